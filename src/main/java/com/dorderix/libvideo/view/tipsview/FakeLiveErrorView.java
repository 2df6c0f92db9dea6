/*
 * Error panel for fake-live playback whose retry control can be shown or hidden per error.
 * Construction inflates the layout and connects back and retry clicks to the listener. updateTips
 * then sets the message and the retry visibility together in one call.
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

public class FakeLiveErrorView extends RelativeLayout {

    private OnErrorViewClickListener listener;
    private TextView mTvMessage;
    /**
     * Kept as a field, unlike in the other error panels, because updateTips has to change its
     * visibility after construction.
     */
    private RTextView tvRetry;

    public void setListener(OnErrorViewClickListener listener) {
        this.listener = listener;
    }

    public FakeLiveErrorView(Context context) {
        this(context, null);
    }

    public FakeLiveErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FakeLiveErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called only from the three-argument constructor, which the other two constructors chain to,
     * so the fields are set before any updateTips call.
     */
    private void initView() {

        View view = ((LayoutInflater) getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_fake_live_error_view, this);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        mTvMessage = view.findViewById(R.id.tv_message);
        ivBack.setOnClickListener(v -> {
            if (listener != null){
                listener.onBackClick();
            }
        });

        tvRetry = view.findViewById(R.id.tv_retry);
        tvRetry.setOnClickListener(v -> {
            if (listener != null){
                listener.onRetry();
            }
        });
    }


    /**
     * Each call sets both the message and the retry visibility, so no state carries over from an
     * earlier error. GONE is used instead of INVISIBLE, so a hidden retry control also gives up
     * its space in the layout.
     */
    public void updateTips(String message, boolean showReTry) {
        mTvMessage.setText(message);
        if(showReTry){
            tvRetry.setVisibility(VISIBLE);
        }else {
            tvRetry.setVisibility(GONE);
        }
    }

    public interface OnErrorViewClickListener {
        void onBackClick();

        void onRetry();
    }
}
