/*
 * Shows a vertically paged feed of short videos. A single shared player is moved into whichever
 * page is selected. The feed starts at the video the caller passed in and grows one page of ten in
 * either direction. The presenter first resolves where that video sits: getVideoInfo turns the
 * position into a start page and index, and getVideoInfoListSuccess prepends or appends each
 * returned page. onPageSelect then plays the selected page and asks for neighbouring pages.
 * startPlay binds the selected item's views and counters to fields, and the like, follow, collect,
 * comment and share callbacks later update those fields through mCurPos. A landscape mode swaps in
 * a fuller controller, and nested static listeners drive the comment popups through weak
 * references to the activity.
 */
package com.zenroza.biosphere.view.video.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorderix.libvideo.ChooseSpeedDialog;
import com.dorderix.libvideo.CompleteView;
import com.dorderix.libvideo.TitleView;
import com.dorderix.libvideo.VodControlView;
import com.dorderix.libvideo.controller.MyStandardVideoController;
import com.dorderix.libvideo.view.SpeedValue;
import com.dorderix.libvideo.view.SpeedView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.video.VideoListAdapter;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.bean.video.VideoInfoBean;
import com.zenroza.biosphere.bean.video.VideoInfoListBean;
import com.zenroza.biosphere.contract.video.CommonVideoListContract;
import com.zenroza.biosphere.databinding.ActivityVideoListBinding;
import com.zenroza.biosphere.listener.CommentDetailEventListener;
import com.zenroza.biosphere.listener.CommentEventListener;
import com.zenroza.biosphere.listener.CommentLongClickListener;
import com.zenroza.biosphere.listener.CommentPopEventListener;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.listener.ReplyPopListener;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.RewardFailPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.TipPop;
import com.zenroza.biosphere.pop.video.VideoCommentDetailPop;
import com.zenroza.biosphere.pop.video.VideoCommentListPopup;
import com.zenroza.biosphere.pop.video.VideoCommentLongClickPop;
import com.zenroza.biosphere.pop.video.VideoCommentPicPop;
import com.zenroza.biosphere.pop.video.VideoCommentPop;
import com.zenroza.biosphere.pop.video.VideoSpeedPop;
import com.zenroza.biosphere.presenter.video.CommonVideoListPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.LocalTimeUtil;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.mine.activity.LikeItemSearchActivity;
import com.zenroza.biosphere.view.mine.activity.OtherCollectSearchActivity;
import com.zenroza.biosphere.view.mine.activity.OtherWorksSearchActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.mine.activity.VideoHistorySearchActivity;
import com.zenroza.biosphere.view.mine.activity.WorksSearchActivity;
import com.zenroza.biosphere.view.mine.fragment.CollectSearchActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.view.search.activity.SearchActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SearchSocialCircleItemActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.dkvideoplayer.util.Utils;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;
import com.zenroza.dkvideoplayer.widget.controller.TikTokController;
import com.zenroza.dkvideoplayer.widget.videoview.IjkVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 通用视频列表 ，包括（首页视频详情，发现视频详情，个人主页视频详情，我喜欢视频详情，搜索视频详情）
 */
public class VideoListActivity extends BasicsMVPActivity<CommonVideoListPresenter> implements CommonVideoListContract.View {
    private ActivityVideoListBinding binding;
    private VideoListAdapter videoListAdapter;
    /**
     * The one player instance shared by all pages. startPlay detaches it from the previous page's
     * container and adds it to the selected one, so only one video plays at a time.
     */
    private IjkVideoView videoView;
    /**
     * 横屏控制器
     */
    private MyStandardVideoController standardVideoController;
    /**
     * 横屏
     */
    private VodControlView vodControlView;
    private ChooseSpeedDialog speedDialog;
    /**
     * Backing list handed to the adapter by reference. Earlier pages are prepended by appendData
     * and later pages appended by addData, and mCurPos indexes into it.
     */
    private final List<VideoBean> mVideoList = new ArrayList<>();
    /**
     * 正在向下滑动获取新视频的上一页页码
     */
    private int reversePage = 1;
    /**
     * 正在向上滑动获取新视频的下一页页码
     */
    private int page = 1;
    /**
     * Page number last reported by the server. onPageSelect treats currentPage 1 holding a single
     * item as nothing to page through.
     */
    private int currentPage = 1;
    /**
     * getVideoInfo divides by a literal 10 and getVideoInfoListSuccess compares batch sizes with
     * 10, so those places must change together with this value.
     */
    private final int pageSize = 10;
    private PreloadManager mPreloadManager;
    private TikTokController titTokController;
    /**
     * Index in mVideoList of the page now playing. startPlay sets it, appendData shifts it after a
     * prepend, and the like, follow, collect, share and comment callbacks read the bean at this
     * index.
     */
    private int mCurPos = 0;
    /**
     * True while the full title and remark are shown; handleVideoRotation then keeps the landscape
     * full-screen button hidden.
     */
    private boolean expanded = false;
    /**
     * Whether the playing video's effective width is below its height. startPlay resets it,
     * handleVideoRotation sets it once playback starts, and the collapse handlers read it to
     * decide whether the full-screen button returns.
     */
    private boolean currentPortrait = true;
    //用于分享页分页
    private int sharePage = 1;
    /**
     * Last friend-list page that arrived successfully. Load-more asks for this plus one, so a page
     * that failed is asked for again rather than skipped.
     */
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;
    private SharePop sharePop;
    private TextView tvAlikeNum, tvReplyNum, tvShareNum;
    private SoundPool soundPool;
    private ImageView ivAlike, mFollow;
    private RewardFailPop rewardFailPop;
    /**
     * Comment count of the playing video, copied in startPlay and adjusted by the add and delete
     * comment callbacks, which write it to the page label.
     */
    private int commentNum;
    /**
     * Video chosen in the last shareClick; sendImMessage builds the direct-message card from it.
     */
    private VideoBean shareBean;
    private VideoCommentListPopup videoCommentListPopup;
    private VideoCommentDetailPop videoCommentDetailPop;
    private VideoCommentPicPop videoCommentPicPop;
    /**
     * Images picked for the next picture comment. Null until something is picked, emptied on
     * cancel and set back to null after a comment is posted.
     */
    private List<LocalMedia> localMediaList = null;
    //传入的视频id
    private int videoId = -1;
    //视频请求类型（1、首页 2、发现页 3、个人作品 4、收藏 5、搜索结果主页 6、社群 7、喜欢 8、浏览历史）
    private int type = 1;
    //搜索内容
    private String searchContent = "";
    //社群id
    private int cateId = -1;
    /**
     * -1 marks an absent value and is passed to the presenter as null.
     */
    private int cateType = -1;
    //用户id(个人主页需要的)
    private int userId = -1;
    /**
     * Full-screen button of the playing page, rebound in startPlay and shown or hidden by
     * handleVideoRotation and the expand and collapse handlers.
     */
    private LinearLayout llFullScreen;
    /**
     * Set when the server's total is larger than the list size at the time a page arrives;
     * onPageSelect only asks for the next page while it holds.
     */
    private boolean hasMore = false;
    private final String TAG = "VideoListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // videoId, type and the filter fields are read here after super.onCreate. The -1 markers
        // for userId and cateType are passed as null. The answer comes back in getVideoInfo, which
        // starts the first page load.
        presenter.getVideoLocation(videoId, type, userId == -1 ? null : userId, searchContent, cateId, cateType == -1 ? null : cateType);
    }


    @Override
    protected void bindView() {
        binding = ActivityVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // A missing extra reads as -1; only 0 is rejected below with a toast and a request to
        // finish.
        videoId = getIntent().getIntExtra("videoId", -1);
        if (videoId == 0) {
            showToast("传入视频id出错");
            finish();
        }
        // A missing type reads as 0 and is rejected the same way; meaningful values are 1 to 8 as
        // listed on the type field.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            showToast("传入详情类型出错");
            finish();
        }
        searchContent = getIntent().getStringExtra("content");
        // circleId becomes cateId, which filters community lists and is the id used for the circle
        // search route.
        cateId = getIntent().getIntExtra("circleId", 0);
        cateType = getIntent().getIntExtra("cateType", -1);
        userId = getIntent().getIntExtra("userId", -1);
        // hideLeft lets the caller hide the left title and camera button whatever the type.
        boolean hideLeft = getIntent().getBooleanExtra("hideLeft", false);
        if (!TextUtils.isEmpty(searchContent)) {
            binding.tvSearch.setText(searchContent);
        }
        handleLeftTitle(type, hideLeft);
        initViewPager();
        initVideoPlayer();
        mPreloadManager = PreloadManager.getInstance(context);
        // A one-stream sonification pool, used only for the reward sound in onTipSuccess and
        // released in onDestroy.
        AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
        setListener();
    }

    /**
     * Type 2 labels the left title as the discover tab, types 1 and 5 as the home tab, and the
     * camera shortcut shows only alongside that title. Every other type, or hideLeft, hides both.
     */
    private void handleLeftTitle(int type, boolean hideLeft) {
        if (hideLeft) {
            binding.tvTitleLeft.setVisibility(View.GONE);
            binding.ivCamera.setVisibility(View.GONE);
        } else {
            if (type == 2 || type == 1 || type == 5) {
                if (type == 2) {
                    binding.tvTitleLeft.setText("发现");
                } else {
                    binding.tvTitleLeft.setText("首页");
                }
                binding.tvTitleLeft.setVisibility(View.VISIBLE);
                binding.ivCamera.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitleLeft.setVisibility(View.GONE);
                binding.ivCamera.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected CommonVideoListPresenter initPresenter() {
        return new CommonVideoListPresenter(context);
    }

    /**
     * 初始化滑动Viewpager
     */
    public void initViewPager() {
        // Four pages stay attached on each side of the current one. startPlay only searches
        // attached children for the selected position, so the selected page has to be among them.
        binding.viewPager.setOffscreenPageLimit(4);
        videoListAdapter = new VideoListAdapter(mVideoList, context, adapterClickListener);
        binding.viewPager.setAdapter(videoListAdapter);
        binding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Tracks scroll direction so the preload manager pauses and resumes towards the right
        // side, and forwards each selection to onPageSelect.
        binding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the left-hand page of the pair on screen. Dragging back
                // from page 5 reports 4, which is below mCurItem and marks a reverse scroll. A
                // report equal to the drag's start page leaves the flag as it was.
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
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    //记录拖拽状态时的位置
                    mCurItem = binding.viewPager.getCurrentItem();
                }
                // Preloading pauses during any drag or settle and resumes once the pager is idle,
                // always around the playing index mCurPos and in the last scroll direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }


    private void onPageSelect(int position) {
        // Pull-to-refresh is turned off on each selection; paging is driven by reaching the first
        // or last item instead.
        binding.refreshLayout.setEnableRefresh(false);
        // At index 0 with earlier pages still unloaded, play is skipped. The prepend that follows
        // moves the pager to the same video at its new index, and that selection plays it there.
        if (reversePage == 1 || position != 0) {
            // Posted to run after the pager's current layout pass, since startPlay looks the
            // position up among the attached children.
            binding.viewPager.post(() -> startPlay(position));
        }
        // A single video on page 1 means nothing to page through. Otherwise the first item asks
        // for the previous page as way 1, and the last item asks for the next page as way 2 while
        // hasMore holds.
        if (mVideoList.size() != 1 || currentPage != 1) {
            if (position == 0) {
                if (reversePage != 1) {
                    // Example: entering at page 3 sets reversePage to 3. Reaching index 0 lowers
                    // it to 2 and requests page 2, which getVideoInfoListSuccess prepends. Once
                    // reversePage reaches 1, no more earlier pages are asked for.
                    reversePage -= 1;
                    presenter.getVideoInfoList(1, videoId, type, userId == -1 ? null : userId, searchContent, cateId, cateType == -1 ? null : cateType, reversePage, pageSize);
                }
            } else if (position == mVideoList.size() - 1 && hasMore) {
                presenter.getVideoInfoList(2, videoId, type, userId == -1 ? null : userId, searchContent, cateId, cateType == -1 ? null : cateType, page + 1, pageSize);
            }
        }
        // Load-more is switched off again here and after each result, leaving all forward paging
        // to onPageSelect.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Builds the shared player with looping on and the portrait TikTok controller. startFullScreen
     * later replaces that controller and stopFullScreen puts it back.
     */
    public void initVideoPlayer() {
        videoView = new IjkVideoView(context);
        videoView.setLooping(true);
        videoView.setScreenScaleType(IjkVideoView.SCREEN_SCALE_DEFAULT);
        titTokController = new TikTokController(context);
        PrepareView prepareView = new PrepareView(context);

        titTokController.addControlComponent(prepareView);
        videoView.setVideoController(titTokController);
        mPreloadManager = PreloadManager.getInstance(context);
        // Each play-state change goes to handleVideoRotation, which only acts once playback has
        // started.
        videoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                handleVideoRotation(playState);

            }
        });

    }

    /**
     * Decides from the decoded size whether the playing video is portrait or landscape and shows
     * the full-screen button only for landscape. It uses the llFullScreen bound by startPlay.
     */
    private void handleVideoRotation(int playState) {
        if (playState == IjkVideoView.STATE_PLAYING) {
            int[] videoSize = videoView.getVideoSize();
            int videoRotation = videoView.getVideoRotation();
            int width, height;
            if (videoRotation == 90 || videoRotation == 270) {
                //如果视频旋转方向为90度或者270度的时候交换宽高值
                width = videoSize[1];
                height = videoSize[0];
            } else {
                width = videoSize[0];
                height = videoSize[1];
            }
            // Example: a 1920 by 1080 stream tagged with rotation 90 becomes 1080 wide by 1920
            // high, is treated as portrait and hides the button. A square video falls to the
            // landscape branch.
            if (width < height) {
                currentPortrait = true;
                if (llFullScreen.getVisibility() == View.VISIBLE) {
                    llFullScreen.setVisibility(View.GONE);
                }
            } else {
                currentPortrait = false;
                // The button is not brought back while the description is expanded; the collapse
                // handlers restore it instead.
                if (llFullScreen.getVisibility() == View.GONE && !expanded) {
                    llFullScreen.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    public void startPlay(int position) {
        // Only attached children are searched, each matched by its ViewHolder's mPosition. If none
        // matches, nothing is played or bound.
        int count = binding.viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = binding.viewPager.getChildAt(i);
            VideoListAdapter.ViewHolder mCurrentViewHolder = (VideoListAdapter.ViewHolder) itemView.getTag();
            if (mCurrentViewHolder.mPosition == position) {
                VideoBean tiktokBean = mVideoList.get(position);
                // Per-video UI state is reset before binding. The orientation is decided again
                // once this video reaches the playing state.
                expanded = false;
                currentPortrait = false;
                // Releasing first stops the previous video before the same player is given a new
                // URL.
                videoView.release();

                // The button stays hidden until handleVideoRotation sees a landscape video.
                mCurrentViewHolder.llFullscreen.setVisibility(View.GONE);
                llFullScreen = mCurrentViewHolder.llFullscreen;
                llFullScreen.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        startFullScreen(tiktokBean);
                    }
                });
                // The player is detached from the old page's container and then added at index 0
                // here. Index 0 is drawn first, so it sits beneath the page's overlay views.
                Utils.removeViewFormParent(videoView);
                // The URL is resolved through the preload manager for the item's path, which pairs
                // with the preload task registered for this position below.
                String playUrl = mPreloadManager.getPlayUrl(tiktokBean.getVideoPath());
                videoView.setUrl(playUrl);
                titTokController.addControlComponent(mCurrentViewHolder.videoPlayView, true);
                mCurrentViewHolder.mPlayerContainer.addView(videoView, 0);
                // These fields let alikeVideoSuccess update the icon and count of the page that is
                // now showing.
                ivAlike = mCurrentViewHolder.ivCollect;
                tvAlikeNum = mCurrentViewHolder.tvCollectNum;
                //直播类型不自动播放
                if (tiktokBean.getType() != 4) {
                    videoView.start();
                }
                //浏览历史不记录播放
                if (type != 8) {
                    presenter.videoView(1, tiktokBean.getId());
                }
                // The success callbacks read the bean at mCurPos, so this index must match the
                // video just bound.
                mCurPos = position;
                PreloadManager.getInstance(context).addPreloadTask(tiktokBean.getVideoPath(), position);
                GlideUtils.loadUserAvatar(context, tiktokBean.getHeadImg(), mCurrentViewHolder.ivHeader);
                String title = tiktokBean.getTitle();
                // The description starts collapsed: only the expandable text shows, holding the
                // title and remark joined by a space.
                mCurrentViewHolder.llBottom.setVisibility(View.GONE);
                mCurrentViewHolder.mTitle.setVisibility(View.GONE);
                mCurrentViewHolder.mRemark.setVisibility(View.GONE);
                mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
                mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
                mCurrentViewHolder.expandableTextView.setContent(title + " " + tiktokBean.getRemark());
                mCurrentViewHolder.expandableTextView.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        expanded = true;
                        mCurrentViewHolder.llFullscreen.setVisibility(View.GONE);
                        mCurrentViewHolder.llTitleRemark.setVisibility(View.VISIBLE);
                        mCurrentViewHolder.mTitle.setVisibility(View.VISIBLE);
                        mCurrentViewHolder.mTitle.setText(title);
                        mCurrentViewHolder.mTitle.setMaxLines(Integer.MAX_VALUE);
                        // A remark that is blank after trimming hides the remark line, so a
                        // whitespace-only remark takes no room when expanded.
                        if (TextUtils.isEmpty(tiktokBean.getRemark().trim())) {
                            mCurrentViewHolder.mRemark.setVisibility(View.GONE);
                        } else {
                            mCurrentViewHolder.mRemark.setVisibility(View.VISIBLE);
                            mCurrentViewHolder.mRemark.setText(tiktokBean.getRemark());
                            mCurrentViewHolder.mRemark.setMaxLines(Integer.MAX_VALUE);
                        }
                        mCurrentViewHolder.expandableTextView.setVisibility(View.GONE);
                        mCurrentViewHolder.llBottom.setVisibility(View.VISIBLE);
                    }
                });
                // A zero count shows the label word instead of 0; for example 12 likes shows 12.
                mCurrentViewHolder.tvCollectNum.setText(tiktokBean.getAlikeNum() == 0 ? "点赞" : "" + tiktokBean.getAlikeNum());
                mCurrentViewHolder.tvCommentNum.setText(tiktokBean.getCommentNum() == 0 ? "评论" : "" + tiktokBean.getCommentNum());
                mCurrentViewHolder.tvShareNum.setText(tiktokBean.getShareNum() == 0 ? "分享" : "" + tiktokBean.getShareNum());
                // Copied so the comment add and delete callbacks count from the playing video's
                // value.
                commentNum = tiktokBean.getCommentNum();
                // Server time is in seconds. Multiplying by 1000L keeps the math in long, since
                // any current epoch-second value times 1000 is far beyond the int limit of about
                // 2.1 billion.
                mCurrentViewHolder.tvCreateTime.setText(DateUtil.getTimeStandard(tiktokBean.getCreateTime() * 1000L));

                GlideUtils.loadThumbnail(context, tiktokBean.getThumbImage(), mCurrentViewHolder.mThumb);
                // User type 3 shows the qualification badge and the user label.
                if (tiktokBean.getUserType() == 3) {
                    mCurrentViewHolder.ivQualification.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.tvAuth.setText(tiktokBean.getUserLabel());
                    mCurrentViewHolder.llUserAuth.setVisibility(View.VISIBLE);
                } else {
                    mCurrentViewHolder.llUserAuth.setVisibility(View.GONE);
                }

                // The follow button is hidden on the viewer's own videos. Otherwise attention
                // status 0 shows the unfollowed icon and any other value shows the followed one.
                if (tiktokBean.getUserId() != UserUtil.getUserId(context)) {
                    mCurrentViewHolder.ivFollow.setVisibility(View.VISIBLE);
                    if (tiktokBean.getAttentionStatus() == 0) {
                        mCurrentViewHolder.ivFollow.setImageResource(R.mipmap.icon_unfollowed);
                    } else {
                        mCurrentViewHolder.ivFollow.setImageResource(R.mipmap.icon_followed);
                    }
                } else {
                    mCurrentViewHolder.ivFollow.setVisibility(View.GONE);
                }
                if (tiktokBean.getAlikeStatus() == 0) {
                    mCurrentViewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect);
                } else {
                    mCurrentViewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect_yes);
                }
                // Item type picks the extras. Type 1 gets the gift button unless the video is the
                // viewer's own. Type 3 gets a live-notice line with its date. Type 4 gets the live
                // badge and the header background view. Types 2 to 4 hide the gift button.
                if (1 == tiktokBean.getType()) {
                    if (tiktokBean.getUserId() == UserUtil.getUserId(context)) {
                        mCurrentViewHolder.clvGift.setVisibility(View.GONE);
                    } else {
                        mCurrentViewHolder.clvGift.setVisibility(View.VISIBLE);
                    }
                    mCurrentViewHolder.tvAdver.setVisibility(View.GONE);
                    mCurrentViewHolder.tvNotice.setVisibility(View.GONE);
                    mCurrentViewHolder.ivLive.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(tiktokBean.getUserRelation())) {
                        mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                    } else {
                        mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                        mCurrentViewHolder.tvFriend.setText(tiktokBean.getUserRelation());
                    }
                    mCurrentViewHolder.ivHeaderBack.setVisibility(View.GONE);
                } else if (2 == tiktokBean.getType()) {
                    mCurrentViewHolder.clvGift.setVisibility(View.GONE);
                    mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                    mCurrentViewHolder.tvNotice.setVisibility(View.GONE);
                    mCurrentViewHolder.ivLive.setVisibility(View.GONE);
                    mCurrentViewHolder.ivHeaderBack.setVisibility(View.GONE);
                } else if (3 == tiktokBean.getType()) {
                    mCurrentViewHolder.clvGift.setVisibility(View.GONE);
                    mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                    mCurrentViewHolder.tvAdver.setVisibility(View.GONE);
                    mCurrentViewHolder.tvNotice.setVisibility(View.VISIBLE);
                    // The live date is converted by LocalTimeUtil and printed as year-month-day
                    // hour:minute.
                    String date = "直播预告：" + LocalTimeUtil.getLocalDateTime(tiktokBean.getLiveDate()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                    mCurrentViewHolder.tvNotice.setText(date);
                    mCurrentViewHolder.ivLive.setVisibility(View.GONE);
                    mCurrentViewHolder.ivHeaderBack.setVisibility(View.GONE);
                } else if (4 == tiktokBean.getType()) {
                    mCurrentViewHolder.clvGift.setVisibility(View.GONE);
                    mCurrentViewHolder.tvFriend.setVisibility(View.GONE);
                    mCurrentViewHolder.tvAdver.setVisibility(View.GONE);
                    mCurrentViewHolder.tvNotice.setVisibility(View.GONE);
                    mCurrentViewHolder.ivLive.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.ivHeaderBack.setVisibility(View.VISIBLE);
                }
                mCurrentViewHolder.tvName.setText(tiktokBean.getUserName());
                // Each handler captures this tiktokBean and this holder's views, so a click acts
                // on the video bound here.
                mCurrentViewHolder.clvGift.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        onGiftClick(tiktokBean);
                    }
                });
                mCurrentViewHolder.ivCollect.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        onPraiseClick(tiktokBean, mCurrentViewHolder.ivCollect, mCurrentViewHolder.tvCollectNum);
                    }
                });
                mCurrentViewHolder.ivReply.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        onReplyClick(tiktokBean, mCurrentViewHolder.tvCommentNum);
                    }
                });
                mCurrentViewHolder.ivShare.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        shareClick(tiktokBean, mCurrentViewHolder.tvShareNum);
                    }
                });
                // Follow and header clicks both pass ivFollow, which is kept in mFollow for
                // onFollowSuccess to update.
                mCurrentViewHolder.ivFollow.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        onFollowClick(tiktokBean, mCurrentViewHolder.ivFollow);
                    }
                });

                mCurrentViewHolder.ivHeader.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        onHeaderClick(tiktokBean, mCurrentViewHolder.ivFollow);
                    }
                });
                mCurrentViewHolder.tvAdver.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        onSeeAdvertisement(tiktokBean);
                    }
                });
                mCurrentViewHolder.ivLive.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        toLive(tiktokBean);
                    }
                });
                // Tapping the expanded text or the collapse control restores the collapsed view
                // and clears expanded. The full-screen button returns only for a landscape video.
                mCurrentViewHolder.llTitleRemark.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
                        mCurrentViewHolder.mTitle.setVisibility(View.GONE);
                        mCurrentViewHolder.mRemark.setVisibility(View.GONE);
                        mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
                        mCurrentViewHolder.llBottom.setVisibility(View.GONE);
                        expanded = false;
                        if (!currentPortrait) {
                            mCurrentViewHolder.llFullscreen.setVisibility(View.VISIBLE);
                        }
                    }
                });

                mCurrentViewHolder.tvCollapse.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
                        mCurrentViewHolder.mTitle.setVisibility(View.GONE);
                        mCurrentViewHolder.mRemark.setVisibility(View.GONE);
                        mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
                        mCurrentViewHolder.llBottom.setVisibility(View.GONE);
                        expanded = false;
                        if (!currentPortrait) {
                            mCurrentViewHolder.llFullscreen.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }

    /**
     * 横屏
     */
    public void startFullScreen(VideoBean videoBean) {
        // Each entry into full screen builds a fresh controller, so the components of the previous
        // one are removed first.
        if (standardVideoController != null) {
            standardVideoController.removeAllControlComponent();
        }
        standardVideoController = new MyStandardVideoController(context);
        CompleteView completeView = new CompleteView(context);

        standardVideoController.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(context);

        standardVideoController.addControlComponent(errorView);
        PrepareView prepareView = new PrepareView(context);

        standardVideoController.addControlComponent(prepareView);
        // The title bar's back arrow leaves full screen the same way the back key does in
        // onBackPressed.
        TitleView titleView = new TitleView(context);
        ImageView ivBack = titleView.findViewById(R.id.back);
        ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                stopFullScreen();
            }
        });
        titleView.setTitle(videoBean.getTitle());
        standardVideoController.addControlComponent(titleView);
        vodControlView = new VodControlView(context);
        standardVideoController.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(this);

        standardVideoController.addControlComponent(gestureView);
        // alikeVideoSuccess and onCollectSuccess look these ids up again through vodControlView,
        // so the ids used there must stay the same as here.
        ImageView ivCollect = vodControlView.findViewById(R.id.iv_collect);
        TextView tvCollect = vodControlView.findViewById(R.id.tv_collect);
        ImageView ivPraise = vodControlView.findViewById(R.id.iv_praise);
        TextView tvAlike = vodControlView.findViewById(R.id.tv_alike);
        TextView tvSpeed = vodControlView.findViewById(R.id.tv_speed);
        setAlikeNum(videoBean.getAlikeNum(), tvAlike);
        setCollectNum(videoBean.getCollectionNum(), tvCollect);
        if (videoBean.getAlikeStatus() == 1) {
            ivPraise.setImageResource(R.mipmap.ic_video_praise_big_yes);
        } else {
            ivPraise.setImageResource(R.mipmap.ic_video_praise_big_no);
        }
        if (videoBean.getCollectStatus() == 1) {
            ivCollect.setImageResource(R.mipmap.ic_video_collect_big_yes);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_video_collect_big_no);
        }
        // Status 1 sends action 2 and status 0 sends action 1, matching onPraiseClick. The bean
        // and icons change only in alikeVideoSuccess.
        ivPraise.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (videoBean.getAlikeStatus() == 1) {
                    presenter.alikeVideo(2, videoBean.getId());
                } else {
                    presenter.alikeVideo(1, videoBean.getId());
                }
            }
        });
        // Collect and uncollect here reach the same onCollectSuccess as the share popup's collect
        // item.
        ivCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (videoBean.getCollectStatus() == 1) {
                    presenter.onUnCollect(videoBean.getId());
                } else {
                    presenter.onCollect(videoBean.getId());
                }

            }
        });
        //倍速控制
        tvSpeed.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // A new dialog is built on each tap with the player's current speed preselected. A
                // choice applies at once, and the listener does not dismiss the dialog.
                speedDialog = new ChooseSpeedDialog(context);
                SpeedView speedView = new SpeedView(context);
                speedDialog.setContentView(speedView);
                speedView.setSpeed(getVideoSpeed());
                speedView.setOnSpeedClickListener(value -> {
                    speedView.setSpeed(value);
                    setSpeedValue(value);
                });
                speedDialog.setContentView(speedView);
                speedDialog.show();

            }
        });
        // The controller is swapped and landscape requested before the pause, the full-screen
        // switch and the resume, so playback continues under the landscape controls.
        videoView.setVideoController(standardVideoController);
        videoView.setScreenScaleType(IjkVideoView.SCREEN_SCALE_DEFAULT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoView.pause();
        videoView.startFullScreen();
        videoView.resume();
    }

    /**
     * Mirrors startFullScreen: pause, return to portrait and the TikTok controller, leave full
     * screen, resume. The landscape controller stays built until the next startFullScreen clears
     * its components.
     */
    public void stopFullScreen() {
        videoView.pause();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        videoView.setScreenScaleType(IjkVideoView.SCREEN_SCALE_DEFAULT);
        videoView.setVideoController(titTokController);
        videoView.stopFullScreen();
        videoView.resume();
    }

    /**
     * Places the first page and jumps to the start index. Setting the item the pager already shows
     * does not fire onPageSelected, so index 0 is selected by hand.
     */
    void refreshVideoList(List<VideoBean> mVideoList, int position) {
        addData(mVideoList);
        if (position == 0) {
            onPageSelect(position);
        }
        // Posted so the adapter change is applied before the jump. For example, entering at the
        // 23rd video lands on index 2 of page 3.
        binding.viewPager.post(() -> binding.viewPager.setCurrentItem(position));
    }

    /**
     * 向下滑动时添加列表
     *
     * @param mVideoList 数据列表
     */
    public void appendData(List<VideoBean> mVideoList) {
        //添加至数据源首部
        this.mVideoList.addAll(0, mVideoList);
        videoListAdapter.notifyDataSetChanged();
        // The parameter shadows the field here, so this is the batch size. With 10 prepended
        // items, mCurPos becomes 10, the new index of the video that was first.
        mCurPos = mVideoList.size();
        //设置到条目最后显示的页面，因为上面添加的条目数量就是目前的条目长度
        binding.viewPager.post(() -> binding.viewPager.setCurrentItem(mCurPos));
    }

    /**
     * Appends at the end, so existing indices, including mCurPos, keep their meaning.
     */
    public void addData(List<VideoBean> mVideoList) {
        this.mVideoList.addAll(mVideoList);
        videoListAdapter.notifyDataSetChanged();
    }

    /**
     * count.now is the video's 1-based place in the whole list. For now 23: index (23 - 1) % 10 =
     * 2, page (23 - 1) / 10 + 1 = 3. Both paging cursors start at page 3 before it is requested as
     * way 1.
     */
    @Override
    public void getVideoInfo(VideoInfoBean.Count count) {
        mCurPos = (count.now - 1) % 10;
        currentPage = (count.now - 1) / 10 + 1;
        page = currentPage;
        reversePage = currentPage;
        presenter.getVideoInfoList(1, this.videoId, this.type, userId == -1 ? null : userId, searchContent, cateId, cateType == -1 ? null : cateType, page, pageSize);
    }


    @Override
    public void getVideoInfoListSuccess(int way, VideoInfoListBean videoInfoListBean) {
        // Compares the list size before this batch is added with the server's total.
        hasMore = mVideoList.size() < videoInfoListBean.count;
        currentPage = videoInfoListBean.page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // An empty list means this is the first load. If that load also returns nothing, the
        // player is released and detached and nothing plays.
        if (mVideoList.isEmpty()) {
            if (videoInfoListBean.videoBeans == null || videoInfoListBean.videoBeans.isEmpty()) {
                videoListAdapter.notifyDataSetChanged();
                videoView.release();
                Utils.removeViewFormParent(videoView);
                return;
            }
            // The first page is placed and the pager moves to the index worked out in
            // getVideoInfo.
            refreshVideoList(videoInfoListBean.videoBeans, mCurPos);
        } else {
            // way 2 results are appended after the current items; any other way is prepended,
            // which matches the two requests issued in onPageSelect. page moves ahead only when a
            // later page arrives, so a failed load is asked for again.
            if (way == 2) {
                page = videoInfoListBean.page;
                if (videoInfoListBean.videoBeans != null) {
                    addData(videoInfoListBean.videoBeans);
                }
            } else {
                if (videoInfoListBean.videoBeans != null) {
                    appendData(videoInfoListBean.videoBeans);
                }
            }
        }
        binding.refreshLayout.setEnableLoadMore(false);
        // A null or short page, for example 7 items against a page size of 10, marks the end for
        // the refresh layout.
        if (videoInfoListBean.videoBeans == null || videoInfoListBean.videoBeans.size() < 10) {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void getGiftSuccess(List<GiftBean> giftBeans, String money, Integer sourceId, Integer toUserId) {
        // Shows the dark gift picker with the user's balance. Choosing a gift dismisses it and
        // sends that gift's price and id for the source video and its author.
        new TipPop.Builder(context).setTheme(TipPop.Theme.DARK).setGiftBeans(giftBeans).setUserMoney(money).setTipListener((popup, bean) -> {
            popup.dismiss();
            presenter.giveMoney(bean.getPrice(), sourceId, bean.getId(), toUserId);
        }).build().show();
    }


    @Override
    public void onFollowSuccess() {
        // Acts on the video at mCurPos and flips the button kept in mFollow. The new status is
        // copied to each loaded video by the same author, so their pages agree when shown.
        // Following author 7 marks all of author 7's loaded videos as 1.
        VideoBean videoBean = mVideoList.get(mCurPos);
        int status;
        if (videoBean.getAttentionStatus() == 0) {
            mFollow.setImageResource(R.mipmap.icon_followed);
            status = 1;
        } else {
            mFollow.setImageResource(R.mipmap.icon_unfollowed);
            status = 0;
        }
        int userId = videoBean.getUserId();
        for (int i = 0; i < videoListAdapter.getVideoBeans().size(); i++) {
            if (userId == videoListAdapter.getVideoBeans().get(i).getUserId()) {
                videoListAdapter.getVideoBeans().get(i).setAttentionStatus(status);
            }
        }
        videoListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCollectSuccess() {
        // Toggles the collect status of the video at mCurPos and moves its count by one, so 4
        // becomes 5 on collect. The share popup and, in landscape, the full-screen collect control
        // are brought in line before the adapter gets the list again.
        VideoBean videoBean = mVideoList.get(mCurPos);
        if (videoBean.getCollectStatus() == 0) {
            if (sharePop != null) {
                sharePop.setCollectStatus(1);
            }
            videoBean.setCollectStatus(1);
            videoBean.setCollectionNum(videoBean.getCollectionNum() + 1);
        } else {
            if (sharePop != null) {
                sharePop.setCollectStatus(0);
            }
            videoBean.setCollectStatus(0);
            videoBean.setCollectionNum(videoBean.getCollectionNum() - 1);
        }
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (vodControlView != null) {
                ImageView ivCollect = vodControlView.findViewById(R.id.iv_collect);
                TextView tvCollect = vodControlView.findViewById(R.id.tv_collect);
                if (videoBean.getCollectStatus() == 0) {
                    ivCollect.setImageResource(R.mipmap.ic_video_collect_big_no);
                } else {
                    ivCollect.setImageResource(R.mipmap.ic_video_collect_big_yes);
                }
                setCollectNum(videoBean.getCollectionNum(), tvCollect);
            }
        }
        videoListAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void onTipSuccess() {
        showToast("打赏成功");
        // The sound is loaded on each success and played from the load-complete listener, because
        // SoundPool cannot play a sample before it has loaded.
        if (soundPool != null) {
            int soundId = soundPool.load(this, R.raw.bingo, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundPool.play(soundId, 1, 1, 1, 0, 1));
        }
    }

    @Override
    public void onTipFail() {
        // The failure popup is created once, reused, and centred on the root frame.
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(binding.flParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> userFriends) {
        // loadedSharePage records the page that arrived for the next load-more. Page 1 replaces
        // the popup's friends and later pages append.
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            sharePop.setFriendBeans(userFriends);
        } else {
            sharePop.addFriend(userFriends);
        }
    }

    @Override
    public void shareFriendsSuccess() {
        showToast("分享好友成功!");
        // Counts the share on the video at mCurPos and writes it to tvShareNum, which shareClick
        // bound to the page that opened the popup.
        VideoBean videoBean = mVideoList.get(mCurPos);
        videoBean.setShareNum(videoBean.getShareNum() + 1);
        tvShareNum.setText(videoBean.getShareNum() == 0 ? "分享" : "" + videoBean.getShareNum());
        videoListAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void getCommentListSuccess(VideoCommentListBean commentList) {
        // Results are dropped once the list popup is gone; a new popup is made per opening and
        // destroyed on dismiss.
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.setData(commentList);
        }
    }

    @Override
    public void getCommentDetailSuccess(VideoCommentInfoBean videoCommentInfo) {
        // Detail data is ignored unless the detail popup is still showing.
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.setVideoCommentInfo(videoCommentInfo);
        }
    }

    @Override
    public void alikeVideoSuccess() {
        // Flips the like status of the video at mCurPos and moves its count by one: 0 liked shows
        // 1, and 1 unliked shows the label again. The page updates through ivAlike and tvAlikeNum,
        // and the landscape controls are updated too.
        VideoBean videoBean = mVideoList.get(mCurPos);
        if (videoBean.getAlikeStatus() == 0) {
            videoBean.setAlikeStatus(1);
            videoBean.setAlikeNum(videoBean.getAlikeNum() + 1);
            ivAlike.setImageResource(R.mipmap.icon_video_collect_yes);
        } else {
            videoBean.setAlikeStatus(0);
            videoBean.setAlikeNum(videoBean.getAlikeNum() - 1);
            ivAlike.setImageResource(R.mipmap.icon_video_collect);
        }
        tvAlikeNum.setText(videoBean.getAlikeNum() == 0 ? "点赞" : "" + videoBean.getAlikeNum());
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (vodControlView != null) {
                ImageView ivPraise = vodControlView.findViewById(R.id.iv_praise);
                TextView tvAlike = vodControlView.findViewById(R.id.tv_alike);
                setAlikeNum(videoBean.getAlikeNum(), tvAlike);
                if (videoBean.getAlikeStatus() == 1) {
                    ivPraise.setImageResource(R.mipmap.ic_video_praise_big_yes);
                } else {
                    ivPraise.setImageResource(R.mipmap.ic_video_praise_big_no);
                }
            }
        }
        videoListAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void addCommentSuccess(VideoCommentListBean.Comment comment) {
        // The picked images are cleared and the picture popup destroyed, so the next top-level
        // comment starts empty in a new popup. commentNum is written back to the adapter's bean at
        // mCurPos.
        localMediaList = null;
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.addData(comment);
        }
        commentNum += 1;
        videoListAdapter.getVideoBeans().get(mCurPos).setCommentNum(commentNum);
        videoListAdapter.notifyDataSetChanged();
        tvReplyNum.setText(commentNum == 0 ? "评论" : "" + commentNum);
        if (videoCommentPicPop != null) {
            videoCommentPicPop.destroy();
            videoCommentPicPop = null;
        }
    }

    @Override
    public void addCommentReplySuccess(VideoCommentInfoBean.Reply reply, int commentId) {
        // A reply counts toward the video's comment total too. The detail popup gets the reply and
        // the list popup updates its parent comment.
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.addData(reply);
        }
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.updateCommentList(reply, commentId);
        }
        commentNum += 1;
        videoListAdapter.getVideoBeans().get(mCurPos).setCommentNum(commentNum);
        videoListAdapter.notifyDataSetChanged();
        tvReplyNum.setText(commentNum == 0 ? "评论" : "" + commentNum);
    }

    @Override
    public void giveCommentSuccess(int commentId, int type, int praiseType) {
        // praiseType says where the like came from: 1 the list popup, 2 a reply in the detail
        // popup, 3 the detail popup's head comment, also shown in the list. type 1 means liked and
        // any other value unliked.
        if (praiseType == 1) {
            if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
                videoCommentListPopup.setAlikeStatus(commentId, type == 1 ? 1 : 0);
            }
        } else if (praiseType == 2) {
            if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
                videoCommentDetailPop.setAlikeStatus(commentId, type == 1 ? 1 : 0);
            }
        } else if (praiseType == 3) {
            if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
                videoCommentDetailPop.setCommentAlikeStatus(type == 1 ? 1 : 0);
            }
            if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
                videoCommentListPopup.setAlikeStatus(commentId, type == 1 ? 1 : 0);
            }
        }
    }

    @Override
    public void delCommentSuccess() {
        // The list reloads rather than dropping one row, and the count falls by one on the page's
        // comment label.
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.refresh();
        }
        commentNum -= 1;
        tvReplyNum.setText(commentNum == 0 ? "评论" : "" + commentNum);
    }

    @Override
    public void delCommentReplySuccess() {
        // Deleting a reply reloads both popups that may show it before the count falls by one.
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.refresh();
        }
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.refresh();
        }
        commentNum -= 1;
        tvReplyNum.setText(commentNum == 0 ? "评论" : "" + commentNum);
    }

    @Override
    public void getShareUrlSuccess(String url) {
        //复制分享链接
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean shareBean, int way) {
        // way matches the codes sent by shareListener's shareTo methods: 1 WEIXIN, 2 QQ, 3
        // WEIXIN_CIRCLE, 4 QZONE, 5 SINA. The QQ and QZONE paths first set the Tencent SDK's
        // permission flag. Other values do nothing.
        if (sharePop != null) {
            if (way == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean);
                sharePop.dismiss();
            } else if (way == 2) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, shareBean);
                sharePop.dismiss();
            } else if (way == 3) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                sharePop.dismiss();
            } else if (way == 4) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE, shareBean);
                sharePop.dismiss();
            } else if (way == 5) {
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, shareBean);
                sharePop.dismiss();
            }
        }
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared player pauses whenever the activity leaves the foreground and resumes in
        // onResume.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
        // The status bar is applied on each resume: black with light icons, fitting system
        // windows, navigation bar untouched.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .navigationBarEnable(false)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Both native-backed resources are released before the base class tears down.
        if (soundPool != null) {
            soundPool.release();
        }
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();

    }

    private void setListener() {
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // finishAfterTransition plays any shared-element return transition before closing.
                finishAfterTransition();
            }
        });
        binding.tvTitleLeft.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finishAfterTransition();
            }
        });
        binding.ivCamera.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                // ShortVideoActivity receives its type as a String extra.
                bundle.putString("type", "0");
                App.launch(context, ShortVideoActivity.class, bundle);
            }
        });
        binding.rlSearch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                // The search target follows type. Home, discover and search results share the
                // global search. Works and collections split on whether userId is the viewer's
                // own. The community search uses cateId, likes use userId, and history has its own
                // screen.
                if (type == 1) {
                    bundle.putInt("type", 1);
                    App.launch(context, SearchActivity.class, bundle);
                } else if (type == 2) {
                    bundle.putInt("type", 1);
                    App.launch(context, SearchActivity.class, bundle);
                } else if (type == 3) {
                    if (UserUtil.getUserId(context) == userId) {
                        bundle.putInt("index", 0);
                        App.launch(context, WorksSearchActivity.class, bundle);
                    } else {
                        bundle.putInt("index", 0);
                        bundle.putInt("userId", userId);
                        App.launch(context, OtherWorksSearchActivity.class, bundle);
                    }
                } else if (type == 4) {
                    if (UserUtil.getUserId(context) == userId) {
                        bundle.putInt("index", 0);
                        App.launch(context, CollectSearchActivity.class, bundle);
                    } else {
                        bundle.putInt("index", 0);
                        bundle.putInt("userId", userId);
                        App.launch(context, OtherCollectSearchActivity.class, bundle);
                    }
                } else if (type == 5) {
                    bundle.putInt("type", 1);
                    App.launch(context, SearchActivity.class, bundle);
                } else if (type == 6) {
                    bundle.putInt("id", cateId);
                    App.launch(context, SearchSocialCircleItemActivity.class, bundle);
                } else if (type == 7) {
                    bundle.putInt("userId", userId);
                    App.launch(context, LikeItemSearchActivity.class, bundle);
                } else if (type == 8) {
                    App.launch(context, VideoHistorySearchActivity.class, bundle);
                }
            }
        });
    }

    private void setSpeedValue(SpeedValue speedValue) {
        float speed;
        // Maps the enum chosen in the full-screen speed dialog to a player rate; any other value,
        // Normal included, sets 1x.
        if (speedValue == SpeedValue.Half) {
            speed = 0.5f;
        } else if (speedValue == SpeedValue.ThirdForth) {
            speed = 0.75f;
        } else if (speedValue == SpeedValue.OneHalf) {
            speed = 1.5f;
        } else if (speedValue == SpeedValue.Twice) {
            speed = 2f;
        } else {
            speed = 1f;
        }
        videoView.setSpeed(speed);
    }

    public SpeedValue getVideoSpeed() {
        float mediaSpeed = videoView.getSpeed();
        // Rates are floats, so each is matched within 1e-6. A rate outside the list, such as 1.25,
        // reports Normal.
        if (Math.abs(mediaSpeed - 1f) < 0.000001f) {
            return SpeedValue.Normal;
        } else if (Math.abs(mediaSpeed - 0.5f) < 0.000001f) {
            return SpeedValue.Half;
        } else if (Math.abs(mediaSpeed - 0.75f) < 0.000001f) {
            return SpeedValue.ThirdForth;
        } else if (Math.abs(mediaSpeed - 1.5f) < 0.000001f) {
            return SpeedValue.OneHalf;
        } else if (Math.abs(mediaSpeed - 2f) < 0.000001f) {
            return SpeedValue.Twice;
        }
        return SpeedValue.Normal;
    }

    /**
     * 设置收藏数量
     *
     * @param collectNum 收藏数量
     * @param textView   收藏数量控件
     */
    private void setCollectNum(int collectNum, TextView textView) {
        // Zero shows the label word instead of a number, as in setAlikeNum.
        if (collectNum == 0) {
            textView.setText("收藏");
        } else {
            textView.setText("" + collectNum);
        }
    }

    /**
     * 点赞数量
     *
     * @param alikeNum 点赞数量
     * @param textView 点赞数量控件
     */
    private void setAlikeNum(int alikeNum, TextView textView) {
        if (alikeNum == 0) {
            textView.setText("点赞");
        } else {
            textView.setText("" + alikeNum);
        }
    }

    /**
     * Handles the share popup's actions; most forward to the presenter, and the results arrive in
     * the success callbacks above.
     */
    private final SharePop.SimpleShareListener shareListener = new SharePop.SimpleShareListener() {
        //私信好友
        @Override
        public void shareFriends(Integer sourceId, Integer toUserId, Integer way) {
            //分享检测禁言权限
            presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                @Override
                protected void success(BasicsResponse<BannedInfo> value) {
                    // Status 1 means chat is banned and shows the ban dialog with its time;
                    // otherwise the video in shareBean is sent to that friend.
                    if (value.getData().getStatus() == 1) {
                        CommonUtil.showBannedDialog(VideoListActivity.this.context, value.getData().getTime());
                    } else {
                        sendImMessage(toUserId.toString());
                    }
                }
            });
        }

        @Override
        public void onRefresh() {
            // Restarting from page 1 makes getMyFriendsSuccess replace the list.
            sharePage = 1;
            presenter.getMyFriendList(sharePage, sharePageSize);
        }

        @Override
        public void onLoadMore() {
            // If page 3 failed, loadedSharePage is still 2 and this asks for 3 again.
            sharePage = loadedSharePage + 1;
            presenter.getMyFriendList(sharePage, sharePageSize);
        }

        //收藏
        @Override
        public void collect(Integer sourceId, int way) {
            // way 0 collects and any other value uncollects the given video.
            if (way == 0) {
                presenter.onCollect(sourceId);
            } else {
                presenter.onUnCollect(sourceId);
            }
        }

        @Override
        public void onSpeedClick() {
            // The share popup closes first, and the new rate is applied only after the speed popup
            // finishes dismissing.
            sharePop.dismiss();
            VideoSpeedPop speedPop = new VideoSpeedPop(context, getCurrentSpeed());
            speedPop.setListener(value -> speedPop.dismissWith(() -> {
                videoView.setSpeed(getSpeedValue(value));
            }));
            new XPopup.Builder(context).moveUpToKeyboard(true).autoOpenSoftInput(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(speedPop).show();

        }

        //获取分享链接
        @Override
        public void onCopyLink(int sourceId) {
            // Link type 1 with the video id; getShareUrlSuccess copies the returned link.
            presenter.getShareUrl(1, sourceId);

        }

        @Override
        public void shareToQq(int workId) {
            // The second argument is the way code that shareOutsideSuccess switches on.
            presenter.shareOutside(1, 2, workId);
        }

        @Override
        public void shareToWechat(int workId) {
            presenter.shareOutside(1, 1, workId);
        }

        @Override
        public void shareToWechatCircle(int workId) {
            presenter.shareOutside(1, 3, workId);
        }

        @Override
        public void shareToQqZone(int workId) {
            presenter.shareOutside(1, 4, workId);
        }

        @Override
        public void shareToSinaWeibo(int workId) {
            presenter.shareOutside(1, 5, workId);
        }

    };

    private void sendImMessage(String toUserId) {
        // Builds the video card from shareBean, so shareClick must have run first; toUserId
        // arrives as a String and is parsed back to int.
        String s = ShareMessageBeanGenerator.genVideoShareBean(shareBean.getId(), shareBean.getTitle(), shareBean.getUserId(), shareBean.getUserName(), shareBean.getHeadImg(), shareBean.getThumbImage());
        presenter.sendMessage(Integer.parseInt(toUserId), 3, s, 1, shareBean.getId());
    }


    public float getSpeedValue(SpeedValue speedValue) {
        // Same mapping as setSpeedValue, used by the share popup's speed choice; unknown values
        // give 1x.
        if (SpeedValue.Normal == speedValue) {
            return 1f;
        } else if (SpeedValue.Half == speedValue) {
            return 0.5f;
        } else if (SpeedValue.ThirdForth == speedValue) {
            return 0.75f;
        } else if (SpeedValue.OneHalf == speedValue) {
            return 1.5f;
        } else if (SpeedValue.Twice == speedValue) {
            return 2.0f;
        }
        return 1f;
    }

    public SpeedValue getCurrentSpeed() {
        // Same matching as getVideoSpeed, giving the speed popup its starting choice.
        float v = videoView.getSpeed();
        if (Math.abs(v - 1f) < 0.000001f) {
            return SpeedValue.Normal;
        } else if (Math.abs(v - 0.5f) < 0.000001f) {
            return SpeedValue.Half;
        } else if (Math.abs(v - 0.75f) < 0.000001f) {
            return SpeedValue.ThirdForth;
        } else if (Math.abs(v - 1.5f) < 0.000001f) {
            return SpeedValue.OneHalf;
        } else if (Math.abs(v - 2f) < 0.000001f) {
            return SpeedValue.Twice;
        }
        return SpeedValue.Normal;
    }

    //关注
    private void onFollowClick(VideoBean videoBean, ImageView ivFollow) {
        // Own videos are refused with a toast. Otherwise the button is kept in mFollow and a
        // request is sent only while not followed, so tapping a followed button sends nothing.
        if (UserUtil.getUserId(context) == videoBean.getUserId()) {
            showToast("无法关注自己！");
        } else {
            mFollow = ivFollow;
            if (videoBean.getAttentionStatus() == 0) {
                presenter.onFollow(videoBean.getUserId());
            }
        }
    }

    //点赞
    private void onPraiseClick(VideoBean bean, ImageView ivCollect, TextView tvCollectNum) {
        // The tapped views become the targets alikeVideoSuccess updates; status 0 sends like
        // action 1 and any other status action 2.
        this.tvAlikeNum = tvCollectNum;
        ivAlike = ivCollect;
        if (bean.getAlikeStatus() == 0) {
            presenter.alikeVideo(1, bean.getId());
        } else {
            presenter.alikeVideo(2, bean.getId());
        }
    }

    //分享
    private void shareClick(VideoBean bean, TextView tvShareNum) {
        // The popup is built once with nine entries and the collect state of the first shared
        // video. Later calls only retarget it to this video and its collect state. Friends load
        // only on that first build.
        shareBean = bean;
        this.tvShareNum = tvShareNum;
        if (sharePop == null) {
            ArrayList<ShareBean> list = new ArrayList<>(Arrays.asList(
                    ShareBean.ShareType.SHARE_WECHAT.shareBean,
                    ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                    ShareBean.ShareType.SHARE_QQ.shareBean,
                    ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                    ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                    ShareBean.ShareType.SHARE_LINK.shareBean,
                    ShareBean.ShareType.SHARE_COLLECT.shareBean.setCollectStatus(bean.getCollectStatus()),
                    ShareBean.ShareType.SHARE_SPEED.shareBean,
                    ShareBean.ShareType.SHARE_REPORT.shareBean));
            sharePop = new SharePop(context, UserUtil.getUserId(context), bean.getId(), 1, 1, list);
            sharePop.setShareListener(shareListener);
            presenter.getMyFriendList(sharePage, sharePageSize);
        } else {
            sharePop.setItemId(bean.getId(), UserUtil.getUserId(context));
            sharePop.setCollectStatus(bean.getCollectStatus());
        }
        sharePop.showAtLocation(binding.flParent, Gravity.BOTTOM, 0, 0);
    }

    //评论
    private void onReplyClick(VideoBean bean, TextView tvReplyNum) {
        this.tvReplyNum = tvReplyNum;
        // A fresh list popup per tap, destroyed on dismiss. Its listener carries this video's id,
        // which every comment request from it uses.
        videoCommentListPopup = new VideoCommentListPopup(context);
        videoCommentListPopup.setListener(new MyVideoCommentListEventListener(this, bean.getId()));
        new XPopup.Builder(context).moveUpToKeyboard(false).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentListPopup).show();
        videoCommentListPopup.refresh();
    }

    //礼物
    private void onGiftClick(VideoBean bean) {
        // Asks for the gifts for this video and author; getGiftSuccess shows the picker.
        presenter.getGiftList(bean.getId(), bean.getUserId());
    }

    //头像
    private void onHeaderClick(VideoBean bean, ImageView ivFollow) {
        // mFollow is set even on the viewer's own videos, but the profile opens only for other
        // users.
        mFollow = ivFollow;
        if (UserUtil.getUserId(context) != bean.getUserId()) {
            UserCenterActivity.start(context, bean.getUserId());
        }
    }

    //查看广告
    private void onSeeAdvertisement(VideoBean tiktokBean) {
        // Course types 1 and 2 open the course detail and 3 the series overview; other types open
        // nothing. A course without a type opens the detail. Without course info, a non-zero
        // courseId opens the detail.
        if (tiktokBean.getCourseInfo() != null) {
            if (tiktokBean.getCourseInfo().type != null) {
                if (tiktokBean.getCourseInfo().type == 1 || tiktokBean.getCourseInfo().type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseId", tiktokBean.getCourseInfo().id);
                    App.launch(context, CourseDetailActivity.class, bundle);
                } else if (tiktokBean.getCourseInfo().type == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseId", tiktokBean.getCourseInfo().id);
                    App.launch(context, SeriesCourseOverviewActivity.class, bundle);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", tiktokBean.getCourseInfo().id);
                App.launch(context, CourseDetailActivity.class, bundle);
            }

        } else {
            if (tiktokBean.getCourseId() != 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", tiktokBean.getCourseId());
                App.launch(context, CourseDetailActivity.class, bundle);
            }
        }
    }

    //直播
    private void toLive(VideoBean tiktokBean) {
    }


    //全屏
    private void toFullScreen(VideoBean tiktokBean) {
        startFullScreen(tiktokBean);
    }

    //圈子
    private void toCircleDetail(VideoBean bean) {
        Bundle bundle = new Bundle();
        // getCircle() must be non-null for the item this is called on.
        bundle.putInt("id", bean.getCircle().id);
        App.launch(context, SocialCircleDetailActivity.class, bundle);
    }


    /**
     * Adapter callbacks drop the position and forward to the activity's handlers. As a field
     * initialised with the instance, it exists before initViewPager hands it to the adapter.
     */
    private final VideoListAdapter.OnAdapterClickListener adapterClickListener = new VideoListAdapter.OnAdapterClickListener() {
        @Override
        public void onFollowClick(VideoBean videoBean, int position, ImageView ivFollow, boolean follow) {
            VideoListActivity.this.onFollowClick(videoBean, ivFollow);
        }

        @Override
        public void onPraiseClick(VideoBean videoBean, int position, ImageView ivCollect, TextView tvCollectNum) {
            VideoListActivity.this.onPraiseClick(videoBean, ivCollect, tvCollectNum);
        }

        @Override
        public void shareClick(VideoBean videoBean, int position, TextView tvShareNum) {
            VideoListActivity.this.shareClick(videoBean, tvShareNum);

        }

        @Override
        public void onReplyClick(VideoBean videoBean, int position, TextView tvCommentNum) {
            VideoListActivity.this.onReplyClick(videoBean, tvCommentNum);
        }

        @Override
        public void onGiftClick(VideoBean tiktokBean) {
            VideoListActivity.this.onGiftClick(tiktokBean);
        }

        @Override
        public void onHeaderClick(VideoBean tiktokBean, int position, ImageView ivFollow) {
            VideoListActivity.this.onHeaderClick(tiktokBean, ivFollow);
        }

        @Override
        public void onSeeAdvertisement(VideoBean tiktokBean, int position) {
            VideoListActivity.this.onSeeAdvertisement(tiktokBean);
        }

        @Override
        public void toLive(VideoBean tiktokBean, int position) {
            VideoListActivity.this.toLive(tiktokBean);
        }

        @Override
        public void toFullScreen(VideoBean tiktokBean, int position) {
            VideoListActivity.this.toFullScreen(tiktokBean);
        }

        @Override
        public void toCircleDetail(VideoBean bean, int position) {
            VideoListActivity.this.toCircleDetail(bean);
        }
    };

    @Override
    public void onBackPressed() {
        // In landscape, back leaves full screen instead of closing the activity.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            stopFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK, so shares started through SharePop receive their
        // outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Comment-list popup callbacks. The weak reference lets the popup outlive the activity without
     * keeping it alive. Each callback returns quietly once the activity is gone. workId comes from
     * the base listener and holds the video id.
     */
    private static class MyVideoCommentListEventListener extends CommentEventListener {

        private final WeakReference<VideoListActivity> activityWeakReference;

        public MyVideoCommentListEventListener(VideoListActivity activity, int workId) {
            super(workId);
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onUsernameClick(int userId) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            UserCenterActivity.start(activity, userId);
        }

        @Override
        public void onRefresh(int page, int pageSize) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // Refresh and load-more send the same request; the popup's page number tells them
            // apart.
            activity.presenter.getVideoCommentList(workId, 1, page, pageSize);
        }

        @Override
        public void onLoadMore(int page, int pageSize) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.presenter.getVideoCommentList(workId, 1, page, pageSize);
        }

        @Override
        public void onSeeAllClick(int commentId) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // Kept on the activity so getCommentDetailSuccess and the reply callbacks can reach
            // this popup.
            activity.videoCommentDetailPop = new VideoCommentDetailPop(activity);
            activity.videoCommentDetailPop.setListener(new MyVideoCommentDetailEventListener(activity, workId, commentId));
            new XPopup.Builder(activity).moveUpToKeyboard(false).isViewMode(true).isDestroyOnDismiss(true).asCustom(activity.videoCommentDetailPop).show();
            activity.videoCommentDetailPop.refresh();
        }

        @Override
        public void onPraiseComment(int commentId, int status) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // praiseType 1 marks a like from the list, which giveCommentSuccess applies to the
            // list popup.
            activity.presenter.giveComment(commentId, status, 1);
        }

        @Override
        public void onCommentWorkClick() {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.replyVideo(workId);
        }

        @Override
        public void onItemClick(int commentId, String name) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // Type 2 means a reply to a top-level comment. The same type reaches replyComment and,
            // on long press, selects comment deletion.
            activity.comment(name, workId, commentId, 2);
        }

        @Override
        public void onItemLongClick(int commentId, String name, boolean needDel, String content) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // needDel comes from the list popup and decides whether delete is offered.
            VideoCommentLongClickPop pop = new VideoCommentLongClickPop(activity, needDel, name);
            pop.setListener(new MyVideoCommentLongClickListener(activity, workId, commentId, 2, content));
            new XPopup.Builder(activity).moveUpToKeyboard(false).isViewMode(true).isDestroyOnDismiss(true).asCustom(pop).show();
        }
    }


    /**
     * Callbacks for one comment's detail popup, with the comment id fixed at construction. Replies
     * to replies use type 3, and replies to the head comment use type 2.
     */
    private static class MyVideoCommentDetailEventListener extends CommentDetailEventListener {

        private final WeakReference<VideoListActivity> activityWeakReference;

        public MyVideoCommentDetailEventListener(VideoListActivity activity, int workId, int commentId) {
            super(workId, commentId);
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReplyItemClick(int itemId, String name) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.comment(name, workId, itemId, 3);
        }

        @Override
        public void onUsernameClick(int userId) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            UserCenterActivity.start(activity, userId);
        }

        @Override
        public void onReplyItemLongClick(int itemId, int userId, String content, String name) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // Delete is offered only for the viewer's own replies.
            boolean needDel = UserUtil.getUserId(activity) == userId;
            VideoCommentLongClickPop pop = new VideoCommentLongClickPop(activity, needDel, name);
            pop.setListener(new MyVideoCommentLongClickListener(activity, workId, itemId, 3, content));
            new XPopup.Builder(activity).moveUpToKeyboard(false).isViewMode(true).isDestroyOnDismiss(true).asCustom(pop).show();
        }

        @Override
        public void onCommentClick(String name) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.comment(name, workId, commentId, 2);
        }

        @Override
        public void onReplyLike(int replyId, int status) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.presenter.giveComment(replyId, status, 2);
        }

        @Override
        public void onRefresh(int page, int pageSize, Integer type) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // The popup's type is passed through unchanged with the fixed commentId.
            activity.presenter.getVideoCommentDetail(commentId, type, page, pageSize);
        }

        @Override
        public void onLoadMore(int page, int pageSize, Integer type) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.presenter.getVideoCommentDetail(commentId, type, page, pageSize);
        }

        @Override
        public void onCommentLike(int status) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // praiseType 3 is the head comment, which giveCommentSuccess updates in both popups.
            activity.presenter.giveComment(commentId, status, 3);
        }
    }


    /**
     * Listener for the picture comment popup, posting top-level comments with optional images to
     * the video in workId.
     */
    private static class MyCommentPicPopListener extends CommentPopEventListener<VideoCommentPicPop> {
        private final WeakReference<VideoListActivity> activityWeakReference;

        public MyCommentPicPopListener(VideoListActivity activity, int workId) {
            super(workId);
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSendClick(String text, VideoCommentPicPop pop) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // Each picked image becomes a file path and then a File; with nothing picked, the list
            // is empty.
            List<String> strings = new ArrayList<>();
            if (activity.localMediaList != null) {
                for (int i = 0; i < activity.localMediaList.size(); i++) {
                    String path = AndroidFileUtils.getFilePathFromLocalMedia(activity, activity.localMediaList.get(i));
                    strings.add(path);
                }
            }
            List<File> files = ImageToFileUtils.toFileLists(strings);
            // A comment needs text or at least one image. The request is sent only after the popup
            // has dismissed.
            if (TextUtils.isEmpty(text) && files.isEmpty()) {
                activity.showToast("请输入回复内容或插入图片");
            } else {
                pop.dismissWith(() -> activity.presenter.addComment(workId, text, files));
            }
        }

        @Override
        public void onAddImage() {
            VideoListActivity videoListActivity = activityWeakReference.get();
            if (videoListActivity == null) {
                return;
            }
            // Up to 9 images, starting from the current selection. A result replaces the selection
            // and a cancel clears it, and the popup's image count follows.
            PictureSelectUtil.selectPhotoOrNull(
                    videoListActivity,
                    videoListActivity.localMediaList,
                    9,
                    new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            videoListActivity.localMediaList = result;
                            // A null result counts as zero images.
                            videoListActivity.videoCommentPicPop.setImageSize(result == null ? 0 : result.size());
                        }

                        @Override
                        public void onCancel() {
                            videoListActivity.localMediaList = new ArrayList<>();
                            videoListActivity.videoCommentPicPop.setImageSize(0);
                        }
                    });
        }
    }

    private void comment(String username, int workId, int itemId, int type) {
        // Checks ban status before each reply. Status 1 shows the ban dialog with its time;
        // otherwise a reply popup named for the target opens. type is 2 for a comment and 3 for a
        // reply, and it goes to replyComment with itemId.
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> value) {
                if (value.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(VideoListActivity.this.context, value.getData().getTime());
                } else {
                    VideoCommentPop videoCommentPop = new VideoCommentPop(VideoListActivity.this.context, username);
                    videoCommentPop.setListener(new MyVideoCommentEventListener(VideoListActivity.this, workId, itemId, type));
                    new XPopup.Builder(VideoListActivity.this.context).autoOpenSoftInput(true).moveUpToKeyboard(true).isViewMode(true).isDestroyOnDismiss(true).asCustom(videoCommentPop).show();
                }
            }
        });
    }

    private void replyVideo(int workId) {
        // Top-level comments pass the same ban check as replies before the picture popup opens.
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> value) {
                if (value.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(VideoListActivity.this.context, value.getData().getTime());
                } else {
                    // The image comment popup is not destroyed on dismiss, so it is reused while
                    // it exists. Its listener is given the current workId on each use.
                    if (videoCommentPicPop == null) {
                        videoCommentPicPop = new VideoCommentPicPop(VideoListActivity.this.context, "我也说两句...");
                        videoCommentPicPop.setListener(new MyCommentPicPopListener(VideoListActivity.this, workId));
                        new XPopup.Builder(VideoListActivity.this.context)
                                .animationDuration(50)
                                .hasStatusBar(true)
                                .moveUpToKeyboard(true)
                                .isViewMode(false)
                                .isDestroyOnDismiss(false)
                                .asCustom(videoCommentPicPop)
                                .show();
                    } else {
                        videoCommentPicPop.setListener(new MyCommentPicPopListener(VideoListActivity.this, workId));
                        videoCommentPicPop.show();
                    }
                }
            }
        });
    }

    /**
     * Sends a typed reply to a fixed target; empty text is refused with a toast.
     */
    private static class MyVideoCommentEventListener extends ReplyPopListener {

        private final WeakReference<VideoListActivity> activityWeakReference;
        private final int workId;
        private final int commentId;
        private final int type;

        private MyVideoCommentEventListener(VideoListActivity activity, int workId, int commentId, int type) {
            this.activityWeakReference = new WeakReference<>(activity);
            this.workId = workId;
            this.commentId = commentId;
            this.type = type;
        }

        @Override
        public void onCommentSend(String content) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(content)) {
                activity.showToast("请输入评论内容");
            } else {
                activity.presenter.replyComment(workId, commentId, content, type);
            }
        }
    }

    /**
     * Long-press actions for one comment or reply. type 2 or 3 says which, and content is the text
     * that copy puts on the clipboard.
     */
    private static class MyVideoCommentLongClickListener extends CommentLongClickListener {

        private final WeakReference<VideoListActivity> activityWeakReference;
        private final int workId;
        private final int commentId;
        private final int type;
        private final String content;

        public MyVideoCommentLongClickListener(VideoListActivity activity, int workId, int commentId, int type, String content) {
            this.activityWeakReference = new WeakReference<>(activity);
            this.workId = workId;
            this.commentId = commentId;
            this.type = type;
            this.content = content;
        }

        @Override
        public void onReply(String username) {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.comment(username, workId, commentId, type);
        }

        @Override
        public void onCopy() {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            CopyUtils.putTextIntoClip(activity, content, () -> activity.showToast("复制成功"));
        }

        @Override
        public void onReport() {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Report type 6 with the comment or reply id as sourceId.
            bundle.putInt("sourceId", commentId);
            bundle.putInt("type", 6);
            App.launch(activity, ReportActivity.class, bundle);
        }

        @Override
        public void onDel() {
            VideoListActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // Only types 2 and 3 produce a confirm popup. Comments are deleted with second
            // argument 1 and replies with 2, each only after confirmation.
            DeleteWarnPop pop = null;
            if (type == 2) {
                pop = new DeleteWarnPop(activity);
                pop.setDeleteOnClickListener(() -> activity.presenter.delComment(1, 1, commentId));
            } else if (type == 3) {
                pop = new DeleteWarnPop(activity);
                pop.setDeleteOnClickListener(() -> activity.presenter.delComment(1, 2, commentId));
            }
            if (pop != null) {
                pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    }
}
