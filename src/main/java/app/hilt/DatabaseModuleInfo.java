/*
 * Hilt aggregation record installing DatabaseModule into SingletonComponent, the application-wide
 * component.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.prisavia.chatgpt.di.DatabaseModule"
)
public class DatabaseModuleInfo {

}
