// Stand-in for the DingTalk share SDK (not served): DingTalk is not installed here, so the app's
// sign-in stops at its "install DingTalk" check. Only a test may say otherwise, with setTestInstalled.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

public class DDShareApiFactory {

    private static volatile boolean testInstalled;

    private DDShareApiFactory() {
    }

    /** For tests only: DingTalk counts as installed and takes requests (it still answers none). */
    public static void setTestInstalled(boolean installed) {
        testInstalled = installed;
    }

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override
            public boolean isDDAppInstalled(Context c) {
                return testInstalled;
            }

            @Override
            public int getDDSupportAPI() {
                return testInstalled ? SendAuth.SUPPORT_VERSION : 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return testInstalled && req != null && req.getSupportVersion() <= getDDSupportAPI();
            }
        };
    }
}
