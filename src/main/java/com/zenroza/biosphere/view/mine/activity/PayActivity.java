/*
 * Recharge screen: a three-column grid of preset amounts plus a custom-amount field, a choice of
 * payment channel, and a pay button. Pay asks the presenter to create a recharge order;
 * rechargeSuccess then requests channel-specific order data, and the Alipay or WeChat SDK is
 * launched with it. The Alipay result arrives on a worker thread and reaches the main thread
 * through mHandler, which reloads the balance on success. money, priceNum and type are the
 * selection state shared by the listeners and read by toOrder and rechargeSuccess.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.noober.background.view.BLLinearLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.mine.CurrencyRechargeAdapter;
import com.zenroza.biosphere.bean.currency.PriceBean;
import com.zenroza.biosphere.bean.currency.UserMoneyBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;
import com.zenroza.biosphere.contract.currency.PayListContract;
import com.zenroza.biosphere.databinding.ActivityPayBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.currency.PayListPresenter;
import com.zenroza.biosphere.utils.AuthResult;
import com.zenroza.biosphere.utils.PayResult;
import com.zenroza.commoncore.utils.StatusBarUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayActivity extends StatusActivity<PayListPresenter> implements PayListContract.View {

    private ActivityPayBinding binding;
    private CurrencyRechargeAdapter currencyRechargeAdapter;
    /**
     * Amount sent with the order; empty means nothing chosen, which toOrder rejects. Set by a
     * preset tap or by typing, and cleared after a balance refresh.
     */
    private String money = "";
    /**
     * Preset's count sent alongside money; stays empty when a custom amount is used.
     */
    private String priceNum = "";
    /**
     * The custom-amount cell, remembered after its first tap so that later taps can clear its
     * selected state.
     */
    private BLLinearLayout llCustom;
    /**
     * Read by rechargeSuccess to pick the payment request; the channel rows switch it between 1
     * and 2.
     */
    private Integer type = 2;//1 微信 2支付宝

    @Override
    protected PayListPresenter initPresenter() {
        return new PayListPresenter(context);
    }

    @Override
    protected void bindView() {
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initTitle(getString(R.string.recharge));
        List<PriceBean> priceBeanList = new ArrayList<>();
        StatusBarUtils.setStatusBarColor(PayActivity.this, R.color.color_FFFFFF);
        currencyRechargeAdapter = new CurrencyRechargeAdapter(context);
        currencyRechargeAdapter.setList(priceBeanList);
        currencyRechargeAdapter.setSelectMax(9);
        binding.rlvCurrencyRecharge.setLayoutManager(new GridLayoutManager(this,3));
        binding.rlvCurrencyRecharge.setHasFixedSize(true);
        binding.rlvCurrencyRecharge.setFocusable(false);
        binding.rlvCurrencyRecharge.setNestedScrollingEnabled(false);
        binding.rlvCurrencyRecharge.setAdapter(currencyRechargeAdapter);
        currencyRechargeAdapter.setOnItemClickListener((view, position) -> {
            // A position equal to the data size is the cell after all presets, the custom entry.
            // Example: with 6 presets, position 6 opens the empty field and clears money and
            // priceNum, while 0 to 5 pick presets.
            if (position==currencyRechargeAdapter.getData().size()){
                binding.edtMoney.setText("");
                binding.edtMoney.setVisibility(View.VISIBLE);
                llCustom = (BLLinearLayout) view;
                money = "";
                priceNum = "";
            }else if (position>=0&&position<=currencyRechargeAdapter.getData().size()-1){
                // Picking a preset hides the custom field and takes both amount and count from
                // that preset.
                if (binding.edtMoney.getVisibility()==View.VISIBLE){
                    binding.edtMoney.setVisibility(View.GONE);
                }
                money = currencyRechargeAdapter.getData().get(position).getMoneyPrice();
                priceNum = currencyRechargeAdapter.getData().get(position).getMoneyNum();
            }
            // Marks only the tapped preset as selected; for the custom cell no index matches, so
            // every preset is cleared.
            for (int i = 0; i < currencyRechargeAdapter.getData().size(); i++) {
                currencyRechargeAdapter.getData().get(i).setSelect(i == position);
            }
            // Runs on every tap, including a tap on the custom cell itself.
            if (llCustom!=null){
                llCustom.setSelected(false);
            }
            currencyRechargeAdapter.notifyDataSetChanged();
        });
        binding.edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading zero empties the field, so "0" or "05" never become money. setText("")
                // fires this watcher again with empty text, which resets money to empty.
                if (!TextUtils.isEmpty(s.toString())){
                    if (s.toString().startsWith("0")){
                        binding.edtMoney.setText("");
                    }else {
                        money = s.toString();
                    }

                } else {
                    money = "";
                }
            }
        });
        initListener();
    }

    public void initListener() {
        binding.llWechat.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                type = 1;
                binding.rbtWechat.setChecked(true);
                binding.rbtAlipay.setChecked(false);
            }
        });
        binding.llAlipay.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                type = 2;
                binding.rbtWechat.setChecked(false);
                binding.rbtAlipay.setChecked(true);
            }
        });
        binding.btnSurePay.setOnClickListener(new FastClickListener(2000) {
            @Override
            protected void onClick() {
                toOrder();
            }
        });
    }

    private void toOrder(){
        // Only money is checked; priceNum may be empty for a custom amount and is sent as is.
        if (!TextUtils.isEmpty(money)){
            presenter.recharge(money,priceNum,type);
        }else {
            showToast("请选择充值金额");
        }

    }
    /**
     * Lets onResume skip its first call, because onCreate has already called getData; every later
     * resume calls it again.
     */
    boolean isFirst = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst){
            isFirst = false;
        }else {
            presenter.getData();
        }

    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void rechargeSuccess(String out_trade_no) {
        // An empty order number ends the flow without feedback; otherwise the channel selected at
        // this moment decides which payment request follows.
        if (!TextUtils.isEmpty(out_trade_no)){
            if (type.equals(2)){
                presenter.aliPay(out_trade_no);
            }else if (type.equals(1)){
                presenter.wxPay(out_trade_no);
            }
        }

    }

    @Override
    public void getAlipayOrderSuccess(String order) {
        // An empty order string is ignored.
        if (!TextUtils.isEmpty(order)){
            alipayPay(order);
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Bound to the main looper so the Alipay result, produced on a worker thread, is handled on
     * the UI thread where toasts and presenter calls run.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success only reloads the balance; any other status shows the SDK's memo
                        // text.
                        presenter.getUserMoney();
                    } else {
                        showToast(payResult.getMemo());
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    break;
                }
            }
        }
    };
    //阿里支付
    private void alipayPay(String orderInfo) {
        // payV2 blocks until the Alipay flow returns, so it runs off the main thread; the result
        // map is posted to mHandler as SDK_PAY_FLAG.
        ThreadUtils.runOnSubThread(() -> {
            PayTask alipay = new PayTask(context);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        });

    }

    //微信支付API
    private static final String APP_ID="YOUR_WECHAT_APP_ID";
    //微信支付
    @Override
    public void getWxPayOrderSuccess(WxPayBean wxpayBean) {
        startWechatPay(wxpayBean);
    }

    @Override
    public void getPayListSuccess(List<PriceBean> wePriceBeans) {

        // A null or empty list keeps the current presets instead of clearing the grid.
        if (wePriceBeans != null && !wePriceBeans.isEmpty()) {
            currencyRechargeAdapter.setList(wePriceBeans);
        }
    }

    @Override
    public void getUserMoneySuccess(UserMoneyBean userMoneyBean) {
        // Clears the pending amount after the balance refresh, so an amount must be chosen again
        // before the next order; the grid highlight is left untouched.
        money = "";
        binding.tvMoney.setText(userMoneyBean.money);
        binding.tvCurrencyNo.setText("(其中包含不可提现圈币"+userMoneyBean.virtualMoneyNo+")");
    }

    private void startWechatPay( WxPayBean wxPayBean) {
        // The API object is created and registered on each payment; request fields come from the
        // server's order data, and packageValue is the fixed value the WeChat SDK expects.
        IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, APP_ID);
        api.registerApp(APP_ID);
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        //微信支付
        api.sendReq(request);
    }

    public static void start(Context context) {
        // Opens the screen with no extras.
        context.startActivity(new Intent(context, PayActivity.class));
    }

}
