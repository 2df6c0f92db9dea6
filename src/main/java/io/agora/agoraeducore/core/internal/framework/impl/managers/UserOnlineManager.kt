/*
 * Decides whether the local user should tell the server it is online again, and sends that report
 * after a delay. All state sits in the companion object, so every caller shares one set of flags.
 * Callers first set the check flag, the local online state and an optional delay. Later calls to
 * reportOnlineStatus then schedule the check on the given Handler. Each scheduling call clears the
 * Handler's queue first, so a burst of calls results in a single delayed check.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import android.os.Handler
import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.internal.education.impl.Constants
import io.agora.agoraeducore.core.internal.education.impl.network.CoreRetrofitManager
import io.agora.agoraeducore.core.internal.education.impl.network.HttpBaseRes
import io.agora.agoraeducore.core.internal.education.impl.network.HttpCallback
import io.agora.agoraeducore.core.internal.log.LogX
import io.agora.agoraeducore.core.internal.server.requests.service.UserService

internal class UserOnlineManager {

    companion object {
        val TAG = "UserOnlineManager"
        /**
         * Read when the delayed runnable runs, not when it is posted, so a change made during the
         * delay still counts.
         */
        private var isLocalOnLine = true
        private var isNeedCheckOnLine = false
        private var onlineStateEnsureDelay = 3 * 1000L

        fun setLocalOnLine(isLocalOnLine: Boolean) {
            this.isLocalOnLine = isLocalOnLine
            LogX.i(TAG, "isLocalOnLine=${isLocalOnLine}")
        }

        /**
         * Only the value 1 turns checking on; 0, 2 or any other value turns it off.
         */
        fun setCheckOnLine(subscribe: Int) {
            isNeedCheckOnLine = subscribe == 1
            LogX.i(TAG, "isNeedCheckOnLine=${isNeedCheckOnLine}")
        }

        /**
         * A null delay is ignored and the current delay is kept, which starts at 3000 ms.
         */
        fun setOnlineStateEnsureDelay(onlineDelay: Long?) {
            onlineDelay?.let {
                onlineStateEnsureDelay = it
                LogX.i(TAG, "onlineStateEnsureDelay=${it}")
            }
        }

        fun reportOnlineStatus(handler: Handler, eduCore: AgoraEduCore, userUuid: String) {
            reportOnlineStatus(handler, eduCore, userUuid, onlineStateEnsureDelay)
        }

        fun reportOnlineStatus(handler: Handler, eduCore: AgoraEduCore, userUuid: String, delayTime: Long) {
            if (isNeedCheckOnLine) {
                // Removes every pending callback and message on this Handler, not just earlier
                // reports. For example, with a 3000 ms delay, calls at 0 s and 1 s leave only the
                // second check, which runs at 4 s.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    if (isLocalOnLine.not()) {
                        LogX.w(TAG, "I'm offline , report online")
                        // The request names the app, the current room's uuid and this user; both
                        // callbacks ignore the result.
                        CoreRetrofitManager.getService(UserService::class.java)
                            .also {
                                CoreRetrofitManager.exc(
                                    it.reportOnlineStatus(
                                        Constants.APPID,
                                        eduCore.getEduRoom()?.roomUuid ?: "",
                                        userUuid
                                    ),
                                    object : HttpCallback<HttpBaseRes<Any>>() {
                                        override fun onSuccess(result: HttpBaseRes<Any>?) {
                                        }

                                        override fun onError(
                                            httpCode: Int,
                                            code: Int,
                                            message: String?
                                        ) {
                                        }
                                    })
                            }
                    } else {
                        LogX.i(TAG, "I'm online")
                    }
                }, delayTime)
            }
        }

    }

}
