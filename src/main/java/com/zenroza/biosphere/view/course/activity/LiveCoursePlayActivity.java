/*
 * Runs a student's view of a live course: it joins a TRTC room as audience to show the teacher's
 * video, joins an IM group for chat and control messages, and shows a whiteboard that cannot be
 * drawn on. onCreate reads the room number and course details from the intent, then calls
 * enterRoom, setBoard, initV2TIMManager and v2TIMLogin in that order, and the IM group is joined
 * only after login succeeds. Text messages that match the '#' constants act as commands: a
 * microphone invitation opens MikePop, whose answer switches the TRTC role and replies to the
 * teacher, and answer start/stop shows or hides the quiz popups, whose answers go to the
 * presenter. authId, the user id last reported by onUserVideoAvailable, is shared by every
 * one-to-one send and by the end-of-live check. onDestroy quits the group, removes the message
 * listener and leaves the room.
 */
package com.zenroza.biosphere.view.course.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.LiveReplyAdapter;
import com.zenroza.biosphere.bean.AnswerResultBean;
import com.zenroza.biosphere.bean.DownLoadFileBean;
import com.zenroza.biosphere.bean.IntoLiveCourseBean;
import com.zenroza.biosphere.bean.LiveReplyBean;
import com.zenroza.biosphere.bean.live.LookLiveBean;
import com.zenroza.biosphere.contract.LiveCourseContract;
import com.zenroza.biosphere.pop.AnswerReallyPop;
import com.zenroza.biosphere.pop.AnswerWrongPop;
import com.zenroza.biosphere.pop.DataListPop;
import com.zenroza.biosphere.pop.LiveCourseAnswerPop;
import com.zenroza.biosphere.pop.MikePop;
import com.zenroza.biosphere.pop.ReplyPop;
import com.zenroza.biosphere.presenter.LiveCoursePresenter;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.StatusBarUtils;
import com.zenroza.commoncore.utils.StringUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks, the file popup's download callback, the live play
 * listener, the whiteboard callback and the reply popup's send callback; among the whiteboard
 * callbacks only onTEBInit acts, and the live play listener only logs events.
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class LiveCoursePlayActivity extends BasicsMVPActivity<LiveCoursePresenter> implements LiveCourseContract.View, DataListPop.DownLoadFileCallBack, ITXLivePlayListener, TEduBoardController.TEduBoardCallback, ReplyPop.onReplyListener {

    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    @BindView(R.id.rcv_reply)
    RecyclerView rcvReply;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_reply)
    ImageView ivReply;
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.iv_file_lists)
    ImageView ivFileLists;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.llyt_reply)
    LinearLayout llytReply;
    @BindView(R.id.llyt_course)
    LinearLayout llytCourse;
    @BindView(R.id.llyt_bootom)
    LinearLayout llytBootom;
    @BindView(R.id.llyt_parent)
    RelativeLayout llytParent;
    // Holds the chat list; received group messages and the local echo of sent ones are both
    // appended to its data and then scrolled to the end.
    private LiveReplyAdapter liveReplyAdapter;
    private ReplyPop replyPop;
    // 0 means the teacher is not followed and any other value means followed; it is first read
    // from the intent bean and then flipped by onFollowSuccess.
    private int isFollow = 0;
    private AnswerReallyPop reallyPop;
    private AnswerWrongPop wrongPop;
    // One number is used as the TRTC room id, as the IM group id (as a string), as the
    // whiteboard's class id and as the key for submitted answers, so all four must refer to the
    // same live session.
    private int groupId = 0;
    private TEduBoardController mBoard;
    private int liveId = 0;
    // True while the chat list is visible and false while the course title and brief are shown
    // instead; the comment button toggles it.
    private boolean isComment = true;

    // Created only when a file list request returns a non-empty list; while it is null, a tap on
    // the file button asks the presenter for the list instead of showing a popup.
    private DataListPop dataListPop;
    // 信令
    private String tUserId = "";
    private String userSign = "";
    private V2TIMManager v2TIMManager;
    private V2TIMSimpleMsgListener v2TIMSimpleMsgListener;
    MikePop mikePop;
    private TRTCCloud mTRTCCloud;
    // Empty until a remote user reports video; every one-to-one command is sent to this id, and a
    // remote user leaving with this id closes the screen.
    private String authId = "";
    // Each command constant is compared with the whole message text, so a message matches only if
    // it is exactly one of these strings.
    private final String MICRO_PHONE = "#microphone";
    private final String CLOSE_MICRO_PHONE = "#closemicrophone";
    private final String BEGIN_ANSWER = "#beginanswer";
    private final String STOP_ANSWER = "#stopanswer";
    private final String AGREE_MICRO_PHONE = "#aggressmicrophone";
    private final String REFUSE_MICRO_PHONE = "#refusemicrophone";
    private final String RAISE_HANDS = "#raiseHnds";
    private final String HANDS_DOWN = "#raiseHndsFalese";
    // Built on the first answer-start command and reused after that; its submit callback forwards
    // the chosen answer with the group id to the presenter.
    private LiveCourseAnswerPop answerPop;
    // Text last handed to sendReply; the group send's success callback reads this field, not the
    // message, to build the chat entry.
    private String replyContent = "";
    private String sectionId = "";
    private String teacherId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Sets the spacer view to the status bar height so the layout below starts under the
        // system bar.
        viewStatus.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        List<LiveReplyBean> list = new ArrayList<>();
        liveReplyAdapter = new LiveReplyAdapter(list);
        rcvReply.setLayoutManager(linearLayoutManager);
        rcvReply.setAdapter(liveReplyAdapter);
        reallyPop = new AnswerReallyPop(context);
        wrongPop = new AnswerWrongPop(context);
        // Integer.parseInt throws NumberFormatException if the extra is missing or not numeric, so
        // the launching screen must pass both ids as numeric strings.
        liveId = Integer.parseInt(getIntent().getExtras().getString("liveId"));
        groupId = Integer.parseInt(getIntent().getExtras().getString("groupId"));
        // Must run after ButterKnife.bind, because it writes into bound views; it reads the same
        // two id extras again along with the course bean and section id.
        initData();
        tUserId = UserUtil.getUserInfo(context).getUserinfo().getT_user_id();
        userSign = UserUtil.getUserInfo(context).getUserinfo().getUser_sig();
        mikePop = new MikePop(context);
        // The invitation popup's two buttons map to accepting (switching to a speaker and starting
        // the microphone) and refusing (sending the refuse command to the teacher).
        mikePop.setSureListener(new MikePop.SureListener() {
            @Override
            public void sure() {
                startAudio();
            }

            @Override
            public void refuse() {
                refuseVoice();
            }
        });
        // The media room is entered before the IM setup; the message listener is registered before
        // login so commands that arrive right after joining the group are not missed.
        enterRoom();
        setBoard();
        initV2TIMManager();
        v2TIMLogin();
    }

    private void initData() {
        IntoLiveCourseBean liveCourseBean = (IntoLiveCourseBean) getIntent().getExtras().getSerializable("liveCourseBean");
        liveId = Integer.parseInt(getIntent().getExtras().getString("liveId"));
        groupId = Integer.parseInt(getIntent().getExtras().getString("groupId"));
        sectionId = getIntent().getExtras().getString("sectionId");
        // Without a course bean the header keeps its layout defaults and only an error is logged.
        if (liveCourseBean != null) {
            this.isFollow = liveCourseBean.getIs_follow();
            // A value of 0 shows the follow icon; any other value shows the already-followed icon.
            if (this.isFollow == 0) {
                ivFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
            tvUserName.setText(liveCourseBean.getTeacher_user_info().getUser_nickname());
            GlideUtils.loadImage(context, liveCourseBean.getTeacher_user_info().getHead_img(), rivHeader);
            // The teacher id is kept as a string because the follow request takes it in that form.
            teacherId = liveCourseBean.getTeacher_user_info().getId() + "";
            // The title and brief are set only in this branch, so when the count string is empty
            // they keep whatever the layout gives them.
            if (StringUtils.isEmpty(liveCourseBean.getWatch_user_num() + "")) {
                tvNum.setText("0人听课");
            } else {
                String num = liveCourseBean.getWatch_user_num() + "人听课";
                tvNum.setText(num);
                tvTitle.setText(liveCourseBean.getTitle());
                tvContent.setText(liveCourseBean.getBrief());
            }
        } else {
            LogUtils.e("devinfo", "获取直播信息失败!");
        }
    }

    private void enterRoom() {
        // sharedInstance returns one TRTC instance for the app, so setting the listener here
        // replaces any listener set on it before.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        MyListener trtcCloudImplListener = new MyListener();
        mTRTCCloud.setListener(trtcCloudImplListener);

        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = 0; // SDKAppID 占位
        trtcParams.userId = UserUtil.getUserInfo(context).getUserinfo().getT_user_id() + "";
        // Reuses the IM group number as the room id, so the video room and the chat group share
        // one identifier.
        trtcParams.roomId = groupId;
        trtcParams.userSig = UserUtil.getUserInfo(context).getUserinfo().getUser_sig();
        // Entering as audience means no local audio or video is sent; startAudio later switches
        // the role to anchor before opening the microphone.
        trtcParams.role = TRTCCloudDef.TRTCRoleAudience;

        /*
         * 进房
         * scene 选择进房场景，视频通话建议使用 TRTC_APP_SCENE_VIDEOCALL 以取得更低延时和更好的通话质量
         * trtcParams - 进房必要参数，scene 以外的其他参数均在该结构体中。
         */
        mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    private void initV2TIMManager() {
        // V2TIMManager.getInstance returns the SDK's single manager, so the listener added here
        // stays on it until exitRoom removes it.
        v2TIMManager = V2TIMManager.getInstance();
        /*
         * 接受信令消息方法
         */
        v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                sender.getNickName();
                LogUtils.e("devim", "接收文本消息  " + text);
                // A switch on a String compares with equals, so only exact matches act; any other
                // one-to-one text is logged and ignored.
                switch (text) {
                    case MICRO_PHONE:
                        /*
                          老师发起连麦邀请
                         */
                        mikePop.show();
                        break;
                    case CLOSE_MICRO_PHONE:
                        /*
                          禁言，主要是因为老师让学生挂断了连麦
                         */
                        stopAudio();
                        break;
                    case BEGIN_ANSWER:
                        /*
                          老师开始答题
                         */
                        if (answerPop == null) {
                            answerPop = new LiveCourseAnswerPop(context);
                            answerPop.setSubmitAnswer(new LiveCourseAnswerPop.SubmitAnswer() {
                                @Override
                                public void submitAnswer(String answer) {
                                    presenter.answerQuestion(String.valueOf(groupId), answer);
                                }
                            });
                        }
                        // Unlike the group path, this shows the popup without first checking
                        // whether it is already showing.
                        answerPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                        break;
                    case STOP_ANSWER:
                        /*
                          老师停止了答题
                         */
                        if (answerPop != null && answerPop.isShowing()) {
                            answerPop.dismiss();
                        }
                        if (reallyPop != null && reallyPop.isShowing()) {
                            reallyPop.dismiss();
                        }
                        if (wrongPop != null && wrongPop.isShowing()) {
                            wrongPop.dismiss();
                        }
                        break;
                    // These four commands are recognised but cause no action when they arrive
                    // one-to-one.
                    case AGREE_MICRO_PHONE:
                        /*
                          老师同意了学生连麦请求
                         */
                        break;
                    case REFUSE_MICRO_PHONE:
                        /*
                          老师拒绝了学生连麦请求
                         */

                        break;
                    case RAISE_HANDS:
                        /*
                          学生举手请求
                         */

                        break;
                    case HANDS_DOWN:
                        /*
                          学生放下举手
                         */

                        break;
                }
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);


            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                LogUtils.e("devim", "消息内容  " + text + "     info" + sender.getNickName());
                // The group path handles only the quiz commands; every other group text is treated
                // as chat.
                if (BEGIN_ANSWER.equals(text)) {
                    /*
                      老师开始答题
                     */
                    if (answerPop == null) {
                        answerPop = new LiveCourseAnswerPop(context);
                        answerPop.setSubmitAnswer(new LiveCourseAnswerPop.SubmitAnswer() {
                            @Override
                            public void submitAnswer(String answer) {
                                presenter.answerQuestion(String.valueOf(groupId), answer);
                            }
                        });
                    }
                    // The isShowing check keeps a repeated start command from showing the popup a
                    // second time.
                    if (answerPop != null && !answerPop.isShowing()) {
                        answerPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                    }
                } else if (STOP_ANSWER.equals(text)) {
                    /*
                      老师停止了答题
                     */
                    if (answerPop != null && answerPop.isShowing()) {
                        answerPop.dismiss();
                    }
                    if (reallyPop != null && reallyPop.isShowing()) {
                        reallyPop.dismiss();
                    }
                    if (wrongPop != null && wrongPop.isShowing()) {
                        wrongPop.dismiss();
                    }
                } else {
                    // Adds the text under the sender's group nickname; after the add the list has
                    // at least one item, so size minus one is a valid scroll position.
                    liveReplyAdapter.getData().add(new LiveReplyBean(sender.getNickName(), text));
                    liveReplyAdapter.notifyDataSetChanged();
                    rcvReply.smoothScrollToPosition(liveReplyAdapter.getData().size() - 1);
                }
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }
        };
        // Registered on the shared manager; exitRoom removes this same instance, which is why it
        // is kept in a field.
        v2TIMManager.addSimpleMsgListener(v2TIMSimpleMsgListener);

      /*  本地必须保证加进了组（不论是聊天群组还是直播群组）
        本地拥有所在群组的 groupID
        若满足以上两点，可以相互收发群消息
        同步后台加群状态到本地的高级接口为 getJoinedGroupList
        本地加群状态发生变化，会收到 V2TIMGroupListener 的 onMemberEnter、onMemberLeave、onGroupCreated、onGroupDismissed*/
    }

    /**
     * 拒绝连麦请求
     */
    public void refuseVoice() {
        // Goes to authId like every one-to-one command, so it reaches whoever last reported video.
        sendC2TextMessage(REFUSE_MICRO_PHONE);
    }

    /**
     * 登录成功后加入直播群进行房间聊天发送消息
     */
    private void v2TIMLogin() {

        // Logs in with the id and signature from the stored user info; the group is joined only on
        // success, so if login fails no group messages arrive and group sends cannot go out.
        v2TIMManager.login(tUserId, userSign, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                LogUtils.e("devim", "登录失败 i = " + i + " s = " + s);
            }

            @Override
            public void onSuccess() {
                LogUtils.e("devim", "登录成功");
                joinGroup();
            }
        });
    }

    private void joinGroup() {
        // A join error is only logged; the screen stays open and keeps showing video.
        v2TIMManager.joinGroup(groupId + "", "加入群组", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e("devim", "加入群组失败" + desc + "   code " + code);
            }

            @Override
            public void onSuccess() {
                LogUtils.e("devim", "加入群组成功");
            }
        });
    }

    /**
     * 发送组消息
     */
    private void sendGroupTextMessage(String message) {
        LogUtils.e("devim", "groupid " + groupId);
        // Sends to the group as text; the message appears in the local chat list only after the
        // SDK reports success.
        v2TIMManager.sendGroupTextMessage(message, groupId + "", 100, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LogUtils.e("devim", "发送消息成功" + v2TIMMessage.getLocalCustomData() + "   msg " + v2TIMMessage.getSender());
                // Builds the entry from the message's nickname and the replyContent field as it is
                // when this callback runs.
                liveReplyAdapter.getData().add(new LiveReplyBean(v2TIMMessage.getNickName(), replyContent));
                liveReplyAdapter.notifyDataSetChanged();
                rcvReply.smoothScrollToPosition(liveReplyAdapter.getData().size() - 1);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("devim", "发送消息失败" + desc + "     code " + code);
                // Failures show the SDK's description in a toast and add nothing to the chat list.
                ToastUtils.show(LiveCoursePlayActivity.this, "发送消息失败:" + desc);
            }
        });
    }

    @Override
    public void onTEBInit() {
        // The board's render view can only be fetched and attached once the controller reports
        // that init finished.
        showBoard();
    }

    @Override
    protected LiveCoursePresenter initPresenter() {
        return new LiveCoursePresenter(context);
    }


    @OnClick({R.id.iv_back, R.id.iv_reply, R.id.iv_answer, R.id.iv_file_lists, R.id.riv_header, R.id.iv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_reply:
                // The reply popup is created on first use and keeps this activity as its send
                // listener, which routes the text to sendReply.
                if (replyPop == null) {
                    replyPop = new ReplyPop(context);
                    replyPop.setOnReplyListener(this);
                }
                replyPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_answer:
                /*
                  举手
                 */
                sendC2TextMessage(RAISE_HANDS);
                break;
            case R.id.iv_file_lists:
                // On the first tap this requests the list and returns, and getFileListSuccess
                // shows the popup when the result arrives; later taps reuse the popup that was
                // built.
                if (dataListPop == null) {
                    presenter.getFileList(sectionId);
                    return;
                }
                dataListPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.riv_header:
                // The icon changes only when the presenter calls onFollowSuccess, not at tap time.
                presenter.onFollow(teacherId);
                break;
            case R.id.iv_comment:
                // Switches between the chat area (with its divider) and the course title/brief
                // area; exactly one of the two is visible after each tap.
                if (isComment) {
                    isComment = false;
                    ivComment.setImageResource(R.mipmap.icon_reply_no);
                    llytReply.setVisibility(View.GONE);
                    mView.setVisibility(View.GONE);
                    llytCourse.setVisibility(View.VISIBLE);
                } else {
                    isComment = true;
                    ivComment.setImageResource(R.mipmap.icon_reply_yes);
                    llytReply.setVisibility(View.VISIBLE);
                    mView.setVisibility(View.VISIBLE);
                    llytCourse.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void refreshUI() {
        tvUserName.setText("");
    }

    @Override
    public void onFollowSuccess() {
        // Flips the local state after the server confirms. The server call on the header tap
        // carries only the teacher id, so the new state is derived only from the current value.
        if (isFollow == 0) {
            this.isFollow = 1;
            ivFollow.setImageResource(R.mipmap.icon_select_yes);
        } else {
            this.isFollow = 0;
            ivFollow.setImageResource(R.mipmap.ic_add_flag);
        }
    }

    private void setBoard() {
        // Authenticates the whiteboard with the same user id and signature as the IM login.
        TEduBoardController.TEduBoardAuthParam authParam =
                new TEduBoardController.TEduBoardAuthParam(0, String.valueOf(UserUtil.getUserInfo(context).getUserinfo().getT_user_id()), UserUtil.getUserInfo(context).getUserinfo().getUser_sig());
        // 设置白板房间初始化参数
        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();

        mBoard = new TEduBoardController(context);
        // The callback is added before init so the onTEBInit that follows reaches this activity.
        mBoard.addCallback(this);
        // With drawing off the student can watch but cannot write on the board.
        mBoard.setDrawEnable(false);
        // Uses groupId as the board's class id so the student sees the teacher's board for this
        // session.
        mBoard.init(authParam, groupId, initParam);
    }

    private void showBoard() {
        View view = mBoard.getBoardRenderView();
        // Disabling the render view keeps touches from acting on the board, while the container
        // stays enabled.
        view.setEnabled(false);
        flParent.setEnabled(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The board fills the whole container, MATCH_PARENT in both directions.
        flParent.addView(view, layoutParams);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_course;
    }

    @Override
    public void initView() {
    }

    // Reacts to TRTC room events; most overrides only log, and the screen acts only on remote
    // video becoming available or the teacher leaving.
    public class MyListener extends TRTCCloudListener {


        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);
            Log.i("devuser", "onError");
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            super.onWarning(warningCode, warningMsg, extraInfo);
            Log.i("devuser", "onWarning");
        }

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
            Log.i("devuser", "onEnterRoom");
        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            Log.i("devuser", "onExitRoom");
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            super.onSwitchRole(errCode, errMsg);
            Log.i("devuser", "onSwitchRole");
        }


        @Override
        public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
            super.onConnectOtherRoom(userId, errCode, errMsg);
            Log.i("devuser", "onConnectOtherRoom");
        }

        @Override
        public void onDisConnectOtherRoom(int errCode, String errMsg) {
            super.onDisConnectOtherRoom(errCode, errMsg);
            Log.i("devuser", "onDisConnectOtherRoom");
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            Log.i("devuser", "onRemoteUserEnterRoom");
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            // Only the user saved as authId closes the screen on leaving; other remote users
            // leaving are ignored.
            if (userId.equals(authId)) {
                ToastUtils.show(context, "老师结束直播");
                LiveCoursePlayActivity.this.finish();
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
            // The video view is hidden whenever the reporting user's video goes away and shown
            // when it returns.
            if (available) {
                videoView.setVisibility(View.VISIBLE);
            } else {
                videoView.setVisibility(View.GONE);
            }
            // Stored whether video became available or not, so authId always holds the last user
            // who reported, and with several video senders it follows the most recent one.
            authId = userId;

            TRTCCloudDef.TRTCRenderParams trtcRenderParams = new TRTCCloudDef.TRTCRenderParams();
            trtcRenderParams.rotation = 0;
            trtcRenderParams.fillMode = 1;
            trtcRenderParams.mirrorType = 0;
            // Sets rotation 0 and no mirroring for this user's main stream before playback starts.
            mTRTCCloud.setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, trtcRenderParams);
            /*
             * 开始显示远程视频画面
             * userId 指定要显示的视频画面所对应的用户ID
             * TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG : 视频大画面
             * TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SMALL : 视频小画面
             * TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB : 辅流画面
             */
            mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, videoView);
            Log.i("devuser", "onUserVideoAvailable");
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            super.onUserSubStreamAvailable(userId, available);
            Log.i("devuser", "onUserSubStreamAvailable");
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
            Log.i("devuser", "onUserAudioAvailable");
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            super.onFirstVideoFrame(userId, streamType, width, height);
            Log.i("devuser", "onFirstVideoFrame");
        }

        @Override
        public void onFirstAudioFrame(String userId) {
            super.onFirstAudioFrame(userId);
            Log.i("devuser", "onFirstAudioFrame");
        }

        @Override
        public void onSendFirstLocalVideoFrame(int streamType) {
            super.onSendFirstLocalVideoFrame(streamType);
            Log.i("devuser", "onSendFirstLocalVideoFrame");
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            super.onSendFirstLocalAudioFrame();
            Log.i("devuser", "onSendFirstLocalAudioFrame");
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(trtcQuality, arrayList);

        }

        @Override
        public void onStatistics(TRTCStatistics trtcStatistics) {
            super.onStatistics(trtcStatistics);

        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Log.i("devuser", "onConnectionLost");
        }

        @Override
        public void onTryToReconnect() {
            super.onTryToReconnect();
            Log.i("devuser", "onTryToReconnect");
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            Log.i("devuser", "onConnectionRecovery");
        }

        @Override
        public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult, int i, int i1) {
            super.onSpeedTest(trtcSpeedTestResult, i, i1);
            Log.i("devuser", "onSpeedTest");
        }

        @Override
        public void onCameraDidReady() {
            super.onCameraDidReady();
            Log.i("devuser", "onCameraDidReady");
        }

        @Override
        public void onMicDidReady() {
            super.onMicDidReady();
            Log.i("devuser", "onMicDidReady");
        }

        @Override
        public void onAudioRouteChanged(int i, int i1) {
            super.onAudioRouteChanged(i, i1);
            Log.i("devuser", "onAudioRouteChanged");
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
            super.onUserVoiceVolume(arrayList, i);
            Log.i("devuser", "onUserVoiceVolume");
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, message);
            Log.i("devuser", "onRecvCustomCmdMsg");
        }

        @Override
        public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
            super.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
            Log.i("devuser", "onMissCustomCmdMsg");
        }

        @Override
        public void onRecvSEIMsg(String userId, byte[] data) {
            super.onRecvSEIMsg(userId, data);
            Log.i("devuser", "onRecvSEIMsg");
        }

        @Override
        public void onStartPublishing(int err, String errMsg) {
            super.onStartPublishing(err, errMsg);
            Log.i("devuser", "onStartPublishing");
        }

        @Override
        public void onStopPublishing(int err, String errMsg) {
            super.onStopPublishing(err, errMsg);
            Log.i("devuser", "onStopPublishing");
        }

        @Override
        public void onStartPublishCDNStream(int err, String errMsg) {
            super.onStartPublishCDNStream(err, errMsg);
            Log.i("devuser", "onStartPublishCDNStream");
        }

        @Override
        public void onStopPublishCDNStream(int err, String errMsg) {
            super.onStopPublishCDNStream(err, errMsg);
            Log.i("devuser", "onStopPublishCDNStream");
        }

        @Override
        public void onSetMixTranscodingConfig(int err, String errMsg) {
            super.onSetMixTranscodingConfig(err, errMsg);
            Log.i("devuser", "onSetMixTranscodingConfig");
        }

        @Override
        public void onAudioEffectFinished(int effectId, int code) {
            super.onAudioEffectFinished(effectId, code);
            Log.i("devuser", "onAudioEffectFinished");
        }

        @Override
        public void onScreenCaptureStarted() {
            super.onScreenCaptureStarted();
            Log.i("devuser", "onScreenCaptureStarted");
        }

        @Override
        public void onScreenCapturePaused() {
            super.onScreenCapturePaused();
            Log.i("devuser", "onScreenCapturePaused");
        }

        @Override
        public void onScreenCaptureResumed() {
            super.onScreenCaptureResumed();
            Log.i("devuser", "onScreenCaptureResumed");
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            super.onScreenCaptureStopped(reason);
            Log.i("devuser", "onScreenCaptureStopped");
        }
    }

    public void startAudio() {
        // The role must change to anchor before local audio starts, because an audience member
        // sends no media.
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        mTRTCCloud.startLocalAudio(1);
        ToastUtils.show(context, "连麦成功");
        // Tells the teacher at authId that the invitation was accepted; a failed send is only
        // logged and the microphone stays on.
        v2TIMManager.sendC2CTextMessage(AGREE_MICRO_PHONE, authId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                LogUtils.e("devim", "学生接受连麦失败了");
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LogUtils.e("devim", "学生接受连麦了");
            }
        });
    }

    private void sendC2TextMessage(String message) {
        // Sends one-to-one to authId; while authId is still empty no remote user has reported
        // video, so there is no teacher id to address yet.
        v2TIMManager.sendC2CTextMessage(message, authId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LogUtils.e("devim", "发送文本消息成功  " + message);
            }
        });
    }

    /*
    停止麦克风
     */
    public void stopAudio() {
        // Drops back to audience and stops capture, then confirms to the teacher with the close
        // command.
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        mTRTCCloud.stopLocalAudio();
        ToastUtils.show(context, "断开连麦");
        sendC2TextMessage(CLOSE_MICRO_PHONE);
    }

    @Override
    public void downLoadFile(int position) {
    }

    @Override
    public void getFileListSuccess(List<DownLoadFileBean> downLoadFileBeanList) {
        // A null or empty result leaves the popup as it was, so with no popup built yet nothing is
        // shown and the next tap requests the list again.
        if (downLoadFileBeanList != null && downLoadFileBeanList.size() > 0) {
            // A non-empty result always builds a new popup that replaces the old one.
            dataListPop = new DataListPop(context);
            dataListPop.setDownLoadFileBeanList(downLoadFileBeanList);
            dataListPop.setDownLoadFileCallBack(this);
        }
        if (dataListPop != null) {
            dataListPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void getLiveDetails(LookLiveBean infoDetailsBean) {

        refreshUI();

    }

    @Override
    public void answerQuestionSuccess(AnswerResultBean answerResultBean) {
        if (answerResultBean != null) {
            // Only an is_correct value of 1 counts as correct; any other value shows the
            // wrong-answer popup, and a null result shows neither.
            if (1 == answerResultBean.getIs_correct()) {
                if (reallyPop != null) {
                    reallyPop.showAtLocation(llytParent, Gravity.CENTER, 0, 0);
                }
            } else {
                if (wrongPop != null) {
                    wrongPop.showAtLocation(llytParent, Gravity.CENTER, 0, 0);
                }
            }
        }
    }

    @Override
    public void answerQuestionFail() {

    }

    @Override
    public void exitRoomSuccess() {
        // Leaves the media room before closing the screen; onDestroy will also run exitRoom as the
        // activity ends.
        mTRTCCloud.exitRoom();
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video view first, then leaves the IM group and the media room.
        videoView.onDestroy();
        exitRoom();
    }


    private void exitRoom() {
        // The result of leaving the group is ignored, so a failure leaves no trace.
        v2TIMManager.quitGroup(groupId + "", new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
        // The null checks cover the listener field and the TRTC instance before use.
        if (v2TIMSimpleMsgListener != null)
            v2TIMManager.removeSimpleMsgListener(v2TIMSimpleMsgListener);
        if (mTRTCCloud != null)
            mTRTCCloud.exitRoom();
    }


    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        // Logs the event code with the EVT_MSG text from the bundle.
        Log.d("onPlayEvent", "receive event: " + event + ", " + bundle.getString("EVT_MSG"));
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void onTEBHistroyDataSyncCompleted() {

    }

    @Override
    public void onTEBImageStatusChanged(String imageName, String imageURL, int status) {

    }

    @Override
    public void onTEBAudioStatusChanged(String audioName, int status, float currentTime, float duration) {

    }

    @Override
    public void onTEBVideoStatusChanged(String videoUrl, int status, float progress, float duration) {

    }

    @Override
    public void onTEBRefresh() {

    }

    @Override
    public void onTEBError(int code, String msg) {

    }

    @Override
    public void onTEBWarning(int code, String msg) {

    }

    @Override
    public void onTEBAddBoard(List<String> boardIdList, String fileId) {

    }

    @Override
    public void onTEBDeleteBoard(List<String> boardIdList, String fileId) {

    }

    @Override
    public void onTEBGotoBoard(String boardId, String fileId) {

    }

    @Override
    public void onTEBAddImagesFile(String fid) {

    }

    @Override
    public void onTEBDeleteFile(String fid) {

    }

    @Override
    public void onTEBSwitchFile(String fid) {

    }

    @Override
    public void onTEBGotoStep(int step, int totalStep) {

    }

    @Override
    public void onTEBAddTranscodeFile(String fid) {

    }

    @Override
    public void onTEBBackgroundH5StatusChanged(String id, String url, int status) {

    }

    @Override
    public void onTEBFileTranscodeProgress(String fid, String url, String error, TEduBoardController.TEduBoardTranscodeFileResult result) {

    }

    @Override
    public void onTEBUndoStatusChanged(boolean status) {

    }

    @Override
    public void onTEBRedoStatusChanged(boolean status) {

    }

    @Override
    public void onTEBImageElementStatusChanged(int status, String url, String lastKey, String lastValue) {

    }

    @Override
    public void onTEBAddImageElement(String element) {

    }

    @Override
    public void onTEBH5PPTStatusChanged(int status, String localPath, String url) {

    }

    @Override
    public void onTEBFileUploadStatus(String localPath, int status, int progress, String msg) {

    }

    @Override
    public void onTEBFileUploadProgress(String localPath, int current, int totalBytes, int status, float progress) {

    }

    @Override
    public void onTEBSetBackgroundImage(String lastKey) {

    }

    @Override
    public void onTEBH5FileStatusChanged(String videoUrl, int status) {

    }

    @Override
    public void onTEBTextElementStatusChange(String lastKey, String lastValue, String text, int status, int progress) {

    }

    @Override
    public void onTEBTextElementWarning(String lastKey, String lastValue) {

    }

    @Override
    public void onTEBSnapshot(String boardId, int result, String url) {

    }

    @Override
    public void onTEBZoomDragStatus(String lastKey, int boardId, int dataType, int result) {

    }

    @Override
    public void onTEBRectSelected() {

    }

    @Override
    public void onTEBSelectElement(String lastKey, String lastValue) {

    }

    @Override
    public void onTEBDeleteElement(List<String> element) {

    }

    @Override
    public void onTEBSyncData(String key) {

    }

    @Override
    public void onTEBAddElement(String key, String lastKey) {

    }

    @Override
    public void onTEBMathGraphEvent(int type, String key, String lastKey, String lastValue) {

    }

    @Override
    public void sendReply(String string) {
        // Called by ReplyPop; the text is stored first because the send success callback reads
        // replyContent to build the chat entry.
        this.replyContent = string;
        sendGroupTextMessage(replyContent);
    }
}
