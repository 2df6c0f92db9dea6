/*
 * Wraps one File as an immutable event: image is final and set only in the constructor, which does
 * not check it for null.
 */
package com.zenroza.biosphere.bean.rx;

import java.io.File;

/**
 * RxBus event with the cover image chosen for a video, either a frame taken from the video or a
 * picture from the gallery. The publish screen shows it and uploads it as the thumbnail.
 */
public class RxImageBean {
    private final File image;

    public RxImageBean(File image) {
        this.image = image;
    }

    public File getImage() {
        return image;
    }
}
