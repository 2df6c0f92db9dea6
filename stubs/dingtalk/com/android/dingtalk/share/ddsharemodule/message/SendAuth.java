// Stand-in for the DingTalk share SDK (not served): the sign-in request and its answer.
package com.android.dingtalk.share.ddsharemodule.message;

import com.android.dingtalk.share.ddsharemodule.ShareConstant;

public class SendAuth {

    /** The request level a sign-in request needs. */
    public static final int SUPPORT_VERSION = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        /** What the app asks to be allowed. */
        public String scope;
        /** Handed back unchanged with the answer. */
        public String state;

        @Override
        public int getSupportVersion() {
            return SUPPORT_VERSION;
        }
    }

    public static class Resp extends BaseResp {
        /** The authorisation code, when the user agreed. */
        public String code;
        /** The request's state, unchanged. */
        public String state;

        @Override
        public int getType() {
            return ShareConstant.COMMAND_SENDAUTH_V2;
        }
    }
}
