/*
 * Shows one answer to a question: the question header and images, the answer author, the reply
 * text and photos, comments and a gift row. From here the user can follow, praise, collect, reply,
 * report, invite answerers, send a reward or share. onCreate reads the answer id and a second
 * user's details from the intent extras, gives the id to the presenter and asks it to load. The
 * presenter reports back through the View callbacks, chiefly getAnswerDetailSuccess, which fills
 * the views and rebuilds the comment adapter. Success callbacks such as onFollowSuccess and
 * onPraiseSuccess carry no data, so fields like isQuesFollow, isQuesPraise, isQuesReply,
 * isInvitation and clickIndex are set just before each request to tell the callback what to
 * update. The screen then flips its local 0/1 flags and icons, except after a reply or a returning
 * child screen, which reload the details.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.CommentAdapter;
import com.zenroza.biosphere.adapter.GiftAdapter;
import com.zenroza.biosphere.adapter.QuestionImageAdapter;
import com.zenroza.biosphere.bean.AnswerDetailBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.common.ImageZoomActivity;
import com.zenroza.biosphere.contract.AnswerDetailsContract;
import com.zenroza.biosphere.pop.InviteAnswerPop;
import com.zenroza.biosphere.pop.ReplyPop;
import com.zenroza.biosphere.pop.ReportPop;
import com.zenroza.biosphere.pop.RewardFailPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.presenter.AnswerDetailsPresenter;
import com.zenroza.biosphere.view.question.activity.ReportActivity;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.OnClickEventUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for comment rows, the reply popup, the report
 * popup and the invitation popup. All of them report back into the shared fields below.
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class AnswerDetailsActivity extends StatusActivity<AnswerDetailsPresenter> implements AnswerDetailsContract.View, CommentAdapter.CommentItemClickListener, ReplyPop.onReplyListener, ReportPop.OnReportListener, InviteAnswerPop.SelectTeacherOrFriendListener {
    // Comes from the "answerId" extra. It keys the detail load, rewards, collecting, replies,
    // sharing and the child screens opened from here.
    private String answerId = "";
    // These hold the server's 0/1 flags for the answer author and the current user (0 means not
    // liked, not followed, not collected). The success callbacks flip them locally instead of
    // reloading.
    private int isPraise = 0;
    private int isMe = 0;
    private int isFollow = 0;
    private int isCollect = 0;
    // These mark where the pending request came from, because several requests share one success
    // callback. They are set right before the presenter call that they describe.
    private boolean isQuesPraise = false;
    private boolean isQuesReply = false;
    private boolean isQuesFollow;
    private boolean isInvitation = false;
    private AssetManager assetManager;
    private String userName;
    // The ids and names of the invitees. They are cleared each time the invitation popup opens and
    // replaced by selectResult, and questionInvitationSuccess reads the names back.
    private List<String> selectId;
    private List<String> selectName;
    // Filled from the answer's aid once the details load, so it stays empty until then. Praise,
    // "to answer" and invitations use it.
    private String questionId = "";
    // The most recent URL passed to onShareSuccess. It is requested again on every onResume.
    private String mShareUrl;


    @BindView(R.id.tv_question_name)
    TextView tvQuestionName;
    @BindView(R.id.tv_answer_que)
    TextView tvQuestionContent;
    @BindView(R.id.riv_head)
    RoundedImageView rivHead;
    @BindView(R.id.riv_head_bottom)
    RoundedImageView rivHeadBottom;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_bootom_name)
    TextView tvBootomName;
    @BindView(R.id.tv_ask_num)
    TextView tvAskNum;
    @BindView(R.id.tv_ask_comment_num)
    TextView tvAskCommentNum;
    @BindView(R.id.tv_ask_collection_num)
    TextView tvAskCollectionNum;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_bootom_follow)
    ImageView ivBootomFollow;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_praise)
    ImageView tvPraise;
    @BindView(R.id.iv_reply)
    ImageView ivReply;
    @BindView(R.id.tv_invitation)
    BLTextView tvInvitation;
    @BindView(R.id.rlv_image)
    CustomRecyclerView rlvImage;
    @BindView(R.id.rv_photo)
    CustomRecyclerView rvPhoto;
    @BindView(R.id.rv_comment)
    CustomRecyclerView rvComment;
    @BindView(R.id.clv_gift)
    CustomRecyclerView clvGift;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.tv_reply_content)
    TextView tvReplyContent;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.llyt_all_comment)
    LinearLayout llytAllComment;
    @BindView(R.id.llyt_parent)
    LinearLayout llytParent;


    private List<String> images;
    // The answer author's id from the detail response. It is compared with sendUserId and with
    // comment authors to keep the two follow icons in step.
    private int userId;
    // These describe the user shown at the bottom avatar and come from the intent, not from the
    // detail response. sendIsMe == 1 hides the gift row and the bottom follow icon.
    private int sendUserId;
    private String sendUserName = "";
    private String sendUserHeader = "";
    private int sendIsMe = 0;
    private int sendIsFollow = 0;

    // Rebuilt on every detail load. Comment callbacks index into its current data by position.
    private CommentAdapter commentAdapter;


    private InviteAnswerPop invitationAnswerPop;
    private ReplyPop replyPop;
    private ReportPop reportPop;
    private GiftAdapter giftAdapter;
    // Stored by getGiftSuccess and read only when the details are laid out.
    private List<GiftBean> giftLists;
    private RewardFailPop rewardFailPop;
    // Kept as a field because the photo click listener reads the list after getAnswerDetailSuccess
    // returns.
    private List<String> replyImagesArr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The launcher must supply these extras. Bundle returns 0 for a missing int and null for a
        // missing string.
        Bundle bundle = getIntent().getExtras();
        answerId = bundle.getString("answerId");
        sendUserName = bundle.getString("userName");
        sendUserId = bundle.getInt("userId");
        sendUserHeader = bundle.getString("userHeader");
        sendIsMe = bundle.getInt("isMe");
        sendIsFollow = bundle.getInt("isFollow");
        LogUtils.e("answerid  ", "  id  " + answerId);
        // The id is set first so the presenter already holds it when getData runs.
        presenter.setAnswerId(answerId);
        presenter.getData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the share URL each time the screen comes back to the front. onShareSuccess
        // stores the result.
        presenter.onShareUrl();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    // Sets up the four lists: question images and reply photos in three-column grids, comments as
    // a vertical list and gifts as a horizontal row. It also creates the invitee lists before any
    // invitation can run.
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        initTitle("回答详情");

        selectId = new ArrayList<>();
        selectName = new ArrayList<>();
        initCollect();
        rlvImage.setHasFixedSize(true);
        rlvImage.setFocusable(false);
        rlvImage.setNestedScrollingEnabled(false);
        rlvImage.setLayoutManager(new GridLayoutManager(context, 3));
        rvPhoto.setHasFixedSize(true);
        rvPhoto.setFocusable(false);
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setLayoutManager(new GridLayoutManager(context, 3));
        rvComment.setHasFixedSize(true);
        rvComment.setFocusable(false);
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        clvGift.setHasFixedSize(true);
        clvGift.setFocusable(false);
        clvGift.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        clvGift.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected AnswerDetailsPresenter initPresenter() {
        return new AnswerDetailsPresenter(context);
    }


    // Fills the page from one detail response and is called again after a reply succeeds.
    // Top-avatar data comes from the response, and bottom-avatar data from the intent fields.
    @Override
    public void getAnswerDetailSuccess(AnswerDetailBean answerDetailBean) {
        // The gift row appears only when the bottom user is not the current user and
        // getGiftSuccess has already stored a non-empty list. If gifts arrive after the details,
        // the row stays empty until the next detail load.
        if (sendIsMe != 1) {
            if (giftLists != null && giftLists.size() > 0) {
                if (giftAdapter == null) {
                    giftAdapter = new GiftAdapter(giftLists);
                    clvGift.setAdapter(giftAdapter);
                } else {
                    // On a reload the existing adapter is kept and given the current gift list.
                    giftAdapter.setDiffNewData(giftLists);
                    giftAdapter.notifyDataSetChanged();
                }
                giftAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Tapping a gift sends a reward for this answer with that gift's id. The
                        // result returns in onRewardSuccess or onRewardFail.
                        presenter.onReward(answerId, String.valueOf(giftAdapter.getData().get(position).getId()));
                    }
                });
            }
        }
        AnswerDetailBean.AnswerBean answerBean = answerDetailBean.getAnswer();
        String sName = answerBean.getCate_name();
        String qName = answerBean.getTitle();
        tvQuestionName.setText(SpanUtils.setSpanText(sName, qName));
        tvQuestionContent.setText(answerBean.getRemark());
        userId = answerBean.getUser_id();
        // The aid becomes the question id used later by praise, "to answer" and invitations.
        questionId = String.valueOf(answerBean.getAid());
        images = answerBean.getImages_arr();
        // The image grid shows only when the list has at least one URL; a null or empty list hides
        // it.
        if (images != null && images.size() > 0) {
            rlvImage.setVisibility(View.VISIBLE);
            rlvImage.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
            QuestionImageAdapter adapter = new QuestionImageAdapter(images);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    CornerImageView imageView = view.findViewById(R.id.civ_detail);
                    // The shared-element transition in share needs API 21, so on older devices a
                    // tap does nothing.
                    if (Build.VERSION.SDK_INT >= 21) {
                        share(imageView, position, images);
                    }
                }
            });
            rlvImage.setAdapter(adapter);
        } else {
            rlvImage.setVisibility(View.GONE);
        }
        GlideUtils.loadUserHeader(context, answerBean.getHead_img(), rivHead);
        GlideUtils.loadUserHeader(context, sendUserHeader, rivHeadBottom);
        // When the answer author is someone else, the follow icon shows with their state. When the
        // author is the current user, the icon is hidden and the invite button is shown.
        isMe = answerBean.getIs_me();
        isFollow = answerBean.getIs_follow();
        if (answerBean.getIs_me() == 0) {
            ivFollow.setVisibility(View.VISIBLE);
            if (answerBean.getIs_follow() == 0) {
                ivFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
            tvInvitation.setVisibility(View.GONE);
        } else {
            ivFollow.setVisibility(View.GONE);
            tvInvitation.setVisibility(View.VISIBLE);
        }

        // The bottom icon uses the intent's flags, so it can differ from the top icon until a
        // follow success lines the two up.
        if (sendIsMe == 0) {
            ivBootomFollow.setVisibility(View.VISIBLE);
            if (sendIsFollow == 0) {
                ivBootomFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivBootomFollow.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            ivBootomFollow.setVisibility(View.GONE);
        }

        tvTeacherName.setText(answerBean.getUser_nickname());
        tvBootomName.setText(sendUserName);
        // Each count gets a fixed text suffix, so a reply_num of 3 shows as "3回答".
        String replyNum = answerBean.getReply_num() + "回答";
        tvAskNum.setText(replyNum);
        String commentNum = answerBean.getComment_num() + "评论";
        tvAskCommentNum.setText(commentNum);
        String collectNum = answerBean.getCollect_num() + "收藏";
        tvAskCollectionNum.setText(collectNum);
        isPraise = answerBean.getIs_like();
        if (answerBean.getIs_like() == 0) {
            tvPraise.setImageResource(R.mipmap.icon_praise_no);
        } else {
            tvPraise.setImageResource(R.mipmap.icon_praise_yes);
        }
        String likeNum = answerBean.getLike_num() + "同问";
        tvQuestionNum.setText(likeNum);
        // Seeds the local count that onPraiseSuccess moves up or down. With like_num 12, one
        // successful praise shows 13.
        praiseNum = answerBean.getLike_num();
        // The reply part holds the collect state and the nickname used as the reply target in the
        // reply popup and in child screens.
        AnswerDetailBean.ReplyBean replyBean = answerDetailBean.getReply();
        isCollect = replyBean.getIs_collect();
        userName = replyBean.getUser_nickname();
        if (isCollect == 0) {
            ivCollect.setImageResource(R.mipmap.icon_collect_no);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_collect_yes);
        }
        tvReplyContent.setText(replyBean.getReply());
        replyImagesArr = replyBean.getReply_images_arr();
        if (replyImagesArr != null && replyImagesArr.size() > 0) {
            rvPhoto.setVisibility(View.VISIBLE);
            rvPhoto.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
            QuestionImageAdapter adapter = new QuestionImageAdapter(replyImagesArr);
            rvPhoto.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    CornerImageView imageView = view.findViewById(R.id.civ_detail);
                    if (Build.VERSION.SDK_INT >= 21) {
                        share(imageView, position, replyImagesArr);
                    }
                }
            });
        } else {
            rvPhoto.setVisibility(View.GONE);
        }

        // A new adapter is made per load, so clickIndex always refers to positions in the list
        // shown now.
        commentAdapter = new CommentAdapter(answerDetailBean.getComment());
        rvComment.setAdapter(commentAdapter);
        commentAdapter.setCommentItemClickListener(this);
        // The "all comments" total comes from the reply's comment_num, not the answer's.
        String allComment = "全部" + replyBean.getComment_num() + "评论";
        tvAllComment.setText(allComment);
    }


    // Opens the zoom viewer with the whole list and the tapped position, animating from the tapped
    // image under the transition name "share". The cast requires the list to be an ArrayList at
    // runtime; any other List would throw ClassCastException.
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void share(CornerImageView imageView, int position, List<String> shareImages) {
        Intent intent = new Intent(this, ImageZoomActivity.class);
        intent.putStringArrayListExtra("IMG_KEY", (ArrayList<String>) shareImages);
        intent.putExtra("IMG_POSITION", position);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, imageView, "share").toBundle());
    }

    // This one success callback serves three kinds of follow request, and the flags set just
    // before each request decide which one it was. If isInvitation is true, the follow came from
    // the invitation popup, so only the popup is refreshed. Otherwise isQuesFollow is true for the
    // head avatars, and false for a follow on a comment, whose author is taken at tap time. The
    // callback carries no new state, so each branch flips the locally held flag.
    @Override
    public void onFollowSuccess() {
        if (isInvitation) {
            if (invitationAnswerPop != null && invitationAnswerPop.isShowing()) {
                // Nothing on this screen changes here; the toast appears only while the popup is
                // still open.
                ToastUtils.show(context, "关注成功");
            }
        } else {
            // A head-avatar follow toggles sendIsFollow and ivBootomFollow, and the top icon too
            // when the answer's author is the bottom user. It then copies the new state onto every
            // comment written by the bottom user (sendUserId), so the comment rows stay consistent.
            if (isQuesFollow) {
                // Both avatars follow sendUserId, so this branch works from sendIsFollow. For
                // example, 0 becomes 1 and every comment by sendUserId is marked followed.
                if (sendIsFollow == 0) {
                    sendIsFollow = 1;
                    ivBootomFollow.setImageResource(R.mipmap.icon_select_yes);
                    for (int j = 0; j < commentAdapter.getData().size(); j++) {
                        if (sendUserId == commentAdapter.getData().get(j).getUser_id()) {
                            commentAdapter.getData().get(j).setIs_follow(1);
                        }
                    }
                } else {
                    sendIsFollow = 0;
                    ivBootomFollow.setImageResource(R.mipmap.ic_add_flag);
                    for (int j = 0; j < commentAdapter.getData().size(); j++) {
                        if (sendUserId == commentAdapter.getData().get(j).getUser_id()) {
                            commentAdapter.getData().get(j).setIs_follow(0);
                        }
                    }
                }
                // When the answer author is the bottom user, the top icon takes the same state so
                // the two avatars agree.
                if (userId == sendUserId) {
                    isFollow = sendIsFollow;
                    ivFollow.setImageResource(isFollow == 0 ? R.mipmap.ic_add_flag : R.mipmap.icon_select_yes);
                }
            } else {
                // The top and bottom icons flip only if their user is the comment author. Comment
                // rows get the inverse of the state recorded at tap time: a followState of 0 marks
                // all of that author's comments as followed.
                int commentUserId = followUserId;
                if (userId == commentUserId) {
                    if (isFollow == 0) {
                        isFollow = 1;
                        ivFollow.setImageResource(R.mipmap.icon_select_yes);
                    } else {
                        isFollow = 0;
                        ivFollow.setImageResource(R.mipmap.ic_add_flag);
                    }
                }
                if (sendUserId == commentUserId) {
                    if (sendIsFollow == 0) {
                        sendIsFollow = 1;
                        ivBootomFollow.setImageResource(R.mipmap.icon_select_yes);
                    } else {
                        sendIsFollow = 0;
                        ivBootomFollow.setImageResource(R.mipmap.ic_add_flag);
                    }
                }
                if (followState == 0) {
                    for (int j = 0; j < commentAdapter.getData().size(); j++) {
                        if (commentUserId == commentAdapter.getData().get(j).getUser_id()) {
                            commentAdapter.getData().get(j).setIs_follow(1);
                        }
                    }
                } else {
                    for (int j = 0; j < commentAdapter.getData().size(); j++) {
                        if (commentUserId == commentAdapter.getData().get(j).getUser_id()) {
                            commentAdapter.getData().get(j).setIs_follow(0);
                        }
                    }
                }
            }
            // One refresh covers the row changes made by both branches.
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShareSuccess(String url) {
        mShareUrl = url;
    }

    // The like count shown in the header. It is seeded by getAnswerDetailSuccess and changed by
    // one on each praise success.
    private int praiseNum = 0;

    // isQuesPraise chooses between the header and the comment at clickIndex. The state is toggled
    // locally: for a comment with is_like 0 and like_num 4, the row becomes liked with 5.
    @Override
    public void onPraiseSuccess() {
        if (isQuesPraise) {
            if (isPraise == 0) {
                isPraise = 1;
                praiseNum = praiseNum + 1;
                tvPraise.setImageResource(R.mipmap.icon_praise_yes);
                String likeNum = praiseNum + "同问";
                tvQuestionNum.setText(likeNum);
            } else {
                isPraise = 0;
                praiseNum = praiseNum - 1;
                tvPraise.setImageResource(R.mipmap.icon_praise_no);
                String likeNum = praiseNum + "同问";
                tvQuestionNum.setText(likeNum);
            }
        } else {
            if (commentAdapter.getData().get(clickIndex).getIs_like() == 0) {
                int clickNum = commentAdapter.getData().get(clickIndex).getLike_num() + 1;
                // The loop changes only the row at clickIndex; other rows keep their values.
                for (int j = 0; j < commentAdapter.getData().size(); j++) {
                    if (j == clickIndex) {
                        commentAdapter.getData().get(j).setIs_like(1);
                        commentAdapter.getData().get(j).setLike_num(clickNum);
                    }
                }
            } else {
                int clickNum = commentAdapter.getData().get(clickIndex).getLike_num() - 1;
                for (int j = 0; j < commentAdapter.getData().size(); j++) {
                    if (clickIndex == j) {
                        commentAdapter.getData().get(j).setIs_like(0);
                        commentAdapter.getData().get(j).setLike_num(clickNum);
                    }
                }
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    // The callback carries no state, so the icon simply flips from the current isCollect value.
    @Override
    public void onCollectSuccess() {
        if (isCollect == 0) {
            isCollect = 1;
            ivCollect.setImageResource(R.mipmap.icon_collect_yes);
        } else {
            isCollect = 0;
            ivCollect.setImageResource(R.mipmap.icon_collect_no);
        }
    }

    @Override
    public void getGiftSuccess(List<GiftBean> giftList) {
        if (giftLists == null) {
            giftLists = new ArrayList<>();
        }
        giftLists = giftList;
    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.show(context, "打赏成功");
        // Plays the bundled asset bingo.mp3 using its descriptor's offset and length. An
        // IOException is only logged, and the toast has already been shown.
        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd("bingo.mp3");
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardFail() {
        ToastUtils.show(context, "打赏失败");
        // The failure popup is created once and reused, shown centred over the page root.
        if (rewardFailPop == null) {
            rewardFailPop = new RewardFailPop(context);
        }
        rewardFailPop.showAtLocation(llytParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onReplySuccess() {
        ToastUtils.show(context, "回复成功");
        // replyPop exists here because replies are sent only from it. Reloading through getData
        // brings in the new comment and fresh counts.
        replyPop.dismiss();
        presenter.getData();
    }

    @Override
    public void onReplyFail() {
        ToastUtils.show(context, "回复失败");
        replyPop.dismiss();
    }

    @Override
    public void getTeachListSuccess(TeacherListBean teacherListBean) {
        // Teacher results are dropped if the popup is not showing, for example after the user has
        // closed it.
        if (invitationAnswerPop != null && invitationAnswerPop.isShowing()) {
            invitationAnswerPop.setTeacherData(teacherListBean.getList(), teacherListBean.getPage(), teacherListBean.getPageSize());
        }
    }

    @Override
    public void getTeachListFail() {
        if (invitationAnswerPop != null && invitationAnswerPop.isShowing()) {
            // A failure is passed to the popup as a null list for page 1 with the popup's own page
            // size.
            invitationAnswerPop.setTeacherData(null, 1, invitationAnswerPop.getPageSize());
        }

    }

    @Override
    public void getFriendSuccess(FriendListBean friendListBean) {
        if (invitationAnswerPop != null && invitationAnswerPop.isShowing()) {
            invitationAnswerPop.setFriendData(friendListBean.getList(), friendListBean.getPage(), friendListBean.getPageSize());
        }
    }

    @Override
    public void questionInvitationSuccess() {
        // Joins the names chosen in selectResult with commas, so ["A","B"] shows "已成功邀请A,B". An
        // empty selection shows nothing.
        if (selectName != null && selectName.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < selectName.size(); j++) {
                if (j == (selectName.size() - 1)) {
                    stringBuilder.append(selectName.get(j));
                } else {
                    stringBuilder.append(selectName.get(j)).append(",");
                }
            }
            ToastUtils.show(context, "已成功邀请" + stringBuilder.toString());
        }
    }

    @Override
    public void getMyFriendListsSuccess(List<UserFriend> myFriends) {
        // The share popup is built once the friend list arrives, so it can list those friends.
        // answerId must parse as an int, otherwise parseInt throws NumberFormatException.
        SharePop sharePop = new SharePop(context, userId, Integer.parseInt(answerId), 3, 2, shareBeans());
        sharePop.setShareListener(shareListener);
        sharePop.setFriendBeans(myFriends);
        sharePop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void shareFriendSuccess() {
        ToastUtils.show(context, "分享成功");
    }


    @OnClick({R.id.img_back, R.id.iv_collect, R.id.iv_reply, R.id.iv_right, R.id.tv_praise, R.id.tv_to_answer, R.id.tv_invitation, R.id.riv_head, R.id.llyt_all_comment, R.id.riv_head_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Going back reports result code 1005 to the screen that opened this one.
                setResult(1005);
                finish();
                break;
            case R.id.iv_collect:
                presenter.onCollect(answerId, "5");
                break;
            case R.id.iv_reply:
                // With isQuesReply set, sendReply posts to the answer itself. The popup is shared
                // with comment replies and only its target name changes.
                isQuesReply = true;
                if (replyPop == null) {
                    replyPop = new ReplyPop(context);
                    replyPop.setOnReplyListener(this);
                }
                replyPop.setUserName(userName);
                replyPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_right:
                LogUtils.e("点击事件", "  最右边分享");
                // The fast-click guard stops repeated friend-list requests, each of which would
                // open another share popup.
                if (!OnClickEventUtils.isFastClick()) {
                    presenter.getMyFriedLists("", 0);
                }
                break;
            case R.id.tv_praise:
                // The flag is set before the request so onPraiseSuccess updates the header rather
                // than a comment row.
                isQuesPraise = true;
                presenter.onPraise(questionId, "1", String.valueOf(userId));
                break;
            case R.id.tv_to_answer:
                Bundle bundle = new Bundle();
                bundle.putString("questionId", questionId);
                App.launch(context, AnswerActivity.class, bundle);
                break;
            case R.id.tv_invitation:
                // The popup is created lazily, and the first teacher page is requested only at
                // creation. Each time the popup opens, the same selection lists are cleared and
                // handed to it.
                if (invitationAnswerPop == null) {
                    invitationAnswerPop = new InviteAnswerPop(context);
                    invitationAnswerPop.setListener(this);
                    invitationGetTeacher("", 1, invitationAnswerPop.getPageSize());
                }
                if (!invitationAnswerPop.isShowing()) {
                    if (selectId != null) {
                        selectId.clear();
                    }
                    if (selectName != null) {
                        selectName.clear();
                    }
                    invitationAnswerPop.setSelectId(selectId);
                    invitationAnswerPop.setSelectName(selectName);
                    invitationAnswerPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.riv_head_bottom:
            case R.id.riv_head:
                // Both avatars follow the bottom user, sendUserId. The request is sent only when
                // that user is not the current user.
                isQuesFollow = true;
                if (sendIsMe == 0) {
                    isInvitation = false;
                    presenter.onFollow(String.valueOf(sendUserId));
                }
                break;
            case R.id.llyt_all_comment:
                Bundle bundle1 = new Bundle();
                bundle1.putString("answerId", answerId);
                bundle1.putString("userName", userName);
                // Opened with request code 1006. onActivityResult reloads based on the result code
                // the child sets.
                App.openActivityForResult(context, AllCommentActivity.class, bundle1, 1006);
                break;
        }
    }

    // The position of the last tapped comment, shared by praise, reply and report. Each tap
    // overwrites it, so a callback acts on the most recent tap.
    private int clickIndex;
    // The author and old is_follow of the comment whose follow request was last sent, taken at tap time.
    private int followUserId;
    private int followState;

    // The author, old state and the flags must be set before the request, because onFollowSuccess
    // reads them to know which author was followed.
    @Override
    public void onCommentFollow(int position) {
        clickIndex = position;
        followUserId = commentAdapter.getData().get(position).getUser_id();
        followState = commentAdapter.getData().get(position).getIs_follow();
        isQuesFollow = false;
        isInvitation = false;
        presenter.onFollow(String.valueOf(commentAdapter.getData().get(position).getUser_id()));
    }

    // Sends the comment's aid and its author's id. clickIndex tells onPraiseSuccess which row to
    // change.
    @Override
    public void onCommentPraise(int position) {
        isQuesPraise = false;
        clickIndex = position;
        presenter.onPraise(String.valueOf(commentAdapter.getData().get(position).getAid()), "2", String.valueOf(commentAdapter.getData().get(position).getUser_id()));
    }

    // Opens the comment's replies with this answer, the comment's aid and the reply nickname.
    @Override
    public void onCommentCheckAll(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("answerId", answerId);
        bundle.putString("commentId", String.valueOf(commentAdapter.getData().get(position).getAid()));
        bundle.putString("userName", userName);
        App.openActivityForResult(context, AllReplyActivity.class, bundle, 1006);
    }

    // Sets the reply target to the tapped comment. sendReply later uses clickIndex to pick that
    // comment's aid.
    @Override
    public void onCommentReply(int position) {
        clickIndex = position;
        isQuesReply = false;
        if (replyPop == null) {
            replyPop = new ReplyPop(context);
            replyPop.setOnReplyListener(this);
        }
        replyPop.setUserName(commentAdapter.getData().get(position).getUser_nickname());
        replyPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
    }

    // The report popup drops down below the tapped icon. onToReport reads clickIndex when the user
    // goes on to report.
    @Override
    public void onCommentReport(int position, ImageView imageView) {
        clickIndex = position;
        if (reportPop == null) {
            reportPop = new ReportPop(context);
            reportPop.setOnReportListener(this);
        }
        reportPop.showAsDropDown(imageView);

    }


    // The request carries either no comment id (a reply to the answer) or the aid of the comment
    // at clickIndex (a reply to that comment). For example, tapping reply on row 2 posts with row
    // 2's aid.
    @Override
    public void sendReply(String reply) {
        if (isQuesReply) {
            presenter.onReply(answerId, "", "1", reply);
        } else {
            presenter.onReply(answerId, String.valueOf(commentAdapter.getData().get(clickIndex).getAid()), "2", reply);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that returns 1006 or 1007 triggers a fresh detail load, whatever the request
        // code was.
        if (resultCode == 1006 || resultCode == 1007) {
            presenter.getAnswerDetail(answerId);
        }
    }


    @Override
    public void onToReport() {
        Bundle bundle = new Bundle();
        // Reports the comment at clickIndex, sending its aid as the source and its author as the
        // reported user.
        bundle.putInt("sourceId", commentAdapter.getData().get(clickIndex).getAid());
        bundle.putString("reportUserId", String.valueOf(commentAdapter.getData().get(clickIndex).getUser_id()));
        bundle.putInt("type", 4);
        App.openActivityForResult(context, ReportActivity.class, bundle, 1006);
    }

    // Joins the chosen ids into one comma string, so ["7","9"] becomes "7,9". An empty or null
    // selection sends no request. The lists are stored so questionInvitationSuccess can name the
    // invitees.
    @Override
    public void selectResult(List<String> selectIds, List<String> selectNames) {
        selectId = selectIds;
        selectName = selectNames;
        if (selectId != null && selectId.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < selectId.size(); j++) {
                if (j == (selectId.size() - 1)) {
                    stringBuilder.append(selectId.get(j));
                } else {
                    stringBuilder.append(selectId.get(j)).append(",");
                }
            }
            presenter.questionInvitation(questionId, stringBuilder.toString());
        }
    }

    @Override
    public void invitationGetTeacher(String searchKey, int page, int pageSize) {
        // Only the search key and page go to the presenter; the page size is not forwarded.
        presenter.getTeachList("", searchKey, String.valueOf(page));
    }

    @Override
    public void invitationGetFriend(String searchKey, int page, int pageSize) {
        presenter.getFriendList("", searchKey, String.valueOf(page));
    }

    @Override
    public void invitationHeaderClick(Integer id) {
        // The flag makes onFollowSuccess only show a toast, so the avatars and comments on this
        // screen are left alone.
        isInvitation = true;
        presenter.onFollow(String.valueOf(id));
    }

    /**
     * The share pop's platforms, as the app's other detail screens offer them.
     */
    private List<ShareBean> shareBeans() {
        return new ArrayList<>(Arrays.asList(
                ShareBean.ShareType.SHARE_WECHAT.shareBean,
                ShareBean.ShareType.SHARE_WECHAT_CIRCLE.shareBean,
                ShareBean.ShareType.SHARE_QQ.shareBean,
                ShareBean.ShareType.SHARE_QQ_ZONE.shareBean,
                ShareBean.ShareType.SHARE_SINA_WEIBO.shareBean,
                ShareBean.ShareType.SHARE_LINK.shareBean));
    }

    // Passes the popup's three values straight through, in the same order, to the activity method
    // of the same name.
    private final SharePop.ShareListener shareListener = new SharePop.SimpleShareListener() {
        @Override
        public void shareFriends(Integer resourceId, Integer userId, Integer resourceType) {
            AnswerDetailsActivity.this.shareFriends(resourceId, userId, resourceType);
        }
    };

    public void shareFriends(Integer friendId, Integer shareType, Integer shareId) {
        // Sends the three ids to the presenter as strings; shareFriendSuccess reports the result.
        presenter.shareFriend(String.valueOf(friendId), String.valueOf(shareType), String.valueOf(shareId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_details;
    }
}
