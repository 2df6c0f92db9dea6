/*
 * Collects a course introduction as free text with a character limit plus images, and forwards it
 * to NewLiveTimeTableActivity along with the scheduling data it received. initView reads the
 * incoming extras; when editing, it fills the text and images from a JSON "information" extra. On
 * next, newly picked images are uploaded through the presenter and uploadImageSuccess forwards the
 * returned path. Without new images, the existing image paths are joined with commas and forwarded
 * directly. Picker results arrive as request 188, and a RESULT_OK from the next screen (request
 * 1009) closes this screen with RESULT_OK too.
 */
package com.zenroza.biosphere.view.course.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.noober.background.view.BLTextView;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.AddImageAdapter;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.bean.TimeSelectBean;
import com.zenroza.biosphere.bean.TimeTabBean;
import com.zenroza.biosphere.contract.CourseIntroduceContract;
import com.zenroza.biosphere.presenter.CourseIntroducePresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PhotoSelectSingleUtil;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 直播课程介绍页
 */
@SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
public class NewLiveCourseIntroduceActivity extends BasicsMVPActivity<CourseIntroducePresenter> implements CourseIntroduceContract.View, AddImageAdapter.AddImageClickListener {


    // Set to 2000 in initView; the text watcher both caps the input at this value and shows it in
    // the "n/limit" counter.
    private int limitLength = 0;
    // Hold the text from before and after each edit, so the watcher can tell a growing edit from a
    // shrinking one.
    private String befortitle, aftertitle;
    private AddImageAdapter mImageAdapter;
    // Read from the extras; false means an existing course is being edited, which triggers
    // setInformation.
    private boolean isCreat = true;   //判断是首次创建 还是编辑



    @BindView(R.id.rlv_image)
    CustomRecyclerView rlvImage;

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_to_next)
    BLTextView tvToNext;


    // Shows the existing images and is the grid's first adapter; mImageAdapter replaces it once
    // the picker returns.
    private AddImageAdapter addImageAdapter;
    // Holds the newly picked images; if it is non-empty when next is tapped, the upload path is
    // taken instead of direct forwarding.
    private List<LocalMedia> addImageList;
    // Existing image paths parsed from the edit bean; deleteItem removes entries by position, and
    // toNext joins what remains.
    private List<String> thumbImageLists;    //保存转换的String图片地址
    private String information = "";
    private String introduceImages = "";

    private List<TimeSelectBean> timeSelectBeans;
    private List<TimeTabBean> timeTabBeans;
    private boolean checkCustomTime;
    private int lectureNum;
    private int lectureMinutes;
    private String startClassTime;
    private String endClassTime;
    private String type;


    @Override
    protected CourseIntroducePresenter initPresenter() {
        return new CourseIntroducePresenter(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle("课程简介");

        // Assumes the launching intent carries extras; every value below is read from this bundle.
        Bundle extras = getIntent().getExtras();
        isCreat = extras.getBoolean("isCreat");
        timeTabBeans = (List<TimeTabBean>) extras.getSerializable("timeTabBeans");
        timeSelectBeans = (List<TimeSelectBean>) extras.getSerializable("timeSelectBeans");
        // A missing lecture count defaults to 1, and missing minutes default to 0.
        lectureNum = extras.getInt("lectureNum", 1);
        lectureMinutes = extras.getInt("lectureMinutes");
        checkCustomTime = extras.getBoolean("checkCustomTime", false);
        startClassTime = extras.getString("startClassTime");
        endClassTime = extras.getString("endClassTime");

        rlvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rlvImage.setHasFixedSize(true);
        limitLength = 2000;
        addImageList = new ArrayList<>();
        thumbImageLists = new ArrayList<>();
        // Both adapters start on the same list instance, addImageList.
        mImageAdapter = new AddImageAdapter(addImageList);
        addImageAdapter = new AddImageAdapter(addImageList);
        addImageAdapter.setAddImageClickListener(this);
        // Sets the grid height to 0 once the picked-image adapter is empty, hiding the empty grid.
        mImageAdapter.setAddImageClickListener(position -> {
            if (mImageAdapter.getData().size() == 0) {
                ViewGroup.LayoutParams layoutParams = rlvImage.getLayoutParams();
                layoutParams.height = 0;
                rlvImage.setLayoutParams(layoutParams);
            }
        });
        rlvImage.setAdapter(addImageAdapter);


        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                befortitle = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                aftertitle = s.toString();
                // Only growing edits are checked. Example: with 1990 characters, a paste that
                // reaches 2050 is cut to the first 2000. If the old text already exceeded the
                // limit, the old text is restored instead. The nested setText shrinks the text, so
                // the re-entered watcher only refreshes the counter.
                if (befortitle.length() < aftertitle.length()) {
                    if (befortitle.length() > limitLength) {
                        edtInput.setText(befortitle);
                        edtInput.setSelection(edtInput.getText().toString().length());
                    } else if (aftertitle.length() > limitLength) {
                        edtInput.setText(edtInput.getText().toString().substring(0, limitLength));
                        edtInput.setSelection(edtInput.getText().toString().length());
                    }
                }
                // The counter shows, for example, "1990/2000".
                String content = edtInput.getText().toString().length() + "/" + limitLength;
                tvNumber.setText(content);
            }
        });
        // Stops parent containers from intercepting touches so the edit box can scroll its own
        // text; returning false lets EditText still handle the event.
        edtInput.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        if (!isCreat) {
            information = extras.getString("information");
            setInformation();
        }
    }

    private void setInformation() {
        // information is JSON for MyWorksListBean.DataBean. Its content field is a comma-separated
        // list of paths, and content_img_arr holds the paths to display.
        MyWorksListBean.DataBean bean = GsonUtils.getInstance().fromJson(information, MyWorksListBean.DataBean.class);
        introduceImages = bean.getContent();
        if (!TextUtils.isEmpty(bean.getContent())) {
            // Example: "a.jpg,b.jpg" becomes two entries, and a value without a comma is added as
            // one entry.
            if (bean.getContent().contains(",")) {
                String[] split = bean.getContent().split(",");
                thumbImageLists.addAll(Arrays.asList(split));
            } else {
                thumbImageLists.add(bean.getContent());

            }
        }
        List<LocalMedia> mLocalMediaList = new ArrayList<>();
        List<String> content_img_arr = bean.getContent_img_arr();
        if (content_img_arr != null && content_img_arr.size() > 0) {
            for (int i = 0; i < content_img_arr.size(); i++) {
                // Only the path is set on each item, which is enough for the adapter to show
                // already uploaded images.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(content_img_arr.get(i));
                mLocalMediaList.add(localMedia);
            }
        }
        addImageAdapter.setNewInstance(mLocalMediaList);
        edtInput.setText(bean.getShort_detail());
        // Moves the cursor to the end; short_detail must be non-null here.
        edtInput.setSelection(bean.getShort_detail().length());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_to_next, R.id.tv_add_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_image: {
                // Points addImageList at the picked-image adapter's data before the picker opens.
                addImageList = mImageAdapter.getData();
                PhotoSelectSingleUtil.selectPhoto(context, mImageAdapter.getData(), 5);
            }
            break;
            case R.id.tv_to_next: {
                toNext();
            }
            break;
        }
    }

    private void toNext() {
        // Only spaces are stripped before the emptiness check, so text made of spaces alone is
        // rejected.
        if (TextUtils.isEmpty(edtInput.getText().toString().replaceAll(" ", ""))) {
            ToastUtils.show(context, "请输入简介");
            return;
        }
        // Newly picked images are converted to files and uploaded; navigation then continues in
        // uploadImageSuccess.
        if (addImageList.size() > 0) {
            List<File> files = ImageToFileUtils.toFileList(addImageList);
            presenter.uploadImage(files);
        } else {
            Bundle extras = this.getIntent().getExtras();
            Bundle bundle = new Bundle();
            // The original extras travel under "base", and the introduction values sit beside them
            // at the top level.
            bundle.putBundle("base", extras);
            StringBuilder sb = new StringBuilder();
            // Joins the paths with commas but none after the last one: ["a","b","c"] gives
            // "a,b,c", and an empty list gives "".
            for (int i = 0; i < thumbImageLists.size(); i++) {
                if (i == thumbImageLists.size() - 1) {
                    sb.append(thumbImageLists.get(i));
                } else {
                    sb.append(thumbImageLists.get(i)).append(",");
                }

            }
            bundle.putString("introduceImage", sb.toString());
            bundle.putString("introduceInput", edtInput.getText().toString());
            // The scheduling values are put back into the extras under the same keys initView read
            // them from.
            extras.putSerializable("timeSelectBeans", (Serializable) timeSelectBeans);
            extras.putSerializable("timeTabBeans", (Serializable) timeTabBeans);
            extras.putBoolean("checkCustomTime", checkCustomTime);
            extras.putInt("lectureNum", lectureNum);
            extras.putInt("lectureMinutes", lectureMinutes);
            extras.putString("startClassTime", startClassTime);
            extras.putString("endClassTime", endClassTime);
            isCreat = extras.getBoolean("isCreat");
            // Request code 1009 is matched in onActivityResult so this screen closes once the next
            // one succeeds.
            App.openActivityForResult(context, NewLiveTimeTableActivity.class, bundle, 1009);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The timetable screen finished successfully, so this screen passes RESULT_OK back
                // to its own caller and closes.
                case 1009:
                    setResult(RESULT_OK);
                    finish();
                    break;
                // picture selector result
                case 188:
                    // Replaces the picked list with the picker's selection and swaps the grid over
                    // to mImageAdapter. The height returns to WRAP_CONTENT because it may have
                    // been collapsed to 0.
                    addImageList = PictureSelector.obtainSelectorList(data);
                    LogUtils.e("选择图片", "    图片啊  " + addImageList.size());
                    mImageAdapter.setNewInstance(addImageList);
                    rlvImage.setLayoutManager(new GridLayoutManager(this, 3));
                    rlvImage.setHasFixedSize(true);
                    rlvImage.setAdapter(mImageAdapter);
                    rlvImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rlvImage.requestLayout();
                    break;
            }
        }
    }

    @Override
    public void uploadImageSuccess(String imagePath) {
        // Upload path: the uploaded imagePath is forwarded as introduceImage. Unlike toNext's
        // direct branch, thumbImageLists is not included and the scheduling values are not re-put
        // into the extras.
        Bundle extras = this.getIntent().getExtras();
        Bundle bundle = new Bundle();
        bundle.putBundle("base", extras);
        bundle.putString("introduceImage", imagePath);
        bundle.putString("introduceInput", edtInput.getText().toString());
        isCreat = extras.getBoolean("isCreat");
        App.openActivityForResult(context, NewLiveTimeTableActivity.class, bundle, 1009);
    }

    @Override
    public void uploadImageFail() {
    }

    @Override
    public void deleteItem(int position) {
        // The bounds check skips positions past the list, for example index 3 when only three
        // paths remain.
        if (thumbImageLists.size() > position) {
            thumbImageLists.remove(position);
        }
        // Collapses the grid when no existing images remain.
        if (addImageAdapter.getData().size() == 0) {
            ViewGroup.LayoutParams layoutParams = rlvImage.getLayoutParams();
            layoutParams.height = 0;
            rlvImage.setLayoutParams(layoutParams);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_introduce;
    }

}
