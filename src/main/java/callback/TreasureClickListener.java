package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Routes a pull to refresh on the tool box to its binding, with the source id of the refresh
 * layout.
 */
public final class TreasureClickListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener listener;
    public final int sourceId;

    public TreasureClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        listener.onClick(sourceId);
    }

    public interface Listener {
        void onClick(int sourceId);
    }
}
