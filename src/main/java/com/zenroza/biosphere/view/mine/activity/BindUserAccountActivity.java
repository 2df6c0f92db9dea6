/*
 * Loads the account's bind flags when the screen is created and writes them into the phone, WeChat
 * and DingTalk status rows. The flags are also kept in bindInfo so that the WeChat row can refuse
 * a second bind. Binding WeChat uses UMShareAPI's platform-info request, and the openid it returns
 * is passed to the presenter. After a successful bind the flags are fetched again, which refreshes
 * both the rows and bindInfo. The phone row opens either the change-number flow or the bind-number
 * flow, depending on the cached user info.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.contract.currency.BindUserAccountContract;
import com.zenroza.biosphere.databinding.ActivityBindUserAccountBinding;
import com.zenroza.biosphere.entity.BindInfoBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.listener.MyUMAuthListener;
import com.zenroza.biosphere.presenter.mine.BindUserAccountPresenter;

import java.util.Map;

/**
 * 账号绑定: shows which sign-in methods the account has (phone, WeChat, DingTalk; 1 bound, 0 not)
 * and binds WeChat through its authorisation. bind_account's type: 1 WeChat, 2 DingTalk.
 */
public class BindUserAccountActivity extends BasicsMVPActivity<BindUserAccountPresenter> implements BindUserAccountContract.View {
    /**
     * WeChat is the only account bound from this screen; DingTalk's status is shown here but has
     * no bind action.
     */
    private static final int TYPE_WECHAT = 1;

    private ActivityBindUserAccountBinding binding;
    private BindInfoBean bindInfo;

    @Override
    protected void bindView() {
        binding = ActivityBindUserAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected BindUserAccountPresenter initPresenter() {
        return new BindUserAccountPresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getUserBindInfo();
    }

    @Override
    public void initView() {
        initTitle("账号绑定");
        binding.llChangePhone.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Same choice as the settings row: change a bound number, else bind one.
                if (UserUtil.getUserInfo(context) != null && !TextUtils.isEmpty(UserUtil.getUserInfo(context).getMobile())) {
                    ChangePhoneStepOneActivity.start(context);
                } else {
                    ChangePhoneActivity.start(context, 1);
                }
            }
        });
        binding.llBindWechat.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // bindInfo is null until the first getBindInfoSuccess, so a tap before that goes
                // straight to authorisation instead of being refused.
                if (bindInfo != null && bindInfo.getWxOpenid() == 1) {
                    showToast("已绑定微信");
                    return;
                }
                bindWechat();
            }
        });
    }

    private void bindWechat() {
        UMShareAPI umShareApi = UMShareAPI.get(this);
        // The client check comes first, so a missing client gets a hint and no authorisation
        // request is started.
        if (!umShareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            showToast("请先安装微信客户端");
            return;
        }
        umShareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new MyUMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> map) {
                // If the map is null or the openid is empty, nothing is sent to the server and the
                // rows stay as they are.
                String openId = map == null ? null : map.get("openid");
                if (!TextUtils.isEmpty(openId)) {
                    presenter.bindAccount(TYPE_WECHAT, openId);
                }
            }
        });
    }

    @Override
    public void getBindInfoSuccess(BindInfoBean bindInfoBean) {
        // Stored even when null, so an empty reload clears the guard and the WeChat row can start
        // authorisation again.
        bindInfo = bindInfoBean;
        if (bindInfoBean == null) {
            return;
        }
        binding.tvPhone.setText(bindInfoBean.getMobile() == 1 ? "已绑定" : "未绑定");
        binding.tvWechat.setText(bindInfoBean.getWxOpenid() == 1 ? "已绑定" : "未绑定");
        binding.tvDingding.setText(bindInfoBean.getDdOpenid() == 1 ? "已绑定" : "未绑定");
    }

    @Override
    public void bindInfoSuccess() {
        // Re-reads the flags instead of flipping the WeChat row locally, so the rows and bindInfo
        // come from the same server response.
        presenter.getUserBindInfo();
    }
}
