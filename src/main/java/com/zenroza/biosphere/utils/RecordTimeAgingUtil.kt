/*
 * Both times are epoch seconds, with zero meaning unset. Dates come from DateUtil in milliseconds
 * and clock times from LocalTimeUtil in seconds, joined without a separator.
 */
package com.zenroza.biosphere.utils

import org.threeten.bp.format.DateTimeFormatter

object RecordTimeAgingUtil {

    /**
     * Formats the validity period of a record; returns "已失效" once the end time has passed.
     */
    @JvmStatic
    fun getRecordTimeAging(startTimeSec:Long,endTimeSec:Long):String{

        // With both bounds set, the full range is returned while the current second is at or
        // before the end.
        if (startTimeSec!=0L &&endTimeSec!=0L){
            return if (System.currentTimeMillis()/1000 <= endTimeSec){
                "${DateUtil.getDate(startTimeSec*1000)}${LocalTimeUtil.getLocalTime(startTimeSec).format(DateTimeFormatter.ofPattern("HH:mm"))}-${DateUtil.getDate(endTimeSec*1000)}${
                    LocalTimeUtil.getLocalTime(
                        endTimeSec
                    ).format(DateTimeFormatter.ofPattern("HH:mm"))
                }"
            }else {
                "已失效"
            }
        }
        // Only returned when the end is zero, so both bounds zero yields an empty string.
        val startTime :String = if (startTimeSec!=0L) {
            "${DateUtil.getDate(startTimeSec*1000)}${LocalTimeUtil.getLocalTime(startTimeSec).format(DateTimeFormatter.ofPattern("HH:mm"))} 开始"
        }else{
            ""
        }
        return if (endTimeSec!=0L){
            if (System.currentTimeMillis()/1000 <= endTimeSec) {
                "${DateUtil.getDate(endTimeSec*1000)}${
                    LocalTimeUtil.getLocalTime(
                        endTimeSec
                    ).format(DateTimeFormatter.ofPattern("HH:mm"))
                } 结束"
            }else{
                "已失效"
            }
        }else{
            startTime
        }

    }

}
