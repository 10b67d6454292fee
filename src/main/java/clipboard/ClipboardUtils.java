/*
 * Helpers that put plain text on the system clipboard through the application context, and that
 * tell whether a string starts with an http or https scheme.
 */
package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.AppContext;

/**
 * Clipboard access, and the check that tells a web address from other schemes.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copy(String label, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) AppContext.get().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static boolean isUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
