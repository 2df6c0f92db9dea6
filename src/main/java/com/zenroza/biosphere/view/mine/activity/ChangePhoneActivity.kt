/*
 * Lets the user change the phone number on their account (type 0) or bind one (type 1), using a
 * code check in two steps. Tapping "get code" validates the number, and the presenter verifies it.
 * Its success callback then asks for a code, and the next success starts the countdown. Tapping
 * confirm sends the number and code to checkCode. Its success leads to savePhone or bindPhone,
 * chosen by type. On changePhoneSuccess the stored user is cleared and the app returns to login.
 * Each presenter callback reads the number again from the edit text, not from a saved copy.
 */
package com.zenroza.biosphere.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.contract.mine.ChangePhoneContract
import com.zenroza.biosphere.databinding.ActivityChangePhoneBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.mine.ChangePhonePresenter
import com.zenroza.biosphere.utils.PhoneAndPwdUtil
import com.zenroza.biosphere.utils.TimerUtil
import com.zenroza.biosphere.view.login.LoginActivity

/**
 * 修改手机号
 */
class ChangePhoneActivity : BasicsMVPActivity<ChangePhoneContract.ChangePhonePresenter>(), ChangePhoneContract.View {
    /**
     * Set from the intent in initView. It picks the title, whether the current number is shown,
     * and which presenter call follows a successful code check. Any value other than 0 or 1 leaves
     * no title set, and checkCodeSuccess then does nothing.
     */
    private var type = 0
    private var timerUtil: TimerUtil? = null
    private lateinit var binding: ActivityChangePhoneBinding
    override fun bindView() {
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads binding, so bindView must already have run by this point; otherwise the lateinit
        // access throws.
        timerUtil = TimerUtil(binding.tvChangeGetVerificationCode, this, 60000)
    }

    override fun initView() {
        val extras = intent.extras
        // Throws if the activity is started without extras. Both start helpers always put "type",
        // so launching through them avoids this.
        type = extras!!.getInt("type")
        if (type == 0) {
            initTitle(getString(R.string.change_phone))
            // Only change mode shows the number currently on the account; bind mode hides that
            // line.
            val phone = UserUtil.getUserInfo(context).mobile
            binding.tvChangePhone.visibility = android.view.View.VISIBLE
            binding.tvChangePhone.text = String.format(getString(R.string.str_current_phone), phone)
        } else if (type == 1) {
            initTitle(getString(R.string.bind_phone))
            binding.tvChangePhone.visibility = android.view.View.GONE
        }
        initListener()
    }

    override fun initPresenter(): ChangePhoneContract.ChangePhonePresenter {
        return ChangePhonePresenter(context, this)
    }

    fun initListener(){
        binding.tvChangeGetVerificationCode.setOnClickListener(object : FastClickListener(){
            override fun onClick() {
                if(TextUtils.isEmpty(binding.edtNewPhone.text.toString())){
                    showToast("请输入手机号")
                    return
                }
                // The empty check runs first, so a blank field gets its own message instead of the
                // format error.
                if(!PhoneAndPwdUtil.isRightPhone(binding.edtNewPhone.text.toString())){
                    showToast("请输入正确的手机号")
                    return
                }
                // No code is requested yet. If verification succeeds, verifyNewPhoneSuccess calls
                // getCode.
                presenter!!.verifyNewPhone(binding.edtNewPhone.text.toString())
            }
        })
        binding.tvChangePhoneSure.setOnClickListener(object : FastClickListener(){
            override fun onClick() {
                //验证手机号
                if(TextUtils.isEmpty(binding.edtNewPhone.text.toString())){
                    showToast("请输入手机号")
                    return
                }
                if(!PhoneAndPwdUtil.isRightPhone(binding.edtNewPhone.text.toString())){
                    showToast("请输入正确的手机号")
                    return
                }
                if(TextUtils.isEmpty(binding.edtVerificationCode.text.toString())){
                    showToast("验证码不能为空")
                    return
                }
                // The phone is checked again here because it may have been edited since the code
                // was sent.
                presenter!!.checkCode(binding.edtNewPhone.text.toString(),binding.edtVerificationCode.text.toString())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != timerUtil) {
            timerUtil!!.cancelCountDown()
        }
    }

    override fun getCodeSuccess() {
        // The countdown starts only after the presenter reports that the code was sent, not when
        // the button is tapped.
        if (null != timerUtil) {
            timerUtil!!.startCountDown()
        }
    }

    override fun checkCodeSuccess() {
        // The number is read from the field at callback time. If the user edits it after
        // checkCode, the edited value is what gets saved or bound.
        if (type == 0) {
            presenter!!.savePhone(binding.edtNewPhone.text.toString())
        } else if (type == 1) {
            presenter!!.bindPhone(binding.edtNewPhone.text.toString())
        }
    }

    override fun verifyNewPhoneSuccess() {
        presenter!!.getCode(binding.edtNewPhone.text.toString())
    }

    override fun changePhoneSuccess() {
        // Clears the stored user before going to login. CLEAR_TASK together with NEW_TASK removes
        // the whole back stack, so the user must log in again with the new number.
        UserUtil.clearUser(context)
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ChangePhoneActivity::class.java)
            intent.putExtra("type", 0)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ChangePhoneActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
