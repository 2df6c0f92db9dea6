/*
 * One chat line, built by the constructor. There are no setters, so name and content never change
 * once the line exists.
 */
package com.zenroza.biosphere.bean;

/**
 * One chat line of a live lesson: who sent it and what it says.
 */
public class LiveReplyBean {

    private String name;
    private String content;

    public LiveReplyBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
