/*
 * Feeds a vertical pager one LookLiveFragment per live room in the list. Each fragment gets the
 * room's live id and share URL as arguments under "LIVE_ID" and "shareUrl". The page count follows
 * the list size, so there are no pages until setUrlList supplies a list.
 */
package com.zenroza.biosphere.view.live.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenroza.biosphere.view.live.LookLiveFragment;
import com.zenroza.biosphere.view.live.bean.LiveRoomBean;

import java.util.List;

public class VerticalViewPagerAdapter extends FragmentPagerAdapter {

    private List<LiveRoomBean.JoinUserInfoBean> mLiveRoomBeanList;

    public VerticalViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Stores the caller's list as given and does not notify the pager; the caller has to do that
     * after changing it.
     */
    public void setUrlList(List<LiveRoomBean.JoinUserInfoBean> liveRoomBeanList) {
        this.mLiveRoomBeanList = liveRoomBeanList;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so later
     * changes to the list don't reach fragments already created.
     */
    @Override
    public Fragment getItem(int position) {
        LookLiveFragment lookLiveFragment = new LookLiveFragment();
        // Without a list the fragment gets no arguments at all.
        if (mLiveRoomBeanList != null && mLiveRoomBeanList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("LIVE_ID", mLiveRoomBeanList.get(position).getLiveId());
            bundle.putString("shareUrl", mLiveRoomBeanList.get(position).getShareUrl());
            lookLiveFragment.setArguments(bundle);
        }
        return lookLiveFragment;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is not asked for any position.
        return mLiveRoomBeanList != null ? mLiveRoomBeanList.size() : 0;
    }
}
