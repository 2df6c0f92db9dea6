// Stand-in for the Aliyun player engine (not served): what the engine knows of the prepared source.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private String videoId;
    private String title;
    private int duration;
    private List<TrackInfo> trackInfos = new ArrayList<>();
    private List<Thumbnail> thumbnailList = new ArrayList<>();

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** In milliseconds; 0 while unknown. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public void setTrackInfos(List<TrackInfo> trackInfos) {
        this.trackInfos = trackInfos;
    }

    public List<Thumbnail> getThumbnailList() {
        return thumbnailList;
    }

    public void setThumbnailList(List<Thumbnail> thumbnailList) {
        this.thumbnailList = thumbnailList;
    }
}
