/*
 * Runs every sign-in route through the presenter and funnels the results into loginSuccess, which
 * either opens BaseInfoActivity for a new account or calls finishLogin. The SMS form checks the
 * phone, then the code, then the agreement tick. The WeChat and DingTalk buttons check the tick
 * first, while one-key login runs without it. DingTalk's answer arrives as an intent extra, read
 * both on creation and in onNewIntent. Phoneless third-party accounts go through
 * BindPhoneActivity, whose RxBus event says whether binding registered the account, and
 * onActivityResult turns both sub-flows back into loginSuccess or finishLogin.
 */
package com.zenroza.biosphere.view.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.config.CommonConfig;
import com.zenroza.biosphere.constants.Constants;
import com.zenroza.biosphere.contract.login.LoginContract;
import com.zenroza.biosphere.databinding.ActivityLoginBinding;
import com.zenroza.biosphere.ddshare.DDShareActivity;
import com.zenroza.biosphere.enums.Agreement;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.listener.MyUMAuthListener;
import com.zenroza.biosphere.onekey.BaseUIConfig;
import com.zenroza.biosphere.onekey.OneKeyType;
import com.zenroza.biosphere.presenter.login.LoginPresenter;
import com.zenroza.biosphere.utils.PhoneAndPwdUtil;
import com.zenroza.biosphere.utils.PhoneUtil;
import com.zenroza.biosphere.utils.TimerUtil;
import com.zenroza.biosphere.view.mine.activity.BindPhoneActivity;
import com.zenroza.biosphere.wxapi.WXEntryActivity;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.SoftInputUtils;

import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 登录页面
 * The carrier's one-key login is offered first when a SIM card is ready; when the carrier cannot
 * vouch for the number, the page's own form stays: phone number and SMS code. WeChat and DingTalk
 * sign-in lead to the same place; a third-party account without a phone is sent to bind one
 * first. A user who has just registered fills in base info before the app goes on.
 */
public class LoginActivity extends BasicsMVPActivity<LoginPresenter> implements LoginContract.View {

    private static final String TAG = "LoginActivity";

    /** The registration step that follows a first login. */
    private static final int REQUEST_BASE_INFO = 1101;

    /**
     * Set in bindView, which must run before initView reads any view through it.
     */
    private ActivityLoginBinding binding;

    /**
     * Drives the code button's countdown. It is started only after a code was sent and is
     * cancelled in onDestroy.
     */
    private TimerUtil timerUtil;

    /**
     * Obtained afresh on every call to oneKeyLogin. Its listener is cleared after a successful
     * token and again in onDestroy.
     */
    private PhoneNumberAuthHelper mAuthHelper;

    /**
     * May be null when BaseUIConfig.init returns none, in which case configAuthPage is skipped.
     */
    private BaseUIConfig mUIConfig;

    /** The agreement tick of the SMS form. */
    private boolean isAgree = false;

    /** Set by BindPhoneActivity's "is_just" event: binding the phone created the account. */
    private boolean isJustRegister = false;

    /**
     * Starts the screen without extras, so no DingTalk code is read on creation.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // 60 * 1000L is 60 000 ms, the countdown length handed to TimerUtil.
        timerUtil = new TimerUtil(binding.tvLoginGetVerification, context, 60 * 1000L);
        binding.tvLoginGetVerification.setText(R.string.get_verification_code);
        binding.tvToLogin.setText("登录");
        // Only the SMS code logs in here; there is no password to forget.
        binding.tvForgetPwd.setVisibility(View.GONE);
        initAgreement();
        // The tick starts cleared, so the icon and isAgree match from the start.
        setAgree(false);
        setListener();
        initObserver();
        // Without a usable SIM, the one-key button is hidden and no auth page opens, leaving the
        // SMS form as the only option.
        boolean simReady = PhoneUtil.isSimAvailable(context);
        binding.tvOneKey.setText("本机号码一键登录");
        binding.tvOneKey.setVisibility(simReady ? View.VISIBLE : View.GONE);
        if (simReady) {
            oneKeyLogin();
        }
        // A DingTalk code already present in the starting intent logs in at once.
        loginByDdCode(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent rather than the one that
        // created the screen.
        setIntent(intent);
        loginByDdCode(intent);
    }

    /**
     * DDShareActivity brings back the code of a granted DingTalk sign-in, which logs in.
     */
    private void loginByDdCode(Intent intent) {
        String ddCode = intent.getStringExtra(DDShareActivity.EXTRA_DD_CODE);
        if (!TextUtils.isEmpty(ddCode)) {
            presenter.loginByDd(ddCode);
        }
    }

    private void initAgreement() {
        binding.tvLoginAgree.setText("我已阅读并同意");
        String user = "《用户协议》";
        String privacy = "《隐私协议》";
        String text = user + "和" + privacy;
        SpannableString spannable = new SpannableString(text);
        // "《用户协议》" is 6 characters, so the user span covers 0 to 6 of the 13-character text.
        spannable.setSpan(new AgreementSpan(Agreement.USER_AGREEMENT.getAgreement()),
                0, user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy span runs from 13 - 6 = 7 to 13, which leaves 和 at index 6 unlinked.
        spannable.setSpan(new AgreementSpan(Agreement.PRIVACY_AGREEMENT.getAgreement()),
                text.length() - privacy.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLoginUser.setText(spannable);
        // LinkMovementMethod is what lets the spans receive taps, and the transparent highlight
        // hides the colour shown on press.
        binding.tvLoginUser.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginUser.setHighlightColor(Color.TRANSPARENT);
    }

    private void setAgree(boolean agree) {
        isAgree = agree;
        binding.ivSelectAgree.setImageResource(agree ? R.mipmap.icon_agree_yes : R.mipmap.icon_agree_no);
    }

    private void setListener() {
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finish();
            }
        });
        // The icon and its label both toggle the same tick.
        binding.ivSelectAgree.setOnClickListener(v -> setAgree(!isAgree));
        binding.tvLoginAgree.setOnClickListener(v -> setAgree(!isAgree));
        binding.tvLoginGetVerification.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                sendCode();
            }
        });
        binding.tvToLogin.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                toLogin();
            }
        });
        binding.tvOneKey.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                oneKeyLogin();
            }
        });
        binding.ivWechat.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (checkAgree()) {
                    loginByWx();
                }
            }
        });
        binding.ivDingding.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (checkAgree()) {
                    loginByDd();
                }
            }
        });
    }

    /**
     * BindPhoneActivity posts "is_just" when binding the phone registered a new account.
     */
    private void initObserver() {
        // Every String on the bus reaches this callback. Only the IS_JUST_REGISTER value changes
        // state, and errors are only logged.
        Disposable disposable = RxBus.getInstance().doSubscribe(String.class, s -> {
            if (Constants.IS_JUST_REGISTER.equals(s)) {
                isJustRegister = true;
            }
        }, e -> LogUtils.e(TAG, e.toString()));
        // Registered under this activity, so onDestroy's unSubscribe(this) releases it.
        RxBus.getInstance().addSubscription(this, disposable);
    }

    private boolean checkAgree() {
        if (!isAgree) {
            showToast("请先阅读并同意《用户协议》和《隐私协议》");
            return false;
        }
        return true;
    }

    /**
     * The phone must be filled in and well formed before a code is asked for.
     */
    private String checkedPhone() {
        String phone = binding.edtLoginAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return null;
        }
        if (!PhoneAndPwdUtil.isRightPhone(phone)) {
            showToast("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    /**
     * No agreement check is made before sending the code; only the login itself needs the tick.
     */
    private void sendCode() {
        String phone = checkedPhone();
        if (phone != null) {
            // The countdown starts in sendLoginCodeSuccess, so a failed request leaves the button
            // usable.
            presenter.loginSendCode(phone);
        }
    }

    /**
     * Checks in order the phone, the code and the agreement, so only the first failing one is
     * toasted.
     */
    private void toLogin() {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        String code = binding.edtLoginVerification.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        if (!checkAgree()) {
            return;
        }
        SoftInputUtils.hideSoftInput(this);
        // The SMS code travels in the second argument with a null token. oneKeyLogin uses the same
        // call with only the token set.
        presenter.loginByPassword(phone, code, null);
    }

    /**
     * 一键登录：the carrier's token logs in with no phone or code; any failure leaves the SMS form.
     */
    private void oneKeyLogin() {
        TokenResultListener tokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // Only the code "600000" leads to a login. Any other code in a success
                    // callback is ignored, and the page is not closed here.
                    if ("600000".equals(ret.getCode())) {
                        presenter.loginByPassword(null, null, ret.getToken());
                        // Detaches this listener before the auth page is closed.
                        mAuthHelper.setAuthListener(null);
                        mAuthHelper.quitLoginPage();
                    }
                } catch (Exception e) {
                    // A token that fails to parse is only logged, and no login happens.
                    LogUtils.e(TAG, e.getMessage());
                }
            }

            @Override
            public void onTokenFailed(String s) {
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    LogUtils.e(TAG, ret.getCode() + ":" + ret.getMsg());
                } catch (Exception e) {
                    LogUtils.e(TAG, e.getMessage());
                }
                // The SMS form below the auth page is the fallback.
                mAuthHelper.quitLoginPage();
            }
        };
        // The helper is obtained together with this call's listener, so each tap attaches a fresh
        // one.
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, tokenResultListener);
        mAuthHelper.getReporter().setLoggerEnable(true);
        mAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        mAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        mUIConfig = BaseUIConfig.init(OneKeyType.PHONE_LOGIN, this, mAuthHelper);
        if (mUIConfig != null) {
            // Only runs when init produced a config; otherwise the auth page is opened
            // unconfigured.
            mUIConfig.configAuthPage();
        }
        mAuthHelper.userControlAuthPageCancel();
        mAuthHelper.keepAllPageHideNavigationBar();
        mAuthHelper.expandAuthPageCheckedScope(true);
        mAuthHelper.getLoginToken(context, 3000);
    }

    /**
     * 微信授权登录：the WeChat user's openid logs in.
     */
    private void loginByWx() {
        WXEntryActivity.authType = 1;
        SoftInputUtils.hideSoftInput(this);
        UMShareAPI umShareApi = UMShareAPI.get(this);
        if (!umShareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            showToast("请先安装微信客户端");
            return;
        }
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        umShareApi.setShareConfig(config);
        // An existing authorization is deleted first, so the user is asked to authorize afresh.
        if (umShareApi.isAuthorize(this, SHARE_MEDIA.WEIXIN)) {
            // The empty listener ignores deleteOauth's outcome, and getPlatformInfo is issued
            // right after without waiting for it.
            umShareApi.deleteOauth(this, SHARE_MEDIA.WEIXIN, new MyUMAuthListener() {
            });
        }
        umShareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new MyUMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> map) {
                // A null map or a missing openid counts as a failed authorization.
                String openId = map == null ? null : map.get("openid");
                if (TextUtils.isEmpty(openId)) {
                    showToast("微信授权失败");
                    return;
                }
                presenter.loginByWx(openId);
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int action) {
                showToast("已取消微信授权");
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable) {
                showToast("微信授权失败");
            }
        });
    }

    /**
     * 钉钉授权登录：DingTalk answers the request to its callback screen, DDShareActivity.
     */
    private void loginByDd() {
        // Checks that DingTalk is installed, then its version, before sending. Each failure shows
        // a toast and stops.
        IDDShareApi ddShareApi = DDShareApiFactory.createDDShareApi(this, CommonConfig.DD_APP_ID, false);
        if (!ddShareApi.isDDAppInstalled(this)) {
            showToast("请先安装钉钉客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "sns_login";
        req.state = "login";
        // The request's required API level must not exceed the level the installed DingTalk
        // reports.
        if (req.getSupportVersion() > ddShareApi.getDDSupportAPI()) {
            showToast("钉钉版本过低，不支持登录授权");
            return;
        }
        ddShareApi.sendReq(req);
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(context);
    }

    @Override
    public void sendLoginCodeSuccess() {
        // The countdown starts only once the presenter reports that the code was sent.
        timerUtil.startCountDown();
    }

    /**
     * The presenter has stored the user already; isJust 1 means this login created the account.
     */
    @Override
    public void loginSuccess(int isJust) {
        // Any value other than 1 counts as an existing account and goes straight to finishLogin.
        if (isJust == 1) {
            startActivityForResult(new Intent(context, BaseInfoActivity.class), REQUEST_BASE_INFO);
        } else {
            finishLogin();
        }
    }

    /**
     * A third-party account is stored so that its token can bind a phone; without a phone the
     * binding comes first, and leaving it unbound logs the user out again (BindPhoneActivity).
     */
    @Override
    public void loginByThirdPartySuccess(UserInfoBean userInfoBean) {
        // A null account is dropped without any message, and no screen follows.
        if (userInfoBean == null) {
            return;
        }
        UserUtil.setUserInfo(context, userInfoBean);
        if (TextUtils.isEmpty(userInfoBean.getMobile())) {
            // Reset before binding, so only an is_just event from this binding can mark the
            // account as new.
            isJustRegister = false;
            startActivityForResult(new Intent(context, BindPhoneActivity.class), CommonConfig.TO_BIND_PHONE);
        } else {
            loginSuccess(userInfoBean.getIsJust());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to UMShareAPI before this screen's own request codes are
        // checked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommonConfig.TO_BIND_PHONE) {
            // Any other result code from binding keeps the user on this screen.
            if (resultCode == CommonConfig.BIND_PHONE_SUCCESS) {
                loginSuccess(isJustRegister ? 1 : 0);
            }
        } else if (requestCode == REQUEST_BASE_INFO) {
            // Saved or skipped, the new user goes on into the app.
            finishLogin();
        }
    }

    /**
     * Back to the main screen, which reloads for the logged-in user.
     */
    private void finishLogin() {
        // The result reaches a caller that started this screen for a result.
        setResult(CommonConfig.RESULT_LOGIN_SUCCESS);
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity and hands it this
        // intent, removing this screen and any screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(CommonConfig.LOGIN_SUCCESS, true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the RxBus subscription made in initObserver.
        RxBus.getInstance().unSubscribe(this);
        if (timerUtil != null) {
            timerUtil.cancelCountDown();
        }
        if (mAuthHelper != null) {
            // Detaches the token listener, so a late carrier answer doesn't reach a destroyed
            // screen.
            mAuthHelper.setAuthListener(null);
        }
        super.onDestroy();
    }

    /**
     * Opens one of the agreements from the agreement line.
     */
    private class AgreementSpan extends ClickableSpan {
        private final String agreeType;

        /**
         * agreeType is the value of an Agreement constant, passed unchanged to AgreementActivity
         * on a tap.
         */
        AgreementSpan(String agreeType) {
            this.agreeType = agreeType;
        }

        @Override
        public void onClick(@NonNull View widget) {
            AgreementActivity.start(context, agreeType);
        }
    }
}
