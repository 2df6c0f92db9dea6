// Stand-in for the Aliyun player engine (not served). No decoding: it keeps a player's state and
// clock. prepare() checks the source (a local file must exist; a URL source is opened with
// MediaMetadataRetriever for its duration and title) and reports prepared or an error; while
// started, the position runs with the clock at the set speed and is reported as CurrentPosition
// every 500 ms until the known duration ends it. A VidAuth source is taken as given, with
// an unknown duration. Every listener is called on the main looper.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.util.HashMap;

public class AliPlayer implements IPlayer {

    private static final long TICK_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    private UrlSource urlSource;
    private VidAuth vidAuth;
    private MediaInfo mediaInfo;
    private PlayerConfig playerConfig = new PlayerConfig();
    private CacheConfig cacheConfig;
    private int state = idle;
    private boolean autoPlay;
    private boolean loadedOnce;
    private float speed = 1f;
    private float volume = 1f;
    private long duration;
    private int selectedTrack;
    /** Position at clockStart; while started the position moves on from there. */
    private long basePosition;
    private long clockStart;

    private OnPreparedListener onPreparedListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnStateChangedListener onStateChangedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    AliPlayer(Context context) {
        this.context = context;
    }

    public void setDataSource(UrlSource source) {
        urlSource = source;
        vidAuth = null;
        changeState(initalized);
    }

    public void setDataSource(VidAuth source) {
        vidAuth = source;
        urlSource = null;
        changeState(initalized);
    }

    public void prepare() {
        handler.removeCallbacks(tick);
        loadedOnce = false;
        basePosition = 0;
        handler.post(this::doPrepare);
    }

    private void doPrepare() {
        duration = 0;
        MediaInfo info = new MediaInfo();
        if (vidAuth != null) {
            if (TextUtils.isEmpty(vidAuth.getVid())) {
                fail(ErrorCode.ERROR_DATASOURCE_EMPTY, "no video id");
                return;
            }
            info.setVideoId(vidAuth.getVid());
        } else if (urlSource != null && !TextUtils.isEmpty(urlSource.getUri())) {
            String uri = urlSource.getUri();
            String path = localPath(uri);
            if (path != null && !new File(path).exists()) {
                fail(ErrorCode.ERROR_LOADING_FAILED, "file not found: " + path);
                return;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (path != null) {
                    retriever.setDataSource(path);
                } else if (uri.startsWith("content:")) {
                    retriever.setDataSource(context, Uri.parse(uri));
                } else {
                    retriever.setDataSource(uri, new HashMap<>());
                }
                duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                info.setTitle(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
            } catch (RuntimeException e) {
                fail(ErrorCode.ERROR_LOADING_FAILED, "cannot open " + uri);
                return;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        } else {
            fail(ErrorCode.ERROR_DATASOURCE_EMPTY, "no source");
            return;
        }
        info.setDuration((int) duration);
        info.getTrackInfos().add(new TrackInfo(0, TrackInfo.Type.TYPE_VOD, "OD"));
        mediaInfo = info;
        selectedTrack = 0;
        changeState(prepared);
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        if (autoPlay && state == prepared) {
            start();
            info(InfoCode.AutoPlayStart, 0);
        }
    }

    /** The file path of a local source, or null for a network or content URI. */
    private static String localPath(String uri) {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if (scheme == null) {
            return uri;
        }
        if ("file".equals(scheme)) {
            return parsed.getPath();
        }
        return null;
    }

    private static long parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void fail(ErrorCode code, String msg) {
        handler.removeCallbacks(tick);
        changeState(error);
        if (onErrorListener != null) {
            onErrorListener.onError(new ErrorInfo(code, msg));
        }
    }

    public void start() {
        if (state == completion) {
            basePosition = 0;
        }
        if (state == prepared || state == paused || state == stopped || state == completion) {
            clockStart = SystemClock.uptimeMillis();
            changeState(started);
            if (!loadedOnce) {
                // Nothing is fetched, so the first buffering ends at once.
                loadedOnce = true;
                if (onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingBegin();
                    onLoadingStatusListener.onLoadingProgress(100, 0f);
                    onLoadingStatusListener.onLoadingEnd();
                }
            }
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void pause() {
        if (state == started) {
            basePosition = position();
            handler.removeCallbacks(tick);
            changeState(paused);
        }
    }

    public void stop() {
        if (state != idle && state != stopped) {
            basePosition = position();
            handler.removeCallbacks(tick);
            changeState(stopped);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = idle;
        onPreparedListener = null;
        onLoadingStatusListener = null;
        onStateChangedListener = null;
        onErrorListener = null;
        onCompletionListener = null;
        onInfoListener = null;
        onSeekCompleteListener = null;
    }

    /**
     * In this stub the mode is ignored and every seek lands exactly on the clamped target, unlike
     * the Aliyun player, whose inaccurate mode may stop at a nearby key frame.
     */
    public void seekTo(long position, SeekMode mode) {
        if (state == idle || state == initalized || state == error) {
            return;
        }
        long target = Math.max(0, position);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        basePosition = target;
        clockStart = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
            info(InfoCode.CurrentPosition, basePosition);
        });
    }

    private long position() {
        long p = basePosition;
        if (state == started) {
            p += (long) ((SystemClock.uptimeMillis() - clockStart) * speed);
        }
        return duration > 0 ? Math.min(p, duration) : p;
    }

    private void tick() {
        if (state != started) {
            return;
        }
        long p = position();
        info(InfoCode.CurrentPosition, p);
        if (duration > 0) {
            // In this stub the whole duration is reported as buffered, whereas the Aliyun player
            // reports how far it has actually buffered.
            info(InfoCode.BufferedPosition, duration);
            if (p >= duration) {
                basePosition = duration;
                changeState(completion);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
                return;
            }
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void changeState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    /** In milliseconds; 0 while unknown. */
    public long getDuration() {
        return duration;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setSpeed(float speed) {
        if (state == started) {
            basePosition = position();
            clockStart = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * In this stub only the index is recorded and no stream changes, unlike the Aliyun player,
     * which switches to the chosen track.
     */
    public void selectTrack(int index) {
        if (mediaInfo == null) {
            return;
        }
        for (TrackInfo track : mediaInfo.getTrackInfos()) {
            if (track.index == index) {
                selectedTrack = index;
            }
        }
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        if (mediaInfo == null) {
            return null;
        }
        for (TrackInfo track : mediaInfo.getTrackInfos()) {
            if (track.getType() == type && track.index == selectedTrack) {
                return track;
            }
        }
        return null;
    }

    public PlayerConfig getConfig() {
        return playerConfig;
    }

    /**
     * The config is kept and handed back by getConfig(), but in this stub none of its settings
     * affect playback, unlike the Aliyun player, which applies them.
     */
    public void setConfig(PlayerConfig config) {
        if (config != null) {
            playerConfig = config;
        }
    }

    /**
     * In this stub the cache config is stored and never read, so nothing is cached, unlike the
     * Aliyun player, which can cache played media locally.
     */
    public void setCacheConfig(CacheConfig config) {
        cacheConfig = config;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }
}
