// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the room the core has
// joined.
package io.agora.agoraeducore.core.internal.framework.data

data class EduRoom(
    val roomUuid: String,
    val roomName: String?
)
