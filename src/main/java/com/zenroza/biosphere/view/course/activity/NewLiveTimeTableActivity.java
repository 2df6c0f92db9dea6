/*
 * Behaves exactly as LiveTimeTableActivity and overrides nothing; it only adds the package-visible
 * llytAdd view field.
 */
package com.zenroza.biosphere.view.course.activity;

import android.widget.LinearLayout;

/**
 * 直播课表 of the newer live-course introduction (NewLiveCourseIntroduceActivity): the same
 * timetable step as LiveTimeTableActivity, reading the same "base" bundle and extras, whose
 * binding also holds the add-a-lesson row.
 */
public class NewLiveTimeTableActivity extends LiveTimeTableActivity {

    LinearLayout llytAdd;
}
