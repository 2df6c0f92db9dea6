/*
 * Confirms account cancellation with an SMS code and then signs the user out. initView shows the
 * stored mobile number masked and wires one button that requests a code and another that checks
 * the entered code. The steps are chained through presenter callbacks. getCodeSuccess starts the
 * countdown on the code button, checkCodeSuccess calls accountVanish, and vanishSuccess clears the
 * stored user and restarts at LoginActivity.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.contract.mine.SignOutSureContract;
import com.zenroza.biosphere.databinding.ActivitySignOutSureBinding;
import com.zenroza.biosphere.presenter.mine.SignOutSurePresenter;
import com.zenroza.biosphere.utils.TimerUtil;
import com.zenroza.biosphere.view.login.LoginActivity;

public class SignOutSureActivity extends BasicsMVPActivity<SignOutSurePresenter> implements SignOutSureContract.View{
    ActivitySignOutSureBinding binding;

    private TimerUtil timerUtil;

    /**
     * 加载布局
     */
    @Override
    protected void bindView() {
        binding = ActivitySignOutSureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        //初始化头部标题
        initTitle("注销验证");
        timerUtil = new TimerUtil(binding.tvGetVerifyCode, this, 60000);
        String mobile = UserUtil.getUserInfo(context).getMobile();
        // Keeps the first three and the last four characters of an 11-digit number, so 12345678901
        // becomes 123****8901. A number shorter than 11 characters makes substring throw.
        String newPhone = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
        binding.edtPhone.setText(newPhone);
        initListener();
    }

    private void initListener() {
        binding.tvGetVerifyCode.setOnClickListener(v -> {
            // Reads the full number again, because the field only shows the masked form.
            String mobile = UserUtil.getUserInfo(context).getMobile();
            presenter.getCode(mobile);
        });

        /**
         * 确定
         * */
        binding.tvSure.setOnClickListener(v -> {
            String mobile = UserUtil.getUserInfo(context).getMobile();
            String code = binding.edtVerifyCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showToast("请填写验证码");
                return;
            }
            presenter.checkCode(mobile,code);
        });

    }

    /**
     * 初始化presenter
     */
    @Override
    protected SignOutSurePresenter initPresenter() {
        return new SignOutSurePresenter(context);
    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_out_sure;
    }


    @Override
    public void getCodeSuccess() {
        timerUtil.startCountDown();
    }

    @Override
    public void checkCodeSuccess() {
       // Cancellation is requested only after the code check succeeds.
       presenter.accountVanish();
    }


    @Override
    public void vanishSuccess(){
        // Clears the stored id, name and user info before leaving. NEW_TASK with CLEAR_TASK then
        // starts LoginActivity as the only activity in a fresh task, so Back cannot return to this
        // screen.
        App.sPreferenceProvider.setUserId("");
        App.sPreferenceProvider.setUserName("");
        UserUtil.clearUser(context);
        Intent intent =  new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
