package viewadapters;

import android.view.View;

/**
 * Binding adapter for a view's visibility.
 */
public class VisibilityAdapters {

    /**
     * True hides the view (GONE), false shows it.
     */
    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
