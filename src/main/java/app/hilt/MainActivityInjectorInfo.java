package app.hilt;

/**
 * The entry point is referenced by a string; keep it in step with renames.
 */
@u213.u2cf_2(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.prisavia.chatgpt.module.main.MainActivity_GeneratedInjector"
)
public class MainActivityInjectorInfo {
}
