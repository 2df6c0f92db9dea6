/*
 * Shows the notices of one course in a list with loading and empty states. onCreate reads the
 * "courseId" extra and hands it to the presenter. onResume requests the list again, so returning
 * from the publish screen shows new notices. Tapping a notice opens its detail screen by id, and
 * teachers get an edit icon in the title bar that opens the publish screen for this course.
 */
package com.zenroza.biosphere.view.course.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.course.CourseNoticeAdapter;
import com.zenroza.biosphere.bean.course.CourseNotice;
import com.zenroza.biosphere.contract.course.CourseNoticeContract;
import com.zenroza.biosphere.databinding.ActivityCourseNoticeListBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.course.CourseNoticeListPresenter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseNoticeListActivity extends StatusActivity<CourseNoticeListPresenter> implements CourseNoticeContract.View {
    private ActivityCourseNoticeListBinding binding;
    private int courseId;
    private CourseNoticeAdapter courseNoticeAdapter;
    private boolean isTeacher;

    @Override
    protected void bindView() {
        binding = ActivityCourseNoticeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is missing, and that value is still sent to the presenter.
        courseId = getIntent().getIntExtra("courseId", -1);
        presenter.getCourseNoticeList(courseId);
        presenter.setCourseId(courseId);
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        // Gives the status base class the layout it switches between loading, content and empty
        // states.
        return binding.llLoading;
    }

    @Override
    public void initView() {
        initTitle("公告");
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        // Only teachers see the edit icon, but the click listener in setListener is attached to
        // that view in every case.
        if (isTeacher) {
            initRightImage(R.mipmap.icon_edit);
        }

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        courseNoticeAdapter = new CourseNoticeAdapter(new ArrayList<>());
        courseNoticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseNotice data = courseNoticeAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // Only the notice id is passed on; the detail screen loads the rest itself.
            bundle.putInt("noticeId", data.id);
            App.launch(context, CourseNoticeDetailActivity.class, bundle);
        });
        binding.recyclerview.setAdapter(courseNoticeAdapter);

        setListener();
    }

    @Override
    protected CourseNoticeListPresenter initPresenter() {
        return new CourseNoticeListPresenter(context);
    }

    @Override
    public void getCourseNoticeListSuccess(List<CourseNotice> data) {
        // setList replaces the current items, and the empty view is shown only after the adapter
        // ends up with no rows.
        courseNoticeAdapter.setList(data);
        if(courseNoticeAdapter.getData().isEmpty()) showViewEmpty();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume: a white status bar with dark icons, with content fitted below
        // the system bars.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Reloading here picks up any notice published while this screen was in the background.
        presenter.getCourseNoticeList(courseId);
    }

    /**
     * Wires the title bar's right icon to open the publish screen for this course id.
     */
    private void setListener() {
        // 发布公告
        binding.titleBar.ivRight.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseId);
                App.launch(context, PublishNoticeActivity.class, bundle);
            }
        });
    }
}
