/*
 * Wraps a single int isFollow, and the constructor requires it because no no-argument constructor
 * exists.
 */
package com.zenroza.biosphere.bean;

public class RxBusMarkBeanSingleVideo {
    private int isFollow;
    public RxBusMarkBeanSingleVideo(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
