/*
 * Hosts three video tabs (发现, 推荐, 关注) in a ViewPager, with the find page first and two
 * VideoInnerFragment pages after it. Each page change recolors the tab bar, the status bar and the
 * top icons. Swiping between pages is locked while the user is logged out. It is also locked while
 * a seek bar is being dragged, as reported by "seekBarStart" and "seekBarEnd" strings on RxBus.
 * Touches on the follow tab are gated on login. Tapping the current tab again refreshes that page.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.fragment.BasicsFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.TabViewpagerAdapter;
import com.zenroza.biosphere.databinding.FragmentVideoBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.search.activity.SearchActivity;
import com.zenroza.biosphere.view.video.activity.ShortVideoActivity;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class VideoFragment extends BasicsFragment {

    private FragmentVideoBinding binding;

    private VideoFindFragment findFragment;
    private VideoInnerFragment recommendFragment;
    private VideoInnerFragment followFragment;

    private TabViewpagerAdapter tabViewpagerAdapter;

    @Override
    protected View bindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initObserver();
    }

    private void initObserver() {
        // The subscription is made in onCreate, before any view exists. Events that arrive once
        // the lifecycle is DESTROYED are ignored.
        Disposable disposable = RxBus.getInstance().doSubscribe(String.class, s -> {
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if ("seekBarStart".equals(s)) {
                binding.vpVideo.setNoScroll(true);
            } else if ("seekBarEnd".equals(s)) {
                // When dragging ends, swiping comes back only for a logged-in user, the same rule
                // that onResume applies.
                binding.vpVideo.setNoScroll(!UserUtil.isLogin(context));
            }
        }, e -> LogUtils.e("VIDEO_FRAGMENT", e.toString()));
        // Registered under this fragment, so that onDestroy can release it with unSubscribe(this).
        RxBus.getInstance().addSubscription(this, disposable);
    }

    public static VideoFragment newInstance() {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    boolean isFirst = true;

    @Override
    protected void init() {
        List<String> tabList = Arrays.asList("发现", "推荐", "关注");
        isFirst = true;
        findFragment = VideoFindFragment.newInstance();
        recommendFragment = VideoInnerFragment.newInstance(2);
        followFragment = VideoInnerFragment.newInstance(3);
        List<Fragment> fragments = Arrays.asList(findFragment, recommendFragment, followFragment);
        tabViewpagerAdapter = new TabViewpagerAdapter(getChildFragmentManager(), context, fragments, tabList);
        binding.vpVideo.setAdapter(tabViewpagerAdapter);
        // With a limit equal to the page count, all three pages stay alive once created.
        binding.vpVideo.setOffscreenPageLimit(tabList.size());
        binding.vpVideo.setNoScroll(false);
        //添加tab标签
        for (int i = 0; i < tabList.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabList.get(i)));
        }
        // Only the reselect callback does anything: it asks the page under the tapped tab to
        // refresh its list.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    findFragment.refresh();
                } else if (position == 1) {
                    recommendFragment.reFreshList();
                } else if (position == 2) {
                    followFragment.reFreshList();
                }
            }
        });
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View view = tab.view;
                if (tab.getPosition() == 2) {
                    // Gates the follow tab. On ACTION_DOWN a logged-out user is sent to login, and
                    // the event is consumed. Later events in the gesture are also consumed while
                    // logged out, so the tab cannot be selected. A logged-in user's touches pass
                    // through.
                    view.setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            return isNeedLogin();
                        } else {
                            return !UserUtil.isLogin(context);
                        }
                    });
                } else {
                    // The other tabs never consume touches and behave normally.
                    view.setOnTouchListener((v, event) -> false);
                }
            }
        }
        binding.tabLayout.setupWithViewPager(binding.vpVideo);

        binding.vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 uses a white bar with grey and green text and dark status-bar icons. The
                // other pages use a transparent bar with white text over a black status bar.
                if (position == 0) {
                    binding.tabLayout.setBackgroundColor(Color.WHITE);
                    binding.tabLayout.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#3ec75a"));
                    binding.tabLayout.setSelectedTabIndicator(R.drawable.item_indicator);
                    binding.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
                    ImmersionBar.with(VideoFragment.this)
                            .navigationBarEnable(false)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                            .statusBarColor(R.color.white)
                            .init();
                } else {
                    binding.tabLayout.setBackgroundColor(Color.TRANSPARENT);
                    binding.tabLayout.setTabTextColors(Color.WHITE, Color.WHITE);
                    binding.tabLayout.setSelectedTabIndicator(R.drawable.item_indicator_white);
                    binding.tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
                    ImmersionBar.with(VideoFragment.this)
                            .navigationBarEnable(false)
                            .statusBarDarkFont(false)
                            .fitsSystemWindows(true)
                            .statusBarColor(R.color.black)
                            .init();
                }
                changeTop(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts on the recommend page. The page-change listener is already registered, so moving
        // from page 0 to page 1 applies the dark scheme and the white icons.
        binding.vpVideo.setCurrentItem(1);

        binding.ivSearch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Search needs login and opens in mode 1. The short-video button below opens
                // without a login check.
                if (isNeedLogin()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                App.launch(context, SearchActivity.class, bundle);
            }
        });

        binding.ivShortVideo.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                App.launch(context, ShortVideoActivity.class, bundle);
            }
        });
        // Logged-out users cannot swipe between pages. onResume checks this again, so a login made
        // elsewhere unlocks swiping on return.
        if (UserUtil.isLogin(context)) {
            binding.vpVideo.setNoScroll(false);
        } else {
            binding.vpVideo.setNoScroll(true);
        }

    }

    /**
     * The green camera and regular search icons suit page 0's white bar. Pages 1 and 2 get white
     * icons for the dark background.
     */
    private void changeTop(int position) {
        switch (position) {
            case 0:
                binding.ivShortVideo.setImageResource(R.mipmap.camera_green);
                binding.ivSearch.setImageResource(R.mipmap.icon_course_search);
                break;
            case 1:
            case 2:
                binding.ivShortVideo.setImageResource(R.mipmap.camera_white);
                binding.ivSearch.setImageResource(R.mipmap.icon_search_white);
                break;
            default:
                break;
        }
    }

    private boolean isNeedLogin() {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the RxBus subscription made in onCreate, so seek-bar events stop reaching this
        // fragment.
        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserUtil.isLogin(context)) {
            binding.vpVideo.setNoScroll(false);
        } else {
            binding.vpVideo.setNoScroll(true);
        }
    }
}
