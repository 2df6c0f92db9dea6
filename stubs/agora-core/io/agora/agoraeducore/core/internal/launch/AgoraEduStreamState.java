// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): whether the user's
// video and audio start on (1) or off (0) when the classroom opens.
package io.agora.agoraeducore.core.internal.launch;

public class AgoraEduStreamState {
    private final int videoState;
    private final int audioState;

    public AgoraEduStreamState(int videoState, int audioState) {
        this.videoState = videoState;
        this.audioState = audioState;
    }

    public int getVideoState() {
        return videoState;
    }

    public int getAudioState() {
        return audioState;
    }
}
