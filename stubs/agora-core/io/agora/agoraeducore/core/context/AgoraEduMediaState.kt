// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): whether a stream's
// audio or video is on.
package io.agora.agoraeducore.core.context

enum class AgoraEduMediaState {
    Off, Open
}
