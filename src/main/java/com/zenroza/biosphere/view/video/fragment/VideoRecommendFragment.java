/*
 * Drives a vertical feed with one video per page. A presenter fetches pages of VideoBean items,
 * which are appended to mVideoList and shown by a VerticalViewPager, and a single shared
 * IjkVideoView is moved into whichever page is selected and fed a URL from the preload manager.
 * Page selection runs through onPageSelect and startPlay, which rebind that page's overlay
 * (counts, follow, like, share, gift and fullscreen buttons) and request the next page as the user
 * nears the end. Click handlers store clickIndex and the tapped icon or counter views in fields
 * before calling the presenter, and the matching success callbacks and RxBus events later read
 * those fields, so a click must come before its callback. Comment popups share commentType,
 * commentId and pid to decide what a typed comment, report or delete targets, and praiseType
 * routes comment-like results back to the right popup.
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
import com.zenroza.biosphere.bean.rx.follow.RxBusMarkBeanVideoList;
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
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * description: 视频推荐界面
 */
public class VideoRecommendFragment extends StatusFragment<VideoListPresenter> implements VideoListContract.View,
        VideoAdapter.onAdapterClickListener, VideoCommentListPopup.CommentEventListener, VideoCommentDetailPop.CommentDetailEventListener
        , VideoCommentPop.OnSpeakCommentEventListener, VideoCommentLongClickPop.SpeakCommentLongClickEventListener {


    @BindView(R.id.view_pager)
    VerticalViewPager viewPager;
    @BindView(R.id.stf_layout)
    SmartRefreshLayout stfLayout;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;

    private VideoAdapter videoAdapter;
    /**
     * Backing list handed to VideoAdapter in initViewPager; it is changed in place (clear, addAll,
     * remove) so the adapter keeps the same instance, and clickIndex and mCurPos are indexes into
     * it.
     */
    private List<VideoBean> mVideoList;
    /**
     * page is the feed page last requested, starting at 1; mCurPos is the index of the item the
     * shared player is bound to, assigned only near the end of a startPlay that found its page.
     */
    private int page = 1, pageSize = 15, mCurPos = 0;
    private PreloadManager mPreloadManager;
    /**
     * One player instance serves every page: startPlay detaches it from the previous page's
     * container and inserts it into the newly selected one.
     */
    private IjkVideoView mVideoView;
    private TikTokController mController;
    /**
     * Holder of the page currently bound to the player; set by the search loop in startPlay and
     * used by onResume to reattach the player.
     */
    private VideoAdapter.ViewHolder mCurrentViewHolder;
    /**
     * Feed category read from the newInstance argument and passed to every getVideoList call and
     * to the presenter.
     */
    private int type = 0;
    /**
     * Written by click handlers before a request and read by the success callbacks and bus events,
     * so it must still point at the same item when the response arrives.
     */
    private int clickIndex = 0;//点击所在位置
    /**
     * True until the first onResume or un-hide after the view is created; that first call loads or
     * starts instead of resuming, and onDestroyView sets it back.
     */
    private boolean isFirst = true;
    private int sharePage = 1, sharePageSize = 10;
    /**
     * setGiftLists passes this list to every bean it handles.
     */
    private List<WeGiftBean> giftBeanList;//默认的打赏金额列表
    /**
     * These views are captured from the clicked page (or bound in startPlay) so asynchronous
     * success callbacks and bus events can update that page.
     */
    private TextView replyNum, shareNum, alikeNum, collectionNum;//评论数量，分享数量，点赞数量，收藏数量
    private ImageView mFollow, mAlike, mCollect;//关注，点赞，收藏
    /**
     * Created on the first share tap and reused; later taps retarget it with setItemId and
     * setCollectStatus.
     */
    private SharePop sharePop;//分享
    private TipPop tipPop;//打赏框
    VideoCommentPop videoCommentPop;//输入评论
    VideoCommentDetailPop videoCommentDetailPop;//评论详情
    VideoCommentListPopup videoCommentListPopup;//评论列表
    VideoCommentLongClickPop videoCommentLongClickPop;
    private int commentNum;//评论数量
    /**
     * commentType 1 targets the video, 2 a top-level comment held in commentId, and 3 a reply held
     * in pid; the last comment entry point to run sets it, and sending, reporting and deleting
     * read it.
     */
    private int commentId, commentType = 1, pid = 1; //回复的评论id
    private LinearLayout llFullScreen;
    private RewardFailPop rewardFailPop;
    /**
     * Set by toFullScreen so the play-state listener does not pause playback while isVisible is
     * false; cleared in onResume.
     */
    private boolean inFullScreen;//是否是全屏
    /**
     * True between onResume or un-hide and onPause or hide; startPlay only starts playback while
     * it is true, and the state listener pauses any clip reaching STATE_PLAYING while it is false.
     */
    private boolean isVisible;
    /**
     * 1, 2 or 3 according to which comment-like entry point ran last; giveCommentSuccess uses it
     * to pick the popup to update.
     */
    private int praiseType = 1;
    /**
     * Plays the sound after a successful tip; stopped and dropped in onDestroy.
     */
    private MediaPlayer player;
    /**
     * Text of the last long-pressed comment or reply, which onLongPopCopyClick copies.
     */
    private String content;
    /**
     * While true, the play-state listener does not reveal the fullscreen button for landscape
     * videos.
     */
    private boolean expanded = false;//文字是否展开
    private DeleteWarnPop deleteWarnPop;
    /**
     * Recomputed from the video size each time playback reaches STATE_PLAYING; startPlay sets it
     * to false before binding a page.
     */
    private boolean currentPortrait = true;//是否为竖屏

    /**
     * Stores type in the arguments bundle; init throws when arguments are absent, so instances
     * must be created here.
     */
    public static VideoRecommendFragment newInstance(int type) {
        VideoRecommendFragment fragment = new VideoRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected VideoListPresenter initPresenter() {
        return new VideoListPresenter(context);
    }

    /**
     * Reloads page 1 on request from outside; returns early while no presenter exists yet.
     */
    public void reFreshList() {
        if (presenter == null) return;
        page = 1;
        presenter.getVideoList(type, 0, page, pageSize);
    }


    @Override
    protected void init() {
        if (getArguments() == null) {
            throw new RuntimeException("应该通过newInstance方法创建对象");
        }
        viewPager.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        giftBeanList = new ArrayList<>();
        // The ViewPager and player are set up before type is read, but their listeners read type
        // only when they fire, so they see the value assigned below.
        initViewPager();
        initVideoView();
        type = getArguments().getInt("type");
        mPreloadManager = PreloadManager.getInstance(context);
        presenter.setType(type);
        // Both subscriptions are registered under this fragment and removed in onDestroy.
        initObserver();

    }

    private void initObserver() {
        // A follow-state event updates the icon held in mFollow and every loaded item by the
        // author of the clickIndex item; events arriving after destruction are ignored.
        Disposable followUnFollowFlag = RxBus.getInstance().doSubscribe(RxBusMarkBeanVideoList.class, list -> {
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            changeFollowState(list.getIsFollow());

        }, throwable -> {

        });

        // String events named recommend... report actions finished elsewhere; each adjusts the
        // item at clickIndex, and the size check skips an index that no longer exists after the
        // list changed.
        Disposable actionFlag = RxBus.getInstance().doSubscribe(String.class, s -> {
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if ("recommendReplySuccess".equals(s)) {
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (mVideoList == null) return;
                if (mVideoList.size() > clickIndex) {
                    mVideoList.get(clickIndex).setCommentNum(mVideoList.get(clickIndex).getCommentNum() + 1);
                    replyNum.setText(String.valueOf(mVideoList.get(clickIndex).getCommentNum()));
                    videoAdapter.setVideoBeans(mVideoList);
                }
            } else if ("recommendCollectSuccess".equals(s)) {
                if (mVideoList == null) return;
                if (mVideoList.size() > clickIndex) {
                    mVideoList.get(clickIndex).setCollectStatus(1);
                    mVideoList.get(clickIndex).setCollectionNum(mVideoList.get(clickIndex).getCollectionNum() + 1);
                    videoAdapter.setVideoBeans(mVideoList);
                    // Collect changes also update the share menu's toggle so reopening it shows
                    // the new state.
                    if (sharePop != null) {
                        sharePop.setCollectStatus(1);
                    }
                }

            } else if ("recommendUnCollectSuccess".equals(s)) {
                if (mVideoList == null) return;
                if (mVideoList.size() > clickIndex) {
                    mVideoList.get(clickIndex).setCollectStatus(0);
                    mVideoList.get(clickIndex).setCollectionNum(mVideoList.get(clickIndex).getCollectionNum() - 1);
                    videoAdapter.setVideoBeans(mVideoList);
                    if (sharePop != null) {
                        sharePop.setCollectStatus(0);
                    }
                }
            } else if ("recommendAlikeSuccess".equals(s)) {
                if (mVideoList == null) return;
                if (mVideoList.size() > clickIndex) {
                    mVideoList.get(clickIndex).setAlikeStatus(1);
                    mVideoList.get(clickIndex).setAlikeNum(mVideoList.get(clickIndex).getAlikeNum() + 1);
                    // A zero count shows the text label instead of the number.
                    alikeNum.setText(mVideoList.get(clickIndex).getAlikeNum() != 0 ? mVideoList.get(clickIndex).getAlikeNum() + "" : "点赞");
                    mAlike.setImageResource(R.mipmap.icon_video_collect_yes);
                    videoAdapter.setVideoBeans(mVideoList);
                }

            } else if ("recommendUnAlikeSuccess".equals(s)) {
                if (mVideoList == null) return;
                if (mVideoList.size() > clickIndex) {
                    mVideoList.get(clickIndex).setAlikeStatus(0);
                    mVideoList.get(clickIndex).setAlikeNum(mVideoList.get(clickIndex).getAlikeNum() - 1);
                    // Unliking, e.g. a video with 1 like drops to 0, so the label is shown instead
                    // of 0 and the unliked icon is set.
                    alikeNum.setText(mVideoList.get(clickIndex).getAlikeNum() != 0 ? mVideoList.get(clickIndex).getAlikeNum() + "" : "点赞");
                    mAlike.setImageResource(R.mipmap.icon_video_collect);
                    videoAdapter.setVideoBeans(mVideoList);
                }

            }

        }, throwable -> {

        });
        RxBus.getInstance().addSubscription(this, followUnFollowFlag);
        RxBus.getInstance().addSubscription(this, actionFlag);
    }

    private void initVideoView() {
        // The application context keeps the long-lived player from referencing the activity; the
        // player is registered with VideoViewManager under a tag and loops each clip.
        mVideoView = new IjkVideoView(context.getApplicationContext());
        VideoViewManager.instance().add(mVideoView, "video_recommend");
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);

        // startPlay adds each page's own control component to this shared controller.
        mController = new TikTokController(context);
        mVideoView.setVideoController(mController);
        mVideoView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                // Preparation is asynchronous, so a clip can reach STATE_PLAYING after onPause or
                // a hide; it is paused then unless fullscreen mode is active.
                if (playState == VideoView.STATE_PLAYING && !isVisible) {
                    if (mVideoView != null && !inFullScreen) {
                        mVideoView.pause();
                    }
                } else if (playState == VideoView.STATE_PLAYING) {
                    int[] videoSize = mVideoView.getVideoSize();
                    int videoWidth;
                    int videoHeight;
                    // For a rotation of 90 or 270 degrees width and height are swapped; e.g. a
                    // 1920x1080 stream with rotation 90 is treated as 1080 wide by 1920 high,
                    // counts as portrait and hides the fullscreen button.
                    int videoRotation = mVideoView.getVideoRotation();
                    if (videoRotation == 90 || videoRotation == 270) {
                        videoWidth = videoSize[1];
                        videoHeight = videoSize[0];
                    } else {
                        videoWidth = videoSize[0];
                        videoHeight = videoSize[1];
                    }
                    // Only strictly narrower than tall counts as portrait; a square video takes
                    // the landscape branch and gets the fullscreen button.
                    if (videoWidth < videoHeight) {
                        currentPortrait = true;
                        if (llFullScreen.getVisibility() == View.VISIBLE) {
                            llFullScreen.setVisibility(View.GONE);
                        }
                    } else {
                        currentPortrait = false;
                        // The button stays hidden while the description is expanded; the collapse
                        // handlers in startPlay bring it back.
                        if (llFullScreen.getVisibility() == View.GONE && !expanded) {
                            llFullScreen.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        mVideoList = new ArrayList<>();
        // Keeping four pages attached on each side lets startPlay find the holder of a newly
        // selected page among the pager's children.
        viewPager.setOffscreenPageLimit(4);
        videoAdapter = new VideoAdapter(mVideoList, this, getContext());
        viewPager.setAdapter(videoAdapter);
        // Load-more stays off except on the last item, where onPageSelect turns it on; refresh is
        // allowed only on the first item via isRefresh.
        stfLayout.setEnableLoadMore(false);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        stfLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getVideoList(type, 0, page, pageSize);
        });

        stfLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            presenter.getVideoList(type, 0, page, pageSize);
        });

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // mCurItem records the page when a drag starts; a scroll callback for a lower position
            // marks the gesture as backwards, and both are passed to the preload manager.
            private boolean mIsReverseScroll;
            private int mCurItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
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
                // State 1 is dragging and 0 is idle, as in the ViewPager scroll-state constants;
                // preloading is paused for the whole gesture, including settling, and resumed once
                // it is idle.
                if (state == 1) { //开始滚动
                    mCurItem = viewPager.getCurrentItem();
                }
                if (state == 0) { //滚动结束
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });

    }

    private void onPageSelect(int position) {
        isRefresh(position);
        // Skipping the current position avoids rebinding and restarting the clip already playing.
        if (position != mCurPos) {
            startPlay(position);
        }
        // 滑到倒数第二个时加载下一页
        if (position == mVideoList.size() - 2) {
            // With 15 loaded items, selecting index 13 requests the next page; each later
            // selection of that index requests again with page incremented.
            page++;
            presenter.getVideoList(type, 0, page, pageSize);
        }
        // On the last item the pull-up load-more gesture is enabled as well as the automatic
        // request above.
        if (position == mVideoList.size() - 1) {
            stfLayout.setEnableLoadMore(true);
            stfLayout.setNoMoreData(false);
        } else {
            stfLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 开始切换视频
     *
     * @param mCurPos 要播放的位置
     */
    public void startPlay(int mCurPos) {
        // Scans the attached page views for the holder whose mPosition matches; if none is
        // attached it returns before touching the player and mCurPos stays unchanged. The
        // parameter shadows the mCurPos field, which is assigned further down, and the click
        // listeners capture the parameter.
        int count = viewPager.getChildCount();
        int i = 0;
        while (i < count) {
            mCurrentViewHolder = (VideoAdapter.ViewHolder) viewPager.getChildAt(i).getTag();
            if (mCurrentViewHolder.mPosition == mCurPos) {
                expanded = false;
                currentPortrait = false;
                break;
            }
            i++;
        }
        if (i == count) {
            return;
        }
        // Releasing first stops the previous clip before the new URL is set on the same player.
        mVideoView.release();
        mCurrentViewHolder.llFullscreen.setVisibility(View.GONE);
        // The play-state listener shows or hides this page's fullscreen button through
        // llFullScreen, so it starts hidden until the new video's orientation is known.
        llFullScreen = mCurrentViewHolder.llFullscreen;
        Utils.removeViewFormParent(mVideoView);
        VideoBean aliyVodBean = mVideoList.get(mCurPos);
        // The player gets the URL the preload manager returns for this path, not the raw path.
        String playUrl = mPreloadManager.getPlayUrl(aliyVodBean.getVideoPath());
        mVideoView.setUrl(playUrl);
        mController.addControlComponent(mCurrentViewHolder.videoPlayView, true);
        // Index 0 makes the player the first child of the container, drawn beneath views added
        // after it.
        mCurrentViewHolder.mPlayerContainer.addView(mVideoView, 0);
        // mAlike and alikeNum point at this page so bus-driven like updates reach the visible
        // views.
        mAlike = mCurrentViewHolder.ivCollect;
        alikeNum = mCurrentViewHolder.tvCollectNum;
        // Items of type 4 are not started here and nothing starts while isVisible is false; the
        // videoView(2, id) report is sent only when playback starts.
        if (isVisible && aliyVodBean.getType() != 4) {
            mVideoView.start();
            presenter.videoView(2, aliyVodBean.getId());
        }
        this.mCurPos = mCurPos;
        PreloadManager.getInstance(context).addPreloadTask(aliyVodBean.getVideoPath(), mCurPos);
        GlideUtils.loadUserAvatar(context, aliyVodBean.getHeadImg(), mCurrentViewHolder.ivHeader);
        String title = aliyVodBean.getTitle();
        //默认隐藏标题，简介，模拟控制器
        mCurrentViewHolder.llBottom.setVisibility(View.GONE);
        mCurrentViewHolder.mTitle.setVisibility(View.GONE);
        mCurrentViewHolder.mRemark.setVisibility(View.GONE);
        mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
        mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
        // The collapsed text joins title and remark with a space.
        mCurrentViewHolder.expandableTextView.setContent(title + " " + aliyVodBean.getRemark());
        // Tapping the collapsed text shows title and remark with no line limit, hides the
        // fullscreen button and sets expanded so the play-state listener keeps it hidden; a remark
        // that is blank after trimming stays hidden.
        mCurrentViewHolder.expandableTextView.setOnClickListener(v -> {
            expanded = true;
            mCurrentViewHolder.llFullscreen.setVisibility(View.GONE);
            mCurrentViewHolder.llTitleRemark.setVisibility(View.VISIBLE);
            mCurrentViewHolder.mTitle.setVisibility(View.VISIBLE);
            mCurrentViewHolder.mTitle.setText(title);
            mCurrentViewHolder.mTitle.setMaxLines(Integer.MAX_VALUE);
            if (TextUtils.isEmpty(aliyVodBean.getRemark().trim())) {
                mCurrentViewHolder.mRemark.setVisibility(View.GONE);
            } else {
                mCurrentViewHolder.mRemark.setVisibility(View.VISIBLE);
                mCurrentViewHolder.mRemark.setText(aliyVodBean.getRemark());
                mCurrentViewHolder.mRemark.setMaxLines(Integer.MAX_VALUE);
            }
            mCurrentViewHolder.expandableTextView.setVisibility(View.GONE);
            mCurrentViewHolder.llBottom.setVisibility(View.VISIBLE);

        });


        // Zero counts show the text labels instead of 0.
        mCurrentViewHolder.tvCollectNum.setText(aliyVodBean.getAlikeNum() == 0 ? "点赞" : aliyVodBean.getAlikeNum() + "");
        mCurrentViewHolder.tvCommentNum.setText(aliyVodBean.getCommentNum() == 0 ? "评论" : aliyVodBean.getCommentNum() + "");
        mCurrentViewHolder.tvShareNum.setText(aliyVodBean.getShareNum() == 0 ? "分享" : aliyVodBean.getShareNum() + "");
        // Seeded from the bound item; the add and delete comment callbacks then adjust it.
        commentNum = aliyVodBean.getCommentNum();
        // createTime is in seconds and is multiplied by 1000 for milliseconds, e.g. 1,600,000,000
        // becomes 1,600,000,000,000.
        mCurrentViewHolder.tvCreateTime.setText(DateUtil.getTimeStandard((long) (aliyVodBean.getCreateTime() * 1000L)));
        GlideUtils.loadThumbnail(context, aliyVodBean.getThumbImage(), mCurrentViewHolder.mThumb);

        // Only userType 3 shows the qualification badge and label; other types hide the label row.
        if (aliyVodBean.getUserType() == 3) {
            mCurrentViewHolder.ivQualification.setVisibility(View.VISIBLE);
            mCurrentViewHolder.tvAuth.setText(aliyVodBean.getUserLabel());
            mCurrentViewHolder.llUserAuth.setVisibility(View.VISIBLE);
        } else {
            mCurrentViewHolder.llUserAuth.setVisibility(View.GONE);
        }
        // The follow button is hidden on the viewer's own videos; otherwise attentionStatus 0
        // shows the add icon and any other value the followed icon.
        if (aliyVodBean.getUserId() != UserUtil.getUserId(context)) {//判断是不是自己
            mCurrentViewHolder.ivFollow.setVisibility(View.VISIBLE);
            if (aliyVodBean.getAttentionStatus() == 0) {//未关注
                mCurrentViewHolder.ivFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {//已关注
                mCurrentViewHolder.ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            mCurrentViewHolder.ivFollow.setVisibility(View.GONE);
        }
        if (aliyVodBean.getAlikeStatus() == 0) {//未点赞
            mCurrentViewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect);
        } else {//已点赞
            mCurrentViewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect_yes);
        }
        // Each item type sets its own group of overlay views; types outside 1 to 4 leave these
        // views as the holder had them.
        if (1 == aliyVodBean.getType()) {//点播
            if (aliyVodBean.getUserId() == UserUtil.getUserId(getContext())) {
                // Tipping is offered on these videos only when the author is someone else.
                mCurrentViewHolder.clvGift.setVisibility(View.GONE);
            } else {
                mCurrentViewHolder.clvGift.setVisibility(View.VISIBLE);
            }
            mCurrentViewHolder.tvAdver.setVisibility(View.GONE);
            mCurrentViewHolder.tvNotice.setVisibility(View.GONE);
            mCurrentViewHolder.ivLive.setVisibility(View.GONE);
            if (TextUtils.isEmpty(aliyVodBean.getUserRelation())) {
                mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
            } else {
                mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                mCurrentViewHolder.tvFriend.setText(aliyVodBean.getUserRelation());
            }
            mCurrentViewHolder.ivHeaderBack.setVisibility(View.GONE);

        } else if (2 == aliyVodBean.getType()) {
            mCurrentViewHolder.clvGift.setVisibility(View.GONE);
            mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
            mCurrentViewHolder.tvNotice.setVisibility(View.GONE);
            mCurrentViewHolder.ivLive.setVisibility(View.GONE);
            mCurrentViewHolder.ivHeaderBack.setVisibility(View.GONE);

        } else if (3 == aliyVodBean.getType()) {//直播预告
            mCurrentViewHolder.clvGift.setVisibility(View.GONE);
            mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
            mCurrentViewHolder.tvAdver.setVisibility(View.GONE);
            mCurrentViewHolder.tvNotice.setVisibility(View.VISIBLE);
            String prefix = "直播预告：";
            // liveDate is in seconds; it is turned into milliseconds and formatted as
            // year-month-day hour:minute at a fixed UTC+8 offset, whatever the device's zone.
            String date = Instant.ofEpochMilli((long) aliyVodBean.getLiveDate() * 1000L)
                    .atZone(ZoneOffset.ofHours(8))
                    .toLocalDateTime()
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));

            mCurrentViewHolder.tvNotice.setText(prefix + date);
            mCurrentViewHolder.ivLive.setVisibility(View.GONE);
            mCurrentViewHolder.ivHeaderBack.setVisibility(View.GONE);

        } else if (4 == aliyVodBean.getType()) {//正在直播
            mCurrentViewHolder.clvGift.setVisibility(View.GONE);
            mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
            mCurrentViewHolder.tvAdver.setVisibility(View.GONE);
            mCurrentViewHolder.tvNotice.setVisibility(View.GONE);
            mCurrentViewHolder.ivLive.setVisibility(View.VISIBLE);
            mCurrentViewHolder.ivHeaderBack.setVisibility(View.VISIBLE);
        }

        mCurrentViewHolder.tvName.setText(aliyVodBean.getUserName());
        // Listeners capture this call's item and position, so each page's buttons act on the item
        // it was bound to.
        mCurrentViewHolder.clvGift.setOnClickListener(v -> onGiftClick(aliyVodBean));
        mCurrentViewHolder.ivCollect.setOnClickListener(v -> onPraiseClick(aliyVodBean, mCurPos, mCurrentViewHolder.ivCollect, mCurrentViewHolder.tvCollectNum));
        mCurrentViewHolder.ivReply.setOnClickListener(v -> onReplyClick(aliyVodBean, mCurPos, mCurrentViewHolder.tvCommentNum));
        mCurrentViewHolder.ivShare.setOnClickListener(v -> shareClick(aliyVodBean, mCurPos, mCurrentViewHolder.tvShareNum));
        mCurrentViewHolder.ivFollow.setOnClickListener(v -> onFollowClick(aliyVodBean, mCurPos, mCurrentViewHolder.ivFollow, aliyVodBean.getAttentionStatus() == 0));
        mCurrentViewHolder.ivHeader.setOnClickListener(v -> onHeaderClick(aliyVodBean, mCurPos, mCurrentViewHolder.ivFollow));
        mCurrentViewHolder.tvAdver.setOnClickListener(v -> onSeeAdvertisement(aliyVodBean, mCurPos));
        mCurrentViewHolder.ivLive.setOnClickListener(v -> toLive(aliyVodBean, mCurPos));
        // Tapping the expanded block or the collapse text returns to the collapsed view and
        // restores the fullscreen button for landscape videos.
        mCurrentViewHolder.llTitleRemark.setOnClickListener(v -> {
            mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
            mCurrentViewHolder.mTitle.setVisibility(View.GONE);
            mCurrentViewHolder.mRemark.setVisibility(View.GONE);
            mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
            mCurrentViewHolder.llBottom.setVisibility(View.GONE);
            expanded = false;
            if (!currentPortrait) {
                mCurrentViewHolder.llFullscreen.setVisibility(View.VISIBLE);
            }
        });
        mCurrentViewHolder.tvCollapse.setOnClickListener(v -> {
            mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
            mCurrentViewHolder.mTitle.setVisibility(View.GONE);
            mCurrentViewHolder.mRemark.setVisibility(View.GONE);
            mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
            mCurrentViewHolder.llBottom.setVisibility(View.GONE);
            expanded = false;
            if (!currentPortrait) {
                mCurrentViewHolder.llFullscreen.setVisibility(View.VISIBLE);
            }
        });
        mCurrentViewHolder.llFullscreen.setOnClickListener(v -> toFullScreen(aliyVodBean, mCurPos));
    }

    private void isRefresh(int position) {
        // Pull-to-refresh works only on the first item.
        stfLayout.setEnableRefresh(position == 0);
    }


    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    /**
     * setCurrentItem fires no selection when the pager is already at pos, so position 0 runs
     * onPageSelect directly; startPlay is posted so it runs after the pager lays out the pages
     * created by notifyDataSetChanged.
     */
    void updateVideoList(List<VideoBean> videoBeans, int pos) {
        addData(videoBeans);
        if (pos == 0) onPageSelect(pos);
        viewPager.setCurrentItem(pos);
        viewPager.post(() -> startPlay(pos));
    }

    /**
     * 追加数据
     *
     * @param videoBeans 视频列表
     */
    public void addData(List<VideoBean> videoBeans) {
        // Appends to the shared list and refreshes the adapter; callers pass a non-null list.
        mVideoList.addAll(videoBeans);
        videoAdapter.notifyDataSetChanged();
    }


    @Override
    public void getVideoListSuccess(VideoListBean videoListBean) {
        // Both indicators are finished, whichever gesture triggered the request.
        stfLayout.finishRefresh();
        stfLayout.finishLoadMore();
        // Page 1 replaces the list: an empty result shows the empty state, releases the player and
        // detaches it, otherwise the list is cleared and playback restarts at item 0.
        if (videoListBean.page == 1) {
            if (videoListBean.videoBeans == null || videoListBean.videoBeans.size() == 0) {//空数据展示
                mVideoList.clear();
                videoAdapter.notifyDataSetChanged();
                showViewEmpty();
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);
                return;
            } else {
                if (!mVideoList.isEmpty()) {
                    mVideoList.clear();
                }
                updateVideoList(setGiftLists(videoListBean.videoBeans), 0);

            }
        } else {
            // Later pages are appended; a null list is ignored.
            if (videoListBean.videoBeans != null)
                addData(setGiftLists(videoListBean.videoBeans));
        }
        // Load-more is switched off until the user reaches the last item again; noMoreData
        // compares loaded items with count, e.g. 30 loaded of count 40 leaves more, 40 of 40 does
        // not.
        stfLayout.setEnableLoadMore(false);
        int size = videoAdapter.getVideoBeans() == null ? 0 : videoAdapter.getVideoBeans().size();
        stfLayout.setNoMoreData(size >= videoListBean.count);
    }

    /**
     * 添加打赏金额列表
     */
    private List<VideoBean> setGiftLists(List<VideoBean> videoBeans) {
        // Passes giftBeanList to each bean and collects the beans into a new list; null input
        // yields an empty list.
        List<VideoBean> beans = new ArrayList<>();
        if (videoBeans != null) {
            for (int i = 0; i < videoBeans.size(); i++) {
                VideoBean videoBean = videoBeans.get(i);
                videoBean.setGiftBeans(giftBeanList);
                beans.add(videoBean);
            }
        }
        return beans;
    }

    /**
     * 同步关注状态到同一用户的所有视频
     */
    private void changeFollowState(int isFollow) {
        if (isFollow == 1) {
            mFollow.setImageResource(R.mipmap.icon_select_yes);
        } else {
            mFollow.setImageResource(R.mipmap.ic_add_flag);
        }
        // The author comes from the item at clickIndex, and every loaded item by that author gets
        // the new status, so three videos by one author switch together.
        int userId = videoAdapter.getVideoBeans().get(clickIndex).getUserId();
        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {
            if (userId == videoAdapter.getVideoBeans().get(i).getUserId()) {
                videoAdapter.getVideoBeans().get(i).setAttentionStatus(isFollow);
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGiftSuccess(List<WeGiftBean> list, String userName, Integer userId, Integer videoId) {
        if (list != null) {
            // The tip popup is built only when a list arrives; choosing an amount calls giveMoney
            // with its price and id plus the author and video ids from this response.
            tipPop = new TipPop(getActivity(), list, bean -> presenter.giveMoney(bean.getPrice(), userId, bean.getId(), videoId), userName);
            tipPop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);
        }
    }


    @Override
    public void onFollowSuccess() {
        int attentionStatus;
        // The new status is the opposite of the clickIndex item's current one; the icon stored by
        // onFollowClick and all items by the same author are updated.
        if (mVideoList.get(clickIndex).getAttentionStatus() == 0) {
            attentionStatus = 1;
            mFollow.setImageResource(R.mipmap.icon_select_yes);
        } else {
            attentionStatus = 0;
            mFollow.setImageResource(R.mipmap.ic_add_flag);
        }
        int userId = videoAdapter.getVideoBeans().get(clickIndex).getUserId();
        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {//关注后列表更换关注状态
            if (userId == videoAdapter.getVideoBeans().get(i).getUserId()) {
                videoAdapter.getVideoBeans().get(i).setAttentionStatus(attentionStatus);
            }
        }
        videoAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCollectSuccess() {
        // Flips collect status and count on the clickIndex item and updates the share menu's
        // toggle to match.
        if (mVideoList.get(clickIndex).getCollectStatus() == 0) {
            sharePop.setCollectStatus(1);
            mVideoList.get(clickIndex).setCollectStatus(1);
            mVideoList.get(clickIndex).setCollectionNum(mVideoList.get(clickIndex).getCollectionNum() + 1);

        } else {
            sharePop.setCollectStatus(0);
            mVideoList.get(clickIndex).setCollectStatus(0);
            mVideoList.get(clickIndex).setCollectionNum(mVideoList.get(clickIndex).getCollectionNum() - 1);
        }
        videoAdapter.setVideoBeans(mVideoList);

    }

    @Override
    public void onTipSuccess() {
        // After a tip the balance is fetched again, getMyInfoSuccess then updates tipPop, and an
        // asset sound is played.
        showToast("打赏成功");
        presenter.getMyInfo();
        try {
            //在一个AssetManager中创建对应文件的AssetFileDescriptor对象
            try (AssetFileDescriptor asf = context.getAssets().openFd("bingo.mp3")) {
                // The try-with-resources closes the asset descriptor after setDataSource has taken
                // its offset and length.
                player = new MediaPlayer();
                //使用afd的方法获取资源文件，以设置到player中
                player.setDataSource(asf.getFileDescriptor(), asf.getStartOffset(), asf.getLength());
            }
            //准备播放
            player.prepare();
            //开始播放
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTipFail() {
        // The failure popup is created once and reused.
        if (rewardFailPop == null)
            rewardFailPop = new RewardFailPop(context);
        rewardFailPop.showAtLocation(flParent, Gravity.CENTER, 0, 0);

    }

    @Override
    public void getMyInfoSuccess(UserInfoBean userInfoBean) {
        // getMyInfo is requested only from onTipSuccess, after a tip made through tipPop.
        tipPop.setUserMoney(userInfoBean.getMoney());
    }

    @Override
    public void getMyFriendsSuccess(List<WeUserFriend> list) {
        // sharePage 1 replaces the friend list in the share menu; later pages append.
        if (sharePage == 1) {
            sharePop.setFriendBeans(list);
        } else {
            sharePop.addFriend(list);
        }
    }

    @Override
    public void shareFriendsSuccess() {
        showToast("分享好友成功!");
        // Raises the share count of the item stored by shareClick and shows it on the counter view
        // captured there.
        mVideoList.get(clickIndex).setShareNum(mVideoList.get(clickIndex).getShareNum() + 1);
        shareNum.setText(mVideoList.get(clickIndex).getShareNum() == 0 ? "分享" : mVideoList.get(clickIndex).getShareNum() + "");
        videoAdapter.setVideoBeans(mVideoList);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Coming back from toFullScreen, which forced landscape, switches back to portrait.
        if (getActivity() != null && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // 沉浸式，不包含标题栏
        ImmersionBar.with(this).statusBarColor(R.color.black).navigationBarEnable(false).statusBarDarkFont(false).fitsSystemWindows(true).init();
        isVisible = true;
        inFullScreen = false;
        // If the player is not the first child of the current page's container, it is moved back,
        // fullscreen is stopped and this fragment's controller is reattached.
        if (mCurrentViewHolder != null) {
            if (!(mCurrentViewHolder.mPlayerContainer.getChildAt(0) instanceof VideoView)) {
                Utils.removeViewFormParent(mVideoView);
                mCurrentViewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.stopFullScreen();
                mVideoView.setVideoController(mController);
            }
        }
        if (mVideoView != null) {
            // The first resume after view creation loads data through presenter.getData; later
            // resumes continue the paused clip.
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
    public void getShareUrlSuccess(String urlResult) {
        // The returned link is copied to the clipboard and the share menu closed.
        CopyUtils.putTextIntoClip(context, urlResult);
        showToast("已复制链接至剪切板");
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean workShareBean, int platformType) {
        if (sharePop != null) {
            // platformType 1 uses SHARE_MEDIA.WEIXIN and 2 uses SHARE_MEDIA.QQ, the values
            // shareToWechat and shareToQq pass to shareOutside; other values do nothing.
            if (platformType == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, workShareBean);
                sharePop.dismiss();
            } else if (platformType == 2) {
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, workShareBean);
                sharePop.dismiss();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing isVisible lets the play-state listener pause a clip that finishes preparing
        // later.
        isVisible = false;
        if (sharePop != null) {
            sharePop.dismiss();
        }
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses; showing starts playback the first time and resumes afterwards.
        if (hidden) {
            isVisible = false;
            if (mVideoView != null) {
                mVideoView.pause();
            }
        } else {
            isVisible = true;
            if (isFirst) {
                mVideoView.start();
                isFirst = false;
            } else {
                mVideoView.resume();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so the next onResume with a new view loads the feed again.
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player, the tip sound player, pending preload tasks and the bus
        // subscriptions from initObserver.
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
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * 打赏弹出框
     */
    @Override
    public void onGiftClick(VideoBean videoBean) {
        // getGiftSuccess opens the tip popup with the video and author ids sent here.
        presenter.getGiftList(videoBean.getId(), videoBean.getUserId());
    }

    /**
     * 关注事件
     */
    @Override
    public void onFollowClick(VideoBean videoBean, int itemPosition, ImageView ivFollow, boolean select) {//选择
        // Only a not-yet-followed author triggers a request; clickIndex and the icon are stored
        // first so onFollowSuccess can update them.
        if (UserUtil.getUserId(context) == videoBean.getUserId()) {
            showToast("无法关注自己！");
        } else {
            clickIndex = itemPosition;
            mFollow = ivFollow;
            if (videoBean.getAttentionStatus() == 0) {
                presenter.onFollow(videoBean.getUserId());
            }
        }
    }


    /**
     * 进入个人主页
     */
    @Override
    public void onHeaderClick(VideoBean videoBean, int position, ImageView ivFollow) {
        // clickIndex and the follow icon are stored even for the viewer's own avatar, so a later
        // follow-state event updates this page; other authors open their user page.
        clickIndex = position;
        mFollow = ivFollow;
        if (UserUtil.getUserId(context) != videoBean.getUserId()) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", videoBean.getUserId());
            App.launch(context, UserCenterActivity.class, bundle);
        }

    }

    /**
     * 广告
     */
    @Override
    public void onSeeAdvertisement(VideoBean aliyVodBean, int position) {
        // With courseInfo, types 1 and 2 and a null type open the course detail and 3 opens the
        // series overview, other types do nothing; without it, a nonzero courseId opens the course
        // detail.
        if (aliyVodBean.getCourseInfo() != null) {
            if (aliyVodBean.getCourseInfo().type != null) {
                if (aliyVodBean.getCourseInfo().type == 1 || aliyVodBean.getCourseInfo().type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseId", aliyVodBean.getCourseInfo().id);
                    App.launch(context, CourseDetailActivity.class, bundle);
                } else if (aliyVodBean.getCourseInfo().type == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseId", aliyVodBean.getCourseInfo().id);
                    App.launch(context, SeriesCourseOverviewActivity.class, bundle);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", aliyVodBean.getCourseInfo().id);
                App.launch(context, CourseDetailActivity.class, bundle);
            }

        } else {
            if (aliyVodBean.getCourseId() != 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", aliyVodBean.getCourseId());
                App.launch(context, CourseDetailActivity.class, bundle);
            }
        }
    }

    /**
     * 全屏
     */
    @Override
    public void toFullScreen(VideoBean bean, int position) {
        // inFullScreen is set before launching so the play-state listener keeps playing; the
        // activity is forced to landscape and onResume restores portrait.
        this.clickIndex = position;
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("video", bean);
        inFullScreen = true;
        App.launch(context, FullScreenActivity.class, bundle);
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void toCircleDetail(VideoBean videoBean, int position) {
        Bundle bundle = new Bundle();
        // Passes the item's circle id to the circle detail page.
        bundle.putInt("id", videoBean.getCircle().id);
        App.launch(context, SocialCircleDetailActivity.class, bundle);
    }

    /**
     * 分享
     */
    @Override
    public void shareClick(VideoBean aliyVodBean, int position, TextView tvShareNum) {
        // The position and share counter are stored for shareFriendsSuccess and for the
        // notInterest and collect handlers below.
        this.clickIndex = position;
        this.shareNum = tvShareNum;
        // The menu is built once with seven actions, the collect action carrying the current
        // item's status, plus its listeners; later taps retarget it at the clickIndex item.
        if (sharePop == null) {
            ArrayList<ShareBean> list = new ArrayList<>(Arrays.asList(
                    ShareBean.ShareType.SHARE_WECHAT.shareBean,
                    ShareBean.ShareType.SHARE_QQ.shareBean,
                    ShareBean.ShareType.SHARE_LINK.shareBean,
                    ShareBean.ShareType.SHARE_COLLECT.shareBean.setCollectStatus(aliyVodBean.getCollectStatus()),
                    ShareBean.ShareType.SHARE_SPEED.shareBean,
                    ShareBean.ShareType.SHARE_REPORT.shareBean,
                    ShareBean.ShareType.SHARE_NOT_INTERESTED.shareBean));
            sharePop = new SharePop(context, UserUtil.getUserId(context), aliyVodBean.getId(), 1, 1, list);

            sharePop.setShareListener(new SharePop.SimpleShareListener() {

                @Override
                public void shareFriends(Integer id, Integer videoId, Integer type) {
                    presenter.share(type, id, videoId);
                }

                @Override
                public void onRefresh() {
                    sharePage = 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void onLoadMore() {
                    sharePage++;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void notInterest() {
                    // Removes the item and picks what to play: an item that moved into the same
                    // index plays, an empty list shows the empty state, a single item plays index
                    // 0, otherwise the previous index is selected. E.g. removing index 4 of 5
                    // selects and plays index 3; removing index 2 of 5 plays the item shifted into
                    // index 2.
                    mVideoList.remove(clickIndex);
                    videoAdapter.notifyDataSetChanged();
                    if (mVideoList.size() > clickIndex) {
                        startPlay(clickIndex);
                    } else if (mVideoList.size() == 0) {
                        if (mVideoView != null) {
                            mVideoView.release();
                        }

                        showViewEmpty();

                    } else if (mVideoList.size() == 1) {
                        startPlay(0);
                    } else {
                        viewPager.setCurrentItem(clickIndex - 1);
                        startPlay(clickIndex - 1);
                    }
                }

                @Override
                public void collect(Integer videoId, int collectStatus) {
                    // collectStatus 0 means not collected, so collect is requested; any other
                    // value requests uncollect.
                    if (collectStatus == 0) {
                        presenter.onCollect(videoId);
                    } else {
                        presenter.onUnCollect(videoId);
                    }

                }

                @Override
                public void onSpeedClick() {
                    sharePop.dismiss();
                    // The speed popup is preselected with the player's current rate, and the
                    // chosen rate is applied only once the popup has finished dismissing.
                    VideoSpeedPop videoSpeedPop = new VideoSpeedPop(context, VideoRecommendFragment.this.getCurrentSpeed());
                    videoSpeedPop.setListener(speedValue -> {
                        videoSpeedPop.dismissWith(() -> {
                            mVideoView.setSpeed(VideoRecommendFragment.this.getSpeedValue(speedValue));
                        });


                    });
                    new XPopup.Builder(context)
                            .moveUpToKeyboard(true)
                            .autoOpenSoftInput(false)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(videoSpeedPop)
                            .show();
                }

                @Override
                public void onCopyLink(int id) {
                    // Requests the link with share type 1 and the item id; getShareUrlSuccess
                    // copies the result.
                    presenter.getShareUrl(1, id);
                }

                @Override
                public void shareToQq(int id) {
                    // The second argument picks the platform, 2 here and 1 below, which
                    // shareOutsideSuccess maps back to a share target.
                    presenter.shareOutside(1, 2, id);
                }

                @Override
                public void shareToWechat(int id) {
                    presenter.shareOutside(1, 1, id);
                }
            });
            // First page of friends, size 10, loaded once when the menu is first built.
            presenter.getMyFriendList(1, 10);
        } else {
            sharePop.setItemId(mVideoList.get(clickIndex).getId(), UserUtil.getUserId(context));
            sharePop.setCollectStatus(aliyVodBean.getCollectStatus());
        }
        sharePop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Maps each SpeedValue to its playback rate; any value not matched plays at 1.
     */
    public float getSpeedValue(SpeedValue speedValue) {
        if (SpeedValue.Normal == speedValue) {
            return 1.0f;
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
            return 2.0f;
        }
        return 1;

    }

    public SpeedValue getCurrentSpeed() {
        // The float rate is matched against the five supported rates within 0.000001, so 0.75
        // gives ThirdForth while an unsupported rate such as 1.25 falls back to Normal.
        float speed = mVideoView.getSpeed();//1.0 0.5 0.75 1.5 2.0
        // 用Math.abs(n - 1.2f) < 0.000001f来判断n是否为1.2
        if (Math.abs(speed - 1.0f) < 0.000001f) {
            return SpeedValue.Normal;
        }
        if (Math.abs(speed - 0.5f) < 0.000001f) {
            return SpeedValue.Half;
        }
        if (Math.abs(speed - 0.75f) < 0.000001f) {
            return SpeedValue.ThirdForth;
        }
        if (Math.abs(speed - 1.5f) < 0.000001f) {
            return SpeedValue.OneHalf;
        }
        if (Math.abs(speed - 2.0f) < 0.000001f) {
            return SpeedValue.Twice;
        }


        return SpeedValue.Normal;
    }

    /**
     * 收藏
     */
    @Override
    public void collectClick(VideoBean videoBeans, int position, ImageView mCollect, TextView collectionNum) {
        // Stores the position and views, then requests collect when the status is 0 and uncollect
        // otherwise; onCollectSuccess flips the state.
        this.clickIndex = position;
        this.mCollect = mCollect;
        this.collectionNum = collectionNum;
        if (videoBeans.getCollectStatus() == 0) {//未收藏
            presenter.onCollect(videoBeans.getId());
        } else {//已收藏
            presenter.onUnCollect(videoBeans.getId());
        }
    }

    /**
     * 显示评论列表
     */
    @Override
    public void onReplyClick(VideoBean aliyVodBean, int position, TextView tvNum) {
        // A new comment list popup is created per tap, and page 1 of size 10 is loaded for the
        // item at mCurPos, not for the position argument.
        replyNum = tvNum;
        videoCommentListPopup = new VideoCommentListPopup(context);
        videoCommentListPopup.setListener(this);
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentListPopup)
                .show();
        presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
    }

    /**
     * 点赞
     */
    @Override
    public void onPraiseClick(VideoBean videoBeans, int position, ImageView mCollect, TextView alikeNum) {
        this.clickIndex = position;
        this.mAlike = mCollect;
        this.alikeNum = alikeNum;
        // alikeVideo takes 1 to like and 2 to unlike; alikeVideoSuccess flips the stored status
        // and count.
        if (videoBeans.getAlikeStatus() == 0) {//未点赞
            presenter.alikeVideo(1, videoBeans.getId());//点赞
        } else {//已点赞
            presenter.alikeVideo(2, videoBeans.getId());//取消点赞
        }
    }

    @Override
    public void alikeVideoSuccess() {
        // The new state flips the clickIndex item's current one, e.g. a liked video with 5 likes
        // becomes unliked with 4 and shows the unliked icon.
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
    public void getCommentListSuccess(VideoCommentListBean result) {
        // Results arriving after the popup was closed are dropped.
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.setData(result);
        }
    }

    @Override
    public void getCommentDetailSuccess(VideoCommentInfoBean result) {

        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.setVideoCommentInfo(result);
        }
    }

    @Override
    public void addCommentSuccess() {
        // Reloads page 1 of the open list; commentNum, seeded in startPlay, is raised and written
        // to the item at mCurPos and to the counter stored by onReplyClick.
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
        }
        commentNum++;
        videoAdapter.getVideoBeans().get(mCurPos).setCommentNum(commentNum);
        videoAdapter.notifyDataSetChanged();
        replyNum.setText(commentNum == 0 ? "评论" : commentNum + "");
    }

    @Override
    public void addCommentReplySuccess() {
        // Replies reload the open detail popup with its current type and the open list popup, and
        // raise the same comment total.
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            presenter.getVideoCommentDetail(commentId, videoCommentDetailPop.getType(), 1, 10);
        }
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
        }
        commentNum++;
        videoAdapter.getVideoBeans().get(mCurPos).setCommentNum(commentNum);
        videoAdapter.notifyDataSetChanged();
        replyNum.setText(commentNum == 0 ? "评论" : commentNum + "");
    }

    @Override
    public void onReplyLoadMore(int page, int pageSize) {
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            // Further pages of replies to commentId use the detail popup's current type.
            presenter.getVideoCommentDetail(commentId, videoCommentDetailPop.getType(), page, pageSize);
        }
    }

    @Override
    public void onReplyItemClick(int pid, String nickname) {
        // Reply to a reply: commentType 3 makes onSpeakCommentSend use pid as the parent.
        commentType = 3;
        this.pid = pid;
        videoCommentPop = new VideoCommentPop(context, nickname);
        videoCommentPop.setListener(this);
        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentPop).show();
    }

    @Override
    public void onReplyItemLongClick(int pid, boolean isSelf, String content, String title) {
        // Long-press on a reply stores pid and its text and opens the action menu with commentType
        // 3.
        commentType = 3;
        this.pid = pid;
        this.content = content;
        videoCommentLongClickPop = new VideoCommentLongClickPop(context, isSelf, title);
        videoCommentLongClickPop.setListener(this);
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentLongClickPop)
                .show();
    }

    @Override
    public void onReplyCommentClick(String title) {
        // Reply to a top-level comment; commentId keeps the last value set by onSeeAllClick,
        // onItemLongClick or onShortReplyClick.
        commentType = 2;
        videoCommentPop = new VideoCommentPop(context, title);
        videoCommentPop.setListener(this);
        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentPop).show();
    }

    @Override
    public void onReplyVideoClick() {
        // Comment on the video itself; the input popup gets the author's name plus a suffix.
        commentType = 1;
        videoCommentPop = new VideoCommentPop(context, videoAdapter.getVideoBeans().get(mCurPos).getUserName() + "(作者)");
        videoCommentPop.setListener(this);
        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentPop).show();
    }

    @Override
    public void onLoadMore(int page, int pageSize) {
        // Comment list paging always targets the item at mCurPos.
        presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, page, pageSize);
    }

    @Override
    public void onSeeAllClick(int id) {
        // Opens the detail popup for this comment and loads its first replies with type 1;
        // onTypeChangeClick reloads with another type.
        this.commentId = id;
        videoCommentDetailPop = new VideoCommentDetailPop(context);
        videoCommentDetailPop.setListener(VideoRecommendFragment.this);
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentDetailPop)
                .show();
        presenter.getVideoCommentDetail(commentId, 1, 1, 10);
    }

    @Override
    public void onItemLongClick(int id, boolean isSelf, String content, String title) {
        // Long-press on a top-level comment sets commentType 2 and stores its id and text for the
        // menu actions.
        commentType = 2;
        this.commentId = id;
        this.content = content;
        videoCommentLongClickPop = new VideoCommentLongClickPop(context, isSelf, title);
        videoCommentLongClickPop.setListener(this);
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentLongClickPop)
                .show();
    }

    @Override
    public void onLongPopReplyClick(String title) {
        // Keeps the commentType set by the long-press that opened the menu, so the reply targets
        // that comment (2) or reply (3).
        videoCommentPop = new VideoCommentPop(context, title);
        videoCommentPop.setListener(this);
        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentPop).show();
    }

    @Override
    public void onShortReplyClick(int id, String title) {
        commentType = 2;
        this.commentId = id;
        videoCommentPop = new VideoCommentPop(context, title);
        videoCommentPop.setListener(this);
        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentPop).show();
    }

    @Override
    public void onLongPopCopyClick() {
        if (getActivity() != null) {
            // Copies the text stored by the last long-press.
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("生物圈:", content));
            showToast("已复制到剪切板");
        }
    }

    @Override
    public void onSpeakCommentSend(String content) {
        // Empty input only shows a toast; otherwise commentType picks addComment for the video, or
        // replyComment with commentId (2) or pid (3) as parent.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入评论内容");
        } else {
            if (commentType == 1) {//评论视频
                presenter.addComment(videoAdapter.getVideoBeans().get(mCurPos).getId(), content);
            } else if (commentType == 2) {//回复评论
                presenter.replyComment(videoAdapter.getVideoBeans().get(mCurPos).getId(), commentId, content);
            } else if (commentType == 3) {//回复回复
                presenter.replyComment(videoAdapter.getVideoBeans().get(mCurPos).getId(), pid, content);
            }
        }
    }

    @Override
    public void onLongPopReportClick() {
        Bundle bundle = new Bundle();
        // Reports use type 6 with the comment id or the reply pid; commentType 1 launches nothing.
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
        // The confirm popup deletes a comment with delComment(1, 1, commentId) or a reply with
        // delComment(1, 2, pid), depending on commentType.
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
    public void onPraiseComment(int id, int type) {
        // praiseType records which list the like came from so giveCommentSuccess updates the right
        // popup.
        praiseType = 1;
        presenter.giveComment(type, id);
    }

    @Override
    public void onCommentReplyPraise(int id, int type) {
        praiseType = 2;
        presenter.giveComment(type, id);
    }

    @Override
    public void onDetailCommentPraise(int id, int type) {
        praiseType = 3;
        presenter.giveComment(type, id);
    }

    @Override
    public void onTypeChangeClick(int type) {
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            presenter.getVideoCommentDetail(commentId, type, 1, 10);
        }
    }

    @Override
    public void giveCommentSuccess(int alikeStatus) {
        // alikeStatus becomes 1 or 0; praiseType 1 updates the list popup, 2 the detail popup, and
        // 3 both the detail popup's comment and the list.
        if (praiseType == 1) {
            if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
                videoCommentListPopup.setAlikeStatus(alikeStatus == 1 ? 1 : 0);
            }
        } else if (praiseType == 2) {
            if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
                videoCommentDetailPop.setAlikeStatus(alikeStatus == 1 ? 1 : 0);
            }
        } else if (praiseType == 3) {
            if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
                videoCommentDetailPop.setCommentAlikeStatus(alikeStatus == 1 ? 1 : 0);
            }
            if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
                videoCommentListPopup.setAlikeStatus(alikeStatus == 1 ? 1 : 0);
            }
        }
    }

    @Override
    public void delCommentSuccess() {
        // Reloads page 1 of the comment list and lowers the shown count by one.
        presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
        commentNum -= 1;
        replyNum.setText(commentNum == 0 ? "评论" : commentNum + "");

    }

    @Override
    public void delCommentReplySuccess() {
        // Reloads whichever popups are open and lowers the shown count by one.
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            presenter.getVideoCommentList(videoAdapter.getVideoBeans().get(mCurPos).getId(), 1, 1, 10);
        }
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            presenter.getVideoCommentDetail(commentId, videoCommentDetailPop.getType(), 1, 10);
        }
        commentNum -= 1;
        replyNum.setText(commentNum == 0 ? "评论" : commentNum + "");
    }

    @Override
    public void toLive(VideoBean videoBean, int position) {
    }


}
