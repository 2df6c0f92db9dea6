/*
 * Shows a course series as a clickable list and opens the study screen for the chosen course. The
 * course id comes from the fragment arguments and is handed to the presenter in init. onResume and
 * onRefresh both ask the presenter for data, and the presenter answers through
 * getCourseSeriesListSuccess. That callback builds a fresh adapter, wires item clicks, and passes
 * the series' courseInfo to the host when the host is a SeriesCourseStudyActivity. A course whose
 * studyStatus is 0 cannot be opened; clicking it shows a shared popup instead.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.course.CourseSeriesAdapter;
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean;
import com.zenroza.biosphere.contract.course.CourseSeriesContract;
import com.zenroza.biosphere.databinding.FragmentCourseSeriesBinding;
import com.zenroza.biosphere.pop.common.CourseLapsesPop;
import com.zenroza.biosphere.presenter.course.CourseSeriesPresenter;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseStudyActivity;

import ezy.ui.layout.LoadingLayout;

public class CourseSeriesFragment extends StatusFragment<CourseSeriesPresenter> implements CourseSeriesContract.View {
    private FragmentCourseSeriesBinding binding;
    private int courseId;
    /**
     * Created on first need in expirePop and reused afterwards, so repeated clicks show the same
     * popup instance.
     */
    private CourseLapsesPop courseLapsesPop;

    /**
     * The id is stored under "courseId", the same key init reads back.
     */
    public static CourseSeriesFragment newInstance (int courseId) {
        CourseSeriesFragment fragment = new CourseSeriesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCourseSeriesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Without arguments the presenter never gets a course id, so later getData calls run with
        // whatever id it already holds.
        if (getArguments() == null) {
            showToast("参数错误");
            return;
        }
        courseId = getArguments().getInt("courseId");
        presenter.setCourseId(courseId);
    }

    @Override
    protected CourseSeriesPresenter initPresenter() {
        return new CourseSeriesPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void getCourseSeriesListSuccess(SeriesCourseStudyBean seriesCourseStudyBean) {
        // A new adapter is built on every successful load, so no expand or scroll state is carried
        // over from the previous list.
        CourseSeriesAdapter adapter = new CourseSeriesAdapter(seriesCourseStudyBean.list);
        //设置点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Ignores positions outside the data; with 3 items only 0 to 2 pass, and -1 or 3
            // return early.
            if (position < 0 || position > adapter.getData().size() - 1) return;
            SeriesCourseStudyBean.CourseItem courseItem = adapter.getData().get(position);
            // A studyStatus of 0 blocks opening the course and shows the popup instead.
            if (courseItem.studyStatus == 0) {
                expirePop();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", courseItem.id);
            App.launch(context, CourseStudyActivity.class, bundle);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Only a SeriesCourseStudyActivity host receives the series info; any other host gets
        // nothing.
        FragmentActivity activity = getActivity();
        if (activity instanceof SeriesCourseStudyActivity) {
            ((SeriesCourseStudyActivity) activity).setData(seriesCourseStudyBean.courseInfo);
        }
    }


    private void expirePop() {
        if (courseLapsesPop == null) {
            courseLapsesPop = new CourseLapsesPop(context);
            courseLapsesPop.setListener(() -> courseLapsesPop.dismiss());
        }
        // Anchored to the loading layout so the popup is centred over the fragment's content area.
        courseLapsesPop.showAtLocation(binding.llLoading, Gravity.CENTER, 0, 0);
    }


    public void onRefresh() {
        presenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means that returning from CourseStudyActivity shows the latest
        // study status.
        presenter.getData();
    }
}
