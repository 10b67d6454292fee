/*
 * Dagger factory that returns the view model key from ViewModelKeys.provideKey, failing on a null
 * result, and shares a single stateless instance through a holder class.
 */
package app.treasurebox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
public final class ViewModelKeySet implements Factory<String> {
    public static ViewModelKeySet create() {
        return KeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(TreasureBoxViewModelModule.ViewModelKeys.provideKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * The holder is initialised only when getInstance first runs, and JVM class initialisation
     * makes that creation happen once across threads.
     */
    public static final class KeySetHolder {
        public static ViewModelKeySet getInstance() {
            return INSTANCE;
        }

        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet();
    }
}
