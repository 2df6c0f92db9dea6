/*
 * Builds and submits a question: a title capped at 30 characters, a description capped at 500
 * characters with a live counter, picked images, a course category and a list of invited people.
 * Taps and pop callbacks fill fields (cateId, selectId, selectName, the image adapter's data), and
 * sendQuestion reads them and passes them to SendQuestionPresenter. Presenter results come back
 * through the SendQuestionContract.View callbacks. The category and invitation pops report back
 * through the two listener interfaces. A global layout listener scrolls the form so the focused
 * field stays above the soft keyboard. A successful send clears the form and posts PUBLISH_SUCCESS
 * on RxBus.
 */
package com.zenroza.biosphere.view.question.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.AddImageAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.contract.SendQuestionContract;
import com.zenroza.biosphere.pop.InviteAnswerPop;
import com.zenroza.biosphere.pop.QuestionTypPop;
import com.zenroza.biosphere.pop.SurePublishPop;
import com.zenroza.biosphere.presenter.SendQuestionPresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PhotoSelectSingleUtil;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.biosphere.widget.FixedCursorEditText;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import razerdp.util.KeyboardUtils;

public class PutQuestionFragment extends BasicsMVPFragment<SendQuestionPresenter> implements SendQuestionContract.View, QuestionTypPop.ChooseCoursePopClickListener, InviteAnswerPop.SelectTeacherOrFriendListener {

    @BindView(R.id.sl_question)
    ScrollView slQuestion;
    @BindView(R.id.llyt_line)
    LinearLayout llytLine;
    @BindView(R.id.tv_add_image)
    TextView tvAddImage;
    @BindView(R.id.llyt_one)
    LinearLayout llytOne;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.llyt_two)
    LinearLayout llytTwo;
    @BindView(R.id.edt_title)
    FixedCursorEditText edtTitle;
    @BindView(R.id.edt_question)
    EditText edtQuestion;
    @BindView(R.id.crlv_add_image)
    CustomRecyclerView crlvAddImage;
    @BindView(R.id.llyt_question_below)
    LinearLayout llytQuestionBelow;
    @BindView(R.id.llyt_bootom)
    LinearLayout llytBootom;
    @BindView(R.id.tv_quesiont_num)
    TextView tvQuesiontNum;
    @BindView(R.id.tv_invitation_name)
    TextView tvInvitationName;
    @BindView(R.id.rlyt_parent)
    LinearLayout rlytParent;
    @BindView(R.id.cl_input)
    ConstraintLayout clInput;
    /**
     * Null until the first course list arrives in getCourseSuccess. While it is null, a tap on
     * tv_choose fetches courses instead of showing a pop.
     */
    private QuestionTypPop chooseCoursePop;
    /**
     * Reassigned to the picker's list in setResultListener. sendQuestion uploads the adapter's
     * data, not this field.
     */
    private List<LocalMedia> addImageList;
    private AddImageAdapter mImageAdapter;
    /**
     * Description text before and after each edit. The watcher compares their lengths to tell
     * typing from deleting.
     */
    private String beforeExplain, afterExplain;
    private String befortitle, aftertitle;
    private InviteAnswerPop invitationAnswerPop;
    public static final String PUBLISH_SUCCESS = "publish_success";
    /**
     * Ids and names of invited people. selectResult replaces both with the pop's lists, and
     * sendQuestion joins the ids with commas.
     */
    private List<String> selectId;
    private List<String> selectName;
    private SurePublishPop surePublishPop;
    /**
     * Empty until a category is tapped. sendQuestion refuses to send while it is empty or only
     * spaces.
     */
    private String cateId = "";

    @Override
    protected SendQuestionPresenter initPresenter() {
        return new SendQuestionPresenter(context);
    }

    @Override
    protected void init() {
        // Registered once. It then reacts to every later layout pass of the scroll view.
        controlKeyboardLayout(slQuestion, context);
        addImageList = new ArrayList<>();
        selectId = new ArrayList<>();
        selectName = new ArrayList<>();
        mImageAdapter = new AddImageAdapter(addImageList);
        // Picked images are shown in a grid three columns wide.
        crlvAddImage.setLayoutManager(new GridLayoutManager(context, 3));
        crlvAddImage.setHasFixedSize(true);
        crlvAddImage.setAdapter(mImageAdapter);
        initEditTextListener();
    }


    /**
     * 监听软键盘开关状态
     *
     * @param root    最外层布局，需要调整的布局
     */
    private void controlKeyboardLayout(final ScrollView root, final Activity context) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            /**
             * 软键盘弹出会改变可见区域，在布局变化时比较可见区域底部与焦点输入框底部，
             * 被遮挡时将root滚动相应的距离
             */
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getRootView().getHeight();
                // Example: a root view 2000 px tall with a visible bottom at 1200 gives 800. That
                // is over the 100 threshold, so the keyboard is taken as open.
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > 100) {
                    int[] locations = new int[2];
                    // Only the focused view is checked, so a layout change with nothing focused
                    // leaves the scroll position alone.
                    View focusView = context.getCurrentFocus();
                    if (focusView != null) {
                        focusView.getLocationInWindow(locations);
                        int location = locations[1];
                        // Example: visible bottom 1200, focused view top 1150 and height 100 give
                        // 50. The view's bottom (1250) lies below 1200, so the scroll view moves
                        // to offset 50. scrollTo sets an absolute offset, so repeated layout
                        // passes with the same values land in the same place.
                        int scrollHeight = location + focusView.getHeight() - r.bottom;
                        if (r.bottom < location + focusView.getHeight()) {
                            root.scrollTo(0, scrollHeight);
                        }
                    }
                }
            }
        });
    }



    private void initEditTextListener() {
        edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                befortitle = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                aftertitle = editable.toString();
                // Only growing edits are checked, and this also ends the recursion. The setText
                // below fires this watcher again, but the text has then shrunk (e.g. 31 to 30
                // characters), so nothing more happens.
                if (befortitle.length() < aftertitle.length()) {
                    //判断是否输入字数 是否超过回答字数
                    if (befortitle.length() > 30) {
                        // If the title was already over 30 characters before this edit, the added
                        // characters are undone by restoring the previous text.
                        edtTitle.setText(befortitle);
                        edtTitle.setSelection(edtTitle.getText().toString().length());
                    } else if (aftertitle.length() > 30) {
                        // Example: pasting into a 28-character title to reach 35 keeps the first
                        // 30 characters, moves the cursor to the end and shows a toast.
                        edtTitle.setText(edtTitle.getText().toString().substring(0, 30));
                        edtTitle.setSelection(edtTitle.getText().toString().length());
                        ToastUtils.show(context, "输入字数超过了30个");
                    }
                }
            }
        });
        edtQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeExplain = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                afterExplain = editable.toString();

                if (beforeExplain.length() < afterExplain.length()) {
                    //判断是否输入字数 是否超过回答字数
                    if (beforeExplain.length() > 500) {
                        // Same rule as the title: when the text already passed 500 before the
                        // edit, the growth is undone.
                        edtQuestion.setText(beforeExplain);
                        edtQuestion.setSelection(edtQuestion.getText().toString().length());
                    } else if (afterExplain.length() > 500) {
                        // Example: pasting 10 characters into 495 gives 505, and only the first
                        // 500 are kept.
                        edtQuestion.setText(edtQuestion.getText().toString().substring(0, 500));
                        edtQuestion.setSelection(edtQuestion.getText().toString().length());
                        ToastUtils.show(context, "输入字数超过了500个");
                    }
                }
                // Runs on every edit, including deletions and the write-backs above, e.g.
                // "120/500".
                tvQuesiontNum.setText(edtQuestion.getText().toString().length() + "/" + 500);
            }
        });

        edtQuestion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the enclosing ScrollView from taking the touch, so the multi-line field
                // can scroll its own text. Returning false lets the field handle the event
                // normally.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }


    @OnClick({R.id.tv_add_image, R.id.llyt_bootom, R.id.tv_choose, R.id.tv_send_question, 2131296704, 2131296695})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_question:
                sendQuestion();
                break;
            case R.id.llyt_bootom:
                // The invite pop is created once and its first teacher page is requested right
                // away. Later taps reuse it with its loaded data.
                if (invitationAnswerPop == null) {
                    invitationAnswerPop = new InviteAnswerPop(context);
                    invitationAnswerPop.setListener(this);
                    invitationGetTeacher("", 1, invitationAnswerPop.getPageSize());
                }
                if (!invitationAnswerPop.isShowing()) {
                    // The current invitee lists are handed over on every opening, so earlier picks
                    // show as selected.
                    invitationAnswerPop.setSelectId(selectId);
                    invitationAnswerPop.setSelectName(selectName);
                    invitationAnswerPop.showAtLocation(rlytParent, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_add_image:
                addImageList = mImageAdapter.getData();
                // Passes the images already in the adapter to the picker.
                PhotoSelectSingleUtil.selectPhoto(context, mImageAdapter.getData(), 5);
                break;
            case R.id.tv_choose:
                // Hides the soft keyboard before a bottom pop is shown.
                KeyboardUtils.close(context);
                if (chooseCoursePop == null) {
                    // The first tap only requests courses and returns. getCourseSuccess builds and
                    // shows the pop when the list arrives.
                    presenter.getCourse("", "");
                    return;
                } else {
                    chooseCoursePop.showAtLocation(rlytParent, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    private void sendQuestion() {
        String title = edtTitle.getText().toString();
        // Checks run title first, then category. The first one that fails shows a toast and
        // nothing is sent. The description and images may be empty.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(context, "请输入标题");
            return;
        }
        // cateId with all spaces removed must not be empty.
        if (TextUtils.isEmpty(String.valueOf(cateId).replaceAll(" ", ""))) {
            ToastUtils.show(context, "请选择分类");
            return;
        }
        String describe = edtQuestion.getText().toString();
        // Images currently in the adapter are converted to files for upload.
        List<File> file = ImageToFileUtils.toFileList(mImageAdapter.getData());
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the invitee ids with commas and no trailing separator, e.g. ["3","7"] gives "3,7".
        // No invitees gives an empty string.
        for (int i = 0; i < selectId.size(); i++) {
            if (i == selectId.size() - 1) {
                stringBuilder.append(selectId.get(i));
            } else {
                stringBuilder.append(selectId.get(i) + ",");
            }
        }
        presenter.sendQuestion(String.valueOf(cateId), title, describe, file, stringBuilder.toString());
    }

    public void setResultListener(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result for PictureConfig.CHOOSE_REQUEST is handled. Any other result
        // is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            addImageList = PictureSelector.obtainSelectorList(data);
            // The returned list replaces the previous images rather than adding to them. The grid
            // is hidden when the list is null or empty.
            mImageAdapter.setNewInstance(addImageList);
            crlvAddImage.setAdapter(mImageAdapter);
            if (addImageList != null && addImageList.size() > 0) {
                crlvAddImage.setVisibility(View.VISIBLE);
            } else {
                crlvAddImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void sendQuestionSuccess() {
        // Subscribers on RxBus receive the PUBLISH_SUCCESS string.
        RxBus.getInstance().post(PUBLISH_SUCCESS);
        ToastUtils.show(context, "发布问题成功");
        // Clearing the fields runs their watchers. The text shrinks, so no limit fires, and the
        // counter returns to 0/500.
        edtTitle.setText("");
        edtQuestion.setText("");
        // cateId and tvChoose are left as they are, so the next question keeps the chosen
        // category.
        selectId.clear();
        selectName.clear();
        tvInvitationName.setText("");
        tvInvitationName.setVisibility(View.GONE);
        mImageAdapter.getData().clear();
        mImageAdapter.notifyDataSetChanged();
        // The confirmation pop is created once and reused.
        if (surePublishPop == null) {
            surePublishPop = new SurePublishPop(context);
        }
        surePublishPop.setTitle("问题已发布成功！");
        surePublishPop.showAtLocation(rlytParent, Gravity.CENTER, 0, 0);

    }

    @Override
    public void getCourseSuccess(List<CourseCategoryBean> courseBeans) {
        List<CourseCategoryBean> courseBeans1 = new ArrayList<>();
        // Copies the list and flags only the first category as selected, e.g. three categories get
        // true, false, false. cateId stays unchanged until a category is tapped.
        for (int i = 0; i < courseBeans.size(); i++) {
            CourseCategoryBean courseBean = courseBeans.get(i);
            if (i == 0) {
                courseBean.setSelect(true);
            } else {
                courseBean.setSelect(false);
            }
            courseBeans1.add(courseBean);
        }
        // A new pop is built on each call. onViewClicked only requests courses while
        // chooseCoursePop is null.
        chooseCoursePop = new QuestionTypPop(context, courseBeans1);
        chooseCoursePop.setClickListener(this);
        chooseCoursePop.showAtLocation(rlytParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_question;
    }

    @Override
    public void getTeachListSuccess(TeacherListBean teacherListBean) {
        // Teacher pages are applied only while the invite pop is showing. A response that arrives
        // after it closes is dropped.
        if (invitationAnswerPop != null && invitationAnswerPop.isShowing()) {
            invitationAnswerPop.setTeacherData(teacherListBean.getList(), teacherListBean.getPage(), teacherListBean.getPageSize());
        }
    }

    @Override
    public void getTeachListFail() {
        if (invitationAnswerPop != null && invitationAnswerPop.isShowing()) {
            // On failure the pop receives null data at page 1 with its own page size.
            invitationAnswerPop.setTeacherData(null, 1, invitationAnswerPop.getPageSize());
        }
    }

    @Override
    public void getFriendSuccess(FriendListBean courseFriendBeans) {
        if (invitationAnswerPop != null && invitationAnswerPop.isShowing()) {
            invitationAnswerPop.setFriendData(courseFriendBeans.getList(), courseFriendBeans.getPage(), courseFriendBeans.getPageSize());
        }
    }

    @Override
    public void onFollowSuccess() {
        if (invitationAnswerPop != null && invitationAnswerPop.isShowing()) {
            ToastUtils.show(context, "关注成功");
        }
    }

    @Override
    public void courseItemClickListener(CourseCategoryBean courseBean, int position) {
        tvChoose.setText(courseBean.getName());
        // cateId holds the category's aid as a string, and this is the value sendQuestion sends.
        cateId = String.valueOf(courseBean.getAid());
        LogUtils.e("选择的分类id", "   cateId  " + cateId + "   是否选中  " + courseBean.isSelect());
    }

    @Override
    public void selectResult(List<String> selectId, List<String> selectName) {
        // The fields now refer to the lists passed in by the pop.
        this.selectId = selectId;
        this.selectName = selectName;
        LogUtils.e("选择的名字", "   size  " + this.selectName.size());
        if (this.selectName != null && this.selectName.size() > 0) {
            tvInvitationName.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            // Joins names with commas, e.g. ["A","B"] gives "A,B".
            for (int i = 0; i < this.selectName.size(); i++) {
                if (i == this.selectName.size() - 1) {
                    stringBuilder.append(this.selectName.get(i));
                } else {
                    stringBuilder.append(this.selectName.get(i));
                    stringBuilder.append(",");
                }
            }
            tvInvitationName.setText(stringBuilder.toString());
        } else {
            // An empty selection hides the invitee label.
            tvInvitationName.setVisibility(View.GONE);
        }
    }

    @Override
    public void invitationGetTeacher(String searchKey, int page, int pageSize) {
        // The page number is sent as a string. pageSize is not forwarded and the first argument is
        // empty.
        presenter.getTeachList("", searchKey, String.valueOf(page));
    }

    @Override
    public void invitationGetFriend(String searchKey, int page, int pageSize) {
        presenter.getFriendList("", searchKey, String.valueOf(page));
    }

    @Override
    public void invitationHeaderClick(Integer follow_aid) {
        // Asks the presenter to follow the given id. Success is reported through onFollowSuccess.
        presenter.onFollow(String.valueOf(follow_aid));
    }
}
