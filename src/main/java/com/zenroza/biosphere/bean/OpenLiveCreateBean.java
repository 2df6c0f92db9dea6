/*
 * Holds a live id, a watcher count and a nested PushUrlBean with streaming server details. Both
 * classes are Serializable and only store and return values through getters and setters.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

public class OpenLiveCreateBean implements Serializable {

    /**
     * live_id : 148
     * push_url : {"cdn":"阿里云","app_name":"biosphere","push_server":"push.live.example","push_code":"live/2148","rtmp":"rtmp://push.live.example/live/2148"}
     * watch_user_num : 0
     */

    private String live_id;
    /**
     * This is null until set, so callers reading its server or rtmp values must check it first.
     */
    private PushUrlBean push_url;
    /**
     * watch_user_num is a String even though the sample shows 0, so counting with it needs a
     * parse.
     */
    private String watch_user_num;

    public String getWatch_user_num() {
        return watch_user_num;
    }

    public void setWatch_user_num(String watch_user_num) {
        this.watch_user_num = watch_user_num;
    }

    public PushUrlBean getPush_url() {
        return push_url;
    }

    public void setPush_url(PushUrlBean push_url) {
        this.push_url = push_url;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    /**
     * As a static nested class it can be built without an outer instance, and being Serializable
     * keeps the outer bean serializable when push_url is set.
     */
    public static class PushUrlBean implements Serializable{
        /**
         * cdn : 阿里云
         * app_name : biosphere
         * push_server : push.live.example
         * push_code : live/2148
         * rtmp : rtmp://push.live.example/live/2148
         */

        private String cdn;
        private String app_name;
        private String push_server;
        private String push_code;
        /**
         * In the sample, rtmp is the rtmp scheme followed by push_server, a slash and push_code.
         * The setters are independent, so nothing here keeps rtmp in step when push_server or
         * push_code change.
         */
        private String rtmp;

        public String getCdn() {
            return cdn;
        }

        public void setCdn(String cdn) {
            this.cdn = cdn;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getPush_server() {
            return push_server;
        }

        public void setPush_server(String push_server) {
            this.push_server = push_server;
        }

        public String getPush_code() {
            return push_code;
        }

        public void setPush_code(String push_code) {
            this.push_code = push_code;
        }

        public String getRtmp() {
            return rtmp;
        }

        public void setRtmp(String rtmp) {
            this.rtmp = rtmp;
        }
    }
}
