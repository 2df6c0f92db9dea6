/*
 * Shows the signed-in user's study page: a header strip of dated live sections above a paged list
 * of purchased courses. init builds the adapter and header, then asks StudyPresenter for the
 * section list and the first page of courses. Each result comes back through a StudyContract.View
 * callback that fills the header or the list. Taps open a course screen, a replay, a simulated
 * live room or a live classroom. The classroom is entered only after an access token arrives and
 * camera and microphone are granted. courseId and sectionId remember what was last opened, so
 * onResume can refresh that course's progress and reload the section list.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.mine.MyStudyAdapter;
import com.zenroza.biosphere.bean.course.CourseRefreshData;
import com.zenroza.biosphere.bean.course.MyClassList;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.course.StudyBean;
import com.zenroza.biosphere.bean.course.StudyList;
import com.zenroza.biosphere.contract.course.StudyContract;
import com.zenroza.biosphere.databinding.FragmentStudyBinding;
import com.zenroza.biosphere.entity.UserCourseDetailBean;
import com.zenroza.biosphere.pop.common.CommonDelWarnPop;
import com.zenroza.biosphere.pop.common.CourseLapsesPop;
import com.zenroza.biosphere.presenter.course.StudyPresenter;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.biosphere.view.course.activity.FakeLivePlayActivity;
import com.zenroza.biosphere.view.course.activity.FakeLiveRecordActivity;
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity;
import com.zenroza.biosphere.view.course.activity.RecordPlayActivity;
import com.zenroza.biosphere.view.course.activity.SeriesCourseStudyActivity;
import com.zenroza.biosphere.widget.study.LiveStudyTimeView;

import io.agora.agoraeducore.core.internal.launch.AgoraEduEvent;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLatencyLevel;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;
import io.agora.agoraeducore.core.internal.launch.AgoraEduStreamState;
import io.agora.agoraeducore.core.internal.launch.AgoraEduUIMode;
import io.agora.classroom.sdk.AgoraClassSdkConfig;
import io.agora.classroom.sdk.AgoraClassroomSDK;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BasicsMVPFragment<StudyPresenter> implements StudyContract.View, MyStudyAdapter.OnItemClickListener {

    private FragmentStudyBinding binding;
    private MyStudyAdapter studyAdapter;
    /**
     * page is the page being requested and loadedPage the last page that arrived. If a load-more
     * request fails, loadedPage stays put, so the next pull asks for the same page again. For
     * example, with loadedPage 2 the pull requests page 3, and loadedPage becomes 3 only once
     * getMyStudySuccess runs.
     */
    private int page = 1;
    private int loadedPage = 1;
    /**
     * Five courses per request; getMyStudySuccess decides whether more pages exist from the server
     * count, not from this size.
     */
    private final int pageSize = 5;
    private final List<StudyBean> studyBeans = new ArrayList<>();
    /**
     * Id of the course last opened from the list; 0 means none, and onResume then skips the
     * progress refresh.
     */
    private int courseId = 0;
    /**
     * Section last opened from the header strip; a non-zero value makes onResume reload the strip
     * once and then reset it to 0.
     */
    private int sectionId;
    /**
     * Date chosen in the header strip; it is null until the user picks a date, and is passed as is
     * to getMyClassList.
     */
    private String date;
    private CourseLapsesPop courseLapsesPop;
    private LiveStudyTimeView studyTimeView;
    /**
     * The study state of the older "my study" tabs (1 in progress, 2 interested, 3 finished), null
     * when the fragment is created without one.
     */
    private Integer state;

    public static StudyFragment newInstance() {
        return new StudyFragment();
    }

    /**
     * Stores the state under "state"; init reads it back, and without this key state stays null
     * and is sent as null to getMyStudy.
     */
    public static StudyFragment newInstance(int state) {
        StudyFragment fragment = new StudyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentStudyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        if (getArguments() != null && getArguments().containsKey("state")) {
            state = getArguments().getInt("state");
        }
        studyAdapter = new MyStudyAdapter(studyBeans);
        // With a header present, the empty-state view still shows together with the date strip
        // when setList(null) clears the list.
        studyAdapter.setHeaderWithEmptyEnable(true);
        studyAdapter.setOnItemClickListener(this);
        // Long-pressing a course whose studyStatus is 0 asks for confirmation, then deletes its
        // order; deleteSuccess later removes the row. Other statuses only consume the long-press.
        studyAdapter.setOnItemLongClickListener((adapter, dataView, position) -> {
            StudyBean studyBean = studyAdapter.getData().get(position);
            if (studyBean.studyStatus == 0) {
                CommonDelWarnPop deleteCoursePop = new CommonDelWarnPop(context);
                deleteCoursePop.setTitle("是否选择删除该课程");
                deleteCoursePop.setContent("删除后该课程将无法恢复");
                deleteCoursePop.setDeleteOnClickListener(() -> presenter.delCourse(studyBean.orderId));
                deleteCoursePop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
            }
            return true;
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(studyAdapter);
        // The date strip is added as the adapter's header, so list rows sit one position below
        // their index in getData(); onItemClick subtracts 1 for this.
        studyTimeView = new LiveStudyTimeView(context);
        studyTimeView.setListener(classDateChangeListener);
        studyAdapter.addHeaderView(studyTimeView);
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh resets to page 1 and reloads both the strip for the current
                // date and the course list, so both stay in step.
                page = 1;
                presenter.getMyClassList(date);
                presenter.getMyStudy(state, page, pageSize);
            }

            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Builds on loadedPage, not page, so a failed request is retried instead of
                // skipped.
                page = loadedPage + 1;
                presenter.getMyStudy(state, page, pageSize);
            }
        });
        // First load; date is still null here and state may be null.
        presenter.getMyClassList(date);
        presenter.getMyStudy(state, page, pageSize);
    }

    @Override
    public void onFollowClick(int position) {

    }

    @Override
    public void onHeaderClick(int position) {

    }

    @Override
    public void onItemClick(int position) {
        // position counts the header row, so valid values run from 1 to the list size. For
        // example, with 3 courses, position 1 opens item 0 and position 3 opens item 2, while 0
        // and 4 are ignored.
        if (position - 1 < 0 || position > studyAdapter.getData().size()) return;
        StudyBean bean = studyAdapter.getData().get(position - 1);
        // Status 0 is the same status that allows deletion on long-press; such a course cannot be
        // opened and shows the expiry popup instead.
        if (bean.studyStatus == 0) {
            showExpirePop();
            return;
        }
        int courseId = bean.id;
        int type = bean.type;
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        // Remembered so that onResume, after the course screen closes, can fetch this course's new
        // progress into its row.
        this.courseId = courseId;
        if (type == 1 || type == 2) {  //录播课 直播课
            App.launch(context, CourseStudyActivity.class, bundle);
        } else if (type == 3) {  // 系列课程
            App.launch(context, SeriesCourseStudyActivity.class, bundle);
        } else if (type == 4) {   // 拼团课
            App.launch(context, GroupCourseDiscountActivity.class, bundle);
        }
    }

    /**
     * 弹出课程逾期的弹窗
     */
    private void showExpirePop() {
        // The popup is built once and reused, and its button only dismisses it.
        if (courseLapsesPop == null) {
            courseLapsesPop = new CourseLapsesPop(context);
            courseLapsesPop.setListener(() -> courseLapsesPop.dismiss());
        }
        courseLapsesPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    protected StudyPresenter initPresenter() {
        return new StudyPresenter(context);
    }

    @Override
    public void getMyStudySuccess(StudyList bean) {
        // Marks the requested page as loaded before anything else, including when the body is
        // null.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null body stops further paging but leaves the current rows untouched.
        if (bean == null) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            // Page 1 replaces the whole list, and an empty or missing list clears it so the empty
            // view shows. Later pages append, treating a missing list as empty.
            if (page == 1) {
                if (bean.studyBeans == null || bean.studyBeans.isEmpty()) {
                    studyAdapter.setList(null);
                } else {
                    studyAdapter.setList(bean.studyBeans);
                }
            } else {
                studyAdapter.addData(bean.studyBeans == null ? new ArrayList<>() : bean.studyBeans);
            }
            // Paging stays on while the server total exceeds the rows held. For example, with
            // count 12, pages of 5 give 5 and then 10 rows (paging on), and the third page brings
            // 12 (paging off).
            binding.refreshLayout.setEnableLoadMore(bean.count > studyAdapter.getData().size());
        }
    }

    @Override
    public void getMyClassList(MyClassList myClassList) {
        // On a missing response the strip keeps whatever it showed before, and only a toast
        // appears.
        if (myClassList == null) {
            showToast("没有获取到日期数据");
            return;
        }
        // date is passed along so the strip can keep the chosen day selected, and may be null on
        // first load.
        studyTimeView.setWeekItems(myClassList.weekList, date);
        studyTimeView.setTimeTableData(myClassList.todayList);
    }

    @Override
    public void getCourseDataSuccess(CourseRefreshData data) {
        if (data == null) return;
        // Only the first row whose id matches the last opened course is updated; if that course
        // has left the list, nothing changes.
        for (int i = 0; i < studyAdapter.getData().size(); i++) {
            StudyBean bean = studyAdapter.getData().get(i);
            if (bean.id == courseId) {
                //设置内容
                bean.plan = data.plan;
                // Which field receives data.study depends on the course type: type 1 stores it as
                // study and type 3 as finishCourseCount. Type 2 keeps only the plan already set
                // above.
                if (bean.type == 1) {
                    bean.study = data.study;
                } else if (bean.type == 3) {
                    bean.finishCourseCount = data.study;
                } else if (bean.type == 2) {
                    bean.plan = data.plan;
                }
                // Writing the same object back through setData makes the adapter redraw that row.
                studyAdapter.setData(i, bean);
                break;
            }
        }
    }

    /**
     * 音视频权限授权
     */
    @Override
    public void getAgoraTokenSuccess(UserCourseDetailBean bean) {
        // sectionId is copied now because onResume resets the field to 0 when the screen comes
        // back. The classroom's close callback can fire after that, and needs the section that was
        // actually joined.
        final int liveSectionId = sectionId;
        // PermissionX first explains why camera and microphone are needed, then requests them. If
        // they are permanently denied, it offers to open system settings.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "上课若要上台连麦交流需要您授权音视频权限", "确定", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要在设置中手动开启这些权限，否则无法使用本功能", "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // The classroom starts only when both permissions are granted; any denial ends
                    // the flow without a message here.
                    if (allGranted) {
                        AgoraEduStreamState streamState = new AgoraEduStreamState(0, 0);

                        AgoraEduLaunchConfig config = new AgoraEduLaunchConfig(
                                bean.getUserName(),
                                bean.getUserUuid(),
                                bean.getRoomName(),
                                bean.getRoomUuid(),
                                2,
                                2,
                                bean.getRtmToken(),
                                0L,
                                Long.valueOf(bean.getDuration()),
                                "CN",
                                null, null,
                                streamState,
                                AgoraEduLatencyLevel.AgoraEduLatencyLevelUltraLow,
                                null,
                                null);

                        config.setAppId("YOUR_AGORA_APP_ID");

                        config.setUiMode(AgoraEduUIMode.LIGHT);

                        AgoraClassSdkConfig sdkConfig = new AgoraClassSdkConfig(config.getAppId());

                        // The SDK configuration is set on the shared singleton before launch,
                        // using the app id just stored in the launch config.
                        AgoraClassroomSDK.INSTANCE.setConfig(sdkConfig);

                        // The callback receives classroom lifecycle events; all events other than
                        // destruction are ignored.
                        AgoraClassroomSDK.INSTANCE.launch(context, config, value -> {
                            // When the classroom is destroyed, report leaving the section. A
                            // sectionId of 0 skips the report.
                            if (value.getValue() == AgoraEduEvent.AgoraEduEventDestroyed.getValue()) {
                                if (liveSectionId != 0) {
                                    presenter.quit(liveSectionId);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 删除成功
     */
    @Override
    public void deleteSuccess(String orderId) {
        // Removes only the first row with a matching order id. orderId is dereferenced, so it must
        // be non-null; if no row matches, the list is left as it is.
        for (int i = 0; i < studyAdapter.getData().size(); i++) {
            StudyBean bean = studyAdapter.getData().get(i);
            if (orderId.equals(bean.orderId)) {
                studyAdapter.removeAt(i);
                break;
            }
        }
    }

    /**
     * 获取课程回放信息成功
     */
    @Override
    public void getRecordInfoSuccess(int id, RecordInfo bean) {
        // The record type picks the player: 1 opens the simulated-live replay and 2 the recorded
        // replay. Both get the section id and the record info. Any other type opens nothing.
        if (bean.type == 1) { //仿直播
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putSerializable("recordInfo", bean);
            App.launch(context, FakeLiveRecordActivity.class, bundle);
        } else if (bean.type == 2) {  //录播回放
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putSerializable("recordInfo", bean);
            App.launch(context, RecordPlayActivity.class, bundle);
        }
    }

    /**
     * 监听日期的切换及课程的点击
     */
    private final LiveStudyTimeView.DateChangeListener classDateChangeListener = new LiveStudyTimeView.DateChangeListener() {
        @Override
        public void onDateChange(String currentDate) {
            // Only the section strip is reloaded for the new day; the course list does not depend
            // on the date.
            date = currentDate;
            presenter.getMyClassList(date);
        }

        @Override
        public void onToClass(MyClassList.TodayClass data) {
            // status selects the flow: 0 is not started yet, 1 has ended (replay rules apply) and
            // 2 is live now. Other values do nothing.
            if (data.status == 0) {
                showToast("直播未开始");
            } else if (data.status == 1) {
                // An ended section without replay support only shows a toast.
                if (data.isPlayBack == 1) {
                    //支持回放
                    long currentTime = System.currentTimeMillis() / 1000;
                    // currentTime is in seconds, and a bound of 0 means that side of the replay
                    // window is open. The four branches cover both bounds, start only, end only
                    // and neither. For example, with a start of 1000, an end of 2000 and now 2500,
                    // the toast says the replay has ended.
                    if (data.viewStartTime != 0 && data.viewEndTime != 0) {
                        if (currentTime <= data.viewEndTime && currentTime >= data.viewStartTime) {
                            // sectionId is set before the request, so that returning from the
                            // replay makes onResume reload the strip.
                            sectionId = data.id;
                            // A real recorded section needs a generated video (isVideoStatus not
                            // 0) before its replay info is fetched, while a simulated-live section
                            // is fetched directly.
                            if (data.isFake == 0) { //播放录播课
                                if (data.isVideoStatus == 0) {
                                    showToast("回放未生成");
                                } else {
                                    presenter.getRecordInfo(sectionId);
                                }
                            } else { //播放假直播
                                presenter.getRecordInfo(sectionId);
                            }
                        } else if (currentTime > data.viewEndTime) {
                            showToast("回放已结束");
                        } else if (currentTime < data.viewStartTime) {
                            showToast("回放未开始");
                        }
                    } else if (data.viewStartTime != 0) {
                        //只有开始时间
                        if (currentTime >= data.viewStartTime) {
                            //可以回放
                            sectionId = data.id;
                            // Same rule as above, with no upper bound on the window.
                            if (data.isFake == 0) {
                                if (data.isVideoStatus == 0) {
                                    showToast("回放未生成");
                                } else {
                                    presenter.getRecordInfo(sectionId);
                                }
                            } else {
                                presenter.getRecordInfo(sectionId);
                            }
                        } else {
                            showToast("回放未开始");
                        }
                    } else if (data.viewEndTime != 0) {
                        //只有结束时间
                        if (currentTime <= data.viewEndTime) {
                            //可以回放
                            sectionId = data.id;
                            // Same rule as above, with no lower bound on the window.
                            if (data.isFake == 0) {
                                if (data.isVideoStatus == 0) {
                                    showToast("回放未生成");
                                } else {
                                    presenter.getRecordInfo(sectionId);
                                }
                            } else {
                                presenter.getRecordInfo(sectionId);
                            }
                        } else {
                            showToast("回放已结束");
                        }
                    } else {
                        //无时间限制
                        sectionId = data.id;
                        // No window at all: only the video-ready check for real sections remains.
                        if (data.isFake == 0) {
                            if (data.isVideoStatus == 0) {
                                showToast("回放未生成");
                            } else {
                                presenter.getRecordInfo(sectionId);
                            }
                        } else {
                            presenter.getRecordInfo(sectionId);
                        }
                    }
                } else {
                    // isPlayBack other than 1 means the ended section has no replay.
                    showToast("直播已结束");
                }
            } else if (data.status == 2) {
                // A simulated live section opens its player straight away with the section id.
                // sectionId is left unchanged here, so returning from that player does not reload
                // the strip.
                if (data.isFake == 1) { //播放假直播
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.id);
                    App.launch(getContext(), FakeLivePlayActivity.class, bundle);
                } else {
                    // A real live section first needs an access token; getAgoraTokenSuccess then
                    // asks for permissions and enters the classroom.
                    sectionId = data.id;
                    //获取声网token后开启直播
                    presenter.getAgoraToken(sectionId);
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the last opened course's progress for as long as courseId is
        // non-zero; the field is never cleared.
        if (courseId != 0) {
            presenter.getCourseData(courseId);
        }
        // sectionId is cleared first, so the strip is reloaded only once per opened section.
        if (sectionId != 0) {
            sectionId = 0;
            presenter.getMyClassList(date);
        }
    }
}
