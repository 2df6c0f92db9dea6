// Stand-in for the Aliyun player demo module's gesture layer (not served): a transparent view over
// the player that turns touches into the listener's calls: a horizontal drag (seek), a vertical
// drag on the left half (brightness) or right half (volume), the end of a drag, a tap, a double tap
// and a long press. Distances run from the point where the finger went down.
package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public class GestureView extends View implements ViewAction {

    public interface GestureListener {
        void onHorizontalDistance(float downX, float nowX);

        void onLeftVerticalDistance(float downY, float nowY);

        void onRightVerticalDistance(float downY, float nowY);

        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();

        void onLongPressed();
    }

    private enum Drag {
        None,
        Horizontal,
        Left,
        Right
    }

    private final GestureDetector mDetector;
    private GestureListener mListener;
    private HideType mHideType = null;
    private Drag mDrag = Drag.None;
    private boolean mLongPressed;
    private boolean mIsMultiWindow;

    public GestureView(Context context) {
        super(context);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mDrag = Drag.None;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mListener == null || e1 == null) {
                    return false;
                }
                if (mDrag == Drag.None) {
                    float dx = Math.abs(e2.getX() - e1.getX());
                    float dy = Math.abs(e2.getY() - e1.getY());
                    if (dx >= dy) {
                        mDrag = Drag.Horizontal;
                    } else {
                        mDrag = e1.getX() < getWidth() / 2f ? Drag.Left : Drag.Right;
                    }
                }
                if (mDrag == Drag.Horizontal) {
                    mListener.onHorizontalDistance(e1.getX(), e2.getX());
                } else if (mDrag == Drag.Left) {
                    mListener.onLeftVerticalDistance(e1.getY(), e2.getY());
                } else {
                    mListener.onRightVerticalDistance(e1.getY(), e2.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) {
                    mListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mLongPressed = true;
                if (mListener != null) {
                    mListener.onLongPressed();
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if ((mDrag != Drag.None || mLongPressed) && mListener != null) {
                mListener.onGestureEnd();
            }
            mDrag = Drag.None;
            mLongPressed = false;
        }
        return handled || super.onTouchEvent(event);
    }

    public void setOnGestureListener(GestureListener listener) {
        mListener = listener;
    }

    public void setMultiWindow(boolean isInMultiWindow) {
        mIsMultiWindow = isInMultiWindow;
    }

    public void setHideType(HideType hideType) {
        mHideType = hideType;
    }

    @Override
    public void reset() {
        mHideType = null;
    }

    @Override
    public void show() {
        if (mHideType != HideType.End) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(HideType hideType) {
        if (mHideType != HideType.End) {
            mHideType = hideType;
        }
        setVisibility(GONE);
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode screenMode) {
    }
}
