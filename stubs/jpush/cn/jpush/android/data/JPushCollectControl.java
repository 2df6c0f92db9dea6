// Stand-in for the JPush SDK (not served): which device data the SDK may collect. Only kept; the
// stand-in collects nothing.
package cn.jpush.android.data;

public class JPushCollectControl {

    private final boolean bssid;
    private final boolean ssid;
    private final boolean imsi;
    private final boolean imei;
    private final boolean wifi;
    private final boolean mac;
    private final boolean cell;

    private JPushCollectControl(Builder builder) {
        bssid = builder.bssid;
        ssid = builder.ssid;
        imsi = builder.imsi;
        imei = builder.imei;
        wifi = builder.wifi;
        mac = builder.mac;
        cell = builder.cell;
    }

    public static class Builder {
        private boolean bssid = true;
        private boolean ssid = true;
        private boolean imsi = true;
        private boolean imei = true;
        private boolean wifi = true;
        private boolean mac = true;
        private boolean cell = true;

        public Builder bssid(boolean enable) {
            bssid = enable;
            return this;
        }

        public Builder ssid(boolean enable) {
            ssid = enable;
            return this;
        }

        public Builder imsi(boolean enable) {
            imsi = enable;
            return this;
        }

        public Builder imei(boolean enable) {
            imei = enable;
            return this;
        }

        public Builder wifi(boolean enable) {
            wifi = enable;
            return this;
        }

        public Builder mac(boolean enable) {
            mac = enable;
            return this;
        }

        public Builder cell(boolean enable) {
            cell = enable;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(this);
        }
    }
}
