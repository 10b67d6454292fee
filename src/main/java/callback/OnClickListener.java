/*
 * Click listener that forwards every click to one Listener together with a fixed source id, so a
 * single binding can serve many views and tell them apart by that id.
 */
package callback;

import android.view.View;

/**
 * Routes a click on a bound view to its binding, with the source id that tells which view it was.
 */
public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
