/*
 * Shows the course categories given at construction in a three-column grid and reports the tapped
 * one to the caller. The constructor builds the adapter, registers this pop as its item listener
 * and attaches the adapter to rlvCourse, so rlvCourse must already be bound when the base
 * constructor returns. onItemClick looks the category up by position in the adapter's own data. It
 * passes the category and position to the ChooseCoursePopClickListener if one is set, then always
 * dismisses.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ChooseCourseAdapter;
import com.zenroza.biosphere.adapter.ChooseCoursePopAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;

import java.util.List;

/**
 * 选择课程分类: the course categories in a grid; a tap hands the category to the listener and closes the pop.
 */
public class ChooseCoursePop extends BasePopup implements ChooseCourseAdapter.OnItemClickListener {

    @BindView(R.id.rlv_course)
    RecyclerView rlvCourse;
    private ChooseCoursePopAdapter coursePopAdapter;
    private ChooseCoursePopClickListener clickListener;

    public ChooseCoursePop(Activity activity, List<CourseCategoryBean> courseLists) {
        super(activity, 1);
        coursePopAdapter = new ChooseCoursePopAdapter(courseLists);
        coursePopAdapter.setOnItemClickListener(this);
        rlvCourse.setLayoutManager(new GridLayoutManager(activity, 3));
        rlvCourse.setAdapter(coursePopAdapter);
    }

    public void setClickListener(ChooseCoursePopClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onItemClick(int position) {
        if (clickListener != null) {
            clickListener.courseItemClickListener(coursePopAdapter.getData().get(position), position);
        }
        // Dismisses even when no listener is set, so a tap always closes the grid.
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_choose_course;
    }

    public interface ChooseCoursePopClickListener {
        void courseItemClickListener(CourseCategoryBean bean, int pos);
    }
}
