/*
 * Carries one thumbnail image string, set once through the constructor.
 */
package com.zenroza.biosphere.bean.rx;

public class CourseThumbImage {
    public String thumbImage;

    public CourseThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }
}
