/*
 * Gson-bound chat message that holds a role string and its content text. The int constructor turns
 * a numeric role type into the role string through getRoleName. The setters return this so a
 * message can be built in one chain.
 */
package chat.model;

import com.google.gson.annotations.SerializedName;

public class ChatMessage {

    public static final String ROLE_USER = "user";
    public static final String ROLE_ASSISTANT = "assistant";

    @SerializedName("role")
    public String role;

    @SerializedName("content")
    public String content;

    public ChatMessage() {

    }

    /**
     * For example, roleType 1 gives the role "assistant", while new ChatMessage(2, "hi") leaves
     * the role null.
     */
    public ChatMessage(int roleType, String content) {
        this.role = getRoleName(roleType);
        this.content = content;
    }

    public ChatMessage setContent(String content) {
        this.content = content;
        return this;
    }

    public ChatMessage setRole(String role) {
        this.role = role;
        return this;
    }

    // 0 is the user, 1 the assistant; any other value has no role.
    public final String getRoleName(int roleType) {
        if (roleType == 0) {
            return ROLE_USER;
        } else if (roleType == 1) {
            return ROLE_ASSISTANT;
        }
        return null;
    }

    public String getContent() {
        return content;
    }

    public String getRole() {
        return role;
    }
}
