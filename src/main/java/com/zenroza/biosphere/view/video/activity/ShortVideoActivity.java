/*
 * Lets the user record a clip with CameraX or pick a stored video, then passes the file path to
 * PublishVideoActivity and closes. initView sets up the idle controls and asks for camera and
 * microphone permission. Only when both are granted does startCamera create the controller;
 * otherwise only picking works. A tap on the record button starts a recording or stops the running
 * one. CameraX then reports Start, which begins the on-screen clock, and Finalize, which decides
 * whether the file is published or deleted. The recording field is non-null exactly while a
 * recording is running.
 */
package com.zenroza.biosphere.view.video.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.video.AudioConfig;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.databinding.ActivityShortVideoBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 拍摄页面: records a short video with the camera, or picks one from the gallery, and hands it to
 * the publish screen. A recording stops by itself at {@link #MAX_SECONDS}; the progress bar and
 * the clock show how far it has come.
 */
public class ShortVideoActivity extends BasicsActivity {

    /** Longest video that can be recorded or picked, in seconds. */
    public static final int MAX_SECONDS = 60;

    private ActivityShortVideoBinding binding;
    private LifecycleCameraController cameraController;
    /**
     * Set by startRecording and cleared in onRecordFinished or onDestroy; both switchCamera and
     * the record button read it.
     */
    private Recording recording;
    /**
     * Taken from elapsedRealtime at the Start event, so the clock counts from when the camera
     * began writing, not from the tap.
     */
    private long recordStart;
    /**
     * Reposts itself every 200 ms on the progress bar's queue until onRecordFinished or onDestroy
     * removes it.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            showRecordTime(SystemClock.elapsedRealtime() - recordStart);
            binding.pbRecord.postDelayed(this, 200);
        }
    };

    @Override
    protected void bindView() {
        binding = ActivityShortVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initActionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void initView() {
        binding.tvDuration.setText(String.format(Locale.CHINA, "最长%d秒", MAX_SECONDS));
        // Progress is kept in milliseconds, so 60 seconds gives a maximum of 60000.
        binding.pbRecord.setMax(MAX_SECONDS * 1000);
        // Starting a live broadcast has no screen of the current app behind it.
        binding.tvOpenLive.setVisibility(View.GONE);
        showRecording(false);

        binding.ivDismiss.setOnClickListener(v -> finish());
        binding.ivCamera.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                switchCamera();
            }
        });
        binding.rlRecordStartStop.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // One button both starts and stops. Stopping produces a Finalize event later
                // rather than an immediate result.
                if (recording == null) {
                    startRecording();
                } else {
                    recording.stop();
                }
            }
        });
        binding.tvSelectVideo.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The picker gets the same limit in seconds as the recorder.
                PictureSelectUtil.chooseVideo(ShortVideoActivity.this, MAX_SECONDS, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result leaves the screen as it is.
                        if (result == null || result.isEmpty()) return;
                        openPublish(AndroidFileUtils.getFilePathFromLocalMedia(context, result.get(0)));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        // The camera starts only once both the camera and the microphone may be used.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList, "拍摄视频需要相机和麦克风权限", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        startCamera();
                    } else {
                        showToast("未获得相机和麦克风权限，只能从相册选择视频");
                    }
                });
    }

    private void startCamera() {
        // Only video capture is enabled. Binding to this activity's lifecycle lets CameraX open
        // and close the camera along with the screen.
        cameraController = new LifecycleCameraController(this);
        cameraController.setEnabledUseCases(CameraController.VIDEO_CAPTURE);
        cameraController.bindToLifecycle(this);
        binding.previewView.setController(cameraController);
    }

    private void switchCamera() {
        // The lens is not changed while recording, nor before the camera has started.
        if (cameraController == null || recording != null) return;
        // Any selector other than the default front one, including the default back one, switches
        // to the front camera.
        CameraSelector next = cameraController.getCameraSelector() == CameraSelector.DEFAULT_FRONT_CAMERA
                ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
        // A device without the other lens keeps its current one.
        if (cameraController.hasCamera(next)) {
            cameraController.setCameraSelector(next);
        }
    }

    @SuppressLint("MissingPermission")
    private void startRecording() {
        if (cameraController == null) {
            showToast("相机未就绪");
            return;
        }
        // Falls back to the internal cache when there is no external cache. The millisecond
        // timestamp gives each file a distinct name.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "short_video_" + System.currentTimeMillis() + ".mp4");
        // The limit makes CameraX end the recording by itself at 60000 ms, reported as a Finalize
        // with ERROR_DURATION_LIMIT_REACHED.
        FileOutputOptions options = new FileOutputOptions.Builder(file)
                .setDurationLimitMillis(MAX_SECONDS * 1000L)
                .build();
        // The handle is stored at once, so a tap even before the Start event counts as a stop.
        // Events arrive on the main executor, so they may touch views directly.
        recording = cameraController.startRecording(options, AudioConfig.create(true),
                ContextCompat.getMainExecutor(this), event -> {
                    if (event instanceof VideoRecordEvent.Start) {
                        recordStart = SystemClock.elapsedRealtime();
                        showRecording(true);
                        binding.pbRecord.post(ticker);
                    } else if (event instanceof VideoRecordEvent.Finalize) {
                        onRecordFinished((VideoRecordEvent.Finalize) event, file);
                    }
                });
    }

    private void onRecordFinished(VideoRecordEvent.Finalize event, File file) {
        // Clearing this first lets the next tap start a new recording, even when this one is
        // discarded.
        recording = null;
        binding.pbRecord.removeCallbacks(ticker);
        // A recording cut short by leaving the screen is dropped.
        if (isFinishing() || isDestroyed()) {
            file.delete();
            return;
        }
        showRecording(false);
        // Reaching the time limit ends the recording normally; any other error loses it.
        if (event.hasError() && event.getError() != VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED) {
            file.delete();
            showToast("视频录制失败，请重试");
            return;
        }
        openPublish(file.getAbsolutePath());
    }

    private void showRecording(boolean isRecording) {
        // While recording, the start, gallery and lens controls are hidden and the stop control
        // and clock are shown; when idle it is the reverse.
        binding.rlStart.setVisibility(isRecording ? View.GONE : View.VISIBLE);
        binding.rlStop.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        binding.tvSelectVideo.setVisibility(isRecording ? View.GONE : View.VISIBLE);
        binding.ivCamera.setVisibility(isRecording ? View.GONE : View.VISIBLE);
        binding.tvRecordTime.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        if (!isRecording) {
            // Only the idle state resets the bar, so a running recording keeps its progress.
            binding.pbRecord.setProgress(0);
        }
    }

    private void showRecordTime(long millis) {
        // The bar is capped at 60000 but the text is not: 61234 ms shows a full bar and 01:01.
        binding.pbRecord.setProgress((int) Math.min(millis, MAX_SECONDS * 1000L));
        long seconds = millis / 1000;
        // Minutes and seconds with two digits each; for example 75 s gives 01:15.
        binding.tvRecordTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /**
     * Opens the publish screen with the video and closes this one.
     */
    private void openPublish(String videoPath) {
        // A gallery item whose path could not be resolved ends here, and the screen stays open.
        if (TextUtils.isEmpty(videoPath)) {
            showToast("无法读取该视频");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoPath);
        App.launch(context, PublishVideoActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the clock so it cannot touch views after destruction.
        binding.pbRecord.removeCallbacks(ticker);
        if (recording != null) {
            // Closing an unfinished recording ends it. Its Finalize then finds the activity
            // finishing and deletes the file.
            recording.close();
            recording = null;
        }
        super.onDestroy();
    }
}
