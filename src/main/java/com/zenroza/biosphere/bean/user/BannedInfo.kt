/*
 * Gson-mapped mute information: a status code and a duration.
 */
package com.zenroza.biosphere.bean.user

import com.google.gson.annotations.SerializedName

data class BannedInfo(
    @SerializedName("status")
    val status : Int, //禁言状态
    @SerializedName("time")
    val time: Long  //禁言持续时间
)
