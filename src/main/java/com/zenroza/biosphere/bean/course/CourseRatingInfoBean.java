/*
 * Serializable holder of a course's title, teacher name, image and id. It has no Gson annotations,
 * so any JSON keys must match these Java field names.
 */
package com.zenroza.biosphere.bean.course;

import java.io.Serializable;

public class CourseRatingInfoBean implements Serializable {
    /** 课程标题 */
    public String courseTitle;
    /** 老师姓名 */
    public String userName;
    /** 课程图片 */
    public String thumbImage;
    /** 课程id */
    public int courseId;
}
