/*
 * Shows one note in detail: its author, text, image grid, circle, counters, a paged comment list
 * and, once every comment is loaded, a recommendation list. The note id and an optional comment id
 * come from the launching intent and are handed to the presenter, which loads data and answers
 * through the contract callbacks such as getNoteInfoSuccess. Clicks on praise, collect, follow,
 * gift, share, join and comment call presenter methods, and the matching success callbacks flip
 * local state fields and redraw the views. Those fields must therefore mirror the last load. The
 * page counters for comments and for the share friend list advance only in success callbacks.
 */
package com.zenroza.biosphere.view.note.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.statelayout.StateLayout;
import com.lxj.xpopup.XPopup;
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
import com.zenroza.biosphere.adapter.note.NoteCommentAdapter;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.note.CommentDetailBean;
import com.zenroza.biosphere.bean.note.NoteDetailBean;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.note.NoteDetailContract;
import com.zenroza.biosphere.databinding.ActivityNoteDetailBinding;
import com.zenroza.biosphere.diff.NoteCommentDiffCallback;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.RewardFailPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.TipPop;
import com.zenroza.biosphere.pop.note.CommentDetailCommentPop;
import com.zenroza.biosphere.pop.note.CommentDetailPop;
import com.zenroza.biosphere.pop.note.NoteCommentPop;
import com.zenroza.biosphere.presenter.note.NoteDetailPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.NumberUtil;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.ShareMessageBeanGenerator;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SocialCircleDetailActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.ScreenUtils;

import ezy.ui.layout.LoadingLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 随笔卡片详情
 */
public class NoteDetailActivity extends StatusActivity<NoteDetailPresenter> implements NoteDetailContract.View{

    /**
     * View binding for the whole screen, assigned only in bindView; every view access below goes
     * through it.
     */
    private ActivityNoteDetailBinding binding;

    /**
     * Slide animations for the centre title, which is hidden once the user info block scrolls off
     * screen.
     */
    private Animation hideAnim;
    private Animation showAnim;

    /**
     * Adapter over noteReplyList. Its data is replaced on page 1 through diffing and appended to
     * on later pages.
     */
    private NoteCommentAdapter noteCommentAdapter;
    /**
     * Slide animations for the compact top bar (llTopInfo), shown in place of the centre title
     * after scrolling past the user info.
     */
    private Animation topHideAnim;
    private Animation topShowAnim;

    /**
     * Comment sort type sent to the presenter: 1 is chosen by tvDefault and 2 by tvNew.
     */
    private int type = 1;
    /**
     * Page being requested. It is set to 1 on refresh or sort change, and to loadedPage + 1 on
     * load more.
     */
    private int current = 1;
    /**
     * Last comment page that actually arrived. It is copied from current in getNoteInfoSuccess, so
     * a request that never succeeds does not move the next load-more page forward.
     */
    private int loadedPage = 1;
    /**
     * Note id from the "id" intent extra. It is -1 when the extra is absent, and every presenter
     * call about this note uses it.
     */
    private int id;
    /**
     * Comment input popup. It is reused across openings until a comment is published, then
     * destroyed and set to null so the next opening builds a fresh one.
     */
    private NoteCommentPop noteCommentPop;
    /**
     * Images picked for the next top-level comment. It is null or empty when none are picked, and
     * is reset to null after publishing.
     */
    private List<LocalMedia> localMediaList;

    /**
     * Comment id from the "commentId" extra, 0 meaning none. When set, the server may return that
     * comment as firstInfo, which is pinned at the top of page 1. Switching the sort resets it to
     * 0.
     */
    private int messageCommentId = 0;
    /**
     * Kept so publishNoteReplySuccess can find the first comment row's view and scroll to it.
     */
    private LinearLayoutManager layoutManager;
    private RewardFailPop rewardFailPop;
    private SoundPool soundPool;
    /**
     * Popup listing one comment with its replies. It is rebuilt on every "all comments" click and
     * read by later callbacks only while it is showing.
     */
    private CommentDetailPop commentDetailPop;
    /**
     * Id of the top-level comment currently targeted by a reply or opened in the detail popup.
     * Reply and detail requests read it after the popup is open.
     */
    private int commentId;

    /**
     * Author of the note, copied from noteInfo on each load and used for follow, avatar and gift
     * actions.
     */
    private int userId;
    /**
     * Local collect flag, 0 or 1. onCollectSuccess flips it, so it decides whether the next click
     * collects or un-collects.
     */
    private int collectStatus;
    /**
     * Local praise flag for the note, 0 or 1. onPraiseSuccess with praiseType 1 flips it.
     */
    private int aLikeAnswer;
    /**
     * Shared delete confirmation popup. Its listener is replaced before each showing, so it always
     * deletes the most recently chosen item.
     */
    private DeleteWarnPop deleteWarnPop;
    /**
     * Adapter position of the comment last praised or opened. onPraiseSuccess with praiseType 2
     * updates the comment at this index.
     */
    private int clickIndex;
    /**
     * Follow state of the author: 0 not followed, 1 followed, 2 mutual. Follow clicks act only at
     * 0.
     */
    private int noteUserAttentionStatus;
    /**
     * Note data from the latest successful load. It is null until getNoteInfoSuccess runs, and
     * many click handlers read it.
     */
    private NoteDetailBean.NoteInfo noteInfo;
    private List<String> images;
    private CommentDetailCommentPop commentDetailCommentPop;
    /**
     * Wraps the comment list so an empty layout can replace it when there are no comments.
     */
    private StateLayout stateLayout;
    private final int pageSize = 10;
    /**
     * Local counters shown on the bottom buttons. They start from the loaded note and move by one
     * on each praise or collect success.
     */
    private int likeNum;
    private int collectNum;
    /**
     * Backing list handed to noteCommentAdapter at construction.
     */
    private final List<NoteDetailBean.Reply> noteReplyList = new ArrayList<>();

    private final List<RecommendBean> recommendBeans = new ArrayList<>();
    private RecommendItemAdapter recommendItemAdapter;
    /**
     * Friend list paging for the share popup. It mirrors current and loadedPage: sharePage is
     * requested, and loadedSharePage is recorded on success.
     */
    private int sharePage = 1;
    private int loadedSharePage = 1;
    private SharePop sharePop;
    private final int sharePageSize = 10;


    @Override
    protected void bindView() {
        // The layout is inflated through view binding, and its root becomes the content view.
        binding = ActivityNoteDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivRight.setImageResource(R.mipmap.ic_share_circle);
        // Both extras are read before the presenter is configured, because the presenter stores
        // id, type and comment id and reuses them in getData and on refresh.
        id = getIntent().getIntExtra("id", -1);
        messageCommentId = getIntent().getIntExtra("commentId", 0);
        if (id == -1) finish();
        presenter.setType(1);
        presenter.setId(id);
        presenter.setCommentId(messageCommentId);
        // Starts the first load. Results arrive in getNoteInfoSuccess, or getNoteInfoError, which
        // closes the screen.
        presenter.getData();
    }

    @Override
    public void initView() {
        hideAnim = AnimationUtils.loadAnimation(this.context, R.anim.anim_bottom_hide);
        showAnim = AnimationUtils.loadAnimation(this.context, R.anim.anim_bottom_show);
        topHideAnim = AnimationUtils.loadAnimation(this.context, R.anim.anim_top_hide);
        topShowAnim = AnimationUtils.loadAnimation(this.context, R.anim.anim_top_show);
        // The adapter and its diff callback are created before initClickListener, which attaches
        // listeners to this adapter instance.
        noteCommentAdapter = new NoteCommentAdapter(noteReplyList);
        noteCommentAdapter.setDiffCallback(new NoteCommentDiffCallback());
        noteCommentAdapter.setAdapterAnimation(new AlphaInAnimation());

        // Both lists sit inside a NestedScrollView. Nested scrolling is turned off so the outer
        // view scrolls everything, and focus is disabled on the comment list.
        binding.rlvComment.setHasFixedSize(false);
        binding.rlvComment.setFocusable(false);
        binding.rlvComment.setNestedScrollingEnabled(false);

        layoutManager = new LinearLayoutManager(this.context);
        binding.rlvComment.setLayoutManager(layoutManager);

        DividerBuilder builder = new DividerBuilder(this.context);
        // Comment dividers start 56dp in from the leading edge and are 4dp thick. The
        // recommendation list below uses the same drawable with no inset.
        builder.insetStart(CommonUtil.dip2px(this.context,56)).drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(this.context,4))
                .build()
                .addTo(binding.rlvComment);

        binding.rlvComment.setAdapter(noteCommentAdapter);

        binding.rvRecommend.setNestedScrollingEnabled(false);
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(this.context));
        recommendItemAdapter = new RecommendItemAdapter(recommendBeans);
        recommendItemAdapter.setAdapterAnimation(new AlphaInAnimation());
        binding.rvRecommend.setAdapter(recommendItemAdapter);

        new DividerBuilder(this.context).drawableRes(R.drawable.bg_note_comment_divider)
                .size(CommonUtil.dip2px(this.context,4))
                .build()
                .addTo(binding.rvRecommend);

        // The image grid uses mImageAdapter, which loads each URL string into its cell.
        binding.ngivNote.setAdapter(mImageAdapter);

        // Only the empty-state slot gets a layout. handleNoteComments and publishNoteReplySuccess
        // switch between empty and content.
        stateLayout = new StateLayout(this.context).wrap(binding.rlvComment).config(null, R.layout.loading_layout_empty,
                null, null, null, null, null, null, null, null, null, null, null);
        AudioAttributes attr = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        // One stream is enough because only the reward sound is ever played.
        soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attr).build();
        initClickListener();
    }

    private void onShareClick() {
        // The share popup and its first friend-list request are created once. Later clicks only
        // show the existing popup, and the friend list then changes only through its refresh and
        // load-more callbacks.
        if (sharePop == null){
            List<ShareBean> shareList = new ArrayList<>(Arrays.asList(
                    ShareBean.ShareType.SHARE_WECHAT.shareBean,
                    ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                    ShareBean.ShareType.SHARE_QQ.shareBean,
                    ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                    ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                    ShareBean.ShareType.SHARE_LINK.shareBean,
                    ShareBean.ShareType.SHARE_REPORT.shareBean
            ));
            sharePop = new SharePop(this, UserUtil.getUserId(this.context), id, 8, 4, shareList);
            sharePop.setShareListener(shareListener);
            presenter.getMyFriendList(sharePage, sharePageSize);
        }

        sharePop.showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 分享监听器
     */
    private final SharePop.ShareListener shareListener = new SharePop.SimpleShareListener(){
        // Friend-list refresh goes back to page 1, and getMyFriendsSuccess then replaces the
        // popup's list.
        @Override
        public void onRefresh() {
            sharePage = 1;
            presenter.getMyFriendList(sharePage, sharePageSize);
        }

        @Override
        public void onLoadMore() {
            // Load more asks for the page after the last one that arrived, so getMyFriendsSuccess
            // appends it.
            sharePage = loadedSharePage + 1;
            presenter.getMyFriendList(sharePage, sharePageSize);
        }

        @Override
        public void onCopyLink(int sourceId) {
            // The link comes back in getShareUrlSuccess, which copies it to the clipboard.
            presenter.getShareUrl(4, id);
        }

        @Override
        public void shareToQq(int sourceId) {
            // External shares first ask the presenter for share content. The second argument (1 to
            // 5) is echoed back as "way" in shareOutsideSuccess, which picks the matching
            // SHARE_MEDIA target.
            presenter.shareOutSide(4, 2, id);
        }

        @Override
        public void shareToWechat(int sourceId) {
            presenter.shareOutSide(4, 1, id);
        }

        @Override
        public void shareToWechatCircle(int sourceId) {
            presenter.shareOutSide(4, 3, id);
        }

        @Override
        public void shareToQqZone(int sourceId) {
            presenter.shareOutSide(4, 4, id);
        }

        @Override
        public void shareToSinaWeibo(int sourceId) {
            presenter.shareOutSide(4, 5, id);
        }

        @Override
        public void shareFriends(Integer sourceId, Integer toUserId, Integer shareType) {
            // Before sending to a friend, the chat ban info is fetched. Status 1 shows the ban
            // dialog with its time, and any other status sends the note as a chat message.
            presenter.getChatBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(NoteDetailActivity.this.context, false) {
                @Override
                protected void success(BasicsResponse<BannedInfo> t) {
                    if (t.getData().getStatus() == 1){
                        CommonUtil.showBannedDialog(NoteDetailActivity.this.context, t.getData().getTime());
                    }else {
                        // The id is turned into a string here and parsed back to int in
                        // sendImMessage.
                        sendImMessage(toUserId + "");
                    }
                }
            });
        }
    };

    private final NineGridImageViewAdapter<String> mImageAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            // Each grid cell loads its URL string through GlideUtils.
            GlideUtils.loadImage(context, s, imageView);
        }
    };

    private void initClickListener() {
        noteCommentAdapter.setListener(noteCommentClickListener);
        // A recommended item opens another instance of this screen, passing its id under the same
        // "id" key that onCreate reads.
        recommendItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendBean bean = recommendItemAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.id);
            App.launch(context, NoteDetailActivity.class, bundle);
        });

       // Pull-to-refresh resets to page 1 and reloads everything through getData. getData uses the
       // type, id and comment id last set on the presenter, so the sort buttons below update the
       // presenter as well.
       binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
           current = 1;
           presenter.getData();
       });

       // Load more requests loadedPage + 1 directly with the activity's own type and
       // messageCommentId. For example, after page 2 has arrived, this requests page 3.
       binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
           current = loadedPage + 1;
           presenter.getNoteInfo(id, type, current, pageSize, messageCommentId);
       });
        binding.rlBack.setOnClickListener(view -> finishAfterTransition());
        binding.llDiscuss.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showNoteCommentPop();
            }
        });

        binding.etvSaySomething.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showNoteCommentPop();
            }
        });

        binding.tvNew.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Switching to sort type 2 restarts from page 1. The pinned message comment is
                // dropped (id 0) so only the plain sorted list comes back, and the presenter is
                // updated so a later refresh keeps this sort.
                type = 2;
                current = 1;
                binding.tvNew.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
                binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvDefault.setBackgroundResource(R.color.transparent);
                binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                messageCommentId = 0;
                presenter.setType(type);
                presenter.setCommentId(messageCommentId);
                presenter.getNoteInfo(id, type, current, pageSize, messageCommentId);
            }
        });


        binding.tvDefault.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Mirror of the tvNew handler for sort type 1: tvDefault is restyled as selected
                // and tvNew as plain, and the comments reload from page 1 without the pinned
                // comment.
                type = 1;
                current = 1;
                binding.tvDefault.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
                binding.tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvNew.setBackgroundResource(R.color.transparent);
                binding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                messageCommentId = 0;
                presenter.setType(type);
                presenter.setCommentId(messageCommentId);
                presenter.getNoteInfo(id, type, current, pageSize, messageCommentId);
            }
        });


        // 点赞文章
        binding.ivPraise.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The first argument 1 marks a praise of the note itself, with no comment id.
                // onPraiseSuccess then flips aLikeAnswer.
                if (aLikeAnswer == 0) {
                    presenter.praiseNote(1, id, null);
                } else if (aLikeAnswer == 1) {
                    presenter.unPraiseNote(1, id, null);
                }
            }
        });

        binding.ivBottomCollect.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The same success callback serves both directions, so onCollectSuccess decides
                // the new state from collectStatus.
                if (collectStatus == 0) {
                    presenter.collectNote(id);
                } else if (collectStatus == 1) {
                    presenter.unCollectNote(id);
                }
            }
        });

        binding.civAvatar.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                UserCenterActivity.start(context, userId);
            }
        });

        binding.ivRight.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                onShareClick();
            }
        });

        binding.tvFollow.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Both follow buttons act only when not yet following. Once followed or mutual,
                // they are also made unclickable in setAttentionStatus.
                if (noteUserAttentionStatus == 0) {
                    presenter.follow(userId);
                }
            }
        });

        binding.tvIsFollow.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (noteUserAttentionStatus == 0) {
                    presenter.follow(userId);
                }
            }
        });

        binding.ivGift.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                presenter.getGiftList(id, userId);
            }
        });

        binding.blJoin.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // This reads noteInfo, so it depends on a note having loaded. When already joined
                // it opens the circle page, and otherwise it joins, after which joinCircleSuccess
                // updates the button.
                NoteDetailBean.Circle circle = noteInfo.circle;
                if (circle.isJoin == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", circle.id);
                    App.launch(context, SocialCircleDetailActivity.class, bundle);
                } else {
                    presenter.joinCircle(circle.id);
                }
            }
        });

        binding.rlSocialCircle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("id", noteInfo.circle.id);
                App.launch(context, SocialCircleDetailActivity.class, bundle);
            }
        });

        // Once the scroll offset passes the bottom edge of llUserInfo, the centre title is swapped
        // for the compact author bar, and scrolling back above it reverses the swap.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if ((scrollY) >= (binding.llUserInfo.getY() + binding.llUserInfo.getHeight())) {
                // The visibility checks keep the animations from restarting on every scroll event
                // while the state does not change.
                if (binding.centerTitle.getVisibility() != View.GONE) {
                    // Hiding starts the animation before setting GONE, while showing sets VISIBLE
                    // first, so the animated view is attached and visible either way.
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


        binding.rtvChange.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Asks for a new recommendation batch, passing the ids of the items now shown in
                // the list as a comma-joined string.
                presenter.getRecommendList(id, getWorksId());
            }
        });

        binding.llTopInfo.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // This reads noteInfo.userId rather than the userId field, but both come from the
                // same load.
                UserCenterActivity.start(context, noteInfo.userId);
            }
        });
    }

    private void onCommentClick(int position) {
        // Replying to a comment checks the ban status first. A banned user (status 1) gets the ban
        // dialog and no input popup.
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> t) {
                if (t.getData().getStatus() == 1){
                    CommonUtil.showBannedDialog(context, t.getData().getTime());
                }else {
                    // Position is resolved only after the ban check returns, so it refers to the
                    // adapter data at that time.
                    NoteDetailBean.Reply reply = noteCommentAdapter.getData().get(position);
                    commentId = reply.id;
                    commentDetailCommentPop = new CommentDetailCommentPop(context, reply.userName);
                    commentDetailCommentPop.setCommentDetailCommentPopEventListener(text -> {
                        // A direct reply to the top-level comment: kind 1, with the comment id
                        // passed both as the target and as the parent comment.
                        presenter.addNoteReply(id, 1, commentId, text, commentId);
                    });

                    new XPopup.Builder(context)
                            .autoOpenSoftInput(true)
                            .moveUpToKeyboard(true)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(commentDetailCommentPop)
                            .show();
                }
            }
        });
    }

    private void showNoteCommentPop() {
        // Same ban check as for replies, placed before the top-level comment popup opens.
        presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
            @Override
            protected void success(BasicsResponse<BannedInfo> t) {
                if (t.getData().getStatus() == 1){
                    CommonUtil.showBannedDialog(context, t.getData().getTime());
                }else {
                    showCommentPop();
                }
            }
        });
    }

    private void showCommentPop() {
        // The popup is built once and kept (isDestroyOnDismiss false), so typed text and picked
        // images remain between openings until publishNoteReplySuccess discards it.
        if (noteCommentPop == null){
            noteCommentPop = new NoteCommentPop(context);
            noteCommentPop.setAnswerPopEventListener(new NoteCommentPop.OnNoteCommentPopEventListener() {
                @Override
                public void onSendNoteCommentClick(String commentText) {
                    // Picked media are resolved to file paths and then to File objects for upload.
                    List<String> imagePaths = new ArrayList<>();
                    if (localMediaList!= null){
                        for (LocalMedia localMedia : localMediaList) {
                            imagePaths.add(AndroidFileUtils.getFilePathFromLocalMedia(NoteDetailActivity.this, localMedia));
                        }
                    }

                    List<File> file = ImageToFileUtils.toFileLists(imagePaths);
                    // A comment needs text or at least one image. With neither, a toast asks for
                    // content and nothing is sent.
                    if(TextUtils.isEmpty(commentText) && file.isEmpty()){
                        showToast("请输入评论内容或插入图片");
                        return;
                    }

                    presenter.publishNoteReply(id, commentText, file);
                }

                @Override
                public void onAddImage() {
                    // At most 9 images may be picked. A result replaces the selection, and
                    // cancelling clears it and sets the popup count to 0.
                    PictureSelectUtil.selectPhotoOrNull(context, localMediaList, 9, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            localMediaList = result;
                            int size = localMediaList == null?0:localMediaList.size();
                            noteCommentPop.setImageSize(size);
                        }

                        @Override
                        public void onCancel() {
                            localMediaList = new ArrayList<>();
                            noteCommentPop.setImageSize(0);
                        }
                    });
                }
            });

            new XPopup.Builder(context)
                    .hasStatusBar(true)
                    .moveUpToKeyboard(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(false)
                    .asCustom(noteCommentPop)
                    .show();
        }else {
            noteCommentPop.show();
        }
    }

    /**
     * Builds a comma-separated list of the ids now shown in the recommendation list. For ids 12
     * and 34 the builder holds ",12,34", and substring(1) drops the leading comma to give "12,34".
     * An empty list gives "".
     */
    private String getWorksId(){
        List<RecommendBean> data = recommendItemAdapter.getData();
        StringBuilder stringBuilder = new StringBuilder();
        if (!data.isEmpty()){
            for (RecommendBean recommendBean : data) {
                stringBuilder.append(",").append(recommendBean.id);
            }
        }

        return stringBuilder.length() >= 2 ? stringBuilder.substring(1) : "";
    }



    /**
     * Handles clicks inside comment rows. Praise and "all comments" record clickIndex so
     * onPraiseSuccess can update the same row.
     */
    private final NoteCommentAdapter.OnItemClickListener noteCommentClickListener = new NoteCommentAdapter.OnItemClickListener() {
        @Override
        public void onReplyUsernameClick(int position, int userId) {
            UserCenterActivity.start(context, userId);
        }

        @Override
        public void onCommentItemClick(int position) {
            onCommentClick(position);
        }

        @Override
        public void onHeaderClick(int position) {
            // Opens the commenter's user page, looked up by adapter position.
            NoteDetailBean.Reply reply = noteCommentAdapter.getData().get(position);
            int userId = reply.userId;
            UserCenterActivity.start(context, userId);
        }

        @Override
        public void onAllCommentClick(int position) {
            // Opens the detail popup for one comment. commentId and clickIndex are stored first
            // because the popup's callbacks and onPraiseSuccess read them later.
            clickIndex = position;
            NoteDetailBean.Reply reply = noteCommentAdapter.getData().get(position);
            commentId = reply.id;
            commentDetailPop = new CommentDetailPop(context);
            commentDetailPop.setListener(new CommentDetailPop.CommentDetailPopEventListener() {
                @Override
                public void onLoadMore(int current, int pageSize) {
                    // Load more is ignored once the popup is closed, because commentDetailPop is
                    // not cleared on dismiss.
                    if (commentDetailPop != null && commentDetailPop.isShow()){
                        presenter.getCommentDetail(commentId, commentDetailPop.getType(), current, pageSize);
                    }
                }

                @Override
                public void onSendCommentReplyClick(int sourceId, String username) {
                    // Replying to a reply inside the detail popup: ban check first, then an input
                    // popup addressed to that user.
                    presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<BannedInfo> t) {
                            if (t.getData().getStatus() == 1){
                                CommonUtil.showBannedDialog(context, t.getData().getTime());
                            }else {
                                commentDetailCommentPop = new CommentDetailCommentPop(context, username);
                                commentDetailCommentPop.setCommentDetailCommentPopEventListener(text -> {
                                    // Empty text gets a toast and is not sent.
                                    if (TextUtils.isEmpty(text)) {
                                        showToast("评论内容不能为空");
                                        return;
                                    }

                                    // Kind 2 with the reply's sourceId as target and commentId as
                                    // the parent. sendCommentReplySuccess later uses the parent to
                                    // update the preview in the main list.
                                    presenter.addNoteReply(id, 2, sourceId, text, commentId);
                                });

                                new XPopup.Builder(context)
                                        .autoOpenSoftInput(true)
                                        .moveUpToKeyboard(true)
                                        .isViewMode(true)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(commentDetailCommentPop)
                                        .show();

                            }
                        }
                    });
                }

                @Override
                public void onSendCommentCommentClick(int sourceId, String username) {
                    // Replying to the top-level comment from inside the detail popup. It sends
                    // kind 1 with sourceId as both target and parent, as onCommentClick does.
                    presenter.getBannedInfo().subscribe(new RxDialogObserver<BasicsResponse<BannedInfo>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<BannedInfo> t) {
                            if (t.getData().getStatus() == 1){
                                CommonUtil.showBannedDialog(context, t.getData().getTime());
                            }else {
                                commentDetailCommentPop = new CommentDetailCommentPop(context, username);
                                commentDetailCommentPop.setCommentDetailCommentPopEventListener(text -> {
                                    if (TextUtils.isEmpty(text)) {
                                        showToast("评论内容不能为空");
                                        return;
                                    }

                                    presenter.addNoteReply(id, 1, sourceId, text, sourceId);
                                });

                                new XPopup.Builder(context)
                                        .autoOpenSoftInput(true)
                                        .moveUpToKeyboard(true)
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
                    // The toast is shown from CopyUtils' callback after the text is on the
                    // clipboard.
                    CopyUtils.putTextIntoClip(context, text, () ->{
                        showToast("复制成功");
                    });
                }

                @Override
                public void onReport(int sourceId) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sourceId", sourceId);
                    // Report type 10 is used from the comment detail popup, and type 9 for note
                    // comments in the list below.
                    bundle.putInt("type", 10);
                    App.launch(context, ReportActivity.class, bundle);
                }

                @Override
                public void onDel(int sourceId, int position) {
                    // The shared popup's listener is replaced so confirming deletes this item,
                    // using delete kind 5 and the position within the popup.
                    if (deleteWarnPop == null)
                        deleteWarnPop = new DeleteWarnPop(context);
                    deleteWarnPop.setDeleteOnClickListener(() -> {
                        presenter.delComment(5, sourceId, position);
                    });
                    deleteWarnPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
                }

                @Override
                public void onPraiseOneAnswerClick(int sourceId, int alikeAnswer) {
                    // The popup reports 1 to praise and 2 to remove praise. Both use praiseType 2,
                    // the same as a list comment, and onPraiseSuccess updates the row at
                    // clickIndex.
                    if (alikeAnswer == 1){
                        presenter.praiseNote(2, id, sourceId);
                    }else if (alikeAnswer == 2){
                        presenter.unPraiseNote(2, id, sourceId);
                    }
                }

                @Override
                public void onPraiseComment(int sourceId, int alikeComment) {
                    // praiseType 3 is for a reply inside the popup. onPraiseSuccess updates only
                    // the popup, using the type value it gets back.
                    if (alikeComment == 1){
                        presenter.praiseNote(3, id, sourceId);
                    }else if (alikeComment == 2){
                        presenter.unPraiseNote(3, id, sourceId);
                    }
                }

                @Override
                public void onTypeChangeClick(int type) {
                    // Changing the sort inside the popup restarts from page 1 of the current
                    // commentId.
                    presenter.getCommentDetail(commentId, type, 1, pageSize);
                }

                @Override
                public void onUsernameClick(int userId) {
                    UserCenterActivity.start(context, userId);
                }
            });

            // This popup is destroyed on dismiss and rebuilt on every click, unlike the top-level
            // comment popup.
            new XPopup.Builder(context)
                    .hasStatusBar(true)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(commentDetailPop)
                    .show();
            // The first detail page is requested with type 1 after the popup is shown, and
            // getCommentDetailSuccess fills it in.
            presenter.getCommentDetail(commentId, 1, 1, pageSize);
        }

        @Override
        public void onPraiseClick(int position) {
            // alikeNote 0 means not yet praised. Any other value sends an un-praise, and
            // onPraiseSuccess then flips the stored flag and count.
            clickIndex = position;
            NoteDetailBean.Reply reply = noteCommentAdapter.getData().get(position);
            int alikeNote = reply.alikeNote;
            int replyId = reply.id;
            if (alikeNote == 0){
                presenter.praiseNote(2, id, replyId);
            }else {
                presenter.unPraiseNote(2, id, replyId);
            }
        }

        @Override
        public void onNoteReplyLongClickCopy(String content) {
            CopyUtils.putTextIntoClip(context, content, () ->{
                showToast("复制成功");
            });
        }

        @Override
        public void onNoteReplyLongClickReport(int sourceId) {
            Bundle bundle = new Bundle();
            bundle.putInt("sourceId", sourceId);
            // Report type 9 marks a note comment, while the comment detail popup uses 10.
            bundle.putInt("type", 9);
            App.launch(context, ReportActivity.class, bundle);
        }

        @Override
        public void onNoteReplyLongClickDel(int sourceId, int position) {
            // Lazily created and shared with the detail popup's delete action. The listener is
            // always reset, so it deletes with kind 4 for a comment in the main list.
            if (deleteWarnPop == null){
                deleteWarnPop = new DeleteWarnPop(NoteDetailActivity.this);
            }

            deleteWarnPop.setDeleteOnClickListener(() -> {
                presenter.delComment(4, sourceId, position);
            });

            deleteWarnPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
        }
    };


    @Override
    protected NoteDetailPresenter initPresenter() {
        // The presenter built here is the one every presenter call in this class uses.
        return new NoteDetailPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        // The base activity uses this layout to show loading, error and content states.
        return binding.llLoading;
    }

    private void setCollectStatus() {
        // The field is copied before the icon is set, so the next collect click sends the opposite
        // of what the server reported.
        collectStatus = noteInfo.collectStatus;
        if (noteInfo.collectStatus == 0){
            // 没收藏
            binding.ivBottomCollect.setImageResource(R.mipmap.ic_collect_big_no);
        }else {
            // 已经收藏
            binding.ivBottomCollect.setImageResource(R.mipmap.ic_collect_big_yes);
        }
    }

    private void setAttentionStatus() {
        // 我的随笔不显示关注
        if (noteInfo.userId != UserUtil.getUserId(context)){
            binding.tvIsFollow.setVisibility(View.VISIBLE);
            binding.tvFollow.setVisibility(View.VISIBLE);
            // Not followed leaves both buttons selected and clickable. Followed (1) and mutual (2)
            // make them unselected and unclickable, so the follow handlers never fire from those
            // states.
            if (noteInfo.attentionStatus == 0){
                // 未关注
                binding.tvIsFollow.setSelected(true);
                binding.tvIsFollow.setText("关注");
                binding.tvIsFollow.setClickable(true);

                binding.tvFollow.setSelected(true);
                binding.tvFollow.setText("关注");
                binding.tvFollow.setClickable(true);
            }else if (noteInfo.attentionStatus == 1){
                // 已经关注
                binding.tvIsFollow.setSelected(false);
                binding.tvIsFollow.setText("已关注");
                binding.tvIsFollow.setClickable(false);

                binding.tvFollow.setSelected(false);
                binding.tvFollow.setText("已关注");
                binding.tvFollow.setClickable(false);
            }else if (noteInfo.attentionStatus == 2){
                // 互相关注
                binding.tvIsFollow.setSelected(false);
                binding.tvIsFollow.setText("互相关注");
                binding.tvIsFollow.setClickable(false);

                binding.tvFollow.setSelected(false);
                binding.tvFollow.setText("互相关注");
                binding.tvFollow.setClickable(false);
            }
            binding.llTip.setVisibility(View.VISIBLE);
            // With the tip bar showing, the comment button gets a 21dp right margin. On one's own
            // note the margin goes back to 0 to fill the space.
            ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) binding.llDiscuss.getLayoutParams();
            rightParams.rightMargin = ScreenUtils.dip2px(context, 21);
            binding.llDiscuss.setLayoutParams(rightParams);
        }else {
            binding.tvIsFollow.setVisibility(View.GONE);
            binding.tvFollow.setVisibility(View.GONE);
            binding.llTip.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) binding.llDiscuss.getLayoutParams();
            rightParams.rightMargin = 0;
            binding.llDiscuss.setLayoutParams(rightParams);
        }
    }

    private void setUserLabel() {
        binding.tvUserLabel.setText(noteInfo.userLabel);
        // The label is shown only when userType is 3.
        binding.tvUserLabel.setVisibility(noteInfo.userType != 3?View.GONE:View.VISIBLE);
    }

    private void setNoteRemark() {
        // An empty or null remark hides the text view. Otherwise the text is set and shown fully
        // expanded.
        if (!TextUtils.isEmpty(noteInfo.remark)){
            binding.tvContent.setContent(noteInfo.remark);
            binding.tvContent.expand();
            binding.tvContent.setVisibility(View.VISIBLE);

        }else {
            binding.tvContent.setVisibility(View.GONE);
        }
    }

    private void setNoteImages() {
        // The list is stored in the field because the preview lambda reads this.images when it
        // runs.
        images = noteInfo.images;
        if (images != null && !images.isEmpty()){
            binding.ngivNote.setImagesData(this.images);
            binding.ngivNote.setItemImageClickListener((context, imageView, index, list) -> {
                // Preview opens at the tapped index over the whole image list, with the download
                // button hidden.
                ImagePreview.getInstance().setContext(context).setIndex(index).setImageList(this.images).setShowDownButton(false).start();
            });
            binding.ngivNote.setVisibility(View.VISIBLE);
        }else {
            binding.ngivNote.setVisibility(View.GONE);
        }
    }

    private void setAlikeStatus() {
        if (noteInfo.alikeAnswer == 0){
            // 没点赞
            binding.ivPraise.setImageResource(R.mipmap.ic_praise_big_no);
        }else {
            // 已经点赞
            binding.ivPraise.setImageResource(R.mipmap.ic_praise_big_yes);
        }
    }

    private void seeUserCenter() {
        UserCenterActivity.start(context, noteInfo.userId);
    }

    private void setCircleInfo() {
        NoteDetailBean.Circle circle = noteInfo.circle;
        // This assumes noteInfo.circle is present. Counts are shown as formatted member and works
        // totals.
        GlideUtils.loadImage(context, circle.thumb, binding.civCircleThumb);
        binding.tvCircleName.setText(circle.name);
        binding.tvCircleDetail.setText(NumberUtil.format(circle.joinNum) + "圈友 · " + NumberUtil.format(circle.worksNum) + "作品");

        // isJoin 1 shows the button as unselected and leads to the circle page, while any other
        // value offers to join.
        if (circle.isJoin == 1){
            // 已经加入
            binding.blJoin.setSelected(false);
            binding.blJoin.setText("去看看");
        }else {
            // 没加入
            binding.blJoin.setSelected(true);
            binding.blJoin.setText("加入");
        }
    }

    private void setBottomButtons() {
        // A zero count shows the action word instead of "0", and the same rule is used for every
        // bottom counter.
        if (noteInfo.likeNum == 0){
            binding.tvPraisePerson.setText("点赞");
        }else {
            binding.tvPraisePerson.setText(String.valueOf(noteInfo.likeNum));
        }

        if (noteInfo.collectNum == 0){
            binding.tvCollectPerson.setText("收藏");
        }else {
            binding.tvCollectPerson.setText(String.valueOf(noteInfo.collectNum));
        }
    }

    /**
     * Merges one page of comments into the list and decides whether load more stays on. The
     * recommendation list is shown, and fetched when empty, once all comments are loaded.
     */
    private void handleNoteComments(NoteDetailBean t) {
        if (t.list != null){
            if (t.page == 1){
                int count = t.count;
                // firstInfo is the comment from messageCommentId. It is placed above the page and
                // counted as one more than the server total.
                boolean hasFirst = t.firstInfo!=null;
                if(hasFirst){
                    t.list.add(0, t.firstInfo);
                    count += 1;
                }

                // The empty view depends on the list after firstInfo is inserted, so a lone pinned
                // comment still shows content.
                if (!t.list.isEmpty()){
                    stateLayout.showContent();
                }else {
                    stateLayout.showEmpty();
                }
                noteCommentAdapter.setDiffNewData(t.list);

                // Example: count 25 with 10 items plus firstInfo gives 11 of 26, so load more
                // stays on and recommendations stay hidden.
                if (t.list !=null && t.list.size()<count){
                    binding.refreshLayout.setNoMoreData(false);
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.llRecommend.setVisibility(View.GONE);
                }else {
                    binding.refreshLayout.setNoMoreData(true);
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.llRecommend.setVisibility(View.VISIBLE);
                    if (recommendItemAdapter.getData().isEmpty()){
                        presenter.getRecommendList(id, getWorksId());
                    }
                }

                if(hasFirst){
                    // The delay gives the list time to lay out before scrolling to the comment
                    // header.
                    binding.nestedScrollView.postDelayed(() -> {
                        binding.nestedScrollView.smoothScrollTo(0, binding.viewComment.getTop());
                    }, 500);
                }
            }else {
                // Later pages drop replies whose id is already in the list. One case is the pinned
                // firstInfo showing up again in its normal position.
                List<NoteDetailBean.Reply> newData = new ArrayList<>();
                Set<Integer> ids = new HashSet<>();
                for (int i = 0; i < noteCommentAdapter.getData().size(); i++) {
                    ids.add(noteCommentAdapter.getData().get(i).id);
                }

                for (int i = 0; i < t.list.size(); i++) {
                    NoteDetailBean.Reply reply = t.list.get(i);
                    if (!ids.contains(reply.id))
                        newData.add(reply);
                }

                noteCommentAdapter.addData(newData);

                boolean hasFirst = t.firstInfo!=null;
                int count = t.count;
                if(hasFirst){
                    count += 1;
                }

                // The full list is compared with count, plus 1 when firstInfo exists. For example,
                // 26 rows against a count of 25 plus 1 means no more pages, so recommendations are
                // shown.
                if (noteCommentAdapter.getData().size() >= count){
                    binding.refreshLayout.setNoMoreData(true);
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.llRecommend.setVisibility(View.VISIBLE);
                    if (recommendItemAdapter.getData().isEmpty()){
                        presenter.getRecommendList(id, getWorksId());
                    }
                }else {
                    binding.refreshLayout.setNoMoreData(false);
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.llRecommend.setVisibility(View.GONE);
                }
            }
        }else {
            // A null list ends paging. On page 1 the list becomes just the pinned comment when
            // there is one, or empty. On later pages the rows already loaded are kept.
            if (t.page == 1){
                if (t.firstInfo != null){
                    noteCommentAdapter.setDiffNewData(Collections.singletonList(t.firstInfo));
                    binding.nestedScrollView.postDelayed(() -> {
                        binding.nestedScrollView.smoothScrollTo(0, binding.viewComment.getTop());
                    }, 500);
                }else {
                    noteCommentAdapter.setDiffNewData(null);
                    stateLayout.showEmpty();
                }
            }

            binding.refreshLayout.setNoMoreData(true);
            binding.refreshLayout.setEnableLoadMore(false);
            binding.llRecommend.setVisibility(View.VISIBLE);
            if (recommendItemAdapter.getData().isEmpty()){
                presenter.getRecommendList(id, getWorksId());
            }
        }
    }

    @Override
    public void getNoteInfoSuccess(NoteDetailBean t) {
        // The page is recorded as loaded before anything else, and both refresh states are
        // finished whichever one started this load.
        loadedPage = current;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        noteInfo = t.noteInfo;
        // The state fields come from the fresh note, so toggles after a refresh start from server
        // values.
        aLikeAnswer = noteInfo.alikeAnswer;
        userId = noteInfo.userId;
        noteUserAttentionStatus = noteInfo.attentionStatus;

        binding.tvTopUserName.setText(noteInfo.userName);
        binding.tvUserName.setText(noteInfo.userName);
        GlideUtils.loadUserAvatar(context, noteInfo.headImg, binding.civUserAvatar);
        GlideUtils.loadUserAvatar(context, noteInfo.headImg, binding.civAvatar);
        // createTime is in seconds. The long literal makes the multiply run in long, because an
        // int product would overflow for any value above 2,147,483 seconds.
        binding.tvNoteTime.setText(DateUtil.getTimeStandard(noteInfo.createTime * 1000L));
        binding.tvTitle.setText(noteInfo.title);

        // The listener is attached again on every load, which replaces the previous one.
        binding.civUserAvatar.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                seeUserCenter();
            }
        });

        // setCollectStatus and the other helpers all read the noteInfo assigned above, so that
        // assignment must come first.
        setCollectStatus();
        setAttentionStatus();

        setUserLabel();

        setNoteRemark();

        setNoteImages();

        setAlikeStatus();

        // Local counters start from the server values here and change by one on each success
        // callback.
        likeNum = noteInfo.likeNum;
        int shareNum = noteInfo.shareNum;
        collectNum = noteInfo.collectNum;
        binding.tvNoteCollect.setText(collectNum + "收藏");

        binding.tvNoteShareNum.setText(shareNum + "转发");

        setCircleInfo();

        setNoteCommentNum();
        setBottomButtons();
        // Comments are handled last, after the header and counters are filled.
        handleNoteComments(t);
    }

    private void setNoteCommentNum() {
        binding.tvNoteCommentNum.setText(noteInfo.commentNum + "评论");
        // The header count is hidden at zero and otherwise shown in full-width brackets. For
        // example, 5 shows as （5）.
        binding.tvCommentNum.setText(noteInfo.commentNum == 0? "": "（"+noteInfo.commentNum+"）");
        if (noteInfo.commentNum == 0){
            binding.tvCommentPerson.setText("评论");
        }else {
            binding.tvCommentPerson.setText(String.valueOf(noteInfo.commentNum));
        }
    }

    @Override
    public void getNoteInfoError() {
        // A failed load closes the screen.
        super.finishAfterTransition();
    }

    @Override
    public void onCollectSuccess() {
        // Called for both collect and un-collect, so the new state is the opposite of the stored
        // one and the count moves by one to match.
        if (collectStatus == 1){
            collectStatus = 0;
            binding.ivBottomCollect.setImageResource(R.mipmap.ic_collect_big_no);
            collectNum--;
        }else {
            collectStatus = 1;
            binding.ivBottomCollect.setImageResource(R.mipmap.ic_collect_big_yes);
            collectNum++;
        }

        binding.tvNoteCollect.setText(collectNum + "收藏");

        // At zero the button shows the word "收藏" instead of a number, as setBottomButtons does.
        if (collectNum == 0){
            binding.tvCollectPerson.setText("收藏");
        }else {
            binding.tvCollectPerson.setText(String.valueOf(collectNum));
        }
    }

    @Override
    public void onFollowSuccess() {
        // Called after a follow request. 0 goes to 1 and 1 goes back to 0, while mutual (2) leaves
        // the buttons unchanged.
        if (noteUserAttentionStatus == 0){
            noteUserAttentionStatus = 1;
            binding.tvIsFollow.setSelected(false);
            binding.tvIsFollow.setText("已关注");
            binding.tvIsFollow.setClickable(false);

            binding.tvFollow.setSelected(false);
            binding.tvFollow.setText("已关注");
            binding.tvFollow.setClickable(false);

        }else if (noteUserAttentionStatus == 1){
            noteUserAttentionStatus = 0;
            binding.tvIsFollow.setSelected(true);
            binding.tvIsFollow.setText("关注");
            binding.tvIsFollow.setClickable(true);

            binding.tvFollow.setSelected(true);
            binding.tvFollow.setText("关注");
            binding.tvFollow.setClickable(true);

        }
    }

    @Override
    public void getMyFriendsSuccess(List<UserFriend> userFriends) {
        // Page 1 replaces the popup's friend list and later pages append. loadedSharePage records
        // the page for the next load more.
        loadedSharePage = sharePage;
        if (sharePage == 1){
            sharePop.setFriendBeans(userFriends);
        }else {
            sharePop.addFriend(userFriends);
        }
    }

    @Override
    public void shareFriendSuccess() {
        showToast("分享成功");
    }

    @Override
    public void publishNoteReplySuccess(NoteDetailBean.Reply reply) {
        // The new comment goes to the top without a reload, so the empty view is cleared and the
        // comment count is increased locally.
        stateLayout.showContent();
        noteCommentAdapter.addData(0, reply);
        noteInfo.commentNum++;
        setNoteCommentNum();
        // The first row's view may not exist yet. In that case no scroll happens.
        View view = layoutManager.findViewByPosition(0);
        if (view != null)
            binding.nestedScrollView.smoothScrollTo(0, view.getTop());
        // The popup is destroyed and cleared, along with the picked images, so the next comment
        // starts from a blank popup.
        if (noteCommentPop != null){
            noteCommentPop.destroy();
            noteCommentPop = null;
        }

        localMediaList = null;
    }

    @Override
    public void sendCommentReplySuccess(int sourceId, CommentDetailBean.Comment comment, Integer commentId) {
        // The detail popup gets the new reply only while it is open.
        if (commentDetailPop != null && commentDetailPop.isShow()){
            commentDetailPop.addData(comment);
        }
        List<NoteDetailBean.Reply> data = noteCommentAdapter.getData();
        int i = 0;
        // Finds the parent comment by id and makes the new reply its preview in twoList, creating
        // twoList when missing. Only the first match is updated.
        while (i < data.size()){
            NoteDetailBean.Reply reply = data.get(i);
            if (reply.id == commentId){
                if (reply.twoList == null){
                    reply.twoList = new NoteDetailBean.TwoList();
                }

                reply.twoList.id = comment.id;
                reply.twoList.content = comment.content;
                reply.twoList.userId = comment.userId;
                reply.twoList.userName = comment.userName;
                reply.commentNum++;
                noteCommentAdapter.notifyItemChanged(i);
                break;
            }else i++;
        }


        // The note total grows by one for any reply, whether or not a matching row was found.
        noteInfo.commentNum++;
        setNoteCommentNum();
    }

    @Override
    public void getCommentDetailSuccess(CommentDetailBean t) {
        if (commentDetailPop != null){
            // Detail results are dropped when no popup has been created.
            commentDetailPop.setData(t);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to UMShareAPI so the share SDK can finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getGiftSuccess(List<GiftBean> gifts, String money, Integer answerId, Integer userId) {
        // Shows the gift picker with the user's balance. Picking a gift dismisses it and sends the
        // gift's price and id together with the answer and user ids passed in.
        new TipPop.Builder(context)
                .setTheme(TipPop.Theme.LIGHT)
                .setGiftBeans(gifts)
                .setUserMoney(money)
                .setTipListener((popup, bean) -> {
                    popup.dismiss();
                    presenter.giveMoney(bean.getPrice(), answerId, bean.getId(), userId);
                })
                .build()
                .show();
    }

    @Override
    public void onRewardSuccess() {
        showToast("打赏成功");
        if (soundPool != null){
            // The sound is loaded on every success and played when loading completes. The listener
            // is replaced each time, and it plays the sample id captured in this call.
            int load = soundPool.load(this, R.raw.bingo, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundPool.play(load, 1,1,1,0,1f));
        }
    }

    @Override
    public void onRewardFail() {
        showToast("打赏失败");
        // The failure popup is created once and reused.
        if (rewardFailPop == null){
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void joinCircleSuccess() {
        // The circle data is updated locally without a reload, so the button now leads to the
        // circle page, and the stored user circle count goes up by one.
        noteInfo.circle.isJoin = 1;
        noteInfo.circle.joinNum++;
        binding.tvCircleDetail.setText(NumberUtil.format(noteInfo.circle.joinNum) + "圈友 · " + NumberUtil.format(noteInfo.circle.worksNum) + "作品");
        binding.blJoin.setSelected(false);
        binding.blJoin.setText("去看看");
        int circleWorks = UserUtil.getUserInfo(context).getCircle() + 1;
        UserUtil.setCircle(context, circleWorks);
    }

    @Override
    public void onDelCommentSuccess() {
        // After a delete the list reloads from page 1 with the current sort and pinned comment,
        // which also refreshes the counts.
        current = 1;
        presenter.getNoteInfo(id, type, current, pageSize, messageCommentId);
    }

    @Override
    public void onDelReplySuccess(int position) {
        // The deleted row is removed from the detail popup by position while the popup is open,
        // then the main list reloads from page 1.
        if (commentDetailPop != null && commentDetailPop.isShow()){
            commentDetailPop.removeAt(position);
        }

        current = 1;
        presenter.getNoteInfo(id, type, current, pageSize, messageCommentId);
    }

    @Override
    public void getNoteRecommendSuccess(List<RecommendBean> list) {
        // Item type 4 is set on every recommendation before the list replaces the adapter data.
        setRecommendBeansType(list);
        recommendItemAdapter.setNewInstance(list);
    }

    @Override
    public void getShareUrlSuccess(String url) {
        // The link is copied, and the share popup is closed if it is showing.
        CopyUtils.putTextIntoClip(context, url, () -> showToast("复制成功"));
        if (sharePop != null && sharePop.isShowing()){
            sharePop.dismiss();
        }
    }

    @Override
    public void shareOutsideSuccess(WorkShareBean shareBean, int way) {
        if (sharePop != null){
            // way is the value passed to shareOutSide. Values 1 to 5 each pick one SHARE_MEDIA
            // target, and the QQ and QZONE targets also set Tencent's permission flag. Other
            // values do nothing, and so does a null popup.
            if (way == 1){
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean);
                sharePop.dismiss();
            }else if (way == 2){
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QQ, shareBean);
                sharePop.dismiss();
            }else if (way == 3){
                sharePop.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE,shareBean);
                sharePop.dismiss();
            }else if (way == 4){
                Tencent.setIsPermissionGranted(true);
                sharePop.shareToPlatform(SHARE_MEDIA.QZONE,shareBean);
                sharePop.dismiss();
            }else if (way == 5){
                sharePop.shareToPlatform(SHARE_MEDIA.SINA, shareBean);
                sharePop.dismiss();
            }
        }
    }

    @Override
    public void sendMessageSuccess() {
        showToast("分享成功");
    }

    private void sendImMessage(String userIds) {
        // The chat message carries the note id, title, author and remark, with the first image as
        // cover or "" when there are no images.
        String content = ShareMessageBeanGenerator.genNoteShareBean(noteInfo.id, noteInfo.title, noteInfo.userId, noteInfo.userName, noteInfo.headImg, noteInfo.images != null && !noteInfo.images.isEmpty() ? noteInfo.images.get(0) : "", noteInfo.remark);
        // The user id string built in shareFriends is parsed back to int here.
        presenter.sendMessage(Integer.parseInt(userIds), 3, content, 4, noteInfo.id);
    }

    private void setRecommendBeansType(List<RecommendBean> list) {
        // Null and empty lists are skipped.
        if (list != null && !list.isEmpty()){
            for (RecommendBean recommendBean : list) {
                recommendBean.itemType = 4;
            }
        }
    }


    @Override
    public void onPraiseSuccess(int praiseType, int type) {
        // praiseType 1 is the note: the praise flag flips, and likeNum moves by one. For example,
        // 3 becomes 4 on praise, and the button shows the word "点赞" again when it reaches 0.
        if (praiseType == 1){
            if (aLikeAnswer == 0){
                aLikeAnswer = 1;
                binding.ivPraise.setImageResource(R.mipmap.ic_praise_big_yes);
                likeNum++;
            }else {
                aLikeAnswer = 0;
                binding.ivPraise.setImageResource(R.mipmap.ic_praise_big_no);
                likeNum--;
            }

            if (likeNum == 0){
                binding.tvPraisePerson.setText("点赞");
            }else {
                binding.tvPraisePerson.setText(String.valueOf(likeNum));
            }
        }else if (praiseType == 2){
            // For a comment row the flag at clickIndex is flipped (0 becomes 1, anything else
            // becomes 0) and its count moves to match. The "alike" payload lets the adapter redraw
            // only part of the row.
            int alike = (noteCommentAdapter.getData().get(clickIndex)).alikeNote == 0 ? 1 : 0;
            if (alike == 1){
                (noteCommentAdapter.getData().get(clickIndex)).likeNum++;
            }else {
                (noteCommentAdapter.getData().get(clickIndex)).likeNum--;
            }

            (noteCommentAdapter.getData().get(clickIndex)).alikeNote = alike;
            noteCommentAdapter.notifyItemChanged(clickIndex, "alike");

            // An open detail popup for the same comment gets the same new flag.
            if (commentDetailPop != null && commentDetailPop.isShow()){
                commentDetailPop.setAlikeNote(alike);
            }
        }else if (praiseType == 3){
            if (commentDetailPop != null && commentDetailPop.isShow()){
                // praiseType 3 affects only an open detail popup. A returned type of 1 marks the
                // reply as praised, and any other value clears it.
                if (type == 1){
                    commentDetailPop.setAlikeComment(1);
                }else {
                    commentDetailPop.setAlikeComment(0);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The SoundPool is released before super.onDestroy.
        if (soundPool != null){
            soundPool.release();
        }
        super.onDestroy();
    }
}
