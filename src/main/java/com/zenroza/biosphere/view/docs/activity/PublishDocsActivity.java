/*
 * Lets a user assemble and publish a set of documents: pick up to nine office or text files,
 * upload each as soon as it is picked, attach up to nine images, choose a community and
 * sub-category, set a price, and submit. Picked files go through uploadFile, which adds a row at
 * once, uploads it, and hands the resulting URL to the presenter; the presenter answers through
 * the View callbacks (uploadFileSuccess, renameFileSuccess, delFileSuccess, addDataSuccess), which
 * update the shared file list. publishDocs only submits once every row has finished uploading and
 * received a server id.
 */
package com.zenroza.biosphere.view.docs.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.GridImageAdapter;
import com.zenroza.biosphere.adapter.docs.DocsFileListAdapter;
import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.bean.upload.SignBean;
import com.zenroza.biosphere.contract.docs.PublishDocsContract;
import com.zenroza.biosphere.databinding.ActivityPublishDocsBinding;
import com.zenroza.biosphere.enums.Agreement;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.FileRenamePop;
import com.zenroza.biosphere.pop.SurePublishPop;
import com.zenroza.biosphere.pop.common.CommonTipPop;
import com.zenroza.biosphere.pop.docs.UploadFilePop;
import com.zenroza.biosphere.presenter.docs.PublishDocsPresenter;
import com.zenroza.biosphere.utils.FileUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.ItemTouchHelperCallback;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.utils.ThirdAppUtil;
import com.zenroza.biosphere.utils.uploaddocs.UploadDocsUtil;
import com.zenroza.biosphere.view.login.AgreementActivity;
import com.zenroza.biosphere.view.socialcircle.activity.SelectSocialCircleActivity;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.SoftInputUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishDocsActivity extends BasicsMVPActivity<PublishDocsPresenter> implements PublishDocsContract.View, GridImageAdapter.OnAddPicClickListener {

    /**
     * View binding created in bindView; initView and every listener read views through it, so
     * bindView must run first.
     */
    private ActivityPublishDocsBinding binding;
    private GridImageAdapter mImageAdapter;
    /**
     * Latest images returned by the picker; the preview click reads it to build the list of image
     * paths.
     */
    private List<LocalMedia> addImageList;

    private boolean expand = false; //收起 展开

    private boolean isFormCircle = false; //是否来自社区

    private boolean isAgree = false; //是否同意协议

    /**
     * -1 means no community chosen yet; publishDocs refuses to submit while this or dataCateId is
     * still -1.
     */
    private int cateId = -1; //社群分类id
    private String cateName = "";  //社群分类名称

    /**
     * Only set from the category picker result, so it stays -1 even when the page was opened from
     * a community.
     */
    private int dataCateId = -1; //二级分类id

    /**
     * MIME types passed to the system document picker in selectFile; only files matching one of
     * these can be chosen.
     */
    public static final String DOC = "application/msword";
    public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String PPT = "application/vnd.ms-powerpoint";
    public static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static final String PDF = "application/pdf";
    public static final String XLS = "application/vnd.ms-excel";
    public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static final String TXT = "text/plain";

    /**
     * Backing list handed to DocsFileListAdapter, so adapter edits and this list stay the same
     * data.
     */
    private final List<FileInfoItem> fileInfoList = new ArrayList<>();
    private final int TITLE_MAX_LENGTH = 30; //标题最多输入字数
    private final int REMARK_MAX_LENGTH = 500; // 备注最多输入字数


    DocsFileListAdapter docsFileListAdapter;

    /**
     * Row the user last tapped; the upload popup's preview, rename and delete actions, and the
     * rename popup listener, read this field when they run rather than capturing it.
     */
    private FileInfoItem fileInfoItem; //当前操作文件对象
    UploadFilePop uploadFilePop;
    private FileRenamePop fileRenamePop; //重命名弹窗
    private SurePublishPop surePublishPop; //发布成功弹窗


    @Override
    protected void bindView() {
        binding = ActivityPublishDocsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        //判断页面数据来源
        Intent intent = getIntent();
        // A cate_id extra marks the page as opened from a community; its id is kept, and the
        // category picker is later told not to let it change.
        int id = intent.getIntExtra("cate_id", -1);
        String name = intent.getStringExtra("name");
        this.cateName = name;

        binding.tvChooseCate.setText("");
        if (id != -1) {
            this.cateId = id;
            this.isFormCircle = true;
        }

        docsFileListAdapter = new DocsFileListAdapter(fileInfoList);
        // Only rows whose upload succeeded open the action popup; rows still uploading ignore
        // taps.
        docsFileListAdapter.setOnItemClickListener((adapter, view, position) -> {
            fileInfoItem = docsFileListAdapter.getData().get(position);
            if (fileInfoItem.success) {
                // A fresh popup is built on each tap and destroyed on dismiss, so its listener
                // always sees the current fileInfoItem.
                uploadFilePop = new UploadFilePop(context);
                uploadFilePop.setFileName(fileInfoItem.name);
                uploadFilePop.setListener(new UploadFilePop.UploadFileClickListener() {
                    @Override
                    public void onPreviewClick() {
                        ThirdAppUtil.openFiles(context, fileInfoItem.localPath);
                    }

                    @Override
                    public void onRenameClick() {
                        // dismissWith runs the action after the popup closes, so the rename popup
                        // or delete request starts only once this one is gone.
                        uploadFilePop.dismissWith(() -> showFileRenamePop());
                    }

                    @Override
                    public void onDeleteClick() {
                        uploadFilePop.dismissWith(() -> presenter.delFile(fileInfoItem));
                    }
                });
                XPopup.Builder popupBuilder = new XPopup.Builder(context);
                popupBuilder.moveUpToKeyboard(false)
                        .autoOpenSoftInput(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(uploadFilePop)
                        .show();
            }
        });
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFileList.setAdapter(docsFileListAdapter);
        // Sets the add-file label and hides the file list section while the list is still empty.
        setAddFileInfo();

        addImageList = new ArrayList<>();
        mImageAdapter = new GridImageAdapter(this, this);
        mImageAdapter.setOnItemClickListener((v, position) -> {
            List<String> imgs = new ArrayList<>();
            for (LocalMedia item : addImageList) {
                // Cropped images are previewed from their crop path, others from the original
                // path.
                imgs.add(item.isCut() ? item.getCutPath() : item.getPath());
            }
            ImagePreview.getInstance().setContext(context).setIndex(position).setImageList(imgs).setShowDownButton(false).start();
        });
        // Caps the image grid at nine, matching the nine passed to the photo picker in
        // onAddPicClick.
        mImageAdapter.setSelectMax(9);

        // Attaches drag handling from ItemTouchHelperCallback to the image grid, letting the user
        // work with its items by touch.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mImageAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rvAddImage);

        binding.rvAddImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAddImage.setHasFixedSize(false);
        binding.rvAddImage.setAdapter(mImageAdapter);

        initListener();
        initEditTextListener();
    }

    private void initListener() {
        binding.llAdd.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The nine-file cap is checked here before opening the picker, not in uploadFile.
                if (docsFileListAdapter.getData().size() >= 9) {
                    showToast("最多上传9个文件");
                    return;
                }
                selectFile();
            }
        });

        binding.llCate.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_data_cate", true);
                // When opened from a community, the picker gets the fixed community and is told it
                // cannot change it; need_data_cate asks it to return a sub-category too.
                if (isFormCircle) {  //来自社区时不可更改社群分类
                    bundle.putBoolean("can_change_cate", false);
                    bundle.putInt("cate_id", cateId);
                    bundle.putString("name", cateName);
                }
                Intent intent = new Intent(context, SelectSocialCircleActivity.class);
                intent.putExtras(bundle);
                // The result comes back in activityLauncher's callback, which overwrites cateId,
                // cateName and dataCateId.
                activityLauncher.launch(intent);
            }
        });

        binding.tvPublishDocs.setOnClickListener(new FastClickListener(2000L) {
            @Override
            protected void onClick() {
                publishDocs();
            }
        });

        binding.tvDocsIssue.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                AgreementActivity.start(context, Agreement.DOCS_ISSUE.getAgreement());
            }
        });

        binding.llExpandCollapse.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Toggles the extra section together with its arrow icon and its "更多"/"收起" label,
                // keeping all three in step.
                expand = !expand;
                binding.llBottomContainer.setVisibility(expand ? View.VISIBLE : View.GONE);
                binding.ivExpandCollapse.setImageResource(expand ? R.mipmap.icon_help_center_up : R.mipmap.icon_help_center_down);
                binding.tvMore.setText(expand ? "收起" : "更多");
            }
        });

        binding.tvDocsIssueAgree.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                isAgree = !isAgree;
                Drawable drawable = null;
                if (isAgree) {
                    drawable = ContextCompat.getDrawable(context, R.mipmap.icon_agree_yes);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.mipmap.icon_agree_no);
                }
                if (drawable != null) {
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // here from its minimum size; otherwise the icon would have empty bounds and
                    // not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                binding.tvDocsIssueAgree.setCompoundDrawables(drawable, null, null, null);
            }
        });

        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showQuitTip();
            }
        });
    }

    private void showQuitTip() {
        new CommonTipPop.Builder(context)
                .setPopTitle("确定退出")
                .setPopContent("退出后,您填写的信息将不会保存")
                .setOnCancelClickListener((view, pop) -> pop.dismiss())
                .setOnOkClickListener((view, pop) -> {
                    pop.dismiss();
                    finish();
                }).build().show();
    }

    /**
     * Checks in order agreement, both category ids, at least one file, every file uploaded with an
     * id, and a price; the first failing check shows its toast and stops the publish.
     */
    private void publishDocs() {
        if (!isAgree) {
            showToast("请先阅读并同意资料发布者协议");
            return;
        }
        if (dataCateId == -1 || cateId == -1) {
            showToast("请选择分类");
            return;
        }
        List<FileInfoItem> items = docsFileListAdapter.getData();
        if (items.isEmpty()) {
            showToast("请上传资料文件");
            return;
        }

        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // A comma goes before every id, so ids 12 and 34 build ",12,34", and substring(1)
            // later gives "12,34".
            ids.append(",");
            ids.append(items.get(i).id);
            // A row still uploading, or uploaded but not yet given a server id by
            // uploadFileSuccess, blocks publishing.
            if (!items.get(i).success || items.get(i).id == 0) {
                showToast("请等待所有文件上传完成");
                return;
            }
        }
        if (ids.length() == 0) {
            showToast("请上传资料文件");
            return;
        }
        String price = binding.edtPrice.getText() != null ? binding.edtPrice.getText().toString() : "";
        if (TextUtils.isEmpty(price)) {
            showToast("请填写价格");
            return;
        }

        String join_ids = ids.substring(1);
        List<LocalMedia> localMediaList = mImageAdapter.getData();
        List<String> img_path = new ArrayList<>();
        for (int i = 0; i < localMediaList.size(); i++) {
            // Each selected image is resolved to a file path and then turned into File objects for
            // the presenter.
            img_path.add(AndroidFileUtils.getFilePathFromLocalMedia(context, localMediaList.get(i)));
        }
        List<File> images = ImageToFileUtils.toFileLists(img_path);

        String typedTitle = binding.edtTitle.getText() != null ? binding.edtTitle.getText().toString() : "";
        String remark = binding.edtRemark.getText() != null ? binding.edtRemark.getText().toString() : "";
        String typedPrice = binding.edtPrice.getText() != null ? binding.edtPrice.getText().toString() : "";
        String title = "";
        // With no typed title one is derived from the first file: a single "a.pdf" gives "a.pdf",
        // three files give "a.pdf等3个文件".
        if (TextUtils.isEmpty(typedTitle)) {
            if (items.size() == 1) {
                title = items.get(0).name;
            } else {
                title = items.get(0).name + "等" + items.size() + "个文件";
            }
        } else {
            title = typedTitle;
        }
        presenter.addData(title, join_ids, cateId, dataCateId, remark, images, typedPrice);
    }

    private String beforeTitle;
    private String afterTitle;
    private String beforeExplain;
    private String afterExplain;

    private void initEditTextListener() {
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
                // Pasting 35 characters keeps the first 30 and puts the cursor at the end; the
                // setText re-enters this watcher with 30 characters, so it does not truncate
                // again.
                if (afterTitle.length() > TITLE_MAX_LENGTH) {
                    binding.edtTitle.setText(afterTitle.substring(0, TITLE_MAX_LENGTH));
                    binding.edtTitle.setSelection(TITLE_MAX_LENGTH);
                    showToast("输入字数超过了" + TITLE_MAX_LENGTH + "个");
                }
            }
        });

        binding.edtRemark.addTextChangedListener(new TextWatcher() {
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
                int size = binding.edtRemark.getText().toString().length();
                int edtMax = Math.min(REMARK_MAX_LENGTH, size);
                // Truncates only when the text grew past 500; for 510 characters edtMax is 500, so
                // the first 500 are kept. The re-entrant call after setText sees 500 and only
                // refreshes the counter.
                if (beforeExplain.length() < afterExplain.length() && size > REMARK_MAX_LENGTH) {
                    binding.edtRemark.setText(afterExplain.substring(0, edtMax));
                    binding.edtRemark.setSelection(edtMax);
                    showToast("输入字数超过了" + REMARK_MAX_LENGTH + "个");
                }
                // Counter text is formatted from str_remark_limit with the current length and the
                // 500 limit after every change.
                binding.tvRemarkNum.setText(String.format(getString(R.string.str_remark_limit), size, REMARK_MAX_LENGTH));
            }
        });


        binding.edtRemark.setOnTouchListener((v, event) -> {
            // Stops parent views from intercepting this field's touch sequence, so scrolling
            // inside the remark box scrolls the text rather than the page; returning false leaves
            // normal EditText handling in place.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    /**
     * Called after every add or delete so the label and the file list section match whether any
     * file rows exist.
     */
    private void setAddFileInfo() {
        List<FileInfoItem> files = docsFileListAdapter.getData();
        if (files.isEmpty()) {
            binding.tvAddFile.setText("添加文件");
            binding.llDocsFile.setVisibility(View.GONE);
        } else {
            binding.tvAddFile.setText("继续添加文件");
            binding.llDocsFile.setVisibility(View.VISIBLE);
        }
    }

    private void showFileRenamePop() {
        // The popup and its listener are built once; the listener reads fileInfoItem when
        // confirmed, so it renames whichever row was last tapped.
        if (fileRenamePop == null) {
            fileRenamePop = new FileRenamePop(this);
            fileRenamePop.setListener(name -> {
                // The typed name gets the row's stored type appended as extension, so entering
                // "notes" for a pdf row sends "notes.pdf".
                presenter.renameFile(fileInfoItem, name + "." + fileInfoItem.type);
            });
        }
        fileRenamePop.setFileName(FileUtils.getFileName(fileInfoItem.name));
        fileRenamePop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts; a
     * cancelled pick yields null and is ignored.
     */
    private final ActivityResultLauncher<String[]> selectFileLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(),
            uri -> {
                if (uri != null) {
                    uploadFile(uri);
                }
            }
    );

    //选择文件
    public void selectFile() {
        selectFileLauncher.launch(new String[]{DOC, DOCX, PPT, PPTX, PDF, XLS, XLSX, TXT});
    }

    private void uploadFile(Uri selectedFile) {
        // A null path means the Uri could not be resolved to a local file, and nothing is added.
        String resourcePath = FileUtils.getPath(context, selectedFile);
        String realName = FileUtils.getFileRealNameFromUri(context, selectedFile);
        if (resourcePath != null) {
            File file = new File(resourcePath);
            FileInfoItem infoItem = new FileInfoItem();
            infoItem.name = realName;
            infoItem.size = file.length();
            infoItem.type = FileUtils.getFileType(realName);
            infoItem.localPath = resourcePath;
            // The row is added before the upload starts so it can show progress; its success and
            // id fields stay unset until the callbacks below.
            docsFileListAdapter.addData(infoItem);
            setAddFileInfo();

            SignBean.UploadUrlBean uploadUrlBean = new SignBean.UploadUrlBean();
            UploadDocsUtil.uploadDocs(context, uploadUrlBean, resourcePath, new UploadDocsUtil.UploadDocsListener() {
                @Override
                public void uploadSuccess(COSXMLUploadTask.COSXMLUploadTaskResult result) {
                    // Upload callbacks may arrive off the main thread, so every adapter change
                    // below is posted through ThreadUtils.runOnUiThread.
                    String accessUrl = result.accessUrl;
                    infoItem.success = true;
                    ThreadUtils.runOnUiThread(() -> {
                        // getItemPosition returns -1 if the row was removed meanwhile, in which
                        // case no update is made.
                        int position = docsFileListAdapter.getItemPosition(infoItem);
                        if (position != -1) {
                            docsFileListAdapter.setData(position, infoItem);
                        }
                    });
                    // Before registration the returned URL has one host substring swapped for
                    // another and its scheme forced to https.
                    accessUrl = accessUrl.replace("storage-bucket.example", "docs-cdn.example").replace("http://", "https://");
                    // Registers the uploaded file with the server; the reply reaches
                    // uploadFileSuccess, which stores the id publishDocs needs.
                    presenter.uploadFile(infoItem, infoItem.name, accessUrl, infoItem.size);
                }

                @Override
                public void uploadFail(String errorMessage) {
                    showToast("上传失败:" + errorMessage + ", 请尝试重新上传");
                    ThreadUtils.runOnUiThread(() -> {
                        int position = docsFileListAdapter.getItemPosition(infoItem);
                        if (position != -1) {
                            // A failed upload removes its row, so the user must pick the file
                            // again.
                            docsFileListAdapter.removeAt(position);
                        }
                    });
                }

                @Override
                public void onProgress(long complete, long target) {
                    // Progress is an integer percent and anything above 95 is shown as 100: 480 of
                    // 500 bytes gives 96, displayed as 100.
                    int progress = (int) (complete * 100 / target);
                    infoItem.progress = progress > 95 ? 100 : progress;
                    ThreadUtils.runOnUiThread(() -> {
                        int position = docsFileListAdapter.getItemPosition(infoItem);
                        if (position != -1) {
                            docsFileListAdapter.setData(position, infoItem);
                        }
                    });
                }
            });
        } else {
            showToast("文件获取失败...");
        }
    }


    @Override
    public void uploadFileSuccess(FileInfoItem infoItem, String data) {
        // The server reply is parsed as the file id; a non-numeric reply makes parseInt throw
        // NumberFormatException.
        infoItem.id = Integer.parseInt(data);
        int position = docsFileListAdapter.getItemPosition(infoItem);
        if (position != -1) {
            docsFileListAdapter.setData(position, infoItem);
        }
    }

    @Override
    public void addDataSuccess() {
        SoftInputUtils.hideSoftInput(this);
        if (surePublishPop == null) {
            surePublishPop = new SurePublishPop(context);
        }

        // Outside a community the page closes and opens MainActivity on tab 0 with publish_success
        // set; from a community it returns RESULT_OK to its caller.
        surePublishPop.setOnSureOnClick(pop -> {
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
        surePublishPop.setTitle("资料已发布成功");
        // While this popup shows, onBackPressed and dispatchTouchEvent ignore back presses and
        // touches, so its button is the way out.
        surePublishPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void renameFileSuccess(FileInfoItem infoItem, String newFileName) {
        int position = docsFileListAdapter.getItemPosition(infoItem);
        if (position != -1) {
            // The new name is stored only if the row is still in the list; the rename popup is
            // closed either way.
            infoItem.name = newFileName;
            docsFileListAdapter.setData(position, infoItem);
        }
        if (fileRenamePop != null && fileRenamePop.isShowing()) {
            fileRenamePop.dismiss();
        }
    }

    @Override
    public void delFileSuccess(FileInfoItem fileInfoItem) {
        // Removes the row and refreshes the add-file label and the file list section.
        docsFileListAdapter.remove(fileInfoItem);
        setAddFileInfo();
    }

    private final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            // Each accepted result overwrites the community and sub-category; a
                            // missing extra becomes -1, which publishDocs rejects.
                            cateId = intent.getIntExtra("cate_id", -1);
                            cateName = intent.getStringExtra("cate_name");
                            dataCateId = intent.getIntExtra("data_cate_id", -1);
                            String dataName = intent.getStringExtra("data_cate_name");

                            // The label shows community and sub-category separated by a space, and
                            // is updated only when a sub-category id came back.
                            String showTitle = cateName + " " + dataName;
                            if (dataCateId != -1) {
                                binding.tvChooseCate.setText(showTitle);
                            }
                        }
                    }
                }
            }
    );


    @Override
    public void onBackPressed() {
        // Back is ignored while the success popup is open; otherwise the user must confirm leaving
        // through showQuitTip.
        if (surePublishPop != null && surePublishPop.isShowing()) {
            return;
        }
        showQuitTip();
    }

    @Override
    protected PublishDocsPresenter initPresenter() {
        return new PublishDocsPresenter(context);
    }

    @Override
    public void onAddPicClick() {
        // Passes the current grid items so the picker opens with them selected; its result
        // replaces the grid contents instead of adding to them.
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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super drops every touch for this window while the
        // success popup is shown.
        if (surePublishPop != null && surePublishPop.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
