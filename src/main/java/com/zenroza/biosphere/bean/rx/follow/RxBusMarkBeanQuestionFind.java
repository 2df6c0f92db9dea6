/*
 * Holds a single follow state as an int, stored as given by the constructor and overwritten by
 * setIsFollow.
 */
package com.zenroza.biosphere.bean.rx.follow;

/**关注
 */
public class RxBusMarkBeanQuestionFind {
    private int isFollow;

    public RxBusMarkBeanQuestionFind(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
