// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the connection state
// that the signalling channel reports.
package io.agora.agoraeducore.core.internal.education.api.statistics

enum class ConnectionState(val value: Int) {
    DISCONNECTED(1), CONNECTING(2), CONNECTED(3), RECONNECTING(4), ABORTED(5)
}
