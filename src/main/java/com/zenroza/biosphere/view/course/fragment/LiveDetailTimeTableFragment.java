/*
 * Shows a course's sections as a list and, when one is tapped, sends the learner to recorded
 * playback or into a live class. The course comes in through the arguments bundle built by
 * newInstance, and init builds the empty list and hands the course to setData, which fills it and
 * installs the tap handler. The tap handler saves the tapped section's fields and then asks the
 * presenter for data. The presenter answers through getTimeTableSuccess or intoLiveCourseSuccess,
 * which read those saved fields, so they must be set before either callback runs. Entering a live
 * class also asks for audio-recording permission when it is not yet granted.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.LiveTimeTableAdapter;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.bean.IntoLiveCourseBean;
import com.zenroza.biosphere.bean.TimeTableBean;
import com.zenroza.biosphere.contract.TimeTableContract;
import com.zenroza.biosphere.presenter.TimeTablePresenter;
import com.zenroza.biosphere.view.course.activity.LiveCoursePlayActivity;
import com.zenroza.biosphere.view.course.activity.RecordingPlayActivity;
import com.zenroza.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class LiveDetailTimeTableFragment extends BasicsMVPFragment<TimeTablePresenter> implements TimeTableContract.View {

    @BindView(R.id.rlv_currency)
    RecyclerView rlvCurrency;

    private LiveTimeTableAdapter liveTimeTableAdapter;
    private CourseDetailsBean bean;
    private IntoLiveCourseBean liveCourseBean;
    /**
     * Request code for the audio permission prompt, matched again in onRequestPermissionsResult.
     */
    private final int REQUEST_RECORD_AUDIO = 1100;
    /**
     * Status of the last tapped section: 1 or 3 leads to recorded playback, 2 to the live class.
     */
    private int status = 0;
    /**
     * Ids of the last tapped section, copied into the live-class launch bundle.
     */
    private String liveId = "", groupId = "", sectionId = "";
    /**
     * Lecture label and section title for recorded playback, filled just before the presenter
     * call.
     */
    private String title = "", introduction = "";
    /**
     * mCourseTitle holds the tapped section's title, mIntroduction the course's short detail text.
     */
    private String mCourseTitle = "", mIntroduction = "";

    /**
     * Position of the last tapped row, kept so the async callbacks can rebuild the lecture label
     * and read that row's title.
     */
    private int clickIndex;

    @Override
    protected TimeTablePresenter initPresenter() {
        return new TimeTablePresenter(context);
    }

    @Override
    protected void init() {
        // The fragment must be created through newInstance, since the course is read from its
        // arguments.
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方法创建对象!");
        }
        // The adapter starts empty and is filled by setData once the course is read.
        List<CourseDetailsBean.SectionBean> list = new ArrayList<>();
        liveTimeTableAdapter = new LiveTimeTableAdapter(list);
        rlvCurrency.setHasFixedSize(true);
        rlvCurrency.setFocusable(false);
        rlvCurrency.setNestedScrollingEnabled(false);
        rlvCurrency.setLayoutManager(new LinearLayoutManager(context));
        rlvCurrency.setAdapter(liveTimeTableAdapter);
        // The "course" key matches the one written in newInstance.
        bean = (CourseDetailsBean) getArguments().getSerializable("course");
        setData(bean);
    }

    public static LiveDetailTimeTableFragment newInstance(CourseDetailsBean courseBean) {
        LiveDetailTimeTableFragment fragment = new LiveDetailTimeTableFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("course", courseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setData(CourseDetailsBean courseBean) {
        List<CourseDetailsBean.SectionBean> section = courseBean.getSection();
        this.bean = courseBean;
        liveTimeTableAdapter.setType(String.valueOf(courseBean.getType()));
        // A null or empty section list leaves the adapter's current rows as they are.
        if (section != null && section.size() > 0) {
            liveTimeTableAdapter.setNewInstance(section);
        }
        this.mIntroduction = courseBean.getShort_detail();
        // Each setData call replaces the listener, so it always reads from the course last passed
        // in.
        liveTimeTableAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickIndex = position;
            // Concatenating with "" turns a null title into the text "null" rather than null.
            mCourseTitle = "" + liveTimeTableAdapter.getData().get(position).getTitle();
            status = liveTimeTableAdapter.getData().get(position).getStatus();
            groupId = liveTimeTableAdapter.getData().get(position).getGroup_id();
            liveId = String.valueOf(liveTimeTableAdapter.getData().get(position).getLive_id());
            sectionId = String.valueOf(liveTimeTableAdapter.getData().get(position).getId());
            // Sign-order values 0 (not signed up) and 1 (not bought) show a toast and stop; any
            // other value goes on to the status check.
            if (bean.getIs_sign_order() == 0) {
                ToastUtils.show(context, "您还未报名");
                return;
            }
            if (bean.getIs_sign_order() == 1) {
                ToastUtils.show(context, "您还未购买");
                return;
            }
            // Any status other than 1, 2 or 3 does nothing on tap.
            switch (status) {
                case 1:
                case 3:
                    // The label is one-based: a tap on position 0 gives "第1讲", position 2 gives
                    // "第3讲".
                    title = "第" + (position + 1) + "讲";
                    introduction = liveTimeTableAdapter.getData().get(position).getTitle();
                    // The section's video URL is passed along and comes back as the url argument
                    // of getTimeTableSuccess.
                    presenter.getTimeTable(String.valueOf(bean.getId()), sectionId, liveTimeTableAdapter.getData().get(position).getVideo_url());
                    break;
                case 2:
                    presenter.intoLiveCourse(sectionId);
                    break;
            }
        });
    }

    @Override
    public void getTimeTableSuccess(TimeTableBean timeTableBean, String url) {
        // A null response launches nothing; otherwise the label, title and URL saved at tap time
        // are written into the bean before it is passed on.
        if (timeTableBean != null) {
            Bundle bundle = new Bundle();
            timeTableBean.setTitle(title);
            timeTableBean.setIntroduction(introduction);
            timeTableBean.setVideo_url(url);
            bundle.putSerializable("timeTableBean", timeTableBean);
            App.launch(context, RecordingPlayActivity.class, bundle);
        }
    }

    /**
     * 进入直播回调
     */
    @Override
    public void intoLiveCourseSuccess(IntoLiveCourseBean intoLiveCourseBean) {
        // Kept so the permission callback can launch the live class with this response after the
        // prompt closes.
        liveCourseBean = intoLiveCourseBean;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            if (intoLiveCourseBean != null) {
                Bundle bundle = new Bundle();
                intoLiveCourseBean.setTitle("第" + (clickIndex + 1) + "讲");
                // Reads the row at clickIndex, so the list must not have shrunk since the tap.
                intoLiveCourseBean.setBrief(liveTimeTableAdapter.getData().get(clickIndex).getTitle());
                bundle.putSerializable("liveCourseBean", intoLiveCourseBean);
                bundle.putString("groupId", groupId);
                bundle.putString("liveId", liveId);
                bundle.putString("sectionId", sectionId);
                bundle.putString("introduction", mIntroduction);
                bundle.putString("courseTitle", mCourseTitle);
                App.launch(context, LiveCoursePlayActivity.class, bundle);
            }
        } else {
            // The fragment's own requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Builds the same bundle as intoLiveCourseSuccess from the response and tap fields saved
        // earlier.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (liveCourseBean != null) {
                Bundle bundle = new Bundle();
                liveCourseBean.setTitle("第" + (clickIndex + 1) + "讲");
                liveCourseBean.setBrief(liveTimeTableAdapter.getData().get(clickIndex).getTitle());
                bundle.putSerializable("liveCourseBean", liveCourseBean);
                bundle.putString("groupId", groupId);
                bundle.putString("liveId", liveId);
                bundle.putString("sectionId", sectionId);
                bundle.putString("introduction", mIntroduction);
                bundle.putString("courseTitle", mCourseTitle);
                App.launch(context, LiveCoursePlayActivity.class, bundle);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_time_table;
    }


    @OnClick({})
    public void onViewClicked(View view) {
    }
}
