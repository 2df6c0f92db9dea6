/*
 * A popup for entering a new phone number and a verification code. Tapping the code button first
 * checks that a phone number was typed. It then runs a 60-second countdown that shows the seconds
 * left on the button and keeps the button unclickable until the countdown ends. The timer is built
 * once and reused for later requests. Cancel closes the popup, and confirm closes it only when the
 * code field is non-empty.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.VerifyCodeButton;
import com.zenroza.commoncore.utils.StringUtils;
import com.zenroza.commoncore.utils.ToastUtils;

/**
 * 更换新手机
 */
public class ChangePhonePop extends BasePopup {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_verification_code)
    VerifyCodeButton tvGetVerificationCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Activity activity;
    /**
     * Created on the first code request and kept afterwards, so each later request starts this
     * same timer again.
     */
    private CountDownTimer mCountDownTimer;

    public ChangePhonePop(Activity activity) {
        super(activity, 2);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_change_phone;
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel, R.id.tv_get_verification_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // An empty code keeps the popup open and shows a prompt; any non-empty text lets
                // it close.
                if (StringUtils.isEmpty(etCode.getText())) {
                    ToastUtils.show(activity, "请填写验证码");
                    return;
                }
                dismiss();
                break;
        }
    }

    private void getVerificationCode() {
        // Trimmed so that a number made only of spaces counts as empty and is rejected.
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(activity, activity.getString(R.string.iphone_number_not_null));
            return;
        }
        if (null == mCountDownTimer) {
            mCountDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated by integer division: 59400 ms gives 59.
                    long l = millisUntilFinished / 1000;

                    // Turned off on every tick so taps cannot start the countdown again; onFinish
                    // turns clicks back on.
                    tvGetVerificationCode.setClickable(false);
                    tvGetVerificationCode.setText(l + activity.getResources().getString(R.string.resend_verification_code));


                }

                @Override
                public void onFinish() {
                    tvGetVerificationCode.setClickable(true);
                    tvGetVerificationCode.setText(activity.getResources().getString(R.string.get_verification_code));
                }
            };
        }
        mCountDownTimer.start();
    }
}
