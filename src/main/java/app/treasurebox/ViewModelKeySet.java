package app.treasurebox;

import u28f.u1427_2;
import u28f.u2bd_2;
import u28f.ufe73_2;
import u28f.uff9e_2;

@u2bd_2
@uff9e_2
@ufe73_2(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
public final class ViewModelKeySet implements u28f.u2be_2<String> {
    /**
     * Always returns the one shared instance, which is created when KeySetHolder is first loaded.
     */
    public static ViewModelKeySet create() {
        return KeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        return u1427_2.ms_ͺ(TreasureBoxViewModelModule.ViewModelKeys.provideKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    public static final class KeySetHolder {
        public static ViewModelKeySet getInstance() {
            return INSTANCE;
        }

        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet();
    }
}
