/*
 * Shows a menu list and a category list filled from the same bean objects by a single presenter
 * load. Tapping a menu row smooth-scrolls the category list to the bean with that id. Scrolling
 * the category list marks the menu row at the first visible position as selected, so both lists
 * rely on sharing one order. Tapping an item inside a category sends its id and name to the host's
 * setCate. Data is requested on the first resume only, and a successful join adds one to the
 * stored circle count.
 */
package com.zenroza.biosphere.view.socialcircle.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.adapter.socialcircle.MenuAdapter;
import com.zenroza.biosphere.adapter.socialcircle.SelectSocialCircleSquareAdapter;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean;
import com.zenroza.biosphere.contract.socialcircle.ChooseSocialCircleSquareContract;
import com.zenroza.biosphere.databinding.FragmentSelectSocialCircleSquareBinding;
import com.zenroza.biosphere.presenter.socialcircle.ChooseSocialCircleSquarePresenter;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.biosphere.widget.SmoothScrollLayoutManager;
import com.zenroza.biosphere.widget.divider.decorations.LinearLayoutDivider;
import com.zenroza.commoncore.utils.ScreenUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择社圈-选择社圈广场
 */
public class SelectSocialCircleSquareFragment extends StatusFragment<ChooseSocialCircleSquarePresenter> implements ChooseSocialCircleSquareContract.View, SelectSocialCircleSquareAdapter.SocialCircleSquareClickListener {
    private FragmentSelectSocialCircleSquareBinding binding;
    private MenuAdapter mAdapter;
    private SelectSocialCircleSquareAdapter socialCircleSquareAdapter;
    /**
     * Makes onResume request the data once per fragment instance.
     */
    private boolean isFirst = true;
    private final List<SocialCircleSquareBean> menuList = new ArrayList<>();
    private final List<SocialCircleSquareBean> socialCircleSquareBeans = new ArrayList<>();

    public static SelectSocialCircleSquareFragment newInstance() {
        return new SelectSocialCircleSquareFragment();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSelectSocialCircleSquareBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        //初始化 menu
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MenuAdapter(menuList);
        binding.rvMenu.setAdapter(mAdapter);

        //初始化 rv
        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvSphere.setLayoutManager(linearLayoutManager);
        // The divider is added only once; it puts 32dp between groups and none at either end.
        if (binding.rvSphere.getItemDecorationCount() == 0) {
            binding.rvSphere.addItemDecoration(new LinearLayoutDivider.Builder()
                    .setDividerThickness(ScreenUtils.dip2px(context, 32))
                    .drawFirstDivider(false)
                    .drawLastDivider(false)
                    .build());
        }
        socialCircleSquareAdapter = new SelectSocialCircleSquareAdapter(socialCircleSquareBeans);
        // Routes item taps inside each group to onItemClick.
        socialCircleSquareAdapter.setListener(this);
        binding.rvSphere.setAdapter(socialCircleSquareAdapter);

        //menu adapter 设置监听，点击menu时，自动滚动 rv
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //获取选择的id
            int id = mAdapter.getData().get(position).id;
            // Finds the first category whose id matches the tapped menu bean; with no match,
            // nothing scrolls.
            for (int i = 0; i < socialCircleSquareAdapter.getData().size(); i++) {
                if (socialCircleSquareAdapter.getData().get(i).id == id) {
                    binding.rvSphere.smoothScrollToPosition(i);
                    break;
                }
            }
        });

        //监听 rv 滚动，滚动时，跟随改变 menu 选中状态
        binding.rvSphere.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last scroll state reported, used to ignore onScrolled calls that arrive while the
            // list is idle.
            private int scrollState;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // onScrolled also runs after layout passes with the list idle; those calls must
                // not move the selection.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // The category position is used directly as a menu index, which holds because both
                // lists are filled from the same list in the same order.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                for (int i = 0; i < menuList.size(); i++) {
                    // For example, when row 0 is selected and position is 1, row 0 is cleared, row
                    // 1 is set and later rows are cleared. When the row at position is already
                    // selected, the loop stops there after clearing the rows above it.
                    if (i == position && menuList.get(i).isSelect) {
                        break;
                    }
                    menuList.get(i).isSelect = i == position;
                }
                // Every menu row is redrawn on each scroll step, not only the rows that changed.
                mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
            }
        });
    }

    @Override
    protected ChooseSocialCircleSquarePresenter initPresenter() {
        return new ChooseSocialCircleSquarePresenter(context);
    }

    @Override
    public void getCircleListSuccess(List<SocialCircleSquareBean> socialCircleSquareBeans) {
        // The old sizes are taken before clearing, so the removal notices use the previous counts
        // before the new rows are inserted.
        int socialCircleSquareSize = this.socialCircleSquareBeans.size();
        int menuSize = menuList.size();
        this.socialCircleSquareBeans.clear();
        menuList.clear();
        mAdapter.notifyItemRangeRemoved(0, menuSize);
        socialCircleSquareAdapter.notifyItemRangeRemoved(0, socialCircleSquareSize);
        // Both lists now hold the same bean objects, so setting isSelect through menuList changes
        // the beans the category list holds too. The argument must not be null, because addAll
        // throws on null.
        this.socialCircleSquareBeans.addAll(socialCircleSquareBeans);
        menuList.addAll(socialCircleSquareBeans);
        mAdapter.notifyItemRangeInserted(0, menuList.size());
        socialCircleSquareAdapter.notifyItemRangeInserted(0, this.socialCircleSquareBeans.size());
        // The first menu row starts selected; an empty result leaves both lists empty and nothing
        // selected.
        if (!menuList.isEmpty()) {
            menuList.get(0).isSelect = true;
            mAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onJoinCircleSuccess() {
        // Reads the stored circle count and writes it back one higher, so each successful join
        // adds exactly one.
        int circle = UserUtil.getUserInfo(context).getCircle();
        UserUtil.setCircle(context, ++circle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            presenter.getData();
            isFirst = false;
        }
    }

    @Override
    public void onItemClick(SocialCircleSquareBean.SocialCircleItem socialCircleItem) {
        // A group item's id and name go to the host's setCate, the same call the my-circles list
        // uses for its cateId and name.
        if (getActivity() != null && getActivity() instanceof SelectSocialCircleActivity) {
            ((SelectSocialCircleActivity) getActivity()).setCate(socialCircleItem.id, socialCircleItem.name);
        }
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }
}
