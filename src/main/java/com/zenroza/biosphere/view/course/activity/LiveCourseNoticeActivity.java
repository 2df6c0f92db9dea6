/*
 * Collects a cover for a course that was just created or is being edited, then publishes the
 * course's notice. initView reads the extras and, for an edit, seeds the presenter with the
 * existing cover id and shows that image. Picking a picture shows it at once and hands it to the
 * presenter for upload. The start button sends the title and course id through the presenter,
 * whose success callback is the only place the screen closes.
 */
package com.zenroza.biosphere.view.course.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.bean.upload.SignBean;
import com.zenroza.biosphere.contract.LiveCourseNoticeContract;
import com.zenroza.biosphere.databinding.ActivityCourseNoticeBinding;
import com.zenroza.biosphere.presenter.LiveCourseNoticePresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 课程预告
 * The last step of creating (or editing) a live or class course: the course just sent (extras
 * "courseId", "isCreat" and, when editing, its JSON as "information") gets a notice with a cover
 * image. The image is uploaded when picked; "开始" sends the notice with its id and closes the
 * screen with RESULT_OK, which closes the creation screens below it as well.
 */
public class LiveCourseNoticeActivity extends BasicsMVPActivity<LiveCourseNoticePresenter> implements LiveCourseNoticeContract.View {

    private ActivityCourseNoticeBinding binding;
    /**
     * Empty rather than null when the extra or the whole bundle is absent, so the send call always
     * gets a string.
     */
    private String courseId = "";
    /**
     * Stays empty for a new course; only the edit path below fills it from the course JSON.
     */
    private String title = "";

    @Override
    protected void bindView() {
        binding = ActivityCourseNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected LiveCourseNoticePresenter initPresenter() {
        return new LiveCourseNoticePresenter(context);
    }

    @Override
    public void initView() {
        initTitle("课程预告");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("courseId", "");
            String information = bundle.getString("information");
            // When editing, the course's title and cover are those of the course being edited.
            if (!bundle.getBoolean("isCreat", true) && !TextUtils.isEmpty(information)) {
                // isCreat defaults to true, so only an explicit false together with non-empty JSON
                // reaches this parse.
                MyWorksListBean.DataBean bean = GsonUtils.getInstance().fromJson(information, MyWorksListBean.DataBean.class);
                title = bean.getTitle();
                if (!TextUtils.isEmpty(bean.getThumb_image())) {
                    // Only a non-empty id is handed over; an empty one leaves the presenter's
                    // cover value untouched.
                    presenter.setThumbId(bean.getThumb_image());
                }
                if (!TextUtils.isEmpty(bean.getThumb_image_url())) {
                    GlideUtils.loadImage(context, bean.getThumb_image_url(), binding.civThumb);
                }
            }
        }
        binding.tvAddImage.setOnClickListener(v -> selectImage());
        binding.civThumb.setOnClickListener(v -> selectImage());
        binding.tvToStart.setOnClickListener(v -> presenter.sendLiveCourseNotice(title, courseId, ""));
    }

    private void selectImage() {
        PictureSelectUtil.selectSinglePhoto(context, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A cancelled or empty pick leaves both the shown cover and the presenter
                // untouched.
                if (result == null || result.isEmpty()) {
                    return;
                }
                String path = AndroidFileUtils.getFilePathFromLocalMedia(context, result.get(0));
                // Shown and loaded from the local path right away, before the upload ends, so the
                // picked picture is visible even if the upload fails.
                binding.civThumb.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context, path, binding.civThumb);
                // Only the first picked item is uploaded, wrapped as a one-element file list.
                presenter.upLoadImage(ImageToFileUtils.toFileLists(Collections.singletonList(path)));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void getVideoSignSuccess(SignBean bean) {
    }

    @Override
    public void upLoadImageSuccess(String url) {
        // The returned url is only acknowledged; nothing on the screen changes.
        showToast("上传图片成功");
    }

    @Override
    public void sendLiveCourseNoticeSuccess() {
        showToast("发布预告成功");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
