/*
 * Lists the logged-in user's joined circles in a vertical list and turns a tap on a row, or on its
 * button, into opening that circle's detail screen with the row's cateId. Loading starts in
 * onResume through the presenter; its answer arrives in getMyCircleSuccess and replaces the whole
 * list. The LoadingLayout handed to StatusFragment is where the empty state shows.
 */
package com.zenroza.biosphere.view.socialcircle.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.socialcircle.MySocialCircleAdapter;
import com.zenroza.biosphere.bean.socialcircle.MySocialCircleBean;
import com.zenroza.biosphere.contract.socialcircle.ChooseMySocialCircleContract;
import com.zenroza.biosphere.presenter.socialcircle.ChooseMySocialCirclePresenter;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.biosphere.widget.divider.decorations.LinearLayoutDivider;
import com.zenroza.commoncore.utils.ScreenUtils;

import butterknife.BindView;
import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的社圈
 * Second page of ChooseSocialCircleActivity: the circles the user has joined, each opening its
 * circle page ("去看看"). The list reloads on every resume, so circles joined or quit elsewhere show.
 */
public class ChooseMySocialCircleFragment extends StatusFragment<ChooseMySocialCirclePresenter> implements ChooseMySocialCircleContract.View, MySocialCircleAdapter.MySocialCircleClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_loading)
    LoadingLayout loadingLayout;

    private MySocialCircleAdapter mySocialCircleAdapter;

    public static ChooseMySocialCircleFragment newInstance() {
        return new ChooseMySocialCircleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_my_social_circle;
    }

    @Override
    protected void init() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Guarded so a repeated init on the same RecyclerView does not add a second 24dp divider;
        // the last row gets a divider below it, the first none above.
        if (recyclerview.getItemDecorationCount() == 0) {
            recyclerview.addItemDecoration(new LinearLayoutDivider.Builder()
                    .setDividerThickness(ScreenUtils.dip2px(context, 24))
                    .drawFirstDivider(false)
                    .drawLastDivider(true)
                    .build());
        }
        // Starts empty; rows appear only once the presenter answers.
        mySocialCircleAdapter = new MySocialCircleAdapter(new ArrayList<>());
        mySocialCircleAdapter.setListener(this);
        // The row tap and the row's button both lead to onJoinButtonClick, so both open the same
        // screen.
        mySocialCircleAdapter.setOnItemClickListener((adapter, view, position) -> onJoinButtonClick(position));
        recyclerview.setAdapter(mySocialCircleAdapter);
    }

    @Override
    protected ChooseMySocialCirclePresenter initPresenter() {
        return new ChooseMySocialCirclePresenter(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host guards this page behind login; a logged-out user has no circles to load.
        if (UserUtil.isLogin(context)) {
            presenter.getMyCircle();
        } else {
            // Without login no request is made and only the empty view shows.
            showViewEmpty();
        }
    }

    @Override
    public void getMyCircleSuccess(List<MySocialCircleBean> socialCircleBeans) {
        // The empty view is shown, but the answer is still given to the adapter, so an empty
        // answer also clears the rows of an earlier load.
        if (socialCircleBeans == null || socialCircleBeans.isEmpty()) {
            showViewEmpty();
        }
        mySocialCircleAdapter.setList(socialCircleBeans);
    }

    /**
     * Opens the circle of the row; cateId is the circle's id in this list.
     */
    @Override
    public void onJoinButtonClick(int position) {
        // The row is read from the adapter's current list, which each getMyCircleSuccess replaces.
        MySocialCircleBean bean = mySocialCircleAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.cateId);
        App.launch(context, SocialCircleDetailActivity.class, bundle);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }
}
