/*
 * Shows a two-level category picker: a horizontal row of parent categories and, below it, the
 * sub-categories of whichever parent is selected. The presenter reloads the list on every resume
 * and on pull-to-refresh, and getCateListSuccess fills both lists. curSelectId keeps the chosen
 * parent's id across reloads, so the same parent is selected again after new data arrives. Tapping
 * a sub-category opens TestListActivity with the fragment's type and both category ids.
 */
package com.zenroza.biosphere.view.test.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.test.GoodWrongCateAdapter;
import com.zenroza.biosphere.adapter.test.GoodWrongFatherCateAdapter;
import com.zenroza.biosphere.bean.test.GoodWrongCateBean;
import com.zenroza.biosphere.contract.test.GoodWrongContract;
import com.zenroza.biosphere.databinding.FragmentGoodWrongBinding;
import com.zenroza.biosphere.presenter.test.GoodWrongPresenter;
import com.zenroza.biosphere.view.test.activity.TestListActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodWrongFragment extends StatusFragment<GoodWrongPresenter> implements GoodWrongContract.View {

    private FragmentGoodWrongBinding binding;
    private GoodWrongCateAdapter sonCateAdapter;
    private GoodWrongFatherCateAdapter fatherCateAdapter;

    private int type;
    private int curSelectId;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentGoodWrongBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Without arguments the adapters and listeners are never set up, so the fragment must be
        // created through newInstance.
        if (getArguments() == null) return;
        type = getArguments().getInt("type");

        binding.rvFatherCate.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFatherCate.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // During a drag, this asks the RecyclerView's parent to stop intercepting the
                // gesture, so the horizontal row keeps scrolling instead of an enclosing container
                // taking the move. Returning false leaves normal handling to the RecyclerView.
                if (e.getAction() == MotionEvent.ACTION_MOVE) rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        fatherCateAdapter = new GoodWrongFatherCateAdapter(new ArrayList<>());
        fatherCateAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodWrongCateBean fatherCateBean = fatherCateAdapter.getData().get(position);
            // 取消其他父类的选中状态
            List<GoodWrongCateBean> data = fatherCateAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (i != position) {
                    GoodWrongCateBean cateBean = data.get(i);
                    if (cateBean.isSelect) cateBean.isSelect = false;
                }
            }
            // Stored so that the next reload in getCateListSuccess selects this same parent again.
            curSelectId = fatherCateBean.fCateId;
            fatherCateBean.isSelect = true;
            // A full refresh is used because any other item may have just lost its highlight.
            fatherCateAdapter.notifyDataSetChanged();

            // 刷新子类数据
            sonCateAdapter.setNewInstance(fatherCateBean.subCateList);
        });
        binding.rvFatherCate.setAdapter(fatherCateAdapter);

        binding.rvSonCate.setLayoutManager(new LinearLayoutManager(context));
        sonCateAdapter = new GoodWrongCateAdapter(new ArrayList<>());
        sonCateAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<GoodWrongCateBean.SubCate> data = sonCateAdapter.getData();
            GoodWrongCateBean.SubCate subCate = data.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putInt("f_cate_id", subCate.fCateId);
            bundle.putInt("s_cate_id", subCate.sCateId);
            App.launch(context, TestListActivity.class, bundle);
        });
        binding.rvSonCate.setAdapter(sonCateAdapter);

        // Pull-to-refresh reissues the same request as onResume. Load-more is disabled because the
        // categories arrive as one complete list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> presenter.getCateList(type));
        binding.refreshLayout.setEnableLoadMore(false);

    }

    public static GoodWrongFragment newInstance(int type) {
        GoodWrongFragment goodWrongFragment = new GoodWrongFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        goodWrongFragment.setArguments(bundle);
        return goodWrongFragment;
    }

    @Override
    public void getCateListSuccess(List<GoodWrongCateBean> cateList) {
        binding.refreshLayout.finishRefresh();
        if (cateList == null || cateList.isEmpty()) {
            fatherCateAdapter.setList(cateList);
            showViewEmpty();
            return;
        }

        // 设置父类数据
        fatherCateAdapter.setList(cateList);

        // 获取当前选中的父类位置
        int index = -1;
        for (int i = 0; i < cateList.size(); i++) {
            GoodWrongCateBean cateBean = cateList.get(i);
            // Example: with curSelectId 5 and parent ids [3, 5, 7], index becomes 1. If 5 is
            // absent, or on the first load when curSelectId still holds the default 0, the else
            // branch below selects index 0 instead.
            if (cateBean.fCateId == curSelectId) {
                cateBean.isSelect = true;
                fatherCateAdapter.getData().get(i).isSelect = true;
                index = i;
                break;
            }
        }
        GoodWrongCateBean fatherCate;
        if (index != -1) {
            fatherCate = fatherCateAdapter.getData().get(index);
            fatherCateAdapter.notifyItemChanged(index);
        } else {
            fatherCate = fatherCateAdapter.getData().get(0);
            fatherCate.isSelect = true;
            fatherCateAdapter.notifyItemChanged(0);
        }
        // Syncing the id here means a fallback to the first parent is remembered for later
        // reloads.
        curSelectId = fatherCate.fCateId;

        // 设置子类数据
        sonCateAdapter.setList(fatherCate.subCateList);
    }

    @Override
    protected GoodWrongPresenter initPresenter() {
        return new GoodWrongPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded every time the fragment resumes, including its first appearance.
        presenter.getCateList(type);
    }
}
