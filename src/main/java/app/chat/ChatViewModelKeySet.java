/*
 * Supplies ChatViewModel's key string to the key-set multibinding. A single shared factory
 * instance serves every request, and get, provideKeySet and the key module method form one chain.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatViewModelKeySet implements Factory<String> {

    @Override
    public String get() {
        return provideKeySet();
    }

    public static ChatViewModelKeySet create() {
        // INSTANCE is created when InstanceHolder is first loaded, and every create call returns
        // that same object.
        return InstanceHolder.getInstance();
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so a null key never
     * enters the set.
     */
    public static String provideKeySet() {
        // Key provided by the key module for ChatViewModel
        return Preconditions.checkNotNullFromProvides(
                ChatModule.ChatViewModelKeyModule.getViewModelKey());
    }

    public static final class InstanceHolder {

        public static final ChatViewModelKeySet INSTANCE =
                new ChatViewModelKeySet();

        public static ChatViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
