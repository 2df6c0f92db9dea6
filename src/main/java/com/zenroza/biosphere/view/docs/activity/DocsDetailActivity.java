/*
 * Shows one shared document entry, picked by the int "id" extra, with its details, attached files,
 * comments and a recommendation list, and offers buy, download, like, collect, follow,
 * circle-join, reward and share actions. onCreate hands the id to DocsDetailPresenter and asks for
 * the details and the first comment page; the presenter answers through the
 * DocsDetailContract.View callbacks below, which store docsInfoBean and redraw the buy button,
 * counters and lists from it. Comment and friend page counters move forward only when a response
 * arrives, so a failed load-more asks for the same page again. RxBus subscriptions, running
 * downloads, the discount timer and the SoundPool are released in onDestroy.
 */
package com.zenroza.biosphere.view.docs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.statelayout.StateLayout;
import com.lxj.xpopup.XPopup;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.tencent.tauth.Tencent;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.dao.rx.RxDialogObserver;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.RecommendItemAdapter;
import com.zenroza.biosphere.adapter.docs.DocsCommentAdapter;
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.docs.DocsCommentInfoBean;
import com.zenroza.biosphere.bean.docs.DocsCommentListBean;
import com.zenroza.biosphere.bean.docs.DocsInfoBean;
import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.rx.RxPayGroupDocsSuccess;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.docs.DocsDetailContract;
import com.zenroza.biosphere.dao.DataFileDao;
import com.zenroza.biosphere.data.DataFile;
import com.zenroza.biosphere.database.DatabaseManager;
import com.zenroza.biosphere.databinding.ActivityDocsDetailBinding;
import com.zenroza.biosphere.diff.DocsCommentDiffCallback;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.RewardFailPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.TipPop;
import com.zenroza.biosphere.pop.docs.CommentDetailCommentPop;
import com.zenroza.biosphere.pop.docs.DocsCommentDetailPop;
import com.zenroza.biosphere.pop.docs.DocsCommentPop;
import com.zenroza.biosphere.pop.docs.MyFilePop;
import com.zenroza.biosphere.presenter.docs.DocsDetailPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.FileUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.utils.TbsEngineUtil;
import com.zenroza.biosphere.utils.ThirdAppUtil;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.xuexiang.xutil.file.FileUtils;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rxhttp.wrapper.param.RxHttp;

/**
 * The like, collect, follow, circle-join and comment-like handlers send a presenter request and
 * change docsInfoBean or the comment bean only in the matching success callback. The view
 * therefore never shows a toggled state that the presenter has not confirmed.
 */
public class DocsDetailActivity extends StatusActivity<DocsDetailPresenter> implements DocsDetailContract.View {
    /**
     * Assigned in bindView. onCreate reads it right after super.onCreate returns, so it must
     * already be set by then.
     */
    private ActivityDocsDetailBinding binding;
    /**
     * Stays null until getDataInfoSuccess, which is why most click handlers return early on null.
     * Success callbacks then change its fields in place (buyStatus, likeNum, collectNum,
     * commentNum, attentionStatus, circle join data), and the set... helpers redraw the view from
     * it.
     */
    private DocsInfoBean docsInfoBean;
    /**
     * Rebuilt on every getDataInfoSuccess around docsInfo.fileInfo. Its FileInfoItem objects carry
     * the isDownloading, success and progress flags that the download code and initDocsFileList
     * write.
     */
    private MyDocsFileListAdapter docsFileListAdapter;
    /**
     * 分享好友分页页码
     */
    private int sharePage = 1;
    /**
     * The last friend page that actually arrived; getMyFriendsSuccess copies sharePage into it.
     * onLoadMore asks for loadedSharePage + 1. Example: pages 1 and 2 loaded, request for page 3
     * fails, so this stays 2 and the next load-more asks for page 3 again.
     */
    private int loadedSharePage = 1;
    /**
     * 分享好友分页尺寸
     */
    private final int sharePageSize = 10;
    /**
     * 分享弹窗
     */
    private SharePop sharePop;
    /**
     * 我的文件操作弹窗
     */
    private MyFilePop myFilePop;
    /**
     * 资料详情id
     */
    private int id;
    /**
     * Built in initView and used only by onRewardSuccess to play the reward sound. onDestroy
     * releases it.
     */
    private SoundPool soundPool;
    /**
     * 打赏失败弹窗
     */
    private RewardFailPop rewardFailPop;

    /**
     * The four animations are loaded once in initView and reused by the scroll listener. The
     * bottom pair runs on centerTitle and the top pair on llTopInfo.
     */
    private Animation hideAnim;
    private Animation topHideAnim;
    private Animation showAnim;
    private Animation topShowAnim;

    // 消息指定的评论id
    private int messageCommentId = 0;

    /**
     * Set by setDiscountInfo when a discount activity has three days or less left. It ticks once
     * per second into rtvDiscountInfo and is cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * 文件下载
     */
    private final Map<Integer, Disposable> downloadSubscribes = new HashMap<>();

    /**
     * Inflates the view binding and makes its root the content view. Every other method reaches
     * views through binding, so this must run before initView or onCreate touch any view.
     */
    @Override
    protected void bindView() {
        binding = ActivityDocsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Reads "id" with -1 as the missing value and "commentId" with 0 as "no pinned comment". With
     * a valid id it sends three presenter calls in order: init with the id, the details request,
     * then the first comment page (page 1, 10 rows, sort type 1). Without an id it shows a toast
     * and finishes. initObserver runs in both branches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivRight.setImageResource(R.mipmap.ic_share_circle);
        id = getIntent().getIntExtra("id", -1);
        messageCommentId = getIntent().getIntExtra("commentId", 0);
        if (id != -1) {
            presenter.init(id);
            presenter.getData();
            // A nonzero messageCommentId is sent with the first-page request.
            // getDataCommentListSuccess puts any firstInfo from the response at the top of the
            // list and scrolls down to the comment section.
            presenter.getDataCommentList(id, page, pageSize, type, messageCommentId);
        } else {
            showToast("参数错误,请稍后重试!");
            finish();
        }
        initObserver();
    }

    /**
     * Registers two RxBus listeners under this activity via addSubscription, and onDestroy drops
     * them all with unSubscribe(this). Each handler first checks for the DESTROYED lifecycle
     * state, so an event delivered during teardown does not touch views.
     */
    private void initObserver() {
        Disposable disposable = RxBus.getInstance().doSubscribe(String.class, str -> {
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (str.equals("pay_success")) {
                // buyStatus 2 is the bought or free-downloaded state. setDownloadBtn then shows
                // "下载全部", and a tap on mbDownloadAll starts the file downloads.
                docsInfoBean.buyStatus = 2;
                setDownloadBtn();
            }
        }, e -> {
            LogUtils.e("DOCS_DETAIL", e.toString());
        });

        Disposable disposable1 = RxBus.getInstance().doSubscribe(RxPayGroupDocsSuccess.class, rxPayGroupDocsSuccess -> {
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (docsInfoBean != null) {
                // The stored joinId is later sent as "groupId" when mbDownloadAll is tapped in
                // buyStatus 3, which opens GroupOrderDetailActivity for the pending group
                // purchase.
                docsInfoBean.joinId = rxPayGroupDocsSuccess.joinId;
                docsInfoBean.buyStatus = 3;
                setDownloadBtn();
            }
        }, e -> {
            LogUtils.e("DOCS_DETAIL", e.toString());
        });

        RxBus.getInstance().addSubscription(this, disposable);
        RxBus.getInstance().addSubscription(this, disposable1);
    }

    /**
     * Gives StatusActivity the llLoading layout from the binding.
     */
    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    /**
     * Wraps rvCommentList in initView with loading_layout_empty as its empty view. The comment
     * callbacks switch it between showEmpty and showContent according to whether any rows are
     * left.
     */
    private StateLayout stateLayout;

    /**
     * 评价
     */
    private DocsCommentPop docsCommentPop;
    /**
     * 本地评论图片
     */
    private List<LocalMedia> localMediaList;

    /**
     * 资料评论适配器
     */
    private DocsCommentAdapter commentAdapter;
    /**
     * The list given to DocsCommentAdapter at construction. Later contents come from
     * setDiffNewData and addData, and the code reads rows through commentAdapter.getData() rather
     * than this field.
     */
    private final List<DocsCommentListBean.DocsComment> docsCommentList = new ArrayList<>();

    /**
     * 评论详情
     */
    private DocsCommentDetailPop docsCommentDetailPop;
    /**
     * Id of the top-level comment that the detail sheet or the reply box currently targets, set by
     * onAllCommentClick and onCommentItemClick. Detail-page requests and replies read it when they
     * fire, so opening another comment retargets them.
     */
    private int commentId;

    /**
     * 删除警告弹窗
     */
    private DeleteWarnPop deleteWarnPop;

    /**
     * Sets up everything that does not depend on loaded data: animations, the comment list with
     * diff-based updates and a divider, the recommendation list, pull-to-refresh and load-more,
     * the SoundPool, and finally every click listener through setListener.
     */
    @Override
    public void initView() {
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_hide);
        showAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_show);
        topHideAnim = AnimationUtils.loadAnimation(context, R.anim.anim_top_hide);
        topShowAnim = AnimationUtils.loadAnimation(context, R.anim.anim_top_show);
        // Of the StateLayout config arguments only the second is set, giving the empty-state
        // layout. The other slots are passed as null.
        stateLayout = new StateLayout(context).wrap(binding.rvCommentList).config(null, R.layout.loading_layout_empty, null, null, null, null, null, null, null, null, null, null, null);
        commentAdapter = new DocsCommentAdapter(docsCommentList);
        commentAdapter.setDiffCallback(new DocsCommentDiffCallback());
        setAdapterListener();
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCommentList.setNestedScrollingEnabled(false);
        binding.rvCommentList.setAdapter(commentAdapter);
        // The comment divider starts 56 dp in from the start edge and is 4 dp thick. The
        // recommendation divider below has the same thickness and no inset.
        new DividerBuilder(context)
                .insetStart(CommonUtil.dip2px(context, 56f))
                .drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(context, 4f)).build().addTo(binding.rvCommentList);

        //推荐
        binding.rvRecommend.setNestedScrollingEnabled(false);
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(context));
        recommendItemAdapter = new RecommendItemAdapter(recommendBeans);
        // Opens another DocsDetailActivity for the tapped recommendation, passing its id under the
        // same "id" key that onCreate reads. This screen stays underneath.
        recommendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendBean mBean = recommendItemAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", mBean.id);
            App.launch(context, DocsDetailActivity.class, bundle);
        });
        recommendItemAdapter.setAdapterAnimation(new AlphaInAnimation());
        binding.rvRecommend.setAdapter(recommendItemAdapter);
        new DividerBuilder(context)
                .drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(context, 4f)).build().addTo(binding.rvRecommend);

        // A pull-to-refresh reloads the details through getDataInfo, not getData, together with
        // the first comment page. getDataInfoSuccess then rebuilds the file adapter and all
        // buttons. messageCommentId is sent again unless a sort tab has cleared it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getDataInfo(id);
            presenter.getDataCommentList(id, page, pageSize, type, messageCommentId);
        });
        // Example: pages 1 and 2 loaded, so loadedPage is 2. A load-more asks for page 3; if that
        // fails, getDataCommentListSuccess never sets loadedPage to 3, and the next pull asks for
        // page 3 again.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is set to the one after the last page loaded, so a failed request is asked
            // for again.
            page = loadedPage + 1;
            presenter.getDataCommentList(id, page, pageSize, type, messageCommentId);
        });
        // Sonification attributes with one stream, so at most one reward sound plays at a time.
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();

        setListener();
    }

    /**
     * Wires the comment row callbacks. Position arguments index commentAdapter.getData(), so they
     * are read at tap time against the current rows.
     */
    private void setAdapterListener() {
        commentAdapter.setListener(new DocsCommentAdapter.OnItemClickListener() {
            @Override
            public void onHeaderClick(int position) {
                UserCenterActivity.start(context, commentAdapter.getData().get(position).userId);
            }

            // Saves the row index in clickIndex (read later by onPraiseCommentSuccess) and the
            // comment id in commentId. It then builds a new DocsCommentDetailPop, which is
            // destroyed on dismiss, and shows it. Results reach the sheet through
            // getCommentInfoSuccess, addCommentReplySuccess and onPraiseCommentSuccess, and each
            // of those checks isShow first.
            @Override
            public void onAllCommentClick(int position) {
                clickIndex = position;
                commentId = commentAdapter.getData().get(position).id;
                docsCommentDetailPop = new DocsCommentDetailPop(context);
                docsCommentDetailPop.setListener(new DocsCommentDetailPop.CommentDetailPopEventListener() {
                    @Override
                    public void onLoadMore(int page, int pageSize) {
                        // Paging is ignored once the sheet is closed, and it reuses whatever sort
                        // type the sheet currently has selected.
                        if (docsCommentDetailPop != null && docsCommentDetailPop.isShow()) {
                            presenter.getDataCommentInfo(commentId, docsCommentDetailPop.getType(), page, pageSize);
                        }
                    }

                    @Override
                    public void onSendCommentReplyClick(int replyId, String userName) {
                        // The ban check runs before any reply box is shown. Status 1 opens the ban
                        // dialog with the returned time. Otherwise empty input is rejected with a
                        // toast, and addCommentReply gets the docs id, the reply being answered,
                        // the text, and the parent commentId that addCommentReplySuccess uses to
                        // find the list row.
                        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                            @Override
                            protected void success(BasicsResponse<BannedInfo> value) {
                                if (value.getData().getStatus() == 1) {
                                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                                } else {
                                    CommentDetailCommentPop pop = new CommentDetailCommentPop(context, userName);
                                    pop.setCommentDetailCommentPopEventListener(content -> {
                                        if (TextUtils.isEmpty(content)) {
                                            showToast("请输入回复内容");
                                            return;
                                        }
                                        presenter.addCommentReply(id, replyId, content, commentId);
                                    });
                                    new XPopup.Builder(context)
                                            .moveUpToKeyboard(true)
                                            .autoOpenSoftInput(true)
                                            .isViewMode(true)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(pop)
                                            .show();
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
                        // Same report bundle as onDocsReplyLongClickReport: the comment id as
                        // "sourceId" and a fixed "type" of 13.
                        Bundle bundle = new Bundle();
                        bundle.putInt("sourceId", commentId);
                        bundle.putInt("type", 13);
                        App.launch(context, ReportActivity.class, bundle);
                    }

                    @Override
                    public void onReplyDel(int commentId, int position) {
                        // deleteWarnPop is created once and shared with onDocsReplyLongClickDel.
                        // Each call replaces its delete listener, so confirming deletes the item
                        // chosen last. The second delComment argument is 2 here and 1 in the
                        // top-level row delete.
                        if (deleteWarnPop == null) {
                            deleteWarnPop = new DeleteWarnPop(context);
                        }
                        deleteWarnPop.setDeleteOnClickListener(() -> presenter.delComment(6, 2, commentId, position));
                        deleteWarnPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onPraiseOneAnswerClick(int commentId, int type) {
                        // The third giveDataComment argument is 1 here and 2 in onPraiseComment.
                        // onPraiseCommentSuccess has a type-1 branch that flips the clickIndex row
                        // and the sheet's note state, and a type-2 branch that sets the sheet's
                        // comment like state.
                        presenter.giveDataComment(commentId, type, 1);
                    }

                    @Override
                    public void onPraiseComment(int commentId, int type) {
                        presenter.giveDataComment(commentId, type, 2);
                    }

                    @Override
                    public void onTypeChangeClick(int type) {
                        // A sort change inside the sheet always restarts at page 1 with 10 rows.
                        presenter.getDataCommentInfo(commentId, type, 1, 10);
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
                        .asCustom(docsCommentDetailPop)
                        .show();
                // The detail sheet's first load uses type 1, page 1 and the activity's pageSize
                // value.
                presenter.getDataCommentInfo(commentId, 1, 1, pageSize);
            }

            @Override
            public void onReplyUsernameClick(int position, int userId) {
                UserCenterActivity.start(context, userId);
            }

            @Override
            public void onPraiseClick(int position) {
                // alikeAnswer 1 marks a comment the user already liked, so the request sends 2 to
                // undo and 1 otherwise. The bean object itself goes to the presenter, and
                // onCommentLikeSuccess edits that same object and finds its row by identity.
                DocsCommentListBean.DocsComment comment = commentAdapter.getData().get(position);
                if (comment.alikeAnswer == 1) {
                    presenter.giveDataComment(comment, 2);
                } else {
                    presenter.giveDataComment(comment, 1);
                }
            }

            @Override
            public void onCommentItemClick(int position) {
                // Replying to a top-level row goes through the same ban check. commentId is passed
                // both as the reply target and as the parent id, so addCommentReplySuccess updates
                // this same row's preview.
                presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<BannedInfo> value) {
                        if (value.getData().getStatus() == 1) {
                            CommonUtil.showBannedDialog(context, value.getData().getTime());
                        } else {
                            commentId = commentAdapter.getData().get(position).id;
                            CommentDetailCommentPop pop = new CommentDetailCommentPop(context, commentAdapter.getData().get(position).userName);
                            pop.setCommentDetailCommentPopEventListener(s -> presenter.addCommentReply(id, commentId, s, commentId));
                            new XPopup.Builder(context)
                                    .autoOpenSoftInput(true)
                                    .moveUpToKeyboard(true)
                                    .isViewMode(true)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(pop)
                                    .show();
                        }
                    }
                });

            }

            @Override
            public void onFollowClick(int position) {

            }

            @Override
            public void onDocsReplyLongClickCopy(String content) {
                // Copies the long-pressed text to the clipboard and shows a toast once the copy is
                // done.
                CopyUtils.putTextIntoClip(context, content, () -> showToast("复制成功"));
            }

            @Override
            public void onDocsReplyLongClickReport(int commentId) {
                Bundle bundle = new Bundle();
                bundle.putInt("sourceId", commentId);
                bundle.putInt("type", 13);
                App.launch(context, ReportActivity.class, bundle);
            }

            @Override
            public void onDocsReplyLongClickDel(int position, int commentId) {
                // Same shared delete dialog as onReplyDel, here with 1 as the second delComment
                // argument and the row position.
                if (deleteWarnPop == null) {
                    deleteWarnPop = new DeleteWarnPop(DocsDetailActivity.this);
                }
                deleteWarnPop.setDeleteOnClickListener(() -> presenter.delComment(6, 1, commentId, position));
                deleteWarnPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * After the ban check, the comment pop is built once and kept across dismissals
     * (isDestroyOnDismiss false), so typed text and picked images survive closing it; later calls
     * just show it again. addDocsCommentSuccess destroys and nulls it and clears localMediaList,
     * so the next comment starts empty.
     */
    private void showDocsCommentPop() {
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> value) {
                if (value.getData().getStatus() == 1) {
                    CommonUtil.showBannedDialog(context, value.getData().getTime());
                } else {
                    if (DocsDetailActivity.this.docsCommentPop == null) {
                        docsCommentPop = new DocsCommentPop(context);
                        docsCommentPop.setCommentPopEventListener(new DocsCommentPop.OnDocsCommentPopEventListener() {
                            @Override
                            public void onSendDocsCommentClick(String content) {
                                // Picked media are turned into file paths and then into File
                                // objects. A comment needs text or at least one image, so both
                                // empty gives a toast and no request.
                                List<String> paths = new ArrayList<>();
                                if (DocsDetailActivity.this.localMediaList != null) {
                                    for (int i = 0; i < DocsDetailActivity.this.localMediaList.size(); i++) {
                                        paths.add(AndroidFileUtils.getFilePathFromLocalMedia(context, DocsDetailActivity.this.localMediaList.get(i)));
                                    }
                                }
                                List<File> images = ImageToFileUtils.toFileLists(paths);
                                if (TextUtils.isEmpty(content) && images.isEmpty()) {
                                    showToast("请输入评论内容或插入图片");
                                    return;
                                }
                                presenter.addComment(id, content, images);
                            }

                            @Override
                            public void onAddImage() {
                                // Opens the picker for up to 9 images, preset with the current
                                // selection. A result replaces localMediaList and updates the
                                // pop's count, while cancelling clears the selection to an empty
                                // list and sets the count to 0.
                                PictureSelectUtil.selectPhotoOrNull(context, localMediaList, 9, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        DocsDetailActivity.this.localMediaList = result;
                                        int size = DocsDetailActivity.this.localMediaList == null ? 0 : DocsDetailActivity.this.localMediaList.size();
                                        docsCommentPop.setImageSize(size);
                                    }

                                    @Override
                                    public void onCancel() {
                                        DocsDetailActivity.this.localMediaList = new ArrayList<>();
                                        docsCommentPop.setImageSize(0);
                                    }
                                });
                            }
                        });
                        new XPopup.Builder(context)
                                .hasStatusBar(true)
                                .moveUpToKeyboard(true)
                                .isViewMode(false)
                                .dismissOnTouchOutside(true)
                                .isDestroyOnDismiss(false)
                                .asCustom(docsCommentPop)
                                .show();
                    } else {
                        docsCommentPop.show();
                    }
                }
            }
        });
    }

    /**
     * page is the comment page being requested, and loadedPage is the last one that arrived.
     * getDataCommentListSuccess copies page into loadedPage, and load-more builds its request from
     * loadedPage + 1.
     */
    private int page = 1;
    private int loadedPage = 1;
    private final int pageSize = 10;
    // 1 = 默认，2 = 最新
    private int type = 1;

    /**
     * Attaches every click and scroll listener on the main layout. Handlers that need loaded data
     * return early while docsInfoBean is null.
     */
    private void setListener() {
        binding.tvAllCommentNum.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showDocsCommentPop();
            }
        });
        binding.tvNew.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Switches to sort 2, restarts at page 1 and swaps the highlighted tab. Clearing
                // messageCommentId stops the pinned comment from being asked for again in this or
                // later loads.
                type = 2;
                page = 1;
                binding.tvNew.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
                binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvDefault.setBackgroundResource(R.color.transparent);
                binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                messageCommentId = 0;
                presenter.getDataCommentList(id, page, pageSize, type, messageCommentId);
            }
        });
        binding.tvDefault.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Mirror of the "new" tab: sort 1, page 1, highlight moved back. messageCommentId
                // is also cleared here.
                type = 1;
                page = 1;
                binding.tvDefault.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
                binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvNew.setBackgroundResource(R.color.transparent);
                binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                messageCommentId = 0;
                presenter.getDataCommentList(id, page, pageSize, type, messageCommentId);
            }
        });
        binding.ivRight.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The share pop is built on the first tap with seven targets, and the first friend
                // page is requested only then. Later taps reuse the same pop and its loaded
                // friends.
                if (sharePop == null) {
                    ArrayList<ShareBean> shareBeans = new ArrayList<>(Arrays.asList(
                            ShareBean.ShareType.SHARE_WECHAT.shareBean,
                            ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                            ShareBean.ShareType.SHARE_QQ.shareBean,
                            ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                            ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                            ShareBean.ShareType.SHARE_LINK.shareBean,
                            ShareBean.ShareType.SHARE_REPORT.shareBean));
                    sharePop = new SharePop(context, UserUtil.getUserId(context), id, 12, 5, shareBeans);
                    sharePop.setShareListener(new SharePop.SimpleShareListener() {
                        @Override
                        public void shareFriends(Integer sourceId, Integer toUserId, Integer shareType) {
                            // Sharing to a friend checks the chat ban state, not the comment one.
                            // When not banned it sends an in-app message built by sendImMessage.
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
                            // Friend-list refresh restarts at page 1. getMyFriendsSuccess replaces
                            // the pop's list when sharePage is 1 and appends otherwise.
                            sharePage = 1;
                            presenter.getMyFriendList(sharePage, sharePageSize);
                        }

                        @Override
                        public void onLoadMore() {
                            sharePage = loadedSharePage + 1;
                            presenter.getMyFriendList(sharePage, sharePageSize);
                        }

                        @Override
                        public void onCopyLink(int type) {
                            // Asks for a share URL. getShareUrlSuccess copies it to the clipboard
                            // and closes the pop.
                            presenter.getShareUrl(5, id);
                        }

                        @Override
                        public void shareToQq(int type) {
                            // The middle argument picks the platform. shareOutsideSuccess maps 1
                            // to SHARE_MEDIA.WEIXIN, 2 to QQ, 3 to WEIXIN_CIRCLE, 4 to QZONE and 5
                            // to SINA, and the handlers here send the matching codes.
                            presenter.shareOutSide(5, 2, id);
                        }

                        @Override
                        public void shareToWechat(int type) {
                            presenter.shareOutSide(5, 1, id);
                        }

                        @Override
                        public void shareToWechatCircle(int type) {
                            presenter.shareOutSide(5, 3, id);
                        }

                        @Override
                        public void shareToQqZone(int type) {
                            presenter.shareOutSide(5, 4, id);
                        }

                        @Override
                        public void shareToSinaWeibo(int type) {
                            presenter.shareOutSide(5, 5, id);
                        }
                    });
                    presenter.getMyFriendList(sharePage, sharePageSize);
                }
                sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
            }
        });
        binding.mbDownloadAll.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The button does nothing before details load (or when userId is 0) and for the
                // author's own entry. buyStatus 2 downloads all files not yet done or running, 0
                // opens the order page, and 3 opens the group order.
                if (docsInfoBean == null || docsInfoBean.userId == 0) {
                    return;
                }
                if (UserUtil.getUserId(context) == docsInfoBean.userId) {
                    return;
                }
                if (docsInfoBean.buyStatus == 2) {
                    // 已购买或者已免费下载
                    long totalSize = 0;
                    for (int i = 0; i < docsFileListAdapter.getData().size(); i++) {
                        if (!docsFileListAdapter.getData().get(i).isDownloading && !docsFileListAdapter.getData().get(i).success) {
                            totalSize += docsFileListAdapter.getData().get(i).size;
                        }
                    }
                    File externalFilesDir = context.getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        if (new StatFs(externalFilesDir.getAbsolutePath()).getAvailableBytes() <= totalSize) {
                            showToast("当前手机存储空间不足,请先清理后再进行下载");
                            return;
                        }
                    }
                    // getFileUrl is called per pending file with its index, and getFileUrlSuccess
                    // starts each download. If there is no external files dir, the space check is
                    // skipped.
                    for (int i = 0; i < docsFileListAdapter.getData().size(); i++) {
                        if (!docsFileListAdapter.getData().get(i).isDownloading && !docsFileListAdapter.getData().get(i).success) {
                            presenter.getFileUrl(docsFileListAdapter, i, docsFileListAdapter.getData().get(i).id);
                        }
                    }
                } else if (docsInfoBean.buyStatus == 0) {
                    // 资料未购买，跳转到资料订单页
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putInt("is_activity", 0);
                    App.launch(context, DocsOrderActivity.class, bundle);
                } else if (docsInfoBean.buyStatus == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("groupId", docsInfoBean.joinId);
                    App.launch(context, GroupOrderDetailActivity.class, bundle);
                }
            }
        });
        binding.rlBuyDirect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The direct-buy row sends is_activity 0. The group and discount rows below send 1
                // for the same DocsOrderActivity.
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("is_activity", 0);
                App.launch(context, DocsOrderActivity.class, bundle);
            }
        });
        binding.rlBuyGroup.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("is_activity", 1);
                App.launch(context, DocsOrderActivity.class, bundle);
            }
        });
        binding.rlDiscountBuy.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("is_activity", 1);
                App.launch(context, DocsOrderActivity.class, bundle);
            }
        });
        binding.tvPraiseNum.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (docsInfoBean == null) {
                    return;
                }
                // alikeStatus 0 sends likeData(1) and 1 sends likeData(2). likeDataSuccess applies
                // the change and the count, and any other status sends nothing.
                if (docsInfoBean.alikeStatus == 0) {
                    presenter.likeData(1, docsInfoBean.id);
                } else if (docsInfoBean.alikeStatus == 1) {
                    presenter.likeData(2, docsInfoBean.id);
                }
            }
        });
        binding.tvCollectNum.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (docsInfoBean == null) {
                    return;
                }
                // collectStatus 0 sends a collect and 1 a cancel. collectSuccess then sets the
                // status and moves collectNum by one.
                if (docsInfoBean.collectStatus == 0) {
                    presenter.collect(docsInfoBean.id);
                } else if (docsInfoBean.collectStatus == 1) {
                    presenter.cancelCollect(docsInfoBean.id);
                }
            }
        });
        binding.llCircleInfo.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (docsInfoBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Opens the first circle in circleInfo, the same entry that getDataInfoSuccess
                // displays.
                bundle.putInt("id", docsInfoBean.circleInfo.get(0).id);
                App.launch(context, SocialCircleDetailActivity.class, bundle);
            }
        });
        binding.rtvJoinCircle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (docsInfoBean == null) {
                    return;
                }
                // isJoin 0 sends a join request, and joinCircleSuccess flips the button to "去看看".
                // isJoin 1 opens the circle's page instead.
                if (docsInfoBean.circleInfo.get(0).isJoin == 0) {
                    presenter.joinCircle(docsInfoBean.circleInfo.get(0).id);
                } else if (docsInfoBean.circleInfo.get(0).isJoin == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", docsInfoBean.circleInfo.get(0).id);
                    App.launch(context, SocialCircleDetailActivity.class, bundle);
                }
            }
        });
        binding.tvFollow.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (docsInfoBean == null) {
                    return;
                }
                // Follow is sent only from the not-following state (attentionStatus 0), so tapping
                // an already-following button sends nothing.
                if (docsInfoBean.attentionStatus == 0) {
                    presenter.follow(docsInfoBean.userId);
                }
            }
        });
        binding.tvTopFollow.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (docsInfoBean == null) {
                    return;
                }
                if (docsInfoBean.attentionStatus == 0) {
                    presenter.follow(docsInfoBean.userId);
                }
            }
        });
        binding.ivUserAvatar.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (docsInfoBean == null) {
                    return;
                }
                UserCenterActivity.start(context, docsInfoBean.userId);
            }
        });
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The switch point is the bottom edge of llUserInfo. Example: top at 200 px, height
            // 150 px, so at scrollY 350 or more centerTitle hides and llTopInfo shows. The
            // visibility checks start each animation only when the state actually changes, not on
            // every scroll event.
            if (scrollY >= binding.llUserInfo.getY() + binding.llUserInfo.getHeight()) {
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
        binding.llTopInfo.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (docsInfoBean == null) {
                    return;
                }
                UserCenterActivity.start(context, docsInfoBean.userId);
            }
        });

        binding.rtvChange.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Requests new recommendations and passes the ids now shown as one comma-separated
                // string built by getWorksId.
                presenter.getRecommendList(id, getWorksId());
            }
        });

        binding.imgBack.setOnClickListener(v -> {
            // Closes through finishAfterTransition, the same way getDataError does.
            super.finishAfterTransition();
        });

    }

    /**
     * Builds the chat share payload from docsInfoBean and its first attached file, then sends it
     * to the chosen friend. With no files the name parts are empty and the size is 0.
     * sendMessageSuccess shows the success toast.
     */
    private void sendImMessage(String toUserId) {
        String userIcon = docsInfoBean.headImg;
        String userName = docsInfoBean.userName;
        int userId = docsInfoBean.userId;
        String title = docsInfoBean.title;
        String fPre = docsInfoBean.fileInfo.isEmpty() ? "" : docsInfoBean.fileInfo.get(0).name;
        String fSuf = docsInfoBean.fileInfo.isEmpty() ? "" : docsInfoBean.fileInfo.get(0).name;
        long dSize = docsInfoBean.fileInfo.isEmpty() ? 0 : docsInfoBean.fileInfo.get(0).size;
        String shareBean = ShareMessageBeanGenerator.genDocsShareBean(docsInfoBean.id, title, userId, userName, userIcon, fPre, fSuf, dSize);
        presenter.sendMessage(Integer.parseInt(toUserId), 3,
                shareBean, 5, docsInfoBean.id);
    }

    /**
     * Backing list for the recommendation adapter. getDocsRecommendSuccess swaps in new rows with
     * setList.
     */
    private final List<RecommendBean> recommendBeans = new ArrayList<>();
    private RecommendItemAdapter recommendItemAdapter;

    /**
     * Joins the shown recommendation ids, each with a leading comma, then drops the first
     * character. Example: ids 4, 9, 12 give ",4,9,12" and then "4,9,12". An empty list gives "". A
     * single id already makes at least two characters, so the length check passes whenever there
     * is any row.
     */
    private String getWorksId() {
        List<RecommendBean> list = recommendItemAdapter.getData();
        StringBuilder stringBuilder = new StringBuilder();
        if (!list.isEmpty()) {
            for (RecommendBean bean : list) {
                stringBuilder.append(",");
                stringBuilder.append(bean.id);
            }
        }
        String ids = "";
        if (stringBuilder.length() >= 2) {
            ids = stringBuilder.substring(1);
        }
        return ids;
    }

    @Override
    protected DocsDetailPresenter initPresenter() {
        // Builds the presenter that StatusActivity exposes as presenter.
        return new DocsDetailPresenter(context);
    }

    @Override
    public void getDataInfoSuccess(DocsInfoBean docsInfo) {
        // The field is assigned first because setDiscountInfo, setDownloadBtn, setJoinCircleBtn
        // and setFollowBtn all read docsInfoBean, not the parameter. The method reads
        // circleInfo.get(0) and applyInfo entries 0 and 1, so it expects both lists to hold those
        // entries.
        this.docsInfoBean = docsInfo;

        setDiscountInfo();
        setDownloadBtn();
        setJoinCircleBtn();
        setFollowBtn();
        DocsInfoBean.CircleInfoItem circleInfoItem = docsInfo.circleInfo.get(0);
        binding.tvCircleName.setText(circleInfoItem.name);
        binding.tvDataCateName.setText(docsInfo.dataCateName);
        binding.tvDocsName.setText(docsInfo.title);
        GlideUtils.loadUserAvatar(context, docsInfo.headImg, binding.ivUserAvatar);
        GlideUtils.loadUserAvatar(context, docsInfo.headImg, binding.civUserAvatar);
        // The avatar click captures this docsInfo, unlike ivUserAvatar's listener, which reads the
        // docsInfoBean field at click time.
        binding.civUserAvatar.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                UserCenterActivity.start(context, docsInfo.userId);
            }
        });
        binding.tvUserName.setText(docsInfo.userName);
        binding.tvTopUserName.setText(docsInfo.userName);
        // userType 3 shows the qualification row with userLabel. Any other type hides it.
        if (docsInfo.userType == 3) {
            binding.llUserQualify.setVisibility(View.VISIBLE);
            binding.tvUserLabel.setText(docsInfo.userLabel);
        } else {
            binding.llUserQualify.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(docsInfo.remark)) {
            binding.tvRemark.setVisibility(View.GONE);
        } else {
            binding.tvRemark.setVisibility(View.VISIBLE);
        }
        // The image grid gets its adapter first, then data only when images exist, and is hidden
        // otherwise. It is made visible again after the remark text is set, so a refresh that
        // brings images back shows the grid. A tap opens full-screen preview at that index with
        // the download button off.
        binding.ngivDocs.setAdapter(mImageAdapter);
        if (docsInfo.image != null && !docsInfo.image.isEmpty()) {
            binding.ngivDocs.setImagesData(docsInfo.image);
            binding.ngivDocs.setItemImageClickListener((context, imageView, index, list) ->
                    ImagePreview.getInstance()
                            .setContext(context)
                            .setIndex(index)
                            .setImageList(docsInfo.image)
                            .setShowDownButton(false)
                            .start());
        } else {
            binding.ngivDocs.setVisibility(View.GONE);
        }
        binding.tvRemark.setText(docsInfo.remark);
        if (docsInfo.image != null && !docsInfo.image.isEmpty()) {
            binding.ngivDocs.setVisibility(View.VISIBLE);
        }
        // Lifts any line limit on the remark so the whole text shows.
        binding.tvRemark.setMaxLines(Integer.MAX_VALUE);
        binding.tvRemark.postInvalidate();
        GlideUtils.loadImage(context, circleInfoItem.thumb, binding.ivCircleThumb);
        binding.tvCircleInfoName.setText(circleInfoItem.name);

        // createTime is in seconds and is multiplied by 1000L for the millisecond formatter. The
        // long literal keeps the product in long range.
        binding.tvDocsTime.setText(DateUtil.getTimeStandard(docsInfo.createTime * 1000L));
        // applyInfo holds a number then a string. The number is read through Number, so integer or
        // floating JSON values both work, and the two are joined directly. Example: 2 and "X" show
        // "2X".
        int yearNum = ((Number) docsInfo.applyInfo.get(0)).intValue();
        String applyRemark = (String) docsInfo.applyInfo.get(1);
        binding.tvApplyInfo.setText(yearNum + applyRemark);
        setDataCommentNum();
        setLikeImage(docsInfo.alikeStatus);
        setCollectStatus(docsInfo.collectStatus);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_discuss_big);
        binding.tvAllCommentNum.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFiles.setNestedScrollingEnabled(false);
        docsFileListAdapter = new MyDocsFileListAdapter(docsInfo.fileInfo);
        binding.rvFiles.setAdapter(docsFileListAdapter);
        // Non-authors who have not bought (buyStatus other than 2) get no reaction. Otherwise the
        // tapped item is kept in fileInfoItem, and a new file pop opens with status 1 when the
        // file is already downloaded.
        docsFileListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (docsInfoBean.userId != UserUtil.getUserId(context) && docsInfoBean.buyStatus != 2) {
                return;
            }
            fileInfoItem = docsFileListAdapter.getData().get(position);
            myFilePop = new MyFilePop(context);
            myFilePop.setFileName(fileInfoItem.name);
            myFilePop.setStatus(fileInfoItem.success ? 1 : 0);
            myFilePop.setListener(new MyFilePop.MyFileClickEventListener() {
                @Override
                public void onPreviewClick() {
                    // The database lookup runs off the UI thread. With no saved record a toast
                    // asks for a download first; a record whose file is gone is deleted, and the
                    // toast appears only if a row was really deleted. An existing file is opened
                    // in the TBS reader if the engine starts (0), and a nonzero open result falls
                    // back to an external app.
                    ThreadUtils.runOnSubThread(() -> {
                        DataFileDao dataFileDao = DatabaseManager.getInstance(context).getDataFileDao();
                        DataFile byUserIdAndId = dataFileDao.findByUserIdAndId(UserUtil.getUserId(context), fileInfoItem.id);
                        if (byUserIdAndId == null) {
                            ThreadUtils.runOnUiThread(() -> showToast("暂不支持在线预览, 请先下载该文件"));
                            return;
                        }
                        File file = new File(byUserIdAndId.localPath);
                        if (!file.exists()) {
                            // 已删除
                            if (dataFileDao.delete(byUserIdAndId) > 0) {
                                ThreadUtils.runOnUiThread(() -> showToast("该文件已被移动或删除!请重新下载"));
                            }
                        } else {
                            ThreadUtils.runOnUiThread(() -> {
                                // 优先TBS预览
                                if (TbsEngineUtil.initEngine(context) != 0) {
                                    return;
                                }
                                int ret = openFileReader(file.getPath(), FileUtils.getFileExtension(file));
                                if (ret != 0) {
                                    // 数据异常或格式不支持
                                    ThirdAppUtil.openFiles(context, byUserIdAndId.localPath);
                                }
                            });
                        }
                    });
                }

                @Override
                public void onDownloadClick() {
                    // Runs after the pop closes. A finished file only gets a toast, a running one
                    // is ignored, and otherwise the free space is checked against this file's size
                    // alone, the same <= rule as download-all, before getFileUrl.
                    myFilePop.dismissWith(() -> {
                        if (fileInfoItem.success) {
                            showToast("您已下载该文件, 请勿重复下载");
                        } else {
                            if (!fileInfoItem.isDownloading) {
                                File externalFilesDir = context.getExternalFilesDir(null);
                                if (externalFilesDir != null) {
                                    if (new StatFs(externalFilesDir.getAbsolutePath()).getAvailableBytes() <= fileInfoItem.size) {
                                        showToast("当前手机存储空间不足,请先清理后再进行下载");
                                        return;
                                    }
                                }
                                presenter.getFileUrl(docsFileListAdapter, position, docsFileListAdapter.getData().get(position).id);
                            }
                        }
                    });
                }

                @Override
                public void onMoreClick() {
                    // Same record and missing-file handling as preview, but an existing file goes
                    // straight to an external app without trying TBS.
                    myFilePop.dismissWith(() -> ThreadUtils.runOnSubThread(() -> {
                        DataFileDao dataFileDao = DatabaseManager.getInstance(context).getDataFileDao();
                        DataFile byUserIdAndId = dataFileDao.findByUserIdAndId(UserUtil.getUserId(context), fileInfoItem.id);
                        if (byUserIdAndId == null) {
                            ThreadUtils.runOnUiThread(() -> showToast("暂不支持在线查看, 请先下载该文件"));
                            return;
                        }
                        File file = new File(byUserIdAndId.localPath);
                        if (!file.exists()) {
                            // 已删除
                            if (dataFileDao.delete(byUserIdAndId) > 0) {
                                ThreadUtils.runOnUiThread(() -> showToast("该文件已被移动或删除!请重新下载"));
                            }
                        } else {
                            ThreadUtils.runOnUiThread(() -> ThirdAppUtil.openFiles(context, byUserIdAndId.localPath));
                        }
                    }));
                }
            });
            new XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .autoOpenSoftInput(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(myFilePop)
                    .show();
        });
        // Marks which files already have a download record. Only the author or a buyer gets this
        // check.
        initDocsFileList();
    }

    private void setDataCommentNum() {
        // A count of 0 clears the header count and shows the "评论" label. Example: 12 shows "（12）"
        // in the header and "12" on the bottom button.
        binding.tvCommentNum.setText(docsInfoBean.commentNum == 0 ? "" : "（" + docsInfoBean.commentNum + "）");
        binding.tvAllCommentNum.setText(docsInfoBean.commentNum == 0 ? "评论" : String.valueOf(docsInfoBean.commentNum));
    }

    /**
     * 是否有优惠活动
     */
    private void setDiscountInfo() {
        // activityInfo.endTime is in seconds, compared with the current time in seconds. More than
        // 259200 seconds (three days) left hides the banner. Otherwise the timer runs for the
        // remaining time in milliseconds and ticks every second.
        if (docsInfoBean.activityInfo == null) {
            // 没有活动隐藏
            binding.rtvDiscountInfo.setVisibility(View.GONE);
        } else {
            // 有活动
            if (UserUtil.getUserId(context) == docsInfoBean.userId || docsInfoBean.buyStatus == 2) {  // 自有或已购
                binding.rtvDiscountInfo.setVisibility(View.GONE);
                return;
            }
            long endTime = docsInfoBean.activityInfo.endTime;
            long nowTime = System.currentTimeMillis() / 1000;
            long timeOut = endTime - nowTime;
            if (timeOut > 3 * 24 * 60 * 60) {
                // 活动剩余超过三天时隐藏倒计时
                binding.rtvDiscountInfo.setVisibility(View.GONE);
            } else {
                binding.rtvDiscountInfo.setVisibility(View.VISIBLE);
                countDownTimer = new CountDownTimer(timeOut * 1000, 1000) {
                    /**
                     * 回调函数, 固定时间时有一次回调
                     * @param millisUntilFinished 剩余时间
                     **/
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setCountDownTime(millisUntilFinished);
                    }

                    /**
                     * 回调函数, 倒计时结束时调用
                     */
                    @Override
                    public void onFinish() {

                    }
                }.start();
            }
        }
    }

    /**
     * Splits the remaining milliseconds into days and zero-padded hours, minutes and seconds.
     * Example: 90,061,000 ms gives 90061 s, so days 1, hours 25 % 24 = 1, minutes 61 / 60 = 1,
     * seconds 1, shown as "1天 01:01:01". Days are not padded.
     */
    private void setCountDownTime(long time) {
        long second = time / 1000;
        long days = second / 86400;
        long hours = (second / 3600) % 24;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;
        String hoursValue = hours < 10 ? ("0" + hours) : String.valueOf(hours);
        String minutesValue = minutes < 10 ? ("0" + minutes) : String.valueOf(minutes);
        String secondsValue = seconds < 10 ? ("0" + seconds) : String.valueOf(seconds);
        binding.rtvDiscountInfo.setText("该优惠活动仅剩 " + days + "天 " + hoursValue + ":" + minutesValue + ":" + secondsValue);
    }

    /**
     * 关注按钮
     */
    private void setFollowBtn() {
        // Only non-authors see the two follow buttons. The not-followed state is marked selected.
        // When already following, the top button is made non-clickable while the lower one stays
        // clickable, and its handler only acts on attentionStatus 0.
        if (UserUtil.getUserId(context) != docsInfoBean.userId) {
            // 显示关注信息
            binding.tvFollow.setVisibility(View.VISIBLE);
            binding.tvTopFollow.setVisibility(View.VISIBLE);
            if (docsInfoBean.attentionStatus == 1) {
                // 已关注
                binding.tvFollow.setText("已关注");
                binding.tvFollow.setSelected(false);

                binding.tvTopFollow.setText("已关注");
                binding.tvTopFollow.setSelected(false);
                binding.tvTopFollow.setClickable(false);
            } else {
                // 未关注
                binding.tvFollow.setText("关注");
                binding.tvFollow.setSelected(true);
                binding.tvTopFollow.setText("关注");
                binding.tvTopFollow.setSelected(true);
                binding.tvTopFollow.setClickable(true);
            }
        } else {
            // 自有, 隐藏关注栏
            binding.tvFollow.setVisibility(View.GONE);
            binding.tvTopFollow.setVisibility(View.GONE);
        }

    }

    /**
     * 下载按钮展示
     */
    private void setDownloadBtn() {
        // Chooses the purchase controls from who is viewing and buyStatus. The author sees a
        // "我发布的资料" label; 2 shows "下载全部"; 0 shows a price button or, with an activity, the group
        // or discount rows; 3 shows "查看拼团进度". Other buyStatus values leave the controls as they
        // were.
        if (UserUtil.getUserId(context) == docsInfoBean.userId) {
            // 自己的数据, 隐藏所有活动信息
            binding.rtvDiscountInfo.setVisibility(View.GONE);
            binding.rlDiscountBuy.setVisibility(View.GONE);
            binding.llGroupBuy.setVisibility(View.GONE);
            binding.mbDownloadAll.setVisibility(View.VISIBLE);
            binding.mbDownloadAll.setText("我发布的资料");
            RTextViewHelper helper = binding.mbDownloadAll.getHelper();
            helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
            helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_666666));
        } else {
            if (docsInfoBean.buyStatus == 2) {
                // 已购买或者已下载
                binding.rlDiscountBuy.setVisibility(View.GONE);
                binding.rtvDiscountInfo.setVisibility(View.GONE);
                binding.llGroupBuy.setVisibility(View.GONE);
                binding.mbDownloadAll.setVisibility(View.VISIBLE);
                binding.mbDownloadAll.setText("下载全部");
                RTextViewHelper helper = binding.mbDownloadAll.getHelper();
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
                helper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_666666));
            } else if (docsInfoBean.buyStatus == 0) {
                if (docsInfoBean.activityInfo == null) {
                    // 没有活动信息显示普通购买状态
                    binding.rtvDiscountInfo.setVisibility(View.GONE);
                    binding.rlDiscountBuy.setVisibility(View.GONE);
                    binding.llGroupBuy.setVisibility(View.GONE);
                    binding.mbDownloadAll.setVisibility(View.VISIBLE);
                    // The price is compared as text, so only "0", "0.0" and "0.00" count as free
                    // and show "免费获取". Any other string shows the price followed by "圈币".
                    binding.mbDownloadAll.setText(("0.0".equals(docsInfoBean.price) || "0.00".equals(docsInfoBean.price) || "0".equals(docsInfoBean.price)) ? "免费获取" : docsInfoBean.price + "圈币");
                    RTextViewHelper helper = binding.mbDownloadAll.getHelper();
                    helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_fb7139));
                    helper.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
                } else {
                    // 有活动信息时根据活动类型显示状态
                    binding.mbDownloadAll.setVisibility(View.GONE);
                    // Activity type 1 shows the direct and group price row with the group size
                    // from discount. Types 2 and 3 both show the struck-through original price and
                    // the discount price. Other types leave both rows hidden because mbDownloadAll
                    // is already gone.
                    if (docsInfoBean.activityInfo.type == 1) {
                        // 拼团
                        binding.rlDiscountBuy.setVisibility(View.GONE);
                        binding.tvDirectBuyPrice.setText(docsInfoBean.price + "圈币");
                        binding.tvGroupBuyPrice.setText(docsInfoBean.activityInfo.price + "圈币");
                        binding.tvGroupBuyNum.setText(docsInfoBean.activityInfo.discount.intValue() + "人拼团");
                        binding.llGroupBuy.setVisibility(View.VISIBLE);
                    } else if (docsInfoBean.activityInfo.type == 2) {
                        binding.llGroupBuy.setVisibility(View.GONE);
                        binding.tvOldPrice.setText("原价" + docsInfoBean.price + "圈币");
                        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.tvDiscountBuy.setText(docsInfoBean.activityInfo.price + "圈币 优惠购买");
                        binding.rlDiscountBuy.setVisibility(View.VISIBLE);
                    } else if (docsInfoBean.activityInfo.type == 3) {
                        binding.llGroupBuy.setVisibility(View.GONE);
                        binding.tvOldPrice.setText("原价" + docsInfoBean.price + "圈币");
                        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.tvDiscountBuy.setText(docsInfoBean.activityInfo.price + "圈币 优惠购买");
                        binding.rlDiscountBuy.setVisibility(View.VISIBLE);
                    }
                }
            } else if (docsInfoBean.buyStatus == 3) {
                // 拼团未完成
                binding.rlDiscountBuy.setVisibility(View.GONE);
                binding.llGroupBuy.setVisibility(View.GONE);
                binding.mbDownloadAll.setVisibility(View.VISIBLE);
                binding.mbDownloadAll.setText("查看拼团进度");
                RTextViewHelper helper = binding.mbDownloadAll.getHelper();
                helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_fb7139));
                helper.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
            }
        }
    }

    private void setJoinCircleBtn() {
        RTextViewHelper rtvJoinCircleHelper = binding.rtvJoinCircle.getHelper();
        // isJoin 1 shows "去看看" in the join button's alternate colours; anything else shows "加入".
        // The summary line formats str_circle_info with joinNum and worksNum from the same first
        // circle.
        if (docsInfoBean.circleInfo.get(0).isJoin == 1) {
            // 去看看
            binding.rtvJoinCircle.setText("去看看");
            rtvJoinCircleHelper.setTextColorNormal(ContextCompat.getColor(context, R.color.color_fb7139));
            rtvJoinCircleHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f6f7f9));
        } else {
            // 加入
            binding.rtvJoinCircle.setText("加入");
            rtvJoinCircleHelper.setTextColorNormal(ContextCompat.getColor(context, R.color.white));
            rtvJoinCircleHelper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_fb7139));
        }
        binding.tvCircleInfoRemark.setText(String.format(getString(R.string.str_circle_info),
                docsInfoBean.circleInfo.get(0).joinNum, docsInfoBean.circleInfo.get(0).worksNum));
    }

    /**
     * 读取文件下载状态（耗时操作）
     */
    private void initDocsFileList() {
        // Runs only for buyers or the author, since others cannot open files. Each item's success
        // flag is set from whether a record exists for the current user and that file id, so an
        // item without a record is reset to false. The work runs off the UI thread, then the list
        // redraws once.
        if (docsInfoBean.buyStatus == 2 || UserUtil.getUserId(context) == docsInfoBean.userId) {
            DataFileDao dataFileDao = DatabaseManager.getInstance(context).getDataFileDao();
            ThreadUtils.runOnSubThread(() -> {
                for (FileInfoItem item : docsFileListAdapter.getData()) {
                    DataFile byUserIdAndId = dataFileDao.findByUserIdAndId(UserUtil.getUserId(context), item.id);
                    item.success = byUserIdAndId != null;
                }
                ThreadUtils.runOnUiThread(() -> {
                    docsFileListAdapter.notifyDataSetChanged();
                });
            });
        }
    }

    private void setLikeImage(int alikeStatus) {
        Drawable drawable = alikeStatus == 1 ? ContextCompat.getDrawable(context, R.mipmap.ic_praise_big_yes) : ContextCompat.getDrawable(context, R.mipmap.ic_praise_big_no);
        binding.tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // Shows likeNum, or the "点赞" label when it is 0. Used both at load and after
        // likeDataSuccess changes the count.
        binding.tvPraiseNum.setText(docsInfoBean.likeNum == 0 ? "点赞" : String.valueOf(docsInfoBean.likeNum));
    }

    private void setCollectStatus(int status) {
        Drawable drawable = status == 1 ? ContextCompat.getDrawable(context, R.mipmap.ic_collect_big_yes) : ContextCompat.getDrawable(context, R.mipmap.ic_collect_big_no);
        binding.tvCollectNum.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // Same rule for collections: a count of 0 shows the "收藏" label.
        binding.tvCollectNum.setText(docsInfoBean.collectNum == 0 ? "收藏" : String.valueOf(docsInfoBean.collectNum));
    }

    @Override
    public void getDataCommentListSuccess(DocsCommentListBean docsInfo) {
        // Recorded before anything else so load-more builds on this page. Both spinners are
        // stopped whichever action was running. The header counts come from commentCount in this
        // response, not from docsInfoBean.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        this.binding.tvCommentNum.setText(docsInfo.commentCount == 0 ? "" : "（" + docsInfo.commentCount + "）");
        binding.tvAllCommentNum.setText(docsInfo.commentCount == 0 ? "评论" : String.valueOf(docsInfo.commentCount));

        // docsInfo.page decides between replacing and appending rows. On page 1 a pinned firstInfo
        // goes to the top and the expected count grows by 1. Example: count 25 plus firstInfo
        // gives 26, and 10 rows plus firstInfo is 11 < 26, so load-more stays on and
        // recommendations stay hidden.
        if (docsInfo.page == 1) {
            if (docsInfo.list != null) {
                boolean hasMessageComment = false;
                int count = docsInfo.count;
                if (docsInfo.firstInfo != null) {
                    hasMessageComment = true;
                }
                if (hasMessageComment) {
                    docsInfo.list.add(0, docsInfo.firstInfo);
                    count = docsInfo.count + 1;
                }
                if (docsInfo.list.isEmpty()) {
                    stateLayout.showEmpty();
                } else {
                    stateLayout.showContent();
                }
                commentAdapter.setDiffNewData(docsInfo.list);

                if (docsInfo.list != null && docsInfo.list.size() < count) {
                    binding.refreshLayout.setNoMoreData(false);
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.llRecommend.setVisibility(View.GONE);
                } else {
                    // 加载完成
                    binding.refreshLayout.setNoMoreData(true);
                    binding.refreshLayout.setEnableLoadMore(false);
                    // 显示推荐相关内容
                    binding.llRecommend.setVisibility(View.VISIBLE);
                    if (recommendItemAdapter.getData().isEmpty()) {
                        presenter.getRecommendList(id, getWorksId());
                    }
                }

                if (hasMessageComment) {
                    // The scroll is posted with a 500 ms delay and reads viewComment's top when it
                    // runs.
                    binding.nestedScrollView.postDelayed(() -> binding.nestedScrollView.scrollTo(0, binding.viewComment.getTop()), 500);
                }

            } else {
                // With no list, a pinned firstInfo is shown alone, or the empty view if there is
                // none. Paging ends and recommendations are shown, and requested if the
                // recommendation list is still empty.
                boolean hasMessageComment = docsInfo.firstInfo != null;
                if (docsInfo.firstInfo != null) {
                    stateLayout.showContent();
                    commentAdapter.setDiffNewData(Collections.singletonList(docsInfo.firstInfo));
                } else {
                    stateLayout.showEmpty();
                }

                if (hasMessageComment) {
                    binding.nestedScrollView.postDelayed(() -> binding.nestedScrollView.smoothScrollTo(0, binding.viewComment.getTop()), 500);
                }

                // 加载完成
                binding.refreshLayout.setNoMoreData(true);
                binding.refreshLayout.setEnableLoadMore(false);

                // 显示推荐相关内容
                binding.llRecommend.setVisibility(View.VISIBLE);

                if (recommendItemAdapter.getData().isEmpty()) {
                    presenter.getRecommendList(id, getWorksId());
                }
            }
        } else {
            // Later pages drop rows whose id is already shown, such as a pinned comment the server
            // returns again. Example: 11 rows shown, page 2 brings 10 with one already present,
            // giving 20 rows; 20 < 26 keeps load-more on.
            int total = docsInfo.count;
            if (docsInfo.firstInfo != null) {
                total = docsInfo.count + 1;
            }
            if (docsInfo.list != null) {
                Set<Integer> set = new HashSet<>();
                List<DocsCommentListBean.DocsComment> currentList = commentAdapter.getData();
                for (int i = 0; i < currentList.size(); i++) {
                    DocsCommentListBean.DocsComment bean = currentList.get(i);
                    set.add(bean.id);
                }
                List<DocsCommentListBean.DocsComment> list = new ArrayList<>();
                for (int i = 0; i < docsInfo.list.size(); i++) {
                    DocsCommentListBean.DocsComment bean = docsInfo.list.get(i);
                    if (!set.contains(bean.id)) {
                        list.add(bean);
                    }
                }
                commentAdapter.addData(list);
            }

            if (commentAdapter.getData().size() >= total) {
                // 加载完成
                binding.refreshLayout.setNoMoreData(true);
                binding.refreshLayout.setEnableLoadMore(false);
                // 显示推荐相关内容
                binding.llRecommend.setVisibility(View.VISIBLE);
                if (recommendItemAdapter.getData().isEmpty()) {
                    presenter.getRecommendList(id, getWorksId());
                }
            } else {
                // 加载未完成
                binding.refreshLayout.setNoMoreData(false);
                binding.refreshLayout.setEnableLoadMore(true);
                binding.llRecommend.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getCommentInfoSuccess(DocsCommentInfoBean docsCommentInfoBean) {
        // Sheet data is applied only while the sheet is open. Its own paging and sort requests end
        // up here.
        if (docsCommentDetailPop != null && docsCommentDetailPop.isShow()) {
            docsCommentDetailPop.setData(docsCommentInfoBean);
        }
    }

    @Override
    public void likeDataSuccess(int type) {
        // Type 1 marks as liked and adds one, type 2 unmarks and takes one away. Example: likeNum
        // 7 and type 1 gives 8. Any other type only redraws.
        if (type == 1) {
            docsInfoBean.alikeStatus = 1;
            docsInfoBean.likeNum = docsInfoBean.likeNum + 1;
        } else if (type == 2) {
            docsInfoBean.alikeStatus = 0;
            docsInfoBean.likeNum = docsInfoBean.likeNum - 1;
        }
        setLikeImage(docsInfoBean.alikeStatus);
    }

    @Override
    public void collectSuccess(int type) {
        // Same pattern as likes: 1 collects and adds one, 2 removes and takes one away.
        if (type == 1) {
            docsInfoBean.collectStatus = 1;
            docsInfoBean.collectNum = docsInfoBean.collectNum + 1;
        } else if (type == 2) {
            docsInfoBean.collectStatus = 0;
            docsInfoBean.collectNum = docsInfoBean.collectNum - 1;
        }
        setCollectStatus(docsInfoBean.collectStatus);
    }

    @Override
    public void addDocsCommentSuccess(DocsCommentListBean.DocsComment bean) {
        // The new comment is put at the top, the page scrolls to the comment section and the count
        // goes up by one. The comment pop and its images are then thrown away, so the next comment
        // starts empty.
        stateLayout.showContent();
        commentAdapter.addData(0, bean);
        binding.nestedScrollView.scrollTo(0, binding.viewComment.getTop());
        docsInfoBean.commentNum = docsInfoBean.commentNum + 1;
        setDataCommentNum();
        if (docsCommentPop != null) {
            docsCommentPop.destroy();
            docsCommentPop = null;
        }
        localMediaList = null;
    }

    @Override
    public void addCommentReplySuccess(DocsCommentInfoBean.DocsCommentReply docsCommentReply, int commentId) {
        // The reply goes into the open sheet, then the parent row's one-reply preview is
        // overwritten with this reply and its reply count goes up. Both the row and the total
        // comment count grow by one.
        if (docsCommentDetailPop != null && docsCommentDetailPop.isShow()) {
            docsCommentDetailPop.addData(docsCommentReply);
        }
        List<DocsCommentListBean.DocsComment> list = commentAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            DocsCommentListBean.DocsComment bean = list.get(i);
            if (bean.id == commentId) {
                if (bean.twoList == null) {
                    bean.twoList = new DocsCommentListBean.TwoList();
                }
                bean.twoList.id = docsCommentReply.id;
                bean.twoList.content = docsCommentReply.content;
                bean.twoList.userId = docsCommentReply.userId;
                bean.twoList.userName = docsCommentReply.userName;
                bean.twoList.type = docsCommentReply.type;
                bean.commentNum = bean.commentNum + 1;
                commentAdapter.notifyItemChanged(i);
                break;
            }
        }
        docsInfoBean.commentNum = docsInfoBean.commentNum + 1;
        setDataCommentNum();
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> myFriends) {
        // Records the page that arrived so onLoadMore can step from it. Page 1 replaces the pop's
        // friend list and later pages append.
        loadedSharePage = sharePage;
        if (sharePage == 1) {
            sharePop.setFriendBeans(myFriends);
        } else {
            sharePop.addFriend(myFriends);
        }
    }

    @Override
    public void shareFriendSuccess() {
        showToast("分享成功");
    }

    @Override
    public void getGiftSuccess(List<GiftBean> list, String userMoney, Integer userId, Integer id) {
        // Choosing a gift closes the pop and sends its price and id along with the receiving
        // userId and the id parameter, which here shadows the activity's id field.
        new TipPop.Builder(context)//创建Builder
                .setTheme(TipPop.Theme.LIGHT)//设置主题
                .setGiftBeans(list)//设置礼物
                .setUserMoney(userMoney)//设置圈币
                .setTipListener((pop, giftBean) -> {//设置事件监听，主要是点击打赏
                    pop.dismiss();//关闭TipPop
                    presenter.giveMoney(giftBean.getPrice(), userId, giftBean.getId(), id);
                }).build()//创建TipPop对象
                .show();
    }

    @Override
    public void onRewardSuccess() {
        showToast("打赏成功");
        if (soundPool != null) {
            // The sound is loaded on each reward and played once the load completes: full volume
            // on both channels, priority 1, no loop, normal rate. The completion listener is
            // replaced each time.
            int load = soundPool.load(this, R.raw.bingo, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundPool.play(load, (float) 1, (float) 1, 1, 0, (float) 1));
        }
    }

    @Override
    public void onRewardFail() {
        showToast("打赏失败");
        // The fail pop is created once and reused, centred on llParent.
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void joinCircleSuccess() {
        // Marks the first circle as joined and bumps its member count. The user's stored circle
        // count also goes up by one, then the button and summary redraw.
        docsInfoBean.circleInfo.get(0).isJoin = 1;
        docsInfoBean.circleInfo.get(0).joinNum = docsInfoBean.circleInfo.get(0).joinNum + 1;
        int circle = UserUtil.getUserInfo(context).getCircle();
        circle = circle + 1;
        UserUtil.setCircle(context, circle);
        setJoinCircleBtn();
    }

    /**
     * The file item last tapped in the list. The file pop callbacks read this field when they run,
     * so they always act on the most recent tap.
     */
    private FileInfoItem fileInfoItem;
    /**
     * 支付订单请求码
     */
    private static final int TO_PAY_ORDER_REQUEST_CODE = 1000001;

    @Override
    public void onOrderSuccess(String orderId) {
        // Keeps the order id, redraws the purchase controls and opens DocsOrderActivity with the
        // docs id.
        docsInfoBean.buyId = orderId;
        setDownloadBtn();
        dataOrder();
    }

    @Override
    public void getFileUrlSuccess(MyDocsFileListAdapter adapter, int position, String url) {
        // Marks the item as downloading and reports the download to the presenter before the local
        // check. The database lookup then runs off the UI thread. If a record already exists, only
        // a toast is shown and no download starts.
        FileInfoItem fileInfoItem = adapter.getData().get(position);
        String name = fileInfoItem.name;

        adapter.getData().get(position).isDownloading = true;
        presenter.fileDownload(adapter.getData().get(position).id);
        adapter.notifyDataSetChanged();
        ThreadUtils.runOnSubThread(() -> {
            DataFileDao dataFileDao = DatabaseManager.getInstance(context).getDataFileDao();
            DataFile byUserIdAndId = dataFileDao.findByUserIdAndId(UserUtil.getUserId(context), fileInfoItem.id);
            if (byUserIdAndId == null) {
                if (!downloadSubscribes.containsKey(fileInfoItem.id)) {
                    // The download is keyed by file id in downloadSubscribes, so a second tap on
                    // the same file while its download is running does not start another one.
                    // Entries stay in the map after a download succeeds; a failed one is removed
                    // so it can be retried. onDestroy disposes the rest together.
                    Disposable disposable = RxHttp.get(url)
                            .asDownload(FileUtil.getDocsFileDir(context) + FileUtil.setFileName(FileUtil.getDocsFileDir(context), name), AndroidSchedulers.mainThread(), progress -> {
                                // Progress arrives on the main thread
                                // (AndroidSchedulers.mainThread is passed to asDownload), so the
                                // adapter item is updated and redrawn directly.
                                Log.e("下载中", "进度:" + progress.getProgress());
                                adapter.getData().get(position).progress = progress.getProgress();
                                adapter.notifyDataSetChanged();
                            })
                            .subscribe(s -> {
                                Log.e("下载成功", "目录:" + s);
                                // The saved path s is stored with the file id, user id and url.
                                // Preview, "more" and initDocsFileList find files by user id and
                                // file id through this record.
                                DataFile dataFile = new DataFile(fileInfoItem.id, UserUtil.getUserId(context), s, url);
                                ThreadUtils.runOnSubThread(() -> dataFileDao.insertAll(dataFile));
                                ThreadUtils.runOnUiThread(() -> {
                                    adapter.getData().get(position).success = true;
                                    adapter.getData().get(position).isDownloading = false;
                                    adapter.notifyDataSetChanged();
                                });
                            }, throwable -> {
                                Log.e("下载失败", "原因:" + throwable.getMessage());
                                // On failure the key is removed so a later tap can retry, and the
                                // item stops showing as downloading. Its success flag stays false.
                                downloadSubscribes.remove(fileInfoItem.id);
                                adapter.getData().get(position).isDownloading = false;
                                adapter.notifyDataSetChanged();
                            });
                    downloadSubscribes.put(fileInfoItem.id, disposable);
                }
            } else {
                ThreadUtils.runOnUiThread(() -> showToast("您已下载该文件, 请勿重复下载!"));
            }
        });
    }

    @Override
    public void onFollowSuccess(int status) {
        // Status 1 means followed and 2 unfollowed. setFollowBtn then redraws both follow buttons.
        if (status == 1) {
            docsInfoBean.attentionStatus = 1;
        } else if (status == 2) {
            docsInfoBean.attentionStatus = 0;
        }
        setFollowBtn();
    }

    /**
     * Row index saved by onAllCommentClick. onPraiseCommentSuccess checks it against the current
     * row count because the list may have been reloaded after the sheet opened.
     */
    private int clickIndex;

    @Override
    public void onCommentLikeSuccess(DocsCommentListBean.DocsComment bean, int status) {
        // Changes the very bean that onPraiseClick sent. getItemPosition finds where it sits now,
        // and an update with the "alike" payload runs only if it is still in the list.
        if (status == 1) {
            bean.alikeAnswer = 1;
            bean.likeNum++;
        } else if (status == 2) {
            bean.alikeAnswer = 0;
            bean.likeNum--;
        }
        int position = commentAdapter.getItemPosition(bean);
        if (position != -1) {
            commentAdapter.notifyItemChanged(position, "alike");
        }
    }

    @Override
    public void onPraiseCommentSuccess(int status, int type) {
        // Type 1 ignores status and flips the saved row's like state and count, then mirrors it to
        // the open sheet. Type 2 only sets the sheet's comment like state from status (1 liked,
        // otherwise 0).
        if (type == 1) {
            if (clickIndex < 0 || clickIndex >= commentAdapter.getData().size()) {
                return;
            }
            DocsCommentListBean.DocsComment bean = commentAdapter.getData().get(clickIndex);
            int alike = bean.alikeAnswer == 0 ? 1 : 0;
            if (alike == 1) {
                bean.likeNum++;
            } else {
                bean.likeNum--;
            }
            bean.alikeAnswer = alike;
            if (clickIndex != -1 && clickIndex < commentAdapter.getData().size()) {
                commentAdapter.notifyItemChanged(clickIndex, "alike");
            }
            if (docsCommentDetailPop != null && docsCommentDetailPop.isShow()) {
                docsCommentDetailPop.setAlikeNote(alike);
            }
        } else if (type == 2) {
            if (docsCommentDetailPop != null && docsCommentDetailPop.isShow()) {
                if (status == 1) {
                    docsCommentDetailPop.setAlikeComment(1);
                } else {
                    docsCommentDetailPop.setAlikeComment(0);
                }
            }
        }
    }

    @Override
    public void onDocsCommentDelSuccess(int position) {
        // 评论删除成功后重新请求接口
        page = 1;
        presenter.getDataCommentList(id, page, pageSize, type, messageCommentId);
    }

    @Override
    public void onDocsReplyDelSuccess(int position) {
        // The reply leaves the open sheet by position, then the first comment page reloads so the
        // parent row's preview and counts are rebuilt.
        if (docsCommentDetailPop != null && docsCommentDetailPop.isShow()) {
            docsCommentDetailPop.removeAt(position);
        }

        page = 1;
        presenter.getDataCommentList(id, page, pageSize, type, messageCommentId);
    }

    @Override
    public void getDocsRecommendSuccess(List<RecommendBean> recommendBeans) {
        // Every recommendation gets itemType 5 before replacing the list.
        setRecommendBeansType(recommendBeans);
        recommendItemAdapter.setList(recommendBeans);
    }

    @Override
    public void getShareUrlSuccess(String shareUrl) {
        // Copies the link and closes the share pop if it is open.
        CopyUtils.putTextIntoClip(context, shareUrl, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean workShareBean, int platform) {
        // Results are ignored if the share pop was never built. The two QQ targets first call
        // Tencent.setIsPermissionGranted(true). Each handled platform shares and then closes the
        // pop, and any other code does nothing.
        if (sharePop != null) {
            if (platform == 1) {
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, workShareBean);
                sharePop.dismiss();
            } else if (platform == 2) {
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
    public void getDataError() {
        // The screen closes when the details cannot be loaded.
        super.finishAfterTransition();
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    private void setRecommendBeansType(List<RecommendBean> list) {
        // Does nothing for a null or empty list.
        if (list != null && !list.isEmpty()) {
            for (RecommendBean bean : list) {
                bean.itemType = 5;
            }
        }
    }


    private void dataOrder() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", docsInfoBean.id);
        App.launch(context, DocsOrderActivity.class, bundle);
    }

    /**
     * Results go to UMShareAPI first so share callbacks are delivered. Then RESULT_OK with
     * TO_PAY_ORDER_REQUEST_CODE marks the entry as bought and redraws the purchase controls.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == TO_PAY_ORDER_REQUEST_CODE) {//点击下单
                docsInfoBean.buyStatus = 2;
                setDownloadBtn();
            }
        }
    }

    /**
     * Teardown order: close the TBS reader, drop the RxBus listeners, release the sound pool,
     * cancel the discount timer, then dispose every kept download. A download disposed while
     * running never reaches its success handler, so no record is written for it. super.onDestroy
     * runs last.
     */
    @Override
    protected void onDestroy() {
        // 关闭TBS文件阅读器
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        RxBus.getInstance().unSubscribe(this);
        if (soundPool != null) {
            soundPool.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (!downloadSubscribes.isEmpty()) {
            for (Disposable disposable : downloadSubscribes.values()) {
                disposable.dispose();
            }
            downloadSubscribes.clear();
        }
        super.onDestroy();
    }

    /**
     * Loads each grid image URL through GlideUtils.loadImage.
     */
    private final NineGridImageViewAdapter<String> mImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String url) {
            GlideUtils.loadImage(context, url, imageView);
        }
    };

    /**
     * 在线查看文档内容
     */
    private int openFileReader(String filePath, String extName) {
        // Passes the file path, extension and, when available, the app's external "temp" dir to
        // the TBS reader. It returns -1 when TBS cannot open the extension, otherwise the reader's
        // own result. The preview caller treats any nonzero result as a cue to fall back to an
        // external app.
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("fileExt", extName);

        File tmpFile = getExternalFilesDir("temp");
        if (tmpFile != null) {
            bundle.putString("tempPath", tmpFile.getAbsolutePath());
        }
        if (TbsFileInterfaceImpl.canOpenFileExt(extName)) {
            int ret = TbsFileInterfaceImpl.getInstance().openFileReader(this, bundle, callback, null);
            if (ret != 0) {
                Log.i("TAG", "openFileReader失败, ret = " + ret);
            }
            return ret;
        }
        return -1;
    }

    /**
     * Logs every reader callback. It acts only when the action type is 7000 and args is a Bundle
     * whose "typeId" is 1; all other callbacks are only logged.
     */
    ITbsReaderCallback callback = (actionType, args, result) -> {
        Log.i("TAG", "actionType=" + actionType + "，args=" + args + "，result=" + result);
        if (7000 == actionType) {
            if (args instanceof Bundle) {
                int typeId = ((Bundle) args).getInt("typeId");
                if (1 == typeId) {
                    // 返回操作时关闭文件阅读器
                    TbsFileInterfaceImpl.getInstance().closeFileReader();
                }
            }
        }
    };
}
