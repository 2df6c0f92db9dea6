/*
 * Hosts a two-page study screen and handles sharing the course. Each page reports its loaded
 * course back through setStudyInfo, and the header, the notice row and the share card all read
 * that stored course. Sharing starts in showSharePop, which builds a popup and asks the presenter
 * for the first page of friends; the popup only appears once getMyFriendsSuccess receives that
 * page. Each share path runs through the presenter and finishes in its own callback. Sending to a
 * friend goes through a ban check, then getShareInfoSuccess, then sendMessageSuccess. Sharing
 * outside goes to shareOutsideSuccess, and copying a link goes to getShareUrlSuccess.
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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.CourseInfo;
import com.zenroza.biosphere.bean.course.CourseNoticeItem;
import com.zenroza.biosphere.bean.course.CourseShareInfoBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.CourseStudyInfoContract;
import com.zenroza.biosphere.databinding.LayoutCourseStudyBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.course.CourseDownloadPop;
import com.zenroza.biosphere.presenter.course.CourseStudyInfoPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.course.fragment.CourseDiscussFragment;
import com.zenroza.biosphere.view.course.fragment.CourseStudySectionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程学习
 * The study screen of a live or recorded course (extra "courseId"; "commentId" pins that
 * discussion, -1 or absent pins none). Its pages are the sections (CourseStudySectionFragment)
 * and the discussion (CourseDiscussFragment); whichever page loads first fills the header through
 * setStudyInfo: course, progress, validity and the latest notice, which opens the notice list.
 * The title bar downloads and shares the course.
 */
public class CourseStudyActivity extends BasicsMVPActivity<CourseStudyInfoPresenter> implements CourseStudyInfoContract.View {
    /**
     * Page positions; they index tabs, choose the fragment in createFragment and form the "f" tag
     * in getCurrentFragment, so all three must keep one order.
     */
    private static final int PAGE_SECTIONS = 0;
    private static final int PAGE_DISCUSS = 1;
    /**
     * Labels in page order: index 0 is the sections, index 1 the discussion.
     */
    private final List<String> tabs = Arrays.asList("目录", "讨论");
    private LayoutCourseStudyBinding binding;
    private int courseId;
    private int commentId;
    /**
     * The course as the pages last loaded it; null until the first load.
     */
    private CourseInfo courseInfo;
    private SharePop sharePop;
    /**
     * The friend page most recently requested; getMyFriendsSuccess reads it to decide between
     * replacing and appending.
     */
    private int sharePage = 1;
    /**
     * The last friend page whose result arrived. Load more asks for this plus one, so a request
     * that never succeeds is asked for again. Example: pages 1 and 2 have arrived; a failed
     * request for 3 leaves this at 2, and the next load more asks for 3 again rather than 4.
     */
    private int loadedSharePage = 1;
    private final int sharePageSize = 20;

    /**
     * Inflates the binding that every other method reads; binding is null until this runs.
     */
    @Override
    protected void bindView() {
        binding = LayoutCourseStudyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Both default to -1 when the extra is missing, and -1 is still handed to the pages.
        courseId = getIntent().getIntExtra("courseId", -1);
        commentId = getIntent().getIntExtra("commentId", -1);

        // Everything here starts hidden; setStudyInfo shows llNotice and the tab listener shows
        // llBottomDiscuss.
        binding.ivBroadcast.setVisibility(View.GONE);
        binding.rvMarquee.setVisibility(View.GONE);
        binding.llNotice.setVisibility(View.GONE);
        binding.llBottomDiscuss.setVisibility(View.GONE);
        // The discussion pages itself, so the pull only refreshes.
        binding.refreshLayout.setEnableLoadMore(false);
        // The page's own refresh is expected to reach setStudyInfo, which ends the pull. If the
        // page has not been created, the tag lookup gives null, and the else branch ends the pull
        // so the spinner doesn't hang.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof CourseStudySectionFragment) {
                ((CourseStudySectionFragment) fragment).onRefresh();
            } else if (fragment instanceof CourseDiscussFragment) {
                ((CourseDiscussFragment) fragment).onRefresh();
            } else {
                refreshLayout.finishRefresh();
            }
        });

        // The ids go into the adapter because pages are created lazily, when first shown.
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this, courseId, commentId));
        // attach links tab selection and pager position both ways, naming each tab from tabs.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2,
                (tab, position) -> tab.setText(tabs.get(position))).attach();
        // Registered before the jump below, so that selecting the discussion tab there also fires
        // onTabSelected and shows the bottom bar.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Posting a discussion is offered on the discussion page only.
                binding.llBottomDiscuss.setVisibility(tab.getPosition() == PAGE_DISCUSS ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A message about a discussion opens on the discussion page.
        if (commentId != -1) {
            // Jumps without animation, so the sections page is not shown on the way.
            binding.viewpager2.setCurrentItem(PAGE_DISCUSS, false);
        }
        setListener();
    }

    private void setListener() {
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.titleBar.ivDownload.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The download popup is destroyed on dismiss, so each tap builds a new one.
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
        binding.llNotice.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseId);
                // The course's teacher may publish notices from the list.
                bundle.putBoolean("isTeacher", courseInfo != null && courseInfo.userId == UserUtil.getUserId(context));
                App.launch(context, CourseNoticeListActivity.class, bundle);
            }
        });
        // Shared by the bottom bar and rtvDiscuss; it does nothing unless the discussion page
        // exists and is current.
        FastClickListener discussClick = new FastClickListener() {
            @Override
            protected void onClick() {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof CourseDiscussFragment) {
                    ((CourseDiscussFragment) fragment).showCourseDiscussPop();
                }
            }
        };
        binding.llBottomDiscuss.setOnClickListener(discussClick);
        binding.rtvDiscuss.setOnClickListener(discussClick);
    }

    /**
     * The page shown now; FragmentStateAdapter tags each page "f" plus its item id, which is its
     * position here.
     */
    private Fragment getCurrentFragment() {
        // Gives null for a page not yet created; every caller tests instanceof, so null falls
        // through.
        return getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getCurrentItem());
    }

    /**
     * Called by the pages with each load of the course: fills the header and ends a pull to
     * refresh. A null course leaves the header as it was.
     */
    public void setStudyInfo(CourseInfo courseInfo, CourseNoticeItem courseNotice) {
        // Ends the pull before the null check, so a failed load still stops the spinner.
        binding.refreshLayout.finishRefresh();
        if (courseInfo == null) {
            return;
        }
        this.courseInfo = courseInfo;
        binding.titleBar.tvTitleText.setText(courseInfo.title);
        binding.courseStudyTitle.tvCourseTitle.setText(courseInfo.title);
        GlideUtils.loadImage(context, courseInfo.thumbImage, binding.courseStudyTitle.ivCourseThumb);
        // Multiplies before dividing so integer division keeps the percentage. Example: 3 of 8
        // sections gives 300 / 8 = 37. A total of 0 gives 0 instead of dividing by zero.
        int progress = courseInfo.totalSection > 0 ? courseInfo.finishSection * 100 / courseInfo.totalSection : 0;
        binding.courseStudyTitle.progress.setProgress(progress);
        binding.courseStudyTitle.tvStudyProgress.setText("已学" + courseInfo.finishSection + "/" + courseInfo.totalSection + "节");
        // buyValidDate is a time stamp in seconds; 0 means the course never lapses.
        if (courseInfo.buyValidDate == 0) {
            binding.courseStudyTitle.tvActiveDate.setText("永久有效");
        } else {
            // The long literal makes the product long, so a seconds stamp converted to
            // milliseconds cannot overflow int.
            binding.courseStudyTitle.tvActiveDate.setText("有效期至" + DateUtil.getDate(DateUtil.FORMAT_YMD, courseInfo.buyValidDate * 1000L));
        }

        // The course belongs to the signed-in user when its userId equals theirs.
        boolean isTeacher = courseInfo.userId == UserUtil.getUserId(context);
        if (courseNotice != null) {
            binding.llNotice.setVisibility(View.VISIBLE);
            binding.tvNoticeTitle.setText(courseNotice.title);
            binding.tvNoticeDate.setText(DateUtil.getDate(DateUtil.FORMAT_YMD, courseNotice.createTime * 1000L));
        } else if (isTeacher) {
            // With no notice yet, the teacher still reaches the list to publish the first one.
            binding.llNotice.setVisibility(View.VISIBLE);
            binding.tvNoticeTitle.setText("暂无公告，点击发布");
            binding.tvNoticeDate.setText("");
        } else {
            binding.llNotice.setVisibility(View.GONE);
        }
    }

    private void showSharePop() {
        // The popup is built on the first tap and shows once the friend list has loaded.
        if (sharePop != null) {
            // Later taps reuse the popup and its friend list without reloading.
            sharePop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            return;
        }
        // A mutable copy of the fixed list; its order sets the order of the share buttons.
        List<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(SHARE_WECHAT.shareBean,
                SHARE_WECHAT_CIRCLE.shareBean, SHARE_QQ.shareBean, SHARE_QQ_ZONE.shareBean,
                SHARE_SINA_WEIBO.shareBean, ShareBean.ShareType.SHARE_LINK.shareBean));
        // 3 is the source type of a course in the share endpoints.
        sharePop = new SharePop(context, UserUtil.getUserId(context), courseId, 3, 3, shareBeans);
        sharePop.setShareListener(new SharePop.SimpleShareListener() {
            @Override
            public void shareFriends(Integer sourceId, Integer toUserId, Integer shareType) {
                // Checked before every friend share; a status of 1 shows the ban dialog with its
                // time, and nothing is sent.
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
                // Going back to page 1 makes getMyFriendsSuccess replace the list rather than
                // append to it.
                sharePage = 1;
                presenter.getMyFriendList(sharePage, sharePageSize);
            }

            @Override
            public void onLoadMore() {
                sharePage = loadedSharePage + 1;
                presenter.getMyFriendList(sharePage, sharePageSize);
            }

            @Override
            public void onCopyLink(int sourceId) {
                // The URL arrives in getShareUrlSuccess, which copies it.
                presenter.getShareUrl(3, courseId);
            }

            // The second argument is the way handed back to shareOutsideSuccess.
            @Override
            public void shareToWechat(int sourceId) {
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
        // The first load; getMyFriendsSuccess shows the popup when this page arrives.
        sharePage = 1;
        presenter.getMyFriendList(sharePage, sharePageSize);
    }

    @Override
    protected CourseStudyInfoPresenter initPresenter() {
        return new CourseStudyInfoPresenter(context);
    }

    @Override
    public void getShareInfoSuccess(String toUserId, CourseShareInfoBean item) {
        // Before any page has loaded there is no course type, so the share is dropped without a
        // message.
        if (item == null || courseInfo == null) {
            return;
        }
        String msgBody = ShareMessageBeanGenerator.genCourseShareBean(courseId, courseInfo.type,
                item.title, item.image, item.oldPrice, item.price);
        // toUserId reached here as String.valueOf of an Integer, so parsing it back gives the same
        // id.
        presenter.sendMessage(Integer.parseInt(toUserId), 3, msgBody, 3, courseId);
    }

    @Override
    public void sendMessageSuccess() {
        // The popup is dismissed only while showing, so a late reply after the user closed it just
        // toasts.
        showToast("分享成功");
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> item) {
        // Recorded before the null check, so the page counts as arrived even when there is no
        // popup.
        loadedSharePage = sharePage;
        if (sharePop == null) {
            return;
        }
        // Page 1 replaces the list, whether from the first load or a refresh; any later page is
        // appended.
        if (sharePage == 1) {
            sharePop.setFriendBeans(item);
        } else {
            sharePop.addFriend(item);
        }
        // Only the first result opens the popup; later pages update it in place.
        if (!sharePop.isShowing()) {
            sharePop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean item, int type) {
        if (sharePop == null) {
            return;
        }
        // Indexed by way minus one: 1 WEIXIN, 2 QQ, 3 WEIXIN_CIRCLE, 4 QZONE, 5 SINA. This matches
        // the second argument in the shareTo callbacks, so both lists must change together.
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};
        // A way outside 1 to 5 shares nothing and leaves the popup open.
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
        // The copy toast runs from CopyUtils' callback; the popup is dismissed right away, without
        // waiting for it.
        CopyUtils.putTextIntoClip(context, item, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    /**
     * Static, so it keeps no reference to the activity besides what FragmentStateAdapter holds;
     * the ids are fixed when it is created.
     */
    private static class ViewPagerAdapter extends FragmentStateAdapter {
        private final int courseId;
        private final int commentId;

        ViewPagerAdapter(FragmentActivity activity, int courseId, int commentId) {
            super(activity);
            this.courseId = courseId;
            this.commentId = commentId;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Every position other than PAGE_SECTIONS gives the discussion page, which gets
            // commentId so it can pin that discussion.
            return position == PAGE_SECTIONS
                    ? CourseStudySectionFragment.newInstance(courseId)
                    : CourseDiscussFragment.newInstance(courseId, commentId);
        }

        @Override
        public int getItemCount() {
            // Must equal the size of tabs, because TabLayoutMediator asks tabs for a label at
            // every position.
            return 2;
        }
    }
}
