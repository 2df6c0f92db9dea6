/*
 * Runs the screen for writing and publishing a question: a title, an optional explanation, up to
 * nine images, a category (circle) and invited teachers or friends. initView reads the launch
 * extras, wires the text limits, keyboard scrolling, image grid and click listeners; the invite
 * pop calls back into this activity to page its lists and to report the people picked.
 * publishQuestion checks the form and hands everything to the presenter, and putQuestionSuccess
 * resets the form and shows a confirmation pop whose button decides where the user lands. While
 * that pop is showing, back presses and touches on the activity are ignored.
 */
package com.zenroza.biosphere.view.question.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import cc.shinichi.library.ImagePreview;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.GridImageAdapter;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.bean.mine.FriendTeacherBean;
import com.zenroza.biosphere.contract.question.PublishQuestionContract;
import com.zenroza.biosphere.databinding.ActivityPublishQuestionBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.InviteAnswerPop;
import com.zenroza.biosphere.pop.SurePublishPop;
import com.zenroza.biosphere.pop.common.CommonTipPop;
import com.zenroza.biosphere.presenter.question.PublishQuestionPresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.ItemTouchHelperCallback;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.SoftInputUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishQuestionActivity extends BasicsMVPActivity<PublishQuestionPresenter>
        implements PublishQuestionContract.View,InviteAnswerPop.SelectTeacherOrFriendListener, GridImageAdapter.OnAddPicClickListener {
    private ActivityPublishQuestionBinding binding;
    private String beforeTitle;
    private String afterTitle;

    private String beforeExplain;
    private String afterExplain;


    private InviteAnswerPop inviteAnswerPop;
    private GridImageAdapter mImageAdapter;
    private List<LocalMedia> addImageList;
    private List<String> selectId;
    private List<String> selectName;
    /**
     * Stays null until a category is chosen, passed in the intent or loaded by question id;
     * publishQuestion refuses to submit while it is null.
     */
    private Integer cateId = null;
    private SurePublishPop surePublishPop;
    /**
     * True when the launch intent carried a cate_id; it then locks category selection and makes a
     * successful publish return RESULT_OK to the caller instead of opening MainActivity.
     */
    private boolean isFormCircle = false;

    private final int TITLE_MAX_LENGTH = 30;

    private final int REMARK_MAX_LENGTH = 2000;

    //问题id
    private int questionId = 0;

    /**
     * 页面的viewbinding的绑定
     */
    @Override
    protected void bindView() {
        binding = ActivityPublishQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * 实例化presenter
     */
    @Override
    protected PublishQuestionPresenter initPresenter() {
        return new PublishQuestionPresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // questionId is only assigned in initView, so this circle lookup runs only if initView has
        // already run inside super.onCreate.
        if (questionId != 0) {
            presenter.getCircleId(questionId);
        }

    }

    /**
     * 初始化页面数据
     */
    @Override
    public void initView() {

        // -1 is the "absent" marker, so a caller cannot pass -1 as a real category.
        int cate_id = getIntent().getIntExtra("cate_id", -1);
        questionId = getIntent().getIntExtra("question_id", 0);

        String cateName = getIntent().getStringExtra("name");
        String questionTitle = getIntent().getStringExtra("question_title");
        binding.tvChoose.setText(cateName);

        if (cate_id != -1) {
            cateId = cate_id;
            isFormCircle = true;
        }

        if (isFormCircle) {
            binding.tvChoose.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }

        // The watchers are attached before the title is prefilled below, so the prefilled text
        // also passes through the 30-character check.
        initEditTextListener();

        if (questionId != 0) {
            binding.llTest.setVisibility(View.VISIBLE);
            binding.tvChoose.setEnabled(false);
            binding.tvChoose.setTextColor(ContextCompat.getColor(context, R.color.color_999999));

            binding.tvTestTitle.setText(questionTitle);

            if (questionTitle != null) {
                // Cuts to 27 characters plus "...", so a 40-character title becomes exactly 30 and
                // is not shortened again by the title watcher.
                if (questionTitle.length() > TITLE_MAX_LENGTH){
                    questionTitle = questionTitle.substring(0, TITLE_MAX_LENGTH - 3) + "...";
                }
                binding.edtTitle.setText(questionTitle);
            }

        }else {
            binding.llTest.setVisibility(View.GONE);
        }


        // Must be attached after the layout is bound; it listens on the scroll view's tree for
        // keyboard-driven layout changes.
        controlKeyboardLayout(binding.slQuestion, context);
        addImageList = new ArrayList<>();
        selectId = new ArrayList<>();
        selectName = new ArrayList<>();


        mImageAdapter = new GridImageAdapter(this, this);
        // Previews from addImageList, the last picker result, taking the cropped path when an
        // image was cut.
        mImageAdapter.setOnItemClickListener((v, positon) -> {
            List<String> imgs = new ArrayList<>();
            for (LocalMedia media:addImageList) {
                String path = media.isCut() ? media.getCutPath() : media.getPath();
                imgs.add(path);
            }
            ImagePreview
                    .getInstance()
                    .setContext(context)
                    .setIndex(positon)
                    .setImageList(imgs)
                    .setShowDownButton(false)
                    .start();
        });
        // Caps the grid at nine images; onAddPicClick passes the same limit to the picker.
        mImageAdapter.setSelectMax(9);
        // Attaches an ItemTouchHelper built around the adapter so grid items respond to touch
        // gestures through that callback.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mImageAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rvAddImage);
        binding.rvAddImage.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvAddImage.setHasFixedSize(false);
        binding.rvAddImage.setAdapter(mImageAdapter);
        binding.rvAddImage.setNestedScrollingEnabled(false);
        initListener();
    }

    /**
     * 控制键盘上推视图
     *
     * @param root    最外层的layout
     * @param context 当前展示页面
     */
    private void controlKeyboardLayout(final ScrollView root, final Activity context) {
        // Runs on every global layout, so the keyboard check and scroll are re-evaluated each time
        // the window resizes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            //获取root在窗体的可视区域
            root.getWindowVisibleDisplayFrame(rect);
            //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
            int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
            //若不可视区域高度大于100，则键盘显示
            if (rootInvisibleHeight > 100) {
                int[] location = new int[2];
                //获取scrollToView在窗体的坐标
                View currentFocus = context.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域的底部
                    int scrollHeight = (location[1] + currentFocus.getHeight()) - rect.bottom;
                    if (rect.bottom < location[1] + currentFocus.getHeight()) {
                        root.scrollTo(0, scrollHeight);
                    }
                }
            }
        });
    }

    /**
     * 编辑输入框的监听
     */
    private void initEditTextListener(){
        //输入框的内容发生变化
        binding.edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTitle = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTitle = s.toString();
                // Truncating with setText fires this watcher again, but the 30-character text then
                // passes, so there is no loop; the cursor is moved to the end because setText
                // resets it.
                if (afterTitle.length() > TITLE_MAX_LENGTH){
                    binding.edtTitle.setText(afterTitle.substring(0, TITLE_MAX_LENGTH));
                    binding.edtTitle.setSelection(TITLE_MAX_LENGTH);
                    showToast("标题不能超过" + TITLE_MAX_LENGTH + "个字");
                }
            }
        });

        binding.edtQuestion.addTextChangedListener(new TextWatcher() {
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

                // Read once on entry, so the counter below shows the length from before any
                // truncation done in this call.
                int length = binding.edtQuestion.getText().toString().length();

                int selectLength = Math.min(REMARK_MAX_LENGTH, length);

                // Truncation happens only when the text grew, for example a paste taking it from
                // 1990 to 2050 characters is cut to 2000, while deleting text never triggers it.
                if (beforeExplain.length() < afterExplain.length()) {
                    if (length > REMARK_MAX_LENGTH) {
                        binding.edtQuestion.setText(afterExplain.substring(0, selectLength));
                        binding.edtQuestion.setSelection(selectLength);
                        showToast("补充说明不得超过" + REMARK_MAX_LENGTH + "个字");
                    }

                }

                binding.tvQuestionNum.setText(String.format(getString(R.string.str_remark_limit), length, REMARK_MAX_LENGTH));
            }
        });

        //用于滚动EditText
        binding.edtQuestion.setOnTouchListener((v, event) -> {
            // Stops the parent scroll view from taking the drag so a long explanation can scroll
            // inside its own field; returning false leaves normal handling to the EditText.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    /**
     * 初始化监听
     */
    public void initListener() {
        //邀请朋友监听
        binding.llBottom.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The pop is created once and reused; the first teacher page (type 2, page 1,
                // empty search) is requested only on that creation.
                if (inviteAnswerPop == null) {
                    inviteAnswerPop = new InviteAnswerPop(context);
                    inviteAnswerPop.setListener(PublishQuestionActivity.this);
                    //请求老师列表
                    presenter.getFriendTeacherList(2, "", 1, inviteAnswerPop.getPageSize());
                }
                if (!inviteAnswerPop.isShowing()) {
                    // The current selections are pushed back in before each show so the pop marks
                    // people already chosen.
                    inviteAnswerPop.setSelectId(selectId);
                    inviteAnswerPop.setSelectName(selectName);
                    inviteAnswerPop.showAtLocation(binding.rlytParent, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        //发布问题
        binding.tvSendQuestion.setOnClickListener(new FastClickListener(2000) {
            @Override
            protected void onClick() {
                publishQuestion();
            }
        });

        //选择圈子
        binding.tvChoose.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                SoftInputUtils.hideSoftInput(context);
                // The keyboard is hidden even when selection is locked because the category came
                // from a circle.
                if (isFormCircle){
                    return;
                }
                Intent intent = new Intent(context, SelectSocialCircleActivity.class);
                activityResultLauncher.launch(intent);
            }
        });
        //退出按钮
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showQuitTip();
            }
        });

    }

    /**
     * 显示退出的提示弹窗
     */
    private void showQuitTip(){
        CommonTipPop popup = new CommonTipPop.Builder(context)
                .setPopTitle("确定退出")
                .setPopContent("退出后,您填写的信息将不会保存")
                .setOnCancelClickListener((v, pop) -> pop.dismiss())
                .setOnOkClickListener((v, pop) -> {
                    pop.dismiss();
                    finish();
                })
                .build();
        popup.show();
    }

    //Activity Result CallBack
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            binding.tvChoose.setText(data.getStringExtra("name"));
                            // A result without an id sets cateId to -1, which is not null and so
                            // passes the category check in publishQuestion.
                            cateId = data.getIntExtra("id", -1);
                        }
                    }
                }
            });


    /**
     * 发布问题
     */
    private void publishQuestion() {
        // Each step returns early with a toast on the first missing field: title, then category;
        // the explanation and images may be empty.
        if (binding.edtTitle.getText() == null) {
            return;
        }
        String questionTitle = binding.edtTitle.getText().toString();

        if (TextUtils.isEmpty(questionTitle)) {
            ToastUtils.show("请输入标题");
            return;
        }
        if (cateId == null) {
            ToastUtils.show("请选择分类");
            return;
        }
        String questionRemark = binding.edtQuestion.getText().toString();

        List<LocalMedia> images = mImageAdapter.getData();
        List<String> filePaths = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // Each adapter item is turned into a local file path first, then the whole path list
            // into File objects for the upload.
            String filePathFromLocalMedia = AndroidFileUtils.getFilePathFromLocalMedia(this, images.get(i));
            filePaths.add(filePathFromLocalMedia);
        }
        List<File> files = ImageToFileUtils.toFileLists(filePaths);


        StringBuilder invitationIds = new StringBuilder();
        // Joins invitee ids with commas, e.g. ["3", "8"] gives "3,8"; no invitees gives an empty
        // string.
        for (int i = 0; i < selectId.size(); i++) {
            if (i == selectId.size() - 1) {
                invitationIds.append(selectId.get(i));
            } else {
                invitationIds.append(selectId.get(i));
                invitationIds.append(",");
            }
        }

        presenter.publishQuestion(questionTitle, cateId, questionRemark, files, invitationIds.toString(), questionId);

    }

    /**
     * 回调的预约邀请人员
     *
     * @param lists     选择的老师、好友的id
     * @param userNames 相应的老师名字和好友名字回调
     */
    @Override
    public void selectResult(List<String> lists, List<String> userNames) {
        // Keeps the lists it is given rather than copies, so the clear calls in putQuestionSuccess
        // empty these same list objects.
        selectId = lists;
        selectName = userNames;

        if (userNames == null || userNames.isEmpty()) {
            binding.tvInvitationName.setVisibility(View.GONE);
            return;
        }

        binding.tvInvitationName.setVisibility(View.VISIBLE);

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectName.size(); i++) {
            if (i == selectName.size() - 1) {
                stringBuilder.append(selectName.get(i));
            } else {
                stringBuilder.append(selectName.get(i));
                stringBuilder.append(",");
            }
        }
        binding.tvInvitationName.setText(stringBuilder.toString());
    }

    /**
     * 获取老师列表
     *
     * @param userName 搜索框的内容
     * @param page     当前页
     * @param pageSize 每页条数
     */
    @Override
    public void invitationGetTeacher(String userName, int page, int pageSize) {
        // Type 2 means teachers and type 1 friends; getFriendTeacherListSuccess uses the same
        // codes to route the results.
        presenter.getFriendTeacherList(2, userName, page, pageSize);
    }

    /**
     * 获取好友列表
     *
     * @param userName 搜索框的内容
     * @param page     当前页
     * @param pageSize 每页条数
     */
    @Override
    public void invitationGetFriend(String userName, int page, int pageSize) {
        presenter.getFriendTeacherList(1, userName, page, pageSize);
    }

    /**
     * 跳转到个人主页
     *
     * @param userId 用户id
     */
    @Override
    public void invitationHeaderClick(Integer userId) {
        UserCenterActivity.start(context, userId);
    }

    /**
     * 问题发布成功
     */
    @Override
    public void putQuestionSuccess() {
        SoftInputUtils.hideSoftInput(this);
        // Invitees and images are cleared before the confirmation pop appears; the title,
        // explanation and category are left as they are.
        selectId.clear();
        selectName.clear();
        binding.tvInvitationName.setText("");
        binding.tvInvitationName.setVisibility(View.GONE);


        mImageAdapter.getData().clear();
        mImageAdapter.notifyDataSetChanged();

        if (surePublishPop == null) {
            surePublishPop = new SurePublishPop(context);
        }
        // The listener is set again on each success so it reads the current isFormCircle.
        surePublishPop.setOnSureOnClick(pop -> {
            // From the general entry the screen closes and MainActivity opens on tab 0 with a
            // publish_success flag; from a circle the caller is told RESULT_OK.
            if (!isFormCircle) {
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("current", 0);
                bundle.putBoolean("publish_success", true);
                App.launch(context, MainActivity.class, bundle);
            } else {
                setResult(RESULT_OK);
                super.finishAfterTransition();
            }
        });
        surePublishPop.setTitle("问题已发布成功");
        surePublishPop.showAtLocation(binding.rlytParent, Gravity.CENTER, 0, 0);
    }


    /**
     * 配置邀请好友和老师搜索列表
     *
     * @param type     邀请类型
     * @param lists    好友列表
     * @param page     当前页
     * @param pageSize 每页条数
     */
    @Override
    public void getFriendTeacherListSuccess(Integer type, List<FriendTeacherBean> lists, int page, int pageSize) {

        //查找老师
        if (type == 2) {
            // Results are dropped when the pop is not showing at the moment they arrive.
            if (inviteAnswerPop != null && inviteAnswerPop.isShowing()) {
                inviteAnswerPop.setTeacherData(lists, page, pageSize);
            }
        } else if (type == 1) {
            if (inviteAnswerPop != null && inviteAnswerPop.isShowing()) {
                inviteAnswerPop.setFriendData(lists, page, pageSize);
            }
        }
    }

    /**
     * 通过问题id获取圈子
     *
     * @param circleTypeBean 圈子类型
     */
    @Override
    public void getCircleSuccess(TypeBean circleTypeBean) {
        // A null bean leaves the current category and label unchanged.
        if (circleTypeBean != null) {
            cateId = circleTypeBean.id;
            binding.tvChoose.setText(circleTypeBean.name);
        }
    }

    /**
     * RecyclerView添加图片
     */
    @Override
    public void onAddPicClick() {
        //既选拍照又选图片
        PictureSelectUtil.selectPhoto(context, mImageAdapter.getData(), 9, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                addImageList = result;
                mImageAdapter.setList(addImageList);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the back key either does nothing while the success pop is up
        // or goes through the quit confirmation.
        if (surePublishPop != null && surePublishPop.isShowing()){
            return;
        }
        showQuitTip();
    }

    /**
     * Activity 转移事件分发
     * @param ev The motion event being dispatched.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //发布成功弹窗显示时拦截触摸事件
        if (surePublishPop != null && surePublishPop.isShowing()){
            // Returning false without calling super means the activity's views receive no touches
            // while the success pop is up.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
