// Stand-in for the Agora Flexible Classroom SDK (AgoraClassSDK, not served). The live classroom
// service can't be had: launch checks the config and reports back through the callback on the main
// thread, AgoraEduEventFailed when the SDK has no app id or the config lacks the app id, room, user
// or token, and otherwise AgoraEduEventDestroyed (the classroom opened and was left). It keeps the
// last launch config, which getLastLaunchConfig hands back.
package io.agora.classroom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.agora.agoraeducore.core.internal.education.impl.Constants;
import io.agora.agoraeducore.core.internal.launch.AgoraEduEvent;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchCallback;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;

public class AgoraClassroomSDK {
    public static final AgoraClassroomSDK INSTANCE = new AgoraClassroomSDK();

    private AgoraClassSdkConfig config;
    private AgoraEduLaunchConfig lastLaunchConfig;

    private AgoraClassroomSDK() {
    }

    public void setConfig(AgoraClassSdkConfig config) {
        this.config = config;
        Constants.APPID = config.getAppId() == null ? "" : config.getAppId();
    }

    public void launch(Context context, AgoraEduLaunchConfig launchConfig, AgoraEduLaunchCallback callback) {
        lastLaunchConfig = launchConfig;
        boolean valid = config != null && !TextUtils.isEmpty(config.getAppId())
                && !TextUtils.isEmpty(launchConfig.getAppId())
                && !TextUtils.isEmpty(launchConfig.getRoomUuid())
                && !TextUtils.isEmpty(launchConfig.getUserUuid())
                && !TextUtils.isEmpty(launchConfig.getRtmToken());
        AgoraEduEvent event = valid ? AgoraEduEvent.AgoraEduEventDestroyed : AgoraEduEvent.AgoraEduEventFailed;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(event));
    }

    public AgoraEduLaunchConfig getLastLaunchConfig() {
        return lastLaunchConfig;
    }
}
