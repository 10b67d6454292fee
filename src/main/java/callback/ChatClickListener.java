package callback;

import android.view.View;

/**
 * Routes a click on a view of the chat screen to its binding, with the source id that tells which
 * view it was.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ChatClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
