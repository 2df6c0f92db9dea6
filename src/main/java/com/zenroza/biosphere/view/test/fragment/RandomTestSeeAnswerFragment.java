/*
 * Shows one already-answered question from a random test: the question with its images, the user's
 * answer beside the correct one, and a paged comment section with likes, replies, gifts,
 * reporting, collecting, error reports and sharing. newInstance packs the answered question and
 * the total question count into the arguments, and init reads them back to fill the views. init
 * converts choice answers from index lists into letters, or, for text questions, shows the answer
 * text and lets the user mark it right or wrong once. Comments load on the first onResume;
 * refresh, load more, sort taps and deletions request pages through the presenter. The presenter
 * calls back into the View methods, which update the shared adapter, the paging counters and the
 * popups kept in fields.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.statelayout.StateLayout;
import com.lxj.xpopup.XPopup;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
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
import com.zenroza.biosphere.bean.test.TestQuestionResultBean;
import com.zenroza.biosphere.bean.test.TopicCommentInfoBean;
import com.zenroza.biosphere.bean.test.TopicCommentListBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.RandomTestSeeAnswerFragmentContract;
import com.zenroza.biosphere.databinding.FragmentRandomTestSeeAnswerBinding;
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
import com.zenroza.biosphere.presenter.test.RandomTestSeeAnswerFragmentPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.question.activity.PublishQuestionActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.view.test.activity.RandomTestSeeAnswerActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The presenter calls this class back through the contract's View methods, such as
 * getCommentListSuccess and giveCommentSuccess. The class also receives the answer pop's send and
 * add-image events through AnswerPop.OnAnswerPopEventListener.
 */
public class RandomTestSeeAnswerFragment extends BasicsMVPFragment<RandomTestSeeAnswerFragmentPresenter> implements RandomTestSeeAnswerFragmentContract.View, AnswerPop.OnAnswerPopEventListener {

    private FragmentRandomTestSeeAnswerBinding binding;
    /**
     * The answered question, read from the arguments in init. Nearly every request uses its id,
     * and the right and false buttons write its isSelect so that a second tap is refused.
     */
    private TestQuestionResultBean testQuestionResultBean;
    /**
     * The images picked for a new comment. onAddImage sets it, onSendClick turns it into files,
     * and addCommentSuccess clears it.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Built on the first tap of the reply bar and kept for reuse because it is not destroyed on
     * dismiss. addCommentSuccess destroys it and nulls it, so the next tap builds a fresh one.
     */
    private AnswerPop answerPopView;
    /**
     * The latest comment-list response. It stays null until the first page arrives, which is why
     * the collect button does nothing before then. The collect callbacks flip its collectStatus.
     */
    private TopicCommentListBean commentListBean;
    /**
     * Makes onResume request the first comment page only once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * page is the page requested last, and loadedPage is the page received last. Load more asks
     * for loadedPage + 1, so if loadedPage is 2 and the request for page 3 never succeeds, the
     * next load more asks for page 3 again.
     */
    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 10;
    /**
     * Comment sort order sent with every list request: 1 after a tvDefault tap, 2 after a tvNew
     * tap.
     */
    private int sortType = 1;
    TestOptionAdapter testOptionAdapter;
    TestCommentAdapter testCommentAdapter;

    /**
     * Paging for the friend list inside the share pop, kept the same way as page and loadedPage
     * but set in getMyFriendsSuccess.
     */
    private int sharePage = 1;
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;
    /**
     * Id of the comment row last tapped for a reply. The reply pop's lambda reads this field when
     * the text is sent, not when the pop opens.
     */
    private int answerId;

    /**
     * These popups are created lazily and reused. commentDetailPop is replaced on each tap of a
     * row's all-comments link, and the callbacks always act on the newest one.
     */
    private DeleteWarnPop deleteWarnPop;
    private RewardFailPop rewardFailPop;
    private SharePop sharePop;
    private CommentDetailPop commentDetailPop;
    private ErrorCorrectPop errorCorrectPop;
    /**
     * Built at the end of init with a single stream. It plays the reward sound and is released in
     * onDestroy.
     */
    private SoundPool soundPool;
    /**
     * Total number of questions, shown as the denominator of the position label.
     */
    private int count;
    /**
     * Wraps the comment list so that an empty layout can replace it when the first page has no
     * comments.
     */
    private StateLayout stateLayout;
    /**
     * The most recent single-reply pop. replyTopicCommentSuccess dismisses it once the reply is
     * stored.
     */
    private AnswerDetailCommentPop answerReplyPop;

    /**
     * Packs the question (which must be Serializable to go into the Bundle) and the question count
     * into the arguments. init reads them back under the same keys, "resultBean" and "count".
     */
    public static RandomTestSeeAnswerFragment newInstance(TestQuestionResultBean resultBean, int count) {
        RandomTestSeeAnswerFragment fragment = new RandomTestSeeAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("resultBean", resultBean);
        bundle.putInt("count", count);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentRandomTestSeeAnswerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Without arguments, nothing below runs and no view or field is set up.
        if (getArguments() == null) return;

        // StateLayout wraps the comment RecyclerView and is configured with only an empty-state
        // layout, which getCommentListSuccess shows when page 1 is empty.
        stateLayout = new StateLayout(context).wrap(binding.rvComment)
                .config(null, R.layout.loading_layout_empty, null, null
                        , null, null, null
                        , null, null, null, null, null
                        , null);

        testQuestionResultBean = (TestQuestionResultBean) getArguments().getSerializable("resultBean");
        count = getArguments().getInt("count");
        // index is zero-based, so index 0 with count 20 shows "1/20".
        binding.tvQuestionIndex.setText((testQuestionResultBean.index + 1) + "/" + count);

        // Type codes map to a label suffix: 1 single choice, 2 multiple choice, 3 fill in the
        // blank, 4 short answer. Any other code adds nothing.
        String type = testQuestionResultBean.type == 1 ? "（单选）" :
                testQuestionResultBean.type == 2 ? "（多选）" :
                        testQuestionResultBean.type == 3 ? "（填空）" :
                                testQuestionResultBean.type == 4 ? "（简答）" : "";
        binding.tvQuestionTitle.setText(testQuestionResultBean.problem + type);
        String image = testQuestionResultBean.image;
        binding.rvImage.setLayoutManager(new LinearLayoutManager(context));
        if (!TextUtils.isEmpty(image)) {
            // image holds comma-separated image addresses. Tapping one opens ImagePreview at that
            // position over the full list, with the download button hidden.
            List<String> images = Arrays.asList(image.split(","));
            AutoFitImageAdapter autoFitImageAdapter = new AutoFitImageAdapter(images);
            autoFitImageAdapter.setOnItemClickListener(((adapter, view, position) -> ImagePreview.getInstance()
                    .setContext(context).setIndex(position).setImageList(images)
                    .setShowDownButton(false).start()));
            binding.rvImage.setAdapter(autoFitImageAdapter);
            binding.rvImage.setVisibility(View.VISIBLE);
        } else {
            binding.rvImage.setVisibility(View.GONE);
        }

        // Choice questions (types 1 and 2) show the option list and letter answers and hide the
        // text-answer and self-marking areas. All other types do the reverse.
        boolean selectChoice = testQuestionResultBean.type == 1 || testQuestionResultBean.type == 2;
        if (selectChoice) {
            binding.llOtherTypeAnswerArea.setVisibility(View.GONE);
            binding.llRightAnswer.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.llSelectAnswerArea.setVisibility(View.VISIBLE);
            binding.llOtherTypeDoResult.setVisibility(View.GONE);
            // selectAnswer is a comma-separated list of zero-based option indices, and each index
            // becomes a letter counted from 'A'. For example, "0, 2" trims to "0" and "2" and
            // yields "AC". Blank tokens and "-1" are skipped; parseInt throws on any other
            // non-numeric token.
            StringBuilder cmasc = new StringBuilder();
            if (testQuestionResultBean.selectAnswer != null) {
                for (String item : testQuestionResultBean.selectAnswer.split(",")) {
                    String trim = item.trim();
                    // -1代表是没有选
                    if (!trim.isEmpty() && !"-1".equals(trim)) {
                        int i = Integer.parseInt(trim);
                        cmasc.append((char) ('A' + i));
                    }
                }
            }
            // mySelect is empty when no option was chosen or every token was skipped.
            String mySelect;
            if (cmasc.length() > 0) {
                mySelect = cmasc.toString();
            } else {
                mySelect = "";
            }

            // The correct answer goes through the same index-to-letter conversion without the "-1"
            // skip: "1,3" yields "BD".
            StringBuilder rCmasc = new StringBuilder();
            if (testQuestionResultBean.rightAnswer != null) {
                for (String item : testQuestionResultBean.rightAnswer.split(",")) {
                    String trim = item.trim();
                    if (!trim.isEmpty()) {
                        int i = Integer.parseInt(trim);
                        rCmasc.append((char) ('A' + i));
                    }
                }
            }
            String rightAnswer;
            if (rCmasc.length() > 0) {
                rightAnswer = rCmasc.toString();
            } else {
                rightAnswer = "";
            }

            binding.tvRightAnswer.setText("正确答案：");
            // The correct letters always pass 1 as the second argument. The user's letters below
            // pass the question's result code instead.
            binding.tvRightAnswer.append(SpanUtils.setTestResultSpan(rightAnswer, 1));
            binding.tvMyAnswer.setText("我的答案：");
            // With no recorded selection, a result of 1 shows the correct letters as the user's
            // answer. Any other result blanks the whole label, including its prefix.
            if (TextUtils.isEmpty(mySelect)) {
                if (testQuestionResultBean.result == 1) {
                    binding.tvMyAnswer.append(SpanUtils.setTestResultSpan(rightAnswer, 1));
                } else {
                    binding.tvMyAnswer.setText("");
                }
            } else {
                binding.tvMyAnswer.setText("我的答案：");
                binding.tvMyAnswer.append(SpanUtils.setTestResultSpan(mySelect, testQuestionResultBean.result));
            }

            binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            // The option list is bound straight to the question's testOptions.
            testOptionAdapter = new TestOptionAdapter(testQuestionResultBean.testOptions);
            binding.recyclerview.setAdapter(testOptionAdapter);
        } else {
            binding.recyclerview.setVisibility(View.GONE);
            binding.llSelectAnswerArea.setVisibility(View.GONE);
            binding.llOtherTypeAnswerArea.setVisibility(View.VISIBLE);
            binding.llRightAnswer.setVisibility(View.VISIBLE);
            binding.llOtherTypeDoResult.setVisibility(View.VISIBLE);
            // Text questions show the user's answer as plain text. An empty answer also disables
            // that field and clears its hint, so nothing looks editable.
            if (!TextUtils.isEmpty(testQuestionResultBean.selectAnswer)) {
                binding.rtvMyAnswer.setText(testQuestionResultBean.selectAnswer);
            } else {
                binding.rtvMyAnswer.setText("");
            }
            if (!TextUtils.isEmpty(testQuestionResultBean.rightAnswer)) {
                binding.tvOtherTypeRightAnswer.setText(testQuestionResultBean.rightAnswer);
            } else {
                // Placeholder shown when the question has no correct-answer text.
                binding.tvOtherTypeRightAnswer.setText("暂无答案");
            }
            if (TextUtils.isEmpty(testQuestionResultBean.selectAnswer)) {
                binding.rtvMyAnswer.setEnabled(false);
                binding.rtvMyAnswer.setHint("");
            }
            // 填空的正确答案和简答的正确答案
            // 可能是图片
            binding.rvAnswerImage.setLayoutManager(new LinearLayoutManager(context));
            // rightAnswerImage is split on commas and previewed the same way as the question
            // images.
            String rightAnswerImage = testQuestionResultBean.rightAnswerImage;
            if (!TextUtils.isEmpty(rightAnswerImage)) {
                List<String> images = Arrays.asList(rightAnswerImage.split(","));
                AutoFitImageAdapter autoFitImageAdapter = new AutoFitImageAdapter(images);
                autoFitImageAdapter.setOnItemClickListener(((adapter, view, position) -> ImagePreview.getInstance()
                        .setContext(context).setIndex(position).setImageList(images)
                        .setShowDownButton(false).start()));
                binding.rvAnswerImage.setAdapter(autoFitImageAdapter);
                binding.rvAnswerImage.setVisibility(View.VISIBLE);
            } else {
                binding.rvAnswerImage.setVisibility(View.GONE);
            }

            // isSelect holds the user's own marking of a text question: 1 right, 2 wrong. Those
            // values restore the highlighted button, and any other value leaves both buttons in
            // their layout styling.
            if (testQuestionResultBean.isSelect == 1) {
                doRight();
            } else if (testQuestionResultBean.isSelect == 2) {
                doFalse();
            }
        }

        binding.rvComment.setLayoutManager(new LinearLayoutManager(context));
        binding.rvComment.setNestedScrollingEnabled(false);
        // Divider between comment rows, inset 48dp from the start and 4dp thick, using the
        // note-comment divider drawable.
        new DividerBuilder(context).insetStart(CommonUtil.dip2px(context, 48))
                .drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(context, 4))
                .build()
                .addTo(binding.rvComment);
        // The adapter starts empty and gets its click listeners before it is attached. Rows arrive
        // only through getCommentListSuccess and addCommentSuccess.
        testCommentAdapter = new TestCommentAdapter(new ArrayList<>());
        setAdapterListener();
        binding.rvComment.setAdapter(testCommentAdapter);

        // Load more asks for the page after the last one loaded. Refresh restarts at page 1, and
        // getCommentListSuccess then replaces the list instead of appending.
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = loadedPage + 1;
                presenter.getCommentList(testQuestionResultBean.id, page, pageSize, sortType, null);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getCommentList(testQuestionResultBean.id, page, pageSize, sortType, null);
            }
        });

        // SoundPool is built after the listeners. With one stream, a new play can take over any
        // sound already playing.
        setListener();
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build();
    }

    /**
     * Routes each comment-row event either to a presenter request or to a popup. Positions index
     * the adapter's current data at tap time, and the presenter echoes them back to the success
     * callbacks.
     */
    private void setAdapterListener() {
        testCommentAdapter.setListener(new TestCommentAdapter.OnItemClickListener() {
            @Override
            public void onUsernameClick(int id) {
                UserCenterActivity.start(context, id);
            }

            @Override
            public void onCommentItemClick(int position) {
                TopicCommentListBean.Comment item = testCommentAdapter.getData().get(position);
                // The tapped comment's id is stored before the ban check. The check's observer
                // then opens the reply pop only when the ban status is not 1; status 1 shows the
                // ban dialog with its time instead.
                answerId = item.id;

                presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        if (value.getData().getStatus() == 1) {
                            CommonUtil.showBannedDialog(context, value.getData().getTime());
                        } else {
                            // A new reply pop is built each time and destroyed on dismiss. The
                            // typed text goes to replyComment with the question id and answerId,
                            // and replyTopicCommentSuccess dismisses the pop.
                            answerReplyPop = new AnswerDetailCommentPop(context, item.userName);
                            answerReplyPop.setAnswerDetailCommentPopEventListener(s -> {
                                presenter.replyComment(testQuestionResultBean.id, answerId, s);
                            });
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
                TopicCommentListBean.Comment item = testCommentAdapter.getData().get(position);
                UserCenterActivity.start(context, item.userId);
            }

            @Override
            public void onAllCommentClick(int position) {
                TopicCommentListBean.Comment item = testCommentAdapter.getData().get(position);
                commentDetailPop = new CommentDetailPop(context, position);
                commentDetailPop.setListener(new CommentDetailPop.CommentDetailPopEventListener() {
                    @Override
                    public void onLoadMore(int page, int pageSize) {
                        // The page and page size come from the pop itself. getCommentInfoSuccess
                        // hands the result to whichever detail pop is in the field.
                        presenter.getCommentInfo(item.id, page, pageSize, commentDetailPop.getType());
                    }

                    @Override
                    public void onSendCommentCommentClick(int commentId, String userName) {
                        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                            @Override
                            protected void success(BasicsResponse<BannedInfo> value) {
                                if (value.getData().getStatus() == 1) {
                                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                                } else {
                                    // A reply to a reply also passes the chat-independent ban
                                    // check first. The pop it builds refuses empty text before
                                    // calling the presenter.
                                    CommentDetailCommentPop commentDetailCommentPop = getCommentDetailCommentPop(commentId, userName);
                                    new XPopup.Builder(getContext())
                                            .moveUpToKeyboard(true)
                                            .autoOpenSoftInput(true)
                                            .isViewMode(true)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(commentDetailCommentPop)
                                            .show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onLongClickCopy(String text) {
                        CopyUtils.putTextIntoClip(context, text, () -> showToast("复制成功"));
                    }

                    @Override
                    public void onReport(int id) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("sourceId", id);
                        // Report type 14 is used both here and in the row long-press report, with
                        // the reply or comment id as sourceId.
                        bundle.putInt("type", 14);
                        App.launch(context, ReportActivity.class, bundle);
                    }

                    @Override
                    public void onDel(int commentId, int position) {
                        // One delete warning pop is shared. Its listener is replaced on every use,
                        // so confirming always deletes the latest target. Deletions from the
                        // detail pop pass 2 as the first argument, and row deletions pass 1.
                        if (deleteWarnPop == null) {
                            deleteWarnPop = new DeleteWarnPop(context);
                        }
                        deleteWarnPop.setDeleteOnClickListener(() -> {
                            presenter.delComment(2, commentId, position);
                        });
                        deleteWarnPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onPraiseOneAnswerClick(int position, int replyId, int operation) {
                        // The last argument of giveComment comes back to giveCommentSuccess as
                        // typeLike. A value of 1 updates the main list row, and 2 updates a reply
                        // inside the detail pop.
                        presenter.giveComment(position, replyId, operation, 1);
                    }

                    @Override
                    public void onPraiseComment(int position, int commentId, int operation) {
                        presenter.giveComment(position, commentId, operation, 2);
                    }

                    @Override
                    public void onTypeChangeClick(int type) {
                        // A type switch always restarts the detail pop at page 1 with 10 items.
                        presenter.getCommentInfo(item.id, 1, 10, type);
                    }

                    @Override
                    public void onGiftIconClick(int id, int userId) {
                        presenter.getGiftList(id, userId);
                    }

                    @Override
                    public void onUsernameClick(int id) {
                        UserCenterActivity.start(context, id);
                    }
                });
                new XPopup.Builder(context).hasStatusBar(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(commentDetailPop)
                        .show();
                // The request goes out only after the pop is shown, so getCommentInfoSuccess has a
                // pop to fill.
                presenter.getCommentInfo(item.id, 1, 10, commentDetailPop.getType());
            }

            @Override
            public void onGiftClick(int userId, int commentId) {
                presenter.getGiftList(commentId, userId);
            }

            @Override
            public void onPraiseClick(int position) {
                TopicCommentListBean.Comment item = testCommentAdapter.getData().get(position);
                // alikeAnswer 1 means the user already liked this comment, so operation 2 is sent.
                // giveCommentSuccess then flips the flag and the count at the same position.
                if (item.alikeAnswer == 1) {
                    // 取消点赞
                    presenter.giveComment(position, item.id, 2, 1);
                } else {
                    // 点赞
                    presenter.giveComment(position, item.id, 1, 1);
                }
            }

            @Override
            public void onFollowClick(int index) {

            }

            @Override
            public void onTestReplyLongClickCopy(String content) {
                CopyUtils.putTextIntoClip(context, content, () -> showToast("复制成功"));
            }

            @Override
            public void onTestReplyLongClickReport(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("sourceId", id);
                bundle.putInt("type", 14);
                App.launch(context, ReportActivity.class, bundle);
            }

            @Override
            public void onTestReplyLongClickDel(int commentId, int position) {
                if (deleteWarnPop == null) {
                    deleteWarnPop = new DeleteWarnPop(context);
                }
                deleteWarnPop.setDeleteOnClickListener(() -> {
                    presenter.delComment(1, commentId, position);
                });
                deleteWarnPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * Builds the pop for replying inside a comment thread. Empty text only shows a toast.
     * Otherwise the reply goes to commentId under this question, and the result arrives in
     * replyTopicCommentSuccess.
     */
    private CommentDetailCommentPop getCommentDetailCommentPop(int commentId, String userName) {
        CommentDetailCommentPop commentDetailCommentPop = new CommentDetailCommentPop(context, userName);
        commentDetailCommentPop.setCommentDetailCommentPopEventListener(s -> {
            if (TextUtils.isEmpty(s)) {
                showToast("评论内容不能为空");
                return;
            }

            presenter.replyComment(testQuestionResultBean.id, commentId, s);

        });
        return commentDetailCommentPop;
    }


    @Override
    protected RandomTestSeeAnswerFragmentPresenter initPresenter() {
        return new RandomTestSeeAnswerFragmentPresenter(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads comments, so returning from another screen keeps the list,
        // scroll position and paging as they were.
        if (isFirst) {
            isFirst = false;
            presenter.getCommentList(testQuestionResultBean.id, page, pageSize, sortType, null);
        }
    }

    @Override
    public void getCommentListSuccess(TopicCommentListBean bean) {
        // Records the page that actually arrived for the next load more. Both finish calls run
        // because the response may belong to either a refresh or a load more.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        this.commentListBean = bean;
        // The count label is empty for zero comments, and otherwise shows the number in full-width
        // brackets, e.g. "（12）".
        binding.tvCommentNum.setText(bean.commentCount == 0 ? "" : "（" + bean.commentCount + "）");
        if (bean.collectStatus == 1) {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_select, 0, 0);
        } else {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_unselect, 0, 0);
        }

        // A page-1 response replaces the whole list. This covers the first load, refresh, sort
        // changes and reloads after deletion.
        if (bean.page == 1) {
            testCommentAdapter.setNewInstance(bean.list);
            if (testCommentAdapter.getData().isEmpty()) {
                stateLayout.showEmpty();
            } else {
                stateLayout.showContent();
            }
        } else {
            if (bean.list != null) {
                // Later pages skip any comment whose id is already in the adapter. For example,
                // with ids {5, 7} shown and a page of 7 and 9, only 9 is added.
                Set<Integer> ids = new HashSet<>();
                for (int i = 0; i < testCommentAdapter.getData().size(); i++) {
                    ids.add(testCommentAdapter.getData().get(i).id);
                }
                List<TopicCommentListBean.Comment> commentList = new ArrayList<>();
                for (int j = 0; j < bean.list.size(); j++) {
                    TopicCommentListBean.Comment comment = bean.list.get(j);
                    if (!ids.contains(comment.id)) {
                        commentList.add(comment);
                    }
                }
                testCommentAdapter.addData(commentList);
            }
        }

        // Load more stays enabled while fewer rows are shown than the server's total count. 20 of
        // 25 keeps it on, and 25 of 25 turns it off.
        binding.refreshLayout.setEnableLoadMore(testCommentAdapter.getData().size() < bean.count);
    }

    @Override
    public void getCommentInfoSuccess(TopicCommentInfoBean commentInfoBean) {
        // Detail data is only requested from commentDetailPop handlers, so the field is set
        // whenever this runs.
        commentDetailPop.setData(commentInfoBean);
    }

    @Override
    public void addCommentSuccess(TopicCommentListBean.Comment comment) {
        // A new comment goes to the top, and the empty state is cleared in case the list was
        // empty. The page scrolls to the comment header, the answer pop is destroyed so the next
        // tap starts blank, and the picked images are dropped.
        stateLayout.showContent();
        testCommentAdapter.addData(0, comment);
        binding.nestedScrollView.smoothScrollTo(0, binding.viewComment.getTop());
        if (this.answerPopView != null && this.answerPopView.isShow()) {
            this.answerPopView.destroy();
            this.answerPopView = null;
        }
        localMediaList = null;
    }

    @Override
    public void replyTopicCommentSuccess(TopicCommentInfoBean.Reply reply, int id) {
        // After a reply is stored, the reply pop closes and an open detail pop gets the reply
        // appended. The main-list row with the parent id gets the reply as its preview and one
        // more to its count; if no row has that id, the list is unchanged.
        if (answerReplyPop != null && answerReplyPop.isShow()) {
            answerReplyPop.dismiss();
        }
        if (commentDetailPop != null && commentDetailPop.isShow()) {
            commentDetailPop.addData(reply);
        }
        List<TopicCommentListBean.Comment> data = testCommentAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            TopicCommentListBean.Comment comment = data.get(i);
            if (comment.id == id) {
                if (comment.replyInfo == null) {
                    comment.replyInfo = new TopicCommentListBean.TwoList();
                }
                comment.replyInfo.id = reply.id;
                comment.replyInfo.content = reply.content;
                comment.replyInfo.userId = reply.userId;
                comment.replyInfo.userName = reply.userName;
                comment.replyInfo.type = reply.type;

                comment.commentNum++;
                testCommentAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onCollectSuccess() {
        // commentListBean is non-null here because the collect tap returns early without it. The
        // status check avoids redrawing when the state is already collected.
        if (commentListBean.collectStatus == 0) {
            commentListBean.collectStatus = 1;
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_select, 0, 0);
        }
    }

    @Override
    public void onCancelCollectSuccess() {
        if (commentListBean.collectStatus == 1) {
            commentListBean.collectStatus = 0;
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_unselect, 0, 0);
        }
    }

    @Override
    public void giveCommentSuccess(int position, int type, int typeLike) {
        // type 1 means liked and anything else unliked, which sets isAlike to 1 or 0. For a
        // top-level like, the row's flag and count change and the row rebinds with the "alike"
        // payload. The open detail pop mirrors the flag.
        int isAlike = type == 1 ? 1 : 0;
        if (typeLike == 1) {
            TopicCommentListBean.Comment item = testCommentAdapter.getData().get(position);
            item.alikeAnswer = isAlike;
            if (type == 1) {
                item.likeNum++;
            } else {
                item.likeNum--;
            }
            testCommentAdapter.notifyItemChanged(position, "alike");
            if (commentDetailPop != null && commentDetailPop.isShow()) {
                commentDetailPop.setAlikeTestComment(isAlike);
            }
        } else if (typeLike == 2) {
            // For a reply like, only the open detail pop is updated, at the position it sent.
            if (commentDetailPop != null && commentDetailPop.isShow()) {
                commentDetailPop.setAlikeComment(position, isAlike);
            }
        }
    }

    @Override
    public void submitReasonSuccess() {
        // Closes the error-report pop once the presenter reports the reason was submitted.
        if (errorCorrectPop != null && errorCorrectPop.isShowing()) {
            errorCorrectPop.dismiss();
        }
    }

    @Override
    public void onDelCommentSuccess() {
        // After deleting a comment, the list reloads from page 1 so the response replaces every
        // row and the counts.
        page = 1;
        presenter.getCommentList(testQuestionResultBean.id, page, pageSize, sortType, null);
    }

    @Override
    public void onDelReplySuccess(int position) {
        // After a reply is removed from the detail pop, the main list also reloads from page 1 so
        // its preview and count reflect the deletion.
        if (commentDetailPop != null && commentDetailPop.isShow()) {
            commentDetailPop.removeAt(position);
        }
        page = 1;
        presenter.getCommentList(testQuestionResultBean.id, page, pageSize, sortType, null);
    }

    @Override
    public void getShareUrlSuccess(String url) {
        // Copies the share link to the clipboard, then closes the share pop.
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean workShareBean, int shareType) {
        // shareType echoes the second argument of shareOutside: 1 WeChat, 2 QQ, 3 WeChat Moments,
        // 4 Qzone, 5 Weibo. QQ and Qzone first mark permission as granted in the Tencent SDK.
        if (sharePop != null) {
            if (shareType == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, workShareBean);
                sharePop.dismiss();
            } else if (shareType == 2) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, workShareBean);
                sharePop.dismiss();
            } else if (shareType == 3) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, workShareBean);
                sharePop.dismiss();
            } else if (shareType == 4) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE, workShareBean);
                sharePop.dismiss();
            } else if (shareType == 5) {
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, workShareBean);
                sharePop.dismiss();
            }
        }
    }

    @Override
    public void getGiftSuccess(List<GiftBean> giftBeanList, String money, Integer sourceId, Integer targetUserId) {
        // Opens a light gift picker with the user's balance. Picking a gift closes the picker and
        // pays that gift's price to the target user for the given source id.
        TipPop tipPop = new TipPop.Builder(context)
                .setTheme(TipPop.Theme.LIGHT)
                .setGiftBeans(giftBeanList)
                .setUserMoney(money)
                .setTipListener((pop, giftBean) -> {
                    pop.dismiss();
                    presenter.giveMoney(giftBean.getPrice(), sourceId,giftBean.getId(), targetUserId);
                }).build();
        tipPop.show();

    }

    @Override
    public void onRewardSuccess() {
        showToast("打赏成功");
        if (soundPool != null) {
            // The sound loads asynchronously, so playback starts in the load-complete listener at
            // full volume on both channels, with priority 1, no loop and normal rate. Each reward
            // loads the sound again and replaces the listener.
            int id = soundPool.load(context, R.raw.bingo, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundPool.play(id, 1, 1, 1, 0, 1));
        }
    }

    @Override
    public void onRewardFail() {
        showToast("打赏失败");
        // The reward failure pop is created once and reused.
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> userFriends) {
        // Friend pages follow the same scheme as comments: page 1 replaces the list, and later
        // pages append. sharePop exists here because friend lists are only requested from its
        // creation or its own listener, and it is shown again at the bottom with the new data.
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            sharePop.setFriendBeans(userFriends);
        } else {
            sharePop.addFriend(userFriends);
        }
        sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    /**
     * Wires the page's buttons. FastClickListener wraps every handler.
     */
    private void setListener() {
        binding.rtvPutQuestion.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                FragmentActivity activity = getActivity();
                // The question-category id is added only when the host activity is
                // RandomTestSeeAnswerActivity. The question title and id are always passed to the
                // publish screen.
                if (activity instanceof RandomTestSeeAnswerActivity) {
                    bundle.putInt("test_cate_id", ((RandomTestSeeAnswerActivity) activity).getTestFCateId());
                }
                bundle.putString("question_title", testQuestionResultBean.problem);
                bundle.putInt("question_id", testQuestionResultBean.id);
                Intent intent = new Intent(context, PublishQuestionActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        binding.tvReplyContainer.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        if (value.getData().getStatus() == 1) {
                            CommonUtil.showBannedDialog(context, value.getData().getTime());
                        } else {
                            // The first tap builds the answer pop and shows it through XPopup.
                            // Later taps call show() on the same pop, so typed text and the image
                            // count survive until addCommentSuccess destroys it.
                            if (answerPopView == null) {
                                answerPopView = new AnswerPop(context, "这题应该这样做...");
                                answerPopView.setAnswerPopEventListener(RandomTestSeeAnswerFragment.this);
                                new XPopup.Builder(context)
                                        .animationDuration(50)
                                        .hasStatusBar(true)
                                        .moveUpToKeyboard(true)
                                        .isViewMode(false)
                                        .isDestroyOnDismiss(false)
                                        .asCustom(answerPopView)
                                        .show();
                            } else {
                                answerPopView.show();
                            }
                        }
                    }
                });
            }
        });
        binding.tvCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Collect status is only known after the first comment page arrives, so earlier
                // taps are ignored.
                if (commentListBean == null) {
                    return;
                }
                if (commentListBean.collectStatus == 1) {
                    presenter.cancelCollect(testQuestionResultBean.id);
                } else {
                    presenter.collect(testQuestionResultBean.id);
                }
            }
        });
        binding.tvDefault.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Switching sort resets to page 1 so the response replaces the list. The chosen
                // tab gets the green rounded background, white bold text, and the other tab goes
                // back to plain.
                sortType = 1;
                page = 1;
                binding.tvDefault.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
                binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvNew.setBackgroundResource(R.color.transparent);
                binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                presenter.getCommentList(testQuestionResultBean.id, page, pageSize, sortType, null);
            }
        });
        binding.tvNew.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {

                sortType = 2;
                page = 1;

                binding.tvNew.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
                binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvDefault.setBackgroundResource(R.color.transparent);
                binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                presenter.getCommentList(testQuestionResultBean.id, page, pageSize, sortType, null);
            }
        });
        binding.tvCorrect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The error-report pop and its listener are set up once. The text goes to
                // presenter.correct with the question id, and submitReasonSuccess closes the pop.
                if (errorCorrectPop == null) {
                    errorCorrectPop = new ErrorCorrectPop(context);
                    errorCorrectPop.setListener(s -> {
                        presenter.correct(testQuestionResultBean.id, s);
                    });
                }
                errorCorrectPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
            }
        });
        binding.tvShare.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Seven share targets are offered: WeChat, WeChat Moments, QQ, Qzone, Weibo, copy
                // link and report.
                ArrayList<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(ShareBean.ShareType.SHARE_WECHAT.shareBean, ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean
                        , ShareBean.ShareType.SHARE_QQ.shareBean, ShareBean.ShareType.SHARE_QQ_ZONE.shareBean
                        , ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean, ShareBean.ShareType.SHARE_LINK.shareBean
                        , ShareBean.ShareType.SHARE_REPORT.shareBean));
                if (sharePop == null) {
                    // The share pop is built once for this question. The friend list is requested
                    // only at that point, and later taps just show the existing pop.
                    sharePop = new SharePop(context, -1, testQuestionResultBean.id, 7, 8, shareBeans);
                    sharePop.setShareListener(new SharePop.SimpleShareListener() {
                        @Override
                        public void shareFriends(Integer sourceId, Integer toUserId, Integer shareType) {
                            // Sharing to a friend checks the chat ban status instead of the
                            // comment ban. Status 1 shows the ban dialog; otherwise an in-app
                            // message is sent.
                            presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                                @Override
                                protected void success(BasicsResponse<BannedInfo> value) {
                                    if (value.getData().getStatus() == 1) {
                                        CommonUtil.showBannedDialog(context, value.getData().getTime());
                                    } else {
                                        sendImMessage(toUserId.toString());
                                    }
                                }
                            });
                        }

                        @Override
                        public void onRefresh() {
                            sharePage = 1;
                            presenter.getMyFriendList(sharePage, sharePageSize);
                        }

                        @Override
                        public void onLoadMore() {
                            // Friend load more follows the comment scheme: the page after the last
                            // one received.
                            sharePage = loadedSharePage + 1;
                            presenter.getMyFriendList(sharePage, sharePageSize);
                        }

                        @Override
                        public void onCopyLink(int itemId) {
                            // Every share request from this screen passes 6 as its first argument.
                            // The second argument of shareOutside selects the platform handled in
                            // shareOutsideSuccess.
                            presenter.getShareUrl(6, testQuestionResultBean.id);
                        }

                        @Override
                        public void shareToQq(int itemId) {
                            presenter.shareOutside(6, 2, testQuestionResultBean.id);
                        }

                        @Override
                        public void shareToWechat(int itemId) {
                            presenter.shareOutside(6, 1, testQuestionResultBean.id);
                        }

                        @Override
                        public void shareToWechatCircle(int sourceId) {
                            presenter.shareOutside(6, 3, testQuestionResultBean.id);
                        }

                        @Override
                        public void shareToQqZone(int sourceId) {
                            presenter.shareOutside(6, 4, testQuestionResultBean.id);
                        }

                        @Override
                        public void shareToSinaWeibo(int sourceId) {
                            presenter.shareOutside(6, 5, testQuestionResultBean.id);
                        }
                    });
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }
                // The pop is shown at once. getMyFriendsSuccess shows it again when the friend
                // list arrives.
                sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
            }
        });
        binding.rtvRight.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // A text question can be marked only once: isSelect 1 or 2 blocks any further tap.
                // Host activity type 1 submits with its time id, and any other type submits with
                // its record id. The final argument is 1 for right and 2 for wrong.
                if (testQuestionResultBean.isSelect == 1 || testQuestionResultBean.isSelect == 2) {
                    // 已选择，不能再选择
                    return;
                }
                FragmentActivity activity = getActivity();
                if (activity instanceof RandomTestSeeAnswerActivity) {
                    RandomTestSeeAnswerActivity act = (RandomTestSeeAnswerActivity) activity;
                    if (act.getType() == 1) {
                        presenter.submitFillBlankAnswer(1, act.getTimeId(),
                                null, testQuestionResultBean.id, testQuestionResultBean.selectAnswer, 1);
                    } else {
                        presenter.submitFillBlankAnswer(2, null,
                                act.getReelRecordId(), testQuestionResultBean.id, testQuestionResultBean.selectAnswer, 1);
                    }
                }
                // The local state and button colors change without waiting for the request. Under
                // a different host activity, only this local state changes.
                testQuestionResultBean.isSelect = 1;
                doRight();
            }
        });
        binding.rtvFalse.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (testQuestionResultBean.isSelect == 1 || testQuestionResultBean.isSelect == 2) {
                    // 已选择，不能再选择
                    return;
                }
                FragmentActivity activity = getActivity();
                if (activity instanceof RandomTestSeeAnswerActivity) {
                    RandomTestSeeAnswerActivity act = (RandomTestSeeAnswerActivity) activity;
                    if (act.getType() == 1) {
                        presenter.submitFillBlankAnswer(1, act.getTimeId(),
                                null, testQuestionResultBean.id, testQuestionResultBean.selectAnswer, 2);
                    } else {
                        presenter.submitFillBlankAnswer(2, null,
                                act.getReelRecordId(), testQuestionResultBean.id, testQuestionResultBean.selectAnswer, 2);
                    }
                }
                testQuestionResultBean.isSelect = 2;
                // Marking wrong tells the user the question was added to the wrong-answer book.
                showToast("已将此题加入错题本");
                doFalse();
            }
        });
    }

    /**
     * Builds the question's share payload from its id, problem text and images, and sends it as
     * message type 3. The recipient id is parsed back from the string that shareFriends produced
     * from an Integer.
     */
    private void sendImMessage(String toUserId) {
        String shareBean = ShareMessageBeanGenerator.genTestShareBean(testQuestionResultBean.id
                , testQuestionResultBean.problem, testQuestionResultBean.image);
        presenter.sendMessage(Integer.parseInt(toUserId), 3, shareBean, 0, 0);
    }

    /**
     * Marks the right button as chosen: white on green. The false button is greyed and its border
     * width set to 0.
     */
    private void doRight() {
        RTextViewHelper rightHelper = binding.rtvRight.getHelper();
        RTextViewHelper falseHelper = binding.rtvFalse.getHelper();
        rightHelper.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
        rightHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));
        falseHelper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF));
        falseHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
        falseHelper.setBorderWidthNormal(0);
    }

    /**
     * Mirror of doRight: the false button is white on red, and the right button is greyed without
     * a border.
     */
    private void doFalse() {
        RTextViewHelper rightHelper = binding.rtvRight.getHelper();
        RTextViewHelper falseHelper = binding.rtvFalse.getHelper();
        rightHelper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF));
        rightHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
        rightHelper.setBorderWidthNormal(0);
        falseHelper.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
        falseHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
    }

    /**
     * Restores both buttons to their tinted unchosen look, with colored text and border on a
     * translucent fill.
     */
    private void resetRightFalse() {
        RTextViewHelper rightHelper = binding.rtvRight.getHelper();
        RTextViewHelper falseHelper = binding.rtvFalse.getHelper();
        rightHelper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));
        rightHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_143ec75a));
        rightHelper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));
        falseHelper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
        falseHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_14ef3d3d));
        falseHelper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
    }

    @Override
    public void onSendClick(String text) {
        // Each picked media item becomes a file path and then a File. An empty or null selection
        // gives an empty list.
        List<String> paths = new ArrayList<>();
        if (this.localMediaList != null) {
            for (int i = 0; i < this.localMediaList.size(); i++) {
                paths.add(AndroidFileUtils.getFilePathFromLocalMedia(context, this.localMediaList.get(i)));
            }
        }
        List<File> files = ImageToFileUtils.toFileLists(paths);

        // A comment needs text or at least one image. Otherwise a toast asks for one and nothing
        // is sent.
        if (TextUtils.isEmpty(text) && files.isEmpty()) {
            showToast("请填写内容或插入图片");
            return;
        }
        presenter.addTopicComment(testQuestionResultBean.id, text, files);
    }

    @Override
    public void onAddImage() {
        // Opens the picker with up to 9 images, preloaded with the current selection.
        // answerPopView is set whenever this runs because only that pop raises the event.
        PictureSelectUtil.selectPhotoOrNull(context, this.localMediaList, 9, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {

                // The picker's result replaces the whole selection, and the pop shows the new
                // count (0 for a null result).
                RandomTestSeeAnswerFragment.this.localMediaList = result;
                int imageSize = RandomTestSeeAnswerFragment.this.localMediaList == null ? 0 : RandomTestSeeAnswerFragment.this.localMediaList.size();
                answerPopView.setImageSize(imageSize);
            }

            @Override
            public void onCancel() {
                // Cancelling clears the selection and resets the pop's image count to 0.
                RandomTestSeeAnswerFragment.this.localMediaList = new ArrayList<>();
                answerPopView.setImageSize(0);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The SoundPool is released before the superclass teardown, freeing its loaded sounds.
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }
}
