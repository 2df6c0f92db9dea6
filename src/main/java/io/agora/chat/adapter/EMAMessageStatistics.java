package io.agora.chat.adapter;

import io.agora.chat.ChatMessage;

/**
 * \~chinese
 * 消息统计信息
 *
 * \~english
 * Message statistics information
 */

public class EMAMessageStatistics extends EMABase {
    /**
     * \~chinese
     * 默认构造函数
     *
     * \~english
     * Default constructor
     */
    public EMAMessageStatistics() {
        // Allocates the native counterpart this wrapper reads from; every getter below forwards to
        // it, so it must run before any of them.
        nativeInit();
    }


    /**
     * \~chinese
     * 消息类型
     * @return ChatMessage#Type 消息类型
     *
     * \~english
     * Message type
     * @return ChatMessage#Type Message type
     */
    public ChatMessage.Type getType() {
        // The native side reports the type as an int that is matched against enum ordinals, so
        // reordering ChatMessage.Type changes which type each value maps to.
        int type = nativeGetType();
        if (type == ChatMessage.Type.IMAGE.ordinal()) {
            return ChatMessage.Type.IMAGE;
        } else if (type == ChatMessage.Type.VIDEO.ordinal()) {
            return ChatMessage.Type.VIDEO;
        } else if (type == ChatMessage.Type.LOCATION.ordinal()) {
            return ChatMessage.Type.LOCATION;
        } else if (type == ChatMessage.Type.VOICE.ordinal()) {
            return ChatMessage.Type.VOICE;
        } else if (type == ChatMessage.Type.FILE.ordinal()) {
            return ChatMessage.Type.FILE;
        } else if (type == ChatMessage.Type.CMD.ordinal()) {
            return ChatMessage.Type.CMD;
        } else if (type == ChatMessage.Type.CUSTOM.ordinal()) {
            return ChatMessage.Type.CUSTOM;
        } else {
            // TXT is never matched by ordinal: any value not listed above, including an unknown or
            // out-of-range one, falls back to TXT.
            return ChatMessage.Type.TXT;
        }
    }

    /**
     * \~chinese
     * 消息方向
     * @return ChatMessage#Direct 消息方向
     *
     * \~english
     * Message direction
     * @return ChatMessage#Direct Message direction
     */
    public ChatMessage.Direct direct() {
        // Only the SEND ordinal is checked; every other value, including an unexpected one, is
        // reported as RECEIVE.
        if (nativeDirect() == ChatMessage.Direct.SEND.ordinal()) {
            return ChatMessage.Direct.SEND;
        }
        return ChatMessage.Direct.RECEIVE;
    }

    /**
     * \~chinese
     * 消息来自
     * @return String 消息来自
     *
     * \~english
     * Message from
     * @return String Message from
     */
    public String getFrom() {
        return nativeGetFrom();
    }

    /**
     * \~chinese
     * 消息接收方
     * @return String 消息接收方
     *
     * \~english
     * Message to
     * @return String Message to
     */
    public String getTo() {
        return nativeGetTo();
    }

    /**
     * \~chinese
     * 消息Id
     * @return String 消息Id
     *
     * \~english
     * Message Id
     * @return String Message Id
     */
    public String getMsgId() {
        return nativeGetMsgId();
    }

    /**
     * \~chinese
     * 消息发送时间
     * @return long 消息发送时间
     *
     * \~english
     * Message sending time
     * @return long Message sending time
     */
    public long getMsgTime() {
        return nativeGetMsgTime();
    }

    /**
     * \~chinese
     * 存本地时间
     * @return long 存本地时间
     *
     * \~english
     * Storage local time
     * @return long Storage local time
     */
    public long getLocalTime() {
        return nativeLocalTime();
    }

    /**
     * \~chinese
     * 获取会话类型
     * @return ChatMessage.ChatType 会话类型
     *
     * \~english
     * Get chat type
     * @return ChatMessage.ChatType Chat type
     */
    public ChatMessage.ChatType getChatType() {
        // Same ordinal mapping as getType: reordering ChatMessage.ChatType shifts the meaning of
        // the native value.
        int chatType = nativeGetChatType();
        if (chatType == ChatMessage.ChatType.Chat.ordinal()) {
            return ChatMessage.ChatType.Chat;
        } else if (chatType == ChatMessage.ChatType.GroupChat.ordinal()) {
            return ChatMessage.ChatType.GroupChat;
        }
        // Any value other than the Chat or GroupChat ordinal, including an unknown one, is
        // reported as ChatRoom.
        return ChatMessage.ChatType.ChatRoom;
    }

    /**
     * \~chinese
     * 附件大小
     * @return long 附件大小
     *
     * \~english
     * Attachment size
     * @return long
     */
    public long getAttachmentSize() {
        return nativeGetAttachmentSize();
    }

    /**
     * \~chinese
     * 缩略图大小
     * @return long 缩略图大小
     *
     * \~english
     * Thumbnail image size
     * @return long
     */
    public long getThumbnailSize() {
        return nativeGetThumbnailSize();
    }

    /**
     * \~chinese
     * 消息大小
     * @return long 消息大小
     *
     * \~english
     * Message size
     * @return long
     */
    public long getMsgSize() {
        return nativeGetMsgSize();
    }

    @Override
    public void finalize() throws Throwable {
        // Releases the native counterpart before the superclass cleanup runs; after this no getter
        // may be called on the object.
        nativeFinalize();
        super.finalize();
    }
    native void nativeInit();
    native void nativeFinalize();
    native int nativeGetType();
    native int nativeDirect();
    native String nativeGetFrom();
    native String nativeGetTo();
    native String nativeGetMsgId();
    native long nativeGetMsgTime();
    native long nativeLocalTime();
    native int nativeGetChatType();
    native long nativeGetAttachmentSize();
    native long nativeGetThumbnailSize();
    native long nativeGetMsgSize();
}
