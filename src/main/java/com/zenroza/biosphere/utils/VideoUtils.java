/*
 * Reads the duration and display size of a local video file through MediaMetadataRetriever into a
 * VideoInfo. The fields are assigned only after every read succeeds, so on any exception the error
 * is logged and the VideoInfo is returned with none of them set.
 */
package com.zenroza.biosphere.utils;

import android.media.MediaMetadataRetriever;

import com.zenroza.biosphere.data.VideoInfo;
import com.zenroza.commoncore.utils.LogUtils;

public class VideoUtils {

    public static VideoInfo getLocalVideoInfo(final String videoPath) {
        VideoInfo info = new VideoInfo();
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            String timeStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Missing metadata counts as "0"; the duration is in milliseconds, so integer division
            // keeps whole seconds, e.g. 125800 becomes 125.
            int duration = Integer.parseInt(timeStr == null ? "0" : timeStr) / 1000;
            int videoWidth = Integer.parseInt(width == null ? "0" : width);
            int videoHeight = Integer.parseInt(height == null ? "0" : height);
            int videoRotation = Integer.parseInt(rotation == null ? "0" : rotation);
            mmr.release();
            // 竖向旋转时交换宽高
            if (videoRotation == 90 || videoRotation == 270) {
                // Swaps without a temporary: width 1920 and height 1080 become 3000, then height
                // 1920, then width 1080, so the stored size matches the upright picture.
                videoWidth += videoHeight;
                videoHeight = videoWidth - videoHeight;
                videoWidth = videoWidth - videoHeight;
            }
            info.duration = duration;
            info.width = videoWidth;
            info.height = videoHeight;
        } catch (Exception e) {
            LogUtils.e("VideoUtils", e.getMessage());
        }
        return info;
    }
}
