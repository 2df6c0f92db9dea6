/*
 * Backs a ViewPager with the fragment list the caller passes in, which the pager reads by position
 * and count. The list is held as given, not copied, so changing it means the pager has to be told.
 * Titles come from a second list indexed the same way.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed ViewPager: one fragment per tab, titled by the tab list so that
 * TabLayout.setupWithViewPager names the tabs. Only the page on screen is resumed, so pages that
 * play video or style the status bar in onResume do it only while they are shown. The context
 * parameter is kept for the callers' signature.
 */
public class TabViewpagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public TabViewpagerAdapter(@NonNull FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        // With this behaviour, off-screen pages stop at STARTED, so their onResume runs only once
        // they are swiped into view.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the pages leaves the extra tabs unnamed.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
