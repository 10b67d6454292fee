package app.hilt;

/**
 * Component and module are strings, so type checks and refactoring never reach them.
 */
@u213.u2cf_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"
)
public class ViewModelFactoryModuleInfo {
}
