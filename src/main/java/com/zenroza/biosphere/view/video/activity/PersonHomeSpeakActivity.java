/*
 * Shows one user's short videos as a vertical full-screen pager and plays the selected page with a
 * single player that moves from page to page. onCreate asks the presenter for the list. The
 * presenter's success callbacks fill mVideoList, which the adapter also holds, then jump to the
 * first page and start it. Each tap handler stores clickIndex and the tapped icon or counter
 * before calling the presenter, and the matching success callback later updates that list item and
 * those views. The handler must therefore run before its callback.
 */
package com.zenroza.biosphere.view.video.activity;

import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.VideoAdapter;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.bean.VideoBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.contract.PersonHomeSpeakContract;
import com.zenroza.biosphere.pop.RewardFailPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.TipPop;
import com.zenroza.biosphere.presenter.PersonHomeSpeakPresenter;
import com.zenroza.biosphere.view.course.activity.LiveDetailsActivity;
import com.zenroza.biosphere.view.live.LookLiveActivity;
import com.zenroza.biosphere.view.mine.activity.PersonHomeActivity;
import com.zenroza.dkvideoplayer.util.Utils;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;
import com.zenroza.dkvideoplayer.widget.VerticalViewPager;
import com.zenroza.dkvideoplayer.widget.controller.TikTokController;
import com.zenroza.dkvideoplayer.widget.videoview.IjkVideoView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.StatusBarUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个人中心 发言 跳转短视频播放页面
 */
@SuppressLint("NonConstantResourceId")
public class PersonHomeSpeakActivity extends StatusActivity<PersonHomeSpeakPresenter> implements PersonHomeSpeakContract.View, VideoAdapter.onAdapterClickListener {

    /**
     * Pager with one page per VideoBean item. Each attached child carries a
     * VideoAdapter.ViewHolder tag, which startPlay uses to find the page for a position.
     */
    @BindView(R.id.person_home_view_pager)
    VerticalViewPager personHomeViewPager;
    /**
     * Spacer under the status bar. initView sets its height to the status bar height.
     */
    @BindView(R.id.view_status)
    View viewStatus;

    /**
     * The only player. startPlay releases it and moves it into the container of whichever page is
     * selected.
     */
    private IjkVideoView mVideoView;
    /**
     * The same list object is passed to VideoAdapter, so adding to or clearing it changes what the
     * pager shows once notifyDataSetChanged is called.
     */
    private List<VideoBean.DataBean> mVideoList;
    /**
     * Turns item video paths into play URLs. The page listener pauses it while the pager is
     * dragged or settling and resumes it when idle.
     */
    private PreloadManager mPreloadManager;
    private TikTokController mController;

    private VideoAdapter videoAdapter;

    /**
     * Plays the reward sound. A new one is created on each reward success and stopped in
     * onDestroy.
     */
    private MediaPlayer player;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    /**
     * Built on the first failed reward and reused after that.
     */
    private RewardFailPop rewardFailPop;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.stf_layout)
    SmartRefreshLayout stfLayout;

    /**
     * Page counter. The value 1 makes the next list response replace the list; any higher value
     * makes it append.
     */
    private int page = 1;

    private String userId;
    private String videoId;
    private SharePop sharePop;
    private TipPop tipPop;
    /**
     * Position of the page now playing, passed to the preload manager on every scroll state
     * change.
     */
    private int mCurPos = 0;
    /**
     * Index in mVideoList of the item last tapped for collect, share, follow or header. The
     * success callbacks read it, so it must be set before the presenter answers.
     */
    private int clickIndex = 0;
    /**
     * The author and old is_follow of the item whose follow request was last sent, taken at tap time.
     */
    private int followUserId = 0;
    private int followState = 0;

    /**
     * Views captured at tap time so the success callbacks can update the right page. They are null
     * until the first matching tap.
     */
    private ImageView mCollect, mFollow;
    /**
     * Counters captured at tap time: collectionNum by collectClick, replyNum by onReplyClick,
     * shareNum by shareClick.
     */
    private TextView collectionNum, replyNum, shareNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Sends the list request with the current userId and videoId fields. The response arrives
        // in getPersonVideoListSuccess.
        presenter.getPersonVideoList(userId, videoId, "1", "1");
    }

    @Override
    protected PersonHomeSpeakPresenter initPresenter() {
        return new PersonHomeSpeakPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_home_speak;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    public void initView() {
        // Makes the spacer exactly as tall as the status bar, so the content below it starts under
        // the bar.
        viewStatus.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(context);
        personHomeViewPager.setBackgroundColor(getResources().getColor(R.color.transparent));
        initViewPager();
        initVideoView();
        // The video id comes from the launching intent's "videoId" extra.
        videoId = getIntent().getStringExtra("videoId");
        mPreloadManager = PreloadManager.getInstance(context);
    }

    /**
     * 初始化播放器
     */
    private void initVideoView() {
        mVideoView = new IjkVideoView(context);
        // Looping replays the current clip until the user swipes to another page.
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(6);
        // One controller is shared by all pages. startPlay adds the selected page's play view to
        // it as a control component.
        mController = new TikTokController(context);
    }

    private void initViewPager() {
        mVideoList = new ArrayList<>();
        // Keeps up to four pages on each side attached, so the selected page's child view is
        // usually present when startPlay searches the children.
        personHomeViewPager.setOffscreenPageLimit(4);
        videoAdapter = new VideoAdapter(mVideoList, this, this);
        personHomeViewPager.setAdapter(videoAdapter);
        // Load-more stays off until the last page is selected.
        stfLayout.setEnableLoadMore(false);
        personHomeViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Only resets the page counter, so the next list response is treated as a first page and
        // replaces the list.
        stfLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;

        });
        stfLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
        });
        personHomeViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // mCurItem is the page captured when the drag began. An equal position means the
                // drag has not yet moved toward an earlier page.
                if (position == mCurItem) {
                    return;
                }
                // position < mCurItem 表示将要滑到上一个
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pull-to-refresh is allowed only on page 0.
                isRefresh(position);
                startPlay(position);
                // With 10 items, selecting index 8 bumps page, and selecting index 9 turns
                // load-more on and clears its no-more-data state. Any other index turns load-more
                // off.
                if (position == (mVideoList.size() - 2)) {
                    page++;
                }
                if (position == (mVideoList.size() - 1)) {
                    stfLayout.setEnableLoadMore(true);
                    stfLayout.setNoMoreData(false);
                } else stfLayout.setEnableLoadMore(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    //瞬间记录当前所在页下标
                    mCurItem = personHomeViewPager.getCurrentItem();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // 检测到idle状态，即页已经回弹，已经选中了一个新的页面，此时恢复预加载
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    // 检测到drag或者settle状态，开始暂停预加载
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    public void startPlay(int position) {
        // Scans only the attached children. If no child's holder has this position, the method
        // returns without playing anything.
        int count = personHomeViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = personHomeViewPager.getChildAt(i);
            final VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) {
                continue;
            }
            // The player is released and detached from its old page first, because a view can have
            // only one parent.
            mVideoView.release();
            Utils.removeViewFormParent(mVideoView);

            VideoBean.DataBean item = mVideoList.get(position);
            //小视频必须在startPlay中更新地址
            String videoPath = mPreloadManager.getPlayUrl(item.getVideo_path());
            mController.addControlComponent(viewHolder.videoPlayView, true);
            mVideoView.setVideoController(mController);
            mVideoView.setUrl(videoPath);
            LogUtils.e("videoPath", "videoPath   " + videoPath);
            // Index 0 places the video beneath the page's other views, so the controls stay on
            // top.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            // Type 4 items, which show the live icon, are attached but not started.
            if (item.getType() != 4) {
                mVideoView.start();
            }
            mCurPos = position;
            //标题，作者信息
            GlideUtils.loadUserHeader(context, item.getHead_img(), viewHolder.ivHeader);
            String title = "[" + item.getCate_name() + "]" + item.getTitle();
            viewHolder.mTitle.setText(title);
            viewHolder.mRemark.setText(item.getRemark());
            viewHolder.tvCollectNum.setText(String.valueOf(item.getCollection_num()));
            viewHolder.tvShareNum.setText(String.valueOf(item.getShare_num()));
            viewHolder.tvCommentNum.setText(String.valueOf(item.getComment_num()));
            // Auth status 1 and 2 hide the qualification icon and show fixed text. Any other
            // status shows the icon and the item's label.
            if (item.getAuth_status() == 1) {
                viewHolder.ivQualification.setVisibility(View.GONE);
                viewHolder.tvAuth.setText("未认证");
            } else if (item.getAuth_status() == 2) {
                viewHolder.ivQualification.setVisibility(View.GONE);
                viewHolder.tvAuth.setText("实名认证");
            } else {
                viewHolder.ivQualification.setVisibility(View.VISIBLE);
                viewHolder.tvAuth.setText(item.getLabel());
            }
            // The follow icon appears only on other users' items. It shows the add icon when
            // is_follow is 0 and the selected icon otherwise.
            if (item.getIs_me() == 0) {
                viewHolder.ivFollow.setVisibility(View.VISIBLE);
                if (item.getIs_follow() == 0) {
                    viewHolder.ivFollow.setImageResource(R.mipmap.ic_add_flag);
                } else viewHolder.ivFollow.setImageResource(R.mipmap.icon_select_yes);
            } else viewHolder.ivFollow.setVisibility(View.GONE);
            if (item.getIs_collection() == 0) {
                viewHolder.ivCollect.setImageResource(R.mipmap.ic_video_start);
            } else
                viewHolder.ivCollect.setImageResource(R.mipmap.icon_collect_yes);

            // The type decides which extras are visible. Type 1 shows the gift button unless the
            // current user is the author, type 3 shows the live notice, and type 4 shows the live
            // icon and header back.
            if (1 == item.getType()) {
                if (item.getUser_id() == UserUtil.getUserId(this)) {
                    viewHolder.clvGift.setVisibility(View.GONE);
                } else viewHolder.clvGift.setVisibility(View.VISIBLE);
                viewHolder.tvAdver.setVisibility(View.GONE);
                viewHolder.tvNotice.setVisibility(View.GONE);
                viewHolder.ivLive.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getFriend_label())) viewHolder.tvFriend.setVisibility(View.GONE);
                else {
                    viewHolder.tvFriend.setVisibility(View.VISIBLE);
                    viewHolder.tvFriend.setText(item.getFriend_label());
                }
                viewHolder.ivHeaderBack.setVisibility(View.GONE);
            } else if (2 == item.getType()) {
                viewHolder.clvGift.setVisibility(View.GONE);
                viewHolder.tvFriend.setVisibility(View.GONE);
                viewHolder.tvNotice.setVisibility(View.GONE);
                viewHolder.ivLive.setVisibility(View.GONE);
                viewHolder.ivHeaderBack.setVisibility(View.GONE);
            } else if (3 == item.getType()) {
                viewHolder.clvGift.setVisibility(View.GONE);
                viewHolder.tvFriend.setVisibility(View.GONE);
                viewHolder.tvAdver.setVisibility(View.GONE);
                viewHolder.tvNotice.setVisibility(View.VISIBLE);
                String time = "直播预告：";
                // The notice text is the date, a space, then the start and end times joined by a
                // dash.
                time += item.getLive_date() + " " + item.getStart_time() + "-" + item.getEnd_time();
                viewHolder.tvNotice.setText(time);
                viewHolder.ivLive.setVisibility(View.GONE);
                viewHolder.ivHeaderBack.setVisibility(View.GONE);
            } else if (4 == item.getType()) {
                viewHolder.clvGift.setVisibility(View.GONE);
                viewHolder.tvFriend.setVisibility(View.GONE);
                viewHolder.tvAdver.setVisibility(View.GONE);
                viewHolder.tvNotice.setVisibility(View.GONE);
                viewHolder.ivLive.setVisibility(View.VISIBLE);
                viewHolder.ivHeaderBack.setVisibility(View.VISIBLE);
            }
            viewHolder.tvName.setText(item.getUser_nickname());
            //收藏
            viewHolder.ivCollect.setOnClickListener(v -> collectClick(item, position, viewHolder.ivCollect, viewHolder.tvCollectNum));
            //评论
            viewHolder.ivReply.setOnClickListener(v -> onReplyClick(item, position, viewHolder.tvCommentNum));
            //分享
            viewHolder.ivShare.setOnClickListener(v -> shareClick(item, position, viewHolder.tvShareNum));
            //关注
            viewHolder.ivFollow.setOnClickListener(v -> onFollowClick(item, position, viewHolder.ivFollow, item.getIs_follow() == 0));
            //头像
            viewHolder.ivHeader.setOnClickListener(v -> onHeaderClick(item, position, viewHolder.ivFollow));
            //广告
            viewHolder.tvAdver.setOnClickListener(v -> onSeeAdvertisement(item, position));
            //直播
            viewHolder.ivLive.setOnClickListener(v -> toLive(item, position));
            // Positions are unique among the children, so the scan stops at the first match.
            break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses and resumes together with the activity.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    private void isRefresh(int position) {
        LogUtils.e("isRefresh", "   isRefresh  " + position);
        // Refresh is enabled only when the first page is selected.
        stfLayout.setEnableRefresh(position == 0);
    }

    void updateVideoList(List<VideoBean.DataBean> videoBeans, int position) {
        addData(videoBeans);
        // Jumps the pager to the given position, then starts playback there.
        personHomeViewPager.setCurrentItem(position);
        // Playback is posted so it runs after the pager has applied the data change, when the
        // page's child view and holder tag can be found.
        personHomeViewPager.post(() -> startPlay(position));
    }

    public void addData(List<VideoBean.DataBean> videoBeans) {
        // mVideoList is the adapter's list, so appending and notifying is enough to add pages.
        mVideoList.addAll(videoBeans);
        videoAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.iv_camera})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the short video shooting screen with type "0".
            case R.id.iv_camera:
                //跳转 拍摄页面
                bundle.putString("type", "0");
                App.launch(context, ShortVideoActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getWorksListSuccess(MyWorksListBean data) {

    }

    @Override
    public void getPersonVideoListSuccess(VideoBean videoBean) {
        // Both indicators are finished first, whichever request produced this response.
        stfLayout.finishRefresh();
        stfLayout.finishLoadMore();
        // On the first page, null data shows the empty view. Otherwise the list is cleared and
        // replaced, and playback starts at item 0. A non-null but empty list leaves the pager
        // empty, and startPlay finds no page.
        if (page == 1) {
            if (videoBean.getData() == null) {
                showViewEmpty();
                return;
            } else {
                if (!mVideoList.isEmpty()) mVideoList.clear();
                updateVideoList(videoBean.getData(), 0);
            }
        } else {
            // Later pages are appended only when their data is non-null.
            if (videoBean.getData() != null) addData(videoBean.getData());
        }
        // Refresh is switched off after every response. onPageSelected turns it back on only when
        // page 0 is selected.
        stfLayout.setEnableRefresh(false);
    }

    @Override
    public void getGiftSuccess(List<GiftBean> giftBeans, String money, String aid) {
        // A null gift list shows no popup. Otherwise a new tip popup is built each time and
        // stored, so getMyCurrencySuccess can update its balance.
        if (giftBeans != null) {
            tipPop = new TipPop.Builder(this).setTheme(TipPop.Theme.DARK).setGiftBeans(giftBeans).setUserMoney(money)
                    .setTipListener((v, item) -> presenter.onReward(aid, String.valueOf(item.getId()))).build();
            tipPop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.show(context, "打赏成功");
        // Asks the presenter for the balance again. The result reaches the open tip popup through
        // getMyCurrencySuccess.
        presenter.getMyCurrency();
        try {
            //获取资源对象
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor afd = assetManager.openFd("bingo.mp3");
            player = new MediaPlayer();
            // Start offset and length are passed because an asset descriptor covers only part of
            // the underlying file.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start();
        } catch (IOException e) {
            // If the asset cannot be opened, the error is printed and no sound plays. The success
            // toast has already been shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardFail() {
        if (rewardFailPop == null)
            rewardFailPop = new RewardFailPop(context);
        rewardFailPop.showAtLocation(flParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCollectSuccess() {
        // The new state comes from the item's current is_collection value. For example, 0 with 5
        // collections becomes 1 with 6, and 1 with 6 becomes 0 with 5.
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
        // Pushes the updated list back to the adapter and redraws, so pages built later show the
        // new state.
        videoAdapter.setVideoBeans(mVideoList);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowSuccess() {
        // 1 means the user is now followed. The follow state taken at tap time is flipped, then
        // written to every item by the same user so the other pages agree.
        int followTag = 0;
        if (followState == 0) {
            mFollow.setImageResource(R.mipmap.icon_select_yes);
            followTag = 1;
        } else {
            mFollow.setImageResource(R.mipmap.ic_add_flag);
        }
        int userId = followUserId;
        // Items are matched by author id. If items 2 and 5 share the followed author, both get the
        // same is_follow value.
        for (int i = 0; i < videoAdapter.getVideoBeans().size(); i++) {
            if (userId == videoAdapter.getVideoBeans().get(i).getUser_id()) {
                videoAdapter.getVideoBeans().get(i).setIs_follow(followTag);
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyFriendListsSuccess(List<UserFriend> friendBeans, String url, String title, String imageUrl) {
        // This overload shares the item at clickIndex by its aid. The title is placed inside a
        // fixed recommendation phrase, and the image is passed along.
        showSharePop(friendBeans, mVideoList.get(clickIndex).getAid(), url, "吃我一口安利，今天也是为【" + title + "】疯狂点赞的一天", imageUrl);
    }

    @Override
    public void getMyFriendListsSuccess(List<UserFriend> friendBeans, String url) {
        // This overload shares by the item's course id, with no title or image.
        showSharePop(friendBeans, mVideoList.get(clickIndex).getCourse_id(), url, null, null);
    }

    @Override
    public void shareFriendSuccess() {
        ToastUtils.show(context, "分享好友成功!");
        // Adds one to the share count of the item at clickIndex and shows it in the counter
        // captured by shareClick.
        mVideoList.get(clickIndex).setShare_num(mVideoList.get(clickIndex).getShare_num() + 1);
        shareNum.setText(String.valueOf(mVideoList.get(clickIndex).getShare_num()));
        videoAdapter.setVideoBeans(mVideoList);
    }

    @Override
    public void getMyCurrencySuccess(String currency) {
        // Needs tipPop to exist. This holds when the request came from onRewardSuccess, since
        // rewards start from the tip popup.
        tipPop.setUserMoney(currency);
    }

    @Override
    public void shareClick(VideoBean.DataBean item, int pos, TextView textView) {
        clickIndex = pos;
        shareNum = textView;
        // The friend list comes back in getMyFriendListsSuccess together with the share URL, the
        // author's nickname as title and the thumbnail, and opens the share popup.
        presenter.getMyFriedLists("", 0, item.getShare_video_url(), item.getUser_nickname(), item.getThumb_image_url());
    }

    @Override
    public void collectClick(VideoBean.DataBean item, int pos, ImageView imageView, TextView textView) {
        clickIndex = pos;
        mCollect = imageView;
        collectionNum = textView;
        // The item is sent by its aid. onCollectSuccess then flips the state of the item at
        // clickIndex.
        presenter.onCollect(String.valueOf(item.getAid()));
    }

    @Override
    public void onReplyClick(VideoBean.DataBean item, int pos, TextView textView) {
        replyNum = textView;
        Bundle bundle = new Bundle();
        // Opens the comment screen for this item's aid with the author's nickname.
        bundle.putString("videoId", String.valueOf(item.getAid()));
        bundle.putString("userName", item.getUser_nickname());
        App.launch(context, VideoCommentActivity.class, bundle);
    }

    @Override
    public void onGiftClick(VideoBean.DataBean item) {
        // Fetches the gifts for this item. The list arrives in getGiftSuccess.
        presenter.getGift(String.valueOf(item.getAid()));
    }

    @Override
    public void onFollowClick(VideoBean.DataBean item, int pos, ImageView imageView, boolean isFollow) {
        LogUtils.e("userid", " userId  " + item.getUser_id() + "是否关注：" + !isFollow);
        // Following yourself is blocked with a toast, and no request is sent.
        if (UserUtil.getUserId(this) == item.getUser_id()) ToastUtils.show(this, "无法关注自己！");
        else {
            clickIndex = pos;
            mFollow = imageView;
            // Author id and old follow state are stored now, because onFollowSuccess reads them
            // instead of the item.
            followUserId = item.getUser_id();
            followState = item.getIs_follow();
            presenter.onFollow(String.valueOf(item.getUser_id()));
        }
    }

    @Override
    public void onHeaderClick(VideoBean.DataBean item, int pos, ImageView imageView) {
        clickIndex = pos;
        // The follow icon is captured here too, so a later follow result from this page can update
        // it.
        mFollow = imageView;
        LogUtils.e("userid", " userId  " + item.getUser_id());
        // Opens the profile screen only for other users, with lastType 0.
        if (UserUtil.getUserId(this) != item.getUser_id()) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", "" + item.getUser_id());
            bundle.putInt("lastType", 0);
            App.launch(this, PersonHomeActivity.class, bundle);
        }
    }

    @Override
    public void onSeeAdvertisement(VideoBean.DataBean item, int pos) {
        Bundle bundle = new Bundle();
        // Opens the course details screen with the item's type and course id as strings.
        bundle.putString("type", String.valueOf(item.getType()));
        bundle.putString("courseId", String.valueOf(item.getCourse_id()));
        App.launch(context, LiveDetailsActivity.class, bundle);
    }

    @Override
    public void toLive(VideoBean.DataBean item, int pos) {
        Bundle bundle = new Bundle();
        // Opens the live viewing screen with the item's aid as list id, its share URL and its
        // pager position.
        bundle.putString("listId", String.valueOf(item.getAid()));
        bundle.putString("shareUrl", String.valueOf(item.getShare_url()));
        bundle.putInt("livePosition", pos);
        App.launch(this, LookLiveActivity.class, bundle);
    }

    public void shareFriends(String imageUrl, String shareUrl, String content) {
        // The three strings go to the presenter in the order given. A success leads to
        // shareFriendSuccess.
        presenter.shareFriend(imageUrl, shareUrl, content);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, stops the reward sound if one was created, and removes all preload
        // tasks.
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
     * The app's share popup for a speech: a friend tapped is shared to through the server, WeChat,
     * Moments and QQ share the video's link with the title and cover given (none for null).
     */
    private void showSharePop(List<UserFriend> friends, int id, String url, String title, String image) {
        // Title and image stay null for course shares, which send only the URL.
        WorkShareBean share = new WorkShareBean();
        share.url = url;
        share.title = title;
        share.image = image;
        // The popup is tied to the author of the item at clickIndex and to the given resource id,
        // and offers WeChat, Moments and QQ as targets.
        sharePop = new SharePop(context, mVideoList.get(clickIndex).getUser_id(), id, 1, 1, new ArrayList<>(Arrays.asList(
                ShareBean.ShareType.SHARE_WECHAT.shareBean, ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean, ShareBean.ShareType.SHARE_QQ.shareBean)));
        sharePop.setShareListener(new SharePop.SimpleShareListener() {
            @Override
            public void shareFriends(Integer resourceId, Integer friendId, Integer resourceType) {
                // A friend share passes the friend id, "1" and the resource id, in that order, to
                // shareFriends.
                PersonHomeSpeakActivity.this.shareFriends(String.valueOf(friendId), "1", String.valueOf(resourceId));
            }

            @Override
            public void shareToWechat(int resourceId) {
                // Each platform share sends the same share bean and does not use resourceId.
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
        // The friend list from the presenter fills the popup before it is shown at the bottom of
        // the screen.
        sharePop.setFriendBeans(friends);
        sharePop.showAtLocation(flParent, Gravity.BOTTOM, 0, 0);
    }
}
