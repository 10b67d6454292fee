/*
 * Hilt aggregation record installing BrowserViewModel's KeyModule into ActivityRetainedComponent,
 * like the other view model key modules here.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.prisavia.chatgpt.module.browser.BrowserViewModel_HiltModules.KeyModule"
)
public class BrowserKeyModuleInfo {
}
