// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): a user's role in the
// room.
package io.agora.agoraeducore.core.internal.framework.data

enum class EduUserRole {
    TEACHER, STUDENT, ASSISTANT, OBSERVER
}
