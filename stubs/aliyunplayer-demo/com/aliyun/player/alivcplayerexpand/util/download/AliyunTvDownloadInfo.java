// Stand-in for the Aliyun player demo module (not served): the finished downloads of one course
// (tv), summed up for the downloaded list.
package com.aliyun.player.alivcplayerexpand.util.download;

public class AliyunTvDownloadInfo {
    private String tvId;
    private String tvName;
    private String coverUrl;
    private int videoNum;
    private long tvSize;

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    /** In bytes. */
    public long getTvSize() {
        return tvSize;
    }

    public void setTvSize(long tvSize) {
        this.tvSize = tvSize;
    }
}
