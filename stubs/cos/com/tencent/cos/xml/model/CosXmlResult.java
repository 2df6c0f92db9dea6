// Stand-in for the Tencent COS SDK (not served): the answer to a request.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    /** Where the object can be read: here a file:// URL of the stored copy. */
    public String accessUrl;
}
