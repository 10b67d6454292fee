/*
 * Dagger factory that asks DatabaseModule for the chat history DAO of the given database. A null
 * return fails at injection time through checkNotNullFromProvides.
 */
package app.di2;

import com.prisavia.chatgpt.data.local.db.ChatHistoryDatabase;

import app.dao.ChatHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ChatHistoryDaoFactory {

    public static ChatHistoryDao provideChatHistoryDao(ChatHistoryDatabase database) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.provideChatDao(database));
    }
}
