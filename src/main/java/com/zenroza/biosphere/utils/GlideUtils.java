package com.zenroza.biosphere.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenroza.biosphere.R;

/**
 * The app's image loads over Glide: list and cover images, user avatars, video covers and
 * full-width pictures. A null url loads as "" so the error image shows; a null context skips the
 * load.
 */
public class GlideUtils {

    private GlideUtils() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url == null ? "" : url).centerCrop()
                .placeholder(R.mipmap.icon_default_none).error(R.mipmap.icon_default_none).into(imageView);
    }

    /**
     * A video's first frame or cover, without a placeholder, so the previous frame is not
     * replaced by a grey box while it loads.
     */
    public static void loadThumbnail(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url == null ? "" : url).centerCrop().into(imageView);
    }

    public static void loadVideoImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url == null ? "" : url).centerCrop()
                .placeholder(R.mipmap.ic_default_wide).error(R.mipmap.ic_default_wide).into(imageView);
    }

    /**
     * A picture shown whole at full width, scaled to fit rather than cropped.
     */
    public static void loadBigImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url == null ? "" : url).fitCenter()
                .placeholder(R.mipmap.ic_default_wide).error(R.mipmap.ic_default_wide).into(imageView);
    }

    public static void loadUserAvatar(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url == null ? "" : url).centerCrop()
                .placeholder(R.mipmap.ic_default_header).error(R.mipmap.ic_default_header).into(imageView);
    }

    public static void loadUserHeader(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url == null ? "" : url).centerCrop()
                .placeholder(R.mipmap.icon_mine_default).error(R.mipmap.icon_mine_default).into(imageView);
    }

    /**
     * Loads the picture and sizes the view to the given width and the picture's own aspect ratio
     * (the height follows the width), then shows it.
     */
    public static void loadImageWithAspectRatioTOLT(Context context, String url, ImageView imageView, int width) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url == null ? "" : url)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int w = resource.getIntrinsicWidth();
                        int h = resource.getIntrinsicHeight();
                        if (w > 0 && h > 0 && width > 0) {
                            view.getLayoutParams().width = width;
                            view.getLayoutParams().height = (int) ((long) width * h / w);
                            view.requestLayout();
                        }
                        view.setImageDrawable(resource);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        view.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        view.setImageResource(R.mipmap.icon_default_none);
                    }
                });
    }
}
