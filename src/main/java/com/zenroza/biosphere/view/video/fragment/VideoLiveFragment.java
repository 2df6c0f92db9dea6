/*
 * Shows a vertically paged feed of videos of one type and plays only the page in view, moving one
 * shared IjkVideoView into that page's container each time the page changes. The presenter fetches
 * pages of videos, getVideoListSuccess merges them into mVideoList (the same list the adapter
 * shows), and startPlay binds the current ViewHolder and wires its buttons. A click first records
 * clickIndex and the widgets it touched; the matching presenter success callback, or an RxBus
 * event posted elsewhere, then reads those fields to update counts and icons. The comment popups
 * set commentType, commentId and pid, and those fields later decide which reply, report or delete
 * request is sent.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorderix.libvideo.view.SpeedValue;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.video.VideoAdapter;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.WeGiftBean;
import com.zenroza.biosphere.bean.mine.WeUserFriend;
import com.zenroza.biosphere.bean.rx.follow.RxBusMarkBeanVideoFollow;
import com.zenroza.biosphere.bean.search.VideoListBean;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.contract.video.VideoListContract;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.RewardFailPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.TipPop;
import com.zenroza.biosphere.pop.video.VideoCommentDetailPop;
import com.zenroza.biosphere.pop.video.VideoCommentListPopup;
import com.zenroza.biosphere.pop.video.VideoCommentLongClickPop;
import com.zenroza.biosphere.pop.video.VideoCommentPop;
import com.zenroza.biosphere.pop.video.VideoSpeedPop;
import com.zenroza.biosphere.presenter.video.VideoListPresenter;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.biosphere.view.video.activity.FullScreenActivity;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.dkvideoplayer.util.Utils;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;
import com.zenroza.dkvideoplayer.widget.VerticalViewPager;
import com.zenroza.dkvideoplayer.widget.controller.TikTokController;
import com.zenroza.dkvideoplayer.widget.videoview.IjkVideoView;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Acts as the view for VideoListPresenter and as the listener for the adapter and all four comment
 * popups, so most public methods are callbacks driven by either the presenter or a popup.
 */
public class VideoLiveFragment extends StatusFragment<VideoListPresenter> implements VideoListContract.View, VideoAdapter.onAdapterClickListener, VideoCommentListPopup.CommentEventListener, VideoCommentDetailPop.CommentDetailEventListener, VideoCommentPop.OnSpeakCommentEventListener, VideoCommentLongClickPop.SpeakCommentLongClickEventListener {
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.stf_layout)
    SmartRefreshLayout stfLayout;
    /**
     * One-based page number for the video list; refresh and first load reset it to 1, while
     * load-more and the near-end prefetch in onPageSelect raise it by one.
     */
    private int page = 1;
    private final int pageSize = 15;//每次请求的视频条数
    /**
     * Created in initViewPager and handed to VideoAdapter, so adding to or clearing this list
     * changes what the pager shows once notifyDataSetChanged runs.
     */
    private List<VideoBean> mVideoList;

    @BindView(R.id.view_pager)
    VerticalViewPager viewPager;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    private VideoAdapter videoAdapter;
    /**
     * True only between onResume and onPause; startPlay starts playback only while it is true, and
     * the state listener pauses any playback that begins while it is false.
     */
    private boolean isVisible;
    /**
     * Makes the first onResume load data instead of resuming; onDestroyView sets it back to true
     * so a recreated view loads again.
     */
    private boolean isFirst = true;
    /**
     * Position of the page that currently owns the player; the comment requests always use the
     * video at this index, not clickIndex.
     */
    private int mCurPos = 0;
    private IjkVideoView mVideoView;
    /**
     * Holder of the page bound in startPlay; the click lambdas set there read this field at click
     * time, not the holder that existed when they were created.
     */
    private VideoAdapter.ViewHolder mCurrentViewHolder;
    private TikTokController mController;
    private PreloadManager mPreloadManager;
    /**
     * Default value only; init overwrites it from the "type" argument before any request is made.
     */
    private int type = 2;
    private SharePop sharePop;
    private TextView shareNum;
    private TextView alikeNum;
    private TextView replyNum;
    private ImageView mAlike;
    private ImageView mFollow;
    /**
     * Index into mVideoList of the last video clicked for share, like, follow, collect or full
     * screen; success callbacks and RxBus handlers update that entry.
     */
    private int clickIndex = 0;
    private int sharePage = 1;
    private final int sharePageSize = 10;
    private TipPop tipPop;
    private List<WeGiftBean> giftBeanList;
    private MediaPlayer player;
    private RewardFailPop rewardFailPop;
    VideoCommentListPopup videoCommentListPopup;
    VideoCommentLongClickPop videoCommentLongClickPop;
    VideoCommentPop videoCommentPop;
    /**
     * Id of the top-level comment chosen through "see all", a long press or a short reply; used
     * when commentType is 2 and to reload the detail popup.
     */
    private int commentId;
    /**
     * Comment count of the current video, seeded in startPlay and changed by one on each add or
     * delete success before being shown in replyNum.
     */
    private int commentNum;
    /**
     * Target of the next comment action: 1 means the video itself, 2 the comment in commentId, 3
     * the reply in pid.
     */
    private int commentType = 1;
    /**
     * Id of the reply picked in the detail popup; used instead of commentId when commentType is 3.
     */
    private int pid = 1;
    private DeleteWarnPop deleteWarnPop;
    /**
     * Records which popup raised the last comment like, 1, 2 or 3, so giveCommentSuccess knows
     * which popup to update.
     */
    private int praiseType = 1;
    /**
     * True while the full title and remark are open; blocks the play-state listener from showing
     * the full-screen button over the open text.
     */
    private boolean expanded = false;
    /**
     * Set by toFullScreen and cleared in onResume; while true, playback that starts when the
     * fragment is not visible is not paused.
     */
    private boolean inFullScreen;
    private String content;
    /**
     * Full-screen button of the current page, taken from the holder in startPlay so the play-state
     * listener can show or hide it.
     */
    private LinearLayout llFullScreen;
    /**
     * Whether the playing video is taller than wide, set by the play-state listener; the collapse
     * handlers show the full-screen button only when this is false.
     */
    private boolean currentPortrait = true;

    /**
     * 创建实例
     *
     * @param type 视频类型
     */
    public static VideoLiveFragment newInstance(int type) {
        VideoLiveFragment videoListFragment = new VideoLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }

    @Override
    protected VideoListPresenter initPresenter() {
        return new VideoListPresenter(context);
    }

    /**
     * Restarts from page 1; does nothing if the presenter is not yet created.
     */
    public void reFreshList() {
        if (presenter == null) return;
        page=1;
        presenter.getVideoList(type, 0, page, pageSize);
    }

    /**
     * Builds the pager and player before reading the type; the refresh and load-more listeners
     * read the type field only when they fire, so they see the value set here.
     */
    @Override
    protected void init() {
        if (getArguments() == null) throw new RuntimeException("应该通过newInstance方法创建对象");

        viewPager.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        giftBeanList = new ArrayList<>();
        initViewPager();
        initVideoView();
        type = getArguments().getInt("type");
        mPreloadManager = PreloadManager.getInstance(context);
        presenter.setType(type);
        initObserver();
    }

    /**
     * Both subscriptions are registered under this fragment so that unSubscribe(this) in onDestroy
     * drops them; each handler returns early once the lifecycle is DESTROYED.
     */
    private void initObserver() {
        Disposable s = RxBus.getInstance().doSubscribe(RxBusMarkBeanVideoFollow.class, follow -> {
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            // Relies on mFollow and clickIndex having been set by an earlier follow or header
            // click.
            changeFollowState(follow.getIsFollow());
        }, throwable -> {
        });

        Disposable s1 = RxBus.getInstance().doSubscribe(String.class, s2 -> {
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            // Each string event mirrors a change made on another screen onto the entry at
            // clickIndex; the size check skips the update when clickIndex is past the end of the
            // list.
            if ("followReplySuccess".equals(s2)) {
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                if (mVideoList != null) {
                    if (mVideoList.size() > clickIndex) {
                        mVideoList.get(clickIndex).setCommentNum(mVideoList.get(clickIndex).getCommentNum() + 1);
                        // replyNum is only set by onReplyClick, so this event expects the comment
                        // list to have been opened first.
                        replyNum.setText(String.valueOf(mVideoList.get(clickIndex).getCommentNum()));
                        videoAdapter.setVideoBeans(mVideoList);
                    }
                }
            } else if ("followCollectSuccess".equals(s2)) {
                if (mVideoList == null) return;
                if (mVideoList.size() > clickIndex) {
                    mVideoList.get(clickIndex).setCollectStatus(1);
                    mVideoList.get(clickIndex).setCollectionNum(mVideoList.get(clickIndex).getCollectionNum() + 1);
                    videoAdapter.setVideoBeans(mVideoList);
                    if (sharePop != null) {
                        sharePop.setCollectStatus(1);
                    }
                }
            } else if ("followUnCollectSuccess".equals(s2)) {
                if (mVideoList == null) return;
                if (mVideoList.size() > clickIndex) {
                    mVideoList.get(clickIndex).setCollectStatus(0);
                    mVideoList.get(clickIndex).setCollectionNum(mVideoList.get(clickIndex).getCollectionNum() - 1);
                    videoAdapter.setVideoBeans(mVideoList);
                    if (sharePop != null) {
                        sharePop.setCollectStatus(0);
                    }
                }
            } else if ("followAlikeSuccess".equals(s2)) {
                if (mVideoList != null) {
                    if (mVideoList.size() > clickIndex) {
                        mVideoList.get(clickIndex).setAlikeStatus(1);
                        mVideoList.get(clickIndex).setAlikeNum(mVideoList.get(clickIndex).getAlikeNum() + 1);
                        // A like count of zero shows the text label instead of the number; for
                        // example going from 1 to 0 by the unlike branch below shows the label
                        // again.
                        alikeNum.setText(mVideoList.get(clickIndex).getAlikeNum() == 0 ? "点赞" : mVideoList.get(clickIndex).getAlikeNum() + "");
                        mAlike.setImageResource(R.mipmap.icon_video_collect_yes);
                        videoAdapter.setVideoBeans(mVideoList);
                    }
                }
            } else if ("followUnAlikeSuccess".equals(s2)) {
                if (mVideoList != null) {
                    if (mVideoList.size() > clickIndex) {
                        mVideoList.get(clickIndex).setAlikeStatus(0);
                        mVideoList.get(clickIndex).setAlikeNum(mVideoList.get(clickIndex).getAlikeNum() - 1);
                        alikeNum.setText(mVideoList.get(clickIndex).getAlikeNum() == 0 ? "点赞" : mVideoList.get(clickIndex).getAlikeNum() + "");
                        mAlike.setImageResource(R.mipmap.icon_video_collect);
                        videoAdapter.setVideoBeans(mVideoList);
                    }
                }
            }
        }, throwable -> {
        });


        RxBus.getInstance().addSubscription(this, s);
        RxBus.getInstance().addSubscription(this, s1);
    }

    private void initVideoView() {
        // Built on the application context and registered with the global VideoViewManager under
        // the "video_follow" tag, so one player instance is reused for every page of the pager.
        mVideoView = new IjkVideoView(context.getApplicationContext());
        VideoViewManager.instance().add(mVideoView, "video_follow");
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(IjkVideoView.SCREEN_SCALE_DEFAULT);
        mController = new TikTokController(context);
        mVideoView.setVideoController(mController);
        mVideoView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                // Playback that reaches PLAYING while the fragment is hidden is paused at once,
                // except when the user went to full screen.
                if (playState == VideoView.STATE_PLAYING && !isVisible) {
                    if (mVideoView != null && !inFullScreen) {
                        mVideoView.pause();
                    }
                    return;
                } else if (playState == VideoView.STATE_PLAYING) {
                    // Swaps width and height for rotated streams before the orientation test; for
                    // example a 1920 by 1080 frame with rotation 90 gives width 1080 and height
                    // 1920 and so counts as portrait.
                    int[] videoSize = mVideoView.getVideoSize();
                    int videoRotation = mVideoView.getVideoRotation();
                    int width, height;
                    if (videoRotation == 90 || videoRotation == 270) {
                        width = videoSize[1];
                        height = videoSize[0];
                    } else {
                        width = videoSize[0];
                        height = videoSize[1];
                    }
                    //竖屏
                    if (width < height) {
                        currentPortrait = true;
                        if (llFullScreen.getVisibility() == View.VISIBLE) {
                            llFullScreen.setVisibility(View.GONE);
                        }
                    } else {
                        currentPortrait = false;
                        if (llFullScreen.getVisibility() == View.GONE && !expanded) {
                            llFullScreen.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void initViewPager() {
        mVideoList = new ArrayList<>();
        // Keeps up to four pages on each side alive, so the page being selected is normally still
        // a child of the pager when startPlay scans for it.
        viewPager.setOffscreenPageLimit(4);
        videoAdapter = new VideoAdapter(mVideoList, this, context);
        viewPager.setAdapter(videoAdapter);
        // Load-more stays off until onPageSelect reaches the last item, so pulling up in the
        // middle of the feed never triggers it.
        stfLayout.setEnableLoadMore(false);//初始化时禁用加载更多
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);//去除越界的阴影

        //设置下拉刷新监听
        stfLayout.setOnRefreshListener((layout) -> {
            page = 1;
            presenter.getVideoList(type, 0, page, pageSize);
        });
        //设置加载更多监听
        stfLayout.setOnLoadMoreListener((layout) -> {
            page++;
            presenter.getVideoList(type, 0, page, pageSize);
        });

        // Tracks the scroll direction so the preload manager knows which neighbours to load first.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // 判断是否反向滑
                if (position == mCurItem) return;
                // mCurItem is the page at the start of the drag, so any lower position reported
                // while scrolling means the user is moving back toward earlier videos.
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onPageSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = viewPager.getCurrentItem();
                }
                // Preloading runs only while the pager is idle and is paused during any drag or
                // settle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * 页面切换*/
    private void onPageSelect(int position) {
        // Pull-to-refresh is enabled only on the first page.
        isRefresh(position);
        // Skips rebinding when the same page is selected again; because mCurPos starts at 0, the
        // first page is bound by the posted startPlay in updateVideoList instead.
        if (position != mCurPos) {
            startPlay(position);
        }

        //到倒数第二条时请求下一页
        if (position == mVideoList.size() - 2) {
            page++;
            presenter.getVideoList(type, 0, page, pageSize);
        }
        //到最后一条时开启加载更多
        if (position == mVideoList.size() - 1) {
            // Reaching the last item turns load-more on and clears the no-more flag so a pull-up
            // can still request the next page.
            stfLayout.setEnableLoadMore(true);
            stfLayout.setNoMoreData(false);
        } else {
            stfLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 开始播放
     */
    public void startPlay(int position) {
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            mCurrentViewHolder = (VideoAdapter.ViewHolder) viewPager.getChildAt(i).getTag();
            if (mCurrentViewHolder.mPosition == position) {
                expanded = false;
                // Releases the previous stream and detaches the player before putting it into the
                // new container at index 0, beneath the page's overlays.
                mVideoView.release();
                mCurrentViewHolder.llFullscreen.setVisibility(View.GONE);
                llFullScreen = mCurrentViewHolder.llFullscreen;
                Utils.removeViewFormParent(mVideoView);
                VideoBean videoBean = mVideoList.get(position);
                // Asks the preload manager for the URL to play, which lets playback use the data
                // already preloaded for this path.
                String playUrl = mPreloadManager.getPlayUrl(videoBean.getVideoPath());
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(mCurrentViewHolder.videoPlayView, true);
                mCurrentViewHolder.mPlayerContainer.addView(mVideoView, 0);
                mAlike = mCurrentViewHolder.ivCollect;
                alikeNum = mCurrentViewHolder.tvCollectNum;
                //直播类型不自动播放
                if (isVisible && videoBean.getType() != 4) {
                    mVideoView.start();
                    presenter.videoView(3, videoBean.getId());
                }
                mCurPos = position;
                //提前调取视频
                PreloadManager.getInstance(context).addPreloadTask(videoBean.getVideoPath(), position);

                GlideUtils.loadUserAvatar(context, videoBean.getHeadImg(), mCurrentViewHolder.ivHeader);
                String title = videoBean.getTitle();
                mCurrentViewHolder.llBottom.setVisibility(View.GONE);
                mCurrentViewHolder.mTitle.setVisibility(View.GONE);
                mCurrentViewHolder.mRemark.setVisibility(View.GONE);
                mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
                // Each binding starts collapsed: only the one-line text is shown, holding title
                // and remark joined by a space.
                mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
                mCurrentViewHolder.expandableTextView.setContent(title + " " + videoBean.getRemark());
                //点击进行展开，折叠
                mCurrentViewHolder.expandableTextView.setOnClickListener(v -> {
                    expanded = true;
                    mCurrentViewHolder.llFullscreen.setVisibility(View.GONE);
                    mCurrentViewHolder.llTitleRemark.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.mTitle.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.mTitle.setText(title);
                    mCurrentViewHolder.mTitle.setMaxLines(Integer.MAX_VALUE);
                    String videoRemark = videoBean.getRemark();
                    if (!TextUtils.isEmpty(videoRemark.trim())) {
                        mCurrentViewHolder.mRemark.setVisibility(View.VISIBLE);
                        mCurrentViewHolder.mRemark.setText(videoBean.getRemark());
                        mCurrentViewHolder.mRemark.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        mCurrentViewHolder.mRemark.setVisibility(View.GONE);
                    }
                    mCurrentViewHolder.expandableTextView.setVisibility(View.GONE);
                    mCurrentViewHolder.llBottom.setVisibility(View.VISIBLE);
                });

                // 设置点赞、评论、分享数量
                mCurrentViewHolder.tvCollectNum.setText(videoBean.getAlikeNum() == 0 ? "点赞" : videoBean.getAlikeNum() + "");
                mCurrentViewHolder.tvCommentNum.setText(videoBean.getCommentNum() == 0 ? "评论" : videoBean.getCommentNum() + "");
                mCurrentViewHolder.tvShareNum.setText(videoBean.getShareNum() == 0 ? "分享" : videoBean.getShareNum() + "");
                // Seeds the counter that the add and delete comment callbacks change by one.
                commentNum = videoBean.getCommentNum();

                // createTime is in seconds and is multiplied to milliseconds as a long, so large
                // values do not overflow int arithmetic.
                mCurrentViewHolder.tvCreateTime.setText(DateUtil.getTimeStandard(videoBean.getCreateTime() * 1000L));
                GlideUtils.loadThumbnail(context, videoBean.getThumbImage(), mCurrentViewHolder.mThumb);

                // User type 3 shows the qualification badge and label; any other type hides the
                // whole badge row.
                if (videoBean.getUserType() == 3) {
                    mCurrentViewHolder.ivQualification.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.tvAuth.setText(videoBean.getUserLabel());
                    mCurrentViewHolder.llUserAuth.setVisibility(View.VISIBLE);
                } else {
                    mCurrentViewHolder.llUserAuth.setVisibility(View.GONE);
                }
                // The follow icon is hidden on the viewer's own videos and otherwise reflects
                // attentionStatus, 0 meaning not followed.
                if (videoBean.getUserId() != UserUtil.getUserId(context)) {
                    mCurrentViewHolder.ivFollow.setVisibility(View.VISIBLE);
                    if (videoBean.getAttentionStatus() == 0) {
                        mCurrentViewHolder.ivFollow.setImageResource(R.mipmap.ic_add_flag);
                    } else {
                        mCurrentViewHolder.ivFollow.setImageResource(R.mipmap.icon_select_yes);
                    }
                } else {
                    mCurrentViewHolder.ivFollow.setVisibility(View.GONE);
                }

                //点赞状态
                if (videoBean.getAlikeStatus() == 0) {
                    mCurrentViewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect);
                } else {
                    mCurrentViewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect_yes);
                }
                //按视频类型切换显示
                if (1 == videoBean.getType()) {
                    if (videoBean.getUserId() == UserUtil.getUserId(getContext())) {
                        mCurrentViewHolder.clvGift.setVisibility(View.GONE);
                    } else {
                        mCurrentViewHolder.clvGift.setVisibility(View.VISIBLE);
                    }
                    mCurrentViewHolder.tvAdver.setVisibility(View.GONE);
                    mCurrentViewHolder.tvNotice.setVisibility(View.GONE);
                    mCurrentViewHolder.ivLive.setVisibility(View.GONE);
                    String userRelation = videoBean.getUserRelation();
                    if (TextUtils.isEmpty(userRelation)) {
                        mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                    } else {
                        mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                        mCurrentViewHolder.tvFriend.setText(userRelation);
                    }
                    mCurrentViewHolder.ivHeaderBack.setVisibility(View.GONE);
                } else if (2 == videoBean.getType()) {
                    mCurrentViewHolder.clvGift.setVisibility(View.GONE);
                    mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                    mCurrentViewHolder.tvNotice.setVisibility(View.GONE);
                    mCurrentViewHolder.ivLive.setVisibility(View.GONE);
                    mCurrentViewHolder.ivHeaderBack.setVisibility(View.GONE);
                } else if (3 == videoBean.getType()) {//预告
                    mCurrentViewHolder.clvGift.setVisibility(View.GONE);
                    mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                    mCurrentViewHolder.tvAdver.setVisibility(View.GONE);
                    mCurrentViewHolder.tvNotice.setVisibility(View.VISIBLE);
                    // liveDate is in epoch seconds and is shown at a fixed UTC+8 offset; for
                    // example a value of 0 shows 1970-01-01 08:00.
                    Instant instant = Instant.ofEpochMilli((long) videoBean.getLiveDate() * 1000L);
                    LocalDateTime time = instant.atZone(ZoneOffset.ofHours(8)).toLocalDateTime();
                    String s = "直播预告：" + time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                    mCurrentViewHolder.tvNotice.setText(s);
                    mCurrentViewHolder.ivLive.setVisibility(View.GONE);
                    mCurrentViewHolder.ivHeaderBack.setVisibility(View.GONE);
                } else if (4 == videoBean.getType()) {//直播
                    mCurrentViewHolder.clvGift.setVisibility(View.GONE);
                    mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                    mCurrentViewHolder.tvAdver.setVisibility(View.GONE);
                    mCurrentViewHolder.tvNotice.setVisibility(View.GONE);
                    mCurrentViewHolder.ivLive.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.ivHeaderBack.setVisibility(View.VISIBLE);
                }
                mCurrentViewHolder.tvName.setText(videoBean.getUserName());
                // Every listener captures this video and position but reads mCurrentViewHolder
                // when clicked, so it acts on whichever holder is current at that time.
                mCurrentViewHolder.clvGift.setOnClickListener(v -> {
                    onGiftClick(videoBean);
                });
                mCurrentViewHolder.ivCollect.setOnClickListener(v -> {
                    onPraiseClick(videoBean, position, mCurrentViewHolder.ivCollect, mCurrentViewHolder.tvCollectNum);
                });
                mCurrentViewHolder.ivReply.setOnClickListener(v -> {
                    onReplyClick(videoBean, position, mCurrentViewHolder.tvCommentNum);
                });
                mCurrentViewHolder.ivShare.setOnClickListener(v -> {
                    shareClick(videoBean, position, mCurrentViewHolder.tvShareNum);
                });
                mCurrentViewHolder.ivFollow.setOnClickListener(v -> {
                    onFollowClick(videoBean, position, mCurrentViewHolder.ivFollow, videoBean.getAttentionStatus() == 0);
                });
                mCurrentViewHolder.ivHeader.setOnClickListener(v -> {
                    onHeaderClick(videoBean, position, mCurrentViewHolder.ivFollow);
                });
                mCurrentViewHolder.tvAdver.setOnClickListener(v -> {
                    onSeeAdvertisement(videoBean, position);
                });
                mCurrentViewHolder.ivLive.setOnClickListener(v -> {
                    toLive(videoBean, position);
                });
                // Collapsing restores the one-line text and shows the full-screen button again
                // only for a non-portrait video.
                mCurrentViewHolder.llTitleRemark.setOnClickListener(v -> {
                    mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
                    mCurrentViewHolder.mTitle.setVisibility(View.GONE);
                    mCurrentViewHolder.mRemark.setVisibility(View.GONE);
                    mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.llBottom.setVisibility(View.GONE);
                    expanded = false;
                    if (!currentPortrait)
                        mCurrentViewHolder.llFullscreen.setVisibility(View.VISIBLE);
                });
                mCurrentViewHolder.tvCollapse.setOnClickListener(v -> {
                    mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
                    mCurrentViewHolder.mTitle.setVisibility(View.GONE);
                    mCurrentViewHolder.mRemark.setVisibility(View.GONE);
                    mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.llBottom.setVisibility(View.GONE);
                    expanded = false;
                    if (!currentPortrait)
                        mCurrentViewHolder.llFullscreen.setVisibility(View.VISIBLE);
                });
                mCurrentViewHolder.llFullscreen.setOnClickListener(v -> {
                    toFullScreen(videoBean, position);
                });
                // Stops at the first matching holder; the field keeps the last holder scanned if
                // no child matched.
                break;
            }
        }
    }

    /**
     * 仅在当video处于第一个位置时，可以下拉刷新
     */
    private void isRefresh(int position) {
        stfLayout.setEnableRefresh(position == 0);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    /**
     * Position 0 needs a manual onPageSelect because setCurrentItem to the page already shown
     * fires no selection event; startPlay is posted so that it runs after the pager has laid out
     * the new children.
     */
    void updateVideoList(List<VideoBean> videoBeanList, int position) {
        addData(videoBeanList);
        if (position == 0) {//第一条时手动触发页面选中
            onPageSelect(position);
        }
        viewPager.setCurrentItem(position);
        viewPager.post(() -> startPlay(position));
    }

    /**
     * Appends to the same list the adapter holds, so the notify call is needed for new pages to
     * appear.
     */
    public void addData(List<VideoBean> videoBeanList) {
        mVideoList.addAll(videoBeanList);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //刷新状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .navigationBarEnable(false)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        isVisible = true;
        inFullScreen = false;
        //播放器不在当前容器中时重新放回
        if (mCurrentViewHolder != null && !(mCurrentViewHolder.mPlayerContainer.getChildAt(0) instanceof VideoView)) {
            Utils.removeViewFormParent(mVideoView);
            mCurrentViewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.stopFullScreen();
            mVideoView.setVideoController(mController);
        }
        if (mVideoView != null) {
            // The first visible resume loads data through the presenter; later ones only resume
            // the paused stream.
            if (isFirst) {
                page = 1;
                presenter.getData();//接口请求
                isFirst = false;
            } else {
                mVideoView.resume();
            }
        }
    }

    @Override
    public void getShareUrlSuccess(String shareUrl) {
        CopyUtils.putTextIntoClip(context, shareUrl);
        showToast("已复制链接至剪切板");
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean workShareBean, int type) {
        if (sharePop != null) {
            if (type == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, workShareBean);
                sharePop.dismiss();
            } else if (type == 2) {
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, workShareBean);
                sharePop.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (player != null) {
            player.stop();
            player = null;
        }
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }
        //在onDestroy中解绑订阅
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * 在list中添加礼物列表
     */
    private List<VideoBean> setGiftLists(List<VideoBean> lists) {
        List<VideoBean> videoBeans = new ArrayList<>();
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                VideoBean videoBean = lists.get(i);
                videoBean.setGiftBeans(giftBeanList);
                videoBeans.add(videoBean);
            }
        }
        return videoBeans;
    }

    /**
     * Runs on a follow event from the bus; the new state is copied to every loaded video by the
     * same author, not just the clicked one.
     */
    private void changeFollowState(int state) {
        if (state == 1) {
            mFollow.setImageResource(R.mipmap.icon_select_yes);
        } else {
            mFollow.setImageResource(R.mipmap.ic_add_flag);
        }
        int userId = videoAdapter.getVideoBeans().get(clickIndex).getUserId();
        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {
            if (userId == videoAdapter.getVideoBeans().get(i).getUserId()) {
                videoAdapter.getVideoBeans().get(i).setAttentionStatus(state);
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    //--------------------------------number-------------交互的回调---------------------------------
    @Override
    public void getVideoListSuccess(VideoListBean videoListBean) {
        //结束刷新和加载
        stfLayout.finishRefresh();
        stfLayout.finishLoadMore();
        //刷新第一页
        if (page == 1) {
            //判空
            if (videoListBean.videoBeans == null || videoListBean.videoBeans.size() == 0) {
                mVideoList.clear();
                videoAdapter.notifyDataSetChanged();
                showViewEmpty();
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);
                return;
            }
            // A non-empty first page replaces the feed and plays from position 0.
            if (!mVideoList.isEmpty()) {
                mVideoList.clear();
            }
            updateVideoList(setGiftLists(videoListBean.videoBeans), 0);
        } else {//加载更多
            // A later page is appended without changing the current page or the player.
            if (videoListBean.videoBeans != null) {
                addData(setGiftLists(videoListBean.videoBeans));
            }
        }

        //默认禁用加载更多，按总数判断是否还有更多数据
        stfLayout.setEnableLoadMore(false);
        // Marks more data as available while fewer videos are loaded than the server count; for
        // example 15 loaded of 40 keeps load-more possible, and 40 of 40 sets no-more-data.
        setRefresh((videoAdapter.getVideoBeans() == null ? 0 : videoAdapter.getVideoBeans().size()) < videoListBean.count);

    }

    @Override
    public void getGiftSuccess(List<WeGiftBean> weGiftBeans, String coin, Integer videoId, Integer creditUserId) {

        if (weGiftBeans != null) {
            tipPop = new TipPop(getActivity(), weGiftBeans, weGiftBean -> {
                        presenter.giveMoney(weGiftBean.getPrice(), videoId, weGiftBean.getId(), creditUserId);//给用户送钱
                    }
                    , coin);
            tipPop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onFollowSuccess() {
        int attentionStatus;
        if (mVideoList.get(clickIndex).getAttentionStatus() == 0) {
            mFollow.setImageResource(R.mipmap.icon_select_yes);
            attentionStatus = 1;
        } else {
            mFollow.setImageResource(R.mipmap.ic_add_flag);
            attentionStatus = 0;
        }
        //获取这个VideoBean的userId
        int userId = videoAdapter.getVideoBeans().get(clickIndex).getUserId();
        //同步该用户所有视频的关注状态
        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {
            if (userId == videoAdapter.getVideoBeans().get(i).getUserId()) {
                videoAdapter.getVideoBeans().get(i).setAttentionStatus(attentionStatus);
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCollectSuccess() {
        if (mVideoList.get(clickIndex).getCollectStatus() == 0) {
            mVideoList.get(clickIndex).setCollectStatus(1);
            mVideoList.get(clickIndex).setCollectionNum(mVideoList.get(clickIndex).getCollectionNum() + 1);
            sharePop.setCollectStatus(1);
        } else {
            mVideoList.get(clickIndex).setCollectStatus(0);
            mVideoList.get(clickIndex).setCollectionNum(mVideoList.get(clickIndex).getCollectionNum() - 1);
            sharePop.setCollectStatus(0);
        }
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void onTipSuccess() {
        showToast("打赏成功");
        presenter.getMyInfo();//重置登录用户的金币数量
        //播放打赏语音
        try {
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd("bingo.mp3");
            player = new MediaPlayer();
            player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTipFail() {
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(flParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void getMyInfoSuccess(UserInfoBean userInfoBean) {
        tipPop.setUserMoney(userInfoBean.getMoney());
    }

    @Override
    public void shareClick(VideoBean videoBean, int position, TextView shareNum) {
        this.clickIndex = position;
        this.shareNum = shareNum;
        if (sharePop == null) {
            ArrayList<ShareBean> shareBeans = new ArrayList<ShareBean>(Arrays.asList(ShareBean.ShareType.SHARE_WECHAT.shareBean,
                    ShareBean.ShareType.SHARE_QQ.shareBean,
                    ShareBean.ShareType.SHARE_LINK.shareBean,
                    ShareBean.ShareType.SHARE_COLLECT.shareBean.setCollectStatus(videoBean.getCollectStatus()),
                    ShareBean.ShareType.SHARE_SPEED.shareBean,
                    ShareBean.ShareType.SHARE_REPORT.shareBean));
            sharePop = new SharePop(context, UserUtil.getUserId(context),
                    videoBean.getId(), 1, 1, shareBeans);
            sharePop.setShareListener(new SharePop.SimpleShareListener() {
                @Override
                public void shareFriends(Integer userId, Integer targetId, Integer position) {
                    // Sharing to a friend goes through presenter.share; shareFriendsSuccess then
                    // raises the share count of the clicked video.
                    presenter.share(1, userId, targetId);
                }

                @Override
                public void onRefresh() {
                    // Friend paging uses its own page counter of ten per page, apart from the
                    // video feed's page.
                    sharePage = 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void onLoadMore() {
                    sharePage++;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void collect(Integer id, int isCollect) {
                    // An isCollect of 0 means not yet collected, so a collect request is sent;
                    // otherwise an uncollect request.
                    if (isCollect == 0) {
                        presenter.onCollect(id);
                    } else {
                        presenter.onUnCollect(id);
                    }
                }

                @Override
                public void onSpeedClick() {
                    // Closes the share popup, opens the speed chooser at the current speed and
                    // applies the chosen speed only after the chooser has dismissed.
                    sharePop.dismiss();
                    VideoSpeedPop speedPop = new VideoSpeedPop(context, getCurrentSpeed());
                    speedPop.setListener(speedValue -> speedPop.dismissWith(() -> mVideoView.setSpeed(getSpeedValue(speedValue))));
                    new XPopup.Builder(context).moveUpToKeyboard(true).autoOpenSoftInput(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(speedPop).show();
                }

                @Override
                public void onCopyLink(int id) {
                    presenter.getShareUrl(1, id);
                }

                @Override
                public void shareToQq(int id) {
                    presenter.shareOutside(1, 2, id);
                }

                @Override
                public void shareToWechat(int id) {
                    presenter.shareOutside(1, 1, id);
                }

            });
            presenter.getMyFriendList(sharePage, sharePageSize);
        } else {
            sharePop.setItemId(mVideoList.get(position).getId(), UserUtil.getUserId(context));//更新shareBean
            sharePop.setCollectStatus(videoBean.getCollectStatus());
        }
        sharePop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Maps each speed choice to a playback rate; any other value plays at 1.
     */
    public float getSpeedValue(SpeedValue speedValue) {
        if (SpeedValue.Normal == speedValue) {
            return 1f;
        }
        if (SpeedValue.Half == speedValue) {
            return 0.5f;
        }
        if (SpeedValue.ThirdForth == speedValue) {
            return 0.75f;
        }
        if (SpeedValue.OneHalf == speedValue) {
            return 1.5f;
        }
        if (SpeedValue.Twice == speedValue) {
            return 2f;
        }
        return 1f;
    }

    /**
     * Compares with a 1e-6 tolerance because the speed is a float; a rate not in the list, such as
     * 1.25, is reported as Normal.
     */
    public SpeedValue getCurrentSpeed() {
        float speed = mVideoView.getSpeed();
        if (Math.abs(speed - 1.0f) < 1.0E-6f) {
            return SpeedValue.Normal;
        }
        if (Math.abs(speed - 0.5f) < 1.0E-6f) {
            return SpeedValue.Half;
        }
        if (Math.abs(speed - 0.75f) < 1.0E-6f) {
            return SpeedValue.ThirdForth;
        }
        if (Math.abs(speed - 1.5f) < 1.0E-6f) {
            return SpeedValue.OneHalf;
        }
        if (Math.abs(speed - 2.0f) < 1.0E-6f) {
            return SpeedValue.Twice;
        }
        return SpeedValue.Normal;
    }

    @Override
    public void collectClick(VideoBean videoBean, int position, ImageView ivCollect, TextView tvCollectNum) {
        this.clickIndex = position;
        if (videoBean.getCollectStatus() == 0) {
            presenter.onCollect(videoBean.getId());
        } else {
            presenter.onUnCollect(videoBean.getId());
        }
    }


    @Override
    public void onReplyClick(VideoBean videoBean, int position, TextView tvCommentNum) {
        this.replyNum = tvCommentNum;
        videoCommentListPopup = new VideoCommentListPopup(context);
        videoCommentListPopup.setListener(this);
        new XPopup.Builder(context).moveUpToKeyboard(false).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentListPopup).show();
        presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
    }


    @Override
    public void getMyFriendsSuccess(List<WeUserFriend> weUserFriends) {
        if (sharePage == 1) {
            sharePop.setFriendBeans(weUserFriends);
        } else {
            sharePop.addFriend(weUserFriends);
        }
    }

    @Override
    public void shareFriendsSuccess() {
        showToast("分享好友成功!");
        mVideoList.get(clickIndex).setShareNum(mVideoList.get(clickIndex).getShareNum() + 1);
        shareNum.setText(mVideoList.get(clickIndex).getShareNum() == 0 ? "分享" : mVideoList.get(clickIndex).getShareNum() + "");
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void onGiftClick(VideoBean videoBean) {
        presenter.getGiftList(videoBean.getId(), videoBean.getUserId());
    }

    @Override
    public void onFollowClick(VideoBean videoBean, int position, ImageView ivFollow, boolean isShowToast) {
        if (UserUtil.getUserId(getContext()) == videoBean.getUserId()) {
            showToast("无法关注自己！");
            return;
        }
        this.clickIndex = position;
        this.mFollow = ivFollow;
        if (videoBean.getAttentionStatus() == 0) {
            presenter.onFollow(videoBean.getUserId());
        }
    }

    @Override
    public void onHeaderClick(VideoBean videoBean, int position, ImageView ivFollow) {
        this.clickIndex = position;
        this.mFollow = ivFollow;
        if (UserUtil.getUserId(getContext()) != videoBean.getUserId()) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", videoBean.getUserId());
            App.launch(getContext(), UserCenterActivity.class, bundle);
        }
    }

    @Override
    public void toLive(VideoBean videoBean, int position) {

    }

    /**
     * 查看广告
     *
     * @param videoBean
     * @param position
     */
    @Override
    public void onSeeAdvertisement(VideoBean videoBean, int position) {
        if(videoBean.getCourseInfo()!=null){
            if(videoBean.getCourseInfo().type!=null) {
                if (videoBean.getCourseInfo().type == 1 || videoBean.getCourseInfo().type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseId", videoBean.getCourseInfo().id);
                    App.launch(context, CourseDetailActivity.class, bundle);
                } else if (videoBean.getCourseInfo().type == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseId", videoBean.getCourseInfo().id);
                    App.launch(context, SeriesCourseOverviewActivity.class, bundle);
                }
                return;
            } else{
               Bundle bundle = new Bundle();
               bundle.putInt("courseId", videoBean.getCourseInfo().id);
               App.launch(context, CourseDetailActivity.class, bundle);
               return;
            }
        }else if(videoBean.getCourseId()!=0){
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", videoBean.getCourseId());
            App.launch(context, CourseDetailActivity.class, bundle);
            return;
        }
    }

    @Override
    public void toFullScreen(VideoBean videoBean, int position) {
        this.clickIndex = position;
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putSerializable("video", videoBean);
        inFullScreen = true;
        App.launch(context, FullScreenActivity.class, bundle);
        //切换为横屏
        if (getActivity() != null)
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void toCircleDetail(VideoBean videoBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", videoBean.getCircle().id);
        App.launch(context, SocialCircleDetailActivity.class, bundle);
    }

    @Override
    public void onPraiseClick(VideoBean videoBean, int position, ImageView ivCollect, TextView tvCollectNum) {
        this.clickIndex = position;
        this.mAlike = ivCollect;
        this.alikeNum = tvCollectNum;
        if (videoBean.getAlikeStatus() == 0) {
            presenter.alikeVideo(1, videoBean.getId());
        } else {
            presenter.alikeVideo(2, videoBean.getId());
        }
    }

    @Override
    public void alikeVideoSuccess() {
        if (mVideoList.get(clickIndex).getAlikeStatus() == 0) {
            mVideoList.get(clickIndex).setAlikeStatus(1);
            mVideoList.get(clickIndex).setAlikeNum(mVideoList.get(clickIndex).getAlikeNum() + 1);
            mAlike.setImageResource(R.mipmap.icon_video_collect_yes);
        } else {
            mVideoList.get(clickIndex).setAlikeStatus(0);
            mVideoList.get(clickIndex).setAlikeNum(mVideoList.get(clickIndex).getAlikeNum() - 1);
            mAlike.setImageResource(R.mipmap.icon_video_collect);
        }
        alikeNum.setText(mVideoList.get(clickIndex).getAlikeNum() == 0 ? "点赞" : mVideoList.get(clickIndex).getAlikeNum() + "");
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void getCommentListSuccess(VideoCommentListBean videoCommentListBean) {
        if (videoCommentListPopup != null) {
            if (videoCommentListPopup.isShow()) {
                videoCommentListPopup.setData(videoCommentListBean);
            }
        }
    }

    /**
     * Created anew by onSeeAllClick each time the detail of a comment is opened.
     */
    VideoCommentDetailPop videoCommentDetailPop;

    @Override
    public void getCommentDetailSuccess(VideoCommentInfoBean videoCommentInfoBean) {
        if (videoCommentDetailPop != null) {
            if (videoCommentDetailPop.isShow()) {
                videoCommentDetailPop.setVideoCommentInfo(videoCommentInfoBean);
            }
        }
    }

    @Override
    public void addCommentSuccess() {
        if (videoCommentListPopup != null) {
            if (videoCommentListPopup.isShow()) {
                presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
            }
        }
        commentNum += 1;
        videoAdapter.getVideoBeans().get(mCurPos).setCommentNum(commentNum);
        videoAdapter.notifyDataSetChanged();
        replyNum.setText(commentNum == 0 ? "评论" : commentNum + "");
    }

    @Override
    public void addCommentReplySuccess() {
        if (videoCommentDetailPop != null) {
            if (videoCommentDetailPop.isShow()) {
                presenter.getVideoCommentDetail(commentId, videoCommentDetailPop.getType(), 1, 10);
            }
        }
        if (videoCommentListPopup != null) {
            if (videoCommentListPopup.isShow()) {
                presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
            }
        }
        commentNum += 1;
        videoAdapter.getVideoBeans().get(mCurPos).setCommentNum(commentNum);
        videoAdapter.notifyDataSetChanged();
        replyNum.setText(commentNum == 0 ? "评论" : commentNum + "");
    }

    @Override
    public void onReplyLoadMore(int page, int PAGE_SIZE) {
        if (videoCommentDetailPop != null) {
            if (videoCommentDetailPop.isShow()) {
                presenter.getVideoCommentDetail(commentId, videoCommentDetailPop.getType(), page, PAGE_SIZE);
            }
        }
    }

    @Override
    public void onReplyItemClick(int commentId, String userName) {
        commentType = 3;
        pid = commentId;
        videoCommentPop = new VideoCommentPop(context, userName);
        videoCommentPop.setListener(this);
        new XPopup.Builder(context).autoOpenSoftInput(true).moveUpToKeyboard(true).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentPop).show();
    }

    @Override
    public void onReplyItemLongClick(int commentId, boolean isMine, String detailContent, String userName) {
        commentType = 3;
        this.pid = commentId;
        this.content = detailContent;
        videoCommentLongClickPop = new VideoCommentLongClickPop(context, isMine, userName);
        videoCommentLongClickPop.setListener(this);
        new XPopup.Builder(context).moveUpToKeyboard(false).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentLongClickPop).show();
    }

    @Override
    public void onReplyCommentClick(String userName) {
        commentType = 2;
        videoCommentPop = new VideoCommentPop(context, userName);
        videoCommentPop.setListener(this);
        new XPopup.Builder(context).autoOpenSoftInput(true).moveUpToKeyboard(true).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentPop).show();
    }

    @Override
    public void onReplyVideoClick() {
        commentType = 1;
        videoCommentPop = new VideoCommentPop(context, videoAdapter.getVideoBeans().get(mCurPos).getUserName() + "(作者)");
        videoCommentPop.setListener(this);
        new XPopup.Builder(context).autoOpenSoftInput(true).moveUpToKeyboard(true).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentPop).show();
    }

    @Override
    public void onLoadMore(int currentPageSize, int PAGE_SIZE) {
        presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, currentPageSize, PAGE_SIZE);
    }

    @Override
    public void onSeeAllClick(int commentId) {
        this.commentId = commentId;
        videoCommentDetailPop = new VideoCommentDetailPop(context);
        videoCommentDetailPop.setListener(this);
        new XPopup.Builder(context).moveUpToKeyboard(false).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentDetailPop).show();
        presenter.getVideoCommentDetail(this.commentId, 1, 1, 10);
    }

    @Override
    public void onItemLongClick(int commentId, boolean isMine, String detailContent, String userName) {
        commentType = 2;
        this.commentId = commentId;
        this.content = detailContent;
        videoCommentLongClickPop = new VideoCommentLongClickPop(context, isMine, userName);
        videoCommentLongClickPop.setListener(this);
        new XPopup.Builder(context).moveUpToKeyboard(false).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentLongClickPop).show();
    }

    @Override
    public void onLongPopReplyClick(String userName) {
        videoCommentPop = new VideoCommentPop(context, userName);
        videoCommentPop.setListener(this);
        new XPopup.Builder(context).autoOpenSoftInput(true).moveUpToKeyboard(true).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentPop).show();
    }

    @Override
    public void onLongPopCopyClick() {
        if (getActivity() != null) {
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("生物圈:", content);
            clipboardManager.setPrimaryClip(clipData);
            showToast("已复制到剪切板");
        }
    }

    @Override
    public void onSpeakCommentSend(String text) {
        if (TextUtils.isEmpty(text)) {
            showToast("请输入评论内容");
            return;
        }
        if (commentType == 1) {
            presenter.addComment(videoAdapter.getVideoBeans().get(mCurPos).getId(), text);
        } else if (commentType == 2) {
            presenter.replyComment(videoAdapter.getVideoBeans().get(mCurPos).getId(), commentId, text);
        } else if (commentType == 3) {
            presenter.replyComment(videoAdapter.getVideoBeans().get(mCurPos).getId(), pid, text);
        }
    }

    @Override
    public void onLongPopReportClick() {
        Bundle bundle = new Bundle();
        if (commentType == 2) {
            bundle.putInt("sourceId", commentId);
            bundle.putInt("type", 6);
            App.launch(context, ReportActivity.class, bundle);
        } else if (commentType == 3) {
            bundle.putInt("sourceId", pid);
            bundle.putInt("type", 6);
            App.launch(context, ReportActivity.class, bundle);
        }
    }

    @Override
    public void onLongPopDelClick() {
        if (commentType == 2) {
            deleteWarnPop = new DeleteWarnPop(context);
            deleteWarnPop.setDeleteOnClickListener(() -> presenter.delComment(1, 1, commentId));
        } else if (commentType == 3) {
            deleteWarnPop = new DeleteWarnPop(context);
            deleteWarnPop.setDeleteOnClickListener(() -> presenter.delComment(1, 2, pid));
        }
        deleteWarnPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onPraiseComment(int position, int alikeId) {
        praiseType = 1;
        presenter.giveComment(alikeId, position);
    }

    @Override
    public void onShortReplyClick(int commentId, String userName) {
        commentType = 2;
        this.commentId = commentId;
        videoCommentPop = new VideoCommentPop(context, userName);
        videoCommentPop.setListener(this);
        new XPopup.Builder(context).autoOpenSoftInput(true).moveUpToKeyboard(true).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentPop).show();
    }

    @Override
    public void onCommentReplyPraise(int position, int alikeId) {
        // praiseType 2 marks a like on a reply inside the detail popup.
        praiseType = 2;
        presenter.giveComment(alikeId, position);
    }

    @Override
    public void onDetailCommentPraise(int position, int alikeId) {
        // praiseType 3 marks a like on the top comment shown in the detail popup.
        praiseType = 3;
        presenter.giveComment(alikeId, position);
    }

    @Override
    public void onTypeChangeClick(int type) {
        if (videoCommentDetailPop != null) {
            if (videoCommentDetailPop.isShow()) {
                presenter.getVideoCommentDetail(commentId, type, 1, 10);
            }
        }
    }

    @Override
    public void giveCommentSuccess(int alikeStatus) {
        if (praiseType == 1) {
            if (videoCommentListPopup != null) {
                if (videoCommentListPopup.isShow()) {
                    videoCommentListPopup.setAlikeStatus(alikeStatus == 1 ? 1 : 0);
                }
            }
        } else if (praiseType == 2) {
            if (videoCommentDetailPop != null) {
                if (videoCommentDetailPop.isShow()) {
                    videoCommentDetailPop.setAlikeStatus(alikeStatus == 1 ? 1 : 0);
                }
            }
        } else if (praiseType == 3) {
            if (videoCommentDetailPop != null) {
                if (videoCommentDetailPop.isShow()) {
                    videoCommentDetailPop.setCommentAlikeStatus(alikeStatus == 1 ? 1 : 0);
                }
            }
            if (videoCommentListPopup != null) {
                if (videoCommentListPopup.isShow()) {
                    videoCommentListPopup.setAlikeStatus(alikeStatus == 1 ? 1 : 0);
                }
            }
        }
    }

    @Override
    public void delCommentSuccess() {
        presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
        commentNum -= 1;
        replyNum.setText(commentNum == 0 ? "评论" : commentNum + "");
    }

    @Override
    public void delCommentReplySuccess() {
        if (videoCommentListPopup != null) {
            if (videoCommentListPopup.isShow()) {
                presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
            }
        }
        if (videoCommentDetailPop != null) {
            if (videoCommentDetailPop.isShow()) {
                presenter.getVideoCommentDetail(commentId, videoCommentDetailPop.getType(), 1, 10);
            }
        }
        commentNum -= 1;
        replyNum.setText(commentNum == 0 ? "评论" : commentNum + "");
    }

    /**
     * A flag of true means more data can still be loaded, so no-more-data is set to its opposite.
     */
    private void setRefresh(boolean flag) {
        stfLayout.setNoMoreData(!flag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }
}
