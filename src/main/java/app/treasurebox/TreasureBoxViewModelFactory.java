package app.treasurebox;

import com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel;

import data.TreasureBoxRepository;

import u28f.u2bd_2;
import u28f.ufe73_2;
import u28f.uff9e_2;

import u3c4.u2bb_2;

@u2bd_2
@ufe73_2
@uff9e_2
public final class TreasureBoxViewModelFactory implements u28f.u2be_2<TreasureBoxViewModel> {
    public final u2bb_2<TreasureBoxRepository> savedStateHandleProvider;
    public TreasureBoxViewModelFactory(u2bb_2<TreasureBoxRepository> provider) {
        this.savedStateHandleProvider = provider;
    }

    @Override
    public TreasureBoxViewModel get() {
        return newInstance(savedStateHandleProvider.get());
    }

    public static TreasureBoxViewModelFactory create(u2bb_2<TreasureBoxRepository> provider) {
        return new TreasureBoxViewModelFactory(provider);
    }

    public static TreasureBoxViewModel newInstance(TreasureBoxRepository savedStateHandle) {
        return new TreasureBoxViewModel(savedStateHandle);
    }
}
