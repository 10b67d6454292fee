package app.hilt;

/**
 * The entry point is named by a string, so renames won't follow it.
 */
@u213.u2cf_2(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailActivity_GeneratedInjector"
)
public class TreasureToolDetailInjectorInfo {
}
