/*
 * Static holder for the application context. init must run before get or getContext; both return
 * null until then, and afterwards they return the same object.
 */
package app;

import android.content.Context;

/**
 * Holds the application context, set once by the application at start.
 */
public final class AppContext {

    private static Context context;

    private AppContext() {
    }

    public static void init(Context appContext) {
        // Storing the application context rather than the argument keeps the static field from
        // holding on to an activity.
        context = appContext.getApplicationContext();
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
