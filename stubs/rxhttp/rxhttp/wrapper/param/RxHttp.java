// Small working replacement for library RxHttp (not served): GET downloads with the OkHttpClient
// of RxHttpPlugins, written to the given path, reporting progress as the percentage changes; the
// progress and the saved path are delivered on the scheduler the caller gives. A failed download
// removes the partial file and ends with an error.
package rxhttp.wrapper.param;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.Progress;

/**
 * Downloads run on the io scheduler and put Progress objects and then the path into one stream;
 * after observeOn, doOnNext passes each Progress to the consumer and the filter lets only the path
 * through to subscribers.
 */
public class RxHttp {
    private static final String TAG = "RxHttp";
    private final String url;

    private RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp(formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs));
    }

    /** Downloads to destPath; emits destPath once the file is complete. */
    public Observable<String> asDownload(String destPath, Scheduler observeOnScheduler, Consumer<Progress> progressConsumer) {
        return Observable.<Object>create(emitter -> {
            Call call = RxHttpPlugins.getOkHttpClient().newCall(new Request.Builder().url(url).get().build());
            emitter.setCancellable(call::cancel);
            if (RxHttpPlugins.isDebug()) Log.d(TAG, "GET " + url + " -> " + destPath);
            File file = new File(destPath);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                long total = body.contentLength();
                long current = 0;
                int lastPercent = -2;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        int percent = total > 0 ? (int) (current * 100 / total) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            emitter.onNext(new Progress(percent, current, total));
                        }
                    }
                }
                if (total <= 0) emitter.onNext(new Progress(100, current, current));
                emitter.onNext(destPath);
                emitter.onComplete();
            } catch (IOException e) {
                file.delete();
                if (!emitter.isDisposed()) emitter.tryOnError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(observeOnScheduler)
                .doOnNext(item -> {
                    if (item instanceof Progress && progressConsumer != null) {
                        progressConsumer.accept((Progress) item);
                    }
                })
                .filter(item -> item instanceof String)
                .map(item -> (String) item);
    }
}
