/*
 * Registers TreasureBoxViewModel with Hilt's view model lookup in two parts. The
 * ViewModelComponent module puts the instance into a map under a string key. The
 * ActivityRetainedComponent module adds the same string to the set of known keys.
 */
package app.treasurebox;

import androidx.lifecycle.ViewModel;

import com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel;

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

@OriginatingElement(topLevelClass = TreasureBoxViewModel.class)
public final class TreasureBoxViewModelModule {
    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class ViewModelBinds {
        /**
         * The map key is the class name as a string and must match provideKey exactly, or the view
         * model cannot be found when it is requested.
         */
        @IntoMap
        @StringKey("com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(TreasureBoxViewModel vm);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class ViewModelKeys {
        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provideKey() {
            // This string must stay identical to the StringKey on bindViewModel above.
            return "com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel";
        }
    }
}
