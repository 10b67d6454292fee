/*
 * Fluent builder: the static factories pick the window, the setters record options in fields, and
 * apply writes everything to the window in one pass. A builder can be applied again after changing
 * a setter. Because flags are combined with the current ones, a later apply can add layout modes
 * but never removes modes that were already set.
 */
package binder;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import display.DisplayScale;

/**
 * Configures the system bars of a screen's window. apply() always lays the content out full screen,
 * behind a transparent status bar; the setters add to that, and nothing changes before apply().
 */
public final class SystemBarBuilder {

    public final Window window;
    /**
     * Public and mutable; the setters only write these fields, and apply reads them.
     */
    public boolean edgeToEdge;
    public boolean immersive;
    public View statusBarView;

    public SystemBarBuilder(Window window) {
        this.window = window;
    }

    public static SystemBarBuilder forActivity(Activity activity) {
        return new SystemBarBuilder(activity.getWindow());
    }

    /**
     * A fragment configures the window of the activity it is in.
     */
    public static SystemBarBuilder forFragment(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this after attachment, for example from onViewCreated.
        return forActivity(fragment.requireActivity());
    }

    /**
     * Also lays the content out behind a transparent navigation bar.
     */
    public SystemBarBuilder setEdgeToEdge(boolean edgeToEdge) {
        this.edgeToEdge = edgeToEdge;
        return this;
    }

    /**
     * Hides the status and navigation bars; a swipe from the edge shows them for a while.
     */
    public SystemBarBuilder setImmersive(boolean immersive) {
        this.immersive = immersive;
        return this;
    }

    /**
     * The view drawn in the status bar's place: apply() gives it the status bar's height as top
     * padding, so its content starts below the bar.
     */
    public SystemBarBuilder setStatusBarView(View statusBarView) {
        this.statusBarView = statusBarView;
        return this;
    }

    public void apply() {
        // The decor view carries the system UI visibility flags that the window applies.
        View decorView = window.getDecorView();
        // Flags are added to those already set, so a later apply (a fragment's) keeps the
        // activity's edge-to-edge layout.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (edgeToEdge) {
            // This flag extends the layout under the navigation bar, and the transparent color
            // lets that content show through.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        // Always transparent, because LAYOUT_FULLSCREEN places the content beneath the status bar.
        window.setStatusBarColor(Color.TRANSPARENT);
        if (immersive) {
            // The compat controller gives the same hide and swipe-behavior calls on every
            // supported API level.
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
        if (statusBarView != null) {
            // Only the top padding changes. Because it is set rather than added, applying twice
            // leaves the same height, not double.
            statusBarView.setPadding(statusBarView.getPaddingLeft(), DisplayScale.getStatusBarHeight(),
                    statusBarView.getPaddingRight(), statusBarView.getPaddingBottom());
        }
    }
}
