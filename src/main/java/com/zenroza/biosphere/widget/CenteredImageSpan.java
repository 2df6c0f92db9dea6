/*
 * Sizes and draws an inline image so that its middle lines up with the middle of the text, making
 * the line taller when the image is taller.
 */
package com.zenroza.biosphere.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image in a line of text, centred on the text's height instead of sitting on its baseline.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        // A drawable without bounds gets its intrinsic size, so one passed in unsized still takes
        // up room.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            int textHeight = metrics.descent - metrics.ascent;
            // Example: ascent -30 and descent 10 give a text height of 40 and a centre of -10. A
            // 60-pixel image then sets ascent to -40 and descent to 20.
            int centre = metrics.ascent + textHeight / 2;
            // the line grows to hold a picture taller than the text
            fm.ascent = Math.min(metrics.ascent, centre - height / 2);
            fm.descent = Math.max(metrics.descent, centre + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width taken in the line, which equals the image width because the bounds start at 0.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centres the image on the line box from top to bottom: a 40-pixel image in a line from 0
        // to 60 is drawn starting at 10.
        int transY = (top + bottom - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
