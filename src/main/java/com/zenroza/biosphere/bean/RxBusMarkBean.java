/*
 * Carries one int isFollow, set through its only constructor, because no no-argument constructor
 * exists.
 */
package com.zenroza.biosphere.bean;

public class RxBusMarkBean {
    private int isFollow;

    public RxBusMarkBean(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
