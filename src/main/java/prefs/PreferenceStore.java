/*
 * Single shared wrapper over the private preferences file "app_preferences", opened on the context
 * from AppContext; reads return the given default for a missing key.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * The app's shared preferences, reached through getInstance().
 */
public final class PreferenceStore {

    private static PreferenceStore instance;

    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance() {
        // A new instance is made when AppContext.get() returns a different object from the one
        // this store was built on, compared by identity.
        if (instance == null || instance.context != AppContext.get()) {
            instance = new PreferenceStore(AppContext.get());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
