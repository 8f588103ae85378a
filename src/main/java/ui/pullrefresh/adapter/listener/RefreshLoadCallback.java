/*
 * Called on pull-to-refresh and when the list should load its next page.
 */
package ui.pullrefresh.adapter.listener;

public interface RefreshLoadCallback {
    void onRefresh();

    void loadMore();
}
