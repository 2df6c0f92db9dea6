/*
 * Gson-mapped summary of one conversation: its latest message (sender, type, body and time), its
 * avatar and its unread count. Any key missing from the JSON leaves its field at 0 or null.
 */
package com.zenroza.biosphere.bean.chat;

import com.google.gson.annotations.SerializedName;

public class Conversation {
    @SerializedName("owner_id")
    public int ownerId;//会话创建者ID
    @SerializedName("conversation_id")
    public String conversationId;//群组ID
    @SerializedName("user_name")
    public String userName;//消息发送人
    @SerializedName("msg_type")
    public int msgType;//1文本消息 2图片消息
    @SerializedName("msg_body")
    public String msgBody;//文本内容 或 网络图片地址
    @SerializedName("recently_time")
    public long recentlyTime;//最新消息发送时间戳
    @SerializedName("head_img")
    public String headImg;//会话头像
    @SerializedName("unread_num")
    public int unReadNum;//未读消息数量
}
