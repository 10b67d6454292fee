/*
 * Shuts the app down by finishing every activity that ActivityUtils tracks and then killing its
 * own process. It relies on ActivityUtils.register having run.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import activities.ActivityUtils;

/**
 * Ends the app: finishes every open activity, then kills the process.
 */
public final class AppTerminator {

    private AppTerminator() {
    }

    public static void terminate(Context context) {
        // Iterates a copy, so finishing activities does not disturb the loop.
        for (Activity activity : ActivityUtils.getActivities()) {
            activity.finishAndRemoveTask();
        }
        Process.killProcess(Process.myPid());
    }
}
