package com.zenroza.biosphere.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenroza.biosphere.constants.Constants;
import com.zenroza.commoncore.utils.RxBus;

/**
 * WeChat Pay's callback screen: WeChat starts it with the result of a payment that this app asked
 * for, and it closes at once. The result goes to the order screens on RxBus as a plain string:
 * Constants.WX_PAY_SUCCESS when paid, Constants.WX_PAY_CANCEL when the user backed out; a failed
 * payment posts nothing, so the order stays unpaid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                RxBus.getInstance().post(Constants.WX_PAY_SUCCESS);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                RxBus.getInstance().post(Constants.WX_PAY_CANCEL);
            }
        }
        finish();
    }
}
