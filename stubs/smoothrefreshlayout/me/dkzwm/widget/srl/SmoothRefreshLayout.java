// Small working replacement for library SmoothRefreshLayout (not served): wraps one content view;
// pulling the content past its start edge reports a refresh, past its end edge a load-more (also
// reported when a RecyclerView content scrolls to its end, if auto load-more is on), until
// refreshComplete(). This class pulls vertically.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No header or footer views are drawn and only the content is shifted, whereas SmoothRefreshLayout
 * shows refresh and load-more indicator views.
 */
public class SmoothRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadingMore();
    }

    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMoreData;
    private boolean autoLoadMore;
    private RecyclerView watchedList;

    private final int touchSlop;
    private final float triggerDistance;
    private float downPos;
    /** +1 while pulling from the start edge, -1 from the end edge, 0 otherwise. */
    private int pulling;

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    /** True for a layout that pulls sideways. */
    protected boolean isHorizontal() {
        return false;
    }

    public <T extends OnRefreshListener> void setOnRefreshListener(@NonNull T listener) {
        this.onRefreshListener = listener;
    }

    /** True once there is nothing more to load: load-more is no longer reported. */
    public void setEnableNoMoreData(boolean enable) {
        this.noMoreData = enable;
    }

    /** Reports load-more by itself when the content list reaches its end. */
    public void setEnableAutoLoadMore(boolean enable) {
        this.autoLoadMore = enable;
        watchContent();
    }

    /** Ends the refresh or load-more in progress. */
    public void refreshComplete() {
        // Only the flags are cleared, because the content has already sprung back on release,
        // whereas the library keeps its header open while refreshing and scrolls it back when the
        // refresh completes.
        refreshing = false;
        loadingMore = false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canScroll(View view, int direction) {
        return isHorizontal() ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchContent();
    }

    private void watchContent() {
        View content = content();
        if (!autoLoadMore || watchedList != null || !(content instanceof RecyclerView)) return;
        watchedList = (RecyclerView) content;
        watchedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int moved = isHorizontal() ? dx : dy;
                if (autoLoadMore && moved > 0 && !canScroll(recyclerView, 1)) {
                    startLoadMore();
                }
            }
        });
    }

    private void startRefresh() {
        if (refreshing || loadingMore) return;
        refreshing = true;
        if (onRefreshListener != null) onRefreshListener.onRefreshing();
    }

    private void startLoadMore() {
        if (refreshing || loadingMore || noMoreData) return;
        loadingMore = true;
        if (onRefreshListener != null) onRefreshListener.onLoadingMore();
    }

    private float axis(MotionEvent event) {
        return isHorizontal() ? event.getX() : event.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = axis(event);
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = axis(event) - downPos;
                if (d > touchSlop && !canScroll(content, -1)) {
                    pulling = 1;
                } else if (d < -touchSlop && !canScroll(content, 1) && !noMoreData) {
                    pulling = -1;
                }
                break;
            default:
                break;
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || pulling == 0) return super.onTouchEvent(event);
        float d = axis(event) - downPos;
        // The content follows the finger at half speed, only towards the side being pulled.
        float shift = pulling > 0 ? Math.max(0, d) / 2 : Math.min(0, d) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (isHorizontal()) content.setTranslationX(shift);
                else content.setTranslationY(shift);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(shift) >= triggerDistance && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pulling > 0) startRefresh();
                    else startLoadMore();
                }
                pulling = 0;
                content.animate().translationX(0).translationY(0).setDuration(200).start();
                return true;
            default:
                return true;
        }
    }
}
