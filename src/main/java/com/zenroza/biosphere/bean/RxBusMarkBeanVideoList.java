/*
 * Holds one int isFollow, given at construction and replaceable later through setIsFollow.
 */
package com.zenroza.biosphere.bean;

public class RxBusMarkBeanVideoList {
    private int isFollow;
    public RxBusMarkBeanVideoList(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
