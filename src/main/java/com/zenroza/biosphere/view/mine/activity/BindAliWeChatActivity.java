/*
 * Binds a withdrawal account of one of two kinds, chosen by the type extra, with a real name, an
 * account and a payment-code image. On creation it asks the presenter for existing info. A reply
 * with data fills the form and switches to update mode (operation 2 with the stored id), and an
 * empty reply selects create mode (operation 1). A newly picked image is shown locally and then
 * uploaded, and only the path the upload returns, held in imagePaths, counts as uploaded. The
 * confirm button checks the three fields and sends everything to the presenter, and success closes
 * the screen.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.currency.WithdrawInfoBean;
import com.zenroza.biosphere.contract.currency.BindAccountContract;
import com.zenroza.biosphere.databinding.ActivityBindBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.mine.BindAccountPresenter;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.utils.ImageToFileUtils;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class BindAliWeChatActivity extends BasicsMVPActivity<BindAccountPresenter> implements BindAccountContract.View {

    private ActivityBindBinding binding;
    /**
     * Passed into the photo selector on each pick and replaced by its result.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    //2支付宝，否则微信
    private int type = 2;
    /**
     * 1 to create and 2 to update; it stays null until getAccountSuccess sets it.
     */
    private Integer operation;
    /**
     * Server path of the payment-code image. While it is empty, nothing counts as uploaded and
     * confirming is refused.
     */
    private String imagePaths = "";
    /**
     * Id of the existing account record; it is set only in update mode and stays null for a new
     * binding.
     */
    private Integer id = null;

    @Override
    protected BindAccountPresenter initPresenter() {
        return new BindAccountPresenter(context);
    }

    @Override
    protected void bindView() {
        binding = ActivityBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Entry point; initView reads the given type back and falls back to 2 when it is missing.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BindAliWeChatActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reply arrives at getAccountSuccess, which picks create or update mode.
        presenter.getWithdrawInfo(type);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 2);
        // The cursor starts at the beginning of both fields; getAccountSuccess moves it to the end
        // after filling them.
        binding.edtInputName.setSelection(0);
        binding.edtInputAccount.setSelection(0);
        if (type == 2) {
            initTitle(getString(R.string.binding_alipay));
            binding.tvBindingHint.setText(getString(R.string.alipay_hint));
            binding.edtInputAccount.setHint(R.string.input_alipay_account);
            initTitle(getString(R.string.binding_alipay));
        } else {
            initTitle(getString(R.string.binding_wechat));
            binding.tvBindingHint.setText(getString(R.string.wechat_hint));
            binding.edtInputAccount.setHint(R.string.input_wechat_account);
            initTitle(getString(R.string.binding_wechat));
        }
        initRightTitle(getString(R.string.confirm));
        initListener();
    }

    private void initListener() {
        binding.titleBar.rightTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                toBindAccount();
            }
        });
        binding.ivBindAddPhoto.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                PictureSelectUtil.selectSinglePhoto(context, mSelectList, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mSelectList = result;
                        handleImageUpload();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Shows the local image at once, then uploads it. Until upLoadImageSuccess runs, imagePaths
     * stays empty.
     */
    private void handleImageUpload() {
        if (!mSelectList.isEmpty()) {
            // Cleared before the upload so that confirming during an upload, or after a failed
            // one, is refused instead of sending the previous path.
            imagePaths = "";
            String path = AndroidFileUtils.getFilePathFromLocalMedia(context, mSelectList.get(0));
            // Only the first selected item is shown.
            ImageUtils.getPic(path, binding.ivBindAddPhoto, context, R.mipmap.icon_add_photo_one);
            presenter.upLoadImage(ImageToFileUtils.toFileList(mSelectList));
        }
    }

    /**
     * The fields are checked in the order name, account, image, and the check stops at the first
     * empty one with a toast.
     */
    private void toBindAccount() {
        String name = binding.edtInputName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
            return;
        }
        String account = binding.edtInputAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(imagePaths)) {
            showToast("请上传收款码");
            return;
        }
        presenter.bindAccount(operation, type, name, account, imagePaths, id);
    }

    @Override
    public void bindAccountSuccess() {
        showToast("绑定账号成功");
        finish();
    }

    @Override
    public void getAccountSuccess(WithdrawInfoBean accountBean) {
        if (accountBean != null) {
            // The stored image path is reused, so confirming without picking a new photo keeps it;
            // it is also handed to the presenter.
            imagePaths = accountBean.getImage();
            presenter.setImagePaths(imagePaths);
            binding.edtInputName.setText(accountBean.getName());
            binding.edtInputAccount.setText(accountBean.getAccount());
            binding.edtInputName.setSelection(binding.edtInputName.getText().toString().length());
            binding.edtInputAccount.setSelection(binding.edtInputAccount.getText().toString().length());
            GlideUtils.loadImage(context, accountBean.getImage(), binding.ivBindAddPhoto);
            operation = 2;
            id = accountBean.getId();
        } else {
            operation = 1;
        }
    }

    @Override
    public void upLoadImageSuccess(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public void upLoadImageFail() {

    }
}
