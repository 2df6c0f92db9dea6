/*
 * Pages through a fixed list of prebuilt views, adding each one to the container when it is
 * instantiated and removing it when it is destroyed. The overridden notifyDataSetChanged records
 * the page count. getItemPosition then answers POSITION_NONE for that many calls, so ViewPager
 * rebuilds the existing pages instead of keeping them.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CourseCategoryVPAdapter extends PagerAdapter {
    /**
     * Number of upcoming getItemPosition calls that must still report POSITION_NONE; set in
     * notifyDataSetChanged and counted down to 0.
     */
    private int mChildCount = 0;
    private final List<View> mViewList;

    public CourseCategoryVPAdapter(List<View> viewList){
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mViewList == null ? 0 :mViewList.size();
    }
    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object o) {
        // The object returned by instantiateItem is the page view itself, so identity comparison
        // is enough.
        return view == o;
    }

    @Override
    @NonNull
    @NotNull
    public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public void notifyDataSetChanged() {
        //给孩子初始化个数
        mChildCount = getCount();
        // The count is set before calling super, so the getItemPosition calls made during this
        // refresh already see it.
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull @NotNull Object object) {
        // With 3 pages, the first 3 calls after a refresh return POSITION_NONE and the pages are
        // recreated; later calls fall back to the default result.
        if (mChildCount > 0){
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
