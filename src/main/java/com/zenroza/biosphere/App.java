/*
 * Sets up the app's third-party libraries once per process, keeps the Application and a
 * PreferenceProvider in static fields, and offers static helpers for starting activities. onCreate
 * runs the setup in a fixed order. Analytics and crash reporting start through initSdk only when
 * the stored agreement flag is true; otherwise push data collection authorization is refused. A
 * bus subscription made at startup shows a blocking dialog when a token-expired event arrives. Its
 * button clears stored user data and opens the login screen over the main screen.
 */
package com.zenroza.biosphere;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.emoji2.bundled.BundledEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.bumptech.glide.Glide;
import com.facebook.stetho.Stetho;
import com.hjq.toast.ToastUtils;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.IOSStyle;
import com.meituan.android.walle.WalleChannelReader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zenroza.base.config.BasicsConfig;
import com.zenroza.base.utils.UserUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenroza.biosphere.view.login.LoginActivity;
import com.zenroza.commoncore.utils.PreferenceProvider;
import com.zenroza.commoncore.utils.RxBus;

import io.reactivex.disposables.Disposable;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class App extends Application implements CameraXConfig.Provider {
    public static Application mInstance;
    public static PreferenceProvider sPreferenceProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // mInstance is set first because initSdk, initUM and initBugly read it instead of taking a
        // context.
        mInstance = this;
        initDialogX();     //兼容dialog样式
        initStetho();      //初始化Stetho
        initRxHttp();      //初始化rxHttp
        initToastUtil();   //初始化吐司
        initEmoji();       //初始化表情支持
        initVideoView();   //初始化视频播放器
        // initProvider must stay ahead of initJPush, which reads sPreferenceProvider.isAgree() and
        // would otherwise find the field still null.
        initProvider();    //初始化SharePreference
        initThreeTen();    //初始化JDK9时间兼容类
        preInitUM();       //友盟预初始化
        initJPush();       //初始化极光推送
        //用户登陆过期处理
        initObserver();
    }

    private void initJPush() {
        //全局关闭推送智能分析统计功能;调用 setSmartPushEnable(Context context, boolean enable) 设置此接口功能。
        //需在 JPushInterface.init() 之前调用。
        JPushInterface.setSmartPushEnable(this, false);
        //设置地理围栏功能开关
        JPushInterface.setGeofenceEnable(this, false);
        // 显式关闭WIFI,Cell,IMEI采集
        JPushCollectControl.Builder collectControlBuilder = new JPushCollectControl.Builder();
        collectControlBuilder.bssid(false);
        collectControlBuilder.ssid(false);
        collectControlBuilder.imsi(false);
        collectControlBuilder.imei(false);
        collectControlBuilder.wifi(false);
        collectControlBuilder.mac(false);
        collectControlBuilder.cell(false);
        JPushInterface.setCollectControl(this, collectControlBuilder.build());
        //关闭日志
        JPushInterface.setDebugMode(false);
        // Without recorded agreement, JPush collection authorization is refused and initSdk is
        // skipped. With agreement, Umeng and Bugly start here. JPushInterface.init runs in both
        // cases.
        if (!sPreferenceProvider.isAgree()) {
            JCollectionAuth.setAuth(this, false);
        } else {
            initSdk();
        }
        JPushInterface.init(this);
    }

    private void initDialogX() {
        DialogX.init(this);
        DialogX.DEBUGMODE = false;
        //自由调节全局样式
        DialogX.globalStyle = new IOSStyle();
    }

    /**
     * 初始化 RxHttp
     */
    private void initRxHttp() {
        OkHttpClient client = RxHttpPlugins.getOkHttpClient();
        // Reuses RxHttp's existing OkHttp client and only turns debug logging off.
        RxHttpPlugins.init(client).setDebug(false);
    }

    /**
     * 初始化 Stetho
     */
    private void initStetho() {
        Stetho.initializeWithDefaults(this);
    }

    /**
     * 初始化吐司
     */
    private void initToastUtil() {
        ToastUtils.init(this);
    }

    /***初始化emoji**/
    private void initEmoji() {
        EmojiCompat.Config emojiCompatConfig = new BundledEmojiCompatConfig(this);
        EmojiCompat.init(emojiCompatConfig);
    }

    /***初始化PreferenceProvider**/
    private void initProvider() {
        // Built in onCreate, so sPreferenceProvider stays null until the Application has been
        // created.
        sPreferenceProvider = new PreferenceProvider(this);
    }

    /***初始化ThreeTen JDK9时间兼容类**/
    private void initThreeTen() {
        AndroidThreeTen.init(this);
    }

    /**
     * Pre-initialization reads the distribution channel from the installed package through Walle;
     * the full init waits for initUM.
     */
    private void preInitUM() {
        //友盟预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", WalleChannelReader.getChannel(this));
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoView() {
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build();
        VideoViewManager.setConfig(config);
    }

    /**
     * 初始化SmartRefreshLayout全局样式
     */

    static {
        // Registered in a static block, so the creators exist as soon as the class loads, before
        // any SmartRefreshLayout is inflated. Each layout gets a fresh header and footer from
        // these lambdas.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            return new MaterialHeader(context).setColorSchemeColors(Color.parseColor("#ff3ec75a"));
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            // Setting the static footer text inside the creator repeats the assignment for every
            // footer, before that footer is built.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "啊哦，没有更多了...";
            return new ClassicsFooter(context).setFinishDuration(0).setDrawableSize(20);
        });
    }

    /**
     * Starts the consent-gated SDKs. onCreate calls it only when isAgree() is true; being public
     * and static, it can also be called later once agreement is given.
     */
    public static void initSdk() {
        initUM();
        initBugly();
    }

    /**
     * 初始化友盟
     */
    private static void initUM() {
        // The policy grant result is submitted as true before UMConfigure.init, so this path must
        // only be reached after the user has agreed.
        UMConfigure.submitPolicyGrantResult(mInstance, true);
        String channel = WalleChannelReader.getChannel(mInstance);
        UMConfigure.init(mInstance, "YOUR_UMENG_APPKEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://sns.whalecloud.com/sina2/callback");
    }

    /**
     * 初始化Bugly
     */
    private static void initBugly() {
        // 初始化bugly
        CrashReport.initCrashReport(mInstance, "YOUR_BUGLY_APP_ID", false);
    }

    //----------------------------------------------------

    /**
     * 跳转页面
     */
    public static void launch(Context context, Class<?> cls) {
        // Delegates with null extras, so no bundle is attached.
        launch(context, cls, null);
    }

    /**
     * 跳转页面
     */
    public static void launch(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转页面, 等待结果
     */
    public static void openActivityForResult(Context context, Class<?> cls, Bundle extras, int requestCode) {
        // context must be an Activity: it is cast to Activity for startActivityForResult, and any
        // other Context throws ClassCastException.
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static Context getContext() {
        return mInstance;
    }

    /**
     * 选中图片显示的路径: 裁剪过的取裁剪图, 压缩过的取压缩图, 否则原图
     */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        // A cropped image wins even if it was also compressed. Cut and compressed gives
        // getCutPath(), compressed only gives getCompressPath(), and neither gives getPath().
        if (media.isCut()) {
            return media.getCutPath();
        }
        return media.isCompressed() ? media.getCompressPath() : media.getPath();
    }

    /**
     * CameraX 使用 Camera2 默认配置
     */
    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX asks the Application for its configuration through CameraXConfig.Provider before
        // first use, and this returns the default Camera2 setup.
        return Camera2Config.defaultConfig();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // 清除图片内存缓存
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN drops the whole image memory cache. trimMemory then applies
        // Glide's own trimming for this level and every other level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // 清除图片内存缓存
            Glide.get(this).clearMemory();
        }
        // 按级别裁剪图片内存缓存
        Glide.get(this).trimMemory(level);
    }

    /***登录信号订阅**/
    private void initObserver() {
        // The subscription lives for the whole process, and its error callback does nothing. The
        // disposable is registered with RxBus under this Application.
        Disposable disposable = RxBus.getInstance().doSubscribe(BasicsConfig.TokenOverdueBean.class, overdueBean -> {
            showLoginDialog(overdueBean);
        },throwable -> {
        });
        RxBus.getInstance().addSubscription(this,disposable);
    }

    /***登录提示框**/
    private void showLoginDialog(BasicsConfig.TokenOverdueBean bean){
        // The dialog cannot be cancelled, so tapping the login button is the only way it closes.
        // It shows the event's msg text.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.pop_token_overdue) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        final TextView tvLogin = v.findViewById(R.id.tv_to_login);
                        final TextView tvMessage = v.findViewById(R.id.tv_message);
                        /** message **/
                        tvMessage.setText(bean.msg);
                        /** 立即登录 **/
                        tvLogin.setOnClickListener(v12 -> {
                            dialog.dismiss();
                            toLogin();
                        });
                    }
                })
                .setMaskColor(Color.parseColor("#99000000"))
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setCancelable(false)
                .show();
    }

    /***退出登录**/
    private void toLogin() {
        clearUserInfo();
        jumpToLogin();
    }

    /**
     * 清除用户信息
     */
    private void clearUserInfo() {
        // Resets both the registration status in PreferenceProvider and the stored SP_USERINFO
        // record.
        sPreferenceProvider.setRegStatus("");
        UserUtil.clearUser(this);
    }

    private void jumpToLogin() {
        // Both intents carry FLAG_ACTIVITY_NEW_TASK because they are started from the Application
        // context, not from an Activity.
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.putExtra("index", 0);


        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // startActivities stacks the intents in order, so LoginActivity sits on top and
        // MainActivity, opened at index 0, lies beneath it.
        startActivities(new Intent[]{mainIntent,loginIntent});
    }
}
