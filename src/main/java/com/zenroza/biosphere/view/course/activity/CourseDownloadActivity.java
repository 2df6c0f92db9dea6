/*
 * Shows the user's cached courses on two swipeable pages, tabs "已缓存" and "缓存中", kept in step by a
 * TabLayoutMediator that links the tab strip to a ViewPager2. The tab labels come from the tabs
 * list, and the page fragments come from MyViewPagerAdapter. Both use the same position, so index
 * 0 is the downloaded list and index 1 the in-progress list.
 */
package com.zenroza.biosphere.view.course.activity;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.ActivityCourseDownloadBinding;
import com.zenroza.biosphere.entity.Channel;
import com.zenroza.biosphere.view.course.fragment.CourseDownloadedFragment;
import com.zenroza.biosphere.view.course.fragment.CourseDownloadingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的缓存
 */
public class CourseDownloadActivity extends BasicsActivity
{
    private ActivityCourseDownloadBinding binding;
    /**
     * Tab labels in page order, read by the mediator by index; its size must match
     * MyViewPagerAdapter.getItemCount.
     */
    List<Channel> tabs = new ArrayList<>();

    @Override
    protected void bindView() {
        binding = ActivityCourseDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initTitle("我的缓存");
        tabs.add(new Channel("已缓存", 0));
        tabs.add(new Channel("缓存中", 1));

        // The listener is registered before the mediator attaches, so it also sees the tabs the
        // mediator creates.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is drawn with an 18sp TextView in the indicator colour in place
                // of the default tab view.
                TextView tv = new TextView(context);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
                tv.setText(tab.getText());
                tv.setGravity(Gravity.CENTER);
                tab.setCustomView(tv);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view restores the default look, so only the current tab
                // keeps the larger coloured label.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewpager2.setAdapter(new MyViewPagerAdapter(this));
        // For page i the tab label is tabs.get(i).name, for example i = 1 gives "缓存中".
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tablayout, binding.viewpager2,
            (tab, i) -> tab.setText(tabs.get(i).name));
        mediator.attach();
    }

    /**
     * Builds the two pages of the cache screen for the ViewPager2.
     */
    private static class MyViewPagerAdapter extends FragmentStateAdapter {

        public MyViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Any position other than 0 falls through to the in-progress fragment, and with a
            // count of 2 that is only position 1.
            if (position == 0)
            {
                return CourseDownloadedFragment.newInstance();
            }else{
                return CourseDownloadingFragment.newInstance();
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
