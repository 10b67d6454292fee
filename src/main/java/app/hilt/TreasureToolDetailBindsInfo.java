package app.hilt;

/**
 * Plain string names; moving or renaming the module needs a manual edit here.
 */
@u213.u2cf_2(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "com.prisavia.chatgpt.module.treasurebox.detail.TreasureToolDetailViewModel_HiltModules.BindsModule"
)
public class TreasureToolDetailBindsInfo {

}
