// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): receives the events of
// one classroom launch.
package io.agora.agoraeducore.core.internal.launch;

public interface AgoraEduLaunchCallback {
    void onCallback(AgoraEduEvent event);
}
