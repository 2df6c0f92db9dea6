/*
 * Holds only the id string of an uploaded image; ids "12" and "15" would be sent on as "12,15".
 */
package com.zenroza.biosphere.bean;

/**
 * An image the server stored from an upload, as the older screens use it: its id, which they send
 * on (comma-joined) in place of the image.
 */
public class UploadImageBean {

    private String id;

    public String getId() {
        return id;
    }
}
