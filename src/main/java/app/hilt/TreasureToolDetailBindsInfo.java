/*
 * Hilt aggregation record installing TreasureToolDetailViewModel's BindsModule into
 * ViewModelComponent, where the bindings of each view model live.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailViewModel_HiltModules.BindsModule"
)
public class TreasureToolDetailBindsInfo {

}
