/*
 * Hosts the four tab pages and routes work between the tab bar, the intent extras and the
 * presenter. initView builds the pager, connects the radio group to it, applies the starting
 * intent and asks for update info; onNewIntent repeats the extras handling when the activity is
 * reused. Publishing is gated twice: login is checked on click, and the chosen type then goes
 * through the presenter's ban check before the publish screen opens. Update info returns in
 * getAppMessagesSuccess and may start a download dialog.
 */
package com.zenroza.biosphere;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;


import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.bean.download.UpdateInfoBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.contract.main.MainContract;
import com.zenroza.biosphere.databinding.ActivityMainBinding;
import com.zenroza.biosphere.pop.PublishChoicePop;
import com.zenroza.biosphere.presenter.main.MainPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.course.fragment.CourseFragment;
import com.zenroza.biosphere.view.home.fragment.HomeFragment;
import com.zenroza.biosphere.view.mine.fragment.MineFragment;
import com.zenroza.biosphere.view.video.fragment.VideoFragment;
import com.zenroza.biosphere.widget.BaseDialog;

/**
 * The main screen: home, course, video and mine tabs in a ViewPager2 that only the tab bar moves,
 * and the publish button. Callers pick the tab with the extra "index" (or "current"); "login_success"
 * sends the push registration id, and "publish_success" comes back here after a publish.
 */
public class MainActivity extends BasicsMVPActivity<MainPresenter> implements MainContract.View {

    private ActivityMainBinding binding;

    private PublishChoicePop publishPop;

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void bindView() {
        // ViewBinding takes the place of getLayoutId here, so the ButterKnife path in
        // BasicsActivity is not used.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.vpMain.setUserInputEnabled(false);
        // A limit of 3 keeps the three pages beside any page alive, which with four pages means no
        // page is rebuilt when tabs change.
        binding.vpMain.setOffscreenPageLimit(3);
        binding.vpMain.setAdapter(new MainPagerAdapter());
        binding.mainRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int index = 0;
            if (checkedId == R.id.rb_main_course) {
                index = 1;
            } else if (checkedId == R.id.rb_main_video) {
                index = 2;
            } else if (checkedId == R.id.rb_main_mine) {
                index = 3;
            }
            // No smooth scroll is used, so going from home to mine does not flip through the pages
            // in between.
            binding.vpMain.setCurrentItem(index, false);
        });
        binding.llPublish.setOnClickListener(v -> showPublishChoicePop());
        // Runs after the adapter and listener are set, because selecting a tab needs both.
        handleIntent(getIntent());
        presenter.getAppMessages();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest extras for any later reads.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // index wins over current, and with neither the home tab is used; for example, an intent
        // carrying only current=2 opens the video tab.
        selectTab(intent.getIntExtra("index", intent.getIntExtra("current", 0)));
        // Both the flag and a real login are required, so a leftover flag without a user sends
        // nothing.
        if (intent.getBooleanExtra("login_success", false) && UserUtil.isLogin(context)) {
            // The id that PushMessageReceiver kept when the push SDK reported it (command 2005).
            String regId = App.sPreferenceProvider.getUserRegId();
            if (!TextUtils.isEmpty(regId)) {
                presenter.addUserRegId(regId);
            }
        }
    }

    private void selectTab(int index) {
        int[] tabs = {R.id.rb_main_home, R.id.rb_main_course, R.id.rb_main_video, R.id.rb_main_mine};
        // Out-of-range values fall back to home, for example 5 or -1 both give 0, instead of
        // indexing past the array.
        if (index < 0 || index >= tabs.length) {
            index = 0;
        }
        binding.mainRadioGroup.check(tabs[index]);
        // The pager is also moved here directly, because check does not fire the listener when
        // that button is already checked.
        binding.vpMain.setCurrentItem(index, false);
    }

    private void showPublishChoicePop() {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(this, binding.getRoot());
            return;
        }
        // The pop is built once and reused, and its listener is set only when it is created.
        if (publishPop == null) {
            publishPop = new PublishChoicePop(this);
            // The ban check runs first; the publish screen opens from getBannedInfoSuccess.
            publishPop.setOnPublishClickListener(type -> presenter.gatBannedInfo(type));
        }
        publishPop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getBannedInfoSuccess(int code, BannedInfo bannedInfo) {
        // Status 1 stops the publish and shows the ban dialog with the server's time; a null
        // object or any other status lets the publish go on.
        if (bannedInfo != null && bannedInfo.getStatus() == 1) {
            CommonUtil.showBannedDialog(this, bannedInfo.getTime());
            return;
        }
        PublishChoicePop.openPublishScreen(context, code);
    }

    @Override
    public void getAppMessagesSuccess(UpdateInfoBean updateInfoBean) {
        // Status 0 means no update; an update with a download URL offers the download.
        if (updateInfoBean == null || updateInfoBean.getStatus() == 0
                || TextUtils.isEmpty(updateInfoBean.getDownloadUrl())) {
            return;
        }
        UIData uiData = UIData.create().setDownloadUrl(updateInfoBean.getDownloadUrl());
        // The lambda's context parameter is the one the library passes in for the dialog, and it
        // shadows the activity field inside the lambda.
        AllenVersionChecker.getInstance().downloadOnly(uiData).setCustomVersionDialogListener((context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.download_dialog_layout);
            TextView tvVersion = baseDialog.findViewById(R.id.tv_version);
            tvVersion.setText("v" + updateInfoBean.getNumber());
            TextView tvUpdateMsg = baseDialog.findViewById(R.id.tv_update_msg);
            // A scrolling movement method lets a long update log scroll inside its text view.
            tvUpdateMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvUpdateMsg.setText(updateInfoBean.getUpdateLog());
            return baseDialog;
        }).executeMission(context);
    }

    /**
     * There is nothing to show after the id is registered.
     */
    @Override
    public void onAddUserRegIdSuccess() {
    }

    private class MainPagerAdapter extends FragmentStateAdapter {

        MainPagerAdapter() {
            super(MainActivity.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions must follow the radio order in selectTab, that is 0 home, 1 course, 2
            // video and 3 mine; 0 and any other value fall through to home.
            switch (position) {
                case 1:
                    return CourseFragment.newInstance();
                case 2:
                    return VideoFragment.newInstance();
                case 3:
                    return MineFragment.newInstance();
                default:
                    return HomeFragment.newInstance();
            }
        }

        @Override
        public int getItemCount() {
            // Must equal the number of tabs in selectTab.
            return 4;
        }
    }
}
