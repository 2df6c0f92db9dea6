/*
 * First step of changing the phone number: it confirms the current number with a verification code
 * before moving on. Without a stored user or mobile number it closes at once. Otherwise it shows
 * the number; a code request starts a 60-second countdown on the get-code view once the presenter
 * reports success. A non-empty code is then checked by the presenter, and success opens the next
 * step. The countdown is canceled in onDestroy.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.contract.mine.ChangePhoneStepOneContract;
import com.zenroza.biosphere.databinding.ActivityChangePhoneStepOneBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.mine.ChangePhoneStepOnePresenter;
import com.zenroza.biosphere.utils.TimerUtil;

public class ChangePhoneStepOneActivity extends BasicsMVPActivity<ChangePhoneStepOnePresenter> implements ChangePhoneStepOneContract.View {

    private ActivityChangePhoneStepOneBinding binding;
    private TimerUtil timerUtil;

    @Override
    protected void bindView() {
        binding = ActivityChangePhoneStepOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 60000 ms gives a 60-second countdown tied to the get-code view. It starts only in
        // getCodeSuccess, not on click.
        timerUtil = new TimerUtil(binding.tvChangeGetVerificationCode,this,60000);
    }

    @Override
    public void initView() {
        initTitle("更换手机号");
        UserInfoBean userInfo = UserUtil.getUserInfo(context);
        if(userInfo == null || TextUtils.isEmpty(userInfo.getMobile()))
        {
            toast("当前暂未绑定手机号!");
            finish();
        }else {
            binding.tvChangePhone.setText(String.format(getString(R.string.str_current_phone), userInfo.getMobile()));
            initListener();
        }
    }

    public void initListener()
    {
        // User info is read again here; initView calls this only after checking that a mobile
        // number is present.
        UserInfoBean userInfo = UserUtil.getUserInfo(context);
        binding.tvChangeGetVerificationCode.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Sends the stored number, not anything the user typed.
                presenter.getCode(userInfo.getMobile());
            }
        });

        binding.tvChangePhoneSure.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (TextUtils.isEmpty(binding.edtVerificationCode.getText().toString())) {
                    showToast("验证码不能为空");
                } else {
                    presenter.checkCode(userInfo.getMobile(), binding.edtVerificationCode.getText().toString());
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerUtil != null) {
            // Stops any countdown tied to this screen's view.
            timerUtil.cancelCountDown();
        }
    }

    @Override
    protected ChangePhoneStepOnePresenter initPresenter() {
        return new ChangePhoneStepOnePresenter(context);
    }

    public static void start(Context context)
    {
        Intent intent = new Intent(context,ChangePhoneStepOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getCodeSuccess() {
        timerUtil.startCountDown();
    }

    @Override
    public void checkCodeSuccess() {
        // Opens the next step; this screen is not finished here.
        ChangePhoneActivity.start(context);
    }
}
