/*
 * Shows one live room as the only page of a vertical pager, on a screen kept awake. initView reads
 * the room id and share link from the intent and closes the screen when the id is 0. It then sets
 * up the refresh layout with refresh and load-more both off, and initLiveUserId builds a one-entry
 * list for the pager adapter. The page listener turns auto load-more on only when the selected
 * page is the last list entry. The refresh and load-more callbacks just end their animation after
 * a delay, and share results are passed on to UMShareAPI.
 */
package com.zenroza.biosphere.view.live;

import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.utils.SoftKeyboardFixerForFullscreen;
import com.zenroza.biosphere.view.live.adapter.VerticalViewPagerAdapter;
import com.zenroza.biosphere.view.live.bean.LiveRoomBean;
import com.zenroza.biosphere.widget.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class LookLiveActivity extends BasicsActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.vvp_content)
    VerticalViewPager vvpContent;
    @BindView(R.id.stl_layout)
    SmartRefreshLayout stlLayout;

    private VerticalViewPagerAdapter pagerAdapter;

    private String mShareUrl;
    private final List<LiveRoomBean.JoinUserInfoBean> mLiveRoomBeanList = new ArrayList<>();

    private Integer liveId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_live;
    }

    @Override
    public void initView() {
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SoftKeyboardFixerForFullscreen.assistActivity(context);
        // The intent key is "listId" while the field is liveId; its callers put it as a String. A
        // missing extra yields 0, which closes the screen below.
        String listId = getIntent().getStringExtra("listId");
        // A non-empty extra that is not a number makes parseInt throw NumberFormatException.
        liveId = TextUtils.isEmpty(listId) ? 0 : Integer.parseInt(listId);
        mShareUrl = getIntent().getStringExtra("shareUrl");
        int listPosition = getIntent().getIntExtra("livePosition", 0);
        // finish() does not stop this method, so the return is needed to skip the layout setup for
        // a screen that is closing.
        if (liveId == 0) {
            finish();
            return;
        }

        // Both gestures start off; the header and footer below only appear if a later call turns
        // one of them back on.
        stlLayout.setEnableLoadMore(false);
        stlLayout.setEnableRefresh(false);
        stlLayout.setPrimaryColorsId(R.color.transparent, R.color.text_white);//设置主题颜色
        stlLayout.setRefreshHeader(new ClassicsHeader(LookLiveActivity.this));//指定为经典Header
        stlLayout.setRefreshFooter(new ClassicsFooter(LookLiveActivity.this));//指定为经典Footer
        stlLayout.setOnRefreshLoadMoreListener(LookLiveActivity.this);
        // Runs last, so the pager is built after the refresh layout is fully set up.
        initLiveUserId();
    }

    /**
     * position indexes mLiveRoomBeanList; the list is given to the adapter before setAdapter so
     * the pager sees its entries on the first layout.
     */
    private void initViewPager(int position) {
        pagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setUrlList(mLiveRoomBeanList);
        vvpContent.setVertical(true);
        vvpContent.setAdapter(pagerAdapter);
        vvpContent.setCurrentItem(position);
        // Posting defers the getItem call until after the pager's pending layout; the fragment it
        // returns is not kept.
        vvpContent.post(() -> pagerAdapter.getItem(position));

        vvpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of 0 means the pager has settled exactly on page position rather than
                // being mid-swipe.
                if (positionOffset == 0) {
                    if (position == 0) {
                        vvpContent.removeOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                    // Leaving the first page turns pull-to-refresh off.
                    if (position > 0) {
                        stlLayout.setEnableRefresh(false);
                        vvpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // 最后一页时开启自动加载
                                if (position == mLiveRoomBeanList.size() - 1) {
                                    stlLayout.setEnableAutoLoadMore(true);
                                } else {
                                    stlLayout.setEnableAutoLoadMore(false);
                                    stlLayout.setEnableLoadMore(false);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // 最后一页时开启自动加载
                if (position == mLiveRoomBeanList.size() - 1) {
                    stlLayout.setEnableAutoLoadMore(true);
                } else {
                    stlLayout.setEnableAutoLoadMore(false);
                    stlLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Builds the only list entry from the intent values, storing the id as a String, so the pager
     * starts at index 0 of a one-item list.
     */
    void initLiveUserId() {
        if (liveId != 0) {
            LiveRoomBean.JoinUserInfoBean bean = new LiveRoomBean.JoinUserInfoBean();
            bean.setLiveId(String.valueOf(liveId));
            bean.setShareUrl(mShareUrl);
            mLiveRoomBeanList.add(bean);
            initViewPager(0);
            // Turns load-more off again after the pager is built.
            stlLayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the share SDK receive the results of the activities it starts for sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mLiveRoomBeanList != null) {
            if (!mLiveRoomBeanList.isEmpty()) {
            }
        }

        // Ends the load-more animation 2000 ms from now, whatever the list holds.
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same fixed 2000 ms delay, after which the refresh animation ends.
        refreshLayout.finishRefresh(2000);
    }
}
