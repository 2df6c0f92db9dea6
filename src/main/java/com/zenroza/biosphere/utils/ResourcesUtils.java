/*
 * Thin static helpers that read strings, colors, dimensions and drawables from a Context and apply
 * drawables, HTML and spannable text to views. Drawable lookups all pass through getDrawable,
 * which treats an id of zero or below as "no drawable".
 */
package com.zenroza.biosphere.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class ResourcesUtils {
    public static String getString(Context context, int resId, Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // An id of zero or below returns null, so callers pass 0 for any side or background they
        // want left empty.
        if (resId <= 0) return null;

        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here from its
        // minimum width and intrinsic height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static int getDimen(Context context, int resId) {
        // Returns the dimension converted to whole pixels for the current screen density.
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static void setDrawable(TextView textView, int drawableStartId, int drawableTopId, int drawableEndId, int drawableBottomId) {
        textView.setCompoundDrawables(getDrawable(textView.getContext(), drawableStartId), getDrawable(textView.getContext(), drawableTopId), getDrawable(textView.getContext(), drawableEndId), getDrawable(textView.getContext(), drawableBottomId));
    }

    public static void setBackground(View view, int drawableId) {
        // Below API 16, View.setBackground does not exist, so the older setBackgroundDrawable is
        // used; a null drawable clears the background in both branches.
        if (Build.VERSION.SDK_INT < 16) {
            //noinspection deprecation
            view.setBackgroundDrawable(getDrawable(view.getContext(), drawableId));
            return;
        }
        view.setBackground(getDrawable(view.getContext(), drawableId));
    }

    public static void setText(TextView textView, CharSequence text) {
        // The SPANNABLE buffer type lets spans on the text be changed after it is set.
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }

    public static void setHtml(TextView textView, String html) {
        // A null string leaves the current text in place.
        if (html == null) return;

        if (Build.VERSION.SDK_INT >= 24) {
            // FROM_HTML_MODE_LEGACY on API 24 and later parses the same way as the one-argument
            // fromHtml used below that level.
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            //noinspection deprecation
            textView.setText(Html.fromHtml(html));
        }
    }
}
