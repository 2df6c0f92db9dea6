// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): callbacks from the
// room provider for network quality, connection state and room properties.
package io.agora.agoraeducore.core.internal.framework.impl.providers

import io.agora.agoraeducore.core.context.EduContextConnectionState
import io.agora.agoraeducore.core.internal.education.api.statistics.NetworkQuality
import io.agora.agoraeducore.core.internal.framework.data.EduBaseUserInfo

internal interface RoomProviderListener {

    fun onNetworkQualityChanged(tx: NetworkQuality, rx: NetworkQuality)

    fun onConnectionStateChanged(state: EduContextConnectionState)

    fun onRoomPropertiesChanged(
        changedProperties: Map<String, Any>,
        properties: Map<String, Any>,
        action: Int,
        cmd: Int,
        causeJson: String,
        operator: EduBaseUserInfo?
    )
}
