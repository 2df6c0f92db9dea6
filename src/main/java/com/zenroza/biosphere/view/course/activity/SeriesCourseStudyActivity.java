/*
 * Hosts a two-page pager for a series course and the share flow for it. The pages load their own
 * data and report back through setData, which fills the header and ends any pull to refresh.
 * Sharing is lazy: the first tap builds the share popup and asks the presenter for friends, and
 * the popup appears when that page of friends comes back. The presenter's callbacks then finish
 * each way of sharing, from sending a chat card to a friend to copying a link or opening a
 * platform share.
 */
package com.zenroza.biosphere.view.course.activity;

import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_QQ;
import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_QQ_ZONE;
import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_SINA_WEIBO;
import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_WECHAT;
import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_WECHAT_CIRCLE;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.CourseShareInfoBean;
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.SeriesCourseStudyContract;
import com.zenroza.biosphere.databinding.ActivityCourseSeriesStudyBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.course.CourseDownloadPop;
import com.zenroza.biosphere.presenter.course.SeriesCourseStudyPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.course.fragment.CourseSeriesFragment;
import com.zenroza.biosphere.view.course.fragment.CourseSeriesStudySectionsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 系列课程学习
 * The study screen of a series course (extra "courseId"). Its pages are the sections of every
 * course of the series (CourseSeriesStudySectionsFragment) and the list of its courses
 * (CourseSeriesFragment); whichever loads first fills the header through setData. The title bar
 * downloads and shares the series.
 */
public class SeriesCourseStudyActivity extends BasicsMVPActivity<SeriesCourseStudyPresenter> implements SeriesCourseStudyContract.View {
    /**
     * Position of the sections page; the pager's other position is the course list.
     */
    private static final int PAGE_SECTIONS = 0;
    /**
     * Tab titles by pager position, in the same order in which createFragment builds the pages.
     */
    private final List<String> tabs = Arrays.asList("目录", "课程");
    private ActivityCourseSeriesStudyBinding binding;
    private int courseId;
    /**
     * The series as the pages last loaded it; null until the first load.
     */
    private SeriesCourseStudyBean.CourseInfo courseInfo;
    private SharePop sharePop;
    /**
     * The friend page last asked for; getMyFriendsSuccess reads it to choose between replacing and
     * appending.
     */
    private int sharePage = 1;
    /**
     * The last friend page that came back, so load-more asks for the one after it; for example,
     * with page 2 loaded, a request for page 3 that fails is asked for again on the next
     * load-more.
     */
    private int loadedSharePage = 1;
    private final int sharePageSize = 20;

    @Override
    protected void bindView() {
        binding = ActivityCourseSeriesStudyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // -1 when the extra is missing; passed on to both pages and to every share call.
        courseId = getIntent().getIntExtra("courseId", -1);

        // Both pages load a page at once, so the pull only refreshes.
        binding.refreshLayout.setEnableLoadMore(false);
        // The pull goes to whichever page is showing now.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof CourseSeriesStudySectionsFragment) {
                ((CourseSeriesStudySectionsFragment) fragment).onRefresh();
            } else if (fragment instanceof CourseSeriesFragment) {
                ((CourseSeriesFragment) fragment).onRefresh();
            } else {
                // Any other case stops the spinner at once so it cannot hang.
                refreshLayout.finishRefresh();
            }
        });

        // The adapter keeps only the course id, and each page is created with it.
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this, courseId));
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2,
                (tab, position) -> tab.setText(tabs.get(position))).attach();
        setListener();
    }

    private void setListener() {
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.titleBar.ivDownload.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Destroyed on dismiss, so every tap builds a new download popup.
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CourseDownloadPop(context))
                        .show();
            }
        });
        binding.titleBar.ivMore.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showSharePop();
            }
        });
    }

    /**
     * The page shown now; FragmentStateAdapter tags each page "f" plus its item id, which is its
     * position here.
     */
    private Fragment getCurrentFragment() {
        // Null before the current page has been created, which the refresh listener treats as
        // nothing to refresh.
        return getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getCurrentItem());
    }

    /**
     * Called by the pages with each load of the series: fills the header and ends a pull to
     * refresh. A null series leaves the header as it was.
     */
    public void setData(SeriesCourseStudyBean.CourseInfo courseInfo) {
        binding.refreshLayout.finishRefresh();
        if (courseInfo == null) {
            return;
        }
        this.courseInfo = courseInfo;
        binding.titleBar.tvTitleText.setText(courseInfo.title);
        binding.courseStudyTitle.tvCourseTitle.setText(courseInfo.title);
        GlideUtils.loadImage(context, courseInfo.thumbImage, binding.courseStudyTitle.ivCourseThumb);
        // Whole percent, rounded down: 7 of 20 sections gives 35 and 1 of 3 gives 33; a series
        // with no sections shows 0 instead of dividing by zero.
        int progress = courseInfo.totalSection > 0 ? courseInfo.studyTotalSection * 100 / courseInfo.totalSection : 0;
        binding.courseStudyTitle.progress.setProgress(progress);
        binding.courseStudyTitle.tvStudyProgress.setText("已学" + courseInfo.studyTotalSection + "/" + courseInfo.totalSection + "节");
        binding.courseStudyTitle.tvActiveDate.setVisibility(View.GONE);
    }

    private void showSharePop() {
        // The popup is built on the first tap and shows once the friend list has loaded.
        if (sharePop != null) {
            // Later taps reuse the popup with the friends it already holds.
            sharePop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            return;
        }
        List<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(SHARE_WECHAT.shareBean,
                SHARE_WECHAT_CIRCLE.shareBean, SHARE_QQ.shareBean, SHARE_QQ_ZONE.shareBean,
                SHARE_SINA_WEIBO.shareBean, ShareBean.ShareType.SHARE_LINK.shareBean));
        // 3 is the source type of a course in the share endpoints.
        sharePop = new SharePop(context, UserUtil.getUserId(context), courseId, 3, 3, shareBeans);
        sharePop.setShareListener(new SharePop.SimpleShareListener() {
            @Override
            public void shareFriends(Integer sourceId, Integer toUserId, Integer shareType) {
                // Each share to a friend first checks whether this user is banned from chat;
                // status 1 shows the ban dialog with its time and sends nothing.
                presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        if (value.getData().getStatus() == 1) {
                            CommonUtil.showBannedDialog(context, value.getData().getTime());
                        } else {
                            // The card is built from the course's share info, then sent.
                            presenter.getCourseShareInfo(String.valueOf(toUserId), courseId);
                        }
                    }
                });
            }

            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, which getMyFriendsSuccess treats as a replacement
                // of the list.
                sharePage = 1;
                presenter.getMyFriendList(sharePage, sharePageSize);
            }

            @Override
            public void onLoadMore() {
                // Based on the last page that arrived, not the last one asked for.
                sharePage = loadedSharePage + 1;
                presenter.getMyFriendList(sharePage, sharePageSize);
            }

            @Override
            public void onCopyLink(int sourceId) {
                // The link comes back through getShareUrlSuccess, which copies it.
                presenter.getShareUrl(3, courseId);
            }

            // The second argument is the way handed back to shareOutsideSuccess.
            @Override
            public void shareToWechat(int sourceId) {
                // Wechat is way 1, which shareOutsideSuccess maps back to SHARE_MEDIA.WEIXIN.
                presenter.shareOutSide(3, 1, courseId);
            }

            @Override
            public void shareToQq(int sourceId) {
                presenter.shareOutSide(3, 2, courseId);
            }

            @Override
            public void shareToWechatCircle(int sourceId) {
                presenter.shareOutSide(3, 3, courseId);
            }

            @Override
            public void shareToQqZone(int sourceId) {
                presenter.shareOutSide(3, 4, courseId);
            }

            @Override
            public void shareToSinaWeibo(int sourceId) {
                presenter.shareOutSide(3, 5, courseId);
            }
        });
        // The first load; the popup appears only once getMyFriendsSuccess gets a reply.
        sharePage = 1;
        presenter.getMyFriendList(sharePage, sharePageSize);
    }

    @Override
    protected SeriesCourseStudyPresenter initPresenter() {
        return new SeriesCourseStudyPresenter(context);
    }

    @Override
    public void getShareInfoSuccess(String toUserId, CourseShareInfoBean item) {
        // The card needs the series type from courseInfo, so a share made before any page has
        // loaded is dropped.
        if (item == null || courseInfo == null) {
            return;
        }
        String msgBody = ShareMessageBeanGenerator.genCourseShareBean(courseId, courseInfo.type,
                item.title, item.image, item.oldPrice, item.price);
        // toUserId was made by String.valueOf in shareFriends, so parsing it back does not fail
        // for ids that come from there.
        presenter.sendMessage(Integer.parseInt(toUserId), 3, msgBody, 3, courseId);
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
        // The popup may already be gone, so it is only dismissed while it is showing.
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> item) {
        // Recorded even when there is no popup, so a later load-more continues from here.
        loadedSharePage = sharePage;
        if (sharePop == null) {
            return;
        }
        // Page 1 replaces the list; later pages are appended.
        if (sharePage == 1) {
            sharePop.setFriendBeans(item);
        } else {
            sharePop.addFriend(item);
        }
        // On the first load, this is what shows the popup.
        if (!sharePop.isShowing()) {
            sharePop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean item, int type) {
        if (sharePop == null) {
            return;
        }
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};
        // Ways outside 1 to 5 are ignored; for example, shareToQq sends way 2, which maps to
        // platforms[1], SHARE_MEDIA.QQ.
        if (type >= 1 && type <= platforms.length) {
            sharePop.shareToPlatform(platforms[type - 1], item);
            sharePop.dismiss();
        }
    }

    @Override
    public void shareFriendSuccess() {
        showToast("分享成功");
    }

    @Override
    public void getShareUrlSuccess(String item) {
        // The toast is left to the copy helper's callback.
        CopyUtils.putTextIntoClip(context, item, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    private static class ViewPagerAdapter extends FragmentStateAdapter {
        private final int courseId;

        ViewPagerAdapter(FragmentActivity activity, int courseId) {
            super(activity);
            this.courseId = courseId;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Any position but 0 builds the course list; getItemCount keeps positions to 0 and 1.
            return position == PAGE_SECTIONS
                    ? CourseSeriesStudySectionsFragment.newInstance(courseId)
                    : CourseSeriesFragment.newInstance(courseId);
        }

        @Override
        public int getItemCount() {
            // Must match the two tab titles, or the mediator's tabs.get would be asked for a
            // position the list lacks.
            return 2;
        }
    }
}
