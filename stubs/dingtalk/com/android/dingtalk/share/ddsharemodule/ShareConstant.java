// Stand-in for the DingTalk share SDK (not served): the kinds of DingTalk's answers.
package com.android.dingtalk.share.ddsharemodule;

public final class ShareConstant {

    /** The answer to a sign-in request. */
    public static final int COMMAND_SENDAUTH_V2 = 100;

    private ShareConstant() {
    }
}
