/*
 * Holds the details of one course session, read from JSON by Gson and exposed only through
 * getters. The values are tokens and UUIDs for a room, plus the room name and type, a start time,
 * a duration, and the user's name and role. Only duration is numeric; all other values stay
 * strings with no parsing here.
 */
package com.zenroza.biosphere.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户课程详情bean
 */
public class UserCourseDetailBean {

    @SerializedName("rtmToken")
    private String rtmToken;

    @SerializedName("userUuid")
    private String userUuid;

    @SerializedName("roomUuid")
    private String roomUuid;

    /**
     * An int, so a missing key leaves it at 0. No unit is applied in this class.
     */
    @SerializedName("duration")
    private int duration;

    /**
     * Kept as the raw string from JSON; any parsing into a time is up to the caller.
     */
    @SerializedName("startTime")
    private String startTime;

    @SerializedName("userName")
    private String userName;

    @SerializedName("roleType")
    private String roleType;

    @SerializedName("roomName")
    private String roomName;

    @SerializedName("roomType")
    private String roomType;

    /**
     * The getters return the parsed values unchanged, and there are no setters, so an instance
     * does not change after deserialization.
     */
    public int getDuration() {
        return duration;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getRoomUuid() {
        return roomUuid;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomType() {
        return roomType;
    }
}
