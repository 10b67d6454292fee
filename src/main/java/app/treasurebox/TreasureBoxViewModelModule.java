package app.treasurebox;

import androidx.lifecycle.ViewModel;

import com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import u1f39.u1427_2;

import app.annotations.u2bd_2;

@ufe71.u2cf_2(topLevelClass = TreasureBoxViewModel.class)
public final class TreasureBoxViewModelModule {
    @u1427_2(u1fd9.u2c8_2.class)
    @u1e2e.u2be_2
    public static abstract class ViewModelBinds {
        /**
         * Puts the view model into Hilt's view-model map. The key is its fully qualified class
         * name.
         */
        @u295.u2bc_2
        @u295.u2be_2("com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel")
        @u1e2e.u2cf_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(TreasureBoxViewModel vm);
    }

    @u1427_2(u1fd9.u37a_2.class)
    @u1e2e.u2be_2
    public static final class ViewModelKeys {
        @u2bd_2
        @HiltViewModelMap.KeySet
        @u1e2e.u2bf_2
        public static String provideKey() {
            // This string must exactly match the key on bindViewModel above.
            return "com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel";
        }
    }
}
