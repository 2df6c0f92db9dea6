/*
 * Hosts two ViewPager pages, income and spending, each a CurrencyFragment built with its
 * money_list type, and links the tab layout to the pager. TITLES and TYPES are read by the same
 * index, and the page count comes from TITLES, so both arrays must keep the same length and order.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.databinding.ActivityCurrencyDetailBinding;
import com.zenroza.biosphere.view.mine.fragment.CurrencyFragment;

/**
 * 圈币明细: the coin history split into income and spending, one CurrencyFragment per page. The
 * page's type is the money_list filter: 1 income, 2 spending.
 */
public class CurrencyDetailActivity extends BasicsActivity {
    private static final String[] TITLES = {"收入", "支出"};
    private static final int[] TYPES = {1, 2};

    private ActivityCurrencyDetailBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CurrencyDetailActivity.class));
    }

    @Override
    protected void bindView() {
        binding = ActivityCurrencyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initTitle("圈币明细");
        binding.vpCurrency.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only for a page whose fragment the manager
                // does not already hold, so newInstance does not run on every swipe.
                return CurrencyFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Called after setAdapter, so the tabs are built from the adapter's page titles.
        binding.tablayout.setupWithViewPager(binding.vpCurrency);
    }
}
