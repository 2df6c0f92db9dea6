/*
 * Plays a course section in the player and keeps the section list, discussions and study progress
 * in step with it. initView reads the extras, wires the player callbacks in initPlayer and hands
 * the course to setCourseVideo, which calls startSection. startSection marks the row, reloads the
 * discussions and asks the presenter for a play auth, and getPlayAuthSuccess passes that auth to
 * the player. Changing section goes through the presenter and comes back in refreshCoursePlan, and
 * moving to the next course of a series comes back in getCourseVideo. Both paths end in
 * startSection again. A one-second tick counts watched seconds, which are reported on every change
 * and through onQuit before the screen closes.
 */
package com.zenroza.biosphere.view.course.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.FileUtils;
import com.dorderix.libvideo.bean.SectionBean;
import com.dorderix.libvideo.course.CoursePlayerView;
import com.dorderix.libvideo.view.ChooseSectionDialog;
import com.dorderix.libvideo.view.ChooseSectionView;
import com.dorderix.libvideo.view.SpeedView;
import com.dorderix.libvideo.view.TrackView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.adapter.course.CourseDiscussListAdapter;
import com.zenroza.biosphere.adapter.course.SectionAdapter;
import com.zenroza.biosphere.bean.course.CourseDiscussDetail;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.Discuss;
import com.zenroza.biosphere.bean.course.PlayAuthBean;
import com.zenroza.biosphere.bean.course.RefreshCoursePlan;
import com.zenroza.biosphere.bean.course.SectionDiscussList;
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.CoursePlayContract;
import com.zenroza.biosphere.databinding.LayoutCoursePlayBinding;
import com.zenroza.biosphere.pop.TrackViewPop;
import com.zenroza.biosphere.pop.VideoSpeedPop;
import com.zenroza.biosphere.pop.course.CourseDiscussPop;
import com.zenroza.biosphere.pop.course.CourseDownloadPop;
import com.zenroza.biosphere.pop.course.DiscussDetailCommentPop;
import com.zenroza.biosphere.presenter.course.CoursePlayPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.view.course.pop.CourseFilePop;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 点播课程播放
 * Plays a recorded course section (Aliyun VOD through a play auth) above the course's section list
 * and the section's discussions. Opened by CourseDetailActivity and the study section fragments
 * with "courseVideo" (the section to play and its sibling sections) and "index" (the tapped row); a
 * series course also passes its courses as "seriesCourseStudyBeans" with "courseIndex", so play can
 * go on into the next course.
 * Study progress goes to the server when the section changes and when the screen closes.
 */
public class CoursePlayActivity extends BasicsMVPActivity<CoursePlayPresenter> implements CoursePlayContract.View {
    /** Discussion order: 1 default, 2 newest first. */
    private static final int SORT_DEFAULT = 1;
    private static final int SORT_NEW = 2;
    /**
     * Number of discussions asked for per page, both on the first load and on each load-more.
     */
    private static final int PAGE_SIZE = 10;

    private LayoutCoursePlayBinding binding;
    private CourseVideo courseVideo;
    private CourseVideo.SectionInfo sectionInfo;
    /**
     * Updated in place with clear and addAll, so sectionAdapter keeps pointing at the same list.
     */
    private final List<CourseVideo.Section> sections = new ArrayList<>();
    private SectionAdapter sectionAdapter;
    private CourseDiscussListAdapter discussAdapter;
    /**
     * Row of the playing section in sections; setCourseVideo clamps it, and refreshCoursePlan only
     * sets it after a range check.
     */
    private int currentIndex;
    /**
     * Null outside a series, which makes nextSeriesCourse return null.
     */
    private List<SeriesCourseStudyBean.CourseItem> seriesCourses;
    /**
     * Position of the shown course in seriesCourses; -1 means no series.
     */
    private int courseIndex = -1;
    private int discussSort = SORT_DEFAULT;
    /**
     * Page number of the request in flight. It is reset to 1 by sortDiscuss.
     */
    private int discussPage = 1;
    /**
     * Last page that was answered. Load-more asks for this plus one, so repeated triggers before
     * an answer ask for the same page.
     */
    private int loadedDiscussPage = 1;
    /**
     * Portrait height taken from the layout once, and restored when full screen ends.
     */
    private int playerHeight;
    /**
     * Kept between opens so typed text and picked images survive; set back to null once a post
     * succeeds.
     */
    private CourseDiscussPop courseDiscussPop;
    /**
     * Images picked for the next post; null when none have been picked.
     */
    private List<LocalMedia> localMediaList;
    /**
     * The one landscape dialog open at a time; showLandDialog closes the old one first.
     */
    private ChooseSectionDialog landDialog;

    /** Seconds watched of the current section, counted while the player plays. */
    private long studySeconds;
    /**
     * Bound to the main looper, so the tick runs on the UI thread, where it can ask the player
     * whether it is playing.
     */
    private final Handler studyHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every second for as long as the screen lives. Only seconds in which the
     * player is playing count, so 90 ticks with 30 of them paused add 60.
     */
    private final Runnable studyTick = new Runnable() {
        @Override
        public void run() {
            if (binding.videoView.isPlaying()) {
                studySeconds++;
            }
            studyHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Left empty so no action bar is set up; the player shows the section title itself.
     */
    @Override
    protected void initActionBar() {
    }

    @Override
    protected void bindView() {
        binding = LayoutCoursePlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected CoursePlayPresenter initPresenter() {
        return new CoursePlayPresenter(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        // FLAG_SECURE blocks screenshots and screen recording of the video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The whole screen depends on the section info. Without it the screen closes through
        // super.finish, which skips the progress report that this class's finish would start.
        courseVideo = (CourseVideo) getIntent().getSerializableExtra("courseVideo");
        if (courseVideo == null || courseVideo.sectionInfo == null) {
            super.finish();
            return;
        }
        // Unchecked because the extra is a Serializable; it is a list of series courses, or null
        // for a single course.
        seriesCourses = (List<SeriesCourseStudyBean.CourseItem>) getIntent().getSerializableExtra("seriesCourseStudyBeans");
        courseIndex = getIntent().getIntExtra("courseIndex", -1);

        sectionAdapter = new SectionAdapter(sections);
        binding.rvSection.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSection.setAdapter(sectionAdapter);
        // Tapping a row goes through switchSection, which ignores the row already playing.
        sectionAdapter.setOnItemClickListener((adapter, view, position) -> switchSection(position));

        discussAdapter = new CourseDiscussListAdapter(new ArrayList<>());
        binding.rvDiscuss.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDiscuss.setAdapter(discussAdapter);
        discussAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            discussPage = loadedDiscussPage + 1;
            presenter.getCourseDiscussList(sectionInfo.id, discussSort, discussPage, PAGE_SIZE);
        });
        // Tapping a discussion opens the reply box for it, after the ban check.
        discussAdapter.setOnItemClickListener((adapter, view, position) -> replyDiscuss(discussAdapter.getData().get(position)));
        discussAdapter.setListener(new CourseDiscussListAdapter.OnItemClickListener() {
            @Override
            public void usernameClick(int position, int userId) {
            }

            @Override
            public void onAllCommentClick(int position) {
                replyDiscuss(discussAdapter.getData().get(position));
            }

            @Override
            public void onIvLikeStatusClick(int position) {
                Discuss discuss = discussAdapter.getData().get(position);
                // 1 likes, 2 takes the like back.
                presenter.likeDiscuss(discuss.alikeStatus == 1 ? 2 : 1, discuss.id);
            }
        });
        binding.tvDefault.setOnClickListener(v -> sortDiscuss(SORT_DEFAULT));
        binding.tvNew.setOnClickListener(v -> sortDiscuss(SORT_NEW));
        binding.rtvDiscuss.setOnClickListener(v -> showCourseDiscussPop());
        // Opens the files popup for the current section, using the sectionInfo current at tap time
        // rather than at setup.
        binding.ivFile.setOnClickListener(v -> new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CourseFilePop(context, String.valueOf(sectionInfo.courseId), sectionInfo.id, sectionInfo.pdfData))
                .show());

        // The player has to be wired before setCourseVideo starts playback, and the tick starts
        // last so it counts only from the first section.
        initPlayer();
        setCourseVideo(courseVideo, getIntent().getIntExtra("index", 0));
        studyHandler.postDelayed(studyTick, 1000);
    }

    private void initPlayer() {
        CoursePlayerView player = binding.videoView;
        // Read before any full-screen change, so it holds the layout's portrait height.
        playerHeight = player.getLayoutParams().height;
        player.setKeepScreenOn(true);
        player.setAutoPlay(true);
        // On completion an open landscape dialog is closed and the end tips offer next, previous
        // and replay options according to the current row.
        player.setOnCompletionListener(() -> {
            hideLandDialog();
            player.showComplete(hasNext(), currentIndex > 0, true);
        });
        player.setOutOnTipsViewClickListener(new CoursePlayerView.OnTipsViewClickListener() {
            @Override
            public void onNext() {
                playNext();
            }

            @Override
            public void onPrev() {
                if (currentIndex > 0) {
                    switchSection(currentIndex - 1);
                }
            }

            @Override
            public void onReplay() {
                player.replay();
            }

            @Override
            public void onRetry() {
                // Retry asks for a new play auth instead of reusing the old one.
                playSection();
            }
        });
        player.setOutNextClickListener(this::playNext);
        player.setPortraitClickListener(isLandscape -> setFullScreen(true));
        player.setChangeSmallScreen(() -> setFullScreen(false));
        // Any mode other than Small counts as full screen.
        player.setOrientationChangeListener((from, mode) -> setFullScreen(mode != AliyunScreenMode.Small));
        player.setOutSpeedClickListener(() -> {
            // In landscape a dialog with a speed list stays open and each tap changes speed. In
            // portrait a popup applies the choice and closes.
            if (player.getCurrentMode() == AliyunScreenMode.Full_LAND) {
                SpeedView view = new SpeedView(context);
                view.setSpeed(player.getCurrentSpeedValue());
                view.setOnSpeedClickListener(value -> {
                    view.setSpeed(value);
                    player.changeSpeed(value);
                });
                showLandDialog(view);
            } else {
                VideoSpeedPop pop = new VideoSpeedPop(context, player.getCurrentSpeedValue());
                pop.setListener(value -> {
                    player.changeSpeed(value);
                    pop.dismiss();
                });
                pop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
        player.setOutTrackClickListener(() -> {
            List<TrackInfo> tracks = player.getTrackList();
            // With no track list there is nothing to choose, so the tap does nothing.
            if (tracks == null || tracks.isEmpty()) {
                return;
            }
            TrackInfo current = player.getCurrentTrack();
            if (player.getCurrentMode() == AliyunScreenMode.Full_LAND) {
                TrackView view = new TrackView(context);
                view.setTrackList(tracks);
                if (current != null) {
                    // The current definition is marked so the list shows which quality is playing.
                    view.setTrackDefinition(current.vodDefinition);
                }
                view.setListener(track -> {
                    player.selectTrack(track.definition, track.index);
                    hideLandDialog();
                });
                showLandDialog(view);
            } else {
                TrackViewPop pop = new TrackViewPop(context);
                pop.setTrackList(tracks);
                if (current != null) {
                    pop.setTrackDefinition(current.vodDefinition);
                }
                pop.setListener(track -> {
                    player.selectTrack(track.definition, track.index);
                    pop.dismiss();
                });
                pop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
        player.setOutSectionClickListener(() -> {
            // The player library takes its own SectionBean, so the rows are copied field by field
            // for each opening of the chooser.
            List<SectionBean> beans = new ArrayList<>();
            for (CourseVideo.Section s : sections) {
                beans.add(new SectionBean(s.id, s.title, s.sectionSort, s.duration, s.studyStatus, s.isSelect, s.isTrail));
            }
            ChooseSectionView view = new ChooseSectionView(context);
            view.setData(beans);
            view.updateIndex(currentIndex);
            view.setListener(index -> {
                hideLandDialog();
                // The dialog closes before the switch so it does not stay over the new section.
                switchSection(index);
            });
            showLandDialog(view);
        });
        player.setOutDownloadListener(this::downloadSection);
    }

    /**
     * Shows a course: its title and size, its sections with the one at index (or the one the
     * video belongs to) selected, and plays that section.
     */
    private void setCourseVideo(CourseVideo video, int index) {
        courseVideo = video;
        sectionInfo = video.sectionInfo;
        // The list is refilled in place so the adapter's reference stays valid.
        sections.clear();
        if (video.sections != null) {
            sections.addAll(video.sections);
        }
        // The index is clamped into the list. For example, 7 with five rows becomes 4, and with no
        // rows min gives -1 and max gives 0. A row whose id matches the section being played then
        // overrides it.
        currentIndex = Math.max(0, Math.min(index, sections.size() - 1));
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).id == sectionInfo.id) {
                currentIndex = i;
                break;
            }
        }
        binding.tvCourseTitle.setText(sectionInfo.courseTitle);
        binding.tvCourseSectionNum.setText("共" + sectionInfo.totalSection + "讲");
        // Integer division drops the remainder, so a totalTime of 150 shows 2.
        binding.tvCourseMinutes.setText(sectionInfo.totalTime / 60 + "分钟");
        startSection();
    }

    /**
     * Marks the current row, shows its files button and discussions, asks for the video's size
     * and plays it.
     */
    private void startSection() {
        for (int i = 0; i < sections.size(); i++) {
            CourseVideo.Section s = sections.get(i);
            // Exactly one row ends up selected and watching, and every row's justCompleted flag is
            // cleared.
            s.isSelect = i == currentIndex;
            s.isWatching = i == currentIndex;
            s.justCompleted = false;
        }
        sectionAdapter.notifyDataSetChanged();
        // Counting starts again for the new section; the previous count was already sent by
        // reportProgress.
        studySeconds = 0;
        binding.videoView.setTitle(sectionInfo.title);
        binding.ivFile.setVisibility(sectionInfo.pdfData == null || sectionInfo.pdfData.isEmpty() ? View.GONE : View.VISIBLE);
        // The row index goes with the request so getCourseOrientationSuccess can drop answers for
        // a section that is no longer playing.
        presenter.getVideoOrientation(currentIndex, sectionInfo.id);
        // Sorting with the current order reloads page 1 of the new section's discussions.
        sortDiscuss(discussSort);
        playSection();
    }

    private void playSection() {
        if (TextUtils.isEmpty(sectionInfo.videoId)) {
            // A section with no video id shows a not-uploaded tip that still offers next and
            // previous instead of asking for an auth.
            binding.videoView.showNotUpload(hasNext(), currentIndex > 0, "视频暂未上传");
            return;
        }
        presenter.getPlayAuth(sectionInfo.videoId);
    }

    /**
     * Leaves the current section for the one at position: its progress is reported, then the
     * server moves the study plan on and hands back the section to play.
     */
    private void switchSection(int position) {
        // Rows out of range and the row already playing are ignored, so nothing is reported twice.
        if (position < 0 || position >= sections.size() || position == currentIndex) {
            return;
        }
        // The current section's seconds are sent before the move, because startSection resets the
        // count.
        reportProgress();
        // Both rows go with both ids, and the answer arrives in refreshCoursePlan with the same
        // positions.
        presenter.refreshCoursePlan(currentIndex, position, sections.get(currentIndex).id, sections.get(position).id);
    }

    private boolean hasNext() {
        // The last row still has a next one when the series holds another course with sections.
        return currentIndex + 1 < sections.size() || nextSeriesCourse() != null;
    }

    private void playNext() {
        if (currentIndex + 1 < sections.size()) {
            // Inside a course, next is just the following row.
            switchSection(currentIndex + 1);
            return;
        }
        SeriesCourseStudyBean.CourseItem next = nextSeriesCourse();
        if (next != null) {
            reportProgress();
            // At the end of a course the first section of the next course is asked for. The answer
            // comes to getCourseVideo with courseIndex + 1.
            presenter.getCourseVideo(courseIndex + 1, next.sectionList.get(0).id);
        }
    }

    /**
     * The next course of a series that has sections, or null at the end (or outside a series).
     */
    private SeriesCourseStudyBean.CourseItem nextSeriesCourse() {
        if (seriesCourses == null || courseIndex < 0 || courseIndex + 1 >= seriesCourses.size()) {
            return null;
        }
        SeriesCourseStudyBean.CourseItem next = seriesCourses.get(courseIndex + 1);
        // A next course without sections ends the chain, and the courses after it are not looked
        // at.
        return next.sectionList == null || next.sectionList.isEmpty() ? null : next;
    }

    private void reportProgress() {
        // The position is divided by 1000 here, and getPlayAuthSuccess multiplies the saved value
        // by 1000 to seek, so the server keeps it in whole seconds.
        presenter.courseView(sectionInfo.courseId, sectionInfo.id, studySeconds, binding.videoView.getCurrentPosition() / 1000);
        studySeconds = 0;
    }

    private void setFullScreen(boolean full) {
        ViewGroup.LayoutParams lp = binding.videoView.getLayoutParams();
        // Full screen fills the parent, and leaving it restores the saved portrait height.
        lp.height = full ? ViewGroup.LayoutParams.MATCH_PARENT : playerHeight;
        binding.videoView.setLayoutParams(lp);
        int visibility = full ? View.GONE : View.VISIBLE;
        for (int i = 0; i < binding.llParent.getChildCount(); i++) {
            View child = binding.llParent.getChildAt(i);
            // Every sibling of the player in llParent is hidden in full screen and shown again
            // afterwards.
            if (child != binding.videoView) {
                child.setVisibility(visibility);
            }
        }
        if (full && binding.videoView.getCurrentMode() == AliyunScreenMode.Full_LAND) {
            // Only landscape full screen turns the device, and leaving full screen always forces
            // portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (!full) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The files button is set again by the same rule as in startSection, so it is shown
            // only when the section has files.
            binding.ivFile.setVisibility(sectionInfo.pdfData == null || sectionInfo.pdfData.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void showLandDialog(View view) {
        // Any dialog already open is closed first, so only one landscape dialog is open at a time.
        hideLandDialog();
        landDialog = new ChooseSectionDialog(context);
        landDialog.setContentView(view);
        landDialog.show();
    }

    private void hideLandDialog() {
        if (landDialog != null && landDialog.isShowing()) {
            landDialog.dismiss();
        }
    }

    /**
     * Adds the current section's video to the user's downloads (saved under the user's own folder)
     * and offers the way to all downloads.
     */
    private void downloadSection() {
        if (TextUtils.isEmpty(sectionInfo.videoId)) {
            showToast("视频暂未上传");
            return;
        }
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(getApplicationContext());
        // Downloads go into a folder named by the user id under the app's directory, so each
        // account on the device keeps its own cache.
        manager.setDownloadDir(FileUtils.getDir(getApplicationContext()) + UserUtil.getUserId(context) + File.separator + GlobalPlayerConfig.DOWNLOAD_DIR_PATH);
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(sectionInfo.videoId);
        info.setTitle(sectionInfo.title);
        info.setTvId(String.valueOf(sectionInfo.courseId));
        info.setTvName(sectionInfo.courseTitle);
        info.setUserId(String.valueOf(UserUtil.getUserId(context)));
        // The quality is the definition of the playing track, or empty when no track has been
        // chosen.
        info.setQuality(binding.videoView.getCurrentTrack() == null ? "" : binding.videoView.getCurrentTrack().vodDefinition);
        manager.startDownload(info);
        showToast("已加入缓存");
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CourseDownloadPop(context))
                .show();
    }

    private void sortDiscuss(int sort) {
        // Changing or repeating the order always starts again at page 1, which is how every post,
        // reply and like reloads the list.
        discussSort = sort;
        discussPage = 1;
        binding.tvDefault.setSelected(sort == SORT_DEFAULT);
        binding.tvNew.setSelected(sort == SORT_NEW);
        presenter.getCourseDiscussList(sectionInfo.id, discussSort, discussPage, PAGE_SIZE);
    }

    /**
     * Runs action unless the user is banned from posting, in which case the ban is shown.
     */
    private void whenNotBanned(Runnable action) {
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> value) {
                // Status 1 means banned, and the dialog shows the ban time instead of running the
                // action.
                if (value.getData() != null && value.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                } else {
                    action.run();
                }
            }
        });
    }

    private void replyDiscuss(Discuss discuss) {
        whenNotBanned(() -> {
            DiscussDetailCommentPop pop = new DiscussDetailCommentPop(context, discuss.userName);
            pop.setListener(content -> {
                // An empty reply shows a toast and leaves the popup open with nothing sent.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入讨论内容");
                    return;
                }
                pop.dismiss();
                // Type 2 is a reply, sent with the discussion's id as parent and no images.
                presenter.addCourseDiscuss(sectionInfo.courseId, sectionInfo.id, 2, discuss.id, content, null);
            });
            new XPopup.Builder(context)
                    .autoOpenSoftInput(true)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(pop)
                    .show();
        });
    }

    private void showCourseDiscussPop() {
        whenNotBanned(() -> {
            // The compose popup is kept until a post succeeds, so typed text and chosen images
            // survive closing it.
            if (courseDiscussPop != null) {
                courseDiscussPop.show();
                return;
            }
            courseDiscussPop = new CourseDiscussPop(context);
            courseDiscussPop.setListener(new CourseDiscussPop.OnCourseDiscussPopEventListener() {
                @Override
                public void onSendCourseDiscussClick(String content) {
                    List<String> paths = new ArrayList<>();
                    if (localMediaList != null) {
                        for (LocalMedia media : localMediaList) {
                            // Each picked item is turned into a file path before the path list
                            // becomes files.
                            paths.add(AndroidFileUtils.getFilePathFromLocalMedia(context, media));
                        }
                    }
                    List<File> files = ImageToFileUtils.toFileLists(paths);
                    // A post needs either text or at least one image.
                    if (TextUtils.isEmpty(content) && files.isEmpty()) {
                        showToast("请输入评论内容或插入图片");
                        return;
                    }
                    // Type 1 is a new discussion with no parent and the chosen images.
                    presenter.addCourseDiscuss(sectionInfo.courseId, sectionInfo.id, 1, null, content, files);
                }

                @Override
                public void onAddImage() {
                    // The current selection goes back to the picker, so picking again edits it, up
                    // to nine images.
                    PictureSelectUtil.selectPhotoOrNull(context, localMediaList, 9, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            localMediaList = result;
                            // The popup shows how many images are attached; a null result counts
                            // as none.
                            courseDiscussPop.setImageSize(result == null ? 0 : result.size());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
            new XPopup.Builder(context)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(false)
                    .asCustom(courseDiscussPop)
                    .show();
        });
    }

    @Override
    public void getPlayAuthSuccess(String vid, PlayAuthBean item) {
        // A late answer for a section that is no longer playing is dropped.
        if (!TextUtils.equals(vid, sectionInfo.videoId) || item == null) {
            return;
        }
        // The auth is built from the vid of the answer, which the check above has already matched
        // to the current section.
        VidAuth auth = new VidAuth();
        auth.setRegion(GlobalPlayerConfig.mRegion);
        auth.setVid(vid);
        auth.setPlayAuth(item.playAuth);
        binding.videoView.setAuthInfo(auth);
        // Resume where the user left the section.
        if (sectionInfo.viewDuration > 0 && sectionInfo.viewDuration < sectionInfo.duration) {
            // A viewDuration of 120 with a duration of 600 resumes at 120000. A section already
            // watched to its end starts from the beginning instead.
            binding.videoView.seekTo(sectionInfo.viewDuration * 1000);
        }
    }

    @Override
    public void getPlayAuthError(String vid) {
        // Errors for a section that is no longer playing are ignored, like late successes.
        if (TextUtils.equals(vid, sectionInfo.videoId)) {
            binding.videoView.showErrorTipView("获取视频播放地址错误,请重试~");
        }
    }

    @Override
    public void getCourseVideo(int position, CourseVideo item) {
        // An empty answer leaves the current course playing.
        if (item == null || item.sectionInfo == null) {
            return;
        }
        courseIndex = position;
        // Index 0 is only a starting point; setCourseVideo moves to the row that matches the
        // returned section.
        setCourseVideo(item, 0);
    }

    @Override
    public void getCourseVideoSuccess(int position, CourseVideo item) {
        getCourseVideo(position, item);
    }

    @Override
    public void needSignUp() {
        showToast("请先报名该课程");
    }

    @Override
    public void refreshCoursePlan(int nowPosition, int nextPosition, RefreshCoursePlan item) {
        // The answer is dropped when it has no section or the target row is gone.
        if (item == null || item.sectionInfo == null || nextPosition < 0 || nextPosition >= sections.size()) {
            return;
        }
        // The row just left takes the plan and study status the server returns for it.
        if (item.yetStudySection != null && nowPosition >= 0 && nowPosition < sections.size()) {
            CourseVideo.Section done = sections.get(nowPosition);
            done.plan = item.yetStudySection.plan;
            done.studyStatus = item.yetStudySection.studyStatus;
        }
        // The position and the section info change together before startSection, which reads both.
        currentIndex = nextPosition;
        sectionInfo = item.sectionInfo;
        startSection();
    }

    @Override
    public void getCourseOrientationSuccess(int size, int position) {
        // Size 1 is a landscape video; any other size is portrait.
        if (position == currentIndex) {
            // Only answers for the row still playing are applied.
            binding.videoView.setVideoOrientation(size != 1);
        }
    }

    @Override
    public void getCourseDiscussListSuccess(SectionDiscussList item) {
        // The page counts as loaded even for an empty answer, so the next load-more moves on and
        // the spinner stops.
        loadedDiscussPage = discussPage;
        discussAdapter.getLoadMoreModule().loadMoreComplete();
        if (item == null) {
            return;
        }
        List<Discuss> list = item.list == null ? new ArrayList<>() : item.list;
        // Page 1 replaces the list and later pages are appended.
        if (item.page <= 1) {
            discussAdapter.setNewInstance(new ArrayList<>(list));
        } else {
            discussAdapter.addData(list);
        }
        binding.tvCommentNum.setText(item.count + "条讨论");
        // Loading stops once the list holds count items. For example, 23 discussions in pages of
        // 10 end after the third page.
        if (discussAdapter.getData().size() >= item.count) {
            discussAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public void addCourseDiscussSuccess(Discuss item) {
        if (courseDiscussPop != null) {
            // A successful post drops the kept popup and its images, so the next compose starts
            // empty.
            courseDiscussPop.dismiss();
            courseDiscussPop = null;
        }
        localMediaList = null;
        sortDiscuss(discussSort);
    }

    @Override
    public void addDiscussReplySuccess(CourseDiscussDetail.Comment item, int discussId) {
        sortDiscuss(discussSort);
    }

    @Override
    public void addReplyCommentSuccess(CourseDiscussDetail.Comment item, int discussId) {
        sortDiscuss(discussSort);
    }

    @Override
    public void getCourseDiscussInfoSuccess(CourseDiscussDetail item) {
    }

    @Override
    public void likeDiscussSuccess(int alikeStatus) {
        // Likes are not patched into the row; the first page is loaded again.
        sortDiscuss(discussSort);
    }

    @Override
    public void likePopDiscussSuccess(int alikeStatus) {
        sortDiscuss(discussSort);
    }

    @Override
    public void likePopSuccess(int alikeStatus) {
        sortDiscuss(discussSort);
    }

    @Override
    public void onDiscussReplySuccess() {
        sortDiscuss(discussSort);
    }

    @Override
    public void onDiscussDelSuccess() {
        sortDiscuss(discussSort);
    }

    @Override
    public void freeBuySuccess(String orderNo) {
        // After a free course is taken, the play auth is asked for again.
        playSection();
    }

    @Override
    public void buyFreeCourseSuccess(int courseId, String orderNo) {
        playSection();
    }

    @Override
    public void onQuitSuccess() {
        // The answer to the quit report is what actually closes the screen.
        super.finish();
    }

    /**
     * Closing first reports the study progress; the screen closes once the report is answered
     * (onQuitSuccess), whether it was accepted or not.
     */
    @Override
    public void finish() {
        if (sectionInfo == null) {
            super.finish();
            return;
        }
        // The current section's seconds and position are sent; the screen stays open until
        // onQuitSuccess.
        presenter.onQuit(sectionInfo.courseId, sectionInfo.id, studySeconds, binding.videoView.getCurrentPosition() / 1000);
    }

    @Override
    public void onBackPressed() {
        // In full screen, back returns to the small player instead of leaving.
        if (binding.videoView.getCurrentMode() != AliyunScreenMode.Small) {
            binding.videoView.changeScreenMode(AliyunScreenMode.Small, false);
            setFullScreen(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player follows the activity lifecycle so it pauses and resumes with the screen.
        binding.videoView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.videoView.onStop();
    }

    @Override
    protected void onDestroy() {
        // The tick is removed so the handler stops reposting it and no longer holds the activity,
        // the dialog is closed before its window goes, and the player is released.
        studyHandler.removeCallbacks(studyTick);
        hideLandDialog();
        binding.videoView.onDestroy();
        super.onDestroy();
    }
}
