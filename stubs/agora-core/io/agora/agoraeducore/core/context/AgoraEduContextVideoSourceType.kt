// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): which video source a
// stream carries.
package io.agora.agoraeducore.core.context

enum class AgoraEduContextVideoSourceType {
    None, Camera, Screen
}
