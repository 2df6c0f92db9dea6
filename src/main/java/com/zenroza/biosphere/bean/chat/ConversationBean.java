/*
 * Holds one row of a conversation list and defines its sort order. compareTo reads only type and
 * orderKey, so callers must set orderKey before sorting. Course rows come before chat rows, and
 * within each kind a larger orderKey sorts first.
 */
package com.zenroza.biosphere.bean.chat;

public class ConversationBean implements Comparable<ConversationBean> {
    // 消息类型
    public MessageType type = MessageType.CONVERSATION_MESSAGE;
    // 会话ID
    public String conversationId;
    // 草稿
    public String draftText;
    // 会话名称
    public String conversationName;
    // 最新消息文本内容
    public String text;
    // 消息发送时间戳
    public long timestamp;
    // 发送人ID
    public String userId;
    // 发送人头像
    public String headImg;
    // 未读消息数量
    public int unreadNum;
    // 置顶
    public boolean isPinned;
    // 会话顺序 根据置顶+时间戳
    public long orderKey;

    @Override
    public int compareTo(ConversationBean conversationBean) {
        int result = 0;
        long v0 = this.orderKey;
        long v1 = conversationBean.orderKey;
        // 课程会话排在聊天会话之前，同类按orderKey降序
        if(this.type == MessageType.CONVERSATION_MESSAGE && conversationBean.type == MessageType.CONVERSATION_MESSAGE){
            // The arguments are swapped to get descending order: with this=5 and other=9 the
            // result is positive, so 9 sorts ahead of 5.
            result = Long.compare(v1, v0);
        } else if(this.type == MessageType.CONVERSATION_MESSAGE && conversationBean.type == MessageType.COURSE_MESSAGE){
            // 课程会话在前
            result = 1;
        } else if(this.type == MessageType.COURSE_MESSAGE && conversationBean.type == MessageType.CONVERSATION_MESSAGE){
            // Mirrors the branch above so the comparison stays antisymmetric, which sorting
            // requires.
            result = -1;
        } else {
            // Reached when both rows are courses, and also when either type is null, applying the
            // same descending order.
            result = Long.compare(v1, v0);
        }
        return result;
    }

    /**
     * 消息类型
     */
    public enum MessageType {
        CONVERSATION_MESSAGE, // 聊天会话
        COURSE_MESSAGE // 课程
    }
}
