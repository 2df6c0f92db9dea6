/*
 * Hosts a three-page horizontal pager of video feeds under a custom top bar with three tappable
 * titles and search and short-video buttons. init() builds the pages and reads the optional
 * videoId and isInfo arguments to choose how the middle page starts, then opens on page 1. Every
 * page change, from a swipe or a title tap, goes through changeTop(), which restyles the titles
 * and then calls setSelectView() to recolour the status bar strip. onResume() reapplies the status
 * bar font for the page shown.
 */
package com.zenroza.biosphere.view.video.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.TabViewpagerAdapter;
import com.zenroza.biosphere.contract.CurrencyContract;
import com.zenroza.biosphere.view.search.activity.SearchActivity;
import com.zenroza.biosphere.view.video.activity.PersonHomeSpeakActivity;
import com.zenroza.biosphere.view.video.activity.ShortVideoActivity;
import com.zenroza.commoncore.utils.StatusBarUtils;
import com.zenroza.commoncore.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SpeakFragment extends BasicsMVPFragment<CurrencyContract.Presenter> implements CurrencyContract.View {

    @BindView(R.id.iv_short_video)
    ImageView ivShortVideo;
    @BindView(R.id.view_status)
    View statusView;
    @BindView(R.id.vp_video)
    ViewPager vpVideo;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.llyt_line)
    LinearLayout llytLine;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.tv_top_left)
    TextView tvTopLeft;
    @BindView(R.id.v_top_left)
    View vTopLeft;
    @BindView(R.id.ll_top_left)
    LinearLayout llTopLeft;
    @BindView(R.id.tv_top_center)
    TextView tvTopCenter;
    @BindView(R.id.v_top_center)
    View vTopCenter;
    @BindView(R.id.ll_top_center)
    LinearLayout llTopCenter;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.v_top_right)
    View vTopRight;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    /**
     * Filled from the arguments in init(); they stay null when the fragment was built without
     * arguments.
     */
    private String videoId, isInfo;

    // Index of the last tab selected through the top bar
    private int current = 1;
    /**
     * The parameters are put into the bundle as "videoId" and "isInfo" and read back in init().
     */
    public static SpeakFragment newInstance(String videoId, String isInfo) {
        SpeakFragment fragment = new SpeakFragment();
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putString("isInfo", isInfo);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Kept as fields so that a tap on the already selected title can call the page's refresh
     * method directly.
     */
    private SpeakFindFragment mSpeakFindFragment;
    private SpeakFollowFragment mSpeakFollowFragment;
    private SpeakRecommendFragment mSpeakRecommendFragment;

    @Override
    protected void init() {
        // Sizes the placeholder strip to the system status bar height so the top bar sits below
        // it; setSelectView() later colours this strip.
        statusView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(context);
        // Titles pair with fragments by index (0 find, 1 recommend, 2 follow), so keep both lists
        // in the same order because the adapter receives them side by side.
        List<String> titles = new ArrayList<>();
        titles.add("发现");
        titles.add("推荐");
        titles.add("关注");
        List<Fragment> fragments = new ArrayList<>();

        mSpeakFindFragment = SpeakFindFragment.newInstance();
        // The lambda's videoId is the id handed over by the find page's callback, not this
        // fragment's videoId field.
        mSpeakFindFragment.setOnClickListener(videoId -> startActivity(new Intent(context, PersonHomeSpeakActivity.class).putExtra("videoId", videoId)));
        isFirst = true;
        if (getArguments() != null) {
            videoId = getArguments().getString("videoId");
            isInfo = getArguments().getString("isInfo");
        }

        // With an empty videoId this branch takes the "2" path; otherwise the three-argument form
        // opens the requested video.
        if (!StringUtils.isEmpty(videoId)) {
            mSpeakRecommendFragment = SpeakRecommendFragment.newInstance("1", videoId, isInfo);
        } else {
            mSpeakRecommendFragment = SpeakRecommendFragment.newInstance("2");
        }

        mSpeakFollowFragment = SpeakFollowFragment.newInstance("3");
        fragments.add(mSpeakFindFragment);
        fragments.add(mSpeakRecommendFragment);
        fragments.add(mSpeakFollowFragment);
        TabViewpagerAdapter adapter = new TabViewpagerAdapter(getChildFragmentManager(), context, fragments, titles);
        vpVideo.setAdapter(adapter);
        // A limit of 3 keeps every page created, because with three pages no page is ever more
        // than two positions from the current one.
        vpVideo.setOffscreenPageLimit(3);
        // Registered before setCurrentItem(1) below, so the move from page 0 to page 1 reaches
        // onPageSelected and changeTop(1) styles the top bar for the first page shown.
        vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTop(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpVideo.setCurrentItem(1);
    }

    /**
     * Reads the pager's current item, which by now matches the position given to changeTop(). Page
     * 0 gets a white strip, a visible divider line and dark status bar icons. Pages 1 and 2 get a
     * black strip, a hidden line and light icons.
     */
    private void setSelectView() {
        int state = vpVideo.getCurrentItem();

        if (state == 0) {
            llytLine.setVisibility(View.VISIBLE);
            statusView.setBackgroundColor(Color.WHITE);
            ImmersionBar.with(this).statusBarView(statusView).statusBarDarkFont(true).init();
        } else {
            llytLine.setVisibility(View.GONE);
            statusView.setBackgroundColor(Color.BLACK);
            ImmersionBar.with(this).statusBarView(statusView).statusBarDarkFont(false).init();
        }
    }

    /**
     * Tapping a title moves the pager there, and tapping the title that is already current reloads
     * that page instead. Example: with current at 1, a center tap sees current == 1 and calls
     * reFreshList("1", "", "") on the recommend page. A left tap after that only switches to page
     * 0 and sets current to 0.
     */
    @OnClick({R.id.iv_search, R.id.ll_top_left, R.id.ll_top_center, R.id.ll_top_right, R.id.iv_short_video})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_search:
                App.launch(context, SearchActivity.class);
                break;
            case R.id.iv_short_video:
                bundle.putString("type", "0");
                App.launch(context, ShortVideoActivity.class, bundle);
                break;
            case R.id.ll_top_left:
                vpVideo.setCurrentItem(0);
                if (current == 0)
                    mSpeakFindFragment.refresh();
                current = 0;
                break;
            case R.id.ll_top_center:
                vpVideo.setCurrentItem(1);
                if (current == 1)
                    mSpeakRecommendFragment.reFreshList("1", "", "");
                current = 1;
                break;
            case R.id.ll_top_right:
                vpVideo.setCurrentItem(2);
                if (current == 2)
                    mSpeakFollowFragment.reFreshList("2", "", "");
                current = 2;
                break;

        }


    }

    /**
     * The selected title gets 20sp text, its underline view and a stronger colour, while the other
     * two drop to 18sp with hidden underlines. Page 0 uses a white title bar with the green camera
     * icon, and pages 1 and 2 a black bar with the white icon. A position outside 0 to 2 changes
     * no styling, but the status strip is still updated.
     */
    private void changeTop(int position) {
        switch (position) {
            case 0:
                tvTopLeft.setTextColor(Color.parseColor("#83B928"));
                tvTopLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                vTopLeft.setVisibility(View.VISIBLE);
                tvTopCenter.setTextColor(Color.parseColor("#666666"));
                tvTopCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                vTopCenter.setVisibility(View.INVISIBLE);
                tvTopRight.setTextColor(Color.parseColor("#666666"));
                tvTopRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                vTopRight.setVisibility(View.INVISIBLE);
                ivShortVideo.setImageResource(R.mipmap.camera_green);
                llytTitle.setBackgroundColor(Color.WHITE);
                break;
            case 1:
                tvTopLeft.setTextColor(Color.parseColor("#BFBFBF"));
                tvTopLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                vTopLeft.setVisibility(View.INVISIBLE);
                tvTopCenter.setTextColor(Color.parseColor("#FFFFFF"));
                tvTopCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                vTopCenter.setVisibility(View.VISIBLE);
                tvTopRight.setTextColor(Color.parseColor("#BFBFBF"));
                tvTopRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                vTopRight.setVisibility(View.INVISIBLE);
                ivShortVideo.setImageResource(R.mipmap.camera_white);
                llytTitle.setBackgroundColor(Color.BLACK);
                break;
            case 2:
                tvTopLeft.setTextColor(Color.parseColor("#BFBFBF"));
                tvTopLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                vTopLeft.setVisibility(View.INVISIBLE);
                tvTopCenter.setTextColor(Color.parseColor("#BFBFBF"));
                tvTopCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                vTopCenter.setVisibility(View.INVISIBLE);
                tvTopRight.setTextColor(Color.parseColor("#FFFFFF"));
                tvTopRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                vTopRight.setVisibility(View.VISIBLE);
                ivShortVideo.setImageResource(R.mipmap.camera_white);
                llytTitle.setBackgroundColor(Color.BLACK);
                break;
            default:
                break;

        }

        setSelectView();
    }

    @Override
    public void onResume() {
        super.onResume();
        int currentItem = vpVideo.getCurrentItem();
        if (currentItem == 0) {
            ImmersionBar.with(this).statusBarView(statusView).statusBarDarkFont(true).init();
        } else if (currentItem == 1) {
            ImmersionBar.with(this).statusBarView(statusView).statusBarDarkFont(false).init();
        } else if (currentItem == 2) {
            ImmersionBar.with(this).statusBarView(statusView).statusBarDarkFont(false).init();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private static long lastClickTime;

    /**
     * Returns true when the last accepted click, shared across all instances through the static
     * field, was under 1000 ms ago, and then leaves lastClickTime unchanged. Example: with a click
     * accepted at 4500, a call at 5000 gives 500 and returns true. A call at 5600 gives 1100,
     * returns false and records 5600. A difference of 0 or less also counts as a new click.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected CurrencyContract.Presenter initPresenter() {
        return null;
    }

    boolean isFirst = true;
}
