/*
 * Same shape as GroupChatInfo plus a page number, for a paged list of group chat messages parsed
 * by Gson.
 */
package com.zenroza.biosphere.bean.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupChatMessageInfo {
    @SerializedName("list")
    public List<GroupChatMessageBean> list;
    @SerializedName("is_banned")
    public int isBanned;//是否被封禁 0否 1是
    @SerializedName("page")
    public int page;
}
