/*
 * Panel for a lesson whose video is not available. Construction inflates the layout, sets a
 * default message, and connects the back, previous and next controls to an optional listener.
 * showBtn then sets which navigation buttons are visible and replaces the message.
 */
package com.dorderix.libvideo.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.zenroza.libvideo.R;

public class NotUploadView extends RelativeLayout {

    private TextView tvMessage;
    private RTextView tvPrev;
    private Space space;
    private RTextView tvNext;

    /**
     * Package-private and null until set. Each click handler checks it when the click happens.
     */
    OnNotUploadViewClickListener listener;

    public void setListener(OnNotUploadViewClickListener listener) {
        this.listener = listener;
    }

    public NotUploadView(Context context) {
        this(context, null);
    }

    public NotUploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = ((LayoutInflater) getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_not_upload_view, this);

        View ivBack = view.findViewById(R.id.iv_back);
        tvMessage = view.findViewById(R.id.tv_message);
        // Default message only. Every showBtn call overwrites it.
        tvMessage.setText("该讲视频尚未上传!");
        tvPrev = view.findViewById(R.id.tv_prev);
        space = view.findViewById(R.id.space);
        tvNext = view.findViewById(R.id.tv_next);


        ivBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        tvPrev.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPreClick();
            }
        });
        tvNext.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNextClick();
            }
        });
    }

    /**
     * Each flag controls its own button, and the spacer appears only when both are visible.
     * Example: showBtn(true, false, msg) shows the previous button and hides both the next button
     * and the spacer. showBtn(true, true, msg) shows all three.
     */
    public void showBtn(boolean hasPrev, boolean hasNext, String message) {

        if (!hasPrev) {
            tvPrev.setVisibility(GONE);
        } else {
            tvPrev.setVisibility(VISIBLE);
        }

        if (!hasNext) {
            tvNext.setVisibility(GONE);
        } else {
            tvNext.setVisibility(VISIBLE);
        }

        // Because of this check, a single visible button never has a gap beside it.
        if (hasNext && hasPrev) {
            space.setVisibility(VISIBLE);
        } else {
            space.setVisibility(GONE);
        }
        // The message is set after the visibility changes. A null message is passed to setText
        // unchanged.
        tvMessage.setText(message);
    }

    public interface OnNotUploadViewClickListener {
        void onBackClick();

        void onPreClick();

        void onNextClick();
    }
}
