/*
 * Shows a course's detail page: a header image, controls for sign-up, audition, collect and share,
 * and a pager with three tabs (info, brief and timetable) backed by fragments. onCreate reads the
 * course id from the launching extras and asks the presenter for details. The contract callbacks
 * then store isOrder, isCollect, isAudition, userId, signTime and shareType in fields, and
 * onViewClicked reads those fields to decide what each tap does. Details are reloaded on every
 * resume after the first and whenever "pay_success" is posted on the RxBus. Later loads keep the
 * fragments and adapter built by the first load and pass the new bean only to the timetable
 * fragment.
 */
package com.zenroza.biosphere.view.course.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.TabViewpagerAdapter;
import com.zenroza.biosphere.bean.AuditionBean;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.bean.IntoLiveCourseBean;
import com.zenroza.biosphere.bean.SignUpBean;
import com.zenroza.biosphere.bean.TimeTableBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.contract.CourseDetailsContract;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.SurePublishPop;
import com.zenroza.biosphere.presenter.CourseDetailsPresenter;
import com.zenroza.biosphere.view.course.fragment.LiveDetailBriefFragment;
import com.zenroza.biosphere.view.course.fragment.LiveDetailMsgFragment;
import com.zenroza.biosphere.view.course.fragment.LiveDetailTimeTableFragment;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * describe    ：直播课详情页面
 */
@SuppressLint("NonConstantResourceId")
public class LiveDetailsActivity extends StatusActivity<CourseDetailsPresenter> implements CourseDetailsContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.civ_live)
    CornerImageView civLive;
    @BindView(R.id.tablayout_detail)
    CommonTabLayout tabLayoutDetail;
    @BindView(R.id.vp_live_detail)
    ViewPager vpLiveDetail;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_live_test)
    TextView tvLiveTest;
    @BindView(R.id.tv_live_sing_up)
    TextView tvLiveSingUp;
    @BindView(R.id.llyt_parent)
    LinearLayout llytParent;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Course type as a string. It starts from the extras and is then replaced by the bean's type;
     * "1", "2" or "3" selects the title and shareType.
     */
    private String type;
    /**
     * Order state from the bean, read through the button labels set below: 0 means not signed up,
     * 1 means signed up but unpaid, and 2 means bought. It selects the sign-up and audition tap
     * actions.
     */
    private int isOrder;
    /**
     * Shown in the audition popup when auditionSuccess receives status 0.
     */
    private String signTime;
    private int userId;
    private String courseId;
    /**
     * 收藏  0没有收藏 1收藏过
     */
    private int isCollect = 0;
    /**
     * 是否开启试听课  0未开启  1开启
     */
    private int isAudition = 0;
    private SharePop sharePop;
    /**
     * Stays empty until details load; getMyFriendListsSuccess turns an empty value into 0 instead
     * of parsing it.
     */
    private String shareType = "";
    private CourseDetailsBean mCourseDetailsBean;
    private TabViewpagerAdapter tabViewpagerAdapter;
    private List<String> tabs;
    private LiveDetailMsgFragment msgFragment;
    private LiveDetailTimeTableFragment tableFragment;
    private LiveDetailBriefFragment briefFragment;
    private SurePublishPop surePublishPop;
    /**
     * Subscription to String events on the RxBus. It is captured in onSubscribe so onDestroy can
     * dispose it.
     */
    private Disposable payDisposable;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The launching intent must carry extras with "courseId"; the presenter gets that id
        // before the first load.
        Bundle intent = getIntent().getExtras();
        type = intent.getString("type");
        courseId = intent.getString("courseId");
        ivRight.setImageResource(R.mipmap.ic_share_circle);
        presenter.setId(courseId);
        // The first load. onResume skips its first call so this load is not repeated right away.
        presenter.getData();
        // Every String posted on the bus reaches onNext, but only "pay_success" triggers a reload;
        // other strings are ignored.
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                payDisposable = d;
            }

            @Override
            public void onNext(@NonNull String result) {
                if ("pay_success".equals(result)) {
                    presenter.getData();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void initView() {
        initCollect();
    }

    /**
     * Marks the first resume, which comes directly after onCreate's own load.
     */
    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only clears the flag. Each later resume, such as returning from a page
        // launched here, reloads the details so order and collect state are current.
        if (isFirst) {
            isFirst = false;
        } else {
            presenter.getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Stays null only if the subscription never called onSubscribe.
        if (payDisposable != null) {
            payDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected CourseDetailsPresenter initPresenter() {
        return new CourseDetailsPresenter(context);
    }

    @OnClick({R.id.iv_right, R.id.tv_live_sing_up, R.id.iv_collect, R.id.tv_live_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // The first tap fetches the friend list, and the popup is built in
                // getMyFriendListsSuccess; later taps reuse that popup.
                if (sharePop == null) {
                    presenter.getMyFriedLists("", 0);
                } else {
                    sharePop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.iv_collect:
                // The collect request goes to the presenter; the icon and isCollect change only in
                // onCollectSuccess.
                presenter.onCollect(courseId, "6");
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_live_sing_up:
                // With isOrder 0 the sign-up request is sent, and its success handler opens
                // SignUpActivity. With 1 the activity opens SignUpActivity directly for payment.
                // With 2 nothing happens.
                if (isOrder == 0) { // 报名
                    presenter.getSignUp(courseId);
                } else if (1 == isOrder) { // 立即付款
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseId);
                    App.launch(context, SignUpActivity.class, bundle);
                }
                break;
            case R.id.tv_live_test:
                // Courses with an audition send the request to the presenter. Otherwise a toast
                // explains that there is no audition: with isOrder 0 or 1 it asks the user to buy
                // first, and with 2 it points to the timetable.
                if (isAudition != 0) {
                    presenter.audition(courseId);
                    return;
                }
                if (isOrder == 0 || isOrder == 1) {
                    ToastUtils.show(LiveDetailsActivity.this, "该课程没有试听课，请先购买课程!");
                } else if (isOrder == 2) {
                    ToastUtils.show(LiveDetailsActivity.this, "该课程没有试听课，请在课表中进入!");
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void onCollectSuccess() {
        // Flips the cached flag and the icon together. isCollect is reset from the bean on every
        // details load, so the two stay in step after a reload.
        if (isCollect == 0) {
            isCollect = 1;
            ivCollect.setImageResource(R.mipmap.icon_collect_yes);
        } else {
            isCollect = 0;
            ivCollect.setImageResource(R.mipmap.icon_collect_no);
        }
    }

    @Override
    public void getCourseDetailsSuccess(CourseDetailsBean bean) {
        if (bean != null) {
            mCourseDetailsBean = bean;
            // The bean's numeric type replaces the type from the extras. A value other than 1, 2
            // or 3 leaves the title and the previous shareType unchanged.
            type = String.valueOf(mCourseDetailsBean.getType());
            if ("1".equals(type)) {
                initTitle("直播课详情");
                shareType = "3";
            } else if ("2".equals(type)) {
                initTitle("录播课详情");
                shareType = "5";
            } else if ("3".equals(type)) {
                initTitle("攒班课详情");
                shareType = "4";
            }
            GlideUtils.loadImage(context, bean.getThumb_image_url(), civLive);
            isCollect = bean.getIs_collection();
            isOrder = bean.getIs_sign_order();
            // The label follows isOrder; any value outside 0 to 2 keeps the previous text.
            if (isOrder == 0) {
                tvLiveSingUp.setText("立即报名");
            } else if (1 == isOrder) {
                tvLiveSingUp.setText("立即付款");
            } else if (2 == isOrder) {
                tvLiveSingUp.setText("已购买");
            }
            // For any type but "2", a residue_num of "0" disables the button and shows it as full.
            // This runs after the label is set, so it overrides that label.
            if (!"2".equals(type)){
                if ("0".equals(bean.getResidue_num())) {
                    tvLiveSingUp.setEnabled(false);
                    tvLiveSingUp.setText("已报满");
                }
            }
            isAudition = bean.getIs_audition();
            // Without an audition the button is both hidden and made unclickable; with one it is
            // shown in the active colour.
            if (isAudition == 0) {
                tvLiveTest.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f9));
                tvLiveTest.setClickable(false);
                tvLiveTest.setVisibility(View.GONE);
            } else {
                tvLiveTest.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1083b928));
                tvLiveTest.setVisibility(View.VISIBLE);
                tvLiveTest.setClickable(true);
            }
            // The icon is taken from the same bean value just stored in isCollect.
            if (bean.getIs_collection() == 0) {
                ivCollect.setImageResource(R.mipmap.icon_collect_no);
            } else {
                ivCollect.setImageResource(R.mipmap.icon_collect_yes);
            }
            userId = bean.getUser_id();
            signTime = bean.getSign_time();
            // Tab titles are rebuilt on every load. Their order (info, brief, timetable) matches
            // the order in which the fragments are added below.
            tabs = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
            tabs.add("信息");
            tabs.add("简介");
            tabs.add("课表");
            for (int i = 0; i < tabs.size(); i++) {
                // Copy of the loop index for the anonymous entry. The entry returns the title at
                // that index and 0 for both icons.
                int index = i;
                customTabEntities.add(new CustomTabEntity() {
                    @Override
                    public String getTabTitle() {
                        return tabs.get(index);
                    }

                    @Override
                    public int getTabSelectedIcon() {
                        return 0;
                    }

                    @Override
                    public int getTabUnselectedIcon() {
                        return 0;
                    }
                });
            }
            // Fragments are created only on the first load, when the list gets all three. On later
            // loads the list stays empty and goes unused, and only the timetable fragment gets the
            // new bean, through setData.
            if (msgFragment == null) {
                msgFragment = LiveDetailMsgFragment.newInstance(bean, type, courseId);
                fragments.add(msgFragment);
            }
            if (briefFragment == null) {
                briefFragment = LiveDetailBriefFragment.newInstance(bean);
                fragments.add(briefFragment);
            }
            if (tableFragment == null) {
                tableFragment = LiveDetailTimeTableFragment.newInstance(bean);
                fragments.add(tableFragment);
            } else {
                tableFragment.setData(bean);
            }

            // The adapter is built once, from the list made on the first load.
            if (tabViewpagerAdapter == null) {
                tabViewpagerAdapter = new TabViewpagerAdapter(getSupportFragmentManager(),
                        context,
                        fragments, tabs);
                vpLiveDetail.setAdapter(tabViewpagerAdapter);
            }
            // Keeps all three pages alive, so switching tabs does not recreate their fragments.
            vpLiveDetail.setOffscreenPageLimit(tabs.size());
            tabLayoutDetail.setTabData(customTabEntities);
            // Tab taps move the pager, and page swipes move the tab strip, keeping the two in
            // step.
            tabLayoutDetail.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    vpLiveDetail.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            vpLiveDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tabLayoutDetail.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Re-selects the pager's current page, which is 0 on the first load, so a reload
            // leaves the user on the tab they were viewing.
            if (vpLiveDetail.getCurrentItem() != 0) {
                vpLiveDetail.setCurrentItem(vpLiveDetail.getCurrentItem());
            } else {
                vpLiveDetail.setCurrentItem(0);
            }
        }
    }

    /**
     * Builds a new popup from the loaded userId, courseId and shareType and caches it for later
     * share taps. courseId must parse as an int, and an empty shareType, meaning details have not
     * loaded yet, is passed as 0.
     */
    @Override
    public void getMyFriendListsSuccess(List<UserFriend> bean) {
        // The app's share popup: the course's friends row only; a friend tapped is shared to.
        sharePop = new SharePop(context, userId, Integer.parseInt(courseId), 3, shareType.isEmpty() ? 0 : Integer.parseInt(shareType), new ArrayList<>());
        sharePop.setShareListener(new SharePop.SimpleShareListener() {
            @Override
            public void shareFriends(Integer resourceId, Integer friendId, Integer resourceType) {
                // The share request uses the activity's shareType string, not the resourceType the
                // popup reports, along with the friend and resource ids.
                LiveDetailsActivity.this.shareFriends(String.valueOf(friendId), shareType, String.valueOf(resourceId));
            }
        });
        sharePop.setFriendBeans(bean);
        sharePop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void auditionSuccess(AuditionBean bean) {
        // Status 0 shows a popup naming signTime. Otherwise, an is_show of 0 stops with a toast
        // saying the video is taken down. Status 2 opens the live player with teacher and group
        // data, and any other status opens the recorded player.
        if (bean.getStatus() == 0) {
            if (surePublishPop == null) {
                surePublishPop = new SurePublishPop(context);
            }
            surePublishPop.setTitle("请于" + signTime + "前往试听");
            surePublishPop.showAtLocation(llytParent, Gravity.CENTER, 0, 0);
        } else {
            if (bean.getIs_show() == 0) {
                toast("该视频已下架");
                return;
            }
            if (bean.getStatus() == 2) {
                Bundle bundle = new Bundle();
                // Only the teacher info and follow state are filled in here.
                // LiveCoursePlayActivity also receives groupId and liveId as strings in the
                // bundle.
                IntoLiveCourseBean intoLiveCourseBean = new IntoLiveCourseBean();
                IntoLiveCourseBean.TeacherUserInfoBean teacherUserInfoBean = new IntoLiveCourseBean.TeacherUserInfoBean();
                teacherUserInfoBean.setUser_nickname(bean.getUser_nickname());
                teacherUserInfoBean.setHead_img(bean.getHead_img());
                teacherUserInfoBean.setId(bean.getTeacher_id());
                intoLiveCourseBean.setIs_follow(bean.getIs_follow());
                intoLiveCourseBean.setTeacher_user_info(teacherUserInfoBean);
                bundle.putSerializable("liveCourseBean", intoLiveCourseBean);
                bundle.putString("groupId", bean.getGroup_id() + "");
                bundle.putString("liveId", bean.getCourse_id() + "");
                App.launch(context, LiveCoursePlayActivity.class, bundle);
            } else {
                // Wraps the audition's single video as a timetable entry so RecordingPlayActivity
                // can play it.
                TimeTableBean timeTableBean = new TimeTableBean();
                Bundle bundle = new Bundle();
                timeTableBean.setIs_follow(bean.getIs_follow());
                timeTableBean.setIs_me(bean.getIs_me());
                timeTableBean.setUser_id(bean.getUser_id());
                timeTableBean.setVideo_url(bean.getVideo_url());
                timeTableBean.setId(bean.getId());
                timeTableBean.setTitle(bean.getTitle());
                timeTableBean.setIntroduction(bean.getIntroduction());
                bundle.putSerializable("timeTableBean", timeTableBean);
                App.launch(context, RecordingPlayActivity.class, bundle);
            }

        }
    }

    @Override
    public void shareFriendSuccess() {
        ToastUtils.show(context, "分享成功");
    }

    @Override
    public void getSignDetailsFail(String msg) {
    }

    /**
     * Requests fresh details and opens SignUpActivity for this course; on return, onResume
     * triggers another reload.
     */
    @Override
    public void getSignUpDetailsSuccess(SignUpBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        presenter.getData();
        App.launch(context, SignUpActivity.class, bundle);
    }

    /**
     * Sends the share for the given friend ids, type and resource id; a successful result arrives
     * in shareFriendSuccess.
     */
    public void shareFriends(String friendIds, String type, String id) {
        presenter.shareFriend(friendIds, type, id);
    }

}
