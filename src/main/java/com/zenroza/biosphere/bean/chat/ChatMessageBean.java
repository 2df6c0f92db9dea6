/*
 * Holds one chat message as a row for a multi-type list adapter, with public fields that callers
 * set directly. getItemType returns the ordinal of type, so the order of the MessageType constants
 * decides which layout a row gets. A new message is a sender text message with sendSuccess true
 * until callers change either field.
 */
package com.zenroza.biosphere.bean.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMessageBean implements MultiItemEntity {

    /**
     * Evaluates to 180. It is static and not final, so assigning it changes the threshold for
     * every message at once.
     */
    public static long needShowTimeInterval = 3 * 60; // 大于3分钟显示

    /**
     * 消息类型
     */
    public MessageType type = MessageType.TYPE_SENDER_TEXT;

    /**
     * 消息ID
     */
    public String messageId;

    /**
     * 消息内容
     */
    public String text;

    /**
     * 自定义内容，自定义类型消息使用
     */
    public String customMsg;

    /**
     * 图片消息URL
     */
    public String imgUrl;

    /**
     * 消息发送时间
     */
    public long timestamp;

    /**
     * 是否显示时间
     */
    public boolean showTime;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 用户昵称
     */
    public String userName;

    /**
     * 用户头像
     */
    public String headImg;

    /**
     * 发送状态，用于数据重发，默认为成功
     */
    public boolean sendSuccess = true;

    @Override
    public int getItemType() {
        // ordinal() tracks declaration order, so inserting or reordering constants changes the
        // item type of existing messages; for example TYPE_RECEIVER_TEXT yields 11.
        return type.ordinal();
    }

    /**
     * 消息类型
     */
    public enum MessageType {
        /**
         * The eleven sender kinds take ordinals 0 to 10 and the receiver kinds repeat them in the
         * same order at 11 to 21, so each receiver ordinal is its sender twin plus 11.
         */
        TYPE_SENDER_TEXT,
        TYPE_SENDER_IMAGE,
        TYPE_SENDER_CUSTOM_VIDEO,
        TYPE_SENDER_CUSTOM_NOTE,
        TYPE_SENDER_CUSTOM_QUESTION,
        TYPE_SENDER_CUSTOM_DATA,
        TYPE_SENDER_CUSTOM_USER,
        TYPE_SENDER_CUSTOM_COURSE,
        TYPE_SENDER_CUSTOM_TEST,
        TYPE_SENDER_CUSTOM_GROUP_COURSE,
        TYPE_SENDER_CUSTOM_GROUP_DOCS,
        TYPE_RECEIVER_TEXT,
        TYPE_RECEIVER_IMAGE,
        TYPE_RECEIVER_CUSTOM_VIDEO,
        TYPE_RECEIVER_CUSTOM_NOTE,
        TYPE_RECEIVER_CUSTOM_QUESTION,
        TYPE_RECEIVER_CUSTOM_DATA,
        TYPE_RECEIVER_CUSTOM_USER,
        TYPE_RECEIVER_CUSTOM_COURSE,
        TYPE_RECEIVER_CUSTOM_TEST,
        TYPE_RECEIVER_CUSTOM_GROUP_COURSE,
        TYPE_RECEIVER_CUSTOM_GROUP_DOCS
    }
}
