// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the room connection
// state as the classroom context reports it.
package io.agora.agoraeducore.core.context

enum class EduContextConnectionState(val value: Int) {
    Disconnected(1), Connecting(2), Connected(3), Reconnecting(4), Aborted(5);

    companion object {
        /**
         * Maps a statistics connection state value onto the context state; an unknown value counts
         * as disconnected.
         */
        @JvmStatic
        fun convert(value: Int): EduContextConnectionState {
            return values().firstOrNull { it.value == value } ?: Disconnected
        }
    }
}
