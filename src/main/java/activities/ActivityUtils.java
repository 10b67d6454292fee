/*
 * Keeps a static list of live activities, fed by lifecycle callbacks and ordered so that the most
 * recently created or resumed activity is last. register must run once from the application before
 * getTopActivity or getActivities can return anything. Until then both see an empty list.
 */
package activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the open activities from the application's start; the last one created is on top.
 */
public final class ActivityUtils {

    /**
     * Ordered oldest to newest, and getTopActivity reports the last element. Only this class
     * touches it directly; callers get copies.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private ActivityUtils() {
    }

    public static void register(Application application) {
        // Clearing drops whatever an earlier call had tracked before the new callback starts
        // filling the list.
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Removing and then re-adding moves a resumed activity to the end, so it never
                // appears twice. For example, [A, B] becomes [B, A] when A resumes again.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // If the destroyed activity was last, the one before it becomes the top.
                activities.remove(activity);
            }
        });
    }

    public static Activity getTopActivity() {
        // Null when no activity has been created since register, or when all have been destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static List<Activity> getActivities() {
        // A copy, so callers such as AppTerminator can loop over it while the lifecycle callbacks
        // change the underlying list.
        return new ArrayList<>(activities);
    }
}
