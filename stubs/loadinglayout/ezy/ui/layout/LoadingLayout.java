// Small working replacement for library LoadingLayout (not served): a frame written in a layout
// around its content that switches between the content and a loading, empty or error view. The
// state views are plain built-in views, made when first shown.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LoadingLayout extends FrameLayout {
    private View loadingView, emptyView, errorView;
    private final List<View> hiddenContent = new ArrayList<>();

    public LoadingLayout(@NonNull Context context) {
        super(context);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        if (loadingView == null) {
            FrameLayout box = new FrameLayout(getContext());
            box.setClickable(true); // the content under it takes no touches while loading
            box.addView(new ProgressBar(getContext()), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = addStateView(box);
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) emptyView = addStateView(text("暂无数据"));
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) errorView = addStateView(text("加载失败"));
        show(errorView);
    }

    public void showContent() {
        show(null);
    }

    private TextView text(String s) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(s);
        return view;
    }

    private View addStateView(View view) {
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shows one state view (null: the content) and hides the rest. */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView || child == emptyView || child == errorView) {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            } else if (stateView != null && child.getVisibility() == VISIBLE) {
                hiddenContent.add(child);
                child.setVisibility(GONE);
            }
        }
        if (stateView == null) {
            // Only the content views that a state hid come back; ones the app hid stay hidden.
            for (View v : hiddenContent) v.setVisibility(VISIBLE);
            hiddenContent.clear();
        }
    }
}
