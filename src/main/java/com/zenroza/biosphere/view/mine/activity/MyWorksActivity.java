/*
 * Shows the user's works as six swipeable pages, one MyWorksFragment per content type, with a
 * TabLayout kept in step with a ViewPager2 by TabLayoutMediator. The tabs list drives the page
 * count, the fragment type ids, the stable item ids and the tab labels, so its order decides page
 * order. Counts arrive as AllWorksBean.Count events on RxBus and are written into tabs and then
 * into the tab labels. That subscription is tied to this activity and dropped in onDestroy. An
 * edit toggle in the title bar is pushed to the visible fragment, and again to each page as it
 * becomes selected, so the pages the user reaches share one edit state.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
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
import com.zenroza.biosphere.databinding.LayoutActivityMyWorksBinding;
import com.zenroza.biosphere.entity.AllWorksBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.view.mine.fragment.MyWorksFragment;
import com.zenroza.commoncore.utils.RxBus;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc   : 我的作品
 */
public class MyWorksActivity extends BasicsActivity {
    private LayoutActivityMyWorksBinding binding;

    /**
     * Edit mode shared by all pages; flipped by the right title button and copied into a fragment
     * when its page is selected, so a page that was off screen during a toggle catches up on
     * selection.
     */
    private boolean isEnableEdit = false;
    /**
     * List order is page order; each TypeBean id is both the type handed to its fragment and the
     * adapter's stable item id, so ids must stay unique.
     */
    private final List<TypeBean> tabs = new ArrayList<>();


    @Override
    protected void bindView() {
        binding = LayoutActivityMyWorksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initRightTitle("编辑");

        tabs.addAll(Arrays.asList(
                new TypeBean(1, "短视频"),
                new TypeBean(5, "大讲堂"),
                new TypeBean(6, "资料"),
                new TypeBean(2, "笔记"),
                new TypeBean(3, "提问"),
                new TypeBean(4, "回答")));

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
                // The fragment is found by the tag FragmentStateAdapter gives it; a page not yet
                // created yields null and is skipped.
                MyWorksFragment fragment = getSelectedFragment(position);
                if (fragment != null) {
                    fragment.setEnableEdit(isEnableEdit);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // With six pages, a limit of five keeps every page within reach of any selected one, so
        // fragments, once created, stay attached and findable by tag.
        binding.viewpager2.setOffscreenPageLimit(5);
        // The label is name plus count; initObserver rebuilds labels in the same format when
        // counts change.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, i) ->
                tab.setText(tabs.get(i).name + " " + tabs.get(i).count)
        ).attach();

        initObserver();
        initListener();
    }

    private void initObserver() {
        Disposable disposable = RxBus.getInstance().doSubscribe(AllWorksBean.Count.class,
                data -> {
                    // Skips events that arrive once the activity is destroyed, so the binding is
                    // not touched after teardown.
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    // Counts are assigned by tab position, not by id: position 0 gets video, 1
                    // course, 2 data, 3 note, 4 answer and 5 reply, so reordering tabs means
                    // changing this mapping as well.
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        if (i == 0) {
                            tabs.get(i).count = data.video;
                        } else if (i == 1) {
                            tabs.get(i).count = data.course;
                        } else if (i == 2) {
                            tabs.get(i).count = data.data;
                        } else if (i == 3) {
                            tabs.get(i).count = data.note;
                        } else if (i == 4) {
                            tabs.get(i).count = data.answer;
                        } else if (i == 5) {
                            tabs.get(i).count = data.reply;
                        }
                    }
                    // Only the tab labels change: they are set in place, without rebinding the
                    // pages (a data-set change rebinds pages that are still attached).
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                        if (tab != null) {
                            tab.setText(tabs.get(i).name + " " + tabs.get(i).count);
                        }
                    }
                },
                e -> {
                });
        // Registered under this activity so onDestroy can dispose it with a single unSubscribe
        // call.
        RxBus.getInstance().addSubscription(this, disposable);
    }

    public void initListener() {
        binding.rlBack.setOnClickListener(view -> finish());
        binding.rightTitle.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Flips the shared flag and relabels the button, then applies the flag only to the
                // page in view; other pages receive it when selected.
                isEnableEdit = !isEnableEdit;
                if (isEnableEdit) {
                    initRightTitle("完成");
                } else {
                    initRightTitle("编辑");
                }

                MyWorksFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.setEnableEdit(isEnableEdit);
                }
            }
        });
        binding.ivSearch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                // Passes the selected tab's position in tabs, derived from its id, rather than the
                // raw id.
                bundle.putInt("index", getCurrentSelectedIndex());
                App.launch(context, WorksSearchActivity.class, bundle);
            }
        });
    }

    /**
     * Finds the visible page's fragment by the tag FragmentStateAdapter assigns, "f" plus the item
     * id; since item ids are tab ids, the page at position 2 (id 6) has tag "f6". Returns null
     * with no adapter or when that fragment does not exist yet.
     */
    private MyWorksFragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            return (MyWorksFragment) getSupportFragmentManager().findFragmentByTag(
                    "f" + binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
        }
        return null;
    }

    /**
     * Same tag lookup as getCurrentFragment, for an explicit position instead of the selected tab.
     */
    private MyWorksFragment getSelectedFragment(int position) {
        if (binding.viewpager2.getAdapter() != null) {
            return (MyWorksFragment) getSupportFragmentManager().findFragmentByTag(
                    "f" + binding.viewpager2.getAdapter().getItemId(position));
        }
        return null;
    }

    /**
     * Maps the selected tab's id back to that tab's position in tabs: id 5 gives 1, id 6 gives 2,
     * id 2 gives 3, id 3 gives 4, id 4 gives 5, and id 1 or any unlisted id gives 0.
     */
    private int getCurrentSelectedIndex() {
        int id = tabs.get(binding.tabLayout.getSelectedTabPosition()).id;
        if (id == 2) {
            return 3;
        } else if (id == 3) {
            return 4;
        } else if (id == 4) {
            return 5;
        } else if (id == 5) {
            return 1;
        } else if (id == 6) {
            return 2;
        }
        return 0;
    }

    /**
     * Touch-down coordinates of the current gesture, reset to 0 on up or cancel.
     */
    private int startX;
    private int startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                // Once disabled, swiping stays off for the rest of the gesture, because this check
                // only runs while input is enabled. Example: down at (100,100), move to (110,140)
                // gives disX 10 < disY 40 and disables it; equal distances keep swiping on.
                if (binding.viewpager2.isUserInputEnabled()) {
                    int endX = (int) ev.getX();
                    int endY = (int) ev.getY();
                    int disX = Math.abs(endX - startX);
                    int disY = Math.abs(endY - startY);
                    // 当Y轴的位移量超过X轴的位移量时，禁用ViewPager的选择功能
                    if (disX < disY) {
                        binding.viewpager2.setUserInputEnabled(false);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                startX = 0;
                startY = 0;
                // Swiping is re-enabled at the end of every gesture, whether or not this gesture
                // disabled it.
                binding.viewpager2.setUserInputEnabled(true);
                break;
            }
        }
        // Every event is passed on; this method only toggles swiping and never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Reads tabs from the activity through a weak reference; if the activity is gone or is not a
     * MyWorksActivity, the adapter reports no pages, item id -1 and a fragment for type 0.
     */
    private static class ViewPagerAdapter extends FragmentStateAdapter {
        private final WeakReference<FragmentActivity> activityWeakReference;

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            activityWeakReference = new WeakReference<>(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            FragmentActivity activity = activityWeakReference.get();
            if (activity instanceof MyWorksActivity) {
                return MyWorksFragment.newInstance(((MyWorksActivity) activity).tabs.get(position).id);
            } else {
                return MyWorksFragment.newInstance(0);
            }
        }

        @Override
        public int getItemCount() {
            FragmentActivity activity = activityWeakReference.get();
            if (activity instanceof MyWorksActivity) {
                return ((MyWorksActivity) activity).tabs.size();
            }
            return 0;
        }

        /**
         * Stable ids equal tab ids, so FragmentStateAdapter can match kept fragments to pages;
         * containsItem must answer true for exactly these ids.
         */
        @Override
        public long getItemId(int position) {
            FragmentActivity activity = activityWeakReference.get();
            if (activity instanceof MyWorksActivity) {
                return ((MyWorksActivity) activity).tabs.get(position).id;
            }
            return -1;
        }

        @Override
        public boolean containsItem(long itemId) {
            FragmentActivity activity = activityWeakReference.get();
            if (activity instanceof MyWorksActivity) {
                for (TypeBean tab : ((MyWorksActivity) activity).tabs) {
                    if (tab.id == itemId) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

}
