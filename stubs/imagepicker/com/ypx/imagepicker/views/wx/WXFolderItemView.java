// Small working replacement for library YImagePicker (not served): the WeChat-style folder row: cover,
// name, count, a selected indicator and a divider, each recolourable.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.base.PickerFolderItemView;

public class WXFolderItemView extends PickerFolderItemView {
    private final TextView name;
    private final TextView count;
    private final View indicator;
    private final View divider;

    /**
     * This stub never sets the cover image, the name or the count text, and its green indicator
     * shows on every row, unlike the library, which fills these in from the folder and marks only
     * the selected one.
     */
    public WXFolderItemView(Context context) {
        super(context);
        int dp10 = PViewSizeUtils.dp(context, 10);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp10, dp10, dp10, dp10);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(cover, new LinearLayout.LayoutParams(dp10 * 6, dp10 * 6));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp10, 0, dp10, 0);
        name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        name.setTextColor(Color.BLACK);
        count = new TextView(context);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        count.setTextColor(Color.GRAY);
        texts.addView(name);
        texts.addView(count);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        indicator = new View(context);
        indicator.setBackgroundColor(Color.GREEN);
        row.addView(indicator, new LinearLayout.LayoutParams(dp10, dp10));
        addView(row, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        addView(divider, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    public void setIndicatorColor(int color) {
        indicator.setBackgroundColor(color);
    }

    public void setNameTextColor(int color) {
        name.setTextColor(color);
    }

    public void setCountTextColor(int color) {
        count.setTextColor(color);
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }
}
