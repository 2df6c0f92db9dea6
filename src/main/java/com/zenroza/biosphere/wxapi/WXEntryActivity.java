package com.zenroza.biosphere.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenroza.biosphere.constants.Constants;

/**
 * WeChat's callback screen: WeChat starts it with its answer to a request of this app, and it
 * closes at once. authType tells what the pending request was: 1 a sign-in started by the login
 * screens, whose user data then reaches their UMAuthListener; 0 anything else (a share).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static int authType = 0;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    /**
     * An intent that is not WeChat's answer has nothing to hand on.
     */
    private void handle(Intent intent) {
        boolean handled = false;
        try {
            handled = api.handleIntent(intent, this);
        } catch (Exception ignored) {
        }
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
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && authType == 1) {
            // The sign-in request is answered; a later answer is not a login any more.
            authType = 0;
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(getApplicationContext(), "已取消微信授权", Toast.LENGTH_SHORT).show();
            } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(getApplicationContext(), "微信授权失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
