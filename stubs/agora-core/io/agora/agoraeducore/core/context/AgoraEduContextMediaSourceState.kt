// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the state of a
// stream's capture device.
package io.agora.agoraeducore.core.context

enum class AgoraEduContextMediaSourceState {
    Error, Open, Close
}
