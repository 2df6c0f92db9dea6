/*
 * Popup window that shows an answer card: a five-column grid of question indexes. Tapping a cell
 * reports its position, and an optional bottom bar sends a submit request. The constructor builds
 * the grid from the given list and shows the bottom bar only when isCanSubmit is true. setData
 * swaps in a new list through the adapter. The listener is read when a click happens, so it can be
 * set after construction.
 */
package com.zenroza.biosphere.pop.test;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.test.TestQuestionIndexAdapter;
import com.zenroza.biosphere.bean.test.TestQuestionIndex;
import com.zenroza.biosphere.databinding.PopTestCardBinding;
import com.zenroza.biosphere.pop.BasePopup;

import java.util.List;

public class TestCardPop extends BasePopup {
    private final List<TestQuestionIndex> testQuestionIndices;
    private TestQuestionIndexAdapter adapter;
    private PopTestCardBinding binding;

    private OnIndexChangeListener listener;

    public void setListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    public TestCardPop(Activity activity, List<TestQuestionIndex> testQuestionIndices, boolean isCanSubmit) {
        // initView and the visibility switch below use binding, which is assigned only in
        // bindView, so it must already be inflated at this point.
        super(activity, 6);
        this.testQuestionIndices = testQuestionIndices;
        initView();
        setAnimationStyle(R.style.popwindow_anim_style);
        if (isCanSubmit){
            binding.llBottomContainer.setVisibility(View.VISIBLE);
        }else {
            binding.llBottomContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public void initData() {
        binding.ivBack.setOnClickListener((view -> {
            dismiss();
        }));

        binding.llSubmit.setOnClickListener(view -> {
            if (listener != null)
                listener.onSubmit();
        });
    }

    @Override
    protected void bindView() {
        binding = PopTestCardBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public void initView() {
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 5));
        binding.recyclerview.setHasFixedSize(true);
        DividerBuilder divide = new DividerBuilder(mActivity);
        // Colour 0 is fully transparent, so the 32dp dividers act as empty spacing between cells.
        divide.color(0)
                .size(32, TypedValue.COMPLEX_UNIT_DIP).build().addTo(binding.recyclerview);
        adapter = new TestQuestionIndexAdapter(testQuestionIndices);
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            if (listener != null) {
                // The position is zero-based, so tapping the first cell sends 0.
                listener.onIndexChange(position);
            }
        }));

        binding.recyclerview.setAdapter(adapter);
    }

    public void setData(List<TestQuestionIndex> testQuestionIndices) {
        // Replaces the adapter's list; positions reported after this refer to the new list.
        adapter.setNewInstance(testQuestionIndices);
    }


    public interface OnIndexChangeListener {
        void onIndexChange(int nIndex);

        void onSubmit();
    }
}
