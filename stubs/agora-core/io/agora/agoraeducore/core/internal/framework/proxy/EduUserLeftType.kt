// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): how a user left the
// room.
package io.agora.agoraeducore.core.internal.framework.proxy

enum class EduUserLeftType {
    Normal, KickOff
}
