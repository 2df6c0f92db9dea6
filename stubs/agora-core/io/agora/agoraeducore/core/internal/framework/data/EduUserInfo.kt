// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): a user in the room
// with the properties the room keeps for them.
package io.agora.agoraeducore.core.internal.framework.data

data class EduUserInfo(
    val userUuid: String,
    val userName: String,
    val role: EduUserRole,
    val userProperties: MutableMap<String, Any> = mutableMapOf()
)
