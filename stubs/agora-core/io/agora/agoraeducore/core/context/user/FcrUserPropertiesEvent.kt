// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): one user's changed
// properties within a batch of property events.
package io.agora.agoraeducore.core.context.user

import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo

data class FcrUserPropertiesEvent(
    val userInfo: AgoraEduContextUserInfo,
    val changedProperties: Map<String, Any>
)
