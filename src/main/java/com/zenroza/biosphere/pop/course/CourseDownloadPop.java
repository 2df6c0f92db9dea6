/*
 * A bottom sheet for course downloads holding a section list adapter and two buttons. onCreate
 * creates the adapter over a list the popup owns, which starts empty. The see-all button opens
 * CourseDownloadActivity through App.launch.
 */
package com.zenroza.biosphere.pop.course;

import android.content.Context;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.google.android.material.button.MaterialButton;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.course.CourseSectionDownloadAdapter;
import com.zenroza.biosphere.bean.course.CourseDownloadSection;
import com.zenroza.biosphere.view.course.activity.CourseDownloadActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseDownloadPop extends BottomPopupView {
    private CourseSectionDownloadAdapter courseSectionDownloadAdapter;

    /**
     * Starts empty; the adapter receives this list instance when it is created in onCreate.
     */
    private final List<CourseDownloadSection> courseDownloadSections = new ArrayList<>();

    public CourseDownloadPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        courseSectionDownloadAdapter = new CourseSectionDownloadAdapter(courseDownloadSections);
        MaterialButton mbDownloadAll = findViewById(R.id.mb_download_all);
        MaterialButton mbSeeAll = findViewById(R.id.mb_see_all);
        mbDownloadAll.setOnClickListener(view -> {
            // 全部下载
        });
        mbSeeAll.setOnClickListener(view -> App.launch(getContext(), CourseDownloadActivity.class));
    }

    /**
     * Replaces the adapter's data through setNewInstance, so onCreate must have run to create
     * courseSectionDownloadAdapter first.
     */
    private void setSections(List<CourseDownloadSection> sections) {
        courseSectionDownloadAdapter.setNewInstance(sections);
        ThreadUtils.runOnSubThread(() -> {
        });
    }

    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_course_download;
    }
}
