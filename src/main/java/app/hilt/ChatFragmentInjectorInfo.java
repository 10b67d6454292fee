package app.hilt;

/**
 * The entry point is referenced by a string; keep it in step with renames.
 */
@u213.u2cf_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.prisavia.chatgpt.module.chat.ChatFragment_GeneratedInjector"
)
public class ChatFragmentInjectorInfo {
}
