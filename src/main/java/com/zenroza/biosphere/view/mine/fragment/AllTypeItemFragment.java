/*
 * Builds a row of four selectable type chips in a flexbox list, where tapping one marks only that
 * chip as selected. onCreateView inflates the view binding and then runs init. init creates the
 * adapter over typeBeans, seeds four entries with the first flagged selected, and registers this
 * fragment as the click listener. onItemClick then rewrites every entry's isSelect flag and
 * redraws the whole range. A second list, rvItem, is only given a vertical linear layout manager
 * here.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenroza.base.ui.fragment.BasicsFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.ChooseTypeAdapter;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.databinding.LayoutAllItemTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class AllTypeItemFragment extends BasicsFragment implements ChooseTypeAdapter.OnItemClickListener {
    LayoutAllItemTypeBinding binding;
    ChooseTypeAdapter chooseTypeAdapter;
    List<TypeBean> typeBeans=new ArrayList<>();
    private int type;
    public static AllTypeItemFragment newInstance(int index){
        return new AllTypeItemFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before init runs, because init reads binding.rvType and
        // binding.rvItem. Passing false leaves attaching the root to the fragment framework, which
        // receives it as the return value.
        binding=LayoutAllItemTypeBinding.inflate(inflater,container,false);
        init();
        return binding.getRoot();
    }

    @Override
    protected void init() {
        chooseTypeAdapter=new ChooseTypeAdapter(typeBeans);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(0);//主轴为水平方向，起点在左端。
        flexboxLayoutManager.setJustifyContent(5);//均匀分布
        binding.rvType.setLayoutManager(flexboxLayoutManager);
        binding.rvType.setAdapter(chooseTypeAdapter);
        // Only the first entry is created with the selected flag, so the first chip starts out
        // highlighted before any tap.
        chooseTypeAdapter.addData(new TypeBean(1,"短视频",true));
        chooseTypeAdapter.addData(new TypeBean(2,"笔记"));
        chooseTypeAdapter.addData(new TypeBean(3,"提问"));
        chooseTypeAdapter.addData(new TypeBean(4,"回答"));
        chooseTypeAdapter.notifyItemRangeInserted(0,4);
        // The listener is registered after seeding, so taps reach onItemClick only once the four
        // entries are in place.
        chooseTypeAdapter.setOnItemClickListener(this);
        binding.rvItem.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onItemClick(int position) {
        List<TypeBean> data = chooseTypeAdapter.getData();
        // The previous selection is not tracked, so every flag is rewritten. For example, tapping
        // position 2 of 4 leaves the flags as false, false, true, false.
        for (int i = 0; i <data.size(); i++) {
            if (i==position) {
                data.get(i).isSelect=true;
            }else {
                data.get(i).isSelect=false;
            }
        }
        // The whole range is refreshed because the previously selected chip could be at any
        // position.
        chooseTypeAdapter.notifyItemRangeChanged(0,data.size());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_all_item_type;
    }
}
