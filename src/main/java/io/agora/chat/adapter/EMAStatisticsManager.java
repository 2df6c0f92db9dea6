package io.agora.chat.adapter;

/**
 * \~chinese
 * 消息统计管理器
 *
 * \~english
 * Message statistics manager
 */

public class EMAStatisticsManager extends EMABase {
    /**
     * \~chinese
     * 获取EMAMessageStatistics对象
     * @param msgId 消息Id
     * @return EMAMessageStatistics
     *
     * \~english
     * Get EMAMessageStatistics
     * @param msgId Message Id
     * @return EMAMessageStatistics
     */
    public EMAMessageStatistics getMsgStatistics(String msgId) {
        // Returns the wrapper built by the native layer for this message ID; whether an unknown ID
        // yields null is decided there.
        return nativeGetMsgStatistics(msgId);
    }

    /**
     * \~chinese
     * 删除某时间前的消息统计
     * @param time 时间
     * @return 是否删除成功
     *
     * \~english
     * Delete message statistics before a certain time
     * @param time The time
     * @return Whether deletion is successful.
     */
    public boolean removeMsgStatisticsBeforeTime(long time) {
        // The time is handed to the native layer unchanged, so it must use the same unit and clock
        // as the message times returned by getMsgTime.
        return nativeRemoveMsgStatisticsBeforeTime(time);
    }

    /**
     * \~chinese
     * 按条件统计消息个数
     * @param start 开始时间
     * @param end 结束时间
     * @param chatType 会话类型
     * @param msgType 消息类型
     * @return int 消息个数
     *
     * \~english
     * Count number of messages based on criteria
     * @param start start time
     * @param end end time
     * @param chatType Session type.
     * @param msgType The message type.
     * @return int message number
     */
    public int searchMsgStatisticsNumber(long start, long end, int chatType, int msgType) {
        // chatType and msgType are passed as raw ints; to match the values that
        // EMAMessageStatistics decodes, they should be the ordinals of ChatMessage.ChatType and
        // ChatMessage.Type.
        return nativeSearchMsgStatisticsNumber(start, end, chatType, msgType);
    }

    /**
     * \~chinese
     * 按条件统计消息总大小
     * @param start 开始时间
     * @param end 结束时间
     * @param chatType 会话类型
     * @param msgType 消息类型
     * @return long 返回消息总大小
     *
     * \~english
     * Count total message size based on criteria
     * @param start start time
     * @param end end time
     * @param chatType Session type.
     * @param msgType The message type.
     * @return long The returned message size.
     */
    public long searchMsgStatisticsSize(long start, long end, int chatType, int msgType) {
        // Takes the same filters as searchMsgStatisticsNumber but returns a long total, since the
        // summed sizes can exceed the int range used for counts.
        return nativeSearchMsgStatisticsSize(start, end, chatType, msgType);
    }

    native EMAMessageStatistics nativeGetMsgStatistics(String msgId);
    native boolean nativeRemoveMsgStatisticsBeforeTime(long time);
    native int nativeSearchMsgStatisticsNumber(long start, long end, int chatType, int msgType);
    native long nativeSearchMsgStatisticsSize(long start, long end, int chatType, int msgType);
}
