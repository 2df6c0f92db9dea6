package io.agora.chat.adapter;

import java.util.List;

/**
 * \~chinese
 * 多设备事件监听器。
 *
 * \~english
 * Multi-device event listener.
 */

public interface EMAMultiDeviceListenerInterface {

    /**
     * \~chinese
     * 多设备联系人事件回调，用于监听此账号其他设备上的联系人事件。
     * 当此账号其他设备进行添加／删除联系人操作时，此账号的其他设备会收到该监听回调。
     *
     * @param operation 操作类型
     * @param target 操作目标用户
     * @param ext 操作扩展信息
     *
     * \~english
     * Multi-device contact event callback, used to listen to the contact event on other devices of this account.
     * When other devices of this account perform the operation of adding/deleting contacts, other devices will receive a callback.
     *
     * @param operation Operation type.
     * @param target Target user to operate.
     * @param ext Extended information.
     */
    void onContactEvent(int operation, String target, String ext);

    /**
     * \~chinese
     * 多设备群组事件回调
     *
     * @param operation 操作类型
     * @param groupId 群组Id
     * @param usernames 操作参与者
     *
     * \~english
     * Multi device group event callback
     *
     * @param operation Operation type
     * @param groupId Group Id
     * @param usernames Operation participant
     */
    void onGroupEvent(int operation, String groupId, List<String> usernames);

    /**
     * \~chinese
     * 多设备子区事件回调
     *
     * @param operation 事件类型
     * @param conversationId 目标Id
     * @param conversations 相关Id列表
     *
     * \~english
     * Multi-device thread event callback
     *
     * @param operation Event type
     * @param conversationId Target Id
     * @param conversations Related Id list
     */
    void onThreadEvent(int operation, String conversationId, List<String> conversations);

    /**
     * \~chinese
     * 多设备删除历史消息回调
     *
     * @param conversationId 会话id
     * @param messageIds 删除成功的消息ID列表
     * @param from 用户ID，即在哪个其他设备触发了删除漫游历史消息操作。
     * @param serverTimestamp 操作时间
     *
     * \~english
     * Multi device delete history message callback
     *
     * @param conversationId Conversation id
     * @param messageIds Message ID list for successful deletion
     * @param from User ID, that is, which device triggered the operation of deleting roaming history messages.
     * @param serverTimestamp Operation time.
     */
    void onRoamDeleteEvent(String conversationId, List<String> messageIds, String from, long serverTimestamp);
}
