// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the user's role as the
// classroom context reports it, mapped from the framework role.
package io.agora.agoraeducore.core.context

import io.agora.agoraeducore.core.internal.framework.data.EduUserRole

enum class AgoraEduContextUserRole {
    Teacher, Student, Assistant, Observer;

    companion object {
        @JvmStatic
        fun fromEduUserRole(role: EduUserRole): AgoraEduContextUserRole {
            return when (role) {
                EduUserRole.TEACHER -> Teacher
                EduUserRole.STUDENT -> Student
                EduUserRole.ASSISTANT -> Assistant
                EduUserRole.OBSERVER -> Observer
            }
        }
    }
}
