/*
 * Splash screen that waits 500 ms after initView and then checks the stored agreement flag. If the
 * user has already agreed, it opens MainActivity with a login_success extra and finishes.
 * Otherwise it shows a WarnPopup whose callback decides what happens next. Accepting stores the
 * agreement, grants collection auth, initialises the SDKs and opens MainActivity. Declining
 * reports the refusal to UMConfigure and closes the screen.
 */
package com.zenroza.biosphere;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import cn.jiguang.api.utils.JCollectionAuth;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.commonsdk.UMConfigure;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.databinding.ActivitySplashBinding;
import com.zenroza.biosphere.pop.WarnPopup;
import com.zenroza.biosphere.view.login.AgreementActivity;

public class SplashActivity extends BasicsActivity {

    private ActivitySplashBinding binding;

    private WarnPopup mWarnPopup;

    /**
     * Both submit and cancel dismiss the popup before finish(), so it never outlives the
     * activity's window.
     */
    private final WarnPopup.OnWarnCallback warnCallback = new WarnPopup.OnWarnCallback() {
        @Override
        public void submit() {
            // The agreement is saved and collection auth granted before App.initSdk runs, so the
            // SDKs start only after consent is recorded.
            App.sPreferenceProvider.setAgree();
            JCollectionAuth.setAuth(getApplicationContext(), true);
            App.initSdk();
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
            mWarnPopup.dismiss();
            finish();
        }

        @Override
        public void cancel() {
            UMConfigure.submitPolicyGrantResult(getApplicationContext(), false);
            mWarnPopup.dismiss();
            finish();
        }

        @Override
        public void getAgreement(String url) {
            AgreementActivity.start(context, url);
        }
    };

    @Override
    protected void bindView() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(false).navigationBarEnable(false).init();
        // The Handler uses the main looper, so toMainPager runs on the UI thread once the 500 ms
        // delay has passed.
        new Handler(Looper.getMainLooper()).postDelayed(this::toMainPager, 500);
    }

    private void toMainPager() {
        if (!App.sPreferenceProvider.isAgree()) {
            showWarnPop();
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("login_success", true);
            startActivity(intent);
            finish();
        }
    }

    private void showWarnPop() {
        // The popup is built once and reused if toMainPager runs again.
        if (mWarnPopup == null) {
            mWarnPopup = new WarnPopup(this, warnCallback);
            mWarnPopup.setTitle();
        }
        // Posting to the root view delays showAtLocation until the view has been laid out and
        // attached, because a PopupWindow needs a window token from an attached view.
        binding.getRoot().post(() -> {
            mWarnPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here covers the case where the activity is destroyed while the popup is still
        // showing.
        if (mWarnPopup != null) {
            mWarnPopup.dismiss();
        }
        super.onDestroy();
    }
}
