/*
 * Wraps a single int courseId, public and writable after the constructor sets it.
 */
package com.zenroza.biosphere.bean.rx;

public class RxPaySuccessBean {
    //视频ID
    public int courseId;

    public RxPaySuccessBean(int courseId) {
        this.courseId = courseId;
    }
}
