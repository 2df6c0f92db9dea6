// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the classroom's colour
// theme.
package io.agora.agoraeducore.core.internal.launch;

public enum AgoraEduUIMode {
    LIGHT,
    DARK
}
