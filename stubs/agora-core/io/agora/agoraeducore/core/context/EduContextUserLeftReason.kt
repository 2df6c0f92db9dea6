// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): why a user left the
// room.
package io.agora.agoraeducore.core.context

enum class EduContextUserLeftReason {
    Normal, KickedOut
}
