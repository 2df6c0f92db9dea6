/*
 * Holds a play-credential response as plain public fields: top-level status strings wrap a Data
 * object carrying playAuth and a VideoMeta.
 */
package com.zenroza.biosphere.entity.video;

/**
 * 播放凭证实体类
 */
public class VideoInfoAuth {

    public Data data;
    public String requestId;
    public String code;
    public String result;
    public String message;

    public static class Data{

        public VideoMeta videoMeta;
        public String requestId;

        /**
         * 当前视频凭证
         */
        public String playAuth;
    }
    public static class VideoMeta {
        public String status;
        public String videoId;
        /**
         * 视频总时长
         */
        public String duration;
        /**
         * 视频标题
         */
        public String title;
        /**
         * 视频封面URL
         */
        public String coverURL;

    }
}
