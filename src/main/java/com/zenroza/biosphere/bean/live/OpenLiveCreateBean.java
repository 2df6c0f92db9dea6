/*
 * Carries the result of creating a live session: an id, a viewer count kept as text, and a nested
 * PushUrlBean with push-server details. Both classes implement Serializable and every field is a
 * String or the nested bean, so the whole object graph can be written with Java serialization.
 * Each field is set and read only through its plain getter and setter, and any field not yet set
 * stays null.
 */
package com.zenroza.biosphere.bean.live;

import java.io.Serializable;

public class OpenLiveCreateBean implements Serializable {
    
    /**
     * Null until setPush_url runs, so callers reading the nested push details must check it first.
     */
    private PushUrlBean push_url;
    /**
     * Held as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String watch_user_num;
    private String live_id;
    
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
     * Static nested class, so it holds no reference to an outer OpenLiveCreateBean and can be
     * built or serialized on its own.
     */
    public static class PushUrlBean implements Serializable {
        
        private String cdn;
        private String app_name;
        private String push_server;
        private String push_code;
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
