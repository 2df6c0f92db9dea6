/*
 * Lets a signed-in user bind a phone number, either through the one-key phone auth SDK or by
 * typing a phone number and an SMS code. Both paths end in `presenter.bindAccount`: the one-key
 * path sends only a token, and the manual path sends a code and a phone with a null token. The
 * presenter reports back through `getCodeSuccess`, which starts the resend countdown, and
 * `bindAccountSuccess`, which closes the page. Leaving without binding clears the stored user and
 * restarts the task at the login screen.
 */
package com.zenroza.biosphere.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.contract.user.BindPhoneContract
import com.zenroza.biosphere.databinding.ActivityBindPhoneBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.onekey.BaseUIConfig
import com.zenroza.biosphere.onekey.OneKeyType
import com.zenroza.biosphere.pop.common.CommonTipPop
import com.zenroza.biosphere.presenter.user.BindPhonePresenter
import com.zenroza.biosphere.utils.PhoneAndPwdUtil
import com.zenroza.biosphere.utils.PhoneUtil
import com.zenroza.biosphere.utils.TimerUtil
import com.zenroza.biosphere.view.login.LoginActivity
import com.zenroza.commoncore.utils.LogUtils
import com.zenroza.commoncore.utils.RxBus

/**
 * 绑定手机号页面
 */
class BindPhoneActivity: BasicsMVPActivity<BindPhonePresenter>(), BindPhoneContract.View {
    /**
     * Countdown on the get-code button; it is started only from `getCodeSuccess` and cancelled in
     * `onDestroy`.
     */
    private var timerUtil: TimerUtil? = null

    /**
     * Assigned only in `oneKeyLogin`, which runs only when a SIM is available, so every use goes
     * through a null-safe call.
     */
    private var mAuthHelper: PhoneNumberAuthHelper? = null

    private var mTokenResultListener: TokenResultListener? = null

    private var mUIConfig: BaseUIConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if ( intent == null) {
            return
        }
        // 1 * 60 * 1000 = 60000 ms, a one-minute countdown; `binding` must already be inflated
        // here. If `intent` is null the timer stays null and its later calls do nothing.
        timerUtil = TimerUtil(binding.tvGetVerificationCode, context, (1 * 60 * 1000).toLong())
    }
    /**
     * Written by `changePhone`; the local `phone` in `checkVerificationCode` shadows it.
     */
    private var phone: String? = null
    private lateinit var binding : ActivityBindPhoneBinding

    override fun bindView() {
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        initTitle("绑定手机号")
        setListener()
        // The one-key attempt depends on SIM availability, while the manual form is wired in every
        // case.
        if (PhoneUtil.isSimAvailable(context)){
            initOneKeySdk()
        }
    }

    /**
    * 初始化一键绑定SDK
    */
    private fun initOneKeySdk() {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val ret = TokenRet.fromJson(s)
                    if ("600001" == ret.code) {
                    }
                    // For code "600000" the token is bound with phone and code null, the reverse
                    // of the manual call. The listener is detached before the page closes so later
                    // callbacks cannot trigger a second bind.
                    if ("600000" == ret.code) {
                        presenter.bindAccount(null,null, ret.token)
                        mAuthHelper?.setAuthListener(null)
                        mAuthHelper?.quitLoginPage()
                    }
                } catch (e: java.lang.Exception) {
                    LogUtils.e("LoginActivity", e.message)
                }
            }

            // Shows the returned code and message; a parse error is only logged, and the auth page
            // is closed either way.
            override fun onTokenFailed(s: String) {
                try {
                    val ret = TokenRet.fromJson(s)
                    showToast(ret.code + ":尝试一键绑定手机号失败，" + ret.msg)
                } catch (e: java.lang.Exception) {
                    LogUtils.e("LoginActivity", e.message)
                }
                mAuthHelper?.quitLoginPage()
            }
        }
        oneKeyLogin()
    }

    /**
    * 一键登录
    */
    private fun oneKeyLogin(){
        //获取授权认证辅助接口主对象
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this,mTokenResultListener)
        // 输出关键的日志
        mAuthHelper?.reporter?.setLoggerEnable(true)

        // 设置鉴权密钥信息
        mAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        // 检测终端网络环境是否支持
        mAuthHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        // 初始化授权登录 UI 配置
        mUIConfig = BaseUIConfig.init(OneKeyType.BIND_PHONE, this, mAuthHelper)
        // 配置授权登录 UI
        mUIConfig?.configAuthPage()

        // These page options are applied after `configAuthPage` and before `getLoginToken`, which
        // starts the flow with a timeout argument of 3000.
        mAuthHelper?.userControlAuthPageCancel()
        mAuthHelper?.keepAllPageHideNavigationBar()
        mAuthHelper?.expandAuthPageCheckedScope(true)
        // 开始登录
        mAuthHelper?.getLoginToken(context, 3000)

    }

    private fun setListener() {
        binding.titleBar.rlBack.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                onBackClick()
            }
        })
        binding.tvGetVerificationCode.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                checkVerificationCode()
            }
        })
        binding.tvChangePhoneSure.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                changePhone()
            }
        })
        // Routes the system back action to the same confirmation as the title-bar arrow; because
        // the callback is enabled, back never finishes the page directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                onBackClick()
            }
        })
    }

    /**
     * OK dismisses the dialog and runs `onSureQuit`, while cancel only dismisses it and keeps the
     * user on this page.
     */
    private fun onBackClick() {
        CommonTipPop.Builder(context).setPopContent("不绑定手机号，你将无法正常使用该账号？")
            .setOnOkClickListener(object : CommonTipPop.OnOkClickListener<CommonTipPop> {
                override fun onOk(v: View, pop: CommonTipPop) {
                    pop.dismiss()
                    onSureQuit()
                }}).setOnCancelClickListener(object : CommonTipPop.OnCancelClickListener<CommonTipPop>{
                override fun onCancel(v: View, pop: CommonTipPop) {
                    pop.dismiss()
                }
            }).build().show()
    }

    /**
     * Checks for an empty phone first and then its format, stopping at the first failure with a
     * toast; the countdown starts only after the presenter confirms the code was sent.
     */
    private fun checkVerificationCode() {
        val phone = binding.edtPhone.text.toString()
        if (TextUtils.isEmpty(phone)) {

            this.showToast("请输入手机号")
            return
        }
        if (!PhoneAndPwdUtil.isRightPhone(phone)) {
            this.showToast("请输入正确的手机号")
            return
        }
        presenter.getCode(phone)
    }

    /**
     * 绑定手机号
     */
    private fun changePhone() {
        // Checks run in order: phone empty, phone format, then code empty, and the first failure
        // shows a toast and stops.
        phone = binding.edtPhone.text.toString()
        val verificationCode: String = binding.edtVerificationCode.text.toString()

        if (TextUtils.isEmpty(phone)) {
            this.showToast("请输入手机号")
            return
        }
        if (!PhoneAndPwdUtil.isRightPhone(phone)) {
            this.showToast("请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(verificationCode)) {
            this.showToast("验证码不能为空")
            return
        }
        presenter.bindAccount(verificationCode,phone,null)
    }

    override fun initPresenter(): BindPhonePresenter {
        return BindPhonePresenter(context)
    }

    //确定退出
    fun onSureQuit() {
        // The user is cleared before launching login; NEW_TASK with CLEAR_TASK removes this page
        // and the rest of the task, so back cannot return to the unbound account.
        UserUtil.clearUser(context)
        val intent = Intent(this@BindPhoneActivity, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun getCodeSuccess() {
        timerUtil?.startCountDown()
    }

    override fun bindAccountSuccess(isJust: Boolean) {
        // A true `isJust` posts "is_just" on the bus; in both cases result 1012 is set before
        // `finish` so the caller receives it.
        if (isJust) {
            val rxBus: RxBus = RxBus.getInstance()
            rxBus.post("is_just")
        }
        setResult(1012)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown once the page is gone; the null-safe call covers a timer that was
        // never created.
        timerUtil?.cancelCountDown()
    }
}
