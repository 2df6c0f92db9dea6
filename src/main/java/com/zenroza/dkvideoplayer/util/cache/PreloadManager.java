/*
 * Keeps a table of read-ahead tasks keyed by video address and runs them one at a time on a single
 * background thread. Page binding adds tasks, pager drags pause and resume them by position, and
 * getPlayUrl switches to a local file only after a task has saved a complete video. The table and
 * the start flag are touched only inside synchronized methods; a running task reports back only
 * through its volatile flags and the files it writes.
 */
package com.zenroza.dkvideoplayer.util.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Reads ahead the videos of the feed pages next to the one playing. Each page adds a task with its
 * list position; a task reads the first {@link #PRELOAD_LENGTH} bytes of its http(s) video into the
 * cache folder. A video that ends within that length is kept whole, and {@link #getPlayUrl} then
 * answers the cached file instead of the network address. While the user drags the pager, the
 * tasks of the pages left behind are stopped ({@link #pausePreload}) and the ones in the drag
 * direction start afterwards ({@link #resumePreload}).
 */
public class PreloadManager {

    /** Bytes read ahead of each video. */
    public static final int PRELOAD_LENGTH = 512 * 1024;

    /**
     * Subfolder of the app cache; each address maps to one digest-named file, ending in .part
     * while being read and .video once complete.
     */
    private static final String CACHE_FOLDER = "video-preload";

    private static PreloadManager sPreloadManager;

    /**
     * One worker, so read-aheads run one after another in submission order.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /** Tasks by video address, in the order they were added. */
    private final Map<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    private final File mCacheDir;
    /** False while the pager is being dragged: new tasks then wait for resumePreload. */
    private boolean mIsStartPreload = true;

    /**
     * Only the cache directory is kept, so the singleton holds no reference to the passed context.
     */
    private PreloadManager(Context context) {
        mCacheDir = new File(context.getApplicationContext().getCacheDir(), CACHE_FOLDER);
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager(context);
        }
        return sPreloadManager;
    }

    /**
     * Adds the read-ahead of a video at a list position. A video already added, or already cached
     * whole, is not added again.
     */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        // An address whose task ended without caching stays in the table, so it is also skipped
        // and not fetched again.
        if (TextUtils.isEmpty(rawUrl) || mPreloadTasks.containsKey(rawUrl) || cachedFile(rawUrl).exists()) {
            return;
        }
        PreloadTask task = new PreloadTask(rawUrl, position);
        mPreloadTasks.put(rawUrl, task);
        // During a drag the task is only recorded; a later resumePreload submits it if its
        // position lies in the scroll direction.
        if (mIsStartPreload) {
            task.executeOn(mExecutorService);
        }
    }

    /** Stops and forgets the read-ahead of a video. */
    public synchronized void removePreloadTask(String rawUrl) {
        PreloadTask task = mPreloadTasks.remove(rawUrl);
        if (task != null) {
            // For a running task cancel only sets a flag; the task stops before its next buffer
            // read and its partial file is deleted.
            task.cancel();
        }
    }

    /** Stops and forgets every read-ahead. */
    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : mPreloadTasks.values()) {
            task.cancel();
        }
        mPreloadTasks.clear();
    }

    /**
     * Stops the unfinished read-aheads of the pages that the pager leaves behind: position and the
     * ones before it when scrolling forward, position and the ones after it when scrolling back.
     * Nothing new starts until resumePreload.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        // Cleared first, so tasks added during the drag wait.
        mIsStartPreload = false;
        for (PreloadTask task : mPreloadTasks.values()) {
            // Example: dragging forward at position 4 cancels the tasks at 0 to 4 and leaves 5
            // onward untouched.
            if (isReverseScroll ? task.mPosition >= position : task.mPosition <= position) {
                task.cancel();
            }
        }
    }

    /**
     * Starts again the unfinished read-aheads of the pages that lie in the scroll direction from
     * position: before it when scrolling back, after it otherwise.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
        for (PreloadTask task : mPreloadTasks.values()) {
            // Strict comparisons leave the task at position itself stopped; scrolling back from 4
            // restarts 0 to 3, and executeOn ignores finished tasks.
            if (isReverseScroll ? task.mPosition < position : task.mPosition > position) {
                task.executeOn(mExecutorService);
            }
        }
    }

    /**
     * The address to play: the cached file when the whole video is in the cache, else the address
     * itself.
     */
    public String getPlayUrl(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl)) {
            return rawUrl;
        }
        File cached = cachedFile(rawUrl);
        // Only the renamed .video file counts; a .part file exists just while a task is reading.
        return cached.exists() ? cached.getAbsolutePath() : rawUrl;
    }

    private File cachedFile(String rawUrl) {
        // A digest name is a valid file name for any address and always the same for the same
        // address.
        return new File(mCacheDir, md5(rawUrl) + ".video");
    }

    private File partFile(String rawUrl) {
        return new File(mCacheDir, md5(rawUrl) + ".part");
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte, 32 characters in all; the mask stops negative
                // bytes from sign-extending.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return String.valueOf(s.hashCode());
        }
    }

    /**
     * One video's read-ahead. It can be stopped and started again; a finished task (done, whether
     * the video was cached whole or only read ahead) does not run again.
     */
    private final class PreloadTask implements Runnable {
        private final String mRawUrl;
        private final int mPosition;
        /**
         * Set on the caller's thread and read by the worker between buffer reads.
         */
        private volatile boolean mCanceled;
        /**
         * Once true, executeOn never submits again; set on every outcome except cancellation and a
         * cache folder that cannot be made.
         */
        private volatile boolean mDone;
        private Future<?> mFuture;

        PreloadTask(String rawUrl, int position) {
            mRawUrl = rawUrl;
            mPosition = position;
        }

        void executeOn(ExecutorService executorService) {
            // Skips a finished task and one still queued or running, so a resume cannot queue it
            // twice.
            if (mDone || (mFuture != null && !mFuture.isDone())) {
                return;
            }
            // Clears an earlier cancel; otherwise the new run would return at once.
            mCanceled = false;
            mFuture = executorService.submit(this);
        }

        void cancel() {
            mCanceled = true;
            if (mFuture != null) {
                // false lets a running read notice the flag instead of being interrupted; a task
                // still waiting in the queue does not start.
                mFuture.cancel(false);
            }
        }

        @Override
        public void run() {
            if (mCanceled) {
                return;
            }
            if (!mRawUrl.startsWith("http://") && !mRawUrl.startsWith("https://")) {
                // Local files need no read-ahead.
                mDone = true;
                return;
            }
            HttpURLConnection connection = null;
            File part = partFile(mRawUrl);
            try {
                // Ends without marking the task done, so a later resume can try again.
                if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
                    return;
                }
                connection = (HttpURLConnection) new URL(mRawUrl).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                // Asks for bytes 0 to 524287; a server that ignores ranges answers 200 with the
                // whole body, which the read loop caps.
                connection.setRequestProperty("Range", "bytes=0-" + (PRELOAD_LENGTH - 1));
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    mDone = true;
                    return;
                }
                // Video size, or -1 if unknown: the body length for 200, the number after the
                // slash in Content-Range for 206.
                long total = -1;
                if (code == HttpURLConnection.HTTP_OK) {
                    total = connection.getContentLengthLong();
                } else {
                    String range = connection.getHeaderField("Content-Range");
                    // Example: bytes 0-524287/2000000 gives 2000000; a total given as an asterisk
                    // leaves -1, so nothing is kept.
                    if (range != null && range.contains("/") && !range.endsWith("/*")) {
                        total = Long.parseLong(range.substring(range.lastIndexOf('/') + 1).trim());
                    }
                }
                long read = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8 * 1024];
                    int n;
                    // The limit is checked before each read, so less than one buffer beyond
                    // PRELOAD_LENGTH can be written.
                    while (!mCanceled && read < PRELOAD_LENGTH && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                    }
                }
                // mDone stays false, so resumePreload can start the task over; the finally block
                // deletes what was written.
                if (mCanceled) {
                    return;
                }
                mDone = true;
                // Example: a 300000-byte video is read whole and renamed; a 2000000-byte one stops
                // near 524288 bytes and is deleted.
                if (total >= 0 && read >= total) {
                    // The whole video fitted in the read-ahead: it can be played from the cache.
                    part.renameTo(cachedFile(mRawUrl));
                }
            } catch (Exception e) {
                // No network or a bad address: the video is played from the network as it is.
                mDone = true;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // Only a whole video is kept (renamed above); a partial read is not playable.
                if (part.exists()) {
                    part.delete();
                }
            }
        }
    }
}
