/*
 * Dagger factory that supplies the string key under which Hilt's view-model map registers the
 * browser view model. get simply delegates to the static provideKeySet, so the component can use
 * either one.
 */
package app.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrowserViewModelKeySet implements Factory<String> {

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * The key must equal the view model's key in AppComponent's Hilt view-model map.
     */
    public static String provideKeySet() {
        return "com.prisavia.chatgpt.module.browser.BrowserViewModel";
    }
}
