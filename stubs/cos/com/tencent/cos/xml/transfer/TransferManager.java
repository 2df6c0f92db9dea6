// Stand-in for the Tencent COS SDK (not served): starts uploads into the service's local bucket folders.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {

    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Uploads the local file srcPath as object cosPath of bucket. The copy starts on the main thread's
     * next turn, so listeners set right after this call get every callback. uploadId (resuming an
     * earlier upload) is not used: every upload starts afresh.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service.bucketDir(bucket), bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
