// Stand-in for the DingTalk share SDK (not served): an answer of DingTalk to a request.
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseResp {

    public int mErrCode;
    public String mErrStr;

    /** What kind of request this answers (ShareConstant). */
    public abstract int getType();

    public static final class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_COMM = -1;
        public static final int ERR_USER_CANCEL = -2;

        private ErrCode() {
        }
    }
}
