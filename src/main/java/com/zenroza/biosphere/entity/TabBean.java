/*
 * Tab descriptor. The constructor sets only id and name, so count is 0 until assigned.
 */
package com.zenroza.biosphere.entity;

public class TabBean {
    public int id;
    public String name;
    public int count;

    public TabBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
