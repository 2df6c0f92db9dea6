// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): a user as the
// classroom context reports it to listeners.
package io.agora.agoraeducore.core.context

data class AgoraEduContextUserInfo(
    val userUuid: String,
    val userName: String,
    val role: AgoraEduContextUserRole
)
