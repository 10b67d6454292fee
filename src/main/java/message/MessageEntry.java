/*
 * Room entity and list item for a chat message. Its id comes from a process-wide counter that
 * follows the clock but always rises, so every entry made in this process gets a distinct primary
 * key, even when several are created in the same millisecond.
 */
package message;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One message of the chat list, and the row that keeps it in the chat history database under the
 * role (guide item) it belongs to. role is 0 for the user's question and 1 for the answer. A null
 * text shows as loading. loading marks an entry that is shown but never sent to the server (the
 * guide pair, an error answer).
 */
@Entity(tableName = "chat_message")
public class MessageEntry {

    private static long lastId;

    /**
     * Creation time in milliseconds, moved on where needed so that it is unique: the list uses it
     * as the stable id.
     */
    @PrimaryKey
    public long id;

    public int itemId;

    public int role;

    public long sessionId;

    public String text;

    public boolean loading;

    public MessageEntry(int role, long sessionId) {
        this.id = nextId();
        this.role = role;
        this.sessionId = sessionId;
    }

    /**
     * Synchronized so that two threads never read the same lastId and hand out the same id.
     */
    private static synchronized long nextId() {
        // Example: two entries made at time 1000 get 1000 and 1001; if the clock then reads 999,
        // the next entry gets 1002.
        lastId = Math.max(System.currentTimeMillis(), lastId + 1);
        return lastId;
    }

    public long getId() {
        return id;
    }

    public int getRole() {
        return role;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
