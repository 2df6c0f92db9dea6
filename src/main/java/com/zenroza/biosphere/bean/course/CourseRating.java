/*
 * Holds one course rating: course id, grade, review text and images held as a single string. The
 * constructor sets all four fields at once.
 */
package com.zenroza.biosphere.bean.course;

public class CourseRating {
    /**
     * The field is named course_id, so Gson's default naming emits that key as written.
     */
    public int course_id;
    public int grade;
    public String content;
    public String images;

    public CourseRating(int courseId, int grade, String content, String images) {
        this.course_id = courseId;
        this.grade = grade;
        this.content = content;
        this.images = images;
    }
}
