// Stand-in for the DingTalk share SDK (not served): a request sent to DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {

    /** The lowest DingTalk request level that understands this request. */
    public abstract int getSupportVersion();
}
