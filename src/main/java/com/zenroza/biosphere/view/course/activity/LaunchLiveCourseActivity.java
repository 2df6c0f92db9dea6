/*
 * Collects the basic details of a live course (cover image, title, category, upper and lower
 * headcount, live time and fee) and passes them on to LiveCourseIntroduceActivity. initView
 * attaches text watchers that cap the title at 30 characters and the time at 15, and that keep max
 * and min in step with their fields. In edit mode it fills the form from a JSON string in the
 * intent extras. Clicks go through onViewClicked, categories come back from the presenter into a
 * QuestionTypPop, and the uploaded cover's identifier arrives through uploadImageSuccess. toNext
 * validates the form and opens the next screen with request code 1009.
 */
package com.zenroza.biosphere.view.course.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.noober.background.view.BLTextView;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.contract.LaunchLiveCourseContract;
import com.zenroza.biosphere.pop.QuestionTypPop;
import com.zenroza.biosphere.presenter.LaunchLiveCoursePresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PhotoSelectSingleUtil;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.utils.ImageUtils;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.StringUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import razerdp.util.KeyboardUtils;

/**
 * 发布课程: 发布直播
 * 1. 封面
 * 2. 标题
 * 3. 分类
 * 4. 上限
 * 5. 下限
 * 6. 直播时间
 * 7. 学费
 * 8. 下一步
 */
@SuppressLint("NonConstantResourceId")
public class LaunchLiveCourseActivity extends BasicsMVPActivity<LaunchLiveCoursePresenter>
        implements LaunchLiveCourseContract.View
        , QuestionTypPop.ChooseCoursePopClickListener {


    /**
     * Views injected by ButterKnife from the IDs in activity_publish_live.
     */
    @BindView(R.id.llyt_parent)
    LinearLayout llytParent;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_no_image)
    BLTextView tvNoImage;
    @BindView(R.id.tv_upload_image)
    TextView tvUploadImage;
    @BindView(R.id.iv_image)
    CornerImageView ivImage;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_max_no)
    BLTextView tvMaxNo;
    @BindView(R.id.tv_time_num)
    TextView tvTimeNum;

    @BindView(R.id.et_time)
    EditText etTime;//直播时间

    @BindView(R.id.et_up_limit)
    EditText etUpLimit;
    @BindView(R.id.et_down_limit)
    EditText etDownLimit;
    @BindView(R.id.edt_money)
    EditText edtMoney;

    /**
     * Media picked for the cover. It is cleared before each new pick and when the cover is
     * removed, and replaced wholesale by the picker result for request 188.
     */
    private List<LocalMedia> addImageList;
    /**
     * befortitle and aftertitle hold the title text before and after each edit, so the watcher can
     * tell growth from deletion.
     */
    private String befortitle;
    private String aftertitle;
    private QuestionTypPop chooseCoursePop;
    /**
     * Empty until a category is picked or loaded from edited data; toNext refuses to continue
     * while it is empty.
     */
    private String cateId = "";
    /**
     * Updated from the limit fields by their watchers and by the no-limit buttons. A value of 0
     * means not yet set and blocks toNext.
     */
    private int max = 0;//上限人数
    private int min = 0;//下限人数
    /**
     * Identifier of the uploaded cover as returned by uploadImageSuccess, or the stored
     * thumb_image in edit mode; empty means no cover.
     */
    private String coverIds = "";
    /**
     * Read from the isCreat extra; false switches initView into edit mode.
     */
    private boolean isCreat = true; //是否是创建 作品
    private String information = "";//作品信息
    private String afterTime;
    private String beforeTime;


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle("基本信息");
        addImageList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // The caller must supply extras holding isCreat, plus information when isCreat is false.
        isCreat = bundle.getBoolean("isCreat");

        //标题监听器
        edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                befortitle = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only growth is checked, so deletions pass through. Example: with 10 characters,
                // pasting 25 gives 35. The earlier text was not over 30, so the text is cut to its
                // first 30 characters. That setText fires the watcher again with 35 before and 30
                // after, which is a shrink, so it does not loop.
                aftertitle = s.toString();
                //判断前后字符串长度的变化
                if (befortitle.length() < aftertitle.length()) {
                    //长度增加
                    //判断之前的字符串长度已经超过最大长度
                    if (befortitle.length() > 30) {
                        // Restores the previous text when it was already beyond 30 (possible when
                        // longer text was set from code), so any further growth is rejected.
                        edtTitle.setText(befortitle);
                        //将光标移动最后
                        edtTitle.setSelection(edtTitle.getText().toString().length());
                    } else if (aftertitle.length() > 30) {//判断设置后的字符串长度是否超过最大长度
                        //截取到最大长度
                        edtTitle.setText(edtTitle.getText().toString().substring(0, 30));
                        //将光标移动最后
                        edtTitle.setSelection(edtTitle.getText().toString().length());
                    }
                }
                // Runs after every edit, including the nested one caused by setText, so the
                // counter shows the final length.
                tvNum.setText("(" + edtTitle.getText().toString().length() + "/30)");
            }
        });
        //直播时间监听器
        etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTime=s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the title, with a 15-character cap. For example, typing a 16th
                // character into 15 cuts the text back to its first 15.
                afterTime=s.toString();
                //判断前后字符串长度的变化
                if (beforeTime.length() < afterTime.length()) {
                    //长度增加
                    //判断之前的字符串长度已经超过最大长度
                    if (beforeTime.length() > 15) {
                        etTime.setText(beforeTime);
                        //将光标移动最后
                        etTime.setSelection(etTime.getText().toString().length());
                    } else if (afterTime.length() > 15) {//判断设置后的字符串长度是否超过最大长度
                        //截取到最大长度
                        etTime.setText(etTime.getText().toString().substring(0, 15));
                        //将光标移动最后
                        etTime.setSelection(etTime.getText().toString().length());
                    }
                }
                tvTimeNum.setText("(" + etTime.getText().toString().length() + "/15)");
            }
        });
        //上限人数
        etUpLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field returns early, so max keeps its last parsed value rather than
                // dropping to 0.
                if(StringUtils.isEmpty(s)) return;
                max = Integer.parseInt(s.toString().trim());
            }
        });
        //下限人数
        etDownLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(StringUtils.isEmpty(s)) return;
                // As with max, clearing the field leaves min at its previous value.
                min = Integer.parseInt(s.toString());
            }
        });

        // In edit mode the passed JSON prefills the form; toNext also forwards information
        // unchanged.
        if(!isCreat){ //说明是修改
            information = bundle.getString("information");
            setInformation();
        }
    }

    /**
     *有信息的添加时 设置信息
     * **/
    private void setInformation(){
        // getSign_time and getPrice are dereferenced for their length below, so those values must
        // be non-null in the JSON.
        MyWorksListBean.DataBean mbean = GsonUtils.getInstance().fromJson(information,MyWorksListBean.DataBean.class);
        if (!TextUtils.isEmpty(mbean.getThumb_image_url())) {
            //封面
            ivImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, mbean.getThumb_image_url(), ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
        }
        //标题
        edtTitle.setText(mbean.getTitle());
        // The setText above ran the title watcher with empty prior text, so a stored title over 30
        // characters is cut to 30 before the cursor moves to the end. sign_time is cut to 15 the
        // same way.
        edtTitle.setSelection(edtTitle.getText().length());
        //分类
        cateId = String.valueOf(mbean.getCate_id());
        // cateId, set just above, is kept as a string because getCourseSuccess compares it against
        // String.valueOf of each bean's aid.
        tvChoose.setText(mbean.getCate_name());
        //上下限
        max = mbean.getSign_up();
        // max and min are assigned directly, and setting the fields below also triggers the
        // watchers that parse the same numbers.
        min = mbean.getSign_down();
        coverIds = mbean.getThumb_image();
        etDownLimit.setText(String.valueOf(mbean.getSign_down()));
        etDownLimit.setSelection(String.valueOf(mbean.getSign_down()).length());
        etUpLimit.setText(String.valueOf(mbean.getSign_up()));
        etUpLimit.setSelection(String.valueOf(mbean.getSign_up()).length());
        //直播时间
        etTime.setText(mbean.getSign_time());
        Log.e("TAG","setInformation: sign_time"+mbean.getSign_time().length());
        etTime.setSelection(etTime.getText().length());
        //最后一个是学费
        edtMoney.setText(mbean.getPrice());
        edtMoney.setSelection(mbean.getPrice().length());
    }

    @Override
    protected LaunchLiveCoursePresenter initPresenter() {
        return new LaunchLiveCoursePresenter(context);
    }

    @OnClick({R.id.tv_no_image,
            R.id.tv_upload_image,
            R.id.tv_choose,
            R.id.tv_max_no,
            R.id.tv_min_no,
            R.id.tv_money_no,
            R.id.tv_image,
            R.id.tv_to_next})
    public void onViewClicked(View view) {
        // Any ID without a case falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_image:
                // Brings the cover section back. The image view is shown only if a picture was
                // already chosen, the remove and upload buttons appear, and tv_image hides.
                if (addImageList.size()!=0){
                    ivImage.setVisibility(View.VISIBLE);
                }
                tvNoImage.setVisibility(View.VISIBLE);
                tvImage.setVisibility(View.GONE);
                tvUploadImage.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_no_image:
                // Removing the cover clears both the pick and coverIds, so toNext forwards an
                // empty coverImage.
                ivImage.setVisibility(View.GONE);
                if (addImageList.size() > 0) {
                    addImageList.clear();
                }
                coverIds="";
                tvNoImage.setVisibility(View.GONE);
                tvImage.setVisibility(View.VISIBLE);
                tvUploadImage.setVisibility(View.GONE);
                break;
            case R.id.tv_upload_image:
                if (addImageList.size() > 0) {
                    addImageList.clear();
                }
                // Opens the single-photo picker; its result returns to onActivityResult with
                // request code 188.
                PhotoSelectSingleUtil.selectSinglePhoto(context, addImageList, 188);
                break;
            case R.id.tv_choose://选择分类
                KeyboardUtils.close(context);
                // The category list is fetched once, and the popup built in getCourseSuccess is
                // reused for later taps.
                if(chooseCoursePop==null){
                    presenter.getCourse("","");
                }else {
                    chooseCoursePop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                }
                break;
            // The no-limit buttons also write the value into the field; its watcher parses the
            // same number, so max and the field agree.
            case R.id.tv_max_no: //无上限 1000即可
                max = 1000;
                etUpLimit.setText("1000");
                break;
            case R.id.tv_min_no://无下限 1 即可
                min = 1;
                etDownLimit.setText("1");
                break;
            case R.id.tv_money_no://无学费
                edtMoney.setText("0");
                break;

            case R.id.tv_to_next://下一步
                toNext();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: title, category, max, min,
     * min not above max, time, fee. For example, max 20 and min 30 pass both zero checks but stop
     * at the comparison.
     */
    private void toNext() {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(edtTitle.getText().toString())) {
            ToastUtils.show(context, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(cateId)) {
            ToastUtils.show(context, "请选择分类");
            return;
        }

        if(max==0){
            ToastUtils.show(context, "上限人数要大于0");
            return;
        }
        if(min==0){
            ToastUtils.show(context, "下限人数要大于0");
            return;
        }
        if(min>max){
            ToastUtils.show(context, "下限人数不能超过上限人数");
            return;
        }
        if (TextUtils.isEmpty(etTime.getText().toString())) {
            ToastUtils.show(context, "请输入时间");
            return;
        }
        if (TextUtils.isEmpty(edtMoney.getText().toString())) {
            ToastUtils.show(context, "请输入学费");
            return;
        }

        // The cover is optional, so coverIds may be empty here.
        bundle.putString("cateId",cateId);
        bundle.putString("coverImage",coverIds);
        bundle.putString("title",edtTitle.getText().toString());
        bundle.putInt("max",max);
        bundle.putInt("min",min);
        bundle.putString("time",etTime.getText().toString());
        bundle.putString("information",information);
        bundle.putString("money",edtMoney.getText().toString());//学费
        bundle.putBoolean("isCreat", isCreat);

        // Started for a result with code 1009 so this screen can close once the next one reports
        // success.
        App.openActivityForResult(context, LiveCourseIntroduceActivity.class, bundle, 1009);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are routed by request code. A result of 1003 is passed up to this
        // screen's caller before closing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://选择封面
                    // The picker's list replaces addImageList and the first file is shown at once
                    // while the upload runs. coverIds changes only when uploadImageSuccess reports
                    // back.
                    addImageList = PictureSelector.obtainSelectorList(data);
                    if (addImageList.size() > 0) {
                        ivImage.setVisibility(View.VISIBLE);
                        List<File> files = ImageToFileUtils.toFileList(addImageList);
                        //上传
                        presenter.uploadImage(files);
                        String uri = App.selectPhotoShow(context, addImageList.get(0));
                        ImageUtils.getPic(uri, ivImage, context, R.mipmap.banner_default);
                    }
                    break;
                case 1009://下一步
                    finish();
                    break;
            }
        } else if (resultCode == 1003) {
            setResult(1003);
            finish();
        }
    }

    @Override
    public void getCourseSuccess(List<CourseCategoryBean> list) {
        // Marks at most one bean as selected: the first when no category has been picked,
        // otherwise the one whose aid matches cateId, or none if no aid matches.
        List<CourseCategoryBean> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CourseCategoryBean bean = list.get(i);
            if(TextUtils.isEmpty(cateId)){
                if(i==0) bean.setSelect(true);
                else bean.setSelect(false);
            }else {
                if(cateId.equals(String.valueOf(bean.getAid()))){
                    bean.setSelect(true);
                }else {
                    bean.setSelect(false);
                }
            }
            temp.add(bean);
        }
        // The popup is created here once, and item picks come back to this activity through
        // courseItemClickListener.
        chooseCoursePop = new QuestionTypPop(context,temp);
        chooseCoursePop.setClickListener(this);
        chooseCoursePop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void uploadImageSuccess(String path) {
        // The path from the presenter becomes the cover identifier that toNext forwards.
        coverIds =path;
        ToastUtils.show(context,"上传图片成功");
    }

    @Override
    public void courseItemClickListener(CourseCategoryBean bean, int position) {
        // Only the label and cateId change here; this method leaves the beans' selected flags
        // untouched.
        tvChoose.setText(bean.getName());
        cateId = String.valueOf(bean.getAid());
        LogUtils.e("选择的分类id","   cateId  "+cateId+"   是否选中  "+bean.isSelect());
    }
}
