/*
 * Shows one social circle's works in a paged list, opens the matching detail screen when an item
 * is tapped, and plays videos inline with one shared player that moves from row to row. On the
 * first resume the presenter loads data. Results come back through getCircleWorkInfoSuccess, which
 * passes the circle info to the host activity, stores the returned page number, replaces or
 * extends the list and sets the load-more state. mCurPos records which row holds the player, and
 * visible stops playback that begins while the fragment is paused. When scrolling stops,
 * autoPlayVideo starts the first fully visible video. Detaching that row, pausing or destroying
 * the fragment stops it.
 */
package com.zenroza.biosphere.view.socialcircle.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.libvideo.CompleteView;
import com.dorderix.libvideo.view.small.PrepareView;
import com.dorderix.libvideo.view.small.SmallVodControlView;
import com.ruffian.library.widget.RFrameLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.socialcircle.SocialCircleDetailWorkAdapter;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean;
import com.zenroza.biosphere.contract.socialcircle.SocialCircleDetailFragmentContract;
import com.zenroza.biosphere.databinding.FragmentSocialCircleDetailBinding;
import com.zenroza.biosphere.diff.SocialCircleWorkDetailCallback;
import com.zenroza.biosphere.presenter.socialcircle.SocialCircleDetailFragmentPresenter;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;
import com.zenroza.biosphere.widget.videoview.CornerVideoView;
import com.zenroza.dkvideoplayer.util.Utils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * @desc：社群详情首页
 */
public class SocialCircleDetailFragment extends StatusFragment<SocialCircleDetailFragmentPresenter> implements SocialCircleDetailFragmentContract.View, OnLoadMoreListener,SocialCircleDetailWorkAdapter.SocialCircleDetailWorkListener {

    /**
     * Read from the arguments in onCreate and passed to the presenter. Also sent with every page
     * request; values 1 and 2 become the cateType extra when launching the video list.
     */
    private int type;
    private int id;
    private FragmentSocialCircleDetailBinding binding;
    private SocialCircleDetailWorkAdapter socialCircleDetailWorkAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the last page number the presenter returned, not the last one requested, so each
     * load-more asks for page + 1. Refresh and the first resume reset it to 1.
     */
    private int page = 1;
    private final int pageSize = 20;
    private CornerVideoView mVideoView;
    private StandardVideoController mController;
    /**
     * True from onResume until onPause. If the player reaches PLAYING while this is false, it is
     * paused at once.
     */
    private boolean visible;
    /**
     * Makes the initial load run only on the first onResume, so coming back to the fragment does
     * not reload the list.
     */
    private boolean isFirst = true;

    /**
     * Adapter position whose player_container currently holds mVideoView, or -1 when no row does.
     * releaseVideoView and the IDLE state callback set it back to -1.
     */
    private int mCurPos = -1;
    /**
     * Backing list handed to the adapter when it is built; the rest of the code reads items
     * through the adapter's getData().
     */
    private final List<SocialCircleWorkDetailBean.Work> works = new ArrayList<>();
    public static SocialCircleDetailFragment newInstance(int id, int type) {
        SocialCircleDetailFragment fragment = new SocialCircleDetailFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type and id stay 0 and the presenter is never given them.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            id = getArguments().getInt("id");
            presenter.setType(type);
            presenter.setId(id);
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSocialCircleDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        linearLayoutManager = new LinearLayoutManager(context);
        socialCircleDetailWorkAdapter = new SocialCircleDetailWorkAdapter(works);
        // The diff callback is used by setDiffNewData when a first page replaces the list.
        socialCircleDetailWorkAdapter.setDiffCallback(new SocialCircleWorkDetailCallback());
        socialCircleDetailWorkAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The counter is advanced only when a page arrives, so a failed request is asked for
            // again.
            presenter.getCircleWorkInfo(id, type, page + 1, pageSize);
        });
        // Routes by item.types: 1 opens the video list with circleId, videoId, type 6 and a
        // cateType equal to this fragment's type when it is 1 or 2; 2 opens a question; 3 opens a
        // course, where item.type 1 or 2 opens a single course and 3 opens a series (for example
        // types 3 and type 3 opens SeriesCourseOverviewActivity with courseId); 4 opens a note; 5
        // opens docs. Any other value does nothing.
        socialCircleDetailWorkAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            SocialCircleWorkDetailBean.Work item = socialCircleDetailWorkAdapter.getData().get(position);
            if (item.types == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("circleId", id);
                bundle.putInt("videoId", item.id);
                bundle.putInt("type", 6);
                if (type == 1) {
                    bundle.putInt("cateType", 1);
                } else if (type == 2) {
                    bundle.putInt("cateType", 2);
                }
                App.launch(context, VideoListActivity.class, bundle);
            } else if (item.types == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.id);
                App.launch(context, QuestionDetailActivity.class, bundle);
            } else if (item.types == 3) {
                Bundle bundle = new Bundle();
                if (item.type == 1 || item.type == 2) {
                    bundle.putInt("courseId", item.id);
                    App.launch(context, CourseDetailActivity.class, bundle);
                } else if (item.type == 3) {
                    bundle.putInt("courseId", item.id);
                    App.launch(context, SeriesCourseOverviewActivity.class, bundle);
                }
            } else if (item.types == 4) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.id);
                App.launch(context, NoteDetailActivity.class, bundle);
            } else if (item.types == 5) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.id);
                App.launch(context, DocsDetailActivity.class, bundle);
            }
        });
        socialCircleDetailWorkAdapter.setListener(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(socialCircleDetailWorkAdapter);
        // A single player instance for the whole list; startPlay moves it into the container of
        // the row being played.
        mVideoView = new CornerVideoView(context);
        mVideoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On IDLE the player is removed from its row and mCurPos is cleared, so a later
                // startPlay for any position, including the same row, goes ahead.
                if (playState == BaseVideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mCurPos = -1;
                } else if (playState == BaseVideoView.STATE_PLAYING) {
                    // Covers playback that reaches PLAYING only after onPause has run, for example
                    // when preparation finishes in the background.
                    if (!visible) {
                        mVideoView.pause();
                    }
                }
            }
        });
        // The small control's full-screen button calls onClickFullScreen with mCurPos, which opens
        // the video list screen. Each row's PrepareView is added to this controller later, in
        // startPlay.
        mController = new StandardVideoController(context);
        ErrorView errorView = new ErrorView(context);
        mController.addControlComponent(errorView);
        CompleteView completeView = new CompleteView(context);
        mController.addControlComponent(completeView);
        SmallVodControlView smallVodControlView = new SmallVodControlView(context);
        smallVodControlView.setListener(() -> onClickFullScreen(mCurPos));
        mController.addControlComponent(smallVodControlView);
        mController.addControlComponent(new GestureView(context));
        mVideoView.setVideoController(mController);

        // 滑动相关监听
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a player container are ignored. Release happens only when the
                // detached row holds the player at index 0 and the player is not full screen, so
                // scrolling a playing row off screen stops it, while full-screen playback keeps
                // going.
                RFrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout == null) return;
                View v = frameLayout.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Auto-play waits until scrolling settles, so a fling does not start each row it
                // passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

        });
        socialCircleDetailWorkAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Checks the attached children in layout order and plays the first whose player_container is
     * fully visible. getLocalVisibleRect gives the visible part in the view's own coordinates, so
     * top 0 and bottom equal to the height mean nothing is clipped. Example: a 200 px container
     * with its top 30 px scrolled off gives top 30 and is skipped.
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        // 当状态为停止滚动状态SCROLL_STATE_IDLE时
        // 1. 获得当前可用child的个数
        int count = recyclerView.getChildCount();
        // 2. 遍历循环
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            if (view == null) continue;
            // 3. 获得ViewHolder
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            // Children whose root view has no tag are skipped.
            if (holder == null) continue;
            // 4. 获得speedVideoLayout实例
            View speedVideoLayout = view.findViewById(R.id.player_container);
            if (speedVideoLayout == null) continue;
            // 5. 获取该实例在屏幕上的显示区域
            Rect speedVideoRect = new Rect();
            speedVideoLayout.getLocalVisibleRect(speedVideoRect);

            // 6. 计算高度
            int speedVideoHeight = speedVideoLayout.getHeight();

            // 7. 完整可见则开始播放该位置的视频
            if (speedVideoRect.top == 0 && speedVideoRect.bottom == speedVideoHeight) {
                startPlay(holder.getAbsoluteAdapterPosition());
                // Stop after the first match so only one video starts.
                break;
            }
        }
    }

    protected void startPlay(int position) {
        // Asking for the row already playing does nothing, so the video does not restart.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        SocialCircleWorkDetailBean.Work work = socialCircleDetailWorkAdapter.getData().get(position);
        mVideoView.setUrl(work.videoPath);

        // 1. 获取指定位置Item
        View itemView = linearLayoutManager.findViewByPosition(position);
        // If that position has no laid-out view, nothing is attached and mCurPos does not change.
        if (itemView == null) return;
        // 2. 获取容器
        RFrameLayout frameLayout = itemView.findViewById(R.id.player_container);
        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        // Registers this row's PrepareView with the shared controller, so the row's own cover
        // follows the player's state.
        mController.addControlComponent(prepareView, true);
        // 3. 移除视频播放器，并重新赋值给RecyclerView中满足条件的item的容器
        Utils.removeViewFormParent(mVideoView);
        frameLayout.addView(mVideoView, 0);
        // 4. 开始播放
        mVideoView.start();
        mCurPos = position;
    }

    /**
     * Releases the player, leaves full screen, puts the host back in portrait and clears mCurPos.
     * Used when the row scrolls away, when another row starts and on destroy.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (context.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    /**
     * 加载第一页数据时滚动回顶部
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            // page is set before setDiffNewData, so inserts from a first page scroll the list to
            // the top. Inserts from later pages leave the scroll position as it is.
            if (page == 1) {
                binding.recyclerView.scrollToPosition(0);
            }
        }
    };

    @Override
    protected SocialCircleDetailFragmentPresenter initPresenter() {
        return new SocialCircleDetailFragmentPresenter(context);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sends the same request as the adapter's load-more listener.
        presenter.getCircleWorkInfo(id, type, page + 1, pageSize);
    }

    @Override
    public void getCircleWorkInfoSuccess(SocialCircleWorkDetailBean workDetailBean) {
        // The host activity receives the circle info with every response, including later pages.
        if (getActivity() != null && getActivity() instanceof SocialCircleDetailActivity) {
            ((SocialCircleDetailActivity) getActivity()).setData(workDetailBean.info);
        }
        // The counter is taken from the response, so it only moves forward after a successful
        // load.
        page = workDetailBean.workList.page;

        // A non-empty first page replaces the list through the diff. An empty first page shows the
        // empty state and leaves the current items in place. Later pages are appended only when
        // they contain items.
        if (workDetailBean.workList.page == 1) {
            if (workDetailBean.workList.works != null && !workDetailBean.workList.works.isEmpty()) {
                socialCircleDetailWorkAdapter.setDiffNewData(workDetailBean.workList.works);
            } else {
                showViewEmpty();
            }
        } else if (workDetailBean.workList.works != null && !workDetailBean.workList.works.isEmpty()) {
            socialCircleDetailWorkAdapter.addData(workDetailBean.workList.works);
        }
        // More pages are offered only while the adapter holds fewer items than count and this
        // response brought items. Example: count 45 with pageSize 20 gives 20, then 40 (complete),
        // then 45 (end). An empty later page also ends loading, even if fewer than count items are
        // shown.
        if (socialCircleDetailWorkAdapter.getData().size() < workDetailBean.workList.count&& workDetailBean.workList.works != null && !workDetailBean.workList.works.isEmpty()) {
            socialCircleDetailWorkAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            socialCircleDetailWorkAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        if (isFirst) {
            // The first resume resets page and starts the initial load through the presenter.
            page = 1;
            presenter.getData();
            isFirst = false;
        }
    }

    /**
     * 下拉刷新的时候执行的方法
     */
    public void onRefresh() {
        // Public entry for pull-to-refresh. It asks for page 1, and the result replaces the list
        // through the diff.
        page = 1;
        presenter.getCircleWorkInfo(id, type, page, pageSize);
    }

    @Override
    public void onClickFullScreen(int position) {
        // A logged-out user is sent to login and the video list is not opened.
        if (isNeedLogin()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("videoId", socialCircleDetailWorkAdapter.getData().get(position).id);
        bundle.putInt("circleId", id);
        bundle.putInt("type", 6);
        if (type == 1) {
            bundle.putInt("cateType", 1);
        } else if (type == 2) {
            bundle.putInt("cateType", 2);
        }
        App.launch(context, VideoListActivity.class, bundle);
    }

    @Override
    public void onBeginFirstAnswerClicked(int position) {
        // Opens the question's detail screen without a login check.
        Bundle bundle = new Bundle();
        bundle.putInt("id", socialCircleDetailWorkAdapter.getData().get(position).id);
        App.launch(context, QuestionDetailActivity.class, bundle);
    }

    /**
     * 未登录时跳转登录页并返回true
     */
    private boolean isNeedLogin() {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }


    @Override
    public void onPause() {
        // visible is cleared before pausing, so playback that starts afterwards is paused by the
        // state listener.
        visible = false;
        if (mVideoView != null) {
            mVideoView.pause();
        }
        super.onPause();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // The player is released before the adapter observer is unregistered.
            releaseVideoView();
        }
        socialCircleDetailWorkAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void onClickStart(int position) {
        // A row's own play button takes the same path as auto-play, so a row already playing is
        // not restarted.
        startPlay(position);
    }
}
