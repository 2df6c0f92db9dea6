/*
 * Lets the user compose and publish a note made of a title, a body text, a circle and up to nine
 * images. If the launching intent carries a circle, that circle is fixed; otherwise the chooser
 * opens SelectSocialCircleActivity and the result callback fills cateId. Text watchers cut the
 * title and body down to their maximum lengths. On send, the title and circle are checked, the
 * grid images are turned into files and everything goes to the presenter. publishNoteSuccess then
 * clears the grid and shows a confirmation pop, and back presses and touches are blocked while
 * that pop is showing.
 */
package com.zenroza.biosphere.view.note.activity;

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
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import cc.shinichi.library.ImagePreview;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.GridImageAdapter;
import com.zenroza.biosphere.contract.note.PublishNoteContract;
import com.zenroza.biosphere.databinding.ActivityPublishNoteBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.SurePublishPop;
import com.zenroza.biosphere.pop.common.CommonTipPop;
import com.zenroza.biosphere.presenter.note.PublishNotePresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.ItemTouchHelperCallback;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.SoftInputUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishNoteActivity extends BasicsMVPActivity<PublishNotePresenter> implements PublishNoteContract.View, GridImageAdapter.OnAddPicClickListener {

    /**
     * Assigned in bindView; every other method reaches the views through it, so it must exist
     * before initView runs.
     */
    private ActivityPublishNoteBinding binding;
    private GridImageAdapter mImageAdapter;

    //输入框变化前后的内容
    private String beforeTitle, afterTitle;
    private String beforeExplain, afterExplain;
    /**
     * Holds the picker's latest result, which is also handed to the adapter as its list.
     */
    private List<LocalMedia> addImageList;

    //选中的圈子id
    private Integer cateId = null;

    //是否圈子跳转过来
    private boolean isFormCircle = false;
    /**
     * Created lazily on the first successful publish and reused after that; onBackPressed and
     * dispatchTouchEvent check whether it is showing.
     */
    private SurePublishPop surePublishPop;


    //笔记标题最多可输入字数
    private final int TITLE_MAX_LENGTH = 30;
    //文字说明最多可输入字数
    private final int REMARK_MAX_LENGTH = 2000;



    @Override
    protected void bindView() {
        // View binding inflation; setContentView must come before any view access in initView.
        binding = ActivityPublishNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // -1 is the sentinel for "no circle passed". For example, cate_id 7 makes cateId 7 and
        // isFormCircle true, so the chooser text turns grey and tapping it only hides the
        // keyboard.
        int cate_id = intent.getIntExtra("cate_id", -1);
        String name = intent.getStringExtra("name");
        binding.tvChoose.setText(name);
        if (cate_id != -1) {
            cateId = cate_id;
            isFormCircle = true;
        }
        if (isFormCircle) {
            binding.tvChoose.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }

        /**
         * 解决scrollView嵌套EditText显示不全的问题
         */
        controlKeyboardLayout(binding.slNote, context);


        addImageList = new ArrayList<>();
        // The activity is passed both as the context and as the add-picture listener, so tapping
        // the add cell calls onAddPicClick.
        mImageAdapter = new GridImageAdapter(this, this);
        // The preview is built from the adapter's list, so its order matches any drag
        // reordering done in the grid.
        mImageAdapter.setOnItemClickListener((v, position) -> {
            // The preview list is rebuilt from the adapter on every tap, so the index and the
            // order match the grid after any drag reordering.
            List<String> mediaList = new ArrayList<>();
            for (LocalMedia media : mImageAdapter.getData()) {
                // Cropped images are previewed from their cropped file, not the original.
                if (media.isCut()) {
                    mediaList.add(media.getCutPath());
                } else {
                    mediaList.add(media.getPath());
                }
            }
            ImagePreview.getInstance()
                    .setContext(context)
                    .setIndex(position)
                    .setImageList(mediaList)
                    .setShowDownButton(false)
                    .start();
        });

        // Same cap of 9 that onAddPicClick passes to the picker.
        mImageAdapter.setSelectMax(9);
        // Attaches drag handling through the custom callback so images can be rearranged in the
        // grid.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mImageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.rvAddImage);
        binding.rvAddImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAddImage.setHasFixedSize(false);
        binding.rvAddImage.setAdapter(mImageAdapter);
        initEditTextListener();
        initListener();
    }

    private void initEditTextListener() {
        //标题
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
                // Setting the text again re-enters this watcher with exactly 30 characters, which
                // passes the check and stops the recursion. Pasting 35 characters leaves the first
                // 30, the cursor at the end and a toast.
                afterTitle = s.toString();
                if (afterTitle.length() > TITLE_MAX_LENGTH) {
                    binding.edtTitle.setText(afterTitle.substring(0, TITLE_MAX_LENGTH));
                    binding.edtTitle.setSelection(TITLE_MAX_LENGTH);
                    showToast("输入字数超过了" + TITLE_MAX_LENGTH + "个");
                }
            }
        });

        binding.edtNote.addTextChangedListener(new TextWatcher() {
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
                // Measured from the EditText itself; selection is min(2000, length), so it equals
                // 2000 whenever truncation happens.
                int strLength = binding.edtNote.getText().toString().length();
                int selection = Math.min(REMARK_MAX_LENGTH, strLength);
                // Truncation happens only when the text grew past the limit. For example, 1990
                // characters plus a 20-character paste gives 2010, which is cut back to 2000.
                // Deleting never triggers it.
                if ((beforeExplain.length() < afterExplain.length()) && strLength > REMARK_MAX_LENGTH) {
                    binding.edtNote.setText(afterExplain.substring(0, selection));
                    binding.edtNote.setSelection(selection);
                    showToast("输入字数超过了" + REMARK_MAX_LENGTH + "个");
                }
                binding.tvNoteNum.setText(String.format(getString(R.string.str_remark_limit), strLength, REMARK_MAX_LENGTH));
            }
        });

        // Stops the enclosing ScrollView from intercepting the gesture so the multi-line body can
        // scroll its own text. Returning false keeps the EditText's normal touch handling.
        binding.edtNote.setOnTouchListener((v, event) -> {
            ViewParent parent = v.getParent();
            parent.requestDisallowInterceptTouchEvent(true);
            return false;
        });


    }

    /**
     * 实时获取键盘状态
     */
    private void controlKeyboardLayout(final ScrollView root, final Activity context) {
        // Runs on every layout pass. The gap between the root view's height and the visible
        // frame's bottom is treated as the keyboard height, and anything over 100 px counts as
        // keyboard open.
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取可见区域
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int screenHeight = root.getRootView().getHeight();
            //获取键盘的高度，软件盘弹起时最外层布局也会被压缩，因此根据最外层的view的高度变化可计算出键盘的高度
            int heightDifference = screenHeight - r.bottom;
            // Example: root height 2000 and r.bottom 1200 give a difference of 800. A focused view
            // at y 1100 with height 200 has its bottom at 1300, which is below 1200, so y = 100
            // and the ScrollView scrolls to 100. scrollTo is an absolute position, not an offset.
            if (heightDifference > 100) {
                //键盘弹起过程中
                int[] location = new int[2];
                //到窗口的y坐标
                int y = 0;
                View focusView = context.getCurrentFocus();
                if (null != focusView) {
                    //获取当前焦点在窗口的位置
                    focusView.getLocationInWindow(location);
                    //输入框底部到窗口的y坐标
                    y = location[1] + focusView.getHeight() - r.bottom;
                    //焦点View的底部低于键盘的顶部，需滚动窗口
                    if (r.bottom < location[1] + focusView.getHeight()) {
                        //滚动ScrollView使焦点View可见
                        root.scrollTo(0, y);
                    }
                }
            }
        });
    }

    public void initListener() {
        // The send button uses FastClickListener with 2000 as its argument, while the other
        // buttons use the no-argument form.
        binding.tvSendNote.setOnClickListener(new FastClickListener(2000) {
            @Override
            protected void onClick() {
                publishNote();
            }
        });

        binding.tvChoose.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                SoftInputUtils.hideSoftInput(context);
                // When the circle came from the intent it is fixed and the chooser is not opened.
                if (!isFormCircle) {
                    Intent intent = new Intent(context, SelectSocialCircleActivity.class);
                    activityResultLauncher.launch(intent);
                }
            }
        });

        //返回
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showQuitTip();
            }
        });

    }

    /**
     * Only the OK button finishes the screen; cancel just closes the pop, and anything entered is
     * not kept.
     */
    private void showQuitTip() {
        new CommonTipPop.Builder(context)
                .setPopTitle("确定退出")
                .setPopContent("退出后,您填写的信息将不会保存")
                .setOnCancelClickListener((v, p) -> p.dismiss())
                .setOnOkClickListener((v, p) -> {
                    p.dismiss();
                    finish();
                })
                .build().show();
    }


    /**
     * Checks run in order: title first, then circle. Body text and images may be empty. A null
     * Editable returns without any toast.
     */
    private void publishNote() {
        Editable editableTitle = binding.edtTitle.getText();
        if (editableTitle == null) {
            return;
        }
        String title = binding.edtTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        if (cateId == null) {
            showToast("请选择分类");
            return;
        }
        String content = binding.edtNote.getText().toString();
        List<LocalMedia> data = mImageAdapter.getData();
        List<String> images = new ArrayList<>();
        // Each image becomes a file path in grid order, so the files reach the presenter in the
        // order the user arranged them.
        for (int i = 0; i < data.size(); i++) {
            //将图片转成文件路径
            images.add(AndroidFileUtils.getFilePathFromLocalMedia(this, data.get(i)));
        }
        //将路径转成文件
        List<File> files = ImageToFileUtils.toFileLists(images);
        // The result comes back through PublishNoteContract.View; publishNoteSuccess is the
        // success path.
        presenter.publishNote(title, cateId, content, files);
    }


    /**
     * Clears the adapter's own list in place and then notifies it, so the grid empties without
     * replacing the adapter.
     */
    @Override
    public void publishNoteSuccess() {
        //隐藏输入法
        SoftInputUtils.hideSoftInput(this);
        //清空列表数据
        mImageAdapter.getData().clear();
        mImageAdapter.notifyDataSetChanged();
        if (surePublishPop == null) {
            surePublishPop = new SurePublishPop(context);
        }
        // Re-registered on each success. Without a circle, the screen finishes and opens
        // MainActivity with current 0 and publish_success true. When launched from a circle,
        // RESULT_OK is returned to the caller instead.
        surePublishPop.setOnSureOnClick(pop -> {
            if (!isFormCircle) {
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("current", 0);
                bundle.putBoolean("publish_success", true);
                App.launch(context, MainActivity.class, bundle);
            } else {
                setResult(Activity.RESULT_OK);
                finishAfterTransition();
            }
        });
        surePublishPop.setTitle("笔记已发布成功");
        surePublishPop.showAtLocation(binding.rlParent, Gravity.CENTER, 0, 0);
    }

    //图片选择回调
    private final OnResultCallbackListener<LocalMedia> addImagePickerCallback = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // The picker was given the current grid as its starting selection in onAddPicClick, so
            // the result is the whole new selection and replaces the list rather than being
            // appended to it.
            addImageList = result;
            mImageAdapter.setList(addImageList);
        }

        @Override
        public void onCancel() {
        }
    };


    /**
     * 选择圈子后回传名称和id
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only an OK result with data updates the name and cateId; "id" falls back to
                    // -1 if it is absent.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            binding.tvChoose.setText(data.getStringExtra("name"));
                            cateId = data.getIntExtra("id", -1);
                        }
                    }
                }
            });


    @Override
    protected PublishNotePresenter initPresenter() {
        return new PublishNotePresenter(context);
    }


    /*
     * 添加图片
     * */
    @Override
    public void onAddPicClick() {
        // Passing the current data lets the picker show existing images as already selected, with
        // 9 as the total limit.
        PictureSelectUtil.selectPhoto(context, mImageAdapter.getData(), 9, addImagePickerCallback);
    }


    @Override
    public void onBackPressed() {
        // While the success pop is showing, back does nothing, so leaving goes through the pop's
        // button.
        if (surePublishPop != null && surePublishPop.isShowing()) {
            return;
        }
        showQuitTip();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means this activity's views receive no touches
        // while the pop is showing.
        if (surePublishPop != null && surePublishPop.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }


}
