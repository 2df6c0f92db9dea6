package com.zenroza.biosphere.utils;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.zenroza.biosphere.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Static helpers that open the picture selector with preset options. Every method needs a live
 * Activity, because the result comes back to it through its activity result or a listener.
 */
public class PhotoSelectSingleUtil {


    /**
     * Shared and mutable, so changing it alters the limit for every method that reads it. Those
     * are the mode-based selectPhoto, selectSinglePhoto and chooseVideo.
     */
    public static int mMaxSelectNum = 9;

    // Luban compression for isCompress(true); files under 100 KB are left as they are.
    private static final CompressFileEngine COMPRESS = (context, source, call) -> Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(String source, File compressFile) {
            call.onCallback(source, compressFile.getAbsolutePath());
        }

        @Override
        public void onError(String source, Throwable e) {
            call.onCallback(source, null);
        }
    }).launch();

    // UCrop for isEnableCrop(true); an aspect ratio of 0:0 leaves the frame free.
    private static CropFileEngine cropEngine(float x, float y) {
        return (fragment, srcUri, destinationUri, dataSource, requestCode) -> {
            if (fragment.getActivity() != null) {
                UCrop.of(srcUri, destinationUri, dataSource).withAspectRatio(x, y).start(fragment.getActivity(), fragment, requestCode);
            }
        };
    }

    /**
     * 图片/视频选择
     * @param activity
     * @param mode      视频/相册
     * @param selectList    已选择的数据,可为null
     */
    public static void selectPhoto(Activity activity, int mode, List<LocalMedia> selectList) {
        // A null list becomes an empty one, so selectionData always gets a list and the picker
        // opens with nothing preselected.
        selectList = selectList == null ? new ArrayList<LocalMedia>() : selectList;
        // The result comes back under PictureConfig.CHOOSE_REQUEST, so callers must tell it apart
        // from other pickers that use the same code.
        PictureSelector.create(activity)
                .openGallery(mode)
                .setMaxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .setMinSelectNum(1)// 最小选择数量
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4)// 每行显示个数
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isPreviewAudio(false) // 是否可播放音频
                .isDisplayCamera(true)// 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCompressEngine(COMPRESS)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false) // 拍照是否开启声音
                .setSelectedData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .forResult(PictureConfig.CHOOSE_REQUEST)

        ;
    }


    /**
     * 图片选择   可裁剪
     *
     * @param activity
     */
    public static void selectPhoto(Activity activity, List<LocalMedia> selectList,int mMaxSelectNum) {
        // This parameter hides the static mMaxSelectNum, so only the value passed in limits this
        // picker.
        selectList = selectList == null ? new ArrayList<LocalMedia>() : selectList;
        // Cropping is on here, unlike the mode-based overload, and the result still comes back
        // under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMinSelectNum(1)// 最小选择数量
                .setImageSpanCount(4)// 每行显示个数
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isPreviewAudio(false) // 是否可播放音频
                .isDisplayCamera(true)// 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCropEngine(cropEngine(0, 0))// 是否裁剪
                .setCompressEngine(COMPRESS)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false) // 拍照是否开启声音
                .setSelectedData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .forResult(PictureConfig.CHOOSE_REQUEST)

        ;
    }

    // 可设置选择数量
    public static void selectPhotoWithResultId(Activity activity, List<LocalMedia> selectList, int selectNum, int requestCode) {
        // Same as the non-cropping image picker, except the caller picks the limit and the request
        // code, so several pickers can live in one Activity.
        selectList = selectList == null ? new ArrayList<LocalMedia>() : selectList;
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(selectNum)// 最大图片选择数量
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMinSelectNum(1)// 最小选择数量
                .setImageSpanCount(4)// 每行显示个数
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isPreviewAudio(false) // 是否可播放音频
                .isDisplayCamera(true)// 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCompressEngine(COMPRESS)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false) // 拍照是否开启声音
                .setSelectedData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .forResult(requestCode)

        ;
    }

    /**
     * 图片选择
     *    选择数量可以为0
     * @param activity
     */
    public static void selectPhotoOrNull(Activity activity, List<LocalMedia> selectList,int mMaxSelectNum) {
        // The minimum is 0 and isReturnEmpty is true, so the caller must handle an empty result
        // list, for example when the user clears every choice.
        selectList = selectList == null ? new ArrayList<LocalMedia>() : selectList;
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMinSelectNum(0)// 最小选择数量
                .setImageSpanCount(4)// 每行显示个数
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isPreviewAudio(false) // 是否可播放音频
                .isDisplayCamera(true)// 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCompressEngine(COMPRESS)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false) // 拍照是否开启声音
                .setSelectedData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .isEmptyResultReturn(true)
                .forResult(PictureConfig.CHOOSE_REQUEST)

        ;
    }
    /**
     * Same as the overload above, but the result goes to the listener and not to the Activity's
     * result, so no request code is involved.
     */
    public static void selectPhotoOrNull(Activity activity, List<LocalMedia> selectList,int mMaxSelectNum, OnResultCallbackListener<LocalMedia> mOnResultCallbackListener) {
        selectList = selectList == null ? new ArrayList<LocalMedia>() : selectList;
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMinSelectNum(0)// 最小选择数量
                .setImageSpanCount(4)// 每行显示个数
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isPreviewAudio(false) // 是否可播放音频
                .isDisplayCamera(true)// 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCompressEngine(COMPRESS)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false) // 拍照是否开启声音
                .setSelectedData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .isEmptyResultReturn(true)
                .forResult(mOnResultCallbackListener)

        ;
    }

    /**
     * 单选图片,如需要已选择的数据,可传入
     * 不支持gif
     * 不裁剪
     * 有相机
     */
    public static void selectSinglePhoto(Activity activity,List<LocalMedia> selectList,final int askCameraCode) {
        // SINGLE mode limits the result to one item, so the maxSelectNum passed further down does
        // not raise it above one.
        selectList = selectList == null ? new ArrayList<LocalMedia>() : selectList;
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .setMinSelectNum(1)// 最小选择数量
                .setImageSpanCount(4)// 每行显示个数
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isDisplayCamera(true)// 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCompressEngine(COMPRESS)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false) // 拍照是否开启声音
                .setSelectedData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .forResult(askCameraCode);
    }

    /**
     * 单选,裁剪
     * @param activity
     * @param askCameraCode
     */
    public static void selectSinglePhotoCut(Activity activity,final int askCameraCode) {
        // No selection data is passed, so nothing is preselected. The crop frame is fixed at 16:9.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4)// 每行显示个数
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)// 是否可预览图片
                .isDisplayCamera(true)// 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCropEngine(cropEngine(16, 9))// 是否裁剪
                .setCompressEngine(COMPRESS)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .isOpenClickSound(false) // 拍照是否开启声音
                .forResult(askCameraCode);
    }

    /**
     * 拍照       目前设置了一些便捷配置
     */
    public static void cameraPhoto(Activity activity) {
        // This opens the camera directly and not the gallery, for one shot.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(COMPRESS)// 是否压缩
                .setRecordVideoMaxSecond(15)// 视频最大录制览
                .setRecordVideoMinSecond(1)// 视频最小录制览
                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 视频选择
     * @param activity
     * @param time 秒
     */
    public static void chooseVideo(Activity activity,int time) {
        // time caps both how long a picked video may be and how long a recording may run, in
        // seconds.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .setMinSelectNum(1)// 最小选择数量
                .setImageSpanCount(4)// 每行显示个数
                .setSelectionMode(SelectModeConfig.SINGLE)// 单选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isDisplayCamera(true)// 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setCompressEngine(COMPRESS)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .setFilterVideoMaxSecond(time) //视频最大时长
                .setRecordVideoMaxSecond(time) //设置录制视频最大时长 单位秒
                .isOpenClickSound(false) // 拍照是否开启声音
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


}
