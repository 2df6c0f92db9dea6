/*
 * Shows a list of CategoryBean entries as a four-column grid inside a popup and reports which one
 * is tapped. The constructor stores the list, builds the adapter from it, and registers the popup
 * itself as the adapter's item-click listener. A tap marks exactly that entry as selected, redraws
 * the grid, and, when a listener has been set through setClickListener, passes the entry and its
 * index to it and closes the popup. The constructor uses the bound RecyclerView directly, so
 * binding must be complete once the BasePopup constructor returns.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.question.QuestionTypeAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;

import java.util.List;

public class QuestionTypePop extends BasePopup implements QuestionTypeAdapter.OnItemClickListener{
    /**
     * Receives the chosen entry; while it is null, taps still update the selection but the popup
     * stays open.
     */
    private ChooseCoursePopClickListener clickListener;
    private Activity activity;
    private List<CategoryBean> courseLists;
    @BindView(R.id.rlv_course)
    RecyclerView rlvCourse;
    private QuestionTypeAdapter chooseCourseAdapter;

    public void setClickListener(ChooseCoursePopClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public QuestionTypePop(Activity activity, List<CategoryBean> courseLists) {
        super(activity, 1);
        this.activity = activity;
        this.courseLists = courseLists;
        initView();
        setAnimationStyle(R.style.popwindow_anim_style);

    }

    private void initView() {
        chooseCourseAdapter = new QuestionTypeAdapter(courseLists);
        chooseCourseAdapter.setOnItemClickListener(this);
        rlvCourse.setHasFixedSize(true);
        rlvCourse.setFocusable(false);
        rlvCourse.setNestedScrollingEnabled(false);
        // With four columns, ten entries are laid out as rows of 4, 4 and 2.
        rlvCourse.setLayoutManager(new GridLayoutManager(activity, 4));
        rlvCourse.setAdapter(chooseCourseAdapter);
    }

    @Override
    public void onItemClick(int position) {
        CategoryBean courseData = chooseCourseAdapter.getData().get(position);
        // Every other flag is cleared, so at most one entry is selected; with three entries and
        // position 1, entries 0 and 2 become false and entry 1 becomes true.
        for (int i = 0; i < chooseCourseAdapter.getData().size(); i++) {
            CategoryBean subChapter = chooseCourseAdapter.getData().get(i);
            if (i == position){
                subChapter.setSelect(true);
            }else {
                subChapter.setSelect(false);
            }
        }

        // Redraws all items, because any of the flags may have changed.
        chooseCourseAdapter.notifyDataSetChanged();
        if (clickListener != null) {
            clickListener.courseItemClickListener(chooseCourseAdapter.getData().get(position), position);
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_question_type;
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * 回调接口
     */
    public interface ChooseCoursePopClickListener {
        void courseItemClickListener(CategoryBean courseData, int position);
    }
}
