package app.hilt;

/**
 * The entry point is referenced by a string; keep it in step with renames.
 */
@u213.u2cf_2(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.prisavia.chatgpt.Application_GeneratedInjector"
)
public class ApplicationInjectorInfo {
}
