/*
 * Shows the video at the given path as a looping preview with a horizontal strip of thumbnails and
 * a draggable box for choosing the cover time. init reads metadata first, because the preview
 * layout depends on rotation and size. A single background thread then extracts thumbnails and
 * hands each one to MyHandler on the main looper, ending with SUBMIT to fill the list. The
 * SEL_TIME message drives the preview: it seeks, plays and reposts itself every second; onPause
 * stops it, and onResume or a scroll end starts it again. Confirming grabs the frame at the chosen
 * time, compresses it to a file and posts it on RxBus before closing the activity.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.fragment.BasicsFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.video.VideoImageAdapter;
import com.zenroza.biosphere.bean.rx.RxImageBean;
import com.zenroza.biosphere.databinding.FragmentExtractVideoFrameBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.widget.ThumbnailSelectTimeView;
import com.zenroza.commoncore.utils.RxBus;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 截取视频的某帧当封面
 */
public class ExtractVideoFrameFragment extends BasicsFragment {
    //定位到选中时间并播放
    private static final int SEL_TIME = 0;
    //缩略图提取完成
    private static final int SUBMIT = 1;
    /**
     * Sent once per thumbnail, with the bitmap in obj and its position in arg1.
     */
    private static final int SAVE_BITMAP = 2;
    //获取到的图片列表
    private final List<Bitmap> list = new ArrayList<>();
    private FragmentExtractVideoFrameBinding binding;
    private ExecutorService executorService;
    private VideoImageAdapter mAdapter;
    //选中的开始时间
    private float mSelStartTime = 0.5f;
    /**
     * Lower bound in seconds for the captured frame; confirming raises any earlier start to 0.5.
     */
    private final float selStartTimePart = 0.5f;
    /**
     * Duration in milliseconds from METADATA_KEY_DURATION; it stays 0 when the key is missing.
     */
    public int mVideoDuration;

    public int mVideoWidth;
    public int mVideoHeight;
    public String mVideoRotation;
    private String path;
    /**
     * Set on SUBMIT; until then onResume does not start the preview loop, and SUBMIT starts it
     * instead.
     */
    private boolean thumbsLoaded;
    /**
     * Bound to the main looper so messages from the worker thread are handled on the UI thread,
     * where list and the views are touched.
     */
    private final Handler myHandler = new MyHandler(Looper.getMainLooper(), this);

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentExtractVideoFrameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public static ExtractVideoFrameFragment newInstance(String videoPath) {
        ExtractVideoFrameFragment fragment = new ExtractVideoFrameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoPath);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // The video path comes only from the arguments that newInstance sets.
        if (getArguments() == null) {
            throw new RuntimeException("请通过newInstance方式创建对象");
        }
        path = getArguments().getString("videoPath");
        // A single worker extracts the thumbnails in index order, which the add(index, …) in
        // SAVE_BITMAP depends on.
        executorService = Executors.newFixedThreadPool(1);
        // Must run before initSetParam, which reads the rotation, width and height filled in here.
        initThumbs();
        initSetParam();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        binding.rvVideoImage.setLayoutManager(layoutManager);
        mAdapter = new VideoImageAdapter();
        binding.rvVideoImage.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        binding.thumbSelTimeView.setOnScrollBorderListener(new ThumbnailSelectTimeView.OnScrollBorderListener() {
            @Override
            public void onScrollBorder(float start, float end) {
            }

            @Override
            public void onScrollStateChange() {
                // Removes the running loop first so a pending SEL_TIME cannot seek back to the old
                // time.
                myHandler.removeMessages(SEL_TIME);
                float position = binding.thumbSelTimeView.getRectLeft();
                //滑动结束，根据选框位置计算开始时间并定位
                mSelStartTime = mVideoDuration * position / 1000;
                Log.e("Atest", "onScrollStateChange: " + mSelStartTime);
                binding.selCoverVideoView.seekTo((int) mSelStartTime);
                myHandler.sendEmptyMessage(SEL_TIME);
            }

        });

        binding.rlBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.rightTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Starts earlier than 0.5 s are moved up to 0.5 s before capture.
                if (mSelStartTime < selStartTimePart) {
                    mSelStartTime = selStartTimePart;
                }
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                metadataRetriever.setDataSource(context, Uri.parse(path));
                // Converts seconds to the microseconds that getFrameAtTime takes: 5 becomes
                // 5,000,000. OPTION_CLOSEST_SYNC returns the nearest sync frame, not the exact
                // time.
                long time = (long) (mSelStartTime * 1000 * 1000);
                Bitmap srcBitmap = metadataRetriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // A null frame leaves the screen open with nothing posted.
                if (srcBitmap != null) {
                    File imageFile = ImageToFileUtils.compressImage(srcBitmap, context);
                    //发送通知 选中的封面预览
                    RxBus.getInstance().post(new RxImageBean(imageFile));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    private void initSetParam() {
        ViewGroup.LayoutParams lp = binding.selCoverVideoView.getLayoutParams();
        // Only an unrotated or upside-down video that is wider than tall fills the width. For
        // example, 1920x1080 with rotation "90" takes the else branch, which fills the height.
        if (("0".equals(mVideoRotation) || "180".equals(mVideoRotation))
                && mVideoWidth > mVideoHeight) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.selCoverVideoView.setLayoutParams(lp);
        binding.selCoverVideoView.setVideoPath(path);
        binding.selCoverVideoView.start();
        binding.selCoverVideoView.getDuration();
    }


    private void initThumbs() {
        // This retriever is handed to the worker thread and released there after the last frame,
        // so it must not be used on this thread once the task is submitted.
        MediaMetadataRetriever mMetaRetriever = new MediaMetadataRetriever();
        mMetaRetriever.setDataSource(context, Uri.parse(path));
        mVideoRotation = mMetaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

        String videoWidth = mMetaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String videoHeight = mMetaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String videoDuration = mMetaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // A missing key leaves the field at 0.
        if (videoWidth != null) {
            mVideoWidth = Integer.parseInt(videoWidth);
        }
        if (videoHeight != null) {
            mVideoHeight = Integer.parseInt(videoHeight);
        }
        if (videoDuration != null) {
            mVideoDuration = Integer.parseInt(videoDuration);
            int baseTime = 1000;
            // At least 10 thumbnails, or one per 10 seconds of video. A 60000 ms video gives 10
            // thumbnails 6,000,000 µs apart; a 300000 ms video gives 30 thumbnails 10,000,000 µs
            // apart.
            int num = Math.max(mVideoDuration / baseTime / 10, 10);
            int interval = (mVideoDuration / num) * baseTime;
            executorService.submit(() -> {
                Bitmap bitmap = null;
                for (int i = 0; i < num; i++) {
                    // The time is in microseconds; getFrameAtTime can return null, and that value
                    // is passed on unchanged.
                    bitmap = mMetaRetriever.getFrameAtTime(interval * (long) i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    Message message = myHandler.obtainMessage();
                    message.what = SAVE_BITMAP;
                    message.obj = bitmap;
                    message.arg1 = i;
                    myHandler.sendMessage(message);
                }
                try {
                    mMetaRetriever.release();
                } catch (IOException e) {
                    Log.e("VideoCover", e.getMessage() != null ? e.getMessage() : "");
                }

                // Sent only after every SAVE_BITMAP message, so the list is complete when SUBMIT
                // is handled; without a duration, SUBMIT is never sent.
                myHandler.sendEmptyMessage(SUBMIT);
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(context)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init();
        // Waits one second before restarting the preview loop, but only once the thumbnails have
        // loaded.
        if (thumbsLoaded) {
            myHandler.sendEmptyMessageDelayed(SEL_TIME, 1000);
        }
    }

    @Override
    public void onPause() {
        // Stops the self-posting loop so it does not restart playback while paused.
        myHandler.removeMessages(SEL_TIME);
        if (binding.selCoverVideoView.canPause()) {
            binding.selCoverVideoView.pause();
        }
        super.onPause();
    }

    /**
     * Static, with a weak reference, so pending messages do not keep the fragment alive; if the
     * fragment is collected, messages are dropped.
     */
    private static class MyHandler extends Handler {

        //持有Fragment的弱引用，避免内存泄漏
        private final WeakReference<ExtractVideoFrameFragment> mFragmentWeakReference;

        public MyHandler(@NonNull Looper looper, ExtractVideoFrameFragment fragment) {
            super(looper);
            mFragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ExtractVideoFrameFragment fragment = mFragmentWeakReference.get();
            if (fragment != null) {
                switch (msg.what) {
                    case SEL_TIME:
                        // The cast applies before the multiplication, so 5.7 becomes 5 and the
                        // seek goes to 5000 ms; playback then restarts, and the message reposts
                        // itself each second until removed.
                        fragment.binding.selCoverVideoView.seekTo((int) fragment.mSelStartTime * 1000);
                        fragment.binding.selCoverVideoView.start();
                        this.sendEmptyMessageDelayed(SEL_TIME, 1000);
                        break;
                    case SAVE_BITMAP:
                        //子线程提取到的缩略图
                        Bitmap bitmap = (Bitmap) msg.obj;
                        int index = msg.arg1;
                        // Messages are handled in the order they were sent, so each index matches
                        // the current list size and this adds to the end.
                        fragment.list.add(index, bitmap);
                        break;
                    case SUBMIT:
                        //全部缩略图提取完成，刷新列表
                        fragment.mAdapter.updateList(fragment.list);
                        fragment.thumbsLoaded = true;
                        // A paused fragment records the load but leaves onResume to start the
                        // loop.
                        if (!fragment.isResumed()) {
                            break;
                        }
                        this.sendEmptyMessageDelayed(SEL_TIME, 1000);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
