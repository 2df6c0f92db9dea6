/*
 * Shows a vertical, swipeable feed of videos and handles the follow, collect, comment, share, gift
 * and live actions on each one. A VerticalViewPager is backed by VideoAdapter over mVideoList, and
 * a single IjkVideoView is moved into whichever page is selected. The presenter loads pages of 20:
 * page 1 replaces the list and starts playback at item 0, while later pages are appended. Each tap
 * handler saves the tapped position in clickIndex, plus the views it needs. The presenter's
 * success callbacks then update mVideoList at that index and those saved views. RxBus events from
 * other screens update follow state and comment counts the same way.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zenroza.biosphere.bean.RxBusMarkBeanVideoFollow;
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
 * 关注
 */
@SuppressLint("NonConstantResourceId")
public class SpeakFollowFragment extends StatusFragment<VideoListPresenter> implements VideoListContract.View, VideoAdapter.onAdapterClickListener {
    @BindView(R.id.stf_layout)
    SmartRefreshLayout stfLayout;
    @BindView(R.id.view_pager)
    VerticalViewPager viewPager;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    @BindView(R.id.view_status)
    View statusView;
    /**
     * Page number sent with the next list request. When it is 1, getVideoListSuccess replaces the
     * list; any other value appends to it.
     */
    private int page = 1;
    /**
     * True while the next onResume should load page 1. It is cleared after that load and set again
     * in onDestroyView.
     */
    private boolean isFirst = true;

    /**
     * The same list object is handed to VideoAdapter in initViewPager. Code that changes it calls
     * notifyDataSetChanged or setVideoBeans afterwards.
     */
    private List<VideoBean.DataBean> mVideoList;
    /**
     * Obtained in init. startPlay uses it to resolve play URLs, and the pager's scroll states
     * pause or resume preloading around mCurPos.
     */
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    /**
     * Position most recently bound by startPlay. It is the anchor the preload manager pauses and
     * resumes around.
     */
    private int mCurPos = 0;
    /**
     * One player reused for every page. startPlay detaches it from the previous page's container
     * and adds it to the selected one.
     */
    private IjkVideoView mVideoView;
    private VideoAdapter videoAdapter;
    private String type = "";
    private MediaPlayer player;
    /**
     * True between onResume and onPause. startPlay only auto-starts playback while it is true, and
     * the state listener pauses any playback that begins while it is false.
     */
    private boolean isVisible;
    /**
     * The follow and collect icons of the most recently tapped item. onFollowSuccess,
     * changeFollowState and onCollectSuccess redraw these saved icons rather than looking them up.
     */
    private ImageView mFollow, mCollect;
    private SharePop sharePop;
    /**
     * Position of the last tapped item. Success callbacks, the share popup and RxBus handlers read
     * mVideoList at this index, so they act on the tapped item even if the user has swiped away
     * since.
     */
    private int clickIndex = 0;
    // The author and old is_follow of the video whose follow request was last sent, taken at tap time.
    private int followUserId = 0;
    private int followState = 0;
    /**
     * Count labels saved by the reply, share and collect taps, so the matching success callbacks
     * can write the new numbers into them.
     */
    private TextView replyNum, shareNum, collectionNum;
    private RewardFailPop rewardFailPop;
    private TipPop tipPop;

    /**
     * Puts the feed type into the arguments bundle. init throws if the fragment was built without
     * arguments, so creation has to go through one of these factories.
     */
    public static SpeakFollowFragment newInstance(String type) {
        SpeakFollowFragment fragment = new SpeakFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores a video id and is_info flag. init forwards both to the presenter so the first
     * load can be aimed at that video.
     */
    public static SpeakFollowFragment newInstance(String type, String videoId, String isInfo) {
        SpeakFollowFragment fragment = new SpeakFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("videoId", videoId);
        bundle.putString("is_info", isInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected VideoListPresenter initPresenter() {
        return new VideoListPresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    /**
     * Stores the new type and reloads from page 1, so the answer replaces the list. It returns
     * silently if the presenter has not been created yet.
     */
    public void reFreshList(String type, String videoId) {
        this.type = type;
        if (presenter == null) {
            return;
        }
        page = 1;
        presenter.setType(this.type);
        presenter.setVideoId(videoId);
        presenter.getData();
    }

    /**
     * 视频播放关注界面刷新
     */
    public void reFreshList(String scope, String audio_id, String is_info) {
        // Reloads page 1 for the currently stored type with an empty video id, using the same
        // getVideoList request as pull-to-refresh.
        if (presenter == null) {
            return;
        }
        page = 1;

        presenter.getVideoList(this.type, "", "20", String.valueOf(page));
    }

    @Override
    protected void init() {
        // Views are set up before the arguments are read. No data is requested here; the first
        // load happens in onResume while isFirst is true.
        if (getArguments() == null) {
            throw new RuntimeException("应该通过newInstance方法创建对象");
        }
        viewPager.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        initViewPager();
        initVideoView();
        type = getArguments().getString("type");
        String videoId = getArguments().getString("videoId");
        String isInfo = getArguments().getString("is_info");
        mPreloadManager = PreloadManager.getInstance(context);
        presenter.setType(type);
        // With no video id, the presenter's id is cleared and is_info is left as it was. Otherwise
        // both are set, and getVideoListSuccess clears is_info once the first answer arrives.
        if (StringUtils.isEmpty(videoId)) {
            presenter.setVideoId("");
        } else {
            presenter.setIsInfo(isInfo);
            presenter.setVideoId(videoId);
        }
        // addSubscription registers the disposable under this fragment, which lets
        // unSubscribe(this) in onDestroyView dispose both subscriptions created here.
        RxBus.getInstance().toObservable(RxBusMarkBeanVideoFollow.class)
                .doOnSubscribe(d -> RxBus.getInstance().addSubscription(this, d))
                .subscribe(new RxBasicsObserver<RxBusMarkBeanVideoFollow>() {
                    @Override
                    protected void success(RxBusMarkBeanVideoFollow message) {
                        // This subscription is disposed in onDestroyView; events that arrive
                        // after the fragment is destroyed are ignored.
                        if (SpeakFollowFragment.this.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED){
                            return;
                        }
                        // changeFollowState applies the new state to the author of the item at
                        // clickIndex and redraws mFollow. Both were saved by the last follow or
                        // header tap.
                        changeFollowState(message.getIsFollow());
                    }
                });
        RxBus.getInstance().toObservable(String.class)
                .doOnSubscribe(d -> RxBus.getInstance().addSubscription(this, d))
                .subscribe(new RxBasicsObserver<String>() {
                    @Override
                    protected void success(String message) {
                        // This is matched on a plain string event; the reply counter and view are
                        // the ones saved by the last onReplyClick, and the event is ignored
                        // before any reply click.
                        if ("followReplySuccess".equals(message) && replyNum != null) {
                            // The model's comment_num is raised first, then the saved label shows
                            // the new value. For example, 7 becomes 8. Finally the list is handed
                            // back to the adapter.
                            mVideoList.get(clickIndex).setComment_num(mVideoList.get(clickIndex).getComment_num() + 1);
                            replyNum.setText(String.valueOf(mVideoList.get(clickIndex).getComment_num()));
                            videoAdapter.setVideoBeans(mVideoList);
                        }
                    }
                });
    }

    /**
     * Releases any earlier player, then creates a looping player and a TikTokController. The
     * controller is attached to a page only in startPlay.
     */
    private void initVideoView() {
        if (mVideoView != null) {
            mVideoView.release();
        }
        mVideoView = new IjkVideoView(context);
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(6);
        mController = new TikTokController(context);
        // Playback can reach the playing state after onPause has cleared isVisible, for example
        // when a start issued earlier completes late. This listener pauses it again.
        mVideoView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                if (playState == VideoView.STATE_PLAYING && !isVisible) {
                    if (mVideoView != null) {
                        mVideoView.pause();
                    }
                }
            }
        });
    }

    private void initViewPager() {
        mVideoList = new ArrayList<>();
        // ViewPager keeps four pages on each side of the current one attached. startPlay can only
        // bind a position whose page view is among the pager's children.
        viewPager.setOffscreenPageLimit(4);
        videoAdapter = new VideoAdapter(mVideoList, this, getContext());
        viewPager.setAdapter(videoAdapter);
        // The load-more footer starts disabled. onPageSelected enables it only on the last item,
        // and getVideoListSuccess enables it once the last page has been reached.
        stfLayout.setEnableLoadMore(false);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        stfLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getVideoList(type, "", "20", String.valueOf(page));
        });
        stfLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            presenter.getVideoList(type, "", "20", String.valueOf(page));
        });
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // mCurItem is the current item captured when a drag starts. mIsReverseScroll becomes
            // true when the scrolled position falls below it, meaning the user is moving toward
            // earlier items. The direction is passed to the preload manager.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // When scrolling forward, onPageScrolled reports the current item itself, so the
                // direction is left unchanged. Going back from item 5 reports 4, and 4 < 5 marks a
                // reverse scroll.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pull-to-refresh is allowed only on item 0. The selected page then gets the
                // player.
                isRefresh(position);
                startPlay(position);
                // Prefetches the next page one item before the end. With 20 items loaded,
                // selecting index 18 requests page 2. Selecting index 19 turns on the load-more
                // footer and clears its no-more-data mark.
                if (position == mVideoList.size() - 2) {
                    page++;
                    presenter.getVideoList(type, "", "20", String.valueOf(page));
                }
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
                // Captures the item the drag starts from, so onPageScrolled can compare positions
                // against it.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = viewPager.getCurrentItem();
                }
                // Preloading runs only while the pager is idle and is paused during drags and
                // settling.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * Looks for the attached child whose ViewHolder tag holds this position. If the page is not
     * attached, nothing happens. The player is released and detached, given the controller and
     * URL, and inserted into the page. The page's overlay is then filled from the bean and its
     * click listeners are set.
     */
    public void startPlay(int position) {
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = viewPager.getChildAt(i);
            VideoAdapter.ViewHolder tag = (VideoAdapter.ViewHolder) itemView.getTag();
            if (tag.mPosition != position) {
                continue;
            }
            // Releasing before detaching stops the previous page's playback. The same player
            // instance then receives the new URL.
            mVideoView.release();
            Utils.removeViewFormParent(mVideoView);
            VideoBean.DataBean videoBean = mVideoList.get(position);
            String videoPath = videoBean.getVideo_path();
            // The URL returned by the preload manager is played instead of the bean's raw path.
            videoPath = mPreloadManager.getPlayUrl(videoPath);
            mController.addControlComponent(tag.videoPlayView, true);
            mVideoView.setVideoController(mController);
            mVideoView.setUrl(videoPath);
            LogUtils.e("videoPath", "videoPath   " + videoPath);
            // Index 0 places the player beneath the container's other children, so overlay views
            // stay on top.
            tag.mPlayerContainer.addView(mVideoView, 0);
            //小直播不自动播放（类型4）
            if (isVisible&&videoBean.getType()!=4) {
                mVideoView.start();
            }
            // Recorded even when playback did not start, because the preload calls in the scroll
            // listener anchor on this position.
            mCurPos = position;
            GlideUtils.loadUserHeader(context, videoBean.getHead_img(), tag.ivHeader);
            String title = "[" + videoBean.getCate_name() + "]" + videoBean.getTitle();
            tag.mTitle.setText(title);
            tag.mRemark.setText(videoBean.getRemark());
            tag.tvCollectNum.setText(String.valueOf(videoBean.getCollection_num()));
            tag.tvShareNum.setText(String.valueOf(videoBean.getShare_num()));
            tag.tvCommentNum.setText(String.valueOf(videoBean.getComment_num()));
            // Auth status 1 and 2 hide the qualification icon and show fixed texts. Any other
            // value shows the icon along with the server-supplied label.
            if (videoBean.getAuth_status() == 1) {
                tag.ivQualification.setVisibility(View.GONE);
                tag.tvAuth.setText("未认证");
            } else if (videoBean.getAuth_status() == 2) {
                tag.ivQualification.setVisibility(View.GONE);
                tag.tvAuth.setText("实名认证");
            } else {
                tag.ivQualification.setVisibility(View.VISIBLE);
                tag.tvAuth.setText(videoBean.getLabel());
            }
            // The follow button is hidden on the user's own videos. Otherwise its icon reflects
            // is_follow, where 0 shows the add icon.
            if (videoBean.getIs_me() == 0) {//不是自己
                tag.ivFollow.setVisibility(View.VISIBLE);
                if (videoBean.getIs_follow() == 0) {
                    tag.ivFollow.setImageResource(R.mipmap.ic_add_flag);
                } else {
                    tag.ivFollow.setImageResource(R.mipmap.icon_select_yes);
                }
            } else {//自己
                tag.ivFollow.setVisibility(View.GONE);
            }
            if (videoBean.getIs_collection() == 0) {
                tag.ivCollect.setImageResource(R.mipmap.ic_video_start);
            } else {
                tag.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
            }
            // Each video type sets its own combination of visible views. Type 2 does not touch
            // tvAdver, and types outside 1 to 4 change none of these views, so those keep whatever
            // visibility they already had.
            if (videoBean.getType() == 1) {
                if (videoBean.getUser_id() == UserUtil.getUserId(getContext())) {
                    tag.clvGift.setVisibility(View.GONE);
                } else {
                    tag.clvGift.setVisibility(View.VISIBLE);
                }
                tag.tvAdver.setVisibility(View.GONE);
                tag.tvNotice.setVisibility(View.GONE);
                tag.ivLive.setVisibility(View.GONE);
                if (TextUtils.isEmpty(videoBean.getFriend_label())) {
                    tag.tvFriend.setVisibility(View.GONE);
                } else {
                    tag.tvFriend.setVisibility(View.VISIBLE);
                    tag.tvFriend.setText(videoBean.getFriend_label());
                }
                tag.ivHeaderBack.setVisibility(View.GONE);
            } else if (videoBean.getType() == 2) {
                tag.clvGift.setVisibility(View.GONE);
                tag.tvFriend.setVisibility(View.GONE);
                tag.tvNotice.setVisibility(View.GONE);
                tag.ivLive.setVisibility(View.GONE);
                tag.ivHeaderBack.setVisibility(View.GONE);
            } else if (videoBean.getType() == 3) {
                tag.clvGift.setVisibility(View.GONE);
                tag.tvFriend.setVisibility(View.GONE);
                tag.tvAdver.setVisibility(View.GONE);
                tag.tvNotice.setVisibility(View.VISIBLE);
                // Combines the live date, start time and end time into one notice, for example
                // "直播预告：date 10:00-11:00".
                String notice = "直播预告：" + videoBean.getLive_date() + " " + videoBean.getStart_time() + "-" + videoBean.getEnd_time();
                tag.tvNotice.setText(notice);
                tag.ivLive.setVisibility(View.GONE);
                tag.ivHeaderBack.setVisibility(View.GONE);
            } else if (videoBean.getType() == 4) {
                tag.clvGift.setVisibility(View.GONE);
                tag.tvFriend.setVisibility(View.GONE);
                tag.tvAdver.setVisibility(View.GONE);
                tag.tvNotice.setVisibility(View.GONE);
                tag.ivLive.setVisibility(View.VISIBLE);
                tag.ivHeaderBack.setVisibility(View.VISIBLE);
            }
            tag.tvName.setText(videoBean.getUser_nickname());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tag.clvGift.setOnClickListener(v -> onGiftClick(videoBean));
            tag.ivCollect.setOnClickListener(v -> collectClick(videoBean, position, tag.ivCollect, tag.tvCollectNum));
            tag.ivReply.setOnClickListener(v -> onReplyClick(videoBean, position, tag.tvCommentNum));
            tag.ivShare.setOnClickListener(v -> shareClick(videoBean, position, tag.tvShareNum));
            // The boolean is read from the bean when the tap happens. onFollowClick itself bases
            // its snapshot on the bean's is_follow.
            tag.ivFollow.setOnClickListener(v -> onFollowClick(videoBean, position, tag.ivFollow, videoBean.getIs_follow() == 0));
            tag.ivHeader.setOnClickListener(v -> onHeaderClick(videoBean, position, tag.ivFollow));
            tag.tvAdver.setOnClickListener(v -> onSeeAdvertisement(videoBean, position));
            tag.ivLive.setOnClickListener(v -> toLive(videoBean, position));
            // Only one child can carry the position, so the scan stops after binding it.
            break;
        }
    }

    //只在第一页允许下拉刷新
    private void isRefresh(int position) {
        LogUtils.e("isRefresh", "   isRefresh  " + position);
        if (position == 0) {
            stfLayout.setEnableRefresh(true);
        } else {
            stfLayout.setEnableRefresh(false);
        }
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    /**
     * Appends the items, jumps to the position, and defers startPlay with post. This gives the
     * pager a chance to create the page views that startPlay searches its children for.
     */
    void updateVideoList(List<VideoBean.DataBean> bean, int position) {
        addData(bean);
        viewPager.setCurrentItem(position);
        viewPager.post(() -> startPlay(position));
    }

    public void addData(List<VideoBean.DataBean> list) {
        mVideoList.addAll(list);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVideoListSuccess(VideoBean bean, String count) {
        presenter.setIsInfo("");
        stfLayout.finishRefresh();
        stfLayout.finishLoadMore();
        if (bean == null) {
            mVideoList.clear();
            videoAdapter.notifyDataSetChanged();
            showViewEmpty();
            return;
        }
        int lastPage = bean.getLast_page();
        LogUtils.e("111","页数："+page+"最终页数："+lastPage+"  返回后传递过来的videobean:"+bean.toString());
        // On page 1 the old items are cleared before the new ones are added, and playback starts
        // at item 0. On later pages a null data list adds nothing.
        if (page == 1) {
            if (bean.getData() == null) {
                mVideoList.clear();
                videoAdapter.notifyDataSetChanged();
                showViewEmpty();
                return;
            } else {
                if (!mVideoList.isEmpty()) {
                    mVideoList.clear();
                }
                updateVideoList(setGiftLists(bean), 0);
            }
        } else {
            if (bean.getData() != null) {
                addData(setGiftLists(bean));
            }
        }
        // Reaching the last page shows the no-more-data footer. For example, last_page 3 with
        // current_page 3 marks the end, while current_page 2 keeps load-more off until the user
        // reaches the last item.
        if (lastPage == bean.getCurrent_page()) {
            // 加载完毕
            stfLayout.setNoMoreData(true);
            stfLayout.setEnableLoadMore(true);
        } else {
            stfLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Copies the page's data into a new list, which is empty when the data is null. The copy is
     * what gets appended to mVideoList.
     */
    private List<VideoBean.DataBean> setGiftLists(VideoBean videoBean) {
        List<VideoBean.DataBean> list = new ArrayList<>();
        if (videoBean.getData() != null) {
            list.addAll(videoBean.getData());
        }
        return list;
    }

    @Override
    public void shareClick(VideoBean.DataBean videoBean, int clickIndex, TextView tv_share_num) {
        this.clickIndex = clickIndex;
        shareNum = tv_share_num;
        presenter.getMyFriedLists("", 0, videoBean.getShare_video_url(), videoBean.getUser_nickname(), videoBean.getThumb_image_url());
    }

    @Override
    public void collectClick(VideoBean.DataBean videoBean, int clickIndex, ImageView ivCollect, TextView tv_collect_num) {
        this.clickIndex = clickIndex;
        this.mCollect = ivCollect;
        this.collectionNum = tv_collect_num;
        presenter.onCollect(String.valueOf(videoBean.getAid()));
    }

    @Override
    public void onReplyClick(VideoBean.DataBean videoBean, int clickIndex, TextView tv_comment_num) {
        this.clickIndex = clickIndex;
        this.replyNum = tv_comment_num;
        Bundle bundle = new Bundle();
        bundle.putString("videoId", String.valueOf(videoBean.getAid()));
        bundle.putString("userName", videoBean.getUser_nickname());
        bundle.putInt("type", 2);
        App.launch(context, VideoCommentActivity.class, bundle);
    }

    @Override
    public void onGiftClick(VideoBean.DataBean videoBean) {
        presenter.getGift(String.valueOf(videoBean.getAid()));
    }

    @Override
    public void onFollowClick(VideoBean.DataBean videoBean, int clickIndex, ImageView ivFollow, boolean isFollow) {
        LogUtils.e("userid", " userId  " + videoBean.getUser_id() + "是否关注：" + !isFollow);
        if (UserUtil.getUserId(getContext()) == videoBean.getUser_id()) {
            ToastUtils.show(getContext(), "无法关注自己！");
        } else {
            this.clickIndex = clickIndex;
            this.mFollow = ivFollow;
            followUserId = videoBean.getUser_id();
            followState = videoBean.getIs_follow();
            presenter.onFollow(String.valueOf(videoBean.getUser_id()));
        }
    }

    @Override
    public void onHeaderClick(VideoBean.DataBean videoBean, int clickIndex, ImageView ivFollow) {
        this.clickIndex = clickIndex;
        this.mFollow = ivFollow;
        LogUtils.e("userid", " userId  " + videoBean.getUser_id());
        if (UserUtil.getUserId(getContext()) != videoBean.getUser_id()) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", videoBean.getUser_id() + "");
            bundle.putInt("lastType", 3);
            App.launch(getContext(), PersonHomeActivity.class, bundle);
        }
    }

    @Override
    public void onSeeAdvertisement(VideoBean.DataBean videoBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("type", String.valueOf(videoBean.getType()));
        bundle.putString("courseId", String.valueOf(videoBean.getCourse_id()));
        App.launch(context, LiveDetailsActivity.class, bundle);
    }

    @Override
    public void toLive(VideoBean.DataBean videoBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("listId", String.valueOf(videoBean.getAid()));
        bundle.putString("shareUrl", String.valueOf(videoBean.getShare_url()));
        bundle.putInt("livePosition", position);
        App.launch(getActivity(), LookLiveActivity.class, bundle);
    }

    /**
     * Forwards the popup's friend share to the presenter. shareFriendSuccess reports the result.
     */
    public void shareFriends(String friendId, String title, String description) {
        presenter.shareFriend(friendId, title, description);
    }

    /**
     * The first resume after the view is created triggers the initial load of page 1; later
     * resumes only resume the player. onDestroyView resets isFirst, so a recreated view loads
     * again, with page reset so the answer replaces the list and starts playback.
     */
    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // mVideoView is created in init, so a resume before init does nothing here.
        if (mVideoView != null) {
            if (isFirst) {
                page = 1;
                presenter.getData();
                isFirst = false;
            } else {
                mVideoView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores a light status bar while this screen is hidden, then pauses playback.
        StatusBarUtils.setAndroidNativeLightStatusBar(requireActivity(), true);
        isVisible = false;
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void getGiftSuccess(List<GiftBean> beans) {

    }

    @Override
    public void getGiftSuccess(List<GiftBean> bean, String userMoney, String targetId) {
        if (bean != null) {
            tipPop = new TipPop.Builder(getActivity()).setTheme(TipPop.Theme.DARK).setGiftBeans(bean).setUserMoney(userMoney)
                    .setTipListener((pop, giftBean) -> presenter.onReward(targetId, String.valueOf(giftBean.getId()))).build();
            tipPop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.show(context, "打赏成功");
        presenter.getMyCurrency();
        //打赏播放器
        try {
            AssetFileDescriptor afd;
            afd = context.getAssets().openFd("bingo.mp3");
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start(); //开始播放
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCollectSuccess() {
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
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirst = true;
        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (player != null) {
            player.stop();
            player = null;
        }
        mPreloadManager.removeAllPreloadTask();
    }

    /**
     * 关注成功
     */
    @Override
    public void onFollowSuccess() {
        // The new state is the opposite of the state taken at tap time, because the
        // follow call does not return the resulting state.
        int isFollow;
        if (followState == 0) {
            isFollow = 1;
            mFollow.setImageResource(R.mipmap.icon_select_yes);
        } else {
            isFollow = 0;
            mFollow.setImageResource(R.mipmap.ic_add_flag);
        }

        // Every loaded video by the same author gets the new state. For example, if author 42 has
        // three videos in the list, all three flip, and the adapter redraws them.
        int userId = followUserId;
        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {
            if (userId == videoAdapter.getVideoBeans().get(i).getUser_id()) {
                videoAdapter.getVideoBeans().get(i).setIs_follow(isFollow);
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRewardFail() {
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(flParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void getMyFriendListsSuccess(List<UserFriend> bean, String shareVideoUrl) {
        showSharePop(bean, mVideoList.get(clickIndex).getCourse_id(), shareVideoUrl, null, null);
    }

    @Override
    public void getMyFriendListsSuccess(List<UserFriend> bean, String shareVideoUrl, String userName, String thumb) {
        // The title embeds the author's nickname, and the thumbnail becomes the shared image.
        showSharePop(bean, mVideoList.get(clickIndex).getCourse_id(), shareVideoUrl, "吃我一口安利，今天也是为【" + userName + "】疯狂点赞的一天", thumb);
    }

    @Override
    public void shareFriendSuccess() {
        ToastUtils.show(context, "分享好友成功!");
        mVideoList.get(clickIndex).setShare_num(mVideoList.get(clickIndex).getShare_num() + 1);
        shareNum.setText(String.valueOf(mVideoList.get(clickIndex).getShare_num()));
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void getMyCurrencySuccess(String logo_cost) {
        tipPop.setUserMoney(logo_cost);
    }

    /**
     * 更新同一作者所有视频的关注状态
     */
    private void changeFollowState(int followState) {
        if (followState == 1) {//1关注
            mFollow.setImageResource(R.mipmap.icon_select_yes);
        } else {//0取消关注
            mFollow.setImageResource(R.mipmap.ic_add_flag);
        }
        // The author is taken from the item at clickIndex, so the last follow or header tap
        // decides which author's videos change.
        int userId = videoAdapter.getVideoBeans().get(clickIndex).getUser_id();
        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {
            if (userId == videoAdapter.getVideoBeans().get(i).getUser_id()) {
                videoAdapter.getVideoBeans().get(i).setIs_follow(followState);
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * The app's share popup for a speech: a friend tapped is shared to through the server, WeChat,
     * Moments and QQ share the video's link with the title and cover given (none for null).
     */
    private void showSharePop(List<UserFriend> friends, int id, String url, String title, String image) {
        // Built once per popup. The three platform callbacks share this same link, title and
        // image.
        WorkShareBean share = new WorkShareBean();
        share.url = url;
        share.title = title;
        share.image = image;
        // A new popup is created on each share, using the author of the item at clickIndex, the
        // given id and the WeChat, Moments and QQ entries.
        sharePop = new SharePop(context, mVideoList.get(clickIndex).getUser_id(), id, 1, 1, new ArrayList<>(Arrays.asList(
                ShareBean.ShareType.SHARE_WECHAT.shareBean, ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean, ShareBean.ShareType.SHARE_QQ.shareBean)));
        sharePop.setShareListener(new SharePop.SimpleShareListener() {
            @Override
            public void shareFriends(Integer resourceId, Integer friendId, Integer resourceType) {
                // A friend share passes "1" as the title argument and the resource id as the
                // description to shareFriends.
                SpeakFollowFragment.this.shareFriends(String.valueOf(friendId), "1", String.valueOf(resourceId));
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
        // The friend list from the presenter is shown before the popup is anchored to the bottom
        // of the root layout.
        sharePop.setFriendBeans(friends);
        sharePop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);
    }
}
