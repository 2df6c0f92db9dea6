// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): where a batch of user
// property events stands: its index and the number of batches in the whole update.
package io.agora.agoraeducore.core.context.user

data class FcrEventBatch(
    val index: Int,
    val total: Int
)
