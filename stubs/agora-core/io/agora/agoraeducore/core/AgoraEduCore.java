// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): one classroom session,
// holding the room it joined.
package io.agora.agoraeducore.core;

import io.agora.agoraeducore.core.internal.framework.data.EduRoom;

public class AgoraEduCore {
    private final EduRoom eduRoom;

    public AgoraEduCore(EduRoom eduRoom) {
        this.eduRoom = eduRoom;
    }

    /**
     * The joined room, or null before one is joined.
     */
    public EduRoom getEduRoom() {
        return eduRoom;
    }
}
