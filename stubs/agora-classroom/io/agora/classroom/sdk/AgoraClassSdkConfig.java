// Stand-in for the Agora Flexible Classroom SDK (AgoraClassSDK, not served): the SDK's settings,
// the app id that classrooms are opened with.
package io.agora.classroom.sdk;

public class AgoraClassSdkConfig {
    private final String appId;

    public AgoraClassSdkConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
