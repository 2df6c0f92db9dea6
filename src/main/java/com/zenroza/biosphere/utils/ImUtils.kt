/*
 * Reports IM login state by delegating wholly to the user login check.
 */
package com.zenroza.biosphere.utils

import android.content.Context

import com.zenroza.base.utils.UserUtil

object ImUtils {

    @JvmStatic
    fun isImLogin(context: Context):Boolean{
       return UserUtil.isLogin(context)
    }
}
