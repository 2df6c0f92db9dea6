// Stand-in for the DingTalk share SDK (not served): the sign-in request.
package com.android.dingtalk.share.ddsharemodule.message;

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
}
