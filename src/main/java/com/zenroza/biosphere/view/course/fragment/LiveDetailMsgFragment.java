/*
 * Shows a live course's details from a CourseDetailsBean and lets the user sign up to teach it or
 * follow the listed teachers. newInstance packs the bean, a type string and the course id into the
 * arguments Bundle. init reads them back, sets up the teacher list adapter and calls setData,
 * where the type picks which sections are visible. The sign-up button sends the course id to
 * presenter.teacherSign, whose outcome comes back through teacherSignSuccess or teacherSignFail. A
 * follow tap on a teacher row stores that teacher's id and old follow state, then calls
 * presenter.onFollow, and onFollowSuccess later uses the stored pair to flip the matching rows.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.LiveTeacherAdapter;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.contract.LiveDetailsMsgContract;
import com.zenroza.biosphere.pop.SignUpPop;
import com.zenroza.biosphere.presenter.LiveDetailsMsgPresenter;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.commoncore.utils.StringUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * desc ：直播课程的详情信息
 */
public class LiveDetailMsgFragment extends BasicsMVPFragment<LiveDetailsMsgPresenter> implements LiveDetailsMsgContract.View, LiveTeacherAdapter.LiveTeacheListener {
    @BindView(R.id.tv_course_start)
    TextView tvCourseStart;
    @BindView(R.id.tv_course_end)
    TextView tvCourseEnd;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_type)
    TextView tvLiveType;
    @BindView(R.id.tv_course_type)
    TextView tvCourseType;
    @BindView(R.id.tv_person_top_num)
    TextView tvPersonTopNum;
    @BindView(R.id.tv_remain_top_num)
    TextView tvRemainTopNum;
    @BindView(R.id.tv_person_below_num)
    TextView tvPersonBelowNum;
    @BindView(R.id.tv_remain_below_num)
    TextView tvRemainBelowNum;
    @BindView(R.id.tv_course_all)
    TextView tvCourseAll;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_live_money)
    TextView tvLiveMoney;
    @BindView(R.id.rlv_teacher)
    CustomRecyclerView rlvTeacher;
    @BindView(R.id.tv_teacher_get)
    TextView tvTeacherGet;
    @BindView(R.id.tv_to_course)
    TextView tvToCourse;
    @BindView(R.id.llty_top)
    LinearLayout lltyTop;
    @BindView(R.id.llyt_down)
    LinearLayout llytDown;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    private CourseDetailsBean bean;
    private List<CourseDetailsBean.TeacherArrBean> teacherLists;
    private LiveTeacherAdapter liveTeacherAdapter;
    /**
     * Id sent to presenter.teacherSign. It is null if the arguments lack the "courseId" key,
     * because init replaces this default with the result of getString.
     */
    private String courseId = "";
    /**
     * Teacher and old is_follow of the last follow click, taken at tap time. onFollowSuccess reads
     * them to find which teacher the reply belongs to.
     */
    private int followTeacherId = 0;
    private int followState = 0;
    /**
     * Created on the first successful sign-up and reused after that.
     */
    private SignUpPop signUpPop;
    private LinearLayout llytParent;
    /**
     * Number of teachers who had already claimed the course when setData ran with type "3". It
     * stays 0 for other types or a null teacher list, and teacherSignSuccess displays it plus one.
     */
    private int mSignUpNum = 0;

    @Override
    protected LiveDetailsMsgPresenter initPresenter() {
        return new LiveDetailsMsgPresenter(context);
    }

    @Override
    protected void init() {
        // The adapter must exist before setData runs below, because types "1" and "2" hand it the
        // bean's teacher list. The fragment itself receives follow taps through onFollowClick.
        teacherLists = new ArrayList<>();
        liveTeacherAdapter = new LiveTeacherAdapter(teacherLists);
        liveTeacherAdapter.setLiveTeacheListener(this);
        rlvTeacher.setHasFixedSize(true);
        rlvTeacher.setFocusable(false);
        rlvTeacher.setNestedScrollingEnabled(false);
        rlvTeacher.setLayoutManager(new LinearLayoutManager(context));
        rlvTeacher.setAdapter(liveTeacherAdapter);
        // These keys must match the ones written by newInstance, and setData assumes the "course"
        // entry is present and non-null.
        bean = (CourseDetailsBean) getArguments().getSerializable("course");
        courseId = getArguments().getString("courseId");
        setData(bean, getArguments().getString("type"));
        // Anchor for the sign-up popup, found in the host activity's view tree rather than in this
        // fragment's layout.
        llytParent = getActivity().findViewById(R.id.llyt_parent);
    }

    @OnClick(R.id.tv_to_course)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_to_course) {
            presenter.teacherSign(courseId);
        }
    }

    /**
     * Type "1" shows enrolment counts and the teacher list. Type "2" shows the teacher list but
     * hides the counts and the start and end rows. Type "3" replaces the list with a
     * claimed-teacher count and the sign-up button. Any other value sets only the shared fields
     * and leaves visibility as the layout has it.
     */
    public void setData(CourseDetailsBean bean, String type) {
        tvLiveTitle.setText(bean.getTitle());
        tvLiveType.setText(bean.getCate_name());
        tvCourseType.setText(bean.getType_name());
        // A non-empty time other than "0" must be in yyyy-MM-dd form, otherwise LocalDate.parse
        // throws. It is shown with DateUtil.getWeekStr of its weekday appended, passed as 1 for
        // Monday through 7 for Sunday, while an empty or "0" value is shown as it is.
        if (!TextUtils.isEmpty(bean.getStart_course_time()) && !"0".equals(bean.getStart_course_time())) {
            LocalDate date = LocalDate.parse(bean.getStart_course_time(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            tvCourseStart.setText(bean.getStart_course_time() + "(" + DateUtil.getWeekStr(date.getDayOfWeek().getValue()) + ")");
        } else {
            tvCourseStart.setText(bean.getStart_course_time());
        }
        if (!TextUtils.isEmpty(bean.getEnd_course_time()) && !"0".equals(bean.getEnd_course_time())) {
            LocalDate date = LocalDate.parse(bean.getEnd_course_time(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            tvCourseEnd.setText(bean.getEnd_course_time() + "(" + DateUtil.getWeekStr(date.getDayOfWeek().getValue()) + ")");
        } else {
            tvCourseEnd.setText(bean.getEnd_course_time());
        }
        // The whole sign-time row is hidden when there is no sign time.
        if (!StringUtils.isEmpty(bean.getSign_time())) {
            llTime.setVisibility(View.VISIBLE);
            tvLiveTime.setText(bean.getSign_time());
        } else {
            llTime.setVisibility(View.GONE);
        }
        tvLiveMoney.setText(bean.getPrice());
        if ("1".equals(type)) {
            lltyTop.setVisibility(View.VISIBLE);
            llytDown.setVisibility(View.VISIBLE);
            tvPersonTopNum.setText(bean.getSign_up() + "人");
            tvPersonBelowNum.setText(bean.getSign_down() + "人");
            tvRemainTopNum.setText("剩" + bean.getResidue_num() + "个名额");
            tvRemainBelowNum.setText("离老师开课要求还差" + bean.getInsufficient() + "人");
            tvTeacherGet.setVisibility(View.GONE);
            tvToCourse.setVisibility(View.GONE);
            rlvTeacher.setVisibility(View.VISIBLE);
            // An empty or null teacher list leaves the adapter's current data in place; on the
            // first call that is the empty list from init.
            if (bean.getTeacher_arr() != null && bean.getTeacher_arr().size() > 0) {
                liveTeacherAdapter.setNewInstance(bean.getTeacher_arr());
            }
            // The per-lecture length is computed only when there is at least one lecture, so zero
            // never reaches the division. It is integer division, so a total_time of 90 over 4
            // sections shows 22 minutes.
            tvCourseAll.setText(bean.getTotal_section() == 0 ? "共" + bean.getTotal_section() + "讲" : "共" + bean.getTotal_section() + "讲，每讲" + bean.getTotal_time() / bean.getTotal_section() + "分钟");
        } else if ("2".equals(type)) {
            lltyTop.setVisibility(View.GONE);
            llytDown.setVisibility(View.GONE);
            tvTeacherGet.setVisibility(View.GONE);
            tvToCourse.setVisibility(View.GONE);
            rlvTeacher.setVisibility(View.VISIBLE);
            llStart.setVisibility(View.GONE);
            llEnd.setVisibility(View.GONE);
            if (bean.getTeacher_arr() != null && bean.getTeacher_arr().size() > 0) {
                liveTeacherAdapter.setNewInstance(bean.getTeacher_arr());
            }
            tvCourseAll.setText("共" + bean.getTotal_section() + "讲");
        } else if ("3".equals(type)) {
            lltyTop.setVisibility(View.VISIBLE);
            llytDown.setVisibility(View.VISIBLE);
            rlvTeacher.setVisibility(View.GONE);
            tvTeacherGet.setVisibility(View.VISIBLE);
            tvToCourse.setVisibility(View.VISIBLE);
            // A null list shows zero claimed teachers and leaves mSignUpNum unchanged.
            if (bean.getTeacher_arr() != null) {
                tvTeacherGet.setText("已有" + bean.getTeacher_arr().size() + "名老师领取");
                mSignUpNum = bean.getTeacher_arr().size();
            } else {
                tvTeacherGet.setText("已有0名老师领取");
            }
            // The sign-up button stays visible only when is_sign_order is 0 and neither is_me nor
            // is_me_sign is 1.
            if (bean.getIs_sign_order() != 0 || bean.getIs_me() == 1 || bean.getIs_me_sign() == 1) {
                tvToCourse.setVisibility(View.GONE);
            }
            tvPersonTopNum.setText(bean.getSign_up() + "人");
            tvPersonBelowNum.setText(bean.getSign_down() + "人");
            tvRemainTopNum.setText("剩" + bean.getResidue_num() + "个名额");
            tvRemainBelowNum.setText("离老师开课要求还差" + bean.getInsufficient() + "人");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_live_detail_msg_new;
    }

    /**
     * Use this to create the fragment, since init reads the "type", "courseId" and "course"
     * arguments set here.
     */
    public static LiveDetailMsgFragment newInstance(CourseDetailsBean bean, String type, String courseId) {
        LiveDetailMsgFragment liveDetailMsgFragment = new LiveDetailMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("courseId", courseId);
        bundle.putSerializable("course", bean);
        liveDetailMsgFragment.setArguments(bundle);
        return liveDetailMsgFragment;
    }

    @Override
    public void teacherSignSuccess() {
        ToastUtils.show(context, "报名成功");
        if (signUpPop == null) {
            signUpPop = new SignUpPop(context);
        }
        // The count comes from the value stored by setData, not from the reply, so with 3 teachers
        // already listed it shows 4.
        tvTeacherGet.setText("已有" + (mSignUpNum+1) + "名老师领取");
        // Hiding the button stops a second sign-up request for the same course from this screen.
        tvToCourse.setVisibility(View.GONE);
        signUpPop.setTitle("课程领取成功，请等待发起人的同意。一旦经发起人同意，则不能取消讲课，否则将承担可能造成的后果，请务必斟酌后再确认。");
        signUpPop.showAtLocation(llytParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void teacherSignFail(String msg) {
        ToastUtils.show(context, msg);
    }

    /**
     * The follow state is flipped on every row with the same teacher_id, so duplicate entries for
     * one teacher stay in step.
     */
    @Override
    public void onFollowSuccess() {
        // A followState of 0 means the teacher was not followed, so the matching rows become 1.
        // Any other stored value turns them to 0.
        if (followState == 0) {
            int id = followTeacherId;
            for (int i = 0; i < liveTeacherAdapter.getData().size(); i++) {
                if (id == liveTeacherAdapter.getData().get(i).getTeacher_id()) {
                    liveTeacherAdapter.getData().get(i).setIs_follow(1);
                }
            }

        } else {
            int id = followTeacherId;
            for (int i = 0; i < liveTeacherAdapter.getData().size(); i++) {
                if (id == liveTeacherAdapter.getData().get(i).getTeacher_id()) {
                    liveTeacherAdapter.getData().get(i).setIs_follow(0);
                }
            }
        }
        // A full refresh is used because several rows may have changed.
        liveTeacherAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowClick(int position) {
        // A second tap before the reply overwrites this pair, and onFollowSuccess then applies to
        // the newer tap.
        followTeacherId = liveTeacherAdapter.getData().get(position).getTeacher_id();
        followState = liveTeacherAdapter.getData().get(position).getIs_follow();
        presenter.onFollow(String.valueOf(liveTeacherAdapter.getData().get(position).getTeacher_id()));
    }
}
