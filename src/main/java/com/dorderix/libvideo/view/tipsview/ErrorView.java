/*
 * Error panel for playback. It inflates its layout into itself, sends back and retry clicks to an
 * optional listener, and lets the caller replace the message through updateTips. The retry control
 * is only looked up locally, so this class never changes its visibility.
 */
package com.dorderix.libvideo.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.zenroza.libvideo.R;

public class ErrorView extends RelativeLayout {

    /**
     * Read when each click happens. It stays null until setListener is called, and clicks before
     * then are dropped.
     */
    private OnErrorViewClickListener listener;
    private TextView mTvMessage;

    public void setListener(OnErrorViewClickListener listener) {
        this.listener = listener;
    }

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Passing this view as root attaches the inflated layout, and the returned view is this
        // one, so the lookups search its children.
        View view = ((LayoutInflater) getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_error_view, this);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        mTvMessage = view.findViewById(R.id.tv_message);
        ivBack.setOnClickListener(v -> {
            if (listener != null){
                listener.onBackClick();
            }
        });

        RTextView tvReTry = view.findViewById(R.id.tv_retry);
        tvReTry.setOnClickListener(v -> {
            if (listener != null){
                listener.onRetry();
            }
        });
    }


    /**
     * Replaces only the message text. Showing or hiding the panel is left to whoever hosts it.
     */
    public void updateTips(String message) {
        mTvMessage.setText(message);
    }

    public interface OnErrorViewClickListener {
        void onBackClick();

        void onRetry();
    }
}
