/*
 * Shows a two-page pager with a tab strip, where page 0 is the circle square and page 1 is the
 * user's own circles, and checks login whenever the user tries to reach page 1. initView fills the
 * adapter and tabs, adds tab styling and a page callback that opens the login screen on page 1,
 * then jumps to the starting index from the intent. Last, it attaches a TabLayoutMediator that
 * labels tabs from the same list. Swiping between pages is enabled only while the user is logged
 * in, and onResume checks this again so that returning from login unlocks it.
 */
package com.zenroza.biosphere.view.socialcircle.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.ActivityChooseSocialCircleBinding;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.socialcircle.fragment.ChooseMySocialCircleFragment;
import com.zenroza.biosphere.view.socialcircle.fragment.ChooseSocialCircleSquareFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseSocialCircleActivity extends BasicsActivity {
    private ActivityChooseSocialCircleBinding binding;
    /**
     * Tab titles by page position; the mediator reads these, so the order must match
     * createFragment.
     */
    private final List<String> tabs = new ArrayList<>();

    @Override
    protected void bindView() {
        binding = ActivityChooseSocialCircleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * The index extra is read back in initView with a default of 0, so callers that omit it land
     * on the square page.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, ChooseSocialCircleActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        int index = getIntent().getIntExtra("index", 0);
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        tabs.add("圈子广场");
        tabs.add("我的圈子");

        //设置数据
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabs.get(0)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabs.get(1)));
        //触摸第二个Tab时检查登录
        TabLayout.Tab secondTab = binding.tabLayout.getTabAt(1);
        // On ACTION_DOWN, isNeedLogin opens login and returns true when logged out, which consumes
        // the touch. Later events in the gesture are also consumed while logged out, without
        // opening login again. When logged in, false lets the tab handle the touch normally.
        if (secondTab != null) secondTab.view.setOnTouchListener((v, event) -> event.getActionMasked() == MotionEvent.ACTION_DOWN ? isNeedLogin() : !UserUtil.isLogin(context));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom layout is inflated only once per tab, then the text1 view inside the
                // tab view gets 18sp and the color_3ec75a color.
                if (tab.getCustomView() == null) tab.setCustomView(R.layout.custom_tab);
                TextView tabSelect = tab.view.findViewById(android.R.id.text1);

                tabSelect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tabSelect.setTextColor(ContextCompat.getColor(context, R.color.color_3ec75a));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs get the same lazy inflation but 16sp and color_666666, so only
                // the current tab stands out.
                if (tab.getCustomView() == null) tab.setCustomView(R.layout.custom_tab);
                TextView tabText = tab.view.findViewById(android.R.id.text1);

                tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tabText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //初始化tablayout字体选中状态
        initTabLayout();
                /*  注册ViewPager2页面变化回调*/
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //判断tab是否登录
                if (position == 1) {
                    // The return value is ignored here; landing on page 1 by swipe or by
                    // setCurrentItem just launches login when logged out.
                    isNeedLogin();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // ViewPager2 clamps this into 0..1, and because the callback is already registered,
        // starting at 1 runs the login check.
        binding.viewpager2.setCurrentItem(index);
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabs.get(position))).attach();
        binding.ivBack.setOnClickListener(v -> finish());
        // While logged out, swiping is off, so the pager can reach page 1 only through tabs or
        // code.
        binding.viewpager2.setUserInputEnabled(UserUtil.isLogin(context));
    }

    /**
     * 初始化tablayout字体选中状态
     */
    private void initTabLayout() {
        // Builds a centered 18sp TextView in indicator_color and installs it as the second tab's
        // custom view, using that tab's title.
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
        textView.setGravity(Gravity.CENTER); // 这里用于调整字体位置
        TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
        if (tab != null) {
            textView.setText(tabs.get(1));
            tab.setCustomView(textView);
        }
    }

    /**
     * Returns true after launching the login flow when no user is logged in, and false otherwise,
     * so callers can block the action that triggered it.
     */
    private boolean isNeedLogin() {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked here so that swiping becomes available after the user returns from the login
        // screen.
        binding.viewpager2.setUserInputEnabled(UserUtil.isLogin(context));
    }

    public static class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 0 is the square; every other position gets the "my circles" fragment, and
            // getItemCount limits this to 1.
            if (position == 0) {
                return ChooseSocialCircleSquareFragment.newInstance();
            }
            return ChooseMySocialCircleFragment.newInstance();

        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
