// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): a stream in the room,
// its sources, their states and its owner.
package io.agora.agoraeducore.core.internal.framework.data

data class EduStreamInfo(
    val streamUuid: String,
    val streamName: String?,
    val owner: EduBaseUserInfo,
    val videoSourceType: VideoSourceType = VideoSourceType.NONE,
    val audioSourceType: AudioSourceType = AudioSourceType.NONE,
    val videoSourceState: MediaSourceState = MediaSourceState.Close,
    val audioSourceState: MediaSourceState = MediaSourceState.Close,
    val videoState: MediaState = MediaState.Off,
    val audioState: MediaState = MediaState.Off,
    val streamRtmpUrl: String? = null,
    val streamFlvUrl: String? = null,
    val streamHlsUrl: String? = null
) {
    /** A stream may carry video when it has a video source. */
    fun hasVideoPermission(): Boolean = videoSourceType != VideoSourceType.NONE

    /** A stream may carry audio when it has an audio source. */
    fun hasAudioPermission(): Boolean = audioSourceType != AudioSourceType.NONE
}
