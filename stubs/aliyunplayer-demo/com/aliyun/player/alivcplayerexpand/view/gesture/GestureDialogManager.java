// Stand-in for the Aliyun player demo module's gesture dialogs (not served): small popups over the
// player that show the brightness or volume (0 to 100) while a vertical drag changes it. A drag of
// d percent of the player height moves the value by -d from where the drag began (up is more).
package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public class GestureDialogManager {

    private final Activity mActivity;
    private PopupWindow mBrightnessDialog;
    private PopupWindow mVolumeDialog;
    private int mInitBrightness;
    private float mInitVolume;
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;

    public GestureDialogManager(Activity activity) {
        mActivity = activity;
    }

    public void setCurrentScreenMode(AliyunScreenMode mode) {
        mCurrentScreenMode = mode;
    }

    public void showBrightnessDialog(View parent, int currentBrightness) {
        if (mBrightnessDialog != null && mBrightnessDialog.isShowing()) {
            return;
        }
        mInitBrightness = currentBrightness;
        mBrightnessDialog = showPopup(parent, currentBrightness);
    }

    /** Returns the new brightness, 0 to 100. */
    public int updateBrightnessDialog(int moveDistance) {
        int brightness = Math.max(0, Math.min(100, mInitBrightness - moveDistance));
        setText(mBrightnessDialog, brightness);
        return brightness;
    }

    public void dismissBrightnessDialog() {
        if (mBrightnessDialog != null && mBrightnessDialog.isShowing()) {
            mBrightnessDialog.dismiss();
        }
        mBrightnessDialog = null;
    }

    public void showVolumeDialog(View parent, float currentVolume) {
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            return;
        }
        mInitVolume = currentVolume;
        mVolumeDialog = showPopup(parent, (int) currentVolume);
    }

    /** Returns the new volume, 0 to 100. */
    public int updateVolumeDialog(int moveDistance) {
        int volume = (int) Math.max(0f, Math.min(100f, mInitVolume - moveDistance));
        setText(mVolumeDialog, volume);
        return volume;
    }

    public void dismissVolumeDialog() {
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
        mVolumeDialog = null;
    }

    private PopupWindow showPopup(View parent, int value) {
        TextView textView = new TextView(mActivity);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#99000000"));
        int padding = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        PopupWindow popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setText(popupWindow, value);
        if (parent.getWindowToken() != null && !mActivity.isFinishing()) {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
        return popupWindow;
    }

    private static void setText(PopupWindow popupWindow, int value) {
        if (popupWindow != null) {
            ((TextView) popupWindow.getContentView()).setText(value + "%");
        }
    }
}
