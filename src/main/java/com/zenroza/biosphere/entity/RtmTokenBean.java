/*
 * Plain data holder for an app id, an RTM token and a user UUID, all strings.
 */
package com.zenroza.biosphere.entity;

public class RtmTokenBean {

    public String appId;
    public String rtmToken;
    public String userUuid;


}
