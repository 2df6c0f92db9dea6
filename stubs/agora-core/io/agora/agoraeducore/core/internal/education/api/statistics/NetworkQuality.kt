// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the network quality
// that the media channel reports for sending or receiving.
package io.agora.agoraeducore.core.internal.education.api.statistics

enum class NetworkQuality {
    UNKNOWN, GOOD, POOR, BAD, DOWN
}
