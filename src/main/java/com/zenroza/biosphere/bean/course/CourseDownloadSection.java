/*
 * Plain serializable record of one course section. It has no @SerializedName keys, so code fills
 * it, and isDownloading starts false.
 */
package com.zenroza.biosphere.bean.course;

import java.io.Serializable;

public class CourseDownloadSection implements Serializable {
    public int id;//ID
    public String title;// 标题
    public int status;//试看状态
    public int duration;//时长
    public int sectionSort;//章节
    public String courseId;
    public String courseInfo;
    public boolean isDownloading;

}
