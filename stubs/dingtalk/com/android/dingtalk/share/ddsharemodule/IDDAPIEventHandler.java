// Stand-in for the DingTalk share SDK (not served): the app's callback screen, which DingTalk's
// answers are handed to.
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public interface IDDAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
