/*
 * Keeps each frame as flat string fields plus three numbers. Getters exist only for what a
 * received frame is read for, and setters only for what an outgoing frame fills. A frame built
 * here therefore can't read back its content, file, to, user, admin or anchor ids, group, gift or
 * status. Likewise msg, file_url and group_count can be read but never set.
 */
package com.zenroza.biosphere.view.live.websocket;

/**
 * One frame of the live-room socket, both ways: SendMessageUtils fills the fields of a frame to
 * send, JWebSocketClient decodes each frame received into one. The names are the frame's JSON keys.
 */
public class SocketResponseBodyBean {
    /** Frame type: join_ok, say, send_success, leave_ok, anchor_leave... going in; say_group... going out. */
    private String type;
    /**
     * Read-only here: filled only when a received frame is decoded, never by a sender.
     */
    private String msg;
    private String msg_type;
    private String message;
    private String content;
    private String nickname;
    private String file;
    private String file_url;
    private String from_id;
    private String to_id;
    private String user_id;
    private String admin_id;
    private String anchor_id;
    private String group;
    private String gift;
    private String giftTitle;
    /** Viewers in the room. */
    private long group_count;
    /** 1 while the room is muted. */
    private int is_comment;
    /**
     * Write-only here: it is set on outgoing frames and never read from a received one through
     * this class.
     */
    private int status;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getMsg() { return msg; }
    public String getMsg_type() { return msg_type; }
    public void setMsg_type(String msg_type) { this.msg_type = msg_type; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * There is no getter, so the text of a received frame is read from msg or message, not from
     * content.
     */
    public void setContent(String content) { this.content = content; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setFile(String file) { this.file = file; }
    public String getFile_url() { return file_url; }
    public String getFrom_id() { return from_id; }
    public void setFrom_id(String from_id) { this.from_id = from_id; }
    public void setTo_id(String to_id) { this.to_id = to_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public void setAdmin_id(String admin_id) { this.admin_id = admin_id; }
    public void setAnchor_id(String anchor_id) { this.anchor_id = anchor_id; }
    public void setGroup(String group) { this.group = group; }
    public void setGift(String gift) { this.gift = gift; }
    public void setGiftTitle(String giftTitle) { this.giftTitle = giftTitle; }
    public long getGroup_count() { return group_count; }
    public int getIs_comment() { return is_comment; }
    /**
     * Unlike most fields, the mute flag has both a getter and a setter, so it is read from
     * received frames and can also be set on sent ones.
     */
    public void setIs_comment(int is_comment) { this.is_comment = is_comment; }
    public void setStatus(int status) { this.status = status; }
}
