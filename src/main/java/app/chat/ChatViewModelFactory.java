package app.chat;

import com.prisavia.chatgpt.module.chat.ChatViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.repository.ChatRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModelFactory implements Factory<ChatViewModel> {

    /**
     * Each get() builds a new ChatViewModel from whatever provider.get() returns at that moment.
     */
    public final Provider<ChatRepository> provider;

    public ChatViewModelFactory(Provider<ChatRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ChatViewModel get() {
        return newInstance(this.provider.get());
    }

    public static ChatViewModelFactory create(Provider<ChatRepository> provider) {
        return new ChatViewModelFactory(provider);
    }

    /**
     * Static so a ChatViewModel can be built without creating a factory first.
     */
    public static ChatViewModel newInstance(ChatRepository dependency) {
        return new ChatViewModel(dependency);
    }
}
