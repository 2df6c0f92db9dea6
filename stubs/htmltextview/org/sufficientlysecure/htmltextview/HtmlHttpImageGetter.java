// Small working replacement for library html-textview (not served): an Html.ImageGetter that
// downloads each <img> over HTTP(S) in the background, then puts the picture in place, scaled to the
// text view's width, and lays the text out again. A failed download leaves an empty spot.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WeakReference<TextView> container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = new WeakReference<>(textView);
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        if (source == null || !(source.startsWith("http://") || source.startsWith("https://"))) return urlDrawable;
        LOADER.execute(() -> {
            Bitmap bitmap = download(source);
            if (bitmap == null) return;
            MAIN.post(() -> {
                TextView view = container.get();
                if (view == null) return;
                BitmapDrawable d = new BitmapDrawable(view.getResources(), bitmap);
                int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                float scale = width > 0 && bitmap.getWidth() > width ? (float) width / bitmap.getWidth() : 1f;
                int w = Math.round(bitmap.getWidth() * scale), h = Math.round(bitmap.getHeight() * scale);
                d.setBounds(0, 0, w, h);
                urlDrawable.drawable = d;
                urlDrawable.setBounds(0, 0, w, h);
                // Setting the same text again makes the view measure the image's new size.
                view.setText(view.getText());
            });
        });
        return urlDrawable;
    }

    private static Bitmap download(String source) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(source).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() / 100 != 2) return null;
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /** Stands in for the image until it has arrived. */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @SuppressWarnings("deprecation")
        UrlDrawable() {
            setBounds(0, 0, 0, 0);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
