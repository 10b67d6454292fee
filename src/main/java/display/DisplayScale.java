/*
 * Reads sizes from the system Resources, so they describe the whole device display rather than the
 * app's own configuration; the bar heights come from framework dimension resources looked up by
 * name.
 */
package display;

import android.content.res.Resources;

/**
 * Screen and system-bar sizes in pixels.
 */
public final class DisplayScale {

    private DisplayScale() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        return dimension("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return dimension("navigation_bar_height");
    }

    private static int dimension(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, and the height is then reported as
        // 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
