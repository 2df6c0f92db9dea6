/*
 * Holds one follow state as an int, set in the constructor and replaceable by the setter.
 */
package com.zenroza.biosphere.bean.rx.follow;

/**关注
 */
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
