/*
 * Runs the last step of account deletion. initView reads the bound number from the stored user and
 * leaves at once if there is none; otherwise it shows the number masked and wires the two buttons.
 * getCode leads to getCodeSuccess, which starts a 60-second countdown on the code button. A
 * checked code leads to checkCodeSuccess, whose warning popup calls accountVanish on confirm, and
 * vanishSuccess then signs the user out and restarts MainActivity. onDestroy stops the countdown.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.contract.mine.SignOutSureContract;
import com.zenroza.biosphere.databinding.ActivitySignOutSureBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.UnregisterWarnPop;
import com.zenroza.biosphere.presenter.mine.SignOutSurePresenter;
import com.zenroza.biosphere.utils.TimerUtil;

/**
 * 注销验证: after the notice (UnregisterInfoActivity), an SMS code sent to the bound number is
 * checked, a last warning is confirmed, and then the account is deleted and the user signed out.
 */
public class UnregisterSureActivity extends BasicsMVPActivity<SignOutSurePresenter> implements SignOutSureContract.View {
    private ActivitySignOutSureBinding binding;
    private TimerUtil timerUtil;
    private UnregisterWarnPop warnPop;
    private String mobile;

    @Override
    protected void bindView() {
        binding = ActivitySignOutSureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected SignOutSurePresenter initPresenter() {
        return new SignOutSurePresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 60000 ms, so the code button counts down for 60 seconds after each sent code.
        timerUtil = new TimerUtil(binding.tvGetVerifyCode, this, 60000);
    }

    @Override
    public void initView() {
        initTitle("注销验证");
        UserInfoBean userInfo = UserUtil.getUserInfo(context);
        // A missing stored user is treated like a missing number.
        mobile = userInfo == null ? null : userInfo.getMobile();
        // Without a bound number no code can be sent, so the account can't be deleted here.
        if (TextUtils.isEmpty(mobile)) {
            showToast("当前暂未绑定手机号!");
            finish();
            return;
        }
        binding.edtPhone.setText(maskPhone(mobile));
        // The field shows only the masked form; requests always use the real number kept in
        // mobile.
        binding.edtPhone.setEnabled(false);
        binding.tvGetVerifyCode.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                presenter.getCode(mobile);
            }
        });
        binding.tvSure.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                String code = binding.edtVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请填写验证码");
                    return;
                }
                // An empty code ends at the toast, with no request.
                presenter.checkCode(mobile, code);
            }
        });
    }

    /**
     * Hides the middle four digits of an 11-digit number: 13812345678 becomes 138****5678. Other
     * lengths are shown as they are.
     */
    static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four digits, and the three in front are kept too.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    @Override
    public void getCodeSuccess() {
        timerUtil.startCountDown();
    }

    @Override
    public void checkCodeSuccess() {
        // The code is right: the last warning decides.
        if (warnPop == null) {
            // Built once and reused, so a second successful check shows the same popup.
            warnPop = new UnregisterWarnPop(this);
            warnPop.setListener(() -> presenter.accountVanish());
        }
        warnPop.showAtLocation(binding.getRoot(), android.view.Gravity.CENTER, 0, 0);
    }

    @Override
    public void vanishSuccess() {
        // The same sign-out as SettingActivity's logout: stored user cleared, back to the home tab
        // in a fresh task so Back can't return into the deleted account.
        App.sPreferenceProvider.setRegStatus("");
        UserUtil.clearUser(context);
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("index", 0);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the button once the screen is gone.
        if (timerUtil != null) {
            timerUtil.cancelCountDown();
        }
    }
}
