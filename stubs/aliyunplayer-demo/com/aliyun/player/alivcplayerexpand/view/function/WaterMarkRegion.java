// Stand-in for the Aliyun player demo module (not served): the corner that holds the watermark.
package com.aliyun.player.alivcplayerexpand.view.function;

public enum WaterMarkRegion {
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM
}
