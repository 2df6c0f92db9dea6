/*
 * Lets the user write a course introduction of up to 2000 characters and attach images, then moves
 * on to LiveTimeTableActivity. Extras from the launching intent carry the timetable lists and an
 * isCreat flag. When isCreat is false, a JSON string in the extras restores the text, the existing
 * image URLs and their previews. Pressing next either uploads newly picked images through the
 * presenter and continues in uploadImageSuccess, or joins the existing URLs with commas and
 * continues at once. Both paths send the original extras under "base" along with the text and
 * image string. A RESULT_OK from the next screen closes this one with RESULT_OK.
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
import com.luck.picture.lib.config.PictureConfig;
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

@SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
public class LiveCourseIntroduceActivity extends BasicsMVPActivity<CourseIntroducePresenter>
        implements CourseIntroduceContract.View, AddImageAdapter.AddImageClickListener {
    @BindView(R.id.rlv_image)
    CustomRecyclerView rlvImage;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_to_next)
    BLTextView tvToNext;
    // Images picked in this session, still local. If it is non-empty, next uploads them first.
    // Both adapters are built over this same list in initView, and it is replaced on each picker
    // result.
    private List<LocalMedia> addImageList;
    // Text before and after each edit, compared in afterTextChanged to catch growth past
    // limitLength.
    private String befortitle, aftertitle;
    private AddImageAdapter addImageAdapter;
    private int limitLength = 0;
    // False when an existing course is being edited; initView then reads the "information" extra.
    private boolean isCreat = true;
    // JSON of the course being edited; it stays empty when creating.
    private String information = "";
    //时间参数list，透传给下一页
    private List<TimeSelectBean> timeSelectBeans;
    private List<TimeTabBean> timeTabBeans;
    // Existing image URLs split from the course content. They are joined with commas on next when
    // no new image was picked, and deleteItem removes entries from this list.
    private List<String> thumbImageLists;
    //新选择图片的适配器
    private AddImageAdapter mImageAdapter;
    private String type;
    //课程简介
    private String introduceImages = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle("课程简介");
        // The launching intent must carry extras, since there is no null check here; both lists
        // are read as Serializable and cast unchecked.
        Bundle bundle = getIntent().getExtras();
        isCreat = bundle.getBoolean("isCreat");
        timeTabBeans = (List<TimeTabBean>) bundle.getSerializable("timeTabBeans");
        timeSelectBeans = (List<TimeSelectBean>) bundle.getSerializable("timeSelectBeans");
        // The grid shows three images per row.
        rlvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rlvImage.setHasFixedSize(true);
        limitLength = 2000;
        addImageList = new ArrayList<>();
        thumbImageLists = new ArrayList<>();
        // mImageAdapter shows newly picked images and addImageAdapter shows existing ones. Only
        // one is attached to rlvImage at a time, and mImageAdapter is swapped in after a picker
        // result.
        mImageAdapter = new AddImageAdapter(addImageList);
        addImageAdapter = new AddImageAdapter(addImageList);
        addImageAdapter.setAddImageClickListener(this);
        // When the last new image is removed, the grid height is set to 0 so the empty list takes
        // no space.
        mImageAdapter.setAddImageClickListener(position -> {
            //此处判断是否删除了所有数据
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
                // Example with limitLength 2000: 1990 characters plus a 30-character paste gives
                // 2020, which is cut to the first 2000 with the cursor at the end. The setText
                // call re-enters this watcher, but that nested edit shrinks the text, so the
                // length check is skipped and the recursion stops. Deletions never enter the
                // check.
                aftertitle = s.toString();
                //判断粘贴过来的和输入的总和是否大于限制的字数，大于的话设置为限制最多可以输入的
                if (befortitle.length() < aftertitle.length()) {
                    //限制输入的长度
                    if (befortitle.length() > limitLength) {
                        edtInput.setText(befortitle);
                        edtInput.setSelection(edtInput.getText().toString().length());
                    } else if (aftertitle.length() > limitLength) {
                        edtInput.setText(edtInput.getText().toString().substring(0, limitLength));
                        edtInput.setSelection(edtInput.getText().toString().length());
                    }
                }
                // The counter shows the current length over the limit, for example 150/2000.
                String liLength = edtInput.getText().toString().length() + "/" + limitLength;
                tvNumber.setText(liLength);
            }
        });
        // Stopping the parent from intercepting lets long text scroll inside the field; returning
        // false still lets the EditText handle the touch itself.
        edtInput.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要干扰
            return false;
        });
        // In edit mode the fields are filled from the course JSON passed in.
        if (!isCreat){
            information = bundle.getString("information");
            setInformation();
        }
    }

    private void setInformation() {
        // information must parse as DataBean JSON. Its content is a comma-separated URL list:
        // "a.jpg,b.jpg" gives two entries, and a single value without a comma gives one.
        MyWorksListBean.DataBean dataBean = GsonUtils.getInstance().fromJson(information, MyWorksListBean.DataBean.class);
        introduceImages = dataBean.getContent();
        if (!TextUtils.isEmpty(dataBean.getContent())) {
            if (dataBean.getContent().contains(",")) {
                String[] strings = dataBean.getContent().split(",");
                thumbImageLists.addAll(Arrays.asList(strings));
            } else {
                thumbImageLists.add(dataBean.getContent());
            }
        }
        // Preview items carry only a path from content_img_arr and are shown through
        // addImageAdapter; they are not part of addImageList, so next does not upload them.
        List<LocalMedia> imageBean = new ArrayList<>();
        List<String> imgList = dataBean.getContent_img_arr();
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                LocalMedia bean = new LocalMedia();
                bean.setPath(imgList.get(i));
                imageBean.add(bean);
            }
        }
        addImageAdapter.setNewInstance(imageBean);
        edtInput.setText(dataBean.getShort_detail());
        edtInput.setSelection(dataBean.getShort_detail().length());
    }

    @Override
    protected CourseIntroducePresenter initPresenter() {
        return new CourseIntroducePresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_introduce;
    }

    @OnClick({R.id.tv_to_next, R.id.tv_add_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_image:
                // Picked images are expected back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                addImageList = mImageAdapter.getData();
                PhotoSelectSingleUtil.selectPhoto(context, mImageAdapter.getData(), 5);
                break;
            case R.id.tv_to_next:
                toNext();
                break;
        }
    }

    private void toNext() {
        // Spaces are stripped before the empty check, so an introduction made only of spaces is
        // rejected with a toast.
        if (TextUtils.isEmpty(edtInput.getText().toString().replaceAll(" ", ""))) {
            ToastUtils.show(context, "请输入简介");
            return;
        }
        // Any newly picked image sends the flow through the upload. Navigation then continues in
        // uploadImageSuccess with the string the presenter returns in place of the joined
        // thumbImageLists.
        if (addImageList.size() > 0) {
            List<File> files = ImageToFileUtils.toFileList(addImageList);
            presenter.uploadImage(files);
        } else {
            Bundle bundle = getIntent().getExtras();
            Bundle bundle1 = new Bundle();
            // The original extras travel under "base", alongside the introduction text and image
            // string.
            bundle1.putBundle("base", bundle);
            StringBuilder introduceImage = new StringBuilder();
            //将已有图片用逗号拼接
            for (int i = 0; i < thumbImageLists.size(); i++) {
                if (i == thumbImageLists.size() - 1) {
                    introduceImage.append(thumbImageLists.get(i));
                } else {
                    introduceImage.append(thumbImageLists.get(i));
                    introduceImage.append(",");
                }
            }
            bundle1.putString("introduceImage", introduceImage.toString());
            bundle1.putString("introduceInput", edtInput.getText().toString());
            bundle.putSerializable("timeSelectBeans", (Serializable) timeSelectBeans);
            bundle.putSerializable("timeTabBeans", (Serializable) timeTabBeans);
            isCreat = bundle.getBoolean("isCreat");
            // Request code 1009 is matched in onActivityResult to close this screen once the next
            // one returns RESULT_OK.
            App.openActivityForResult(context, LiveTimeTableActivity.class, bundle1, 1009);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK are ignored for both requests, leaving the current images and
        // screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    // The new selection replaces the previous one rather than adding to it, and
                    // becomes the list that next uploads.
                    addImageList = PictureSelector.obtainSelectorList(data);
                    LogUtils.e("选择图片", "    图片啊  " + addImageList.size());
                    mImageAdapter.setNewInstance(addImageList);
                    // Height goes back to wrap content in case deleting had collapsed it to 0;
                    // then the new-image adapter replaces the one showing existing images.
                    ViewGroup.LayoutParams layoutParams = rlvImage.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rlvImage.setLayoutParams(layoutParams);
                    rlvImage.setLayoutManager(new GridLayoutManager(this, 3));
                    rlvImage.setHasFixedSize(true);
                    rlvImage.setAdapter(mImageAdapter);
                }
                break;
                case 1009: {//课程信息提交返回
                    //关闭
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public void uploadImageFail() {

    }

    @Override
    public void uploadImageSuccess(String imageUrl) {
        Bundle bundle = getIntent().getExtras();
        Bundle bundle1 = new Bundle();
        bundle1.putBundle("base", bundle);
        bundle1.putString("introduceImage", imageUrl);
        bundle1.putString("introduceInput", edtInput.getText().toString());
        isCreat = bundle.getBoolean("isCreat");
        App.openActivityForResult(context, LiveTimeTableActivity.class, bundle1, 1009);
    }

    @Override
    public void deleteItem(int position) {
        // Called by addImageAdapter when an existing image is removed. The same position is
        // dropped from thumbImageLists so the URLs joined on next match what is still shown. The
        // size check skips positions beyond the URL list.
        if (thumbImageLists.size() > position) {
            thumbImageLists.remove(position);
        }
        //此处判断是否删除了所有数据
        if (addImageAdapter.getData().size() == 0) {
            ViewGroup.LayoutParams layoutParams = rlvImage.getLayoutParams();
            layoutParams.height = 0;
            rlvImage.setLayoutParams(layoutParams);
        }
    }
}
