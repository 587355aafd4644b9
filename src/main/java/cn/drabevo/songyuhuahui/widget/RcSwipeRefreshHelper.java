/*
 * Connects a SwipeRefreshLayout and a RecyclerView to one listener and records which kind of
 * trigger fired last. getCurrentStatus reads that record.
 */
package cn.drabevo.songyuhuahui.widget;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Pull down to refresh (status 0), scroll to the last row to load more (status 1). */
public class RcSwipeRefreshHelper {
    public interface OnSwipeRefreshListener {
        void onRefresh();

        void onLoad();
    }

    private int currentStatus = 0;

    public RcSwipeRefreshHelper(SwipeRefreshLayout refresh, RecyclerView recyclerView, final LinearLayoutManager manager, final OnSwipeRefreshListener listener) {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The status is set before the listener runs, so it already reflects this trigger
                // during the callback.
                currentStatus = 0;
                listener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only when scrolling stops with the last item visible, and again at each
                // such stop, so repeated load calls are possible. An empty list never fires.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.getItemCount() > 0
                        && manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                    currentStatus = 1;
                    listener.onLoad();
                }
            }
        });
    }

    public int getCurrentStatus() {
        return currentStatus;
    }
}
