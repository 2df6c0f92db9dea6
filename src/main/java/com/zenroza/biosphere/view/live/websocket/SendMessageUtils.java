/*
 * Builds the JSON text messages for the live-room socket. Every builder fills one
 * SocketResponseBodyBean with a type literal and the sender's identity from the static userId
 * (and, for join and say messages, userName). It then serializes that single bean. Because userId
 * and userName are shared static state, set them before any builder runs, including toConnect and
 * toPing, which JWebSocketClient calls on open and on each heartbeat. Until then the sender fields
 * are null.
 */
package com.zenroza.biosphere.view.live.websocket;

import com.zenroza.commoncore.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class SendMessageUtils {


    /**
     * Sender id copied into from_id by every builder except initiateChat, which puts it in
     * user_id; toApplyWheat also reuses it as anchor_id.
     */
    public static String userId;
    /**
     * Nickname, sent only by toJoinGroup, toSendGroupMsg, forbiddenWordsMsg and toSendGiftMsg.
     */
    public static String userName;

    /**
     * 连接消息
     *
     * @return
     */
    public static String toConnect() {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        // connect is the first message JWebSocketClient sends on each open, ahead of the join
        // payload.
        body.setType("connect");//消息类型
        body.setFrom_id(userId);
        sendBody.add(body);
        // Only body is serialized, so the result is a single JSON object describing this one
        // message.
        return JSONUtils.toJsonString(body);
    }

    /**
     * 加入直播间
     *
     * @param group_id
     * @return
     */
    public static String toJoinGroup(String group_id) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("join_group");//消息类
        body.setFrom_id(userId);
        body.setNickname(userName);
        body.setGroup(group_id);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * ping消息
     *
     * @return
     */
    public static String toPing() {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        // ping is the heartbeat message; JWebSocketClient sends one about every ten seconds while
        // the socket is open.
        body.setType("ping");//消息类
        body.setFrom_id(userId);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 聊天的心跳
     *
     * @return
     */
    public static String initiateChat() {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("bind");//消息类
        // bind is the one message whose sender id goes in user_id instead of from_id.
        body.setUser_id(userId);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 发送群组信息
     *
     * @return
     */
    public static String toSendGroupMsg(String group_id, String admin_id, String content, String giftType) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("say");//消息类型
        // Text chat uses TIMTextElem under type say, and toSendGiftMsg uses the same type with
        // TIMCustomElem, so msg_type is what tells the two apart.
        body.setMsg_type("TIMTextElem");//消息类型
        body.setFrom_id(userId);
        body.setGroup(group_id);
        body.setTo_id(admin_id);
        body.setNickname(userName);
        body.setContent(content);
        // giftType is sent in the gift field of a text message exactly as given, null included.
        body.setGift(giftType);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 发送群组信息
     *
     * @return
     */
    public static String forbiddenWordsMsg(String group_id, String admin_id, int commentState) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("say");//消息类型
        body.setMsg_type("TIMTextElem");//消息类型
        body.setFrom_id(userId);
        body.setGroup(group_id);
        body.setTo_id(admin_id);
        body.setNickname(userName);
        // commentState is sent as is_comment and also picks the content: 1 gives the all-mute-on
        // text, and any other value, such as 0 or 2, gives the mute-off text.
        body.setIs_comment(commentState);
        body.setContent(commentState == 1 ? "直播开启全员禁言" : "直播关闭全员禁言");
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }
    /**
     * 发送礼物信息
     *
     * @return
     */
    public static String toSendGiftMsg(String group_id, String admin_id, String giftId, String giftImg, String giftName) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("say");//消息类型
        body.setMsg_type("TIMCustomElem");//消息类型
        body.setFrom_id(userId);
        body.setGroup(group_id);
        body.setTo_id(admin_id);
        body.setNickname(userName);
        // Gift id, image and name go in gift, file and giftTitle respectively; no content is set
        // for a gift.
        body.setGift(giftId);
        body.setFile(giftImg);
        body.setGiftTitle(giftName);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 离开直播间
     *
     * @param group_id
     * @return
     */
    public static String toLeaveGroup(String group_id) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("leave_group");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 直播间关闭
     *
     * @param group_id
     * @return
     */
    public static String toClose(String group_id) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        // The type sent is anchor_leave, with only sender and group filled in.
        body.setType("anchor_leave");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 发送客服消息
     *
     * @param group_id
     * @return
     */
    public static String toSendKeFu(String group_id, String admin_id, String admin_content) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        // say_group carries admin_id and content but no to_id or nickname, unlike the say
        // messages.
        body.setType("say_group");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        body.setAdmin_id(admin_id);
        body.setContent(admin_content);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 发送答题信息
     *
     * @param group_id
     * @return
     */
    public static String toStartQuiz(String group_id) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("start_quiz");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 发送关闭
     *
     * @param group_id
     * @return
     */
    public static String toStopQuiz(String group_id) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("stop_quiz");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 发送图片
     *
     * @param group_id
     * @return
     */
    public static String toImage(String group_id, String message) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("image");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        // The image text goes in message, the same field toQuiz fills with its msg argument.
        body.setMessage(message);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 全体禁言
     *
     * @param group_id
     * @return
     */
    public static String toBanned(String group_id) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("whole_banned");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 取消禁言
     *
     * @param group_id
     * @return
     */
    public static String toCacelBanned(String group_id) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        // The literal is the wire value as written; changing its spelling changes what is sent.
        body.setType("cacel_banned");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 答题
     *
     * @param group_id
     * @param msg
     * @return
     */
    public static String toQuiz(String group_id, String msg) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("quiz");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        body.setMessage(msg);
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 申请连麦
     *
     * @param group_id
     * @return
     */
    public static String toApplyWheat(String group_id, int status) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();
        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("apply_wheat");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        body.setStatus(status);
        // anchor_id is the sender's own userId; concatenating with an empty string turns a null
        // userId into the text "null" instead of leaving the field null.
        body.setAnchor_id(userId + "");
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 拒绝连
     *
     * @param group_id
     * @return
     */
    public static String toRefuseWheat(String group_id, String anchor_id) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("refuse_wheat");//消息类

        body.setFrom_id(userId);
        body.setGroup(group_id);
        // Here anchor_id comes from the argument rather than userId; a null argument becomes the
        // text "null".
        body.setAnchor_id(anchor_id + "");
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }

    /**
     * 接受连麦
     *
     * @param group_id
     * @return
     */
    public static String toAgreeWheatSuccess(String group_id, String anchor_id) {
        List<SocketResponseBodyBean> sendBody = new ArrayList<>();

        SocketResponseBodyBean body = new SocketResponseBodyBean();
        body.setType("agree_wheat");//消息类
        body.setFrom_id(userId);
        body.setGroup(group_id);
        // As in toRefuseWheat, the given anchor_id is sent as text, so null becomes "null".
        body.setAnchor_id(anchor_id + "");
        sendBody.add(body);
        return JSONUtils.toJsonString(body);
    }


}
