/*
 * Shows one user's home page: a header with avatar, counts, introduction and a follow or edit
 * button, a collapsing app bar, and three tabs backed by per-user fragments. The user id arrives
 * as an intent extra. onResume and pull-to-refresh ask the presenter for the profile, and
 * getUserInfoSuccess redraws the header, applies the privacy flags to the like and collection
 * tabs, and mirrors the attention status into both follow buttons. Follow, unfollow, block and
 * share actions go back through the presenter, and several of its success callbacks refetch the
 * profile. The same screen serves the signed-in user, switching labels, buttons and search targets
 * whenever UserUtil's id equals userId.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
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
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.mine.UserHomePageBean;
import com.zenroza.biosphere.bean.rx.RxFollowBean;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.user.UserCenterContract;
import com.zenroza.biosphere.databinding.ActivityUserCenterBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.BlockWarnPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.presenter.user.UserCenterPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.chat.ChatActivity;
import com.zenroza.biosphere.view.mine.fragment.OtherCollectFragment;
import com.zenroza.biosphere.view.mine.fragment.OtherLikeFragment;
import com.zenroza.biosphere.view.mine.fragment.OtherWorksFragment;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主页
 */
public class UserCenterActivity extends BasicsMVPActivity<UserCenterPresenter> implements UserCenterContract.View, AppBarLayout.OnOffsetChangedListener, OnRefreshListener {
    private ActivityUserCenterBinding binding;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Tab titles, read by position in the TabLayoutMediator callback. initView fills them with
     * three entries, so the mediator must not be attached before that.
     */
    private final List<String> tabs = new ArrayList<>();
    /**
     * Latest privacy settings from the server. The value is null until the first profile arrives,
     * and the follow, fans and friend viewers ignore taps while it is null.
     */
    private UserHomePageBean.Privacy privacy;
    /**
     * A value of -1 marks a missing extra.
     */
    private int userId; //用户id
    /**
     * Latest profile. shareUser does nothing until it is set, and the block confirmation title and
     * the shared user card read from it.
     */
    private UserHomePageBean userInfo;
    private BlockWarnPop blockWarnPop; //拉黑确认弹窗
    private SharePop sharePop;
    /**
     * Copied from the profile only when viewing someone else. follow() and the share popup's block
     * entry switch on it: 0 shows 关注, 1 已关注, 2 互相关注, and 3 解除拉黑.
     */
    private int attentionStatus;
    /**
     * sharePage is the friend-list page last requested for the share popup, and loadedSharePage is
     * the last page that came back. Load-more builds on the loaded page, so a failed page is
     * requested again instead of being skipped. Each page asks for sharePageSize (10) friends.
     */
    private int sharePage = 1;
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;

    @Override
    protected void bindView() {
        // Every other method reaches views through binding, so this inflation must happen before
        // any of them runs.
        binding = ActivityUserCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * The id travels as the int extra "userId", which onCreate reads with -1 as the fallback.
     */
    public static void start(Context context, int userId) {
        Intent starter = new Intent(context, UserCenterActivity.class);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent with no extras carries no user id, so the activity is told to finish.
        if (getIntent().getExtras() == null) {
            finish();
        }
        // A missing extra yields -1, which is treated as a failure: a toast is shown and the
        // activity is told to finish.
        userId = getIntent().getIntExtra("userId", -1);
        if (userId == -1) {
            showToast("查看用户详情失败");
            finish();
        }
        // Labels differ between the viewer's own page and someone else's, and the message icon
        // appears only for someone else. binding is read here, so it must already be inflated when
        // super.onCreate returns.
        if (UserUtil.getUserId(context) != userId) {
            binding.userCenterTitle.tvFollowLabel.setText(getString(R.string.str_ta_follow));
            binding.userCenterTitle.tvFansLabel.setText(getString(R.string.str_ta_fans));
            binding.userCenterTitle.tvFriendLabel.setText(getString(R.string.str_ta_friend));
            binding.userCenterTitle.ivMessage.setVisibility(View.VISIBLE);
        } else {
            binding.userCenterTitle.tvFollowLabel.setText(getString(R.string.str_mine_follow));
            binding.userCenterTitle.tvFansLabel.setText(getString(R.string.str_mine_fans));
            binding.userCenterTitle.tvFriendLabel.setText(getString(R.string.str_mine_friend));
            binding.userCenterTitle.ivMessage.setVisibility(View.GONE);
        }
    }

    @Override
    protected UserCenterPresenter initPresenter() {
        // Results from this presenter come back through the UserCenterContract.View callbacks in
        // this class.
        return new UserCenterPresenter(context);
    }

    /**
     * Runs with each fetched profile; the fetch is started from onResume, pull-to-refresh, follow
     * success and block success. It stops the refresh, fills the header, and then, only when
     * privacy is present, sets the qualification row, the introduction and the tab lock states.
     * The follow section, gender and base info are updated in either case.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getUserInfoSuccess(UserHomePageBean info) {
        this.userInfo = info;
        binding.refreshLayout.finishRefresh();
        GlideUtils.loadImage(context, info.getHeadImg(), binding.userCenterTitle.ivUserAvatar);
        // Only the first introduction image becomes the background. With no images, the current
        // background stays as it is.
        if (info.getIntroductionImg() != null && !info.getIntroductionImg().isEmpty()) { //用户介绍图片
            GlideUtils.loadImage(context, info.getIntroductionImg().get(0), binding.ivBgImage);
        }
        //用户关注数
        binding.userCenterTitle.tvUserFollow.setText(String.valueOf(info.getAttentionNum()));
        //用户粉丝数
        int fansNum = info.getFansNum();
        binding.userCenterTitle.tvUserFans.setText(String.valueOf(fansNum));

        //用户好友数
        binding.userCenterTitle.tvUserFriend.setText(String.valueOf(info.getFriendNum()));
        //标题栏
        binding.userCenterTitleBar.toolbarUserName.setText(info.getUserName());
        //用户名
        binding.userCenterTitle.tvUserName.setText(info.getUserName());

        //隐私设置{介绍，作品，点赞，收藏}
        privacy = info.getPrivacy();
        if (privacy == null) {
            showToast("获取隐私设置失败！");
            finish();
        } else {
            // User type 3 is the only type that shows the qualification row, with its label.
            if (info.getUserType() != 3) {
                binding.userCenterTitle.llQualification.setVisibility(View.GONE);
            } else {
                binding.userCenterTitle.llQualification.setVisibility(View.VISIBLE);
                binding.userCenterTitle.tvUserLabel.setText(info.getUserLabel());
            }
            //介绍
            if (userId != UserUtil.getUserId(context) && privacy.getIsSelectMyIntroduction() == 0 || TextUtils.isEmpty(info.getIntroduction())) { //不是本人 并页没有权限 或者简介为空时。
                binding.userCenterTitle.llIntroduction.setVisibility(View.GONE);
                binding.userCenterTitle.llMoreInfo.setVisibility(View.VISIBLE);
                binding.userCenterTitle.tvCollapse.setVisibility(View.GONE);
            } else {
                binding.userCenterTitle.llIntroduction.setVisibility(View.VISIBLE);
                binding.userCenterTitle.tvIntroduction.setMaxLines(1);
                binding.userCenterTitle.expand.setVisibility(View.VISIBLE);
                binding.userCenterTitle.llMoreInfo.setVisibility(View.GONE);
            }
            //作品，点赞，收藏
            if (viewPagerAdapter == null) {
                viewPagerAdapter = new ViewPagerAdapter(this);
                binding.viewpager2.setAdapter(viewPagerAdapter);
                binding.viewpager2.setUserInputEnabled(false); //下面嵌套了一个ViewPager2  这里必须设置不允许用户滑动
                //绑定tab
                new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabs.get(position))).attach();
            }
            //作品
            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            if (tab != null && tab.getCustomView() == null) {
                tab.setCustomView(getCustomView(tab.getText(), -1));
            }
            //点赞
            tab = binding.tabLayout.getTabAt(1);
            if (tab != null) {
                View view = tab.getCustomView();
                Fragment fragment = getPositionFragment(1);
                if (privacy.getIsSelectMyLike() == 1) {
                    if (fragment instanceof OtherLikeFragment) {
                        ((OtherLikeFragment) fragment).setCanOtherSee(true);
                    }
                    if (view == null) {
                        view = getCustomView(tab.getText(), -1);
                        tab.setCustomView(view);
                    }
                    view.findViewById(R.id.icon).setVisibility(View.INVISIBLE);
                } else {
                    if (fragment instanceof OtherLikeFragment) {
                        ((OtherLikeFragment) fragment).setCanOtherSee(false);
                    }
                    if (view == null) {
                        view = getCustomView(tab.getText(), R.mipmap.icon_secret_lock);
                        tab.setCustomView(view);
                    }
                    view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                }
            }
            //收藏
            tab = binding.tabLayout.getTabAt(2);
            if (tab != null) {
                View view = tab.getCustomView();
                Fragment fragment = getPositionFragment(2);
                if (privacy.getIsSelectMyCollection() == 1) {
                    if (fragment instanceof OtherCollectFragment) {
                        ((OtherCollectFragment) fragment).setCanOtherSee(true);
                    }
                    if (view == null) {
                        view = getCustomView(tab.getText(), -1);
                        tab.setCustomView(view);
                    }
                    view.findViewById(R.id.icon).setVisibility(View.INVISIBLE);
                } else {
                    if (fragment instanceof OtherCollectFragment) {
                        ((OtherCollectFragment) fragment).setCanOtherSee(false);
                    }
                    if (view == null) {
                        view = getCustomView(tab.getText(), R.mipmap.icon_secret_lock);
                        tab.setCustomView(view);
                    }
                    view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                }
            }
        }
        //本人
        if (UserUtil.getUserId(context) == userId) {
            binding.userCenterTitle.blFollowEdit.setText("编辑资料");
            binding.userCenterTitle.blFollowEdit.setSelected(false);
            binding.userCenterTitleBar.tvFollow.setVisibility(View.GONE);
            binding.userCenterTitleBar.tvFollow.setSelected(false);

        } else {//查看其他人
            // Both follow buttons get the same text and selected state per status: selected is
            // true for 0 and 3 and false for 1 and 2. Any other value leaves the previous text in
            // place.
            attentionStatus = info.getAttentionStatus();
            if (info.getAttentionStatus() == 0) {
                binding.userCenterTitle.blFollowEdit.setSelected(true);
                binding.userCenterTitle.blFollowEdit.setText("关注");
                binding.userCenterTitleBar.tvFollow.setSelected(true);
                binding.userCenterTitleBar.tvFollow.setText("关注");
            } else if (info.getAttentionStatus() == 1) {
                binding.userCenterTitle.blFollowEdit.setSelected(false);
                binding.userCenterTitle.blFollowEdit.setText("已关注");
                binding.userCenterTitleBar.tvFollow.setSelected(false);
                binding.userCenterTitleBar.tvFollow.setText("已关注");
            } else if (info.getAttentionStatus() == 2) {
                binding.userCenterTitle.blFollowEdit.setSelected(false);
                binding.userCenterTitle.blFollowEdit.setText("互相关注");
                binding.userCenterTitleBar.tvFollow.setSelected(false);
                binding.userCenterTitleBar.tvFollow.setText("互相关注");
            } else if (info.getAttentionStatus() == 3) {
                binding.userCenterTitle.blFollowEdit.setSelected(true);
                binding.userCenterTitle.blFollowEdit.setText("解除拉黑");
                binding.userCenterTitleBar.tvFollow.setSelected(true);
                binding.userCenterTitleBar.tvFollow.setText("解除拉黑");
            }
            // Keeps an already built share popup's block entry in step: 1 when the status is 3,
            // otherwise 0.
            if (sharePop != null) {
                sharePop.setBlockStatus(attentionStatus == 3 ? 1 : 0);
            }
            // Posts the status, user id and fan count on RxBus as an RxFollowBean for any
            // subscribers. This happens only for other users' pages, on every profile load.
            RxBus.getInstance().post(new RxFollowBean(info.getAttentionStatus(), userId, info.getFansNum()));
        }

        binding.userCenterTitle.tvIntroduction.setText(info.getIntroduction());

        // Gender 0 hides the icon, 1 shows the boy icon, and any other value shows the girl icon.
        if (info.getGender() == 0) {
            binding.userCenterTitle.ivGender.setVisibility(View.GONE);
        } else {
            binding.userCenterTitle.ivGender.setVisibility(View.VISIBLE);
            binding.userCenterTitle.ivGender.setImageResource(info.getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        }
        GlideUtils.loadImage(context, info.getHeadImg(), binding.userCenterTitleBar.ivToolbarUserImg);

        // Joins birth year and province with a middle dot; for example, "1990" and "A" give
        // "1990·A". When only one is present it shows alone. When both are empty, the text view
        // keeps whatever it showed before.
        if (!TextUtils.isEmpty(info.getBirthYear()) && !TextUtils.isEmpty(info.getProvince())) {
            binding.userCenterTitle.tvUserBaseInfo.setText(info.getBirthYear() + "·" + info.getProvince());
        } else if (!TextUtils.isEmpty(info.getBirthYear())) {
            binding.userCenterTitle.tvUserBaseInfo.setText(info.getBirthYear());
        } else if (!TextUtils.isEmpty(info.getProvince())) {
            binding.userCenterTitle.tvUserBaseInfo.setText(info.getProvince());
        }
    }

    /**
     * Returns the latest privacy settings, which are null before the first profile arrives.
     */
    public UserHomePageBean.Privacy getPrivacy() {
        return privacy;
    }

    /**
     * A successful follow refetches the profile, so the buttons and counts come from the server
     * rather than being changed locally.
     */
    @Override
    public void onFollowSuccess() {
        presenter.getUserInfo(userId);
    }

    /**
     * Page 1 replaces the popup's friend list and later pages are appended. Recording
     * loadedSharePage here lets the next load-more continue from the last page that actually
     * arrived. sharePop already exists by now, because friend pages are only requested from
     * shareUser after it builds the popup, or from that popup's listener.
     */
    @Override
    public void getMyFriendsSuccess(List<UserFriend> list) {
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            sharePop.setFriendBeans(list);
        } else {
            sharePop.addFriend(list);
        }
    }

    @Override
    public void shareFriendSuccess() {
        showToast("分享成功");
    }

    /**
     * Copies the returned link to the clipboard, shows a toast once CopyUtils reports the copy,
     * and closes the popup if it is showing.
     */
    @Override
    public void getShareUrlSuccess(String url) {
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    /**
     * way is the code that the popup listener passed to presenter.shareOutside: 1 is WEIXIN, 2 is
     * QQ, 3 is WEIXIN_CIRCLE, 4 is QZONE and 5 is SINA, and any other code does nothing. For
     * example, shareToQq sends 2, which lands in the QQ branch and dismisses the popup after
     * sharing.
     */
    @Override
    public void shareOutsideSuccess(WorkShareBean shareBean, int way) {
        if (sharePop != null) {
            if (way == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean);
                sharePop.dismiss();
            } else if (way == 2) {
                // Only the QQ and QZONE branches set Tencent's permission flag before sharing.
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

    /**
     * Both blocking (type 1) and unblocking (type 2) refetch the profile, so attentionStatus and
     * both buttons move to or away from 3.
     */
    @Override
    public void blockSuccess(int type) {
        presenter.getUserInfo(userId);
    }

    /**
     * A failed profile load closes the page.
     */
    @Override
    public void onGetUserInfoError() {
        finish();
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    @Override
    public void initView() {
        // onResume sets fitsSystemWindows(false), so both toolbars get status-bar padding here
        // instead.
        StatusBarUtils.setPaddingSmart(context, binding.toolbar);
        StatusBarUtils.setPaddingSmart(context, binding.userCenterTitleBar.toolbar1);
        // Only pull-to-refresh is used on this layout. Load-more is switched off here and again at
        // the end of initView.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            // While the header is pulled, the background stretches vertically and the overlay
            // toolbar fades. An offset of 217 gives scaleY 2, a percent of 0.4 gives alpha 0.6,
            // and a percent of 1 or more hides the toolbar completely.
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                //下拉时按偏移缩放背景图，并渐隐标题栏
                binding.ivBgImage.setScaleY(offset / 217f + 1);
                binding.userCenterTitleBar.toolbar1.setAlpha(1 - Math.min(percent, 1f));
            }
        });
        binding.appbar.addOnOffsetChangedListener(this);
        // The order of these titles must match createFragment: works, likes, collection.
        tabs.add("作品");
        tabs.add("点赞");
        tabs.add("收藏");

        // Three placeholder tabs exist before any profile arrives; the mediator attached in
        // getUserInfoSuccess replaces them.
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());

        // Selecting or unselecting a tab styles its custom view, building one if the tab has none
        // yet. Positions 1 and 2 get the lock image by default when built this way.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    if (tab.getPosition() == 1 || tab.getPosition() == 2) {
                        view = getCustomView(tab.getText(), R.mipmap.icon_secret_lock);
                    } else {
                        view = getCustomView(tab.getText(), -1);
                    }
                    tab.setCustomView(view);
                }
                // item_tab must contain views with the ids indicator and text, or these lookups
                // return null and the calls below fail.
                View indicator = view.findViewById(R.id.indicator);
                TextView tvTitle = view.findViewById(R.id.text);
                indicator.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    if (tab.getPosition() == 1 || tab.getPosition() == 2) {
                        view = getCustomView(tab.getText(), R.mipmap.icon_secret_lock);
                    } else {
                        view = getCustomView(tab.getText(), -1);
                    }
                    tab.setCustomView(view);
                }
                View indicator = view.findViewById(R.id.indicator);
                TextView tvTitle = view.findViewById(R.id.text);
                indicator.setVisibility(View.INVISIBLE);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.unselect_tab_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        setListener();
    }

    /**
     * Builds a tab with an item_tab custom view in one step. As in getCustomView, an iconId of -1
     * hides the icon.
     */
    private TabLayout.Tab newTab(CharSequence title, int iconId) {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView tvTitle = view.findViewById(R.id.text);
        ImageView icon = view.findViewById(R.id.icon);
        if (iconId == -1) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(iconId);
        }
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.unselect_tab_color));
        tvTitle.setText(title);
        tab.setCustomView(view);
        return tab;
    }

    /**
     * Inflates item_tab without a parent. An iconId of -1 hides the icon (GONE); any other value
     * is set as its image. Titles start in the unselected style: 17sp in unselect_tab_color.
     */
    private View getCustomView(CharSequence title, int iconId) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView tvTitle = view.findViewById(R.id.text);
        ImageView icon = view.findViewById(R.id.icon);
        if (iconId == -1) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(iconId);
        }
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.unselect_tab_color));
        tvTitle.setText(title);
        return view;
    }

    /**
     * Reloads the profile and the fragment on the selected tab. Before the adapter exists,
     * getCurrentFragment returns null, so only the profile reloads.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.getUserInfo(userId);
        if (getCurrentFragment() != null) {
            if (getCurrentFragment() instanceof OtherWorksFragment) {
                ((OtherWorksFragment) getCurrentFragment()).onRefresh();
            } else if (getCurrentFragment() instanceof OtherCollectFragment) {
                ((OtherCollectFragment) getCurrentFragment()).onRefresh();
            } else if (getCurrentFragment() instanceof OtherLikeFragment) {
                ((OtherLikeFragment) getCurrentFragment()).onRefresh();
            }
        }
    }

    /**
     * The immersive bar setup is reapplied and the profile refetched on every resume, so changes
     * made on screens opened from here show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar
                .with(this)
                .navigationBarEnable(false)
                .fitsSystemWindows(false)
                .init();
        presenter.getUserInfo(userId);
    }

    //根据appbar折叠偏移更新标题栏图标、背景和透明度
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, and the
        // background image moves with it. Past -10 the icons switch to the black set. Alpha grows
        // linearly: with a range of 400 and an offset of -200, 255/400*-200 = -127.5, which abs
        // and truncation turn into 127, and the follow button and avatar get 0.5.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        binding.flImage.setTranslationY(verticalOffset);
        if (verticalOffset < -10) {
            binding.userCenterTitleBar.ivBack.setImageResource(R.mipmap.ic_back_black);
            binding.userCenterTitleBar.ivSearch.setImageResource(R.mipmap.ic_search_black);
            binding.userCenterTitleBar.ivMore.setImageResource(R.mipmap.ic_more_black);
        } else {
            binding.userCenterTitleBar.ivBack.setImageResource(R.mipmap.ic_back_white);
            binding.userCenterTitleBar.ivSearch.setImageResource(R.mipmap.ic_search_white);
            binding.userCenterTitleBar.ivMore.setImageResource(R.mipmap.ic_more_white);
        }
        int alpha = (int) Math.abs(255f / totalScrollRange * verticalOffset);
        binding.userCenterTitleBar.toolbar1.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        binding.userCenterTitleBar.toolbar1.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        binding.userCenterTitleBar.toolbarUserName.setTextColor(Color.argb(alpha, 0x33, 0x33, 0x33));
        binding.userCenterTitleBar.tvFollow.setAlpha(Math.abs(1f / totalScrollRange * verticalOffset));
        binding.userCenterTitleBar.ivToolbarUserImg.setAlpha(Math.abs(1f / totalScrollRange * verticalOffset));
    }

    /**
     * FragmentStateAdapter tags each fragment "f" plus its item id, and by default the item id is
     * the position. This finds the fragment at a position once it exists; the result is null
     * before the adapter is set or before that page is built.
     */
    private Fragment getPositionFragment(int position) {
        if (binding.viewpager2.getAdapter() != null) {
            return getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(position));
        }
        return null;
    }

    /**
     * Same lookup as getPositionFragment, for the currently selected tab.
     */
    private Fragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            return getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
        }
        return null;
    }

    /**
     * Three fixed pages, each created for userId: works, likes, collection. Any out-of-range
     * position falls back to works.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return OtherWorksFragment.newInstance(userId);
            } else if (position == 1) {
                return OtherLikeFragment.newInstance(userId);
            } else if (position == 2) {
                return OtherCollectFragment.newInstance(userId);
            }
            return OtherWorksFragment.newInstance(userId);
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    private void setListener() {
        // Expand shows the full introduction (up to 200 lines), the extra info and the collapse
        // button, and hides itself.
        binding.userCenterTitle.expand.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                binding.userCenterTitle.tvIntroduction.setMaxLines(200);
                binding.userCenterTitle.expand.setVisibility(View.GONE);
                binding.userCenterTitle.llMoreInfo.setVisibility(View.VISIBLE);
                binding.userCenterTitle.tvCollapse.setVisibility(View.VISIBLE);
            }
        });
        binding.userCenterTitleBar.ivBack.setOnClickListener(v -> finish());
        binding.userCenterTitleBar.ivMore.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                //更多
                shareUser();
            }
        });
        // The search target depends on the tab. Works and likes pass the fragment's selected
        // index. On the collection tab, other users' pages open works search at index 0, and only
        // the owner gets collection search. Nothing launches if the needed fragment has not been
        // created yet.
        binding.userCenterTitleBar.ivSearch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                //搜索
                Bundle bundle = new Bundle();
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    Fragment fragment = getCurrentFragment();
                    if (fragment instanceof OtherWorksFragment) {
                        int index = ((OtherWorksFragment) fragment).getSelectedIndex();
                        bundle.putInt("index", index);
                        bundle.putInt("userId", userId);
                        App.launch(context, OtherWorksSearchActivity.class, bundle);
                    }
                } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                    Fragment fragment = getCurrentFragment();
                    if (fragment instanceof OtherLikeFragment) {
                        int index = ((OtherLikeFragment) fragment).getSelectedIndex();
                        bundle.putInt("index", index);
                        bundle.putInt("userId", userId);
                        App.launch(context, LikeItemSearchActivity.class, bundle);
                    }
                } else if (binding.tabLayout.getSelectedTabPosition() == 2) {
                    if (UserUtil.getUserId(context) != userId) {
                        //不是本人时搜索作品
                        bundle.putInt("index", 0);
                        bundle.putInt("userId", userId);
                        App.launch(context, OtherWorksSearchActivity.class, bundle);
                    } else {
                        Fragment fragment = getCurrentFragment();
                        if (fragment instanceof OtherCollectFragment) {
                            int index = ((OtherCollectFragment) fragment).getSelectedIndex();
                            bundle.putInt("index", index);
                            bundle.putInt("userId", userId);
                            App.launch(context, OtherCollectSearchActivity.class, bundle);
                        }
                    }

                }
            }
        });
        //收起按钮
        binding.userCenterTitle.tvCollapse.setOnClickListener(new FastClickListener() {
            // Collapse restores the one-line introduction, hides the extra info and brings the
            // expand control back.
            @Override
            protected void onClick() {
                binding.userCenterTitle.tvIntroduction.setMaxLines(1);
                binding.userCenterTitle.expand.setVisibility(View.VISIBLE);
                binding.userCenterTitle.llMoreInfo.setVisibility(View.GONE);

            }
        });

        //编辑资料或关注
        binding.userCenterTitle.blFollowEdit.setOnClickListener(new FastClickListener() {
            // The header button and the toolbar follow button both call follow(), which picks the
            // action from attentionStatus.
            @Override
            protected void onClick() {
                follow();
            }
        });
        //关注请求
        binding.userCenterTitleBar.tvFollow.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                follow();
            }
        });
        //查看关注
        binding.userCenterTitle.llUserFollow.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                seeUserFollow();
            }
        });
        //查看粉丝
        binding.userCenterTitle.llUserFans.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                seeUserFans();
            }
        });
        //查看好友
        binding.userCenterTitle.llUserFriend.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                seeUserFriend();
            }
        });
        //发送消息
        binding.userCenterTitle.ivMessage.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Chat receives the user id as a String extra, unlike this activity's int extra.
                Bundle bundle = new Bundle();
                bundle.putString("userId", String.valueOf(userId));
                App.launch(context, ChatActivity.class, bundle);
            }
        });
    }

    //关注，取消关注，解除拉黑
    private void follow() {
        // On the viewer's own page, this opens profile editing. Otherwise status 0 follows, 1 and
        // 2 unfollow, and 3 unblocks with type 2; any other status does nothing.
        if (UserUtil.getUserId(context) == userId) {
            //跳转到资料编辑
            EditUserActivity.start(context);
        } else {
            switch (attentionStatus) {
                case 0:
                    presenter.onFollow(userId);
                    break;
                case 1:
                case 2:
                    presenter.onUnfollow(userId);
                    break;
                case 3:
                    presenter.blockUser(userId, 2);
                    break;
            }
        }
    }

    /**
     * The viewer's own list always opens. For someone else the attention flag must be 1, or a
     * privacy toast is shown. Before the first profile, privacy is null and the tap is ignored.
     */
    private void seeUserFollow() {
        if (UserUtil.getUserId(context) == userId) {
            MyFollowListActivity.start(context, userId);
        } else {
            if (privacy == null) {
                return;
            }
            if (privacy.getIsSelectMyAttention() == 1) {
                MyFollowListActivity.start(context, userId);
            } else {
                showToast("该用户开启了隐私权限");
            }
        }
    }

    /**
     * Same rule as seeUserFollow, using the fans flag.
     */
    private void seeUserFans() {
        if (UserUtil.getUserId(context) == userId) {
            MyFansActivity.start(context, userId);
        } else {
            if (privacy == null) {
                return;
            }
            if (privacy.getIsSelectMyFans() == 1) {
                MyFansActivity.start(context, userId);
            } else {
                showToast("该用户开启了隐私权限");
            }
        }
    }

    /**
     * Same rule as seeUserFollow, using the friend flag.
     */
    private void seeUserFriend() {
        if (UserUtil.getUserId(context) == userId) {
            MyFriendListActivity.start(context, userId);
        } else {
            if (privacy == null) {
                return;
            }
            if (privacy.getIsSelectMyFriend() == 1) {
                MyFriendListActivity.start(context, userId);
            } else {
                showToast("该用户开启了隐私权限");
            }
        }
    }

    /**
     * Needs a loaded profile. Other users' pages add report and block entries to the six share
     * targets. The popup and its listener are built on first use, together with the first
     * friend-page request; later taps reuse the popup, only update its block entry and show it.
     */
    private void shareUser() {
        if (userInfo == null) {
            return;
        }
        List<ShareBean> shareBeans;
        if (UserUtil.getUserId(context) == userId) {
            shareBeans = Arrays.asList(ShareBean.ShareType.SHARE_WECHAT.shareBean,
                    ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                    ShareBean.ShareType.SHARE_QQ.shareBean,
                    ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                    ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                    ShareBean.ShareType.SHARE_LINK.shareBean);
        } else {
            shareBeans = Arrays.asList(ShareBean.ShareType.SHARE_WECHAT.shareBean,
                    ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                    ShareBean.ShareType.SHARE_QQ.shareBean,
                    ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                    ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                    ShareBean.ShareType.SHARE_LINK.shareBean,
                    ShareBean.ShareType.SHARE_REPORT.shareBean,
                    ShareBean.ShareType.SHARE_BLACK.shareBean);
        }
        if (sharePop == null) {
            sharePop = new SharePop(this, userId, userId, 7, 6, new ArrayList<>(shareBeans));
            sharePop.setShareListener(new SharePop.SimpleShareListener() {
                @Override
                public void onLoadMore() {
                    sharePage = loadedSharePage + 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void onRefresh() {
                    sharePage = 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void shareFriends(Integer sourceType, Integer itemId, Integer shareWay) {
                    presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<BannedInfo> bannedBeanBasicsResponse) {
                            if (bannedBeanBasicsResponse.getData().getStatus() == 1) {
                                CommonUtil.showBannedDialog(context, bannedBeanBasicsResponse.getData().getTime());
                            } else {
                                sendImMessage("" + itemId);
                            }
                        }
                    });
                }

                @Override
                public void onCopyLink(int itemId) {
                    // Link copy and every outside share pass source type 7 with this user's id.
                    // The outside-share code (1 to 5) comes back in shareOutsideSuccess, where it
                    // picks the platform.
                    presenter.getShareUrl(7, userId);
                }

                @Override
                public void shareToQq(int itemId) {
                    presenter.shareOutside(7, 2, userId);
                }

                @Override
                public void shareToWechat(int itemId) {
                    presenter.shareOutside(7, 1, userId);
                }

                @Override
                public void shareToWechatCircle(int sourceType) {
                    presenter.shareOutside(7, 3, userId);
                }

                @Override
                public void shareToQqZone(int itemId) {
                    presenter.shareOutside(7, 4, userId);
                }

                @Override
                public void shareToSinaWeibo(int itemId) {
                    presenter.shareOutside(7, 5, userId);
                }

                @Override
                public void block(Integer itemId) {
                    sharePop.dismiss();
                    if (attentionStatus == 3) {
                        presenter.blockUser(userId, 2);
                    } else {
                        if (blockWarnPop == null) {
                            blockWarnPop = new BlockWarnPop(context);
                        }
                        blockWarnPop.setTitle("将“" + userInfo.getUserName() + "”拉黑");
                        blockWarnPop.setListener(() -> presenter.blockUser(userId, 1));
                        blockWarnPop.showAtLocation(binding.flParent, Gravity.CENTER, 0, 0);
                    }
                }
            });
            presenter.getMyFriendList(sharePage, sharePageSize);
        }
        // Status 3 sets the block entry to 1, and anything else to 0. The status is read from
        // userInfo, because attentionStatus is only set on other users' pages.
        sharePop.setBlockStatus(userInfo.getAttentionStatus() == 3 ? 1 : 0);
        sharePop.showAtLocation(binding.flParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 发送Im消息
     */
    private void sendImMessage(String accountId) {
        // Builds a user card from the current profile and sends it as message type 3. accountId
        // holds the friend's id formatted as text, and parseInt turns it back into an int.
        String message = ShareMessageBeanGenerator.genUserShareBean(
                userInfo.getId(),
                userInfo.getUserName(),
                userInfo.getHeadImg(),
                userInfo.getUserType(),
                userInfo.getUserLabel());
        presenter.sendMessage(Integer.parseInt(accountId), 3, message, 0, 0);
    }

    /**
     * Touch-down coordinates, reset to 0 on up or cancel, used to tell vertical drags from
     * horizontal ones.
     */
    private int startX, startY;

    //viewPager2解决滑动冲突
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a mostly vertical move, the inner ViewPager2 of the current works or collection
        // fragment stops taking input, so the vertical scroll wins; up or cancel turns it back on.
        // For example, a down at (100,100) and a move to (110,160) give 10 < 60, which counts as
        // vertical. The move check runs only while the outer pager accepts input, which
        // getUserInfoSuccess turns off when it builds the adapter. Every event still goes on to
        // normal dispatch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //本方法主要是为了防止在和ViewPager2嵌套不能正常滑动事件
                if (binding.viewpager2.isUserInputEnabled()) {
                    int endx = (int) ev.getX();
                    int endY = (int) ev.getY();
                    if (Math.abs(endx - startX) < Math.abs(endY - startY) && getCurrentFragment() != null) {
                        if (getCurrentFragment() instanceof OtherWorksFragment) {
                            ((OtherWorksFragment) getCurrentFragment()).getViewPager2().setUserInputEnabled(false);
                        } else if (getCurrentFragment() instanceof OtherCollectFragment) {
                            ((OtherCollectFragment) getCurrentFragment()).getViewPager2().setUserInputEnabled(false);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startX = 0;
                startY = 0;
                if (getCurrentFragment() != null) {
                    if (getCurrentFragment() instanceof OtherWorksFragment) {
                        ((OtherWorksFragment) getCurrentFragment()).getViewPager2().setUserInputEnabled(true);
                    } else if (getCurrentFragment() instanceof OtherCollectFragment) {
                        ((OtherCollectFragment) getCurrentFragment()).getViewPager2().setUserInputEnabled(true);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so that share results from the platforms reach
        // it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
