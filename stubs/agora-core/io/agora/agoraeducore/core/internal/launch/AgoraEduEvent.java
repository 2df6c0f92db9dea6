// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): what a classroom
// launch reports back: it failed, the classroom is ready, or the classroom was left and destroyed.
package io.agora.agoraeducore.core.internal.launch;

public enum AgoraEduEvent {
    AgoraEduEventFailed(0),
    AgoraEduEventReady(1),
    AgoraEduEventDestroyed(2);

    private final int value;

    AgoraEduEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
