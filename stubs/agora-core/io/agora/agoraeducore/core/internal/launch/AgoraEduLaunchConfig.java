// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): what a classroom is
// launched with: the user, the room, the token, the timing and the options.
package io.agora.agoraeducore.core.internal.launch;

import java.util.Map;

public class AgoraEduLaunchConfig {
    private final String userName;
    private final String userUuid;
    private final String roomName;
    private final String roomUuid;
    private final int roleType;
    private final int roomType;
    private final String rtmToken;
    private final Long startTime;
    private final Long duration;
    private final String region;
    private final Map<String, String> userProperties;
    private final Map<String, Object> roomProperties;
    private final AgoraEduStreamState streamState;
    private final AgoraEduLatencyLevel latencyLevel;
    private final Map<String, Object> widgets;
    private final Map<String, Object> extras;
    private String appId;
    private AgoraEduUIMode uiMode = AgoraEduUIMode.LIGHT;

    public AgoraEduLaunchConfig(String userName, String userUuid, String roomName, String roomUuid,
                                int roleType, int roomType, String rtmToken, Long startTime,
                                Long duration, String region, Map<String, String> userProperties,
                                Map<String, Object> roomProperties, AgoraEduStreamState streamState,
                                AgoraEduLatencyLevel latencyLevel, Map<String, Object> widgets,
                                Map<String, Object> extras) {
        this.userName = userName;
        this.userUuid = userUuid;
        this.roomName = roomName;
        this.roomUuid = roomUuid;
        this.roleType = roleType;
        this.roomType = roomType;
        this.rtmToken = rtmToken;
        this.startTime = startTime;
        this.duration = duration;
        this.region = region;
        this.userProperties = userProperties;
        this.roomProperties = roomProperties;
        this.streamState = streamState;
        this.latencyLevel = latencyLevel;
        this.widgets = widgets;
        this.extras = extras;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public AgoraEduUIMode getUiMode() {
        return uiMode;
    }

    public void setUiMode(AgoraEduUIMode uiMode) {
        this.uiMode = uiMode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomUuid() {
        return roomUuid;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getDuration() {
        return duration;
    }

    public String getRegion() {
        return region;
    }

    public AgoraEduStreamState getStreamState() {
        return streamState;
    }

    public AgoraEduLatencyLevel getLatencyLevel() {
        return latencyLevel;
    }
}
