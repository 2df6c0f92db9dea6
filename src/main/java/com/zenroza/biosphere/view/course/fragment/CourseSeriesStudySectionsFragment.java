/*
 * Lists each course of a series with its expandable sections and routes a section click to
 * recorded video, live class or replay. The presenter loads the list on every resume or refresh.
 * getCourseSeriesListSuccess either creates the adapter or updates it in place, keeping expand
 * flags and scroll position. A click stores courseIndex, clickIndex and sometimes sectionId, then
 * starts a presenter request. The matching callback reads those fields: getCourseVideoSuccess
 * opens the player, getRecordInfoSuccess opens a replay screen, and getAgoraTokenSuccess asks for
 * camera and microphone permission before launching the Agora classroom. When that classroom is
 * destroyed, the presenter's quit is called with the stored section id.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.course.SeriesCourseSectionAdapter;
import com.zenroza.biosphere.bean.course.CourseSection;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean;
import com.zenroza.biosphere.contract.course.CourseSeriesStudySectionsContract;
import com.zenroza.biosphere.databinding.FragmentCourseSeriesStudySectionsBinding;
import com.zenroza.biosphere.entity.UserCourseDetailBean;
import com.zenroza.biosphere.pop.common.CourseLapsesPop;
import com.zenroza.biosphere.presenter.course.CourseSeriesStudySectionsPresenter;
import com.zenroza.biosphere.view.course.activity.CoursePlayActivity;
import com.zenroza.biosphere.view.course.activity.FakeLivePlayActivity;
import com.zenroza.biosphere.view.course.activity.FakeLiveRecordActivity;
import com.zenroza.biosphere.view.course.activity.RecordPlayActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseStudyActivity;

import ezy.ui.layout.LoadingLayout;

import io.agora.agoraeducore.core.internal.launch.AgoraEduEvent;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLatencyLevel;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;
import io.agora.agoraeducore.core.internal.launch.AgoraEduStreamState;
import io.agora.agoraeducore.core.internal.launch.AgoraEduUIMode;
import io.agora.classroom.sdk.AgoraClassSdkConfig;
import io.agora.classroom.sdk.AgoraClassroomSDK;

import java.io.Serializable;
import java.util.List;

public class CourseSeriesStudySectionsFragment extends StatusFragment<CourseSeriesStudySectionsPresenter> implements CourseSeriesStudySectionsContract.View {
    private FragmentCourseSeriesStudySectionsBinding binding;
    private int courseId;
    private SeriesCourseSectionAdapter adapter;
    /**
     * Latest course list, kept so getCourseVideoSuccess can hand the whole list to the player.
     */
    private List<SeriesCourseStudyBean.CourseItem> seriesCourseStudyBeans;
    /**
     * Section position of the last click, sent to the player as "index".
     */
    private int clickIndex;
    /**
     * Course position of the last click, sent to the player as "courseIndex".
     */
    private int courseIndex;
    /**
     * Built lazily in showExpirePop and reused afterwards.
     */
    private CourseLapsesPop courseLapsesPop;
    //加入课堂之后的回调ID
    private int sectionId = -1;

    public static CourseSeriesStudySectionsFragment newInstance (int courseId) {
        CourseSeriesStudySectionsFragment fragment = new CourseSeriesStudySectionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCourseSeriesStudySectionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // With no arguments the method returns before the layout manager is set and before the
        // presenter gets an id.
        if (getArguments() == null) return;
        // The layout manager is set once here, because the refresh path reads it to save and
        // restore the scroll state.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        courseId = getArguments().getInt("courseId");
        presenter.setCourseId(courseId);
    }

    @Override
    protected CourseSeriesStudySectionsPresenter initPresenter() {
        return new CourseSeriesStudySectionsPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void getRecordInfoSuccess(int id, RecordInfo recordInfo) {
        // recordInfo.type 1 opens FakeLiveRecordActivity and type 2 opens RecordPlayActivity; any
        // other type opens nothing.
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

    @Override
    public void getCourseSeriesListSuccess(SeriesCourseStudyBean seriesCourseStudyBean) {
        // Replaced on every load, so the player always receives the list from the most recent
        // response.
        this.seriesCourseStudyBeans = seriesCourseStudyBean.list;
        // On the first load only the first course is expanded, provided the list is non-empty.
        if (adapter == null) {
            if (seriesCourseStudyBean.list != null && !seriesCourseStudyBean.list.isEmpty()) {
                //设置第一个为展开状态
                seriesCourseStudyBean.list.get(0).isExpand = true;
            }
            adapter = new SeriesCourseSectionAdapter(seriesCourseStudyBean.list);
        } else {
            // On later loads the existing adapter is reused, and the old items' expand flags
            // decide the new ones.
            List<SeriesCourseStudyBean.CourseItem> list = adapter.getData();
            if (list.isEmpty()) {
                //设置第一个为展开状态
                if (seriesCourseStudyBean.list != null && !seriesCourseStudyBean.list.isEmpty()) {
                    seriesCourseStudyBean.list.get(0).isExpand = true;
                }
            } else {
                // Matches new items to old ones by id. For example, old [5 expanded, 7 collapsed]
                // and new [7, 5, 9] give 7 collapsed and 5 expanded, while 9 keeps the value it
                // arrived with.
                for (int i = 0; i < seriesCourseStudyBean.list.size(); i++) {
                    SeriesCourseStudyBean.CourseItem courseItem = seriesCourseStudyBean.list.get(i);
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).id == courseItem.id) {
                            courseItem.isExpand = list.get(j).isExpand;
                            break;
                        }
                    }
                }
            }
            //拿到RecyclerView的布局管理器
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            // The layout manager state is saved before setList and restored after it, so replacing
            // the data keeps the current scroll position.
            Parcelable recyclerViewState = null;
            if (layoutManager != null) {
                //保存recyclerView当前的状态
                recyclerViewState = layoutManager.onSaveInstanceState();
            }
            adapter.setList(seriesCourseStudyBean.list);
            if (layoutManager != null && recyclerViewState != null) {
                //恢复recyclerView的状态
                layoutManager.onRestoreInstanceState(recyclerViewState);
            }
        }
        // The listener is replaced on every load, so its closure always uses the newest response
        // for the owner check.
        adapter.setOnItemClickListener(new SeriesCourseSectionAdapter.OnItemClickListener() {
            @Override
            public void onCourseItemClick(int position, int sectionPosition) {
                // position indexes the adapter's courses and sectionPosition indexes that course's
                // sectionList.
                SeriesCourseStudyBean.CourseItem courseItem = adapter.getData().get(position);
                CourseSection section = courseItem.sectionList.get(sectionPosition);
                // A studyStatus of 0 stops every kind of section before any type or time check
                // runs.
                if (courseItem.studyStatus == 0) {
                    showExpirePop();
                    return;
                }
                // These are stored before the asynchronous request because getCourseVideoSuccess
                // reads them when the response arrives.
                courseIndex = position;
                clickIndex = sectionPosition;
                // For type 2 courses, the viewing window is enforced only when isPlayback is 1,
                // and a window bound of 0 means that side is open.
                if (courseItem.type == 2) {
                    if (section.isPlayback == 1) {
                        // Time is in seconds so it can be compared with viewStartTime and
                        // viewEndTime. For example, with start 1000 and end 2000, now 1500 fetches
                        // the video, 900 shows "not yet time" and 2500 shows "expired".
                        long currentTime = System.currentTimeMillis() / 1000;
                        if (section.viewStartTime != 0 && section.viewEndTime != 0) {
                            if (currentTime <= section.viewEndTime && currentTime >= section.viewStartTime) {
                                presenter.getCourseVideo(section.id);
                            } else if (currentTime < section.viewStartTime){
                                showToast("对不起，暂未到观看时间");
                            } else if (currentTime > section.viewEndTime) {
                                showToast("对不起，当前已过观看时效");
                            }
                        } else if (section.viewStartTime != 0) {
                            if (currentTime >= section.viewStartTime) {
                                presenter.getCourseVideo(section.id);
                            } else {
                                showToast("对不起，暂未到观看时间");
                            }
                        } else if (section.viewEndTime != 0) {
                            if (currentTime <= section.viewEndTime) {
                                presenter.getCourseVideo(section.id);
                            } else {
                                showToast("对不起，当前已过观看时效");
                            }
                        } else {
                            presenter.getCourseVideo(section.id);
                        }
                    } else {
                        // Any isPlayback value other than 1 fetches the video with no time check.
                        presenter.getCourseVideo(section.id);
                    }
                } else if (courseItem.type == 1) {
                    // Blocks the course owner from opening their own real live course and tells
                    // them to broadcast from the website instead. Fake courses skip this check.
                    if (courseItem.isFake == 0 && UserUtil.getUserId(context) == seriesCourseStudyBean.courseInfo.userId) {
                        showToast("您无法查看自己的直播课,请在网站中进行直播");
                        return;
                    }
                    // status 2: a fake course opens FakeLivePlayActivity directly, while a real
                    // course first fetches an Agora token.
                    if (section.status == 2) {
                        if (courseItem.isFake == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", section.id);
                            App.launch(context, FakeLivePlayActivity.class, bundle);
                        } else {
                            // Stored so the classroom's destroy event can call quit for this
                            // section.
                            sectionId = section.id;
                            presenter.getAgoraToken(sectionId);
                        }
                    } else if (section.status == 1) {
                        // status 1: replay is offered only when isPlayback is 1; otherwise the
                        // user is told the live has ended.
                        if (section.isPlayback != 1) {
                            showToast("直播已结束");
                            return;
                        }
                        // The same window rules as for video apply here. Inside the window, a real
                        // course (isFake 0) also needs a non-zero isVideoStatus, while a fake
                        // course goes straight to getRecordInfo.
                        long currentTime = System.currentTimeMillis() / 1000;
                        if (section.viewStartTime != 0 && section.viewEndTime != 0) {
                            if (currentTime >= section.viewStartTime && currentTime <= section.viewEndTime ) {
                                if (courseItem.isFake == 1) {
                                    presenter.getRecordInfo(section.id);
                                } else if (courseItem.isFake == 0) {
                                    if (section.isVideoStatus == 0) {
                                        showToast("回放未生成");
                                        return;
                                    }
                                    presenter.getRecordInfo(section.id);
                                }
                            } else if (currentTime > section.viewEndTime) {
                                showToast("回放已结束");
                            } else if (currentTime < section.viewStartTime) {
                                showToast("回放未开始");
                            }
                        } else if (section.viewEndTime != 0) {
                            if (currentTime <= section.viewEndTime) {
                                if (courseItem.isFake == 1) {
                                    presenter.getRecordInfo(section.id);
                                } else if (courseItem.isFake == 0) {
                                    if (section.isVideoStatus == 0) {
                                        showToast("回放未生成");
                                        return;
                                    }
                                    presenter.getRecordInfo(section.id);
                                }
                            } else {
                                showToast("回放已结束");
                            }
                        } else if (section.viewStartTime != 0) {
                            if (currentTime >= section.viewStartTime) {
                                if (courseItem.isFake == 1) {
                                    presenter.getRecordInfo(section.id);
                                } else if (courseItem.isFake == 0) {
                                    if (section.isVideoStatus == 0) {
                                        showToast("回放未生成");
                                        return;
                                    }
                                    presenter.getRecordInfo(section.id);
                                }
                            } else {
                                showToast("回放未开始");
                            }
                        } else if (courseItem.isFake == 1) {
                            presenter.getRecordInfo(section.id);
                        } else if (courseItem.isFake == 0) {
                            if (section.isVideoStatus == 0) {
                                showToast("回放未生成");
                                return;
                            }
                            presenter.getRecordInfo(section.id);
                        }
                    } else if (section.status == 0) {
                        showToast("直播未开始");
                    }
                }
            }

            @Override
            public void onExpand(int position) {
                // Only the flag is toggled, and the "expand" payload lets the adapter rebind just
                // that row.
                SeriesCourseStudyBean.CourseItem courseItem = adapter.getData().get(position);
                courseItem.isExpand = !courseItem.isExpand;
                adapter.notifyItemChanged(position, "expand");
            }
        });
        // The adapter is set again even when it was reused, so the RecyclerView always holds the
        // current instance.
        binding.recyclerView.setAdapter(adapter);
        FragmentActivity activity = getActivity();
        if (activity instanceof SeriesCourseStudyActivity) {
            ((SeriesCourseStudyActivity) activity).setData(seriesCourseStudyBean.courseInfo);
        }
    }

    private void showExpirePop() {
        if (courseLapsesPop == null) {
            courseLapsesPop = new CourseLapsesPop(context);
            courseLapsesPop.setListener(() -> courseLapsesPop.dismiss());
        }
        courseLapsesPop.showAtLocation(binding.llLoading, Gravity.CENTER, 0, 0);
    }

    @Override
    public void getCourseVideoSuccess(CourseVideo courseVideo) {
        // Passes the full list together with the clicked course and section positions saved by the
        // click handler.
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseVideo", courseVideo);
        bundle.putSerializable("seriesCourseStudyBeans", (Serializable) seriesCourseStudyBeans);
        bundle.putInt("courseIndex", courseIndex);
        bundle.putInt("index", clickIndex);
        App.launch(context, CoursePlayActivity.class, bundle);
    }

    @Override
    public void getAgoraTokenSuccess(UserCourseDetailBean boardBean) {
        // Requests camera and audio permission, with an explanation before asking and a settings
        // hint after a permanent denial. The classroom launches only if both are granted;
        // otherwise the callback does nothing.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "上课若要上台连麦交流需要您授权音视频权限", "确定", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要在设置中手动开启这些权限，否则无法使用本功能", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        AgoraEduStreamState state = new AgoraEduStreamState(0, 0);
                        // The user, room and token values come from the server response, the start
                        // time is 0, and the duration is widened to long. Region "CN" and
                        // ultra-low latency are fixed.
                        AgoraEduLaunchConfig mLaunchConfig = new AgoraEduLaunchConfig(
                                boardBean.getUserName(),
                                boardBean.getUserUuid(),
                                boardBean.getRoomName(),
                                boardBean.getRoomUuid(),
                                2, 2,
                                boardBean.getRtmToken(),
                                (long) 0,
                                (long) boardBean.getDuration(),
                                "CN", null, null, state, AgoraEduLatencyLevel.AgoraEduLatencyLevelUltraLow, null, null
                        );
                        //代码动态设置
                        mLaunchConfig.setAppId("YOUR_AGORA_APP_ID");
                        mLaunchConfig.setUiMode(AgoraEduUIMode.LIGHT);
                        // The SDK config is set from the launch config's app id right before
                        // launch, so both use the same id.
                        AgoraClassroomSDK.INSTANCE.setConfig(new AgoraClassSdkConfig(mLaunchConfig.getAppId()));
                        AgoraClassroomSDK.INSTANCE.launch(context, mLaunchConfig, event -> {
                            Log.e("TAG:", ":launch-课堂状态:" + event.name());
                            // sectionId is read when the event fires, so quit targets the most
                            // recently joined section; the initial -1 skips it.
                            if (event.getValue() == AgoraEduEvent.AgoraEduEventDestroyed.getValue() && sectionId != -1) {
                                presenter.quit(sectionId);
                            }
                        });
                    }
                });
    }

    /**
     * Public entry for callers to reload the list; the list is also reloaded on each resume.
     */
    public void onRefresh() {
        presenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list, and the update path keeps expand flags and scroll
        // position.
        presenter.getData();
    }
}
