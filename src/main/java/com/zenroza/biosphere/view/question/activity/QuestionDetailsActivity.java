/*
 * Shows one question with its author, counters, images and a paged list of answers, and lets the
 * user follow, like, share, invite answerers and switch the answer order. The question id comes
 * from the launching intent. A presenter fetches the data and reports back through the contract's
 * view methods: getQuesDetailSuccess stores the question, and a later page-1 answer list uses it
 * to fill the header. Answer paging is tracked by page (last requested) and loadedPage (last
 * delivered). The sort order is kept in type and is also pushed into the presenter. Follow, like
 * and collect results are not reloaded; each success toggles local 0/1 state, and the isInvitation
 * and isMeFollow flags, set just before a follow request, decide which view that result updates.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.AnswerListAdapter;
import com.zenroza.biosphere.adapter.QuestionImageAdapter;
import com.zenroza.biosphere.bean.AnswerListBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.QuestionDetailBean;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.common.ImageZoomActivity;
import com.zenroza.biosphere.contract.QuestionDetailContract;
import com.zenroza.biosphere.pop.InviteAnswerPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.presenter.QuestionDetailPresenter;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.biosphere.widget.divider.decorations.GridLayoutDivider;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ToastUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the contract view, as the answer adapter's follow callback and as the invite pop's
 * selection listener, so all three feed the same follow and invitation state held below.
 */
@SuppressLint("NonConstantResourceId")
public class QuestionDetailsActivity extends StatusActivity<QuestionDetailPresenter> implements QuestionDetailContract.View, AnswerListAdapter.OnAnswerListClickListener, InviteAnswerPop.SelectTeacherOrFriendListener {

    @BindView(R.id.crv_detail)
    CustomRecyclerView crvDetail;
    @BindView(R.id.iv_collection_choose)
    ImageView ivCollectionChoose;
    @BindView(R.id.tv_invitation_answer)
    TextView tvInvitationAnswer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ask_num)
    TextView tvAskNum;
    @BindView(R.id.tv_ask_comment_num)
    TextView tvAskCommentNum;
    @BindView(R.id.tv_ask_collection_num)
    TextView tvAskCollectionNum;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.civ_collection_image)
    CircleImageView civCollectionImage;
    @BindView(R.id.tv_collect_name)
    TextView tvCollectName;
    @BindView(R.id.tv_question_person)
    TextView tvQuestionPerson;
    @BindView(R.id.tv_question_time)
    TextView tvQuestionTime;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_to_answer)
    TextView tvToAnswer;
    @BindView(R.id.rlv_answer)
    CustomRecyclerView rlvAnswer;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.check_expand)
    CheckBox cbExpand;

    @BindView(R.id.sfl_list)
    SmartRefreshLayout sflList;
    @BindView(R.id.loading_layout)
    LoadingLayout llLoading;
    @BindView(R.id.llyt_parent)
    LinearLayout llytParent;
    @BindView(R.id.llyt_line)
    LinearLayout llytLine;

    /**
     * Image URLs of the question, replaced on each page-1 load and handed to the zoom screen;
     * share casts this list to ArrayList for the intent extra.
     */
    private List<String> images;

    /**
     * Page most recently requested; refresh, both sort buttons and the publish event reset it to
     * 1.
     */
    private int page = 1;
    /**
     * Page of the last answer response that arrived; load-more derives the next request from it,
     * so a failed request is asked for again. E.g. after pages 1 and 2 arrive, loadedPage is 2 and
     * load-more asks for 3; if 3 never arrives, the next load-more asks for 3 again.
     */
    private int loadedPage = 1;
    //是否为自己  是  不显示关注  否  显示关注
    private int isMe = 0;
    //关注状态
    private int isFollow = 0;
    //点赞状态
    private int isPraise = 0;
    //点赞数量
    private int praiseNum = 0;

    /**
     * True when the pending follow targets the question's author from the header, false when it
     * targets an answer's author; onFollowSuccess reads it only when isInvitation is false.
     */
    private boolean isMeFollow = true;

    private QuestionDetailBean questionDetailBean;
    private AnswerListAdapter answerListAdapter;
    private SharePop sharePop;
    private InviteAnswerPop invitationAnswerPop;

    /**
     * Author of the question, taken from the detail bean; sent with follow and like requests and
     * given to the share pop.
     */
    private int userId;

    //回答点击的位置
    private int answerClickIndex;

    /**
     * When true, the next follow success came from the invite pop and only shows a toast.
     */
    private boolean isInvitation = false;

    /**
     * Answer sort key sent to the presenter: empty for the default order, "1" for newest.
     */
    private String type = "";
    /**
     * Question id from the "id" extra; it must parse as an int, because getMyFriendListsSuccess
     * converts it for the share pop.
     */
    private String id = "";

    /**
     * Desired expanded state of the remark; getAnswerListsSuccess sets it to true before applying
     * it, and the checkbox listener keeps it in step with the user's toggles.
     */
    private boolean checkState = false;

    /**
     * Line count used when the remark is expanded; it is 500 until the post-layout measurement
     * replaces it.
     */
    private int maxLine = 500;

    /**
     * Collect state as 0 or 1, seeded on page-1 loads and flipped by onCollectSuccess.
     */
    private int isCollect = 0;

    /**
     * Ids and names picked in the invite pop; they are cleared before each showing and joined with
     * commas for the request and the success toast.
     */
    private List<String> selectId, selectName;

    /**
     * Subscription to the app-wide string bus, kept so onDestroy can end it.
     */
    private Disposable busDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ivRight.setImageResource(R.mipmap.ic_share_circle);
        // getExtras() must not be null, because the screen cannot load without the "id" extra.
        id = getIntent().getExtras().getString("id");
        LogUtils.e("问题id", "  id  " + id);
        // The presenter is given the default sort and the question id before getData, which uses
        // them for its requests.
        presenter.setType("");
        presenter.setId(id);
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        // Returns the loading layout that the base StatusActivity asks for through this method.
        return llLoading;
    }

    @Override
    public void initView() {
        initTitle("问题详情");
        images = new ArrayList<>();
        List<AnswerListBean.DataBean> dataBean = new ArrayList<>();
        selectId = new ArrayList<>();
        selectName = new ArrayList<>();
        answerListAdapter = new AnswerListAdapter(dataBean);
        // Focus and nested scrolling are turned off on both lists so they do not take scrolling or
        // focus from the surrounding layout; paging comes from the refresh layout's listeners
        // instead.
        rlvAnswer.setHasFixedSize(true);
        rlvAnswer.setFocusable(false);
        rlvAnswer.setNestedScrollingEnabled(false);
        rlvAnswer.setLayoutManager(new LinearLayoutManager(context));
        rlvAnswer.setAdapter(answerListAdapter);
        answerListAdapter.setOnAnswerListClickListener(this);
        crvDetail.setHasFixedSize(true);
        crvDetail.setFocusable(false);
        crvDetail.setNestedScrollingEnabled(false);
        // Question images are shown in a grid of three columns.
        crvDetail.setLayoutManager(new GridLayoutManager(context, 3));

        // Pull-to-refresh reloads everything from page 1 through getData, not just the answers.
        sflList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getData();
        });
        sflList.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the page of 20 answers after the last one loaded, in the current
            // sort type.
            page = loadedPage + 1;
            presenter.getAnswerLists(id, type, String.valueOf(page), "20");
        });
        // Opens the tapped answer with its id, author and follow state, using request code 1005;
        // onActivityResult refreshes when that screen returns result code 1005.
        answerListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("answerId", String.valueOf(answerListAdapter.getData().get(position).getAid()));
            bundle.putString("userName", answerListAdapter.getData().get(position).getUser_nickname());
            bundle.putString("userHeader", answerListAdapter.getData().get(position).getHead_img());
            bundle.putInt("userId", answerListAdapter.getData().get(position).getUser_id());
            bundle.putInt("isMe", answerListAdapter.getData().get(position).getIs_me());
            bundle.putInt("isFollow", answerListAdapter.getData().get(position).getIs_follow());
            App.openActivityForResult(context, AnswerDetailsActivity.class, bundle, 1005);
        });

        // Any screen that posts "publish_answer_success" on the bus makes this one reload from
        // page 1, so a newly published answer appears.
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                busDisposable = d;
            }

            @Override
            public void onNext(@NonNull String event) {
                if ("publish_answer_success".equals(event)) {
                    page = 1;
                    presenter.getData();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Opens the zoom screen at the tapped index with all the images and animates the tapped view
     * as the shared element named "share"; scene transitions need API 21, which the caller checks.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void share(CornerImageView imageView, int position) {
        /* 跳转图片缩放activity */
        Intent intent = new Intent(this, ImageZoomActivity.class);
        intent.putStringArrayListExtra("IMG_KEY", (ArrayList<String>) images);
        intent.putExtra("IMG_POSITION", position);

        /* 获取到共享元素 */
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, imageView, "share");
        startActivity(intent, options.toBundle());
    }


    @Override
    protected QuestionDetailPresenter initPresenter() {
        return new QuestionDetailPresenter(context);
    }

    @OnClick({R.id.cl_header, R.id.tv_new, R.id.tv_default, R.id.tv_to_answer, R.id.iv_praise, R.id.tv_invitation_answer, R.id.iv_right, R.id.iv_collect})
    public void onViewClicked(View view) {
        LogUtils.e("点击事件", "  点击");
        switch (view.getId()) {
            // The first tap only fetches the user's friends; getMyFriendListsSuccess then builds
            // and shows the pop, and later taps show the same pop again.
            case R.id.iv_right:
                LogUtils.e("点击事件", "  最右边分享");
                //分享
                if (sharePop == null) {
                    presenter.getMyFriedLists("", 0);
                } else {
                    sharePop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                }
                break;
            // Both sort buttons reset to page 1 and store the type in the presenter so later
            // getData calls keep the order. They swap which button is highlighted and fetch the
            // first 20 answers.
            case R.id.tv_new:
                //最新
                type = "1";
                page =1;
                presenter.setType(type);
                tvNew.setBackgroundResource(R.drawable.shape_83b928_25radius);
                tvNew.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDefault.setBackgroundResource(R.color.transparent);
                tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                presenter.getAnswerLists(id, type, String.valueOf(page), "20");
                break;
            case R.id.tv_default:
                //默认
                type = "";
                presenter.setType(type);
                tvDefault.setBackgroundResource(R.drawable.shape_83b928_25radius);
                tvDefault.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNew.setBackgroundResource(R.color.transparent);
                tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                page = 1;
                presenter.getAnswerLists(id, type, String.valueOf(page), "20");
                break;
            case R.id.tv_to_answer:
                //去回答
                Bundle bundle = new Bundle();
                bundle.putString("questionId", id);
                App.launch(context, AnswerActivity.class, bundle);
                break;
            // Only someone else's question can be followed from the header (isMe 0); with
            // isMeFollow true and isInvitation false, onFollowSuccess flips the header icon.
            case R.id.cl_header:
                //头像处关注  关注 取消关注
                isMeFollow = true;
                if (isMe == 0) {
                    isInvitation = false;
                    presenter.onFollow(String.valueOf(userId));
                }
                break;
            // The pop is built once, and its first teacher page is requested with the pop's own
            // page size; each time it opens, the previous selection is cleared and the lists are
            // handed to the pop.
            case R.id.tv_invitation_answer:
                //邀请回答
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
            // Liking toggles; onPraiseSuccess flips the local state and count instead of
            // reloading.
            case R.id.iv_praise:
                //题目点赞
                presenter.onPraise(id, "1", String.valueOf(userId));
                break;
            default:
                break;
        }
    }

    @Override
    public void getQuesDetailSuccess(QuestionDetailBean bean) {
        // Only stores the question; the header is filled from it when page 1 of the answers
        // arrives, so this must come before that response.
        this.questionDetailBean = bean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getAnswerListsSuccess(AnswerListBean bean) {
        // The delivered page is recorded first so that load-more can compute the next one;
        // checkState is forced to true, so each page-1 load shows the remark expanded.
        loadedPage = page;
        checkState = true;
        ivCollect.setVisibility(View.GONE);
        // Only a page-1 response rebuilds the header, and it takes all values from
        // questionDetailBean.
        if (page == 1) {

            sflList.finishRefresh();
            sflList.finishLoadMore();
            String divideDot = questionDetailBean.getCate_name();
            SpanUtils.setSpanText(divideDot, questionDetailBean.getTitle());
            tvTitle.setText(SpanUtils.setSpanText(divideDot, questionDetailBean.getTitle()));

            if (TextUtils.isEmpty(questionDetailBean.getRemark())) {
                tvContent.setVisibility(View.GONE);
                cbExpand.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(questionDetailBean.getRemark());
                // The line count is known only after layout, so it is read in a posted runnable;
                // the "more" toggle appears only for remarks longer than five lines.
                tvContent.post(() -> {
                    // 该方法在TextView加载完成后调用
                    maxLine = tvContent.getLineCount();
                    if (maxLine > 5) {
                        cbExpand.setVisibility(View.VISIBLE);
                    } else {
                        cbExpand.setVisibility(View.GONE);
                    }
                });

                // The listener is attached before setChecked below so that the forced state also
                // sets the max lines.
                cbExpand.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    checkState = isChecked;
                    if (isChecked) {
                        cbExpand.setText("收起");
                        tvContent.setMaxLines(maxLine);
                        tvContent.postInvalidate();
                    } else {
                        tvContent.setMaxLines(5);
                        tvContent.postInvalidate();
                        cbExpand.setText("全文");
                    }
                });
            }

            // CompoundButton calls the listener only when the checked state changes, so the first
            // load expands the remark and later reloads leave it as it is.
            cbExpand.setChecked(checkState);

            images = questionDetailBean.getImages_arr();
            LogUtils.e("问题详情", "   tupian  " + (images == null ? 0 : images.size()));
            // The grid is shown only for a non-empty image list; a null or empty list hides it.
            if (images != null && images.size() > 0) {
                crvDetail.setVisibility(View.VISIBLE);
                GridLayoutDivider itemDecoration = new GridLayoutDivider.Builder()
                        .setSideDividerThickness(1)
                        .setDividerThickness(1)
                        .build();
                crvDetail.addItemDecoration(itemDecoration);
                QuestionImageAdapter questionImageAdapter = new QuestionImageAdapter(images);
                // Tapping an image zooms it only on API 21 or later; on older devices the tap does
                // nothing.
                questionImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                    CornerImageView imageView = view.findViewById(R.id.civ_detail);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        share(imageView, position);
                    }
                });
                crvDetail.setAdapter(questionImageAdapter);
            } else {
                crvDetail.setVisibility(View.GONE);
            }
            // Author id, ownership and follow state are cached here because the header click and
            // onFollowSuccess use them later.
            String headerImage = questionDetailBean.getHead_img();
            userId = questionDetailBean.getUser_id();
            isMe = questionDetailBean.getIs_me();
            isFollow = questionDetailBean.getIs_follow();
            GlideUtils.loadUserHeader(context, headerImage, civCollectionImage);
            // On someone else's question the follow icon shows, and its image reflects is_follow;
            // the asker instead gets the invite button.
            if (questionDetailBean.getIs_me() == 0) {//不是自己
                tvInvitationAnswer.setVisibility(View.GONE);
                ivCollectionChoose.setVisibility(View.VISIBLE);
                if (questionDetailBean.getIs_follow() == 0) {//未关注
                    ivCollectionChoose.setImageResource(R.mipmap.ic_add_flag);
                } else {
                    ivCollectionChoose.setImageResource(R.mipmap.icon_select_yes);
                }
            } else {
                tvInvitationAnswer.setVisibility(View.VISIBLE);
                ivCollectionChoose.setVisibility(View.GONE);
            }
            tvCollectName.setText(questionDetailBean.getUser_nickname());
            tvAskNum.setText(questionDetailBean.getReply_num() + "回答");
            tvAskCommentNum.setText(questionDetailBean.getComment_num() + "评论");
            tvAskCollectionNum.setText(questionDetailBean.getCollect_num() + "收藏");
            tvCommentNum.setText("（" + questionDetailBean.getReply_num() + "）");
            tvQuestionPerson.setText(questionDetailBean.getLike_num() + "同问");
            tvQuestionTime.setText(questionDetailBean.getCreate_time());

            // The like state and count are seeded from the bean so onPraiseSuccess can toggle them
            // without a reload.
            isPraise = questionDetailBean.getIs_like();
            praiseNum = questionDetailBean.getLike_num();
            if (questionDetailBean.getIs_like() == 0) {//未点赞
                ivPraise.setImageResource(R.mipmap.icon_praise_no);
            } else {
                ivPraise.setImageResource(R.mipmap.icon_praise_yes);
            }

            isCollect = questionDetailBean.getIs_like();
            if (isCollect == 0) {//未收藏
                ivCollect.setImageResource(R.mipmap.icon_collect_no);
            } else {
                ivCollect.setImageResource(R.mipmap.icon_collect_yes);
            }
        }
        // The no-more-data flag comes from the server's page numbers: with last_page 3,
        // current_page 2 leaves loading on, and current_page 3 turns it off.
        int lastPage = bean.getLast_page();
        if (page == 1) {
            // Page 1 replaces the whole list; later pages are appended to the adapter's list in
            // place, and notifyDataSetChanged below redraws them.
            answerListAdapter.setNewInstance(bean.getData());
        } else {
            if (bean.getData() != null) {
                answerListAdapter.getData().addAll(bean.getData());
                sflList.finishLoadMore();
            } else {
                sflList.finishRefresh();
                sflList.finishLoadMore();
                sflList.setNoMoreData(true);
            }
        }
        sflList.setNoMoreData(lastPage > bean.getCurrent_page() ? false : true);
        answerListAdapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFollowSuccess() {
        // The three follow sources are told apart by the flags set just before the request: invite
        // pop, question header, or an answer row.
        if (isInvitation) {
            if (invitationAnswerPop != null) {
                if (invitationAnswerPop.isShowing()) {
                    ToastUtils.show(context, "关注成功");
                }
            }
        } else {
            if (isMeFollow) {
                if (isFollow == 0) {
                    isFollow = 1;
                    ivCollectionChoose.setImageResource(R.mipmap.icon_select_yes);
                } else {
                    isFollow = 0;
                    ivCollectionChoose.setImageResource(R.mipmap.ic_add_flag);
                }
            } else {
                //关注做处理点击的position的状态
                if (answerListAdapter.getData().get(answerClickIndex).getIs_follow() == 0) {
                    int answerUserId = answerListAdapter.getData().get(answerClickIndex).getUser_id();
                    for (int i = 0; i < answerListAdapter.getData().size(); i++) {
                        if (answerUserId == answerListAdapter.getData().get(i).getUser_id()) {
                            answerListAdapter.getData().get(i).setIs_follow(1);
                        }
                    }
                } else {
                    int answerUserId = answerListAdapter.getData().get(answerClickIndex).getUser_id();
                    for (int i = 0; i < answerListAdapter.getData().size(); i++) {
                        if (answerUserId == answerListAdapter.getData().get(i).getUser_id()) {
                            answerListAdapter.getData().get(i).setIs_follow(0);
                        }
                    }
                }
                answerListAdapter.notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPraiseSuccess() {
        //点赞
        if (isPraise == 0) {
            isPraise = 1;
            praiseNum = praiseNum + 1;
            ivPraise.setImageResource(R.mipmap.icon_praise_yes);
            tvQuestionPerson.setText(praiseNum + "同问");
        } else {
            isPraise = 0;
            praiseNum = praiseNum - 1;
            tvQuestionPerson.setText(praiseNum + "同问");
            ivPraise.setImageResource(R.mipmap.icon_praise_no);
        }
    }

    @Override
    public void getTeachListSuccess(TeacherListBean bean) {
        // Teacher and friend pages are delivered only while the pop is showing; a response after
        // it closes is dropped.
        if (invitationAnswerPop != null) {
            if (invitationAnswerPop.isShowing()) {
                invitationAnswerPop.setTeacherData(bean.getList(), bean.getPage(), bean.getPageSize());
            }
        }
    }

    @Override
    public void getTeachListFail() {
        if (invitationAnswerPop != null) {
            if (invitationAnswerPop.isShowing()) {
                // On failure the pop gets null data at page 1 with its own page size.
                invitationAnswerPop.setTeacherData(null, 1, invitationAnswerPop.getPageSize());
            }
        }
    }

    @Override
    public void getFriendSuccess(FriendListBean bean) {
        if (invitationAnswerPop != null) {
            if (invitationAnswerPop.isShowing()) {
                invitationAnswerPop.setFriendData(bean.getList(), bean.getPage(), bean.getPageSize());
            }
        }
    }

    @Override
    public void questionInvitationSuccess() {
        //邀请成功
        if (selectName != null) {
            // Names are joined with commas and no trailing comma, e.g. ["Ann", "Bo"] gives
            // "Ann,Bo".
            if (selectName.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectName.size(); i++) {
                    if (i == selectName.size() - 1) {
                        stringBuilder.append(selectName.get(i));
                    } else {
                        stringBuilder.append(selectName.get(i));
                        stringBuilder.append(",");
                    }
                }
                ToastUtils.show(context, "已成功邀请" + stringBuilder.toString());
            }
        }
    }

    @Override
    public void getMyFriendListsSuccess(List<UserFriend> bean) {
        // The pop is built once, after the friend list arrives, with the question author and the
        // question id parsed as an int.
        sharePop = new SharePop(context, userId, Integer.parseInt(id), 2, 2, shareBeans());
        sharePop.setShareListener(shareListener);
        sharePop.setFriendBeans(bean);
        sharePop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void shareFriendSuccess() {
        ToastUtils.show(context, "分享成功");
    }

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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is checked; autoRefresh fires the refresh
        // listener, which reloads from page 1.
        if (resultCode == 1005) {
            sflList.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // The bus subscription is ended before super.onDestroy so events stop reaching a destroyed
        // screen.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_details;
    }

    @Override
    public void onAnswerFollow(int position) {
        ToastUtils.show(context, "关注成功");
        answerClickIndex = position;
        isMeFollow = false;
        isInvitation = false;
        presenter.onFollow(String.valueOf(answerListAdapter.getData().get(position).getUser_id()));
    }

    @Override
    public void selectResult(List<String> id, List<String> name) {
        // Keeps the pop's lists for the success toast and sends the ids as one comma-joined
        // string, e.g. ["3", "8"] becomes "3,8"; an empty or null selection sends nothing.
        selectId = id;
        selectName = name;
        if (selectId != null) {
            if (selectId.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectId.size(); i++) {
                    if (i == selectId.size() - 1) {
                        stringBuilder.append(selectId.get(i));
                    } else {
                        stringBuilder.append(selectId.get(i));
                        stringBuilder.append(",");
                    }
                }
                presenter.questionInvitation(this.id, stringBuilder.toString());
            }
        }
    }

    @Override
    public void invitationGetTeacher(String searchKey, int page, int pageSize) {
        presenter.getTeachList("", searchKey, String.valueOf(page));
    }

    @Override
    public void invitationGetFriend(String searchKey, int page, int pageSize) {
        presenter.getFriendList("", searchKey, String.valueOf(page));
    }

    /**
     * A follow started from the invite pop only shows a toast on success, and only while the pop
     * is still open.
     */
    @Override
    public void invitationHeaderClick(Integer userId) {
        // Marks the next follow success as belonging to the invitation pop.
        isInvitation = true;
        presenter.onFollow(String.valueOf(userId));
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

    /**
     * Forwards the pop's friend-share callback to shareFriends on this activity.
     */
    private final SharePop.ShareListener shareListener = new SharePop.SimpleShareListener() {
        @Override
        public void shareFriends(Integer resourceId, Integer userId, Integer resourceType) {
            QuestionDetailsActivity.this.shareFriends(resourceId, userId, resourceType);
        }
    };

    /**
     * Sends the resource id, friend id and resource type to the presenter as strings;
     * shareFriendSuccess shows the toast.
     */
    public void shareFriends(Integer questionId, Integer friendId, Integer desc) {
        presenter.shareFriend(String.valueOf(questionId), String.valueOf(friendId), String.valueOf(desc));
    }
}
