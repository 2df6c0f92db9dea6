/*
 * Shows one sub-question of a grouped test inside a parent SequenceMultiTestFragment, lets the
 * user answer it, then reveals the correct answer and a paged comment thread. init reads the
 * Bundle built by newInstance and builds either the option list (types 1 and 2) or the reference
 * answer (types 3 and 4), then wires the comment adapter, whose callbacks go through the
 * presenter. Results come back through the Contract.View methods such as getCommentListSuccess.
 * seeAnswer is the pivot: it locks the options, grades a choice answer and starts comment loading,
 * and it runs on a single-choice tap, from submit(), or during init when needSeeAnswer is set. The
 * parent fragment is told about submit-button visibility, comment display, collect results and
 * sharing, and it supplies the friend list that comes back through getMyFriendsSuccess.
 */
package com.zenroza.biosphere.view.test.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.statelayout.StateLayout;
import com.lxj.xpopup.XPopup;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.AutoFitImageAdapter;
import com.zenroza.biosphere.adapter.test.TestCommentAdapter;
import com.zenroza.biosphere.adapter.test.TestOptionAdapter;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.test.TestOptionBean;
import com.zenroza.biosphere.bean.test.TopicCommentInfoBean;
import com.zenroza.biosphere.bean.test.TopicCommentListBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.SequenceMultiTestInnerContract;
import com.zenroza.biosphere.databinding.FragmentMultiTestInnerBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.ErrorCorrectPop;
import com.zenroza.biosphere.pop.RewardFailPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.TipPop;
import com.zenroza.biosphere.pop.question.AnswerDetailCommentPop;
import com.zenroza.biosphere.pop.question.AnswerPop;
import com.zenroza.biosphere.pop.test.CommentDetailCommentPop;
import com.zenroza.biosphere.pop.test.CommentDetailPop;
import com.zenroza.biosphere.pop.test.TestAnswerPop;
import com.zenroza.biosphere.presenter.test.SequenceMultiTestInnerPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.question.activity.PublishQuestionActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.view.test.activity.SequenceTestActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SequenceMultiTestInnerFragment extends BasicsMVPFragment<SequenceMultiTestInnerPresenter> implements SequenceMultiTestInnerContract.View {

    private FragmentMultiTestInnerBinding binding;

    /**
     * The question on screen, read from the arguments in init. Option statuses are changed in
     * place, and seeAnswer and the self-grade buttons write selectedAnswer and isSelect back into
     * this object.
     */
    private GroupQuestionInfo.SubItem subItem;

    /**
     * Exists only for type 1 and 2 questions. seeAnswer and getSelectedAnswers use it only on
     * those types.
     */
    private TestOptionAdapter optionAdapter;

    int index;

    int count;

    /**
     * Becomes true when the answer is revealed and is never set back to false. Once it is true,
     * option taps and the written-answer editor are ignored.
     */
    private boolean seeAnswer = false;

    /**
     * page is the page last requested and loadedPage is the last page that arrived. Load-more asks
     * for loadedPage + 1, so a request that never succeeds is asked for again rather than skipped.
     */
    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 10;

    /**
     * Images picked for a new answer comment in popAnswer. They are read when the comment is sent
     * and dropped after addCommentSuccess.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Wraps rvComment so the empty layout can replace the list when the question has no comments.
     */
    private StateLayout stateLayout;

    private TestCommentAdapter testCommentAdapter;

    private CommentDetailPop commentDetailPop;

    /**
     * 回复某个评论
     */
    private int answerId;

    /**
     * Reply input for a top-level comment, created on each tap. It is kept so
     * replyTopicCommentSuccess can dismiss it.
     */
    private AnswerDetailCommentPop answerReplyPop;

    /**
     * 1 after tvDefault is chosen and 2 after tvNew; it is sent with every getCommentList call.
     */
    private int commentSortType = 1;

    /**
     * Free-text answer for type 3 and 4 questions, edited through TestAnswerPop. It is copied into
     * subItem.selectedAnswer when the user marks the answer right or wrong.
     */
    private String myAnswerStr = "";

    private RewardFailPop rewardFailPop;

    private DeleteWarnPop deleteWarnPop;

    private SoundPool soundPool;

    /**
     * Set by the first tap on rtvRight or rtvError, so the self-grade is submitted once.
     */
    private boolean submitCorrect = false;

    private int fCateId;

    private int sCateId;

    private int parentId;

    /**
     * Starts from the arguments and is sent with each comment-list request. setCommentSortType
     * sets it to 0 once the user changes the sort order.
     */
    private int commentId;

    /**
     * When true, init reveals the answer straight away without waiting for a tap or submit.
     */
    public boolean needSeeAnswer = false;

    private ErrorCorrectPop errorCorrectPop;

    private SharePop sharePop;

    /**
     * Built once by popAnswer and shown again on later calls, so typed text survives a dismiss.
     * addCommentSuccess destroys and clears it so the next comment starts empty.
     */
    private AnswerPop answerPopView;

    /**
     * Same requested/loaded paging scheme as page and loadedPage, but for the friend list inside
     * the share pop.
     */
    private int sharePage = 1;
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMultiTestInnerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Without arguments there is no subItem, and every later step dereferences it, so the view
        // stays unfilled.
        if (getArguments() == null) return;
        // Pull-to-refresh stays off. Load-more is switched on only by seeAnswer, once comments
        // belong on screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // The answer and comment area stays hidden until seeAnswer runs.
        binding.llAnswerArea.setVisibility(View.GONE);
        subItem = (GroupQuestionInfo.SubItem) getArguments().getSerializable("subItem");
        index = getArguments().getInt("index");
        count = getArguments().getInt("count");
        fCateId = getArguments().getInt("fCateId");
        sCateId = getArguments().getInt("sCateId");
        parentId = getArguments().getInt("parentId");
        commentId = getArguments().getInt("commentId");
        needSeeAnswer = getArguments().getBoolean("needSeeAnswer");

        // index is zero-based, so index 0 of count 5 is shown as "1/5".
        binding.tvQuestionIndex.setText(index + 1 + "/" + count);
        // Adds a label for types 1 to 4 after the problem text; any other type shows the text
        // alone.
        binding.tvQuestionTitle.setText(subItem.problem + (subItem.type == 1 ? "（单选）" : subItem.type == 2 ? "（多选）" : subItem.type == 3 ? "(填空)" : subItem.type == 4 ? "(简答)" : ""));
        // The option list does not scroll by itself; the outer nestedScrollView scrolls the whole
        // page.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        if (subItem.type == 1 || subItem.type == 2) { //1单选 2多选 3填空 4简答
            // Every option starts unselected. seeAnswer builds and grades the answer from these
            // statuses, so any earlier status would be graded as a pick.
            for (int i = 0; i < subItem.testOptions.size(); i++) {
                subItem.testOptions.get(i).status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT;
            }
            optionAdapter = new TestOptionAdapter(subItem.testOptions);
            StringBuilder rightAnswerBuilder = new StringBuilder();
            if (subItem.rightAnswer != null) {
                // rightAnswer holds comma-separated zero-based option indexes, and adding 65 turns
                // each one into a letter. For example "0, 2" becomes "AC". Blank pieces are
                // skipped, and a non-numeric piece throws NumberFormatException.
                String[] rightAnswerStrArr = subItem.rightAnswer.split(",");
                for (String rightAnswerStr : rightAnswerStrArr) {
                    String trim = rightAnswerStr.trim();
                    if (!trim.isEmpty()) {
                        int rightAnswer = Integer.parseInt(trim);
                        rightAnswerBuilder.append((char) (rightAnswer + 65));
                    }
                }
            }
            String rightAnswerStr = rightAnswerBuilder.length() > 0 ? rightAnswerBuilder.toString() : "";
            binding.tvRightAnswer.setText("正确答案：");
            binding.tvRightAnswer.append(SpanUtils.setTestResultSpan(rightAnswerStr, 1));

            // Taps are ignored after the reveal. For multiple choice a tap toggles only the tapped
            // option between selected and unselected, and the user submits later through the
            // parent.
            optionAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (seeAnswer) return;
                if (subItem.type == 2) {
                    if (optionAdapter.getData().get(position).status == TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT) {
                        optionAdapter.getData().get(position).status = TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT;
                    } else if (optionAdapter.getData().get(position).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT){
                        optionAdapter.getData().get(position).status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT;
                    }
                    optionAdapter.notifyItemChanged(position);
                }
                else if (subItem.type == 1) {
                    // For single choice, picking a new option clears all the others first, so the
                    // whole list is refreshed. seeAnswer follows each accepted tap, so a
                    // single-choice question is graded on its first tap without a submit button.
                    if (optionAdapter.getData().get(position).status == TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT) {
                        for (TestOptionBean option : optionAdapter.getData()) {
                            option.status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT;
                        }
                        optionAdapter.getData().get(position).status = TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT;
                        optionAdapter.notifyDataSetChanged();
                    } else if (optionAdapter.getData().get(position).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                        optionAdapter.getData().get(position).status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT;
                        optionAdapter.notifyItemChanged(position);
                    }
                    seeAnswer();
                }
            });

            binding.recyclerview.setAdapter(optionAdapter);
        } else {
            // Types 3 and 4 show the text answer, or the placeholder when none is set.
            binding.tvOtherTypeRightAnswer.setText(TextUtils.isEmpty(subItem.rightAnswer) ? "暂无答案" : subItem.rightAnswer);
            binding.rvAnswerImage.setLayoutManager(new LinearLayoutManager(context));
            String path = subItem.rightAnswerImage;
            if (!TextUtils.isEmpty(path)) {
                // rightAnswerImage is a comma-separated list of image paths. Tapping one opens the
                // preview at that position over the full list, with downloading turned off.
                List<String> pathList = Arrays.asList(path.split(","));
                AutoFitImageAdapter autoFitImageAdapter = new AutoFitImageAdapter(pathList);
                autoFitImageAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                    ImagePreview.getInstance()
                            .setContext(context)
                            .setIndex(position)
                            .setImageList(pathList)
                            .setShowDownButton(false)
                            .start();
                });
                binding.rvAnswerImage.setAdapter(autoFitImageAdapter);
                binding.rvAnswerImage.setVisibility(View.VISIBLE);
            } else {
                binding.rvAnswerImage.setVisibility(View.GONE);
            }
        }

        // The question's own images use the same comma-separated format and the same preview
        // behaviour as the answer images.
        String path = subItem.image;
        if (!TextUtils.isEmpty(path)) {
            List<String> pathList = Arrays.asList(path.split(","));
            AutoFitImageAdapter autoFitImageAdapter = new AutoFitImageAdapter(pathList);
            autoFitImageAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                ImagePreview.getInstance()
                        .setContext(context)
                        .setIndex(position)
                        .setImageList(pathList)
                        .setShowDownButton(false)
                        .start();
            });
            binding.rvImage.setLayoutManager(new LinearLayoutManager(context));
            binding.rvImage.setAdapter(autoFitImageAdapter);
            binding.rvImage.setVisibility(View.VISIBLE);
        } else {
            binding.rvImage.setVisibility(View.GONE);
        }

        // 添加空白布局效果
        stateLayout = new StateLayout(context).wrap(binding.rvComment).config(null, R.layout.loading_layout_empty, null, null, null, null, null, null, null, null, null, null, null);

        // Nested scrolling is off so the outer scroll view drives scrolling and load-more for the
        // comment list.
        binding.rvComment.setLayoutManager(new LinearLayoutManager(context));
        binding.rvComment.setNestedScrollingEnabled(false);
        DividerBuilder dividerBuilder = new DividerBuilder(context);
        // 48dp start inset and 4dp thickness are turned into pixels for the divider between
        // comments.
        dividerBuilder.insetStart(CommonUtil.dip2px(context, 48f)).drawableRes(R.drawable.bg_note_comment_divider).size(CommonUtil.dip2px(context, 4f)).build().addTo(binding.rvComment);
        testCommentAdapter = new TestCommentAdapter(new ArrayList<>());
        testCommentAdapter.setListener(new TestCommentAdapter.OnItemClickListener() {
            @Override
            public void onFollowClick(int position) {
            }

            @Override
            public void onUsernameClick(int userId) {
                UserCenterActivity.start(context, userId);
            }

            @Override
            public void onCommentItemClick(int position) {
                // answerId keeps the tapped comment's id for the reply. The ban status is fetched
                // first: status 1 shows the ban dialog with its time, and any other value opens
                // the reply input.
                TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
                answerId = comment.id;
                presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        if (value.getData().getStatus() == 1) {
                            CommonUtil.showBannedDialog(context, value.getData().getTime());
                        } else {
                            answerReplyPop = new AnswerDetailCommentPop(context, comment.userName);
                            // answerId is read when the reply is sent, not when the pop is built.
                            answerReplyPop.setAnswerDetailCommentPopEventListener(content -> presenter.replyComment(subItem.id, answerId, content));
                            new XPopup.Builder(context)
                                    .autoOpenSoftInput(true)
                                    .animationDuration(50)
                                    .moveUpToKeyboard(true)
                                    .isViewMode(false)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(answerReplyPop).show();
                        }
                    }
                });
            }

            @Override
            public void onHeaderClick(int position) {
                TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
                UserCenterActivity.start(context, comment.userId);
            }

            @Override
            public void onAllCommentClick(int position) {
                // Opens the reply thread of the comment at position. The pop is shown first and
                // filled later by getCommentInfoSuccess. Its callbacks capture position and read
                // the comment at that adapter index again each time they run.
                answerId = testCommentAdapter.getData().get(position).id;
                commentDetailPop = new CommentDetailPop(context, position);
                commentDetailPop.setListener(new CommentDetailPop.CommentDetailPopEventListener() {
                    @Override
                    public void onLoadMore(int page, int pageSize) {
                        TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
                        // Loads more replies in the pop's current type, with page and size chosen
                        // by the pop.
                        presenter.getCommentInfo(comment.id, page, pageSize, commentDetailPop.getType());
                    }

                    @Override
                    public void onSendCommentCommentClick(int commentId, String userName) {
                        // Replying to a reply goes through the same ban check. Status 1 shows the
                        // ban dialog instead of the input.
                        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                            @Override
                            protected void success(BasicsResponse<BannedInfo> value) {
                                if (value.getData().getStatus() == 1) {
                                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                                } else {
                                    CommentDetailCommentPop pop = getCommentDetailCommentPop(commentId, userName);
                                    new XPopup.Builder(SequenceMultiTestInnerFragment.this.getContext())
                                            .moveUpToKeyboard(true)
                                            .autoOpenSoftInput(true)
                                            .isViewMode(true)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(pop).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onLongClickCopy(String content) {
                        CopyUtils.putTextIntoClip(context, content, () -> showToast("复制成功"));
                    }

                    @Override
                    public void onReport(int commentId) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("sourceId", commentId);
                        // Report type 14 is sent with the comment id to ReportActivity; the
                        // top-level report below uses the same values.
                        bundle.putInt("type", 14);
                        App.launch(context, ReportActivity.class, bundle);
                    }

                    @Override
                    public void onDel(int commentId, int position) {
                        // The warning pop is created once and reused. Its listener is replaced on
                        // each call, so confirming deletes the comment chosen last.
                        if (deleteWarnPop == null)
                            deleteWarnPop = new DeleteWarnPop(context);
                        // The first argument is 2 here, for a reply inside the detail pop, and 1
                        // in onTestReplyLongClickDel, for a top-level comment.
                        deleteWarnPop.setDeleteOnClickListener(() -> presenter.delComment(2, commentId, position));
                        deleteWarnPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onPraiseOneAnswerClick(int position, int commentId, int type) {
                        // The last argument (giveType) is 1 for the thread's top-level comment and
                        // 2 for a reply; giveCommentSuccess branches on it.
                        presenter.giveComment(position, commentId, type, 1);
                    }

                    @Override
                    public void onPraiseComment(int position, int commentId, int type) {
                        presenter.giveComment(position, commentId, type, 2);
                    }

                    @Override
                    public void onTypeChangeClick(int type) {
                        TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
                        // A type change restarts the reply list at page 1 with 10 per page.
                        presenter.getCommentInfo(comment.id, 1, 10, type);
                    }

                    @Override
                    public void onGiftIconClick(int commentId, int userId) {
                        presenter.getGiftList(commentId, userId);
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
                        .asCustom(commentDetailPop).show();
                // The first page is requested after the pop is shown, using the pop's current
                // type.
                TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
                presenter.getCommentInfo(comment.id, 1, 10, commentDetailPop.getType());
            }

            @Override
            public void onGiftClick(int userId, int commentId) {
                presenter.getGiftList(commentId, userId);
            }

            @Override
            public void onPraiseClick(int position) {
                TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
                // alikeAnswer 1 means the user already liked this comment, so type 2 undoes the
                // like and type 1 adds one. giveCommentSuccess then moves likeNum by one in the
                // matching direction.
                if (comment.alikeAnswer == 1) {
                    presenter.giveComment(position, comment.id, 2, 1);
                } else {
                    presenter.giveComment(position, comment.id, 1, 1);
                }
            }

            @Override
            public void onTestReplyLongClickCopy(String content) {
                CopyUtils.putTextIntoClip(context, content, () -> showToast("复制成功"));
            }

            @Override
            public void onTestReplyLongClickReport(int commentId) {
                Bundle bundle = new Bundle();
                bundle.putInt("sourceId", commentId);
                bundle.putInt("type", 14);
                App.launch(context, ReportActivity.class, bundle);
            }

            @Override
            public void onTestReplyLongClickDel(int commentId, int position) {
                if (deleteWarnPop == null)
                    deleteWarnPop = new DeleteWarnPop(context);
                deleteWarnPop.setDeleteOnClickListener(() -> presenter.delComment(1, commentId, position));
                deleteWarnPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
        binding.rvComment.setAdapter(testCommentAdapter);

        // 只有非单选类型才展示提交按钮
        if (subItem.type != 1) {
            // Single choice is graded on tap, so only the other types ask the parent for a submit
            // button.
            Fragment fragment = getParentFragment();
            if (fragment instanceof SequenceMultiTestFragment) {
                ((SequenceMultiTestFragment) fragment).initShowSubmitButton(subItem.type);
            }
        }

        // 按题型切换选项列表与作答区域
        if (subItem.type == 1 || subItem.type == 2) { //1单选 2多选 3填空 4简答
            binding.llOtherTypeAnswerArea.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
        } else {
            binding.llOtherTypeAnswerArea.setVisibility(View.VISIBLE);
            binding.recyclerview.setVisibility(View.GONE);
        }

        // Listeners are wired after the type-specific views are set up.
        setListener();

        // Must run after optionAdapter is built, because seeAnswer reads it for choice questions.
        if (needSeeAnswer) { // 显示答案
            seeAnswer();
        }

        // A one-stream SoundPool for the reward sound. onRewardSuccess loads the sound into it,
        // and onDestroy releases it.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
    }

    /**
     * Builds the reply-to-reply input. Empty content is refused with a toast before anything
     * reaches the presenter; otherwise the reply targets the given comment id under this question.
     */
    private CommentDetailCommentPop getCommentDetailCommentPop(int commentId, String userName) {
        CommentDetailCommentPop pop = new CommentDetailCommentPop(context, userName);
        pop.setCommentDetailCommentPopEventListener(content -> {
            if (TextUtils.isEmpty(content)) {
                showToast("评论内容不能为空");
                return;
            }
            presenter.replyComment(subItem.id, commentId, content);
        });
        return pop;
    }

    /**
     * Reveals the answer. It loads the first comment page, turns on load-more and grades choice
     * questions. submit() can call it again, and each call asks for page 1 again.
     */
    private void seeAnswer() {
        seeAnswer = true;
        page = 1;
        presenter.getCommentList(subItem.id, page, pageSize, commentSortType, commentId);
        binding.llAnswerArea.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            presenter.getCommentList(subItem.id, page, pageSize, commentSortType, commentId);
        });
        if (subItem.type == 1 || subItem.type == 2) { //1单选 2多选 3填空 4简答
            binding.llSelectAnswerArea.setVisibility(View.VISIBLE);
            binding.llOtherTypeAnswerResult.setVisibility(View.GONE);
            // selectedAnswer is taken as comma-separated indexes before the statuses below are
            // rewritten, because the grading turns SELECT_NOT_SUBMIT into other states.
            subItem.selectedAnswer = getSelectedAnswers();
            StringBuilder myAnswerBuilder = new StringBuilder();
            // Builds the user's letters from the still-unrewritten selections; option 0 is 'A'.
            for (int i = 0; i < subItem.testOptions.size(); i++) {
                TestOptionBean option = subItem.testOptions.get(i);
                if (option.status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                    myAnswerBuilder.append((char) (i + 65));
                }
            }
            boolean isRight = true;
            // 正确答案的selected
            String[] rightAnswers = subItem.rightAnswer == null ? new String[0] : subItem.rightAnswer.split(",");
            for (String rightAnswerStr : rightAnswers) {
                String trim = rightAnswerStr.trim();
                if (!TextUtils.isEmpty(trim)) {
                    int parseInt = Integer.parseInt(trim);
                    if (parseInt <= subItem.testOptions.size() - 1) {
                        if (subItem.testOptions.get(parseInt).status == TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT) {
                            isRight = false;
                        }
                        subItem.testOptions.get(parseInt).status = TestOptionBean.OptionStatus.SELECT_TRUE;
                    } else {
                        showToast("问题id为" + subItem.id + "题目选项符号有问题");
                    }
                }
            }
            // Correct options are already SELECT_TRUE, so any option still SELECT_NOT_SUBMIT is a
            // wrong pick. For example, with answer "0,2" and picks A and B: option 0 becomes TRUE,
            // option 2 was unpicked (so the answer is wrong) and becomes TRUE, and option 1
            // becomes FALSE. "AB" is then shown with the wrong-result style.
            for (int i = 0; i < subItem.testOptions.size(); i++) {
                if (subItem.testOptions.get(i).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                    subItem.testOptions.get(i).status = TestOptionBean.OptionStatus.SELECT_FALSE;
                    isRight = false;
                }
            }

            String myAnswerStr = myAnswerBuilder.length() > 0 ? myAnswerBuilder.toString() : "";
            // With nothing picked, the "my answer" line stays blank, without its label.
            if (TextUtils.isEmpty(myAnswerStr)) {
                binding.tvMyAnswer.setText("");
            } else {
                binding.tvMyAnswer.setText("我的答案：");
                binding.tvMyAnswer.append(SpanUtils.setTestResultSpan(myAnswerStr, isRight ? 1 : 0));
            }

            // 刷新状态
            optionAdapter.notifyItemRangeChanged(0, optionAdapter.getItemCount(), "selectStateChange");
            // isSelect uses 1 for right and 2 for wrong, the same codes the self-grade buttons
            // store.
            if (isRight) {
                subItem.isSelect = 1;
            } else {
                subItem.isSelect = 2;
            }
        } else {
            // Types 3 and 4 show the reference answer and the self-grade buttons instead of letter
            // results.
            binding.llSelectAnswerArea.setVisibility(View.GONE);
            binding.llOtherTypeAnswerResult.setVisibility(View.VISIBLE);
        }

        // Lets the parent show the comment controls for this question type.
        Fragment fragment = getParentFragment();
        if (fragment instanceof SequenceMultiTestFragment) {
            ((SequenceMultiTestFragment) fragment).setShowComment(true, subItem.type);
        }
    }

    @Override
    protected SequenceMultiTestInnerPresenter initPresenter() {
        return new SequenceMultiTestInnerPresenter(context);
    }

    /**
     * The keys written here must match the ones init reads. index is zero-based and count is the
     * number of sub-questions.
     */
    public static SequenceMultiTestInnerFragment newInstance(int index, int count, GroupQuestionInfo.SubItem subItem, boolean needSubmit, int fCateId, int sCateId, int parentId, int commentId, boolean needSeeAnswer) {
        SequenceMultiTestInnerFragment fragment = new SequenceMultiTestInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("index", index);
        bundle.putSerializable("subItem", subItem);
        bundle.putBoolean("needSubmit", needSubmit);
        bundle.putInt("fCateId", fCateId);
        bundle.putInt("sCateId", sCateId);
        bundle.putInt("parentId", parentId);
        bundle.putInt("commentId", commentId);
        bundle.putBoolean("needSeeAnswer", needSeeAnswer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getCommentListSuccess(TopicCommentListBean list) {
        // loadedPage moves forward only when a page actually arrives; load-more builds on it.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A zero count clears the label instead of showing "（0）".
        if (list.commentCount == 0) {
            binding.tvCommentNum.setText("");
        } else {
            binding.tvCommentNum.setText("（" + list.commentCount + "）");
        }
        // The first page replaces the list. A firstInfo comment is pinned at the top, and the page
        // scrolls to the answer area. The scroll is posted so it runs after the new items are laid
        // out.
        if (list.page == 1) {
            if (list.list != null) {
                boolean scrollTop = false;
                if (list.firstInfo != null) {
                    list.list.add(0, list.firstInfo);
                    scrollTop = true;
                }
                testCommentAdapter.setList(list.list);
                if (scrollTop) {
                    binding.nestedScrollView.post(() -> binding.nestedScrollView.scrollTo(0, binding.llAnswerArea.getTop()));
                }
            } else {
                // With no list in the response, the adapter holds just firstInfo, or nothing.
                if (list.firstInfo != null) {
                    testCommentAdapter.setList(Collections.singletonList(list.firstInfo));
                } else {
                    testCommentAdapter.setList(null);
                }
            }
            // The empty layout is chosen only on page 1, after the list has been replaced.
            if (testCommentAdapter.getData().isEmpty()) {
                stateLayout.showEmpty();
            } else {
                stateLayout.showContent();
            }
        } else {
            // Later pages drop any comment whose id is already listed, such as the pinned
            // firstInfo arriving again in its normal place, so no comment appears twice.
            if (list.list != null) {
                Set<Integer> set = new HashSet<>();
                for (int i = 0; i < testCommentAdapter.getData().size(); i++) {
                    set.add(testCommentAdapter.getData().get(i).id);
                }
                List<TopicCommentListBean.Comment> mergedList = new ArrayList<>();
                for (int i = 0; i < list.list.size(); i++) {
                    TopicCommentListBean.Comment comment = list.list.get(i);
                    if (!set.contains(comment.id)) {
                        mergedList.add(comment);
                    }
                }
                testCommentAdapter.addData(mergedList);
            }
        }
        // The expected total is count plus one for a pinned firstInfo. For example, with count 25
        // and firstInfo present, load-more stays on until the adapter holds 26 items.
        int size = list.count;
        if (list.firstInfo != null) size++;
        binding.refreshLayout.setNoMoreData(size <= testCommentAdapter.getData().size());
        binding.refreshLayout.setEnableLoadMore(size > testCommentAdapter.getData().size());
    }

    @Override
    public void getCommentInfoSuccess(TopicCommentInfoBean detailBean) {
        // Fills the pop opened by onAllCommentClick; commentDetailPop is set there before any
        // request is made.
        commentDetailPop.setData(detailBean);
    }

    @Override
    public void addCommentSuccess(TopicCommentListBean.Comment comment) {
        // The new comment goes to the top and replaces any empty layout, and the view scrolls to
        // the comment header. The answer pop and picked images are cleared so the next comment
        // starts fresh.
        stateLayout.showContent();
        testCommentAdapter.addData(0, comment);
        binding.nestedScrollView.smoothScrollTo(0, binding.viewComment.getTop());
        if (answerPopView != null) {
            answerPopView.destroy();
            answerPopView = null;
        }
        localMediaList = null;
    }

    @Override
    public void replyTopicCommentSuccess(TopicCommentInfoBean.Reply bean, int commentId) {
        // Closes the reply input and adds the reply to an open detail pop. It then updates only
        // the matching comment's latest-reply preview and reply count in place, without reloading
        // the list.
        if (answerReplyPop != null && answerReplyPop.isShow()) {
            answerReplyPop.dismiss();
        }
        if (commentDetailPop != null && commentDetailPop.isShow()) {
            commentDetailPop.addData(bean);
        }
        List<TopicCommentListBean.Comment> data = testCommentAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            TopicCommentListBean.Comment comment = data.get(i);
            if (comment.id == commentId) {
                if (comment.replyInfo == null) {
                    comment.replyInfo = new TopicCommentListBean.TwoList();
                }
                comment.replyInfo.id = bean.id;
                comment.replyInfo.content = bean.content;
                comment.replyInfo.userId = bean.userId;
                comment.replyInfo.userName = bean.userName;
                comment.replyInfo.type = bean.type;
                comment.commentNum++;
                testCommentAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onDelCommentSuccess() {
        // After a delete, the first page is loaded again so positions and counts match the server.
        page = 1;
        presenter.getCommentList(subItem.id, page, pageSize, commentSortType, commentId);
    }

    @Override
    public void onDelReplySuccess(int position) {
        // The reply is removed from an open pop before the list is reloaded from page 1.
        if (commentDetailPop != null && commentDetailPop.isShow()) {
            commentDetailPop.removeAt(position);
        }
        page = 1;
        presenter.getCommentList(subItem.id, page, pageSize, commentSortType, commentId);
    }

    @Override
    public void giveCommentSuccess(int position, int type, int giveType) {
        // type 1 is a like: the comment becomes liked and likeNum goes up by one. Any other type
        // is an unlike and goes down by one.
        int alikeAnswer = type == 1 ? 1 : 0;
        if (giveType == 1) {
            TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
            comment.alikeAnswer = alikeAnswer;
            if (type == 1) {
                comment.likeNum++;
            } else {
                comment.likeNum--;
            }

            // The "alike" payload lets the adapter update only the like part of the row.
            testCommentAdapter.notifyItemChanged(position, "alike");
            if (commentDetailPop != null && commentDetailPop.isShow()) {
                commentDetailPop.setAlikeTestComment(alikeAnswer);
            }
        } else if (giveType == 2) {
            if (commentDetailPop != null && commentDetailPop.isShow()) {
                commentDetailPop.setAlikeComment(position, alikeAnswer);
            }
        }
    }

    @Override
    public void submitReasonSuccess() {
        // Closes the correction pop only if it is still showing.
        if (errorCorrectPop != null && errorCorrectPop.isShowing()) {
            errorCorrectPop.dismiss();
        }
    }

    @Override
    public void getShareUrlSuccess(String data) {
        // The share link is copied to the clipboard, and then the share pop is closed.
        CopyUtils.putTextIntoClip(context, data, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean shareBean, int platform) {
        if (sharePop != null) {
            // Platform codes 1 to 5 match the second argument that share() passes to shareOutside.
            // Both Tencent targets set the permission flag before sharing. Any other code leaves
            // the pop open.
            if (platform == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean);
                sharePop.dismiss();
            } else if (platform == 2) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, shareBean);
                sharePop.dismiss();
            } else if (platform == 3) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                sharePop.dismiss();
            } else if (platform == 4) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE, shareBean);
                sharePop.dismiss();
            } else if (platform == 5) {
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, shareBean);
                sharePop.dismiss();
            }
        }
    }

    @Override
    public void getGiftSuccess(List<GiftBean> giftBeans, String surplus, Integer id, Integer userId) {
        // Shows the gift picker with the user's balance. Choosing a gift closes it and pays the
        // gift's price to the given comment and user.
        new TipPop.Builder(context)
                .setTheme(TipPop.Theme.LIGHT)
                .setGiftBeans(giftBeans)
                .setUserMoney(surplus)
                .setTipListener((window, gift) -> {
                    window.dismiss();
                    presenter.giveMoney(gift.getPrice(), id, gift.getId(), userId);
                })
                .build()
                .show();
    }

    @Override
    public void onRewardSuccess() {
        showToast("打赏成功");
        // The sound is loaded again on each reward. Playback waits for the load-complete listener
        // because a sample cannot play before it is loaded, and it plays the id returned by load.
        if (soundPool != null) {
            int resId = R.raw.bingo;
            int load = soundPool.load(context, resId, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundPool.play(load, 1, 1, 1, 0, 1));
        }
    }

    @Override
    public void onRewardFail() {
        showToast("打赏失败");
        // The failure pop is created once and reused.
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCollectSuccess() {
        // Collect state belongs to the parent, so the result is passed up.
        Fragment fragment = getParentFragment();
        if (fragment instanceof SequenceMultiTestFragment) {
            ((SequenceMultiTestFragment) fragment).onCollectSuccess();
        }
    }

    @Override
    public void onCancelCollectSuccess() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof SequenceMultiTestFragment) {
            ((SequenceMultiTestFragment) fragment).onCancelCollectSuccess();
        }
    }

    /**
     * Called by the parent's submit button for types other than single choice; it reveals and
     * grades like a tap does.
     */
    public void submit() {
        seeAnswer();
    }

    private void setListener() {
        // Opens the question publisher seeded with this problem. The test category id is added
        // only when the host activity is SequenceTestActivity.
        binding.rtvPutQuestion.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                if (getActivity() instanceof SequenceTestActivity) {
                    bundle.putInt("test_cate_id", fCateId);
                }
                bundle.putString("question_title", subItem.problem);
                bundle.putInt("question_id", subItem.id);
                Intent intent = new Intent(context, PublishQuestionActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        binding.tvDefault.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Each sort tab reloads the comments from page 1.
                setCommentSortType(1);
            }
        });

        binding.tvNew.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                setCommentSortType(2);
            }
        });

        // Edits the written answer for types 3 and 4, which is ignored after the reveal. The saved
        // text is shown on the button and kept in myAnswerStr.
        binding.rtvMyAnswer.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (seeAnswer) return;
                TestAnswerPop testAnswerPop = new TestAnswerPop(context, myAnswerStr);
                testAnswerPop.setListener(new TestAnswerPop.OnAnswerPopClickListener() {
                    @Override
                    public void onSaveAnswerClick(String content) {
                        myAnswerStr = content;
                        binding.rtvMyAnswer.setText(myAnswerStr);
                        testAnswerPop.dismiss();
                    }

                    @Override
                    public void onTextChanged(String content) {

                    }
                });
                new XPopup.Builder(context)
                        .autoOpenSoftInput(true)
                        .animationDuration(50)
                        .moveUpToKeyboard(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(testAnswerPop).show();
            }
        });

        // The user marks the written answer right. Only the first tap on either grade button
        // counts. It stores the answer, restyles the buttons and submits with result 1.
        binding.rtvRight.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (submitCorrect) return;
                subItem.isSelect = 1;
                subItem.selectedAnswer = myAnswerStr;
                doRight();
                presenter.submitFillBlankAnswer(3, null, null, subItem.id, subItem.selectedAnswer, 1);
                submitCorrect = true;
            }
        });

        // Same as the right button, but it marks the answer wrong, submits result 2 and tells the
        // user the question was added to the wrong-answer book.
        binding.rtvError.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (submitCorrect) return;
                subItem.isSelect = 2;
                subItem.selectedAnswer = myAnswerStr;
                doFalse();
                presenter.submitFillBlankAnswer(3, null, null, subItem.id, subItem.selectedAnswer, 2);
                showToast("已加入错题本");
                submitCorrect = true;
            }
        });
    }

    /**
     * Fills the right button green and greys out the error button, with no border.
     */
    private void doRight() {
        RTextViewHelper helperRight = binding.rtvRight.getHelper();
        RTextViewHelper helperError = binding.rtvError.getHelper();
        helperRight.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
        helperRight.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));
        helperError.setTextColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF));
        helperError.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
        helperError.setBorderWidthNormal(0);
    }

    /**
     * The opposite of doRight: the error button is filled red and the right button is greyed out.
     */
    private void doFalse() {
        RTextViewHelper helperRight = binding.rtvRight.getHelper();
        RTextViewHelper helperError = binding.rtvError.getHelper();
        helperRight.setTextColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF));
        helperRight.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
        helperRight.setBorderWidthNormal(0);
        helperError.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
        helperError.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
    }

    /**
     * Restores the light, outlined look of both grade buttons.
     */
    private void resetRightFalse() {
        RTextViewHelper helperRight = binding.rtvRight.getHelper();
        RTextViewHelper helperError = binding.rtvError.getHelper();
        helperRight.setTextColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));
        helperRight.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_143ec75a));
        helperRight.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));
        helperError.setTextColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
        helperError.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_14ef3d3d));
        helperRight.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
    }

    /**
     * Any type other than 1 is treated as 2. Switching clears commentId, so no particular comment
     * is requested any more, restarts at page 1 and highlights the chosen tab.
     */
    private void setCommentSortType(int type) {
        if (type == 1) {
            commentSortType = 1;
            page = 1;
            binding.tvDefault.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
            binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_white));
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvNew.setBackgroundResource(R.color.transparent);
            binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            commentSortType = 2;
            page = 1;
            binding.tvNew.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
            binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_white));
            binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvDefault.setBackgroundResource(R.color.transparent);
            binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        commentId = 0;
        presenter.getCommentList(subItem.id, page, pageSize, commentSortType, commentId);
    }

    /**
     * Joins the zero-based indexes of selected options with commas. Each index gets a leading
     * comma and the first one is cut off, so picks A and C give "0,2", and no pick gives "".
     */
    private String getSelectedAnswers() {
        List<TestOptionBean> testOptions = optionAdapter.getData();
        StringBuilder answerBuilder = new StringBuilder();
        for (int i = 0; i < testOptions.size(); i++) {
            TestOptionBean option = testOptions.get(i);
            if (option.status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                answerBuilder.append(",");
                answerBuilder.append(i);
            }
        }
        // 从索引1开始，去掉开头的逗号
        return answerBuilder.length() > 0 ? answerBuilder.substring(1) : "";
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment fragment = getParentFragment();
        if (fragment instanceof SequenceMultiTestFragment) {
            ((SequenceMultiTestFragment) fragment).initState(subItem.type, seeAnswer, subItem.type);
        }
    }

    /**
     * Checks the ban status, then opens the answer composer. The AnswerPop is built once, and
     * isDestroyOnDismiss(false) keeps it alive so later calls just show it again.
     */
    public void popAnswer() {
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> value) {
                if (value.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                } else {
                    if (answerPopView == null) {
                        answerPopView = new AnswerPop(context, "这题应该这样做...");
                        answerPopView.setAnswerPopEventListener(new AnswerPop.OnAnswerPopEventListener() {
                            @Override
                            public void onSendClick(String content) {
                                // Picked media are turned into file paths. Sending needs text or
                                // at least one image, or it stops with a toast.
                                List<String> fileList = new ArrayList<>();
                                if (localMediaList != null) {
                                    for (int j = 0; j < localMediaList.size(); j++) {
                                        String path = AndroidFileUtils.getFilePathFromLocalMedia(context, localMediaList.get(j));
                                        fileList.add(path);
                                    }
                                }
                                List<File> images = ImageToFileUtils.toFileLists(fileList);
                                if (TextUtils.isEmpty(content) && images.isEmpty()) {
                                    showToast("请输入内容或插入图片");
                                    return;
                                }
                                presenter.addTopicComment(subItem.id, content, images);
                            }

                            @Override
                            public void onAddImage() {
                                // The picker allows up to 9 images, starting from the current
                                // picks. Cancel clears the picks and resets the count shown in the
                                // pop to 0.
                                PictureSelectUtil.selectPhotoOrNull(context, localMediaList, 9, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        localMediaList = result;
                                        int imageSize = localMediaList == null ? 0 : localMediaList.size();
                                        answerPopView.setImageSize(imageSize);
                                    }

                                    @Override
                                    public void onCancel() {
                                        localMediaList = new ArrayList<>();
                                        answerPopView.setImageSize(0);
                                    }
                                });
                            }
                        });
                        new XPopup.Builder(context)
                                .animationDuration(50)
                                .hasStatusBar(true)
                                .moveUpToKeyboard(true)
                                .isViewMode(false)
                                .isDestroyOnDismiss(false)
                                .asCustom(answerPopView).show();

                    } else {
                        answerPopView.show();
                    }
                }

            }
        });
    }

    /**
     * The correction pop is created once, with its listener bound to this question;
     * submitReasonSuccess closes it.
     */
    public void correct() {
        if (errorCorrectPop == null) {
            errorCorrectPop = new ErrorCorrectPop(context);
            errorCorrectPop.setListener(content -> presenter.correct(subItem.id, content));
        }
        errorCorrectPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * The share pop is built once with six targets, using parentId as the source. Its creation
     * also asks the parent for the first friend page, which comes back through
     * getMyFriendsSuccess.
     */
    public void share() {
        if (sharePop == null) {
            List<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(ShareBean.ShareType.SHARE_WECHAT.shareBean, ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean, ShareBean.ShareType.SHARE_QQ.shareBean, ShareBean.ShareType.SHARE_QQ_ZONE.shareBean, ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean, ShareBean.ShareType.SHARE_LINK.shareBean));
            sharePop = new SharePop(context, -1, parentId, 7, 8, shareBeans);
            sharePop.setShareListener(new SharePop.SimpleShareListener() {
                @Override
                public void shareFriends(Integer sourceId, Integer toUserId, Integer type) {
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof SequenceMultiTestFragment) {
                        ((SequenceMultiTestFragment) fragment).shareTo(toUserId);
                    }
                }

                @Override
                public void onRefresh() {
                    // Refresh resets the friend list to page 1.
                    sharePage = 1;
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof SequenceMultiTestFragment) {
                        ((SequenceMultiTestFragment) fragment).getFriendList(sharePage, sharePageSize);
                    }
                }

                @Override
                public void onLoadMore() {
                    // Asks for the page after the last one that arrived, so a failed page is
                    // requested again.
                    sharePage = loadedSharePage + 1;
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof SequenceMultiTestFragment) {
                        ((SequenceMultiTestFragment) fragment).getFriendList(sharePage, sharePageSize);
                    }
                }

                @Override
                public void onCopyLink(int sourceId) {
                    // Link copying and every outside share pass 6 and parentId to the presenter.
                    presenter.getShareUrl(6, parentId);
                }

                @Override
                public void shareToQq(int sourceId) {
                    presenter.shareOutside(6, 2, parentId);
                }

                @Override
                public void shareToWechat(int sourceId) {
                    presenter.shareOutside(6, 1, parentId);
                }

                @Override
                public void shareToWechatCircle(int sourceId) {
                    presenter.shareOutside(6, 3, parentId);
                }

                @Override
                public void shareToQqZone(int sourceId) {
                    presenter.shareOutside(6, 4, parentId);
                }

                @Override
                public void shareToSinaWeibo(int sourceId) {
                    presenter.shareOutside(6, 5, parentId);
                }
            });

            Fragment fragment = getParentFragment();
            if (fragment instanceof SequenceMultiTestFragment) {
                ((SequenceMultiTestFragment) fragment).getFriendList(sharePage, sharePageSize);
            }
        }
        sharePop.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void collectClick(int collectStatus, int parentId) {
        // collectStatus 1 means the question is already collected, so the tap cancels; any other
        // value collects.
        if (collectStatus == 1) {
            presenter.cancelCollect(parentId);
        } else {
            presenter.collect(parentId);
        }
    }

    public void getMyFriendsSuccess(List<UserFriend> friends) {
        // Ignored until share() has built the pop. Page 1 replaces the friends and later pages
        // append, and the pop is shown again in both cases.
        if (sharePop == null) return;
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            sharePop.setFriendBeans(friends);
        } else {
            sharePop.addFriend(friends);
        }
        sharePop.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDestroy() {
        // Frees the sound pool built in init before the base class tears down.
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }
}
