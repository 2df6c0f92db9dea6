/*
 * Shows one video in a vertical player with its author, counts and actions for liking, collecting,
 * following, tipping, sharing and commenting. The presenter fetches the video by the intent's
 * videoId, and getPersonVideoListSuccess fills the overlay and calls startPlay, which attaches a
 * single IjkVideoView under the overlay with a TikTokController. User actions call presenter
 * methods, and the matching success callbacks flip the local VideoBean state and redraw icons and
 * counts, including the landscape control bar when full-screen mode is on. Comment popups reach
 * back through static listeners holding weak references, and the popup fields decide which open
 * popup a server response updates.
 */
package com.zenroza.biosphere.view.video.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.contract.video.VideoDetailContract;
import com.zenroza.biosphere.databinding.ActivityVideoDetailBinding;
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
import com.zenroza.biosphere.presenter.video.VideoDetailPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.NumberUtil;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.dkvideoplayer.util.Utils;
import com.zenroza.dkvideoplayer.widget.controller.TikTokController;
import com.zenroza.dkvideoplayer.widget.videoview.IjkVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 视频详情
 */
public class VideoDetailActivity extends BasicsMVPActivity<VideoDetailPresenter> implements VideoDetailContract.View {
    private ActivityVideoDetailBinding binding;
    private VideoBean videoBean;
    private int videoId;
    private SharePop sharePop;
    /**
     * Page most recently requested from the friend list shown in the share popup; it is reset to 1
     * on refresh.
     */
    private int sharePage = 1;
    /**
     * Page whose friend list actually arrived; load-more counts from this value, so a request that
     * never succeeds is simply asked for again.
     */
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;
    /**
     * Comment total shown on the reply button, kept apart from videoBean and adjusted by each add
     * or delete callback rather than reloaded.
     */
    private int commentNum;

    private TikTokController mController;
    private IjkVideoView mVideoView;
    private SoundPool soundPool;
    private RewardFailPop rewardFailPop;
    private MyStandardVideoController standardVideoController;
    /**
     * Control bar of the landscape controller, set by startFullScreen; the like and collect
     * callbacks look up its views to keep the big icons and counts in step.
     */
    VodControlView vodControlView;
    private MediaPlayer player;
    private ChooseSpeedDialog speedDialog;
    /**
     * Images picked for the comment being written in VideoCommentPicPop; it becomes null again
     * after a comment is added, so the next comment starts with none.
     */
    private List<LocalMedia> localMediaList = null;
    private VideoCommentListPopup videoCommentListPopup;

    private VideoCommentDetailPop videoCommentDetailPop;
    private VideoCommentPicPop videoCommentPicPop;


    /**
     * True while the title and remark are shown in full; while set, the playing-state listener
     * does not bring back the fullscreen button.
     */
    private boolean expanded = false;

    /**
     * Whether the current video is taller than it is wide, as measured by the playing-state
     * listener; collapsing the description shows the fullscreen button only when this is false.
     */
    private boolean currentPortrait = true;
    /**
     * Id of a comment this screen was opened for, from the "commentId" extra; 0 means none, and
     * every comment-list request then passes null instead of the id.
     */
    private int messageCommentId = 0;
    private final String TAG = "VideoDetailActivity";

    @Override
    protected void bindView() {
        binding = ActivityVideoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the video request so that a non-zero id is already in place when
        // getPersonVideoListSuccess decides whether to open the comment list.
        messageCommentId = getIntent().getIntExtra("commentId", 0);
        // Sends the videoId field, which is assigned only in initView from the "videoId" extra;
        // that assignment has to happen before this line or the request carries 0.
        presenter.getVideoInfo(videoId);
    }

    @Override
    protected VideoDetailPresenter initPresenter() {
        return new VideoDetailPresenter(context);
    }

    @Override
    public void initView() {
        // The player and its state listener are created before any listeners refer to mVideoView.
        initVideoView();

        videoId = getIntent().getIntExtra("videoId", 0);
        binding.video.vpv.binding.expandView.setExpandOrContractClickListener(type -> {

        }, false);
        //实例化AudioAttributes对象
        AudioAttributes attributes = new AudioAttributes.Builder()
                //设置音频流的合适属性
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        //创建SoundPool
        soundPool = new SoundPool.Builder()
                //传入可以播放的音频的最大流数
                .setMaxStreams(1)
                .setAudioAttributes(attributes)
                .build();
        //添加监听器
        setListener();
    }


    private void initVideoView() {
        // Built on the application context, and the same view is moved between containers by
        // startPlay instead of being recreated for each video.
        mVideoView = new IjkVideoView(context.getApplicationContext());
        // Looping means playback never reaches a completed state on its own, so the video keeps
        // replaying while the screen is open.
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(IjkVideoView.SCREEN_SCALE_DEFAULT);
        mController = new TikTokController(context);

        mVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // The size is only read once playback has started, because the decoder reports the
                // video dimensions only after it has loaded the stream.
                if (playState == BaseVideoView.STATE_PLAYING) {
                    int[] videoSize = mVideoView.getVideoSize();
                    int videoRotation = mVideoView.getVideoRotation();
                    int videoWidth;
                    int videoHeight;
                    //旋转90或270度时宽高互换
                    if (videoRotation == 90 || videoRotation == 270) {
                        videoWidth = videoSize[1];
                        videoHeight = videoSize[0];
                    } else {
                        videoWidth = videoSize[0];
                        videoHeight = videoSize[1];
                    }
                    if (videoWidth < videoHeight) {
                        currentPortrait = true;
                        if (binding.video.vpv.binding.llFullscreen.getVisibility() == View.VISIBLE) {
                            binding.video.vpv.binding.llFullscreen.setVisibility(View.GONE);
                        }
                    } else {
                        currentPortrait = false;
                        // The fullscreen button is only brought back if the description is
                        // collapsed, because the expanded text and the button share the bottom of
                        // the overlay.
                        if (binding.video.vpv.binding.llFullscreen.getVisibility() == View.GONE &&
                                !expanded) {
                            binding.video.vpv.binding.llFullscreen.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });
    }


    /**
     * 播放视频
     */
    @SuppressLint("SetTextI18n")
    public void startPlay() {
        // Cleared before each new video; the playing-state listener sets the real value once the
        // size is known, and until then the fullscreen button stays hidden.
        currentPortrait = false;
        // Releasing first drops any previous stream, so a second call with another VideoBean
        // starts clean instead of mixing two sources.
        mVideoView.release();
        binding.video.vpv.binding.llFullscreen.setVisibility(View.GONE);
        mVideoView.setUrl(videoBean.getVideoPath());
        // The view may still sit in another parent from an earlier call or from full-screen mode,
        // and a view can only have one parent, so it is detached before being added.
        Utils.removeViewFormParent(mVideoView);
        // Index 0 puts the video under the overlay views already in the container, so buttons and
        // text stay on top and receive touches.
        binding.video.container.addView(mVideoView, 0);
        // The overlay is registered as a control component so the controller can pass player state
        // changes to it.
        mController.addControlComponent(binding.video.vpv, true);
        mVideoView.setVideoController(mController);
        // The reply counter starts from the server's count for this video; add and delete
        // callbacks move it up or down from here.
        commentNum = videoBean.getCommentNum();
        if (videoBean.getType() != 4) {
            //直播不自动播放
            mVideoView.start();
        }
        binding.video.vpv.binding.expandView.setContent(videoBean.getTitle() + " " + videoBean.getRemark());
        binding.video.vpv.binding.expandView.setVisibility(View.VISIBLE);
        binding.video.vpv.binding.expandView.setContent(videoBean.getTitle() + " " + videoBean.getRemark());
        // This listener replaces the one set in setListener, so after the first playback this
        // version is the one in effect; it also sets expanded and hides the fullscreen button,
        // which expand() does not do.
        binding.video.vpv.binding.expandView.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                expanded = true;
                binding.video.vpv.binding.llFullscreen.setVisibility(View.GONE);
                binding.video.vpv.binding.llTitleRemark.setVisibility(View.VISIBLE);
                binding.video.vpv.binding.title.setVisibility(View.VISIBLE);
                binding.video.vpv.binding.title.setText(videoBean.getTitle());
                binding.video.vpv.binding.title.setMaxLines(Integer.MAX_VALUE);

                // getRemark() is trimmed here, so a null remark throws; a remark of only
                // whitespace hides the remark view.
                if (TextUtils.isEmpty(videoBean.getRemark().trim())) {
                    binding.video.vpv.binding.tvRemark.setVisibility(View.GONE);
                } else {
                    binding.video.vpv.binding.tvRemark.setVisibility(View.VISIBLE);
                    binding.video.vpv.binding.tvRemark.setText(videoBean.getRemark());
                    binding.video.vpv.binding.tvRemark.setMaxLines(Integer.MAX_VALUE);
                }
                binding.video.vpv.binding.expandView.setVisibility(View.GONE);
                binding.video.vpv.binding.llBottom.setVisibility(View.VISIBLE);
            }
        });


        // Tapping the expanded text collapses it; this also replaces the setListener version and
        // restores the fullscreen button for landscape videos.
        binding.video.vpv.binding.llTitleRemark.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                binding.video.vpv.binding.llTitleRemark.setVisibility(View.GONE);
                binding.video.vpv.binding.title.setVisibility(View.GONE);
                binding.video.vpv.binding.tvRemark.setVisibility(View.GONE);
                binding.video.vpv.binding.expandView.setVisibility(View.VISIBLE);
                binding.video.vpv.binding.llBottom.setVisibility(View.GONE);
                expanded = false;
                if (!currentPortrait)
                    binding.video.vpv.binding.llFullscreen.setVisibility(View.VISIBLE);
            }
        });

        // Same collapse steps as the title area, so both controls leave the overlay in the same
        // state.
        binding.video.vpv.binding.tvCollapse.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                binding.video.vpv.binding.llTitleRemark.setVisibility(View.GONE);
                binding.video.vpv.binding.title.setVisibility(View.GONE);
                binding.video.vpv.binding.tvRemark.setVisibility(View.GONE);
                binding.video.vpv.binding.expandView.setVisibility(View.VISIBLE);
                binding.video.vpv.binding.llBottom.setVisibility(View.GONE);
                expanded = false;
                if (!currentPortrait)
                    binding.video.vpv.binding.llFullscreen.setVisibility(View.VISIBLE);
            }
        });
        // A long press anywhere on the overlay opens the same share popup as the share button.
        binding.video.vpv.setOnLongClickListener(view -> {
            shareClick();
            return true;
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The player is built in initView, so the null check only matters if a lifecycle call
        // arrives before that.
        if (null != mVideoView) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mVideoView) {
            mVideoView.resume();
        }
        // Applied on every resume, so the black status bar with light icons comes back after
        // another screen has changed it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .navigationBarEnable(false)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * 获取视频信息成功
     *
     * @param videoBean 视频信息
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getPersonVideoListSuccess(VideoBean videoBean) {
        //处理数据
        if (videoBean == null) {
            // A null response leaves the screen as it was and nothing plays.
            return;
        }
        this.videoBean = videoBean;
        //显示人员认证信息  领域和认证信息
        if (this.videoBean.getUserType() == 3) {
            //已认证显示
            binding.video.vpv.binding.ivQualification.setVisibility(View.VISIBLE);
            //显示领域和认证信息
            binding.video.vpv.binding.tvAuth.setText(this.videoBean.getUserLabel());
            binding.video.vpv.binding.llUserAuth.setVisibility(View.VISIBLE);

        } else {
            //普通用户
            binding.video.vpv.binding.llUserAuth.setVisibility(View.GONE);
        }
        //视频封面获取
        GlideUtils.loadThumbnail(context, this.videoBean.getThumbImage(), binding.video.vpv.binding.ivThumb);
        //头像设置
        GlideUtils.loadUserAvatar(context, this.videoBean.getHeadImg(), binding.video.vpv.binding.ivHeader);
        //视频点赞数、评论数与分享数显示
        binding.video.vpv.binding.llBottom.setVisibility(View.GONE);
        binding.video.vpv.binding.llTitleRemark.setVisibility(View.GONE);
        binding.video.vpv.binding.title.setVisibility(View.GONE);
        binding.video.vpv.binding.tvRemark.setVisibility(View.GONE);
        binding.video.vpv.binding.expandView.setVisibility(View.VISIBLE);
        // A count of 0 shows the word for the action instead of a number; any other value shows
        // the number itself.
        binding.video.vpv.binding.tvCollectNum.setText(this.videoBean.getAlikeNum() == 0 ? "点赞" : this.videoBean.getAlikeNum() + "");
        binding.video.vpv.binding.tvReplyNum.setText(this.videoBean.getCommentNum() == 0 ? "评论" : this.videoBean.getCommentNum() + "");
        binding.video.vpv.binding.tvShareNum.setText(this.videoBean.getShareNum() == 0 ? "分享" : this.videoBean.getShareNum() + "");
        // The server time is multiplied by 1000 to turn it into milliseconds; the long literal
        // keeps the product from overflowing int, e.g. 1700000000 seconds needs 1700000000000
        // milliseconds.
        binding.video.vpv.binding.tvCreateTime.setText(DateUtil.getTimeStandard(this.videoBean.getCreateTime() * 1000L));
        //如果不是用户自己
        if (this.videoBean.getUserId() != UserUtil.getUserId(context)) {
            binding.video.vpv.binding.ivFollow.setVisibility(View.VISIBLE);
            if (this.videoBean.getAttentionStatus() == 0) {
                binding.video.vpv.binding.ivFollow.setImageResource(R.mipmap.icon_unfollowed);
            } else {
                binding.video.vpv.binding.ivFollow.setImageResource(R.mipmap.icon_followed);
            }
        } else {
            binding.video.vpv.binding.ivFollow.setVisibility(View.GONE);
        }
        //点赞情况下
        if (this.videoBean.getAlikeStatus() == 0) {
            binding.video.vpv.binding.ivCollect.setImageResource(R.mipmap.icon_video_collect);
        } else {
            binding.video.vpv.binding.ivCollect.setImageResource(R.mipmap.icon_video_collect_yes);
        }

        // Video type picks which extras show: 1 shows the gift button to viewers other than the
        // author, 2 shows the course link, 3 shows the scheduled time in tvNotice, and 4 shows the
        // live badge and hides the seek bar. Other types leave these views as they were.
        if (1 == this.videoBean.getType()) {
            if (this.videoBean.getUserId() == UserUtil.getUserId(context)) {
                binding.video.vpv.binding.civGift.setVisibility(View.GONE);
            } else {
                binding.video.vpv.binding.civGift.setVisibility(View.VISIBLE);
            }
            binding.video.vpv.binding.tvAdver.setVisibility(View.GONE);
            binding.video.vpv.binding.tvNotice.setVisibility(View.GONE);
            binding.video.vpv.binding.ivLive.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(this.videoBean.getUserLabel())) {
                // The relation text is set but the view is hidden in both branches, so tvFriend
                // never shows for this type.
                binding.video.vpv.binding.tvFriend.setVisibility(View.GONE);
                binding.video.vpv.binding.tvFriend.setText(this.videoBean.getUserRelation());
            } else {
                binding.video.vpv.binding.tvFriend.setVisibility(View.GONE);
            }
            binding.video.vpv.binding.ivHeaderBack.setVisibility(View.GONE);
        } else if (2 == this.videoBean.getType()) {
            binding.video.vpv.binding.civGift.setVisibility(View.GONE);
            binding.video.vpv.binding.tvFriend.setVisibility(View.GONE);
            binding.video.vpv.binding.tvAdver.setVisibility(View.VISIBLE);
            binding.video.vpv.binding.tvNotice.setVisibility(View.GONE);
            binding.video.vpv.binding.ivLive.setVisibility(View.GONE);
            binding.video.vpv.binding.ivHeaderBack.setVisibility(View.GONE);
        } else if (3 == this.videoBean.getType()) {

            binding.video.vpv.binding.civGift.setVisibility(View.GONE);
            binding.video.vpv.binding.tvFriend.setVisibility(View.GONE);
            binding.video.vpv.binding.tvAdver.setVisibility(View.GONE);
            binding.video.vpv.binding.tvNotice.setVisibility(View.VISIBLE);
            String currDate = "直播预告：" + this.videoBean.getLiveDate();
            binding.video.vpv.binding.tvNotice.setText(currDate);
            binding.video.vpv.binding.ivLive.setVisibility(View.GONE);
            binding.video.vpv.binding.ivHeaderBack.setVisibility(View.GONE);
        } else if (4 == this.videoBean.getType()) {
            binding.video.vpv.binding.civGift.setVisibility(View.GONE);
            binding.video.vpv.binding.tvFriend.setVisibility(View.GONE);
            binding.video.vpv.binding.tvAdver.setVisibility(View.GONE);
            binding.video.vpv.binding.tvNotice.setVisibility(View.GONE);
            binding.video.vpv.binding.ivLive.setVisibility(View.VISIBLE);
            binding.video.vpv.binding.ivHeaderBack.setVisibility(View.VISIBLE);
            binding.video.vpv.binding.seekBar.setVisibility(View.GONE);
        }
        // getCircle() is dereferenced without a check, so every video reaching here is expected to
        // belong to a circle.
        binding.video.vpv.binding.tvCircleName.setText(this.videoBean.getCircle().name);
        binding.video.vpv.binding.tvWorksNum.setText(NumberUtil.format(this.videoBean.getCircle().worksNum) + "作品");
        binding.video.vpv.binding.tvName.setText(this.videoBean.getUserName());
        // Playback starts only after every overlay view has been filled, because startPlay reads
        // the title and remark set on the bean above.
        startPlay();

        //查看评论
        if (messageCommentId != 0) {
            // When the screen was opened for a specific comment, the comment list opens straight
            // away and every page request carries that comment's id.
            onReplyClick();
        }


    }

    /**
     * 获取礼物信息成功
     *
     * @param giftBeans 礼物信息
     */
    @Override
    public void getGiftSuccess(List<GiftBean> giftBeans, String money, Integer sourceId, Integer toUserId) {
        // Builds the tip popup from the gift list and balance the presenter returned; sourceId and
        // toUserId are kept from the request so the chosen gift is sent for the same video and
        // author.
        TipPop pop = new TipPop.Builder(context)
                .setTheme(TipPop.Theme.DARK)
                .setGiftBeans(giftBeans)
                .setUserMoney(money)
                .setTipListener((popup, giftBean) -> {
                    // The popup is dismissed before the payment call, so a result toast or failure
                    // popup is not shown under it.
                    popup.dismiss();
                    presenter.giveMoney(giftBean.getPrice(), sourceId, giftBean.getId(), toUserId);
                })
                .build();
        pop.show();
    }

    /**
     * 关注用户成功，改变数据与图标
     */
    @Override
    public void onFollowSuccess() {
        // The same callback serves both follow and unfollow, so the new state is simply the
        // opposite of the old one; it relies on the request having been chosen from the same
        // attentionStatus in onFollowClick.
        if (this.videoBean.getAttentionStatus() == 0) {
            //这表示未关注 ,  可进行关注
            this.videoBean.setAttentionStatus(1);
            binding.video.vpv.binding.ivFollow.setImageResource(R.mipmap.icon_followed);
        } else {
            //这表示已关注,取消关注
            this.videoBean.setAttentionStatus(0);
            binding.video.vpv.binding.ivFollow.setImageResource(R.mipmap.icon_unfollowed);
        }
    }

    /**
     * 收藏成功
     */
    @Override
    public void onCollectSuccess() {
        // Collect and uncollect share this callback, so the status and count are flipped from
        // their current values. Example: status 0 with 4 collections becomes status 1 with 5, and
        // the share popup is told the new status so its collect entry matches.
        if (videoBean.getCollectStatus() == 0) {
            videoBean.setCollectStatus(1);
            videoBean.setCollectionNum(videoBean.getCollectionNum() + 1);
            if (sharePop != null) {
                sharePop.setCollectStatus(1);
            }
        } else {
            videoBean.setCollectStatus(0);
            videoBean.setCollectionNum(videoBean.getCollectionNum() - 1);
            if (sharePop != null) {
                sharePop.setCollectStatus(0);
            }
        }
        // The large icons live in vodControlView, which exists only after startFullScreen; in
        // portrait they are not visible, and the share popup carries the status there instead.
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
    }

    /**
     * 打赏成功
     */
    @Override
    public void onTipSuccess() {
        showToast("打赏成功");
        //播放打赏的声音
        if (soundPool != null) {
            //返回soundId
            int sound = soundPool.load(this, R.raw.bingo, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) ->
                    soundPool.play(sound, 1, 1,
                            1, 0, 1));
        }

    }

    /**
     * 打赏失败
     */
    @Override
    public void onTipFail() {
        // The failure popup is created once and reused on later failures.
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(binding.rlParent, Gravity.CENTER, 0, 0);
    }

    /**
     * 获取好友列表成功
     *
     * @param list 好友数据
     */
    @Override
    public void getMyFriendsSuccess(List<UserFriend> list) {
        // Records that this page arrived, so the next load-more asks for the page after it.
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            // Page 1 replaces the list shown in the share popup and later pages append to it;
            // sharePop is never null here because the only friend requests come from shareClick
            // and its listener.
            sharePop.setFriendBeans(list);
        } else {
            sharePop.addFriend(list);
        }

    }

    /**
     * 分享朋友成功
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void shareFriendsSuccess() {
        showToast("分享好友成功!");
        //更新界面数据,设置分享成功后  就把分享按钮的数据进行变化
        videoBean.setShareNum(videoBean.getShareNum() + 1);
        binding.video.vpv.binding.tvShareNum.setText(String.valueOf(videoBean.getShareNum()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the sound pool and the player frees their native resources, since the player
        // was built on the application context and would otherwise outlive the screen.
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

    }

    /**
     * 点击分享
     */
    public void shareClick() {
        // The popup is built once per screen and then reused; later opens only refresh the video
        // id and collect state.
        if (sharePop == null) {
            // The order of this list is the order of the entries in the share popup; the collect
            // entry starts from the video's current collect status.
            ArrayList<ShareBean> list =
                    new ArrayList<>(
                            Arrays.asList(
                                    ShareBean.ShareType.SHARE_WECHAT.shareBean,
                                    ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                                    ShareBean.ShareType.SHARE_QQ.shareBean,
                                    ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                                    ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                                    ShareBean.ShareType.SHARE_LINK.shareBean,
                                    ShareBean.ShareType.SHARE_COLLECT.shareBean.setCollectStatus(videoBean.getCollectStatus()),
                                    ShareBean.ShareType.SHARE_SPEED.shareBean,
                                    ShareBean.ShareType.SHARE_REPORT.shareBean
                            ));

            sharePop = new SharePop(
                    context,
                    UserUtil.getUserId(context),
                    videoBean.getId(),
                    1,
                    1,
                    list
            );
            sharePop.setShareListener(new SharePop.SimpleShareListener() {
                @Override
                public void shareFriends(Integer shareId, Integer toUserId, Integer shareType) {
                    // Sharing to a friend first checks whether the user is banned from chat;
                    // status 1 shows the ban dialog with its end time and sends nothing.
                    presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<BannedInfo> response) {
                            if (response.getData().getStatus() == 1) {
                                CommonUtil.showBannedDialog(context, response.getData().getTime());
                            } else {
                                sendImMessage(toUserId.toString());
                            }
                        }
                    });
                }

                @Override
                public void onRefresh() {
                    // A pull to refresh restarts paging at page 1, which getMyFriendsSuccess turns
                    // into a full replacement of the list.
                    sharePage = 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void onLoadMore() {
                    // Counting from loadedSharePage rather than sharePage means a failed page is
                    // asked for again instead of being skipped. Example: page 2 has loaded and
                    // page 3 fails; the next load-more still requests page 3.
                    sharePage = loadedSharePage + 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void collect(Integer sourceId, int status) {
                    // Status 0 means not collected yet, so the tap collects; any other status
                    // uncollects. The result comes back in onCollectSuccess.
                    if (status == 0) {
                        //没有收藏，收藏
                        presenter.onCollect(sourceId);
                    } else {
                        presenter.onUnCollect(sourceId);
                    }
                }

                @Override
                public void onSpeedClick() {
                    // The share popup closes before the speed picker opens; the picked speed is
                    // applied only after the picker has finished dismissing.
                    sharePop.dismiss();
                    VideoSpeedPop pop = new VideoSpeedPop(context, getCurrentSpeed());
                    pop.setListener(value -> pop.dismissWith(() -> mVideoView.setSpeed(getSpeedValue(value))));
                    new XPopup.Builder(context).moveUpToKeyboard(true)
                            .autoOpenSoftInput(false)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true).asCustom(pop).show();
                }

                @Override
                public void onCopyLink(int sourceId) {
                    // The link is fetched from the server and copied to the clipboard in
                    // getShareUrlSuccess.
                    presenter.getShareUrl(1, sourceId);

                }

                @Override
                public void shareToQq(int sourceId) {
                    // Each platform sends its own type code, and shareOutsideSuccess receives the
                    // same code back and maps it to the platform: 1 WeChat, 2 QQ, 3 WeChat
                    // Moments, 4 QQ Zone, 5 Weibo.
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
            // The first page of friends is requested when the popup is first built, so the friend
            // row has data by the time it is seen.
            presenter.getMyFriendList(sharePage, sharePageSize);
        } else {
            sharePop.setItemId(videoBean.getId(), UserUtil.getUserId(context));
            sharePop.setCollectStatus(videoBean.getCollectStatus());
        }
        sharePop.showAtLocation(binding.rlParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Maps a speed choice to the playback rate; any value not listed, including null, falls back
     * to normal speed 1.0.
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
        return 1.0f;
    }


    /**
     * Float rates are compared with a small tolerance instead of ==. A rate that matches none of
     * the five presets, such as 1.25, is reported as Normal.
     */
    public SpeedValue getCurrentSpeed() {
        float currentSpeed = mVideoView.getSpeed();
        if (Math.abs(currentSpeed - 1.0f) < 1e-6f) {
            return SpeedValue.Normal;
        }
        if (Math.abs(currentSpeed - 0.5f) < 1e-6f) {
            return SpeedValue.Half;
        }
        if (Math.abs(currentSpeed - 0.75f) < 1e-6f) {
            return SpeedValue.ThirdForth;
        }
        if (Math.abs(currentSpeed - 1.5f) < 1e-6f) {
            return SpeedValue.OneHalf;
        }
        if (Math.abs(currentSpeed - 2.0f) < 1e-6f) {
            return SpeedValue.Twice;
        }
        return SpeedValue.Normal;
    }


    /**
     * Static with a weak reference so the open comment popup does not keep a finished activity in
     * memory; each callback quits when the activity is gone.
     */
    private static class MyVideoCommentEventListener extends ReplyPopListener {
        private final WeakReference<VideoDetailActivity> weakReference;
        private final int videoId;
        private final int commentId;
        private final int type;

        private MyVideoCommentEventListener(VideoDetailActivity detailActivity, int videoId, int commentId, int type) {
            this.weakReference = new WeakReference<>(detailActivity);
            this.videoId = videoId;
            this.commentId = commentId;
            this.type = type;
        }

        @Override
        public void onCommentSend(String comment) {
            VideoDetailActivity videoDetailActivity = weakReference.get();
            if (videoDetailActivity == null) return;
            // Empty text is refused locally with a toast and no request is sent; whitespace-only
            // text is not empty by this test and is sent.
            if (TextUtils.isEmpty(comment)) {
                videoDetailActivity.showToast("请输入评论内容");
                return;
            }
            // The type chosen by the caller is passed through to replyComment unchanged, and the
            // result arrives in addCommentReplySuccess.
            videoDetailActivity.presenter.replyComment(videoId, commentId, comment, type);
        }
    }

    /**
     * 点赞成功后处理
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void alikeVideoSuccess() {
        // Like and unlike share this callback, so status and count are flipped from their current
        // values. Example: status 0 with 9 likes becomes status 1 with 10; unliking 1 like leaves
        // 0, which shows the word instead of a number.
        if (this.videoBean.getAlikeStatus() == 0) {
            //点赞功能
            this.videoBean.setAlikeStatus(1);
            this.videoBean.setAlikeNum(this.videoBean.getAlikeNum() + 1);
            binding.video.vpv.binding.ivCollect.setImageResource(R.mipmap.icon_video_collect_yes);
        } else {
            //取消点赞 设置图片
            this.videoBean.setAlikeStatus(0);
            this.videoBean.setAlikeNum(this.videoBean.getAlikeNum() - 1);
            binding.video.vpv.binding.ivCollect.setImageResource(R.mipmap.icon_video_collect);
        }
        binding.video.vpv.binding.tvCollectNum.setText(this.videoBean.getAlikeNum() == 0 ? "点赞" : this.videoBean.getAlikeNum() + "");
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (vodControlView != null) {
                ImageView ivPraise = vodControlView.findViewById(R.id.iv_praise);
                TextView tvAlike = vodControlView.findViewById(R.id.tv_alike);
                setAlikeNum(this.videoBean.getAlikeNum(), tvAlike);
                if (this.videoBean.getAlikeStatus() == 1) {
                    ivPraise.setImageResource(R.mipmap.ic_video_praise_big_yes);
                } else {
                    ivPraise.setImageResource(R.mipmap.ic_video_praise_big_no);
                }
            }
        }

    }


    @Override
    public void getCommentListSuccess(VideoCommentListBean data) {
        // Responses are applied only to a popup that is still open; a reply arriving after the
        // list was dismissed is dropped.
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.setData(data);
        }
    }

    @Override
    public void getCommentDetailSuccess(VideoCommentInfoBean data) {
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.setVideoCommentInfo(data);
        }
    }

    @Override
    public void addCommentSuccess(VideoCommentListBean.Comment comment) {

        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.addData(comment);
        }
        // The reply button counts every new comment and reply, taken from the local counter rather
        // than a reload.
        commentNum++;
        binding.video.vpv.binding.tvReplyNum.setText((commentNum == 0) ? "评论" : commentNum + "");

        // The picture popup is kept between opens by replyVideo; after a successful comment it is
        // destroyed and the picked images cleared, so the next opening starts empty.
        if (videoCommentPicPop != null) {
            videoCommentPicPop.destroy();
            videoCommentPicPop = null;
        }
        localMediaList = null;
    }

    @Override
    public void addCommentReplySuccess(VideoCommentInfoBean.Reply data, int commentId) {
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.addData(data);
        }
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.updateCommentList(data, commentId);
        }
        commentNum++;
        binding.video.vpv.binding.tvReplyNum.setText((commentNum == 0) ? "评论" : commentNum + "");
    }

    /**
     * The type matches the one given to giveComment: 1 from a comment in the list, 2 from a reply
     * in the detail popup, 3 from the main comment of the detail popup, which is also shown in the
     * list and so is updated in both.
     */
    @Override
    public void giveCommentSuccess(int id, int status, int type) {
        //评论点赞回调  视频等地方的评论点赞
        if (type == 1) {
            if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
                // Any status other than 1 is stored as 0, so the popups only ever see the two
                // values.
                videoCommentListPopup.setAlikeStatus(id, status == 1 ? 1 : 0);
            }
        } else if (type == 2) {
            if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
                videoCommentDetailPop.setAlikeStatus(id, status == 1 ? 1 : 0);
            }
        } else if (type == 3) {
            if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
                videoCommentDetailPop.setCommentAlikeStatus(status == 1 ? 1 : 0);
            }
            if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
                videoCommentListPopup.setAlikeStatus(id, status == 1 ? 1 : 0);
            }
        }
    }

    @Override
    public void delCommentSuccess() {
        // After deleting a top-level comment, the first page of 10 is fetched again, still focused
        // on messageCommentId when it is set, because the removed item's position is not tracked
        // here.
        presenter.getVideoCommentList(videoId, 1, 1, 10, messageCommentId == 0 ? null : messageCommentId);
        commentNum--;
        binding.video.vpv.binding.tvReplyNum.setText((commentNum == 0) ? "评论" : commentNum + "");
    }

    @Override
    public void delCommentReplySuccess() {
        // Deleting a reply reloads whichever comment popups are open, since the reply may be shown
        // in both.
        if (videoCommentListPopup != null && videoCommentListPopup.isShow()) {
            videoCommentListPopup.refresh();
        }
        if (videoCommentDetailPop != null && videoCommentDetailPop.isShow()) {
            videoCommentDetailPop.refresh();
        }
        commentNum--;
        binding.video.vpv.binding.tvReplyNum.setText((commentNum == 0) ? "评论" : commentNum + "");
    }


    @Override
    public void getShareUrlSuccess(String url) {
        // The toast is shown from the clipboard callback, and the share popup closes whether or
        // not it was showing the link entry.
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing())
            sharePop.dismiss();
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean shareBean, int type) {
        // Nothing is shared when the share popup is gone, because the share call goes through it.
        if (sharePop != null) {
            if (type == 1) {
                //微信
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean);
                sharePop.dismiss();
            } else if (type == 2) {
                //QQ
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, shareBean);
                sharePop.dismiss();
            } else if (type == 3) {
                //朋友圈
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                sharePop.dismiss();
            } else if (type == 4) {
                //QQ空间
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE, shareBean);
                sharePop.dismiss();
            } else if (type == 5) {
                //微博
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, shareBean);
                sharePop.dismiss();
            }
        }
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    /**
     * Sends the video to one friend as a chat message built from the video's id, title, author and
     * images. The id arrives as a string and is parsed back to an int, so a non-numeric id throws.
     */
    private void sendImMessage(String id) {
        String gen = ShareMessageBeanGenerator.genVideoShareBean(videoBean.getId(),
                videoBean.getTitle(),
                videoBean.getUserId(),
                videoBean.getUserName(),
                videoBean.getHeadImg(),
                videoBean.getThumbImage());
        presenter.sendMessage(Integer.parseInt(id), 3, gen, 1, videoBean.getId());
    }

    /**
     * Listener for the comment-with-images popup; it reads and writes the activity's
     * localMediaList, so the picked images live on the activity while the popup is hidden.
     */
    private static class MyCommentPicPopListener extends CommentPopEventListener<VideoCommentPicPop> {
        private final WeakReference<VideoDetailActivity> activityWeakReference;

        public MyCommentPicPopListener(VideoDetailActivity activity, int videoId) {
            super(videoId);
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSendClick(String text, VideoCommentPicPop pop) {
            VideoDetailActivity detailActivity = activityWeakReference.get();
            if (detailActivity == null) return;
            List<String> imgPathList = new ArrayList<>();
            // Each picked media item is turned into a file path; with no images picked, the path
            // list stays empty.
            if (detailActivity.localMediaList != null) {
                for (int i = 0; i < detailActivity.localMediaList.size(); i++) {
                    LocalMedia localMedia = detailActivity.localMediaList.get(i);
                    imgPathList.add(AndroidFileUtils.getFilePathFromLocalMedia(detailActivity, localMedia));
                }
            }
            List<File> files = ImageToFileUtils.toFileLists(imgPathList);
            // A comment needs text or at least one image; with neither, a toast asks for one and
            // the popup stays open.
            if (TextUtils.isEmpty(text) && files.isEmpty()) {
                detailActivity.showToast("请输入回复内容或插入图片");
                return;
            }
            // The request starts only after the popup has finished closing; workId is the video id
            // handed to the parent listener's constructor.
            pop.dismissWith(() -> detailActivity.presenter.addComment(workId, text, files));
        }


        @Override
        public void onAddImage() {
            VideoDetailActivity detailActivity = activityWeakReference.get();
            if (detailActivity == null) return;
            // Opens the picture picker with the current selection and a limit of 9 images, so
            // earlier picks stay selected.
            PictureSelectUtil.selectPhotoOrNull(detailActivity, detailActivity.localMediaList, 9,
                    new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // The picker result replaces the whole selection, and the popup is
                            // told the new count to redraw its image badge.
                            detailActivity.localMediaList = result;
                            detailActivity.videoCommentPicPop.setImageSize(detailActivity.localMediaList == null ? 0 : detailActivity.localMediaList.size());
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling leaves an empty list, not null, and the popup shows 0
                            // images.
                            detailActivity.localMediaList = new ArrayList<>();
                            detailActivity.videoCommentPicPop.setImageSize(0);
                        }
                    }
            );
        }
    }

    /**
     * Opens the text reply box after a ban check. Type 2 is used when replying to a top-level
     * comment and 3 when replying to a reply inside the detail popup; the type goes to
     * MyVideoCommentEventListener and on to the presenter.
     */
    private void comment(String userName, int videoId, int commentId, int type) {
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> response) {
                // Status 1 means the user may not post; the dialog shows until when, and no input
                // box opens.
                if (response.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(context, response.getData().getTime());
                } else {
                    VideoCommentPop commentPop = new VideoCommentPop(context, userName);
                    commentPop.setListener(new MyVideoCommentEventListener(VideoDetailActivity.this, videoId, commentId, type));
                    new XPopup.Builder(context)
                            .autoOpenSoftInput(true)
                            .moveUpToKeyboard(true)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(commentPop)
                            .show();
                }
            }
        });
    }

    /**
     * Opens the box for commenting on the video itself, with text and up to nine images, after the
     * same ban check as comment().
     */
    private void replyVideo(int videoId) {
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> response) {
                if (response.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(context, response.getData().getTime());
                } else {
                    // The popup is not destroyed on dismiss, so typed text and picked images
                    // survive closing it; it is recreated only after addCommentSuccess has set it
                    // back to null.
                    if (videoCommentPicPop == null) {
                        videoCommentPicPop = new VideoCommentPicPop(context, "我也说两句...");
                        videoCommentPicPop.setListener(new MyCommentPicPopListener(VideoDetailActivity.this, videoId));
                        new XPopup.Builder(context)
                                .animationDuration(50)
                                .hasStatusBar(true)
                                .moveUpToKeyboard(true)
                                .isViewMode(false)
                                .isDestroyOnDismiss(false)
                                .asCustom(videoCommentPicPop)
                                .show();
                    } else {
                        videoCommentPicPop.show();
                    }
                }
            }
        });
    }

    /**
     * Wires the overlay buttons once in initView; the three expand and collapse listeners here are
     * replaced by the ones startPlay sets when it runs.
     */
    private void setListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The camera button opens the short video screen with type "0".
        binding.ivCamera.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            App.launch(context, ShortVideoActivity.class, bundle);
        });

        binding.video.vpv.binding.civGift.setOnClickListener(view -> onGiftClick());
        // Wrapped in FastClickListener so quick repeated taps send fewer like requests; the like
        // button is the view named ivCollect.
        binding.video.vpv.binding.ivCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                onPraiseClick();
            }
        });
        binding.video.vpv.binding.ivReply.setOnClickListener(view -> onReplyClick());
        binding.video.vpv.binding.ivShare.setOnClickListener(view -> shareClick());
        binding.video.vpv.binding.ivFollow.setOnClickListener(view -> onFollowClick());
        binding.video.vpv.binding.ivHeader.setOnClickListener(view -> onHeaderClick());
        binding.video.vpv.binding.tvAdver.setOnClickListener(view -> onSeeAdvertisement());
        binding.video.vpv.binding.ivLive.setOnClickListener(view -> toLive());

        binding.video.vpv.binding.llFullscreen.setOnClickListener(view -> {
            //全屏  点击之后
            toFullScreen();
        });
        binding.video.vpv.binding.clToCircle.setOnClickListener(view -> {
            toCircleDetail();
        });
        binding.video.vpv.binding.expandView.setOnClickListener(view -> {
            expand();
        });
        binding.video.vpv.binding.llTitleRemark.setOnClickListener(view -> {
            collapse();
        });
        binding.video.vpv.binding.tvCollapse.setOnClickListener(view -> {
            collapse();
        });
    }

    /**
     * Shows the full title and remark. Unlike the version in startPlay, it leaves expanded and the
     * fullscreen button as they are.
     */
    private void expand() {
        binding.video.vpv.binding.llTitleRemark.setVisibility(View.VISIBLE);
        binding.video.vpv.binding.title.setVisibility(View.VISIBLE);
        binding.video.vpv.binding.title.setText(videoBean.getTitle());
        binding.video.vpv.binding.title.setMaxLines(Integer.MAX_VALUE);

        // A remark that is blank after trimming hides the remark view instead of showing an empty
        // line; a null remark throws here.
        if (TextUtils.isEmpty(videoBean.getRemark().trim())) {
            binding.video.vpv.binding.tvRemark.setVisibility(View.GONE);
        } else {
            binding.video.vpv.binding.tvRemark.setVisibility(View.VISIBLE);
            binding.video.vpv.binding.tvRemark.setText(videoBean.getRemark());
            binding.video.vpv.binding.tvRemark.setMaxLines(Integer.MAX_VALUE);
        }
        binding.video.vpv.binding.expandView.setVisibility(View.GONE);
        binding.video.vpv.binding.llBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the overlay to the one-line summary; expanded and the fullscreen button are not
     * touched here.
     */
    private void collapse() {
        binding.video.vpv.binding.llTitleRemark.setVisibility(View.GONE);
        binding.video.vpv.binding.title.setVisibility(View.GONE);
        binding.video.vpv.binding.tvRemark.setVisibility(View.GONE);
        binding.video.vpv.binding.expandView.setVisibility(View.VISIBLE);
        binding.video.vpv.binding.llBottom.setVisibility(View.GONE);
    }


    /**
     * Zero collections show the word 收藏 rather than 0; any other value is shown as a number.
     */
    private void setCollectNum(int collectionNum, TextView tvCollect) {
        if (collectionNum == 0) {
            tvCollect.setText("收藏");
        } else {
            tvCollect.setText(collectionNum + "");
        }
    }

    /**
     * Zero likes show the word 点赞 rather than 0; any other value is shown as a number.
     */
    private void setAlikeNum(int alikeNum, TextView tvAlike) {
        if (alikeNum == 0) {
            tvAlike.setText("点赞");
        } else {
            tvAlike.setText(alikeNum + "");
        }
    }

    /**
     * Same lookup as getCurrentSpeed: a rate that matches no preset within 1e-6 is reported as
     * Normal.
     */
    public SpeedValue getVideoSpeed() {
        float currentSpeed = mVideoView.getSpeed();
        if (Math.abs(currentSpeed - 1.0f) < 1e-6f) {
            return SpeedValue.Normal;
        }
        if (Math.abs(currentSpeed - 0.5f) < 1e-6f) {
            return SpeedValue.Half;
        }
        if (Math.abs(currentSpeed - 0.75f) < 1e-6f) {
            return SpeedValue.ThirdForth;
        }
        if (Math.abs(currentSpeed - 1.5f) < 1e-6f) {
            return SpeedValue.OneHalf;
        }
        if (Math.abs(currentSpeed - 2.0f) < 1e-6f) {
            return SpeedValue.Twice;
        }
        return SpeedValue.Normal;
    }

    /**
     * Same mapping as getSpeedValue, applied straight to the player; any value not listed,
     * including Normal, gives 1.0.
     */
    private void setSpeedValue(SpeedValue value) {
        float setSpeed = 1f;
        if (value == SpeedValue.Half) {
            setSpeed = 0.5f;
        } else if (value == SpeedValue.ThirdForth) {
            setSpeed = 0.75f;
        } else if (value == SpeedValue.OneHalf) {
            setSpeed = 1.5f;
        } else if (value == SpeedValue.Twice) {
            setSpeed = 2f;
        }
        mVideoView.setSpeed(setSpeed);
    }


    /**
     * Builds a new landscape controller each time, with its own title, control, gesture, error,
     * prepare and completion components, and swaps it in for the vertical TikTokController.
     */
    public void startFullScreen() {
        if (videoBean == null) {
            return;
        }
        // Components of the previous landscape controller are removed so the old instance stops
        // holding the views it had.
        if (standardVideoController != null) {
            standardVideoController.removeAllControlComponent();

        }
        standardVideoController = new MyStandardVideoController(context);
        standardVideoController.addControlComponent(new CompleteView(context));
        standardVideoController.addControlComponent(new ErrorView(context));
        standardVideoController.addControlComponent(new PrepareView(context));
        TitleView titleView = new TitleView(context);
        ImageView ivBack = titleView.findViewById(R.id.back);
        // The title's back button leaves full-screen mode instead of closing the screen.
        ivBack.setOnClickListener(v -> {
            stopFullScreen();
        });
        titleView.setTitle(videoBean.getTitle());
        standardVideoController.addControlComponent(titleView);
        // Kept in a field so the like and collect callbacks can reach its views while the screen
        // is in landscape.
        vodControlView = new VodControlView(context);
        standardVideoController.addControlComponent(vodControlView);

        standardVideoController.addControlComponent(new GestureView(context));

        ImageView ivCollect = vodControlView.findViewById(R.id.iv_collect);
        TextView tvCollect = vodControlView.findViewById(R.id.tv_collect);
        ImageView ivPraise = vodControlView.findViewById(R.id.iv_praise);
        TextView tvAlike = vodControlView.findViewById(R.id.tv_alike);
        TextView tvSpeed = vodControlView.findViewById(R.id.tv_speed);
        // The big controls start from the same counts and statuses shown in the vertical overlay.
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
                // Like and unlike use the same codes as onPraiseClick: 2 when the video is already
                // liked, 1 otherwise, and the result comes back through alikeVideoSuccess.
                if (videoBean.getAlikeStatus() == 1) {
                    presenter.alikeVideo(2, videoBean.getId());
                } else {
                    presenter.alikeVideo(1, videoBean.getId());
                }
            }
        });
        ivCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Status 1 means already collected, so the tap uncollects; onCollectSuccess then
                // updates both the share popup and these big icons.
                if (videoBean.getCollectStatus() == 1) {
                    presenter.onUnCollect(videoBean.getId());
                } else {
                    presenter.onCollect(videoBean.getId());
                }

            }
        });
        // A new speed dialog is built for every tap and starts on the player's current rate; each
        // choice is applied at once without closing the dialog.
        tvSpeed.setOnClickListener(v -> {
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
        });
        // Order matters: the landscape controller is attached and the orientation requested before
        // the player switches to full screen, and the pause and resume around the switch keep
        // playback going across it.
        mVideoView.setVideoController(standardVideoController);
        mVideoView.setScreenScaleType(IjkVideoView.SCREEN_SCALE_DEFAULT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mVideoView.pause();
        mVideoView.startFullScreen();
        mVideoView.resume();
    }

    /**
     * Reverses startFullScreen: portrait orientation and the TikTokController come back before the
     * player leaves full screen, then playback resumes.
     */
    public void stopFullScreen() {
        mVideoView.pause();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mVideoView.setScreenScaleType(IjkVideoView.SCREEN_SCALE_DEFAULT);
        mVideoView.setVideoController(mController);
        mVideoView.stopFullScreen();
        mVideoView.resume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the third-party share apps back to the share SDK, which needs them
        // to finish a share started through sharePop.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void onFollowClick() {
        // Following oneself is refused with a toast; otherwise the current attention status picks
        // follow or unfollow, and onFollowSuccess flips the icon.
        if (UserUtil.getUserId(context) == videoBean.getUserId()) {
            showToast("无法关注自己！");
        } else {
            if (videoBean.getAttentionStatus() == 0) {
                presenter.onFollow(videoBean.getUserId());
            } else {
                presenter.onUnfollow(videoBean.getUserId());
            }
        }
    }

    public void onHeaderClick() {
        // Tapping one's own avatar does nothing; any other author opens that user's page.
        if (UserUtil.getUserId(context) != videoBean.getUserId()) {
            UserCenterActivity.start(context, videoBean.getUserId());
        }
    }

    public void onReplyClick() {
        // A new list popup is created on each tap and destroyed on dismiss; the field is replaced
        // so later responses go to the popup now showing.
        videoCommentListPopup = new VideoCommentListPopup(context);

        videoCommentListPopup.setListener(new MyVideoCommentListEventListener(this, videoId));
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(videoCommentListPopup)
                .show();
        // Asks for the first page of 10 comments after the popup is shown; getCommentListSuccess
        // fills it only while it is showing.
        presenter.getVideoCommentList(videoId, 1, 1, 10, messageCommentId == 0 ? null : messageCommentId);
    }

    public void onGiftClick() {
        // The gift list request carries the video and author ids, which come back in
        // getGiftSuccess for the tip request.
        presenter.getGiftList(videoBean.getId(), videoBean.getUserId());
    }

    public void onSeeAdvertisement() {
        // Attached course info decides where the link leads: type 1 or 2 opens the course page, 3
        // opens the series overview, any other type does nothing, and a missing type opens the
        // course page. Without course info, a non-zero courseId opens the course page, and 0 does
        // nothing.
        if (videoBean.getCourseInfo() != null) {
            if (videoBean.getCourseInfo().type != null) {
                if (videoBean.getCourseInfo().type == 1 || videoBean.getCourseInfo().type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseId", videoBean.getCourseInfo().id);
                    App.launch(context, CourseDetailActivity.class, bundle);
                } else if (videoBean.getCourseInfo().type == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseId", videoBean.getCourseInfo().id);
                    App.launch(context, SeriesCourseOverviewActivity.class, bundle);

                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", videoBean.getCourseInfo().id);
                App.launch(context, CourseDetailActivity.class, bundle);
            }

        } else if (videoBean.getCourseId() != 0) {
            //课程类型
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", videoBean.getCourseId());
            App.launch(context, CourseDetailActivity.class, bundle);
        }

    }

    public void toCircleDetail() {
        Bundle bundle = new Bundle();
        // getCircle() is used without a check, as in getPersonVideoListSuccess.
        bundle.putInt("id", videoBean.getCircle().id);
        App.launch(context, SocialCircleDetailActivity.class, bundle);
    }

    public void onPraiseClick() {
        // Status 0 sends like code 1 and any other status sends unlike code 2, the same codes used
        // in the landscape control bar.
        if (videoBean.getAlikeStatus() == 0) {
            presenter.alikeVideo(1, videoBean.getId());
        } else {
            presenter.alikeVideo(2, videoBean.getId());
        }
    }

    public void toLive() {
    }

    public void toFullScreen() {
        startFullScreen();
    }

    /**
     * Handles events from the comment list popup; workId is the video id passed to the parent
     * listener, and every callback quits when the activity is gone.
     */
    private static class MyVideoCommentListEventListener extends CommentEventListener {
        private final WeakReference<VideoDetailActivity> weakReference;

        public MyVideoCommentListEventListener(VideoDetailActivity activity, int videoId) {
            super(videoId);
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onUsernameClick(int userId) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            UserCenterActivity.start(detailActivity, userId);
        }

        @Override
        public void onItemClick(int commentId, String userName) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // Tapping a comment replies to it with type 2, the type used for top-level comments.
            detailActivity.comment(userName, this.workId, commentId, 2);
        }

        @Override
        public void onItemLongClick(int commentId, String userName, boolean needDel, String content) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            VideoCommentLongClickPop longClickPop = new VideoCommentLongClickPop(detailActivity, needDel, userName);
            // Long-press actions on a list comment use type 2, which decides the delete request in
            // getDeleteWarnPop; whether delete is offered comes from needDel given by the list.
            longClickPop.setListener(new MyVideoCommentLongClickListener(detailActivity, this.workId, commentId, 2, content));
            new XPopup.Builder(detailActivity)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(longClickPop)
                    .show();
        }

        @Override
        public void onSeeAllClick(int commentId) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // The detail popup is stored on the activity so detail, reply and like responses can
            // find it; a new one replaces any earlier reference.
            detailActivity.videoCommentDetailPop = new VideoCommentDetailPop(detailActivity);
            detailActivity.videoCommentDetailPop.setListener(new MyVideoCommentDetailEventListener(detailActivity, workId, commentId));
            new XPopup.Builder(detailActivity)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(detailActivity.videoCommentDetailPop)
                    .show();
            // The first load is requested after show(), since responses are applied only while the
            // popup is showing.
            detailActivity.videoCommentDetailPop.refresh();
        }

        @Override
        public void onPraiseComment(int commentId, int status) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // Type 1 marks a like from the list; giveCommentSuccess uses it to update only the
            // list popup.
            detailActivity.presenter.giveComment(commentId, status, 1);
        }


        @Override
        public void onLoadMore(int page, int pageSize) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // Paging keeps the focused comment id from the intent, so every page is requested with
            // the same focus as the first.
            detailActivity.presenter.getVideoCommentList(this.workId, 1, page, pageSize, detailActivity.messageCommentId == 0 ? null : detailActivity.messageCommentId);
        }

        @Override
        public void onRefresh(int page, int pageSize) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            detailActivity.presenter.getVideoCommentList(this.workId, 1, page, pageSize, detailActivity.messageCommentId == 0 ? null : detailActivity.messageCommentId);
        }

        @Override
        public void onCommentWorkClick() {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // The button for commenting on the video itself opens the picture comment popup rather
            // than the text-only box.
            detailActivity.replyVideo(this.workId);
        }
    }

    /**
     * Actions offered after a long press on a comment or reply; type is 2 for a top-level comment
     * and 3 for a reply, and it picks the reply type and the delete request.
     */
    private static class MyVideoCommentLongClickListener extends CommentLongClickListener {
        private final WeakReference<VideoDetailActivity> weakReference;
        private final int workId;
        private final int commentId;
        private final int type;
        private final String content;

        public MyVideoCommentLongClickListener(VideoDetailActivity activity, int workId, int commentId, int type, String content) {
            this.weakReference = new WeakReference<>(activity);
            this.workId = workId;
            this.commentId = commentId;
            this.type = type;
            this.content = content;
        }

        @Override
        public void onReply(String userName) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            detailActivity.comment(userName, this.workId, this.commentId, this.type);
        }

        @Override
        public void onCopy() {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // Copies the comment text and shows the toast only from the clipboard callback.
            CopyUtils.putTextIntoClip(detailActivity, this.content, () -> {
                detailActivity.showToast("复制成功");
            });
        }

        @Override
        public void onReport() {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            Bundle bundle = new Bundle();
            // Opens the report screen for this comment id with report type 6.
            bundle.putInt("sourceId", this.commentId);
            bundle.putInt("type", 6);
            App.launch(detailActivity, ReportActivity.class, bundle);
        }

        @Override
        public void onDel() {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            DeleteWarnPop deleteWarnPop = getDeleteWarnPop(detailActivity);
            // Only types 2 and 3 produce a confirmation popup; any other type returns null and
            // deleting does nothing.
            if (deleteWarnPop != null) {
                deleteWarnPop.showAtLocation(detailActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }

        private DeleteWarnPop getDeleteWarnPop(VideoDetailActivity videoDetailActivity) {
            DeleteWarnPop deleteWarnPop = null;
            if (this.type == 2) {
                deleteWarnPop = new DeleteWarnPop(videoDetailActivity);
                // Deleting a top-level comment ends in delCommentSuccess, which reloads the list;
                // deleting a reply ends in delCommentReplySuccess, which refreshes the open
                // popups.
                deleteWarnPop.setDeleteOnClickListener(() -> videoDetailActivity.presenter.delComment(1, 1, commentId));
            } else if (this.type == 3) {
                deleteWarnPop = new DeleteWarnPop(videoDetailActivity);
                deleteWarnPop.setDeleteOnClickListener(() -> videoDetailActivity.presenter.delComment(1, 2, commentId));
            }
            return deleteWarnPop;
        }
    }

    /**
     * Handles events from the comment detail popup; workId is the video and commentId is the
     * top-level comment the popup is showing.
     */
    private static class MyVideoCommentDetailEventListener extends CommentDetailEventListener {
        private final WeakReference<VideoDetailActivity> weakReference;

        public MyVideoCommentDetailEventListener(VideoDetailActivity videoDetailActivity, int workId, int commentId) {
            super(workId, commentId);
            this.weakReference = new WeakReference<>(videoDetailActivity);
        }

        @Override
        public void onReplyItemClick(int commentId, String userName) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // A tap on a reply answers that reply with type 3.
            detailActivity.comment(userName, this.workId, commentId, 3);
        }

        @Override
        public void onUsernameClick(int userId) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            UserCenterActivity.start(detailActivity, userId);
        }

        @Override
        public void onReplyItemLongClick(int commentId, int createById, String content, String userName) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // Delete is offered only when the signed-in user wrote the reply.
            boolean needDel = UserUtil.getUserId(detailActivity) == createById;
            VideoCommentLongClickPop longClickPop = new VideoCommentLongClickPop(detailActivity, needDel, userName);
            longClickPop.setListener(new MyVideoCommentLongClickListener(detailActivity, this.workId, commentId, 3, content));
            new XPopup.Builder(detailActivity)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(longClickPop)
                    .show();
        }

        @Override
        public void onCommentClick(String userName) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // Replying from the detail header answers the top-level comment, so it uses type 2 and
            // this popup's commentId.
            detailActivity.comment(userName, this.workId, this.commentId, 2);
        }


        @Override
        public void onCommentLike(int status) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // Type 3 makes giveCommentSuccess update this popup's header and the same comment in
            // the list popup.
            detailActivity.presenter.giveComment(this.commentId, status, 3);

        }

        @Override
        public void onReplyLike(int commentId, int status) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // Type 2 makes giveCommentSuccess update only the liked reply inside the detail popup.
            detailActivity.presenter.giveComment(commentId, status, 2);
        }


        @Override
        public void onRefresh(int page, int pageSize, Integer id) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            // Replies are paged for this popup's top-level comment; id is passed through from the
            // popup as given.
            detailActivity.presenter.getVideoCommentDetail(this.commentId, id, page, pageSize);
        }

        @Override
        public void onLoadMore(int page, int pageSize, Integer id) {
            VideoDetailActivity detailActivity = weakReference.get();
            if (detailActivity == null) return;
            detailActivity.presenter.getVideoCommentDetail(this.commentId, id, page, pageSize);
        }
    }
}
