// Small working replacement for library RWidgetHelper (not served): draws the background that the
// setters give a view (fill colour or gradient, corner radius, border) as one GradientDrawable.
// Until a setter is called the view keeps the background its layout gave it.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RBaseHelper<T extends View> {
    protected final T mView;
    private GradientDrawable background;
    private int backgroundColorNormal = Color.TRANSPARENT;
    private int[] backgroundColorNormalArray;
    private int borderWidthNormal;
    private int borderColorNormal;
    private float cornerRadius;

    /**
     * The constructor ignores context and attrs, so background, corner and border attributes
     * written in XML have no effect in this stub, unlike RWidgetHelper, which reads them from the
     * AttributeSet when the helper is made.
     */
    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mView = view;
    }

    public int getBackgroundColorNormal() {
        return backgroundColorNormal;
    }

    public void setBackgroundColorNormal(int color) {
        ensureBackground();
        backgroundColorNormal = color;
        backgroundColorNormalArray = null;
        apply();
    }

    /** Fills the background with a top-to-bottom gradient of these colours. */
    public void setBackgroundColorNormalArray(int[] colors) {
        ensureBackground();
        backgroundColorNormalArray = colors;
        apply();
    }

    public int getBorderWidthNormal() {
        return borderWidthNormal;
    }

    public void setBorderWidthNormal(int width) {
        ensureBackground();
        borderWidthNormal = width;
        apply();
    }

    public int getBorderColorNormal() {
        return borderColorNormal;
    }

    public void setBorderColorNormal(int color) {
        ensureBackground();
        borderColorNormal = color;
        apply();
    }

    public void setCornerRadius(float radius) {
        ensureBackground();
        cornerRadius = radius;
        apply();
    }

    /** The first setter takes over the view's background, keeping a plain layout colour as the fill. */
    private void ensureBackground() {
        if (background != null) return;
        Drawable old = mView.getBackground();
        if (old instanceof ColorDrawable) backgroundColorNormal = ((ColorDrawable) old).getColor();
        background = new GradientDrawable();
    }

    /**
     * Only the normal state is drawn, as one GradientDrawable, whereas RWidgetHelper also builds
     * backgrounds for other states such as pressed and disabled into a state list.
     */
    private void apply() {
        if (backgroundColorNormalArray != null && backgroundColorNormalArray.length >= 2) {
            background.setColors(backgroundColorNormalArray);
        } else if (backgroundColorNormalArray != null && backgroundColorNormalArray.length == 1) {
            background.setColor(backgroundColorNormalArray[0]);
        } else {
            background.setColor(backgroundColorNormal);
        }
        background.setCornerRadius(cornerRadius);
        background.setStroke(borderWidthNormal, borderColorNormal);
        if (mView.getBackground() != background) {
            mView.setBackground(background);
        } else {
            mView.invalidate();
        }
    }
}
