package app.hilt;

/**
 * Module and component are plain strings, unchecked by the compiler and by refactoring tools.
 */
@u213.u2cf_2(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule"
)
public class FragmentContextFixModuleInfo {
}
