/*
 * Gson copies one chat message's snake_case JSON keys into these public fields. msgType says
 * whether msgBody holds text or an image address, and any key missing from the JSON leaves its
 * field at 0 or null.
 */
package com.zenroza.biosphere.bean.chat;

import com.google.gson.annotations.SerializedName;

public class CommonMessageBean {
    @SerializedName("id")
    public int id;//消息ID
    @SerializedName("msg_id")
    public int msgId;//本地消息ID
    @SerializedName("user_id")
    public int userId;//用户ID
    @SerializedName("user_name")
    public String userName;//用户昵称
    @SerializedName("user_type")
    public int userType;//用户身份 0普通 1教师
    @SerializedName("msg_type")
    public int msgType;//1文本消息 2图片消息
    @SerializedName("msg_body")
    public String msgBody;//文本或图片网络地址
    @SerializedName("create_time")
    public long createTime;//时间戳
}
