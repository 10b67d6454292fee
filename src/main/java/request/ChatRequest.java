/*
 * Gson body of a chat call: itemId is written under the JSON name "id" and the message list under
 * "messages".
 */
package request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import chat.model.ChatMessage;

/**
 * Body of a chat call: the role (guide item) id and the conversation so far, the question last.
 */
public class ChatRequest {

    @SerializedName("id")
    public final int itemId;

    @SerializedName("messages")
    public final List<ChatMessage> messages;

    public ChatRequest(int itemId, List<ChatMessage> messages) {
        this.itemId = itemId;
        this.messages = messages;
    }
}
