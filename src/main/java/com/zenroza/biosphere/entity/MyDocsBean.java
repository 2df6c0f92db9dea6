/*
 * Plain holder of a document id and name, both set through the constructor.
 */
package com.zenroza.biosphere.entity;

public class MyDocsBean {
    public int id;
    public String name;

    public MyDocsBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
