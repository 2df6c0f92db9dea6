// Stand-in for the DingTalk share SDK (not served): DingTalk is not installed here, so the app's
// sign-in stops at its "install DingTalk" check. Only a test may say otherwise, with setTestInstalled,
// and give DingTalk's answer to a sign-in with setTestAuthAnswer: DingTalk then answers as it does,
// by starting the app's callback screen <package>.ddshare.DDShareActivity with the answer.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

/**
 * Unlike the DingTalk SDK, this stub leaves appId and checkSignature unused, and its installed
 * check looks only at the test flag, not the device. handleIntent reads only this stub's own
 * extras and always hands over a SendAuth.Resp, so answers of any other kind never arrive.
 */
public class DDShareApiFactory {

    private static final String EXTRA_ERR_CODE = "_ddshare_err_code";
    private static final String EXTRA_ERR_STR = "_ddshare_err_str";
    private static final String EXTRA_CODE = "_ddshare_code";
    private static final String EXTRA_STATE = "_ddshare_state";

    private static volatile boolean testInstalled;

    private static volatile SendAuth.Resp testAuthAnswer;

    private DDShareApiFactory() {
    }

    /** For tests only: DingTalk counts as installed and takes requests (it answers none by itself). */
    public static void setTestInstalled(boolean installed) {
        testInstalled = installed;
    }

    /**
     * For tests only: DingTalk's answer to the next sign-in requests (its error code, error text
     * and code; the state is the request's), or null for none.
     */
    public static void setTestAuthAnswer(SendAuth.Resp answer) {
        testAuthAnswer = answer;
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
                if (!testInstalled || req == null || req.getSupportVersion() > getDDSupportAPI()) {
                    return false;
                }
                SendAuth.Resp answer = testAuthAnswer;
                if (answer != null && req instanceof SendAuth.Req) {
                    Intent intent = new Intent()
                            .setClassName(context.getPackageName(), context.getPackageName() + ".ddshare.DDShareActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(EXTRA_ERR_CODE, answer.mErrCode)
                            .putExtra(EXTRA_ERR_STR, answer.mErrStr)
                            .putExtra(EXTRA_CODE, answer.code)
                            .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
                    context.startActivity(intent);
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
                if (intent == null || handler == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.mErrCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.mErrStr = intent.getStringExtra(EXTRA_ERR_STR);
                resp.code = intent.getStringExtra(EXTRA_CODE);
                resp.state = intent.getStringExtra(EXTRA_STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
