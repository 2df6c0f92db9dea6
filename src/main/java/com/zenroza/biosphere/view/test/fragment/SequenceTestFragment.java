/*
 * Shows one quiz question inside a test flow: it renders the prompt and either choice options or a
 * free-text answer area, lets the user answer, reveals the correct answer, and then shows a paged,
 * sortable comment thread with likes, replies, gifts, collecting, error corrections and sharing.
 * All starting data arrives through the argument bundle written by newInstance and is read in
 * init, which also wires every click listener. Every network action goes through
 * SequenceTestFragmentPresenter, and results come back through the contract callbacks, which
 * update the adapters and shared fields such as page, seeAnswer and commentListBean. Revealing the
 * answer in seeAnswer unhides the answer panel and comment area and requests the first comment
 * page; resetState, which a host can call, hides them again and clears the answer state. Every
 * presenter call that names the question sends questionId when it is nonzero and id otherwise.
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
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
import com.zenroza.biosphere.bean.test.TestOptionBean;
import com.zenroza.biosphere.bean.test.TestQuestionBean;
import com.zenroza.biosphere.bean.test.TopicCommentInfoBean;
import com.zenroza.biosphere.bean.test.TopicCommentListBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.test.SequenceTestFragmentContract;
import com.zenroza.biosphere.databinding.FragmentSequenceTestBinding;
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
import com.zenroza.biosphere.presenter.test.SequenceTestFragmentPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.question.activity.PublishQuestionActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.view.test.activity.SequenceTestActivity;
import com.zenroza.biosphere.view.test.activity.TestListSequenceActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 序列答题
 */
public class SequenceTestFragment extends BasicsMVPFragment<SequenceTestFragmentPresenter> implements SequenceTestFragmentContract.View {
    /**
     * View binding inflated in bindView; every UI access in this class goes through it.
     */
    private FragmentSequenceTestBinding binding;

    /**
     * Adapter over testQuestion.testOptions. It is created in init only for single or multiple
     * choice questions whose answerList is an ArrayList, so resetState, seeAnswer and
     * getSelectedAnswers rely on that branch having run for those types.
     */
    private TestOptionAdapter optionAdapter;

    /**
     * Category ids from the arguments are sent with every answer submission, and the self-graded
     * and onPause submissions go out only when both are nonzero. count is the total shown after
     * the slash in the index label, e.g. index 3 and count 20 shows "3/20".
     */
    int fCateId, sCateId, count;
    /**
     * Question being shown, deserialized from the arguments in init. Its type picks the layout (1
     * single choice, 2 multiple choice, 3 fill-in, 4 short answer). For choice types its
     * testOptions list is replaced in init and then changed in place as options are tapped and
     * graded.
     */
    TestQuestionBean testQuestion;

    /**
     * Set by either self-grade button or by onPause, so a free-text grade is sent at most once
     * until resetState clears it again.
     */
    private boolean submitCorrect = false;


    //是否需要提交答案
    private boolean needSubmit=false;


    /**
     * True once seeAnswer has run; while true, option taps and the free-text answer editor are
     * ignored and onPause may submit. Only resetState sets it back to false.
     */
    private boolean seeAnswer = false; // 检查答案

    /**
     * Comment composer reused across openings because it is shown with isDestroyOnDismiss(false),
     * so a draft survives a dismiss; it is dropped after a successful post in addCommentSuccess
     * and in resetState.
     */
    private AnswerPop answerPopView;
    /**
     * Images picked for the next comment; replaced by each picker result, emptied on cancel,
     * turned into files on send and cleared after a post or a reset.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Created on the first tap of the correction button and reused after that; submitReasonSuccess
     * dismisses it.
     */
    private ErrorCorrectPop errorCorrectPop;


    /**
     * Page asked for by the most recent comment-list request. It is set back to 1 on a sort change
     * and after deletes, and to loadedPage + 1 for load more.
     */
    private int page = 1;
    /**
     * Last comment page whose response arrived. Load more builds on this value rather than on
     * page, so two load-more triggers before a response both ask for the same next page. E.g.
     * after pages 1 and 2 have loaded, loadedPage is 2 and the next load asks for 3.
     */
    private int loadedPage = 1;
    private final int pageSize = 10;
    /**
     * Sent with every comment-list request and changed only through setCommentSortType.
     */
    private int commentSortType = 1; //1 默认 2 按最新
    /**
     * Latest comment-list response; null until the first one arrives. Its collectStatus is flipped
     * locally by the collect callbacks and read by the collect button.
     */
    private TopicCommentListBean commentListBean;
    /**
     * Holds the top-level comments shown under the answer: page 1 replaces its data, later pages
     * append, and local edits patch items by position.
     */
    private TestCommentAdapter testCommentAdapter;
    /**
     * Id of the comment last tapped for a reply or for its detail view; the reply popup's send
     * action reads this field at send time, not when the popup was built.
     */
    private int answerId;//回答ID
    /**
     * Comment to pin at the top of the first page, taken from the arguments; setCommentSortType
     * zeroes it, so after any sort change or reset no comment is pinned.
     */
    private int commentId;//指定评论的ID
    /**
     * Reply popup opened from a comment row; replyTopicCommentSuccess dismisses it when it is
     * still showing.
     */
    private AnswerDetailCommentPop answerReplyPop;//答题详情评论回复
    /**
     * Popup listing one comment's replies, rebuilt on each open; getCommentInfoSuccess feeds it,
     * and the other callbacks check isShow before touching it.
     */
    private CommentDetailPop commentDetailPop;
    /**
     * Free-text answer saved from TestAnswerPop for non-choice questions; sent as the user's
     * answer when grading and cleared by resetState.
     */
    private String myAnswerStr = "";



    /**
     * Wraps rvComment so showEmpty and showContent can swap the list for an empty view;
     * getCommentListSuccess and addCommentSuccess call them.
     */
    private StateLayout stateLayout;
    //需要移除
    private boolean needRemove;
    /**
     * Shared confirm dialog for deleting comments and replies; each open installs a new delete
     * action, so the id and position of the last caller are the ones used.
     */
    private DeleteWarnPop deleteWarnPop;


    /**
     * Share sheet built on the first share and reused after that; friend-list results fill it and
     * show it again.
     */
    private SharePop sharePop;
    // 分享使用的页码
    private int sharePage = 1;
    /**
     * Last friend-list page whose response arrived; the share sheet's load more asks for the page
     * after it.
     */
    private int loadedSharePage = 1;

    // 分享使用的页面size
    private final int sharePageSize = 10;

    /**
     * Created on the first failed reward and reused.
     */
    private RewardFailPop rewardFailPop;
    /**
     * Plays the reward sound; built with a single stream at the end of init and released in
     * onDestroy.
     */
    private SoundPool soundPool;

    // 进入时直接显示解析
    private boolean needSeeAnswer;

    /**
     * Packs every input into the argument bundle for init to read. This overload leaves out
     * isDetail, so init reads false and the index label stays visible.
     */
    public static SequenceTestFragment newInstance(TestQuestionBean testQuestion, int fCate, int sCate,
                                                   int count, boolean needSubmit, boolean needRemove,int commentId,boolean needSeeAnswer) {
        SequenceTestFragment fragment = new SequenceTestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("testQuestion", testQuestion);
        bundle.putInt("count", count);
        bundle.putInt("fCateId", fCate);
        bundle.putInt("sCateId",sCate);
        bundle.putInt("commentId",commentId);
        bundle.putBoolean("needSubmit",needSubmit);
        bundle.putBoolean("needRemove",needRemove);
        bundle.putBoolean("needSeeAnswer",needSeeAnswer);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Same bundle as the other overload plus isDetail, which hides the question index label.
     */
    public static SequenceTestFragment newInstance(TestQuestionBean testQuestion, int fCate, int sCate, int count,
                                                   boolean needSubmit, boolean needRemove, int commentId,
                                                   boolean needSeeAnswer, boolean isDetail) {
        SequenceTestFragment fragment = new SequenceTestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("testQuestion", testQuestion);
        bundle.putInt("count", count);
        bundle.putInt("fCateId", fCate);
        bundle.putInt("sCateId", sCate);
        bundle.putInt("commentId", commentId);
        bundle.putBoolean("needSubmit", needSubmit);
        bundle.putBoolean("needRemove", needRemove);
        bundle.putBoolean("needSeeAnswer", needSeeAnswer);
        bundle.putBoolean("isDetail", isDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lets the host change the total after setup; it writes through binding and testQuestion, so
     * it only works once init has run. E.g. index 4 with count 12 shows "4/12".
     */
    public void updateIndex(int count) {
        this.count = count;
        binding.tvQuestionIndex.setText(testQuestion.index + "/" + this.count);
    }

    /**
     * Inflates with attachToParent false and returns the root as this fragment's view.
     */
    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentSequenceTestBinding.inflate(inflater,parent,false);
        return binding.getRoot();
    }

    /**
     * Read from the arguments in init; true hides the index label.
     */
    private boolean isDetail;
    /**
     * Reads the arguments, builds the question, option and comment views, hides everything that
     * only applies after the answer is revealed, wires the listeners, and reveals at once when
     * needSeeAnswer is set. With no arguments it returns before any setup, leaving testQuestion
     * and soundPool null.
     */
    @Override
    protected void init() {
        if(getArguments()==null){
            return;
        }
        // Only one layout, loading_layout_empty, is passed to config; every other slot is null.
        stateLayout = new StateLayout(context).wrap(binding.rvComment).config(null, R.layout.loading_layout_empty, null, null,
                null, null, null, null, null, null, null, null, null);

        // Keys absent from the bundle read as 0 or false, e.g. a bundle from the first newInstance
        // overload has no isDetail.
        count = getArguments().getInt("count");
        fCateId = getArguments().getInt("fCateId");
        sCateId = getArguments().getInt("sCateId");
        needSubmit = getArguments().getBoolean("needSubmit");
        needRemove = getArguments().getBoolean("needRemove");
        needSeeAnswer = getArguments().getBoolean("needSeeAnswer");
        commentId = getArguments().getInt("commentId");
        isDetail = getArguments().getBoolean("isDetail");

        if (needRemove) {
            binding.tvRemove.setVisibility(View.VISIBLE);
        } else{
            binding.tvRemove.setVisibility(View.GONE);
        }

        if (isDetail) {
            binding.tvQuestionIndex.setVisibility(View.GONE);
        } else {
            binding.tvQuestionIndex.setVisibility(View.VISIBLE);
        }
        testQuestion = (TestQuestionBean) getArguments().getSerializable("testQuestion");
        binding.tvQuestionIndex.setText(testQuestion.index + "/" + this.count);
        // The type suffix is appended to the prompt: 1 single, 2 multiple, 3 fill-in, 4 short
        // answer, anything else adds nothing. Choice questions label the button as a pick
        // confirmation and the rest as a submit.
        binding.tvQuestionTitle.setText(testQuestion.problem + (testQuestion.type == 1 ? "（单选）" : testQuestion.type == 2 ? "（多选）" :
                testQuestion.type == 3 ? "（填空）" : testQuestion.type == 4 ? "（简答）" : ""));
        binding.tvSubmit.setText(testQuestion.type == 1 || testQuestion.type == 2 ? "选好了" : "提交答案");

        // Free-text types show the stored answer text, or a no-answer placeholder when it is
        // empty.
        if (testQuestion.type != 1 && testQuestion.type != 2) {
            binding.tvOtherTypeRightAnswer.setText(TextUtils.isEmpty(testQuestion.rightAnswer) ?
                    "暂无答案" : testQuestion.rightAnswer);
        } else {
            // For choice types the stored answer holds comma-separated zero-based indices, turned
            // into letters: "0, 2" becomes "AC". Blank parts are skipped and a null answer gives
            // an empty string.
            StringBuilder rightIndexSb = new StringBuilder();
            if (testQuestion.rightAnswer != null) {
                String[] split = testQuestion.rightAnswer.split(",");
                for (String s : split) {
                    String trim = s.trim();
                    if (!trim.isEmpty()) {
                        int i = Integer.parseInt(trim);
                        char c = (char) ('A' + i);
                        rightIndexSb.append(c);
                    }
                }
            }
            String rightIndex = rightIndexSb.length() > 0 ? rightIndexSb.toString() : "";
            binding.tvRightAnswer.setText("正确答案：");
            // setTestResultSpan gets flag 1 here, the same flag seeAnswer passes for a correct
            // answer.
            binding.tvRightAnswer.append(SpanUtils.setTestResultSpan(rightIndex, 1));
        }

        // Question images are a comma-separated list; each becomes a row, and a tap opens a
        // preview starting at that image with the download button hidden.
        String image = testQuestion.image;
        if (!TextUtils.isEmpty(image)) {
            binding.rvImage.setLayoutManager(new LinearLayoutManager(context));
            List<String> imageList = Arrays.asList(image.split(","));
            AutoFitImageAdapter imageAdapter = new AutoFitImageAdapter(imageList);
            imageAdapter.setOnItemClickListener((adapter, view, position) -> ImagePreview.getInstance()
                    .setContext(context).setIndex(position).setImageList(imageList).setShowDownButton(false).start());
            binding.rvImage.setAdapter(imageAdapter);
            binding.rvImage.setVisibility(View.VISIBLE);
        } else {
            binding.rvImage.setVisibility(View.GONE);
        }

        binding.rvComment.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off on the comment list; scrolling to the answer area and to
        // new comments goes through nestedScrollView.
        binding.rvComment.setNestedScrollingEnabled(false);
        // Divider inset 48dp from the start and 4dp thick, both converted to pixels with dip2px.
        new DividerBuilder(context)
                .insetStart(CommonUtil.dip2px(context, 48f))
                .drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(context, 4f))
                .build().addTo(binding.rvComment);
        // Starts empty; rows arrive in getCommentListSuccess once comments are requested.
        testCommentAdapter = new TestCommentAdapter(new ArrayList<>());
        setAdapterListener();
        binding.rvComment.setAdapter(testCommentAdapter);
        // Pull-to-refresh stays off; load more, the answer area and the bottom bar stay off until
        // seeAnswer turns them on.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.llAnswerArea.setVisibility(View.GONE);
        binding.llBottomContainer.setVisibility(View.GONE);

        // Single choice hides the confirm button because a tap on an option reveals the answer by
        // itself; multiple choice needs the button.
        if (testQuestion.type == 1) {
            binding.llSubmit.setVisibility(View.GONE);
        } else if (testQuestion.type == 2) {
            binding.llSubmit.setVisibility(View.VISIBLE);
        }

        if (testQuestion.type == 1 || testQuestion.type == 2) {
            binding.llOtherTypeAnswerArea.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            List<TestOptionBean> options = new ArrayList<>();
            // Options are built only when answerList is an ArrayList: each string becomes an
            // unselected option whose index is its position, and testQuestion.testOptions is
            // replaced by this list.
            if (testQuestion.answerList instanceof ArrayList) {
                for (int i = 0; i < ((ArrayList<?>) testQuestion.answerList).size(); i++) {
                    options.add(new TestOptionBean(i, TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT,
                            (String) ((ArrayList<?>) testQuestion.answerList).get(i)));
                }

                testQuestion.testOptions = options;
                optionAdapter = new TestOptionAdapter(testQuestion.testOptions);
                // Taps only move an option between the two not-submitted states; graded states are
                // left as they are.
                optionAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // 已查看答案后不能更改选择状态
                    if (seeAnswer) {
                        return;
                    }
                    // Multiple choice toggles one option, e.g. tapping B twice selects it and then
                    // clears it.
                    if (testQuestion.type == 2) {
                        if (optionAdapter.getData().get(position).status == TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT) {
                            optionAdapter.getData().get(position).status = TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT;
                        } else if (optionAdapter.getData().get(position).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                            optionAdapter.getData().get(position).status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT;
                        }
                        optionAdapter.notifyItemChanged(position);
                    } else if (testQuestion.type == 1) {
                        // Single choice clears every option before selecting the tapped one, hence
                        // the full refresh; tapping the already selected one clears only that row.
                        if (optionAdapter.getData().get(position).status == TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT) {
                            for (TestOptionBean optionBean : optionAdapter.getData()) {
                                optionBean.status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT;
                            }
                            optionAdapter.getData().get(position).status = TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT;
                            optionAdapter.notifyDataSetChanged();
                        } else if (optionAdapter.getData().get(position).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                            optionAdapter.getData().get(position).status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT;
                            optionAdapter.notifyItemChanged(position);
                        }
                        // With needSubmit the tapped index is sent as the answer, e.g. tapping C
                        // sends "2"; the last argument is null here, where the self-grade buttons
                        // pass 1 or 2.
                        if (needSubmit) {
                            int selectedIndex = position;
                            //提交答案
                            presenter.submitAnswer(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, fCateId, sCateId, testQuestion.type,
                                    testQuestion.rightAnswer, selectedIndex + "", 0, "", null);
                        }
                        // Every single-choice tap that gets past the seeAnswer check ends here, so
                        // one tap reveals the answer and later taps are ignored.
                        seeAnswer();
                    }
                });
                binding.recyclerview.setAdapter(optionAdapter);
            }

        } else {
            // Type 0 skips this setup. Other free-text types show the submit button, hide the
            // option list, and show the reference answer images, if any, in the answer area.
            if (testQuestion.type != 0) {
                binding.llSubmit.setVisibility(View.VISIBLE);
                binding.recyclerview.setVisibility(View.GONE);
                //渲染图片答案区域
                binding.llOtherTypeAnswerArea.setVisibility(View.VISIBLE);
                binding.rvAnswerImage.setLayoutManager(new LinearLayoutManager(context));
                String rightAnswerImage = testQuestion.rightAnswerImage;
                if (!TextUtils.isEmpty(rightAnswerImage)) {
                    List<String> imageList = Arrays.asList(rightAnswerImage.split(","));
                    AutoFitImageAdapter imageAdapter = new AutoFitImageAdapter(imageList);
                    imageAdapter.setOnItemClickListener((adapter, view, position) -> ImagePreview.getInstance()
                            .setContext(context).setIndex(position).setImageList(imageList).setShowDownButton(false).start());
                    binding.rvAnswerImage.setAdapter(imageAdapter);
                    binding.rvAnswerImage.setVisibility(View.VISIBLE);
                } else {
                    binding.rvAnswerImage.setVisibility(View.GONE);
                }
            }
        }
        //给控件设置监听
        setListener();

        // Reveal on entry when asked; this runs after the option adapter and the comment list are
        // built, which seeAnswer uses.
        if (needSeeAnswer){
            seeAnswer();
        }

        // SoundPool is built after the early return, so a fragment without arguments has none;
        // onRewardSuccess and onDestroy check for null.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        this.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build();
    }

    /**
     * 回答，评论点击回调
     */
    private void setAdapterListener() {
        // Routes every row action of the comment list. Delete and like calls pass 1 for top-level
        // comments and 2 for replies shown in the detail popup.
        testCommentAdapter.setListener(new TestCommentAdapter.OnItemClickListener() {
            @Override
            public void onTestReplyLongClickCopy(String content) {
                CopyUtils.putTextIntoClip(context, content, () -> showToast("复制成功"));
            }

            @Override
            public void onTestReplyLongClickReport(int sourceId) {
                // The report screen gets the comment id and report type 14, the same type the
                // detail popup sends for replies.
                Bundle bo = new Bundle();
                bo.putInt("sourceId", sourceId);
                bo.putInt("type", 14);
                App.launch(context, ReportActivity.class, bo);
            }

            @Override
            public void onTestReplyLongClickDel(int id, int position) {
                // Delete type 1 targets a top-level comment; success reloads the first page
                // through onDelCommentSuccess.
                if (deleteWarnPop == null) {
                    deleteWarnPop = new DeleteWarnPop(context);
                }
                deleteWarnPop.setDeleteOnClickListener(() -> presenter.delComment(1, id, position));
                deleteWarnPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
            }

            @Override
            public void onGiftClick(int userId, int commentId) {
                // The presenter takes the comment id first and the user id second, the reverse of
                // this callback's parameters.
                presenter.getGiftList(commentId, userId);
            }

            @Override
            public void onPraiseClick(int position) {
                // alikeAnswer 1 means the user already liked it, so the tap sends 2 to undo;
                // otherwise it sends 1. giveCommentSuccess applies the result at the same
                // position.
                TopicCommentListBean.Comment commentInfoBean = testCommentAdapter.getData().get(position);
                if (commentInfoBean.alikeAnswer == 1) {
                    //取消点赞
                    presenter.giveComment(position, commentInfoBean.id, 2, 1);
                } else {
                    //点赞
                    presenter.giveComment(position, commentInfoBean.id, 1, 1);
                }
            }

            @Override
            public void onCommentItemClick(int position) {
                TopicCommentListBean.Comment commentInfoBean = testCommentAdapter.getData().get(position);
                // The reply popup opens only after the ban check comes back; a status of 1 shows
                // the ban dialog with its time instead.
                answerId = commentInfoBean.id;
                //显示回复
                presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        if (value.getData().getStatus() == 1){
                            CommonUtil.showBannedDialog(context,value.getData().getTime());
                        }else {
                            answerReplyPop = new AnswerDetailCommentPop(context, commentInfoBean.userName);
                            // A fresh popup is built for every tap and destroyed on dismiss; its
                            // send action posts against the comment id held in answerId.
                            answerReplyPop.setAnswerDetailCommentPopEventListener(content -> presenter.replyComment(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, answerId, content));

                            new XPopup.Builder(context)
                                    .autoOpenSoftInput(true)
                                    .animationDuration(50)
                                    .moveUpToKeyboard(true)
                                    .isViewMode(false)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(answerReplyPop)
                                    .show();
                            return;
                        }
                    }
                });
            }

            @Override
            public void onFollowClick(int position) {

            }

            @Override
            public void onAllCommentClick(int position) {

                // Opens the reply thread of one comment: the popup is rebuilt each time, and its
                // first page of 10 is requested right after it is shown and arrives in
                // getCommentInfoSuccess.
                TopicCommentListBean.Comment commentInfoBean = testCommentAdapter.getData().get(position);
                answerId = commentInfoBean.id;

                //显示全部回复
                commentDetailPop = new CommentDetailPop(context, position);
                commentDetailPop.setListener(new CommentDetailPop.CommentDetailPopEventListener() {
                    @Override
                    public void onLongClickCopy(String content) {
                        CopyUtils.putTextIntoClip(context, content, () -> showToast("复制成功"));
                    }

                    @Override
                    public void onReport(int id) {
                        Bundle bo = new Bundle();
                        bo.putInt("sourceId", id);
                        bo.putInt("type", 14);
                        App.launch(context, ReportActivity.class, bo);
                    }

                    @Override
                    public void onDel(int id, int position) {
                        if (deleteWarnPop == null) {
                            deleteWarnPop = new DeleteWarnPop(context);
                        }
                        // Type 2 targets a reply; success removes it from the popup at the given
                        // position and reloads comment page 1.
                        deleteWarnPop.setDeleteOnClickListener(() -> presenter.delComment(2, id, position));
                        deleteWarnPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onPraiseComment(int position, int answerId, int alikeAnswer) {
                        // Likes inside the popup pass type 2 for replies and type 1 for the parent
                        // comment, which giveCommentSuccess also patches at the given position in
                        // the main list.
                        presenter.giveComment(position, answerId, alikeAnswer, 2);
                    }

                    @Override
                    public void onGiftIconClick(int commentId, int userId) {
                        presenter.getGiftList(commentId, userId);
                    }

                    @Override
                    public void onPraiseOneAnswerClick(int position, int answerId, int alikeAnswer) {
                        presenter.giveComment(position, answerId, alikeAnswer, 1);
                    }

                    @Override
                    public void onTypeChangeClick(int type) {
                        // A sort change in the popup restarts at page 1 with 10 per page.
                        presenter.getCommentInfo(commentInfoBean.id, 1, 10, type);
                    }

                    @Override
                    public void onUsernameClick(int userId) {
                        UserCenterActivity.start(context, userId);
                    }

                    @Override
                    public void onLoadMore(int page, int pageSize) {
                        // Load more uses the popup's own page, page size and sort type.
                        presenter.getCommentInfo(commentInfoBean.id, page, pageSize, commentDetailPop.getType());
                    }

                    @Override
                    public void onSendCommentCommentClick(int answerId, String parentsName) {

                        // Same ban check as for top-level replies; the reply popup here is in view
                        // mode and is also destroyed on dismiss.
                        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                            @Override
                            protected void success(BasicsResponse<BannedInfo> value) {
                                if (value.getData().getStatus() == 1){
                                    CommonUtil.showBannedDialog(context,value.getData().getTime());
                                }else {
                                    CommentDetailCommentPop pop = getCommentDetailCommentPop(answerId, parentsName);
                                    new XPopup.Builder(getContext())
                                            .moveUpToKeyboard(true)
                                            .autoOpenSoftInput(true)
                                            .isViewMode(true)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(pop)
                                            .show();
                                    return;
                                }
                            }
                        });
                    }

                });

                new XPopup.Builder(context)
                        .hasStatusBar(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(commentDetailPop)
                        .show();

                presenter.getCommentInfo(commentInfoBean.id, 1, 10, commentDetailPop.getType());
            }

            @Override
            public void onHeaderClick(int position) {
                // Avatar taps open that commenter's profile.
                TopicCommentListBean.Comment commentInfoBean = testCommentAdapter.getData().get(position);
                UserCenterActivity.start(context, commentInfoBean.userId);
            }

            @Override
            public void onUsernameClick(int userId) {
                UserCenterActivity.start(context,userId);
            }
        });
    }

    /**
     * Builds a reply popup for a reply inside the detail view. Empty text is refused with a toast;
     * otherwise the reply is posted against the given comment id, and the result lands in
     * replyTopicCommentSuccess.
     */
    private CommentDetailCommentPop getCommentDetailCommentPop(int answerId, String parentsName) {
        CommentDetailCommentPop pop = new CommentDetailCommentPop(context, parentsName);
        pop.setCommentDetailCommentPopEventListener(content->{
            if (TextUtils.isEmpty(content)) {
                showToast("评论内容不能为空");
                return;
            }
            presenter.replyComment(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, answerId, content);
        });

        return pop;
    }

    /**
     * The presenter is built from the fragment's context.
     */
    @Override
    protected SequenceTestFragmentPresenter initPresenter() {
        return new SequenceTestFragmentPresenter(context);
    }

    /**
     * Returns the fragment to its unanswered state. Choice options go back to unselected, while
     * for other types the grade buttons and the saved answer are cleared. The reveal and grade
     * flags drop, the composer and picked images are discarded, and the answer and comment areas
     * are hidden. Needs init to have run and, for choice types, an option adapter.
     */
    public void resetState() {
        if (testQuestion.type == 1 || testQuestion.type == 2) {
            List<TestOptionBean> data = optionAdapter.getData();
            for (TestOptionBean datum : data) {
                datum.status = TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT;
            }
            // The refresh carries the same "selectStateChange" payload that seeAnswer uses.
            optionAdapter.notifyItemRangeChanged(0, data.size(), "selectStateChange");
        } else {
            resetRightFalse();
            //清空作答内容
            myAnswerStr = "";
        }
        seeAnswer = false;
        submitCorrect = false;
        // Only single choice keeps the submit button hidden; every other type shows it again.
        if (testQuestion.type == 1) {
            binding.llSubmit.setVisibility(View.GONE);
        } else {
            binding.llSubmit.setVisibility(View.VISIBLE);
        }
        localMediaList = null;
        answerPopView = null;

        // Resets paging and unpins the comment, and it also sends a new comment-list request.
        setCommentSortType(1);
        binding.rtvMyAnswer.setText("");
        binding.llAnswerArea.setVisibility(View.GONE);
        binding.llBottomContainer.setVisibility(View.GONE);
        // Load more is turned off here, but the comment response requested above sets it again
        // from the counts when it arrives.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 设置评论排序
     *
     * @param type 1 默认 2 按照时间
     */
    private void setCommentSortType(int type) {
        // Both branches restart at page 1 and swap which label is highlighted; commentId is zeroed
        // before the request, so the new list carries no pinned comment.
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
        presenter.getCommentList(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, page, pageSize, commentSortType, commentId);
    }

    /**
     * Reveals the answer. It marks the question answered, requests the current comment page, swaps
     * the submit button for the answer panel that fits the type, and turns on load more. For
     * choice types it then grades the options and shows the user's letters.
     */
    private void seeAnswer() {
        seeAnswer = true;
        presenter.getCommentList(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, page, pageSize, commentSortType, commentId);
        binding.llSubmit.setVisibility(View.GONE);
        if (testQuestion.type == 1 || testQuestion.type == 2) {
            binding.llSelectAnswerArea.setVisibility(View.VISIBLE);
            binding.llOtherTypeAnswerResult.setVisibility(View.GONE);
        } else {
            binding.llSelectAnswerArea.setVisibility(View.GONE);
            binding.llOtherTypeAnswerResult.setVisibility(View.VISIBLE);
        }
        binding.llAnswerArea.setVisibility(View.VISIBLE);
        binding.llBottomContainer.setVisibility(View.VISIBLE);
        binding.refreshLayout.setEnableLoadMore(true);
        // The listener is set again on every reveal; each load asks for the page after the last
        // one that arrived.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = loadedPage + 1;
                presenter.getCommentList(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId,
                        page, pageSize, commentSortType, commentId);
            }
        });
        if (testQuestion.type == 1 || testQuestion.type == 2) {
            // Letters are collected before grading because grading overwrites the selected states,
            // e.g. selected options 1 and 2 give "BC".
            StringBuilder selectIndex = new StringBuilder();
            for (int i = 0; i < testQuestion.testOptions.size(); i++) {
                if (testQuestion.testOptions.get(i).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                    char c = (char) ('A' + i);
                    selectIndex.append(c);
                }
            }
            // The answer counts as correct only if every listed right option was selected and no
            // other was. With four options, answer "1,3" and picks B and C: index 1 was selected
            // and becomes SELECT_TRUE; index 3 was not, so the result turns false and it also
            // becomes SELECT_TRUE; then C, still SELECT_NOT_SUBMIT, becomes SELECT_FALSE, and the
            // line reads "BC" with flag 0.
            boolean rightAnswer = true;
            String[] split = testQuestion.rightAnswer == null ? new String[0] : testQuestion.rightAnswer.split(",");
            for (String s : split) {
                String trim = s.trim();

                if (TextUtils.isEmpty(trim))
                    continue;

                int rightAnswerIndex = Integer.parseInt(trim);

                // An index past the last option only shows a toast naming the question id and is
                // skipped, so it neither marks an option nor changes the result.
                if (rightAnswerIndex > testQuestion.testOptions.size() - 1) {
                    showToast("问题id为" + (testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId) + "题目选项符号有问题");
                } else {
                    if (testQuestion.testOptions.get(rightAnswerIndex).status == TestOptionBean.OptionStatus.NOT_SELECT_NOT_SUBMIT) {
                        rightAnswer = false;
                    }
                    testQuestion.testOptions.get(rightAnswerIndex).status = TestOptionBean.OptionStatus.SELECT_TRUE;
                }
            }
            // A selection left over after the right-answer pass is a wrong pick; the loop marks
            // only the first such option SELECT_FALSE and then stops.
            for (int i = 0; i < testQuestion.testOptions.size(); i++) {
                if (testQuestion.testOptions.get(i).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                    testQuestion.testOptions.get(i).status = TestOptionBean.OptionStatus.SELECT_FALSE;
                    rightAnswer = false;
                    break;
                }
            }

            String myAnswer = selectIndex.length() > 0 ? selectIndex.toString() : "";

            // With no selection the label is left blank; otherwise it shows the letters with flag
            // 1 for correct and 0 for wrong.
            if (TextUtils.isEmpty(myAnswer)) {
                binding.tvMyAnswer.setText("");
            } else {
                binding.tvMyAnswer.setText("我的答案：");
                binding.tvMyAnswer.append(SpanUtils.setTestResultSpan(myAnswer, rightAnswer ? 1 : 0));
            }
            optionAdapter.notifyItemRangeChanged(0, optionAdapter.getItemCount(), "selectStateChange");
        }
    }

    /**
     * Joins the indices of the selected options with commas, e.g. A and C give "0,2". It prefixes
     * each index with a comma and then drops the first character. No selection gives an empty
     * string, which the confirm button treats as nothing to send. It reads SELECT_NOT_SUBMIT, so
     * it only reflects picks made before grading.
     */
    private String getSelectedAnswers() {
        List<TestOptionBean> data = optionAdapter.getData();
        StringBuilder selectedSb = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
                selectedSb.append(",").append(i);
            }
        }
        String selected = "";
        if (selectedSb.length() > 0) {
            selected = selectedSb.substring(1);
        }
        return selected;
    }

    /**
     * Applies one comment-list response. It marks the page as loaded, ends any refresh or
     * load-more animation, updates the comment count and collect icon, and then replaces or
     * extends the list based on the page number in the response. Last, it decides whether more
     * pages can be loaded.
     */
    @Override
    public void getCommentListSuccess(TopicCommentListBean commentListBean) {
        // Records the requested page field, not the response's page number, as loaded.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        this.commentListBean = commentListBean;
        // A zero count shows no number; otherwise it goes in full-width brackets, e.g. 12 gives
        // "（12）".
        if (commentListBean.commentCount == 0) {
            binding.tvCommentNum.setText("");
        } else {
            binding.tvCommentNum.setText("（" + commentListBean.commentCount + "）");
        }
        if (commentListBean.collectStatus == 1) {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_select, 0, 0);
        } else {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_unselect, 0, 0);
        }

        //评论列表
        if (commentListBean.page == 1) {
            // On page 1 the pinned comment, firstInfo, is put in front of the list, and post runs
            // the scroll to the answer area on a later pass of the UI thread, after setList has
            // returned. When list is null, only the pinned comment or nothing is shown.
            boolean needScroll = false;
            if (commentListBean.list != null) {
                if (commentListBean.firstInfo != null) {
                    commentListBean.list.add(0, commentListBean.firstInfo);
                    needScroll = true;
                }
                testCommentAdapter.setList(commentListBean.list);
                if (needScroll) {
                    binding.nestedScrollView.post(() -> {
                        binding.nestedScrollView.scrollTo(0, binding.llAnswerArea.getTop());
                    });
                }
            } else {
                if (commentListBean.firstInfo != null) {
                    testCommentAdapter.setList(Collections.singletonList(commentListBean.firstInfo));
                } else {
                    testCommentAdapter.setList(null);
                }
            }

            // The empty view covers the list when page 1 yields no rows at all.
            if (testCommentAdapter.getData().isEmpty()) {
                stateLayout.showEmpty();
            } else {
                stateLayout.showContent();
            }
        } else {
            // Later pages skip any comment whose id is already shown, which also drops the pinned
            // comment if it comes back in a later page. E.g. shown ids {7, 9} and an incoming page
            // {9, 12} add only 12.
            if (commentListBean.list != null) {
                Set<Integer> ids = new HashSet<>();
                for (int i = 0; i < testCommentAdapter.getData().size(); i++) {
                    ids.add(testCommentAdapter.getData().get(i).id);
                }
                List<TopicCommentListBean.Comment> commentList = new ArrayList<>();
                for (int i = 0; i < commentListBean.list.size(); i++) {
                    TopicCommentListBean.Comment commentInfoBean = commentListBean.list.get(i);
                    if (!ids.contains(commentInfoBean.id)) {
                        commentList.add(commentInfoBean);
                    }
                }
                testCommentAdapter.addData(commentList);
            }
        }
        //加载完全了 禁用上拉加载
        int count = commentListBean.count + (commentListBean.firstInfo == null ? 0 : 1);//总数  + 固定的也算一条
        // Load more stays on while fewer rows are shown than count plus one for a pinned comment:
        // count 25 with firstInfo gives 26, so 20 shown rows keep it on and 26 turn it off. The
        // local count hides the field of the same name.
        binding.refreshLayout.setEnableLoadMore(!(testCommentAdapter.getData().size() >= count));
    }

    /**
     * Only the detail popup opened in onAllCommentClick requests this data, so commentDetailPop is
     * set whenever it arrives.
     */
    @Override
    public void getCommentInfoSuccess(TopicCommentInfoBean commentInfoBean) {
        //显示全部回复
        commentDetailPop.setData(commentInfoBean);
    }

    /**
     * A new comment goes to the top of the list and the page scrolls to the comment header; the
     * composer is destroyed and the picked images cleared, so the next comment starts empty.
     */
    @Override
    public void addCommentSuccess(TopicCommentListBean.Comment commentInfoBean) {
        stateLayout.showContent();
        testCommentAdapter.addData(0, commentInfoBean);
        binding.nestedScrollView.smoothScrollTo(0, binding.viewComment.getTop());
        if (answerPopView != null) {
            answerPopView.destroy();
            answerPopView = null;
        }
        localMediaList = null;
    }

    /**
     * Dismisses a reply popup that is still open and adds the reply to an open detail popup. It
     * then finds the parent comment by id in the main list, overwrites its reply preview with this
     * reply, raises its reply count by one and rebinds that row. If the parent is not among the
     * loaded rows, the list is left unchanged.
     */
    @Override
    public void replyTopicCommentSuccess(TopicCommentInfoBean.Reply replyBean, int commentId) {
        //根据id找到编辑评论的是那一条,重置position 好局部刷新
        if (answerReplyPop != null && answerReplyPop.isShow()) {
            answerReplyPop.dismiss();
        }
        if (commentDetailPop != null && commentDetailPop.isShow()) {
            commentDetailPop.addData(replyBean);
        }
        List<TopicCommentListBean.Comment> data = testCommentAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            TopicCommentListBean.Comment commentInfoBean = data.get(i);
            if (commentInfoBean.id == commentId) {
                TopicCommentListBean.TwoList twoList = commentInfoBean.replyInfo;
                if (twoList == null) {
                    commentInfoBean.replyInfo = new TopicCommentListBean.TwoList();
                }
                commentInfoBean.replyInfo.id = replyBean.id;
                commentInfoBean.replyInfo.content = replyBean.content;
                commentInfoBean.replyInfo.userId = replyBean.userId;
                commentInfoBean.replyInfo.userName = replyBean.userName;
                commentInfoBean.replyInfo.type = replyBean.type;
                commentInfoBean.commentNum++;
                testCommentAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Flips the local state only when it was 0, so a repeated success leaves the icon and status
     * as they are.
     */
    @Override
    public void onCollectSuccess() {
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

    /**
     * praise 1 means liked and any other value means unliked. For type 1 the comment at position
     * gets the new flag, its like count moves by one, the row is rebound with the "alike" payload,
     * and an open detail popup mirrors the change. For type 2 only the open popup's reply at
     * position is updated. E.g. likeNum 4 with praise 2 leaves 3.
     */
    @Override
    public void giveCommentSuccess(int position, int praise, int type) {
        int alikeAnswer = praise == 1 ? 1 : 0;
        if (type == 1) {
            TopicCommentListBean.Comment commentInfoBean = testCommentAdapter.getData().get(position);
            commentInfoBean.alikeAnswer = alikeAnswer;
            if (praise == 1) {
                commentInfoBean.likeNum++;
            } else {
                commentInfoBean.likeNum--;
            }
            testCommentAdapter.notifyItemChanged(position, "alike");
            if (commentDetailPop != null && commentDetailPop.isShow()) {
                commentDetailPop.setAlikeTestComment(alikeAnswer);
            }
        } else if (type == 2) {
            if (commentDetailPop != null && commentDetailPop.isShow()) {
                commentDetailPop.setAlikeComment(position, alikeAnswer);
            }
        }
    }

    /**
     * Closes the correction dialog once the report is accepted.
     */
    @Override
    public void submitReasonSuccess() {
        if (errorCorrectPop != null && errorCorrectPop.isShowing()) {
            errorCorrectPop.dismiss();
        }
    }

    /**
     * Reloads page 1 with the current sort and pinned id, so the list and counts come from the new
     * response.
     */
    @Override
    public void onDelCommentSuccess() {
        page = 1;
        presenter.getCommentList(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, page, pageSize, commentSortType, commentId);
    }

    /**
     * Removes the reply from the open detail popup, then reloads comment page 1 so the parent's
     * reply preview and counts come back from the response.
     */
    @Override
    public void onDelReplySuccess(int position) {
        if (commentDetailPop != null && commentDetailPop.isShow()) {
            commentDetailPop.removeAt(position);
        }
        page = 1;
        presenter.getCommentList(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, page, pageSize, commentSortType, commentId);
    }

    /**
     * The share link goes to the clipboard and the share sheet closes.
     */
    @Override
    public void getShareUrlSuccess(String url) {
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    /**
     * Maps the way code back to a share target, matching the codes the share listener sends: 1
     * WEIXIN, 2 QQ, 3 WEIXIN_CIRCLE, 4 QZONE, 5 SINA. Any other code, or no share sheet, does
     * nothing.
     */
    @Override
    public void shareOutsideSuccess(WorkShareBean shareBean, int way) {
        if (sharePop != null) {
            if (way == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean);
                sharePop.dismiss();
            } else if (way == 2) {
                // 分享到QQ的时候可以忽略权限
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, shareBean);
                sharePop.dismiss();
            } else if (way == 3) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                sharePop.dismiss();
            } else if (way == 4) {
                // 分享到QQ空间的时候需要忽略权限
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE, shareBean);
                sharePop.dismiss();
            } else if (way == 5) {
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, shareBean);
                sharePop.dismiss();
            }
        }
    }

    /**
     * Wires the question page's buttons: asking a question, writing a comment, collecting,
     * confirming choices, self-grading, editing a free-text answer, sorting comments, sending
     * corrections, sharing and removing. Every one goes through a FastClickListener.
     */
    private void setListener() {
        binding.rtvPutQuestion.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                // The category id is passed only when the host is SequenceTestActivity.
                if (getActivity() instanceof SequenceTestActivity) {
                    bundle.putInt("test_cate_id", fCateId);
                }
                bundle.putString("question_title", testQuestion.problem);
                bundle.putInt("question_id", testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                Intent intent = new Intent(context, PublishQuestionActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        binding.tvReplyContainer.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The composer opens only after the ban check; the first open builds and shows it,
                // and later opens show the same instance with its draft.
                presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context,false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        if (value.getData().getStatus() == 1){
                            CommonUtil.showBannedDialog(context,value.getData().getTime());
                        }else {
                            if (answerPopView == null){
                                answerPopView = new AnswerPop(context, "这题应该这样做...");
                                answerPopView.setAnswerPopEventListener(new AnswerPop.OnAnswerPopEventListener() {
                                    @Override
                                    public void onSendClick(String content) {
                                        // Each picked media item is turned into a file path and
                                        // then into a File list; a comment may not have both empty
                                        // text and no images.
                                        List<String> imagePathList = new ArrayList<>();
                                        if (localMediaList != null) {
                                            for (int i = 0; i < localMediaList.size(); i++) {
                                                imagePathList.add(AndroidFileUtils.getFilePathFromLocalMedia(context, localMediaList.get(i)));
                                            }
                                        }
                                        List<File> imageList = ImageToFileUtils.toFileLists(imagePathList);

                                        if (TextUtils.isEmpty(content) && imageList.isEmpty()) {
                                            showToast("请填写内容或插入图片");
                                            return;
                                        }
                                        presenter.addTopicComment(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, content, imageList);

                                    }

                                    @Override
                                    public void onAddImage() {
                                        // The current selection is passed to the picker; its
                                        // result replaces localMediaList and updates the
                                        // composer's image count, while cancel empties both.
                                        PictureSelectUtil.selectPhotoOrNull(context, localMediaList, 9, new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                localMediaList = result;
                                                int size = localMediaList == null ? 0 : localMediaList.size();
                                                answerPopView.setImageSize(size);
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
                                        .asCustom(answerPopView)
                                        .show();
                            }else {
                                answerPopView.show();
                            }
                        }
                    }
                });
            }
        });

        //收藏
        binding.tvCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Does nothing until the first comment list has arrived, since collectStatus comes
                // from that response.
                if (commentListBean == null) {
                    return;
                }
                if (commentListBean.collectStatus == 1) {
                    presenter.cancelCollect(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                } else {
                    presenter.collect(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                }
            }
        });

        // 提交答案  -----> 选好了
        binding.llSubmit.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Only multiple choice submits here, and only with at least one pick such as
                // "0,2"; free-text answers are sent later by the grade buttons or by onPause.
                // Every path then reveals the answer.
                if (needSubmit) {
                    if (testQuestion.type == 2) {
                        String selectedIndex = getSelectedAnswers();
                        if (!TextUtils.isEmpty(selectedIndex))
                            presenter.submitAnswer(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, fCateId, sCateId,
                                    testQuestion.type, testQuestion.rightAnswer, selectedIndex, 0, "", null);
                    }
                }
                seeAnswer();
            }
        });

        //点击 做对了
        binding.rtvRight.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The first grade tap sends the saved answer with grade 1 when both categories are
                // set; later taps only restyle the buttons, because submitCorrect is true by then.
                if (!submitCorrect && fCateId != 0 && sCateId != 0) {
                    presenter.submitAnswer(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, fCateId, sCateId,
                            testQuestion.type, testQuestion.rightAnswer, myAnswerStr, 0, "", 1);
                }
                doRight();
                submitCorrect = true;
            }
        });

        //点击 做错了
        binding.rtvError.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Same as the right button but with grade 2, plus a toast saying the question went
                // to the mistake book.
                if (!submitCorrect && fCateId != 0 && sCateId != 0) {
                    presenter.submitAnswer(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, fCateId, sCateId,
                            testQuestion.type, testQuestion.rightAnswer, myAnswerStr, 0, "", 2);
                    showToast("已加入错题本");
                }
                doFalse();
                submitCorrect = true;
            }
        });

        //点击回答输入区域
        binding.rtvMyAnswer.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Editing is locked once the answer is revealed. The popup opens with the saved
                // text and, on save, stores the new text and shows it.
                if (seeAnswer) {
                    return;
                }
                TestAnswerPop testAnswerPop = new TestAnswerPop(context, myAnswerStr);
                testAnswerPop.setListener(new TestAnswerPop.OnAnswerPopClickListener() {

                    @Override
                    public void onTextChanged(String comment) {

                    }

                    @Override
                    public void onSaveAnswerClick(String comment) {
                        myAnswerStr = comment;
                        binding.rtvMyAnswer.setText(myAnswerStr);
                        testAnswerPop.dismiss();
                    }
                });

                new XPopup.Builder(context)
                        .autoOpenSoftInput(true)
                        .animationDuration(50)
                        .moveUpToKeyboard(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(testAnswerPop)
                        .show();
            }
        });

        // Both sort labels go through setCommentSortType, which also refetches page 1.
        binding.tvDefault.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                setCommentSortType(1);
            }
        });

        binding.tvNew.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                setCommentSortType(2);
            }
        });
        //纠错
        binding.tvCorrect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The correction dialog is built once; its listener sends the entered reason with
                // the question id.
                if (errorCorrectPop == null) {
                    errorCorrectPop = new ErrorCorrectPop(context);
                    errorCorrectPop.setListener(value -> presenter.correct(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, value));
                }
                errorCorrectPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
            }
        });
        //分享
        binding.tvShare.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                share();
            }
        });
        //移除
        binding.tvRemove.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                remove();
            }
        });
    }

    /**
     * On the first call it builds the share sheet with six targets and the question id, then
     * requests the first friend page for it. Later calls only show the existing sheet, and
     * getMyFriendsSuccess shows it again when friends arrive.
     */
    private void share() {
        if (sharePop == null) {
            ArrayList<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(
                    ShareBean.ShareType.SHARE_WECHAT.shareBean,
                    ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                    ShareBean.ShareType.SHARE_QQ.shareBean,
                    ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                    ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                    ShareBean.ShareType.SHARE_LINK.shareBean));

            int questionIdOrId = testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId;
            sharePop = new SharePop(context, -1, questionIdOrId, 7, 8, shareBeans);
            sharePop.setShareListener(new SharePop.SimpleShareListener() {
                @Override
                public void shareFriends(Integer sourceId, Integer toUserId, Integer toUserType) {


                    // Sending to a friend runs the chat ban check, which is separate from the
                    // comment ban check; when the user is not banned, a chat message about this
                    // question goes to that friend.
                    presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context,false) {
                        @Override
                        protected void success(BasicsResponse<BannedInfo> value) {
                            if (value.getData().getStatus() == 1){
                                CommonUtil.showBannedDialog(context,value.getData().getTime());
                            }else {
                                sendImMessage(toUserId.toString());
                                return;
                            }
                        }
                    });

                }

                @Override
                public void onRefresh() {
                    // A friend refresh restarts at page 1; load more asks for the page after the
                    // last one loaded.
                    sharePage = 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void onLoadMore() {
                    sharePage = loadedSharePage + 1;
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }

                @Override
                public void onCopyLink(int sourceId) {
                    // 复制分享链接
                    presenter.getShareUrl(6, testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                }

                @Override
                public void shareToQq(int sourceId) {
                    // The way codes here must stay in step with shareOutsideSuccess: QQ 2, WEIXIN
                    // 1, WEIXIN_CIRCLE 3, QZONE 4, SINA 5.
                    presenter.shareOutside(6, 2, testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                }

                @Override
                public void shareToWechat(int sourceId) {
                    presenter.shareOutside(6, 1, testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                }

                @Override
                public void shareToWechatCircle(int sourceId) {
                    presenter.shareOutside(6, 3, testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                }

                @Override
                public void shareToQqZone(int sourceId) {
                    presenter.shareOutside(6, 4, testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                }

                @Override
                public void shareToSinaWeibo(int sourceId) {
                    presenter.shareOutside(6, 5, testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId);
                }
            });
            presenter.getMyFriendList(sharePage, sharePageSize);
        }
        sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks the host list to drop this question by testQuestion.id, not by the questionId-or-id
     * value used elsewhere; under any other host the button does nothing.
     */
    private void remove() {
        FragmentActivity activity = getActivity();
        if (activity instanceof TestListSequenceActivity) {
            ((TestListSequenceActivity) activity).removeAt(testQuestion.id);
        }
    }

    /**
     * Marks the right button as chosen with white text on green, and greys out the error button
     * with its border width set to 0.
     */
    private void doRight() {
        RTextViewHelper helperRight = this.binding.rtvRight.getHelper();
        RTextViewHelper helperError = this.binding.rtvError.getHelper();

        helperRight.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
        helperRight.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));

        helperError.setTextColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF));
        helperError.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
        helperError.setBorderWidthNormal(0);
    }

    /**
     * Mirror of doRight: the error button turns white on red, and the right button is greyed out
     * with its border width set to 0.
     */
    private void doFalse() {
        RTextViewHelper helperRight = this.binding.rtvRight.getHelper();
        RTextViewHelper helperError = this.binding.rtvError.getHelper();

        helperRight.setTextColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF));
        helperRight.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
        helperRight.setBorderWidthNormal(0);

        helperError.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
        helperError.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
    }

    /**
     * Restores both buttons to their ungraded tinted colors with matching border colors;
     * resetState uses it for free-text questions.
     */
    private void resetRightFalse() {
        RTextViewHelper helperRight = this.binding.rtvRight.getHelper();
        RTextViewHelper helperError = this.binding.rtvError.getHelper();

        helperRight.setTextColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));
        helperRight.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_143ec75a));
        helperRight.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));

        helperError.setTextColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
        helperError.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_14ef3d3d));
        helperError.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
    }

    /**
     * Shows the gift sheet with the user's balance. Picking a gift closes it and pays that gift's
     * price for the given source and user, and the result arrives in onRewardSuccess or
     * onRewardFail.
     */
    @Override
    public void getGiftSuccess(List<GiftBean> list, String userMoney, Integer sourceId, Integer toUserId) {
        new TipPop.Builder(context)
                .setTheme(TipPop.Theme.LIGHT)
                .setGiftBeans(list)
                .setUserMoney(userMoney)
                .setTipListener((dialog, gift) -> {
                    dialog.dismiss();
                    //打赏
                    presenter.giveMoney(gift.getPrice(), sourceId, gift.getId(), toUserId);
                }).build().show();
    }

    /**
     * Each success loads the sound again and plays it from the load-complete listener, since
     * SoundPool cannot play a sample before it has finished loading.
     */
    @Override
    public void onRewardSuccess() {
        showToast("打赏成功");
        if (this.soundPool != null) {
            int soundId = this.soundPool.load(this.context, R.raw.bingo, 1);
            this.soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
            });
        }
    }

    /**
     * A failure shows a toast and then a failure dialog that is built once and reused.
     */
    @Override
    public void onRewardFail() {
        showToast("打赏失败");

        if (this.rewardFailPop == null) {
            this.rewardFailPop = new RewardFailPop(this.context);
        }

        this.rewardFailPop.showAtLocation(this.binding.llParent, Gravity.CENTER, 0, 0);
    }

    /**
     * Marks the requested share page as loaded, replaces the friend list on page 1 and appends to
     * it otherwise, then shows the sheet again.
     */
    @Override
    public void getMyFriendsSuccess(List<UserFriend> friends) {
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            sharePop.setFriendBeans(friends);
        } else {
            sharePop.addFriend(friends);
        }
        sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    /**
     * 分享消息给好友
     *
     * @param toUserId 目标用户 id
     */
    private void sendImMessage(String toUserId) {
        // Builds the shared content from the question id, prompt and images, then sends it to the
        // user id parsed back from the string; the call's other numeric arguments are passed as
        // they stand.
        int questionId = testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId;
        String content = ShareMessageBeanGenerator.genTestShareBean(
                questionId,
                testQuestion.problem,
                testQuestion.image
        );
        presenter.sendMessage(Integer.parseInt(toUserId), 3, content, 0, 0);
    }

    /**
     * If a free-text question was revealed but not self-graded and both categories are set,
     * leaving the page sends the saved answer with grade 0, once. Choice questions are never sent
     * from here.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 检查答案
        if (this.seeAnswer && !submitCorrect && fCateId != 0 && sCateId != 0) {
            if (testQuestion.type != 1 && testQuestion.type != 2) {
                presenter.submitAnswer(testQuestion.questionId == 0 ? testQuestion.id : testQuestion.questionId, fCateId, sCateId,
                        testQuestion.type, testQuestion.rightAnswer, myAnswerStr, 0, "", 0);
                submitCorrect = true;
            }
        }
    }

    /**
     * The sound pool is released before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (this.soundPool != null) {
            this.soundPool.release();
        }
        super.onDestroy();
    }

}
