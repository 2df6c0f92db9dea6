/*
 * Turns room-level events into calls on every registered RoomProviderListener. It converts
 * connection states to the context enum and extracts the command and its data from a property
 * change's cause before dispatching.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import io.agora.agoraeducore.core.context.EduContextConnectionState
import io.agora.agoraeducore.core.internal.education.api.statistics.ConnectionState
import io.agora.agoraeducore.core.internal.education.api.statistics.NetworkQuality
import io.agora.agoraeducore.core.internal.framework.data.EduBaseUserInfo

internal class RoomProvider : AbsProvider<RoomProviderListener>() {

    private val tag = "RoomProvider"

    fun updateNetworkQualityChange(tx: NetworkQuality, rx: NetworkQuality) {
        iterateListeners { it.onNetworkQualityChanged(tx, rx) }
    }

    fun updateConnectionStateChange(state: ConnectionState) {
        // Maps the raw state value to the context-level enum once, so every listener receives the
        // same converted value.
        val connectionState: EduContextConnectionState =
            EduContextConnectionState.convert(state.value)
        iterateListeners { it.onConnectionStateChanged(connectionState) }
    }

    fun updateRoomPropertiesChanged(
        changedProperties: Map<String, Any>,
        properties: Map<String, Any>,
        action: Int,
        cause: Map<String, Any>?,
        operator: EduBaseUserInfo?
    ) {
        // Numbers parsed by Gson usually come back as doubles, so "2.0" becomes 2.0 and then 2. A
        // missing cause or cmd gives -1, and non-numeric text throws NumberFormatException.
        val cmd =
            cause?.get("cmd")?.toString()?.toDouble()?.toInt() ?: -1
        // Only the "data" entry is passed on, as JSON; when it is absent, Gson writes the text
        // "null".
        val causeStr = gson.toJson(cause?.get("data"))
        iterateListeners {
            it.onRoomPropertiesChanged(
                changedProperties,
                properties,
                action,
                cmd,
                causeStr,
                operator
            )
        }
    }


}
