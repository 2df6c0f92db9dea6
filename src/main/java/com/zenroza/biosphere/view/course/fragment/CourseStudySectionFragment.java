/*
 * Shows a course's sections in a list and, when one is tapped, sends it by its status to an
 * on-demand video, a replay, a fake live room or an Agora live classroom. Course info is reloaded
 * through the presenter on every resume. Its success callback stores isFake and userId, which the
 * click handler reads later, and refills the list while keeping the scroll position. A tap that
 * passes the viewing-window checks asks the presenter for a video link, record info or an Agora
 * token, and the matching success callback opens the player. clickIndex and sectionId carry the
 * tapped item from the click to those callbacks.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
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
import com.zenroza.biosphere.adapter.course.CourseStudySectionAdapter;
import com.zenroza.biosphere.bean.course.CourseSection;
import com.zenroza.biosphere.bean.course.CourseStudyInfo;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.contract.course.CourseStudyFragmentContract;
import com.zenroza.biosphere.databinding.FragmentCourseStudySectionBinding;
import com.zenroza.biosphere.entity.UserCourseDetailBean;
import com.zenroza.biosphere.presenter.course.CourseStudySectionPresenter;
import com.zenroza.biosphere.view.course.activity.CoursePlayActivity;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.biosphere.view.course.activity.FakeLivePlayActivity;
import com.zenroza.biosphere.view.course.activity.FakeLiveRecordActivity;
import com.zenroza.biosphere.view.course.activity.RecordPlayActivity;

import ezy.ui.layout.LoadingLayout;

import io.agora.agoraeducore.core.internal.launch.AgoraEduEvent;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLatencyLevel;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;
import io.agora.agoraeducore.core.internal.launch.AgoraEduStreamState;
import io.agora.agoraeducore.core.internal.launch.AgoraEduUIMode;
import io.agora.classroom.sdk.AgoraClassSdkConfig;
import io.agora.classroom.sdk.AgoraClassroomSDK;

import java.util.ArrayList;
import java.util.List;

public class CourseStudySectionFragment extends StatusFragment<CourseStudySectionPresenter> implements CourseStudyFragmentContract.View{
    private static final String TAG = CourseStudySectionFragment.class.getSimpleName();
    private FragmentCourseStudySectionBinding binding;
    private int courseId;
    /**
     * The adapter is built on this list. The click handler reads rows back through the adapter's
     * getData rather than from this field.
     */
    private final List<CourseSection> courseStudySectionList = new ArrayList<>();
    private CourseStudySectionAdapter courseStudySectionAdapter;
    /**
     * Position of the last tapped row, stored before the video request so getCourseVideoSuccess
     * can pass it on. If a second tap lands before the reply arrives, the later position is the
     * one sent.
     */
    private int clickIndex;
    /**
     * Stays -1 until a non-on-demand row is tapped past the creator check. The Agora destroy
     * callback calls quitStudy only when this is not -1.
     */
    private int sectionId = -1;
    /**
     * 是否假人直播(需要判断userID是否为直播课创建人)
     * isFake	是否假人开课 0=否 1=是
     */
    private int isFake = -1;
    /**
     * Creator id taken from the loaded course info and compared with the logged-in user. It is 0
     * until the first load succeeds.
     */
    private int userId;

    /**
     * courseId travels in the arguments Bundle, and init reads it back from there. A fragment
     * created without arguments returns early from init and never gets an adapter or click
     * listener.
     */
    public static CourseStudySectionFragment newInstance(int courseId) {
        CourseStudySectionFragment courseStudyFragment = new CourseStudySectionFragment();
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        courseStudyFragment.setArguments(args);
        return courseStudyFragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCourseStudySectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Returning here leaves the RecyclerView with no layout manager, adapter or click
        // handling.
        if (getArguments() == null) return;
        courseId = getArguments().getInt("courseId");

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        courseStudySectionAdapter = new CourseStudySectionAdapter(courseStudySectionList,1);
        binding.recyclerview.setAdapter(courseStudySectionAdapter);
        courseStudySectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickIndex = position;
            CourseSection studyItemBean = courseStudySectionAdapter.getData().get(clickIndex);

            /**
             * 点播课
             */
            if (studyItemBean.status == 3) {
                //开启定时功能了
                if (studyItemBean.isPlayback == 1) {
                    // Current epoch time in seconds, compared against viewStartTime and
                    // viewEndTime. A value of 0 in either field means that bound is not set.
                    long time = System.currentTimeMillis() / 1000;
                    // When one bound is 0, only the other bound is checked, and when both are 0
                    // the video plays freely. Example: viewStartTime=1000, viewEndTime=0, time=900
                    // gives the not-yet toast, and time=1000 plays.
                    if(studyItemBean.viewStartTime == 0 || studyItemBean.viewEndTime == 0)
                    {
                        if(studyItemBean.viewStartTime != 0)
                        {
                            /**
                             * 到达开始时间后就可以播放
                             */
                            if (time >= studyItemBean.viewStartTime) {
                                presenter.getCourseVideo(studyItemBean.id);
                            } else{
                                showToast("对不起，暂未到观看时间");
                            }
                        }else if(studyItemBean.viewEndTime != 0)
                        {
                            /**
                             * 小于结束时间时可以播放
                             */
                            if (time <= studyItemBean.viewEndTime) {
                                presenter.getCourseVideo(studyItemBean.id);
                            } else{
                                showToast("对不起，当前已过观看时效");
                            }
                        }else {
                            presenter.getCourseVideo(studyItemBean.id);

                        }
                    }else {
                        // Both bounds are inclusive. With start 1000 and end 2000, time 2000 plays
                        // and time 2001 gets the expired toast.
                        if (time <= studyItemBean.viewEndTime && time >= studyItemBean.viewStartTime) {
                            presenter.getCourseVideo(studyItemBean.id);
                        } else if(time < studyItemBean.viewStartTime){
                            showToast("对不起，暂未到观看时间");
                        } else if(time > studyItemBean.viewEndTime){
                            showToast("对不起，当前已过观看时效");
                        }
                    }
                } else {
                    // When isPlayback is not 1, no time window applies and the link is requested
                    // straight away.
                    presenter.getCourseVideo(studyItemBean.id);
                }
            } else {
                /**
                 * 非假人开课时，创建人无法查看自己的直播课
                 */
                if (isFake == 0 && UserUtil.getUserId(context) == userId) {
                    showToast("您无法查看自己的直播课,请在网站中进行直播");
                } else {
                    // Set before the status branches, so even a tap on a not-started row
                    // overwrites the section that a later quitStudy will report.
                    sectionId = studyItemBean.id;
                    /**
                     * 回放
                     */
                    if (studyItemBean.status == 1) {
                        //开启定时功能了
                        if (studyItemBean.isPlayback == 1) {
                            // Same window rules as the on-demand branch, but a pass leads to
                            // getRecordInfo, whose callback picks the replay player.
                            long time = System.currentTimeMillis() / 1000;
                            if(studyItemBean.viewStartTime == 0 || studyItemBean.viewEndTime == 0)
                            {
                                if(studyItemBean.viewStartTime != 0)
                                {
                                    /**
                                     * 到达开始时间后就可以播放
                                     */
                                    if (time >= studyItemBean.viewStartTime) {
                                        // Only isFake values 0 and 1 are handled. Any other value,
                                        // such as the initial -1, ends the tap with no request and
                                        // no toast.
                                        if (isFake == 1) {
                                            presenter.getRecordInfo(sectionId);
                                        } else if (isFake == 0) {
                                            //判断生成回放
                                            if(studyItemBean.isVideoStatus == 0 ){
                                                // For a non-fake course, isVideoStatus 0 means no
                                                // replay exists yet, so the request is skipped.
                                                showToast("回放未生成");
                                            }else{
                                                presenter.getRecordInfo(sectionId);
                                            }
                                        }
                                    } else{
                                        showToast("回放未开始");
                                    }
                                }else if(studyItemBean.viewEndTime != 0)
                                {
                                    /**
                                     * 小于结束时间时可以播放
                                     */
                                    if (time <= studyItemBean.viewEndTime) {
                                        if (isFake == 1) {
                                            presenter.getRecordInfo(sectionId);
                                        } else if (isFake == 0) {
                                            //判断生成回放
                                            if(studyItemBean.isVideoStatus == 0 ){
                                                showToast("回放未生成");
                                            }else{
                                                presenter.getRecordInfo(sectionId);
                                            }
                                        }
                                    } else{
                                        showToast("回放已结束");
                                    }
                                }else {
                                    if (isFake == 1) {
                                        presenter.getRecordInfo(sectionId);
                                    } else if (isFake == 0) {
                                        //判断生成回放
                                        if(studyItemBean.isVideoStatus == 0 ){
                                            showToast("回放未生成");
                                        }else{
                                            presenter.getRecordInfo(sectionId);
                                        }
                                    }
                                }
                            }else {
                                // Inclusive window, the same as the on-demand case. A time before
                                // the start shows the not-generated toast here.
                                if (time <= studyItemBean.viewEndTime && time >= studyItemBean.viewStartTime) {
                                    if (isFake == 1) {
                                        presenter.getRecordInfo(sectionId);
                                    } else if (isFake == 0) {
                                        //判断生成回放
                                        if(studyItemBean.isVideoStatus == 0 ){
                                            showToast("回放未生成");
                                        }else{
                                            presenter.getRecordInfo(sectionId);
                                        }
                                    }
                                } else if(time < studyItemBean.viewStartTime){
                                    showToast("回放未生成");
                                } else if(time > studyItemBean.viewEndTime){
                                    showToast("回放已结束");
                                }
                            }
                        } else {
                            // A status-1 row whose isPlayback is not 1 cannot be replayed, so only
                            // the ended toast is shown.
                            showToast("直播已结束");
                        }
                    } else if (studyItemBean.status == 2) {
                        // Status 2 is live. The id Bundle is used only by the fake-live activity.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",sectionId);
                        // A fake live room opens directly. Any other isFake value, including -1,
                        // fetches a token, and getAgoraTokenSuccess opens the classroom.
                        if (isFake == 1) {
                            App.launch(context, FakeLivePlayActivity.class, bundle);
                        } else{
                            presenter.getAgoraToken(sectionId);
                        }
                    }else if(studyItemBean.status == 0)
                    {
                        showToast("直播未开始");
                    }
                }
            }
        });
    }

    @Override
    protected CourseStudySectionPresenter initPresenter() {
        return new CourseStudySectionPresenter(context);
    }

    /**
     * Picks the replay player from recordInfo.type: 1 opens FakeLiveRecordActivity and 2 opens
     * RecordPlayActivity. Any other type opens nothing. Both players get the section id and the
     * whole RecordInfo.
     */
    @Override
    public void getRecordInfoSuccess(int sectionId, RecordInfo recordInfo) {
        /**
         * 假人的回放
         */
        if(recordInfo.type == 1)
        {
            Bundle bundle = new Bundle();
            bundle.putInt("id",sectionId);
            bundle.putSerializable("recordInfo",recordInfo);
            App.launch(context, FakeLiveRecordActivity.class,bundle);
        }else if(recordInfo.type == 2)
        {
            Bundle bundle = new Bundle();
            bundle.putInt("id",sectionId);
            bundle.putSerializable("recordInfo",recordInfo);
            App.launch(context,RecordPlayActivity.class,bundle);
        }

    }

    @Override
    public void getCourseStudyInfoSuccess(CourseStudyInfo studyInfoBean) {
        // These two values gate the click handler. Until this runs, isFake stays -1 and replay
        // taps do nothing.
        this.isFake = studyInfoBean.courseInfo.isFake;
        this.userId = studyInfoBean.courseInfo.userId;
        List<CourseSection> sectionInfoBeans = studyInfoBean.sectionList;
        if (sectionInfoBeans != null && !sectionInfoBeans.isEmpty()) {
            // The scroll state is saved before setList and restored after it, so the reload on
            // every onResume does not jump the list back to the top.
            RecyclerView.LayoutManager layoutManager = binding.recyclerview.getLayoutManager();
            Parcelable state;
            if (layoutManager != null) {
                state = layoutManager.onSaveInstanceState();
            } else {
                state = null;
            }
            courseStudySectionAdapter.setList(sectionInfoBeans);
            if (layoutManager != null && state != null) {
                //设置RecyclerView 滚动位置
                layoutManager.onRestoreInstanceState(state);
            }
        } else {
            // For a null or empty section list, setList is not called, so the adapter keeps its
            // previous rows behind the empty view. The header below is still updated.
            showViewEmpty();
        }
        /**
         * 设置头部信息
         */
        FragmentActivity activity = getActivity();
        // The header is set only when the host is CourseStudyActivity. Any other host skips it.
        if(activity instanceof CourseStudyActivity)
        {
            CourseStudyActivity  courseStudyActivity = (CourseStudyActivity)activity;
            courseStudyActivity.setStudyInfo(studyInfoBean.courseInfo,studyInfoBean.courseNotice);
        }
    }

    @Override
    public void getCourseStudyInfoError() {
        // A failed load closes the hosting activity, so there is no error view to retry from.
        // Nothing happens if the fragment is already detached.
        FragmentActivity activity = getActivity();
        if(activity != null) activity.finish();
    }

    /**
     * 点播课获取链接
     */
    @Override
    public void getCourseVideoSuccess(CourseVideo courseVideo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseVideo", courseVideo);
        // The tapped row's position goes along as "index" next to the video data.
        bundle.putInt("index",clickIndex);
        App.launch(context, CoursePlayActivity.class, bundle);
    }

    @Override
    public void getAgoraTokenSuccess(UserCourseDetailBean courseDetail) {
        // Camera and microphone are requested, with explanation and settings dialogs. The
        // classroom launches only when every permission is granted; a partial grant does nothing.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> {
                    String message = "上课若要上台连麦交流需要您授权音视频权限";
                    scope.showRequestReasonDialog(deniedList, message, "确定", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    String message = "您需要在设置中手动开启这些权限，否则无法使用本功能";
                    scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if(allGranted){
                        AgoraEduLaunchConfig config = getAgoraEduLaunchConfig(courseDetail);
                        // The SDK config is built from the app id held in the launch config, and
                        // it is set before launch on every entry.
                        AgoraClassroomSDK.INSTANCE.setConfig(new AgoraClassSdkConfig(config.getAppId()));
                        AgoraClassroomSDK.INSTANCE.launch(context, config, event -> {
                            Log.e(TAG, ":launch-课堂状态:" + event.name() );
                            // Events are compared by getValue. Only the Destroyed event, with a
                            // known sectionId, reports leaving the class through quitStudy.
                            if(event.getValue() == AgoraEduEvent.AgoraEduEventDestroyed.getValue()
                                    && sectionId != -1
                            ){
                                presenter.quitStudy(sectionId);
                            }
                        });
                    }
                });

    }


    /**
     * Maps the token response into an Agora launch config. The start time is 0, the maximum
     * duration comes from getDuration, the stream state is (0, 0), the region is "CN" and the
     * latency is ultra low. The remaining arguments are literals or null.
     */
    private static AgoraEduLaunchConfig getAgoraEduLaunchConfig(UserCourseDetailBean clDetail) {
        long startTime = 0;
        long maxDuration = clDetail.getDuration();
        AgoraEduStreamState streamState = new AgoraEduStreamState(
                0,
                0
        );
        AgoraEduLaunchConfig config = new AgoraEduLaunchConfig(
                clDetail.getUserName(),
                clDetail.getUserUuid(),
                clDetail.getRoomName(),
                clDetail.getRoomUuid(),
                2,
                2,
                clDetail.getRtmToken(),
                startTime,
                maxDuration,
                "CN",
                null,
                null,
                streamState,
                AgoraEduLatencyLevel.AgoraEduLatencyLevelUltraLow,
                null,
                null
        );
        // The app id is set after construction and read back by the caller for
        // AgoraClassSdkConfig, and the UI mode is fixed to LIGHT.
        config.setAppId("YOUR_AGORA_APP_ID");
        config.setUiMode(AgoraEduUIMode.LIGHT);
        return config;
    }


    /**
     * Performs the same reload as onResume, through the same success and error callbacks.
     */
    public void onRefresh() {
        presenter.getStudyInfo(courseId);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes section statuses after returning from a player or
        // classroom. This also means a failed reload closes the screen each time.
        presenter.getStudyInfo(courseId);
    }
}
