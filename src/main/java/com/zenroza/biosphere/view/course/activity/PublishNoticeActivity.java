/*
 * Lets a course's teacher compose a notice and hand it to the presenter. The text watcher enforces
 * the length cap and keeps the counter current, and the grid adapter owns the picked pictures.
 * publish checks the two fields, turns the adapter's media into file paths and passes everything
 * on in one call. The presenter's success callback is the only place the screen closes with
 * RESULT_OK.
 */
package com.zenroza.biosphere.view.course.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.adapter.common.GridImageAdapter;
import com.zenroza.biosphere.contract.course.PublishNoticeContract;
import com.zenroza.biosphere.databinding.ActivityPublishNoticeBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.course.PublishNoticePresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布公告
 * The course teacher writes a notice (extra "courseId"): a title, a text of at most 500
 * characters and up to 9 pictures. Both title and text are needed; the presenter checks them for
 * blocked words, uploads the pictures and publishes, and the screen then closes.
 */
public class PublishNoticeActivity extends BasicsMVPActivity<PublishNoticePresenter> implements PublishNoticeContract.View, GridImageAdapter.OnAddPicClickListener {
    /**
     * Counted in Java chars, so a character outside the basic plane counts as two.
     */
    private static final int MAX_LENGTH = 500;
    /**
     * Used for both the adapter's cap and the picker's cap, so the two never disagree.
     */
    private static final int MAX_IMAGES = 9;
    private ActivityPublishNoticeBinding binding;
    private GridImageAdapter imageAdapter;
    /**
     * -1 when the extra is missing; it is sent on as given.
     */
    private int courseId;

    @Override
    protected void bindView() {
        binding = ActivityPublishNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("courseId", -1);
        // This activity is both the context and the add-picture listener, so tapping the add cell
        // calls onAddPicClick.
        imageAdapter = new GridImageAdapter(this, this);
        imageAdapter.setSelectMax(MAX_IMAGES);
        // Three pictures per row, so nine pictures fill three rows.
        binding.rvAddImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAddImage.setAdapter(imageAdapter);

        binding.tvNoticeNum.setText("0/" + MAX_LENGTH);
        binding.edtNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text past the limit is cut off, and the cursor put back at the end.
                if (s.length() > MAX_LENGTH) {
                    // setText fires this watcher again with exactly 500 chars, which passes the
                    // check and sets the counter; for example, pasting up to 520 chars cuts the
                    // text to 500 and shows 500/500.
                    binding.edtNotice.setText(s.subSequence(0, MAX_LENGTH));
                    // Without this the cursor would move to the start after setText.
                    binding.edtNotice.setSelection(MAX_LENGTH);
                    showToast("输入字数超过了" + MAX_LENGTH + "个");
                    return;
                }
                binding.tvNoticeNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });

        binding.tvPublishNotice.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                publish();
            }
        });
    }

    private void publish() {
        // Trimmed, so a title of only spaces counts as empty.
        String title = binding.edtTitle.getText() == null ? "" : binding.edtTitle.getText().toString().trim();
        String content = binding.edtNotice.getText() == null ? "" : binding.edtNotice.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入公告标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入公告内容");
            return;
        }
        // Paths follow the grid's order; with no pictures an empty list is sent.
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : imageAdapter.getData()) {
            paths.add(AndroidFileUtils.getFilePathFromLocalMedia(this, media));
        }
        presenter.addCourseNotice(courseId, title, ImageToFileUtils.toFileLists(paths), content);
    }

    @Override
    public void onAddPicClick() {
        // The current selection and the cap are handed to the picker.
        PictureSelectUtil.selectPhoto(context, imageAdapter.getData(), MAX_IMAGES, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // The picker's result replaces the whole list rather than being appended; a cancel
                // keeps the old list.
                imageAdapter.setList(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected PublishNoticePresenter initPresenter() {
        return new PublishNoticePresenter(context);
    }

    @Override
    public void addCourseNoticeSuccess() {
        showToast("发布成功");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
