// Stand-in for the carrier one-key login SDK (not served): the carrier offers no phone number here, so
// the environment check and the token request both fail through the listener's onTokenFailed with
// ResultCode.CODE_ERROR_NO_SIM_FAIL, and the app falls back to its SMS form. No login page is shown.
// Only a test may change that, with setTestLoginToken: both requests then succeed and the token
// request hands back the test's token. Answers come on the main thread, to the listener set then.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper instance;
    private static volatile String testLoginToken;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private volatile TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean userControlCancel;
    private boolean hideNavigationBar;
    private boolean expandCheckedScope;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper of the process, now answering to this listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** For tests only: the carrier offers a number and the token request hands back this token; null takes it back. */
    public static void setTestLoginToken(String token) {
        testLoginToken = token;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Checks whether one-key login can run here; the answer comes through the listener. */
    public void checkEnvAvailable(int serviceType) {
        if (testLoginToken != null) {
            answer(true, new TokenRet(ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "终端支持认证", null));
        } else {
            answer(false, noSim());
        }
    }

    /** Asks the carrier for a login token; the answer comes through the listener. */
    public void getLoginToken(Context context, int timeout) {
        String token = testLoginToken;
        if (token != null) {
            answer(true, new TokenRet(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null));
            answer(true, new TokenRet(ResultCode.CODE_SUCCESS, "获取token成功", token));
        } else {
            answer(false, noSim());
        }
    }

    private static TokenRet noSim() {
        return new TokenRet(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡", null);
    }

    private void answer(boolean success, TokenRet ret) {
        String json = ret.toJsonString();
        mainHandler.post(() -> {
            TokenResultListener current = listener;
            if (current == null) {
                return;
            }
            if (success) {
                current.onTokenSuccess(json);
            } else {
                current.onTokenFailed(json);
            }
        });
    }

    /** No login page is shown here, so there is none to close. */
    public void quitLoginPage() {
    }

    /** The agreement box of the login page: never ticked, as the page is never shown. */
    public boolean queryCheckBoxIsChecked() {
        return false;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** Custom views, privacy views and privacy layouts are never added here, so these have nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void userControlAuthPageCancel() {
        userControlCancel = true;
    }

    public void keepAllPageHideNavigationBar() {
        hideNavigationBar = true;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        expandCheckedScope = expand;
    }
}
