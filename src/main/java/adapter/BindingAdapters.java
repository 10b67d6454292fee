package adapter;

import android.view.View;

/**
 * Binding adapters of the chat items: visibility and click listener.
 */
public class BindingAdapters {

    /**
     * True hides the view (GONE), false shows it.
     */
    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
