/*
 * Shows a vertically paged feed of videos and moves one shared player into whichever page is
 * selected. It also handles the collect, follow, comment, gift and share taps made on each page.
 * Pages come from the presenter in batches of 20. Page 1 replaces the list and plays item 0, later
 * pages are appended, and selecting the second-to-last item requests the next page. Each tap
 * stores its position in clickIndex, and for most taps also the view to update; the presenter's
 * success callbacks and the RxBus handlers then read those fields to patch the list entry and the
 * counters on screen. isVisible is set from resume, pause and hide changes, and playback is
 * started or resumed only while it is true.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.rx.RxBasicsObserver;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.VideoAdapter;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.RxBusMarkBeanSingleVideo;
import com.zenroza.biosphere.bean.RxBusMarkBeanVideoList;
import com.zenroza.biosphere.bean.VideoBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.contract.VideoListContract;
import com.zenroza.biosphere.pop.RewardFailPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.TipPop;
import com.zenroza.biosphere.presenter.VideoListPresenter;
import com.zenroza.biosphere.view.course.activity.LiveDetailsActivity;
import com.zenroza.biosphere.view.live.LookLiveActivity;
import com.zenroza.biosphere.view.mine.activity.PersonHomeActivity;
import com.zenroza.biosphere.view.video.activity.VideoCommentActivity;
import com.zenroza.dkvideoplayer.util.Utils;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;
import com.zenroza.dkvideoplayer.widget.VerticalViewPager;
import com.zenroza.dkvideoplayer.widget.controller.TikTokController;
import com.zenroza.dkvideoplayer.widget.videoview.IjkVideoView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.StatusBarUtils;
import com.zenroza.commoncore.utils.StringUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 说一说
 */
@SuppressLint("NonConstantResourceId")
public class SpeakRecommendFragment extends StatusFragment<VideoListPresenter> implements VideoListContract.View, VideoAdapter.onAdapterClickListener {

    @BindView(R.id.view_status)
    View statusView;
    @BindView(R.id.view_pager)
    VerticalViewPager viewPager;
    @BindView(R.id.stf_layout)
    SmartRefreshLayout stfLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    private VideoAdapter videoAdapter;
    /**
     * One-based page number sent with every list request; it is reset to 1 for refresh, first
     * resume and reFreshList, and raised before each load-more request.
     */
    private int page = 1;
    /**
     * The list handed to VideoAdapter; addData and the clears in getVideoListSuccess change it and
     * then notify the adapter.
     */
    private List<VideoBean.DataBean> mVideoList;
    private PreloadManager mPreloadManager;
    /**
     * A single player reused for every page: startPlay releases it, detaches it from its old page
     * and inserts it into the selected page's container.
     */
    private IjkVideoView mVideoView;
    private TikTokController mController;
    /**
     * Position that last received the player; the preload pause and resume calls are keyed on it.
     */
    private int mCurPos = 0;
    /**
     * Category read from the arguments in init and sent with every list request.
     */
    private String type = "";
    private boolean isVisible;
    /**
     * Position of the page last tapped for share, collect, reply, follow or header; success
     * callbacks and RxBus handlers index mVideoList and the adapter's list with it.
     */
    private int clickIndex = 0;
    // The author and old is_follow of the video whose follow request was last sent, taken at tap time.
    private int followUserId = 0;
    private int followState = 0;
    /**
     * True until the first load after the view is created; onDestroyView sets it back so a
     * recreated view loads page 1 again.
     */
    private boolean isFirst = true;
    /**
     * Views from the last tapped page, kept so the asynchronous success callbacks update the right
     * counters and icons.
     */
    private TextView collectionNum, shareNum, replyNum;
    private ImageView mFollow, mCollect;
    private RewardFailPop rewardFailPop;
    private TipPop tipPop;
    /**
     * Plays the reward sound; it is stopped and dropped in onDestroy.
     */
    private MediaPlayer player;
    private SharePop sharePop;

    /**
     * @param type 分类
     */
    public static SpeakRecommendFragment newInstance(String type) {
        // The arguments bundle is required, because init throws when it is missing.
        SpeakRecommendFragment fragment = new SpeakRecommendFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param type    分类
     * @param videoId 点击视频的id
     */
    public static SpeakRecommendFragment newInstance(String type, String videoId, String isInfo) {
        // videoId and isInfo go to the presenter in init; isInfo "1" also picks which RxBus follow
        // event type this fragment listens to.
        SpeakRecommendFragment fragment = new SpeakRecommendFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("videoId", videoId);
        args.putString("isInfo", isInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected VideoListPresenter initPresenter() {
        return new VideoListPresenter(context);
    }

    public void reFreshList(String category, String videoId, String isInfo) {
        // Does nothing while presenter is null; otherwise it requests page 1 of the stored type,
        // so getVideoListSuccess replaces the list.
        if (presenter == null) return;
        page = 1;
        presenter.getVideoList(type, "", "20", String.valueOf(page));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void init() {
        // Without the bundle from newInstance there is no type, so init fails at once.
        if (getArguments() == null) {
            throw new RuntimeException("应该通过newInstance方法创建对象");

        }
        viewPager.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        // The pager, adapter and player are built before the arguments are read; their listeners
        // only use type when they fire later.
        initViewPager();
        initVideoView();
        type = getArguments().getString("type");
        String videoId = getArguments().getString("videoId");
        String isInfo = getArguments().getString("isInfo");

        mPreloadManager = PreloadManager.getInstance(context);
        // With no videoId the presenter gets an empty id; otherwise isInfo goes with it, and
        // getVideoListSuccess clears isInfo again once the first answer arrives.
        presenter.setType(type);
        if (StringUtils.isEmpty(videoId)) {
            presenter.setVideoId("");
        } else {
            presenter.setIsInfo(isInfo);
            presenter.setVideoId(videoId);
        }
        // isInfo "1" listens for single-video follow events and any other value listens for list
        // follow events; both apply the new flag to the last tapped page through
        // changeFollowState.
        if ("1".equals(isInfo)) {
            RxBus.getInstance().toObservable(RxBusMarkBeanSingleVideo.class).doOnSubscribe(d -> RxBus.getInstance().addSubscription(this, d)).subscribe(new RxBasicsObserver<RxBusMarkBeanSingleVideo>() {
                @Override
                protected void success(RxBusMarkBeanSingleVideo rxBusMarkBeanSingleVideo) {
                    // The RxBus subscriptions are disposed in onDestroyView; events arriving after
                    // destruction are dropped here before any view is touched.
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    changeFollowState(rxBusMarkBeanSingleVideo.getIsFollow());
                }
            });
        } else {
            RxBus.getInstance().toObservable(RxBusMarkBeanVideoList.class).doOnSubscribe(d -> RxBus.getInstance().addSubscription(this, d)).subscribe(new RxBasicsObserver<RxBusMarkBeanVideoList>() {
                @Override
                protected void success(RxBusMarkBeanVideoList rxBusMarkBeanVideoList) {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    changeFollowState(rxBusMarkBeanVideoList.getIsFollow());
                }
            });
        }

        RxBus.getInstance().toObservable(String.class).doOnSubscribe(d -> RxBus.getInstance().addSubscription(this, d)).subscribe(new RxBasicsObserver<String>() {
            @Override
            protected void success(String s) {
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                // A comment posted from VideoCommentActivity raises the count of the video last
                // opened through onReplyClick, which is identified by clickIndex and replyNum; the
                // event is ignored before any reply click.
                if ("recommendReplySuccess".equals(s) && replyNum != null) {
                    // Example: comment_num 7 becomes 8, the stored reply count view shows 8, and
                    // the adapter gets the updated list.
                    mVideoList.get(clickIndex).setComment_num(mVideoList.get(clickIndex).getComment_num() + 1);
                    replyNum.setText(String.valueOf(mVideoList.get(clickIndex).getComment_num()));
                    videoAdapter.setVideoBeans(mVideoList);
                }
            }
        });
    }

    private void initVideoView() {
        // A player created earlier is released before the new one replaces it.
        if (mVideoView != null) {
            mVideoView.release();
        }
        mVideoView = new IjkVideoView(context);
        // Looping keeps the current video repeating until another page is selected.
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(6);
        mController = new TikTokController(context);
        mVideoView.setVideoController(mController);
        mVideoView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                // 不可见时开始播放则暂停
                if (playState == 3) {
                    if (!isVisible && mVideoView != null) {
                        mVideoView.pause();
                    }
                }
            }
        });
    }

    /**
     * 刷新
     * 判断前一页，后一页，并开启预加载
     */
    private void initViewPager() {
        // The list and adapter are created here, so this has to run before any list answer is
        // handled.
        mVideoList = new ArrayList<>();
        // Up to four pages on each side of the current one stay attached as children, and
        // startPlay searches those children for the selected page.
        viewPager.setOffscreenPageLimit(4);
        videoAdapter = new VideoAdapter(mVideoList, this, getContext());
        viewPager.setAdapter(videoAdapter);

        // Load-more starts off; onPageSelected enables it only on the last item, and
        // getVideoListSuccess sets it after each answer.
        stfLayout.setEnableLoadMore(false);

        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pull-to-refresh restarts at page 1, so the answer replaces the list.
        stfLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getVideoList(type, "", "20", String.valueOf(page));
        });
        // Pull-up raises page before the request, so the answer is appended.
        stfLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            presenter.getVideoList(type, "", "20", String.valueOf(page));
        });

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Item shown when the last drag began; scrolled positions are compared with it to tell
            // the direction.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                // A scrolled position below the drag start means moving back toward earlier items,
                // and this flag steers the preload direction.
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Refresh is allowed only on item 0, and the new page gets the player before the
                // load-ahead check.
                isRefresh(position);
                startPlay(position);
                // Example: page 1 gave 20 items, so selecting index 18 raises page to 2 and
                // requests it.
                if (position == mVideoList.size() - 2) {
                    page++;
                    presenter.getVideoList(type, "", "20", String.valueOf(page));
                }

                // On the last item pull-up is enabled with the no-more-data state cleared; on any
                // other item it is disabled.
                if (position == mVideoList.size() - 1) {
                    stfLayout.setEnableLoadMore(true);
                    stfLayout.setNoMoreData(false);
                } else {
                    stfLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Recording the item at drag start gives onPageScrolled its reference point.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = viewPager.getCurrentItem();
                }
                // Preloading around mCurPos pauses while the pager moves and resumes once it
                // settles.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    public void startPlay(int position) {
        // The selected page is found among the attached children by the position stored in each
        // holder tag; if none matches, nothing changes, including mCurPos.
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = viewPager.getChildAt(i);
            final VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // Releasing and detaching first lets the one player be re-added to the new page's
                // container at index 0, beneath that container's other children.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);
                VideoBean.DataBean data = mVideoList.get(position);
                //边播边存
                String videoUrl = mPreloadManager.getPlayUrl(data.getVideo_path());
                mVideoView.setUrl(videoUrl);
                mController.addControlComponent(viewHolder.videoPlayView, true);
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                // The player starts only while the fragment is visible and the item is not type 4;
                // otherwise it stays attached but idle until start or resume is called.
                if (isVisible && data.getType() != 4) {
                    mVideoView.start();
                }
                mCurPos = position;
                GlideUtils.loadUserHeader(context, data.getHead_img(), viewHolder.ivHeader);
                String title = "[" + data.getCate_name() + "]" + data.getTitle();
                viewHolder.mTitle.setText(title);
                viewHolder.mRemark.setText(data.getRemark());
                viewHolder.tvCollectNum.setText(String.valueOf(data.getCollection_num()));
                viewHolder.tvShareNum.setText(String.valueOf(data.getShare_num()));
                viewHolder.tvCommentNum.setText(String.valueOf(data.getComment_num()));
                GlideUtils.loadThumbnail(context, data.getThumb_image_url(), viewHolder.mThumb);
                // auth_status 1 and 2 show fixed labels with the qualification icon hidden; any
                // other value shows the icon and the item's own label.
                if (data.getAuth_status() == 1) {
                    viewHolder.ivQualification.setVisibility(View.GONE);
                    viewHolder.tvAuth.setText("未认证");
                } else if (data.getAuth_status() == 2) {
                    viewHolder.ivQualification.setVisibility(View.GONE);
                    viewHolder.tvAuth.setText("实名认证");
                } else {
                    viewHolder.ivQualification.setVisibility(View.VISIBLE);
                    viewHolder.tvAuth.setText(data.getLabel());
                }
                // The follow button is hidden on the viewer's own items; otherwise its icon
                // follows is_follow, where 0 shows the add icon.
                if (data.getIs_me() == 0) {
                    viewHolder.ivFollow.setVisibility(View.VISIBLE);
                    if (data.getIs_follow() == 0) {
                        viewHolder.ivFollow.setImageResource(R.mipmap.ic_add_flag);
                    } else {
                        viewHolder.ivFollow.setImageResource(R.mipmap.icon_select_yes);
                    }
                } else {
                    viewHolder.ivFollow.setVisibility(View.GONE);
                }
                if (data.getIs_collection() == 0) {
                    viewHolder.ivCollect.setImageResource(R.mipmap.ic_video_start);
                } else {
                    viewHolder.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
                }
                // Type 1 shows the gift button to viewers other than the author and an optional
                // friend label. Type 3 shows the live schedule text. Type 4 shows the live button
                // and the header back view, and each branch hides the overlays it lists.
                if (1 == data.getType()) {
                    //礼物
                    if (data.getUser_id() == UserUtil.getUserId(getContext())) {
                        viewHolder.clvGift.setVisibility(View.GONE);
                    } else {
                        viewHolder.clvGift.setVisibility(View.VISIBLE);
                    }
                    //广告
                    viewHolder.tvAdver.setVisibility(View.GONE);
                    //预告
                    viewHolder.tvNotice.setVisibility(View.GONE);
                    //直播
                    viewHolder.ivLive.setVisibility(View.GONE);
                    //好友
                    if (TextUtils.isEmpty(data.getFriend_label())) {
                        viewHolder.tvFriend.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvFriend.setVisibility(View.VISIBLE);
                        viewHolder.tvFriend.setText(data.getFriend_label());
                    }

                    viewHolder.ivHeaderBack.setVisibility(View.GONE);

                } else if (2 == data.getType()) {
                    //礼物
                    viewHolder.clvGift.setVisibility(View.GONE);
                    //好友
                    viewHolder.tvFriend.setVisibility(View.GONE);
                    //预告
                    viewHolder.tvNotice.setVisibility(View.GONE);
                    //直播
                    viewHolder.ivLive.setVisibility(View.GONE);
                    //直播的头像返回
                    viewHolder.ivHeaderBack.setVisibility(View.GONE);
                } else if (3 == data.getType()) {
                    //礼物
                    viewHolder.clvGift.setVisibility(View.GONE);
                    //好友
                    viewHolder.tvFriend.setVisibility(View.GONE);
                    //广告
                    viewHolder.tvAdver.setVisibility(View.GONE);
                    //预告
                    viewHolder.tvNotice.setVisibility(View.VISIBLE);
                    String notice = "直播预告：" + data.getLive_date() + " " + data.getStart_time() + "-" + data.getEnd_time();
                    viewHolder.tvNotice.setText(notice);
                    //直播
                    viewHolder.ivLive.setVisibility(View.GONE);
                    //直播的头像返回
                    viewHolder.ivHeaderBack.setVisibility(View.GONE);

                } else if (4 == data.getType()) {
                    //礼物
                    viewHolder.clvGift.setVisibility(View.GONE);
                    //好友
                    viewHolder.tvFriend.setVisibility(View.GONE);
                    //广告
                    viewHolder.tvAdver.setVisibility(View.GONE);
                    //预告
                    viewHolder.tvNotice.setVisibility(View.GONE);
                    //直播
                    viewHolder.ivLive.setVisibility(View.VISIBLE);
                    //直播的头像返回
                    viewHolder.ivHeaderBack.setVisibility(View.VISIBLE);
                }
                viewHolder.tvName.setText(data.getUser_nickname());
                // Click listeners are bound only on the page that gets the player, and each
                // captures this item and position so a later tap reports the right entry.
                viewHolder.clvGift.setOnClickListener(v -> onGiftClick(data));
                viewHolder.ivCollect.setOnClickListener(v -> collectClick(data, position, viewHolder.ivCollect, viewHolder.tvCollectNum));
                viewHolder.ivReply.setOnClickListener(v -> onReplyClick(data, position, viewHolder.tvCommentNum));
                viewHolder.ivShare.setOnClickListener(v -> shareClick(data, position, viewHolder.tvShareNum));
                // The follow flag passed to onFollowClick is read when the tap happens, so it
                // includes any is_follow change made since binding.
                viewHolder.ivFollow.setOnClickListener(v -> onFollowClick(data, position, viewHolder.ivFollow, data.getIs_follow() == 0));
                viewHolder.ivHeader.setOnClickListener(v -> onHeaderClick(data, position, viewHolder.ivFollow));
                viewHolder.tvAdver.setOnClickListener(v -> onSeeAdvertisement(data, position));
                viewHolder.ivLive.setOnClickListener(v -> toLive(data, position));
                // Only the first matching child is bound and played.
                break;
            }
        }
    }

    private void isRefresh(int position) {
        LogUtils.e("isRefresh", "   isRefresh  " + position);
        // Pull-to-refresh is enabled only while item 0 is selected.
        stfLayout.setEnableRefresh(position == 0);

    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    /**
     * Appends the items and jumps to currentItem, then posts startPlay so the child search runs
     * after the pager has had a chance to add the new pages.
     */
    void updateVideoList(List<VideoBean.DataBean> videoBeans, int currentItem) {
        addData(videoBeans);
        viewPager.setCurrentItem(currentItem);
        viewPager.post(() -> startPlay(currentItem));
    }

    public void addData(List<VideoBean.DataBean> beans) {
        // Appends without clearing; when page 1 is replaced, the caller clears mVideoList first.
        mVideoList.addAll(beans);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVideoListSuccess(VideoBean videoBean, String isRefresh) {
        // isInfo is used only until the first answer after it was set, and is cleared for every
        // answer.
        presenter.setIsInfo("");
        // Both refresh and load-more indicators are finished whatever the answer is.
        stfLayout.finishRefresh();
        stfLayout.finishLoadMore();
        // A null answer empties the list and shows the empty state.
        if (videoBean == null) {
            mVideoList.clear();
            videoAdapter.notifyDataSetChanged();
            showViewEmpty();
            return;
        }
        int lastPage = videoBean.getLast_page();
        LogUtils.e("111", "页数：" + page + "最终页数：" + lastPage + "  返回后传递过来的videobean:" + videoBean.toString());
        // Page 1 replaces the list and plays item 0, and a page 1 with no data shows the empty
        // state; a later page with no data adds nothing.
        if (page == 1) {
            if (videoBean.getData() == null) {
                mVideoList.clear();
                videoAdapter.notifyDataSetChanged();
                showViewEmpty();
                return;
            }
            if (!mVideoList.isEmpty()) {
                mVideoList.clear();
            }
            updateVideoList(setGiftLists(videoBean), 0);
        } else {
            if (videoBean.getData() != null) {
                addData(setGiftLists(videoBean));
            }
        }
        // An isRefresh of "1" from the presenter turns pull-to-refresh off after the list is
        // handled.
        if ("1".equals(isRefresh)) {
            stfLayout.setEnableRefresh(false);
        }
        // Example: last_page 3 with current_page 3 marks no more data and leaves pull-up on to
        // show it, while current_page 2 disables pull-up and onPageSelected loads ahead instead.
        if (lastPage == videoBean.getCurrent_page()) {
            stfLayout.setNoMoreData(true);
            stfLayout.setEnableLoadMore(true);
        } else {
            stfLayout.setEnableLoadMore(false);
        }

    }

    /**
     * 打赏
     *
     * @param giftData 礼物列表
     * @param targetId 目标视频id
     */
    @Override
    public void getGiftSuccess(List<GiftBean> giftData, String currencyValue, String targetId) {
        // A null gift list shows nothing; otherwise the popup sends a reward for targetId using
        // the chosen gift's id.
        if (giftData != null) {
            tipPop = new TipPop.Builder(getActivity()).setTheme(TipPop.Theme.DARK).setGiftBeans(giftData).setUserMoney(currencyValue)
                    .setTipListener((pop, bean) -> presenter.onReward(targetId, String.valueOf(bean.getId()))).build();
            tipPop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);
        }

    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.show(context, "打赏成功");
        // The balance is requested again after a reward, and getMyCurrencySuccess writes it into
        // tipPop.
        presenter.getMyCurrency();
        AssetFileDescriptor descriptor;
        try {
            // The sound asset plays after the toast; an IOException while opening or preparing it
            // is printed and ignored.
            descriptor = context.getAssets().openFd("bingo.mp3");
            player = new MediaPlayer();
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden behind another tab is resumed with its activity but stays unseen.
        isVisible = !isHidden();
        // The first resume after the view is created loads page 1 (page is reset so the answer
        // replaces the list and starts playback). Later resumes only resume the existing player,
        // and only while the fragment is shown.
        if (isFirst) {
            page = 1;
            presenter.getData();
            isFirst = false;
        } else if (isVisible) {
            // Pauses from onPause are undone here; a hidden fragment resumes in onHiddenChanged.
            mVideoView.resume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        StatusBarUtils.setAndroidNativeLightStatusBar(requireActivity(), true);
        isVisible = false;
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses the player, and with isVisible false neither startPlay nor the state
        // listener lets playback run.
        if (hidden) {
            isVisible = false;
            if (mVideoView != null) {
                mVideoView.pause();
            }
        } else {
            isVisible = true;
            // 切换回来时，恢复播放
            if (isFirst) {
                mVideoView.start();
                isFirst = false;
            } else {
                mVideoView.resume();
            }
        }
    }

    @Override
    public void onCollectSuccess() {
        // The stored flag decides the direction: is_collection 0 with count 5 becomes 1 with 6,
        // and 1 with 6 becomes 0 with 5, with the stored icon and count view updated to match.
        if (mVideoList.get(clickIndex).getIs_collection() == 0) {
            mVideoList.get(clickIndex).setIs_collection(1);
            mVideoList.get(clickIndex).setCollection_num(mVideoList.get(clickIndex).getCollection_num() + 1);
            mCollect.setImageResource(R.mipmap.icon_collect_yes);
            collectionNum.setText(String.valueOf(mVideoList.get(clickIndex).getCollection_num()));
        } else {
            mVideoList.get(clickIndex).setIs_collection(0);
            mVideoList.get(clickIndex).setCollection_num(mVideoList.get(clickIndex).getCollection_num() - 1);
            mCollect.setImageResource(R.mipmap.ic_video_start);
            collectionNum.setText(String.valueOf(mVideoList.get(clickIndex).getCollection_num()));
        }
        // The list is handed back to the adapter so that pages it binds show the new values.
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting isFirst makes the next view load page 1 again in onResume.
        isFirst = true;
        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and reward sound are released with the fragment rather than the view; pending
        // preload tasks are cleared as well.
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (player != null) {
            player.stop();
            player = null;
        }

        mPreloadManager.removeAllPreloadTask();
    }

    @Override
    public void onFollowSuccess() {
        // The new state is the opposite of followState captured at tap time. Example: followState
        // 0 gives 1 and the followed icon.
        int isFollow;
        if (followState == 0) {
            isFollow = 1;
            mFollow.setImageResource(R.mipmap.icon_select_yes);
        } else {
            isFollow = 0;
            mFollow.setImageResource(R.mipmap.ic_add_flag);
        }
        int userId = followUserId;
        // Every loaded item by followUserId gets the new flag, so all pages by that author agree
        // once the adapter rebinds them.
        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {
            if (userId == videoAdapter.getVideoBeans().get(i).getUser_id()) {
                videoAdapter.getVideoBeans().get(i).setIs_follow(isFollow);
            }

        }
        videoAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRewardFail() {
        // The failure popup is created once and reused on later failures.
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(flParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void getMyFriendListsSuccess(List<UserFriend> friendBean, String shareUrl) {
        // This share uses the tapped item's course_id as the resource id, with no title or cover.
        showSharePop(friendBean, mVideoList.get(clickIndex).getCourse_id(), shareUrl, null, null);
    }

    /**
     * 分享视频
     */
    @Override
    public void getMyFriendListsSuccess(List<UserFriend> friendBean, String shareUrl, String author, String shareImageUrl) {
        // A video share uses the item's aid and a title built from the author name, together with
        // the given cover URL.
        showSharePop(friendBean, mVideoList.get(clickIndex).getAid(), shareUrl, "吃我一口安利，今天也是为【" + author + "】疯狂点赞的一天", shareImageUrl);
    }

    @Override
    public void shareFriendSuccess() {
        ToastUtils.show(context, "分享好友成功!");
        // Example: share_num 2 becomes 3, and the count view stored by shareClick shows 3.
        mVideoList.get(clickIndex).setShare_num(mVideoList.get(clickIndex).getShare_num() + 1);
        shareNum.setText(String.valueOf(mVideoList.get(clickIndex).getShare_num()));
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void getMyCurrencySuccess(String currency) {
        // The balance arrives after onRewardSuccess requested it and is shown in the tip popup.
        tipPop.setUserMoney(currency);
    }

    private List<VideoBean.DataBean> setGiftLists(VideoBean videoBean) {
        // Copies the page's items into a new list, giving an empty list when data is null, so
        // callers never append null.
        List<VideoBean.DataBean> dataBeans = new ArrayList<>();
        if (videoBean.getData() != null) {
            dataBeans.addAll(videoBean.getData());
        }
        return dataBeans;
    }

    @Override
    public void shareClick(VideoBean.DataBean data, int position, TextView tvShareNum) {
        // The position and count view are kept for shareFriendSuccess; the share URL, author name
        // and cover go to the presenter with the friend-list request.
        clickIndex = position;
        shareNum = tvShareNum;
        presenter.getMyFriedLists("", 0, data.getShare_video_url(), data.getUser_nickname(),data.getThumb_image_url());
    }

    @Override
    public void collectClick(VideoBean.DataBean data, int position, ImageView ivCollect, TextView textView) {
        // The position, icon and count view are kept for onCollectSuccess, and the request is made
        // with the item's aid.
        clickIndex = position;
        mCollect = ivCollect;
        collectionNum = textView;
        presenter.onCollect(String.valueOf(data.getAid()));
    }

    @Override
    public void onReplyClick(VideoBean.DataBean data, int position, TextView textView) {
        // clickIndex and replyNum let a later "recommendReplySuccess" event raise this page's
        // comment count.
        clickIndex = position;
        replyNum = textView;
        Bundle bundle = new Bundle();
        bundle.putString("videoId", String.valueOf(data.getAid()));
        bundle.putString("userName", data.getUser_nickname());
        bundle.putInt("type", 1);
        App.launch(context, VideoCommentActivity.class, bundle);
    }

    @Override
    public void onGiftClick(VideoBean.DataBean data) {
        // The gift list is fetched for the item's aid, and getGiftSuccess then opens the tip
        // popup.
        presenter.getGift(String.valueOf(data.getAid()));
    }

    @Override
    public void onFollowClick(VideoBean.DataBean data, int position, ImageView mFollow, boolean isFollow) {
        LogUtils.e("userid", " userId  " + data.getUser_id() + "是否关注：" + !isFollow);
        // Following yourself is refused locally; otherwise the author, the current follow flag and
        // the icon are stored for onFollowSuccess before the request.
        if (UserUtil.getUserId(getContext()) == data.getUser_id()) {
            ToastUtils.show(getContext(), "无法关注自己！");
        } else {
            clickIndex = position;
            this.mFollow = mFollow;
            followUserId = data.getUser_id();
            followState = data.getIs_follow();
            presenter.onFollow(String.valueOf(data.getUser_id()));
        }
    }

    @Override
    public void onHeaderClick(VideoBean.DataBean data, int position, ImageView mFollow) {
        // Storing the position and follow icon lets a later RxBus follow event update this page
        // through changeFollowState; tapping your own header opens nothing.
        clickIndex = position;
        this.mFollow = mFollow;
        LogUtils.e("userid", " userId  " + data.getUser_id());
        if (UserUtil.getUserId(getContext()) != data.getUser_id()) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", "" + data.getUser_id());
            bundle.putInt("lastType", 2);
            App.launch(getContext(), PersonHomeActivity.class, bundle);
        }


    }

    @Override
    public void onSeeAdvertisement(VideoBean.DataBean data, int position) {
        Bundle bundle = new Bundle();
        // The item's type and course_id are passed as strings to the live details screen.
        bundle.putString("type", String.valueOf(data.getType()));
        bundle.putString("courseId", String.valueOf(data.getCourse_id()));
        App.launch(context, LiveDetailsActivity.class, bundle);
    }

    @Override
    public void toLive(VideoBean.DataBean data, int position) {
        Bundle bundle = new Bundle();
        // The live viewer gets the item's aid, its share URL and the page position.
        bundle.putString("listId", String.valueOf(data.getAid()));
        bundle.putString("shareUrl", String.valueOf(data.getShare_url()));
        bundle.putInt("livePosition", position);
        App.launch(getActivity(), LookLiveActivity.class, bundle);
    }

    @Override
    public void getGiftSuccess(List<GiftBean> giftData) {

    }

    public void shareFriends(String title, String content, String imgUrl) {
        // Forwards the friend share to the presenter; showSharePop passes the friend id, "1" and
        // the resource id in these three slots.
        presenter.shareFriend(title, content, imgUrl);
    }

    /**
     * 修改关注情况
     *
     * @param isFollow
     */
    private void changeFollowState(int isFollow) {
        // The follow icon of the last tapped page is set first, then is_follow changes for every
        // loaded item whose author matches the item at clickIndex.
        if (isFollow == 1) {
            mFollow.setImageResource(R.mipmap.icon_select_yes);
        } else {
            mFollow.setImageResource(R.mipmap.ic_add_flag);
        }
        int userId = videoAdapter.getVideoBeans().get(clickIndex).getUser_id();

        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {
            if (userId == videoAdapter.getVideoBeans().get(i).getUser_id()) {
                videoAdapter.getVideoBeans().get(i).setIs_follow(isFollow);
            }

        }
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * The app's share popup for a speech: a friend tapped is shared to through the server, WeChat,
     * Moments and QQ share the video's link with the title and cover given (none for null).
     */
    private void showSharePop(List<UserFriend> friends, int id, String url, String title, String image) {
        WorkShareBean share = new WorkShareBean();
        share.url = url;
        share.title = title;
        share.image = image;
        // The popup is rebuilt on every share with the tapped item's author, the given resource
        // id, two fixed values of 1, and the WeChat, Moments and QQ targets.
        sharePop = new SharePop(context, mVideoList.get(clickIndex).getUser_id(), id, 1, 1, new ArrayList<>(Arrays.asList(
                ShareBean.ShareType.SHARE_WECHAT.shareBean, ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean, ShareBean.ShareType.SHARE_QQ.shareBean)));
        sharePop.setShareListener(new SharePop.SimpleShareListener() {
            @Override
            public void shareFriends(Integer resourceId, Integer friendId, Integer resourceType) {
                // A friend share goes through the server with the friend id, "1" and the resource
                // id, while the platform shares below reuse the same link, title and cover.
                SpeakRecommendFragment.this.shareFriends(String.valueOf(friendId), "1", String.valueOf(resourceId));
            }

            @Override
            public void shareToWechat(int resourceId) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, share);
            }

            @Override
            public void shareToWechatCircle(int resourceId) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, share);
            }

            @Override
            public void shareToQq(int resourceId) {
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, share);
            }
        });
        sharePop.setFriendBeans(friends);
        sharePop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);
    }
}
