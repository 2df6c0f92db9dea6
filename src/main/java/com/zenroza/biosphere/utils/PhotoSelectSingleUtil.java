package com.zenroza.biosphere.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zenroza.biosphere.R;

import java.util.ArrayList;
import java.util.List;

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
                .theme(R.style.picture_default_style)
                .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// 压缩是异步？同步？？
                .hideBottomControls(false) // 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropMode(1)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false) // 拍照是否开启声音
                .selectionData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .minimumCompressSize(100)// 图片压缩大字节小于多少忽略 默认100kb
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
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// 压缩是异步？同步？？
                .hideBottomControls(false) // 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropMode(1)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false) // 拍照是否开启声音
                .selectionData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .minimumCompressSize(100)// 图片压缩大字节小于多少忽略 默认100kb
                .forResult(PictureConfig.CHOOSE_REQUEST)

        ;
    }

    // 可设置选择数量
    public static void selectPhotoWithResultId(Activity activity, List<LocalMedia> selectList, int selectNum, int requestCode) {
        // Same as the non-cropping image picker, except the caller picks the limit and the request
        // code, so several pickers can live in one Activity.
        selectList = selectList == null ? new ArrayList<LocalMedia>() : selectList;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(selectNum)// 最大图片选择数量
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// 压缩是异步？同步？？
                .hideBottomControls(false) // 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropMode(1)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false) // 拍照是否开启声音
                .selectionData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .minimumCompressSize(100)// 图片压缩大字节小于多少忽略 默认100kb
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
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// 压缩是异步？同步？？
                .hideBottomControls(false) // 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropMode(1)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false) // 拍照是否开启声音
                .selectionData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .minimumCompressSize(100)// 图片压缩大字节小于多少忽略 默认100kb
                .isReturnEmpty(true)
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
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// 压缩是异步？同步？？
                .hideBottomControls(false) // 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropMode(1)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false) // 拍照是否开启声音
                .selectionData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .minimumCompressSize(100)// 图片压缩大字节小于多少忽略 默认100kb
                .isReturnEmpty(true)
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
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// 压缩是异步？同步？？
                .hideBottomControls(false) // 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropMode(1)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false) // 拍照是否开启声音
                .selectionData(selectList) //把选择 图片/视频 传入进去保持数据同步
                .minimumCompressSize(100)// 图片压缩大字节小于多少忽略 默认100kb
                .forResult(askCameraCode);
    }

    /**
     * 单选,裁剪
     * @param activity
     * @param askCameraCode
     */
    public static void selectSinglePhotoCut(Activity activity,final int askCameraCode) {
        // No selection data is passed, so nothing is preselected. The crop frame is fixed at 16:9,
        // and the frame and grid are shown to guide it.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(true)// 是否裁剪
                .withAspectRatio(16, 9)
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// 压缩是异步？同步？？
                .isGif(false)// 是否显示gif图片
                .freeStyleCropMode(1)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false) // 拍照是否开启声音
                .minimumCompressSize(100)// 图片压缩大字节小于多少忽略 默认100kb
                .forResult(askCameraCode);
    }

    /**
     * 拍照       目前设置了一些便捷配置
     */
    public static void cameraPhoto(Activity activity) {
        // This opens the camera directly and not the gallery. maxSelectNum(1) keeps the MULTIPLE
        // mode to one shot.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)// 默认是多选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .isOpenClickSound(false) // 拍照是否开启声音
                .isPreviewEggs(false)// 预览图片 --点击是否可以改变包含图片列表
                .minimumCompressSize(100)// 图片压缩大字节小于多少忽略 默认100kb
                .videoMaxSecond(15)// 视频最大录制览
                .videoMinSecond(1)// 视频最小录制览
                .forResult(PictureConfig.CHOOSE_REQUEST);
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
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// 压缩是异步？同步？？
                .hideBottomControls(false) // 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .videoMaxSecond(time) //视频最大时长
                .recordVideoSecond(time) //设置录制视频最大时长 单位秒
                .freeStyleCropMode(1)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false) // 拍照是否开启声音
                .minimumCompressSize(100)// 图片压缩大字节小于多少忽略 默认100kb
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


}
