/*
 * Shows a vertically paged feed of short videos in a ViewPager and plays the selected page with
 * one shared IjkVideoView, which startPlay moves into the holder of whichever page becomes
 * current. Items arrive from the presenter in batches of 15. getVideoListSuccess replaces the list
 * for page 1 and appends for later pages, and onPageSelect asks for the next batch when the user
 * reaches the second-to-last item. startPlay fills the current holder's text, counters and click
 * handlers. Like, follow, collect, comment, gift and share taps go to the presenter, whose success
 * callbacks update the beans and the views remembered in fields such as mAlike, mFollow and
 * replyNum. Full screen swaps in a separate controller and forces landscape, and the comment
 * popups report back through static listeners that hold the fragment only weakly.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.video.VideoAdapter;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.search.VideoListBean;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.contract.video.VideoListContract;
import com.zenroza.biosphere.databinding.FragmentVideoListBinding;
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
import com.zenroza.biosphere.presenter.video.VideoListPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.LocalTimeUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.dkvideoplayer.util.Utils;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;
import com.zenroza.dkvideoplayer.widget.controller.TikTokController;
import com.zenroza.dkvideoplayer.widget.videoview.IjkVideoView;

import ezy.ui.layout.LoadingLayout;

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
 * View half of VideoListContract: the presenter answers each request by calling one of the success
 * or fail methods below. Most state describes the page now playing (mCurPos, commentNum,
 * mCurrentViewHolder, llFullScreen), so any change to how pages are selected must keep these
 * fields in step.
 */
public class VideoInnerFragment extends StatusFragment<VideoListPresenter> implements VideoListContract.View {
    private FragmentVideoListBinding binding;
    private VideoAdapter videoAdapter;
    /**
     * The same list instance is handed to VideoAdapter in initViewPager, so addData, clear and
     * remove on it change what the adapter shows once notifyDataSetChanged runs.
     */
    private List<VideoBean> mVideoList;
    /**
     * One-based index of the feed page last requested. Refresh and the first resume reset it to 1,
     * while load-more and prefetch in onPageSelect increment it.
     */
    private int page = 1;
    private final int pageSize = 15;
    /**
     * Index of the item whose page holds the player. It starts at 0, and onPageSelect does not
     * restart a page equal to it, which is why updateVideoList posts its own startPlay call.
     */
    private int mCurPos = 0;
    /**
     * Feed filter read from the arguments in init and passed on every getVideoList and videoView
     * call.
     */
    private int type = 0;
    /**
     * Share state is stored by shareClick and read later by the share popup's listener, which is
     * created only once and so cannot capture the bean of a later click.
     */
    private VideoBean shareBean;
    private int sharePosition;
    private TextView shareNum;
    /**
     * True until the first onResume loads data or onHiddenChanged starts the player. onDestroyView
     * sets it back so a recreated view loads again.
     */
    private boolean isFirst = true;
    /**
     * Page of the friend list being requested for the share popup.
     */
    private int sharePage = 1;
    /**
     * Advances only when getMyFriendsSuccess arrives, so onLoadMore asks for loadedSharePage + 1.
     * For example, with page 2 loaded, load-more asks for 3; if 3 never returns, the next
     * load-more asks for 3 again.
     */
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;
    private SharePop sharePop;
    /**
     * One list object shared by every bean through setGiftLists. It is created empty in init.
     */
    private List<GiftBean> giftBeanList;
    /**
     * Views of the page whose like or follow request is in flight; alikeVideoSuccess and
     * onFollowSuccess write into these rather than into a looked-up holder.
     */
    private TextView alikeNum;
    private ImageView mAlike;
    private ImageView mFollow;
    /**
     * Only reset to false in onResume; the playing-state listener skips its pause when this is
     * true.
     */
    private boolean inFullScreen;
    /**
     * Set by onResume, onPause and onHiddenChanged. startPlay starts playback only when it is
     * true, and the state listener pauses any playback that begins while it is false.
     */
    private boolean isVisible;
    private ChooseSpeedDialog speedDialog;
    /**
     * True while the full title and remark are shown. The full-screen button stays hidden while it
     * is set, even for landscape video.
     */
    private boolean expanded = false;
    /**
     * Updated by the playing-state listener from the video's size, and read when the description
     * collapses to decide whether the full-screen button comes back.
     */
    private boolean currentPortrait = true;
    /**
     * Images picked for a picture comment. addCommentSuccess sets it to null, and a cancelled pick
     * sets it to an empty list.
     */
    private List<LocalMedia> localMediaList = null;
    /**
     * Control bar of the most recent full-screen controller. The landscape branches of
     * onCollectSuccess and alikeVideoSuccess look up their icons in it.
     */
    private VodControlView vodControlView;
    /**
     * Comment count of the current video, seeded by startPlay and changed by the comment add and
     * delete callbacks.
     */
    private int commentNum;

    private TextView replyNum;
    private VideoCommentListPopup videoCommentListPopup;
    private VideoCommentPicPop videoCommentPicPop;
    private VideoCommentDetailPop videoCommentDetailPop;
    private TikTokController mController;
    private final String TAG = "VideoInnerFragment";
    private IjkVideoView mVideoView;
    private MediaPlayer player;
    private PreloadManager mPreloadManager;
    private SoundPool soundPool;
    /**
     * Full-screen button of the current holder; startPlay assigns it before starting the player,
     * so the state listener always finds it set.
     */
    private LinearLayout llFullScreen;
    private RewardFailPop rewardFailPop;
    /**
     * Assigned for each child startPlay scans, so if no child matches it is left on the last child
     * checked. Listeners made in startPlay read this field when clicked.
     */
    private VideoAdapter.ViewHolder mCurrentViewHolder;
    /**
     * Controller used while in full screen; a new one is built on each entry and the old one's
     * components are removed first.
     */
    private MyStandardVideoController standardVideoController;


    public VideoInnerFragment() {
    }

    /**
     * init throws when arguments are missing, so instances must come from here, with the feed type
     * under the key "type".
     */
    public static VideoInnerFragment newInstance(int type) {
        VideoInnerFragment fragment = new VideoInnerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected VideoListPresenter initPresenter() {
        return new VideoListPresenter(context);
    }

    /**
     * 刷新列表（外界让我刷新的）
     */
    public void reFreshList() {
        // Does nothing before the presenter exists. The answer for page 1 takes the branch of
        // getVideoListSuccess that clears the current list.
        if (presenter == null) return;
        page = 1;
        presenter.getVideoList(type, 0, page, pageSize);
    }


    @Override
    protected void init() {
        // Guards against creation through the bare constructor, which leaves no arguments to read
        // the type from.
        if (getArguments() == null) {
            throw new RuntimeException("应该通过newInstance方法创建对象");
        }
        binding.viewPager.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        giftBeanList = new ArrayList<>();
        // The pager and player are set up before type is read; their listeners only read type
        // later, when they fire.
        initViewPager();
        initVideoView();
        type = getArguments().getInt("type");
        mPreloadManager = PreloadManager.getInstance(context);
        // Sonification audio with a single stream is enough for the one short sound played in
        // onTipSuccess.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build();
        presenter.setType(type);
    }

    private void initVideoView() {
        // Releases any earlier player so a second call does not leave one running.
        if (mVideoView != null) {
            mVideoView.release();
        }
        // One player view for the whole feed; startPlay moves it between page holders rather than
        // giving each page its own.
        mVideoView = new IjkVideoView(context.getApplicationContext());
        // Looping makes a finished video restart in place.
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(0);
        mController = new TikTokController(context);
        mVideoView.setVideoController(mController);
        mVideoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                switch (playState) {
                    // playing
                    case 3:
                        // A start can reach the playing state after onPause or a hide has cleared
                        // isVisible; this pauses it again, except in full screen.
                        if (!isVisible) {
                            if (mVideoView != null) {
                                if (!inFullScreen) {
                                    mVideoView.pause();
                                }
                            }
                            break;
                        }
                        // Size and rotation are combined so the orientation test sees the frame as
                        // displayed. For example, a 1920 by 1080 frame with rotation 90 becomes
                        // width 1080 and height 1920, which counts as portrait and hides the
                        // full-screen button.
                        int[] videoSize = mVideoView.getVideoSize();
                        int videoRotation = mVideoView.getVideoRotation();
                        int videoWidth;
                        int videoHeight;
                        if (videoRotation == 90 || videoRotation == 270) {
                            videoWidth = videoSize[1];
                            videoHeight = videoSize[0];
                        } else {
                            videoWidth = videoSize[0];
                            videoHeight = videoSize[1];
                        }
                        // A square video has equal sides, fails this test and is treated as
                        // landscape, so it gets the full-screen button.
                        if (videoWidth < videoHeight) {
                            // 竖屏
                            currentPortrait = true;
                            if (llFullScreen.getVisibility() == View.VISIBLE) {
                                llFullScreen.setVisibility(View.GONE);
                            }
                        } else {
                            // 横屏
                            currentPortrait = false;
                            if (llFullScreen.getVisibility() == View.GONE) {
                                // The button is kept hidden while the description is expanded;
                                // collapsing restores it for landscape video.
                                if (!expanded) {
                                    llFullScreen.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                }
            }
        });
    }

    private void initViewPager() {
        mVideoList = new ArrayList<>();
        // Keeps pages on both sides of the current one attached. startPlay only searches attached
        // children, so the page being played must be one of them.
        binding.viewPager.setOffscreenPageLimit(4);
        videoAdapter = new VideoAdapter(mVideoList, adapterClickListener, getContext());
        binding.viewPager.setAdapter(videoAdapter);
        // Load-more starts disabled; onPageSelect enables it only on the last item, and isRefresh
        // enables refresh only on the first.
        binding.stfLayout.setEnableLoadMore(false);
        binding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pull-to-refresh asks for page 1 again, which getVideoListSuccess treats as a full
        // replacement.
        binding.stfLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getVideoList(type, 0, page, pageSize);
        });
        // Pull-up asks for the next page, which getVideoListSuccess appends.
        binding.stfLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            presenter.getVideoList(type, 0, page, pageSize);
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // mCurItem is the page where the current drag began, and mIsReverseScroll is true when
            // the drag is heading to a lower index.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While dragging forward the reported position stays equal to mCurItem, so only a
                // different position changes the direction flag.
                if (position == mCurItem) return;
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 当页面被选中后我们再播放，没被选中的页面发生滚动的时候不播放
                onPageSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Records the starting page at the moment the user begins a drag.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.viewPager.getCurrentItem();
                }
                // Preloading is paused while the pager moves and resumed once it settles, around
                // mCurPos and in the last scroll direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * Runs for every selected page: sets refresh, starts the page if it is new, and decides
     * whether to fetch more.
     */
    private void onPageSelect(int position) {
        // Pull-to-refresh is only allowed on the first item.
        isRefresh(position);
        // Selecting the page that already holds the player does not restart it.
        if (position != mCurPos) {
            startPlay(position);
        }
        // Prefetches before the end is reached. With 15 items, selecting index 13 asks for page 2.
        // With one item the target is -1, so no prefetch happens.
        if (position == mVideoList.size() - 2) {
            page++;
            presenter.getVideoList(type, 0, page, pageSize);
        }
        // On the last item, pull-up is enabled and the no-more-data footer cleared, so a further
        // page can still be requested by hand.
        if (position == mVideoList.size() - 1) {
            binding.stfLayout.setEnableLoadMore(true);
            binding.stfLayout.setNoMoreData(false);
        } else {
            binding.stfLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Finds the attached page whose holder reports this position, moves the player into it and
     * binds that holder's text, counters and click handlers. When the page is not attached,
     * nothing is played.
     */
    public void startPlay(int position) {
        int count = binding.viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child view's tag is read as its VideoAdapter.ViewHolder.
            mCurrentViewHolder = (VideoAdapter.ViewHolder) binding.viewPager.getChildAt(i).getTag();
            if (mCurrentViewHolder.mPosition == position) {
                // Both flags are reset for the new video; the playing-state listener sets
                // currentPortrait again once the video size is known.
                expanded = false;
                currentPortrait = false;
                // The player is released before a new URL is set, stopping the previous video.
                mVideoView.release();
                mCurrentViewHolder.llFullscreen.setVisibility(View.GONE);
                // The state listener reads this field, so it must point at the new holder before
                // playback starts.
                llFullScreen = mCurrentViewHolder.llFullscreen;
                // A view can have only one parent, so the player is detached from the previous
                // holder before being added here.
                Utils.removeViewFormParent(mVideoView);
                VideoBean tiktokBean = mVideoList.get(position);
                // The URL given to the player is whatever PreloadManager maps the video's path to.
                String playUrl = mPreloadManager.getPlayUrl(tiktokBean.getVideoPath());
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(mCurrentViewHolder.videoPlayView, true);
                // Index 0 places the player below the container's other children.
                mCurrentViewHolder.mPlayerContainer.addView(mVideoView, 0);
                mAlike = mCurrentViewHolder.ivCollect;
                alikeNum = mCurrentViewHolder.tvCollectNum;

                // Only a visible fragment starts playback and reports the view. Items of type 4
                // are not started here and send no view report.
                if (isVisible) {
                    if (tiktokBean.getType() != 4) {
                        mVideoView.start();
                        presenter.videoView(type, tiktokBean.getId());
                    }
                }
                // mCurPos is updated only after the player is set up; the preload calls in the
                // pager listener read it.
                mCurPos = position;
                PreloadManager.getInstance(context).addPreloadTask(tiktokBean.getVideoPath(), position);

                GlideUtils.loadUserAvatar(context, tiktokBean.getHeadImg(), mCurrentViewHolder.ivHeader);
                String title = tiktokBean.getTitle();
                // Every bind starts from the collapsed description, whatever state the holder was
                // left in.
                mCurrentViewHolder.llBottom.setVisibility(View.GONE);
                mCurrentViewHolder.mTitle.setVisibility(View.GONE);
                mCurrentViewHolder.mRemark.setVisibility(View.GONE);
                mCurrentViewHolder.llTitleRemark.setVisibility(View.GONE);
                mCurrentViewHolder.expandableTextView.setVisibility(View.VISIBLE);
                mCurrentViewHolder.expandableTextView.setContent(title + " " + tiktokBean.getRemark());
                // Expanding hides the full-screen button and shows the full title and remark with
                // no line limit. A remark that is blank after trimming keeps its view hidden.
                mCurrentViewHolder.expandableTextView.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        expanded = true;
                        mCurrentViewHolder.llFullscreen.setVisibility(View.GONE);
                        mCurrentViewHolder.llTitleRemark.setVisibility(View.VISIBLE);
                        mCurrentViewHolder.mTitle.setVisibility(View.VISIBLE);
                        mCurrentViewHolder.mTitle.setText(title);
                        mCurrentViewHolder.mTitle.setMaxLines(Integer.MAX_VALUE);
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
                // A zero count shows a word label instead of the digit 0; the same rule is used
                // for comments and shares.
                mCurrentViewHolder.tvCollectNum.setText(tiktokBean.getAlikeNum() == 0 ? "点赞" : tiktokBean.getAlikeNum() + "");
                mCurrentViewHolder.tvCommentNum.setText(tiktokBean.getCommentNum() == 0 ? "评论" : tiktokBean.getCommentNum() + "");
                mCurrentViewHolder.tvShareNum.setText(tiktokBean.getShareNum() == 0 ? "分享" : tiktokBean.getShareNum() + "");
                // Seeds the counter that the comment callbacks raise and lower for this video.
                commentNum = tiktokBean.getCommentNum();
                // createTime is multiplied by 1000L as a long, so large values such as
                // 1,700,000,000 do not overflow int when converted to milliseconds.
                mCurrentViewHolder.tvCreateTime.setText(DateUtil.getTimeStandard(tiktokBean.getCreateTime() * 1000L));
                GlideUtils.loadThumbnail(context, tiktokBean.getThumbImage(), mCurrentViewHolder.mThumb);
                // User type 3 shows the qualification badge and the user's label; other types hide
                // the block.
                if (tiktokBean.getUserType() == 3) {
                    mCurrentViewHolder.ivQualification.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.tvAuth.setText(tiktokBean.getUserLabel());
                    mCurrentViewHolder.llUserAuth.setVisibility(View.VISIBLE);
                } else {
                    mCurrentViewHolder.llUserAuth.setVisibility(View.GONE);
                }
                // Hides the follow button on the viewer's own videos; otherwise attentionStatus 0
                // shows the unfollowed icon and any other value the followed icon.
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
                // alikeStatus 0 shows the not-liked icon and any other value the liked icon.
                if (tiktokBean.getAlikeStatus() == 0) {
                    mCurrentViewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect);
                } else {
                    mCurrentViewHolder.ivCollect.setImageResource(R.mipmap.icon_video_collect_yes);
                }
                // Item types change the overlay: type 1 shows the gift button except on the
                // viewer's own videos, type 3 shows a live notice with the date, and type 4 shows
                // the live icon and header ring.
                if (1 == tiktokBean.getType()) {
                    if (tiktokBean.getUserId() == UserUtil.getUserId(getContext())) {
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
                    // The live date is converted to local date-time and formatted with the pattern
                    // yyyy-MM-dd HH:mm.
                    String notice = "直播预告：" + LocalTimeUtil.getLocalDateTime(tiktokBean.getLiveDate()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                    mCurrentViewHolder.tvNotice.setText(notice);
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
                // Handlers are set again on every bind so each captures this item's bean and
                // position.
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
                        shareClick(tiktokBean,position, mCurrentViewHolder.tvShareNum);
                    }
                });
                mCurrentViewHolder.ivFollow.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        onFollowClick(tiktokBean, mCurrentViewHolder.ivFollow);
                    }
                });
                mCurrentViewHolder.ivHeader.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        onHeaderClick(tiktokBean);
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
                // Tapping the expanded block collapses it; the full-screen button returns only
                // when the video is landscape.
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
                // Same collapse as tapping the expanded block, for the explicit collapse control.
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
                // Opens full screen through toFullScreen, which checks login first.
                mCurrentViewHolder.llFullscreen.setOnClickListener(new FastClickListener() {
                    @Override
                    protected void onClick() {
                        toFullScreen(tiktokBean);
                    }
                });
                // Stops scanning once the matching page is bound.
                break;
            }
        }
    }

    /**
     * Pull-to-refresh only on the first item.
     */
    private void isRefresh(int position) {
        binding.stfLayout.setEnableRefresh(position == 0);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    /**
     * Adds the items and moves to the given position. For position 0, onPageSelect is called
     * directly so refresh, prefetch and load-more settings are applied even when the pager stays
     * on item 0, and mCurPos 0 makes it skip startPlay.
     */
    private void updateVideoList(List<VideoBean> list, int position) {
        addData(list);
        if (position == 0) {
            onPageSelect(0);
        }
        binding.viewPager.setCurrentItem(position);
        // Posted so it runs after the pager has laid out pages for the new data; otherwise
        // startPlay would find no matching child.
        binding.viewPager.post(() -> startPlay(position));
    }

    public void addData(List<VideoBean> list) {
        // Appends to the list the adapter shares, then redraws the pager.
        mVideoList.addAll(list);
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Both the refresh and load-more indicators are closed whichever triggered the request.
     */
    @Override
    public void getVideoListSuccess(VideoListBean videoListBean) {
        binding.stfLayout.finishRefresh();
        binding.stfLayout.finishLoadMore();
        if (videoListBean.page == 1) {
            // An empty first page clears the feed, shows the empty view and releases and detaches
            // the player so nothing keeps playing.
            if (videoListBean.videoBeans == null || videoListBean.videoBeans.isEmpty()) {
                this.mVideoList.clear();
                videoAdapter.notifyDataSetChanged();
                showViewEmpty();
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);
                return;
            }
            // The list must be empty before updateVideoList adds the new first page, since it only
            // appends.
            if (!mVideoList.isEmpty()) {
                mVideoList.clear();
            }
            updateVideoList(setGiftLists(videoListBean.videoBeans), 0);
        } else {
            // Later pages are appended; a null list leaves the feed unchanged.
            if (videoListBean.videoBeans != null) {
                addData(setGiftLists(videoListBean.videoBeans));
            }
        }
        // Load-more goes back to disabled and onPageSelect turns it on again at the last item. No
        // more data is flagged once the loaded count reaches the total; with a total of 40, two
        // pages of 15 give 30 and more is allowed, while three pages give 45 and the footer shows
        // the end.
        binding.stfLayout.setEnableLoadMore(false);
        int videoSize = videoAdapter.getVideoBeans() == null ? 0 : videoAdapter.getVideoBeans().size();
        binding.stfLayout.setNoMoreData(videoSize >= videoListBean.count);
    }


    @Override
    public void getGiftSuccess(List<GiftBean> giftBeans, String money, Integer sourceId, Integer toUserId) {
        new TipPop.Builder(context)
                .setTheme(TipPop.Theme.DARK)
                .setGiftBeans(giftBeans)
                .setUserMoney(money)
                .setTipListener((popup, bean) -> {
                    popup.dismiss();
                    presenter.giveMoney(bean.getPrice(), sourceId, bean.getId(), toUserId);
                })
                .build()
                .show();
    }

    @Override
    public void onFollowSuccess(int userId, int attentionStatus) {
        if (attentionStatus == 0) {
            mFollow.setImageResource(R.mipmap.icon_unfollowed);
        } else {
            mFollow.setImageResource(R.mipmap.icon_followed);
        }
        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {
            VideoBean bean = videoAdapter.getVideoBeans().get(i);
            if (userId == bean.getUserId()) {
                bean.setAttentionStatus(attentionStatus);
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCollectSuccess(VideoBean videoBean, int collectStatus) {
        if (collectStatus == 1) {
            if (sharePop != null) sharePop.setCollectStatus(1);
            videoBean.setCollectStatus(1);
            videoBean.setCollectionNum(videoBean.getCollectionNum() + 1);
        } else {
            if (sharePop != null) sharePop.setCollectStatus(0);
            videoBean.setCollectStatus(0);
            videoBean.setCollectionNum(videoBean.getCollectionNum() - 1);
        }
        // In landscape the full-screen control bar also shows the collect state, so its icon and
        // count are refreshed here.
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
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void onTipSuccess() {
        showToast("打赏成功");
        if (soundPool != null) {
            int soundID = soundPool.load(context, R.raw.bingo, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundPool.play(soundID, 1, 1, 1, 0, 1));
        }
    }

    @Override
    public void onTipFail() {
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> friends) {
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            sharePop.setFriendBeans(friends);
        } else {
            sharePop.addFriend(friends);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarColor(R.color.black).navigationBarEnable(false).statusBarDarkFont(false).fitsSystemWindows(true).init();
        isVisible = true;
        inFullScreen = false;
        if (mVideoView != null) {
            // The first resume loads the feed through the presenter; later resumes only resume the
            // existing player.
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
    public void getShareUrlSuccess(String url) {
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
        if (this.sharePop != null && this.sharePop.isShowing()) {
            this.sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean bean, int type) {
        if (sharePop != null) {
            if (type == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, bean);
                sharePop.dismiss();
            } else if (type == 2) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, bean);
                sharePop.dismiss();
            } else if (type == 3) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, bean);
                sharePop.dismiss();
            } else if (type == 4) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE, bean);
                sharePop.dismiss();
            } else if (type == 5) {
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, bean);
                sharePop.dismiss();
            }
        }
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        if (this.sharePop != null) {
            this.sharePop.dismiss();
        }
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
        isFirst = true;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field; every other method reaches its views through it.
        binding = FragmentVideoListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (soundPool != null) {
            soundPool.release();
        }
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
        super.onDestroy();
    }

    /**
     * Returns a new list holding the same bean objects, each given the shared gift list. A null
     * input gives an empty list.
     */
    private List<VideoBean> setGiftLists(List<VideoBean> bean) {
        List<VideoBean> list = new ArrayList<>();
        if (bean != null) {
            for (int i = 0; i < bean.size(); i++) {
                VideoBean videoBean = bean.get(i);
                videoBean.setGiftBeans(giftBeanList);
                list.add(videoBean);
            }
        }
        return list;
    }

    /**
     * Adapter clicks are forwarded to the fragment's own handlers; the position argument is passed
     * on only for sharing.
     */
    private final VideoAdapter.onAdapterClickListener adapterClickListener = new VideoAdapter.onAdapterClickListener() {
        @Override
        public void shareClick(VideoBean bean, int position, TextView textView) {
            VideoInnerFragment.this.shareClick(bean,position, textView);
        }

        @Override
        public void onPraiseClick(VideoBean bean, int position, ImageView imageView, TextView textView) {
            VideoInnerFragment.this.onPraiseClick(bean, imageView, textView);
        }

        @Override
        public void onReplyClick(VideoBean bean, int position, TextView textView) {
            VideoInnerFragment.this.onReplyClick(bean, textView);
        }

        @Override
        public void onGiftClick(VideoBean bean) {
            VideoInnerFragment.this.onGiftClick(bean);
        }

        @Override
        public void onFollowClick(VideoBean bean, int position, ImageView imageView, boolean isShow) {
            VideoInnerFragment.this.onFollowClick(bean, imageView);
        }

        @Override
        public void onHeaderClick(VideoBean bean, int position, ImageView imageView) {
            VideoInnerFragment.this.onHeaderClick(bean);
        }

        @Override
        public void onSeeAdvertisement(VideoBean bean, int position) {
            VideoInnerFragment.this.onSeeAdvertisement(bean);
        }

        @Override
        public void toLive(VideoBean bean, int position) {
            VideoInnerFragment.this.toLive(bean);
        }

        @Override
        public void toFullScreen(VideoBean bean, int position) {
            VideoInnerFragment.this.toFullScreen(bean);
        }

        @Override
        public void toCircleDetail(VideoBean bean, int position) {
            VideoInnerFragment.this.toCircleDetail(bean);
        }
    };

    /**
     * Requires login. The popup is built once with ten items, its collect item reflecting this
     * bean, and loads the first friend page; later clicks reuse it and only update the item id and
     * collect status.
     */
    public void shareClick(VideoBean bean, int position, TextView shareNum) {
        if (isNeedLogin()) return;
        this.shareBean = bean;
        this.sharePosition = position;
        this.shareNum = shareNum;
        if (sharePop == null) {
            List<ShareBean> list = new ArrayList<>(Arrays.asList(ShareBean.ShareType.SHARE_WECHAT.shareBean, ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean, ShareBean.ShareType.SHARE_QQ.shareBean, ShareBean.ShareType.SHARE_QQ_ZONE.shareBean, ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean, ShareBean.ShareType.SHARE_LINK.shareBean, ShareBean.ShareType.SHARE_COLLECT.shareBean.setCollectStatus(bean.getCollectStatus()), ShareBean.ShareType.SHARE_SPEED.shareBean, ShareBean.ShareType.SHARE_REPORT.shareBean, ShareBean.ShareType.SHARE_NOT_INTERESTED.shareBean));
            sharePop = new SharePop(context, UserUtil.getUserId(context), bean.getId(), 1, 1, list);
            sharePop.setShareListener(new SharePop.SimpleShareListener() {

                @Override
                public void shareFriends(Integer shareId, Integer toUserId, Integer shareType) {
                    // Sharing to a friend first checks the chat ban: status 1 shows the ban dialog
                    // with its time, otherwise the message is sent.
                    presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(VideoInnerFragment.this.context, false) {
                        @Override
                        protected void success(BasicsResponse<BannedInfo> bean) {
                            if (bean.getData().getStatus() == 1) {
                                CommonUtil.showBannedDialog(VideoInnerFragment.this.context, bean.getData().getTime());
                            } else {
                                sendImMessage(toUserId.toString());
                            }
                        }
                    });
                }

                @Override
                public void onRefresh() {
                    // Pull-to-refresh in the friend list restarts at page 1.
                    sharePage = 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void onLoadMore() {
                    // Load-more asks for the page after the last one that arrived.
                    sharePage = loadedSharePage + 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void notInterest() {
                    int position = VideoInnerFragment.this.sharePosition;
                    VideoInnerFragment.this.mVideoList.remove(position);
                    VideoInnerFragment.this.videoAdapter.notifyDataSetChanged();
                    if (VideoInnerFragment.this.mVideoList.size() > position) {
                        VideoInnerFragment.this.startPlay(position);
                    } else if (VideoInnerFragment.this.mVideoList.isEmpty()) {
                        if (mVideoView != null) mVideoView.release();
                        showViewEmpty();
                    } else if (VideoInnerFragment.this.mVideoList.size() == 1) {
                        VideoInnerFragment.this.startPlay(0);
                    } else {
                        binding.viewPager.setCurrentItem(position - 1);
                        VideoInnerFragment.this.startPlay(position - 1);
                    }
                }

                @Override
                public void collect(Integer sourceId, int collectStatus) {
                    if (collectStatus == 0) {
                        VideoInnerFragment.this.presenter.onCollect(VideoInnerFragment.this.shareBean);
                    } else {
                        VideoInnerFragment.this.presenter.onUnCollect(VideoInnerFragment.this.shareBean);
                    }
                }

                @Override
                public void onSpeedClick() {
                    VideoInnerFragment.this.sharePop.dismiss();
                    VideoSpeedPop pop = new VideoSpeedPop(context, getCurrentSpeed());
                    pop.setListener(value -> pop.dismissWith(() -> mVideoView.setSpeed(getSpeedValue(value))));
                    new XPopup.Builder(context)
                            .moveUpToKeyboard(true)
                            .autoOpenSoftInput(false)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(pop)
                            .show();
                }

                @Override
                public void onCopyLink(int sourceId) {
                    presenter.getShareUrl(1, sourceId);
                }

                @Override
                public void shareToQq(int sourceId) {
                    // The second argument is the target code that shareOutsideSuccess switches on.
                    presenter.shareOutside(1, 2, sourceId);
                }

                @Override
                public void shareToWechat(int sourceId) {
                    presenter.shareOutside(1, 1, sourceId);
                }

                @Override
                public void shareToWechatCircle(int sourceId) {
                    presenter.shareOutside(1, 3, sourceId);
                }

                @Override
                public void shareToQqZone(int sourceId) {
                    presenter.shareOutside(1, 4, sourceId);
                }

                @Override
                public void shareToSinaWeibo(int sourceId) {
                    presenter.shareOutside(1, 5, sourceId);
                }
            });
            // Loads the first friend page for the new popup, 10 at a time like sharePageSize.
            presenter.getMyFriendList(1,10);
        } else {
            this.sharePop.setItemId(bean.getId(), UserUtil.getUserId(context));
            this.sharePop.setCollectStatus(bean.getCollectStatus());
        }
        sharePop.showAtLocation(binding.rlParent, Gravity.BOTTOM, 0, 0);
    }

    private void sendImMessage(String id) {
        // The chat message text is built from the stored shareBean; the friend id arrives as a
        // string and is parsed back to int.
        String msg = ShareMessageBeanGenerator.genVideoShareBean(shareBean.getId(), shareBean.getTitle(), shareBean.getUserId(), shareBean.getUserName(), shareBean.getHeadImg(), shareBean.getThumbImage());
        presenter.sendMessage(Integer.parseInt(id), 3, msg, 1, shareBean.getId());
    }

    /**
     * Maps the picker's enum to a playback factor; an unlisted value gives 1.0.
     */
    public float getSpeedValue(SpeedValue speedValue) {
        if (SpeedValue.Normal == speedValue) {
            return 1.0f;
        } else if (SpeedValue.Half == speedValue) {
            return 0.5f;
        } else if (SpeedValue.ThirdForth == speedValue) {
            return 0.75f;
        } else if (SpeedValue.OneHalf == speedValue) {
            return 1.5f;
        } else if (SpeedValue.Twice == speedValue) {
            return 2.0f;
        }
        return 1.0f;
    }

    public SpeedValue getCurrentSpeed() {
        // Playback speed is a float, so each step is matched within 0.000001 instead of by
        // equality. A speed not in the list, such as 1.25, reports Normal.
        float f = mVideoView.getSpeed();
        if (Math.abs(f - 1.0f) < 0.000001f) {
            return SpeedValue.Normal;
        } else if (Math.abs(f - 0.5f) < 0.000001f) {
            return SpeedValue.Half;
        } else if (Math.abs(f - 0.75f) < 0.000001f) {
            return SpeedValue.ThirdForth;
        } else if (Math.abs(f - 1.5f) < 0.000001f) {
            return SpeedValue.OneHalf;
        } else if (Math.abs(f - 2.0f) < 0.000001f) {
            return SpeedValue.Twice;
        } else return SpeedValue.Normal;
    }

    /**
     * Requires login. A new list popup is made on each tap with a listener bound to this video's
     * id, and refresh after show loads its first page. replyNum is remembered so the comment
     * callbacks can update the count.
     */
    public void onReplyClick(VideoBean bean, TextView tvReplyNum) {
        if (isNeedLogin()) return;
        this.replyNum = tvReplyNum;
        videoCommentListPopup = new VideoCommentListPopup(context);
        videoCommentListPopup.setListener(new MyVideoCommentListEventListener(this, bean.getId()));
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentListPopup)
                .show();
        videoCommentListPopup.refresh();
    }

    public void onGiftClick(VideoBean bean) {
        // Only requests the gift list; getGiftSuccess shows the popup.
        if (isNeedLogin()) return;
        presenter.getGiftList(bean.getId(), bean.getUserId());
    }

    public void onFollowClick(VideoBean bean, ImageView follow) {
        // Own videos get a toast. Otherwise a follow request is sent only when not yet following,
        // so tapping a followed icon does nothing.
        if (isNeedLogin()) return;
        if (UserUtil.getUserId(context) == bean.getUserId()) {
            showToast("无法关注自己！");
        } else {
            mFollow = follow;
            if (bean.getAttentionStatus() == 0) {
                presenter.onFollow(bean.getUserId());
            }
        }
    }

    public void onHeaderClick(VideoBean bean) {
        // Opens the author's user centre after the login check.
        if (isNeedLogin()) return;
        UserCenterActivity.start(context, bean.getUserId());
    }

    public void onSeeAdvertisement(VideoBean tiktokBean) {
        // With course info, type 1 or 2 opens course detail, type 3 the series overview, and other
        // types do nothing; a null type opens course detail. Without course info, a non-zero
        // course id opens course detail.
        if (isNeedLogin()) return;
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
                //课程id
                bundle.putInt("courseId", tiktokBean.getCourseInfo().id);
                App.launch(context, CourseDetailActivity.class, bundle);
            }
        } else {
            if (tiktokBean.getCourseId()!=0) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", tiktokBean.getCourseId());
                App.launch(context, CourseDetailActivity.class, bundle);
            }
        }
    }

    public void toFullScreen(VideoBean bean) {
        // Login is required before full screen.
        if (isNeedLogin()) return;
        startFullScreen(bean);
    }

    public void toLive(VideoBean bean) {

    }
    public void toCircleDetail(VideoBean bean){
        // Opens the circle detail page for the video's circle id after the login check.
        if (isNeedLogin()) return;
        Bundle bundle   = new Bundle();
        bundle.putInt("id",bean.getCircle().id);
        App.launch(context, SocialCircleDetailActivity.class, bundle);
    }

    public void onPraiseClick(VideoBean bean, ImageView ivPraise, TextView tvAlike) {
        // Remembers this page's views for alikeVideoSuccess, then sends action 1 to like when not
        // liked and action 2 otherwise.
        if (isNeedLogin()) return;
        mAlike = ivPraise;
        alikeNum = tvAlike;

        if (bean.getAlikeStatus() == 0) {
            presenter.alikeVideo(bean, 1);
        } else {
            presenter.alikeVideo(bean, 2);
        }
    }

    @Override
    public void alikeVideoSuccess(VideoBean videoBean) {
        if (videoBean.getAlikeStatus() == 0) {
            videoBean.setAlikeStatus(1);
            videoBean.setAlikeNum(videoBean.getAlikeNum() + 1);
            mAlike.setImageResource(R.mipmap.icon_video_collect_yes);
        } else {
            videoBean.setAlikeStatus(0);
            videoBean.setAlikeNum(videoBean.getAlikeNum() - 1);
            mAlike.setImageResource(R.mipmap.icon_video_collect);
        }
        alikeNum.setText(videoBean.getAlikeNum() == 0 ? "点赞" : videoBean.getAlikeNum() + "");
        // In landscape the full-screen control bar's like icon and count are refreshed too.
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
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void getCommentListSuccess(VideoCommentListBean commentList) {
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.setData(commentList);
        }
    }

    @Override
    public void getCommentDetailSuccess(VideoCommentInfoBean commentInfoBean) {
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.setVideoCommentInfo(commentInfoBean);
        }
    }

    @Override
    public void addCommentSuccess(VideoCommentListBean.Comment comment) {
        localMediaList = null;
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.addData(comment);
        }
        commentNum += 1;
        videoAdapter.getVideoBeans().get(mCurPos).setCommentNum(commentNum);
        videoAdapter.notifyDataSetChanged();
        replyNum.setText(commentNum == 0 ? "评论" : "" + commentNum);
        // The picture comment popup is destroyed after a successful send, so the next comment
        // starts with an empty draft.
        if (videoCommentPicPop != null) {
            videoCommentPicPop.destroy();
            videoCommentPicPop = null;
        }
    }

    @Override
    public void addCommentReplySuccess(VideoCommentInfoBean.Reply reply, int commentId) {
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.addData(reply);
        }
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.updateCommentList(reply, commentId);
        }
        commentNum += 1;
        videoAdapter.getVideoBeans().get(mCurPos).setCommentNum(commentNum);
        videoAdapter.notifyDataSetChanged();
        replyNum.setText(commentNum == 0 ? "评论" : "" + commentNum);
    }

    @Override
    public void giveCommentSuccess(int comment_id, int type, int comment_type) {
        if (comment_type == 1) {
            if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
                videoCommentListPopup.setAlikeStatus(comment_id, type == 1 ? 1 : 0);
            }
        } else if (comment_type == 2) {
            if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
                videoCommentDetailPop.setAlikeStatus(comment_id, type == 1 ? 1 : 0);
            }
        } else if (comment_type == 3) {
            if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
                videoCommentDetailPop.setCommentAlikeStatus(type == 1 ? 1 : 0);
            }
            if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
                videoCommentListPopup.setAlikeStatus(comment_id, type == 1 ? 1 : 0);
            }
        }
    }

    @Override
    public void delCommentSuccess() {
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.refresh();
        }
        commentNum -= 1;
        replyNum.setText(commentNum == 0 ? "评论" : "" + commentNum);
    }

    @Override
    public void delCommentReplySuccess() {
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.refresh();
        }
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.refresh();
        }
        commentNum -= 1;
        replyNum.setText(commentNum == 0 ? "评论" : "" + commentNum);
    }

    /**
     * Zero shows a word label instead of the digit, as on the page counters.
     */
    private void setCollectNum(int collectionNum, TextView collection) {
        if (collectionNum == 0) {
            collection.setText("收藏");
        } else {
            collection.setText("" + collectionNum);
        }
    }

    private void setAlikeNum(int alikeNum, TextView textView) {
        if (alikeNum == 0) {
            textView.setText("点赞");
        } else {
            textView.setText("" + alikeNum);
        }
    }

    /**
     * Same tolerance mapping as getCurrentSpeed, used by the full-screen speed dialog.
     */
    public SpeedValue getVideoSpeed() {
        float f = mVideoView.getSpeed();
        if (Math.abs(f - 1.0f) < 0.000001f) {
            return SpeedValue.Normal;
        } else if (Math.abs(f - 0.5f) < 0.000001f) {
            return SpeedValue.Half;
        } else if (Math.abs(f - 0.75f) < 0.000001f) {
            return SpeedValue.ThirdForth;
        } else if (Math.abs(f - 1.5f) < 0.000001f) {
            return SpeedValue.OneHalf;
        } else if (Math.abs(f - 2.0f) < 0.000001f) {
            return SpeedValue.Twice;
        }
        return SpeedValue.Normal;
    }

    /**
     * Maps the enum to a factor and applies it at once; an unlisted value applies 1.0.
     */
    private void setSpeedValue(SpeedValue value) {
        float result = 1.0f;
        if (SpeedValue.Normal == value) {
            result = 1.0f;
        } else if (SpeedValue.Half == value) {
            result = 0.5f;
        } else if (SpeedValue.ThirdForth == value) {
            result = 0.75f;
        } else if (SpeedValue.OneHalf == value) {
            result = 1.5f;
        } else if (SpeedValue.Twice == value) {
            result = 2.0f;
        }
        mVideoView.setSpeed(result);
    }

    /**
     * 将Video 切换至全屏
     */
    public void startFullScreen(VideoBean videoBean) {
        if (standardVideoController != null) {
            // Components of the previous full-screen controller are removed before it is replaced.
            standardVideoController.removeAllControlComponent();
        }
        standardVideoController = new MyStandardVideoController(context);
        CompleteView completeView = new CompleteView(context);
        standardVideoController.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(context);
        standardVideoController.addControlComponent(errorView);
        PrepareView prepareView = new PrepareView(context);
        standardVideoController.addControlComponent(prepareView);
        TitleView titleView = new TitleView(context);
        ImageView imageView = titleView.findViewById(R.id.back);
        imageView.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                stopFullScreen();
            }
        });
        titleView.setTitle(videoBean.getTitle());
        standardVideoController.addControlComponent(titleView);
        vodControlView = new VodControlView(context);
        standardVideoController.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(context);
        standardVideoController.addControlComponent(gestureControlView);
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
        ivPraise.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                if (videoBean.getAlikeStatus() == 1) {
                    presenter.alikeVideo(videoBean, 2);
                } else {
                    presenter.alikeVideo(videoBean, 1);
                }
            }
        });
        ivCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                if (videoBean.getCollectStatus() == 1) {
                    presenter.onUnCollect(videoBean);
                } else {
                    presenter.onCollect(videoBean);
                }
            }
        });
        tvSpeed.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // A new dialog is made on each tap, opening at the player's current speed.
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
        // The controller is swapped before entering full screen so the full-screen components are
        // the ones shown.
        mVideoView.setVideoController(standardVideoController);
        mVideoView.setScreenScaleType(0);
        // Landscape is forced on the hosting activity while in full screen.
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mVideoView.pause();
        mVideoView.startFullScreen();
        mVideoView.resume();
    }

    private boolean isNeedLogin() {
        // When not logged in, opens login and returns true; callers return early.
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }

    /**
     * Reverses startFullScreen: portrait orientation and the feed's TikTokController come back.
     */
    public void stopFullScreen() {
        mVideoView.pause();
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mVideoView.setScreenScaleType(0);
        mVideoView.setVideoController(mController);
        mVideoView.stopFullScreen();
        mVideoView.resume();
    }

    /**
     * Holds the fragment only weakly; each callback does nothing once it has been collected.
     * workId comes from the base class.
     */
    private static class MyVideoCommentListEventListener extends CommentEventListener {

        private final WeakReference<VideoInnerFragment> weakReference;

        public MyVideoCommentListEventListener(VideoInnerFragment fragment, int videoId) {
            super(videoId);
            this.weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onUsernameClick(int user_id) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            UserCenterActivity.start(videoInnerFragment.context, user_id);
        }

        @Override
        public void onRefresh(int page, int page_size) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // Refresh and load-more send the same request; the page numbers come from the popup.
            videoInnerFragment.presenter.getVideoCommentList(workId, 1, page, page_size);
        }

        @Override
        public void onLoadMore(int page, int page_size) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            videoInnerFragment.presenter.getVideoCommentList(workId, 1, page, page_size);
        }

        @Override
        public void onSeeAllClick(int comment_id) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            videoInnerFragment.videoCommentDetailPop = new VideoCommentDetailPop(videoInnerFragment.context);
            videoInnerFragment.videoCommentDetailPop.setListener(new MyVideoCommentDetailEventListener(videoInnerFragment, workId,  comment_id));
            new XPopup.Builder(videoInnerFragment.context)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(videoInnerFragment.videoCommentDetailPop)
                    .show();
            videoInnerFragment.videoCommentDetailPop.refresh();
        }

        @Override
        public void onPraiseComment(int comment_id, int type) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // comment_type 1 marks a list comment, matching giveCommentSuccess.
            videoInnerFragment.presenter.giveComment(comment_id, type, 1);
        }

        @Override
        public void onCommentWorkClick() {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // Commenting on the video itself goes through the picture comment popup.
            videoInnerFragment.replyVideo(workId);
        }

        @Override
        public void onItemClick(int comment_id, String username) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // Replying to a list comment uses type 2, the same type the delete branch uses for
            // comments.
            videoInnerFragment.comment(username, workId, comment_id, 2);
        }

        @Override
        public void onItemLongClick(int comment_id, String username, boolean is_del, String content) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            videoInnerFragment.videoCommentLongClick(workId, comment_id, is_del, content, username, 2);
        }
    }

    /**
     * Reply items use type 3 and the head comment, through commentId, uses type 2.
     */
    private static class MyVideoCommentDetailEventListener extends CommentDetailEventListener {

        private final WeakReference<VideoInnerFragment> weakReference;

        public MyVideoCommentDetailEventListener(VideoInnerFragment videoInnerFragment, int work_id, int comment_id) {
            super(work_id, comment_id);
            this.weakReference = new WeakReference<>(videoInnerFragment);
        }

        @Override
        public void onReplyItemClick(int reply_id, String user_name) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            videoInnerFragment.comment(user_name, workId, reply_id, 3);
        }

        @Override
        public void onUsernameClick(int user_id) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            UserCenterActivity.start(videoInnerFragment.context, user_id);
        }

        @Override
        public void onReplyItemLongClick(int reply_id, int user_id, String reply_content, String username) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // The delete option is offered only when the reply's author is the logged-in user.
            boolean isDel = UserUtil.getUserId(videoInnerFragment.context) == user_id;
            videoInnerFragment.videoCommentLongClick(workId, reply_id, isDel, reply_content, username, 3);
        }

        @Override
        public void onCommentClick(String username) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            videoInnerFragment.comment(username, workId, commentId, 2);
        }

        @Override
        public void onCommentLike(int type) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // comment_type 3 marks the detail popup's head comment.
            videoInnerFragment.presenter.giveComment(commentId, type, 3);
        }

        @Override
        public void onReplyLike(int reply_id, int type) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // comment_type 2 marks a reply, matching giveCommentSuccess.
            videoInnerFragment.presenter.giveComment(reply_id, type, 2);
        }

        @Override
        public void onRefresh(int page, int page_size, Integer type) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            videoInnerFragment.presenter.getVideoCommentDetail(commentId, type, page, page_size);
        }

        @Override
        public void onLoadMore(int page, int page_size, Integer type) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            videoInnerFragment.presenter.getVideoCommentDetail(commentId, type, page, page_size);
        }
    }

    /**
     * Checks the ban first: status 1 shows the ban dialog with its time, otherwise a text reply
     * popup opens with the keyboard up.
     */
    private void comment(String userName, int work_id, int comment_id, int type) {
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> bean) {
                if (bean.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(VideoInnerFragment.this.context, bean.getData().getTime());
                } else {
                    VideoCommentPop videoCommentPop = new VideoCommentPop(VideoInnerFragment.this.context, userName);
                    videoCommentPop.setListener(new MyVideoCommentEventListener(VideoInnerFragment.this, work_id, comment_id, type));
                    new XPopup.Builder(VideoInnerFragment.this.context)
                            .autoOpenSoftInput(true)
                            .moveUpToKeyboard(true)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(videoCommentPop)
                            .show();
                }
            }
        });
    }

    /**
     * Carries the ids and type captured when the popup opened into replyComment.
     */
    private static class MyVideoCommentEventListener extends ReplyPopListener {

        private final WeakReference<VideoInnerFragment> weakReference;
        private final int work_id;
        private final int comment_id;
        private final int type;

        private MyVideoCommentEventListener(VideoInnerFragment videoInnerFragment, int work_id, int comment_id, int type) {
            this.weakReference = new WeakReference<>(videoInnerFragment);
            this.work_id = work_id;
            this.comment_id = comment_id;
            this.type = type;
        }

        @Override
        public void onCommentSend(String content) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // Empty text shows a toast and keeps the popup open.
            if (TextUtils.isEmpty(content)) {
                videoInnerFragment.showToast("请输入评论内容");
                return;
            }
            videoInnerFragment.presenter.replyComment(work_id, comment_id, content, type);
        }
    }

    private void videoCommentLongClick(int work_id, int comment_id, boolean isDel, String comment_content, String author_name, int type) {
        VideoCommentLongClickPop popup = new VideoCommentLongClickPop(context, isDel, author_name);
        // Type 2 takes the comment-deletion branch of getDeleteWarnPop, and type 3 the
        // reply-deletion branch.
        popup.setListener(new MyVideoCommentLongClickListener(this, work_id, comment_id, type, comment_content));
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    /**
     * Captures the comment's ids, type and text so each action can run after the popup closes.
     */
    private static class MyVideoCommentLongClickListener extends CommentLongClickListener {
        private final WeakReference<VideoInnerFragment> weakReference;
        private final int work_id;
        private final int comment_id;
        private final int type;
        private final String comment_content;

        public MyVideoCommentLongClickListener(VideoInnerFragment fragment, int work_id, int comment_id, int type, String comment_content) {
            this.weakReference = new WeakReference<>(fragment);
            this.work_id = work_id;
            this.comment_id = comment_id;
            this.type = type;
            this.comment_content = comment_content;
        }


        @Override
        public void onReply(String author) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // Replying from the menu keeps the type of the pressed item.
            videoInnerFragment.comment(author, work_id, comment_id, type);
        }

        @Override
        public void onCopy() {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            CopyUtils.putTextIntoClip(videoInnerFragment.context, comment_content, () -> videoInnerFragment.showToast("复制成功"));
        }

        @Override
        public void onReport() {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            Bundle bundle = new Bundle();
            // Reports the comment by id with report type 6.
            bundle.putInt("sourceId", comment_id);
            bundle.putInt("type", 6);
            App.launch(videoInnerFragment.context, ReportActivity.class, bundle);
        }

        @Override
        public void onDel() {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            DeleteWarnPop warnPop = getDeleteWarnPop(videoInnerFragment);
            // No warning is shown when getDeleteWarnPop returns null.
            if (warnPop != null) {
                warnPop.showAtLocation(videoInnerFragment.context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }

        /**
         * Type 2 deletes a comment and type 3 a reply; any other type returns null.
         */
        private DeleteWarnPop getDeleteWarnPop(VideoInnerFragment videoInnerFragment) {
            DeleteWarnPop warnPop = null;
            if (this.type == 2) {
                warnPop = new DeleteWarnPop(videoInnerFragment.context);
                warnPop.setDeleteOnClickListener(() -> videoInnerFragment.presenter.delComment(1, 1, this.comment_id));
            } else if (this.type == 3) {
                warnPop = new DeleteWarnPop(videoInnerFragment.context);
                warnPop.setDeleteOnClickListener(() -> videoInnerFragment.presenter.delComment(1, 2, this.comment_id));
            }
            return warnPop;
        }
    }

    private void replyVideo(int work_id) {
        // Checks the ban first, as comment does.
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> bean) {
                if (bean.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(VideoInnerFragment.this.context, bean.getData().getTime());
                } else {
                    // The picture comment pop is kept between openings, so a draft and its chosen
                    // images survive a dismiss. addCommentSuccess destroys it. Its listener is given
                    // the current work_id on each use.
                    if (videoCommentPicPop == null) {
                        videoCommentPicPop = new VideoCommentPicPop(VideoInnerFragment.this.context, "我也说两句...");
                        videoCommentPicPop.setListener(new MyCommentPicPopListener(VideoInnerFragment.this, work_id));
                        new XPopup.Builder(VideoInnerFragment.this.context)
                                .animationDuration(50)
                                .hasStatusBar(true)
                                .moveUpToKeyboard(true)
                                .isViewMode(false)
                                .isDestroyOnDismiss(false)
                                .asCustom(videoCommentPicPop)
                                .show();
                    } else {
                        videoCommentPicPop.setListener(new MyCommentPicPopListener(VideoInnerFragment.this, work_id));
                        videoCommentPicPop.show();
                    }
                }
            }
        });
    }

    /**
     * Collects the chosen images and text and sends them as a new comment on workId.
     */
    private static class MyCommentPicPopListener extends CommentPopEventListener<VideoCommentPicPop> {

        private final WeakReference<VideoInnerFragment> weakReference;

        public MyCommentPicPopListener(VideoInnerFragment videoInnerFragment, int work_id) {
            super(work_id);
            this.weakReference = new WeakReference<>(videoInnerFragment);
        }

        @Override
        public void onSendClick(String content, VideoCommentPicPop videoCommentPicPop) {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;
            // Each picked item is turned into a file path and the paths into files; with no images
            // the list is empty.
            List<String> filePaths = new ArrayList<>();
            if (videoInnerFragment.localMediaList != null) {
                for (int i = 0; i < videoInnerFragment.localMediaList.size(); i++) {
                    filePaths.add(AndroidFileUtils.getFilePathFromLocalMedia(videoInnerFragment.context, videoInnerFragment.localMediaList.get(i)));
                }
            }
            List<File> images = ImageToFileUtils.toFileLists(filePaths);
            // A comment needs text or at least one image.
            if (TextUtils.isEmpty(content) && images.isEmpty()) {
                videoInnerFragment.showToast("请输入回复内容或插入图片");
                return;
            }
            // addComment runs only after the popup has closed.
            videoCommentPicPop.dismissWith(() -> videoInnerFragment.presenter.addComment(workId, content, images));
        }

        @Override
        public void onAddImage() {
            VideoInnerFragment videoInnerFragment = weakReference.get();
            if (videoInnerFragment == null) return;

            // Up to 9 images, starting from the current selection. A result replaces the selection
            // and updates the count; cancelling clears the selection and sets the count to 0.
            PictureSelectUtil.selectPhotoOrNull(videoInnerFragment.context, videoInnerFragment.localMediaList, 9, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    videoInnerFragment.localMediaList = result;
                    videoInnerFragment.videoCommentPicPop.setImageSize(result == null ? 0 : result.size());
                }

                @Override
                public void onCancel() {
                    videoInnerFragment.localMediaList = new ArrayList<>();
                    videoInnerFragment.videoCommentPicPop.setImageSize(0);
                }
            });

        }
    }
}
