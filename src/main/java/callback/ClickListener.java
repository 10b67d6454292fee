package callback;

import android.view.View;

/**
 * Routes a click on a view of the tool detail screen to its binding, with the source id that tells
 * which view it was.
 */
public final class ClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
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
