/*
 * Bundles a CourseInfoBean with a GroupCourseInfo so both can be returned as one value. The
 * constructor keeps both references as given.
 */
package com.zenroza.biosphere.bean.course;

public class CourseGroupInfo {
    public CourseInfoBean courseInfoBean;
    public GroupCourseInfo groupCourseInfo;

    public CourseGroupInfo(CourseInfoBean courseInfoBean, GroupCourseInfo groupCourseInfo) {
        this.courseInfoBean = courseInfoBean;
        this.groupCourseInfo = groupCourseInfo;
    }

}
