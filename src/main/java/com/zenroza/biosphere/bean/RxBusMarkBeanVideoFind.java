/*
 * Has the same shape as RxBusMarkBean: one int isFollow, given at construction and changeable by
 * its setter.
 */
package com.zenroza.biosphere.bean;

public class RxBusMarkBeanVideoFind {
    private int isFollow;
    public RxBusMarkBeanVideoFind(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
