package app.di2;

import android.app.Application;

import com.prisavia.chatgpt.data.local.db.ChatHistoryDatabase;

import dao.ChatHistoryDao;

import u1f39.u1427_2;

import u3c4.u37a_2;

import ufe72.u1d59_2;

@u1e2e.u2be_2
@u1427_2(ufe80.u2cf_2.class)
public class DatabaseModule {
    @u37a_2
    @u1e2e.u2bf_2
    public static ChatHistoryDao provideChatDao(ChatHistoryDatabase database) {
        return database.getChatHistoryDao();
    }

    @u37a_2
    @u1e2e.u2bf_2
    public static ChatHistoryDatabase provideChatHistoryDatabase(Application application) {
        // The file name here selects the stored data. Changing it points at a different database
        // file.
        return (ChatHistoryDatabase) u1d59_2.ms_ˏ(application, ChatHistoryDatabase.class, "chat_history.db").ms_ͺ();
    }
}
