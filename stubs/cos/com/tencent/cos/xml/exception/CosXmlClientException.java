// Stand-in for the Tencent COS SDK (not served): a failure on this side, such as an unreadable file.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
