// Small working replacement for library SmoothRefreshLayout (not served): a refresh listener whose
// callbacks do nothing unless overridden.
package me.dkzwm.widget.srl;

public abstract class RefreshingListenerAdapter implements SmoothRefreshLayout.OnRefreshListener {
    @Override
    public void onRefreshing() {
    }

    @Override
    public void onLoadingMore() {
    }
}
