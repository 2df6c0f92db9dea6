/*
 * Groups one nested class that pairs a room's live id with its share link as a mutable pair. The
 * outer class has no fields of its own.
 */
package com.zenroza.biosphere.view.live.bean;

/**
 * The live rooms that the watching screen pages through.
 */
public class LiveRoomBean {

    /** One room: its live id and the link that shares it. */
    public static class JoinUserInfoBean {
        private String liveId;
        private String shareUrl;

        public String getLiveId() { return liveId; }
        public void setLiveId(String liveId) { this.liveId = liveId; }
        public String getShareUrl() { return shareUrl; }
        public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    }
}
