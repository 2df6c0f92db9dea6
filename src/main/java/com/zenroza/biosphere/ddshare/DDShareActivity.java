/*
 * Fresh launches and relaunches both go through handle, which lets IDDShareApi.handleIntent
 * dispatch to onReq or onResp. Every path ends in finish: in handle when nothing was dispatched,
 * otherwise in the callback.
 */
package com.zenroza.biosphere.ddshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.ShareConstant;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.zenroza.biosphere.config.CommonConfig;
import com.zenroza.biosphere.view.login.LoginActivity;

/**
 * DingTalk's callback screen: DingTalk starts it with its answer to a request of this app, and it
 * closes at once. The code of a granted sign-in goes back to the login screen (extra
 * {@link #EXTRA_DD_CODE}), which logs in with it; a cancel or a failure shows its message.
 */
public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    public static final String EXTRA_DD_CODE = "dd_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this answer, not the one that
        // first created the activity.
        setIntent(intent);
        handle(intent);
    }

    /**
     * An intent that is not DingTalk's answer has nothing to hand on.
     */
    private void handle(Intent intent) {
        boolean handled = false;
        try {
            IDDShareApi api = DDShareApiFactory.createDDShareApi(this, CommonConfig.DD_APP_ID, false);
            // When this reports true the activity stays open here, and onReq or onResp is left to
            // finish it.
            handled = api.handleIntent(intent, this);
        } catch (Exception ignored) {
        }
        // Any exception from creating the API or handling the intent leaves handled false, so the
        // activity closes instead of staying open with no content.
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in answers of the v2 auth command are acted on; any other response type falls
        // through to finish with no message.
        if (resp.getType() == ShareConstant.COMMAND_SENDAUTH_V2 && resp instanceof SendAuth.Resp) {
            if (resp.mErrCode == BaseResp.ErrCode.ERR_OK) {
                Intent intent = new Intent(this, LoginActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing LoginActivity in the task is brought
                // forward and gets the code through onNewIntent, instead of a new instance being
                // created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(EXTRA_DD_CODE, ((SendAuth.Resp) resp).code);
                startActivity(intent);
            } else if (resp.mErrCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // The application context keeps the toast valid after this activity finishes just
                // below.
                Toast.makeText(getApplicationContext(), "已取消钉钉授权", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "钉钉授权失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
