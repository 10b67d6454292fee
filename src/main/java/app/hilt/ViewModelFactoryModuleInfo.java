/*
 * Hilt aggregation record installing the wrapper module for Hilt's view model factory into
 * ViewModelComponent.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"
)
public class ViewModelFactoryModuleInfo {
}
