// Stand-in for the Aliyun player demo module's download manager (not served). It keeps the download
// items in DatabaseManager's table and reports them to the listeners on the main looper. It fetches
// and copies nothing: a started download runs its progress up with the clock (a tenth every
// 300 ms), then is marked complete with the save path it would have had; that file is never written.
package com.aliyun.player.alivcplayerexpand.util.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListDatasListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AliyunDownloadManager {

    private static final long STEP_MS = 300;
    private static final int STEP_PERCENT = 10;

    private static AliyunDownloadManager sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadInfoListener> mListeners = new CopyOnWriteArrayList<>();
    /** Downloads running now, each with its progress step. */
    private final Map<AliyunDownloadMediaInfo, Runnable> mRunning = new LinkedHashMap<>();
    private String mDownloadDir;

    private AliyunDownloadManager(Context context) {
        mContext = context.getApplicationContext();
        DatabaseManager.getInstance().createDataBase(mContext);
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AliyunDownloadManager(context);
        }
        return sInstance;
    }

    public void setDownloadDir(String downloadDir) {
        mDownloadDir = downloadDir;
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Starts (or resumes) a download: the item is saved with status Start and reported by onStart,
     * then by onProgress at each step and onCompletion at 100.
     */
    public void startDownload(AliyunDownloadMediaInfo info) {
        if (info == null || mRunning.containsKey(info)) {
            return;
        }
        if (info.getSavePath() == null && mDownloadDir != null) {
            info.setSavePath(mDownloadDir + File.separator + info.getVid() + "_" + info.getQuality() + ".mp4");
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        DatabaseManager.getInstance().save(info);
        Runnable step = new Runnable() {
            @Override
            public void run() {
                int progress = Math.min(100, info.getProgress() + STEP_PERCENT);
                info.setProgress(progress);
                if (progress < 100) {
                    DatabaseManager.getInstance().save(info);
                    for (AliyunDownloadInfoListener l : mListeners) {
                        l.onProgress(info, progress);
                    }
                    mHandler.postDelayed(this, STEP_MS);
                } else {
                    mRunning.remove(info);
                    info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
                    DatabaseManager.getInstance().save(info);
                    for (AliyunDownloadInfoListener l : mListeners) {
                        l.onCompletion(info);
                    }
                }
            }
        };
        mRunning.put(info, step);
        mHandler.post(() -> {
            for (AliyunDownloadInfoListener l : mListeners) {
                l.onStart(info);
            }
        });
        mHandler.postDelayed(step, STEP_MS);
    }

    /** Stops a running download where it is, with status Stop, reported by onStop. */
    public void stopDownload(AliyunDownloadMediaInfo info) {
        Runnable step = mRunning.remove(info);
        if (step == null) {
            return;
        }
        mHandler.removeCallbacks(step);
        info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        DatabaseManager.getInstance().save(info);
        mHandler.post(() -> {
            for (AliyunDownloadInfoListener l : mListeners) {
                l.onStop(info);
            }
        });
    }

    /** Stops the download if it runs, removes its row and any file at its save path, reports onDelete. */
    public void deleteFile(AliyunDownloadMediaInfo info) {
        Runnable step = mRunning.remove(info);
        if (step != null) {
            mHandler.removeCallbacks(step);
        }
        DatabaseManager.getInstance().delete(info);
        if (info.getSavePath() != null) {
            File file = new File(info.getSavePath());
            if (file.exists()) {
                file.delete();
            }
        }
        mHandler.post(() -> {
            for (AliyunDownloadInfoListener l : mListeners) {
                l.onDelete(info);
            }
        });
    }

    /** The user's unfinished downloads. */
    public void findDataByDb(LoadDbDatasListener listener, String userId) {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectByUser(userId)) {
            if (info.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
                list.add(info);
            }
        }
        mHandler.post(() -> listener.onLoadSuccess(list));
    }

    /** The user's finished downloads of one course. */
    public void findDataByTvId(String tvId, LoadDbDatasListener listener, String userId) {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectByTvId(tvId, userId)) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                list.add(info);
            }
        }
        mHandler.post(() -> listener.onLoadSuccess(list));
    }

    /** The user's finished downloads, one entry per course with its video count and total size. */
    public void findDataGroupByTv(LoadDbTvListDatasListener listener, String userId) {
        Map<String, AliyunTvDownloadInfo> byTv = new LinkedHashMap<>();
        for (AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectByUser(userId)) {
            if (info.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
                continue;
            }
            AliyunTvDownloadInfo tv = byTv.get(info.getTvId());
            if (tv == null) {
                tv = new AliyunTvDownloadInfo();
                tv.setTvId(info.getTvId());
                tv.setTvName(info.getTvName());
                tv.setCoverUrl(info.getCoverUrl());
                byTv.put(info.getTvId(), tv);
            }
            tv.setVideoNum(tv.getVideoNum() + 1);
            tv.setTvSize(tv.getTvSize() + info.getSize());
        }
        List<AliyunTvDownloadInfo> list = new ArrayList<>(byTv.values());
        mHandler.post(() -> listener.onLoadSuccess(list));
    }
}
