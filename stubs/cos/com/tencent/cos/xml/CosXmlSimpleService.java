// Stand-in for the Tencent COS SDK (not served): the cloud storage is out of reach here, so this
// service keeps each bucket as a folder of the app's files dir: <files>/cos/<bucket>/<key>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;

public class CosXmlSimpleService {

    private final Context context;
    private final CosXmlServiceConfig config;
    private final ShortTimeCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, ShortTimeCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** The folder that holds the bucket's objects. */
    public File bucketDir(String bucket) {
        return new File(new File(context.getFilesDir(), "cos"), bucket);
    }
}
