/*
 * Dagger factory that builds a TreasureBoxViewModel, asking the ToolRepository provider for a
 * repository on each get call, so each call yields a new view model.
 */
package app.treasurebox;

import com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel;

import app.repository.ToolRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreasureBoxViewModelFactory implements Factory<TreasureBoxViewModel> {
    public final Provider<ToolRepository> repositoryProvider;
    public TreasureBoxViewModelFactory(Provider<ToolRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TreasureBoxViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static TreasureBoxViewModelFactory create(Provider<ToolRepository> repositoryProvider) {
        return new TreasureBoxViewModelFactory(repositoryProvider);
    }

    /**
     * Static constructor entry that lets generated code build the view model directly from a
     * repository it already holds.
     */
    public static TreasureBoxViewModel newInstance(ToolRepository repository) {
        return new TreasureBoxViewModel(repository);
    }
}
