/*
 * Runs the user settings screen. It shows the app version, the push registration id and the cache
 * size, opens the account, privacy, history, personality and unregister screens, and handles
 * update checks, cache clearing and logout. Work that needs the server goes through
 * SettingPresenter, which answers through getAppMessagesSuccess and logoutSuccess. The phone row's
 * label, set in onCreate, and its click action, in changePhone, both test the stored user's mobile
 * number in the same way, so the label and the action agree.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.download.UpdateInfoBean;
import com.zenroza.biosphere.contract.mine.SettingContract;
import com.zenroza.biosphere.databinding.ActivitySettingBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.LogoutPop;
import com.zenroza.biosphere.presenter.mine.SettingPresenter;
import com.zenroza.biosphere.utils.CopyUtils;
import com.zenroza.biosphere.view.video.activity.VideoWatchHistoryActivity;
import com.zenroza.biosphere.widget.BaseDialog;
import com.zenroza.commoncore.utils.DataCleanManager;
import com.zenroza.commoncore.utils.LogUtils;

public class SettingActivity extends BasicsMVPActivity<SettingPresenter> implements SettingContract.Veiw{
    private final String TAG = "SettingActivity";

    private ActivitySettingBinding binding;
    /**
     * Created on the first logout tap and reused afterwards; dismissLogout checks it for null
     * because it may never have been created.
     */
    private LogoutPop logOutPop;

    @Override
    protected void bindView() {
        binding=ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Convenience launcher; the screen needs no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }
    @Override
    public void initView() {
        initTitle(getString(R.string.user_setting));
        // Fills the version format string with getAppVersionName, which gives "" when no version
        // name can be read.
        binding.tvVersion.setText(String.format(getString(R.string.str_version),getAppVersionName()));
        // This text is also what the click handler below copies to the clipboard.
        binding.tvPushReg.setText(App.sPreferenceProvider.getUserRegId());
        // If reading the cache size fails, the error is only logged and the label keeps its layout
        // text.
        try {
            binding.tvCache.setText(DataCleanManager.getTotalCacheSize(context));
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }

        initListener();
    }

    public void initListener() {
        binding.tvChangePhone.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                changePhone();
            }
        });
        binding.tvBindAccount.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                startActivity(new Intent(context, BindUserAccountActivity.class));
            }
        });
        binding.tvPrivacySetting.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                startActivity(new Intent(context, PrivacySettingActivity.class));
            }
        });
        binding.tvHistorySetting.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                startActivity(new Intent(context, VideoWatchHistoryActivity.class));
            }
        });
        binding.llVersionUpdate.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                presenter.getAppMessages();
            }
        });
        binding.llClearCache.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                clearFileCache();
            }
        });
        binding.tvSetPersonality.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                startActivity(new Intent(context, PersonalityActivity.class));
            }
        });
        binding.tvLogout.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                logout();
            }
        });
        binding.tvUnregister.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                App.launch(context, UnregisterInfoActivity.class);
            }
        });

        binding.tvPushReg.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Copies whatever the row currently shows, which is the registration id set in
                // initView.
                String appVersion = binding.tvPushReg.getText().toString();
                CopyUtils.putTextIntoClip(context,appVersion);
                showToast("Registration ID已复制，若推送有问题可反馈至客服");
            }
        });
    }

    private void logout() {
        // The popup and its confirm listener are made once. Confirming calls presenter.logout, and
        // the rest of the logout happens in logoutSuccess.
        if (logOutPop == null){
            logOutPop = new LogoutPop(context);
            logOutPop.setListener(() -> presenter.logout());
        }
        logOutPop.showAtLocation(binding.llParent, Gravity.CENTER,0,0);
    }

    private void changePhone() {
        //更换手机号
        UserInfoBean userInfo = UserUtil.getUserInfo(context);
        // A stored non-empty mobile number starts the change-number flow. A missing user or an
        // empty number opens ChangePhoneActivity with 1 instead.
        if (userInfo!=null&& !TextUtils.isEmpty(userInfo.getMobile())){
            ChangePhoneStepOneActivity.start(context);
        }else {
            //绑定手机号
            ChangePhoneActivity.start(context,1);
        }
    }

    private void clearFileCache() {
        try {
            // The size is read again after clearing, so the label shows what is left. If anything
            // throws, the error is logged, and the label and toast are skipped.
            DataCleanManager.clearAllCache(context);
            String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
            binding.tvCache.setText(totalCacheSize);
            showToast("清除成功");
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter(context);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same test as changePhone, so the label matches the action. The binding used
        // here was inflated by bindView.
        UserInfoBean userInfo = UserUtil.getUserInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMobile())){
            binding.tvChangePhone.setText("更换手机号");
        }else {
            binding.tvChangePhone.setText("绑定手机号");
        }
    }

    //获取应用版本号
    private String getAppVersionName() {
        String versionName ="";
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // A null or empty version name returns "". A missing package is logged and also ends
            // in "", the starting value.
            if (TextUtils.isEmpty(versionName) || versionName.isEmpty()) {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, e.getMessage());
        }
        return versionName;
    }

    @Override
    public void getAppMessagesSuccess(UpdateInfoBean updateAppBean) {
        // Status 0 means the app is up to date. Otherwise a download starts only when a URL is
        // present; a null bean or an empty URL does nothing.
        if (updateAppBean != null) {
            if (updateAppBean.getStatus() == 0) {
                showToast("已经是最新版本！");
                return;
            }
            if (!TextUtils.isEmpty(updateAppBean.getDownloadUrl())) {
                UIData uiData;
                String downloadUrl = updateAppBean.getDownloadUrl();
                uiData = UIData.create().setDownloadUrl(downloadUrl);
                // Downloads with a custom dialog that shows "v" plus the version number and a
                // scrollable update log; executeMission starts it.
                AllenVersionChecker.getInstance().downloadOnly(uiData).setCustomVersionDialogListener((context, versionBundle) -> {
                    BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog,
                            R.layout.download_dialog_layout);
                    TextView tv_version = baseDialog.findViewById(R.id.tv_version);
                    tv_version.setText("v"+updateAppBean.getNumber());
                    TextView tv_update_msg = baseDialog.findViewById(R.id.tv_update_msg);
                    tv_update_msg.setMovementMethod(ScrollingMovementMethod.getInstance());
                    tv_update_msg.setText(updateAppBean.getUpdateLog());
                    return baseDialog;
                }).executeMission(context);
            }
        }
    }

    private void dismissLogout(){
        if (logOutPop!=null&&logOutPop.isShowing())
            logOutPop.dismiss();
    }

    @Override
    public void logoutSuccess() {
        dismissLogout();
        // Clears the saved registration status and the stored user before going home.
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task, and index 0 is passed to it as an extra.
        App.sPreferenceProvider.setRegStatus("");
        UserUtil.clearUser(context);
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("index",0);
        context.startActivity(intent);
    }
}
