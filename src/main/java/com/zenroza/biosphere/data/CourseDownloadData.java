/*
 * Plain public-field holder for one course section's download: its ids, titles, length and status,
 * set directly with no checks.
 */
package com.zenroza.biosphere.data;

public class CourseDownloadData {
    public int courseId;                                //课程id
    public int sectionId;                               //节id
    public String courseTitle;                          //课程标题
    public String sectionTitle;                         //节标题
    public int courseMinutes;                           //课程时间
    public int status;                                  //下载状态
}
