// Stand-in for the LiteAV demo module's beauty panel (not published): a plain panel that keeps the
// pusher's beauty manager and offers a close button, which asks the listener to close it. It sets
// no beauty effect.
package com.tencent.liteav.player.beauty.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.liteav.beauty.TXBeautyManager;

public class BeautyPanel extends FrameLayout {

    public interface OnBeautyListener {
        /** True when the listener handled the close. */
        boolean onClose();
    }

    private TXBeautyManager mBeautyManager;
    private OnBeautyListener mListener;
    private boolean mMotionTmplEnable;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.parseColor("#CC000000"));
        TextView close = new TextView(context);
        close.setText("\u00D7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(20);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(v -> {
            if (mListener == null || !mListener.onClose()) {
                setVisibility(GONE);
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        mBeautyManager = beautyManager;
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        mListener = listener;
    }

    public void setMotionTmplEnable(boolean enable) {
        mMotionTmplEnable = enable;
    }
}
