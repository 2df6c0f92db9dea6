/*
 * Callbacks a user data provider fires for user property changes, users joining, updating or
 * leaving, and streams joining, updating or leaving. Each update can carry the operator who made
 * the change, and that operator may be null.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.EduContextUserLeftReason
import io.agora.agoraeducore.core.context.user.FcrEventBatch
import io.agora.agoraeducore.core.context.user.FcrUserPropertiesEvent

internal interface UserDataProviderListener {

    //user properties
    fun onUserPropertiesUpdated(
        changedProperties: Map<String, Any>?,
        userInfo: AgoraEduContextUserInfo,
        action: Int,
        type: Int,
        json: String,
        cause: Map<String, Any>?,
        operator: AgoraEduContextUserInfo?
    )

    /**
     * Has an empty default body, so implementers need to override it only if they handle batched
     * property events.
     */
    fun onUserPropertiesListUpdated(
        list: List<FcrUserPropertiesEvent>,
        batch: FcrEventBatch,
        action: Int,
        type: Int,
        json: String,
        cause: Map<String, Any>?,
        operator: AgoraEduContextUserInfo?
    ){}

    //user state
    fun onUserJoined(userInfo: AgoraEduContextUserInfo)

    fun onUserUpdated(userInfo: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?)

    /**
     * The reason tells listeners why the user left, alongside the optional operator who caused it.
     */
    fun onUserLeft(
        userInfo: AgoraEduContextUserInfo,
        operator: AgoraEduContextUserInfo?,
        reason: EduContextUserLeftReason
    )

    //stream state
    fun onStreamJoined(streamInfo: AgoraEduContextStreamInfo)

    fun onStreamUpdated(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?)

    fun onStreamLeft(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?)

}
