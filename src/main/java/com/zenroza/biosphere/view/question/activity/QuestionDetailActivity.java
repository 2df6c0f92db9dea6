/*
 * Shows one question with its answers, a block of recommended questions and a bottom action bar,
 * and drives a QuestionDetailPresenter, redrawing itself from the presenter's View callbacks.
 * onCreate passes the intent's question id and optional comment id to the presenter and asks for
 * data. getQuestionInfoSuccess fills the header only for page 1 and then merges answers through
 * setAnswerList. Answer paging uses page/loadedPage, and the share popup's friend list uses
 * sharePage/loadedSharePage; the loaded value moves only when a response arrives. Praise, collect,
 * follow and join actions send a request and change local counters only in the matching success
 * callback.
 */
package com.zenroza.biosphere.view.question.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.google.gson.Gson;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.statelayout.StateLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.RecommendItemAdapter;
import com.zenroza.biosphere.adapter.question.AnswerListAdapter;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.FriendTeacherBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.question.AnswerDetailBean;
import com.zenroza.biosphere.bean.question.QuestionDetailBean;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.question.QuestionDetailContract;
import com.zenroza.biosphere.databinding.ActivityQuestionDetailBinding;
import com.zenroza.biosphere.diff.AnswerDiffCallback;
import com.zenroza.biosphere.ext.ContextExtensionKt;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.InviteAnswerPop;
import com.zenroza.biosphere.pop.RewardFailPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.TipPop;
import com.zenroza.biosphere.pop.question.AnswerDetailCommentPop;
import com.zenroza.biosphere.pop.question.AnswerDetailPop;
import com.zenroza.biosphere.pop.question.AnswerPop;
import com.zenroza.biosphere.presenter.question.QuestionDetailPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.NumberUtil;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.biosphere.view.test.activity.TestQuestionDetailActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import ezy.ui.layout.LoadingLayout;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Also serves as the invite popup's listener, so teacher/friend searches and the final selection
 * come back here and become presenter calls.
 */
public class QuestionDetailActivity extends StatusActivity<QuestionDetailPresenter> implements QuestionDetailContract.View, InviteAnswerPop.SelectTeacherOrFriendListener {
    // Views
    private ActivityQuestionDetailBinding binding;
    /**
     * Wraps the answer RecyclerView so it can switch between the list and the empty layout; only
     * the empty slot is configured, with loading_question_empty.
     */
    private StateLayout stateLayout;

    // Popups
    private InviteAnswerPop inviteAnswerPop;
    /**
     * Kept alive between showings (built with isDestroyOnDismiss(false)) until sendAnswerSuccess
     * destroys it and sets it to null, so the next answer starts with a new popup.
     */
    private AnswerPop answerPopView;
    /**
     * Replaced by a new instance each time an answer's detail is opened; callbacks that touch it
     * check for null and, where needed, isShow() first.
     */
    private AnswerDetailPop answerDetailPop;
    /**
     * Reply input popup, rebuilt for every reply and destroyed on dismiss; its listener captures
     * the target answer and comment ids.
     */
    private AnswerDetailCommentPop replyPop;
    private SharePop sharePop;
    private DeleteWarnPop deleteWarnPop;
    private RewardFailPop rewardFailPop;

    // Adapters and Data
    private RecommendItemAdapter recommendItemAdapter;
    /**
     * Built over answerList in initView; later code reads rows through getData() rather than the
     * field list.
     */
    private AnswerListAdapter answerListAdapter;
    private QuestionDetailBean questionDetailBean;
    /**
     * Replaced by the bean's image list in setQuestionInfo; the image viewer's source list is
     * built from this field.
     */
    private List<String> images;
    /**
     * Invite selections; both lists are cleared before each fresh showing of the invite popup and
     * replaced by the lists that selectResult receives.
     */
    private List<String> selectId;
    private List<String> selectName;
    /**
     * Images picked for the pending answer; null or empty means none. sendAnswer turns it into
     * files, and sendAnswerSuccess resets it to null.
     */
    private List<LocalMedia> localMediaList;

    // IDs and Counters
    private int id;
    /**
     * Author of the question, copied from the bean in setQuestionInfo; it stays 0 until the first
     * page-1 response, and the large avatar click uses it.
     */
    private int userId;
    /**
     * page is the answer page last requested, and loadedPage is the last one whose response
     * arrived. Load-more asks for loadedPage + 1, so a failed request is retried rather than
     * skipped. For example, with loadedPage 2 a load-more asks for 3; if that fails, the next
     * load-more asks for 3 again.
     */
    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 10;
    /**
     * Answer sort filter: 1 for the default tab and 2 for the newest tab. It is sent with every
     * answer-list request.
     */
    private int type = 1;
    /**
     * 0/1 collect flag mirrored from the bean's collectStatus; onCollectSuccess flips it and
     * changes collectionNum by one.
     */
    private int isCollect = 0;
    private int collectionNum;
    /**
     * 0/1 same-question flag and count, taken from the bean's alikeAnswer and likeNum and changed
     * by onPraiseSuccess.
     */
    private int isPraise = 0;
    private int praiseNum = 0;
    /**
     * Friend-list paging for the share popup, handled the same way as page/loadedPage.
     */
    private int sharePage = 1;
    private int loadedSharePage = 1;
    private final int sharePageSize = 10;
    /**
     * Kind of like request in flight: 2 for an answer and 3 for a comment inside the detail popup.
     * onAnswerAlikeSuccess reads it to decide what to update.
     */
    private int praiseType = 1;
    /**
     * Answer shown in the detail popup; onDelCommentSuccess and onTypeChangeClick reload that
     * popup with it.
     */
    private int answerId;
    /**
     * Adapter position of the answer last tapped for praise or detail; onAnswerAlikeSuccess
     * toggles the row at this position.
     */
    private int clickIndex;
    /**
     * Non-zero when the screen was opened with a "commentId" extra. On page 1 it makes the
     * server's myReply appear first and the view scroll to the answers. reGetAnswerList resets it
     * to 0.
     */
    private int messageCommentId = 0;

    // Animation
    private Animation topHideAnim;
    /**
     * The top pair animates the compact author bar and the bottom pair animates the centre title
     * as the scroll position crosses the user info block.
     */
    private Animation topShowAnim;
    private Animation hideAnim;
    private Animation showAnim;

    // Media and Sound
    private SoundPool soundPool;

    // Data Lists
    private final List<QuestionDetailBean.Reply> answerList = new ArrayList<>();
    /**
     * Backing list for the recommend adapter; getQuestionRecommendSuccess replaces its contents
     * through setList.
     */
    private final List<RecommendBean> recommendBeans = new ArrayList<>();

    @Override
    protected void bindView() {
        // The binding must exist by the time super.onCreate returns, because onCreate uses it on
        // the very next line.
        binding = ActivityQuestionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and the presenter are both used right after this call, so the base class
        // prepares them during super.onCreate.
        super.onCreate(savedInstanceState);
        binding.ivRight.setImageResource(R.mipmap.ic_share_circle);
        // -1 marks a missing "id" extra; a missing "commentId" becomes 0, which means no target
        // comment.
        id = getIntent().getIntExtra("id", -1);
        messageCommentId = getIntent().getIntExtra("commentId", 0);
        if (id == -1) {
            finish();
        }
        // The presenter stores type, id and comment id, and getData reads them back.
        // Pull-to-refresh calls getData again and uses whatever reGetAnswerList last stored.
        presenter.setType(1);
        presenter.setId(id);
        presenter.setCommentId(messageCommentId);
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        // Hands the base class the LoadingLayout from this screen's layout.
        return binding.loadingLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Forwards to the persistable-state overload without adding anything.
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void initView() {
        // Sets up animations, both lists, refresh handlers, the sound pool and click handlers.
        // Handlers registered here read fields such as page, type and messageCommentId when they
        // fire, not when they are registered.
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_hide);
        showAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_show);
        topHideAnim = AnimationUtils.loadAnimation(context, R.anim.anim_top_hide);
        topShowAnim = AnimationUtils.loadAnimation(context, R.anim.anim_top_show);
        // The nine-grid view gets its image loader here; its data is set later in setQuestionInfo.
        binding.ngivQuestion.setAdapter(mImageAdapter);
        images = new ArrayList<>();
        selectId = new ArrayList<>();
        selectName = new ArrayList<>();
        // The null slots leave the other StateLayout states unconfigured.
        stateLayout = new StateLayout(context).wrap(binding.rlvAnswer)
                .config(null, R.layout.loading_question_empty, null, null, null, null, null, null, null, null, null,
                        null, null);


        // 回答列表
        answerListAdapter = new AnswerListAdapter(answerList);
        // The diff callback lets setDiffNewData compute row changes when page 1 is replaced,
        // instead of rebuilding the whole list.
        answerListAdapter.setDiffCallback(new AnswerDiffCallback());
        answerListAdapter.setAdapterAnimation(new AlphaInAnimation());
        // The answer list scrolls as part of nestedScrollView (setAnswerList scrolls that view to
        // reach the answers), so the list's own nested scrolling and focus are turned off.
        binding.rlvAnswer.setHasFixedSize(false);
        binding.rlvAnswer.setFocusable(false);
        binding.rlvAnswer.setNestedScrollingEnabled(false);
        // 4dp divider inset 56dp from the start edge; dip2px converts dp to pixels for the current
        // screen density.
        new DividerBuilder(context)
                .insetStart(CommonUtil.dip2px(context, 56))
                .drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(context, 4))
                .build().addTo(binding.rlvAnswer);
        binding.rlvAnswer.setLayoutManager(new LinearLayoutManager(context));
        binding.rlvAnswer.setAdapter(answerListAdapter);
        answerListAdapter.setListener(answerListClickListener);

        // 推荐阅读
        binding.rvRecommend.setNestedScrollingEnabled(false);
        // Recommendations also sit inside the outer scroll view, so nested scrolling is off here
        // too.
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(context));
        recommendItemAdapter = new RecommendItemAdapter(recommendBeans);
        // Tapping a recommendation opens another instance of this screen with that item's id and
        // no comment id.
        recommendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendBean bean = recommendItemAdapter.getData().get(position);
            Bundle extras = new Bundle();
            extras.putInt("id", bean.id);
            App.launch(context, QuestionDetailActivity.class, extras);
        });
        recommendItemAdapter.setAdapterAnimation(new AlphaInAnimation());
        binding.rvRecommend.setAdapter(recommendItemAdapter);
        new DividerBuilder(context)
                .drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(context, 4))
                .build().addTo(binding.rvRecommend);

        // 刷新监听
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1 through getData, which uses the presenter's stored
            // type, id and comment id.
            page = 1;
            presenter.getData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Uses loadedPage, not page, so a request that never came back does not move paging
            // forward.
            page = loadedPage + 1;
            presenter.getQuestionInfo(id, type, page, pageSize, messageCommentId);
        });
        // 音效
        AudioAttributes abs = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // A single stream is enough for the reward sound; onDestroy releases the pool.
        soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(abs).build();

        // Must run after the animations are loaded, because the scroll listener it registers
        // starts those Animation objects.
        setClickListener();
    }

    /**
     * 查看回答
     */
    private void onAllCommentClick(int position) {
        // Records the row and its answer id so that later like and delete-comment callbacks know
        // their target.
        clickIndex = position;
        answerId = answerListAdapter.getData().get(position).id;
        answerDetailPop = new AnswerDetailPop(context);
        // The listener keeps only a weak reference to this activity, and its answerId is fixed for
        // the life of this popup.
        answerDetailPop.setListener(new MyAnswerDetailPopEventListener(this, answerId));
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(answerDetailPop)
                .show();
        // Requests page 1 of the answer detail with type 1 after the popup is shown, so
        // getAnswerInfoSuccess finds answerDetailPop already set.
        presenter.getAnswerDetail(answerId, 1, 1, pageSize);
    }

    /**
     * 评论回答 直接评论
     */
    private void onSendAnswerReply(int answerId, String content) {
        // Inline reply typed in an answer row. Empty text is refused with a toast; otherwise a
        // null comment id makes it a reply to the answer itself.
        if (TextUtils.isEmpty(content)) {
            showToast("评论内容不能为空");
            return;
        }
        presenter.addAnswerReply(id, answerId, null, content);
    }

    /**
     * The row's alikeAnswer picks the request: 0 sends a like, 1 sends a cancel, and any other
     * value sends nothing. praiseType 2 and clickIndex tell onAnswerAlikeSuccess which row to
     * toggle.
     */
    private void onPraiseClick(int position) {
        praiseType = 2;
        clickIndex = position;
        int alike = answerListAdapter.getData().get(position).alikeAnswer;
        int answerId = answerListAdapter.getData().get(position).id;
        if (alike == 0) {
            presenter.allAnswerAlike(2, id, answerId, null);
        } else if (alike == 1) {
            presenter.cancelAllAnswerAlike(2, id, answerId, null);
        }
    }

    /**
     * 举报回答
     */
    private void onAnswerReport(int answerId) {
        // Report type 4 marks an answer; the detail popup uses 5 for a comment.
        Bundle extras = new Bundle();
        extras.putInt("sourceId", answerId);
        extras.putInt("type", 4);
        App.launch(context, ReportActivity.class, extras);
    }

    /**
     * 删除回答
     */
    private void onAnswerDel(int answerId) {
        // The warning popup is reused, and its confirm listener is replaced on each call, so
        // confirming deletes the most recently chosen answer. Delete type 2 leads to
        // onDelAnswerSuccess.
        if (deleteWarnPop == null) {
            deleteWarnPop = new DeleteWarnPop(context);
        }
        deleteWarnPop.setDeleteOnClickListener(() -> presenter.delComment(2, answerId));
        deleteWarnPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    /**
     * 评论回答
     */
    private void onAnswerCommentClick(int answerId, int commentId, String userName) {
        // Checks the ban status before any reply UI appears. Status 1 shows the ban dialog with
        // its time; any other status opens a new reply popup addressed to userName.
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> value) {
                if (value.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                } else {
                    replyPop = new AnswerDetailCommentPop(context, userName);
                    replyPop.setAnswerDetailCommentPopEventListener(reply -> {
                        if (TextUtils.isEmpty(reply)) {
                            showToast("评论内容不能为空");
                            return;
                        }
                        // A commentId of 0 means a reply to the answer itself and is sent as null;
                        // a non-zero id replies to that comment. sendAnswerReplySuccess receives
                        // the result.
                        presenter.addAnswerReply(id, answerId, (commentId == 0 ? null : commentId), reply);
                    });
                    new XPopup.Builder(context)
                            .autoOpenSoftInput(true)
                            .animationDuration(50)
                            .moveUpToKeyboard(true)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(replyPop)
                            .show();
                }
            }
        });
    }

    /**
     * Loads each grid image URL through GlideUtils.
     */
    private final NineGridImageViewAdapter<String> mImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            GlideUtils.loadImage(context, s, imageView);
        }
    };

    /**
     * Highlights the chosen sort tab (green background, white bold text) and resets the other tab
     * to transparent with normal weight.
     */
    private void setFilterRes(TextView checkedTextView, TextView uncheckedTextView) {
        checkedTextView.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
        checkedTextView.setTextColor(ContextCompat.getColor(context, R.color.color_white));
        checkedTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        uncheckedTextView.setBackgroundResource(R.color.transparent);
        uncheckedTextView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        uncheckedTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 重新请求回答列表
     */
    private void reGetAnswerList() {
        // Called on a sort-tab change. It restarts at page 1 and clears messageCommentId, so
        // myReply is not put first again and no scroll to the answers happens.
        page = 1;
        messageCommentId = 0;
        // Updating the presenter too keeps a later pull-to-refresh (getData) on the same sort and
        // with no target comment.
        presenter.setCommentId(messageCommentId);
        presenter.setType(type);
        presenter.getQuestionInfo(id, type, page, pageSize, messageCommentId);
    }

    /**
     * Registers every click and scroll handler; most use FastClickListener, whose onClick receives
     * the tap.
     */
    private void setClickListener() {
        // 返回
        binding.imgBack.setOnClickListener(v -> {
            // Back closes the screen with finishAfterTransition so any shared-element exit
            // transition can run.
            QuestionDetailActivity.super.finishAfterTransition();
        });
        // 评论
        binding.tvCommentPerson.setOnClickListener(new FastClickListener() {
            // Both the comment-count button and the input bar open the answer popup through the
            // ban check in checkAnswerPop.
            @Override
            protected void onClick() {
                checkAnswerPop();
            }
        });
        binding.etvSaySomething.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                checkAnswerPop();
            }
        });
        // 用户头像
        binding.civCollectionImage.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // userId is 0 until the first page-1 response has called setQuestionInfo.
                UserCenterActivity.start(context, userId);
            }
        });
        // 默认标签
        binding.tvDefault.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // type must be set before reGetAnswerList, which passes it to the presenter and to
                // the request.
                type = 1;
                setFilterRes(binding.tvDefault, binding.tvNew);
                reGetAnswerList();
            }
        });
        // 最新标签
        binding.tvNew.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Same flow as the default tab, with sort 2.
                type = 2;
                setFilterRes(binding.tvNew, binding.tvDefault);
                reGetAnswerList();
            }
        });

        // 点赞
        binding.tvPraisePerson.setOnClickListener(new FastClickListener() {
            // The local isPraise flag picks like or unlike; onPraiseSuccess updates the flag and
            // count once the server answers.
            @Override
            protected void onClick() {
                if (isPraise == 0) {
                    presenter.onPraiseQuestion(id);
                } else {
                    presenter.onUnPraiseQuestion(id);
                }
            }
        });

        // 收藏
        binding.tvCollectPerson.setOnClickListener(new FastClickListener() {
            // The same toggle for collecting; the second argument is null for a question, and
            // onCollectSuccess applies the result.
            @Override
            protected void onClick() {
                if (isCollect == 0) {
                    presenter.onCollect(id, null);
                } else {
                    presenter.onUnCollect(id, null);
                }
            }
        });

        // 分享
        binding.ivRight.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                share();
            }
        });

        // 邀请回答
        binding.ivInvite.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The invite popup is created once, and creating it also requests the first
                // teacher page (type 2, empty keyword). getFriendTeacherListSuccess passes results
                // on only while the popup is showing.
                if (inviteAnswerPop == null) {
                    inviteAnswerPop = new InviteAnswerPop(context);
                    inviteAnswerPop.setListener(QuestionDetailActivity.this);
                    // 初始化数据
                    presenter.getFriendTeacherList(2, "", 1, inviteAnswerPop.getPageSize());
                }

                // Before each fresh showing the previous selection is cleared, and the popup
                // receives the activity's current list objects.
                if (!inviteAnswerPop.isShowing()) {
                    if (selectId != null) {
                        selectId.clear();
                    }
                    if (selectName != null) {
                        selectName.clear();
                    }
                    inviteAnswerPop.setSelectId(selectId);
                    inviteAnswerPop.setSelectName(selectName);
                    inviteAnswerPop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        // 加入圈子
        binding.blJoin.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Before the first response there is no circle data, so taps are ignored.
                if (questionDetailBean == null) {
                    return;
                }
                QuestionDetailBean.Circle circle = questionDetailBean.circle;
                // Already joined opens the circle; otherwise a join request is sent, and
                // joinCircleSuccess turns this button into the link.
                if (circle.isJoin == 1) {
                    Bundle extras = new Bundle();
                    extras.putInt("id", circle.id);
                    App.launch(context, SocialCircleDetailActivity.class, extras);
                } else {
                    presenter.joinCircle(circle.id);
                }
            }
        });

        // 跳转圈子
        binding.rlSocialCircle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (questionDetailBean == null) {
                    return;
                }
                Bundle extras = new Bundle();
                extras.putInt("id", questionDetailBean.circle.id);
                App.launch(context, SocialCircleDetailActivity.class, extras);
            }
        });

        // 换一换
        binding.rtvChange.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Requests another batch of recommendations and passes the ids currently shown,
                // joined by getWorksId.
                presenter.getRecommendList(id, getWorksId());
            }
        });

        // 关注
        binding.tvFollow.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (questionDetailBean == null) {
                    return;
                }
                // Only a follow is sent here; nothing happens when the author is already followed.
                // onFollowSuccess updates the button.
                if (questionDetailBean.attentionStatus == 0) {
                    presenter.onFollow(questionDetailBean.userId);
                }
            }
        });

        // 顶部发表人点击
        binding.llTopInfo.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Opens the author's page from the compact top bar, which is visible only after
                // scrolling past the user info block.
                UserCenterActivity.start(context, questionDetailBean.userId);
            }
        });

        // 滚动切换顶部标题
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold is the bottom edge of llUserInfo, for example y=200 with height 120
            // gives 320. A scrollY of 319 shows the centre title, and 320 swaps in the compact
            // author bar.
            if (scrollY >= (binding.llUserInfo.getY() + binding.llUserInfo.getHeight())) {
                // Each branch checks the current visibility first, so an animation runs once per
                // crossing rather than on every scroll event.
                if (binding.centerTitle.getVisibility() != View.GONE) {
                    binding.centerTitle.startAnimation(hideAnim);
                    binding.centerTitle.setVisibility(View.GONE);
                }
                if (binding.llTopInfo.getVisibility() != View.VISIBLE) {
                    binding.llTopInfo.setVisibility(View.VISIBLE);
                    binding.llTopInfo.startAnimation(topShowAnim);
                }
            } else {
                if (binding.llTopInfo.getVisibility() != View.GONE) {
                    binding.llTopInfo.startAnimation(topHideAnim);
                    binding.llTopInfo.setVisibility(View.GONE);
                }
                if (binding.centerTitle.getVisibility() != View.VISIBLE) {
                    binding.centerTitle.setVisibility(View.VISIBLE);
                    binding.centerTitle.startAnimation(showAnim);
                }
            }
        });

        // 测试题
        binding.llQuestionInfo.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle extras = new Bundle();
                Gson gson = new Gson();
                // questionInfo is checked elsewhere with instanceof ArrayList, so its declared
                // type is general. A Gson round trip turns whatever structure was parsed into a
                // QuestionInfo so its id can be read.
                String json = gson.toJson(questionDetailBean.questionInfo);
                QuestionDetailBean.QuestionInfo questionInfo = gson.fromJson(json, QuestionDetailBean.QuestionInfo.class);
                extras.putInt("id", questionInfo.id);
                App.launch(context, TestQuestionDetailActivity.class, extras);
            }
        });


    }

    /**
     * Joins the ids of the shown recommendations with commas. Each id is appended after a comma
     * and the leading comma is then cut off, for example ids 7 and 9 give ",7,9" and then "7,9".
     */
    private String getWorksId() {
        List<RecommendBean> data = recommendItemAdapter.getData();
        StringBuilder ids = new StringBuilder();
        if (!data.isEmpty()) {
            for (RecommendBean bean : data) {
                ids.append(",");
                ids.append(bean.id);
            }
        }
        // A result of at least two characters means at least one id was added; an empty adapter
        // gives "".
        return ids.length() >= 2 ? ids.substring(1) : "";
    }

    private void share() {
        // The first call builds the popup with seven targets and only requests the first friend
        // page; getMyFriendsSuccess then shows it. Later calls show the existing popup directly.
        if (sharePop == null) {
            ArrayList<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(
                    ShareBean.ShareType.SHARE_WECHAT.shareBean,
                    ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                    ShareBean.ShareType.SHARE_QQ.shareBean,
                    ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                    ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                    ShareBean.ShareType.SHARE_LINK.shareBean,
                    ShareBean.ShareType.SHARE_REPORT.shareBean
            ));
            sharePop = new SharePop(this, UserUtil.getUserId(context), id, 2, 2, shareBeans);
            sharePop.setShareListener(shareListener);
            // The friend-list request uses pageSize, and its response both fills and shows the
            // popup.
            presenter.getMyFriendList(sharePage, pageSize);
        } else {
            sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Friend shares go through the chat ban check and then an IM message. Outside shares first
     * request share data with a platform code, and shareOutsideSuccess maps that code to a share
     * target.
     */
    private final SharePop.ShareListener shareListener = new SharePop.SimpleShareListener() {
        @Override
        public void shareFriends(Integer shareId, Integer toUserId, Integer userType) {
            // The chat ban status is checked, not the answer-posting ban used by checkAnswerPop.
            presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                @Override
                protected void success(BasicsResponse<BannedInfo> value) {
                    if (value.getData().getStatus() == 1) {
                        CommonUtil.showBannedDialog(context, value.getData().getTime());
                    } else {
                        // The recipient id is passed as a string and parsed back to int in
                        // sendImMessage.
                        sendImMessage(toUserId.toString());
                    }
                }
            });
        }

        @Override
        public void onRefresh() {
            // A refresh of the popup's friend list restarts at page 1; getMyFriendsSuccess
            // replaces the list when sharePage is 1.
            sharePage = 1;
            presenter.getMyFriendList(sharePage, pageSize);
        }

        @Override
        public void onLoadMore() {
            // Same rule as answer paging: the next page is counted from the last page that loaded.
            sharePage = loadedSharePage + 1;
            presenter.getMyFriendList(sharePage, pageSize);
        }

        // Only requests the link; getShareUrlSuccess copies it and closes the popup.
        @Override
        public void onCopyLink(int shareId) {
            //复制链接
            presenter.getShareUrl(2, QuestionDetailActivity.this.id);
        }

        // Platform codes: 2 here for QQ, and below 1 for WeChat, 3 for WeChat moments, 4 for QZone
        // and 5 for Weibo. shareOutsideSuccess maps the same codes back to SHARE_MEDIA values.
        @Override
        public void shareToQq(int shareId) {
            //分享QQ
            presenter.shareOutSide(2, 2, QuestionDetailActivity.this.id);
        }

        @Override
        public void shareToWechat(int shareId) {
            //分享微信
            presenter.shareOutSide(2, 1, QuestionDetailActivity.this.id);
        }

        @Override
        public void shareToWechatCircle(int shareId) {
            //分享朋友圈
            presenter.shareOutSide(2, 3, QuestionDetailActivity.this.id);
        }

        @Override
        public void shareToQqZone(int shareId) {
            //分享QQ空间
            presenter.shareOutSide(2, 4, QuestionDetailActivity.this.id);
        }

        @Override
        public void shareToSinaWeibo(int shareId) {
            //分享新浪微博
            presenter.shareOutSide(2, 5, QuestionDetailActivity.this.id);
        }
    };

    /**
     * 最简单的回答列表点击
     */
    private final AnswerListAdapter.OnAnswerListClickListener answerListClickListener = new AnswerListAdapter.OnAnswerListClickListener() {
        // Turns answer-row events into the activity's own handlers; a reply tapped on a row passes
        // comment id 0, so it goes to the answer itself.
        @Override
        public void onAnswerReplyClick(int position, int answerId, String userName) {
            onAnswerCommentClick(answerId, 0, userName);
        }

        @Override
        public void onUserHeaderClick(int position, int userId) {
            UserCenterActivity.start(context, userId);
        }

        @Override
        public void onAllCommentClick(int position) {
            QuestionDetailActivity.this.onAllCommentClick(position);
        }

        @Override
        public void onSendAnswerReplyClick(int answerId, String reply) {
            onSendAnswerReply(answerId, reply);
        }

        @Override
        public void onPraiseClick(int position) {
            QuestionDetailActivity.this.onPraiseClick(position);
        }

        @Override
        public void onReplyUsernameClick(int position, int userId) {
            UserCenterActivity.start(context, userId);
        }

        @Override
        public void onAnswerLongClickCopy(String text) {
            // Long-press copies the answer text and shows a toast once it is on the clipboard.
            CopyUtils.putTextIntoClip(context, text, () -> showToast("复制成功"));
        }

        @Override
        public void onAnswerReport(int answerId) {
            QuestionDetailActivity.this.onAnswerReport(answerId);
        }

        @Override
        public void onAnswerDel(int answerId) {
            QuestionDetailActivity.this.onAnswerDel(answerId);
        }

        @Override
        public void onGiftIconClick(int answerId, int userId) {
            // Asks for the gift list for this answer and its author; getGiftSuccess shows the tip
            // popup with both ids.
            presenter.getGiftList(answerId, userId);
        }
    };

    /**
     * Gate in front of the answer popup: a ban status of 1 shows the ban dialog, and anything else
     * opens or reopens the popup.
     */
    private void checkAnswerPop() {
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> value) {
                if (value.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                } else {
                    answerPop();
                }
            }
        });
    }

    /**
     * 发送回答
     */
    private final AnswerPop.OnAnswerPopEventListener answerPopEventListener = new AnswerPop.OnAnswerPopEventListener() {
        // Connects the answer popup to sendAnswer and to the image picker.
        @Override
        public void onSendClick(String text) {
            sendAnswer(text);
        }

        // Opens the picker with the current selection and an upper limit of 9 images;
        // callbackListener receives the result.
        @Override
        public void onAddImage() {
            // 选择图片
            PictureSelectUtil.selectPhotoOrNull(context, localMediaList, 9, callbackListener);
        }
    };


    /**
     * Builds the answer payload from the text and the picked images. It is refused only when both
     * are missing, so an empty text with two images is still sent.
     */
    private void sendAnswer(String text) {
        List<String> imagePaths = new ArrayList<>();
        if (localMediaList != null) {
            for (int i = 0; i < localMediaList.size(); i++) {
                imagePaths.add(AndroidFileUtils.getFilePathFromLocalMedia(context, localMediaList.get(i)));
            }
        }
        // Media entries are first turned into file paths and then into File objects; an empty or
        // null selection gives an empty list.
        List<File> images = ImageToFileUtils.toFileLists(imagePaths);
        if (TextUtils.isEmpty(text) && images.isEmpty()) {
            showToast("请输入回答内容或插入图片");
        } else {
            presenter.addAnswer(id, text, images);
        }
    }

    private final OnResultCallbackListener<LocalMedia> callbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Keeps the picker's result as the new selection and shows its size on the answer
            // popup; this assumes the popup exists, since the picker is opened from it.
            localMediaList = result;
            int imageSize = localMediaList == null ? 0 : localMediaList.size();
            answerPopView.setImageSize(imageSize);
        }

        @Override
        public void onCancel() {
            // Cancelling clears the selection to an empty list rather than keeping the earlier
            // picks.
            localMediaList = new ArrayList<>();
            answerPopView.setImageSize(0);
        }
    };

    /**
     * The first call, or the first after sendAnswerSuccess sets it to null, builds the popup.
     * Later calls reopen the same instance with show().
     */
    private void answerPop() {
        if (answerPopView == null) {
            answerPopView = new AnswerPop(context, "我来回答...");
            answerPopView.setAnswerPopEventListener(answerPopEventListener);
            // isDestroyOnDismiss(false) keeps the instance after dismiss, which is what lets the
            // show() call below reuse it.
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

    private void sendImMessage(String toUserId) {
        // Builds the IM share message from the loaded question, using its first image as the cover
        // or "" when there are no images.
        String message = ShareMessageBeanGenerator.genQuestionShareBean(
                questionDetailBean.id, questionDetailBean.title, questionDetailBean.userId, questionDetailBean.userName,
                questionDetailBean.headImg,
                (questionDetailBean.images == null || questionDetailBean.images.isEmpty() ? "" : questionDetailBean.images.get(0)),
                questionDetailBean.remark);
        presenter.sendMessage(Integer.parseInt(toUserId), 3, message, 2, questionDetailBean.id);
    }

    @Override
    protected QuestionDetailPresenter initPresenter() {
        // The base class calls this to create the presenter used throughout the screen.
        return new QuestionDetailPresenter(context);
    }

    @Override
    public void getQuestionInfoSuccess(QuestionDetailBean questionDetailBean) {
        // Marks this page as received, so the next load-more continues after it.
        loadedPage = page;
        this.questionDetailBean = questionDetailBean;
        // Both indicators are finished, since this response may answer either a refresh or a
        // load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // 问题
        if (page == 1) {
            // Header fields and counters come only from page 1; later pages add answers only.
            setQuestionInfo();
        }
        // The bean field was replaced above, so setAnswerList reads this response's reply data.
        setAnswerList();
    }

    /**
     * Fills the question header, the author block, the circle card and the counters from
     * questionDetailBean, and then copies the server's praise and collect state into local fields.
     */
    private void setQuestionInfo() {
        // questionInfo comes either as an ArrayList (treated as no linked test) or as an object.
        // Only the object form gets the test icon before the title.
        if (questionDetailBean.questionInfo != null) {
            if (questionDetailBean.questionInfo instanceof ArrayList) {
                binding.tvTitle.setText(questionDetailBean.title);
            } else {
                // The icon is drawn 18dp wide and 20dp tall; setBounds is needed because an
                // ImageSpan uses the drawable's bounds.
                int width = ContextExtensionKt.dp2px(context, 18);
                int height = ContextExtensionKt.dp2px(context, 20);
                Drawable drawable= ContextCompat.getDrawable(context, R.mipmap.ic_test_icon);
                if (drawable!=null){
                    // 设置drawable的宽高
                    drawable.setBounds(0, 0, width, height);
                    SpannableStringBuilder spannable = SpanUtils.createImageSpannable(questionDetailBean.title, drawable);
                    binding.tvTitle.setText(spannable);
                } else {
                    binding.tvTitle.setText(questionDetailBean.title);
                }
            }
        } else {
            binding.tvTitle.setText(questionDetailBean.title);
        }
        // Remark text is shown expanded when present and hidden when empty or null.
        if (!TextUtils.isEmpty(questionDetailBean.remark)) {
            binding.tvContent.setContent(questionDetailBean.remark);
            binding.tvContent.expand();
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }
        images = questionDetailBean.images;
        // The viewer needs the click position and a callback that returns the matching grid
        // thumbnail, so its open and close animation starts from the right image.
        if (images != null && !images.isEmpty()) {
            binding.ngivQuestion.setImagesData(this.images);
            binding.ngivQuestion.setItemImageClickListener((itemContext, imageView, position, urls) -> new XPopup.Builder(itemContext)
                    .asImageViewer(imageView, position,
                            // 数据源
                            Collections.unmodifiableList(images),
                            // 更新目标ImageView
                            (popupView, position1) -> popupView.updateSrcView(
                                    (ImageView) binding.ngivQuestion.getChildAt(position1)
                            ),
                            // 使用SmartGlide加载图片
                            new SmartGlideImageLoader())
                    .isShowSaveButton(false)
                    .show());
        }
        // Copied for the avatar click handler registered in setClickListener.
        userId = questionDetailBean.userId;
        // 是否是老师
        if (questionDetailBean.userType != 3) {
            // Any userType other than 3 hides the qualification row and the label.
            binding.llQualification.setVisibility(View.GONE);
            binding.tvUserLabel.setVisibility(View.GONE);
        } else {
            binding.llQualification.setVisibility(View.VISIBLE);
            binding.tvUserLabel.setVisibility(View.VISIBLE);
            binding.tvUserLabel.setText(questionDetailBean.userLabel);
        }
        if (questionDetailBean.questionInfo != null) {
            if (questionDetailBean.questionInfo instanceof ArrayList) {
                // An empty ArrayList hides the test block, but a non-empty one leaves its
                // visibility as it is.
                if (((ArrayList<?>) questionDetailBean.questionInfo).isEmpty()) {
                    binding.llQuestionInfo.setVisibility(View.GONE);
                }
            } else {
                // Same Gson round trip as the click handler, to read the problem text.
                Gson gson = new Gson();
                String json = gson.toJson(questionDetailBean.questionInfo);
                QuestionDetailBean.QuestionInfo questionInfo = gson.fromJson(json, QuestionDetailBean.QuestionInfo.class);
                binding.llQuestionInfo.setVisibility(View.VISIBLE);
                binding.tvQuestionTitle.setText(questionInfo.problem);
            }
        } else {
            binding.llQuestionInfo.setVisibility(View.GONE);
        }
        // The follow button is hidden, but its text and selected state still follow
        // attentionStatus; selected means not yet followed.
        binding.tvFollow.setVisibility(View.GONE);
        binding.tvFollow.setText(questionDetailBean.attentionStatus == 0 ? "关注" : "已关注");
        binding.tvFollow.setSelected(questionDetailBean.attentionStatus == 0);
        // 用户头像
        GlideUtils.loadUserAvatar(context, questionDetailBean.headImg, binding.civCollectionImage);
        GlideUtils.loadUserAvatar(context, questionDetailBean.headImg, binding.civUserAvatar);
        binding.ivInvite.setVisibility(View.VISIBLE);
        // 圈子信息
        QuestionDetailBean.Circle circle = questionDetailBean.circle;
        // The circle card and its join button show the bean's state; joinCircleSuccess redraws the
        // same fields after a join.
        GlideUtils.loadImage(context, circle.thumb, binding.civCircleThumb);
        binding.tvCircleName.setText(circle.name);
        binding.tvCircleDetail.setText(NumberUtil.format(circle.joinNum) + "圈友 · " + NumberUtil.format(circle.worksNum) + "作品");
        if (circle.isJoin == 1) {
            binding.blJoin.setSelected(false);
            binding.blJoin.setText("去看看");
        } else {
            binding.blJoin.setSelected(true);
            binding.blJoin.setText("加入");
        }
        // 用户名字
        binding.tvUserName.setText(questionDetailBean.userName);
        binding.tvTopUserName.setText(questionDetailBean.userName);
        // The small avatar reads questionDetailBean.userId when tapped, so it follows the latest
        // bean.
        binding.civUserAvatar.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                UserCenterActivity.start(context, questionDetailBean.userId);
            }
        });
        // 评论数量
        binding.tvQuestionCommentNum.setText(String.format(getString(R.string.str_comment_num), questionDetailBean.commentNum));
        // 收藏数量
        collectionNum = questionDetailBean.collectNum;
        // 发表时间
        binding.tvQuestionTime.setText(DateUtil.getTimeStandard(questionDetailBean.createTime * 1000L));
        // Local praise and collect state is reset from the server on each page-1 load, replacing
        // changes made locally.
        isPraise = questionDetailBean.alikeAnswer;
        praiseNum = questionDetailBean.likeNum;
        isCollect = questionDetailBean.collectStatus;
        setCollectStatus();
        // The bottom action bar shows replyNum here, while send callbacks later pass commentNum.
        setAnswerNum(questionDetailBean.replyNum);
        setPraiseStatus();
    }

    /**
     * Merges the reply list from questionDetailBean into the adapter and decides whether load-more
     * stays on and whether recommendations appear. There are three cases: no reply data, page 1
     * (replace) and a later page (append).
     */
    private void setAnswerList() {
        if (questionDetailBean.replyList != null) {
            // The page number is read from the response itself, not from the activity's page
            // field.
            if (questionDetailBean.replyList.page == 1) {
                // A missing list is replaced by an empty one so the diff and size checks below can
                // run.
                if (questionDetailBean.replyList.list == null) {
                    questionDetailBean.replyList.list = new ArrayList<>();
                }
                // When the screen was opened from a comment, the server's myReply is put at the
                // top of page 1.
                if (messageCommentId != 0 && questionDetailBean.replyList.myReply != null) {
                    questionDetailBean.replyList.list.add(0, questionDetailBean.replyList.myReply);
                }
                // The diff runs asynchronously; this callback runs once the new list is committed,
                // so the empty check and the size comparison see the new rows.
                answerListAdapter.setDiffNewData(questionDetailBean.replyList.list, () -> {
                    if (!questionDetailBean.replyList.list.isEmpty()) {
                        stateLayout.showContent();
                    } else {
                        stateLayout.showEmpty();
                    }

                    // addSelf is 1 only when myReply was prepended above, which needs a non-zero
                    // messageCommentId.
                    int addSelf = 0;
                    if (messageCommentId != 0 && questionDetailBean.replyList.myReply != null) {
                        addSelf = 1;
                    }
                    // For example, count 12 with addSelf 1 needs 13 rows, so 11 rows keep
                    // load-more on. At 13 or more, paging stops and the recommendations block
                    // appears.
                    if ((questionDetailBean.replyList.count + addSelf) <= questionDetailBean.replyList.list.size()) {
                        binding.refreshLayout.setNoMoreData(true);
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.llRecommend.setVisibility(View.VISIBLE);
                        // Recommendations are fetched only when none are shown yet, so reaching
                        // the end again does not replace them.
                        if (recommendItemAdapter.getData().isEmpty()) {
                            presenter.getRecommendList(id, getWorksId());
                        }
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                        binding.refreshLayout.setEnableLoadMore(true);
                        binding.llRecommend.setVisibility(View.GONE);
                    }

                    // The 500 ms delay lets the new rows lay out before viewComment's top is read
                    // for the scroll.
                    if (addSelf != 0) {
                        // 跳转评论
                        binding.nestedScrollView.postDelayed(() -> binding.nestedScrollView.smoothScrollTo(
                                0, binding.viewComment.getTop()), 500);
                    }
                });
            } else {
                if (questionDetailBean.replyList.list != null) {
                    // Ids already in the adapter are collected, so rows already shown (for example
                    // one added at the top by sendAnswerSuccess) are not added twice.
                    Set<Integer> repeatCheck = new HashSet<>();
                    for (int i = 0; i < answerListAdapter.getData().size(); i++) {
                        repeatCheck.add(answerListAdapter.getData().get(i).id);
                    }
                    List<QuestionDetailBean.Reply> list = new ArrayList<>();
                    for (int i = 0; i < questionDetailBean.replyList.list.size(); i++) {
                        QuestionDetailBean.Reply reply = questionDetailBean.replyList.list.get(i);
                        if (!repeatCheck.contains(reply.id)) {
                            list.add(reply);
                        }
                    }
                    // Only the replies not already shown are appended.
                    answerListAdapter.addData(list);
                }
                int addSelf = 0;
                if (messageCommentId != 0 && questionDetailBean.replyList.myReply != null) {
                    addSelf = 1;
                }
                // The end check uses the adapter's full size after the append, not the size of
                // this page.
                if ((questionDetailBean.replyList.count + addSelf) <= answerListAdapter.getData().size()) {
                    binding.refreshLayout.setNoMoreData(true);
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.llRecommend.setVisibility(View.VISIBLE);
                    if (recommendItemAdapter.getData().isEmpty()) {
                        presenter.getRecommendList(id, getWorksId());
                    }
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.llRecommend.setVisibility(View.GONE);
                }
            }
        } else {
            // No reply data at all is treated as a finished, empty list: load-more off, empty
            // state on, recommendations shown.
            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableLoadMore(false);
            stateLayout.showEmpty();
            binding.llRecommend.setVisibility(View.VISIBLE);
            if (recommendItemAdapter.getData().isEmpty()) {
                presenter.getRecommendList(id, getWorksId());
            }
        }
    }


    /**
     * With 0 the count label is cleared and the button shows the word label; with 5 they show
     * "（5）" and "5". The answer-count header always uses the bean's replyNum, whatever is passed
     * in.
     */
    private void setAnswerNum(int commentNum) {
        binding.tvCommentNum.setText(commentNum == 0 ? "" : "（" + commentNum + "）");
        binding.tvAskNum.setText(String.format(getString(R.string.str_answer_num), questionDetailBean.replyNum));
        if (commentNum == 0) {
            binding.tvCommentPerson.setText("回答");
        } else {
            binding.tvCommentPerson.setText(String.valueOf(commentNum));
        }
    }

    @Override
    public void onPraiseSuccess(int alike) {
        // The server's result decides the direction; for example praiseNum 4 becomes 5 after a
        // like and 3 after a cancel.
        if (alike == 1) {
            isPraise = 1;
            praiseNum = praiseNum + 1;
        } else {
            isPraise = 0;
            praiseNum = praiseNum - 1;
        }
        setPraiseStatus();
    }

    /**
     * Redraws the same-question button: the icon follows isPraise, and a count of 0 shows the text
     * label instead of a number.
     */
    private void setPraiseStatus() {
        if (isPraise == 1) {
            binding.tvPraisePerson.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.ic_praise_big_yes,0,0);
        } else {
            binding.tvPraisePerson.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.ic_praise_big_no,0,0);
        }
        if (praiseNum == 0) {
            binding.tvPraisePerson.setText("同问");
        } else {
            binding.tvPraisePerson.setText(praiseNum + "");
        }
    }

    @Override
    public void onCollectSuccess(int alike) {
        // Same pattern as praise, applied to collectionNum.
        if (alike == 1) {
            isCollect = 1;
            collectionNum = collectionNum + 1;
        } else {
            isCollect = 0;
            collectionNum = collectionNum - 1;
        }
        setCollectStatus();
    }

    private void setCollectStatus() {
        if (isCollect == 1) {
            binding.tvCollectPerson.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.ic_collect_big_yes,0,0);
        }else {
            binding.tvCollectPerson.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.ic_collect_big_no,0,0);
        }
        // The header count and the bottom button are both updated from collectionNum; the button
        // falls back to its text label at 0.
        binding.tvCollectNum.setText(String.format(getString(R.string.str_collect_num), collectionNum));
        if (collectionNum == 0) {
            binding.tvCollectPerson.setText("收藏");
        } else {
            binding.tvCollectPerson.setText(String.valueOf(collectionNum));
        }
    }


    @Override
    public void onFollowSuccess(int toUserId, int alike) {
        // The header button is changed only when the followed user is the question's author.
        // Answer authors inside the detail popup are updated below.
        if (questionDetailBean.userId == toUserId) {
            questionDetailBean.attentionStatus = alike;
            if (questionDetailBean.attentionStatus == 0) {
                binding.tvFollow.setText("关注");
                binding.tvFollow.setSelected(true);
            } else {
                binding.tvFollow.setText("已关注");
                binding.tvFollow.setSelected(false);
            }
        }
        if (answerDetailPop != null) {
            answerDetailPop.setAttentionStatus(toUserId, alike);
        }
    }

    @Override
    public void getFriendTeacherListSuccess(Integer typeIndex, List<FriendTeacherBean> friendTeacherBeans, int page, int pageSize) {
        // Type 2 results are teachers and type 1 are friends, matching invitationGetTeacher and
        // invitationGetFriend. Results that arrive while the popup is hidden are dropped.
        if (typeIndex == 2) {
            if (inviteAnswerPop != null && inviteAnswerPop.isShowing()) {
                inviteAnswerPop.setTeacherData(friendTeacherBeans, page, pageSize);
            }
        }
        if (typeIndex == 1) {
            if (inviteAnswerPop != null && inviteAnswerPop.isShowing()) {
                inviteAnswerPop.setFriendData(friendTeacherBeans, page, pageSize);
            }
        }
    }

    @Override
    public void inviteAnswerSuccess() {
        // With no names selected there is nothing to report, so no toast is shown.
        if (selectName == null || selectName.isEmpty()) {
            return;
        }
        // Joins names with commas and no trailing comma, for example ["A","B"] gives "A,B".
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < selectName.size(); i++) {
            if (i == selectName.size() - 1) {
                names.append(selectName.get(i));
            } else {
                names.append(selectName.get(i));
                names.append(",");
            }
        }
        showToast("已成功邀请" + names);
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> userFriendList) {
        // Records the page as loaded before the popup uses the data, so its load-more counts from
        // here.
        loadedSharePage = sharePage;
        // Page 1 replaces the friend list and later pages add to it; the popup is then shown at
        // the bottom either way.
        if (sharePage == 1) {
            sharePop.setFriendBeans(userFriendList);
        } else {
            sharePop.addFriend(userFriendList);
        }
        sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void shareFriendSuccess() {
        showToast("分享成功");
    }

    @Override
    public void sendAnswerSuccess(QuestionDetailBean.Reply data) {
        // The list may have been empty, so the content view is restored before the new answer is
        // put in first.
        stateLayout.showContent();
        answerListAdapter.addData(0, data);
        // The bottom count increases by one locally and is not fetched again from the server.
        questionDetailBean.commentNum++;
        setAnswerNum(questionDetailBean.commentNum);
        binding.nestedScrollView.smoothScrollTo(0, binding.viewComment.getTop());
        // Destroying and clearing the popup means the next answerPop call builds a fresh one; the
        // image selection is cleared below.
        if (answerPopView != null) {
            answerPopView.destroy();
            answerPopView = null;
        }
        localMediaList = null;
    }

    @Override
    public void getAnswerInfoSuccess(AnswerDetailBean weAnswer) {
        // answerDetailPop is set by onAllCommentClick before this request is sent.
        answerDetailPop.setData(weAnswer);
    }

    @Override
    public void sendAnswerReplySuccess(Integer answerId, Integer commentId, AnswerDetailBean.Comment comment) {
        // The new comment is added to the popup only while it is on screen.
        if (answerDetailPop != null && answerDetailPop.isShow()) {
            answerDetailPop.addData(comment);
        }
        // Finds the answer row by id and replaces its preview line with the new comment. Only the
        // first match is updated before the loop stops.
        List<QuestionDetailBean.Reply> data = answerListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            QuestionDetailBean.Reply dataBean = data.get(i);
            if (dataBean.id == answerId) {
                // The preview object is created when the answer had no comments yet.
                if (dataBean.twoList == null) {
                    dataBean.twoList = new QuestionDetailBean.TwoList();
                }
                dataBean.twoList.id = answerId;
                dataBean.twoList.content = comment.content;
                dataBean.twoList.userId = comment.userId;
                dataBean.twoList.userName = comment.userName;
                // Both the answer's own count and the question's total increase, and only that row
                // is redrawn.
                dataBean.commentNum++;
                questionDetailBean.commentNum++;
                setAnswerNum(questionDetailBean.commentNum);
                answerListAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so the share SDK can finish its flow after returning
        // from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 邀请回答的监听
     */
    @Override
    public void selectResult(List<String> selectId, List<String> selectName) {
        // The popup's lists become the activity's lists, so inviteAnswerSuccess later reads the
        // same names.
        this.selectId = selectId;
        this.selectName = selectName;
        // An empty selection sends no invite.
        if (selectId == null || selectId.isEmpty()) {
            return;
        }
        // Ids are joined with commas, for example ["3","8"] gives "3,8", and sent in a single
        // invite request.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.selectId.size(); i++) {
            if (i == this.selectId.size() - 1) {
                builder.append(this.selectId.get(i));
            } else {
                builder.append(this.selectId.get(i));
                builder.append(",");
            }
        }
        presenter.inviteAnswer(id, builder.toString());
    }

    /**
     * 点击查找某类型的老师
     */
    @Override
    public void invitationGetTeacher(String keyword, int page, int pageSize) {
        presenter.getFriendTeacherList(2, keyword, page, pageSize);
    }

    /**
     * 点击查找某类型的好友
     */
    @Override
    public void invitationGetFriend(String keyword, int page, int pageSize) {
        presenter.getFriendTeacherList(1, keyword, page, pageSize);
    }

    /**
     * 邀请回答页面的头像点击
     */
    @Override
    public void invitationHeaderClick(Integer userId) {
        UserCenterActivity.start(context, userId);
    }

    @Override
    public void onAnswerAlikeSuccess(int type) {
        if (praiseType == 2) {
            // The server's type is not read here: the row at clickIndex flips its alikeAnswer and
            // changes likeNum by one. clickIndex comes from onPraiseClick or onAllCommentClick.
            QuestionDetailBean.Reply dataBean = answerListAdapter.getData().get(clickIndex);
            int alike = dataBean.alikeAnswer == 0 ? 1 : 0;
            if (alike == 1) {
                dataBean.likeNum++;
            } else {
                dataBean.likeNum--;
            }
            dataBean.alikeAnswer = alike;
            // The "alike_answer" payload lets the adapter redraw only the like part of the row.
            answerListAdapter.notifyItemChanged(clickIndex, "alike_answer");
            if (answerDetailPop != null && answerDetailPop.isShow()) {
                answerDetailPop.setAlikeAnswer(alike);
            }
        } else if (praiseType == 3) {
            if (answerDetailPop != null && answerDetailPop.isShow()) {
                // For comment likes, the popup's comment state is set from the server's type: 2
                // clears it and 1 sets it.
                if (type == 2) {
                    answerDetailPop.setAlikeComment(0);
                } else if (type == 1) {
                    answerDetailPop.setAlikeComment(1);
                }
            }
        }
    }

    @Override
    public void getGiftSuccess(List<GiftBean> giftBeans, String userMoney, Integer sourceId, Integer userId) {
        // Shows the gift picker; choosing a gift closes it and sends the price, the source id, the
        // gift id and the recipient to giveMoney.
        new TipPop.Builder(context)
                .setTheme(TipPop.Theme.LIGHT)
                .setGiftBeans(giftBeans)
                .setUserMoney(userMoney)
                .setTipListener((tipPop, giftBean) -> {
                    tipPop.dismiss();
                    presenter.giveMoney(giftBean.getPrice(), sourceId, giftBean.getId(), userId);
                })
                .build()
                .show();
    }

    @Override
    public void onRewardSuccess() {
        showToast("打赏成功");
        // The sound is loaded on each success and played once its load finishes; the listener is
        // replaced on each call.
        if (soundPool != null) {
            int soundId = soundPool.load(QuestionDetailActivity.this, R.raw.bingo, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                soundPool.play(soundId, 1, 1, 1, 0, 1);
            });
        }
    }

    @Override
    public void onRewardFail() {
        showToast("打赏失败");
        // The failure popup is created once and reused.
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void joinCircleSuccess() {
        // Updates the circle card locally instead of reloading, then adds one to the joined-circle
        // count stored for the user.
        questionDetailBean.circle.isJoin = 1;
        questionDetailBean.circle.joinNum++;
        binding.tvCircleDetail.setText(NumberUtil.format(questionDetailBean.circle.joinNum)
                + "圈友 · " + NumberUtil.format(questionDetailBean.circle.worksNum) + "作品");
        binding.blJoin.setSelected(false);
        binding.blJoin.setText("去看看");
        int circle = UserUtil.getUserInfo(context).getCircle() + 1;
        UserUtil.setCircle(context, circle);
    }

    @Override
    public void onDelAnswerSuccess() {
        // Reloads page 1 with the current sort and messageCommentId, so the deleted answer drops
        // out of the list.
        page = 1;
        presenter.getQuestionInfo(id, type, page, pageSize, messageCommentId);
    }

    @Override
    public void onDelCommentSuccess() {
        // An open detail popup reloads its first page with its current type. The answer list then
        // reloads too, because row previews and counts may have changed.
        if (answerDetailPop != null && answerDetailPop.isShow()) {
            presenter.getAnswerDetail(answerId, answerDetailPop.getType(), 1, pageSize);
        }
        page = 1;
        presenter.getQuestionInfo(id, type, page, pageSize, messageCommentId);
    }

    @Override
    public void getQuestionRecommendSuccess(List<RecommendBean> recommendBeans) {
        // The item type is set before setList so the adapter builds the recommendation layout for
        // each item.
        setRecommendBeansType(recommendBeans);
        recommendItemAdapter.setList(recommendBeans);
    }

    @Override
    public void getShareUrlSuccess(String shareUrl) {
        // Copies the link with a toast once it is on the clipboard and closes the share popup if
        // it is open.
        CopyUtils.putTextIntoClip(context, shareUrl, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean workShareBean, int platform) {
        // Maps the platform code back to a share target and closes the popup; unknown codes, or a
        // missing popup, do nothing.
        if (sharePop != null) {
            if (platform == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, workShareBean);
                sharePop.dismiss();
            } else if (platform == 2) {
                // The QQ and QZone paths call Tencent.setIsPermissionGranted(true) before sharing,
                // as the Tencent SDK expects before it is used.
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, workShareBean);
                sharePop.dismiss();
            } else if (platform == 3) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, workShareBean);
                sharePop.dismiss();
            } else if (platform == 4) {
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE, workShareBean);
                sharePop.dismiss();
            } else if (platform == 5) {
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, workShareBean);
                sharePop.dismiss();
            }
        }
    }

    @Override
    public void getQuestionError() {
        // A failed question load closes the screen.
        super.finishAfterTransition();
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    /**
     * Static, with a weak reference, so the popup's listener does not keep the activity alive.
     * Each callback returns early when the activity is gone, and the answer id stays fixed for
     * this popup.
     */
    private static class MyAnswerDetailPopEventListener implements AnswerDetailPop.AnswerDetailPopEventListener {
        private final int answerId;
        private final WeakReference<QuestionDetailActivity> activityWeakReference;

        public MyAnswerDetailPopEventListener(QuestionDetailActivity activity, int answerId) {
            this.answerId = answerId;
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onAnswerClick(String s) {
            // Reply to the answer itself, using comment id 0 as in the list path.
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.onAnswerCommentClick(answerId, 0, s);
        }

        @Override
        public void onItemClick(int commentId, String toUserName) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            activity.onAnswerCommentClick(answerId, commentId, toUserName);
        }

        @Override
        public void onLoadMore(int type, int page, int pageSize) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // More pages are requested only while the popup is on screen.
            if (activity.answerDetailPop != null && activity.answerDetailPop.isShow()) {
                activity.presenter.getAnswerDetail(answerId, type, page, pageSize);
            }
        }

        @Override
        public void onCopyClick(String content) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            CopyUtils.putTextIntoClip(activity, content, () -> activity.showToast("复制成功"));
        }

        @Override
        public void onUsernameClick(int commentUserId) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            UserCenterActivity.start(activity, commentUserId);
        }

        @Override
        public void onReportClick(int commentId) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            Bundle extras = new Bundle();
            extras.putInt("sourceId", commentId);
            // Report type 5 marks a comment; answers use 4.
            extras.putInt("type", 5);
            App.launch(activity, ReportActivity.class, extras);
        }

        @Override
        public void onDelClick(int commentId) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            if (activity.deleteWarnPop == null) {
                activity.deleteWarnPop = new DeleteWarnPop(activity);
            }
            // Delete type 3 removes a comment and leads to onDelCommentSuccess, which reloads both
            // the popup and the list.
            activity.deleteWarnPop.setDeleteOnClickListener(() -> activity.presenter.delComment(3, commentId));
            activity.deleteWarnPop.showAtLocation(activity.binding.llParent, Gravity.CENTER, 0, 0);
        }

        @Override
        public void onPraiseAnswerClick(int alike) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // The popup encodes likes as 1 and cancels as 2, unlike the list's 0/1 flag; other
            // values send nothing.
            activity.praiseType = 2;
            if (alike == 1) {
                activity.presenter.allAnswerAlike(2, activity.id, answerId, null);
            } else if (alike == 2) {
                activity.presenter.cancelAllAnswerAlike(2, activity.id, answerId, null);
            }
        }

        @Override
        public void onPraiseComment(int commentId, int alike) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // praiseType 3 makes onAnswerAlikeSuccess update the popup's comment state instead of
            // a list row.
            activity.praiseType = 3;
            if (alike == 1) {
                activity.presenter.allAnswerAlike(3, activity.id, answerId, commentId);
            } else if (alike == 2) {
                activity.presenter.cancelAllAnswerAlike(3, activity.id, answerId, commentId);
            }
        }

        @Override
        public void onGiftIconClick(int userId) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // Here the gift is sent against the answer id, matching the list path.
            activity.presenter.getGiftList(answerId, userId);
        }

        @Override
        public void onTypeChangeClick(int type) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // Switching the popup's sort reloads its first page of 10 for the activity's current
            // answerId.
            activity.presenter.getAnswerDetail(activity.answerId, type, 1, 10);
        }

        @Override
        public void onFollowAnswerUser(int userId, int attentionStatus) {
            QuestionDetailActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // As with the header button, only a follow is sent; users already followed are left as
            // they are.
            if (attentionStatus == 0) {
                activity.presenter.onFollow(userId);
            }
        }
    }

    /**
     * 推荐设置为类型
     */
    private void setRecommendBeansType(List<RecommendBean> list) {
        // Null or empty lists are left unchanged; otherwise every item gets itemType 2.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (RecommendBean bean : list) {
            bean.itemType = 2;
        }
    }

    @Override
    protected void onDestroy() {
        // The sound pool is released before the base class tears the activity down.
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }
}
