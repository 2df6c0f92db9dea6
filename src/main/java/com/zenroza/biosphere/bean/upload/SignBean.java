/*
 * Supplies object-storage upload settings: a region, a bucket and a credential pair, all fixed as
 * string constants inside UploadUrlBean and exposed only through getters.
 */
package com.zenroza.biosphere.bean.upload;

public class SignBean {

    private SignBean.UploadUrlBean uploadUrl;

    /**
     * Each call replaces uploadUrl with a new instance, so the field only ever holds the object
     * returned by the latest call.
     */
    public SignBean.UploadUrlBean getUploadUrl() {
        uploadUrl = new UploadUrlBean();
        return uploadUrl;
    }

    public static class UploadUrlBean {

        private final String region = "ap-nanjing";
        private final String bucket = "YOUR_BUCKET";
        private final String secretId = "YOUR_SECRET_ID";
        private final String secretKey = "YOUR_SECRET_KEY";

        public String getBucket() {
            return bucket;
        }

        public String getRegion() {
            return region;
        }

        public String getSecretId() {
            return secretId;
        }

        public String getSecretKey() {
            return secretKey;
        }
    }
}
