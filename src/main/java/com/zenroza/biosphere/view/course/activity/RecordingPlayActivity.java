/*
 * Plays a recorded session's video, taken from a TimeTableBean passed in the intent extras, in a
 * looping VideoView placed in container. A TikTokController carries the RecordingPlayView overlay.
 * Clicks go through onViewClicked: back closes the screen, the header sends a follow request, and
 * the file-list button pauses playback and opens a DataListPop. The presenter reports back through
 * onFollowSuccess, which flips the follow icon, and getFileListSuccess, which builds and shows the
 * popup. Lifecycle hooks pause the player in onPause and release it in onDestroy.
 */
package com.zenroza.biosphere.view.course.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.DownLoadFileBean;
import com.zenroza.biosphere.bean.TimeTableBean;
import com.zenroza.biosphere.contract.RecordingPlayContract;
import com.zenroza.biosphere.pop.DataListPop;
import com.zenroza.biosphere.presenter.RecordingPlayPresenter;
import com.zenroza.biosphere.widget.RecordingPlayView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.StatusBarUtils;
import com.zenroza.commoncore.utils.StringUtils;
import com.zenroza.dkvideoplayer.widget.controller.TikTokController;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

@SuppressLint("NonConstantResourceId")
public class RecordingPlayActivity extends BasicsMVPActivity<RecordingPlayPresenter> implements RecordingPlayContract.View, DataListPop.DownLoadFileCallBack {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.recording)
    RecordingPlayView recording;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    private VideoView mVideoView;
    private TikTokController mController;
    private TimeTableBean timeTableBean;

    /**
     * Author id in string form, as presenter.onFollow expects it.
     */
    private String userId="";
    /**
     * Starts from the bean's is_follow and is flipped between 0 and 1 by onFollowSuccess.
     */
    private int isFollow=0;//是否关注
    /**
     * Nonzero means the recording belongs to the viewer, and header taps then send no follow
     * request.
     */
    private int isMe=0;
    /**
     * Created on the first non-empty file list and reused on later taps.
     */
    private DataListPop dataListPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Sizes the placeholder view to the status bar height so that the content below it starts
        // under the bar.
        viewStatus.getLayoutParams().height= StatusBarUtils.getStatusBarHeight(this);
        mVideoView=new VideoView(context);
        mVideoView. setLooping(true);//开启循环播放
        mController = new TikTokController(context);
        // The bean arrives serialized under "timeTableBean"; when it is absent nothing is
        // configured and no video plays.
        timeTableBean= (TimeTableBean) getIntent().getExtras().getSerializable("timeTableBean");
        if (timeTableBean!=null){
            isFollow=timeTableBean.getIs_follow();
            isMe=timeTableBean.getIs_me();
            userId=String.valueOf(timeTableBean.getUser_id());
            recording.setBottomContent(timeTableBean);
            mVideoView.release();//释放资源
            mController.addControlComponent(recording, true);//设置自动以上边的头部布局
            mVideoView.setVideoController(mController);//设置控制器
            // An empty video_url closes the screen before the player is added to the container, so
            // nothing is started.
            if (StringUtils.isEmpty(timeTableBean.getVideo_url())){
                toast("回放内容不存在");
                finish();
                return;
            }
            mVideoView.setUrl(timeTableBean.getVideo_url());//设置数据
            // Index 0 puts the player beneath the container's other children, so the overlay views
            // draw on top of it.
            container.addView(mVideoView,0);//添加到父容器里
            mVideoView.start();//开始播放

        }
    }

    @Override
    protected RecordingPlayPresenter initPresenter() {
        return new RecordingPlayPresenter(context);
    }

    @OnClick({R.id.iv_back, R.id.riv_header,R.id.iv_file_lists})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.riv_header:
                // isMe==0 means another user's recording; the result comes back in
                // onFollowSuccess.
                if (isMe==0){
                    presenter.onFollow(userId);
                }
                break;
            case R.id.iv_file_lists:
                LogUtils.e("点击了资料列表","  资料列表");
                // Playback stops and ivPlay shows the play icon before the list opens.
                if (mVideoView.isPlaying()){
                    mVideoView.pause();
                    ivPlay.setImageResource(R.mipmap.icon_record_play);
                }
                // On the first tap the list is fetched, and the popup is shown from
                // getFileListSuccess instead of here.
                if (dataListPop==null){
                    presenter.getFileList(String.valueOf(timeTableBean.getId()));
                    return;
                }
                dataListPop.showAtLocation(container, Gravity.BOTTOM,0,0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null checks cover lifecycle calls that arrive before initView has created the player.
        if (mVideoView!=null){
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView!=null){
            mVideoView.release();
        }
    }

    @Override
    public void onFollowSuccess() {
        // Flips local state on each success without reading a server value: 0 becomes 1 with
        // icon_select_yes, and 1 becomes 0 with ic_add_flag.
        if (isFollow==0){
            isFollow=1;
            ivFollow.setImageResource(R.mipmap.icon_select_yes);
        }else {
            isFollow=0;
            ivFollow.setImageResource(R.mipmap.ic_add_flag);
        }
    }

    @Override
    public void getFileListSuccess(List<DownLoadFileBean> list) {
        // A non-empty list replaces any existing popup with a new one. A null or empty list leaves
        // dataListPop unchanged, so on the first fetch nothing is shown and the next tap fetches
        // again.
        if (list!=null&&list.size()>0){
            dataListPop=new DataListPop(context);
            dataListPop.setDownLoadFileBeanList(list);
            dataListPop.setDownLoadFileCallBack(this);
        }
        if (dataListPop!=null){
            dataListPop.showAtLocation(container,Gravity.BOTTOM,0,0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recording_play;
    }

    @Override
    public void downLoadFile(int position) {

    }
}
