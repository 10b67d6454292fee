/*
 * Hilt aggregation record adding the application's generated injector as an entry point of
 * SingletonComponent.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.prisavia.chatgpt.Application_GeneratedInjector"
)
public class ApplicationInjectorInfo {
}
