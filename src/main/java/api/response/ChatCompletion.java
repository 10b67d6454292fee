/*
 * Gson-bound response whose chat_completion_choices array is read into a list of ChatMessage role
 * and content pairs.
 */
package api.response;

import java.util.List;

import chat.model.ChatMessage;
import com.google.gson.annotations.SerializedName;

public class ChatCompletion {

    @SerializedName("chat_completion_choices")
    public List<ChatMessage> chatCompletionChoices;

    public List<ChatMessage> getChatCompletionChoices() {
        return chatCompletionChoices;
    }
}
