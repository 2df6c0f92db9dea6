// Stand-in for the Aliyun player engine (not served): the play cache settings, kept by the stand-in
// engine, which caches nothing.
package com.aliyun.player.nativeclass;

public class CacheConfig {
}
