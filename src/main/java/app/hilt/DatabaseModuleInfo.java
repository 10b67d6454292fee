package app.hilt;

/**
 * Both names are plain strings; renaming either class won't update them.
 */
@u213.u2cf_2(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.prisavia.chatgpt.di.DatabaseModule"
)
public class DatabaseModuleInfo {

}
