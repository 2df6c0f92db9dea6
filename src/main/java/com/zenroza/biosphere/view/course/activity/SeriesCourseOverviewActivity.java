/*
 * Shows the overview screen of one series course, chosen by the courseId intent extra, and lets
 * the user sign up or buy, collect, write a rating and share it. onCreate asks the presenter for
 * the course info, its sections and related recommendations; the presenter answers through the
 * contract's View callbacks, which fill the binding's views and keep the loaded CourseInfoBean in
 * courseInfo. Click handlers set up in initView and getCourseInfoSuccess read courseInfo and call
 * the presenter again, whose results come back through callbacks such as orderSuccess,
 * onCollectSuccess, getMyFriendsSuccess and shareOutsideSuccess. RxBus subscriptions made in
 * onCreate reload the course after a series payment and are released in onDestroy.
 */
package com.zenroza.biosphere.view.course.activity;

import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_QQ;
import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_QQ_ZONE;
import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_SINA_WEIBO;
import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_WECHAT;
import static com.zenroza.biosphere.bean.share.ShareBean.ShareType.SHARE_WECHAT_CIRCLE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.RecommendItemAdapter;
import com.zenroza.biosphere.adapter.course.FullWidthImageAdapter;
import com.zenroza.biosphere.adapter.course.SeriesCourseItemAdapter;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.CourseInfoBean;
import com.zenroza.biosphere.bean.course.CourseSectionBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.rx.RxSeriesCourseOrderBean;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.SeriesCourseOverviewContract;
import com.zenroza.biosphere.databinding.ActivityCourseSeriesOverviewBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.PaySuccessPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.presenter.course.SeriesCourseOverviewPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.MathUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 系列课程总览
 */
public class SeriesCourseOverviewActivity extends StatusActivity<SeriesCourseOverviewPresenter> implements SeriesCourseOverviewContract.View {

    private ActivityCourseSeriesOverviewBinding binding;
    /**
     * Page of the friend list most recently requested for the share popup; it starts at 1 and goes
     * back to 1 on refresh.
     */
    private int sharePage = 1;
    /**
     * Last friend-list page whose result actually arrived; load-more builds on this rather than on
     * sharePage, so a page that failed to arrive is asked for again.
     */
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;
    /**
     * Backing list handed to the recommendation adapter in initView; later results are swapped in
     * through setNewInstance.
     */
    private final List<RecommendBean> recommendBeans = new ArrayList<>();
    private int courseId;
    /**
     * Local copy of the collect count, adjusted by one on each collect or uncollect success so the
     * label updates without reloading the course.
     */
    private int collectNum;
    private RecommendItemAdapter recommendItemAdapter;
    private SharePop sharePop;
    private PaySuccessPop paySuccessPop;
    /**
     * Set only when getCourseInfoSuccess runs and stays null before then; the collect, sign and
     * share handlers and setBuyStatus all read it.
     */
    private CourseInfoBean courseInfo;

    /**
     * Starts empty; getCourseInfoSuccess replaces the adapter's data with the entries of the
     * course's content string.
     */
    private final List<String> images = new ArrayList<>();
    private FullWidthImageAdapter fullWidthImageAdapter;

    @Override
    protected void bindView() {
        binding = ActivityCourseSeriesOverviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1, which is then passed unchanged to every presenter call below.
        courseId = getIntent().getIntExtra("courseId", -1);
        // The id is stored on the presenter before getData, which is called without an id of its
        // own; getCourseSections and getRecommendList take it directly.
        presenter.setCourseId(courseId);
        presenter.getData();
        presenter.getCourseSections(courseId);
        // All three requests start at once, so their success callbacks may arrive in any order.
        presenter.getRecommendList(courseId,"");
        initObserver();
    }

    @SuppressLint("CheckResult")
    private void initObserver() {
        // Listens for plain string events on the app-wide RxBus; both disposables are registered
        // under this activity so onDestroy can drop them with one unSubscribe call.
        Disposable disposable = RxBus.getInstance()
                .doSubscribe(String.class,
                        s -> {
                            // Events can still be delivered after the activity has been destroyed,
                            // and touching the presenter or views then would act on a dead screen.
                            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                                return;// 如果宿主已经销毁,直接返回
                            }
                            if (s.equals("pay_series_success")) {
                                // The event does not say which course was paid for, so the
                                // course info is reloaded to get this course's own buy status.
                                presenter.getData();
                            }

                        },
                        throwable -> LogUtils.e("COURSE_DETAIL",throwable.toString())
                );
        Disposable disposable1 = RxBus.getInstance()
                .doSubscribe(RxSeriesCourseOrderBean.class,
                        s -> {
                            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                                return;// 如果宿主已经销毁,直接返回
                            }
                        },
                        throwable -> LogUtils.e("COURSE_DETAIL",throwable.toString())
                );
        RxBus.getInstance().addSubscription(this, disposable);
        RxBus.getInstance().addSubscription(this, disposable1);
    }


    @Override
    public void initView() {
        // A vertical list of full-width images taken from the course content; nested scrolling is
        // off so it scrolls together with the page's outer scroll view instead of on its own.
        binding.rvImages.setLayoutManager(new LinearLayoutManager(context));
        binding.rvImages.setNestedScrollingEnabled(false);
        fullWidthImageAdapter = new FullWidthImageAdapter(images);
        binding.rvImages.setAdapter(fullWidthImageAdapter);
        binding.rvCourseRecommend.setLayoutManager(new LinearLayoutManager(context));
        recommendItemAdapter = new RecommendItemAdapter(recommendBeans);
        // The recommendation's type decides the target screen: 3 opens another series overview, 4
        // the group discount screen, 1 or 2 the single course detail; any other type does nothing.
        // Each target gets the recommendation's id as courseId.
        recommendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            final RecommendBean recommendBean = recommendItemAdapter.getData().get(position);
            bundle.putInt("courseId", recommendBean.id);
            if (recommendBean.type == 3) {
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            } else if (recommendBean.type == 4) {
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            } else if (recommendBean.type == 1 || recommendBean.type == 2) {
                App.launch(context, CourseDetailActivity.class, bundle);
            }

        });
        binding.rvCourseRecommend.setAdapter(recommendItemAdapter);
        binding.rvCourseRecommend.setNestedScrollingEnabled(false);
        // Adds a 4dp divider, converted from dp to pixels, between recommendation items.
        new DividerBuilder(context)
                .drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(context, 4)).build().addTo(binding.rvCourseRecommend);
        initListener();
    }

    private void initListener() {
        binding.llWriteComment.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The banned check runs first: status 1 means the user may not comment, so a
                // dialog with the ban time is shown; any other status opens the rating screen for
                // this course.
                presenter.getBannedInfo().subscribe(new RxDialogObserver<>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        if (value.getData().getStatus() == 1) {
                            CommonUtil.showBannedDialog(context, value.getData().getTime());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("courseId", courseId);
                            App.launch(context, SeriesCourseRatingActivity.class, bundle);
                        }

                    }

                });

            }
        });
        binding.ivShare.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The popup is built lazily on the first tap only; it is not shown here but after
                // the first friend-list page arrives in getMyFriendsSuccess, while later taps
                // reuse it and show it right away.
                if (sharePop == null) {
                    // Share options in display order: WeChat, WeChat Moments, QQ, Qzone, Sina
                    // Weibo, copy link, report.
                    List<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(SHARE_WECHAT.shareBean,
                            SHARE_WECHAT_CIRCLE.shareBean, SHARE_QQ.shareBean, SHARE_QQ_ZONE.shareBean,
                            SHARE_SINA_WEIBO.shareBean, ShareBean.ShareType.SHARE_LINK.shareBean,
                            ShareBean.ShareType.SHARE_REPORT.shareBean));

                    sharePop = new SharePop(context, UserUtil.getUserId(context),
                            courseId, 3, 3, shareBeans);
                    sharePop.setShareListener(new SharePop.SimpleShareListener() {
                        @Override
                        public void shareFriends(Integer sourceId, Integer toUserId, Integer shareType) {
                            // Sharing to a friend needs the chat ban status; status 1 shows the
                            // ban dialog, otherwise the course card is sent as an instant message
                            // to that friend.
                            presenter.getChatBannedInfo().subscribe(new RxDialogObserver<>(context, false) {
                                @Override
                                protected void success(BasicsResponse<BannedInfo> value) {
                                    if (value.getData().getStatus() == 1) {
                                        CommonUtil.showBannedDialog(context, value.getData().getTime());
                                    } else {
                                        sendImMessage(String.valueOf(toUserId));
                                    }

                                }

                            });

                        }

                        @Override
                        public void onRefresh() {
                            sharePage = 1;
                            presenter.getMyFriendList(sharePage, sharePageSize);
                        }

                        @Override
                        public void onLoadMore() {
                            // Example: with page 2 loaded, load-more asks for page 3; if page 3
                            // never arrives, loadedSharePage stays 2 and the next load-more asks
                            // for page 3 again.
                            sharePage = loadedSharePage + 1;
                            presenter.getMyFriendList(sharePage, sharePageSize);
                        }

                        @Override
                        public void onCopyLink(int sourceId) {
                            // The link comes back in getShareUrlSuccess, which copies it to the
                            // clipboard.
                            presenter.getShareUrl(3, courseId);
                        }

                        @Override
                        public void shareToQq(int sourceId) {
                            // The second argument is the way code that shareOutsideSuccess
                            // branches on: 1 WeChat, 2 QQ, 3 WeChat Moments, 4 Qzone, 5 Sina
                            // Weibo.
                            presenter.shareOutSide(3, 2, courseId);
                        }

                        @Override
                        public void shareToWechat(int sourceId) {
                            presenter.shareOutSide(3, 1, courseId);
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
                    presenter.getMyFriendList(sharePage, sharePageSize);
                } else {
                    sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
                }

            }
        });
        binding.llCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The current collect status chooses between collect and uncollect;
                // onCollectSuccess then flips the status and the count.
                if (courseInfo.collectStatus == 0) {
                    presenter.collect(courseId);
                } else {
                    presenter.unCollect(courseId);
                }

            }
        });
        binding.imgBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                SeriesCourseOverviewActivity.this.finish();
            }
        });

    }

    @Override
    protected SeriesCourseOverviewPresenter initPresenter() {
        return new SeriesCourseOverviewPresenter(this.context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }


    @Override
    public void getCourseInfoSuccess(CourseInfoBean courseInfo) {
        // A secret course (isSecret 1) gets a dark theme, with white text and back icon and no
        // recommendations or share button; any other value gets the light theme.
        binding.tvCourseTitle.setText(courseInfo.isSecret == 1 ? "私密课详情" : "系列课详情");
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(this.getWindow(), binding.getRoot());
        // Light status bar appearance gives dark status icons, which suit only the white title bar
        // of a normal course.
        windowInsetsController.setAppearanceLightStatusBars(courseInfo.isSecret != 1);
        if (courseInfo.isSecret == 1) {

            binding.llParent.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            binding.nestedScrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            binding.tvCourseTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.imgBack.setImageResource(R.mipmap.ic_back_white);
            binding.tvLabelCourse.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.llCourseRecommend.setVisibility(View.GONE);
            binding.ivShare.setVisibility(View.GONE);
        } else {
            binding.llParent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.nestedScrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.tvCourseTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
            binding.imgBack.setImageResource(R.mipmap.ic_back_black);
            binding.tvLabelCourse.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.llCourseRecommend.setVisibility(View.VISIBLE);
            binding.ivShare.setVisibility(View.VISIBLE);
        }
        // Must be assigned before setBuyStatus below, which writes buyStatus into this object and
        // reads its userId and collectStatus.
        this.courseInfo = courseInfo;
        collectNum = courseInfo.collectNum;
        // A count of 0 shows the word for collect instead of the number.
        binding.tvCollect.setText(collectNum == 0 ? "收藏" : String.valueOf(collectNum));
        setBuyStatus(courseInfo.buyStatus, courseInfo.isSecret == 1);
        binding.tvSeriesCourseTitle.setText(courseInfo.title);
        binding.tvCourseNum.setText("共" + courseInfo.totalSection + "门课");
        binding.tvSectionNum.setText("合计" + courseInfo.sectionCount + "讲");
        // A zero price is shown as a limited-time-free label instead of an amount.
        if (MathUtil.isPriceZero(courseInfo.price)) {
            binding.tvPrice.setText("限时免费");
        } else {
            binding.tvPrice.setText("￥" + courseInfo.price);
        }
        binding.tvOldPrice.setText("单买总价￥" + courseInfo.oldPrice);
        //设置中划线
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvInterested.setText(courseInfo.applyInfo);
        binding.tvUserName.setText(courseInfo.userName);
        binding.tvUserLabel.setText(courseInfo.userLabel);
        binding.tvRemark.setText(courseInfo.shortDetail);
        // The content is a comma-separated string; each piece becomes one item of the image list,
        // and empty content hides the list.
        if (!TextUtils.isEmpty(courseInfo.content)) {
            String[] split = courseInfo.content.split(",");
            fullWidthImageAdapter.setNewInstance(Arrays.asList(split));
            binding.rvImages.setVisibility(View.VISIBLE);
        } else {
            binding.rvImages.setVisibility(View.GONE);
        }
        // The teacher and sign listeners are set again on every course load, so each reload
        // replaces the previous ones.
        binding.llTeacherInfo.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                UserCenterActivity.start(context, courseInfo.userId);
            }
        });
        // The course's own author always goes to the study screen. Others with buyStatus 0 either
        // order directly when the price is zero (result in orderSuccess) or go to the order screen
        // to pay; status 2 goes to study; any other status does nothing.
        binding.rtvSign.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (UserUtil.getUserId(context) == courseInfo.userId) {
                    Bundle extras = new Bundle();
                    extras.putInt("courseId", courseId);
                    App.launch(context, SeriesCourseStudyActivity.class, extras);
                } else {
                    if (courseInfo.buyStatus == 0) {
                        if (MathUtil.isPriceZero(courseInfo.price)) {
                            presenter.courseOrder(courseId);
                        } else {
                            continuePay();
                        }
                    }
                    if (courseInfo.buyStatus == 2) {
                        Bundle extras = new Bundle();
                        extras.putInt("courseId", courseId);
                        App.launch(context, SeriesCourseStudyActivity.class, extras);
                    }
                }

            }
        });
        GlideUtils.loadImage(context, courseInfo.thumbImage, binding.ivCourseThumb);
        GlideUtils.loadUserAvatar(context, courseInfo.headImg, binding.ivAvatar);
    }

    /**
     * Opens the order screen for this course and passes the course's buyId as orderId.
     */
    private void continuePay() {
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putString("orderId", courseInfo.buyId);
        App.launch(context, SeriesCourseOrderActivity.class, bundle);
    }

    @Override
    public void getCourseSectionsSuccess(List<CourseSectionBean> courseSectionBeans) {
        // A new adapter is built for every result; tapping a section opens the course detail
        // screen with that section's id as courseId.
        SeriesCourseItemAdapter seriesCourseItemAdapter = new SeriesCourseItemAdapter(courseSectionBeans);
        seriesCourseItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", seriesCourseItemAdapter.getData().get(position).id);
            App.launch(context, CourseDetailActivity.class, bundle);
        });
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(seriesCourseItemAdapter);
    }

    @Override
    public void orderSuccess() {
        // Marks the course as bought locally, so the sign button switches to the study state
        // without reloading the course info.
        setBuyStatus(2, courseInfo.isSecret == 1);
        // The success popup is created once and reused; its confirm button opens the study docs
        // screen on index 0, and both buttons dismiss it.
        if (paySuccessPop == null) {
            paySuccessPop = new PaySuccessPop(context);
            paySuccessPop.setListener(new PaySuccessPop.OnClickListener() {
                @Override
                public void onSureClick() {
                    paySuccessPop.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 0);
                    App.launch(context, StudyDocsActivity.class, bundle);
                }

                @Override
                public void onCloseClick() {
                    paySuccessPop.dismiss();
                }
            });
        }
        paySuccessPop.setContent("立即去学习");
        paySuccessPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> userFriends) {
        // Records the page as loaded only once its data has arrived, which is what onLoadMore
        // builds on.
        loadedSharePage = sharePage;
        // Page 1 replaces the popup's friend list, while any later page is appended to it; the
        // popup is shown after either.
        if (sharePage == 1) {
            sharePop.setFriendBeans(userFriends);
        } else {
            sharePop.addFriend(userFriends);
        }
        sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void shareFriendSuccess() {
        showToast("分享成功");
    }

    @Override
    public void onCollectSuccess() {
        // Flips the local status and moves the count by one. Example: not collected with count 0
        // becomes collected with count 1 and shows "1"; uncollecting then returns to 0 and shows
        // the collect label.
        if (courseInfo.collectStatus == 0) {
            courseInfo.collectStatus = 1;
            binding.ivCourseCollect.setImageResource(R.mipmap.ic_collect_big_yes);
            collectNum++;
        } else {
            courseInfo.collectStatus = 0;
            binding.ivCourseCollect.setImageResource(R.mipmap.ic_collect_big_no);
            collectNum--;
        }
        binding.tvCollect.setText(collectNum == 0 ? "收藏" : String.valueOf(collectNum));
    }

    @Override
    public void getShareUrlSuccess(String shareUrl) {
        // The toast is passed as a callback, so it shows once the copy helper invokes it; the
        // share popup is closed if it is still open.
        CopyUtils.putTextIntoClip(context, shareUrl, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean shareInfo, int way) {
        // Nothing is shared when the popup was never created. Each way code maps to one UMeng
        // platform and closes the popup after handing off; a code outside 1 to 5 does nothing.
        if (sharePop != null) {
            if (way == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, shareInfo);
                sharePop.dismiss();
            } else if (way == 2) {
                // The Tencent SDK is marked as having the user's permission before QQ or Qzone
                // sharing goes through it.
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, shareInfo);
                sharePop.dismiss();
            } else if (way == 3) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareInfo);
                sharePop.dismiss();
            } else if (way == 4) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE, shareInfo);
                sharePop.dismiss();
            } else if (way == 5) {
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, shareInfo);
                sharePop.dismiss();
            }
        }
    }

    @Override
    public void getCoursesRecommendSuccess(List<RecommendBean> recommendBeans) {
        // Every recommendation is marked with item type 3 before it reaches the adapter.
        setItemType(recommendBeans);
        recommendItemAdapter.setNewInstance(recommendBeans);
    }

    @Override
    public void getCourseInfoError() {
        // Leaves the screen when the course info cannot be loaded, so no view is left waiting on a
        // missing courseInfo.
        super.finishAfterTransition();
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    private void sendImMessage(String toUserId) {
        // Builds the message body from the loaded course's id, type, title, cover and both prices;
        // the friend id arrives as text and is parsed back to a number for the presenter.
        String msgBody = ShareMessageBeanGenerator.genCourseShareBean(courseInfo.id,
                courseInfo.type, courseInfo.title, courseInfo.thumbImage,
                courseInfo.oldPrice, courseInfo.price);
        presenter.sendMessage(Integer.parseInt(toUserId), 3, msgBody, 3, courseInfo.id);
    }

    private void setItemType(List<RecommendBean> recommendBeans) {
        // Null or empty input is left as it is.
        if (recommendBeans == null || recommendBeans.isEmpty()) {
            return;
        }
        for (RecommendBean recommendBean : recommendBeans) {
            recommendBean.itemType = 3;
        }
    }

    /**
     * Stores the status on courseInfo first, because the sign button's click handler reads
     * courseInfo.buyStatus rather than a separate field.
     */
    private void setBuyStatus(int buyStatus, boolean isSecretCourse) {
        RTextViewHelper helper = binding.rtvSign.getHelper();
        courseInfo.buyStatus = buyStatus;
        // The author of the course sees a view-more button and no rating or collect entry,
        // whatever the buy status.
        if (courseInfo.userId == UserUtil.getUserId(context)) {
            binding.rtvSign.setText("查看更多");
            binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.llWriteComment.setVisibility(View.GONE);
            binding.llCollect.setVisibility(View.GONE);
        } else {
            if (isSecretCourse) {
                binding.llCollect.setVisibility(View.GONE);
            } else {
                binding.llCollect.setVisibility(View.VISIBLE);
            }
            if (courseInfo.collectStatus == 1) {
                binding.ivCourseCollect.setImageResource(R.mipmap.ic_collect_big_yes);
            } else {
                binding.ivCourseCollect.setImageResource(R.mipmap.ic_collect_big_no);
            }
            // Status 0 shows the sign-up button with no rating entry; 2 shows the bought state and
            // allows ratings on non-secret courses; 4 shows a restricted-purchase label and hides
            // rating and collect. Any other status leaves the button text and colors as they were.
            if (courseInfo.buyStatus == 0) {
                binding.rtvSign.setText("立即报名");
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_fb7139));
                binding.llWriteComment.setVisibility(View.GONE);
            } else if (courseInfo.buyStatus == 2) {
                binding.rtvSign.setText("已购买, 去学习");
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
                if (isSecretCourse) {
                    binding.llWriteComment.setVisibility(View.GONE);
                } else {
                    binding.llWriteComment.setVisibility(View.VISIBLE);
                }

            } else if (courseInfo.buyStatus == 4) {
                binding.rtvSign.setText("限定购买");
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
                binding.llWriteComment.setVisibility(View.GONE);
                binding.llCollect.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //是否显示支付成功PaySuccessPop
        if (paySuccessPop != null && paySuccessPop.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every subscription registered under this activity in initObserver.
        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so returns from the share platforms' own screens reach
        // the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
