// Small working replacement for library uCrop (not served): crops the picked image to the aspect
// ratio asked for (centred; no ratio keeps the whole image) without a crop screen, writes it to the
// destination and hands the result back to the fragment's onActivityResult as the crop screen
// would. An image that cannot be decoded is passed through uncropped.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    private static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    private static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    private static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    private static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    private static final String EXTRA_OUTPUT_OFFSET_X = EXTRA_PREFIX + ".OffsetX";
    private static final String EXTRA_OUTPUT_OFFSET_Y = EXTRA_PREFIX + ".OffsetY";
    private static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";
    private static final int RESULT_ERROR = 96;
    private static final int MAX_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private UCropImageEngine imageEngine;
    private float aspectRatioX;
    private float aspectRatioY;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /** Ratio of the crop; 0 for either side keeps the whole image. */
    public UCrop withAspectRatio(float x, float y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        if (imageEngine != null) {
            imageEngine.loadImage(context, source, MAX_SIZE, MAX_SIZE,
                    bitmap -> new Thread(() -> finish(app, bitmap, fragment, requestCode, main)).start());
        } else {
            new Thread(() -> finish(app, decode(app), fragment, requestCode, main)).start();
        }
    }

    private Bitmap decode(Context context) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= MAX_SIZE
                    || bounds.outHeight / (options.inSampleSize * 2) >= MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private OutputStream openDestination(Context context) throws IOException {
        if ("file".equals(destination.getScheme()) || destination.getScheme() == null) {
            File file = new File(destination.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            return new FileOutputStream(file);
        }
        OutputStream out = context.getContentResolver().openOutputStream(destination);
        if (out == null) throw new IOException("cannot write " + destination);
        return out;
    }

    /** Crops and writes the image (or copies the source as it is), then reports on the main thread. */
    private void finish(Context context, Bitmap bitmap, Fragment fragment, int requestCode, Handler main) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_OK;
        try {
            int width, height, offsetX = 0, offsetY = 0;
            if (bitmap != null) {
                Bitmap cropped = bitmap;
                if (aspectRatioX > 0 && aspectRatioY > 0) {
                    float ratio = aspectRatioX / aspectRatioY;
                    int w = bitmap.getWidth(), h = bitmap.getHeight();
                    int cw = w, ch = h;
                    if ((float) w / h > ratio) {
                        cw = Math.max(1, Math.round(h * ratio));
                    } else {
                        ch = Math.max(1, Math.round(w / ratio));
                    }
                    offsetX = (w - cw) / 2;
                    offsetY = (h - ch) / 2;
                    cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, cw, ch);
                }
                // The format follows the destination's extension, PNG for .png and JPEG at quality
                // 90 otherwise; uCrop takes it from its options instead, JPEG unless set.
                boolean png = destination.toString().toLowerCase().endsWith(".png");
                try (OutputStream out = openDestination(context)) {
                    cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                }
                width = cropped.getWidth();
                height = cropped.getHeight();
            } else {
                try (InputStream in = context.getContentResolver().openInputStream(source);
                     OutputStream out = openDestination(context)) {
                    if (in == null) throw new IOException("cannot read " + source);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                }
                // An image that failed to decode still ends in RESULT_OK, with width, height and
                // ratio of 0, whereas uCrop's crop screen ends with RESULT_ERROR when it cannot
                // load the image.
                width = 0;
                height = 0;
            }
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width);
            data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height);
            data.putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX);
            data.putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY);
            data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, height == 0 ? 0f : (float) width / height);
        } catch (IOException | RuntimeException e) {
            resultCode = RESULT_ERROR;
            data.putExtra(EXTRA_ERROR, e);
        }
        final int code = resultCode;
        main.post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, code, data);
            }
        });
    }
}
