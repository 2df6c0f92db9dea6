/*
 * Sends a one-to-one text message through the Tencent IM SDK singleton and reports success or
 * failure to the caller's callback.
 */
package com.zenroza.biosphere.utils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class TIMUtil {

    public static void sendMsg(String msg, String receiverID, V2TIMValueCallback<V2TIMMessage> callback){
        V2TIMManager.getInstance().sendC2CTextMessage(msg,receiverID,callback);
    }
}
