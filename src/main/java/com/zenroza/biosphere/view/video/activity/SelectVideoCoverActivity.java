/*
 * Hosts a two-tab pager for choosing a video cover. Tab 0 is an ExtractVideoFrameFragment built
 * from the "videoPath" extra, and tab 1 is a single-image PictureSelector gallery with a camera
 * tile. Both paths end by posting an RxImageBean on RxBus and closing the activity. The gallery
 * reports back through onSelectFinish, which this activity receives as its IBridgePictureBehavior.
 * A permission interceptor sends the picker's permission requests through PermissionX, and tab and
 * page listeners restyle the tab labels and the system bar as the user switches pages.
 */
package com.zenroza.biosphere.view.video.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.permissionx.guolindev.PermissionX;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.TabViewpagerAdapter;
import com.zenroza.biosphere.bean.rx.RxImageBean;
import com.zenroza.biosphere.databinding.ActivityVideoCoverSelectBinding;
import com.zenroza.biosphere.utils.GlideEngine;
import com.zenroza.biosphere.utils.PictureSelectUtil;
import com.zenroza.biosphere.view.video.fragment.ExtractVideoFrameFragment;
import com.zenroza.commoncore.utils.AndroidFileUtils;
import com.zenroza.commoncore.utils.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectVideoCoverActivity extends BasicsActivity implements IBridgePictureBehavior {

    private ActivityVideoCoverSelectBinding binding;

    @Override
    protected void bindView() {
        binding = ActivityVideoCoverSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Without extras there is no video path, so the screen closes at once instead of building
        // tabs.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            super.finishAfterTransition();
            return;
        }
        String videoPath = extras.getString("videoPath");


        // Titles and fragments are added in pairs, so position 0 in both lists is the frame tab
        // and position 1 is the gallery; the adapter and onPageSelected rely on that order.
        List<String> strings = new ArrayList<>();
        strings.add("视频截取");
        List<Fragment> fragmentList = new ArrayList<>();
        //Android 13 及以上使用 READ_MEDIA_IMAGES
        String readPermissionArray = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        //构造视频截取Fragment
        fragmentList.add(ExtractVideoFrameFragment.newInstance(videoPath));
        //选取/拍摄图片
        PictureSelectorStyle selectorStyle = PictureSelectUtil.getCustomUiStyle(context);
        // Set up for one image in single mode with a camera tile; build() returns the fragment
        // instead of launching a screen, so it can sit inside the pager.
        PictureSelectorFragment pictureSelectorFragment = PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)//相册主题
                .setMaxSelectNum(1)//最多选择1个
                .setImageSpanCount(4)//设置列表图片显示几列
                .isDisplayCamera(true)//使用内置相机
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // Copied into an ArrayList because the list from Arrays.asList has a fixed
                        // size, and the remove below would throw on it.
                        List<String> permissionList = new ArrayList<>(Arrays.asList(permissionArray));
                        // 申请相机权限时不再一并申请读取图片权限
                        if (permissionList.contains(Manifest.permission.CAMERA)) {
                            // readPermissionArray holds one permission string, chosen by SDK level
                            // above; removing it means a camera request asks only for CAMERA.
                            permissionList.remove(readPermissionArray);
                        }
                        PermissionX.init(fragment)
                                .permissions(permissionList)
                                .explainReasonBeforeRequest()
                                .onExplainRequestReason((scope, requestList) -> {
                                    // The read-permission message wins when both permissions are
                                    // pending; if neither is in requestList, the message stays
                                    // empty and no dialog is shown.
                                    String message = "";
                                    boolean isReadPermission = requestList.contains(readPermissionArray);
                                    boolean isCameraPermission = requestList.contains(Manifest.permission.CAMERA);
                                    if (isReadPermission) {
                                        message = "相册选择功能若需要能够选择本App外部图片则需要同意该权限";
                                    } else if (isCameraPermission) {
                                        message = "拍照需要申请该权限";
                                    }
                                    if (!TextUtils.isEmpty(message)) {
                                        scope.showRequestReasonDialog(requestList, message, "确定", "取消");
                                    }
                                })
                                .request((allGranted, grantList, deniedList) -> {
                                    // The picker always gets the original permissionArray back;
                                    // the boolean reports only whether CAMERA avoided denial, and
                                    // is true when nothing was denied.
                                    if (!deniedList.isEmpty()) {
                                        // 拍照权限是否已授予
                                        boolean hasCameraPermission = !deniedList.contains(Manifest.permission.CAMERA);
                                        call.onCall(permissionArray, hasCameraPermission);
                                    } else {
                                        call.onCall(permissionArray, true);
                                    }
                                });
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        // Every permission must be granted, so one missing permission returns
                        // false; an empty array returns true.
                        for (String permission : permissionArray) {
                            if (ActivityCompat.checkSelfPermission(SelectVideoCoverActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                                return false;
                            }
                        }
                        return true;
                    }
                }).build();
        strings.add("相册选择");
        fragmentList.add(pictureSelectorFragment);

        TabViewpagerAdapter pagerAdapter = new TabViewpagerAdapter(getSupportFragmentManager(), context, fragmentList, strings);
        binding.tabLayout.setupWithViewPager(binding.vpSelectCover);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTv = getTextView(tab);
                // Selected tabs get 18sp green text and unselected tabs 16sp grey, so the two
                // callbacks must stay in step.
                tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tabTv.setTextColor(ContextCompat.getColor(context, R.color.color_3ec75a));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTv = getTextView(tab);
                tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tabTv.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            // Inflates custom_tab the first time it is needed, then looks up android.R.id.text1 in
            // the tab's view, so that layout needs a TextView with this id.
            private TextView getTextView(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab);
                }
                return tab.view.findViewById(android.R.id.text1);
            }
        });
        binding.vpSelectCover.setAdapter(pagerAdapter);
        // With a limit of 2, both pages stay alive when switching, so the video preview and the
        // gallery state are not destroyed and rebuilt.
        binding.vpSelectCover.setOffscreenPageLimit(strings.size());
        binding.vpSelectCover.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the gallery, which turns off system-window fitting; the frame
                // tab's onResume turns it back on with a black status bar.
                if (position == 1) {
                    ImmersionBar.with(SelectVideoCoverActivity.this.context)
                            .fitsSystemWindows(false)
                            .init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vpSelectCover.setCurrentItem(0);
    }

    @Override
    protected void initActionBar() {

    }


    /**
     * Called by the picker fragment when a selection ends.
     */
    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        if (result.mResultCode == RESULT_OK) {
            ArrayList<LocalMedia> mediaList = PictureSelector.obtainSelectorList(result.mResultData);
            // An OK result with no media returns without finishing, which leaves the picker open.
            if (mediaList == null || mediaList.isEmpty()) {
                return;
            }
            // Only the first item is used, matching setMaxSelectNum(1); the frame tab posts the
            // same RxImageBean type, so a subscriber receives a cover file either way.
            RxBus.getInstance().post(new RxImageBean(new File(AndroidFileUtils.getFilePathFromLocalMedia(this, mediaList.get(0)))));
            super.finishAfterTransition();
        } else {
            // Any result that is not OK, such as a cancel, closes the screen without posting
            // anything.
            super.finishAfterTransition();
        }
    }
}
