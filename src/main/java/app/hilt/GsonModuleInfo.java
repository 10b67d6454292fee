package app.hilt;

/**
 * The module is named by a string, so renaming the class needs an edit here.
 */
@u213.u2cf_2(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.prisavia.chatgpt.di.GsonModule"
)
public class GsonModuleInfo {
}
