/*
 * Caches stream info in three insertion-ordered maps: by stream uuid, by owner and then stream
 * uuid, and from stream uuid to owner uuid. Insert and remove update these maps together. The
 * lookup methods hand out copies from them. Every method except toGsonString is synchronized on
 * the instance.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import com.google.gson.Gson

import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo

import java.util.LinkedHashMap

internal class StreamInfoCache {

    private val tag = "StreamInfoCache"
    private val streamUuidMap = LinkedHashMap<String, EduStreamInfo>()
    /**
     * Outer key is the owner's userUuid; the inner map holds that user's streams by streamUuid.
     */
    private val userUuidMap = LinkedHashMap<String, LinkedHashMap<String, EduStreamInfo>>()
    private val streamToUserMap = LinkedHashMap<String, String>()

    @Synchronized
    fun initCache(streamList: List<EduStreamInfo>) {
        streamUuidMap.clear()
        userUuidMap.clear()
        insertEduStreamInfo(streamList)
    }

    @Synchronized
    fun insertEduStreamInfo(streamList: List<EduStreamInfo>) {
        streamList.forEach { insertEduStreamInfo(it) }
    }

    @Synchronized
    fun insertEduStreamInfo(streamInfo: EduStreamInfo) {
        streamUuidMap[streamInfo.streamUuid] = streamInfo

        // Creates the per-user map on that user's first stream. A stream uuid that is already
        // present is overwritten in all three maps.
        if (null == userUuidMap[streamInfo.owner.userUuid]) userUuidMap[streamInfo.owner.userUuid] =
            LinkedHashMap()
        userUuidMap[streamInfo.owner.userUuid]!![streamInfo.streamUuid] = streamInfo

        streamToUserMap[streamInfo.streamUuid] = streamInfo.owner.userUuid

    }

    @Synchronized
    fun removeStreamInfo(streamInfo: EduStreamInfo) {
        streamUuidMap.remove(streamInfo.streamUuid)

        // The user's inner map stays behind even when empty, which hasStreams treats as having no
        // streams.
        userUuidMap[streamInfo.owner.userUuid]?.remove(streamInfo.streamUuid)

        streamToUserMap.remove(streamInfo.streamUuid)
    }

    @Synchronized
    fun removeStreamInfo(streamList: List<EduStreamInfo>) {
        streamList.forEach { removeStreamInfo(it) }
    }

    @Synchronized
    fun getStreamInfoByUserUuid(userUuid: String): List<EduStreamInfo> {
        val streamInfoList = arrayListOf<EduStreamInfo>()
        userUuidMap[userUuid]?.forEach {
            streamInfoList.add(it.value.copy())
        }
        return streamInfoList
    }

    @Synchronized
    fun getStreamInfoByStreamUuid(streamUuid: String): EduStreamInfo? {
        return streamUuidMap[streamUuid]?.copy()
    }

    @Synchronized
    fun getStreamPublisher(streamUuid: String): String? {
        return streamToUserMap[streamUuid]
    }

    @Synchronized
    fun getStreamList(): List<EduStreamInfo> {
        val streamInfoList = arrayListOf<EduStreamInfo>()
        streamUuidMap.forEach {
            streamInfoList.add(it.value.copy())
        }
        return streamInfoList
    }

    @Synchronized
    fun hasStreams(userUuid: String): Boolean {
        // Returns false both for an unknown user and for one whose streams have all been removed.
        return !userUuidMap[userUuid].isNullOrEmpty()
    }

    @Synchronized
    fun recycle() {
        userUuidMap.clear()
        streamUuidMap.clear()
    }

    fun toGsonString(): String {
        // Serializes only the per-user map.
        return Gson().toJson(userUuidMap)
    }

}
