package api.response;

import java.util.List;

import chat.model.ChatMessage;
import serialization.ParamKey;

/**
 * Response whose completion choices arrive as a list of chat messages.
 */
public class ChatCompletion {

    @ParamKey("chat_completion_choices")
    public List<ChatMessage> chatCompletionChoices;

    public List<ChatMessage> getChatCompletionChoices() {
        return chatCompletionChoices;
    }
}
