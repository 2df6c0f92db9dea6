// Stand-in for the Aliyun player demo module's orientation watcher (not served): an
// OrientationEventListener that reports turns to portrait, landscape and reverse landscape once
// each, while watching.
package com.aliyun.player.aliyunplayerbase.util;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationWatchDog {

    public interface OnOrientationListener {
        void changedToLandForwardScape(boolean isLandscape);

        void changedToLandReverseScape(boolean isLandscape);

        void changedToPortrait(boolean isPortrait);
    }

    private enum Orientation {
        Port,
        Land,
        ReverseLand
    }

    private OrientationEventListener mEventListener;
    private OnOrientationListener mListener;
    private Orientation mLast = Orientation.Port;

    public OrientationWatchDog(Context context) {
        mEventListener = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                Orientation now;
                if (degrees <= 30 || degrees >= 330 || (degrees >= 150 && degrees <= 210)) {
                    now = Orientation.Port;
                } else if (degrees > 240 && degrees < 300) {
                    now = Orientation.Land;
                } else if (degrees > 60 && degrees < 120) {
                    now = Orientation.ReverseLand;
                } else {
                    return;
                }
                if (now == mLast || mListener == null) {
                    return;
                }
                mLast = now;
                if (now == Orientation.Port) {
                    mListener.changedToPortrait(true);
                } else if (now == Orientation.Land) {
                    mListener.changedToLandForwardScape(true);
                } else {
                    mListener.changedToLandReverseScape(true);
                }
            }
        };
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        if (mEventListener != null && mEventListener.canDetectOrientation()) {
            mEventListener.enable();
        }
    }

    public void stopWatch() {
        if (mEventListener != null) {
            mEventListener.disable();
        }
    }

    public void destroy() {
        stopWatch();
        mEventListener = null;
        mListener = null;
    }
}
