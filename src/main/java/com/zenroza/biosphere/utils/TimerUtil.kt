/*
 * Runs a countdown with one-second ticks on a verification code TextView. Each tick disables the
 * view and shows the remaining whole seconds, and finishing re-enables it with the get-code text.
 * Cancelling also drops the timer, so later start calls do nothing.
 */
package com.zenroza.biosphere.utils

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

import com.zenroza.biosphere.R

class TimerUtil(private val tv: TextView, private val mContext: Context, private val mMillis: Long) {

    var timer: CountDownTimer? = object : CountDownTimer(mMillis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tv.isEnabled = false
            tv.text = String.format(mContext.getString(R.string.resend_verification_code),millisUntilFinished/1000)
        }

        override fun onFinish() {
            tv.isEnabled = true
            tv.text = mContext.resources.getString(R.string.get_verification_code)
        }
    }

     fun startCountDown() {
        if (timer != null) {
            timer?.start()
        }
    }

    fun cancelCountDown() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

}
