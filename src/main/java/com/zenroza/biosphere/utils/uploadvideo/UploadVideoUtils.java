/*
 * Uploads a local video to a COS bucket using the token in a SignBean.UploadUrlBean and reports
 * progress, success or failure through UploadVideListener. uploadVideo sets up a new credential
 * provider, service and TransferManager for each call, starts the upload under a timestamped .mp4
 * key in the video/ folder, and wires the task's progress and result listeners through to the
 * caller. Unlike the document upload, it returns the COSXMLUploadTask, so the caller keeps a
 * handle on the running transfer.
 */
package com.zenroza.biosphere.utils.uploadvideo;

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

public class UploadVideoUtils {

    /**
     * The listener may be null, because every forward to it is guarded, and the task is still
     * started and returned.
     */
    public static COSXMLUploadTask uploadVideo(Activity activity, SignBean.UploadUrlBean uploadToken, String filePath, UploadVideListener listener) {
        // 初始化 COS 服务
        ShortTimeCredentialProvider shortTimeCredentialProvider = new ShortTimeCredentialProvider(
                uploadToken.getSecretId(),
                uploadToken.getSecretKey(),
                300
        );
        // Region, bucket and secret pair are all read from the same token object, and the service
        // config turns on HTTPS.
        String region = uploadToken.getRegion();
        CosXmlServiceConfig build = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        // The activity is passed as the Context the SDK service requires, and the provider's key
        // duration is the 300 given above.
        CosXmlSimpleService cosXmlSimpleService = new CosXmlSimpleService(activity, build, shortTimeCredentialProvider);

        // 初始化 TransferConfig，这里使用默认配置
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        // 初始化 TransferManager
        TransferManager transferManager = new TransferManager(
                cosXmlSimpleService,
                transferConfig
        );
        // The extension is always .mp4, whatever the source file's type. For example, a call at
        // 1700000000000 gives video/1700000000000.mp4.
        String cosPath = "video/" + System.currentTimeMillis() + ".mp4";

        // 上传
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(uploadToken.getBucket(), cosPath, filePath, null);

        // Relays the SDK's progress pair as is, where complete is the bytes sent so far and target
        // is the total size.
        cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {
            if (listener != null) {
                listener.onProgress(complete, target);
            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Casts to the upload-task result, so a result of any other type would throw
                // ClassCastException here.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                if (listener != null) {
                    listener.uploadSuccess(cOSXMLUploadTaskResult);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A client exception takes priority, and the else branch treats every other
                // failure as a service exception.
                if (clientException != null) {
                    clientException.printStackTrace();
                    if (listener != null) {
                        listener.uploadFail(clientException.getMessage());
                    }
                } else {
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
            // No action is taken on state changes, so the caller tracks the upload through the
            // listener or the returned task.
            @Override
            public void onStateChanged(TransferState state) {
            }
        });

        // The returned task lets the caller keep the COSXMLUploadTask for the transfer it has just
        // started.
        return cosxmlUploadTask;
    }

    /**
     * onProgress receives bytes done and the total, uploadSuccess receives the typed result, and
     * uploadFail receives the exception message, which may be null.
     */
    public interface UploadVideListener {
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
