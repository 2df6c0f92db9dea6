/*
 * Pairs a String user id with a message; the constructor stores the given message reference
 * itself, not a copy.
 */
package com.zenroza.biosphere.bean.rx;

import com.zenroza.biosphere.bean.chat.CommonMessageBean;

public class RxSendMessageBean {
    public String userId;
    public CommonMessageBean message;

    public RxSendMessageBean(String userId, CommonMessageBean message) {
        this.userId = userId;
        this.message = message;
    }
}
