/*
 * Wraps Glide so callers can load a remote URL or a local file into an ImageView with one call.
 * Each method picks a scaling mode and, for most, a fallback image that is shown while loading and
 * on failure. Every method does nothing when the Context is null, leaving the view untouched.
 */
package com.zenroza.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenroza.base.R;

import java.io.File;

public class GlideUtils {
    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null URL is swapped for an empty string, so Glide is always handed a String model.
        if (url == null) {
            url = "";
        }
        if (context != null) {
            Glide.with(context).load(url).centerCrop().placeholder(R.mipmap.icon_default_none).error(R.mipmap.icon_default_none).into(imageView);
        }
    }

    public static void loadThumbnail(Context context, String url, ImageView imageView) {
        if (url == null) {
            url = "";
        }
        if (context != null) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }

    /**
     * Same as loadImage but with centerInside, which scales the image down only as needed to fit
     * within the view, instead of cropping it to fill the view.
     */
    public static void loadImageCenterInside(Context context, String url, ImageView imageView) {
        if (url == null) {
            url = "";
        }
        if (context != null) {
            Glide.with(context).load(url).centerInside().placeholder(R.mipmap.icon_default_none).error(R.mipmap.icon_default_none).into(imageView);
        }
    }


    public static void loadUserHeader(Context context, String url, ImageView imageView) {
        if (url == null) {
            url = "";
        }
        if (context != null) {
            Glide.with(context).load(url).centerCrop().placeholder(R.mipmap.icon_mine_default).error(R.mipmap.icon_mine_default).into(imageView);
        }
    }

    /**
     * The File goes to Glide unchecked, and a plain color resource serves as both the placeholder
     * and the error image.
     */
    public static void loadLocationImage(Context context, File file, ImageView imageView) {
        if (context != null) {
            Glide.with(context).load(file).centerCrop().placeholder(R.color.color_ddd).error(R.color.color_ddd).into(imageView);
        }
    }
}
