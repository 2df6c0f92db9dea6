// Stand-in for the Tencent COS SDK (not served): the storage region and scheme. Only kept; this
// stand-in stores objects on the device.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
    }

    public static class Builder {
        private String region;
        private boolean https;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
