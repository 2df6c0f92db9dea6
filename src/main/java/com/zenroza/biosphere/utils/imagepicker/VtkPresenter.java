/*
 * Connects the image picker library to this app by implementing its presenter hooks. Images load
 * through Glide, and user messages go through UIUtils toasts or a ProgressDialog. getUiConfig
 * installs VtkUiProvider, so the picker's title bar, grid items and folder rows come from there.
 * When the user completes a pick, the first selected item's path is wrapped in a File and posted
 * on RxBus as an RxImageBean, and the picker activity then finishes. Both overMaxCountTip and the
 * completion check show their messages through tip.
 */
package com.zenroza.biosphere.utils.imagepicker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenroza.base.utils.UIUtils;
import com.zenroza.biosphere.bean.rx.RxImageBean;
import com.zenroza.commoncore.utils.RxBus;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.io.File;
import java.util.ArrayList;

public class VtkPresenter implements IPickerPresenter {
    @Override
    public void displayImage(View imageView, ImageItem item, int imageWidth, boolean thumb) {
        Object finalUrl;
        // The content Uri is used when the item has one, and the raw file path otherwise, so Glide
        // always gets a loadable source.
        if(item.getUri() != null) {
            finalUrl = item.getUri();
        }else {
            finalUrl = item.path;
        }
        // Thumbnails decode as RGB_565, which uses 2 bytes per pixel instead of 4, and are resized
        // to imageWidth. For example, thumb true with imageWidth 200 gives a 200-pixel, 16-bit
        // bitmap, while full previews keep ARGB_8888 at their original size.
        RequestOptions options = new RequestOptions()
                .format(thumb ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
        // The cast requires the picker to pass an ImageView; any other View throws a
        // ClassCastException.
        Glide.with(imageView.getContext())
                .load(finalUrl)
                .apply(options)
                .override(thumb ? imageWidth : Target.SIZE_ORIGINAL)
                .into((ImageView) imageView);

    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();
        // The same hex value is parsed in VtkUiProvider.getFolderItemView, so change both
        // together.
        final int mainColor = Color.parseColor("#FF5916");
        uiConfig.setThemeColor(mainColor);
        uiConfig.setShowStatusBar(false);
        uiConfig.setStatusBarColor(Color.BLACK);
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setFolderListOpenDirection(1);
        // The 200 dp limit is converted to pixels for the given context's density.
        uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 200));
        uiConfig.setPickerUiProvider(new VtkUiProvider());
        return uiConfig;
    }

    @Override
    public void tip(Context context, String tip) {
        // A null context suppresses the toast, even though showToast itself is not given the
        // context.
        if (context == null) {
            return;
        }

        UIUtils.showToast(tip);
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        if (context == null) {
            return;
        }
        tip(context, "最多选择" + maxCount + "个文件");
    }

    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum type) {
        // The crop scene gets the cropping message and every other scene gets the loading one. The
        // picker receives the dialog and must dismiss it.
        ProgressDialog pd = ProgressDialog.show(activity, null, type == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
        return pd;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectImages, BaseSelectConfig selectConfig) {
        if (activity == null) {
            return false;
        }
        // Only the first selected image is delivered, and any others are ignored. Returning true
        // marks the click as handled after the result is posted. A null or empty selection shows a
        // tip and returns false.
        if (selectImages != null && selectImages.size() > 0) {
            RxBus.getInstance().post(new RxImageBean(new File(selectImages.get(0).path)));
            activity.finish();
            return true;
        }else {
            tip(activity, "请选择一张图片");
            return false;
        }
    }

    @Override
    public boolean interceptItemClick(Activity activity, ImageItem imageItem, ArrayList<ImageItem> mImageItems, ArrayList<ImageItem> mSelectedImages, BaseSelectConfig selectConfig, PickerItemAdapter adapter, boolean isAddItem, IReloadExecutor reloadExecutor) {
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> imageItems) {
        // The activity is finished only if it is not already finishing or destroyed; otherwise
        // this returns false.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public boolean interceptCameraClick(Activity activity, ICameraExecutor cameraExecutor) {
        return false;
    }
}
