// Stand-in for the Aliyun player demo module (not served): the player's screen modes.
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small,
    Full_LAND,
    FULL_PORTRAIT
}
