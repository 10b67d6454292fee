/*
 * Hilt aggregation record installing TreasureBoxViewModel's BindsModule into ViewModelComponent,
 * where view model bindings live.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.prisavia.chatgpt.module.treasurebox.TreasureBoxViewModel_HiltModules.BindsModule"
)
public class TreasureBoxBindsModuleInfo {
}
