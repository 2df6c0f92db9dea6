package com.zenroza.commoncore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (a URL or a local file path) into an ImageView.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    public static void getPic(String path, ImageView imageView, Context context) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(path == null ? "" : path).centerCrop().into(imageView);
    }

    /**
     * defaultRes shows while loading and stays when the image cannot be loaded.
     */
    public static void getPic(String path, ImageView imageView, Context context, int defaultRes) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(path == null ? "" : path)
                .apply(new RequestOptions().centerCrop().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }
}
