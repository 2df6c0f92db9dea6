/*
 * Popup holding the speed layout, sized once to that layout's measured size. It is placed either
 * centered over an anchor view or near the top center, depending on the stored screen mode.
 */
package com.dorderix.libvideo;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.zenroza.libvideo.R;

/**
 * 倍速对话框
 */

public class SpeedUpDialog extends PopupWindow {

    private int mDialogWidth;
    private int mDialogHeight;

    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;


    public SpeedUpDialog(Context context) {
        Context applicationContext = context.getApplicationContext();
        LayoutInflater inflater =
                (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.item_speed_up, null);
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the popup takes the content's
        // natural size.
        view.measure(0, 0);
        setContentView(view);

        mDialogWidth = view.getMeasuredWidth();
        mDialogHeight = view.getMeasuredHeight();

        setWidth(mDialogWidth);
        setHeight(mDialogHeight);
    }

    public void show(View anchor) {
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        // Centers the popup on the anchor: an anchor at screen x 100 with width 200 and a popup
        // width of 80 gives x = 100 + (200 - 80) / 2 = 160; y is found the same way.
        int x = anchorLocation[0] + (anchor.getRight() - anchor.getLeft() - mDialogWidth) / 2;
        int y = anchorLocation[1] + (anchor.getBottom() - anchor.getTop() - mDialogHeight) / 2;
        if (mCurrentScreenMode == AliyunScreenMode.Small) {

            showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, x, y);
        } else {
            // Outside Small mode the popup is centered horizontally and moved down from the top by
            // its own height.
            showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, mDialogHeight);
        }
    }

    public void setScreenMode(AliyunScreenMode mode) {
        // Read only in show(), so set the mode before showing.
        mCurrentScreenMode = mode;
    }



}
