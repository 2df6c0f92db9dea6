/*
 * Completion panel for recorded playback with back and replay actions only. Construction inflates
 * the layout into this view and connects both controls to the listener. The listener is read when
 * a click happens, so it can be set at any time after construction.
 */
package com.dorderix.libvideo.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.libvideo.R;

public class RecordCompleteView extends RelativeLayout {

    /**
     * Null until setListener is called, and clicks arriving earlier are ignored.
     */
    private OnCompleteViewClickListener listener;

    public void setListener(OnCompleteViewClickListener listener) {
        this.listener = listener;
    }

    public RecordCompleteView(Context context) {
        this(context, null);
    }

    public RecordCompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Inflating with this view as root attaches the layout, so the returned view is this one
        // and the lookups search its children.
        View view = ((LayoutInflater) getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_record_complete_view, this);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        RLinearLayout rlReplay = view.findViewById(R.id.rl_replay);

        ivBack.setOnClickListener(v -> {
            if (listener != null){
                listener.onBackClick();
            }
        });

        rlReplay.setOnClickListener(v -> {
            if (listener != null){
                listener.onReplay();
            }
        });

    }


    /**
     * Has the same two callbacks as the FakeLiveCompleteView listener, but as a separate type, so
     * one panel's listener cannot be passed to the other.
     */
    public interface OnCompleteViewClickListener {
        void onBackClick();

        void onReplay();
    }


}
