/*
 * Shows a video in full screen by taking over the IjkVideoView that VideoViewManager already holds
 * under a key picked from the launch type. It wraps that player in a new controller with title,
 * playback, gesture, error and completion components and adds it to this screen's container. Like
 * and collect taps on the control bar go to the presenter. Its success callbacks update the shared
 * VideoBean, the icons and the counts, and post an RxBus string naming the source screen so that
 * screen can catch up. A speed dialog converts the player's float speed to and from SpeedValue,
 * and back returns to portrait and finishes unless the controller is locked.
 */
package com.zenroza.biosphere.view.video.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderix.libvideo.ChooseSpeedDialog;
import com.dorderix.libvideo.CompleteView;
import com.dorderix.libvideo.TitleView;
import com.dorderix.libvideo.VodControlView;
import com.dorderix.libvideo.controller.MyStandardVideoController;
import com.dorderix.libvideo.view.SpeedValue;
import com.dorderix.libvideo.view.SpeedView;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.contract.video.FullScreenContract;
import com.zenroza.biosphere.databinding.LayoutFullScreenBinding;
import com.zenroza.biosphere.presenter.video.FullScreenPresenter;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.dkvideoplayer.util.Utils;
import com.zenroza.dkvideoplayer.widget.videoview.IjkVideoView;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class FullScreenActivity extends BasicsMVPActivity<FullScreenPresenter> implements FullScreenContract.View {
    LayoutFullScreenBinding binding;
    IjkVideoView mVideoView;
    public MyStandardVideoController mController;
    public VideoBean videoBean;
    private ChooseSpeedDialog speedDialog;
    /**
     * Launch types read from the "type" extra; each one picks the VideoViewManager key in initView
     * and the RxBus event name in the success callbacks.
     */
    public final int TYPE_RECOMMEND = 1;
    public final int TYPE_LIVE = 2;
    public final int TYPE_DETAIL = 3;
    /**
     * Holds the "type" extra, or -1 when the intent lacks it; -1 and any other unknown value match
     * none of the three branches.
     */
    public int type;

    /**
     * Views that live inside VodControlView's own layout; they are looked up in initView and
     * redrawn by the success callbacks.
     */
    public ImageView ivCollect;
    public ImageView ivAlike;
    public TextView tvAlikeNum;
    public TextView tvCollectNum;
    public TextView tvSpeed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindView() {
        // Inflated through view binding so that binding.videoContainer can be used in initView.
        binding = LayoutFullScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    protected void playFinishAnimation() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_full_screen;
    }

    @Override
    public void initView() {
        // The bean arrives serialized under "video"; without it the screen returns to portrait and
        // closes before it touches any player.
        videoBean = (VideoBean) getIntent().getSerializableExtra("video");
        type = getIntent().getIntExtra("type", -1);
        if (videoBean == null) {
            showToast("视频信息获取失败!");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            supportFinishAfterTransition();
            return;
        }

        adaptCutoutAboveAndroidP();
        // Reuses the player the source screen registered, so playback carries on in the same
        // instance instead of starting a new player.
        if (type == TYPE_RECOMMEND) {
            mVideoView = (IjkVideoView) VideoViewManager.instance().get("video_recommend");
        } else if (type == TYPE_LIVE) {
            mVideoView = (IjkVideoView) VideoViewManager.instance().get("video_follow");
        } else if (type == TYPE_DETAIL) {
            mVideoView = (IjkVideoView) VideoViewManager.instance().get("video_detail");
        }
        // The player has to leave its previous parent before addView below, because a View can
        // belong to only one parent.
        Utils.removeViewFormParent(mVideoView);

        // A new controller replaces the one the reused player had; the title shown comes from the
        // bean.
        mController = new MyStandardVideoController(context);
        mController.addControlComponent(new CompleteView(context));
        mController.addControlComponent(new ErrorView(context));
        mController.addControlComponent(new PrepareView(context));

        TitleView titleView = new TitleView(context);
        titleView.setTitle(videoBean.getTitle());
        mController.addControlComponent(titleView);

        VodControlView vodControlView = new VodControlView(context);
        mController.addControlComponent(vodControlView);
        mController.addControlComponent(new GestureView(this));
        mVideoView.setVideoController(mController);

        // Index 0 puts the player beneath the container's other children.
        binding.videoContainer.addView(mVideoView, 0);

        // These ids belong to VodControlView's layout, so they can only be found after that view
        // has been built.
        ivCollect=vodControlView.findViewById(R.id.iv_collect);
        ivAlike=vodControlView.findViewById(R.id.iv_praise);

        tvAlikeNum=vodControlView.findViewById(R.id.tv_alike);
        tvCollectNum=vodControlView.findViewById(R.id.tv_collect);

        tvSpeed=vodControlView.findViewById(R.id.tv_speed);

        // Status 1 means already liked, and the same holds for collect below; any other value
        // shows the empty icon.
        if (videoBean.getAlikeStatus() == 1) {
            ivAlike.setImageResource(R.mipmap.ic_video_praise_big_yes);
        } else {
            ivAlike.setImageResource(R.mipmap.ic_video_praise_big_no);
        }

        if (videoBean.getCollectStatus() == 1){
            ivCollect.setImageResource(R.mipmap.ic_video_collect_big_yes);
        }else {
            ivCollect.setImageResource(R.mipmap.ic_video_collect_big_no);
        }

        setAlikeNum(videoBean.getAlikeNum());
        setCollectNum(videoBean.getCollectionNum());

        // Sends 2 to undo an existing like and 1 to add one; the icon and count change only when
        // onAlikeSuccess reports back.
        ivAlike.setOnClickListener(v -> {
            if (videoBean.getAlikeStatus() == 1){
                presenter.alikeVideo(2,videoBean.getId());
            }else {
                presenter.alikeVideo(1,videoBean.getId());
            }
        });

        // Picks unCollect or collect from the current status; the screen only updates in
        // onCollectSuccess.
        ivCollect.setOnClickListener(v -> {
            if (videoBean.getCollectStatus() == 1){
                presenter.unCollect(videoBean.getId());
            }else {
                presenter.collect(videoBean.getId());
            }
        });

        tvSpeed.setOnClickListener(v->{

            // Builds a new dialog and SpeedView on each tap, with the player's current speed
            // preselected.
            speedDialog=new ChooseSpeedDialog(context);
            SpeedView speedView=new SpeedView(context);
            speedDialog.setContentView(speedView);
            speedView.setSpeed(getVideoSpeed());
            speedView.setOnSpeedClickListener(new SpeedView.OnSpeedClickListener() {
                @Override
                public void onSpeedClick(SpeedValue value) {
                    // A choice moves the highlight and applies the rate to the player at once,
                    // while the dialog stays open.
                    speedView.setSpeed(value);

                    setSpeedValue(value);
                }
            });

            speedDialog.setContentView(speedView);
            speedDialog.show();
        });

        // The player enters full-screen mode only after it has been attached and given its
        // controller.
        mVideoView.setScreenScaleType(mVideoView.SCREEN_SCALE_DEFAULT);
        mVideoView.startFullScreen();
    }

    /**
     * Turns a SpeedValue into a playback rate; Normal and any unlisted value give 1.0, and
     * OneHalf, for example, gives 1.5f.
     */
    private void setSpeedValue(SpeedValue speedValue){
        float speed=1.0f;
        if (speedValue==SpeedValue.Half){
            speed=0.5f;
        }else if (speedValue==SpeedValue.ThirdForth){
            speed=0.75f;
        }else if (speedValue==SpeedValue.OneHalf){
            speed=1.5f;
        }else if (speedValue==SpeedValue.Twice){
            speed=2.0f;
        }
        mVideoView.setSpeed(speed);
    }

    /**
     * Works the other way from setSpeedValue: it compares the player's rate with each known rate
     * within 0.000001 to absorb float error, so 0.75f returns ThirdForth. A rate that matches none
     * of them, such as 1.25f, is reported as Normal.
     */
    public SpeedValue getVideoSpeed(){
        float sp=mVideoView.getSpeed();
        if(Math.abs(sp-1.0f)<0.000001f){
            return SpeedValue.Normal;
        }else if(Math.abs(sp-0.5f)<0.000001f){
            return SpeedValue.Half;
        }else if (Math.abs(sp - 0.75f) < 0.000001f) {
            return SpeedValue.ThirdForth;
        } else if (Math.abs(sp - 1.5f) < 0.000001f) {
            return SpeedValue.OneHalf;
        } else if (Math.abs(sp - 2.0f) < 0.000001f) {
            return SpeedValue.Twice;
        }

        return SpeedValue.Normal;
    }

    /**
     * 全面屏适配
     */
    private void adaptCutoutAboveAndroidP() {
        // Cutout modes exist from Android P on; NEVER keeps the window's content out of the cutout
        // area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the controller is locked; otherwise portrait is requested before
        // finishing, so the previous screen comes back upright.
        if (!mController.isLocked()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            supportFinishAfterTransition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when initView returned early because the bean was missing.
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected FullScreenPresenter initPresenter() {
        return new FullScreenPresenter(context);
    }

    @Override
    public void onCollectSuccess(int status) {
        // Status 1 means collected and 2 means uncollected; any other value changes nothing but
        // the count is still redrawn. The local count moves by one and is not fetched again, so 7
        // becomes 8.
        if (status == 1) {
            videoBean.setCollectStatus(1);
            videoBean.setCollectionNum(videoBean.getCollectionNum() + 1);
            ivCollect.setImageResource(R.mipmap.ic_video_collect_big_yes);

            // The posted string names the screen the player came from, so that screen can update
            // its own copy of the item.
            if (type == TYPE_RECOMMEND){
                RxBus.getInstance().post("recommendCollectSuccess");
            }else if (type == TYPE_LIVE){
                RxBus.getInstance().post("followCollectSuccess");
            }else if (type == TYPE_DETAIL){
                RxBus.getInstance().post("homeCollectSuccess");
            }
        } else if (status == 2) {
            videoBean.setCollectStatus(0);
            videoBean.setCollectionNum(videoBean.getCollectionNum() - 1);
            ivCollect.setImageResource(R.mipmap.ic_video_collect_big_no);

            if (type == TYPE_RECOMMEND){
                RxBus.getInstance().post("recommendUnCollectSuccess");
            }else if (type == TYPE_LIVE){
                RxBus.getInstance().post("followUnCollectSuccess");
            }else if (type ==TYPE_DETAIL){
                RxBus.getInstance().post("homeUnCollectSuccess");
            }
        }
        setCollectNum(videoBean.getCollectionNum());
    }

    @Override
    public void onAlikeSuccess(int status) {
        // Same pattern as collect: 1 marks the video liked and adds one to the count, 2 unmarks it
        // and takes one away, and each case posts a screen-specific event.
        if (status == 1) {
            videoBean.setAlikeStatus(1);
            videoBean.setAlikeNum(videoBean.getAlikeNum() + 1);
            ivAlike.setImageResource(R.mipmap.ic_video_praise_big_yes);

            if (type == TYPE_RECOMMEND){
                RxBus.getInstance().post("recommendAlikeSuccess");
            }else if (type == TYPE_LIVE){
                RxBus.getInstance().post("followAlikeSuccess");
            }else if (type == TYPE_DETAIL){
                // Posts the like event for the detail screen.
                RxBus.getInstance().post("homeAlikeSuccess");
            }
        } else if (status == 2) {
            videoBean.setAlikeStatus(0);
            videoBean.setAlikeNum(videoBean.getAlikeNum() - 1);
            ivAlike.setImageResource(R.mipmap.ic_video_praise_big_no);
            if (type == TYPE_RECOMMEND){
                RxBus.getInstance().post("recommendUnAlikeSuccess");
            }else if (type == TYPE_LIVE){
                RxBus.getInstance().post("followUnAlikeSuccess");
            }else if (type == TYPE_DETAIL){
                RxBus.getInstance().post("homeUnAlikeSuccess");
            }
        }
        setAlikeNum(videoBean.getAlikeNum());
    }

    /**
     * Zero shows the text label in place of a number; any other value, negative ones included, is
     * shown as digits.
     */
    private void setCollectNum(int num) {
        if (num == 0) {
            tvCollectNum.setText("收藏");
        } else {
            tvCollectNum.setText(num + "");
        }
    }

    private void setAlikeNum(int num) {
        if (num == 0) {
            tvAlikeNum.setText("点赞");
        } else {
            tvAlikeNum.setText(num + "");
        }
    }
}
