/*
 * Pairs two int ids; the constructor takes courseId before joinId, and swapped arguments compile
 * unnoticed.
 */
package com.zenroza.biosphere.bean.rx;

public class RxJoinBean {
    //视频ID
    public int courseId;
    //系列课ID
    public int joinId;

    public RxJoinBean(int courseId, int joinId) {
        this.courseId = courseId;
        this.joinId = joinId;
    }
}
