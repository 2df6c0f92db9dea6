/*
 * Lists the user's own circles so one can be picked inside SelectSocialCircleActivity. The
 * presenter reloads the list on every onResume. getMyCircleSuccess passes the result to the
 * adapter through its diff callback. Tapping a row sends that circle's cateId and name to the host
 * activity's setCate.
 */
package com.zenroza.biosphere.view.socialcircle.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.adapter.socialcircle.SelectMySocialCircleAdapter;
import com.zenroza.biosphere.bean.socialcircle.MySocialCircleBean;
import com.zenroza.biosphere.contract.socialcircle.ChooseMySocialCircleContract;
import com.zenroza.biosphere.databinding.FragmentSelectMySocialCircleBinding;
import com.zenroza.biosphere.diff.SocialCircleItemDiffCallback;
import com.zenroza.biosphere.presenter.socialcircle.ChooseMySocialCirclePresenter;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.biosphere.widget.divider.decorations.LinearLayoutDivider;
import com.zenroza.commoncore.utils.ScreenUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择社圈-我的社圈
 */
public class SelectMySocialCircleFragment extends StatusFragment<ChooseMySocialCirclePresenter> implements ChooseMySocialCircleContract.View {
    private FragmentSelectMySocialCircleBinding binding;
    private SelectMySocialCircleAdapter mySocialCircleAdapter;
    private final List<MySocialCircleBean> socialCircleBeans = new ArrayList<>();

    public static SelectMySocialCircleFragment newInstance() {
        return new SelectMySocialCircleFragment();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSelectMySocialCircleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The divider is added only when none exists, so running init again on the same
        // RecyclerView does not stack spacing. The spacing is 24dp between rows and after the last
        // row, and none before the first.
        if (binding.recyclerview.getItemDecorationCount() == 0) {
            binding.recyclerview.addItemDecoration(new LinearLayoutDivider.Builder()
                    .setDividerThickness(ScreenUtils.dip2px(context, 24))
                    .drawFirstDivider(false)
                    .drawLastDivider(true)
                    .build());
        }
        mySocialCircleAdapter = new SelectMySocialCircleAdapter(socialCircleBeans);
        // The diff callback must be set before setDiffNewData is called, because it is used to
        // compare the old rows with the new ones.
        mySocialCircleAdapter.setDiffCallback(new SocialCircleItemDiffCallback());
        mySocialCircleAdapter.setOnItemClickListener((adapter, view, position) -> {
            MySocialCircleBean bean = mySocialCircleAdapter.getData().get(position);
            // instanceof is already false for null; the pick is forwarded only when the host is
            // SelectSocialCircleActivity.
            if (getActivity() != null && getActivity() instanceof SelectSocialCircleActivity) {
                ((SelectSocialCircleActivity) getActivity()).setCate(bean.cateId, bean.name);
            }
        });

        binding.recyclerview.setAdapter(mySocialCircleAdapter);
    }

    @Override
    protected ChooseMySocialCirclePresenter initPresenter() {
        return new ChooseMySocialCirclePresenter(context);
    }

    @Override
    public void getMyCircleSuccess(List<MySocialCircleBean> socialCircleBeans) {
        // An empty or null result shows the empty state but is still handed to the adapter, so the
        // adapter always gets the latest result.
        if (socialCircleBeans == null || socialCircleBeans.isEmpty()) {
            showViewEmpty();
            mySocialCircleAdapter.setDiffNewData(socialCircleBeans);
        }else {
            mySocialCircleAdapter.setDiffNewData(socialCircleBeans);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so circles changed while the fragment was hidden show up.
        presenter.getMyCircle();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }
}
