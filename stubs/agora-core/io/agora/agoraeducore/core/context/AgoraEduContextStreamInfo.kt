// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): a stream as the
// classroom context reports it to listeners.
package io.agora.agoraeducore.core.context

data class AgoraEduContextStreamInfo(
    val streamUuid: String,
    val streamName: String?,
    val streamRtmpUrl: String?,
    val streamFlvUrl: String?,
    val streamHlsUrl: String?,
    val streamType: AgoraEduContextMediaStreamType,
    val videoSourceType: AgoraEduContextVideoSourceType,
    val audioSourceType: AgoraEduContextAudioSourceType,
    val videoSourceState: AgoraEduContextMediaSourceState,
    val audioSourceState: AgoraEduContextMediaSourceState,
    val videoState: AgoraEduMediaState,
    val audioState: AgoraEduMediaState,
    val owner: AgoraEduContextUserInfo
)
