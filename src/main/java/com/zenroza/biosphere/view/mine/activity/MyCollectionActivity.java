/*
 * Shows a user's collected items on three pages, one MyCollectFragment per collection type, paged
 * by a ViewPager and switched by a CommonTabLayout. initView reads the isOther extra. It decides
 * whether the list belongs to the logged-in user, with the right-title edit toggle shown, or to
 * another user, with the toggle hidden. It then builds fragments, tab entities and the adapter
 * from the same tabs list, so index i means the same page everywhere. The right-title text is
 * itself the edit state: onViewClicked reads it and forwards the choice to the fragment on the
 * current page. Page changes, tab selection and deleteSuccess reset that text to 编辑.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.TabViewpagerAdapter;
import com.zenroza.biosphere.view.mine.fragment.MyCollectFragment;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BasicsActivity implements MyCollectFragment.CollectDeleteSuccess{
    
    @BindView(R.id.tablayout_works)
    CommonTabLayout tablayoutWorks;
    @BindView(R.id.vp_works)
    ViewPager vpWorks;
    @BindView(R.id.right_title)
    TextView rightTitle;
    private TabViewpagerAdapter tabViewpagerAdapter;
    private List<String> tabs;
    private List<Fragment> fragments;
    private ArrayList<CustomTabEntity> customTabEntities;
    /**
     * One fragment per tab; each is given this activity as its delete callback so deleteSuccess
     * can reset the label.
     */
    private MyCollectFragment courseFragment,speakFragment,questionFragment;
    private boolean isOther=false;
    /**
     * Id whose collections are loaded: the userId extra when isOther, otherwise the logged-in
     * user's id turned into a string.
     */
    private String userId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the right-title click to onViewClicked; these view
        // fields stay null until this call.
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_works;
    }

    @Override
    public void initView() {
        // getExtras() is used without a null check, so the activity must be started with an extras
        // bundle; a bundle without isOther reads as false, i.e. the user's own collection.
        isOther=getIntent().getExtras().getBoolean("isOther");
        if (isOther){
            userId = getIntent().getExtras().getString("userId");
            initTitle("他的收藏");
            initRightTitle("");
            // Hidden for another user's collection, so the label text set later by the listeners
            // is never shown in that mode.
            rightTitle.setVisibility(View.GONE);
        }else {
            initTitle("我的收藏");
            initRightTitle("编辑");
            userId = String.valueOf(UserUtil.getUserId(context));
            rightTitle.setVisibility(View.VISIBLE);
        }
        tabs = new ArrayList<>();
        fragments = new ArrayList<>();
        customTabEntities = new ArrayList<>();
        tabs.add("大讲堂");
        tabs.add("短视频");
        tabs.add("我同问");
        // Type codes per tab: index 0 gets "3", 1 gets "1", 2 gets "2". Fragments are appended in
        // tab order, so the adapter's page i and tab title i refer to the same fragment.
        for (int i = 0; i < tabs.size(); i++) {
            if (i==0){
                courseFragment= MyCollectFragment.newInstance("3",userId);
                courseFragment.setCollectDeleteSuccess(this);
                fragments.add(courseFragment);
            }else if (i==1){
                speakFragment= MyCollectFragment.newInstance("1",userId);
                speakFragment.setCollectDeleteSuccess(this);
                fragments.add(speakFragment);
            }else if (i==2){
                questionFragment= MyCollectFragment.newInstance("2",userId);
                questionFragment.setCollectDeleteSuccess(this);
                fragments.add(questionFragment);
            }

            // Copied into a local the anonymous entity can capture; the title is looked up from
            // tabs when asked, and icon ids of 0 mean the tabs carry no icons.
            int index = i;
            customTabEntities.add(new CustomTabEntity() {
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
            });
        }
        LogUtils.e("list","    fragments "+fragments.size());
        tabViewpagerAdapter = new TabViewpagerAdapter(getSupportFragmentManager(), context, fragments, tabs);
        vpWorks.setAdapter(tabViewpagerAdapter);
        tablayoutWorks.setTabData(customTabEntities);
        // With three tabs, a limit of 3 keeps every page attached, so no fragment is torn down
        // when the user swipes away from it.
        vpWorks.setOffscreenPageLimit(tabs.size());
        tablayoutWorks.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager also fires onPageSelected below, which syncs the tab and resets
                // the label again.
                vpWorks.setCurrentItem(position);
                LogUtils.e("isOther"," isOther  "+isOther);
                if (!isOther){
                    rightTitle.setText("编辑");
                }else {
                    rightTitle.setText("");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpWorks.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes; the label goes back to 编辑 so the toggle
                // starts fresh on each page.
                tablayoutWorks.setCurrentTab(position);
                rightTitle.setText("编辑");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first tab.
        vpWorks.setCurrentItem(0);
    }

    @OnClick(R.id.right_title)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.right_title) {
            // The cast needs every entry of fragments to be a MyCollectFragment, and the current
            // page index doubles as the list index because both were filled in the same order.
            MyCollectFragment fragment = (MyCollectFragment) fragments.get(vpWorks.getCurrentItem());
            // The label holds the state: 编辑 means not editing, so a click shows 完成 and puts the
            // current fragment's adapter into edit mode; any other text, including 完成, turns
            // editing off and restores 编辑.
            if ("编辑".equals(rightTitle.getText().toString())) {
                rightTitle.setText("完成");
                fragment.setAdapterEditor(vpWorks.getCurrentItem(),true);
            } else {
                rightTitle.setText("编辑");
                fragment.setAdapterEditor(vpWorks.getCurrentItem(),false);
            }
        }
    }

    /**
     * The fragment's argument is ignored; only the label returns to 编辑, and no fragment adapter is
     * told to leave edit mode here.
     */
    @Override
    public void deleteSuccess(String i) {
        rightTitle.setText("编辑");
    }
}
