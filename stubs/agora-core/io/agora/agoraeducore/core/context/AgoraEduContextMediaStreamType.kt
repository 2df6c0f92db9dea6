// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): which media a stream
// may carry.
package io.agora.agoraeducore.core.context

enum class AgoraEduContextMediaStreamType {
    None, Audio, Video, Both
}
