/*
 * A popup for picking one course category from a three-column grid, with a confirm button and a
 * reset button. Tapping an item records its index in clickIndex and marks only that item as
 * selected. Confirm passes the item at clickIndex, with its index, to the listener and closes, or
 * shows a prompt if no valid choice exists. Reset clears every selection, sets clickIndex to -1
 * and notifies the listener. Unlike the other popups, it inflates and binds its own layout in
 * bindView, and setCourseLists can swap in a new list later.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.CourseLevelAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.util.List;

/**
 * 选择课程分类
 */
public class CourseLevelPop extends BasePopup implements CourseLevelAdapter.OnItemClickListener {
    @BindView(R.id.rlv_course)
    RecyclerView rlvCourse;
    private CourseLevelAdapter levelAdapter;
    private Activity activity;
    private List<CourseCategoryBean> courseLists;
    private CourseTypePopClickListener clickListener;
    /**
     * Index of the chosen item, or -1 after reset. It starts at 0, so confirming without a tap
     * picks the first item when the list is non-empty.
     */
    private int clickIndex = 0;

    public CourseLevelPop(Activity activity, List<CourseCategoryBean> courseLists) {
        super(activity, 1);
        this.activity = activity;
        this.courseLists = courseLists;
        initView();
    }

    public void setClickListener(CourseTypePopClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCourseLists(List<CourseCategoryBean> courseLists) {
        this.courseLists = courseLists;
        // Reset to 0 so an index left over from the old list cannot point past the end of the new
        // one.
        this.clickIndex = 0;
        if (levelAdapter != null) {
            levelAdapter.setNewData(courseLists);
        }
    }

    private void initView() {
        levelAdapter = new CourseLevelAdapter(courseLists);
        levelAdapter.setOnItemClickListener(this);
        rlvCourse.setHasFixedSize(true);
        rlvCourse.setFocusable(false);
        rlvCourse.setNestedScrollingEnabled(false);
        rlvCourse.setLayoutManager(new GridLayoutManager(activity, 3));
        rlvCourse.setAdapter(levelAdapter);
    }

    @Override
    protected void bindView() {
        // Inflates pop_course_type and binds this popup's fields and click handlers to it.
        // initView, which the constructor calls, uses rlvCourse, so this binding must already have
        // run by then.
        setContentView(View.inflate(mActivity, R.layout.pop_course_type, null));
        ButterKnife.bind(this, getContentView());
    }

    @OnClick({R.id.tv_sure, R.id.tv_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Covers three cases: a reset (-1), a list that is empty or shorter than the
                // index, and a missing listener. For example, with three items, index 3 or -1
                // falls through to the prompt.
                if (clickListener != null && clickIndex >= 0 && clickIndex < levelAdapter.getData().size()) {
                    clickListener.courseItemClickListener(levelAdapter.getData().get(clickIndex), clickIndex);
                    dismiss();
                } else {
                    ToastUtils.show(activity, "请选择分类");
                }

                break;
            case R.id.tv_set:
                // With -1, confirm refuses until a new item is tapped.
                clickIndex = -1;
                for (int i = 0; i < levelAdapter.getData().size(); i++) {
                    if (levelAdapter.getData().get(i).isSelect()) {
                        levelAdapter.getData().get(i).setSelect(false);
                    }
                }
                levelAdapter.notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.courseSet();
                }
                break;

        }
    }

    @Override
    public void onItemClick(int clickIndex) {
        this.clickIndex = clickIndex;
        CourseCategoryBean level = levelAdapter.getData().get(clickIndex);
        LogUtils.e("选择", "  adapter  " + level.getName() + "    id " + level.getAid());
        // Every item's flag is rewritten, so only the tapped item stays selected.
        for (int i = 0; i < levelAdapter.getData().size(); i++) {
            if (i == clickIndex) {
                levelAdapter.getData().get(i).setSelect(true);
            } else {
                levelAdapter.getData().get(i).setSelect(false);
            }
        }
        levelAdapter.notifyDataSetChanged();
    }

    public interface CourseTypePopClickListener {
        void courseItemClickListener(CourseCategoryBean course, int position);

        void courseSet();
    }
}
