/*
 * Room access to the chat_message table. It reads one role's messages by itemId and writes batches
 * of messages for ChatRepository.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import message.MessageEntry;

@Dao
public interface ChatHistoryDao {

    /**
     * A role's messages in the order they were created.
     */
    @Query("SELECT * FROM chat_message WHERE itemId = :itemId ORDER BY id")
    List<MessageEntry> getMessages(int itemId);

    /**
     * A message whose key already exists in the table replaces that row instead of causing a
     * conflict error, so saving the same list twice leaves one copy of each row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessages(List<MessageEntry> messages);
}
