// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): who a user is: the
// owner of a stream, or the operator of a change.
package io.agora.agoraeducore.core.internal.framework.data

data class EduBaseUserInfo(
    val userUuid: String,
    val userName: String,
    val role: EduUserRole
)
