/*
 * Callbacks for frame extraction: progress as total and current counts, each decoded frame as a
 * Bitmap, and a final finish call.
 */
package com.zenroza.biosphere.view.video;

import android.graphics.Bitmap;

/**
 * Reports the frames that a video decoder pulls out of a video, one bitmap at a time, for the
 * cover pickers' thumbnail strip.
 */
public interface MediaCodeFrameCallBack {
    void onProgress(int totalCount, int currentCount);

    void onFrameBitmap(Bitmap bitmap);

    void onFrameFinish();
}
