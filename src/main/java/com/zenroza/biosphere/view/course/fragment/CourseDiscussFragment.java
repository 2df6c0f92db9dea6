/*
 * Shows a course's discussion list and handles posting, replying, liking, copying, reporting and
 * deleting through popups. Pages come from presenter.getStudyInfo and arrive in
 * getCourseDiscussListSuccess. Page 1 replaces the list and pins the viewer's own discuss at the
 * top. Later pages are appended after dropping ids already shown. The fields current and
 * loadedPage track paging, discussId tracks which thread the detail popup shows, and
 * localMediaList holds images picked for a new post. Every posting path first asks getBannedInfo
 * and opens the input only when the status is not 1. The first fetch waits for the first onResume,
 * after init has built the adapter.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.course.CourseDiscussListAdapter;
import com.zenroza.biosphere.bean.course.CourseDiscussDetail;
import com.zenroza.biosphere.bean.course.Discuss;
import com.zenroza.biosphere.bean.course.StudyDiscussInfo;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.course.CourseDiscussContract;
import com.zenroza.biosphere.databinding.FragmentCourseDiscussBinding;
import com.zenroza.biosphere.diff.DiscussDiffCallback;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.course.CourseDiscussLongClickPop;
import com.zenroza.biosphere.pop.course.CourseDiscussPop;
import com.zenroza.biosphere.pop.course.DiscussDetailCommentPop;
import com.zenroza.biosphere.pop.course.DiscussDetailPop;
import com.zenroza.biosphere.presenter.course.CourseDiscussPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import ezy.ui.layout.LoadingLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The presenter's callbacks land in the overridden contract methods below, which update the
 * adapter rows and the open popups in place.
 */
public class CourseDiscussFragment extends StatusFragment<CourseDiscussPresenter> implements CourseDiscussContract.View {

    private FragmentCourseDiscussBinding binding;
    /**
     * Initial backing list handed to the adapter; all later reads and writes go through
     * courseDiscussListAdapter.getData(), setDiffNewData and addData.
     */
    private final List<Discuss> sectionDiscussList = new ArrayList<>();
    private CourseDiscussListAdapter courseDiscussListAdapter;
    /**
     * Set to false after the first onResume, so only the first resume triggers a page-1 fetch.
     */
    private boolean isFirst = true;
    /**
     * Page number of the request in flight; set to 1 for reloads and to loadedPage + 1 for
     * load-more.
     */
    private int current = 1;
    /**
     * Last page whose response arrived, copied from current on success; if page 3 fails,
     * loadedPage stays 2 and the next load-more asks for 3 again.
     */
    private int loadedPage = 1;
    private final int pageSize = 10;
    /**
     * Popup for writing a new top-level discuss; it is reused across shows and only destroyed and
     * nulled after a successful post.
     */
    private CourseDiscussPop courseDiscussPop;


    private int courseId;
    /**
     * When this holds -1, every getStudyInfo call passes null instead of an id.
     */
    private int myCommentId = -1;
    private LinearLayoutManager layoutManager;
    /**
     * Images picked for the pending new discuss; null or empty means a text-only post, and it is
     * reset to null after a successful post.
     */
    private List<LocalMedia> localMediaList;
    private CourseDiscussLongClickPop courseDiscussLongClickPop;
    private DiscussDetailCommentPop discussDetailCommentPop;
    private DiscussDetailPop discussDetailPop;
    private DeleteWarnPop deleteWarnPop;
    /**
     * Id of the discuss whose detail popup was last opened; used when the popup asks for more
     * comments and when it reloads after a reply is deleted.
     */
    private int discussId;

    /**
     * Packs both ids into the arguments Bundle under the keys that init reads back.
     */
    public static CourseDiscussFragment newInstance(int courseId, int commentId) {
        CourseDiscussFragment courseDiscussFragment = new CourseDiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putInt("commentId", commentId);
        courseDiscussFragment.setArguments(bundle);
        return courseDiscussFragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCourseDiscussBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Without arguments it returns before building anything; otherwise it reads the ids, sets up
     * the RecyclerView and wires every list listener before attaching the adapter.
     */
    @Override
    protected void init() {
        if (getArguments() == null) {
            return;
        }
        courseId = getArguments().getInt("courseId");
        myCommentId = getArguments().getInt("commentId");

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerview.setLayoutManager(layoutManager);
        courseDiscussListAdapter = new CourseDiscussListAdapter(sectionDiscussList);
        // The divider starts 48dp in from the leading edge and is 4dp thick, both converted to
        // pixels for this context.
        new DividerBuilder(context)
                .insetStart(CommonUtil.dip2px(context, 48.0F))
                .drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(context, 4.0F))
                .build()
                .addTo(binding.recyclerview);

        // Long-pressing a row opens an action popup; isMainDiscuss is true only when the row's
        // author id equals the logged-in user's id.
        courseDiscussListAdapter.setOnItemLongClickListener((adapter, view, i) -> {
            final Discuss discuss = courseDiscussListAdapter.getData().get(i);
            boolean isMainDiscuss = discuss.userId == UserUtil.getUserId(context);

            courseDiscussLongClickPop = new CourseDiscussLongClickPop(context, isMainDiscuss, discuss.id, discuss.content);
            courseDiscussLongClickPop.setListener(new CourseDiscussLongClickPop.CourseDiscussLongClickEventListener() {
                @Override
                public void onLongClickReply() {
                    // The ban check runs before the reply input opens; status 1 shows the banned
                    // dialog with the returned time, and any other status opens the input.
                    presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<BannedInfo> value) {
                            if (value.getData().getStatus() == 1) {
                                CommonUtil.showBannedDialog(context, value.getData().getTime());
                            } else {
                                discussDetailCommentPop = new DiscussDetailCommentPop(context, discuss.userName);
                                discussDetailCommentPop.setListener(content -> {
                                    if (TextUtils.isEmpty(content)) {
                                        showToast("请输入讨论内容");
                                        return;
                                    }
                                    // Replies here always pass the long-pressed row's id as the
                                    // parent and the values 0 and 2 unchanged.
                                    presenter.addCourseDiscuss(courseId, 0, 2, discuss.id, content, null);
                                });
                                new XPopup.Builder(context)
                                        .autoOpenSoftInput(true)
                                        .moveUpToKeyboard(true)
                                        .isViewMode(true)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(discussDetailCommentPop)
                                        .show();
                            }
                        }
                    });
                }

                @Override
                public void onLongClickCopy(String content) {
                    CopyUtils.putTextIntoClip(context, content, () -> {
                        showToast("复制成功");
                    });
                }

                @Override
                public void onReport(int id) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sourceId", id);
                    bundle.putInt("type", 15);
                    App.launch(context, ReportActivity.class, bundle);
                }

                @Override
                public void onDiscussDel(int id) {
                    // One DeleteWarnPop is created lazily and shared with the detail popup's reply
                    // deletion; each use replaces its click listener, so it deletes the id from
                    // the latest request.
                    if (deleteWarnPop == null) {
                        deleteWarnPop = new DeleteWarnPop(context);
                    }
                    deleteWarnPop.setDeleteOnClickListener(() -> {
                        presenter.delComment(7, 1, id);
                    });
                    deleteWarnPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            });
            new XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(courseDiscussLongClickPop)
                    .show();
            // Returning true consumes the long press so the item click listener does not also
            // fire.
            return true;
        });

        // A plain tap runs the same ban check as a long-press reply; the row is looked up by the
        // captured position only after the ban response arrives.
        courseDiscussListAdapter.setOnItemClickListener((adapter, view, position) -> {
            presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                @Override
                protected void success(BasicsResponse<BannedInfo> value) {
                    if (value.getData().getStatus() == 1) {
                        CommonUtil.showBannedDialog(context, value.getData().getTime());
                    } else {
                        Discuss discuss = courseDiscussListAdapter.getData().get(position);
                        discussDetailCommentPop = new DiscussDetailCommentPop(context, discuss.userName);
                        discussDetailCommentPop.setListener(content -> {
                            if (TextUtils.isEmpty(content)) {
                                showToast("请输入讨论内容");
                                return;
                            }
                            presenter.addCourseDiscuss(courseId, 0, 2, discuss.id, content, null);
                        });
                        new XPopup.Builder(context)
                                .autoOpenSoftInput(true)
                                .moveUpToKeyboard(true)
                                .isViewMode(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(discussDetailCommentPop)
                                .show();
                    }
                }
            });
        });

        // setDiffNewData in getCourseDiscussListSuccess diffs against the current rows with this
        // callback instead of rebinding the whole list.
        courseDiscussListAdapter.setDiffCallback(new DiscussDiffCallback());
        courseDiscussListAdapter.setListener(new CourseDiscussListAdapter.OnItemClickListener() {
            @Override
            public void usernameClick(int position, int userId) {
                UserCenterActivity.start(context, userId);
            }

            // Opens the thread popup for the tapped row and fetches the first 10 of its comments,
            // which getCourseDiscussInfoSuccess hands to the popup.
            @Override
            public void onAllCommentClick(int position) {
                Discuss object = courseDiscussListAdapter.getData().get(position);
                discussDetailPop = new DiscussDetailPop(context);
                discussDetailPop.setListener(new DiscussDetailPop.DiscussDetailPopEventListener() {
                    @Override
                    public void onLoadMore(int page, int pageSize) {
                        // Uses the field discussId set when the popup was opened, not a value
                        // passed by the popup.
                        presenter.getCourseDiscussInfo(discussId, page, pageSize);
                    }

                    @Override
                    public void onSendCommentReplyClick(int discussId, int status, String userName) {
                        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                            @Override
                            protected void success(BasicsResponse<BannedInfo> value) {
                                if (value.getData().getStatus() == 1) {
                                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                                } else {
                                    discussDetailCommentPop = new DiscussDetailCommentPop(context, userName);
                                    discussDetailCommentPop.setListener(content -> {
                                        if (TextUtils.isEmpty(content)) {
                                            showToast("请输入讨论内容");
                                            return;
                                        }
                                        presenter.addCourseDiscuss(courseId, 0, status, discussId, content, null);
                                    });
                                    new XPopup.Builder(getContext())
                                            .autoOpenSoftInput(true)
                                            .moveUpToKeyboard(true)
                                            .isViewMode(true)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(discussDetailCommentPop)
                                            .show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onLongClickCopy(String content) {
                        CopyUtils.putTextIntoClip(context, content, () -> {
                            showToast("复制成功");
                        });
                    }

                    @Override
                    public void onReport(int id) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("sourceId", id);
                        bundle.putInt("type", 15);
                        App.launch(context, ReportActivity.class, bundle);
                    }

                    @Override
                    public void onPraiseOneAnswerClick(int discussId, int alikeStatus) {
                        // Liking an item inside the popup; the result comes back in
                        // likePopSuccess.
                        presenter.likePop(alikeStatus, discussId);
                    }

                    // 帖子点赞
                    @Override
                    public void onPraiseComment(int discussId, int alikeStatus) {
                        // The result comes back in likePopDiscussSuccess, which touches only the
                        // popup.
                        presenter.likePopDiscuss(alikeStatus, discussId);
                    }

                    @Override
                    public void onDiscussReplyDel(int id) {
                        if (deleteWarnPop == null) {
                            deleteWarnPop = new DeleteWarnPop(context);
                        }
                        deleteWarnPop.setDeleteOnClickListener(() -> {
                            presenter.delComment(7, 2, id);
                        });
                        deleteWarnPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onUsernameClick(int userId) {
                        UserCenterActivity.start(context, userId);
                    }
                });
                new XPopup.Builder(context)
                        .hasStatusBar(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(discussDetailPop)
                        .show();
                // Recorded after the popup is shown; later load-more and reload calls from the
                // popup read this field.
                discussId = object.id;
                presenter.getCourseDiscussInfo(object.id, 1, 10);
            }

            @Override
            public void onIvLikeStatusClick(int position) {
                // Toggles the like: a row with alikeStatus 1 sends 2, and any other value sends 1.
                Discuss object = courseDiscussListAdapter.getData().get(position);
                presenter.likeDiscuss(object.alikeStatus == 1 ? 2 : 1, object.id);
            }
        });

        courseDiscussListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // current is set to the page after the last one loaded, so a failed request is asked
            // for again.
            current = loadedPage + 1;
            presenter.getStudyInfo(courseId, current, pageSize, myCommentId == -1 ? null : myCommentId);
        });

        // The adapter is attached only after its diff callback and all listeners are set.
        binding.recyclerview.setAdapter(courseDiscussListAdapter);
    }

    @Override
    protected CourseDiscussPresenter initPresenter() {
        return new CourseDiscussPresenter(context);
    }

    /**
     * Marks the page as loaded, ends the load-more spinner and passes course info and notice to
     * the host activity when it is a CourseStudyActivity.
     */
    @Override
    public void getCourseDiscussListSuccess(StudyDiscussInfo studyDiscussInfo, Integer commentId) {
        loadedPage = current;
        courseDiscussListAdapter.getLoadMoreModule().loadMoreComplete();
        FragmentActivity activity = getActivity();
        if (activity instanceof CourseStudyActivity) {
            ((CourseStudyActivity) activity).setStudyInfo(studyDiscussInfo.courseInfo, studyDiscussInfo.courseNotice);
        }
        List<Discuss> discussList = studyDiscussInfo.discussList.list;
        Discuss myDiscuss = studyDiscussInfo.discussList.discuss;

        //第一页加载
        if (studyDiscussInfo.discussList.page == 1) {
            if (discussList != null && !discussList.isEmpty()) {
                if (myDiscuss != null) {
                    for (int i = 0; i < discussList.size(); i++) {
                        if (discussList.get(i).id == myDiscuss.id) {
                            discussList.remove(i);
                            break;
                        }
                    }
                    // The own discuss is inserted even when the page did not contain it, so it
                    // always heads page 1 when the server returns one.
                    discussList.add(0, myDiscuss);
                    courseDiscussListAdapter.setDiffNewData(discussList);
                }else{
                    courseDiscussListAdapter.setDiffNewData(discussList);
                }
            }else{
                // An empty page still shows the own discuss alone if there is one; only with
                // neither does the list clear and the empty view show.
                if (myDiscuss != null) {
                    courseDiscussListAdapter.setDiffNewData(Collections.singletonList(myDiscuss));
                }else{
                    courseDiscussListAdapter.setDiffNewData(new ArrayList<>());
                    showViewEmpty();
                }
            }
        } else {//加载更多
            // Later pages drop the own discuss, because page 1 already pinned it, and then skip
            // every id already in the adapter. Example: rows {8, 5, 3} and page 2 [3, 9] append
            // only 9.
            if (discussList != null && !discussList.isEmpty()) {

                if (myDiscuss != null) {
                    for (int i = 0; i < discussList.size(); i++) {
                        if (discussList.get(i).id == myDiscuss.id) {
                            discussList.remove(i);
                            break;
                        }
                    }
                }
                Set<Integer> idSet = new HashSet<>();
                for (int i = 0; i < courseDiscussListAdapter.getData().size(); i++) {
                    idSet.add(courseDiscussListAdapter.getData().get(i).id);
                }
                List<Discuss> uniqueDiscussList = new ArrayList<>();
                for (int i = 0; i < discussList.size(); i++) {
                    Discuss discuss = discussList.get(i);
                    if (!idSet.contains(discuss.id)) {
                        uniqueDiscussList.add(discuss);
                    }
                }
                courseDiscussListAdapter.addData(uniqueDiscussList);
            }
        }

        // Load-more stops once the adapter holds at least the server's count; with count 12,
        // loading the 12th row ends paging.
        if (courseDiscussListAdapter.getData().size() >= studyDiscussInfo.discussList.count) {
            courseDiscussListAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Reloads from page 1; loadedPage is only updated when the response arrives.
     */
    public void onRefresh() {
        current = 1;
        presenter.getStudyInfo(courseId, current, pageSize, myCommentId == -1 ? null : myCommentId);
    }

    /**
     * Same request as the adapter's load-more listener: it asks for the page after the last one
     * that loaded.
     */
    public void onLoadMore() {
        current = loadedPage + 1;
        presenter.getStudyInfo(courseId, current, pageSize, myCommentId == -1 ? null : myCommentId);
    }

    /**
     * Dropped if the detail popup was never opened.
     */
    @Override
    public void getCourseDiscussInfoSuccess(CourseDiscussDetail courseDiscussDetail) {
        if (discussDetailPop != null) {
            discussDetailPop.setData(courseDiscussDetail);
        }
    }

    /**
     * Prepends the new discuss, leaves the empty view, scrolls to the top, then destroys the
     * compose popup so the next showCourseDiscussPop builds a fresh one, and clears the picked
     * images.
     */
    @Override
    public void addCourseDiscussSuccess(Discuss discuss) {
        showViewContent();
        courseDiscussListAdapter.addData(0, discuss);
        binding.recyclerview.scrollToPosition(0);
        if (courseDiscussPop != null) {
            courseDiscussPop.destroy();
            courseDiscussPop = null;
        }
        localMediaList = null;
    }

    @Override
    public void addDiscussReplySuccess(CourseDiscussDetail.Comment comment, int discussId) {
        if (discussDetailPop != null && discussDetailPop.isShow()) {
            discussDetailPop.addData(comment);
        }
        List<Discuss> data = courseDiscussListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Discuss discuss = data.get(i);
            if (discuss.id == discussId) {
                if (discuss.twoDiscuss == null) {
                    discuss.twoDiscuss = new Discuss.TwoDiscuss();
                }
                discuss.twoDiscuss.userName = comment.userName;
                discuss.twoDiscuss.id = comment.id;
                discuss.twoDiscuss.userId = comment.userId;
                discuss.twoDiscuss.content = comment.content;
                discuss.twoDiscuss.headImg = comment.headImg;
                discuss.twoDiscuss.identity = comment.identity;
                discuss.commentNum += 1;
                courseDiscussListAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * A reply to a comment only bumps the parent row's commentNum; the row's preview reply is left
     * as is.
     */
    @Override
    public void addReplyCommentSuccess(CourseDiscussDetail.Comment comment, int discussId) {
        if (discussDetailPop != null && discussDetailPop.isShow()) {
            discussDetailPop.addData(comment);
        }
        List<Discuss> data = courseDiscussListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Discuss discuss = data.get(i);
            if (discuss.id == discussId) {
                discuss.commentNum += 1;
                courseDiscussListAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    // 帖子点赞 1:点赞 2:取消点赞
    @Override
    public void likeDiscussSuccess(int discussId, int alikeStatus) {
        for (int i = 0; i < courseDiscussListAdapter.getData().size(); i++) {
            Discuss discuss = courseDiscussListAdapter.getData().get(i);
            if (discuss.id == discussId) {
                if (alikeStatus == 1) {
                    discuss.alikeStatus = 1;
                    discuss.likeNum += 1;
                } else {
                    discuss.alikeStatus = 0;
                    discuss.likeNum -= 1;
                }
                courseDiscussListAdapter.notifyItemChanged(i, "alike_status");
                break;
            }
        }
    }

    // 弹窗内点赞 1:点赞 2:取消点赞
    @Override
    public void likePopSuccess(int commentId, int alikeStatus) {
        if (discussDetailPop != null && discussDetailPop.isShow()) {
            discussDetailPop.setPopLikeStatus(alikeStatus);
        }

        for (int i = 0; i < courseDiscussListAdapter.getData().size(); i++) {
            Discuss discuss = courseDiscussListAdapter.getData().get(i);
            if (discuss.id != commentId) {
                continue;
            }
            if (alikeStatus == 1) {
                discuss.alikeStatus = 1;
                discuss.likeNum += 1;
            } else {
                discuss.alikeStatus = 0;
                discuss.likeNum -= 1;
            }
            courseDiscussListAdapter.notifyItemChanged(i, "alike_status");
        }
    }

    // 弹窗内评论点赞 1:点赞 2:取消点赞
    @Override
    public void likePopDiscussSuccess(int alikeStatus) {
        if (discussDetailPop != null && discussDetailPop.isShow()) {
            discussDetailPop.setLikeStatus(alikeStatus);
        }
    }

    /**
     * Rather than removing the row locally, reloads page 1, whose setDiffNewData replaces the
     * whole list.
     */
    @Override
    public void onDiscussDelSuccess() {
        current = 1;
        presenter.getStudyInfo(courseId, current, pageSize, myCommentId == -1 ? null : myCommentId);
    }

    /**
     * If the thread popup is showing, its first 10 comments for discussId are fetched again, and
     * then the main list reloads from page 1 so the counts refresh.
     */
    @Override
    public void onDiscussReplyDelSuccess() {
        if (discussDetailPop != null && discussDetailPop.isShow()) {
            presenter.getCourseDiscussInfo(discussId, 1, 10);
        }
        current = 1;
        presenter.getStudyInfo(courseId, current, pageSize, myCommentId == -1 ? null : myCommentId);
    }

    /**
     * Public entry for writing a new discuss; after the ban check it builds the compose popup once
     * and only re-shows it on later calls.
     */
    public void showCourseDiscussPop() {
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> value) {
                if (value.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                } else {
                    if (courseDiscussPop == null) {
                        courseDiscussPop = new CourseDiscussPop(context);
                        courseDiscussPop.setListener(new CourseDiscussPop.OnCourseDiscussPopEventListener() {
                            @Override
                            public void onSendCourseDiscussClick(String content) {
                                // Picked media are turned into file paths and then Files; posting
                                // is refused only when both the text and the file list are empty.
                                List<String> list = new ArrayList<>();
                                if (localMediaList != null) {
                                    for (int i = 0; i < localMediaList.size(); i++) {
                                        list.add(AndroidFileUtils.getFilePathFromLocalMedia(getActivity(), localMediaList.get(i)));
                                    }
                                }
                                List<File> toFileLists = ImageToFileUtils.toFileLists(list);
                                if (TextUtils.isEmpty(content) && toFileLists.isEmpty()) {
                                    ToastUtils.show("请输入评论内容或插入图片");
                                    return;
                                }
                                // A top-level post passes null as the parent id, 1 as the status
                                // and the image files.
                                presenter.addCourseDiscuss(courseId, 0, 1, null, content, toFileLists);
                            }

                            @Override
                            public void onAddImage() {
                                // Passes the current selection and a limit of 9; the callback
                                // replaces localMediaList with the result and shows its size,
                                // counting null as 0.
                                PictureSelectUtil.selectPhotoOrNull(context, localMediaList, 9, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        localMediaList = result;
                                        int size = localMediaList == null ? 0 : localMediaList.size();
                                        courseDiscussPop.setImageSize(size);
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancelling the picker clears the selection and resets
                                        // the popup's image count to 0.
                                        localMediaList = new ArrayList<>();
                                        courseDiscussPop.setImageSize(0);
                                    }
                                });
                            }
                        });
                        // isDestroyOnDismiss(false) keeps the popup alive after dismissal, which
                        // the else branch below relies on when it calls show() again.
                        new XPopup.Builder(context)
                                .hasStatusBar(true)
                                .moveUpToKeyboard(true)
                                .isViewMode(false)
                                .isDestroyOnDismiss(false)
                                .asCustom(courseDiscussPop)
                                .show();
                    } else {
                        courseDiscussPop.show();
                    }
                }
            }
        });
    }

    /**
     * The first fetch waits for the first resume, so the arguments and adapter from init exist;
     * later resumes do not reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            current = 1;
            presenter.getStudyInfo(courseId, current, pageSize, myCommentId == -1 ? null : myCommentId);
            isFirst = false;
        }
    }

    /**
     * Supplies the binding's LoadingLayout to StatusFragment, which switches it between content
     * and empty when showViewContent and showViewEmpty are called.
     */
    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }
}
