/*
 * Two string tags that mark the start and the end of a seek-bar drag.
 */
package com.zenroza.biosphere.constants;

public class SeekAction {

    public static final String SEEK_START = "seekBarStart";
    public static final String SEEK_END = "seekBarEnd";
}
