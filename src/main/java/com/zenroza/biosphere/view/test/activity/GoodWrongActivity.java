/*
 * Two swipeable tabs, "错题本" and "好题本", each backed by a GoodWrongFragment that gets its own
 * integer argument. A ViewPager2 adapter builds the pages, and TabLayoutMediator keeps the tab
 * strip and pager in step. The back icon closes the screen.
 */
package com.zenroza.biosphere.view.test.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.databinding.ActivityGoodWrongBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.view.test.fragment.GoodWrongFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodWrongActivity extends BasicsActivity {

    private ActivityGoodWrongBinding binding;
    private final List<String> tabs=new ArrayList<>();
    private ViewPagerAdapter adapter;

    @Override
    protected void bindView() {
        binding=ActivityGoodWrongBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {

        tabs.addAll(Arrays.asList("错题本","好题本"));
        adapter=new ViewPagerAdapter(context);
        binding.viewpager2.setAdapter(adapter);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabs.get(0)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabs.get(1)));

        // The mediator labels each tab by indexing tabs with the page position, so tabs must hold
        // at least getItemCount entries.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabs.get(position))).attach();

        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finishAfterTransition();
            }
        });
    }


    public static class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Position 0, the first tab "错题本", passes 2 and position 1 passes 1, so the argument
            // order is the reverse of the tab order.
            return GoodWrongFragment.newInstance(position==0? 2 : 1);
        }

        @Override
        public int getItemCount() {
            // Fixed at two pages, which matches the two labels in tabs.
            return 2;
        }
    }

}
