/*
 * Shows one course's details and the teachers attached to it, and lets the user accept or decline
 * each teacher. onCreate reads the course id and teacher id from the launching intent, passes the
 * course id to the presenter and asks it to load, and the presenter answers through the
 * ClassDetailsContract.View callbacks. getClassDetailsSuccess stores the course bean and fills the
 * list, and getTeacherSignSuccess fills the header from that stored bean, so the header appears
 * only when the details callback has run first. Accept and decline taps come from the adapter, and
 * an accept is confirmed through ReceivePop before the presenter is called.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.ClassDetailsAdapter;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.bean.TeacherSignListBean;
import com.zenroza.biosphere.contract.ClassDetailsContract;
import com.zenroza.biosphere.pop.ReceivePop;
import com.zenroza.biosphere.presenter.ClassDetailsPresenter;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.commoncore.utils.LogUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * Acts as the presenter's view, the adapter's row-button listener and the confirmation popup's
 * listener at the same time.
 */
public class ClassDetailsActivity extends StatusActivity<ClassDetailsPresenter> implements ClassDetailsContract.View, ClassDetailsAdapter.onClassItemClickListener, ReceivePop.AgreeListener {
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_detail_content)
    TextView tvDetailContent;
    @BindView(R.id.iv_class_type)
    ImageView ivClassType;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_works_start_time)
    TextView tvWorksStartTime;
    @BindView(R.id.tv_currency_num)
    TextView tvCurrencyNum;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.rlv_data)
    RecyclerView rlvData;
    private ClassDetailsAdapter detailsAdapter;
    /**
     * Last course details received. It stays null until getClassDetailsSuccess runs, and
     * getTeacherSignSuccess checks it before touching the header.
     */
    private CourseDetailsBean classDetailsBean;
    /**
     * Course id from the intent, or an empty string when the extra is absent. It is sent with
     * every accept and decline request.
     */
    private String cateId = "";
    private int teacherId = 0;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.llyt_parent)
    LinearLayout llytParent;
    /**
     * Row of the most recent accept or decline tap. agreeCourse reads it later because the popup
     * callback carries no position.
     */
    private int clickIndex = 0;
    /**
     * Created on the first accept tap and reused for every later one.
     */
    private ReceivePop receivePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // A missing extra falls back to "" for cateId and to 0 for teacherId.
        cateId = extras.getString("cateId", "");
        teacherId = extras.getInt("teacherId", 0);
        LogUtils.e("课程id", "  cateId  " + cateId + "  teacherId  " + teacherId);
        // The id must be set before getData so the presenter loads this course.
        presenter.setId(cateId);
        presenter.getData();
        detailsAdapter = new ClassDetailsAdapter();
        detailsAdapter.setOnClassItemClickListener(this);
        rlvData.setLayoutManager(new LinearLayoutManager(context));
        rlvData.setAdapter(detailsAdapter);
    }

    @Override
    public void initView() {
        initTitle("详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_details;
    }

    @Override
    protected ClassDetailsPresenter initPresenter() {
        return new ClassDetailsPresenter(context);
    }


    @Override
    public void onFollowSuccess() {

    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }


    @Override
    public void getClassDetailsSuccess(CourseDetailsBean classDetailsBean) {
        this.classDetailsBean = classDetailsBean;
        // The bean's teacher array becomes the adapter's data, which refuse, agree and agreeCourse
        // then index by position.
        detailsAdapter.setNewInstance(classDetailsBean.getTeacher_arr());
        Log.i("zhangsan", "" + detailsAdapter.getData().size());
    }

    @Override
    public void getTeacherSignSuccess(List<TeacherSignListBean> list) {
        // Without a stored bean nothing is shown, so the header depends on the details callback
        // having arrived earlier.
        if (classDetailsBean != null) {
            tvDetailTitle.setText(SpanUtils.setSpanText(classDetailsBean.getCate_name(), classDetailsBean.getTitle()));
            // A null or empty short description hides the text view instead of leaving a blank
            // line.
            if (TextUtils.isEmpty(classDetailsBean.getShort_detail())) {
                tvDetailContent.setVisibility(View.GONE);
            } else {
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(classDetailsBean.getShort_detail());
            }
            // Type 1 picks the live icon, 2 the recorded icon and 3 the class icon. Any other
            // value leaves the image as it was.
            if (1 == classDetailsBean.getType()) {
                ivClassType.setImageResource(R.mipmap.icon_course_live);
            } else if (2 == classDetailsBean.getType()) {
                ivClassType.setImageResource(R.mipmap.icon_course_record);
            } else if (3 == classDetailsBean.getType()) {
                ivClassType.setImageResource(R.mipmap.icon_course_class);
            }
            // The numbers are wrapped in Chinese labels. For example, a total_section of 12 shows
            // as 共12讲 and a residue_num of 3 shows as 剩3个名额.
            tvCourseNum.setText("共" + classDetailsBean.getTotal_section() + "讲");
            tvCourseTime.setText("授课" + classDetailsBean.getTotal_time() + "分钟");
            tvWorksStartTime.setText(classDetailsBean.getSign_time());
            tvCurrencyNum.setText(classDetailsBean.getPrice());
            tvQuota.setText("剩" + classDetailsBean.getResidue_num() + "个名额");
        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * Sends the tapped row's teacher id, as a string, together with the course id. Unlike agree,
     * no confirmation is asked for.
     */
    @Override
    public void refuse(int position) {
        clickIndex = position;
        presenter.refuseTeacher(cateId, String.valueOf(detailsAdapter.getData().get(position).getTeacher_id()));
    }

    @Override
    public void refuseTeacherSuccess() {

    }


    /**
     * Remembers the row, then shows the shared popup centred on the parent layout with that
     * teacher's nickname as its title.
     */
    @Override
    public void agree(int position) {
        clickIndex = position;
        if (receivePop == null) {
            receivePop = new ReceivePop(context);
            receivePop.setAgreeListener(this);
        }
        receivePop.setTitle(detailsAdapter.getData().get(position).getUser_nickname());
        receivePop.showAtLocation(llytParent, Gravity.CENTER, 0, 0);
    }

    /**
     * Called from the popup once the user confirms. It uses clickIndex from agree, so the teacher
     * must still be at that position in the adapter.
     */
    @Override
    public void agreeCourse() {
        presenter.agreeTeacher(cateId, String.valueOf(detailsAdapter.getData().get(clickIndex).getTeacher_id()));

    }

    @Override
    public void agreeTeacherSuccess() {

    }
}
