/*
 * Has one int isFollow field, which the constructor requires, and only its type sets it apart from
 * the four sibling RxBusMark classes.
 */
package com.zenroza.biosphere.bean;

public class RxBusMarkBeanVideoFollow {
    private int isFollow;
    public RxBusMarkBeanVideoFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
