// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): where a stream's audio
// comes from.
package io.agora.agoraeducore.core.internal.framework.data

enum class AudioSourceType {
    NONE, MICROPHONE
}
