/*
 * Shows one graded sub-question of a question group after it has been answered: its options or
 * free-text answer next to the correct one, its images, and a paged, sortable list of user
 * comments. init reads the arguments set by newInstance, then runs layoutBuild, which builds
 * subItem.testOptions through initTestOptions, before seeAnswer, which reads those options and
 * sends the first comment request. The presenter sends network calls, and its results come back
 * through the contract's View callbacks below. Comment, reply, like, gift, share and report
 * actions go through pop-ups that call the presenter. Collect and friend-list work is handed to a
 * parent RandomMultiTestSeeAnswerFragment when there is one.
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
import androidx.fragment.app.FragmentActivity;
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
import com.zenroza.biosphere.contract.test.RandomMultiTestInnerAnswerFragmentContract;
import com.zenroza.biosphere.databinding.FragmentRandomMultiInnerSeeAnswerBinding;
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
import com.zenroza.biosphere.presenter.test.RandomMultiTestInnerAnswerFragmentPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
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
 * MVP fragment whose presenter is created by initPresenter; the base class supplies context,
 * presenter and showToast used throughout.
 */
public class RandomMultiTestSeeAnswerInnerFragment extends BasicsMVPFragment<RandomMultiTestInnerAnswerFragmentPresenter>
    implements RandomMultiTestInnerAnswerFragmentContract.View {
  /**
   * View binding inflated in bindView; every UI method below reads views through it, so none of
   * them may run before bindView.
   */
  private FragmentRandomMultiInnerSeeAnswerBinding binding;

  /**
   * The sub-question being shown, read from the "subItem" argument; layoutBuild and seeAnswer
   * write testOptions back into it, and the right/false buttons change its isSelect.
   */
  private GroupQuestionInfo.SubItem subItem;
  /**
   * Zero-based position of this sub-question; the header shows index + 1 over count, so index 0
   * with count 5 reads "1/5".
   */
  private int index;
  /**
   * Id of the whole question group; share actions and share URLs use it rather than the
   * sub-question id.
   */
  private int parentId;
  private int count;

  private TestCommentAdapter testCommentAdapter;
  /**
   * Page most recently requested from the comment list; loadedPage only takes this value once a
   * response arrives.
   */
  private int page = 1;
  /**
   * Last comment page that actually loaded, so load-more asks for loadedPage + 1 and a failed
   * request is simply retried with the same page number.
   */
  private int loadedPage = 1;
  private final int pageSize = 10;
  /**
   * Comment order sent to the presenter: 1 for the default tab, 2 for the newest tab, switched by
   * setCommentSortType.
   */
  private int commentSortType = 1;

  /**
   * Reply pop-up for a top-level comment; replaced with a new instance on each comment tap and
   * dismissed in replyTopicCommentSuccess.
   */
  private AnswerDetailCommentPop answerReplyPop;
  /**
   * Detail pop-up for one comment and its replies; callbacks check isShow before updating it
   * because it may already be closed.
   */
  private CommentDetailPop commentDetailPop;
  /**
   * Pop-up for writing a new comment; kept across dismissals so its text and images survive, and
   * destroyed only after a comment is posted.
   */
  private AnswerPop answerPopView;
  private ErrorCorrectPop errorCorrectPop;

  /**
   * Friend-list paging for the share pop-up, with the same requested/loaded split as the comment
   * paging above.
   */
  private int sharePage = 1;
  private int loadedSharePage = 1;
  private final int sharePageSize = 10;
  private SharePop sharePop;
  private DeleteWarnPop del_warn_pop;
  private StateLayout stateLayout;
  private SoundPool soundPool;
  /**
   * Images picked for a new comment; null or empty means text only, and it is cleared after a
   * successful post.
   */
  private List<LocalMedia> localMediaList;
  /**
   * Id of the comment whose reply or detail pop-up was opened last; the reply sender and the
   * detail pop-up's paging read this field when they fire, not when they were created.
   */
  private int answerId;
  private TestOptionAdapter optionAdapter;
  private RewardFailPop rewardFailPop;

  @Override
  protected View bindView(LayoutInflater inflater, ViewGroup container) {
    // attachToParent is false because the fragment framework adds the returned root to the
    // container itself.
    binding = FragmentRandomMultiInnerSeeAnswerBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  protected void init() {
    // Without arguments there is no sub-question to show, so nothing is bound and no request is
    // sent.
    if (getArguments() == null) return;

    // Refresh stays off for good; load-more is turned on later by seeAnswer, once the first
    // comment request is on its way.
    binding.refreshLayout.setEnableRefresh(false);
    binding.refreshLayout.setEnableLoadMore(false);

    subItem = (GroupQuestionInfo.SubItem) getArguments().getSerializable("subItem");
    index = getArguments().getInt("index");
    count = getArguments().getInt("count");
    parentId = getArguments().getInt("parentId");
    // Header counter, index + 1 over count.
    binding.tvQuestionIndex.setText((index + 1) + "/" + count);
    // Appends a tag for the question kind to the problem text: types 1 to 4 each get their own
    // tag, and any other type gets none.
    binding.tvQuestionTitle.setText(subItem.problem + (
        subItem.type == 1 ? "（单选）" :
            subItem.type == 2 ? "（多选）" :
                subItem.type == 3 ? "（填空）" :
                    subItem.type == 4 ? "（简答）" : ""
    ));

    // Must run before seeAnswer, because it builds subItem.testOptions, which seeAnswer then
    // updates.
    layoutBuild();
    // Wraps the comment list so an empty first page can swap in the empty layout;
    // getCommentListSuccess and addCommentSuccess switch between empty and content.
    stateLayout = new StateLayout(context)
        .wrap(binding.rvComment)
        .config(null, R.layout.loading_layout_empty, null,
            null, null, null, null,
            null, null, null, null,
            null, null);
    // Vertical scrolling is turned off and nested scrolling disabled so the list lays out at full
    // height and scrolls with the enclosing nestedScrollView instead of on its own.
    binding.rvComment.setLayoutManager(new LinearLayoutManager(context) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    binding.rvComment.setNestedScrollingEnabled(false);
    // Divider 4dp thick, inset 48dp from the start edge, between comment rows.
    new DividerBuilder(context)
        .insetStart(CommonUtil.dip2px(context, 48))
        .drawableRes(R.drawable.bg_note_comment_divider)
        .size(CommonUtil.dip2px(context, 4))
        .build()
        .addTo(binding.rvComment);

    testCommentAdapter = new TestCommentAdapter(new ArrayList<>());
    testCommentAdapter.setListener(new TestCommentAdapter.OnItemClickListener() {
      @Override
      public void onUsernameClick(int userId) {
        UserCenterActivity.start(context, userId);
      }

      @Override
      public void onTestReplyLongClickCopy(String content) {
        // The toast shows only through CopyUtils' completion callback.
        CopyUtils.putTextIntoClip(context, content, () -> {
          showToast("复制成功");
        });
      }

      @Override
      public void onTestReplyLongClickReport(int id) {
        // Report screen opened with the comment id as sourceId; the same type value is sent for
        // comments and for replies in the detail pop-up.
        Bundle bundle = new Bundle();
        bundle.putInt("sourceId",id);
        bundle.putInt("type", 14);
        App.launch(context, ReportActivity.class, bundle);
      }

      @Override
      public void onTestReplyLongClickDel(int id, int pos) {
        // One delete-warning pop-up is shared by comment and reply deletion; setting the listener
        // on every call means it always deletes the item last chosen.
        if(del_warn_pop == null) {
          del_warn_pop = new DeleteWarnPop(context);
        }
        del_warn_pop.setDeleteOnClickListener(() -> {
          // The first argument tells the presenter whether a top-level comment (1) or a reply in
          // the detail pop-up (2) is deleted.
          presenter.delComment(1, id, pos);
        });
        del_warn_pop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
      }

      @Override
      public void onFollowClick(int position) {

      }

      @Override
      public void onPraiseClick(int position) {
        // A comment already liked (alikeAnswer 1) sends type 2 to undo the like; any other value
        // sends type 1; the final 1 marks a top-level comment for giveCommentSuccess.
        TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
        if (comment.alikeAnswer == 1) presenter.giveComment(position, comment.id, 2, 1);
        else presenter.giveComment(position, comment.id, 1, 1);
      }

      @Override
      public void onCommentItemClick(int position) {
        TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
        // Stored in the shared field because the reply lambda below reads answerId when the reply
        // is sent.
        answerId = comment.id;

        // Checks the user's ban status before letting them reply; a ban opens the ban dialog with
        // its time instead of the reply box.
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
          @Override
          protected void success(BasicsResponse<BannedInfo> response) {
            if (response.getData().getStatus() == 1) {//被禁言
              CommonUtil.showBannedDialog(context, response.getData().getTime());
            } else {//未被禁言
              answerReplyPop = new AnswerDetailCommentPop(context, comment.userName);
              answerReplyPop.setAnswerDetailCommentPopEventListener(comm -> {
                presenter.replyComment(subItem.id, answerId, comm);
              });
              // Opens the reply box with the keyboard up and destroys it on dismiss, which is why
              // a fresh pop-up is built on each tap.
              new XPopup.Builder(context).autoOpenSoftInput(true).animationDuration(50)
                  .moveUpToKeyboard(true).isViewMode(false).isDestroyOnDismiss(true)
                  .asCustom(answerReplyPop).show();
            }
          }
        });
      }

      @Override
      public void onAllCommentClick(int position) {
        // Sets answerId first, since the detail pop-up's load-more and sort-change callbacks read
        // it to know which comment to fetch.
        TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
        answerId = comment.id;
        commentDetailPop = new CommentDetailPop(context, position);
        commentDetailPop.setListener(new CommentDetailPop.CommentDetailPopEventListener() {
          @Override
          public void onPraiseOneAnswerClick(int position, int commentId, int type) {
            // Likes from the detail pop-up go through the same presenter call; the final 1 marks
            // the top-level comment, which giveCommentSuccess updates in both places.
            presenter.giveComment(position, commentId, type, 1);
          }

          @Override
          public void onGiftIconClick(int commentId, int sourceId) {
            presenter.getGiftList(commentId, sourceId);
          }

          @Override
          public void onLoadMore(int page, int pageSize) {
            // Replies are fetched for the current answerId with the sort type the pop-up is
            // showing.
            presenter.getCommentInfo(answerId, page, pageSize, commentDetailPop.getType());
          }

          @Override
          public void onLongClickCopy(String content) {
            CopyUtils.putTextIntoClip(context, content, () -> {
              showToast("复制成功");
            });
          }

          @Override
          public void onReport(int commentId) {
            Bundle bundle = new Bundle();
            bundle.putInt("sourceId",commentId);
            bundle.putInt("type", 14);
            App.launch(context, ReportActivity.class, bundle);
          }

          @Override
          public void onDel(int commentId, int position) {
            if(del_warn_pop == null) {
              del_warn_pop = new DeleteWarnPop(context);
            }
            del_warn_pop.setDeleteOnClickListener(() -> {
              presenter.delComment(2, commentId, position);
            });
            del_warn_pop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
          }

          @Override
          public void onPraiseComment(int position, int id, int type) {
            // The final 2 makes giveCommentSuccess update a reply row in the detail pop-up, not
            // the main list.
            presenter.giveComment(position, id, type, 2);
          }

          @Override
          public void onUsernameClick(int id) {
            UserCenterActivity.start(context, id);
          }

          @Override
          public void onTypeChangeClick(int type) {
            // Changing the sort order restarts from page 1 with 10 replies.
            presenter.getCommentInfo(answerId, 1, 10, type);
          }

          @Override
          public void onSendCommentCommentClick(int commentId, String userName) {
            // Same ban check as for top-level replies, before opening the box for replying to a
            // reply.
            presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
              @Override
              protected void success(BasicsResponse<BannedInfo> response) {
                if (response.getData().getStatus() == 1) {//被禁言
                  CommonUtil.showBannedDialog(context, response.getData().getTime());
                } else {//没被禁言
                  CommentDetailCommentPop pop = getCommentDetailCommentPop(commentId, userName);
                  new XPopup.Builder(getContext())
                      .moveUpToKeyboard(true).autoOpenSoftInput(true)
                      .isViewMode(true)
                      .isDestroyOnDismiss(true)
                      .asCustom(pop).show();
                }
              }
            });

          }
        });
        // Shown before the data arrives; getCommentInfoSuccess fills it when the page-1 request
        // below returns.
        new XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(commentDetailPop).show();
        presenter.getCommentInfo(answerId, 1, 10, commentDetailPop.getType());
      }

      @Override
      public void onGiftClick(int sourceId, int commentId) {
        presenter.getGiftList(commentId, sourceId);
      }

      @Override
      public void onHeaderClick(int position) {
        TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
        UserCenterActivity.start(context, comment.userId);
      }
    });
    binding.rvComment.setAdapter(testCommentAdapter);

    seeAnswer();

    setListener();

    AudioAttributes attributes = new AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build();
    soundPool = new SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(attributes)
        .build();
  }

  /**
   * Builds the reply box for a reply inside the detail pop-up; it refuses empty text and sends the
   * reply against the given commentId, which is captured here rather than read from answerId.
   */
  private CommentDetailCommentPop getCommentDetailCommentPop(int commentId, String userName) {
    CommentDetailCommentPop pop = new CommentDetailCommentPop(context, userName);
    pop.setCommentDetailCommentPopEventListener((content) -> {
      if (TextUtils.isEmpty(content)) {
        showToast("评论内容不能为空");
        return;
      }
      presenter.replyComment(subItem.id, commentId, content);
    });
    return pop;
  }

  @Override
  protected RandomMultiTestInnerAnswerFragmentPresenter initPresenter() {
    return new RandomMultiTestInnerAnswerFragmentPresenter(context);
  }

  /**
   * Starts the comment list at page 1 and applies the correct-answer marks to the option list that
   * layoutBuild built.
   */
  private void seeAnswer() {
    page = 1;
    presenter.getCommentList(subItem.id, page, pageSize, commentSortType, null);
    binding.refreshLayout.setEnableLoadMore(true);
    // Load-more requests the page after the last one that loaded; with loadedPage 2 it asks for
    // page 3, and if that fails page 3 is asked for again.
    binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      page = loadedPage + 1;
      presenter.getCommentList(subItem.id, page, pageSize, commentSortType, null);
    });
    // Only single-choice (1) and multiple-choice (2) questions have options to mark; other kinds
    // hide the option answer area.
    if (subItem.type == 1 || subItem.type == 2) {
      binding.llSelectAnswerArea.setVisibility(View.VISIBLE);

      String[] split = subItem.selectAnswer == null ? new String[]{} : subItem.selectAnswer.split(",");
      for (int i = 0; i < split.length; i++) {
        String s = split[i].trim();
        if (!TextUtils.isEmpty(s)) {
          Integer.parseInt(s);
        }
      }

      // A null rightAnswer marks no option right. An index beyond the option list only shows a
      // toast and is skipped.
      String[] split1 = subItem.rightAnswer == null ? new String[]{} : subItem.rightAnswer.split(",");
      for (String s : split1) {
        String trim = s.trim();
        if (!TextUtils.isEmpty(trim)) {
          int rightPos = Integer.parseInt(trim);
          if (rightPos <= subItem.testOptions.size() - 1) {
            subItem.testOptions.get(rightPos).status = TestOptionBean.OptionStatus.SELECT_TRUE;
          } else {
            showToast("问题id为" + subItem.id + "题目选项符号有问题");
          }
        }
      }
      // After the correct options are marked, any option still in SELECT_NOT_SUBMIT is turned into
      // SELECT_FALSE.
      for (int i = 0; i < subItem.testOptions.size(); i++) {
        if (subItem.testOptions.get(i).status == TestOptionBean.OptionStatus.SELECT_NOT_SUBMIT) {
          subItem.testOptions.get(i).status = TestOptionBean.OptionStatus.SELECT_FALSE;
        }
      }
    } else {
      binding.llSelectAnswerArea.setVisibility(View.GONE);
    }

  }
  /**
   * Chooses between the option layout and the free-text layout by question type, fills in both
   * answers, then shows the problem images common to every type.
   */
  private void layoutBuild() {
    if (subItem.type == 1 || subItem.type == 2) {
      // 有选项的布局
      binding.llOtherTypeAnswerArea.setVisibility(View.GONE);
      binding.llRightAnswer.setVisibility(View.GONE);
      binding.recyclerview.setVisibility(View.VISIBLE);
      binding.llOtherTypeDoResult.setVisibility(View.GONE);

      // Turns the chosen option indices into letters: "0, 2" becomes "AC"; blank parts and a "-1"
      // entry are left out.
      StringBuilder sb = new StringBuilder();
      if (subItem.selectAnswer != null) {
        String[] selectSpan = subItem.selectAnswer.split(",");
        for (String s : selectSpan) {
          String trim = s.trim();
          if (!trim.isEmpty() && !"-1".equals(trim)) {
            int pos = Integer.parseInt(trim);
            sb.append((char) ('A' + pos));
          }
        }
      }
      String selectResult = sb.length() > 0 ? sb.toString() : "";

      // Same letter conversion for the correct answer, so "1" becomes "B"; here only blank parts
      // are skipped.
      StringBuilder sb1 = new StringBuilder();
      if (subItem.rightAnswer != null) {
        String[] rightSpan = subItem.rightAnswer.split(",");
        for (String s : rightSpan) {
          String trim = s.trim();
          if (!trim.isEmpty()) {
            int pos = Integer.parseInt(trim);
            sb1.append((char) ('A' + pos));
          }
        }
      }
      String rightResult = sb1.length() > 0 ? sb1.toString() : "";

      binding.tvRightAnswer.setText("正确答案：");
      binding.tvRightAnswer.append(SpanUtils.setTestResultSpan(rightResult, 1));
      binding.tvMyAnswer.setText("我的答案：");
      // With no chosen letters, a result of 1 shows the correct letters as the user's answer; any
      // other result clears the whole line, label included.
      if (TextUtils.isEmpty(selectResult)) {
        if (subItem.result == 1) {
          binding.tvMyAnswer.append(SpanUtils.setTestResultSpan(rightResult, 1));
        } else {
          binding.tvMyAnswer.setText("");
        }
      } else {
        // The label is set again because the branch above may have emptied the text view.
        binding.tvMyAnswer.setText("我的答案：");
        binding.tvMyAnswer.append(SpanUtils.setTestResultSpan(selectResult, subItem.result));
      }
      // Builds subItem.testOptions before the adapter is created on that list; seeAnswer later
      // changes the statuses of the same objects.
      initTestOptions(subItem);
      binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
      optionAdapter = new TestOptionAdapter(subItem.testOptions);
      binding.recyclerview.setAdapter(optionAdapter);

    } else {

      // 无选项的布局
      binding.recyclerview.setVisibility(View.GONE);
      binding.llOtherTypeAnswerArea.setVisibility(View.VISIBLE);
      binding.llOtherTypeDoResult.setVisibility(View.VISIBLE);
      binding.llRightAnswer.setVisibility(View.VISIBLE);
      binding.rvAnswerImage.setLayoutManager(new LinearLayoutManager(context));
      // Correct-answer images arrive as one comma-separated string; each part becomes one item,
      // and tapping an item opens a full-screen preview at that position with the download button
      // hidden.
      String rightAnswerImage = subItem.rightAnswerImage;
      if (!TextUtils.isEmpty(rightAnswerImage)) {
        List<String> list = Arrays.asList(rightAnswerImage.split(","));
        AutoFitImageAdapter fitImageAdapter = new AutoFitImageAdapter(list);
        fitImageAdapter.setOnItemClickListener((adapter1, view, position) -> {
          ImagePreview.getInstance()
              .setContext(context)
              .setIndex(position)
              .setImageList(list)
              .setShowDownButton(false)
              .start();
        });
        binding.rvAnswerImage.setAdapter(fitImageAdapter);
        binding.rvAnswerImage.setVisibility(View.VISIBLE);
      } else {
        binding.rvAnswerImage.setVisibility(View.GONE);
      }
      // Free-text answers are shown as raw text, with null shown as empty.
      binding.rtvMyAnswer.setText(subItem.selectAnswer == null ? "" : subItem.selectAnswer);
      binding.tvOtherTypeRightAnswer.setText(subItem.rightAnswer == null? "" : subItem.rightAnswer);
      // With no answer given, the answer field is disabled and its hint removed so it shows as
      // plain empty space.
      if (TextUtils.isEmpty(subItem.selectAnswer)) {
        binding.rtvMyAnswer.setEnabled(false);
        binding.rtvMyAnswer.setHint("");
      }
      // isSelect 1、正确 2、错误
      if (subItem.isSelect == 1) {
        // Restores a self-mark already recorded on the sub-question, so the right and false
        // buttons match what was chosen earlier.
        doRight();
      } else if (subItem.isSelect == 2) {
        doFalse();
      }
    }



    // 题设
    String image = subItem.image;
    // Problem images use the same comma split and preview as the answer images, and the list is
    // hidden when there are none.
    if (!TextUtils.isEmpty(image)) {
      binding.rvImage.setLayoutManager(new LinearLayoutManager(context));
      List<String> list = Arrays.asList(image.split(","));
      AutoFitImageAdapter fitImageAdapter = new AutoFitImageAdapter(list);
      fitImageAdapter.setOnItemClickListener((adapter1, view, position) -> {
        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(position)
            .setImageList(list)
            .setShowDownButton(false)
            .start();
      });
      binding.rvImage.setAdapter(fitImageAdapter);
      binding.rvImage.setVisibility(View.VISIBLE);
    } else {
      binding.rvImage.setVisibility(View.GONE);
    }
  }

  /**
   * Builds one TestOptionBean per option from subItem.answer, which may be a list of strings or
   * one comma-separated string; the selected indices are marked first, then the correct ones, so a
   * correct option ends as SELECT_TRUE even if chosen. With 4 options, selection "1,2" and right
   * answer "2", option 1 ends SELECT_FALSE, option 2 SELECT_TRUE, and options 0 and 3 stay
   * NOT_SELECT_SUBMIT. If answer is neither type, or the question has no options, testOptions is
   * left as it was.
   */
  private void initTestOptions(GroupQuestionInfo.SubItem subItem) {
    List<TestOptionBean> testOptionBeans = new ArrayList<>();
    if (subItem.answer instanceof List) {
      // 单选，多选
      if (subItem.type == 1 || subItem.type == 2) {
        List<String> oldOptions = (List<String>) subItem.answer;
        String[] split = new String[]{};
        if (subItem.selectAnswer != null)
          split = subItem.selectAnswer.split(",");
        String[] split1 = subItem.rightAnswer == null ? new String[]{} : subItem.rightAnswer.split(",");
        for (int i = 0; i < oldOptions.size(); i++) {
          testOptionBeans.add(new TestOptionBean(i, TestOptionBean.OptionStatus.NOT_SELECT_SUBMIT, oldOptions.get(i)));
        }
        for (String s : split) {
          String trim = s.trim();
          if (!trim.isEmpty()) {
            int pos = Integer.parseInt(trim);
            // Negative indices such as -1 are skipped, so they mark nothing.
            if (pos >= 0)
              testOptionBeans.get(pos).status = TestOptionBean.OptionStatus.SELECT_FALSE;
          }
        }
        for (String s : split1) {
          String trim = s.trim();
          if (!trim.isEmpty()) {
            int rightPos = Integer.parseInt(trim);
            // A correct index past the last option is not marked; only a toast with the question
            // id is shown.
            if (rightPos <= testOptionBeans.size() - 1) {
              testOptionBeans.get(rightPos).status = TestOptionBean.OptionStatus.SELECT_TRUE;
            } else {
              showToast("id为" + subItem.id + "题目选项符号有问题");
            }
          }
        }
        subItem.testOptions = testOptionBeans;
      }
    } else if (subItem.answer instanceof String) {
      // 单选，多选
      if (subItem.type == 1 || subItem.type == 2) {
        // String form of the options: each comma-separated part is one option, in order.
        List<String> oldOptions = Arrays.asList(((String) subItem.answer).split(","));
        String[] split = new String[]{};
        if (subItem.selectAnswer != null)
          split = subItem.selectAnswer.split(",");
        String[] split1 = subItem.rightAnswer == null ? new String[]{} : subItem.rightAnswer.split(",");
        for (int i = 0; i < oldOptions.size(); i++) {
          testOptionBeans.add(new TestOptionBean(i, TestOptionBean.OptionStatus.NOT_SELECT_SUBMIT, oldOptions.get(i)));
        }
        for (String s : split) {
          String trim = s.trim();
          if (!trim.isEmpty()) {
            int pos = Integer.parseInt(trim);
            if (pos >= 0)
              testOptionBeans.get(pos).status = TestOptionBean.OptionStatus.SELECT_FALSE;
          }
        }
        for (String s : split1) {
          String trim = s.trim();
          if (!trim.isEmpty()) {
            int rightPos = Integer.parseInt(trim);
            if (rightPos <= testOptionBeans.size() - 1) {
              testOptionBeans.get(rightPos).status = TestOptionBean.OptionStatus.SELECT_TRUE;
            } else {
              showToast("id为" + subItem.id + "题目选项符号有问题");
            }
          }
        }
        subItem.testOptions = testOptionBeans;
      }
    }
  }

  /**
   * Builds the fragment with the argument keys that init reads back; subItem must be Serializable
   * to go into the Bundle.
   */
  public static RandomMultiTestSeeAnswerInnerFragment newInstance(int index, int count, GroupQuestionInfo.SubItem subItem, int parentId) {
    RandomMultiTestSeeAnswerInnerFragment fragment = new RandomMultiTestSeeAnswerInnerFragment();
    Bundle args = new Bundle();
    args.putInt("count", count);
    args.putInt("index", index);
    args.putInt("parentId", parentId);
    args.putSerializable("subItem", subItem);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void getCommentListSuccess(TopicCommentListBean bean) {
    // Commits the requested page as loaded only now, so load-more continues from the page that
    // succeeded.
    loadedPage = page;
    binding.refreshLayout.finishRefresh();
    binding.refreshLayout.finishLoadMore();
    // A zero count clears the count label instead of showing "(0)".
    if (bean.commentCount == 0) {
      binding.tvCommentNum.setText("");
    } else {
      binding.tvCommentNum.setText("（" + bean.commentCount + "）");
    }
    // The page number in the response decides between replacing and appending; a first page, such
    // as the reload after a delete or a sort change, replaces the whole list.
    if (bean.page == 1) {
      testCommentAdapter.setNewInstance(bean.list);
      if (testCommentAdapter.getData().isEmpty()) {
        stateLayout.showEmpty();
      } else {
        stateLayout.showContent();
      }
    } else {
      if (bean.list != null) {
        // Ids already in the adapter are collected so that a later page never lists a comment
        // twice.
        Set<Integer> barrier = new HashSet<>();
        for (int i = 0; i < testCommentAdapter.getData().size(); i++) {
          barrier.add(testCommentAdapter.getData().get(i).id);
        }
        List<TopicCommentListBean.Comment> comments = new ArrayList<>();
        for (int i = 0; i < bean.list.size(); i++) {
          TopicCommentListBean.Comment comment = bean.list.get(i);
          if (!barrier.contains(comment.id)) {
            comments.add(comment);
          }
        }
        testCommentAdapter.addData(comments);
      }
    }
    // Load-more stays on only while the server total is above the number shown; with a total of 23
    // and 20 shown it stays on, and at 23 shown it reports no more data.
    binding.refreshLayout.setNoMoreData(bean.count <= testCommentAdapter.getData().size());
    binding.refreshLayout.setEnableLoadMore(bean.count > testCommentAdapter.getData().size());
  }

  @Override
  public void getCommentInfoSuccess(TopicCommentInfoBean datum) {
    // Fills the detail pop-up opened in onAllCommentClick; each page or sort change of that pop-up
    // ends up here.
    commentDetailPop.setData(datum);
  }

  // 添加评论
  @Override
  public void addCommentSuccess(TopicCommentListBean.Comment datum) {
    // The list may have been showing the empty state, so the content is brought back before the
    // new comment is inserted at the top.
    stateLayout.showContent();
    testCommentAdapter.addData(0, datum);
    // Scrolls the outer scroll view to the comment section so the new comment is in sight.
    binding.nestedScrollView.smoothScrollTo(0, binding.viewComment.getTop());
    // The new-comment pop-up was kept on dismiss; destroying and nulling it makes the next
    // popAnswer build a blank one.
    if (answerPopView != null) {
      answerPopView.destroy();
      answerPopView = null;
    }
    localMediaList = null;
  }

  // 回复评论
  @Override
  public void replyTopicCommentSuccess(TopicCommentInfoBean.Reply datum, int commentId) {
    if (answerReplyPop != null) {
      if (answerReplyPop.isShow()) {
        answerReplyPop.dismiss();
      }
    }
    // The detail pop-up only gets the new reply if it is open.
    if (commentDetailPop != null) {
      if (commentDetailPop.isShow()) {
        commentDetailPop.addData(datum);
      }
    }
    // Finds the replied-to comment in the main list, overwrites its reply preview with the new
    // reply, adds one to its reply count, and redraws just that row.
    List<TopicCommentListBean.Comment> data = testCommentAdapter.getData();
    for (int i = 0; i < data.size(); i++) {
      TopicCommentListBean.Comment comment = data.get(i);
      if (comment.id == commentId) {
        if (comment.replyInfo == null) comment.replyInfo = new TopicCommentListBean.TwoList();
        comment.replyInfo.id = datum.id;
        comment.replyInfo.content = datum.content;
        comment.replyInfo.userId = datum.userId;
        comment.replyInfo.userName = datum.userName;
        comment.replyInfo.type = datum.type;
        comment.commentNum++;
        testCommentAdapter.notifyItemChanged(i);
        break;
      }
    }
  }

  @Override
  public void onDelCommentSuccess() {
    // A delete is followed by reloading page 1, whose response replaces the list and its count.
    page = 1;
    presenter.getCommentList(subItem.id, page, pageSize, commentSortType, null);
  }

  @Override
  public void onDelReplySuccess(int index) {
    // Removes the deleted reply from the open detail pop-up, then reloads the main list so reply
    // counts and previews match.
    if (commentDetailPop != null) {
      if (commentDetailPop.isShow()) {
        commentDetailPop.removeAt(index);
      }
    }
    page = 1;
    presenter.getCommentList(subItem.id, page, pageSize, commentSortType, null);
  }

  @Override
  public void giveCommentSuccess(int position, int type, int isTopic) {
    // type 1 means a like was added and any other type means it was removed.
    boolean liked = type == 1;
    // isTopic 1 is a top-level comment in the main list, whose like flag and count change and
    // whose row is redrawn with the "alike" payload; 2 is a reply shown only in the detail pop-up.
    if (isTopic == 1) {
      TopicCommentListBean.Comment comment = testCommentAdapter.getData().get(position);
      comment.alikeAnswer = liked ? 1 : 0;
      if (type == 1)
        comment.likeNum++;
      else
        comment.likeNum--;
      testCommentAdapter.notifyItemChanged(position, "alike");

      // Keeps the detail pop-up's header like state in step with the main list when it is open.
      if (commentDetailPop != null) {
        if (commentDetailPop.isShow()) {
          commentDetailPop.setAlikeTestComment(liked ? 1 : 0);
        }
      }

    } else if (isTopic == 2) {
      if (commentDetailPop != null) {
        if (commentDetailPop.isShow()) {
          commentDetailPop.setAlikeComment(position, liked ? 1 : 0);
        }
      }
    }
  }

  @Override
  public void submitReasonSuccess() {
    if (errorCorrectPop != null) {
      if (errorCorrectPop.isShowing()) {
        errorCorrectPop.dismiss();
      }
    }
  }

  @Override
  public void getShareUrlSuccess(String url) {
    // The share URL is copied to the clipboard, then the share pop-up is closed.
    CopyUtils.putTextIntoClip(context, url, () -> {
      showToast("复制成功");
    });
    if (sharePop != null) {
      if (sharePop.isShowing()) {
        sharePop.dismiss();
      }
    }
  }

  @Override
  public void shareOutsideSuccess(WorkShareBean value, int type) {
    // The type value is the same one share() passed to shareOutside, and it picks the target
    // platform.
    if (sharePop == null) return;
    if (type == 1) {//1：微信
      sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, value);
      sharePop.dismiss();
    } else if (type == 2) {//2：qq
      // The Tencent SDK's permission flag is set before a QQ or Qzone share, as that SDK expects.
      Tencent.setIsPermissionGranted(true);
      sharePop.shareToPlatform(SHARE_MEDIA.QQ, value);
      sharePop.dismiss();
    } else if (type == 3) {//3：微信朋友圈
      sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, value);
      sharePop.dismiss();
    } else if (type == 4) {//4：qq空间
      Tencent.setIsPermissionGranted(true);
      sharePop.shareToPlatform(SHARE_MEDIA.QZONE, value);
      sharePop.dismiss();
    } else if (type == 5) {//5：微博
      sharePop.shareToPlatform(SHARE_MEDIA.SINA, value);
      sharePop.dismiss();
    }
  }

  // 打赏
  @Override
  public void getGiftSuccess(List<GiftBean> giftBeans, String money, Integer commentId, Integer userId) {
    // Opens the gift picker with the returned gifts and balance; choosing a gift closes it and
    // sends the gift's price and id with the comment and user ids carried over from the request.
    new TipPop.Builder(context)
        .setTheme(TipPop.Theme.LIGHT)
        .setGiftBeans(giftBeans)
        .setUserMoney(money)
        .setTipListener((tipPop, bean) -> {
          tipPop.dismiss();
          presenter.giveMoney(bean.getPrice(), commentId, bean.getId(), userId);
        })
        .build()
        .show();
  }

  @Override
  public void onRewardSuccess() {
    showToast("打赏成功");
    if (soundPool != null) {
      // The sound is loaded on each reward and played from the load-complete callback, since
      // SoundPool can only play a sample after it has loaded.
      int load = soundPool.load(context, R.raw.bingo, 1);
      soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
        soundPool.play(load, 1, 1, 1, 0, 1);
      });
    }
  }

  @Override
  public void onRewardFail() {
    showToast("打赏失败");
    // The failure pop-up is created once and shown again on later failures.
    if (rewardFailPop == null) {
      rewardFailPop = new RewardFailPop(context);
    }
    rewardFailPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER,0,0);
  }

  @Override
  public void onCollectSuccess() {
    // Collect state belongs to the parent page, so the result is only forwarded when the parent is
    // a RandomMultiTestSeeAnswerFragment.
    Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof RandomMultiTestSeeAnswerFragment){
      ((RandomMultiTestSeeAnswerFragment) parentFragment).onCollectSuccess();
    }
  }

  @Override
  public void onCancelCollectSuccess() {
    Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof RandomMultiTestSeeAnswerFragment){
      ((RandomMultiTestSeeAnswerFragment) parentFragment).onCancelCollectSuccess();
    }
  }

  /**
   * Wires the ask-a-question, sort-tab and self-marking buttons; FastClickListener supplies the
   * onClick each one overrides.
   */
  private void setListener() {
    binding.rtvPutQuestion.setOnClickListener(new FastClickListener() {
      @Override
      protected void onClick() {
        // The category id is added only when the host is RandomTestSeeAnswerActivity; the problem
        // text and sub-question id are always sent.
        Bundle data = new Bundle();
        FragmentActivity activity = getActivity();
        if (activity instanceof RandomTestSeeAnswerActivity) {
          data.putInt("test_cate_id", ((RandomTestSeeAnswerActivity) activity).getTestFCateId());
        }
        data.putString("question_title", subItem.problem);
        data.putInt("question_id", subItem.id);
        Intent intent = new Intent(context, PublishQuestionActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
      }
    });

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

    binding.rtvRight.setOnClickListener(new FastClickListener() {
      @Override
      protected void onClick() {
        // Self-marking happens once: after right (1) or false (2) is recorded, both buttons ignore
        // further taps.
        if (subItem.isSelect == 1 || subItem.isSelect == 2) return;
        FragmentActivity activity = getActivity();
        if (activity instanceof RandomTestSeeAnswerActivity) {
          RandomTestSeeAnswerActivity randomTestSeeAnswerActivity = (RandomTestSeeAnswerActivity) activity;
          // Host type 1 identifies the attempt by its time id, and any other type by its record
          // id; the last argument 1 marks the answer as right.
          if (randomTestSeeAnswerActivity.getType() == 1) {
            presenter.submitFillBlankAnswer(1, randomTestSeeAnswerActivity.getTimeId(), null, subItem.id, subItem.selectAnswer, 1);

          } else {
            presenter.submitFillBlankAnswer(2, null, randomTestSeeAnswerActivity.getReelRecordId(), subItem.id, subItem.selectAnswer, 1);
          }

        }
        // The button look and isSelect change at once, whether or not the host is
        // RandomTestSeeAnswerActivity and without waiting for the request.
        doRight();
        subItem.isSelect = 1;
      }
    });

    binding.rtvFalse.setOnClickListener(new FastClickListener() {
      @Override
      protected void onClick() {
        if (subItem.isSelect == 1 || subItem.isSelect == 2) return;
        FragmentActivity activity = getActivity();
        if (activity instanceof RandomTestSeeAnswerActivity) {
          RandomTestSeeAnswerActivity randomTestSeeAnswerActivity = (RandomTestSeeAnswerActivity) activity;
          if (randomTestSeeAnswerActivity.getType() == 1) {
            // Same split by host type as the right button, with 2 as the last argument to mark the
            // answer as wrong.
            presenter.submitFillBlankAnswer(1, randomTestSeeAnswerActivity.getTimeId(), null, subItem.id, subItem.selectAnswer, 2);

          } else {
            presenter.submitFillBlankAnswer(2, null, randomTestSeeAnswerActivity.getReelRecordId(), subItem.id, subItem.selectAnswer, 2);
          }
        }
        doFalse();
        showToast("已将此题加入错题本");
        subItem.isSelect = 2;
      }
    });
  }

  /**
   * Highlights the right button in green and greys out the false one, removing its border.
   */
  private void doRight() {

    RTextViewHelper helperRight = binding.rtvRight.getHelper();
    RTextViewHelper helperFalse = binding.rtvFalse.getHelper();

    helperRight.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
    helperRight.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_3ec75a));

    helperFalse.setTextColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF));
    helperFalse.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
    helperFalse.setBorderWidthNormal(0);
  }

  /**
   * Mirror of doRight: the false button turns red and the right button is greyed out without a
   * border.
   */
  private void doFalse() {

    RTextViewHelper helperRight = binding.rtvRight.getHelper();
    RTextViewHelper helperFalse = binding.rtvFalse.getHelper();

    helperRight.setTextColorNormal(ContextCompat.getColor(context, R.color.color_BFBFBF));
    helperRight.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
    helperRight.setBorderWidthNormal(0);

    helperFalse.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
    helperFalse.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_ef3d3d));
  }

  /**
   * Any value other than 1 selects the newest tab (2); either way the chosen tab is highlighted,
   * the other reset, and page 1 requested again, which replaces the list when it returns.
   */
  private void setCommentSortType(int commentSortType) {
    if (commentSortType == 1) {
      this.commentSortType = 1;
      page = 1;
      binding.tvDefault.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
      binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_white));
      binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      binding.tvNew.setBackgroundResource(R.color.transparent);
      binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    } else {
      this.commentSortType = 2;
      page = 1;
      binding.tvNew.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
      binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_white));
      binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      binding.tvDefault.setBackgroundResource(R.color.transparent);
      binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    presenter.getCommentList(subItem.id, page, pageSize, this.commentSortType, null);
  }

  /**
   * Opens the new-comment pop-up after the ban check; the first call builds it, later calls show
   * the same instance so a draft is kept until addCommentSuccess destroys it.
   */
  public void popAnswer() {
    presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
      @Override
      protected void success(BasicsResponse<BannedInfo> response) {
        if (response.getData().getStatus() == 1) {//被禁言
          CommonUtil.showBannedDialog(context, response.getData().getTime());
        } else {//没被禁言
          if (answerPopView == null) {
            answerPopView = new AnswerPop(context, "这题应该这样做...");
            answerPopView.setAnswerPopEventListener(new AnswerPop.OnAnswerPopEventListener() {
              @Override
              public void onSendClick(String content) {
                // Turns each picked media item into a file path and then into files for upload.
                List<String> pathList = new ArrayList<>();
                if (localMediaList != null) {
                  for (int i = 0; i < localMediaList.size(); i++) {
                    pathList.add(AndroidFileUtils.getFilePathFromLocalMedia(context, localMediaList.get(i)));
                  }
                }
                List<File> filelist = ImageToFileUtils.toFileLists(pathList);
                // Posting needs text or at least one image; with neither, only a toast is shown.
                if (TextUtils.isEmpty(content) && filelist.isEmpty()) {
                  showToast("请填写内容或插入图片");
                  return;
                }
                presenter.addTopicComment(subItem.id, content, filelist);
              }

              @Override
              public void onAddImage() {
                // Image picker limited to 9, starting from the images already chosen; a result
                // replaces the whole selection and the pop-up shows the new count.
                PictureSelectUtil.selectPhotoOrNull(context, localMediaList, 9,
                    new OnResultCallbackListener<LocalMedia>() {
                      @Override
                      public void onResult(ArrayList<LocalMedia> result) {
                        localMediaList = result;
                        int size = localMediaList == null ? 0 : localMediaList.size();
                        answerPopView.setImageSize(size);
                      }

                      @Override
                      public void onCancel() {
                        // Cancelling clears every chosen image, not just the newly picked ones.
                        localMediaList = new ArrayList<>();
                        answerPopView.setImageSize(0);
                      }
                    });
              }
            });
            // isDestroyOnDismiss(false) keeps this pop-up alive after it closes, which lets the
            // else branch reopen it with show().
            new XPopup.Builder(context)
                .animationDuration(50)
                .hasStatusBar(true)
                .moveUpToKeyboard(true).isViewMode(false)
                .isDestroyOnDismiss(false)
                .asCustom(answerPopView).show();
          } else {
            answerPopView.show();
          }
        }
      }
    });
  }

  public void correct() {
    // The correction pop-up and its listener are made once; each submission sends the sub-question
    // id with the text, and submitReasonSuccess closes it.
    if (errorCorrectPop == null) {
      errorCorrectPop = new ErrorCorrectPop(context);
      errorCorrectPop.setListener((content) -> {
        presenter.correct(subItem.id, content);
      });
    }
    errorCorrectPop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
  }

  /**
   * Builds the share pop-up on first use with six targets and asks the parent fragment for the
   * first friends page; the parent's results come back through getMyFriendsSuccess.
   */
  public void share() {
    if (sharePop == null) {
      ArrayList<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(
          ShareBean.ShareType.SHARE_WECHAT.shareBean,
          ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
          ShareBean.ShareType.SHARE_QQ.shareBean,
          ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
          ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
          ShareBean.ShareType.SHARE_LINK.shareBean
      ));
      sharePop = new SharePop(context, -1, parentId, 7, 8, shareBeans);
      sharePop.setShareListener(new SharePop.SimpleShareListener() {
        @Override
        public void onRefresh() {
          // Refresh restarts the friend list at page 1; load-more asks for the page after the last
          // one that loaded.
          sharePage = 1;
          Fragment fragment = getParentFragment();
          if (fragment instanceof RandomMultiTestSeeAnswerFragment)
            ((RandomMultiTestSeeAnswerFragment) fragment).getFriendList(sharePage, sharePageSize);
        }

        @Override
        public void onLoadMore() {
          sharePage = loadedSharePage + 1;
          Fragment fragment = getParentFragment();
          if (fragment instanceof RandomMultiTestSeeAnswerFragment)
            ((RandomMultiTestSeeAnswerFragment) fragment).getFriendList(sharePage, sharePageSize);
        }

        @Override
        public void onCopyLink(int id) {
          // Copy-link and every outside share send the group id, parentId; the second argument of
          // shareOutside comes back as the type handled in shareOutsideSuccess.
          presenter.getShareUrl(6, parentId);
        }

        @Override
        public void shareToQq(int id) {
          presenter.shareOutside(6, 2, parentId);
        }

        @Override
        public void shareToWechat(int id) {
          presenter.shareOutside(6, 1, parentId);
        }

        @Override
        public void shareToWechatCircle(int id) {
          presenter.shareOutside(6, 3, parentId);
        }

        @Override
        public void shareToQqZone(int id) {
          presenter.shareOutside(6, 4, parentId);
        }

        @Override
        public void shareToSinaWeibo(int id) {
          presenter.shareOutside(6, 5, parentId);
        }

        @Override
        public void shareFriends(Integer sourceId, Integer toUserId, Integer type) {
          Fragment fragment = getParentFragment();
          if (fragment instanceof RandomMultiTestSeeAnswerFragment)
            ((RandomMultiTestSeeAnswerFragment) fragment).shareTo(toUserId);
        }
      });
      Fragment fragment = getParentFragment();
      if (fragment instanceof RandomMultiTestSeeAnswerFragment)
        ((RandomMultiTestSeeAnswerFragment) fragment).getFriendList(sharePage, sharePageSize);
    }
    sharePop.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
  }

  /**
   * isCollect 1 means already collected, so the tap cancels; any other value collects.
   */
  public void collectClick(int isCollect,int questionId) {
    if(isCollect==1){
      presenter.cancelCollect(questionId);
    }else{
      presenter.collect(questionId);
    }
  }

  /**
   * Receives a friends page for the share pop-up; page 1 replaces the list and later pages append,
   * and nothing happens if the pop-up was never built.
   */
  public void getMyFriendsSuccess(List<UserFriend> value) {
    if(sharePop==null) return;
    // Commits the requested page as loaded so the next load-more asks for the page after it.
    loadedSharePage = sharePage;
    if (sharePage == 1) {
      sharePop.setFriendBeans(value);
    } else {
      sharePop.addFriend(value);
    }
    // The pop-up is shown again so the friend list appears even when it was requested while the
    // pop-up was closed.
    sharePop.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
  }

  @Override
  public void onDestroy() {
    // Frees the sound resources held since init; soundPool is checked because init returns early
    // without creating it when there are no arguments.
    if (soundPool != null)
      soundPool.release();
    super.onDestroy();
  }
}
