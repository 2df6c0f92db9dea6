package com.dorderix.libvideo.view;

/**
 * Playback speeds shown in SpeedView, listed from fastest to slowest.
 */
public enum SpeedValue {
    Twice, // 2x
    OneHalf, // 1.5x
    Normal, // 1x
    ThirdForth, // 0.75x
    Half // 0.5x
}
