/*
 * Runs the teacher qualification form. Loading starts in onCreate: the presenter delivers the
 * category list through setQualifyLabel and any saved application through getTeacherAuthSuccess,
 * which fills the form and sets editable from the record's status. While editable is true, the
 * image grid's add cell opens the photo picker, the category row opens a bottom popup and the
 * submit button validates the form. A valid form turns the picked media into files and sends them
 * with the chosen category's id to presenter.qualify. teacherAuthSuccess then closes the screen.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.adapter.mine.TeacherAuthImageAdapter;
import com.zenroza.biosphere.bean.mine.QualifyBean;
import com.zenroza.biosphere.bean.mine.QualifyLabelBean;
import com.zenroza.biosphere.contract.mine.TeacherAuthContract;
import com.zenroza.biosphere.databinding.ActivityTeacherAuthBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.SelectAuthCatePop;
import com.zenroza.biosphere.presenter.mine.TeacherAuthPresenter;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.commoncore.utils.AndroidFileUtils;

import ezy.ui.layout.LoadingLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 资质认证: a real-name verified user applies for a teacher qualification under a category, with
 * the certificate's name, its number and photos of it. Status of a saved application: 0 in review,
 * 1 approved, 2 refused (editable again, with the reason shown).
 */
public class TeacherAuthActivity extends StatusActivity<TeacherAuthPresenter> implements TeacherAuthContract.View {

    /**
     * One limit serves both the picker and the grid's add cell.
     */
    private static final int MAX_IMAGES = 9;

    private ActivityTeacherAuthBinding binding;
    private TeacherAuthImageAdapter imageAdapter;
    /**
     * Replaced as a whole by each picker result, never added to item by item.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Filled by setQualifyLabel on the request's worker thread; read only on the main thread
     * afterwards.
     */
    private volatile List<QualifyLabelBean> labels;
    /**
     * Null until the user picks a category or a saved record matches one; submit refuses to send
     * while it is null.
     */
    private QualifyLabelBean selectedLabel;
    /**
     * No record yet counts as editable; getTeacherAuthSuccess overwrites it.
     */
    private boolean editable = true;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeacherAuthActivity.class));
    }

    @Override
    protected void bindView() {
        binding = ActivityTeacherAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected TeacherAuthPresenter initPresenter() {
        return new TeacherAuthPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved application and the category list are requested once, when the screen is
        // created.
        presenter.getData();
    }

    @Override
    public void initView() {
        initTitle("资质认证");
        // The callback is the grid's add action; editable gates it just like the category row and
        // the submit button.
        imageAdapter = new TeacherAuthImageAdapter(context, () -> {
            if (!editable) {
                return;
            }
            // The current selection goes in along with the limit.
            PictureSelectUtil.selectPhoto(context, selectList, MAX_IMAGES, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // A null result keeps the earlier selection.
                    if (result == null) {
                        return;
                    }
                    selectList = result;
                    imageAdapter.setList(selectList);
                }

                @Override
                public void onCancel() {
                }
            });
        });
        imageAdapter.setSelectMax(MAX_IMAGES);
        imageAdapter.setList(selectList);
        // Three columns, so nine photos fill three rows.
        binding.rlvImage.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rlvImage.setAdapter(imageAdapter);

        binding.llJobCate.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (!editable) {
                    return;
                }
                if (labels == null || labels.isEmpty()) {
                    // The first load brought no categories: ask again and show them when they come.
                    presenter.getQualifyLabel();
                } else {
                    showLabelPop(labels);
                }
            }
        });
        binding.tvSubmit.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (editable) {
                    submit();
                }
            }
        });
    }

    private void showLabelPop(List<QualifyLabelBean> list) {
        SelectAuthCatePop pop = new SelectAuthCatePop(this, list);
        pop.setListener(bean -> {
            selectedLabel = bean;
            binding.tvJobCate.setText(bean.getTitle());
        });
        // Shown at the bottom of the window with no offset.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The checks run in the order of the form; the first failure shows its toast and stops.
     */
    private void submit() {
        // Both values are trimmed, so input made only of spaces counts as empty.
        String title = binding.edtName.getText().toString().trim();
        String code = binding.edtId.getText().toString().trim();
        if (selectedLabel == null) {
            showToast("请选择认证类别");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            showToast("请输入证书名称");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入证书编号");
            return;
        }
        if (selectList.isEmpty()) {
            showToast("请上传证书照片");
            return;
        }
        // Paths are built in selection order, and the files follow the same order.
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selectList) {
            paths.add(AndroidFileUtils.getFilePathFromLocalMedia(context, media));
        }
        List<File> files = ImageToFileUtils.toFileLists(paths);
        // Only the category's id is sent, not its title.
        presenter.qualify(title, code, files, selectedLabel.getId());
    }

    @Override
    public void setQualifyLabel(List<QualifyLabelBean> data) {
        // Only stores the list; unlike showQualifyLabels it opens no popup.
        labels = data;
    }

    @Override
    public void showQualifyLabels(List<QualifyLabelBean> qualifyLabelList) {
        // Stored even when empty, so the next tap on the category row asks the server again.
        labels = qualifyLabelList;
        if (qualifyLabelList == null || qualifyLabelList.isEmpty()) {
            showToast("暂无可认证的类别");
            return;
        }
        showLabelPop(qualifyLabelList);
    }

    @Override
    public void getTeacherAuthSuccess(QualifyBean qualifyBean) {
        if (qualifyBean == null) {
            return;
        }
        // The saved record's id is handed to the presenter before any resubmission.
        presenter.setId(qualifyBean.getId());
        binding.edtName.setText(qualifyBean.getTitle());
        binding.edtId.setText(qualifyBean.getCode());
        binding.tvName.setText(qualifyBean.getTitle());
        binding.tvIdCards.setText(qualifyBean.getCode());
        // Matching needs the categories to have arrived first; if they haven't, the category stays
        // unselected and has to be picked again before a resubmit.
        if (labels != null) {
            for (QualifyLabelBean label : labels) {
                if (label.getId() == qualifyBean.getAuthCate()) {
                    selectedLabel = label;
                    binding.tvJobCate.setText(label.getTitle());
                    break;
                }
            }
        }
        int status = qualifyBean.getStatus();
        // Only a refused application (status 2) can be edited. For example, status 0 gives
        // editable false and showRecord true, so the read-only texts replace the inputs, the
        // button reads 等待审核, and taps on the grid, category and submit do nothing.
        editable = status == 2;
        boolean showRecord = !editable;
        binding.edtName.setVisibility(showRecord ? View.GONE : View.VISIBLE);
        binding.edtId.setVisibility(showRecord ? View.GONE : View.VISIBLE);
        binding.tvName.setVisibility(showRecord ? View.VISIBLE : View.GONE);
        binding.tvIdCards.setVisibility(showRecord ? View.VISIBLE : View.GONE);
        binding.tvReason.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        binding.llSuccess.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        if (status == 0) {
            binding.tvSubmit.setText("等待审核");
        } else if (status == 1) {
            binding.tvSubmit.setText("审核成功");
            initTitle("认证成功");
        } else if (status == 2) {
            binding.tvReason.setText(qualifyBean.getReason());
            binding.tvSubmit.setText("重新提交");
        }
        if (showRecord && qualifyBean.getThumb() != null) {
            // The saved photos are shown read-only: an image cell loads a URL like a local path.
            List<LocalMedia> saved = new ArrayList<>();
            for (String url : qualifyBean.getThumb()) {
                LocalMedia media = new LocalMedia();
                media.setPath(url);
                saved.add(media);
            }
            imageAdapter.setIsShowDelete(1);
            // The limit is set to the number of saved photos; three saved photos give a limit of
            // three.
            imageAdapter.setSelectMax(saved.size());
            imageAdapter.setList(saved);
        }
    }

    @Override
    public void uploadImageSuccess(String path) {
    }

    @Override
    public void teacherAuthSuccess() {
        showToast("提交成功，请等待审核");
        // The screen closes right after a successful submit.
        finish();
    }
}
