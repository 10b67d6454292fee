/*
 * Hilt aggregation record exposing the fragment component builder entry point from
 * ActivityComponent, so fragment components are built from an activity's component.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"
)
public class FragmentBuilderEntryPointInfo {
}
