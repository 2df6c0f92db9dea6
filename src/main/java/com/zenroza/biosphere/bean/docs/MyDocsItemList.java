/*
 * Holds a public list of MyDocsItemBean entries with no logic.
 */
package com.zenroza.biosphere.bean.docs;

import java.util.List;

public class MyDocsItemList {

    public List<MyDocsItemBean> beans;
}
