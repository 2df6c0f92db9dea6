/*
 * Shows three study tabs over a ViewPager2, each page a StudyFragment built with the tab's id 1, 2
 * or 3. initView fills the shared tabs list, adds a tab per entry and installs a listener that
 * swaps in a styled label on selection. It then styles the first tab directly and finally links
 * TabLayout and pager through TabLayoutMediator. The tabs list supplies the labels, the page count
 * and the id for each page.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;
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
import com.zenroza.biosphere.databinding.ActivityMyStudyBinding;
import com.zenroza.biosphere.entity.MyStudyBean;
import com.zenroza.biosphere.view.mine.fragment.StudyFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的学习  分三种情况：学习中、感兴趣的、已学完
 */
public class MyStudyActivity extends BasicsActivity {
    ActivityMyStudyBinding binding;
    /**
     * Order fixes both tab and page positions, and the adapter and the mediator both index into
     * it.
     */
    List<MyStudyBean> tabs = new ArrayList<>();

    @Override
    protected void bindView() {
        binding = ActivityMyStudyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initTitle(getString(R.string.title_my_study));

        tabs.addAll(Arrays.asList(
                new MyStudyBean(1, "学习中"),
                new MyStudyBean(2, "感兴趣的"),
                new MyStudyBean(3, "已学完")));
        for (MyStudyBean tab : tabs)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab.name));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new 16sp centred label in the indicator colour is made on each selection, and
                // onTabUnselected removes it, so only the selected tab carries it.
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
                textView.setText(tab.getText());
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab 0 became selected when it was added, before the listener existed, so it is styled
        // here directly.
        initTabLayout();
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        // The mediator names each tab from tabs by pager position.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) ->
                tab.setText(tabs.get(position).name)).attach();
    }

    private void initTabLayout() {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
        textView.setGravity(Gravity.CENTER);
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        // getTabAt returns null when there is no tab at that index, and styling is then skipped.
        if (tab != null) {
            textView.setText(tabs.get(0).name);
            tab.setCustomView(textView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_study;
    }

    /**
     * Non-static, so it reads the activity's tabs list for its count and for each page's id.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(@NonNull FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return StudyFragment.newInstance(tabs.get(position).id);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }
    }
}
