/*
 * Shows circle categories in a left menu and their sections of joinable circles in a right list,
 * and keeps the two in sync. onCreate asks the presenter for the list, and getCircleListSuccess
 * fills both lists from the same response, so index i in one matches index i in the other. Tapping
 * a menu entry smooth-scrolls the right list to the section with the same id. Scrolling the right
 * list moves the menu highlight to the first visible section. A join tap goes to the presenter
 * only for circles not yet joined; on success the item is marked joined, its member count and the
 * stored user circle count each go up by one.
 */
package com.zenroza.biosphere.view.socialcircle.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.adapter.socialcircle.ChooseCircleAdapter;
import com.zenroza.biosphere.adapter.socialcircle.MenuAdapter;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean;
import com.zenroza.biosphere.contract.socialcircle.JoinSocialCircleContract;
import com.zenroza.biosphere.databinding.ActivityJoinSocialCircleBinding;
import com.zenroza.biosphere.presenter.socialcircle.JoinSocialCirclePresenter;
import com.zenroza.biosphere.widget.SmoothScrollLayoutManager;
import com.zenroza.biosphere.widget.divider.decorations.LinearLayoutDivider;
import com.zenroza.commoncore.utils.ScreenUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class JoinSocialCircleActivity extends StatusActivity<JoinSocialCirclePresenter> implements JoinSocialCircleContract.View, ChooseCircleAdapter.ChooseCircleSquareClickListener {
    private ActivityJoinSocialCircleBinding binding;
    private ChooseCircleAdapter chooseCircleAdapter;

    private MenuAdapter mAdapter;
    /**
     * Holds the same bean objects as socialCircleSquareBeans, so the isSelect flag set for the
     * menu lives on the shared beans.
     */
    private final List<SocialCircleSquareBean> menuList = new ArrayList<>();
    private final List<SocialCircleSquareBean> socialCircleSquareBeans = new ArrayList<>();

    @Override
    protected void bindView() {
        binding = ActivityJoinSocialCircleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getCircleList();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void initView() {
        LinearLayoutManager leftlayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvMenu.setLayoutManager(leftlayoutManager);
        mAdapter = new MenuAdapter(menuList);
        binding.rvMenu.setAdapter(mAdapter);

        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvSphere.setLayoutManager(linearLayoutManager);
        // The guard stops a second 32dp divider from stacking if initView runs again on the same
        // RecyclerView.
        if (binding.rvSphere.getItemDecorationCount() == 0) {
            LinearLayoutDivider divider = new LinearLayoutDivider.Builder()
                    .setDividerThickness(ScreenUtils.dip2px(context, 32f)) //分割线距离
                    .drawFirstDivider(false)
                    .drawLastDivider(false)
                    .build();
            binding.rvSphere.addItemDecoration(divider);
        }
        chooseCircleAdapter = new ChooseCircleAdapter(socialCircleSquareBeans);
        chooseCircleAdapter.setListener(this);
        binding.rvSphere.setAdapter(chooseCircleAdapter);


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses the tapped entry's id and the first section with an equal id; if nothing
            // matches, no scroll happens. Since both lists share contents, tapping entry 2
            // normally scrolls to section 2.
            int id = mAdapter.getData().get(position).id;
            for (int i = 0; i < chooseCircleAdapter.getData().size(); i++) {
                if (chooseCircleAdapter.getData().get(i).id == id) {
                    binding.rvSphere.smoothScrollToPosition(i);
                    break;
                }
            }

        });

        binding.rvSphere.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // The last reported scroll state lets onScrolled sync the menu only during drag or
            // settle, not on scroll callbacks while idle.
            private int scrollState;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    // Entries are walked from the top: each is cleared and the one at
                    // firstVisibleItem is set. The walk stops early if that entry is already set,
                    // leaving entries below it untouched, which relies on at most one entry being
                    // selected. Example: old selection 3, first visible 1, so entry 1 is set and
                    // entry 3 cleared. A value of -1 clears every entry.
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    for (int i = 0; i < menuList.size(); i++) {
                        if (i == firstVisibleItem && menuList.get(i).isSelect) {
                            break;
                        }
                        menuList.get(i).isSelect = i == firstVisibleItem;
                    }
                    // 刷新左侧RecyclerView的UI
                    mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
                }
            }
        });

        initListener();
    }

    @Override
    protected JoinSocialCirclePresenter initPresenter() {
        return new JoinSocialCirclePresenter(context);
    }

    @Override
    public void getCircleListSuccess(List<SocialCircleSquareBean> socialCircleSquareBeans) {
        //先清除数据二级数据
        int size = this.socialCircleSquareBeans.size();
        int size2 = menuList.size();
        this.socialCircleSquareBeans.clear();
        menuList.clear();
        mAdapter.notifyItemRangeRemoved(0, size2);
        chooseCircleAdapter.notifyItemRangeRemoved(0, size);
        this.socialCircleSquareBeans.addAll(socialCircleSquareBeans);
        menuList.addAll(socialCircleSquareBeans);
        mAdapter.notifyItemRangeInserted(0, menuList.size());
        // Removal and insertion are both reported on each reload, so previous rows are replaced
        // rather than merged.
        chooseCircleAdapter.notifyItemRangeInserted(0, this.socialCircleSquareBeans.size());
        //刷新加高亮效果
        if (!menuList.isEmpty()) {
            // The first entry is highlighted to match the right list, which starts at its top.
            menuList.get(0).isSelect = true;
            mAdapter.notifyItemChanged(0);
        }

    }

    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSkip.setOnClickListener(v -> finish());

    }

    @Override
    public void onJoinClick(int firstPosition, int secondPosition) {
        // firstPosition indexes the section and secondPosition indexes the circle inside it; both
        // come from the adapter's click.
        SocialCircleSquareBean.SocialCircleItem socialCircleItem = socialCircleSquareBeans.get(firstPosition).socialCircleItems.get(secondPosition);
        // isJoin of 1 means already joined, so no request is sent for it.
        if (socialCircleItem.isJoin != 1) {
            // The positions are passed along so onJoinCircleSuccess can find the same item when
            // the result comes back.
            presenter.joinCircle(socialCircleItem.id, firstPosition, secondPosition);
        }
    }

    @Override
    public void onJoinCircleSuccess(int firstPosition, int secondPosition) {
        SocialCircleSquareBean.SocialCircleItem socialCircleItem = socialCircleSquareBeans.get(firstPosition).socialCircleItems.get(secondPosition);
        socialCircleItem.isJoin = 1;
        socialCircleItem.joinNum++;
        // Adapter rows are whole sections, so the section containing the circle is rebound.
        chooseCircleAdapter.notifyItemChanged(firstPosition);

        // 保存本地圈子数量
        int localCircle = UserUtil.getUserInfo(context).getCircle() + 1;
        UserUtil.setCircle(context, localCircle);

    }
}
