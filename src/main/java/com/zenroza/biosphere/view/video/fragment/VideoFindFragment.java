/*
 * Shows a horizontal category chooser above a paged, pull-to-refresh list of videos. On the first
 * resume of a view it asks the presenter for the circle list. getCircleListSuccess turns that list
 * into chooser entries and starts the first load. Choosing an entry, pulling to refresh or loading
 * more each call presenter.getVideoList with the shared page and cateId fields.
 * getVideoListSuccess then uses page to decide whether to replace the list or append to it.
 * loadedPage remembers the last page that actually arrived, so load-more continues from it.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.ChooseTypeAdapter;
import com.zenroza.biosphere.adapter.common.ResultVideoAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.bean.search.VideoListBean;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.contract.video.VideoContract;
import com.zenroza.biosphere.databinding.FragmentVideoFindBinding;
import com.zenroza.biosphere.diff.TypeBeanDiffCallback;
import com.zenroza.biosphere.diff.VideoDiffCallback;
import com.zenroza.biosphere.presenter.video.VideoPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoFindFragment extends StatusFragment<VideoPresenter> implements VideoContract.View, ResultVideoAdapter.OnResultVideoListener, ChooseTypeAdapter.OnItemClickListener {

    private FragmentVideoFindBinding binding;
    private final List<TypeBean> typeBeans = new ArrayList<>();
    private ChooseTypeAdapter chooseTypeAdapter;

    private ResultVideoAdapter videoAdapter;
    private final List<VideoBean> dataBeans = new ArrayList<>();

    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 20;
    private int cateId = 0;

    private boolean isFirst = true;

    public void refresh() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void init() {

        // Configures the presenter before any request is made from onResume or the listeners
        // below.
        presenter.setType(1);

        //圈子列表
        binding.rvType.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        chooseTypeAdapter = new ChooseTypeAdapter(typeBeans);
        chooseTypeAdapter.setDiffCallback(new TypeBeanDiffCallback());
        chooseTypeAdapter.setOnItemClickListener(this);
        binding.rvType.setAdapter(chooseTypeAdapter);

        //视频列表
        videoAdapter = new ResultVideoAdapter(dataBeans);
        videoAdapter.setAdapterAnimation(new AlphaInAnimation());
        videoAdapter.setDiffCallback(new VideoDiffCallback());
        videoAdapter.setOnResultSpeakListener(this);
        new DividerBuilder(context)
                .insetStart(CommonUtil.dip2px(context, 16))
                .insetEnd(CommonUtil.dip2px(context, 16))
                .drawableRes(R.drawable.shape_work_line)
                .size(CommonUtil.dip2px(context, 4))
                .build()
                .addTo(binding.rvVideoFind);
        binding.rvVideoFind.setHasFixedSize(true);
        binding.rvVideoFind.setFocusable(false);
        binding.rvVideoFind.setNestedScrollingEnabled(false);
        binding.rvVideoFind.setLayoutManager(new LinearLayoutManager(context));
        binding.rvVideoFind.setAdapter(videoAdapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getVideoList(1, cateId, page, pageSize);
        });

        // The page number is set to the one after the last page loaded, so the success callback
        // sees page > 1 and appends, and after a failed load-more the next attempt asks for it
        // again.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            presenter.getVideoList(1, cateId, page, pageSize);
        });

        // Opening a video needs login. The current cateId is passed as circleId, so the target
        // screen knows which category the list came from.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isNeedLogin()) return;
            VideoBean mDataBean = videoAdapter.getData().get(position);
            startActivity(new Intent(context, VideoListActivity.class)
                    .putExtra("videoId", mDataBean.getId())
                    .putExtra("circleId", cateId)
                    .putExtra("type", 2));
        });

        //首页数据插入后滚动到顶部
        videoAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Keeps the list at the top after a fresh first page. setDiffNewData also reports inserted
     * ranges through this observer. Rows appended by load-more (page > 1) leave the scroll
     * position alone.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if (page == 1) {
                binding.rvVideoFind.scrollToPosition(0);
            }
        }
    };

    @Override
    public void getVideoListSuccess(VideoListBean videoListBean) {
        // Recorded before the result is checked, so even an empty reply counts as the last page
        // that was loaded.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (page == 1) {//首页刷新
            // An empty first page shows the empty state and returns. The adapter keeps whatever
            // rows it held, and the no-more-data flag is not updated.
            if (videoListBean.videoBeans == null || videoListBean.videoBeans.isEmpty()) {
                showViewEmpty();
                return;
            }
            videoAdapter.setDiffNewData(videoListBean.videoBeans);
            // No more pages once the first page already holds the total. For example, 12 items
            // with count 12 stops load-more, while 20 with count 45 allows it.
            binding.refreshLayout.setNoMoreData(videoListBean.videoBeans.size() >= videoListBean.count);
        } else {
            if (videoListBean.videoBeans != null) {//分页加载，多条数据
                // The old size is taken before appending, so the insert notice covers exactly the
                // new rows. For example, 20 existing rows plus 20 new ones give
                // notifyItemRangeInserted(20, 20).
                int position = videoAdapter.getData().size();
                videoAdapter.getData().addAll(videoListBean.videoBeans);
                videoAdapter.notifyItemRangeInserted(position, videoListBean.videoBeans.size());
            }
            // Runs even when this page brought no items, comparing all rows held so far with the
            // server total.
            binding.refreshLayout.setNoMoreData(videoAdapter.getData().size() >= videoListBean.count);
        }
    }

    @Override
    public void getCircleListSuccess(List<CategoryBean> courseCategories) {
        // The fixed "全部" (id 0, preselected) and "关注" (id 1) entries come first, then the server
        // categories, if any (an empty category list arrives as null).
        List<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean(0, "全部", true));
        typeBeans.add(new TypeBean(1, "关注", false));
        for (int i = 0; courseCategories != null && i < courseCategories.size(); i++) {
            typeBeans.add(new TypeBean(courseCategories.get(i).getId(), courseCategories.get(i).getName(), false));
        }
        chooseTypeAdapter.setDiffNewData(typeBeans);

        // Makes the preselected entry (id 0) the presenter's category, then resets to page 1
        // before the initial load.
        presenter.setCateId(typeBeans.get(0).id);
        page = 1;
        presenter.getData();
    }

    @Override
    public void onItemClick(int position) {
        List<TypeBean> data = chooseTypeAdapter.getData();
        // Only the entry with id 1 needs login. When a logged-out user taps it, the selection is
        // not changed.
        if (data.get(position).id == 1) {
            if (isNeedLogin()) return;
        }

        // lastSelected defaults to 0. If nothing was selected, item 0 is refreshed without any
        // harm.
        int lastSelected = 0;
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).isSelect) {
                data.get(index).isSelect = false;
                lastSelected = index;
            }
        }
        data.get(position).isSelect = true;
        chooseTypeAdapter.notifyItemChanged(lastSelected);
        chooseTypeAdapter.notifyItemChanged(position);

        // Clears an empty state left by an earlier category, so the new results can be seen.
        showViewContent();

        cateId = chooseTypeAdapter.getData().get(position).id;
        // Plays only the refresh header animation. The request itself is made directly below
        // rather than through the refresh listener.
        binding.refreshLayout.autoRefreshAnimationOnly();

        page = 1;
        presenter.getVideoList(1, cateId, page, pageSize);
    }

    public static VideoFindFragment newInstance() {
        return new VideoFindFragment();
    }

    @Override
    protected VideoPresenter initPresenter() {
        return new VideoPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.loadingLayout;
    }

    @Override
    public void onHeaderClick(int position) {
        // Opening the poster's user center needs login. The row position indexes the adapter's own
        // data list.
        if (isNeedLogin()) return;
        UserCenterActivity.start(context, videoAdapter.getData().get(position).getUserId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view fetches the circle list again on its next onResume.
        isFirst = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        // Stops any refresh or load-more animation left running while the fragment was in the
        // background.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // The circle list is fetched only once per view, and that fetch leads to the first video
        // load.
        if (isFirst) {
            presenter.getCircleList();
            isFirst = false;
        }
    }

    @Override
    protected View bindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentVideoFindBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the scroll-to-top observer that init registered on the adapter.
        videoAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Opens the login screen and returns true when the user is logged out. Callers return at once
     * on true.
     */
    private boolean isNeedLogin() {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }
}
