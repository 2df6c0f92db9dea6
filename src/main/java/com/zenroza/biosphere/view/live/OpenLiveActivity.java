/*
 * Runs the host's side of a live broadcast: it pushes the camera to an RTMP address, runs a chat
 * channel over a WebSocket, and controls ending the stream. The intent's OpenLiveCreateBean
 * supplies the push URL and live id, so it must be read before the pusher is set up. Each resume
 * asks the presenter for live details. The details callback stores liveDetailBean, which every
 * socket call needs, and only then opens the socket. Socket messages are moved to the UI thread
 * and passed to dispose. Ending runs back press, then close info, then the end popup, then
 * closeLive, then closeLiveSuccess.
 */
package com.zenroza.biosphere.view.live;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.tencent.liteav.player.beauty.view.BeautyPanel;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.live.OpenLiveCreateBean;
import com.zenroza.biosphere.bean.share.ShareBean;
import com.zenroza.biosphere.contract.live.OpenLiveContract;
import com.zenroza.biosphere.pop.LiveEndPop;
import com.zenroza.biosphere.pop.SharePop;
import com.zenroza.biosphere.presenter.live.OpenLivePresenter;
import com.zenroza.commoncore.widget.CircleImageView;
import com.zenroza.biosphere.utils.SoftKeyboardFixerForFullscreen;
import com.zenroza.biosphere.view.live.adapter.LiveChatMessageAdapter;
import com.zenroza.biosphere.view.live.bean.CloseLiveBean;
import com.zenroza.biosphere.view.live.bean.LiveDetailBean;
import com.zenroza.biosphere.view.live.websocket.JWebSocketClient;
import com.zenroza.biosphere.view.live.websocket.SendMessageUtils;
import com.zenroza.biosphere.view.live.websocket.SocketResponseBodyBean;
import com.zenroza.commoncore.utils.ImageUtils;
import com.zenroza.commoncore.utils.OnClickEventUtils;
import com.zenroza.commoncore.utils.SoftInputUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import org.java_websocket.enums.ReadyState;

public class OpenLiveActivity extends BasicsMVPActivity<OpenLivePresenter> implements OpenLiveContract.View {
    private static final String TAG = "OpenLiveActivity";

    @BindView(R.id.tx_cloud_video_view)
    TXCloudVideoView mCaptureView;

    @BindView(R.id.rlv_chat_info)
    RecyclerView rlvChatInfo;

    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_qualification)
    ImageView ivQualification;
    @BindView(R.id.tv_auth)
    TextView tvAuth;

    @BindView(R.id.llyt_live_bottom)
    LinearLayout llytLiveBottom;
    @BindView(R.id.llyt_live_right)
    LinearLayout llytLiveRight;
    @BindView(R.id.edit_live_bottom_comment)
    EditText editLiveBottomComment;
    @BindView(R.id.tv_live_bottom_tip)
    TextView tvLiveBottomTip;
    @BindView(R.id.llyt_live_bottom_edit)
    LinearLayout llytLiveBottomEdit;
    @BindView(R.id.tv_live_bottom_send)
    TextView tvLiveBottomSend;
    @BindView(R.id.livepusher_bp_beauty_pannel)
    BeautyPanel mBeautyPanelView;

    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_yinliang)
    ImageView ivYinliang;
    @BindView(R.id.iv_shanguang)
    ImageView ivShanguang;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_open_close_message)
    ImageView ivOpenCloseMessage;

    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;
    private JWebSocketClient jWebSocketClient;
    /**
     * Picks the hardware acceleration flag in initLivePush: true sends 1, false sends 0.
     */
    private boolean mHWVideoEncode = true;
    private LiveChatMessageAdapter mLiveChatMessageAdapter;
    /**
     * Full chat history: dispose appends each accepted message here, then copies the whole list
     * into the adapter.
     */
    private LinkedList<SocketResponseBodyBean> mResponseBodyBeanList = new LinkedList<>();
    /**
     * Viewer count, taken from the server's group_count on join and leave events.
     */
    private long mLookNum = 0;
    /**
     * Set to false on the first texture callback and back to true when the texture is destroyed,
     * so the create log prints once per texture lifetime.
     */
    private boolean mOnFirstCreate = true;
    private LiveDetailBean.DataBean liveDetailBean ;
    private OpenLiveCreateBean openLiveCreateBean;
    /**
     * Built once in initAdapter and reused by each close request.
     */
    private LiveEndPop liveEndPop;
    /*断线后隔5秒在主线程重连（套接字自己的线程没有 Looper，建不了新客户端）*/
    private static final long RECONNECT_DELAY = 5 * 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Closes the old client before building a new one, so a reconnect never leaves two clients
     * attached.
     */
    private final Runnable mReconnectRunnable = new Runnable() {
        @Override
        public void run() {
            closeSocket();
            initWebSocket();
        }
    };

    @Override
    protected OpenLivePresenter initPresenter() {
        return new OpenLivePresenter(context);
    }

    /**
     * The create bean is read before initAdapter because initLivePush reads its push URL and
     * onResume reads its live id.
     */
    @Override
    public void initView() {
        //设置直播间
        openLiveCreateBean = (OpenLiveCreateBean) getIntent().getSerializableExtra("openLiveCreateBean");
        /*直播逻辑*/
        initAdapter();
    }


    /*适配*/
    private void initAdapter() {

        /*窗口常亮*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        /*软键盘遮挡问题*/
        SoftKeyboardFixerForFullscreen.assistActivity(context);

        /*消息列表*/
        LinearLayoutManager mChatLinerLayoutManager = new LinearLayoutManager(context);
        mChatLinerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvChatInfo.setLayoutManager(mChatLinerLayoutManager);
        // A shared pool that keeps up to 20 spare views of view type 1, so chat rows can be reused
        // as the list grows.
        RecyclerView.RecycledViewPool mRecycledViewPool = new RecyclerView.RecycledViewPool();
        mRecycledViewPool.setMaxRecycledViews(1,20);
        rlvChatInfo.setRecycledViewPool(mRecycledViewPool);
        mLiveChatMessageAdapter = new LiveChatMessageAdapter(context);

        rlvChatInfo.setAdapter(mLiveChatMessageAdapter);
        //2.初始化直播
        mLivePusher = new TXLivePusher(context);
        // Runs after the pusher is created and before initMainView, which takes its beauty manager
        // from that pusher.
        initLivePush();
        initMainView();

        liveEndPop = new LiveEndPop(context);
        mBeautyPanelView.setMotionTmplEnable(true);
    }


    private void initMainView() {
        // Links the panel's controls to the pusher's beauty manager; returning true from onClose
        // tells the panel that closing was handled here.
        mBeautyPanelView.setBeautyManager(mLivePusher.getBeautyManager());
        //闭关美颜
        mBeautyPanelView.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public boolean onClose() {
                mBeautyPanelView.setVisibility(View.GONE);
                return true;
            }
        });
    }

    private boolean mPusherMute;


    /**
     * Hides the comment bar and keyboard and pauses the push while the screen is not visible;
     * onResume decides whether to resume it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        llytLiveBottomEdit.setVisibility(View.GONE);
        SoftInputUtils.hideSoftInput(context);
        if (mLivePusher != null){
            mLivePusher.pausePusher();
        }
    }

    /*推流工作*/
    private void initLivePush() {
        mLivePushConfig = new TXLivePushConfig();
        // GOP setting of 5; the config is applied again below once the other fields are set.
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setVideoQuality(2, true, true);

        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? 1 : 0);
        mLivePushConfig.setPauseImg(300,5);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.background_push);
        mLivePushConfig.setPauseImg(bitmap);
        // The same config object is passed again so the hardware acceleration and pause-image
        // settings set after the first setConfig are applied.
        mLivePusher.setConfig(mLivePushConfig);
        //开始推流直播
        String pullUrl = openLiveCreateBean.getPush_url().getRtmp();
        // Pushing starts before the camera preview is attached; a result of -5 shows a failure
        // toast, and the preview and resume calls still run.
        int result = mLivePusher.startPusher(pullUrl);
        mLivePusher.startCameraPreview(mCaptureView);
        Log.e(TAG, "initLivePush: -->"+result );
       if (result == -5){
           toast("直播加载器启动失败");
       }
        mCaptureView.onResume();
        mLivePusher.resumePusher();
        //添加滤镜视频流渲染回调
        mLivePusher.setVideoProcessListener(new TXLivePusher.VideoCustomProcessListener() {
            // Returns the same texture id, so frames are pushed unchanged; the callback only
            // tracks texture creation.
            @Override
            public int onTextureCustomProcess(int textureId, int width, int height) {
                //滤镜相关代码需要放在OpenGL线程中执行 ，所以一般是在这个回调中处理的
                if (mOnFirstCreate) {
                    Log.d(TAG, "onTextureCustomProcess: create");
                    mOnFirstCreate = false;
                }
                return textureId;
            }

            @Override
            public void onTextureDestoryed() {
                mOnFirstCreate = true;
            }

            @Override
            public void onDetectFacePoints(float[] floats) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        /*继续推流*/
        mCaptureView.onResume();
        // isOpenCamera is true after the host turned the camera off, so the pause set there
        // survives going to the background and back.
        if (!isOpenCamera) {
            mLivePusher.resumePusher();
        }
        // Details are requested on every resume; the success callback reconnects the socket only
        // when no open client exists.
        presenter.getOpenLiveDetails(openLiveCreateBean.getLive_id());
        presenter.onShareUrl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // closeSocket also removes any pending reconnect, so no new client is built after destroy.
        if (jWebSocketClient != null){
            closeSocket();
        }
        stopPublish();
    }

    /**
     * Needs liveDetailBean to be set, since the join-group message is built from its live id; any
     * failure is only printed.
     */
    public void initWebSocket() {
        try {
            URI serverUri = URI.create(System.getProperty("biosphere.socket.url", "ws://203.0.113.10:8380"));
            Log.e("JWebSocketClient", "initWebSocket主播端: "+liveDetailBean.getLive_id());
            jWebSocketClient = new JWebSocketClient(serverUri,SendMessageUtils.toJoinGroup(liveDetailBean.getLive_id()+""));
            // Socket messages arrive off the UI thread, so each one is posted to the UI thread
            // before dispose touches views.
            jWebSocketClient.setCallback(new JWebSocketClient.MsgCallback() {
                @Override
                public void callback(final SocketResponseBodyBean bean) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dispose(bean);
                        }
                    });
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // Each client whose close reaches this callback schedules one more attempt
                    // after RECONNECT_DELAY, so attempts repeat while the server stays
                    // unreachable.
                    if (!jWebSocketClient.isOpen()) {
                        mHandler.postDelayed(mReconnectRunnable, RECONNECT_DELAY);
                    }
                }
            });
            if (!jWebSocketClient.isOpen()) {
                // connectBlocking waits until the handshake finishes, so the ready-state check
                // below sees OPEN only when connecting worked.
                jWebSocketClient.connectBlocking();
            }
            if (jWebSocketClient.getReadyState().equals(ReadyState.OPEN)) {
                // The connect and chat-start messages go out only on an open socket; if not open,
                // they wait for a later reconnect.
                jWebSocketClient.sendMsg(SendMessageUtils.toConnect());
                jWebSocketClient.sendMsg(SendMessageUtils.initiateChat());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭webSocket的使用
     **/
    public void closeSocket() {
        if (jWebSocketClient == null) {
            return;
        }
        // The callback is cleared before close, so an intentional close is not passed back through
        // this activity's handlers.
        mHandler.removeCallbacks(mReconnectRunnable);
        jWebSocketClient.setCallback(null);
        jWebSocketClient.close();
    }




    @OnClick({R.id.iv_switch_camera
            , R.id.iv_camera, R.id.iv_yinliang, R.id.iv_shanguang, R.id.iv_back, R.id.iv_open_share,
            R.id.iv_open_message,R.id.iv_open_close_message,R.id.tx_cloud_video_view,R.id.tv_live_bottom_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_open_message://弹出消息编辑框
                llytLiveBottomEdit.setVisibility(View.VISIBLE);
                SoftInputUtils.showKeyboard(editLiveBottomComment);
                break;
            // Ignored when no socket is open. Example: the flag starts false, so a tap shows
            // ic_no_trash, sends 1 and sets it true; the next tap shows ic_trash, sends 0 and sets
            // it false.
            case R.id.iv_open_close_message://开通禁言状态
                if (jWebSocketClient == null || !jWebSocketClient.isOpen()) {
                    break;
                }
                if (isForbiddenWords){
                    ivOpenCloseMessage.setImageResource(R.mipmap.ic_trash);
                }else {
                    ivOpenCloseMessage.setImageResource(R.mipmap.ic_no_trash);
                }
                jWebSocketClient.sendMsg(SendMessageUtils.forbiddenWordsMsg(liveDetailBean.getLive_id()+"",UserUtil.getUserInfo(context).getId()+"",isForbiddenWords?0:1));
                //重置状态
                isForbiddenWords = !isForbiddenWords;
                break;
            // isOpenCamera true means the push is paused. The first tap, with the flag false,
            // pauses the push, shows icon_open_no_camera and sets the flag true; the next tap
            // resumes the push.
            case R.id.iv_switch_camera:
                if (mLivePusher != null) {
                    if (isOpenCamera) {
                        mLivePusher.resumePusher();
                    } else {
                        mLivePusher.pausePusher();
                    }
                    ivSwitchCamera.setImageResource(isOpenCamera ? R.mipmap.icon_open_camera : R.mipmap.icon_open_no_camera);
                    /*重置状态*/
                    isOpenCamera = !isOpenCamera;
                }
                break;
            case R.id.iv_camera:
                if (mLivePusher != null) {
                    mLivePusher.switchCamera();
                }
                break;
            case R.id.iv_yinliang:
                // Each tap flips mPusherMute and sends the new value to the pusher, with the icon
                // matching the muted state.
                if (mLivePusher != null) {
                    mPusherMute = !mPusherMute;
                    mLivePusher.setMute(mPusherMute);
                    ivYinliang.setImageResource(mPusherMute ? R.mipmap.icon_live_no_speak : R.mipmap.icon_live_speak);
                }
                break;
            case R.id.iv_shanguang:
                if (!mBeautyPanelView.isShown()) {
                    mBeautyPanelView.setVisibility(View.VISIBLE);
                } else {
                    mBeautyPanelView.setVisibility(View.GONE);
                }
                break;
            // Same path as the back key: the end-of-live flow, or an immediate finish if details
            // never loaded.
            case R.id.iv_back:
                stopRtmpPublish();
                break;
            case R.id.iv_open_share://直播分享
                // Repeated fast taps are dropped so only one share popup opens.
                if (!OnClickEventUtils.isFastClick()) {
                    openSelectSharePop();
                }
                break;
            case R.id.tx_cloud_video_view://点击腾讯直播消失底部框
                llytLiveBottomEdit.setVisibility(View.GONE);
                SoftInputUtils.hideSoftInput(context);
                SoftInputUtils.hideKeyboard(editLiveBottomComment);
                break;
            // Sends the trimmed text with the live id and the logged-in user's id as a group
            // message, then hides the bar and empties the field; a closed socket makes the tap do
            // nothing.
            case R.id.tv_live_bottom_send://发送消息
                if (jWebSocketClient == null || !jWebSocketClient.isOpen()) {
                    break;
                }
                jWebSocketClient.sendMsg(SendMessageUtils.toSendGroupMsg(liveDetailBean.getLive_id()+"",UserUtil.getUserInfo(context).getId()+"",editLiveBottomComment.getText().toString().trim(),""));
                llytLiveBottomEdit.setVisibility(View.GONE);
                editLiveBottomComment.setText("");
                SoftInputUtils.hideKeyboard(editLiveBottomComment);
                break;
        }
    }


    private void openSelectSharePop() {
        // The four share options appear in this order in the popup, which is anchored to the
        // bottom of the window.
        ArrayList<ShareBean> sharedText = new ArrayList<ShareBean>(Arrays.asList(
                ShareBean.ShareType.SHARE_WECHAT.shareBean,
                ShareBean.ShareType.SHARE_QQ.shareBean,
                ShareBean.ShareType.SHARE_LINK.shareBean,
                ShareBean.ShareType.SHARE_REPORT.shareBean));
        SharePop sharePop = new SharePop(context, UserUtil.getUserId(context), 0, 4, 0, sharedText);
        sharePop.setShareListener(new SharePop.SimpleShareListener() {
        });
        sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**判断在直播间用户是否开启了禁言操作*/
    private boolean isOpenCamera, isForbiddenWords;
    private String mShareUrl;

    /**
     * While the beauty panel is showing, any touch whose screen Y lies above the panel's top hides
     * it; the touch is still passed on as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mBeautyPanelView != null && mBeautyPanelView.getVisibility() != View.GONE) {
            if (ev.getRawY() < mBeautyPanelView.getTop()) {
                mBeautyPanelView.setVisibility(View.GONE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Accepted messages are added to the history, the adapter's data is replaced with the whole
     * history, and the list scrolls to the newest row; types not listed are ignored.
     */
    private void dispose(SocketResponseBodyBean bean) {
        switch (bean.getType()) {

            case "say":
            case "send_success":
                // A chat row is kept if it has message text or is of type TIMCustomElem, so empty
                // plain messages are dropped.
                if (!TextUtils.isEmpty(bean.getMessage())||"TIMCustomElem".equals(bean.getMsg_type()) ) {
                    mResponseBodyBeanList.addLast(bean);
                    mLiveChatMessageAdapter.getData().clear();
                    mLiveChatMessageAdapter.getData().addAll(mResponseBodyBeanList);
                    mLiveChatMessageAdapter.notifyDataSetChanged();
                    rlvChatInfo.smoothScrollToPosition(mResponseBodyBeanList.size() - 1);
                }
                break;

            case "join_ok": //加入频道:
                // A join with a non-empty msg gets the fixed entry text as its message; the viewer
                // count updates even when no row is added.
                if (!TextUtils.isEmpty(bean.getMsg())) {
                    bean.setMessage("进入直播间");

                    mResponseBodyBeanList.addLast(bean);
                    mLiveChatMessageAdapter.getData().clear();
                    mLiveChatMessageAdapter.getData().addAll(mResponseBodyBeanList);
                    mLiveChatMessageAdapter.notifyDataSetChanged();
                    rlvChatInfo.smoothScrollToPosition(mResponseBodyBeanList.size() - 1);
                }
                mLookNum = bean.getGroup_count();
                break;
            case "leave_ok":
                mLookNum = bean.getGroup_count();
                break;

        }

    }

    /**
     * Back never finishes directly once details are loaded; it starts the same close flow as the
     * back icon.
     */
    @Override
    public void onBackPressed() {
        stopRtmpPublish();
    }

    public void stopRtmpPublish() {
        // Without details there is no group id to close with, so the screen just finishes.
        if (liveDetailBean == null){
            finish();
            return;
        }
        presenter.getCloseInformation(liveDetailBean.getGroup_id());
    }


    /**
     * The push listener is cleared before stopping, and the camera preview is stopped as well;
     * this runs from both closeLiveSuccess and onDestroy.
     */
    public void stopPublish() {
        if (mLivePusher != null) {
            mLivePusher.setPushListener(null);
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_live;
    }

    @Override
    public void getOpenLiveDetailsSuccess2(LiveDetailBean.DataBean liveDetailBean) {
        this.liveDetailBean = liveDetailBean;
        //连接socket
        if (jWebSocketClient == null || !jWebSocketClient.isOpen()) {
            initWebSocket();
        }
        tvUserName.setText(this.liveDetailBean.getUser_nickname());
        UserInfoBean userInfo = UserUtil.getUserInfo(context);
        // The badge follows the logged-in user, not the detail bean: types 1 and 2 hide the icon
        // and show fixed labels, and any other type shows the icon with the user's own label.
        if (userInfo.getUserType() == 1){
            ivQualification.setVisibility(View.GONE);
            tvAuth.setText("未实名");
        }else if (userInfo.getUserType() == 2){
            ivQualification.setVisibility(View.GONE);
            tvAuth.setText("已实名");
        }else {
            ivQualification.setVisibility(View.VISIBLE);
            tvAuth.setText(userInfo.getUserLabel());
        }
        ImageUtils.getPic(this.liveDetailBean.getHead_img(),civHeader,context,R.mipmap.ic_default_header);
    }

    @Override
    public void getLiveInformationSuccess(CloseLiveBean bean) {
        StyledDialog.init(context);
        liveEndPop.setData(bean);
        // The popup's finish button is what actually closes the live with the group id; showing
        // the popup alone leaves the stream running.
        liveEndPop.setLiveEndClick(new LiveEndPop.LiveEndClick() {
            @Override
            public void liveFinishClick() {
                presenter.closeLive(liveDetailBean.getGroup_id());
            }
        });
        liveEndPop.showAtLocation(mCaptureView, Gravity.CENTER,0,0);
    }

    @Override
    public void closeLiveSuccess(CloseLiveBean bean) {
        liveEndPop.dismiss();
        // Leave and close messages are sent only on an open socket; the push stop, socket close
        // and finish happen either way.
        if (jWebSocketClient.isOpen()) {
            jWebSocketClient.sendMsg(SendMessageUtils.toLeaveGroup(liveDetailBean.getLive_id()+""));
            jWebSocketClient.sendMsg(SendMessageUtils.toClose(liveDetailBean.getLive_id()+""));
        }
        stopPublish();
        closeSocket();
        finish();
    }

    @Override
    public void onShareSuccess(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    private void refreshUI() {


    }
}
