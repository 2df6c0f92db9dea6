/*
 * Two linked lists: rvMenu shows menuList, the categories, and rvSphere shows the same categories
 * with their circles, so a category's index is the same in both. Tapping a category scrolls
 * rvSphere to it, and scrolling rvSphere moves the menu's highlight to the first visible category.
 * Each presenter answer in getCircleListSuccess refills both lists, keeping the highlighted index
 * where it can. Row and button taps come back from SocialCircleSquareAdapter as a category
 * position and a circle position, which getItem resolves.
 */
package com.zenroza.biosphere.view.socialcircle.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.socialcircle.MenuAdapter;
import com.zenroza.biosphere.adapter.socialcircle.SocialCircleSquareAdapter;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean;
import com.zenroza.biosphere.contract.socialcircle.ChooseSocialCircleSquareContract;
import com.zenroza.biosphere.diff.SocialCircleSquareBeanDiffCallback;
import com.zenroza.biosphere.presenter.socialcircle.ChooseSocialCircleSquarePresenter;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.biosphere.widget.SmoothScrollLayoutManager;
import com.zenroza.biosphere.widget.divider.decorations.LinearLayoutDivider;
import com.zenroza.commoncore.utils.ScreenUtils;

import butterknife.BindView;
import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 社圈广场
 * First page of ChooseSocialCircleActivity: the circle categories on the left, their circles on the
 * right, index i of one list matching index i of the other. A circle not joined yet shows "加入",
 * which joins it (login needed) and reloads the square; a joined one shows "去看看" and, like a tap
 * on its row, opens its circle page.
 */
public class ChooseSocialCircleSquareFragment extends StatusFragment<ChooseSocialCircleSquarePresenter> implements ChooseSocialCircleSquareContract.View, SocialCircleSquareAdapter.SocialCircleSquareClickListener {

    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_sphere)
    RecyclerView rvSphere;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;

    private MenuAdapter mAdapter;
    private SocialCircleSquareAdapter socialCircleSquareAdapter;
    /**
     * The same list object that MenuAdapter was given, so it is changed in place and the adapter
     * is notified; isSelect on its beans marks the highlighted category.
     */
    private final List<SocialCircleSquareBean> menuList = new ArrayList<>();

    public static ChooseSocialCircleSquareFragment newInstance() {
        return new ChooseSocialCircleSquareFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_sphere_square;
    }

    @Override
    protected void init() {
        rvMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MenuAdapter(menuList);
        rvMenu.setAdapter(mAdapter);

        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvSphere.setLayoutManager(linearLayoutManager);
        // Guarded so a repeated init on the same RecyclerView does not stack a second 32dp
        // divider.
        if (rvSphere.getItemDecorationCount() == 0) {
            rvSphere.addItemDecoration(new LinearLayoutDivider.Builder()
                    .setDividerThickness(ScreenUtils.dip2px(context, 32))
                    .drawFirstDivider(false)
                    .drawLastDivider(false)
                    .build());
        }
        socialCircleSquareAdapter = new SocialCircleSquareAdapter(new ArrayList<>());
        // Every answer brings new beans, so the diff rebinds each category and its circles from them.
        socialCircleSquareAdapter.setDiffCallback(new SocialCircleSquareBeanDiffCallback());
        socialCircleSquareAdapter.setListener(this);
        rvSphere.setAdapter(socialCircleSquareAdapter);

        // The category is found in rvSphere by id, not by position; when no category there has
        // that id, nothing scrolls.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int id = mAdapter.getData().get(position).id;
            for (int i = 0; i < socialCircleSquareAdapter.getData().size(); i++) {
                if (socialCircleSquareAdapter.getData().get(i).id == id) {
                    rvSphere.smoothScrollToPosition(i);
                    break;
                }
            }
        });

        rvSphere.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last scroll state seen; onScrolled calls that come while idle, such as after a
            // layout change, leave the highlight alone.
            private int scrollState;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // The first visible category decides the highlight; its position in rvSphere is
                // used directly as a menu index.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                for (int i = 0; i < menuList.size(); i++) {
                    // When the visible category is already highlighted the loop stops there, with
                    // every earlier entry already set false. Example: first visible 2, already
                    // highlighted: entries 0 and 1 become false, then the loop stops.
                    if (i == position && menuList.get(i).isSelect) {
                        break;
                    }
                    menuList.get(i).isSelect = i == position;
                }
                // Every row is rebound, since any of them may have changed its highlight.
                mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
            }
        });
    }

    @Override
    protected ChooseSocialCircleSquarePresenter initPresenter() {
        return new ChooseSocialCircleSquarePresenter(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so joins and quits made on a circle page show here.
        presenter.getData();
    }

    @Override
    public void getCircleListSuccess(List<SocialCircleSquareBean> joinCircleList) {
        // A null answer is treated as an empty one.
        List<SocialCircleSquareBean> list = joinCircleList == null ? new ArrayList<>() : joinCircleList;
        // The empty view shows, but the lists below are still cleared and refilled.
        if (list.isEmpty()) {
            showViewEmpty();
        }
        // Index of the highlighted category before the refill, the last one if several are set,
        // and 0 when none is.
        int selected = 0;
        for (int i = 0; i < menuList.size(); i++) {
            if (menuList.get(i).isSelect) {
                selected = i;
            }
        }
        menuList.clear();
        menuList.addAll(list);
        if (!menuList.isEmpty()) {
            // The old index is reapplied to the new beans, clamped to the new size. Example:
            // category 3 highlighted and the answer brings 2 categories, so min(3, 1) = 1 is
            // highlighted.
            menuList.get(Math.min(selected, menuList.size() - 1)).isSelect = true;
        }
        mAdapter.notifyDataSetChanged();
        // A copy is handed to the diff, so the adapter's list is a different object from the
        // answer's list.
        socialCircleSquareAdapter.setDiffNewData(new ArrayList<>(list));
    }

    @Override
    public void onItemClick(int firstPosition, int secondPosition) {
        // Positions that do not resolve make getItem return null, and openCircle then does
        // nothing.
        openCircle(getItem(firstPosition, secondPosition));
    }

    @Override
    public void onJoinClick(int firstPosition, int secondPosition) {
        SocialCircleSquareBean.SocialCircleItem item = getItem(firstPosition, secondPosition);
        if (item == null) {
            return;
        }
        // A joined circle's button opens it, like a row tap; otherwise the user must be logged in
        // before joining.
        if (item.isJoin == 1) {
            openCircle(item);
        } else if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, rvSphere);
        } else {
            presenter.joinCircle(item.id);
        }
    }

    @Override
    public void onJoinCircleSuccess() {
        // The stored user's circle count grows by one, then the list is requested again through
        // the presenter.
        UserUtil.setCircle(context, UserUtil.getUserInfo(context).getCircle() + 1);
        showToast("加入成功");
        presenter.getCircleList();
    }

    private SocialCircleSquareBean.SocialCircleItem getItem(int firstPosition, int secondPosition) {
        List<SocialCircleSquareBean> data = socialCircleSquareAdapter.getData();
        // Null when either position is outside the data or the category has no circle list.
        if (firstPosition < 0 || firstPosition >= data.size() || data.get(firstPosition).socialCircleItems == null
                || secondPosition < 0 || secondPosition >= data.get(firstPosition).socialCircleItems.size()) {
            return null;
        }
        return data.get(firstPosition).socialCircleItems.get(secondPosition);
    }

    private void openCircle(SocialCircleSquareBean.SocialCircleItem item) {
        if (item == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.id);
        App.launch(context, SocialCircleDetailActivity.class, bundle);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }
}
