/*
 * Subclass that changes only the layout and the full-screen click; all play, progress and seek
 * handling comes from VodControlView.
 */
package com.dorderix.libvideo.view.small;

import android.content.Context;
import android.util.AttributeSet;

import com.dorderix.libvideo.VodControlView;
import com.zenroza.libvideo.R;

/**
 * Bottom bar of a video that plays inside a list row: the play controls of VodControlView without
 * speed, like and collect. Its full-screen button does not enlarge the row's player but tells the
 * listener, which opens the item.
 */
public class SmallVodControlView extends VodControlView {

    public interface OnFullScreenClickListener {
        void onFullScreenClick();
    }

    private OnFullScreenClickListener mListener;

    public SmallVodControlView(Context context) {
        this(context, null);
    }

    public SmallVodControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallVodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnFullScreenClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        // This layout must keep the ids VodControlView looks up, or the superclass constructor
        // gets null views.
        return R.layout.dkplayer_layout_libvideo_small_vod_control_view;
    }

    @Override
    protected void onFullScreenClick() {
        // Without a listener the button does nothing; the row's player never enters full screen
        // from here.
        if (mListener != null) {
            mListener.onFullScreenClick();
        }
    }
}
