/*
 * A popup listing lesson types in a four-column grid. Tapping a type marks only that entry as
 * selected and redraws the grid. When a listener is set, the tap also reports the type with its
 * index and closes the popup. The grid is set up directly in the constructor, so it relies on the
 * superclass constructor having already bound rlvLessonType.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ChooseLessonTypeAdapter;
import com.zenroza.biosphere.enums.LessonTypeEnum;

import java.util.List;

public class ChooseLessonTypePop extends BasePopup implements ChooseLessonTypeAdapter.OnItemClickListener {
    @BindView(R.id.rlv_lesson_type)
    RecyclerView rlvLessonType;
    private ChooseLessonTypeAdapter chooseLessonTypeAdapter;
    private final Activity activity;
    private final List<LessonTypeEnum> lessonTypeEnums;
    /**
     * Optional; without a listener, a tap only updates the selection and the popup stays open.
     */
    private ChooseLessonTypePopClickListener clickListener;

    public void setClickListener(ChooseLessonTypePopClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ChooseLessonTypePop(Activity activity, List<LessonTypeEnum> lessonTypeEnums) {
        super(activity, 1);
        this.activity = activity;
        this.lessonTypeEnums = lessonTypeEnums;
        initView();
    }

    private void initView() {
        chooseLessonTypeAdapter = new ChooseLessonTypeAdapter(lessonTypeEnums);
        chooseLessonTypeAdapter.setOnItemClickListener(this);
        rlvLessonType.setHasFixedSize(true);
        rlvLessonType.setFocusable(false);
        rlvLessonType.setNestedScrollingEnabled(false);
        rlvLessonType.setLayoutManager(new GridLayoutManager(activity, 4));
        rlvLessonType.setAdapter(chooseLessonTypeAdapter);

    }

    @Override
    public void onLessonTypeItemClick(int clickIndex) {
        // Selection is exclusive because every entry's flag is rewritten: tapping index 2 in a
        // list of five leaves only entry 2 selected.
        for (int i = 0; i < chooseLessonTypeAdapter.getData().size(); i++) {
            chooseLessonTypeAdapter.getData().get(i).setSelect(i == clickIndex);
        }
        chooseLessonTypeAdapter.notifyDataSetChanged();
        if (clickListener != null) {
            // The popup is dismissed only inside this check, after the listener has received the
            // choice.
            clickListener.lessonTypeClickListener(chooseLessonTypeAdapter.getData().get(clickIndex), clickIndex);
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_choose_lesson_type;
    }

    public interface ChooseLessonTypePopClickListener {
        void lessonTypeClickListener(LessonTypeEnum lessonTypeEnum, int position);
    }

}
