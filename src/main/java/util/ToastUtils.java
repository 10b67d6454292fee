/*
 * Static toast helpers. The resource-id form resolves the string through the application context
 * and then shows it exactly like the text form.
 */
package util;

import android.widget.Toast;

import app.AppContext;

/**
 * Shows short messages through the application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(int resId, int duration) {
        show(AppContext.get().getString(resId), duration);
    }

    public static void show(CharSequence text, int duration) {
        Toast.makeText(AppContext.get(), text, duration).show();
    }
}
