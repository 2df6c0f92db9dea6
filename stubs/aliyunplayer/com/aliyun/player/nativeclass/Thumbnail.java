// Stand-in for the Aliyun player engine (not served): a thumbnail sprite entry of a source. The
// stand-in engine reports none.
package com.aliyun.player.nativeclass;

public class Thumbnail {
    public String mURL;
}
