/*
 * Dagger factory for the singleton chat history database. It passes the application to
 * DatabaseModule, and checkNotNullFromProvides makes a null return fail when the database is first
 * injected.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import com.prisavia.chatgpt.data.local.db.ChatHistoryDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ChatDatabaseFactory {

    /**
     * The component passes the application context, which is the Application itself.
     */
    public static ChatHistoryDatabase provideChatHistoryDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.provideChatHistoryDatabase((Application) context.getApplicationContext()));
    }
}
