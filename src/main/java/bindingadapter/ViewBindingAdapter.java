/*
 * Static binding adapters that set a view's visibility, click listener or square layout size
 * straight from a bound value; each call applies one property to the view it is given.
 */
package bindingadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters for any view: visibility, click listener and a size given in pixels.
 */
public class ViewBindingAdapter {

    /**
     * True hides the view (GONE), false shows it.
     */
    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Makes the view a square of the given size in pixels.
     */
    public static void setScaledSize(View view, float size) {
        // The view must already have layout params; with none this returns null and the assignment
        // below throws.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates toward zero, so a size of 48.9 gives 48 pixels.
        params.width = (int) size;
        params.height = (int) size;
        view.setLayoutParams(params);
    }
}
