package textadapters;

import android.widget.TextView;

/**
 * Binding adapter for a TextView's text.
 */
public class TextAdapters {

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
