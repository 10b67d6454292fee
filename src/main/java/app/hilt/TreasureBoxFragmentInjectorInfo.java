/*
 * Hilt aggregation record adding TreasureBoxFragment's generated injector as an entry point of
 * FragmentComponent for field injection.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.prisavia.chatgpt.module.treasurebox.TreasureBoxFragment_GeneratedInjector"
)
public class TreasureBoxFragmentInjectorInfo {
}
