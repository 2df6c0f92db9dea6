/*
 * Runs a QR-code login scan: once the camera permission is granted, the scan view decodes a code,
 * the activity vibrates, and the presenter checks the code with step 1. The presenter answers
 * through the view callbacks. needAuth opens a confirm popup whose buttons resend the same code
 * with step 2 or 3, authSuccess and cancelAuth close the screen, and onScanFailure restarts
 * decoding after a pause. The scanned value is kept in a field so the popup can reuse it. Camera
 * use follows visibility: it is released in onStop, reopened in onRestart and torn down in
 * onDestroy.
 */
package com.zenroza.biosphere.view.login;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.contract.login.ScanContract;
import com.zenroza.biosphere.databinding.ActivityScanBinding;
import com.zenroza.biosphere.pop.common.ScanResultPop;
import com.zenroza.biosphere.presenter.login.ScanPresenter;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

public class ScanActivity extends BasicsMVPActivity<ScanPresenter> implements ScanContract.View {

    private ActivityScanBinding binding;

    /**
     * Last decoded login code, set on each successful scan and reused by both popup buttons, so a
     * later scan replaces it.
     */
    private String code;

    @Override
    protected void bindView() {
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("扫码登录");
        // The camera permission is requested on creation, with an explanation dialog shown first.
        // If any requested permission is denied, the screen closes, so the scan view only starts
        // once it has camera access.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NonNull @org.jetbrains.annotations.NotNull ExplainScope scope, @NonNull @org.jetbrains.annotations.NotNull List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "扫描二维码需要获取系统相机权限", "确定", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull @org.jetbrains.annotations.NotNull List<String> grantedList, @NonNull @org.jetbrains.annotations.NotNull List<String> deniedList) {
                        // The camera, then the scan frame, then decoding are started in that
                        // order.
                        if (allGranted) {
                            binding.scanView.startCamera();
                            binding.scanView.showScanRect();
                            binding.scanView.startSpot();
                        } else {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // Decoded results and camera errors arrive through this delegate.
        binding.scanView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(final String pathLoginCode) {
                code = pathLoginCode;
                // Decoding stops after the first hit so the same code is not sent again while the
                // presenter's reply is pending; onScanFailure turns it back on.
                binding.scanView.stopSpot();
                vibrate();
                // Step 1 is the first report of a scan; the confirm popup later sends the same
                // code with 2 or 3.
                presenter.scan(code, 1, UserUtil.getUserId(context));
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                showToast("相机打开失败");
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }
        });
    }

    /**
     * 延迟开启扫描效果
     */
    private void delayStartSpot() {
        // The sleep runs off the main thread so the UI is not blocked. startSpot is then called
        // on the main thread, and not at all once the screen is destroyed. An interrupt is only
        // logged and still restarts scanning.
        ThreadUtils.runOnSubThread(() -> {
            try {
                // Waits 3000 ms, that is 3 seconds, before decoding resumes.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                LogUtils.e("ScanActivity", e.getMessage());
            }
            runOnUiThread(() -> {
                if (!isDestroyed()) binding.scanView.startSpot();
            });
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop released the camera and stopped decoding; both start again on return.
        binding.scanView.startCamera();
        binding.scanView.showScanRect();
        binding.scanView.startSpot();
    }

    @Override
    protected void onStop() {
        // The camera is released whenever the screen is no longer visible; onRestart opens it
        // again on return.
        binding.scanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Frees the scan view's own resources before the activity is torn down.
        binding.scanView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected ScanPresenter initPresenter() {
        return new ScanPresenter(this);
    }


    /**
     * Gives a 200 ms buzz with the API that fits the running Android version: VibratorManager from
     * API 31, a one-shot VibrationEffect from API 26, and the plain millisecond call below that.
     */
    private void vibrate() {
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager vibratorManager = (VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            Vibrator vibrator = vibratorManager.getDefaultVibrator();
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }
        }
    }

    @Override
    public void onScanFailure() {
        // Shown for every failure the presenter reports. Decoding resumes after the delay, and the
        // camera stays open throughout.
        showToast("登录码已过期, 请刷新二维码后重试");
        delayStartSpot();
    }

    private void showAuthPop() {
        ScanResultPop pop = new ScanResultPop(context);
        pop.setListener(new ScanResultPop.OnClickListener() {
            @Override
            public void ensure() {
                // Confirm resends the stored code with step 2, and cancel resends it with step 3.
                presenter.scan(code, 2, UserUtil.getUserId(context));
            }

            @Override
            public void cancel() {
                presenter.scan(code, 3, UserUtil.getUserId(context));
            }
        });
        // The popup is destroyed on dismiss and has no drag, blur or shadow. Pressing back while
        // it shows closes the whole activity, not just the popup, and returning true consumes the
        // event.
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        finish();
                        return true;
                    }
                })
                .asCustom(pop)
                .show();
        // The status bar color changes once the popup is shown; nothing here resets it.
        getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.color_f6f7f9));
    }

    @Override
    public void needAuth() {
        showAuthPop();
    }

    @Override
    public void authSuccess() {
        finish();
    }

    @Override
    public void cancelAuth() {
        finish();
    }
}
