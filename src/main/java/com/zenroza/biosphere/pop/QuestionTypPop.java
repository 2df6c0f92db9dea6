/*
 * Popup that lists course categories in a four-column grid for a single choice. The constructor
 * hands the caller's list to a QuestionTypeAdapter, registers itself as the adapter's item
 * listener and sets the popup animation. A tap marks only that item as selected and redraws the
 * grid. If a ChooseCoursePopClickListener is set, the tap also reports the bean and its position
 * and closes the popup.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.QuestionTypeAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

public class QuestionTypPop extends BasePopup implements QuestionTypeAdapter.OnItemClickListener {
    private Activity activity;
    private List<CourseCategoryBean> courseLists;
    private QuestionTypeAdapter chooseCourseAdapter;
    @BindView(R.id.rlv_course)
    RecyclerView rlvCourse;
    private QuestionTypPop.ChooseCoursePopClickListener clickListener;
    public void setClickListener(QuestionTypPop.ChooseCoursePopClickListener clickListener){
        this.clickListener =  clickListener;
    }
    public QuestionTypPop(Activity activity, List<CourseCategoryBean> courseLists) {
        // initView uses rlvCourse right after this call, so the RecyclerView must already be bound
        // by the time the super constructor returns.
        super(activity,1);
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
        // With four columns, ten categories fill three rows holding 4, 4 and 2 items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        rlvCourse.setLayoutManager(gridLayoutManager);
        rlvCourse.setAdapter(chooseCourseAdapter);
    }

    @Override
    public void onItemClick(int position) {
        CourseCategoryBean courseCategoryBean = chooseCourseAdapter.getData().get(position);
        LogUtils.e("选择", "  adapter  " + courseCategoryBean.getName() + "    id " + courseCategoryBean.getAid());
        for (int i = 0; i < chooseCourseAdapter.getData().size(); i++) {
            if (i == position) {
                chooseCourseAdapter.getData().get(i).setSelect(true);
            } else {
                chooseCourseAdapter.getData().get(i).setSelect(false);
            }
        }
        chooseCourseAdapter.notifyDataSetChanged();
        // With no listener set, the popup stays open after a tap and shows the new selection.
        if(clickListener!=null){
            clickListener.courseItemClickListener(chooseCourseAdapter.getData().get(position),position);
            dismiss();
        }
    }
    @OnClick({})
    public void onViewClicked(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_question_type;
    }
    public interface ChooseCoursePopClickListener{
        /**
         * Receives the tapped bean and its position in the adapter's data.
         */
        void courseItemClickListener(CourseCategoryBean bean,int position);
    }
}
