package app.hilt;

/**
 * String reference to a nested module; a moved or renamed class needs editing here.
 */
@u213.u2cf_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.prisavia.chatgpt.module.browser.BrowserViewModel_HiltModules.BindsModule"
)
public class BrowserBindsModuleInfo {
}
