/*
 * Runs the introduction step of the class course flow. initView sets up the 2000-character counter
 * and the picture grid, and when editing it fills both from the course JSON in the "information"
 * extra. toNext either uploads newly picked pictures through the presenter and waits for
 * uploadImageSuccess, or goes straight on with the ids it already has. openTimeTable then starts
 * the timetable screen for result code 1009, and when that screen reports RESULT_OK this screen
 * also returns RESULT_OK and finishes, so the whole chain closes together.
 */
package com.zenroza.biosphere.view.course.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.noober.background.view.BLTextView;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.AddImageAdapter;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.contract.CourseIntroduceContract;
import com.zenroza.biosphere.presenter.CourseIntroducePresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班课简介
 * Second step of creating (or editing) a class course, opened by LaunchClassCourseActivity with the
 * first step's values: the introduction text (at most 2000 characters) and up to 5 pictures. New
 * pictures are uploaded first; then ClassTimeTableActivity opens with the first step's extras under
 * "base" and the introduction as "introduceInput" and "introduceImage" (image ids, comma-joined).
 */
@SuppressLint("NonConstantResourceId")
public class ClassCourseIntroduceActivity extends BasicsMVPActivity<CourseIntroducePresenter>
        implements CourseIntroduceContract.View {
    @BindView(R.id.rlv_image)
    CustomRecyclerView rlvImage;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_to_next)
    BLTextView tvToNext;

    /**
     * Hard limit for the introduction text, enforced by the text watcher and shown in the counter.
     */
    private static final int LIMIT_LENGTH = 2000;
    /**
     * Adapter over addImageList; it is set again on the grid after each pick.
     */
    private AddImageAdapter imageAdapter;
    // Images picked here; when there are any, they replace the course's existing ones.
    private List<LocalMedia> addImageList = new ArrayList<>();
    // The existing introduction's image ids (comma-joined) when editing.
    private String introduceImages = "";

    @Override
    protected CourseIntroducePresenter initPresenter() {
        return new CourseIntroducePresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_introduce;
    }

    @Override
    public void initView() {
        initTitle("课程简介");
        // The launching screen always passes extras, because both the edit check and openTimeTable
        // read them.
        Bundle bundle = getIntent().getExtras();
        imageAdapter = new AddImageAdapter(addImageList);
        // The pictures are laid out three to a row.
        rlvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rlvImage.setAdapter(imageAdapter);
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasted text can overshoot the limit. For example, 2050 characters are cut to
                // 2000 and the cursor is moved to the end. The setText call runs this watcher
                // again with 2000 characters, and that second call writes the counter as
                // 2000/2000, which is why this call returns without touching it.
                if (s.length() > LIMIT_LENGTH) {
                    edtInput.setText(s.subSequence(0, LIMIT_LENGTH));
                    edtInput.setSelection(LIMIT_LENGTH);
                    return;
                }
                tvNumber.setText(s.length() + "/" + LIMIT_LENGTH);
            }
        });
        // getBoolean returns false when "isCreat" is missing, so a missing flag also takes the
        // edit path, which needs the "information" extra.
        if (!bundle.getBoolean("isCreat")) {
            // The course arrives as JSON text and is parsed into the same bean that the works list
            // uses.
            MyWorksListBean.DataBean dataBean = GsonUtils.getInstance().fromJson(bundle.getString("information"), MyWorksListBean.DataBean.class);
            if (!TextUtils.isEmpty(dataBean.getContent())) {
                introduceImages = dataBean.getContent();
            }
            List<LocalMedia> images = new ArrayList<>();
            if (dataBean.getContent_img_arr() != null) {
                // Each remote address is wrapped in a LocalMedia with only its path set, so the
                // image adapter can show it.
                for (String url : dataBean.getContent_img_arr()) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(url);
                    images.add(media);
                }
            }
            // The existing pictures are shown; they are sent on as their ids.
            rlvImage.setAdapter(new AddImageAdapter(images));
            if (!TextUtils.isEmpty(dataBean.getShort_detail())) {
                edtInput.setText(dataBean.getShort_detail());
                edtInput.setSelection(edtInput.getText().length());
            }
        }
    }

    @OnClick({R.id.tv_to_next, R.id.tv_add_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_image:
                // The current selection and a limit of 5 go to the picker, so it opens with those
                // pictures already chosen.
                PictureSelectUtil.selectPhoto(context, imageAdapter.getData(), 5, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The picker's list replaces the earlier one rather than adding to it, so
                        // de-selected pictures drop out.
                        addImageList = result;
                        imageAdapter.setList(result);
                        // Setting the adapter again puts the new-picture adapter back, because in
                        // edit mode the grid showed a separate adapter for the existing pictures.
                        rlvImage.setAdapter(imageAdapter);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_to_next:
                toNext();
                break;
        }
    }

    private void toNext() {
        // Only spaces are removed before the empty check, so text made only of spaces is rejected
        // while text with any other character passes.
        if (TextUtils.isEmpty(edtInput.getText().toString().replaceAll(" ", ""))) {
            ToastUtils.show(context, "请输入简介");
            return;
        }
        if (addImageList.size() > 0) {
            // The upload answers through uploadImageSuccess with the new ids, and those replace
            // introduceImages.
            presenter.uploadImage(ImageToFileUtils.toFileList(addImageList));
        } else {
            // With no new pictures, the existing ids go on as they are; they are empty when
            // creating.
            openTimeTable(introduceImages);
        }
    }

    private void openTimeTable(String introduceImage) {
        Bundle bundle = new Bundle();
        // The whole of this screen's extras is nested under "base", so the timetable screen gets
        // the first step's values untouched.
        bundle.putBundle("base", getIntent().getExtras());
        bundle.putString("introduceImage", introduceImage);
        bundle.putString("introduceInput", edtInput.getText().toString());
        // Request code 1009 is what onActivityResult waits for.
        App.openActivityForResult(context, ClassTimeTableActivity.class, bundle, 1009);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful timetable result closes this screen; backing out of the timetable
        // leaves the user here to edit.
        if (resultCode == RESULT_OK && requestCode == 1009) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void uploadImageSuccess(String ids) {
        // The ids the upload returned become the introduction's images for the next step.
        openTimeTable(ids);
    }

    @Override
    public void uploadImageFail() {

    }
}
