/*
 * Lets the user publish a locally recorded video with a title, an optional remark of up to 200
 * characters, a category and a cover image. The flow has four stages. publish() checks the inputs
 * and asks the presenter to check the words. checkWordsSuccess() then uploads a cover (the chosen
 * image, or a frame taken from the video) unless one was already uploaded. upload() sends the
 * video to cloud storage. Its success callback asks the presenter to publish, which ends in
 * publishVideoSuccess(). The title, remark, category id, video path, cover URL and video duration
 * and size are kept in fields, so each asynchronous step can read what an earlier step stored. A
 * cover picked on another screen comes back through an RxBus subscription, which is removed in
 * onDestroy.
 */
package com.zenroza.biosphere.view.video.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import cc.shinichi.library.ImagePreview;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.rx.RxImageBean;
import com.zenroza.biosphere.bean.upload.SignBean;
import com.zenroza.biosphere.contract.video.PublishVideoContract;
import com.zenroza.biosphere.data.VideoInfo;
import com.zenroza.biosphere.databinding.ActivityPublishVideoBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.SurePublishPop;
import com.zenroza.biosphere.pop.common.CommonTipPop;
import com.zenroza.biosphere.presenter.video.PublishVideoPresenter;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.VideoUtils;
import com.zenroza.biosphere.utils.uploadvideo.UploadVideoUtils;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.commoncore.utils.ImageUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.SoftInputUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

/**
 * Implements the presenter's view callbacks (uploadImageSuccess, checkWordsSuccess,
 * publishVideoSuccess), each of which moves the publish flow one step further.
 */
@SuppressLint("UseCompatLoadingForDrawables")
public class PublishVideoActivity extends BasicsMVPActivity<PublishVideoPresenter> implements PublishVideoContract.View {
    /**
     * Event posted on RxBus once publishing succeeds, so other screens can react to it.
     */
    public static final String PUBLISH_VIDEO_SUCCESS = "publish_video_success";
    private ActivityPublishVideoBinding binding;
    private String title = "";
    private String input = "";
    /**
     * Null means no category chosen yet, and publish() stops with a toast while it is null.
     */
    private Integer cateId;
    private String videoPath = "";
    private ProgressDialog progressDialog;
    private String cosVideoPath = "";
    /**
     * Local cover file, set either by the RxBus subscription or from a video frame in
     * checkWordsSuccess.
     */
    private File selectedImage = null;
    /**
     * Remote cover path returned by the image upload. Once it is set, a retried publish skips the
     * cover upload and goes straight to the video upload.
     */
    private String thumbImage = "";
    private Integer seconds = 0;
    private int width, height;
    private SurePublishPop surePublishPop;
    /**
     * True when the screen was opened with a category id; the category is then fixed and the
     * picker is disabled.
     */
    private boolean isFromCircle = false;
    /**
     * Text snapshots taken before and after each edit, compared to enforce the length limits.
     */
    private String beforeTitle,afterTitle,beforeExplain,afterExplain;
    private final int remarkLimit = 200;

    @Override
    protected void bindView() {
        binding = ActivityPublishVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initObserver();
    }

    /**
     * 注册事件订阅，监听选中的封面图片
     */
    @SuppressLint("CheckResult")
    private void initObserver() {

        // Receives the cover the user picked on SelectVideoCoverActivity, shows it in the
        // thumbnail and keeps it for upload.
        Disposable subscribe = RxBus.getInstance().doSubscribe(RxImageBean.class, rxImageBean -> {
            // 判断当前视图是否销毁了
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            selectedImage = rxImageBean.getImage();
            binding.civThumb.setVisibility(View.VISIBLE);
            ImageUtils.getPic(selectedImage.getPath(), binding.civThumb, context, R.mipmap.banner_default);

        }, throwable -> {
            // 忽略异常
        });
        // Registers the subscription under this activity, so the unSubscribe(this) in onDestroy
        // releases it.
        RxBus.getInstance().addSubscription(this, subscribe);
    }

    @Override
    public void initView() {
        // When the activity is launched with no extras, as start(Context) does, the bundle is null
        // and the screen finishes at once.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoPath = bundle.getString("videoPath");
            // A cate_id of -1 is the default for a missing id, so only a real id fills and locks
            // the category field.
            int cate_id = bundle.getInt("cate_id", -1);
            String name = bundle.getString("name");
            if (cate_id != -1) {
                cateId = cate_id;
                binding.tvType.setText(name);
                binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                isFromCircle = true;
            }
            GlideUtils.loadImage(context, videoPath, binding.civVideo);
            binding.ivPlay.setVisibility(View.VISIBLE);
            // The duration, width and height read here are sent unchanged with the publish
            // request.
            VideoInfo videoInfo = VideoUtils.getLocalVideoInfo(videoPath);
            seconds = videoInfo.duration;
            width = videoInfo.width;
            height = videoInfo.height;
            binding.civThumb.setOnClickListener(
                    new FastClickListener() {
                        @Override
                        protected void onClick() {
                            // Opens the selected cover in a full-screen preview with the download
                            // button hidden.
                            if (TextUtils.isEmpty(selectedImage.getPath())) return;
                            ImagePreview
                                    .getInstance()
                                    // 上下文，必须是activity
                                    .setContext(context)
                                    .setImage(selectedImage.getPath())
                                    // 隐藏下载按钮
                                    .setShowDownButton(false)
                                    // 开启预览
                                    .start();
                        }
                    }
            );

            initEditTextListener();

            // initPublish creates the progress dialog, which upload() expects to exist when it
            // shows and dismisses it.
            initPublish();

            initListener();

        } else {
            finish();
        }
    }

    @Override
    protected PublishVideoPresenter initPresenter() {
        return new PublishVideoPresenter(context);
    }

    public void initListener() {
        //动态选择分类
        binding.llSelectCategory.setOnClickListener(v -> {
            SoftInputUtils.hideSoftInput(context);
            // The category picker opens only when the category was not fixed by the caller.
            if (!isFromCircle) {
                Intent intent = new Intent(context, SelectSocialCircleActivity.class);
                activityResultLauncher.launch(intent);
            }
        });
        // FastClickListener is given 2000 here, while the cover click uses the no-argument
        // constructor.
        binding.tvPublish.setOnClickListener(new FastClickListener(2000) {
            @Override
            protected void onClick() {
                publish();
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            new CommonTipPop.Builder(context)
                    .setPopTitle("确定退出")
                    .setPopContent("退出后，您填写的信息将不会保存")
                    .setOnOkClickListener((view, pop) -> {
                        // The back confirmation sets result 200 before finishing; the delete
                        // confirmation below finishes without setting a result.
                        setResult(200);
                        pop.dismiss();
                        finish();
                    })
                    .setOnCancelClickListener((view, pop) -> {
                        pop.dismiss();
                    })
                    .build().show();

        });

        binding.ivDelete.setOnClickListener(v -> {
            new CommonTipPop.Builder(context)
                    .setPopTitle("确定删除")
                    .setPopContent("视频删除后不会保存，将返回上一页")
                    .setOnOkClickListener((view, pop) -> {
                        pop.dismiss();
                        finish();
                    })
                    .setOnCancelClickListener((view, pop) -> {
                        pop.dismiss();
                    })
                    .build().show();
        });

        binding.ivPlay.setOnClickListener(v -> VideoPreviewActivity.start(context, videoPath));

        // The cover chosen on that screen comes back through the RxBus subscription set up in
        // initObserver, not through an activity result.
        binding.tvAddImage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", videoPath);
            App.launch(context, SelectVideoCoverActivity.class, bundle);
        });

    }

    private void initEditTextListener(){
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the text before the edit, so afterTextChanged can tell whether the edit
                // added characters or removed them.
                beforeTitle = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTitle = s.toString();
                handleTitleChanged();
            }
        });
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeExplain = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                afterExplain = s.toString();
                handleRemarkChanged();
            }
        });
    }

    private void handleTitleChanged(){
        // Acts only when the text grew. For example, pasting 10 characters into a 25-character
        // title gives 35 characters, which is cut to the first 30 with a toast. The setText fires
        // the watcher again, going from 35 to 30 characters, which is a shrink, so that second
        // call does nothing.
        if (beforeTitle.length() < afterTitle.length()){
            if (beforeTitle.length() > 30){
                // If the text was already over 30 before this edit, the edit is undone by
                // restoring the earlier text.
                binding.etTitle.setText(beforeTitle);
                binding.etTitle.setSelection(binding.etTitle.getText().toString().length());
            }else if (afterTitle.length() > 30){
                binding.etTitle.setText(binding.etTitle.getText().toString().substring(0, 30));
                // setText moves the cursor to the start, so it is put back at the end.
                binding.etTitle.setSelection(binding.etTitle.getText().toString().length());
                showToast("输入字数超过了30个");
            }
        }
    }

    private void handleRemarkChanged(){
        // Uses the same grow-only check as the title, with remarkLimit as the cap.
        if (beforeExplain.length() < afterExplain.length()){
            if (beforeExplain.length() > remarkLimit){
                binding.etRemark.setText(beforeExplain);
                binding.etRemark.setSelection(binding.etRemark.getText().toString().length());
            }else if (afterExplain.length() > remarkLimit){
                binding.etRemark.setText(binding.etRemark.getText().toString().substring(0, remarkLimit));
                binding.etRemark.setSelection(binding.etRemark.getText().toString().length());
                showToast("输入字数超过了" + remarkLimit + "个");
            }
        }
        // The counter is refreshed on every change, including deletions, e.g. "57/200".
        String text = binding.etRemark.getText().toString().length() + "/" + remarkLimit;
        binding.tvWords.setText(text);
    }

    /**
     * 动态类型选择
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK) {
                                Intent intent = result.getData();
                                if (intent != null) {
                                    binding.tvType.setText(intent.getStringExtra("name"));
                                    // A missing id gives -1, which is not null, so publish()
                                    // treats it as a chosen category.
                                    cateId = intent.getIntExtra("id", -1);
                                }
                            }
                        }
                    });

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublishVideoActivity.class));
    }

    @Override
    public void uploadImageSuccess(String path) {
        // Keeps the remote cover path, then starts the video upload, which is the next step of the
        // publish flow.
        thumbImage = path;
        binding.civThumb.setVisibility(View.VISIBLE);
        //去云上传视频
        upload();
    }

    @Override
    public void publishVideoSuccess() {
        SoftInputUtils.hideSoftInput(this);
        // 发送发布成功事件
        RxBus.getInstance().post(PUBLISH_VIDEO_SUCCESS);
        // The success popup is created once and reused on later calls.
        if (surePublishPop == null) surePublishPop = new SurePublishPop(context);
        surePublishPop.setTitle("短视频已发布成功");
        surePublishPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
        // Closing the popup ends the screen. When the screen was not opened from a circle, it also
        // opens MainActivity on tab 0 with a publish_success flag.
        surePublishPop.setOnDismissListener(() -> {
            setResult(200);
            if (!isFromCircle) {
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("current", 0);
                bundle.putBoolean("publish_success", true);
                App.launch(context, MainActivity.class, bundle);
            }
            super.finishAfterTransition();
        });
    }

    @Override
    public void checkWordsSuccess() {
        // Runs after the presenter approves the words. If no cover has been uploaded, one must be
        // uploaded first, and its success callback then calls upload().
        if (TextUtils.isEmpty(thumbImage)) {
            if (selectedImage == null) {
                if (TextUtils.isEmpty(videoPath)) return;
                // MediaMetadataRetriever can be used in try-with-resources from API 29. Older
                // versions release it by hand in the else branch.
                if (Build.VERSION.SDK_INT >= 29) {
                    try (MediaMetadataRetriever mmr = new MediaMetadataRetriever()) {
                        mmr.setDataSource(videoPath);
                        // With no time given, the retriever picks a representative frame. That
                        // frame is compressed into a file and becomes the default cover.
                        Bitmap bitmap = mmr.getFrameAtTime();
                        if (bitmap != null) {
                            selectedImage = ImageToFileUtils.compressImage(bitmap, context);
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(videoPath);
                    Bitmap bitmap = mmr.getFrameAtTime();
                    if (bitmap != null) {
                        selectedImage = ImageToFileUtils.compressImage(bitmap, context);
                    }
                    try {
                        mmr.release();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            //上传封面图片
            if (selectedImage != null) {
                presenter.uploadImage(selectedImage);
            }
        } else {
            //去云上传视频
            upload();
        }
    }


    /**
     * 最终发布
     **/
    private void publish() {
        // Title and remark are saved in fields because the upload callback reads them later to
        // build the publish request.
        title = binding.etTitle.getText().toString();
        input = binding.etRemark.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入标题");
            return;
        }
        if (cateId == null) {
            ToastUtils.show("请选择类型");
            return;
        }
        // Validation and upload continue in checkWordsSuccess once the presenter approves the
        // title and remark.
        presenter.checkWords(title, input);
    }

    private void initPublish() {
        initProgressDialog();
    }

    public void upload() {
        // Shows the dialog only if it is not already showing, so a second upload attempt does not
        // show it twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        UploadVideoUtils.uploadVideo(context, new SignBean().getUploadUrl(), videoPath, new UploadVideoUtils.UploadVideListener() {

            @Override
            public void uploadSuccess(COSXMLUploadTask.COSXMLUploadTaskResult result) {

                // Upload callbacks may arrive off the main thread, so dialog and presenter work is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    progressDialog.dismiss();
                    // Swaps the storage host in the returned access URL for the playback host and
                    // forces https before publishing.
                    cosVideoPath = result.accessUrl.replace("cos-bucket.storage.example", "view.video-host.example").replace("http://", "https://");
                    presenter.publishVideo(title, cateId, input, cosVideoPath, thumbImage, seconds, width, height);
                });

            }

            @Override
            public void uploadFail(String message) {
                ThreadUtils.runOnUiThread(() -> {
                    toast("视频上传失败，请检查您的网络连接，重新上传");
                    progressDialog.dismiss();
                });
            }

            @Override
            public void onProgress(long progress, long max) {
                ThreadUtils.runOnUiThread(() -> {
                    // Integer percentage of bytes sent, e.g. 960 of 1000 gives 96. Anything above
                    // 95 is shown as 100 with the success text.
                    int pro = (int) ((progress * 100) / max);
                    if (pro > 95) pro = 100;
                    progressDialog.setMessage(pro == 100 ? "上传成功" : "上传进度：" + pro + "%");
                });
            }
        });
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("视频发布中,请稍后......");
        // Without a cancel option, Back cannot close the dialog while the upload is in progress.
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //RxBus解绑
        RxBus.getInstance().unSubscribe(this);
    }


    @Override
    public void onBackPressed() {
        // While the success popup is showing, Back is ignored, so the popup's dismiss listener
        // stays the only way to leave.
        if (surePublishPop != null && surePublishPop.isShowing()) {
            return;
        }
        new CommonTipPop.Builder(context)
                .setPopTitle("确定退出")
                .setPopContent("退出后，您填写的信息将不会保存")
                .setOnOkClickListener((view, pop) -> {
                    setResult(200);
                    pop.dismiss();
                    finish();
                })
                .setOnCancelClickListener((view, pop) -> {
                    pop.dismiss();
                }).build().show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (surePublishPop != null && surePublishPop.isShowing()) {
            // Returning false swallows every touch event while the success popup is showing.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
