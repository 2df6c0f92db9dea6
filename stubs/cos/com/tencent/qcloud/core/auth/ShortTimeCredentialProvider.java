// Stand-in for the Tencent COS SDK (not served): a secret id and key, signed for a number of seconds.
// Only kept; the local stand-in of the storage needs no signature.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider {

    private final String secretId;
    private final String secretKey;
    private final long duration;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long duration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.duration = duration;
    }
}
