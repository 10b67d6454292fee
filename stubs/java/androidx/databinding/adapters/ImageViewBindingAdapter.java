// Stands in for androidx.databinding.adapters.ImageViewBindingAdapter of the androidx data-binding
// adapters library, which is not served: only the member the binding classes call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
