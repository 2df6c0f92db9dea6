/*
 * Uploads a local file to a COS bucket using the credentials, region and bucket carried by a
 * SignBean.UploadUrlBean, and reports the outcome through UploadDocsListener. Each call to
 * uploadDocs builds its own credential provider, service and TransferManager, starts the upload
 * under a timestamp-based key in the data/ folder, and attaches three task listeners. Progress and
 * results are passed on to the caller's listener, and state changes are ignored. No task handle is
 * returned, so the listener is the caller's only view of the upload.
 */
package com.zenroza.biosphere.utils.uploaddocs;

import android.app.Activity;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zenroza.biosphere.bean.upload.SignBean;
import com.zenroza.biosphere.utils.FileUtils;

public class UploadDocsUtil {

    /**
     * Every listener call is guarded, so a null listener still starts the upload, but nothing is
     * reported back.
     */
    public static void uploadDocs(Activity activity, SignBean.UploadUrlBean uploadToken, String filePath, UploadDocsListener listener) {
        /**
         * 初始化 COS 服务
         * */
        ShortTimeCredentialProvider shortTimeCredentialProvider = new ShortTimeCredentialProvider(
                uploadToken.getSecretId(),
                uploadToken.getSecretKey(),
                300
        );
        // The region comes from the token rather than being fixed, and the service config turns on
        // HTTPS for its requests.
        String region = uploadToken.getRegion();
        CosXmlServiceConfig build = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        // The activity serves as the Android Context the SDK service needs, and the provider signs
        // requests with the token's secret pair, using the 300 passed above as its key duration.
        CosXmlSimpleService cosXmlSimpleService = new CosXmlSimpleService(activity, build, shortTimeCredentialProvider);

        /**
         * 初始化 TransferConfig，这里使用默认配置
         */
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        /**
         * 初始化 TransferManager
         */
        TransferManager transferManager = new TransferManager(
                cosXmlSimpleService,
                transferConfig
        );
        // The key is the folder, the current millisecond time and the type FileUtils reports. For
        // example, at 1700000000000 with a reported type of pdf, the key is
        // data/1700000000000.pdf.
        String cosPath = "data/" + System.currentTimeMillis() + "." + FileUtils.getFileType(filePath);

        /**
         * 上传
         */
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(uploadToken.getBucket(), cosPath, filePath, null);

        // Passes on the SDK's byte counts unchanged, as bytes sent and total bytes. For example,
        // 512000 of 2048000 means a quarter of the file has been sent.
        cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {
            if (listener != null) {
                listener.onProgress(complete, target);
            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The cast assumes an upload task's result type, and any other result type would
                // throw ClassCastException here.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                if (listener != null) {
                    listener.uploadSuccess(cOSXMLUploadTaskResult);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A client exception is reported in preference to a service exception, so at most
                // one message reaches the listener. If both are null, the listener is not called
                // at all.
                if (clientException != null) {
                    clientException.printStackTrace();
                    if (listener != null) {
                        listener.uploadFail(clientException.getMessage());
                    }
                } else if (serviceException != null) {
                    serviceException.printStackTrace();
                    if (listener != null) {
                        listener.uploadFail(serviceException.getMessage());
                    }
                }
            }
        });

        /**
         * 如果想查看上传的结果和状态，则查看 transferStateListener 的回调，用于判断上传任务的状态
         */
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            // State changes are received but not acted on, so the result listener above is what
            // reports completion or failure.
            @Override
            public void onStateChanged(TransferState state) {
            }
        });

    }


    /**
     * Callback contract for uploadDocs: onProgress gets bytes done and the total, uploadSuccess
     * gets the typed upload result, and uploadFail gets the exception's getMessage(), which can be
     * null.
     */
    public interface UploadDocsListener {

        /**
         * 上传失败
         * */
        void uploadFail(String message);

        /**
         * 上传成功
         * */
        void uploadSuccess(COSXMLUploadTask.COSXMLUploadTaskResult result);

        /**
         * 上传进度
         * */
        void onProgress(long progress, long max);
    }
}
