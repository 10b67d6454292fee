/*
 * Two overloads load an image address into an ImageView through Glide, and they differ in the
 * third argument. A boolean chooses circle cropping, while an int gives a corner radius in dp.
 */
package bindingadapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads an image address into an ImageView with Glide.
 */
public class ImageLoaderBindingAdapter {

    /**
     * True crops the image to a circle.
     */
    public static void loadImage(ImageView view, String url, boolean circle) {
        if (circle) {
            Glide.with(view).load(url).circleCrop().into(view);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }

    /**
     * Crops the image to the view and rounds its corners by radius dp.
     */
    public static void loadImage(ImageView view, String url, int radius) {
        // Converts dp to pixels by the screen density and truncates the result. For example, 3 dp
        // at density 2.75 is 8.25, which becomes 8 px.
        int radiusPx = (int) (radius * view.getResources().getDisplayMetrics().density);
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap that fills the
        // view.
        Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(view);
    }
}
