package callback;

import android.view.View;

/**
 * Routes a click on a bound view (a settings row, a toolbar, a button) to its binding, with the
 * source id that tells which view it was.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClickCallback(sourceId, view);
    }

    public interface Listener {
        void handleClickCallback(int sourceId, View view);
    }
}
