package app.hilt;

/**
 * String names only; a renamed nested class would silently stop matching this entry.
 */
@u213.u2cf_2(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint"
)
public class ViewWithFragmentBuilderEntryPointInfo {
}
