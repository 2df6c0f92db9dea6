// Stand-in for the Aliyun player engine (not served): the buffer settings that the course player
// sets for low-latency sources. The stand-in engine keeps them and plays nothing differently.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Longest delay of a live stream, in milliseconds. */
    public int mMaxDelayTime = 5000;
    /** Buffer needed before playback starts, in milliseconds. */
    public int mStartBufferDuration = 500;
    /** Buffer needed after a stall, in milliseconds. */
    public int mHighBufferDuration = 3000;
}
