/*
 * Collects the basic details of a class course (title, category, sign-up limits, time, price,
 * cover image and invited teachers), checks them, and hands them in a Bundle to
 * ClassCourseIntroduceActivity. In edit mode the form is first filled from a JSON string passed in
 * the launching intent. The presenter loads categories, teacher and friend lists, uploads the
 * cover and follows users, and it reports back through the view callbacks here. The fields cateId,
 * max, min, coverIds and invitationId are written by input listeners, pop-up callbacks and upload
 * results, and toNext reads all of them.
 */
package com.zenroza.biosphere.view.course.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.contract.LaunchClassCourseContract;
import com.zenroza.biosphere.pop.InviteAnswerPop;
import com.zenroza.biosphere.pop.QuestionTypPop;
import com.zenroza.biosphere.presenter.LaunchClassCoursePresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PhotoSelectSingleUtil;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.utils.ImageUtils;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import razerdp.util.KeyboardUtils;

/**
 * @Description 发布班课或课程基本信息界面
 */
@SuppressLint("NonConstantResourceId")
public class LaunchClassCourseActivity extends BasicsMVPActivity<LaunchClassCoursePresenter>
        implements LaunchClassCourseContract.View, QuestionTypPop.ChooseCoursePopClickListener, InviteAnswerPop.SelectTeacherOrFriendListener {

    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.llyt_parent)
    LinearLayout llytParent;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_down_limit)
    EditText etDownLimit;
    @BindView(R.id.et_up_limit)
    EditText etUpLimit;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.iv_image)
    CornerImageView ivImage;
    @BindView(R.id.tv_upload_image)
    TextView tvUploadImage;
    @BindView(R.id.tv_no_image)
    BLTextView tvNoImage;
    @BindView(R.id.tv_preson)
    TextView tvPreson;
    @BindView(R.id.tv_max_no)
    BLTextView tvMaxNo;
    @BindView(R.id.tv_time_num)
    TextView tvTimeNum;

    private QuestionTypPop chooseCoursePop;
    //选择分类id
    private String cateId = "";
    //发布课程最上人数
    private int max = 0;
    //发布课程最下人数
    private int min = 0;
    //封面id
    private String coverIds = "";
    //班级课程相关信息的类
    private MyWorksListBean.DataBean information;
    //判断是否是创建还是修改 ture 创建 false 修改
    private boolean isCreate = true;
    /**
     * The raw JSON from the intent; it is kept as received and passed on unchanged to the next
     * page.
     */
    private String information_str = "";
    private InviteAnswerPop invitationAnswerPop;
    /**
     * Ids and names of the chosen invitees; these lists are handed to the invite pop-up before
     * each showing, and selectResult replaces them.
     */
    private List<String> selectId;
    private List<String> selectName;
    /**
     * Comma-joined ids of the invited users; toNext refuses to continue while it is empty.
     */
    private StringBuilder invitationId;
    /**
     * Holds the cover picked for upload; the first entry is also used for the preview.
     */
    private List<LocalMedia> addImageList;
    //标题和时间输入前后的内容,用于限制字数
    private String befortitle;
    private String aftertitle;
    private String beforeTime;
    private String afterTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initView() {
        initTitle("基本信息");
        selectId = new ArrayList<>();
        selectName = new ArrayList<>();
        invitationId = new StringBuilder();
        addImageList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // The key is read as spelled; if it is missing, Bundle returns false and the screen opens
        // in edit mode.
        isCreate = bundle.getBoolean("isCreat");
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
                aftertitle = s.toString();
                // Only growth is checked, so deleting text never triggers trimming.
                if (befortitle.length() < aftertitle.length()) {
                    // When the text was already over 30 before this edit, the edit is undone
                    // rather than trimmed.
                    if (befortitle.length() > 30) {
                        edtTitle.setText(befortitle);
                        // Moves the cursor to the end, because setText would otherwise leave it at
                        // the start.
                        edtTitle.setSelection(edtTitle.getText().toString().length());
                    } else {
                        if (aftertitle.length() > 30) {
                            edtTitle.setText(edtTitle.getText().toString().substring(0, 30));
                            edtTitle.setSelection(edtTitle.getText().toString().length());
                            ToastUtils.show(context, "输入字数超过了30个");

                        }
                    }
                }
                // The counter is refreshed after every edit, including trims and deletions.
                String nums = "(" + edtTitle.getText().toString().length() + "/30)";
                tvNum.setText(nums);
            }


        });
        etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTime = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTime = s.toString();
                if (beforeTime.length() < afterTime.length()) {
                    if (beforeTime.length() > 15) {
                        etTime.setText(beforeTime);
                        etTime.setSelection(etTime.getText().toString().length());
                    } else {
                        if (afterTime.length() > 15) {
                            etTime.setText(etTime.getText().toString().substring(0, 15));
                            etTime.setSelection(etTime.getText().toString().length());

                        }
                    }
                }
                String nums = "(" + etTime.getText().toString().length() + "/15)";
                tvTimeNum.setText(nums);
            }


        });
        etUpLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    max = Integer.parseInt(s.toString());
                } else {
                    max = 0;
                }
            }
        });
        etDownLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    min = Integer.parseInt(s.toString());
                } else {
                    min = 0;
                }
            }
        });

        // Edit mode needs the stored record; create mode starts from an empty form.
        if (!isCreate) {//修改信息
            information_str = bundle.getString("information");
            setInformation();
        }
    }

    /**
     * 赋值数据
     */
    private void setInformation() {
        // Fills the form from the JSON record. The EditText setText calls also run the watchers
        // above, so they set max and min again and can cut a loaded title down to 30 characters.
        information = GsonUtils.getInstance().fromJson(information_str, MyWorksListBean.DataBean.class);
        // The preview is shown only when the record has a thumbnail URL.
        if (!TextUtils.isEmpty(information.getThumb_image_url())) {
            ivImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, information.getThumb_image_url(), ivImage);
        } else {
            ivImage.setVisibility(View.GONE);

        }
        edtTitle.setText(information.getTitle());
        edtTitle.setSelection(information.getTitle().length());
        // The numeric category id is kept as a string so toNext can check it with
        // TextUtils.isEmpty.
        cateId = String.valueOf(information.getCate_id());
        tvChoose.setText(information.getCate_name());
        max = information.getSign_up();
        min = information.getSign_down();
        // Keeps the existing cover id, so a course can be resubmitted without uploading a new
        // image.
        coverIds = information.getThumb_image();
        etDownLimit.setText(String.valueOf(information.getSign_down()));
        etDownLimit.setSelection(String.valueOf(information.getSign_down()).length());
        etUpLimit.setText(String.valueOf(information.getSign_up()));
        etUpLimit.setSelection(String.valueOf(information.getSign_up()).length());
        etTime.setText(information.getSign_time());
        etTime.setSelection(information.getSign_time().length());
        edtMoney.setText(information.getPrice());
        edtMoney.setSelection(information.getPrice().length());


    }

    @Override
    protected LaunchClassCoursePresenter initPresenter() {
        return new LaunchClassCoursePresenter(context);
    }


    @OnClick({R.id.tv_choose, R.id.tv_max_no, R.id.tv_no_image, R.id.tv_min_no, R.id.tv_money_no, R.id.llyt_invitation, R.id.tv_to_next, R.id.tv_upload_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_next://跳转下一页
                toNext();
                break;
            // On the first tap the categories are fetched and the pop-up is built in
            // getCourseSuccess. Later taps reuse that pop-up, so the list is not fetched again.
            case R.id.tv_choose://选择分类
                // Closes the keyboard so it does not cover the bottom pop-up.
                KeyboardUtils.close(context);
                if (null == chooseCoursePop) {
                    presenter.getCourse("", "");
                } else {
                    chooseCoursePop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_max_no:
                // Presets the upper limit to 1000. The setText call also updates max through the
                // watcher.
                max = 1000;
                etUpLimit.setText("1000");
                break;
            case R.id.tv_money_no:
                edtMoney.setText("0");
                break;
            // Removes the cover: hides the preview, drops the picked file and clears coverIds, so
            // an empty cover id is sent on.
            case R.id.tv_no_image:
                if (ivImage.getVisibility() == View.VISIBLE) {
                    ivImage.setVisibility(View.GONE);
                }
                if (addImageList.size() > 0) {
                    addImageList.clear();
                }
                coverIds = "";
                break;
            case R.id.tv_min_no:
                min = 1;
                etDownLimit.setText("1");
                break;
            case R.id.llyt_invitation://选择邀请好友或老师
                // Builds the invite pop-up once, registers this activity as its listener and asks
                // for page 1 of the teacher list.
                if (null == invitationAnswerPop) {
                    invitationAnswerPop = new InviteAnswerPop(context);
                    invitationAnswerPop.setListener(this);
                    invitationGetTeacher("", 1, invitationAnswerPop.getPageSize());
                }
                // Clears the previous selection before the pop-up is shown again, so each opening
                // starts with nothing chosen.
                if (!invitationAnswerPop.isShowing()) {
                    if (null != selectId) {
                        selectId.clear();
                    }
                    if (null != selectName) {
                        selectName.clear();
                    }
                    invitationAnswerPop.setSelectId(selectId);
                    invitationAnswerPop.setSelectName(selectName);
                    invitationAnswerPop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_upload_image://上传封面
                if (addImageList.size() > 0) {
                    addImageList.clear();
                }
                // Opens single-image selection; the result comes back to onActivityResult under
                // request code 188.
                PhotoSelectSingleUtil.selectSinglePhoto(context, addImageList, 188);
                break;
        }
    }


    /**
     * 跳转下一页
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
        if (max == 0) {
            ToastUtils.show(context, "上限人数要大于0");
            return;
        }
        if (min == 0) {
            ToastUtils.show(context, "下限人数要大于0");
            return;
        }
        // Example: min 5 and max 3 is rejected here, while min 3 and max 3 is allowed.
        if (min > max) {
            ToastUtils.show(context, "下限人数不能超过上限人数");
            return;
        }
        if (TextUtils.isEmpty(etTime.getText().toString())) {
            ToastUtils.show(context, "请输入时间");
            return;
        }
        if (TextUtils.isEmpty(invitationId.toString())) {
            ToastUtils.show(context, "请邀请攒班老师");
        } else {
            bundle.putString("cateId", cateId);
            bundle.putString("coverImage", coverIds);
            bundle.putString("title", edtTitle.getText().toString());
            bundle.putInt("max", max);
            bundle.putInt("min", min);
            bundle.putString("time", etTime.getText().toString());
            // The original JSON goes along so the next page has the record in edit mode; in create
            // mode it is an empty string.
            bundle.putString("information", information_str);
            bundle.putString("money", edtMoney.getText().toString());
            bundle.putBoolean("isCreat", isCreate);
            bundle.putString("invitationId", invitationId.toString());
            App.openActivityForResult(context, ClassCourseIntroduceActivity.class, bundle, 1009);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 handles the chosen cover, and 1009 closes this page once the next page
        // reports success.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://选择封面图片
                    addImageList = PictureSelector.obtainSelectorList(data);
                    // Shows the preview, turns the selection into files and starts the upload.
                    // coverIds is set only later, in uploadImageSuccess, so tapping next before
                    // the upload finishes sends the previous cover id.
                    if (addImageList.size() > 0) {
                        ivImage.setVisibility(View.VISIBLE);
                        List<File> files = ImageToFileUtils.toFileList(addImageList);
                        presenter.uploadImage(files);//上传图片
                        String path = App.selectPhotoShow(context, addImageList.get(0));
                        ImageUtils.getPic(path, ivImage, context, R.mipmap.banner_default);
                    }
                    break;
                case 1009:

                    finish();
                    break;
            }
        } else if (resultCode == 1003) {
            setResult(1003);
            finish();
        }
    }

    /**
     * 获取分类成功
     *
     * @param list 课程分类列表
     */
    @Override
    public void getCourseSuccess(List<CourseCategoryBean> list) {
        // Marks only the first category as selected. For example, with three categories only index
        // 0 is selected. A new pop-up is built on each successful fetch.
        List<CourseCategoryBean> courseCategoryBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CourseCategoryBean courseCategoryBean = list.get(i);
            courseCategoryBean.setSelect(i == 0);
            courseCategoryBeans.add(courseCategoryBean);
        }
        chooseCoursePop = new QuestionTypPop(context, courseCategoryBeans);
        chooseCoursePop.setClickListener(this);
        chooseCoursePop.showAtLocation(llytParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 上传图片成功
     *
     * @param ids 图片id
     */
    @Override
    public void uploadImageSuccess(String ids) {
        // Stores the id returned by the upload; toNext sends it as the cover image.
        coverIds = ids;
        ToastUtils.show(context, "上传图片成功");
    }

    /**
     * 获取老师列表成功
     *
     * @param bean 老师列表
     */
    @Override
    public void getTeachListSuccess(TeacherListBean bean) {
        // Data is applied only while the pop-up is showing, so a response that arrives after it is
        // closed is dropped.
        if (null != invitationAnswerPop && invitationAnswerPop.isShowing()) {
            invitationAnswerPop.setTeacherData(bean.getList(), bean.getPage(), bean.getPageSize());
        }
    }

    /**
     * 获取老师列表错误
     */
    @Override
    public void getTeachListFail() {
        if (null != invitationAnswerPop && invitationAnswerPop.isShowing()) {
            // On failure, a null list and page 1 are passed so the pop-up can show an empty first
            // page.
            invitationAnswerPop.setTeacherData(null, 1, invitationAnswerPop.getPageSize());
        }
    }

    /**
     * 获取好友列表成功
     *
     * @param bean 好友列表
     */
    @Override
    public void getFriendSuccess(FriendListBean bean) {
        if (null != invitationAnswerPop && invitationAnswerPop.isShowing()) {
            // Fills the friend tab with the page and page size from the response, but only while
            // the pop-up is showing.
            invitationAnswerPop.setFriendData(bean.getList(), bean.getPage(), bean.getPageSize());
        }
    }

    /**
     * 邀请或取消邀请好友成功
     */
    @Override
    public void onFollowSuccess() {
        // The toast is shown only while the invite pop-up is open.
        if (null != invitationAnswerPop && invitationAnswerPop.isShowing()) {
            ToastUtils.show(context, "关注成功");
        }
    }


    @Override
    public void courseItemClickListener(CourseCategoryBean bean, int position) {
        // Shows the chosen category's name and stores its aid as the category id that toNext
        // checks and sends.
        tvChoose.setText(bean.getName());
        cateId = String.valueOf(bean.getAid());
        LogUtils.e("选择的分类id", "   cateId  " + cateId + "   是否选中  " + bean.isSelect());
    }

    /**
     * 邀请选择结果
     *
     * @param selectId   选择好友或老师Id
     * @param selectName 选择好友或老师名字或昵称
     */
    @Override
    public void selectResult(List<String> selectId, List<String> selectName) {
        //好友或老师返回名字
        if (null != this.selectName && this.selectName.size() > 0) {
            // Joins the stored names with commas, no trailing comma, for the label and the toast.
            // For example, two names give "A,B".
            tvPreson.setVisibility(View.VISIBLE);
            StringBuilder nameStr = new StringBuilder();
            for (int i = 0; i < this.selectName.size(); i++) {
                if (i == this.selectName.size() - 1) {
                    nameStr.append(this.selectName.get(i));
                } else {
                    nameStr.append(this.selectName.get(i)).append(",");
                }
            }
            tvPreson.setText(nameStr.toString());
            ToastUtils.show(context, "已成功邀请" + nameStr.toString());
        } else {
            tvPreson.setVisibility(View.GONE);
        }
        // The lists from the pop-up replace the stored ones. Then invitationId is rebuilt from
        // scratch; for example, ids ["7", "12"] give "7,12". An empty or null list leaves it
        // empty, which blocks toNext.
        this.selectId = selectId;
        this.selectName = selectName;
        invitationId.setLength(0);
        if (null != this.selectId && this.selectId.size() > 0) {
            for (int i = 0; i < this.selectId.size(); i++) {
                //好友或老师返回id
                if (i == this.selectId.size() - 1) {
                    invitationId.append(this.selectId.get(i));
                } else {
                    invitationId.append(this.selectId.get(i)).append(",");
                }
            }
        }

    }

    /**
     * 邀请好友或老师请求老师列表
     *
     * @param searchKey 关键词
     * @param page      页码
     * @param pageSize  每页条数
     */
    @Override
    public void invitationGetTeacher(String searchKey, int page, int pageSize) {
        // Only the search key and the page number, as a string, reach the presenter; the first
        // argument is always empty.
        presenter.getTeachList("", searchKey, String.valueOf(page));
    }

    /**
     * 邀请好友或老师请求好友列表
     *
     * @param searchKey 关键词
     * @param page      页码
     * @param pageSize  每页条数
     */
    @Override
    public void invitationGetFriend(String searchKey, int page, int pageSize) {
        // Like the teacher request, this sends only the search key and page number, and the first
        // argument is always empty.
        presenter.getFriendList("", searchKey, String.valueOf(page));
    }

    /**
     * 关注点击头像的好友或老师
     *
     * @param userId 好友或老师id
     */
    @Override
    public void invitationHeaderClick(Integer userId) {
        // The user id is converted to a string for the follow request; the result is shown in
        // onFollowSuccess.
        presenter.onFollow(String.valueOf(userId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_class;
    }
}
