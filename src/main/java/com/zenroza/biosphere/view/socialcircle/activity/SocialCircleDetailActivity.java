/*
 * The circle's header and join state are not fetched here: each SocialCircleDetailFragment page
 * loads its works and passes the circle info back through setData (or getCircleWorkInfoSuccess),
 * which stores it in info and redraws name, remark, thumbnails and join state. Join and quit go
 * through the presenter and, on success, update info and the stored user's circle count locally
 * instead of reloading. The member sheet is built once and asks the presenter for pages of
 * members, whose answers return through getCircleFriendInfoSuccess. Publishing from the sheet
 * passes a ban check in getBannedInfoSuccess before the chosen publish screen opens.
 */
package com.zenroza.biosphere.view.socialcircle.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleFriendDetailBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.socialcircle.SocialCircleContract;
import com.zenroza.biosphere.databinding.ActivitySocialCircleDetailBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.PublishChoicePop;
import com.zenroza.biosphere.pop.common.CommonTipPop;
import com.zenroza.biosphere.presenter.socialcircle.SocialCirclePresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.utils.NumberUtil;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.socialcircle.fragment.SocialCircleDetailFragment;
import com.zenroza.biosphere.view.socialcircle.pop.SocialCircleDetailPop;

/**
 * 社群详情
 * Opened with the circle's "id". The header shows the circle that the works pages report through
 * setData; the pages are SocialCircleDetailFragments by sort type, 1 hot and 2 newest. The member
 * pop lists the circle's members, and join or quit needs a logged-in user; for a member, the pop's
 * button publishes through the main screen's publish choices.
 */
public class SocialCircleDetailActivity extends BasicsMVPActivity<SocialCirclePresenter> implements SocialCircleContract.View {

    private static final String[] TAB_TITLES = {"热门", "最新"};
    /**
     * Sort type per tab, parallel to TAB_TITLES by index; getItemCount uses this array's length,
     * so both arrays must keep the same length.
     */
    private static final int[] TAB_TYPES = {1, 2};

    private ActivitySocialCircleDetailBinding binding;
    /**
     * Circle id from the intent, -1 when absent; it goes to every page, to the search screen and
     * to each presenter call.
     */
    private int id;
    /**
     * The circle as the works pages last reported it; null until the first page answers.
     */
    private SocialCircleWorkDetailBean.Info info;
    /**
     * Both pops are created on first use and reused afterwards.
     */
    private SocialCircleDetailPop detailPop;
    private PublishChoicePop publishPop;

    @Override
    protected void bindView() {
        binding = ActivitySocialCircleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", -1);
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull to refresh reloads only the visible page; that page's answer reaches setData, which
        // ends the refresh. With no page found nothing would answer, so the refresh is ended at
        // once.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            SocialCircleDetailFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.onRefresh();
            } else {
                refreshLayout.finishRefresh();
            }
        });
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.titleBar.ivSearch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                App.launch(context, SearchSocialCircleItemActivity.class, bundle);
            }
        });
        // One listener serves the title bar's more button and the header's detail row, and another
        // serves both join buttons, so both places behave alike.
        FastClickListener showDetail = new FastClickListener() {
            @Override
            protected void onClick() {
                showDetailPop();
            }
        };
        binding.titleBar.ivMore.setOnClickListener(showDetail);
        binding.socialCircleTitle.llSeeCircleDetail.setOnClickListener(showDetail);
        FastClickListener joinClick = new FastClickListener() {
            @Override
            protected void onClick() {
                onJoinClick();
            }
        };
        binding.socialCircleTitle.tvJoin.setOnClickListener(joinClick);
        binding.titleBar.tvTitleJoin.setOnClickListener(joinClick);
    }

    /**
     * Called by the works pages with the circle's info from each answer.
     */
    public void setData(SocialCircleWorkDetailBean.Info info) {
        // Ended first, so the spinner also stops when a page answers without info.
        binding.refreshLayout.finishRefresh();
        if (info == null) {
            return;
        }
        this.info = info;
        binding.socialCircleTitle.tvCircleName.setText(info.name);
        binding.titleBar.tvTitleText.setText(info.name);
        binding.socialCircleTitle.tvCircleRemark.setText(info.remark);
        GlideUtils.loadImage(context, info.thumb, binding.socialCircleTitle.ivSocialCircleThumb);
        GlideUtils.loadImage(context, info.thumb, binding.titleBar.civCircleThumb);
        GlideUtils.loadImage(context, info.thumb, binding.ivBgImage);
        showJoinStatus();
    }

    /**
     * Counts and join buttons from info; joined shows "已加入" unselected, otherwise "加入" selected.
     */
    private void showJoinStatus() {
        // Rebuilt from info on every call, which is how the local join and quit updates show
        // without a reload.
        binding.socialCircleTitle.tvCircleDetail.setText(NumberUtil.format(info.joinNum) + "圈友 · " + NumberUtil.format(info.worksNum) + "作品");
        boolean joined = info.isJoin == 1;
        binding.socialCircleTitle.tvJoin.setSelected(!joined);
        binding.socialCircleTitle.tvJoin.setText(joined ? "已加入" : "加入");
        binding.titleBar.tvTitleJoin.setSelected(!joined);
        binding.titleBar.tvTitleJoin.setText(joined ? "已加入" : "加入");
        // The sheet may not exist yet; once it does, its button follows the same join state.
        if (detailPop != null) {
            detailPop.setJoinStatus(info.isJoin);
        }
    }

    /**
     * Joins the circle, or after a confirmation quits it when already joined. Nothing happens
     * before the circle's info has arrived.
     */
    private void onJoinClick() {
        if (info == null) {
            return;
        }
        // Login is checked only after info is known, so a tap before the header loads does nothing
        // at all.
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return;
        }
        // Quitting asks for confirmation first; joining goes straight to the presenter.
        if (info.isJoin == 1) {
            new CommonTipPop.Builder(context)
                    .setPopContent("确定退出该圈子吗？")
                    .setOnCancelClickListener((v, pop) -> pop.dismiss())
                    .setOnOkClickListener((v, pop) -> {
                        pop.dismiss();
                        presenter.quitCircle(id);
                    })
                    .build()
                    .show();
        } else {
            presenter.joinCircle(id);
        }
    }

    private void showDetailPop() {
        // Built and registered with XPopup only once; later taps just show it again.
        if (detailPop == null) {
            detailPop = new SocialCircleDetailPop(context);
            detailPop.setListener(new SocialCircleDetailPop.SocialCircleDetailPopListener() {
                @Override
                public void onInitLoad(int page, int pageSize) {
                    presenter.getCircleFriendInfo(id, page, pageSize);
                }

                @Override
                public void onLoadMore(int page, int pageSize) {
                    presenter.getCircleFriendInfo(id, page, pageSize);
                }

                /**
                 * The button reads 「+ 发布」 for a member and 「加入」 otherwise; the publish
                 * choices open once the sheet has closed, since they show over the screen.
                 */
                @Override
                public void onJoinClick() {
                    // Both checks matter: with isJoin 1 but no login, the join path runs and sends
                    // the user to log in.
                    if (info != null && info.isJoin == 1 && UserUtil.isLogin(context)) {
                        detailPop.dismissWith(SocialCircleDetailActivity.this::showPublishChoicePop);
                    } else {
                        SocialCircleDetailActivity.this.onJoinClick();
                    }
                }

                @Override
                public void toUserCenter(int userId) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", userId);
                    App.launch(context, UserCenterActivity.class, bundle);
                }

                @Override
                public void onFollowClick(int userId, int status) {
                    if (!UserUtil.isLogin(context)) {
                        LoginUtils.goToLogin(context, binding.getRoot());
                        return;
                    }
                    // status is the member's follow state as shown: 0 follows, anything else unfollows.
                    if (status == 0) {
                        presenter.onFollow(userId);
                    } else {
                        presenter.onUnfollow(userId);
                    }
                }
            });
            // moveUpToKeyboard(false) keeps the sheet from moving when a keyboard opens.
            new XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .asCustom(detailPop);
        }
        // initLoadData is called on every show, not only the first.
        detailPop.show();
        detailPop.initLoadData();
    }

    /**
     * The main screen's publish choices; the ban check runs first and getBannedInfoSuccess opens
     * the chosen publish screen.
     */
    private void showPublishChoicePop() {
        if (publishPop == null) {
            publishPop = new PublishChoicePop(this);
            // Every choice goes to the ban check first; the chosen type is carried through to
            // getBannedInfoSuccess.
            publishPop.setOnPublishClickListener(type -> presenter.gatBannedInfo(type));
        }
        publishPop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private SocialCircleDetailFragment getCurrentFragment() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position here.
        return (SocialCircleDetailFragment) getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getCurrentItem());
    }

    @Override
    protected SocialCirclePresenter initPresenter() {
        return new SocialCirclePresenter(context);
    }

    @Override
    public void getBannedInfoSuccess(int type, BannedInfo bannedInfo) {
        // Status 1 blocks publishing and shows the ban time instead; a null answer lets the
        // publish screen open.
        if (bannedInfo != null && bannedInfo.getStatus() == 1) {
            CommonUtil.showBannedDialog(context, bannedInfo.getTime());
            return;
        }
        PublishChoicePop.openPublishScreen(context, type);
    }

    @Override
    public void getCircleWorkInfoSuccess(SocialCircleWorkDetailBean socialCircleWorkDetailBean) {
        setData(socialCircleWorkDetailBean.info);
    }

    @Override
    public void getCircleFriendInfoSuccess(SocialCircleFriendDetailBean socialCircleFriendDetailBean) {
        if (detailPop != null && socialCircleFriendDetailBean != null) {
            detailPop.setData(socialCircleFriendDetailBean);
        }
    }

    /**
     * followType 1 is followed and 2 unfollowed; the member row shows 1 or 0.
     */
    @Override
    public void onFollowUserSuccess(int userId, int followType) {
        if (detailPop != null) {
            detailPop.setAttentionStatus(userId, followType == 1 ? 1 : 0);
        }
    }

    @Override
    public void onJoinCircleSuccess() {
        // info is not null here, because onJoinClick, the only place that calls joinCircle and
        // quitCircle, returns early without it.
        info.isJoin = 1;
        info.joinNum++;
        // The stored user's circle count grows by one too, so screens reading UserUtil see the
        // join.
        UserUtil.setCircle(context, UserUtil.getUserInfo(context).getCircle() + 1);
        showJoinStatus();
        showToast("加入成功");
    }

    @Override
    public void onQuitCircleSuccess() {
        info.isJoin = 0;
        // Clamped at zero: a count of 0 stays 0 instead of becoming -1; the stored user's circle
        // count is clamped the same way.
        info.joinNum = Math.max(0, info.joinNum - 1);
        UserUtil.setCircle(context, Math.max(0, UserUtil.getUserInfo(context).getCircle() - 1));
        showJoinStatus();
        showToast("已退出圈子");
    }

    @Override
    public void getShareUrlSuccess(String url) {
        // The link is copied to the clipboard, and the toast shows once the copy reports back.
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean shareBean, int shareType) {
    }

    /**
     * Not static, because createFragment reads the activity's id; pages are created only after
     * initView has set it.
     */
    private class ViewPagerAdapter extends FragmentStateAdapter {
        ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page gets the circle id and its sort type, 1 or 2.
            return SocialCircleDetailFragment.newInstance(id, TAB_TYPES[position]);
        }

        @Override
        public int getItemCount() {
            return TAB_TYPES.length;
        }
    }
}
