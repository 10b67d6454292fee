/*
 * Hilt aggregation record adding TreasureToolDetailActivity's generated injector as an entry point
 * of ActivityComponent for its field injection.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailActivity_GeneratedInjector"
)
public class TreasureToolDetailInjectorInfo {
}
