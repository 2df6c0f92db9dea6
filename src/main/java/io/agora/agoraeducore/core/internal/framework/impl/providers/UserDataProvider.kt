/*
 * Holds a cache of classroom users and a cache of media streams, and turns each change into
 * listener callbacks that carry context-level types. Every mutating method is @Synchronized and
 * writes to its cache before it calls iterateListeners, so a listener that queries this provider
 * while being notified already sees the new state. Reads go straight to the caches. User property
 * getters pull nested maps out of userProperties under fixed keys. The private converters map the
 * internal enums one-to-one onto the context enums that the callbacks expose.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import io.agora.agoraeducore.core.context.AgoraEduContextAudioSourceType
import io.agora.agoraeducore.core.context.AgoraEduContextMediaSourceState
import io.agora.agoraeducore.core.context.AgoraEduContextMediaStreamType
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSourceType
import io.agora.agoraeducore.core.context.AgoraEduMediaState
import io.agora.agoraeducore.core.context.EduContextUserLeftReason
import io.agora.agoraeducore.core.context.user.FcrEventBatch
import io.agora.agoraeducore.core.context.user.FcrUserPropertiesEvent
import io.agora.agoraeducore.core.internal.framework.data.AudioSourceType
import io.agora.agoraeducore.core.internal.framework.data.EduBaseUserInfo
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo
import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo
import io.agora.agoraeducore.core.internal.framework.data.MediaSourceState
import io.agora.agoraeducore.core.internal.framework.data.MediaState
import io.agora.agoraeducore.core.internal.framework.data.VideoSourceType
import io.agora.agoraeducore.core.internal.framework.proxy.EduUserLeftType
import io.agora.agoraeducore.core.internal.log.LogX

internal class UserDataProvider : AbsProvider<UserDataProviderListener>() {
    private val tag = "UserDataPresenter"
    /**
     * User records, looked up by userUuid through getUserInfo and read in full by getAllUsers and
     * getAllUserWidgetProperties.
     */
    private val userCache = UserInfoCache()
    /**
     * Stream records, looked up either by stream uuid or by the uuid of the owning user.
     */
    private val streamCache = StreamInfoCache()


    /**
     * Seeds the cache with the starting roster and notifies no listeners, unlike addUsers.
     */
    @Synchronized
    fun initUsers(userList: List<EduUserInfo>) {
        userCache.initCache(userList)
        logUserCacheInDebugMode(tag + ", initUsers")
    }


    /**
     * Seeds the stream cache without any onStreamJoined callbacks.
     */
    @Synchronized
    fun initStreams(streamList: List<EduStreamInfo>) {
        streamCache.initCache(streamList)
        logStreamCacheInDebugMode(tag + ", initStreams")
    }


    fun getAllUsers(): List<EduUserInfo> {
        return userCache.getAllUserInfo()
    }


    @Synchronized
    fun addUsers(userInfoList: List<EduUserInfo>) {
        userCache.insertUserInfo(userInfoList)
        logUserCacheInDebugMode(tag + ", addUsers")
        // The whole list is inserted before any callback fires, so a listener handling the first
        // user can already look up later users from the same batch. Each listener gets one
        // onUserJoined per user.
        userInfoList.forEach { userInfo ->
            iterateListeners {
                it.onUserJoined(toAgoraEduContextUserInfo(userInfo))
            }
        }
    }


    @Synchronized
    fun updateUser(userInfo: EduUserInfo, operator: EduBaseUserInfo? = null) {
        userCache.insertUserInfo(userInfo)
        logUserCacheInDebugMode(tag + ", updateUser")
        iterateListeners {
            it.onUserUpdated(
                toAgoraEduContextUserInfo(userInfo),
                operator?.let { op -> toAgoraEduContextUserInfo(op) })
        }
    }

    @Synchronized
    fun updateUserListProperties(
        list: List<FcrUserPropertiesEvent>,
        batch: FcrEventBatch,
        action: Int,
        userInfoList: List<EduUserInfo>?,
        cause: MutableMap<String, Any>?,
        operator: EduBaseUserInfo?
    ) {
        // Users are only re-cached here, with no per-user callback; listeners get one list-wide
        // onUserPropertiesListUpdated instead.
        userInfoList?.forEach { userInfo ->
            userCache.insertUserInfo(userInfo)
        }
        val cmd: Int = cause?.get("cmd")?.toString()?.run {
            toDouble().toInt()
        } ?: -1

        // Only the "data" entry of cause is serialised; the full cause map is also passed to
        // listeners unchanged.
        val json = gson.toJson(cause?.get("data"))

        iterateListeners {
            it.onUserPropertiesListUpdated(
                list, batch, action, cmd, json, cause, operator?.let { op -> toAgoraEduContextUserInfo(op) }
            )
        }
    }

    /**
     * The single-user counterpart of updateUserListProperties. The cache is updated first, and cmd
     * and json are derived from cause in the same way.
     */
    @Synchronized
    fun updateUserProperties(
        changedProperties: Map<String, Any>,
        userInfo: EduUserInfo,
        action: Int,
        cause: Map<String, Any>? = null,
        operator: EduBaseUserInfo? = null
    ) {
        userCache.insertUserInfo(userInfo)
        val cmd: Int = cause?.get("cmd")?.toString()?.run {
            toDouble().toInt()
        } ?: -1

        val json = gson.toJson(cause?.get("data"))

        iterateListeners {
            it.onUserPropertiesUpdated(
                changedProperties,
                toAgoraEduContextUserInfo(userInfo),
                action,
                cmd,
                json,
                cause,
                operator?.let { op -> toAgoraEduContextUserInfo(op) })
        }
    }


    /**
     * leftType defaults to Normal and is mapped to the context reason by toEduContextLeftReason.
     * The cache is logged before removal, then one onUserLeft goes to each listener for each
     * removed user.
     */
    @Synchronized
    fun removeUsers(
        userInfoList: List<EduUserInfo>,
        operator: EduBaseUserInfo? = null,
        leftType: EduUserLeftType = EduUserLeftType.Normal
    ) {
        logUserCacheInDebugMode(tag + ", removeUsers")
        userCache.removeUserInfo(userInfoList)
        userInfoList.forEach { userInfo ->
            iterateListeners {
                it.onUserLeft(
                    toAgoraEduContextUserInfo(userInfo),
                    operator?.let { op -> toAgoraEduContextUserInfo(op) },
                    toEduContextLeftReason(leftType)
                )
            }
        }
    }


    /**
     * Caches remote users without notifying anyone. The entry whose userUuid matches the local
     * user is filtered out. With a null localUser the comparison is against null, so every user
     * with a non-null uuid is kept.
     */
    @Synchronized
    fun subscribeUsers(localUser: EduUserInfo?, userInfoList: List<EduUserInfo>) {
        userCache.insertUserInfo(userInfoList.filter { it.userUuid != localUser?.userUuid })
    }


    /**
     * Mirrors subscribeUsers: the local user is never removed by this path, and no callbacks fire.
     */
    @Synchronized
    fun unsubscribeUsers(localUser: EduUserInfo?, userInfoList: List<EduUserInfo>) {
        userCache.removeUserInfo(userInfoList.filter { it.userUuid != localUser?.userUuid })
    }


    fun getUserInfo(userUuid: String) = userCache.getUserInfo(userUuid)


    /**
     * An unknown userUuid yields an empty map instead of null, so callers can index the result
     * directly.
     */
    fun getInternalUserProperties(userUuid: String): Map<String, Any> {
        return userCache.getUserInfo(userUuid)?.userProperties ?: emptyMap()
    }


    fun getUserFlexProperties(userUuid: String): MutableMap<String, Any> {
        LogX.i(
            tag,
            "getUserFlexProperties = ${userCache.toGsonString()} , userUuid=$userUuid"
        )
        // The "flexProps" value is returned only if it really is a MutableMap. Otherwise a fresh
        // empty map is returned, and it is not put back into the cache.
        return getInternalUserProperties(userUuid)?.get("flexProps")
            .let { (it as? MutableMap<String, Any>) } ?: mutableMapOf()
    }


    fun getUserWidgetProperties(userUuid: String): MutableMap<String, Any> {
        // Same lookup pattern as flex properties, under the "widgets" key.
        return getInternalUserProperties(userUuid)["widgets"].let {
            (it as? MutableMap<String, Any>)
        } ?: mutableMapOf()
    }


    fun getAllUserWidgetProperties(): Map<String, Map<String, Any>> {
        // Builds userUuid to widgets map for every cached user. A user without a "widgets" map
        // gets emptyMap(), and if two records share a uuid, associateBy keeps the later one.
        return userCache.getAllUserInfo().associateBy({ it.userUuid }, {
            (it.userProperties)["widgets"].let {
                (it as? Map<String, Any>)
            } ?: emptyMap()
        }).toMap()
    }

    private fun getUserIsCoHost(userUuid: String): Boolean {
        return getInternalUserProperties(userUuid)["isCoHost"].let { it as? Boolean } ?: false
    }

    private fun getUserRewardCount(userUuid: String): Int {
        return getInternalUserProperties(userUuid)["rewardCount"].let { it as? Int } ?: 0
    }


    /**
     * 获取指定用户拥有的流信息
     * @param userUuid 用户ID
     */
    fun getUserStreams(userUuid: String): MutableList<EduStreamInfo> {
        // toMutableList returns a new list, so callers can add or remove entries without touching
        // the cache's list.
        return streamCache.getStreamInfoByUserUuid(userUuid).toMutableList()
    }


    /**
     * @param userUuid 用户ID
     * @return 指定用户的主屏
     */
    fun getUserMainStream(userUuid: String): EduStreamInfo? {
        // The main stream is the one whose streamName is exactly "first". A user with no such
        // stream gets null.
        return streamCache.getStreamInfoByUserUuid(userUuid).find {
            it.streamName == "first"
        }
    }


    fun userHasStreams(userUuid: String): Boolean {
        return streamCache.hasStreams(userUuid)
    }


    fun getStreamInfo(streamUuid: String): EduStreamInfo? {
        return streamCache.getStreamInfoByStreamUuid(streamUuid)
    }

    fun getAllStreamInfo(): MutableList<EduStreamInfo> {
        return streamCache.getStreamList().toMutableList()
    }

    fun getStreamPublisher(streamUuid: String): String? {
        return streamCache.getStreamPublisher(streamUuid)
    }


    /**
     * Streams are cached first, then each listener gets one onStreamJoined per stream, converted
     * through toEduContextStreamInfo.
     */
    @Synchronized
    fun addStreams(streamInfoList: List<EduStreamInfo>) {
        streamCache.insertEduStreamInfo(streamInfoList)
        logStreamCacheInDebugMode(tag + ", addStreams")
        streamInfoList.forEach { streamInfo ->
            iterateListeners {
                it.onStreamJoined(toEduContextStreamInfo(streamInfo))
            }
        }
    }


    @Synchronized
    fun updateStreams(streamInfoList: List<EduStreamInfo>, operator: EduBaseUserInfo? = null) {
        // Uses the same insert call as addStreams, but reports onStreamUpdated with the optional
        // operator.
        streamCache.insertEduStreamInfo(streamInfoList)
        logStreamCacheInDebugMode(tag + ", updateStreams")
        streamInfoList.forEach { streamInfo ->
            iterateListeners {
                it.onStreamUpdated(
                    toEduContextStreamInfo(streamInfo),
                    operator?.let { op -> toAgoraEduContextUserInfo(op) })
            }
        }
    }


    @Synchronized
    fun removeStreams(streamInfoList: List<EduStreamInfo>, operator: EduBaseUserInfo? = null) {
        // The converted stream info is still sent to listeners after it has left the cache, since
        // it is built from the argument and not from the cache.
        streamCache.removeStreamInfo(streamInfoList)
        logStreamCacheInDebugMode(tag + ", removeStreams")
        streamInfoList.forEach { streamInfo ->
            iterateListeners {
                it.onStreamLeft(
                    toEduContextStreamInfo(streamInfo),
                    operator?.let { op -> toAgoraEduContextUserInfo(op) })
            }
        }
    }


    private fun logUserCacheInDebugMode(tag: String) {

    }

    private fun logStreamCacheInDebugMode(tag: String) {

    }


    /**
     * Only uuid, name and role are carried over; the role is translated by
     * AgoraEduContextUserRole.fromEduUserRole.
     */
    fun toAgoraEduContextUserInfo(userInfo: EduUserInfo): AgoraEduContextUserInfo {
        return AgoraEduContextUserInfo(
            userInfo.userUuid,
            userInfo.userName,
            AgoraEduContextUserRole.fromEduUserRole(userInfo.role)
        )
    }

    /**
     * Same conversion for the base user type that operators and stream owners are given as.
     */
    fun toAgoraEduContextUserInfo(userInfo: EduBaseUserInfo): AgoraEduContextUserInfo {
        return AgoraEduContextUserInfo(
            userInfo.userUuid,
            userInfo.userName,
            AgoraEduContextUserRole.fromEduUserRole(userInfo.role)
        )
    }

    /**
     * Flattens one stream into the context type. Media type comes from the permission checks, each
     * source type and state goes through its own enum converter, and the owner is converted to a
     * context user.
     */
    fun toEduContextStreamInfo(streamInfo: EduStreamInfo): AgoraEduContextStreamInfo {
        return AgoraEduContextStreamInfo(
            streamInfo.streamUuid,
            streamInfo.streamName,
            streamInfo.streamRtmpUrl,
            streamInfo.streamFlvUrl,
            streamInfo.streamHlsUrl,
            getMediaStreamType(streamInfo),
            toAgoraEduContextVideoSourceType(streamInfo.videoSourceType),
            toAgoraEduContextAudioSourceType(streamInfo.audioSourceType),
            toAgoraEduContextMediaSourceState(streamInfo.videoSourceState),
            toAgoraEduContextMediaSourceState(streamInfo.audioSourceState),
            toMediaState(streamInfo.videoState),
            toMediaState(streamInfo.audioState),
            toAgoraEduContextUserInfo(streamInfo.owner)
        )
    }

    private fun getMediaStreamType(streamInfo: EduStreamInfo): AgoraEduContextMediaStreamType {
        // Cases are checked in order. Video and audio permission give Both, audio alone gives
        // Audio, video alone gives Video, and neither gives None.
        return when {
            streamInfo.hasVideoPermission() && streamInfo.hasAudioPermission() -> AgoraEduContextMediaStreamType.Both
            streamInfo.hasAudioPermission() && !streamInfo.hasVideoPermission() -> AgoraEduContextMediaStreamType.Audio
            streamInfo.hasVideoPermission() && !streamInfo.hasAudioPermission() -> AgoraEduContextMediaStreamType.Video
            else -> AgoraEduContextMediaStreamType.None
        }
    }

    private fun toAgoraEduContextVideoSourceType(type: VideoSourceType): AgoraEduContextVideoSourceType {
        return when (type) {
            VideoSourceType.NONE -> AgoraEduContextVideoSourceType.None
            VideoSourceType.CAMERA -> AgoraEduContextVideoSourceType.Camera
            VideoSourceType.SCREEN -> AgoraEduContextVideoSourceType.Screen
        }
    }

    private fun toAgoraEduContextAudioSourceType(type: AudioSourceType): AgoraEduContextAudioSourceType {
        return when (type) {
            AudioSourceType.NONE -> AgoraEduContextAudioSourceType.None
            AudioSourceType.MICROPHONE -> AgoraEduContextAudioSourceType.Mic
        }
    }

    private fun toAgoraEduContextMediaSourceState(state: MediaSourceState): AgoraEduContextMediaSourceState {
        return when (state) {
            MediaSourceState.Error -> AgoraEduContextMediaSourceState.Error
            MediaSourceState.Open -> AgoraEduContextMediaSourceState.Open
            MediaSourceState.Close -> AgoraEduContextMediaSourceState.Close
        }
    }

    private fun toMediaState(state: MediaState): AgoraEduMediaState {
        return when (state) {
            MediaState.Open -> AgoraEduMediaState.Open
            MediaState.Off -> AgoraEduMediaState.Off
        }
    }

    /**
     * KickOff is reported to listeners as KickedOut; Normal stays Normal.
     */
    fun toEduContextLeftReason(leftType: EduUserLeftType): EduContextUserLeftReason {
        return when (leftType) {
            EduUserLeftType.Normal -> EduContextUserLeftReason.Normal
            EduUserLeftType.KickOff -> EduContextUserLeftReason.KickedOut
        }
    }

    /**
     * Clears both caches under the same lock that the writers use, so no insert can interleave
     * with the reset.
     */
    @Synchronized
    fun recycle() {
        userCache.recycle()
        streamCache.recycle()
    }

}
