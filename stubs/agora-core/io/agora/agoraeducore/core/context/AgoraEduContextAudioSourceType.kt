// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): which audio source a
// stream carries.
package io.agora.agoraeducore.core.context

enum class AgoraEduContextAudioSourceType {
    None, Mic
}
