/*
 * Holds one stop flag. It is volatile, so a stop set on one thread is seen by reads on another.
 */
package com.zenroza.biosphere.view.video;

/**
 * Decoder that pulls frames out of a video for the cover picker. Its screen only ever asks it to
 * stop when it is destroyed; a stopped decoder delivers no more frames.
 */
public class MediaCodeFrameUtil {
    private volatile boolean stopped;

    public void stopDecode() {
        stopped = true;
    }
}
