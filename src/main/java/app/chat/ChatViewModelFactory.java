/*
 * Builds ChatViewModel for Dagger from a repository provider. create wraps a provider, and get
 * passes the provider's current repository to newInstance, which calls the constructor directly.
 */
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
     * Each get() builds a new ChatViewModel from whatever repositoryProvider.get() returns at that
     * moment.
     */
    public final Provider<ChatRepository> repositoryProvider;

    public ChatViewModelFactory(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChatViewModel get() {
        // No caching happens here; any reuse of the view model comes from the view-model store,
        // not from this factory.
        return newInstance(this.repositoryProvider.get());
    }

    public static ChatViewModelFactory create(Provider<ChatRepository> repositoryProvider) {
        return new ChatViewModelFactory(repositoryProvider);
    }

    public static ChatViewModel newInstance(ChatRepository repository) {
        return new ChatViewModel(repository);
    }
}
