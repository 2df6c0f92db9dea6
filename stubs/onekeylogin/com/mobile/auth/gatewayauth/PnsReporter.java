// Stand-in for the carrier one-key login SDK (not served): the SDK's log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
