// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the latency that a
// student's stream is played with.
package io.agora.agoraeducore.core.internal.launch;

public enum AgoraEduLatencyLevel {
    AgoraEduLatencyLevelLow,
    AgoraEduLatencyLevelUltraLow
}
