/*
 * One group chat message mapped by Gson from snake_case keys. It has no msg_type field, so unlike
 * CommonMessageBean it does not record what kind of body msgBody holds.
 */
package com.zenroza.biosphere.bean.chat;

import com.google.gson.annotations.SerializedName;

public class GroupChatMessageBean {
    @SerializedName("id")
    public int id;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_type")
    public int userType;//用户身份 0普通 1教师
    @SerializedName("msg_body")
    public String msgBody;
    @SerializedName("create_time")
    public long createTime;
}
