// Stand-in for the Aliyun thumbnail module (not served): it would load a source's thumbnail sprite.
// The stand-in fetches nothing, so prepare() reports failure and every request fails; the player
// then seeks without thumbnails. Listeners are called on the main looper.
package com.aliyun.thumbnail;

import android.os.Handler;
import android.os.Looper;

public class ThumbnailHelper {

    public interface OnPrepareListener {
        void onPrepareSuccess();

        void onPrepareFail();
    }

    public interface OnThumbnailGetListener {
        void onThumbnailGetSuccess(long positionMs, ThumbnailBitmapInfo thumbnailBitmapInfo);

        void onThumbnailGetFail(long positionMs, String errorMsg);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mUrl;
    private OnPrepareListener mOnPrepareListener;
    private OnThumbnailGetListener mOnThumbnailGetListener;

    public ThumbnailHelper(String url) {
        mUrl = url;
    }

    public void setOnPrepareListener(OnPrepareListener listener) {
        mOnPrepareListener = listener;
    }

    public void setOnThumbnailGetListener(OnThumbnailGetListener listener) {
        mOnThumbnailGetListener = listener;
    }

    public void prepare() {
        mHandler.post(() -> {
            if (mOnPrepareListener != null) {
                mOnPrepareListener.onPrepareFail();
            }
        });
    }

    public void requestBitmapAtPosition(long positionMs) {
        mHandler.post(() -> {
            if (mOnThumbnailGetListener != null) {
                mOnThumbnailGetListener.onThumbnailGetFail(positionMs, "no thumbnails for " + mUrl);
            }
        });
    }
}
