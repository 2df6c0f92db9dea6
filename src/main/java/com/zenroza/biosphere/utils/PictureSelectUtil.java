/*
 * Builds PictureSelector gallery pickers for images and video, each a static entry point that
 * configures the gallery, styles it through getCustomUiStyle and passes the caller's
 * OnResultCallbackListener to forResult. The image pickers install a permission interceptor that
 * sends the picker's permission requests through PermissionX with a Chinese reason dialog. They
 * also install a Luban compress engine that reports each compressed file path back to the picker.
 * selectSinglePhotoCut also installs a uCrop engine fixed at 16:9 that loads images with Glide.
 * chooseVideo works in the other order: it requests the video read permission first, then opens a
 * picker whose interceptor reports everything as granted.
 */
package com.zenroza.biosphere.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.permissionx.guolindev.PermissionX;
import com.zenroza.biosphere.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Has no fields, so calls share no state; each call builds a new selector configuration, style and
 * listener objects.
 */
public class PictureSelectUtil {
    /**
     * Builds a new style on each call. The confirm button reads 完成 ("done") in both its normal and
     * selected states. The select and preview-select texts use R.color.color_3ec75a, resolved
     * through the given context. The bottom bar shows the selected-count badge on
     * R.drawable.theme_dot.
     */
    public static PictureSelectorStyle getCustomUiStyle(Context context) {
        PictureSelectorStyle mSelectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectNormalText("完成");
        mainStyle.setSelectText("完成");
        mainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.color_3ec75a));
        mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.color_3ec75a));
        mSelectorStyle.setSelectMainStyle(mainStyle);
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.color_3ec75a));
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.theme_dot);
        mSelectorStyle.setBottomBarStyle(bottomNavBarStyle);
        return mSelectorStyle;
    }

    /**
     * @param maxPicNum   最大图片选择数量
     */
    public static void selectPhoto(FragmentActivity mContext, List<LocalMedia> mSelectList, int maxPicNum, OnResultCallbackListener<LocalMedia> listener) {
        // A null selection becomes an empty list, so setSelectedData always gets a list: the
        // gallery opens with nothing pre-checked. A non-null list pre-checks the items it holds.
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        final List<LocalMedia> tempSelectList = mSelectList;
        // Holds the image read permission for the running API level: READ_MEDIA_IMAGES from API 33
        // on, READ_EXTERNAL_STORAGE below it. The interceptor compares against it both to drop it
        // from camera requests and to choose the hint text.
        final String videoPermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Multi-select of up to maxPicNum images with no minimum, four columns, a camera tile and
        // no GIFs. isEmptyResultReturn(true) lets the user confirm with nothing selected, so the
        // listener can receive an empty list. isSyncCover(false) is set only in this method.
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getCustomUiStyle(mContext))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxPicNum)
                .setMinSelectNum(0)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isSyncCover(false)
                .isGif(false)
                .isOpenClickSound(false)
                .setSelectedData(tempSelectList)
                .isEmptyResultReturn(true)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {

                    // The picker calls this when hasPermissions returns false. Every path ends in
                    // call.onCall once PermissionX finishes, and it reports the original
                    // permissionArray, not the trimmed requestList.
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // Copied into an ArrayList because the list from Arrays.asList is
                        // fixed-size, and remove on it would throw UnsupportedOperationException.
                        List<String> requestList = new ArrayList<>(Arrays.asList(permissionArray));
                        // When the camera is requested, the media permission is dropped, so
                        // [CAMERA, READ_MEDIA_IMAGES] becomes [CAMERA]. remove deletes only the
                        // first match and does nothing if the permission is absent.
                        if (requestList.contains(Manifest.permission.CAMERA)) {
                            requestList.remove(videoPermission);
                        }

                        // explainReasonBeforeRequest makes PermissionX run the explain callback
                        // before the system dialog, passing the permissions not yet granted as
                        // deniedList.
                        PermissionX.init(fragment).permissions(requestList).explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> {
                            // The hints mean "accessing pictures outside this app requires this
                            // permission" and "taking photos requires this permission", with 确定
                            // (confirm) and 取消 (cancel) as the buttons.
                            String permissionHint = "";
                            // The media hint wins when both are denied, so [READ_MEDIA_IMAGES,
                            // CAMERA] shows only the gallery hint. If neither permission is in the
                            // list, the hint stays empty and no dialog is shown.
                            if (deniedList.contains(videoPermission)) {
                                permissionHint = "访问本App外部图片需要申请该权限";
                            } else if (deniedList.contains(Manifest.permission.CAMERA)) {
                                permissionHint = "拍照需要申请该权限";
                            }
                            if (!TextUtils.isEmpty(permissionHint)) {
                                scope.showRequestReasonDialog(deniedList, permissionHint, "确定", "取消");
                            }
                        }).request((allGranted, grantedList, deniedList) -> {
                            // The picker is told false only when CAMERA is among the denied
                            // permissions. For example, deniedList [READ_EXTERNAL_STORAGE] gives
                            // onCall(permissionArray, true), while [CAMERA] gives
                            // onCall(permissionArray, false).
                            if (!deniedList.isEmpty()) {
                                boolean tipsFlag = deniedList.contains(Manifest.permission.CAMERA);
                                call.onCall(permissionArray, !tipsFlag);
                            } else {
                                call.onCall(permissionArray, true);
                            }
                        });
                    }

                    // Checks each permission against the activity mContext, not the fragment. It
                    // returns false at the first permission not granted, and true for an empty
                    // array.
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        for (String permission : permissionArray) {
                            if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .setCompressEngine((CompressFileEngine) (context, source, keyValueCallback) -> Luban.with(context).load(source).ignoreBy(1000).setCompressListener(new OnNewCompressListener() {
                    // No work is needed at start; the picker only needs the result for each
                    // source.
                    @Override
                    public void onStart() {

                    }

                    // Maps the source key to the compressed file's absolute path, so the picker
                    // can record that path against the matching item.
                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // Skips reporting when the picker supplied no callback; the same guard is
                        // used on the error path.
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    // A failed source is still reported, with a null path, so the picker gets an
                    // answer for it too.
                    @Override
                    public void onError(String source, Throwable e) {
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, null);
                        }
                    }
                }).launch())
                .forResult(listener);
    }

    /**
     * @param maxPicNum   最大图片选择数量
     */
    public static void selectPhotoOrNull(FragmentActivity mContext, List<LocalMedia> mSelectList, int maxPicNum, OnResultCallbackListener<LocalMedia> listener) {
        // Same null handling as selectPhoto: a missing selection becomes an empty list, so nothing
        // is pre-checked.
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        final List<LocalMedia> tempSelectList = mSelectList;
        final String videoPermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Configured the same as selectPhoto except that isSyncCover is not set, so the picker's
        // default applies. Confirming with no selection is still allowed through
        // isEmptyResultReturn(true).
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getCustomUiStyle(mContext))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxPicNum)
                .setMinSelectNum(0)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isGif(false)
                .isOpenClickSound(false)
                .setSelectedData(tempSelectList)
                .isEmptyResultReturn(true)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {

                    // Same flow as in selectPhoto: trim the request, explain if needed, then
                    // report the original permissionArray through call.onCall.
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // A mutable copy, so the remove below cannot throw on the fixed-size
                        // Arrays.asList view.
                        List<String> requestList = new ArrayList<>(Arrays.asList(permissionArray));
                        if (requestList.contains(Manifest.permission.CAMERA)) {
                            requestList.remove(videoPermission);
                        }
                        // When both permissions are denied, only the gallery hint is shown; when
                        // neither is denied, no dialog appears.
                        PermissionX.init(fragment).permissions(requestList).explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> {
                            String permissionHint = "";
                            if (deniedList.contains(videoPermission)) {
                                permissionHint = "访问本App外部图片需要申请该权限";
                            } else if (deniedList.contains(Manifest.permission.CAMERA)) {
                                permissionHint = "拍照需要申请该权限";
                            }
                            if (!TextUtils.isEmpty(permissionHint)) {
                                scope.showRequestReasonDialog(deniedList, permissionHint, "确定", "取消");
                            }
                        }).request((allGranted, grantedList, deniedList) -> {
                            // Only a CAMERA denial reports false to the picker; a media-only
                            // denial still reports true.
                            if (!deniedList.isEmpty()) {
                                boolean tipsFlag = deniedList.contains(Manifest.permission.CAMERA);
                                call.onCall(permissionArray, !tipsFlag);
                            } else {
                                call.onCall(permissionArray, true);
                            }
                        });
                    }

                    // The first permission not granted makes this return false; an empty array
                    // returns true.
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        for (String permission : permissionArray) {
                            if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .setCompressEngine((CompressFileEngine) (context, source, keyValueCallback) -> Luban.with(context).load(source).ignoreBy(1000).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, null);
                        }
                    }
                }).launch())
                .forResult(listener);
    }

    /**
     * Single-select of at most one image with a camera tile and prior choices pre-checked. Unlike
     * the two multi-select methods, it does not call isEmptyResultReturn, so an empty confirmation
     * follows the picker's default.
     */
    public static void selectSinglePhoto(FragmentActivity mContext, List<LocalMedia> mSelectList, OnResultCallbackListener<LocalMedia> listener) {
        // A null list becomes an empty one, so setSelectedData never receives null.
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        final List<LocalMedia> tempSelectList = mSelectList;

        // READ_MEDIA_IMAGES on API 33 and above, READ_EXTERNAL_STORAGE below. The interceptor
        // matches against it for both removal and the hint.
        final String videoPermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getCustomUiStyle(mContext))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(0)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isGif(false)
                .isOpenClickSound(false)
                .setSelectedData(tempSelectList)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {

                    // Same permission flow as selectPhoto, ending in call.onCall with the
                    // untrimmed array.
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // The copy is needed so the CAMERA-triggered remove works on a resizable
                        // list.
                        List<String> requestList = new ArrayList<>(Arrays.asList(permissionArray));
                        if (requestList.contains(Manifest.permission.CAMERA)) {
                            requestList.remove(videoPermission);
                        }
                        PermissionX.init(fragment).permissions(requestList).explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> {
                            String permissionHint = "";
                            if (deniedList.contains(videoPermission)) {
                                permissionHint = "访问本App外部图片需要申请该权限";
                            } else if (deniedList.contains(Manifest.permission.CAMERA)) {
                                permissionHint = "拍照需要申请该权限";
                            }
                            if (!TextUtils.isEmpty(permissionHint)) {
                                scope.showRequestReasonDialog(deniedList, permissionHint, "确定", "取消");
                            }
                        }).request((allGranted, grantedList, deniedList) -> {
                            // Reports false only when CAMERA was refused, for example deniedList
                            // [CAMERA, READ_MEDIA_IMAGES].
                            if (!deniedList.isEmpty()) {
                                boolean tipsFlag = deniedList.contains(Manifest.permission.CAMERA);
                                call.onCall(permissionArray, !tipsFlag);
                            } else {
                                call.onCall(permissionArray, true);
                            }
                        });
                    }

                    // Checked against mContext. A single missing permission makes the picker call
                    // requestPermission.
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        for (String permission : permissionArray) {
                            if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .setCompressEngine((CompressFileEngine) (context, source, keyValueCallback) -> Luban.with(context).load(source).ignoreBy(1000).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, null);
                        }
                    }
                }).launch())
                .forResult(listener);
    }

    /**
     * Single-image picker with no preselection and isDisplayCamera(false), so no camera tile is
     * offered. The interceptor and compress engine match the other single-select overload.
     */
    public static void selectSinglePhoto(FragmentActivity mContext, OnResultCallbackListener<LocalMedia> listener) {
        // Still computed, because the interceptor's hint and removal logic compare against it.
        final String videoPermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getCustomUiStyle(mContext))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(0)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .isGif(false)
                .isOpenClickSound(false)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {

                    // Same PermissionX flow; its CAMERA branches stay in place even though this
                    // picker shows no camera tile.
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // A resizable copy of the picker's array, so removing an entry cannot
                        // throw.
                        List<String> requestList = new ArrayList<>(Arrays.asList(permissionArray));
                        if (requestList.contains(Manifest.permission.CAMERA)) {
                            requestList.remove(videoPermission);
                        }
                        PermissionX.init(fragment).permissions(requestList).explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> {
                            String permissionHint = "";
                            if (deniedList.contains(videoPermission)) {
                                permissionHint = "访问本App外部图片需要申请该权限";
                            } else if (deniedList.contains(Manifest.permission.CAMERA)) {
                                permissionHint = "拍照需要申请该权限";
                            }
                            if (!TextUtils.isEmpty(permissionHint)) {
                                scope.showRequestReasonDialog(deniedList, permissionHint, "确定", "取消");
                            }
                        }).request((allGranted, grantedList, deniedList) -> {
                            // Reports false only when CAMERA is denied; otherwise true.
                            if (!deniedList.isEmpty()) {
                                boolean tipsFlag = deniedList.contains(Manifest.permission.CAMERA);
                                call.onCall(permissionArray, !tipsFlag);
                            } else {
                                call.onCall(permissionArray, true);
                            }
                        });
                    }

                    // Returns false at the first permission mContext lacks, and true when all are
                    // granted or the array is empty.
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        for (String permission : permissionArray) {
                            if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .setCompressEngine((CompressFileEngine) (context, source, keyValueCallback) -> Luban.with(context).load(source).ignoreBy(1000).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, null);
                        }
                    }
                }).launch())
                .forResult(listener);
    }

    /**
     * Single-image picker that passes the chosen image through uCrop at 16:9 before the result is
     * delivered. No max or min count is set; SINGLE mode alone limits the choice.
     */
    public static void selectSinglePhotoCut(FragmentActivity mContext, OnResultCallbackListener<LocalMedia> listener) {
        // Declared once per call and filled by requestPermission through addAll. Being an
        // ArrayList, it supports the CAMERA-triggered remove.
        final List<String> requestList = new ArrayList<>();
        // READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below. It is matched for removal
        // and for the hint text.
        final String videoPermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getCustomUiStyle(mContext))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .isGif(false)
                .isOpenClickSound(false)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {

                    // Like the other interceptors, it finishes with call.onCall after PermissionX
                    // returns, passing the picker's own permissionArray.
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // Appends the picker's permissions to the list created in this method, not
                        // to a new list.
                        requestList.addAll(Arrays.asList(permissionArray));
                        // If the camera is requested, the image permission is removed, so only
                        // CAMERA goes to PermissionX.
                        if (requestList.contains(Manifest.permission.CAMERA)) {
                            requestList.remove(videoPermission);
                        }
                        PermissionX.init(fragment).permissions(requestList).explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> {
                            String permissionHint = "";
                            if (deniedList.contains(videoPermission)) {
                                permissionHint = "访问本App外部图片需要申请该权限";
                            } else if (deniedList.contains(Manifest.permission.CAMERA)) {
                                permissionHint = "拍照需要申请该权限";
                            }
                            if (!TextUtils.isEmpty(permissionHint)) {
                                scope.showRequestReasonDialog(deniedList, permissionHint, "确定", "取消");
                            }
                        }).request((allGranted, grantedList, deniedList) -> {
                            // The picker hears false only when CAMERA is among the denied
                            // permissions.
                            if (!deniedList.isEmpty()) {
                                boolean tipsFlag = deniedList.contains(Manifest.permission.CAMERA);
                                call.onCall(permissionArray, !tipsFlag);
                            } else {
                                call.onCall(permissionArray, true);
                            }
                        });
                    }

                    // Returns false at the first permission not granted to mContext.
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        for (String permission : permissionArray) {
                            if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .setCompressEngine((CompressFileEngine) (context, source, keyValueCallback) -> Luban.with(context).load(source).ignoreBy(1000).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (keyValueCallback != null) {
                            keyValueCallback.onCallback(source, null);
                        }
                    }
                }).launch())
                .setCropEngine((fragment, srcUri, destinationUri, dataSource, requestCode) -> {
                    UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                    // uCrop needs its own image loader. Both overloads are backed by Glide, so the
                    // crop screen loads images the same way as the gallery.
                    uCrop.setImageEngine(new UCropImageEngine() {

                        // Loads a URL string straight into the crop screen's ImageView.
                        @Override
                        public void loadImage(Context context, String url, ImageView imageView) {
                            Glide.with(context).load(url).into(imageView);
                        }

                        // Loads a Uri as a Bitmap for uCrop and delivers it through the callback
                        // rather than into a view.
                        @Override
                        public void loadImage(@NonNull Context context, @NonNull Uri url, int maxWidth, int maxHeight, @NonNull UCropImageEngine.OnCallbackListener<Bitmap> call) {
                            // Returns without calling call when
                            // ImageLoaderUtils.assertValidRequest rejects the context, so no load
                            // starts.
                            if (!ImageLoaderUtils.assertValidRequest(context)) {
                                return;
                            }
                            // override caps the decoded size at maxWidth by maxHeight. A
                            // CustomTarget is used because the bitmap goes to a callback, not an
                            // ImageView.
                            Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                // Reports null on failure, so uCrop still gets a response.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }

                                // Nothing to release, because the bitmap is handed off in
                                // onResourceReady and not kept here.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        }

                    });
                    // Fixes the crop box at 16:9; for example, a crop 1600 pixels wide is 900
                    // pixels tall.
                    uCrop.withAspectRatio(16, 9);
                    // getActivity is null when the fragment is detached. In that case uCrop is not
                    // started and no crop screen appears. Otherwise uCrop reports back to the
                    // fragment under requestCode.
                    if(fragment.getActivity() != null) {
                        uCrop.start(fragment.getActivity(), fragment, requestCode);
                    }
                })
                .forResult(listener);
    }

    /**
     * Unlike the image methods, this asks for the video read permission with PermissionX first. It
     * then opens a single-video picker with no camera tile, limited by duration.
     */
    public static void chooseVideo(FragmentActivity mContext, int duration, OnResultCallbackListener<LocalMedia> listener) {
        List<String> requestList = new ArrayList<>();
        // READ_MEDIA_VIDEO from API 33, READ_EXTERNAL_STORAGE below it. It is the only permission
        // in requestList.
        final String videoPermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        requestList.add(videoPermission);

        // Asks for one permission. explainReasonBeforeRequest shows the reason dialog before the
        // system prompt, and onForwardToSettings handles the case where PermissionX can only send
        // the user to settings.
        PermissionX.init(mContext).permissions(requestList).explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> {
            String permissionHint = "";
            if (deniedList.contains(videoPermission)) {
                // The hint means "accessing videos outside this app requires this permission".
                permissionHint = "访问本App外部视频需要申请该权限";
            }
            if (!TextUtils.isEmpty(permissionHint)) {
                scope.showRequestReasonDialog(deniedList, permissionHint, "确定", "取消");
            }
        }).onForwardToSettings((scope, deniedList) -> {
            // The dialog tells the user to turn on the video permission manually in settings,
            // otherwise some features cannot be used. It offers 确定 (confirm) and 取消 (cancel).
            scope.showForwardToSettingsDialog(deniedList, "您需要在设置中手动开启视频权限，否则无法使用部分功能", "确定", "取消");
        }).request((allGranted, grantedList, deniedList) -> {
            // Opened in the request callback once PermissionX finishes. duration, in seconds, sets
            // both the longest video the gallery lists and the recording limit, so 15 hides videos
            // longer than 15 seconds.
            PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo())
                    .setSelectorUIStyle(getCustomUiStyle(mContext))
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(0)
                    .setImageSpanCount(4)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isDisplayCamera(false)
                    .isSelectZoomAnim(true)
                    .isGif(false)
                    .setFilterVideoMaxSecond(duration)
                    .setRecordVideoMaxSecond(duration)
                    .isOpenClickSound(false)
                    .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {

                        // The permission was requested before the picker opened. This interceptor
                        // reports every requested permission as granted without asking again.
                        @Override
                        public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                            call.onCall(permissionArray, true);
                        }

                        // Returns true for any array, so the picker skips its own permission
                        // request.
                        @Override
                        public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                            return true;
                        }
                    })
                    .forResult(listener);
        });
    }
}
