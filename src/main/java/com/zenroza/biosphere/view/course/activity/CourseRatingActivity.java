/*
 * Lets the user rate a course, write a comment of up to 200 characters and attach up to three
 * images, then submit them through the presenter. onCreate reads the course passed in the intent,
 * fills the header and sets the first rating label. initView sets up the image grid, the rating
 * listener, the text limit and the buttons. On publish, the chosen images are turned into files
 * and sent with the whole-star rating and the text. On success the screen closes with RESULT_OK.
 */
package com.zenroza.biosphere.view.course.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.adapter.common.GridImageAdapter;
import com.zenroza.biosphere.bean.course.CourseRatingInfoBean;
import com.zenroza.biosphere.contract.course.CourseRatingContract;
import com.zenroza.biosphere.databinding.ActivityCourseRatingBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.course.CourseRatingPresenter;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CourseRatingActivity extends BasicsMVPActivity<CourseRatingPresenter> implements CourseRatingContract.View, GridImageAdapter.OnAddPicClickListener {
    /**
     * Snapshots of the comment text before and after each edit, compared to tell growth from
     * deletion.
     */
    private String afterExplain;
    private final int maxLength = 200;
    private ActivityCourseRatingBinding binding;
    private List<LocalMedia> addImageList;
    private GridImageAdapter mImageAdapter;
    private CourseRatingInfoBean courseInfo;
    private String beforeExplain;

    @Override
    protected void bindView() {
        binding = ActivityCourseRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 33 and above use the typed getSerializableExtra overload; older versions fall back
        // to the untyped call and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            courseInfo = getIntent().getSerializableExtra("courseInfo", CourseRatingInfoBean.class);
        }else {
            courseInfo = (CourseRatingInfoBean) getIntent().getSerializableExtra("courseInfo");
        }

        // Without a course, the header stays blank.
        if(courseInfo != null){
            GlideUtils.loadImage(context, courseInfo.thumbImage, binding.civThumb);
            binding.tvCourseTitle.setText(courseInfo.courseTitle);
            binding.tvCourseTeacher.setText(courseInfo.userName);
        }
        // Sets the label for the bar's starting rating before the user touches it.
        updateLevel();
    }

    @Override
    public void initView() {
        addImageList = new ArrayList<>();
        mImageAdapter = new GridImageAdapter(this, this);
        // The limit of 3 matches the 3-column grid and the limit given to the picker in
        // onAddPicClick.
        mImageAdapter.setSelectMax(3);
        binding.rvAddImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAddImage.setHasFixedSize(false);
        binding.rvAddImage.setAdapter(mImageAdapter);


        binding.rating.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            updateLevel();
        });

        initEditTextListener();

        setListener();
    }

    private void initEditTextListener() {
        binding.eetComment.addTextChangedListener(new TextWatcher() {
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
                // Limits are enforced only when the text grew, so deleting never triggers a trim
                // or a toast.
                if (beforeExplain.length() < afterExplain.length()) {
                    // If the text was already over the limit before this edit, the edit is undone
                    // by restoring the earlier text.
                    if (beforeExplain.length() > maxLength) {
                        // 字数超过原本的  不做截取获取整个字符串 让光标能跟着文字走
                        binding.eetComment.setText(beforeExplain);
                        // 光标置于避免光标到了字符串头部
                        binding.eetComment.setSelection(binding.eetComment.getText().toString().length());
                    } else if (afterExplain.length() > maxLength) {
                        // 截取字数超过原需求 截取后未超过
                        binding.eetComment.setText(binding.eetComment.getText().toString().substring(0, maxLength));
                        // 光标置于避免光标到了字符串头部
                        binding.eetComment.setSelection(binding.eetComment.getText().toString().length());
                        showToast("输入字数超过了" + maxLength + "个");
                    }
                }
                // The counter reads the final field text, so it shows the trimmed length, for
                // example "200/200".
                binding.tvCommentNum.setText(binding.eetComment.getText().toString().length() + "/" + maxLength);
            }
        });
        // Stops parent views from taking the touch, so the comment box can scroll its own text;
        // returning false keeps the default touch handling.
        binding.eetComment.setOnTouchListener((view, event) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    /**
     * Each range has an inclusive upper bound: 1 or less, up to 2, up to 3, up to 4, and anything
     * above 4. A half-star 3.5 gives "好".
     */
    private void updateLevel() {
        float rating = binding.rating.getRating();
        if(rating <= 1) {
            binding.tvLevel.setText("非常差");
        } else if(rating <= 2) {
            binding.tvLevel.setText("差");
        } else if(rating <= 3) {
            binding.tvLevel.setText("一般");
        } else if (rating <= 4) {
            binding.tvLevel.setText("好");
        } else {
            binding.tvLevel.setText("非常好");
        }
    }

    @Override
    protected CourseRatingPresenter initPresenter() {
        return new CourseRatingPresenter(context);
    }

    @Override
    public void addCourseCommentSuccess() {
        // RESULT_OK tells the calling screen that a comment was posted.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void setListener() {
        binding.mbPublish.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                publishCourseComment();
            }
        });
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finish();
            }
        });
    }

    /**
     * Requires non-empty text, resolves each grid item to a file path, converts the paths to
     * files, then submits.
     */
    private void publishCourseComment() {
        if (TextUtils.isEmpty(binding.eetComment.getText().toString())) {
            showToast("评价内容不能为空!");
            return;
        }
        List<LocalMedia> data = mImageAdapter.getData();
        List<String> cutList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            String imageUri = AndroidFileUtils.getFilePathFromLocalMedia(this, data.get(i));
            cutList.add(imageUri);
        }
        List<File> fileList = ImageToFileUtils.toFileLists(cutList);
        // The cast drops the fraction, so a 3.5 rating is sent as 3.
        presenter.addCourseComment(courseInfo.courseId, (int) binding.rating.getRating(), binding.eetComment.getText().toString(), fileList);
    }

    @Override
    public void onAddPicClick() {
        // The current grid items are passed as the existing selection, and the result replaces the
        // whole list rather than being added to it.
        PictureSelectUtil.selectPhoto(context, mImageAdapter.getData(), 3, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                CourseRatingActivity.this.addImageList = result;
                mImageAdapter.setList(addImageList);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
