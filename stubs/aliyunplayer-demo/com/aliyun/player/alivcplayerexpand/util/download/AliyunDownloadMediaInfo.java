// Stand-in for the Aliyun player demo module's download item (not served): one course video kept
// for offline use, with its course (tv), owner, size, progress and status. Two items are equal when
// they are the same video at the same quality for the same user.
package com.aliyun.player.alivcplayerexpand.util.download;

import java.util.Objects;

public class AliyunDownloadMediaInfo {

    public enum Status {
        Idle,
        Start,
        Stop,
        Complete,
        Error
    }

    private String vid;
    private String quality;
    private String title;
    private String coverUrl;
    private String tvId;
    private String tvName;
    private String userId;
    private String savePath;
    private long size;
    private int progress;
    private Status status = Status.Idle;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTvId() {
        return tvId;
    }

    public void setTvId(String tvId) {
        this.tvId = tvId;
    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /** In bytes. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** 0 to 100. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliyunDownloadMediaInfo)) {
            return false;
        }
        AliyunDownloadMediaInfo other = (AliyunDownloadMediaInfo) o;
        return Objects.equals(vid, other.vid) && Objects.equals(quality, other.quality)
                && Objects.equals(userId, other.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vid, quality, userId);
    }
}
