/*
 * Generic over the row type. Because of erasure, T must be supplied where the reply is parsed,
 * since the class can't know it.
 */
package com.zenroza.biosphere.bean;

import java.util.List;

/**
 * One page of a list answer as the older search screens read it: the rows under "data".
 */
public class PageInfoBean<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
