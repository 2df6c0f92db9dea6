/*
 * Bundles three public ints set by the constructor in order followStatus, userId, fansNum; swapped
 * arguments still compile.
 */
package com.zenroza.biosphere.bean.rx;

public class RxFollowBean {
    //关注状态
    public int followStatus;
    //关注用户ID
    public int userId;
    //粉丝数量
    public int fansNum;

    public RxFollowBean(int followStatus, int userId, int fansNum) {
        this.followStatus = followStatus;
        this.userId = userId;
        this.fansNum = fansNum;
    }
}
