/*
 * Builds the account ban notice: zero seconds gives the permanent message, otherwise the lift date
 * formatted as two-digit year, month and day.
 */
package com.zenroza.biosphere.utils

import org.threeten.bp.format.DateTimeFormatter

object TipUtils {

    @JvmStatic
    fun getBannedInfo(agingSeconds:Long): String {
        return if (agingSeconds == 0L){
                "您的账户目前处于封禁状态，该功能永久受限，如疑问可通过“意见反馈”联系我们。"
            }else{
                "您的账户目前处于封禁状态，该功能受限，账户将于${LocalTimeUtil.getLocalDate(agingSeconds).format(DateTimeFormatter.ofPattern("yy年MM月dd日"))}解除封禁。"
            }
    }
}
