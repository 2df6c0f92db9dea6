/*
 * Loading indicator made of a progress bar and a label. Construction inflates the layout and sets
 * the label to 0%. updateLoadingPercent rewrites the label, and showOnlyLoading hides the label
 * while leaving the progress bar visible.
 */
package com.dorderix.libvideo.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenroza.libvideo.R;

public class LoadingView extends RelativeLayout {

    ProgressBar progressBar;
    TextView mTvSpeed;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Unlike the other panels, this inflates with the view's own context rather than the
        // application context.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_loading, this);
        progressBar = view.findViewById(R.id.progress_bar);
        mTvSpeed = view.findViewById(R.id.tv_speed);
        // Gives every new instance a 0% label before any update arrives.
        updateLoadingPercent(0);
    }


    /**
     * There is no range check. The value is appended as given, so 42 produces the fixed prefix
     * followed by 42%, and negative or overflowing values appear unchanged.
     */
    public void updateLoadingPercent(int percent) {
        mTvSpeed.setText("视频正在加载中..." + percent + "%");
    }

    /**
     * Only hides the label. Later updateLoadingPercent calls still change its text while it is
     * hidden.
     */
    public void showOnlyLoading() {
        mTvSpeed.setVisibility(GONE);
    }
}
