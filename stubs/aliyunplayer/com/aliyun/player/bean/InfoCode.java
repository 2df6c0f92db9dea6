// Stand-in for the Aliyun player engine (not served): the info codes reported to OnInfoListener.
package com.aliyun.player.bean;

public enum InfoCode {
    /** Playback started by itself after prepare, with auto play on. */
    AutoPlayStart,
    /** The extra value is the buffered position in milliseconds. */
    BufferedPosition,
    /** The extra value is the play position in milliseconds. */
    CurrentPosition
}
