/*
 * Central image loading for the app's own screens, each method one Glide request with its own
 * placeholder and sizing. Every loader first asks canLoad, which walks from the given context down
 * through wrapper base contexts to the activity behind it. canLoad refuses when that activity is
 * finishing or destroyed. Contexts with no activity behind them, such as the application, always
 * pass.
 */
package com.zenroza.biosphere.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zenroza.biosphere.R;

/**
 * The app's image loading through Glide: pictures, avatars, video covers and frames, and
 * full-width pictures. A load for a finishing or destroyed activity is skipped, as Glide would
 * refuse it.
 */
public class GlideUtils {

    /**
     * A picture from a URL, a file path, a Uri or a resource id.
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // The wide default image shows both while loading and on failure.
        Glide.with(context)
                .load(model)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_wide).error(R.mipmap.ic_default_wide))
                .into(imageView);
    }

    /**
     * A user's avatar, the default head while loading or without one.
     */
    public static void loadUserAvatar(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Same request shape as loadImage, but with the default head image.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_header).error(R.mipmap.ic_default_header))
                .into(imageView);
    }

    /**
     * Loads exactly as loadUserAvatar does.
     */
    public static void loadUserHeader(Context context, String url, ImageView imageView) {
        loadUserAvatar(context, url, imageView);
    }

    /**
     * A video's cover, cropped to fill the view.
     */
    public static void loadThumbnail(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_default_wide).error(R.mipmap.ic_default_wide))
                .into(imageView);
    }

    /**
     * The first frame of a video file or URL.
     */
    public static void loadVideoImage(Context context, String videoUrl, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(videoUrl)
                .apply(RequestOptions.frameOf(0).centerCrop().placeholder(R.mipmap.ic_default_wide))
                .into(imageView);
    }

    /**
     * A picture at its own size, for long pictures shown at full width.
     */
    public static void loadBigImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL).placeholder(R.mipmap.ic_default_wide))
                .into(imageView);
    }

    /**
     * A picture shown at the given width in pixels, the view's height set from the picture's
     * aspect ratio.
     */
    public static void loadImageWithAspectRatioTOLT(Context context, String url, ImageView imageView, int width) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Without layout params, or with a zero-width bitmap, only the bitmap is
                        // set, so there is never a division by zero.
                        if (params != null && resource.getWidth() > 0) {
                            params.width = width;
                            // Width 1080 with a 600 by 900 bitmap gives height 1080 * 900 / 600 =
                            // 1620; the long cast keeps the product from overflowing int.
                            params.height = (int) ((long) width * resource.getHeight() / resource.getWidth());
                            imageView.setLayoutParams(params);
                        }
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Glide may reuse the bitmap after clearing, so the view must stop showing
                        // it here.
                        imageView.setImageDrawable(placeholder);
                    }
                });
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        Context current = context;
        // Unwraps wrappers until an activity is found or a base context is null.
        while (!(current instanceof Activity) && current instanceof ContextWrapper
                && ((ContextWrapper) current).getBaseContext() != null) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // No activity stands behind the context, so nothing can be finishing.
        return true;
    }
}
