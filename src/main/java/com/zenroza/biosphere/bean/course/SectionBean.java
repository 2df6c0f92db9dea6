/*
 * A mutable pair of section title and integer status, set by the constructor.
 */
package com.zenroza.biosphere.bean.course;

public class SectionBean {
    public String title;
    public int status;

    public SectionBean(String title,int status) {
        this.title = title;
        this.status = status;

    }
}
