/*
 * Styles a span of text with a color taken from a resource id and no underline, while the click
 * itself is ignored, so the text is marked as a link but does nothing when tapped.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class MyClickSpan extends ClickableSpan {

    private final Context context;
    private final int clickTextColor;

    public MyClickSpan(Context context, int clickTextColor) {
        super();
        this.context = context;
        this.clickTextColor = clickTextColor;
    }

    @Override
    public void onClick(@NonNull View view) {
        // 不处理点击
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // clickTextColor is a color resource id, resolved through the context on each draw.
        ds.setColor(ContextCompat.getColor(context,clickTextColor));
        ds.setUnderlineText(false);//去掉下划线
    }
}
