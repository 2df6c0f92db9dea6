// Stand-in for the Tencent COS SDK (not served): transfer options; the local stand-in has none to set.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
