/*
 * Hilt aggregation record installing NetworkModule into SingletonComponent, the application-wide
 * component.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.prisavia.chatgpt.di.NetworkModule"
)
public class NetworkModuleInfo {
}
