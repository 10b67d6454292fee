package adapter;

import android.view.View;

/**
 * Binding adapter that sets a view's click listener.
 */
public class ClickBindingAdapter {

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
