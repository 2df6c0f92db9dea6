/*
 * Gson result that pairs a list of group chat messages with the is_banned flag, read as an int.
 */
package com.zenroza.biosphere.bean.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupChatInfo {
    @SerializedName("list")
    public List<GroupChatMessageBean> list;
    @SerializedName("is_banned")
    public int isBanned;//是否被封禁 0否 1是
}
