/*
 * Lets the user write an answer to one question, with a live counter capped at 2000 characters and
 * a three-column grid of picked images. The question id comes from the launching intent. Tapping
 * add-image opens a picker, and its result comes back through onActivityResult and replaces the
 * adapter's list. Submitting turns the adapter's images into files and sends them with the text
 * through SendAnswerPresenter. On success an event is posted on RxBus and the screen closes.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.AddImageAdapter;
import com.zenroza.biosphere.contract.SendAnswerContract;
import com.zenroza.biosphere.presenter.SendAnswerPresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PhotoSelectSingleUtil;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;
import com.zenroza.commoncore.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class AnswerActivity extends BasicsMVPActivity<SendAnswerPresenter> implements SendAnswerContract.View {

    /**
     * Posted on RxBus after a successful submit, so that any subscriber that matches this string
     * can react.
     */
    public static final String PUBLISH_ANSWER_SUCCESS = "publish_answer_success";
    @BindView(R.id.edt_answer)
    EditText edtAnswer;
    @BindView(R.id.tv_nput_num)
    TextView tvInputNum;
    @BindView(R.id.cl_input)
    ConstraintLayout clInput;
    @BindView(R.id.tv_add_image)
    TextView tvAddImage;
    @BindView(R.id.tv_submit_answer)
    TextView tvSubmitAnswer;
    @BindView(R.id.rlv_add_photo)
    RecyclerView rlvAddPhoto;

    /**
     * Text before and after each edit; the watcher compares their lengths to enforce the limit.
     */
    private String befortitle;
    private String aftertitle;
    private String questionId;
    private AddImageAdapter mImageAdapter;
    private List<LocalMedia> addImageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    public void initView() {
        initTitle("我来回答");
        initEditTextListener();
        Bundle bundle = getIntent().getExtras();
        questionId = bundle.getString("questionId");
        mImageAdapter = new AddImageAdapter(addImageList);
        rlvAddPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rlvAddPhoto.setHasFixedSize(true);
        rlvAddPhoto.setAdapter(mImageAdapter);
    }

    private void initEditTextListener() {
        edtAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saved here so that afterTextChanged can tell whether the edit made the text
                // longer.
                befortitle = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                aftertitle = s.toString();
                // The counter updates before any trimming, so a paste over the cap briefly reads,
                // for example, 2020/2000 until the setText below runs the watcher again.
                tvInputNum.setText(s.toString().length() + "/" + 2000);
                // Limit the answer to 2000 characters
                if (befortitle.length() < aftertitle.length()) {
                    // Only edits that add text are checked, so deletions are never undone. If the
                    // text was already over 2000 before the edit, the edit is reverted. Otherwise
                    // a result over 2000 is cut to its first 2000 characters: for example, 1990
                    // plus a 30-character paste gives 2020, which is trimmed to 2000.
                    if (befortitle.length() > 2000) {
                        edtAnswer.setText(befortitle);
                        edtAnswer.setSelection(edtAnswer.getText().toString().length());
                    } else {
                        if (aftertitle.length() > 2000) {
                            // setText fires the watcher again. That pass sees the text shrink from
                            // 2020 to 2000, skips both branches and only refreshes the counter, so
                            // the watcher does not loop.
                            edtAnswer.setText(edtAnswer.getText().toString().substring(0, 2000));
                            // Puts the cursor after the last character of the trimmed text.
                            edtAnswer.setSelection(edtAnswer.getText().toString().length());
                        }
                    }
                }
            }
        });
    }


    @OnClick({R.id.tv_add_image, R.id.tv_submit_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_image:
                // The adapter's current images are passed to the picker together with 10.
                addImageList = mImageAdapter.getData();
                PhotoSelectSingleUtil.selectPhoto(this, addImageList, 10);
                break;
            case R.id.tv_submit_answer:
                sendAnswer();
                break;
        }
    }

    @Override
    protected SendAnswerPresenter initPresenter() {
        return new SendAnswerPresenter(context);
    }


    private void sendAnswer() {
        String textAnswer = edtAnswer.getText().toString();
        // The images are turned into files before the text check. TextUtils.isEmpty rejects only
        // null or zero length, so text made only of spaces is still sent.
        List<File> fileList = ImageToFileUtils.toFileList(mImageAdapter.getData());
        if (TextUtils.isEmpty(textAnswer)) {
            ToastUtils.show(context, "请输入回答内容");
            return;
        }
        presenter.sendAnswer(questionId, fileList, textAnswer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is taken, and the picked list replaces the
        // adapter's data rather than adding to it.
        if (resultCode==RESULT_OK && requestCode==188){
            addImageList = PictureSelector.obtainSelectorList(data);
            LogUtils.e("选择图片", "    图片啊  " + addImageList.size());
            mImageAdapter.setNewInstance(addImageList);
            rlvAddPhoto.setAdapter(mImageAdapter);
        }
    }


    @Override
    public void sendAnswerSuccess() {
        // The event is posted before the screen closes; no activity result is set.
        RxBus.getInstance().post(PUBLISH_ANSWER_SUCCESS);
        finish();
    }
}
