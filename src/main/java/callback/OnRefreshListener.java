/*
 * Refresh listener that forwards a SwipeRefreshLayout pull to one Listener with a fixed source id,
 * so a binding that handles several refresh layouts can tell which one fired.
 */
package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Routes a pull to refresh on the tool box to its binding, with the source id of the refresh
 * layout.
 */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener listener;
    public final int sourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        listener._internalCallbackOnRefresh(sourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
