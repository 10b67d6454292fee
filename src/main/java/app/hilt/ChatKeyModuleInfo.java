/*
 * Hilt aggregation record installing ChatViewModel's KeyModule into ActivityRetainedComponent,
 * alongside the other view model key modules.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "com.prisavia.chatgpt.module.chat.ChatViewModel_HiltModules.KeyModule"
)
public class ChatKeyModuleInfo {
}
