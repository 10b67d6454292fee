/*
 * Registers ChatViewModel with Hilt's view-model map in two steps. One module adds the key string
 * to the key set in the activity-retained component. The other binds the instance into the map
 * under the same key in the view-model component. getDefaultViewModelProviderFactory in
 * BaseChatFragment then builds the view model through this map.
 */
package app.chat;

import androidx.lifecycle.ViewModel;

import com.prisavia.chatgpt.module.chat.ChatViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = ChatViewModel.class)
public final class ChatModule {
    
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ChatViewModelKeyModule {
        
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String getViewModelKey() {
            // Must equal the @StringKey in the binds module below exactly, or the lookup finds no
            // binding.
            return "com.prisavia.chatgpt.module.chat.ChatViewModel";
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ChatViewModelBindsModule {

        @IntoMap
        @StringKey("com.prisavia.chatgpt.module.chat.ChatViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindChatViewModel(ChatViewModel chatViewModel);
    }
}
