/*
 * Lets the user choose a cover frame from a local video. initThumbs reads the rotation, size and
 * duration with MediaMetadataRetriever and extracts 20 evenly spaced sync frames on an IO thread,
 * sending each to MyHandler on the main thread, which inserts it into list by index. When
 * extraction completes, the handler hands the list to the adapter and starts a loop that seeks the
 * preview VideoView to the chosen time once a second. Dragging ThumbnailSelectTimeView recomputes
 * that time. The finish button returns RESULT_OK only when the static selectedBitmap is non-null.
 */
package com.zenroza.biosphere.view.video.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.video.VideoImageAdapter;
import com.zenroza.biosphere.view.video.MediaCodeFrameCallBack;
import com.zenroza.biosphere.view.video.MediaCodeFrameUtil;
import com.zenroza.biosphere.widget.ThumbnailSelectTimeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GetVideoImageActivity extends BasicsActivity implements MediaCodeFrameCallBack {

    @BindView(R.id.rv_video_image)
    RecyclerView rvVideoImage;
    @BindView(R.id.center_title)
    TextView title;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.sel_cover_video_view)
    VideoView mSelCoverVideoView;
    @BindView(R.id.thumb_sel_time_view)
    ThumbnailSelectTimeView mThumbSelTimeView;
    /**
     * Message codes for MyHandler: SEL_TIME drives the repeating preview seek, SUBMIT marks the
     * thumbnails as loaded, and SAVE_BITMAP carries one frame with its index in arg1.
     */
    private static final int SEL_TIME = 0;
    private static final int SUBMIT = 1;     //提交结果
    private static final int SAVE_BITMAP = 2;     //添加缩率图
    private VideoImageAdapter mAdapter;
    /**
     * Frames in timeline order; SAVE_BITMAP fills it on the main thread and SUBMIT passes it to
     * the adapter.
     */
    private final List<Bitmap> list = new ArrayList<>();
    private MediaCodeFrameUtil mediaCodeFrameUtil;
    /**
     * Static, so it outlives any one activity instance; in this class the finish button only
     * checks it for null.
     */
    public static Bitmap selectedBitmap;

    public String mVideoRotation;               //视频方向
    //视频总长度
    public int mVideoDuration;
    private String path;
    public int mVideoWidth;
    public int mVideoHeight;
    /**
     * Preview position read by SEL_TIME; it starts at 0.5, and the finish button raises smaller
     * values to 0.5.
     */
    private float mSelStartTime = 0.5f;
    /**
     * Bound to the main looper, so frame inserts and seeks run on the UI thread.
     */
    private final Handler myHandler = new MyHandler(Looper.getMainLooper(), this);//处理消息
    /**
     * Set by SUBMIT; it lets onResume restart the preview loop only once the thumbnails exist.
     */
    private boolean thumbsLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_video_image;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras holding "videoPath".
        path = bundle.getString("videoPath");
        // initThumbs has to run first, because initSetParam reads the rotation and size it fills
        // in.
        initThumbs();
        initSetParam();
        title.setText("选择封面");
        rightTitle.setText("完成选择");
        // Scrolling is turned off, so the thumbnail strip stays fixed while the selection view is
        // dragged.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                //禁止RecyclerView横向滚动
                return false;
            }
        };
        rvVideoImage.setLayoutManager(layoutManager);
        mAdapter = new VideoImageAdapter();
        rvVideoImage.setAdapter(mAdapter);
        initListener();
    }

    //选择框滑动监听
    private void initListener() {
        mThumbSelTimeView.setOnScrollBorderListener(new ThumbnailSelectTimeView.OnScrollBorderListener() {
            @Override
            public void onScrollBorder(float startX, float endX) {

            }

            @Override
            public void onScrollStateChange() {
                // Removes the pending loop message (code 0, SEL_TIME), seeks to the new position,
                // then starts the loop again.
                myHandler.removeMessages(0);
                float leftSec = mThumbSelTimeView.getRectLeft();
                // Scales the selection's left value by the duration, so 20000 ms with a rectLeft
                // of 0.5 gives (20000 * 0.5) / 1000 = 10.0.
                mSelStartTime = (mVideoDuration * leftSec) / 1000f;
                Log.e("Atest", "onScrollStateChange: " + mSelStartTime);
                mSelCoverVideoView.seekTo((int) mSelStartTime);
                myHandler.sendEmptyMessage(SEL_TIME);
            }
        });
    }

    //初始化View的参数
    private void initSetParam() {
        ViewGroup.LayoutParams layoutParams = mSelCoverVideoView.getLayoutParams();
        // Only rotation "0" with width greater than height gets the 1120x630 size; a missing
        // rotation or any other one gets 630x1120.
        if ("0".equals(mVideoRotation) && mVideoWidth > mVideoHeight) {
            layoutParams.width = 1120;
            layoutParams.height = 630;
        } else { //横屏和竖屏拍摄的比例不一样
            layoutParams.width = 630;
            layoutParams.height = 1120;
        }
        mSelCoverVideoView.setLayoutParams(layoutParams);
        mSelCoverVideoView.setVideoPath(path);
        mSelCoverVideoView.start();
        mSelCoverVideoView.getDuration();
    }

    private Disposable disposable;

    //提取视频缩略图帧
    private void initThumbs() {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(this, Uri.parse(path));
            mVideoRotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Integer.parseInt throws if a key is absent; the catch below then releases the
            // retriever and no thumbnails are loaded.
            mVideoWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mVideoHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            mVideoDuration = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            //设置视频最小缩率
            long minThumb = mVideoDuration / 20;
            //满足系统的条件
            long minTumb = minThumb * 1000;
            // Frame index i is taken at i * (duration / 20) ms, turned into microseconds for
            // getFrameAtTime. A 10000 ms video gives steps of 500000 µs, so index 19 asks for
            // 9500000. CLOSEST_SYNC returns the nearest sync frame, so neighbouring indices can
            // get the same image.
            disposable = Observable.range(0, 20)
                    .subscribeOn(Schedulers.io())
                    .map(index -> {
                        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(
                                minTumb * index
                                , MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                        );
                        // The frame travels inside a Message so that MyHandler inserts it on the
                        // main thread at the right index.
                        Message message = myHandler.obtainMessage();
                        message.what = SAVE_BITMAP;
                        message.obj = bitmap;
                        message.arg1 = index;
                        return message;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(myHandler::sendMessage
                            , Throwable::printStackTrace,
                            () -> {
                                // Released only once all 20 frames are done, because every map
                                // call uses it; SUBMIT then publishes the list.
                                mediaMetadataRetriever.release();
                                myHandler.sendEmptyMessage(SUBMIT);
                            });

        } catch (Exception e) {
            // A setup failure releases the retriever here, and release's own IOException is only
            // logged.
            try {
                mediaMetadataRetriever.release();
            } catch (IOException ioException) {
                Log.e("VideoCover", ioException.getMessage() != null ? ioException.getMessage() : "");
            }
        }
    }

    @OnClick(R.id.right_title)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                //当所选时间小于0.5s时替换成0.5s，因此时默认选择的是第一帧
                if (mSelStartTime < 0.5f) {
                    mSelStartTime = 0.5f;
                }
                // Closing with a result needs a selected bitmap; otherwise a toast asks for a
                // frame and the screen stays open.
                if (selectedBitmap != null) {
                    setResult(RESULT_OK);

                    finish();
                } else {
                    showToast("请选择其中某一帧作为封面");
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onProgress(int total, int current) {
        Log.d("wbk", "totalCount = $totalCount   currentCount = $currentCount");

    }

    @Override
    public void onFrameBitmap(Bitmap bitmap) {
        // Frames from the MediaCodeFrameCallBack path are appended in the order they arrive, and
        // the adapter is refreshed after each one.
        list.add(bitmap);

        mAdapter.updateList(list);
    }

    @Override
    public void onFrameFinish() {
        Log.d("wbk", "onFrameFinish");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the preview loop one second after the screen returns, but only once thumbnails
        // exist; before that, SUBMIT starts it.
        if (thumbsLoaded) {
            myHandler.sendEmptyMessageDelayed(SEL_TIME, 1000);
        }
    }

    @Override
    protected void onPause() {
        // Stops the loop so that it does not seek while the screen is paused.
        myHandler.removeMessages(SEL_TIME);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any frame decoding and disposes the extraction stream, so no further SAVE_BITMAP
        // messages are produced after destroy.
        if (mediaCodeFrameUtil != null) {
            mediaCodeFrameUtil.stopDecode();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * Static with a weak reference, so queued messages do not hold the activity; a message that
     * arrives after the activity has been collected is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<GetVideoImageActivity> mActivityWeakReference;

        public MyHandler(Looper looper, GetVideoImageActivity activity) {
            super(looper);
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GetVideoImageActivity activity = this.mActivityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case SEL_TIME:
                        //每1s更新视频预览帧
                        activity.mSelCoverVideoView.seekTo((int) activity.mSelStartTime * 1000);
                        activity.mSelCoverVideoView.start();
                        sendEmptyMessageDelayed(SEL_TIME, 1000);
                        break;
                    case SUBMIT:
                        activity.mAdapter.updateList(activity.list);
                        activity.thumbsLoaded = true;
                        // If SUBMIT arrives while the screen is not resumed, the loop waits for
                        // onResume, which checks thumbsLoaded.
                        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            break;
                        }
                        sendEmptyMessageDelayed(SEL_TIME, 1000);
                        break;
                    case SAVE_BITMAP:
                        // Adding at arg1 works because frames arrive in index order 0 to 19, so
                        // each index equals the current list size.
                        activity.list.add(msg.arg1, (Bitmap) msg.obj);
                        break;
                    default:
                        break;
                }
            }

        }
    }


}
