/*
 * Shows one channel's content items in a RecyclerView, fetching them page by page through the
 * presenter and playing inline video in the rows. The first onResume asks the presenter for data,
 * load-more requests the page after the last one received, and getDataSuccess either replaces the
 * list (page 1) or appends to it, adding an end-marker row with types -1 once a page comes back
 * short. A single CornerVideoView is moved between rows' player containers, with mCurPos recording
 * which adapter position holds it. It is released when that row detaches or the fragment is
 * destroyed. Taps open detail screens chosen by item type, each behind a login check.
 */
package com.zenroza.biosphere.view.home.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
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
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.ruffian.library.widget.RFrameLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.AllItemAdapter;
import com.zenroza.biosphere.contract.home.AllItemContract;
import com.zenroza.biosphere.databinding.LayoutAllItemBinding;
import com.zenroza.biosphere.diff.AllItemDiffCallback;
import com.zenroza.biosphere.entity.AllItem;
import com.zenroza.biosphere.pop.NoInterestPop;
import com.zenroza.biosphere.presenter.home.AllItemPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;
import com.zenroza.biosphere.view.video.activity.VideoListActivity;
import com.zenroza.biosphere.widget.videoview.CornerVideoView;
import com.zenroza.dkvideoplayer.util.Utils;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 首页频道下作品内容
 */
public class AllItemFragment extends BasicsMVPFragment<AllItemPresenter> implements AllItemContract.View, AllItemAdapter.OnItemClickListener, OnLoadMoreListener, NoInterestPop.ItemClickListener {

    private LayoutAllItemBinding binding;
    private AllItemAdapter adapter;

    /**
     * Read from the "channelId" argument, defaulting to 0. It also decides forced item types in
     * setItemType and the "type" extra sent to the video list screen.
     */
    private int channelId;
    /**
     * Page most recently requested; getDataSuccess reads it to choose between replacing the list
     * and appending to it.
     */
    private int page = 1;
    /**
     * Last page whose response arrived. Load-more asks for loadedPage + 1, so if loadedPage is 2
     * and the request for 3 fails, the next scroll asks for 3 again.
     */
    private int loadedPage = 1;
    /**
     * A response with fewer than 10 items is treated as the last page.
     */
    private final int pageSize = 10;
    /**
     * Backing list handed to the adapter's constructor.
     */
    private final List<AllItem> allItems = new ArrayList<>();
    /**
     * Limits the initial fetch to the first onResume only.
     */
    private boolean isFirst = true;
    /**
     * Adapter position whose container holds the video view, or -1 when none does.
     */
    private int mCurPos = -1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Position of the last long-pressed row, removed by notInterest.
     */
    private int clickIndex;
    /**
     * One player instance shared by all rows and re-parented into whichever row plays.
     */
    private CornerVideoView mVideoView;
    private StandardVideoController mController;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // The root is returned rather than attached here, because the fragment attaches it itself.
        binding = LayoutAllItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void init() {
        if (getArguments() != null) {
            channelId = getArguments().getInt("channelId");
        } else
            channelId = 0;
        // The presenter is given the channel before any request is made from onResume or
        // load-more.
        presenter.setChannelId(channelId);
        linearLayoutManager = new LinearLayoutManager(context);
        adapter = new AllItemAdapter(allItems);
        adapter.setOnItemClickListener(this);
        adapter.setDiffCallback(new AllItemDiffCallback());
        adapter.setAnimationFirstOnly(false);
        // Paging through the adapter's load-more module follows the same steps as onLoadMore: the
        // page after the last one loaded is requested.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page = loadedPage + 1;
            presenter.getChannelContentList(channelId, page, pageSize);
        });

        mVideoView = new CornerVideoView(context);
        // After a release the player reaches STATE_IDLE, so it is detached from its row and
        // mCurPos cleared. If playback starts while the fragment is hidden, it is paused at once.
        mVideoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //播放器释放后重置状态
                if (playState == BaseVideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mCurPos = -1;
                } else if (playState == BaseVideoView.STATE_PLAYING) {
                    if (!visible) mVideoView.pause();
                }
            }
        });
        mController = new StandardVideoController(context);
        ErrorView errorView = new ErrorView(context);
        mController.addControlComponent(errorView);
        CompleteView completeView = new CompleteView(context);
        mController.addControlComponent(completeView);
        SmallVodControlView smallVodControlView = new SmallVodControlView(context);
        // The small control view's listener opens the detail screen for the row that is playing,
        // just as tapping the row does.
        smallVodControlView.setListener(() -> onItemClick(mCurPos));
        mController.addControlComponent(smallVodControlView);
        mController.addControlComponent(new GestureView(context));
        mVideoView.setVideoController(mController);

        binding.allItemRecyclerView.setHasFixedSize(false);
        binding.allItemRecyclerView.setNestedScrollingEnabled(true);
        binding.allItemRecyclerView.setLayoutManager(linearLayoutManager);
        binding.allItemRecyclerView.setAdapter(adapter);
        // Draws a 4dp divider between rows, inset 16dp at both ends.
        new DividerBuilder(context).drawableRes(R.drawable.shape_work_line).insetStart(CommonUtil.dip2px(context, 16)).insetEnd(CommonUtil.dip2px(context, 16)).size(CommonUtil.dip2px(context, 4)).build().addTo(binding.allItemRecyclerView);

        // When the row holding the player scrolls off screen, the player is released, except while
        // it is in full screen.
        binding.allItemRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                RFrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout == null) {
                    return;
                }
                // startPlay inserts the player at index 0 of the container, so that child is the
                // one checked.
                View v = frameLayout.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        // Auto-play runs only once scrolling settles, not on every scroll frame.
        binding.allItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }
        });
        // Registered here and unregistered in onDestroy.
        adapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Walks the attached rows in layout order and plays the first whose player container is fully
     * visible, then stops. The visible rect must span the container's whole height: for a 200px
     * container, top 0 and bottom 200 qualify, but top 50 means it is clipped and is skipped. Rows
     * with no holder in their tag or no player container are passed over.
     */
    private void autoPlayVideo(RecyclerView view) {
        if (view == null) return;
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = view.getChildAt(i);
            if (child == null)
                continue;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) child.getTag();
            if (viewHolder == null) {
                continue;
            }
            View playerContainer = child.findViewById(R.id.player_container);
            if (playerContainer == null) {
                continue;
            }
            Rect rect = new Rect();
            playerContainer.getLocalVisibleRect(rect);
            int height = playerContainer.getHeight();
            if (rect.top == 0 && rect.bottom == height) {
                startPlay(viewHolder.getAbsoluteAdapterPosition());
                return;
            }
        }
    }

    /**
     * Does nothing if this position already plays, and releases any other row's playback first. If
     * the row is not laid out, it returns after setting the URL and leaves mCurPos unchanged.
     */
    protected void startPlay(int position) {
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        mVideoView.setUrl(adapter.getData().get(position).videoPath);
        View itemView = linearLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        RFrameLayout frameLayout = itemView.findViewById(R.id.player_container);

        PrepareView prepareView = itemView.findViewById(R.id.prepare_view);
        mController.addControlComponent(prepareView, true);
        // A view can have only one parent, so the player is removed from the previous row before
        // being added here.
        Utils.removeViewFormParent(mVideoView);
        // Index 0 places the player beneath the container's other children.
        frameLayout.addView(mVideoView, 0);

        mVideoView.start();
        mCurPos = position;
    }

    /**
     * Stops playback, leaves full screen and forces portrait orientation so the screen returns to
     * the list layout. The idle-state listener also detaches the view.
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
     * Resets to page 1 so getDataSuccess replaces the list and the data observer scrolls to the
     * top.
     */
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getChannelContentList(channelId, page, pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page after the last one loaded is requested, so a failed request is asked for again.
        page = loadedPage + 1;
        presenter.getChannelContentList(channelId, page, pageSize);
    }

    /**
     * The id is stored under the same "channelId" key that init reads.
     */
    public static AllItemFragment newInstance(int channelId) {
        AllItemFragment fragment = new AllItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean visible;

    /**
     * Marks the fragment hidden so playback that starts later is paused by the state listener.
     */
    @Override
    public void onPause() {
        visible = false;
        if (mVideoView != null) {
            mVideoView.pause();
        }
        super.onPause();
    }

    @Override
    protected AllItemPresenter initPresenter() {
        return new AllItemPresenter(context);
    }

    /**
     * Records the page as loaded, stops the load-more footer, then sets item types before any end
     * marker is added so the marker keeps -1. For example, a page 1 result of 7 items is short (7
     * < 10), so a marker is added, 8 rows are shown and load-more is turned off. A full page 3 of
     * 10 items is appended and load-more stays on.
     */
    @Override
    public void getDataSuccess(List<AllItem> data) {
        loadedPage = page;
        adapter.getLoadMoreModule().loadMoreComplete();
        setItemType(data);
        if (page == 1) {
            // An empty first page shows only the end-marker row.
            if (data == null || data.isEmpty()) {
                List<AllItem> endMarkerOnly = new ArrayList<>();
                AllItem endMarker = new AllItem();
                endMarker.types = -1;
                endMarkerOnly.add(endMarker);
                adapter.setDiffNewData(endMarkerOnly);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                boolean isLast = data.size() < pageSize;
                if (isLast) {
                    AllItem endMarker = new AllItem();
                    endMarker.types = -1;
                    data.add(endMarker);
                }
                adapter.setDiffNewData(data);
                adapter.getLoadMoreModule().setEnableLoadMore(!isLast);
            }
        } else {
            // A null later page counts as the last one; an empty but non-null page is also short,
            // so it gets a marker.
            boolean isLast = data == null || data.size() < pageSize;
            if (data != null) {
                if (isLast) {
                    AllItem endMarker = new AllItem();
                    endMarker.types = -1;
                    data.add(endMarker);
                }
                adapter.addData(data);
            } else {
                List<AllItem> endMarkerOnly = new ArrayList<>();
                AllItem endMarker = new AllItem();
                endMarker.types = -1;
                endMarkerOnly.add(endMarker);
                adapter.addData(endMarkerOnly);
            }
            adapter.getLoadMoreModule().setEnableLoadMore(!isLast);
        }
    }

    /**
     * Channel 3 forces every item to type 4 and channel 4 forces type 2; other channels keep the
     * types from the response.
     */
    private void setItemType(List<AllItem> data) {
        if (data != null) {
            for (AllItem allItem : data) {
                if (channelId == 3) {
                    allItem.types = 4;
                } else if (channelId == 4) {
                    allItem.types = 2;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        // Clears any load-more state still pending from before the fragment was hidden.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (isFirst) {
            // Page 1 makes the first response replace the list.
            page = 1;
            presenter.getData();
            isFirst = false;
        }
    }

    @Override
    public void onItemClick(int position) {
        if (isNeedLogin()) return;
        // Guards against -1, which the small control view passes when nothing is playing, and
        // against positions beyond the data.
        if (position == -1 || position >= adapter.getData().size()) return;
        AllItem allItem = adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // Routes by item type: 2 question, 3 course (type 1 or 2 detail, 3 series overview, 4
        // group discount), 4 note, 1 video, 5 document. Any other value opens nothing.
        if (allItem.getItemType() == 2) {
            //问答详情
            bundle.putInt("id", allItem.id);
            App.launch(context, QuestionDetailActivity.class, bundle);
        } else if (allItem.getItemType() == 3) {
            //课程详情
            if (allItem.type == 1 || allItem.type == 2) {
                bundle.putInt("courseId", allItem.id);
                App.launch(context, CourseDetailActivity.class, bundle);
            } else if (allItem.type == 3) {
                bundle.putInt("courseId", allItem.id);
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            } else if (allItem.type == 4) {
                bundle.putInt("courseId", allItem.id);
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            }
        } else if (allItem.getItemType() == 4) {
            //笔记 详情
            bundle.putInt("id", allItem.id);
            App.launch(context, NoteDetailActivity.class, bundle);
        } else if (allItem.getItemType() == 1) {
            //视频 详情
            bundle.putInt("videoId", allItem.id);
            // Channel 2 sends type 1 and channel 1 sends type 5; other channels send no type
            // extra.
            if (channelId == 2) {
                bundle.putInt("type", 1);
            } else if (channelId == 1) {
                bundle.putInt("type", 5);
            }
            App.launch(context, VideoListActivity.class, bundle);
        } else if (allItem.getItemType() == 5) {
            //文档 详情
            bundle.putInt("id", allItem.id);
            App.launch(context, DocsDetailActivity.class, bundle);
        }
    }

    /**
     * Only channel 2 offers the not-interested popup. The position is remembered for notInterest,
     * and the popup is created once and shown at the bottom of the activity's fl_parent.
     */
    @Override
    public void onLongItemClick(int position) {
        //不感兴趣
        if (channelId == 2) {
            clickIndex = position;
            if (noInterestPop == null) {
                noInterestPop = new NoInterestPop(context);
                noInterestPop.setListener(this);
            }
            if (getActivity() != null) {
                noInterestPop.showAtLocation((View) getActivity().findViewById(R.id.fl_parent), Gravity.BOTTOM, 0, 0);
            }
        }
    }


    /**
     * Opens the question detail screen for this row, after the same login check as row taps.
     */
    @Override
    public void onBeginFirstAnswerClicked(int position) {
        //去开始回答
        if (isNeedLogin()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("id", adapter.getData().get(position).id);
        App.launch(context, QuestionDetailActivity.class, bundle);
    }

    /**
     * Sends the same extras as the video branch of onItemClick.
     */
    @Override
    public void onClickFullScreen(int position) {
        //点击视频全屏
        if (isNeedLogin()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("videoId", adapter.getData().get(position).id);
        if (channelId == 2) {
            bundle.putInt("type", 1);
        } else if (channelId == 1) {
            bundle.putInt("type", 5);
        }
        App.launch(context, VideoListActivity.class, bundle);
    }

    /**
     * Opens the user center of the row's userId.
     */
    @Override
    public void onHeaderClick(int position) {
        if (isNeedLogin()) return;
        UserCenterActivity.start(context, adapter.getData().get(position).userId);
    }

    private NoInterestPop noInterestPop;

    /**
     * Releases the player and unregisters the data observer that was added in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            releaseVideoView();
        }
        adapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Removes the row that was long-pressed before the popup opened.
     */
    @Override
    public void notInterest() {
        //不感兴趣
        adapter.removeAt(clickIndex);
    }

    /**
     * Returns true after starting the login flow, so callers stop when no user is logged in.
     */
    private boolean isNeedLogin() {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }

    /**
     * When rows are inserted while page is 1 (first load or refresh), the list jumps to the top.
     * Rows appended by later pages leave the scroll position alone.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if (page == 1) {
                binding.allItemRecyclerView.scrollToPosition(0);
            }
        }

    };

    /**
     * The row's play button starts inline playback at that position.
     */
    @Override
    public void onClickStart(int position) {
        startPlay(position);
    }
}
