/*
 * Error panel for recorded playback. It inflates its own layout, sends back and retry clicks to an
 * optional listener, and exposes updateTips to change the message. The retry control is not kept
 * as a field, so this class never hides it.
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

public class RecordErrorView extends RelativeLayout {

    /**
     * Read when each click happens. Until setListener is called, both handlers do nothing.
     */
    private OnErrorViewClickListener listener;
    private TextView mTvMessage;

    public void setListener(OnErrorViewClickListener listener) {
        this.listener = listener;
    }

    public RecordErrorView(Context context) {
        this(context, null);
    }

    public RecordErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Passing this view as root attaches the layout and returns this view, so the findViewById
        // calls search the inflated children.
        View view = ((LayoutInflater) getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_record_error_view, this);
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
     * Changes only the text. The panel's own visibility is managed by whoever hosts it.
     */
    public void updateTips(String message) {
        mTvMessage.setText(message);
    }

    public interface OnErrorViewClickListener {
        void onBackClick();

        void onRetry();
    }
}
