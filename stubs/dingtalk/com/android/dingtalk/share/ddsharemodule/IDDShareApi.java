// Stand-in for the DingTalk share SDK (not served): the handle the app talks to DingTalk through.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {

    boolean isDDAppInstalled(Context context);

    /** The request level the installed DingTalk understands; 0 when it is not installed. */
    int getDDSupportAPI();

    /** Hands the request to DingTalk; false when it could not be sent. */
    boolean sendReq(BaseReq req);

    /**
     * Hands DingTalk's answer, which came with the intent that started the app's callback screen,
     * to the handler; false when the intent brings no answer.
     */
    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);
}
