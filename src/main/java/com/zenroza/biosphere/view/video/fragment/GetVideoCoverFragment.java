/*
 * Lets the user pick a cover frame from a video and hands it back as a compressed image file. init
 * reads the path from the arguments and reads size, rotation and duration with
 * MediaMetadataRetriever. A one-thread executor then grabs evenly spaced thumbnails and posts each
 * one to a main-looper handler, which fills list and gives it to the adapter when the SUBMIT
 * message arrives. Dragging the selection view turns its left edge into a start time in seconds
 * and seeks the video, and the handler re-seeks and restarts playback every second while the
 * fragment is resumed. The finish button extracts the frame at that time, posts it through RxBus
 * and closes the activity.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.video.VideoImageAdapter;
import com.zenroza.biosphere.bean.rx.RxImageBean;
import com.zenroza.biosphere.contract.video.SelectVideoCoverContract;
import com.zenroza.biosphere.databinding.ActivityGetVideoImageBinding;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.view.video.MediaCodeFrameCallBack;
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
 * 视频封面选择
 */
public class GetVideoCoverFragment extends BasicsMVPFragment<SelectVideoCoverContract.Presenter>
        implements SelectVideoCoverContract.View, MediaCodeFrameCallBack {

    private String path;
    private VideoImageAdapter mAdapter;
    /**
     * Thumbnails in time order, changed only on the main thread by the handler and then passed
     * whole to the adapter.
     */
    private final List<Bitmap> list = new ArrayList<>();
    /**
     * Handler message codes: SEL_TIME drives the one-second preview loop, SUBMIT marks all
     * thumbnails done, and SAVE_BITMAP carries one thumbnail.
     */
    private final static int SEL_TIME = 0;
    private final static int SUBMIT = 1;
    private final static int SAVE_BITMAP = 2;

    /**
     * Chosen cover time in seconds; the finish button raises it to 0.5 before extracting a frame.
     */
    private float mSelStartTime = 0.5f;
    /**
     * Filled from metadata in initThumbs before initSetParam reads them to lay out the player.
     */
    public int mVideoDuration;
    public int mVideoWidth;
    public int mVideoHeight;
    public String mVideoRotation;

    /**
     * Bound to the main looper, so messages sent from the worker thread run on the UI thread; it
     * holds the fragment only weakly, so pending delayed messages do not keep a destroyed fragment
     * reachable.
     */
    private final Handler myHandler = new MyHandler(Looper.getMainLooper(), this);
    /**
     * Set when SUBMIT is handled; onResume restarts the preview loop only once this is true.
     */
    private boolean thumbsLoaded;

    private ExecutorService executorService;

    ActivityGetVideoImageBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before init, which reads and configures its views.
        binding = ActivityGetVideoImageBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_video_image;
    }

    @Override
    protected SelectVideoCoverContract.Presenter initPresenter() {
        return null;
    }
    /**
     * Stores the path under the key that init reads; a fragment created any other way has null
     * arguments, and init throws.
     */
    public static GetVideoCoverFragment newInstance(String path) {
        GetVideoCoverFragment selectCoverFragment = new GetVideoCoverFragment();
        Bundle args = new Bundle();
        args.putString("videoPath", path);
        selectCoverFragment.setArguments(args);
        return selectCoverFragment;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            path = getArguments().getString("videoPath");
        } else {
            throw new RuntimeException("请通过newInstance方式创建对象");
        }
        // One worker thread, created before initThumbs submits its extraction task to it.
        executorService = Executors.newFixedThreadPool(1);

        // Must run before initSetParam, which relies on the rotation, width and height set here.
        initThumbs();
        initSetParam();

        binding.centerTitle.setText("视频截取");
        binding.rightTitle.setText("完成");

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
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
            public void onScrollStateChange() {
                // Drops any queued tick, so the message sent below restarts a single loop instead
                // of adding a second one.
                myHandler.removeMessages(SEL_TIME);

                float mSelLeft = binding.thumbSelTimeView.getRectLeft();
                // Example: for a 20000 ms video and a left edge of 0.25, this gives 20000 * 0.25 /
                // 1000 = 5.0 seconds.
                mSelStartTime = (float) mVideoDuration * mSelLeft / 1000;
                Log.e("Atest", "onScrollStateChange: " + mSelStartTime);
                binding.selCoverVideoView.seekTo((int) mSelStartTime);

                myHandler.sendEmptyMessage(SEL_TIME);
            }

            @Override
            public void onScrollBorder(float mSelLeft, float mSelRight) {

            }
        });

        binding.rlBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        binding.rightTitle.setOnClickListener(v -> {
            if (mSelStartTime < 0.5f) {
                mSelStartTime = 0.5f;
            }
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(context, Uri.parse(path));
            File bitmap;
            // Converts seconds to microseconds for getFrameAtTime, so 5.0 s becomes 5,000,000.
            // OPTION_CLOSEST_SYNC returns the nearest sync frame, so the cover can differ slightly
            // from the chosen time.
            bitmap = ImageToFileUtils.compressImage(mediaMetadataRetriever.getFrameAtTime((long) (mSelStartTime * 1000.0f * 1000.0f), MediaMetadataRetriever.OPTION_CLOSEST_SYNC), context);

            // Subscribers on RxBus receive the compressed file wrapped in RxImageBean before the
            // activity is finished.
            RxBus.getInstance().post(new RxImageBean(bitmap));
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

    }

    private void initSetParam() {
        ViewGroup.LayoutParams videoPlayerParams = binding.selCoverVideoView.getLayoutParams();
        // Only a landscape video with rotation 0 or 180 fills the width. Portrait videos, other
        // rotations and a null rotation string fill the height instead.
        if (("0".equals(mVideoRotation) || "180".equals(mVideoRotation))
                && mVideoWidth > mVideoHeight) {
            videoPlayerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoPlayerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            videoPlayerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            videoPlayerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.selCoverVideoView.setLayoutParams(videoPlayerParams);
        binding.selCoverVideoView.setVideoPath(path);
        binding.selCoverVideoView.start();
        binding.selCoverVideoView.getDuration();
    }

    private void initThumbs() {
        // The retriever stays open until the worker task has taken every thumbnail, and that task
        // releases it at the end.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(context, Uri.parse(path));

        mVideoRotation = mediaMetadataRetriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // parseInt throws NumberFormatException when a metadata key is absent, so init cannot
        // finish for a file without width, height or duration.
        mVideoWidth = Integer
                .parseInt(mediaMetadataRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        mVideoHeight = Integer
                .parseInt(mediaMetadataRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        mVideoDuration =
                Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // One thumbnail per ten seconds, with at least ten: a 60000 ms video gives max(6, 10) = 10
        // frames, and a 300000 ms video gives 30.
        int exFrames = Math.max(mVideoDuration / 1000 / 10, 10);
        // Gap between thumbnails in microseconds, using integer division: 60000 / 10 * 1000 =
        // 6,000,000.
        int intervalUs = mVideoDuration / exFrames * 1000;
        executorService.submit(() -> {
            for (int i = 0; i < exFrames; i++) {
                // The long cast keeps i * intervalUs from overflowing int on long videos.
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(i * (long) intervalUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                Message msg = myHandler.obtainMessage();
                msg.what = SAVE_BITMAP;
                msg.obj = bitmap;
                msg.arg1 = i;
                // Each frame is handed to the main thread rather than added to list here, so list
                // is touched only on that thread.
                myHandler.sendMessage(msg);
            }
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                Log.e("VideoCover", e.getMessage() != null ? e.getMessage() : "");
            }
            // Sent after every SAVE_BITMAP from the same thread to the same handler, so it is
            // handled after all thumbnails are added.
            myHandler.sendEmptyMessage(SUBMIT);
        });
    }

    @Override
    public void onProgress(int totalCount, int currentCount) {
        Log.d("wbk", "totalCount = $totalCount   currentCount = $currentCount");
    }

    @Override
    public void onFrameBitmap(Bitmap bitmap) {
        // Appends a frame delivered through MediaCodeFrameCallBack and pushes the whole list to
        // the adapter.
        list.add(bitmap);
        mAdapter.updateList(list);
    }

    @Override
    public void onFrameFinish() {
        Log.d("wbk", "onFrameFinish");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (thumbsLoaded) {
            // Restarts the preview loop after one second, but only once thumbnails have loaded;
            // before that, SUBMIT starts the loop.
            myHandler.sendEmptyMessageDelayed(SEL_TIME, 1000);
        }
    }

    @Override
    public void onPause() {
        // Stops the preview loop while the fragment is paused; onResume starts it again.
        myHandler.removeMessages(SEL_TIME);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private static class MyHandler extends Handler {
        private final WeakReference<GetVideoCoverFragment> mFragmentWeakReference;

        public MyHandler(Looper looper, GetVideoCoverFragment selectCoverFragment) {
            super(looper);
            mFragmentWeakReference = new WeakReference<>(selectCoverFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages can outlive the fragment, and once the fragment has been collected they are
            // ignored.
            GetVideoCoverFragment selectCoverFragment = mFragmentWeakReference.get();
            if (null != selectCoverFragment) {
                switch (msg.what) {
                    case SAVE_BITMAP:
                        // Messages from the single worker arrive in loop order, so arg1 equals the
                        // list's current size and each thumbnail is appended.
                        selectCoverFragment.list.add(msg.arg1, (Bitmap) msg.obj);
                        break;
                    case SUBMIT:
                        selectCoverFragment.mAdapter.updateList(selectCoverFragment.list);
                        selectCoverFragment.thumbsLoaded = true;
                        // When the fragment is not resumed, the loop is left for onResume to
                        // start, which it will because thumbsLoaded is now true.
                        if (!selectCoverFragment.isResumed()) {
                            break;
                        }
                        this.sendEmptyMessageDelayed(SEL_TIME, 1000);
                        break;
                    case SEL_TIME:
                        // Seeks the player, restarts playback and schedules itself again, so the
                        // preview repeats every second until SEL_TIME messages are removed.
                        selectCoverFragment.binding.selCoverVideoView.seekTo((int) selectCoverFragment.mSelStartTime * 1000);
                        selectCoverFragment.binding.selCoverVideoView.start();
                        this.sendEmptyMessageDelayed(SEL_TIME, 1000);
                        break;
                }
            }
        }
    }
}
