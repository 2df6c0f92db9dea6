/*
 * Shows the user's favourites in five tabbed pages, one MyCollectFragment per content type, inside
 * a ViewPager2 linked to a TabLayout. The tab labels show a name and a count, and the counts are
 * refreshed whenever an AllCollectBean.Count event arrives on the RxBus. A shared isEnableEdit
 * flag, toggled by the right-hand title button, is pushed into the current fragment and into each
 * page as it becomes selected. dispatchTouchEvent turns off horizontal paging for a gesture once
 * it moves more vertically than horizontally. The RxBus subscription is registered under this
 * activity and removed in onDestroy.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.databinding.LayoutActivityMyCollectBinding;
import com.zenroza.biosphere.entity.AllCollectBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.view.mine.fragment.CollectSearchActivity;
import com.zenroza.biosphere.view.mine.fragment.MyCollectFragment;
import com.zenroza.commoncore.utils.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BasicsActivity {
    private LayoutActivityMyCollectBinding binding;
    /**
     * The edit mode applies to the whole screen, not to each tab; only the visible fragment is
     * told at once, and other pages catch up in onPageSelected.
     */
    private boolean isEnableEdit = false;
    private final List<TypeBean> tabs = new ArrayList<>();


    /**
     * These hold the ACTION_DOWN coordinates, which dispatchTouchEvent compares against later
     * moves; UP and CANCEL reset them to 0.
     */
    private int startY;
    private int startX;

    @Override
    protected void bindView() {
        binding = LayoutActivityMyCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initRightTitle("编辑");

        // The tab order fixes both the page positions and the count fields used in initObserver:
        // positions 0 to 4 hold type ids 1, 3, 5, 4 and 2.
        tabs.addAll(Arrays.asList(new TypeBean(1, "短视频"), new TypeBean(3, "大讲堂"),
                new TypeBean(5, "资料"), new TypeBean(4, "笔记"), new TypeBean(2, "问答")));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The newly shown page receives the current edit flag, so a page that was off
                // screen during a toggle switches into the right mode when it is reached.
                MyCollectFragment selectedFragment = getSelectedFragment(position);
                if (selectedFragment != null) {
                    selectedFragment.setEnableEdit(isEnableEdit);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // With five tabs, a limit of 4 keeps every page alive once it has been created, so the
        // fragments found by tag in the lookups below stay available.
        binding.viewpager2.setOffscreenPageLimit(4);
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) ->
                tab.setText(tabs.get(position).name + " " + tabs.get(position).count)).attach();
        initObserver();
        initListener();
    }

    private void initObserver() {
        Disposable disposable = RxBus.getInstance().doSubscribe(AllCollectBean.Count.class, (count) -> {
            // RxBus events can still arrive after the screen is destroyed, so this check keeps the
            // handler from touching the binding at that point.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            // Each position gets the count field for the type at that position in tabs; for
            // example, position 1 is 大讲堂 (id 3), so it takes count.course.
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                //1短视频2 问答 3大讲堂 4 笔记 5资料
                if (i == 0) {
                    tabs.get(i).count = count.video;
                } else if (i == 1) {
                    tabs.get(i).count = count.course;
                } else if (i == 2) {
                    tabs.get(i).count = count.data;
                } else if (i == 3) {
                    tabs.get(i).count = count.note;
                } else if (i == 4) {
                    tabs.get(i).count = count.answer;
                }
            }
            // Only the tab labels change: they are set in place, without rebinding the pages.
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setText(tabs.get(i).name + " " + tabs.get(i).count);
                }
            }
        }, throwable -> {
        });
        RxBus.getInstance().addSubscription(this, disposable);
    }

    public void initListener() {
        binding.rlBack.setOnClickListener(v -> finish());
        binding.rightTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The button label alternates between 编辑 and 完成 to match the new state, and the
                // fragment that is showing is updated at once.
                isEnableEdit = !isEnableEdit;
                if (isEnableEdit) {
                    initRightTitle("完成");
                } else {
                    initRightTitle("编辑");
                }
                MyCollectFragment currentFragment = getCurrentFragment();
                if (currentFragment != null) {
                    currentFragment.setEnableEdit(isEnableEdit);
                }
            }
        });
        // 搜索
        binding.ivSearch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                // The index passed to the search screen comes from the selected tab's type id, not
                // directly from the tab position.
                bundle.putInt("index", getCurrentSelectedIndex());
                App.launch(context, CollectSearchActivity.class, bundle);
            }
        });
    }

    private MyCollectFragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            // FragmentStateAdapter tags the fragments it adds as "f" followed by the item id; here
            // the item id is the tab's type id, so the selected tab's fragment is found by that
            // tag. The lookup returns null if the page has not been created yet.
            Fragment f = getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
            return (MyCollectFragment) f;
        }
        return null;
    }

    private MyCollectFragment getSelectedFragment(int position) {
        if (binding.viewpager2.getAdapter() != null) {
            Fragment f = getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(position));
            return (MyCollectFragment) f;
        }
        return null;
    }

    private int getCurrentSelectedIndex() {
        // The switch turns the type id back into the tab's position in tabs; for example, 问答 has
        // id 2 and sits at position 4, so 4 is returned. Id 1 and any unlisted id fall through to
        // 0.
        int id = tabs.get(binding.tabLayout.getSelectedTabPosition()).id;
        switch (id) {
            case 2:
                return 4;
            case 3:
                return 1;
            case 4:
                return 3;
            case 5:
                return 2;
            default:
                return 0;
        }
    }

    private class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Each page is built from its tab's type id, so each fragment shows one kind of
            // favourite.
            return MyCollectFragment.newInstance(tabs.get(position).id);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public long getItemId(int position) {
            // Stable ids are the type ids rather than positions, which keeps the "f"+id fragment
            // tags tied to a content type.
            return tabs.get(position).id;
        }

        @Override
        public boolean containsItem(long itemId) {
            // getItemId is overridden, so the adapter also needs containsItem to tell whether a
            // saved fragment's id still belongs to a tab. Here that means matching any type id in
            // tabs.
            for (TypeBean tab : tabs) {
                if (tab.id == itemId) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //获取到手指触摸的坐标
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //如果可以横向滑动
                if (binding.viewpager2.isUserInputEnabled()) {
                    //计算位移距离
                    int endX = (int) ev.getX();
                    int endY = (int) ev.getY();
                    // The check only turns input off and never on again within the gesture. For
                    // example, a press at (100,100) that moves to (110,140) gives 10 < 40, so
                    // paging stays disabled until UP or CANCEL.
                    if (Math.abs(endX - startX) < Math.abs(endY - startY)) {
                        //竖直方向.禁止viewpager滑动
                        binding.viewpager2.setUserInputEnabled(false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                startX = 0;
                startY = 0;
                binding.viewpager2.setUserInputEnabled(true);
                break;
            case MotionEvent.ACTION_UP:
                startX = 0;
                startY = 0;
                binding.viewpager2.setUserInputEnabled(true);
                break;

        }
        // The event is always passed on, so children still get every touch; this method only
        // changes whether the pager accepts swipes.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removes the subscription registered under this activity in initObserver, so no
        // further count events reach the destroyed screen.
        RxBus.getInstance().unSubscribe(this);
    }
}
