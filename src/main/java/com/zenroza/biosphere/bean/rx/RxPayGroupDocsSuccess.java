/*
 * Wraps a single int joinId, public and writable after the constructor sets it.
 */
package com.zenroza.biosphere.bean.rx;

public class RxPayGroupDocsSuccess {
    //资料组id
    public int joinId;

    public RxPayGroupDocsSuccess(int joinId) {
        this.joinId = joinId;
    }
}
