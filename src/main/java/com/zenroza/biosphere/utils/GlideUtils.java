package com.zenroza.biosphere.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenroza.biosphere.R;

/**
 * The app's Glide loads: pictures and covers (grey placeholder), user avatars (default head), and
 * a few sized variants. The model is a URL string, a resource id or anything else Glide loads; a
 * null model shows the fallback image. Loads into a destroyed activity are skipped, since Glide
 * refuses them.
 */
public class GlideUtils {

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(model).centerCrop()
                .placeholder(R.mipmap.icon_default_none).error(R.mipmap.icon_default_none)
                .into(imageView);
    }

    public static void loadUserAvatar(Context context, Object model, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(model).centerCrop()
                .placeholder(R.mipmap.ic_default_header).error(R.mipmap.ic_default_header)
                .into(imageView);
    }

    /**
     * A list cover without a placeholder, so a recycled row keeps its old picture until the new
     * one is there.
     */
    public static void loadThumbnail(Context context, Object model, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(model).centerCrop().into(imageView);
    }

    /**
     * A picture shown whole at the view's width, its height following the picture.
     */
    public static void loadBigImage(Context context, Object model, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        imageView.setAdjustViewBounds(true);
        Glide.with(context).load(model).fitCenter()
                .placeholder(R.mipmap.icon_default_none).error(R.mipmap.icon_default_none)
                .into(imageView);
    }

    /**
     * A video's cover: the URL may be a picture or the video itself, whose first frame is shown.
     */
    public static void loadVideoImage(Context context, Object model, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(model).frame(0).centerCrop()
                .placeholder(R.mipmap.icon_default_none).error(R.mipmap.icon_default_none)
                .into(imageView);
    }

    /**
     * Loads a picture at the given width in pixels and gives the view the height that keeps the
     * picture's aspect ratio ("to layout"), so tall and wide pictures both show whole.
     */
    public static void loadImageWithAspectRatioTOLT(Context context, Object model, ImageView imageView, int width) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(model).into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null && w > 0 && h > 0) {
                    params.width = width;
                    params.height = (int) ((long) width * h / w);
                    view.setLayoutParams(params);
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
