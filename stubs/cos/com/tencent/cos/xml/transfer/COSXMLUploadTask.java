// Stand-in for the Tencent COS SDK (not served): one upload, which copies the local file into the
// bucket's folder on the device (see CosXmlSimpleService). The copy runs on the main looper a slice at a
// time, reporting progress after each slice; the success result carries the stored copy's file:// URL.
// A file that cannot be read or written ends in onFail with a CosXmlClientException.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Unlike the COS SDK, whose upload tasks work on background threads and call their listeners
 * there, every step and callback here runs on the main thread. There is no pause, resume or
 * cancel. The object is written to a .part file beside its target and renamed over the target at
 * the end. onFail always gets a null service exception.
 */
public class COSXMLUploadTask {

    private static final int SLICE = 256 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final File bucketDir;
    private final String cosPath;
    private final String srcPath;
    private final CosXmlRequest request;

    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;

    private FileInputStream in;
    private FileOutputStream out;
    private File target;
    private File partFile;
    private long complete;
    private long total;

    COSXMLUploadTask(File bucketDir, String bucket, String cosPath, String srcPath) {
        this.bucketDir = bucketDir;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    void start() {
        mainHandler.post(this::open);
    }

    private void open() {
        setState(TransferState.IN_PROGRESS);
        try {
            File source = new File(srcPath);
            if (!source.isFile()) {
                throw new IOException("no such file: " + srcPath);
            }
            target = new File(bucketDir, cosPath);
            String root = bucketDir.getCanonicalPath() + File.separator;
            if (!target.getCanonicalPath().startsWith(root)) {
                throw new IOException("object key leaves the bucket: " + cosPath);
            }
            File parent = target.getParentFile();
            if (!parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            partFile = new File(parent, target.getName() + ".part");
            total = source.length();
            in = new FileInputStream(source);
            out = new FileOutputStream(partFile);
        } catch (IOException e) {
            fail(e);
            return;
        }
        mainHandler.post(this::copySlice);
    }

    private void copySlice() {
        try {
            byte[] buffer = new byte[SLICE];
            int read = in.read(buffer);
            if (read > 0) {
                out.write(buffer, 0, read);
                complete += read;
                if (progressListener != null && total > 0) {
                    progressListener.onProgress(complete, total);
                }
                mainHandler.post(this::copySlice);
                return;
            }
            close();
            if (target.exists() && !target.delete() || !partFile.renameTo(target)) {
                throw new IOException("cannot store " + target);
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        setState(TransferState.COMPLETED);
        if (resultListener != null) {
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = Uri.fromFile(target).toString();
            resultListener.onSuccess(request, result);
        }
    }

    private void fail(IOException e) {
        close();
        if (partFile != null) {
            partFile.delete();
        }
        setState(TransferState.FAILED);
        if (resultListener != null) {
            resultListener.onFail(request, new CosXmlClientException(e.getMessage(), e), null);
        }
    }

    private void close() {
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
            // a failed close leaves nothing to undo
        } finally {
            in = null;
            out = null;
        }
    }

    private void setState(TransferState newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(newState);
        }
    }

    /** The result of a finished upload. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
