/*
 * Runs a viewer's screen for one live broadcast: it plays the room's RTMP pull stream in a video
 * view and keeps a WebSocket chat for the room. init reads the room id and share link from the
 * arguments, sets up the chat list and asks the presenter for the room details.
 * getOpenLiveDetailsSuccess stores the room bean, which the socket setup, the header UI and the
 * player all read, so those steps depend on that callback having run first. Socket messages are
 * moved to the main thread, where dispose adds them to a running history and redraws the list. A
 * dropped connection schedules a reconnect on a main-thread Handler, which closeSocket cancels.
 */
package com.zenroza.biosphere.view.live;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.live.LookLiveBean;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.contract.live.LookLiveContract;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.pop.TipPop;
import com.zenroza.biosphere.presenter.live.LookLivePresenter;
import com.zenroza.commoncore.widget.CircleImageView;
import com.zenroza.biosphere.view.live.adapter.LiveChatMessageAdapter;
import com.zenroza.biosphere.view.live.websocket.JWebSocketClient;
import com.zenroza.biosphere.view.live.websocket.SendMessageUtils;
import com.zenroza.biosphere.view.live.websocket.SocketResponseBodyBean;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.utils.ImageUtils;
import com.zenroza.commoncore.utils.OnClickEventUtils;
import com.zenroza.commoncore.utils.SoftInputUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.java_websocket.enums.ReadyState;

/**
 * @description：观看直播
 */
public class LookLiveFragment extends BasicsMVPFragment<LookLivePresenter> implements LookLiveContract.View {
    /**
     * Argument key for the room id; init reads it together with a "shareUrl" string from the same
     * bundle.
     */
    public static final String LIVE_ID = "LIVE_ID";
    @BindView(R.id.tx_cloud_video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.llyt_chat_list)
    LinearLayout llytChatList;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.rlv_chat_info)
    RecyclerView rlvChatInfo;
    @BindView(R.id.tv_live_bottom_tip)
    TextView tvLiveBottomTip;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_qualification)
    ImageView ivQualification;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_curriculum_name)
    TextView tvCurriculumName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_disconnect_show)
    ImageView ivDisconnectShow;
    @BindView(R.id.llyt_live_bottom)
    LinearLayout llytLiveBottom;
    @BindView(R.id.llyt_live_right)
    LinearLayout llytLiveRight;

    @BindView(R.id.edit_live_bottom_comment)
    EditText editLiveBottomComment;
    @BindView(R.id.tv_live_bottom_send)
    TextView tvLiveBottomSend;
    @BindView(R.id.llyt_live_bottom_edit)
    LinearLayout llytLiveBottomEdit;
    @BindView(R.id.iv_look_share)
    ImageView ivLookShare;
    @BindView(R.id.iv_look_message)
    ImageView ivLookMessage;
    @BindView(R.id.civ_gift)
    CornerImageView civGift;
    @BindView(R.id.iv_look_close_message)
    ImageView ivLookCloseMessage;

    private TXLivePlayer mLivePlayer;//用户拉流用的播放器
    private LookLiveBean mLiveRoomBean;//房间信息
    private TipPop tipPop;//打赏
    private JWebSocketClient jWebSocketClient;//聊天
    private LiveChatMessageAdapter mLiveChatMessageAdapter;

    private String shareUrl;

    /**
     * Viewer count, taken from group_count on join_ok and leave_ok messages.
     */
    private long mLookNum = 0;
    /**
     * Chat history for the fragment's lifetime; the adapter's data is rebuilt from it on each
     * accepted message, so clearing the adapter (onResume, close button) empties only the screen
     * until the next message brings the full history back.
     */
    private final LinkedList<SocketResponseBodyBean> mResponseBodyBeanList = new LinkedList<>();
    /**
     * Set by dispose from is_comment on each shown say/send_success message (1 means muted); it
     * blocks both opening the comment bar and sending.
     */
    private boolean isForbiddenWords;
    private String mStrListId = ""; //直播间房间号
    //断线后隔5秒在主线程重连（套接字自己的线程没有 Looper，建不了新客户端）
    private static final long RECONNECT_DELAY = 5 * 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Closing first removes any pending copy of this runnable and detaches the old client's
     * callback, so closing the old socket cannot schedule another reconnect before the new client
     * is built.
     */
    private final Runnable mReconnectRunnable = () -> {
        closeSocket();
        initWebSocket();
    };

    /**
     * Returns a fragment with no arguments; init throws unless the caller has set a bundle holding
     * LIVE_ID before the fragment is shown.
     */
    public LookLiveFragment newInstance() {
        return new LookLiveFragment();
    }

    @Override
    protected LookLivePresenter initPresenter() {
        return new LookLivePresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_live;
    }


    @Override
    protected void init() {
        // Without an arguments bundle there is no room id, so setup stops here with a
        // RuntimeException.
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方法创建对象");
        }
        mStrListId = getArguments().getString(LIVE_ID);
        shareUrl = getArguments().getString("shareUrl");//分享链接
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置垂直列表
        rlvChatInfo.setLayoutManager(mLinearLayoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Lets the pool keep up to 20 recycled views of view type 1 for the chat rows.
        pool.setMaxRecycledViews(1, 20);
        rlvChatInfo.setRecycledViewPool(pool);
        mLiveChatMessageAdapter = new LiveChatMessageAdapter(getActivity());
        rlvChatInfo.setAdapter(mLiveChatMessageAdapter);
        // The details result comes back through getOpenLiveDetailsSuccess, which starts chat and
        // playback, or through getOpenLiveDetailsFailed, which closes the screen.
        presenter.getOpenLiveDetails(mStrListId);
        presenter.getData();
    }

    @Override
    public void getOpenLiveDetailsSuccess(LookLiveBean mLiveRoomBean) {
        // Must be stored before the three calls below, since each reads the bean; initWebSocket
        // connects with connectBlocking, which holds the calling thread until the handshake
        // succeeds or fails.
        this.mLiveRoomBean = mLiveRoomBean;
        initWebSocket();
        refreshUI();
        initTxPlayer();
    }

    @Override
    public void getOpenLiveDetailsFailed() {
        requireActivity().finish();
    }

    @Override
    public void onFollowSuccess() {
        // One onFollow request acts as a toggle, so the local flag and icon are flipped to match:
        // 0 becomes 1 with the checked icon, any other value becomes 0 with the add icon.
        if (mLiveRoomBean.getIs_follow() == 0) {
            mLiveRoomBean.setIs_follow(1);//更新关注数据
            ivFollow.setImageResource(R.mipmap.icon_select_yes);
        } else {
            mLiveRoomBean.setIs_follow(0);//更新关注数据
            ivFollow.setImageResource(R.mipmap.ic_add_flag);
        }
    }

    @Override
    public void sendGiftSuccess(GiftBean bean) {
        // The gift is announced to the room only when the socket is open; the balance refresh and
        // sound below run either way.
        if (jWebSocketClient.isOpen()) {
            jWebSocketClient.sendMsg(SendMessageUtils.toSendGiftMsg(mLiveRoomBean.getLive_id() + "", mLiveRoomBean.getUser_id() + "", bean.getId() + "", bean.getImage() + "", bean.getTitle() + ""));
        }
        // The balance comes back through getMyCurrencySuccess.
        presenter.getMyCurrency();
        Log.i("demouser", "ssssssssssssssssssssssssssssssssssss");
        try {
            // Plays bingo.mp3 from the app assets; a failure to open or prepare it is only printed
            // and does not affect the gift flow.
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd("bingo.mp3");
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * These contract callbacks take no action in this screen.
     */
    @Override
    public void getGiftSuccess(List<GiftBean> bean) {

    }

    @Override
    public void sendGiftSuccess(int money) {

    }

    @Override
    public void getGiftSuccess(List<GiftBean> bean, String num, String to_user_id) {

    }


    @Override
    public void getMyCurrencySuccess(String money) {
        // The balance is shown only when a tip popup exists.
        if (tipPop != null) {
            tipPop.setUserMoney(money);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLiveChatMessageAdapter != null) {
            // Clears only the displayed rows; mResponseBodyBeanList keeps the history.
            mLiveChatMessageAdapter.getData().clear();
            mLiveChatMessageAdapter.notifyDataSetChanged();
        }
        // The root view must be focusable and focused to receive key events through the listener
        // below.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener((v, keyCode, event) -> {
            // Back on key-down sends a leave-group message when the room is loaded and the socket
            // is open, then finishes the activity; returning true consumes it, while other keys
            // return false so normal handling continues.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //退群
                    if (mLiveRoomBean != null && jWebSocketClient.isOpen()) {
                        if (!TextUtils.isEmpty(mLiveRoomBean.getLive_id() + "")) {
                            jWebSocketClient.sendMsg(SendMessageUtils.toLeaveGroup(mLiveRoomBean.getLive_id() + ""));
                        }
                    }
                    requireActivity().finish();
                    return true;
                }
            }
            return false;
        });
    }

    //UI刷新
    private void refreshUI() {
        // Fills the header from the room bean, for example category "A" and title "B" give "[A]B",
        // and the remark gets a leading space; it is called again on each join_ok and leave_ok.
        String homeownerName = mLiveRoomBean.getUser_nickname();
        String commentOwner = "评论给 " + mLiveRoomBean.getUser_nickname();
        String curriculumName = "[" + mLiveRoomBean.getCate_name() + "]" + mLiveRoomBean.getTitle();
        String remark = " " + mLiveRoomBean.getRemark();
        tvUserName.setText(homeownerName);
        tvLiveBottomTip.setText(commentOwner);
        ImageUtils.getPic(mLiveRoomBean.getHead_img(), civHeader, getActivity(), R.mipmap.ic_default_header);

        // A non-empty label shows the qualification icon with the label text; otherwise the icon
        // is hidden and a fixed verification text is shown.
        if (!TextUtils.isEmpty(mLiveRoomBean.getLabel())) {
            ivQualification.setVisibility(View.VISIBLE);
            tvAuth.setText(mLiveRoomBean.getLabel());
        } else {
            ivQualification.setVisibility(View.GONE);
            tvAuth.setText("实名认证");
        }
        tvCurriculumName.setText(curriculumName);
        tvRemark.setText(remark);

        //是否关注
        if (mLiveRoomBean.getIs_me() == 0) {
            ivFollow.setVisibility(View.VISIBLE);
            if (mLiveRoomBean.getIs_follow() == 0) {
                ivFollow.setImageResource(R.mipmap.ic_add_flag);
            } else {
                ivFollow.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            ivFollow.setVisibility(View.GONE);
        }
    }

    //初始化播放器
    private void initTxPlayer() {
        mLivePlayer = new TXLivePlayer(context);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setRenderMode(0);//画面填充模式
        mLivePlayer.setRenderRotation(0);//画面方向
        // Playback starts from the bean's RTMP pull URL; the listener is attached right after, and
        // event code -2301 shows an end-of-broadcast toast and closes the activity.
        mLivePlayer.startPlay(mLiveRoomBean.getPull_url().getRtmp(), TXLivePlayer.PLAY_TYPE_LIVE_RTMP);//播放地址
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                if (event == -2301) {
                    ToastUtils.show(getActivity(), "直播已结束");
                    requireActivity().finish();
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
    }

    //聊天
    public void initWebSocket() {
        try {
            // The server address comes from the system property "biosphere.socket.url", with a
            // built-in default when it is not set.
            URI uri = URI.create(System.getProperty("biosphere.socket.url", "ws://203.0.113.10:8380"));
            Log.e("JWebSocketClient", "initWebSocket用户端: " + mLiveRoomBean.getLive_id());
            // The join-group message for this room is handed to the client at construction.
            jWebSocketClient = new JWebSocketClient(uri, SendMessageUtils.toJoinGroup(mLiveRoomBean.getLive_id() + ""));
            jWebSocketClient.setCallback(new JWebSocketClient.MsgCallback() {
                @Override
                public void callback(SocketResponseBodyBean responseBodyBean) {
                    // The callback arrives on the socket's own thread, so handling is posted to
                    // the UI thread before views are touched.
                    requireActivity().runOnUiThread(() -> dispose(responseBodyBean));
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // Schedules a reconnect after RECONNECT_DELAY (5000 ms) unless the client
                    // reports open; closeSocket detaches this callback first, so closing on
                    // purpose schedules nothing.
                    if (!jWebSocketClient.isOpen()) {
                        mHandler.postDelayed(mReconnectRunnable, RECONNECT_DELAY);
                    }
                }
            });
            if (!jWebSocketClient.isOpen()) {
                // Blocks until the handshake ends; the state check below decides whether the setup
                // messages are sent.
                jWebSocketClient.connectBlocking();
            }
            if (jWebSocketClient.getReadyState().equals(ReadyState.OPEN)) {
                // The connect and chat-start messages are sent only after the socket reached OPEN.
                jWebSocketClient.sendMsg(SendMessageUtils.toConnect());//建立连接
                jWebSocketClient.sendMsg(SendMessageUtils.initiateChat());//发起⼈聊天
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeSocket() {
        // Calling with no client is a no-op.
        if (jWebSocketClient == null) {
            return;
        }
        // Cancels any pending reconnect and detaches the callback before closing, so the close
        // does not trigger the reconnect path.
        mHandler.removeCallbacks(mReconnectRunnable);
        jWebSocketClient.setCallback(null);
        jWebSocketClient.close();
    }

    @OnClick({R.id.iv_follow, R.id.tv_live_bottom_send, R.id.tx_cloud_video_view, R.id.iv_back, R.id.iv_look_share, R.id.iv_look_message, R.id.civ_gift, R.id.iv_look_close_message})
    public void onViewClicked(View view) {
        // Follow and gift do nothing until the room bean is loaded; tapping the video hides the
        // comment bar and keyboard.
        switch (view.getId()) {
            case R.id.iv_follow://关注
                if (mLiveRoomBean == null) {
                    return;
                }
                presenter.onFollow(String.valueOf(mLiveRoomBean.getUser_id()));
                break;
            case R.id.tx_cloud_video_view:
                llytLiveBottomEdit.setVisibility(View.GONE);
                SoftInputUtils.hideSoftInput(context);
                SoftInputUtils.hideKeyboard(editLiveBottomComment);
                break;
            case R.id.iv_back:
                //退群
                if (mLiveRoomBean != null && jWebSocketClient.isOpen()) {
                    jWebSocketClient.sendMsg(SendMessageUtils.toLeaveGroup(mLiveRoomBean.getLive_id() + ""));
                }
                requireActivity().finish();
                break;
            case R.id.iv_look_message://评论
                // Muted users get a toast instead of the comment bar.
                if (isForbiddenWords) {
                    ToastUtils.show(getActivity(), "您已被禁言");
                    return;
                }
                llytLiveBottomEdit.setVisibility(View.VISIBLE);
                SoftInputUtils.showKeyboard(editLiveBottomComment);
                break;
            case R.id.iv_look_share://分享
                // isFastClick filters rapid repeat taps so only one share popup opens.
                if (!OnClickEventUtils.isFastClick()) {
                    openSelectSharePop();
                }
                break;
            case R.id.tv_live_bottom_send://发送
                if (isForbiddenWords) {
                    ToastUtils.show(getActivity(), "您已被禁言");
                    return;
                }
                // Sending needs an open socket; the message carries the room's live id, the host's
                // user id and the trimmed comment text.
                if (jWebSocketClient == null || !jWebSocketClient.isOpen()) {
                    return;
                }
                jWebSocketClient.sendMsg(SendMessageUtils.toSendGroupMsg(mLiveRoomBean.getLive_id() + "", mLiveRoomBean.getUser_id() + "",
                        editLiveBottomComment.getText().toString().trim(), ""));
                // The bar is hidden and the field cleared right after sending; the comment itself
                // shows up only when the server echoes it back.
                llytLiveBottomEdit.setVisibility(View.GONE);
                editLiveBottomComment.setText("");
                SoftInputUtils.hideKeyboard(editLiveBottomComment);
                break;
            case R.id.civ_gift://打赏
                if (mLiveRoomBean == null) {
                    return;
                }


                // Asks the presenter for the gift list using the room bean's aid.
                presenter.getGift(String.valueOf(mLiveRoomBean.getAid()));

                break;

            case R.id.iv_look_close_message:
                // Clears the displayed chat only; the history list is kept.
                mLiveChatMessageAdapter.getData().clear();
                mLiveChatMessageAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Runs on the UI thread and handles messages by type; types not listed here are ignored.
     */
    private void dispose(SocketResponseBodyBean responseBodyBean) {
        switch (responseBodyBean.getType()) {
            // A join_ok with a non-empty msg gets a fixed entry notice as its text and is shown;
            // the viewer count and header are refreshed in either case.
            case "join_ok":
                //加群成功
                if (!TextUtils.isEmpty(responseBodyBean.getMsg())) {
                    responseBodyBean.setMessage("进入直播间");
                    mResponseBodyBeanList.addLast(responseBodyBean);
                    mLiveChatMessageAdapter.getData().clear();
                    mLiveChatMessageAdapter.getData().addAll(mResponseBodyBeanList);
                    mLiveChatMessageAdapter.notifyDataSetChanged();
                    // Scrolls to the last index, for example a history of 3 entries scrolls to
                    // position 2.
                    rlvChatInfo.smoothScrollToPosition(mResponseBodyBeanList.size() - 1);
                }
                mLookNum = responseBodyBean.getGroup_count();//刷新观看人数
                refreshUI();
                break;
            case "send_success":
            case "say":
                // A say or send_success message is kept when it has text or its msg_type is
                // TIMCustomElem; each kept message also sets the mute flag and the trash icon from
                // is_comment.
                if (!TextUtils.isEmpty(responseBodyBean.getMessage()) || "TIMCustomElem".equals(responseBodyBean.getMsg_type())) {
                    mResponseBodyBeanList.addLast(responseBodyBean);
                    mLiveChatMessageAdapter.getData().clear();
                    mLiveChatMessageAdapter.getData().addAll(mResponseBodyBeanList);
                    mLiveChatMessageAdapter.notifyDataSetChanged();
                    rlvChatInfo.smoothScrollToPosition(mResponseBodyBeanList.size() - 1);

                    if (responseBodyBean.getIs_comment() == 1) {
                        ivLookCloseMessage.setImageResource(R.mipmap.ic_no_trash);
                        isForbiddenWords = true;
                    } else {
                        ivLookCloseMessage.setImageResource(R.mipmap.ic_trash);
                        isForbiddenWords = false;
                    }
                }
                break;
            case "leave_ok":
                //退群
                mLookNum = responseBodyBean.getGroup_count();//刷新观看人数
                refreshUI();
                // When the user leaving is the host (from_id equals the room's user_id), the
                // broadcast is treated as over.
                if (String.valueOf(mLiveRoomBean.getUser_id()).equals(responseBodyBean.getFrom_id())) {
                    // Already on the UI thread here, so runOnUiThread runs this block at once;
                    // closing the socket before finishing also cancels any pending reconnect.
                    requireActivity().runOnUiThread(() -> {
                        ToastUtils.show(getActivity(), "直播已结束");
                        closeSocket();
                        requireActivity().finish();
                    });
                }
                break;
            case "anchor_leave":
                //主播结束直播
                requireActivity().runOnUiThread(() -> {
                    ToastUtils.show(getActivity(), "本场直播已结束");
                    closeSocket();
                    requireActivity().finish();
                });
                break;
        }
    }

    //打开选择分享页面
    private void openSelectSharePop() {
        // The share popup offers only the report entry.
        List shareListBeans = new ArrayList<>(Collections.singletonList(ShareBean.ShareType.SHARE_REPORT.shareBean));
        SharePop sharePop = new SharePop(context, UserUtil.getUserId(context), 0, 4, 0, shareListBeans);
        // The listener overrides nothing, so the defaults of SimpleShareListener apply.
        sharePop.setShareListener(new SharePop.SimpleShareListener() {
        });
        sharePop.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the comment bar and keyboard and stops the stream when the screen is no longer
        // visible.
        llytLiveBottomEdit.setVisibility(View.GONE);
        SoftInputUtils.hideSoftInput(context);
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
    }

    @Override
    public void onPause() {
        // The player is paused before the base pause and resumed before the base start; both skip
        // a player that is not created yet.
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Releases the video view before the base class tears down the view.
        videoView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the stream and closes the socket; closeSocket also removes a pending reconnect, so
        // none runs after destruction.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (jWebSocketClient != null) {
            closeSocket();
        }
    }

    /**
     * Loading, error, content and empty states have no display on this screen.
     */
    @Override
    public void showViewLoading() {

    }

    @Override
    public void showViewError() {

    }

    @Override
    public void showViewContent() {

    }

    @Override
    public void showViewEmpty() {

    }
}
