// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the state of a
// stream's capture device.
package io.agora.agoraeducore.core.internal.framework.data

enum class MediaSourceState {
    Error, Open, Close
}
