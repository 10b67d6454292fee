/*
 * Supplies one Room database and its chat-history DAO to Hilt's singleton component. Hilt must
 * build the database before the DAO, because the DAO provider takes the database as its parameter.
 */
package app.di2;

import android.app.Application;

import com.prisavia.chatgpt.data.local.db.ChatHistoryDatabase;

import app.dao.ChatHistoryDao;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public class DatabaseModule {
    @Singleton
    @Provides
    public static ChatHistoryDao provideChatDao(ChatHistoryDatabase database) {
        return database.getChatHistoryDao();
    }

    @Singleton
    @Provides
    public static ChatHistoryDatabase provideChatHistoryDatabase(Application application) {
        // The database is built on the Application context so it is not tied to any activity;
        // renaming "chat_history.db" would open a new, empty file and leave the stored history
        // behind.
        return Room.databaseBuilder(application, ChatHistoryDatabase.class, "chat_history.db").build();
    }
}
