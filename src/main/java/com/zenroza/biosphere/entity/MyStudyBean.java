/*
 * Simple value holder that pairs an integer id with a name.
 */
package com.zenroza.biosphere.entity;

public class MyStudyBean {

    public int id;
    public String name;

    public MyStudyBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
