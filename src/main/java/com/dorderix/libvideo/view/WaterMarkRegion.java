/*
 * Four corner positions: left or right combined with top or bottom.
 */
package com.dorderix.libvideo.view;

public enum WaterMarkRegion {
    LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
}
