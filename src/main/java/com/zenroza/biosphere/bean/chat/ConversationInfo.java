/*
 * One page of chat history parsed by Gson: the page number and that page's messages, read from the
 * JSON key list.
 */
package com.zenroza.biosphere.bean.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationInfo {

    @SerializedName("page")
    public int page;

    @SerializedName("list")
    public List<CommonMessageBean> messageBeanList;
 }
