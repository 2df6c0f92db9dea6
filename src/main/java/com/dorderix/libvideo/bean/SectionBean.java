/*
 * Mutable data holder for one course section whose public fields are each set once by the single
 * constructor; CourseSectionAdapter reads sectionSort, title and isSelect when drawing a row.
 */
package com.dorderix.libvideo.bean;

public class SectionBean {

    public int id;
    public String title;
    public int sectionSort;
    public int duration;
    public int studyStatus;
    public boolean isSelect;
    public boolean isTrail;

    public SectionBean(int id, String title, int sectionSort, int duration, int studyStatus, boolean isSelect, boolean isTrail) {
        this.id = id;
        this.title = title;
        this.sectionSort = sectionSort;
        this.duration = duration;
        this.studyStatus = studyStatus;
        this.isSelect = isSelect;
        this.isTrail = isTrail;
    }
}
