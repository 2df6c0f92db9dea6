/*
 * Shows one course's detail page and drives buying, watching, rating, sharing and collecting that
 * course through a presenter. onCreate reads courseId and fires the info, comment, explanation and
 * recommendation requests, and the presenter answers through the View callbacks.
 * getCourseInfoSuccess stores courseInfoBean, buyStatus and type, then requests the section list.
 * The click handlers read that shared state to choose between ordering, opening a study or play
 * screen, or showing a sign-up pop. RxBus events for payments and group joins update buyStatus
 * through setBuyStatus, while scrollviewFlag and tabIndex keep the tab bar and the scroll position
 * in step.
 */
package com.zenroza.biosphere.view.course.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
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
import com.zenroza.biosphere.adapter.course.CourseCommentAdapter;
import com.zenroza.biosphere.adapter.course.CourseSeriesItemAdapter;
import com.zenroza.biosphere.adapter.course.CourseTimeTableAdapter;
import com.zenroza.biosphere.adapter.course.FullWidthImageAdapter;
import com.zenroza.biosphere.adapter.course.GroupCourseAdapter;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.CourseInfoBean;
import com.zenroza.biosphere.bean.course.CourseRatingInfoBean;
import com.zenroza.biosphere.bean.course.CourseSectionBean;
import com.zenroza.biosphere.bean.course.CourseValuation;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.rx.RxJoinBean;
import com.zenroza.biosphere.bean.rx.RxPaySuccessBean;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.CourseDetailActivityContract;
import com.zenroza.biosphere.databinding.ActivityCourseDetailBinding;
import com.zenroza.biosphere.entity.UserCourseDetailBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.NeedSignUpPop;
import com.zenroza.biosphere.pop.PaySuccessPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.presenter.course.CourseDetailActivityPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.MathUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.course.pop.CourseCommentPop;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import io.agora.agoraeducore.core.internal.launch.AgoraEduEvent;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLatencyLevel;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;
import io.agora.agoraeducore.core.internal.launch.AgoraEduStreamState;
import io.agora.agoraeducore.core.internal.launch.AgoraEduUIMode;
import io.agora.classroom.sdk.AgoraClassSdkConfig;
import io.agora.classroom.sdk.AgoraClassroomSDK;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the presenter's View contract plus the tab, scroll and comment-adapter callbacks, so
 * this page receives every presenter result and every user gesture. Most handlers dereference
 * courseInfoBean, which stays null until getCourseInfoSuccess has run; directBuy is the only
 * handler that checks for null.
 */
public class CourseDetailActivity extends StatusActivity<CourseDetailActivityPresenter> implements CourseDetailActivityContract.View, TabLayout
        .OnTabSelectedListener, NestedScrollView.OnScrollChangeListener, CourseCommentAdapter.CourseCommentAdapterListener {
    private static final String TAG = CourseDetailActivity.class.getSimpleName();
    private ActivityCourseDetailBinding binding;
    /**
     * Latest course info from the server. Each getCourseInfoSuccess replaces it, and it is also
     * changed in place by group-join events, collect toggles and getCourseTeamIdSuccess.
     */
    private CourseInfoBean courseInfoBean;
    private CourseCommentAdapter courseCommentAdapter;
    /**
     * The comment pop currently open. Each "see all" click, and each write-comment click by a user
     * who has already rated, builds a new one, and comment-list results from the presenter go to
     * whichever pop is current.
     */
    private CourseCommentPop courseCommentPop;
    private FullWidthImageAdapter fullWidthImageAdapter;
    private EasyAdapter<String> explainAdapter;
    private RecommendItemAdapter recommendItemAdapter;
    private GroupCourseAdapter groupCourseAdapter;
    /**
     * Built on the first share click and reused after that. The friend-list callbacks assume it
     * already exists.
     */
    private SharePop sharePop;
    /**
     * Created on the first tap on a locked section and reused after that. Its listener reads
     * buyStatus when the button is pressed, not when the pop is built.
     */
    private NeedSignUpPop needSignUpPop;
    private PaySuccessPop paySuccessPop;
    /**
     * Id of a pending order. It is used only when buyStatus is 1 and the course price is zero, to
     * pay that order without charge.
     */
    private String buyId;
    /**
     * Purchase state from the course info or from bus events; the codes are listed in
     * setBuyStatus. Most decisions here branch on 0, 2 and 3.
     */
    private int buyStatus;
    /**
     * Length of the fades for the title and the tab bar, read in initView from the platform's
     * short animation time.
     */
    private int shortAnimationDuration;
    /**
     * True when the server reports the user has already rated the course (isComment == 1). It
     * decides whether the write-comment button opens the comment list or the rating screen.
     */
    private boolean hasComment = false;
    private int courseId;
    /**
     * Live section last chosen in watchCourse's real-live branch, or -1 if none. The
     * classroom-destroyed callback calls quit only when this is set.
     */
    private int sectionId = -1;
    private CourseTimeTableAdapter courseTimeTableAdapter;
    private final List<CourseSectionBean> courseTimeTableBeans = new ArrayList<>();
    private final List<String> explainList = new ArrayList<>();
    private final List<CourseValuation.CourseComment> courseComments = new ArrayList<>();
    private final List<String> images = new ArrayList<>();
    private final List<RecommendBean> recommendBeans = new ArrayList<>();
    /**
     * Friend-list page last requested for the share pop. loadedSharePage is the last page that
     * actually arrived, so load-more always asks for the page after that one.
     */
    private int sharePage = 1;
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;
    /**
     * Collect count shown beside the collect icon. Each collect or uncollect success adjusts it by
     * one locally, without reloading.
     */
    private int collectNum;
    /**
     * Position of the comment whose like was just toggled. onAlikeSuccess reads it back.
     */
    private int likeClickIndex;
    /**
     * Section position last tapped. getCourseVideoSuccess passes it to the player as "index".
     */
    private int clickIndex;
    /**
     * Course type from the info response. watchCourse takes the recorded path when it is 2 and the
     * live path for any other value.
     */
    private int type;
    /**
     * Position of the selected tab, or -1 for none. onScrollChange compares against it so it does
     * not select a tab that is already selected.
     */
    private int tabIndex = -1;
    /**
     * Raised while onScrollChange may select a tab itself, so onTabSelected does not scroll back
     * to that section's top. The tab callbacks clear it again.
     */
    private boolean scrollviewFlag = false;

    /**
     * The discount countdown. getCourseInfoSuccess cancels the old timer before starting a new
     * one, and onDestroy cancels it, so only one timer ticks at a time.
     */
    CountDownTimer countDownTimer;
    /**
     * Launches the rating screen. When it returns RESULT_OK, the first page of three comments is
     * reloaded so the new rating shows. The launcher is registered in a field initializer, which
     * runs before the activity starts, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        presenter.getCourseCommentList(courseId, 1, 3);
                    }
                }
            });

    @Override
    protected void bindView() {
        // Every other method reaches its views through binding, so this inflation must run before
        // initView or any presenter callback.
        binding = ActivityCourseDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the course id from the launching intent, or -1 if it is missing. Every request
        // below and most later requests use it.
        courseId = getIntent().getIntExtra("courseId", -1);
        presenter.setCourseId(courseId);
        // These four requests run independently, and their results can arrive in any order through
        // the matching success callbacks. The comment list asks for page 1 with three items, the
        // same preview size used after rating or liking.
        presenter.getData();
        presenter.getCourseCommentList(courseId, 1, 3);
        presenter.getCourseExplain(courseId);
        presenter.getRecommendList(courseId, "");

        // Subscribes to bus events so that a payment or group join for this course made on another
        // screen updates this page's buttons.
        initObserver();

    }


    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    /**
     * Subscribes to payment-success and group-join events on RxBus. Each handler ignores events
     * once the lifecycle is DESTROYED, and ignores events for other course ids. A payment marks
     * the course bought (2); a join stores the group id and marks the course as in a group (3).
     * Errors are only logged. Both disposables are filed under this activity, so unSubscribe(this)
     * in onDestroy releases them.
     */
    private void initObserver() {
        Disposable disposable = RxBus.getInstance().doSubscribe(RxPaySuccessBean.class, new Consumer<RxPaySuccessBean>() {
            @Override
            public void accept(RxPaySuccessBean bean) throws Exception {
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (bean.courseId == courseId) {
                    setBuyStatus(2);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("COURSE_DETAIL", throwable.toString());
            }
        });
        Disposable disposable1 = RxBus.getInstance().doSubscribe(RxJoinBean.class, new Consumer<RxJoinBean>() {
            @Override
            public void accept(RxJoinBean bean) throws Exception {
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (bean.courseId == courseId) {
                    // joinId is stored before setBuyStatus so that a later tap on the sign button
                    // opens the correct group order in directBuy.
                    courseInfoBean.joinId = bean.joinId;
                    setBuyStatus(3);

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e("COURSE_DETAIL", throwable.toString());
            }
        });
        RxBus.getInstance().addSubscription(this, disposable);
        RxBus.getInstance().addSubscription(this, disposable1);
    }

    @Override
    public void initView() {
        // The page starts with the title visible and the tab bar fully transparent. onScrollChange
        // swaps the two with fades once the course info block reaches the top.
        binding.tvCourseTitle.setAlpha(1f);
        binding.tabLayout.setAlpha(0f);
        binding.tabLayout.addOnTabSelectedListener(this);
        // Clears any default selection so that no tab is highlighted while the page is at the top.
        binding.tabLayout.selectTab(null);
        binding.scrollView.setOnScrollChangeListener(this);
        binding.rvTimeTable.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is disabled on each inner list, so the outer NestedScrollView does all
        // the scrolling and the block Y positions used for the tabs stay meaningful.
        binding.rvTimeTable.setNestedScrollingEnabled(false);

        binding.rvCourseIntroImage.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCourseIntroImage.setNestedScrollingEnabled(false);
        fullWidthImageAdapter = new FullWidthImageAdapter(images);
        binding.rvCourseIntroImage.setAdapter(fullWidthImageAdapter);

        courseTimeTableAdapter = new CourseTimeTableAdapter(courseTimeTableBeans);
        // A tap on a section goes through watchCourse, which decides between playing it, showing a
        // toast and offering the sign-up pop.
        courseTimeTableAdapter.setOnItemClickListener((adapter, view, position) -> {
            watchCourse(position);
        });
        binding.rvTimeTable.setAdapter(courseTimeTableAdapter);

        binding.rvExplain.setLayoutManager(new LinearLayoutManager(context));
        explainAdapter = new EasyAdapter<String>(explainList, R.layout.item_buy_course_explain) {
            @Override
            protected void bind(@NonNull ViewHolder holder, String item, int position) {
                TextView textViewSort = holder.getView(R.id.tv_explain_sort);
                TextView textViewExplain = holder.getView(R.id.tv_explain);
                // Numbers each explanation row from 01: position 0 shows "01" and position 11
                // shows "12".
                textViewSort.setText(explainSort2String(position + 1));
                textViewExplain.setText(item);
            }
        };
        binding.rvExplain.setAdapter(explainAdapter);
        binding.rvExplain.setNestedScrollingEnabled(false);

        binding.rvCourseRecommend.setLayoutManager(new LinearLayoutManager(context));
        recommendItemAdapter = new RecommendItemAdapter(recommendBeans);
        recommendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Routes a recommendation by its type. Type 3 opens the series overview, types 1 and 2
            // open another instance of this detail page, and type 4 opens the group discount page.
            // Any other type does nothing.
            RecommendBean recommendBean = recommendItemAdapter.getData().get(position);
            bundle.putInt("courseId", recommendBean.id);
            if (recommendBean.type == 3) {
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            } else if (recommendBean.type == 1 || recommendBean.type == 2) {
                App.launch(context, CourseDetailActivity.class, bundle);
            } else if (recommendBean.type == 4) {
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            }
        });
        binding.rvCourseRecommend.setAdapter(recommendItemAdapter);
        binding.rvCourseRecommend.setNestedScrollingEnabled(false);


        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setNestedScrollingEnabled(false);
        courseCommentAdapter = new CourseCommentAdapter(courseComments);
        courseCommentAdapter.setListener(this);
        binding.recyclerview.setAdapter(courseCommentAdapter);

        // Stored once here and reused by every fade in onScrollChange.
        shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        initListener();
    }

    /**
     * Applies the black theme for secret courses or the white theme for others. A divider is added
     * to a list only when it has none yet, so the repeated calls (one per course-info load) never
     * stack decorations. The comment divider is inset by 46 dp at the start so it begins after the
     * avatar column.
     */
    private void setStyle(boolean isSecret) {
        if (binding.rvCourseRecommend.getItemDecorationCount() == 0) {
            if (isSecret) {
                DividerBuilder colorDecoration = new DividerBuilder(context).drawableRes(R.drawable.bg_recycler_view_course_divider).size(CommonUtil.dip2px(context, 4));
                colorDecoration.build().addTo(binding.rvCourseRecommend);
            } else {
                DividerBuilder colorDecoration = new DividerBuilder(context).drawableRes(R.drawable.bg_note_comment_divider).size(CommonUtil.dip2px(context, 4));
                colorDecoration.build().addTo(binding.rvCourseRecommend);
            }
        }
        if (binding.recyclerview.getItemDecorationCount() == 0) {
            if (isSecret) {
                DividerBuilder colorDecoration = new DividerBuilder(context).insetStart(CommonUtil.dip2px(context, 46))
                        .drawableRes(R.drawable.bg_recycler_view_course_divider).size(CommonUtil.dip2px(context, 4));
                colorDecoration.build().addTo(binding.recyclerview);
            } else {
                DividerBuilder colorDecoration = new DividerBuilder(context).insetStart(CommonUtil.dip2px(context, 46))
                        .drawableRes(R.drawable.bg_note_comment_divider).size(CommonUtil.dip2px(context, 4));
                colorDecoration.build().addTo(binding.recyclerview);
            }
        }

        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), binding.getRoot());
        // Dark status bar icons on the white theme and light icons on the black theme.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(!isSecret);
        if (!isSecret) {
            binding.llCourseRecommend.setVisibility(View.VISIBLE);
            binding.ivShare.setVisibility(View.VISIBLE);
            binding.llParent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.color_333333), ContextCompat.getColor(context, R.color
                    .indicator_color));
            binding.tvCourseTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.imgBack.setImageResource(R.mipmap.ic_back_black);
            binding.scrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.llCourseDesc.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.llTeacherInfo.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.llGroupInfo.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.llCourseList.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.llTimeTable.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.llRating.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.llExplain.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.llRecommend.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.llDiscountCourseDesc.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.tvLabelCourse.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvLabelApplyTips.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvLabelDiscuss.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvLabelRecommend.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvLabelTimeTable.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvDot.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvDiscountDot.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvCourseIntroduce.setTextColor(ContextCompat.getColor(context, R.color.color_333333));

        } else {
            // Secret courses also hide the recommendation block and the share button.
            binding.llCourseRecommend.setVisibility(View.GONE);
            binding.ivShare.setVisibility(View.GONE);
            binding.llParent.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            binding.tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.color_FFFFFF), ContextCompat.getColor(context, R.color
                    .indicator_color));
            binding.tvCourseTitle.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            binding.imgBack.setImageResource(R.mipmap.ic_back_white);
            binding.scrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            binding.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.llCourseDesc.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_d9fffff));
            binding.llTeacherInfo.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_d9fffff));
            binding.llGroupInfo.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_d9fffff));
            binding.llCourseList.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_d9fffff));
            binding.llTimeTable.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_d9fffff));
            binding.llRating.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_d9fffff));
            binding.llExplain.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_d9fffff));
            binding.llRecommend.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_d9fffff));
            binding.llDiscountCourseDesc.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_d9fffff));
            binding.tvLabelCourse.setTextColor(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.tvLabelApplyTips.setTextColor(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.tvLabelDiscuss.setTextColor(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.tvLabelRecommend.setTextColor(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.tvLabelTimeTable.setTextColor(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.tvDot.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_999999));
            binding.tvDiscountDot.getHelper().setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_999999));
            binding.tvCourseIntroduce.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        }

    }

    /**
     * Plays a recorded section, enforcing its viewing window when isPlayback is 1. Bounds are
     * epoch seconds, and a bound of 0 leaves that side open. Example: with viewStartTime 1000 and
     * viewEndTime 0, now 900 shows the not-yet-open toast and now 1200 requests the video. With
     * both bounds set, the video is requested only while start <= now <= end. A section whose
     * isPlayback is not 1 plays without checks. The video arrives in getCourseVideoSuccess.
     */
    private void checkRecordPlay(CourseSectionBean courseSectionBean) {
        if (courseSectionBean.isPlayback == 1) {
            // Divides milliseconds by 1000 so the current time is in the same seconds as the
            // server's bounds.
            long currentTimeStamp = System.currentTimeMillis() / 1000;
            if (courseSectionBean.viewStartTime == 0 || courseSectionBean.viewEndTime == 0) {
                if (courseSectionBean.viewStartTime != 0) {
                    if (currentTimeStamp >= courseSectionBean.viewStartTime) {
                        presenter.getCourseVideo(courseSectionBean.id);
                    } else {
                        showToast("对不起，暂未到观看时间");
                    }
                } else if (courseSectionBean.viewEndTime != 0) {
                    if (currentTimeStamp <= courseSectionBean.viewEndTime) {
                        presenter.getCourseVideo(courseSectionBean.id);
                    } else {
                        showToast("对不起，当前已过观看时效");
                    }
                } else {
                    presenter.getCourseVideo(courseSectionBean.id);
                }
            } else {
                if (currentTimeStamp <= courseSectionBean.viewEndTime && currentTimeStamp >= courseSectionBean.viewStartTime) {
                    presenter.getCourseVideo(courseSectionBean.id);
                } else {
                    if (currentTimeStamp < courseSectionBean.viewStartTime) {
                        showToast("对不起，暂未到观看时间");
                    } else if (currentTimeStamp > courseSectionBean.viewEndTime) {
                        showToast("对不起，当前已过观看时效");
                    }
                }
            }
        } else {
            presenter.getCourseVideo(courseSectionBean.id);
        }
    }


    /**
     * Decides what a tap on a section does. For recorded courses (type 2), a trial section, the
     * owner, or a buyer plays it through checkRecordPlay. Every other type is live: real lives
     * (isFake 0) join the classroom through a token or fetch a playback record, and fake lives
     * open their own player. A user in an unfinished group buy gets a toast, and anyone else gets
     * the sign-up pop. Requires courseInfoBean to be set and position to be within the adapter's
     * data.
     */
    private void watchCourse(int position) {
        // Saved before any branch so getCourseVideoSuccess can hand the same position to the
        // player.
        clickIndex = position;
        if (type == 2) {
            // setIsTry marks at most the first section as a trial, so only that section plays
            // without a purchase.
            if (courseTimeTableAdapter.getData().get(position).isTry) {
                checkRecordPlay(courseTimeTableAdapter.getData().get(position));
                return;
            }
            if (UserUtil.getUserId(context) == courseInfoBean.userId) {
                checkRecordPlay(courseTimeTableAdapter.getData().get(position));
                return;
            }
            if (buyStatus == 2) {
                checkRecordPlay(courseTimeTableAdapter.getData().get(position));
            } else if (buyStatus == 3) {
                showToast("您已参与拼团,请在拼团成功后进行查看");
            } else {
                // For recorded courses the pop acts only while buyStatus is 0. With no activity,
                // or for a type 1 course, the base price decides; otherwise the activity price
                // does. A zero price creates the order at once, and a non-zero price opens the
                // order page through continueDirectBuy or continuePay.
                if (needSignUpPop == null) {
                    needSignUpPop = new NeedSignUpPop(context);
                    needSignUpPop.setListener(() -> {
                        if (buyStatus == 0) {
                            if (courseInfoBean.activityInfo == null || courseInfoBean.type == 1) {
                                if (MathUtil.isPriceZero(courseInfoBean.price)) {
                                    presenter.order(courseId, "0.00", 0, null, 0);
                                } else {
                                    continueDirectBuy();
                                }
                            } else {
                                if (MathUtil.isPriceZero(courseInfoBean.activityInfo.price)) {
                                    presenter.order(courseId, "0.00", 1, courseInfoBean.activityInfo.id, 0);
                                } else {
                                    continuePay();
                                }
                            }
                        }
                    });
                }
                needSignUpPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
            }
        } else {
            // isFake 0 marks a real live course. Its owner is blocked from watching here. For a
            // buyer, the section status picks the action: 1 is finished (playback if allowed), 2
            // is live now, and 0 has not started.
            if (courseInfoBean.isFake == 0) {
                if (UserUtil.getUserId(context) == courseInfoBean.userId) {
                    showToast("您不能观看自己的直播课，请在网页端进行直播");
                    return;
                }
                if (buyStatus == 2) {
                    CourseSectionBean courseSection = courseTimeTableAdapter.getData().get(position);
                    // Remembered so that the classroom-destroyed callback in getAgoraTokenSuccess
                    // can report leaving this section.
                    sectionId = courseSection.id;
                    // Uses the same window rules as checkRecordPlay, but fetches the playback
                    // through getRecordInfo. getRecordInfoSuccess then picks the player from the
                    // record's type.
                    if (courseSection.status == 1) {
                        if (courseSection.isPlayback == 1) {
                            long currentTimeStamp = System.currentTimeMillis() / 1000;
                            if (courseSection.viewStartTime == 0 || courseSection.viewEndTime == 0) {
                                if (courseSection.viewStartTime != 0) {
                                    if (currentTimeStamp >= courseSection.viewStartTime) {
                                        presenter.getRecordInfo(sectionId);
                                    } else {
                                        showToast("回放未开始");
                                    }
                                } else if (courseSection.viewEndTime != 0) {
                                    if (currentTimeStamp <= courseSection.viewEndTime) {
                                        presenter.getRecordInfo(sectionId);
                                    } else {
                                        showToast("回放已结束");
                                    }
                                } else {
                                    presenter.getRecordInfo(sectionId);
                                }
                            } else {
                                if (currentTimeStamp <= courseSection.viewEndTime && currentTimeStamp >= courseSection.viewStartTime) {
                                    presenter.getRecordInfo(sectionId);
                                } else {
                                    if (currentTimeStamp < courseSection.viewStartTime) {
                                        showToast("回放未开始");
                                    } else if (currentTimeStamp > courseSection.viewEndTime) {
                                        showToast("回放已结束");
                                    }
                                }
                            }
                        } else {
                            showToast("直播已结束");
                        }
                    } else if (courseSection.status == 2) {
                        // A section that is live now asks for a room token. getAgoraTokenSuccess
                        // then requests camera and microphone permission and launches the
                        // classroom.
                        presenter.getAgoraToken(sectionId);
                    } else if (courseSection.status == 0) {
                        showToast("直播未开始");
                    }
                } else if (buyStatus == 3) {
                    showToast("您已参与拼团,请在拼团成功后进行查看");
                } else {
                    if (needSignUpPop == null) {
                        needSignUpPop = new NeedSignUpPop(context);
                        // For live courses the pop handles status 1 by paying the pending order
                        // buyId when the price is zero, and status 0 by creating a zero-price
                        // order. A non-zero price goes through continuePay in both cases.
                        needSignUpPop.setListener(() -> {
                            if (buyStatus == 1) {
                                if (MathUtil.isPriceZero(courseInfoBean.price)) {
                                    presenter.payFreeCourseOrder(buyId);
                                } else {
                                    continuePay();
                                }
                            } else if (buyStatus == 0) {
                                if (MathUtil.isPriceZero(courseInfoBean.price)) {
                                    presenter.order(courseId, "0.00", 0, null, 0);
                                } else {
                                    continuePay();
                                }
                            }
                        });
                    }
                    needSignUpPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
                }
            } else {
                // Fake live courses let the owner watch as well. No classroom is launched on this
                // path, so sectionId is left unchanged.
                if (buyStatus == 2 || UserUtil.getUserId(context) == courseInfoBean.userId) {
                    CourseSectionBean courseSection = courseTimeTableAdapter.getData().get(position);
                    if (courseSection.status == 1) {
                        if (courseSection.isPlayback == 1) {
                            long currentTimeStamp = System.currentTimeMillis() / 1000;
                            if (courseSection.viewStartTime == 0 || courseSection.viewEndTime == 0) {
                                if (courseSection.viewStartTime != 0) {
                                    if (currentTimeStamp >= courseSection.viewStartTime) {
                                        presenter.getRecordInfo(courseSection.id);
                                    } else {
                                        showToast("回放未开始");
                                    }
                                } else if (courseSection.viewEndTime != 0) {
                                    if (currentTimeStamp <= courseSection.viewEndTime) {
                                        presenter.getRecordInfo(courseSection.id);
                                    } else {
                                        showToast("回放已结束");
                                    }
                                } else {
                                    presenter.getRecordInfo(courseSection.id);
                                }
                            } else {
                                if (currentTimeStamp <= courseSection.viewEndTime && currentTimeStamp >= courseSection.viewStartTime) {
                                    presenter.getRecordInfo(courseSection.id);
                                } else {
                                    if (currentTimeStamp > courseSection.viewEndTime) {
                                        showToast("回放已结束");
                                    } else if (currentTimeStamp < courseSection.viewStartTime) {
                                        showToast("回放未开始");
                                    }
                                }
                            }
                        } else {
                            showToast("直播已结束");
                        }
                    } else if (courseSection.status == 2) {
                        // A fake live section that is running opens FakeLivePlayActivity with the
                        // section id, instead of the classroom.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", courseSection.id);
                        App.launch(context, FakeLivePlayActivity.class, bundle);
                    } else if (courseSection.status == 0) {
                        showToast("直播未开始");
                    }
                } else if (buyStatus == 3) {
                    showToast("您已参与拼团,请在拼团成功后进行查看");
                } else {
                    if (needSignUpPop == null) {
                        needSignUpPop = new NeedSignUpPop(context);
                        needSignUpPop.setListener(() -> {
                            if (buyStatus == 1) {
                                if (MathUtil.isPriceZero(courseInfoBean.price)) {
                                    presenter.payFreeCourseOrder(buyId);
                                } else {
                                    continuePay();
                                }
                            } else if (buyStatus == 0) {
                                if (MathUtil.isPriceZero(courseInfoBean.price)) {
                                    presenter.order(courseId, "0.00", 0, null, 0);
                                } else {
                                    continuePay();
                                }
                            }
                        });
                    }
                    needSignUpPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
                }
            }
        }
    }

    /**
     * Wires the click handlers for the bottom bar, teacher card, share, collect and comment areas.
     * Almost every one reads courseInfoBean, so they rely on the info response having arrived.
     */
    private void initListener() {
        binding.llTeacherInfo.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                UserCenterActivity.start(context, courseInfoBean.userId);
            }
        });
        binding.rtvSign.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                directBuy();
            }
        });
        binding.rlBuyDirect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                directBuy();
            }
        });
        binding.rlBuyGroup.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                groupBuy();
            }
        });
        // Trial watch applies only to recorded courses, and only to the first section when it is
        // marked as a trial. An empty section list does nothing.
        binding.llTrailWatch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (courseInfoBean.type == 2) {
                    if (courseTimeTableAdapter.getData().isEmpty()) {
                        return;
                    }
                    CourseSectionBean courseSection = courseTimeTableAdapter.getData().get(0);
                    if (courseSection.isTry) {
                        checkRecordPlay(courseSection);
                    }
                }
            }
        });

        binding.ivShare.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The first tap builds the share pop with seven share targets and requests friend
                // page 1. getMyFriendsSuccess shows the pop once the friends arrive. Later taps
                // show the existing pop directly, without reloading friends.
                if (sharePop == null) {
                    ArrayList<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(
                            ShareBean.ShareType.SHARE_WECHAT.shareBean,
                            ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                            ShareBean.ShareType.SHARE_QQ.shareBean,
                            ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                            ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                            ShareBean.ShareType.SHARE_LINK.shareBean,
                            ShareBean.ShareType.SHARE_REPORT.shareBean
                    ));
                    sharePop = new SharePop(context, UserUtil.getUserId(context), courseId, 3, 3, shareBeans);
                    sharePop.setShareListener(new SharePop.SimpleShareListener() {
                        @Override
                        public void shareFriends(@Nullable Integer sourceId, @Nullable Integer toUserId, @Nullable Integer shareType) {
                            // Sharing to a friend first checks the chat ban status. Status 1 shows
                            // the ban dialog with its time; any other status sends the course to
                            // that friend as an IM message.
                            presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                                @Override
                                protected void success(BasicsResponse<BannedInfo> value) {
                                    if (value.getData().getStatus() == 1) {
                                        CommonUtil.showBannedDialog(context, value.getData().getTime());
                                    } else {
                                        sendImMessage(toUserId.toString());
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
                            // Uses the last page that actually loaded rather than sharePage, so a
                            // request that never arrived is asked for again. Example: with
                            // loadedSharePage 2, load-more asks for page 3.
                            sharePage = loadedSharePage + 1;
                            presenter.getMyFriendList(sharePage, sharePageSize);
                        }

                        @Override
                        public void onCopyLink(int itemId) {
                            // The link comes back in getShareUrlSuccess, which copies it to the
                            // clipboard.
                            presenter.getShareUrl(3, courseId);
                        }

                        @Override
                        public void shareToWechat(int position) {
                            // The way codes 1 to 5 passed by these handlers are the same codes
                            // that shareOutsideSuccess maps to share platforms.
                            presenter.shareOutSide(3, 1, courseId);
                        }

                        @Override
                        public void shareToQq(int position) {
                            presenter.shareOutSide(3, 2, courseId);
                        }

                        @Override
                        public void shareToWechatCircle(int position) {
                            presenter.shareOutSide(3, 3, courseId);
                        }

                        @Override
                        public void shareToQqZone(int position) {
                            presenter.shareOutSide(3, 4, courseId);
                        }

                        @Override
                        public void shareToSinaWeibo(int position) {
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
                // collectStatus 0 means not collected. onCollectSuccess flips the flag and the
                // count locally.
                if (courseInfoBean.collectStatus == 0) {
                    presenter.collect(courseId);
                } else {
                    presenter.unCollect(courseId);
                }
            }
        });
        binding.llWriteComment.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // A user who has already rated sees the full comment list in a pop. Otherwise,
                // after a ban check, the rating screen opens through activityLauncher, carrying
                // the course title, teacher name, thumbnail and id in a CourseRatingInfoBean.
                if (hasComment) {
                    courseCommentPop = new CourseCommentPop(context);
                    courseCommentPop.setListener(new CourseCommentPop.CourseCommentListener() {
                        @Override
                        public void onLoadMore(int page, int pageSize) {
                            presenter.getCourseCommentPopList(courseId, page, pageSize);
                        }

                        @Override
                        public void onHeaderClick(int userId) {
                            UserCenterActivity.start(context, userId);
                        }

                        @Override
                        public void onPraiseClick(int alkie, int commentId) {
                            presenter.likePopComment(alkie, commentId);
                        }
                    });
                    // isDestroyOnDismiss has XPopup destroy the pop when it closes, which is why a
                    // new pop is built on every click.
                    new XPopup.Builder(context)
                            .hasStatusBar(true)
                            .moveUpToKeyboard(false)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(courseCommentPop)
                            .show();
                    // Requests the first page right after showing the pop. Results reach the pop
                    // through getCourseCommentPopSuccess, and later pages come from the pop's
                    // onLoadMore.
                    presenter.getCourseCommentPopList(courseId, 1, courseCommentPop.pageSize);
                } else {
                    presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<BannedInfo> value) {
                            if (value.getData().getStatus() == 1) {
                                CommonUtil.showBannedDialog(context, value.getData().getTime());
                            } else {
                                Bundle bundle = new Bundle();
                                CourseRatingInfoBean courseRatingInfoBean = new CourseRatingInfoBean();
                                courseRatingInfoBean.courseTitle = courseInfoBean.title;
                                courseRatingInfoBean.userName = courseInfoBean.userName;
                                courseRatingInfoBean.thumbImage = courseInfoBean.thumbImage;
                                courseRatingInfoBean.courseId = courseInfoBean.id;
                                bundle.putSerializable("courseInfo", courseRatingInfoBean);
                                Intent intent = new Intent(context, CourseRatingActivity.class);
                                intent.putExtras(bundle);
                                activityLauncher.launch(intent);
                            }
                        }
                    });

                }
            }
        });
        binding.llSeeAllComment.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Sets up the same comment pop as the write-comment button does for users who have
                // already rated, but is open to every user.
                courseCommentPop = new CourseCommentPop(context);
                courseCommentPop.setListener(new CourseCommentPop.CourseCommentListener() {
                    @Override
                    public void onLoadMore(int page, int pageSize) {
                        presenter.getCourseCommentPopList(courseId, page, pageSize);
                    }

                    @Override
                    public void onHeaderClick(int userId) {
                        UserCenterActivity.start(context, userId);
                    }

                    @Override
                    public void onPraiseClick(int alkie, int commentId) {
                        presenter.likePopComment(alkie, commentId);
                    }
                });
                new XPopup.Builder(context)
                        .hasStatusBar(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(courseCommentPop)
                        .show();
                presenter.getCourseCommentPopList(courseId, 1, courseCommentPop.pageSize);
            }
        });
        binding.imgBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finish();
            }
        });
    }

    /**
     * Buys through the group activity. When that activity's price is zero, the order is created at
     * once with a final argument of 1 (direct purchases pass 0), and the result arrives in
     * buyFreeCourseSuccess. Otherwise the order page opens with isActivity 1.
     */
    private void groupBuy() {
        if (courseInfoBean.activityInfo != null && MathUtil.isPriceZero(courseInfoBean.activityInfo.price)) {
            presenter.order(courseId, "0.00", 1, courseInfoBean.activityInfo == null ? null : courseInfoBean.activityInfo.id, 1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", courseId);
            bundle.putInt("from", 1);
            bundle.putInt("isActivity", 1);
            App.launch(context, CourseOrderActivity.class, bundle);
        }
    }

    /**
     * Handles the sign button and the direct-buy button. The owner and buyers (status 2) go to the
     * study page, and users in a group (status 3) go to their group order through joinId. Status 0
     * either orders a zero-price course at once or opens the order page. Statuses 1 and 4 do
     * nothing here. The method returns early while course info has not loaded.
     */
    private void directBuy() {
        if (courseInfoBean == null) {
            return;
        }
        if (UserUtil.getUserId(context) == courseInfoBean.userId) {
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", courseId);
            App.launch(context, CourseStudyActivity.class, bundle);
        } else {
            if (buyStatus == 0) {
                // With no activity, or with a group activity (type 1), the base price decides,
                // matching the direct-buy price label set in getCourseInfoSuccess. Other activity
                // types use the activity price.
                if (courseInfoBean.activityInfo == null || courseInfoBean.activityInfo.type == 1) {
                    if (MathUtil.isPriceZero(courseInfoBean.price)) {
                        presenter.order(courseId, "0.00", 0, null, 0);
                    } else {
                        continueDirectBuy();
                    }
                } else {
                    if (MathUtil.isPriceZero(courseInfoBean.activityInfo.price)) {
                        presenter.order(courseId, "0.00", 1, courseInfoBean.activityInfo.id, 0);
                    } else {
                        continueDirectBuy();
                    }
                }
            } else if (buyStatus == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseId);
                App.launch(context, CourseStudyActivity.class, bundle);
            } else if (buyStatus == 3) {
                Bundle bundle = new Bundle();
                bundle.putInt("groupId", courseInfoBean.joinId);
                App.launch(context, GroupOrderDetailActivity.class, bundle);
            }
        }
    }

    /**
     * Keeps the tab bar and title in step with the scroll position. The page is split at the Y
     * positions of the course info, course table and comment blocks. Above course info, the title
     * fades in and the tab bar fades out and is cleared; each lower band selects tab 0, 1 or 2.
     * Example: a scrollY between llCourseTable.getY() and llComment.getY() selects tab 1. The
     * visibility checks start each fade only once per change of band.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Raised before any selectTab call. TabLayout runs onTabSelected synchronously, and the
        // flag stops that callback from scrolling the page back to the section top.
        scrollviewFlag = true;
        tabIndex = binding.tabLayout.getSelectedTabPosition();
        if (scrollY < binding.llCourseInfo.getY()) {
            Log.d("TAB", "最顶部");
            if (binding.tabLayout.getVisibility() == View.VISIBLE) {
                binding.tabLayout.animate().alpha(0f).setDuration(shortAnimationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The view is set to GONE only after the fade ends, so the next
                                // visibility check sees the final state.
                                binding.tabLayout.setVisibility(View.GONE);
                            }
                        });
            }
            if (binding.tvCourseTitle.getVisibility() == View.GONE) {
                binding.tvCourseTitle.setVisibility(View.VISIBLE);
                binding.tvCourseTitle.animate()
                        .alpha(1f)
                        .setDuration(shortAnimationDuration)
                        .setListener(null);
            }
            if (tabIndex != -1) {
                // Clears the selection instead of choosing a tab, since no section is reached yet.
                // scrollviewFlag is left raised in this band.
                binding.tabLayout.selectTab(null);
            }
        } else if (scrollY < binding.llCourseTable.getY()) {
            Log.d("TAB", "一阶段");
            if (binding.tvCourseTitle.getVisibility() == View.VISIBLE) {
                binding.tvCourseTitle.animate().alpha(0f).setDuration(shortAnimationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.tvCourseTitle.setVisibility(View.GONE);
                            }
                        });
            }
            if (binding.tabLayout.getVisibility() == View.GONE) {
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.tabLayout.animate()
                        .alpha(1f)
                        .setDuration(shortAnimationDuration)
                        .setListener(null);
            }
            if (tabIndex != 0) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
            }
            // Cleared here too, for the case where the tab was already selected and no tab
            // callback ran.
            scrollviewFlag = false;
        } else if (scrollY < binding.llComment.getY()) {
            Log.d("TAB", "二阶段");
            if (binding.tvCourseTitle.getVisibility() == View.VISIBLE) {
                binding.tvCourseTitle.animate().alpha(0f).setDuration(shortAnimationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.tvCourseTitle.setVisibility(View.GONE);
                            }
                        });
            }
            if (binding.tabLayout.getVisibility() == View.GONE) {
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.tabLayout.animate()
                        .alpha(1f)
                        .setDuration(shortAnimationDuration)
                        .setListener(null);
            }
            if (tabIndex != 1) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
            }
            scrollviewFlag = false;
        } else if (scrollY >= binding.llComment.getY()) {
            Log.d("TAB", "三阶段");
            if (binding.tvCourseTitle.getVisibility() == View.VISIBLE) {
                binding.tvCourseTitle.animate().alpha(0f).setDuration(shortAnimationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.tvCourseTitle.setVisibility(View.GONE);
                            }
                        });
            }
            if (binding.tabLayout.getVisibility() == View.GONE) {
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.tabLayout.animate()
                        .alpha(1f)
                        .setDuration(shortAnimationDuration)
                        .setListener(null);
            }
            if (tabIndex != 2) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2));
            }

            scrollviewFlag = false;
        }
    }

    /**
     * Scrolls to the section of the tab the user picked: tab 0 to course info, 1 to the course
     * table, 2 to the comments. When onScrollChange made the selection, scrollviewFlag suppresses
     * the jump. The flag is always cleared afterwards.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtils.e("TAB SELECT", tab.getPosition() + "TAB选中了");
        tabIndex = tab.getPosition();
        if (!scrollviewFlag) {
            switch (tab.getPosition()) {
                case 0:
                    binding.scrollView.scrollTo(0, (int) binding.llCourseInfo.getY());
                    break;
                case 1:
                    binding.scrollView.scrollTo(0, (int) binding.llCourseTable.getY());
                    break;
                case 2:
                    binding.scrollView.scrollTo(0, (int) binding.llComment.getY());
                    break;
                default:
                    break;
            }
        }
        scrollviewFlag = false;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * A second tap on the selected tab jumps back to that section's top, under the same
     * suppression rule as onTabSelected.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (!scrollviewFlag) {
            switch (tab.getPosition()) {
                case 0:
                    binding.scrollView.scrollTo(0, (int) binding.llCourseInfo.getY());
                    break;
                case 1:
                    binding.scrollView.scrollTo(0, (int) binding.llCourseTable.getY());
                    break;
                case 2:
                    binding.scrollView.scrollTo(0, (int) binding.llComment.getY());
                    break;
                default:
                    break;
            }
        }
        scrollviewFlag = false;
    }


    @Override
    protected CourseDetailActivityPresenter initPresenter() {
        return new CourseDetailActivityPresenter(context);
    }

    @Override
    public void getRecordInfoSuccess(RecordInfo recordInfo, int id) {
        // Chooses the player from the record type. Type 1 opens the fake-live record player and
        // type 2 the record player, both with the id and the record. Any other type does nothing.
        if (recordInfo.type == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putSerializable("recordInfo", recordInfo);
            App.launch(context, FakeLiveRecordActivity.class, bundle);
        } else if (recordInfo.type == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putSerializable("recordInfo", recordInfo);
            App.launch(context, RecordPlayActivity.class, bundle);
        }
    }

    /**
     * Renders the course info and sets the page state. The theme is applied first; then
     * courseInfoBean, collectNum, buyId and buyStatus are stored for the click handlers. The
     * group, discount, series, price and buy blocks are shown or hidden from the response. The
     * section list is requested last, because setIsTry reads courseInfoBean, which is set just
     * above.
     */
    @Override
    public void getCourseInfoSuccess(CourseInfoBean data) {
        setStyle(data.isSecret == 1);
        this.courseInfoBean = data;
        this.collectNum = data.collectNum;
        this.buyId = data.buyId;
        this.buyStatus = data.buyStatus;
        // Secret courses get their own title. Otherwise type 1 is titled as a live course and any
        // other type as a recorded one.
        binding.tvCourseTitle.setText(data.isSecret == 1 ? "私密课详情" : data.type == 1 ? "直播课详情" : "录播课详情");

        // groupInfo arrives untyped. A list or null means there is no group; any other value is
        // converted into a GroupInfo.
        if (data.groupInfo instanceof List) {
            binding.llGroupInfo.setVisibility(View.GONE);
        } else if (data.groupInfo == null) {
            binding.llGroupInfo.setVisibility(View.GONE);
        } else {
            binding.llGroupInfo.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // Serialising the value and parsing it again turns the untyped map that Gson produced
            // into a typed GroupInfo.
            CourseInfoBean.GroupInfo groupInfo = gson.fromJson(gson.toJson(data.groupInfo), CourseInfoBean.GroupInfo.class);
            groupCourseAdapter = new GroupCourseAdapter(groupInfo.list);
            groupCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", groupInfo.groupCourseId);
                bundle.putInt("selectId", groupCourseAdapter.getData().get(position).id);
                App.launch(context, GroupCourseDiscountActivity.class, bundle);
            });
            binding.rvGroupList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rvGroupList.setAdapter(groupCourseAdapter);
            binding.tvCourseGroupInfo.setText(groupInfo.signTime);
            binding.rtvSeeMore.setOnClickListener(new FastClickListener() {
                @Override
                protected void onClick() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseId", groupInfo.groupCourseId);
                    bundle.putInt("selectId", courseId);
                    App.launch(context, GroupCourseDiscountActivity.class, bundle);
                }
            });
        }

        // The discount label and its countdown apply only when an activity exists and the course
        // is not bought.
        if (data.activityInfo != null && buyStatus != 2) {
            binding.rtvDiscountInfo.setVisibility(View.VISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Seconds left in the activity, since endTime is in epoch seconds.
            long diffTime = data.activityInfo.endTime - (System.currentTimeMillis() / 1000);
            // 24 * 3 * 3600 is three days, or 259200 seconds. Below that the label counts down
            // every second; for example, 7200 seconds left starts a 7,200,000 ms timer. An ended
            // activity shows the ended text, and more than three days hides the label.
            if (diffTime > 0 && diffTime < 24 * 3 * 3600) {
                countDownTimer = new CountDownTimer(diffTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setCountDownTimer(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
            } else if (diffTime <= 0) {
                binding.rtvDiscountInfo.setText("活动已结束");
            } else if (diffTime > 24 * 3 * 3600) {
                binding.rtvDiscountInfo.setVisibility(View.GONE);
            }

            // While the course is still buyable, group activities (type 1) show separate
            // direct-buy and group-buy buttons. Other activities keep the single sign button.
            if (data.activityInfo.type == 1) {
                if (data.buyStatus == 0) {
                    binding.tvDirectBuyPrice.setText("￥" + data.price);
                    binding.tvGroupBuyPrice.setText("￥" + data.activityInfo.price);
                    // discount holds the group size here and is shown as a whole number.
                    binding.tvGroupBuyNum.setText(data.activityInfo.discount.intValue() + "人拼团");
                    binding.llGroupBuy.setVisibility(View.VISIBLE);
                    binding.rtvSign.setVisibility(View.GONE);
                } else {
                    binding.llGroupBuy.setVisibility(View.GONE);
                    binding.rtvSign.setVisibility(View.VISIBLE);
                }
            } else {
                binding.llGroupBuy.setVisibility(View.GONE);
                binding.rtvSign.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llGroupBuy.setVisibility(View.GONE);
            binding.rtvSign.setVisibility(View.VISIBLE);
            binding.rtvDiscountInfo.setVisibility(View.GONE);
        }

        // The series block appears only when the course belongs to at least one series. Tapping a
        // series opens its overview.
        if (data.seriesList == null || data.seriesList.isEmpty()) {
            binding.llCourseList.setVisibility(View.GONE);
        } else {
            binding.llCourseList.setVisibility(View.VISIBLE);
            CourseSeriesItemAdapter courseSeriesItemAdapter = new CourseSeriesItemAdapter(data.seriesList);
            courseSeriesItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseSeriesItemAdapter.getData().get(position).id);
                App.launch(context, SeriesCourseOverviewActivity.class, bundle);
            });
            binding.rvCourseList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvCourseList.setNestedScrollingEnabled(false);
            binding.rvCourseList.setAdapter(courseSeriesItemAdapter);
        }


        // Live courses (type 1) hide the total-time label and its separator dot. Other types show
        // the total minutes in both the plain and the discount blocks.
        if (data.type == 1) {
            binding.ivCourseType.setImageResource(R.mipmap.icon_live);
            binding.ivDiscountCourseType.setImageResource(R.mipmap.icon_live);
            binding.tvTotalTime.setVisibility(View.GONE);
            binding.tvDiscountTotalTime.setVisibility(View.GONE);
            binding.tvDot.setVisibility(View.GONE);
            binding.tvDiscountDot.setVisibility(View.GONE);
        } else {
            binding.ivCourseType.setImageResource(R.mipmap.icon_record);
            binding.ivDiscountCourseType.setImageResource(R.mipmap.icon_record);
            binding.tvTotalTime.setText("合计" + data.totalTime + "分钟");
            binding.tvDiscountTotalTime.setText("合计" + data.totalTime + "分钟");
            binding.tvTotalTime.setVisibility(View.VISIBLE);
            binding.tvDiscountTotalTime.setVisibility(View.VISIBLE);
            binding.tvDot.setVisibility(View.VISIBLE);
            binding.tvDiscountDot.setVisibility(View.VISIBLE);
        }
        GlideUtils.loadImage(context, data.thumbImage, binding.ivCourseImage);
        GlideUtils.loadUserAvatar(context, data.headImg, binding.civUserHeader);
        binding.tvTeacherName.setText(data.userName);
        binding.tvUserLabel.setText(data.userLabel);
        binding.tvCourseSection.setText("共" + data.totalSection + "讲");
        binding.tvDiscountCourseSection.setText("共" + data.totalSection + "讲");
        if (TextUtils.isEmpty(data.signTime)) {
            binding.tvSignTime.setVisibility(View.GONE);
            binding.tvDiscountSignTime.setVisibility(View.GONE);
        } else {
            binding.tvSignTime.setText(data.signTime);
            binding.tvDiscountSignTime.setText(data.signTime);
            binding.tvSignTime.setVisibility(View.VISIBLE);
            binding.tvDiscountSignTime.setVisibility(View.VISIBLE);
        }
        binding.tvInterestNum.setText(data.applyInfo);
        binding.tvDiscountInterestNum.setText(data.applyInfo);
        // With an activity, the discount block replaces the plain description and the base price
        // is struck through. The label names the kind of activity: type 1 is a group price, 2 a
        // limited-time price, 3 a discounted price. A zero activity price shows the
        // limited-time-free text for every type.
        if (data.activityInfo != null) {
            if (data.activityInfo.type == 1) {
                binding.ivCourseDiscountType.setImageResource(R.mipmap.ic_group_discount);
            } else if (data.activityInfo.type == 2 || data.activityInfo.type == 3) {
                binding.ivCourseDiscountType.setImageResource(R.mipmap.ic_common_discount);
            }
            binding.llCourseDesc.setVisibility(View.GONE);
            binding.llDiscountCourseDesc.setVisibility(View.VISIBLE);
            binding.tvCoursePrice.setText(data.price);
            binding.tvCoursePrice.setPaintFlags(binding.tvCoursePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvDiscountOldPrice.setText("原价￥" + data.price);
            binding.tvDiscountOldPrice.setPaintFlags(binding.tvDiscountOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvPriceUnit.setPaintFlags(binding.tvPriceUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (MathUtil.isPriceZero(data.activityInfo.price)) {
                binding.tvNewCoursePrice.setText("限时免费");
                binding.tvDiscountPrice.setText("限时免费");
            } else {
                if (data.activityInfo.type == 1) {
                    binding.tvNewCoursePrice.setText("拼团价￥" + data.activityInfo.price);
                    binding.tvDiscountPrice.setText("￥" + data.activityInfo.price);
                } else if (data.activityInfo.type == 2) {
                    binding.tvNewCoursePrice.setText("限时￥" + data.activityInfo.price);
                    binding.tvDiscountPrice.setText("￥" + data.activityInfo.price);
                } else if (data.activityInfo.type == 3) {
                    binding.tvNewCoursePrice.setText("折后￥" + data.activityInfo.price);
                    binding.tvDiscountPrice.setText("￥" + data.activityInfo.price);
                }
            }
            binding.tvNewCoursePrice.setVisibility(View.VISIBLE);
        } else {
            binding.llCourseDesc.setVisibility(View.VISIBLE);
            binding.llDiscountCourseDesc.setVisibility(View.GONE);
            binding.tvCoursePrice.setText(data.price);
            binding.tvNewCoursePrice.setVisibility(View.GONE);
        }
        binding.tvCourseName.setText(data.title);
        binding.tvDiscountCourseName.setText(data.title);
        if (TextUtils.isEmpty(data.shortDetail)) {
            binding.tvCourseIntroduce.setVisibility(View.GONE);
        } else {
            binding.tvCourseIntroduce.setText(data.shortDetail);
            binding.tvCourseIntroduce.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.content)) {
            // content is a comma-separated list of image addresses, each shown as one full-width
            // row. For example, "a.jpg,b.jpg" gives two rows.
            String[] strings = data.content.split(",");
            fullWidthImageAdapter.setNewInstance(Arrays.asList(strings));
            binding.rvCourseIntroImage.setVisibility(View.VISIBLE);
        } else {
            binding.rvCourseIntroImage.setVisibility(View.GONE);
        }

        // A count of zero shows the plain collect label instead of 0.
        binding.tvCollect.setText(collectNum == 0 ? "收藏" : String.valueOf(collectNum));
        RTextViewHelper helper = binding.rtvSign.getHelper();
        // The owner's view hides the buying, trial, comment and collect actions and turns the sign
        // button into a grey view-more button.
        if (data.userId == UserUtil.getUserId(context)) {
            //我看自己的活动关闭
            binding.rtvSign.setText("查看更多");
            binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            binding.llGroupBuy.setVisibility(View.GONE);
            binding.rtvSign.setVisibility(View.VISIBLE);
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.llTrailWatch.setVisibility(View.GONE);
            binding.llWriteComment.setVisibility(View.GONE);
            binding.llCollect.setVisibility(View.GONE);
        } else {

            if (data.isSecret == 1) {
                binding.llCollect.setVisibility(View.GONE);
            } else {
                binding.llCollect.setVisibility(View.VISIBLE);
            }

            if (data.collectStatus == 1) {
                binding.ivCollect.setImageResource(R.mipmap.ic_collect_big_yes);
            } else {
                binding.ivCollect.setImageResource(R.mipmap.ic_collect_big_no);
            }

            // buyStatus sets the sign button's text and colours and decides which of the comment
            // and trial buttons appear. Status 1 leaves them as they were.
            if (data.buyStatus == 0) {
                if (data.activityInfo != null) {
                    // When an activity exists, the buy text shows its price.
                    binding.rtvSign.setText("￥" + data.activityInfo.price + " 优惠购买");
                } else {
                    binding.rtvSign.setText("立即报名");
                }
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_fb7139));
                binding.llWriteComment.setVisibility(View.GONE);
                binding.llTrailWatch.setVisibility(View.VISIBLE);
            } else if (data.buyStatus == 2) {
                binding.rtvSign.setText("已购买, 去学习");
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
                binding.llWriteComment.setVisibility(View.VISIBLE);
                binding.llTrailWatch.setVisibility(View.GONE);
            } else if (data.buyStatus == 3) {
                binding.rtvSign.setText("查看拼团进度");
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_fb7139));
                binding.llWriteComment.setVisibility(View.GONE);
                binding.llTrailWatch.setVisibility(View.VISIBLE);
            } else if (data.buyStatus == 4) {
                //购买类型(0可以购买,1需要报名, 2购买了, 3拼团中, 4限定报名)
                binding.rtvSign.setText("限定购买");
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                binding.llGroupBuy.setVisibility(View.GONE);
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
                binding.llTrailWatch.setVisibility(View.GONE);
                binding.llWriteComment.setVisibility(View.GONE);
                binding.llCollect.setVisibility(View.GONE);
            }
        }
        // Applied after the status branches so it overrides them: live courses and courses without
        // a trial never show trial watch.
        if (data.type == 1 || data.isTry == 0) {
            binding.llTrailWatch.setVisibility(View.GONE);
        }
        type = data.type;
        // type is stored before the section request so that watchCourse, which runs on later
        // section taps, sees the same course type.
        presenter.getCourseSectionInfo(courseId, type);
    }

    /**
     * Formats the remaining time as days plus HH:mm:ss. Example: 93,784,000 ms is 93,784 s, giving
     * 1 day, 26 % 24 = 2 hours, 184 / 60 = 3 minutes and 184 % 60 = 4 seconds, shown as 1 day
     * 02:03:04. Days are not zero-padded.
     */
    private void setCountDownTimer(long millisInFuture) {
        long days = millisInFuture / 1000 / 86400;
        long hours = (millisInFuture / 1000 / 3600) % 24;
        long min = (millisInFuture / 1000 % 3600) / 60;
        long seconds = (millisInFuture / 1000 % 3600) % 60;

        String hour;
        String minute;
        String second;

        hour = hours < 10 ? "0" + hours : String.valueOf(hours);
        minute = min < 10 ? "0" + min : String.valueOf(min);
        second = seconds < 10 ? "0" + seconds : String.valueOf(seconds);

        binding.rtvDiscountInfo.setText("该优惠活动仅剩 " + days + "天 " + hour + ":" + minute + ":" + second);
    }

    @Override
    public void getCourseInfoError() {
        // The page cannot work without course info, so a failed load closes it.
        finish();
    }

    @Override
    public void getCourseSectionSuccess(List<CourseSectionBean> data) {
        // A null list leaves the timetable as it was.
        if (data != null) {
            setIsTry(data);
            courseTimeTableAdapter.setNewInstance(data);
        }
    }

    /**
     * Marks trial sections before they reach the adapter. Only index 0 can be a trial: it becomes
     * true when the course's isTry is 1 and false when it is 0, and any other value leaves its
     * flag as received. Every later section is set to false. The method reads courseInfoBean, so
     * it must run after getCourseInfoSuccess.
     */
    private void setIsTry(List<CourseSectionBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                if (courseInfoBean.isTry == 1) {
                    data.get(i).isTry = true;
                } else if (courseInfoBean.isTry == 0) {
                    data.get(i).isTry = false;
                }
            } else {
                data.get(i).isTry = false;
            }
        }
    }

    @Override
    public void getCourseExplainSuccess(List<String> data) {
        // Replaces the whole list rather than appending, so a repeated response does not duplicate
        // rows.
        explainList.clear();
        explainList.addAll(data);
        explainAdapter.notifyDataSetChanged();
    }

    /**
     * Lays out the rating block by comment count. A count of 0 shows the empty text and hides the
     * list and lines; 1 to 4 show the comments but hide the score; 5 or more also show the score
     * and stars. A null response counts as no comments. hasComment comes from isComment and sets
     * the write button's text. data.grade must parse as a float, even when count is 0.
     */
    @Override
    public void getCourseValuationSuccess(CourseValuation data) {
        if (data != null) {
            hasComment = data.isComment == 1;
            float rating = Float.parseFloat(data.grade);
            if (data.count == 0) {
                binding.llRatingArea.setVisibility(View.VISIBLE);
                binding.llGroupRating.setVisibility(View.GONE);
                binding.tvCourseCommentNum.setText("暂无评价");
                binding.rvCommentTopLine.setVisibility(View.GONE);
                binding.rvCommentBottomLine.setVisibility(View.GONE);
                binding.llSeeAllComment.setVisibility(View.GONE);
                binding.recyclerview.setVisibility(View.GONE);
            } else {
                if (data.count < 5) {
                    //如果评论大于0小于5条, 评分隐藏, 评论显示
                    binding.llRatingArea.setVisibility(View.GONE);
                    binding.rvCommentTopLine.setVisibility(View.GONE);
                    binding.llGroupRating.setVisibility(View.INVISIBLE);
                    binding.rvCommentBottomLine.setVisibility(View.VISIBLE);
                    binding.llSeeAllComment.setVisibility(View.VISIBLE);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    //如果评论不少于5条, 评分显示, 评论显示
                    binding.llRatingArea.setVisibility(View.VISIBLE);
                    binding.tvCourseRating.setText(data.grade);
                    binding.rating.setRating(rating);
                    binding.llGroupRating.setVisibility(View.VISIBLE);
                    binding.rvCommentTopLine.setVisibility(View.VISIBLE);
                    binding.rvCommentBottomLine.setVisibility(View.VISIBLE);
                    binding.llSeeAllComment.setVisibility(View.VISIBLE);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                }
            }
            binding.tvCourseCommentNum.setText(data.count == 0 ? "暂无评价" : data.count + "条评价");
            // Only the preview page (three items from the onCreate and refresh requests) is shown
            // here. The full list lives in the comment pop.
            courseCommentAdapter.setNewInstance(data.list);
        } else {
            //没有评价数据, 评论隐藏
            binding.llRatingArea.setVisibility(View.VISIBLE);
            binding.llGroupRating.setVisibility(View.GONE);
            binding.tvCourseCommentNum.setText("暂无评价");
            binding.rvCommentTopLine.setVisibility(View.GONE);
            binding.rvCommentBottomLine.setVisibility(View.GONE);
            binding.llSeeAllComment.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.GONE);
            hasComment = false;
        }
        if (hasComment) {
            binding.tvWriteComment.setText(getString(R.string.str_has_write_rating));
        } else {
            binding.tvWriteComment.setText(getString(R.string.str_write_rating));
        }
    }

    @Override
    public void getCourseCommentPopSuccess(CourseValuation data) {
        // Drops the result when no comment pop has been opened.
        if (courseCommentPop != null) {
            courseCommentPop.setData(data);
        }
    }

    /**
     * Handles a zero-price order. isGroup 0 means the course is bought, so status becomes 2 and
     * the success pop offers the study docs page. Otherwise the user joined a group, status
     * becomes 3, and the team id is fetched, which leads to getCourseTeamIdSuccess.
     */
    @Override
    public void buyFreeCourseSuccess(int isGroup, String data) {
        if (isGroup == 0) {
            setBuyStatus(2);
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
        } else {
            setBuyStatus(3);
            presenter.getCourseTeamId(data);
        }
    }

    /**
     * Serves both collect and uncollect, so the previous collectStatus decides the direction.
     * Status 0 becomes 1 with the count up by one; status 1 becomes 0 with the count down by one.
     */
    @Override
    public void onCollectSuccess() {
        if (courseInfoBean.collectStatus == 0) {
            courseInfoBean.collectStatus = 1;
            binding.ivCollect.setImageResource(R.mipmap.ic_collect_big_yes);
            collectNum++;
        } else {
            courseInfoBean.collectStatus = 0;
            binding.ivCollect.setImageResource(R.mipmap.ic_collect_big_no);
            collectNum--;
        }
        binding.tvCollect.setText(collectNum == 0 ? "收藏" : String.valueOf(collectNum));
    }

    /**
     * Records the page that arrived, replaces the friend list for page 1 and appends to it for
     * later pages, then shows the pop. It assumes sharePop exists, which holds because friends are
     * requested only when the pop is created or from its listener.
     */
    @Override
    public void getMyFriendsSuccess(List<UserFriend> data) {
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            sharePop.setFriendBeans(data);
        } else {
            sharePop.addFriend(data);
        }
        sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void shareFriendSuccess() {
        showToast("分享成功");
    }

    @Override
    public void getCourseVideoSuccess(CourseVideo courseVideo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseVideo", courseVideo);
        // The index lets the player start at the tapped section.
        bundle.putInt("index", clickIndex);
        App.launch(context, CoursePlayActivity.class, bundle);
    }

    /**
     * Applies a like toggle to the comment at likeClickIndex. alike 1 marks it liked and adds one;
     * any other value unmarks it and subtracts one. The "alike" payload lets the adapter rebind
     * only that part of the row.
     */
    @Override
    public void onAlikeSuccess(int alike) {
        CourseValuation.CourseComment courseComment = courseCommentAdapter.getData().get(likeClickIndex);
        if (alike == 1) {
            courseComment.alikeStatus = 1;
            courseComment.likeNum += 1;
        } else {
            courseComment.alikeStatus = 0;
            courseComment.likeNum -= 1;
        }
        courseCommentAdapter.notifyItemChanged(likeClickIndex, "alike");
    }

    /**
     * After a like in the pop, the pop is updated if it is still showing, and the page's top three
     * comments are reloaded so their like counts match.
     */
    @Override
    public void onAlikePopSuccess(int alike) {
        if (courseCommentPop != null && courseCommentPop.isShow()) {
            courseCommentPop.setAlikeStatus(alike);
        }
        presenter.getCourseCommentList(courseId, 1, 3);
    }

    /**
     * Requests camera and microphone permission before joining the live classroom, explaining the
     * reason first and pointing to settings when permission is permanently denied. Nothing
     * launches unless every permission is granted. The launch config is built from the token
     * response, with the duration converted to Long and a zero stream state. When the classroom
     * reports its destroyed event, quit is sent for sectionId if one was recorded.
     */
    @Override
    public void getAgoraTokenSuccess(UserCourseDetailBean userCourseDetailBean) {
        PermissionX.init(CourseDetailActivity.this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "上课若要上台连麦交流需要您授权音视频权限", "确定", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要在设置中手动开启这些权限，否则无法使用本功能", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        AgoraEduStreamState streamState = new AgoraEduStreamState(0, 0);
                        AgoraEduLaunchConfig launchConfig = new AgoraEduLaunchConfig(userCourseDetailBean.getUserName(), userCourseDetailBean.getUserUuid(),
                                userCourseDetailBean.getRoomName(), userCourseDetailBean.getRoomUuid(), 2, 2, userCourseDetailBean.getRtmToken(), 0L,
                                Long.valueOf(userCourseDetailBean.getDuration()), "CN", null, null, streamState, AgoraEduLatencyLevel.AgoraEduLatencyLevelUltraLow, null, null);
                        launchConfig.setAppId("YOUR_AGORA_APP_ID");
                        launchConfig.setUiMode(AgoraEduUIMode.LIGHT);// 主题色（黑夜、白天）
                        AgoraClassroomSDK.INSTANCE.setConfig(new AgoraClassSdkConfig(launchConfig.getAppId()));
                        AgoraClassroomSDK.INSTANCE.launch(context, launchConfig, agoraEduLaunchResult -> {
                            Log.e(TAG, ":launch-课堂状态:" + agoraEduLaunchResult.name());
                            // Events are compared by their numeric value.
                            if (agoraEduLaunchResult.getValue() == AgoraEduEvent.AgoraEduEventDestroyed.getValue()) {
                                if (sectionId != -1) {
                                    presenter.quit(sectionId);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void getShareUrlSuccess(String url) {
        // The toast is shown from the copy callback, after the text is on the clipboard. The share
        // pop is then closed if it is showing.
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    /**
     * Maps the way codes used by the share listener to share platforms: 1 and 3 go to the two
     * WEIXIN targets, 2 and 4 to QQ and QZONE, and 5 to SINA. Each shares and then closes the pop.
     * The two Tencent targets first set that SDK's permission-granted flag. A null sharePop or an
     * unknown code does nothing.
     */
    @Override
    public void shareOutsideSuccess(WorkShareBean shareBean, int way) {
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
    public void getCoursesRecommendSuccess(List<RecommendBean> recommendBeans) {
        // Forces every item's itemType to 3 before the adapter receives the list.
        setItemType(recommendBeans);
        recommendItemAdapter.setNewInstance(recommendBeans);
    }

    /**
     * Stores the new group id as joinId and marks the course as in a group, then shows the success
     * pop whose confirm button opens that group order.
     */
    @Override
    public void getCourseTeamIdSuccess(Integer teamId) {
        courseInfoBean.joinId = teamId;
        courseInfoBean.buyStatus = 3;
        if (paySuccessPop == null) {
            paySuccessPop = new PaySuccessPop(context);
            paySuccessPop.setListener(new PaySuccessPop.OnClickListener() {

                @Override
                public void onSureClick() {
                    paySuccessPop.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putInt("groupId", teamId);
                    App.launch(context, GroupOrderDetailActivity.class, bundle);
                }

                @Override
                public void onCloseClick() {
                    paySuccessPop.dismiss();
                }
            });
        }
        paySuccessPop.setContent("立即去拼团");
        paySuccessPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    /**
     * Sets itemType to 3 on each recommendation. A null or empty list is left alone.
     */
    private void setItemType(List<RecommendBean> recommendBeans) {
        if (recommendBeans == null || recommendBeans.isEmpty()) {
            return;
        }
        for (RecommendBean recommendBean : recommendBeans) {
            recommendBean.itemType = 3;
        }
    }

    /**
     * Pads to two digits: 7 gives "07" and 10 gives "10".
     */
    private String explainSort2String(int sort) {
        if (sort < 10) {
            return "0" + sort;
        } else {
            return String.valueOf(sort);
        }
    }

    /**
     * Opens the order page for a direct purchase. isActivity 1 is added only for activity types 2
     * and 3, so with a group activity (type 1) the order carries no activity flag.
     */
    private void continueDirectBuy() {
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putInt("from", 1);
        if (courseInfoBean.activityInfo != null && (courseInfoBean.activityInfo.type == 2 || courseInfoBean.activityInfo.type == 3)) {
            bundle.putInt("isActivity", 1);
        }
        App.launch(context, CourseOrderActivity.class, bundle);
    }

    /**
     * Works like continueDirectBuy, except that a group activity (type 1) is sent to groupBuy
     * instead of the order page.
     */
    private void continuePay() {
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putInt("from", 1);
        if (courseInfoBean.activityInfo != null && (courseInfoBean.activityInfo.type == 2 || courseInfoBean.activityInfo.type == 3)) {
            bundle.putInt("isActivity", 1);
        } else if (courseInfoBean.activityInfo != null && courseInfoBean.activityInfo.type == 1) {
            groupBuy();
            return;
        }
        App.launch(context, CourseOrderActivity.class, bundle);
    }

    /**
     * Stores the new status and refreshes the bottom buttons after a payment, a join or a
     * zero-price order. The owner gets the same reduced layout as in getCourseInfoSuccess. For
     * other users, statuses 2, 3 and 4 reshape the sign button, while 0 and 1 only update the
     * field. With status 3, trial watch is shown only for recorded courses (type 2).
     */
    private void setBuyStatus(int buyStatus) {
        RTextViewHelper helper = binding.rtvSign.getHelper();
        this.buyStatus = buyStatus;
        //购买类型(0可以购买,1需要报名, 2购买了, 3拼团中, 4限定报名)
        //如果自己是发起人
        if (courseInfoBean.userId == UserUtil.getUserId(context)) {
            binding.rtvSign.setText("查看更多");
            binding.rtvDiscountInfo.setVisibility(View.GONE);
            binding.llGroupBuy.setVisibility(View.GONE);
            binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
            binding.llTrailWatch.setVisibility(View.GONE);
            binding.llWriteComment.setVisibility(View.GONE);
            binding.llCollect.setVisibility(View.GONE);
        } else {
            if (courseInfoBean.isSecret == 1) {
                binding.llCollect.setVisibility(View.GONE);
            } else {
                binding.llCollect.setVisibility(View.VISIBLE);
            }
            if (buyStatus == 2) {
                binding.llGroupBuy.setVisibility(View.GONE);
                binding.rtvDiscountInfo.setVisibility(View.GONE);
                binding.rtvSign.setVisibility(View.VISIBLE);
                binding.rtvSign.setText("已购买, 去学习");
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
                binding.llWriteComment.setVisibility(View.VISIBLE);
                binding.llTrailWatch.setVisibility(View.GONE);
            } else if (buyStatus == 3) {
                binding.llGroupBuy.setVisibility(View.GONE);
                binding.rtvSign.setVisibility(View.VISIBLE);
                binding.rtvSign.setText("查看拼团进度");
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_fb7139));
                binding.llWriteComment.setVisibility(View.GONE);
                if (courseInfoBean.type == 2) {
                    binding.llTrailWatch.setVisibility(View.VISIBLE);
                } else {
                    binding.llTrailWatch.setVisibility(View.GONE);
                }
            } else if (buyStatus == 4) {
                binding.rtvSign.setText("限定购买");
                binding.rtvDiscountInfo.setVisibility(View.GONE);
                binding.llGroupBuy.setVisibility(View.GONE);
                binding.rtvSign.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
                binding.llTrailWatch.setVisibility(View.GONE);
                binding.llWriteComment.setVisibility(View.GONE);
                binding.llCollect.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 分享给朋友
     */
    private void sendImMessage(String toUserId) {
        String message;
        // With an activity price, the message carries both the base price and the activity price.
        // Otherwise it carries an empty first price and the base price.
        if (courseInfoBean.activityInfo != null && courseInfoBean.activityInfo.price != null) {
            message = ShareMessageBeanGenerator.genCourseShareBean(courseInfoBean.id,
                    courseInfoBean.type, courseInfoBean.title, courseInfoBean.thumbImage, courseInfoBean.price, courseInfoBean.activityInfo.price);
        } else {
            message = ShareMessageBeanGenerator.genCourseShareBean(courseInfoBean.id,
                    courseInfoBean.type, courseInfoBean.title, courseInfoBean.thumbImage, "", courseInfoBean.price);
        }
        // toUserId came from an Integer's toString, so parseInt recovers the number.
        presenter.sendMessage(Integer.parseInt(toUserId), 3, message, 3, courseInfoBean.id);
    }

    /**
     * Forwards activity results to the Umeng share API so that third-party share callbacks can
     * finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases everything the page registered: the result launcher, the discount countdown and all
     * RxBus subscriptions filed under this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityLauncher.unregister();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        RxBus.getInstance().unSubscribe(this);
    }


    @Override
    public void onHeaderClick(int position) {
        // Opens the profile of the comment's author at that position.
        UserCenterActivity.start(context, courseCommentAdapter.getData().get(position).userId);
    }

    /**
     * Remembers the position for onAlikeSuccess, then sends 1 to like an unliked comment or 2 to
     * unlike a liked one.
     */
    @Override
    public void onPraiseClick(int position) {
        likeClickIndex = position;
        CourseValuation.CourseComment courseComment = courseCommentAdapter.getData().get(position);
        int alike = courseComment.alikeStatus;
        presenter.likeComment(alike == 0 ? 1 : 2, courseComment.id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the payment success pop is showing, touches dispatched to this activity are
        // dropped by returning false.
        if (paySuccessPop != null && paySuccessPop.isShowing())
            return false;
        return super.dispatchTouchEvent(ev);
    }
}
