/*
 * Hosts the question screen: a title tab bar over a ViewPager with three pages, a Find page
 * followed by two QuestionAttentionFragment pages created with "2" and "3". Two listeners keep the
 * tab bar and the pager in step, and each change makes the selected tab title larger than the
 * rest. Reselecting a tab, or calling refreshData, forwards to the pages' own refreshData. The
 * search and publish icons open their activities, and every resume sets up the status bar against
 * statusView.
 */
package com.zenroza.biosphere.view.question.Fragment;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.TabViewpagerAdapter;
import com.zenroza.biosphere.contract.CurrencyContract;
import com.zenroza.biosphere.view.question.activity.PublishQuestionActivity;
import com.zenroza.biosphere.view.search.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class QuestionFragment extends BasicsMVPFragment<CurrencyContract.Presenter> implements CurrencyContract.View {

    @BindView(R.id.view_status)
    View statusView;
    @BindView(R.id.tablayout_title)
    CommonTabLayout tabLayoutTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.vp_question)
    ViewPager vpQuestion;
    /**
     * Tab titles; their order must match the order of the fragments list, because reselect and
     * text sizing use the same index for both.
     */
    private List<String> tabs;
    private TabViewpagerAdapter tabViewpagerAdapter;
    private int curPosition;
    /**
     * The page fragments are kept in fields so reselect and refreshData can reach them directly.
     */
    private QuestionFindFragment questionFindFragment;
    private QuestionAttentionFragment questionListFragment;
    private QuestionAttentionFragment questionAttentionFragment;


    public static QuestionFragment newInstance() {
        return new QuestionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void init() {
        tabs = new ArrayList<>();
        tabs.add("发现");
        tabs.add("推荐");
        tabs.add("关注");
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            // index is copied into a final local so each anonymous entry returns its own title;
            // icon ids of 0 give text-only tabs.
            final int index = i;
            CustomTabEntity customTabEntity = new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tabs.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            };
            mTabEntities.add(customTabEntity);
        }

        List<Fragment> fragments = new ArrayList<>();
        questionFindFragment = QuestionFindFragment.newInstance();
        questionListFragment = QuestionAttentionFragment.newInstance("2");
        questionAttentionFragment = QuestionAttentionFragment.newInstance("3");
        fragments.add(questionFindFragment);
        fragments.add(questionListFragment);
        fragments.add(questionAttentionFragment);

        tabViewpagerAdapter = new TabViewpagerAdapter(getChildFragmentManager(), context, fragments, tabs);
        vpQuestion.setAdapter(tabViewpagerAdapter);
        tabLayoutTitle.setTabData(mTabEntities);
        // A limit equal to the tab count, three, keeps every page alive, so the stored page
        // fragments keep their bound views for refreshData.
        vpQuestion.setOffscreenPageLimit(tabs.size());
        tabLayoutTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int pos) {
                // Tab taps move the pager; the page-change listener below moves the tab bar back
                // the other way, so swipes and taps end in the same state.
                vpQuestion.setCurrentItem(pos);
                setTextSize(pos);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the current tab refreshes only that page; indexes 0, 1 and 2 follow
                // the fragments list.
                if (position == 0) {
                    questionFindFragment.refreshData();
                } else if (position == 1) {
                    questionListFragment.refreshData();
                } else if (position == 2) {
                    questionAttentionFragment.refreshData();
                }
            }
        });

        vpQuestion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayoutTitle.setCurrentTab(position);
                setTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on index 1, the "推荐" page, and enlarges its title straight away instead of waiting
        // for a page-change callback.
        vpQuestion.setCurrentItem(1);
        setTextSize(1);
    }

    /**
     * Selected title at 20sp, all others at 18sp; it loops over the adapter's page count, so the
     * tab bar needs at least that many tabs.
     */
    private void setTextSize(int currentTab) {
        for (int i = 0; i < tabViewpagerAdapter.getCount(); i++) {
            TextView title = tabLayoutTitle.getTitleView(i);
            if (currentTab == i) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            } else {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            }
        }
    }


    @Override
    protected CurrencyContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the status bar setup, with dark icons and statusView as the
        // bar's placeholder, comes back after other screens change it.
        ImmersionBar.with(this)
                .statusBarView(statusView)
                .statusBarDarkFont(true)
                .init();
    }


    @OnClick({R.id.iv_search, R.id.iv_question})
    public void onViewClicked(View view) {
        // Both icons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_search:
                App.launch(context, SearchActivity.class);
                break;
            case R.id.iv_question:
                App.launch(context, PublishQuestionActivity.class);
                break;
        }
    }

    /**
     * Refreshes all three pages at once; each page decides for itself whether it can refresh.
     */
    public void refreshData() {
        questionFindFragment.refreshData();
        questionListFragment.refreshData();
        questionAttentionFragment.refreshData();
    }
}
