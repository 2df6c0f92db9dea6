/*
 * Caches user info in a concurrent map keyed by userUuid, where a later insert for the same uuid
 * replaces the earlier one. Most methods are also synchronized, so a bulk insert or remove runs as
 * one step.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import com.google.gson.Gson

import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo

import java.util.concurrent.ConcurrentHashMap

internal class UserInfoCache {

    private val tag = "UserInfoCache"
    private val userIdMap = ConcurrentHashMap<String, EduUserInfo>()

    @Synchronized
    fun initCache(userList: List<EduUserInfo>) {
        userIdMap.clear()
        insertUserInfo(userList)
    }

    @Synchronized
    fun insertUserInfo(userList: List<EduUserInfo>) {
        userList.forEach { insertUserInfo(it) }
    }

    @Synchronized
    fun insertUserInfo(userInfo: EduUserInfo) {
        userIdMap[userInfo.userUuid] = userInfo
    }

    @Synchronized
    fun removeUserInfo(userInfo: EduUserInfo) {
        userIdMap.remove(userInfo.userUuid)
    }

    @Synchronized
    fun removeUserInfo(userList: List<EduUserInfo>) {
        userList.forEach { removeUserInfo(it) }
    }

    /**
     * Returns the stored instance itself, unlike getAllUserInfo, which returns copies.
     */
    @Synchronized
    fun getUserInfo(userUuid: String): EduUserInfo? {
        return userIdMap[userUuid]
    }

    @Synchronized
    fun getAllUserInfo(): List<EduUserInfo> {
        // Builds a fresh list of copies, so callers can change the list without touching the
        // cache.
        return arrayListOf<EduUserInfo>().apply {
            userIdMap.forEach {
                add(it.value.copy())
            }
        }
    }

    @Synchronized
    fun recycle() {
        userIdMap.clear()
    }

    fun toGsonString(): String {
        return Gson().toJson(userIdMap)
    }

}
