/*
 * Shows a user's collections in five tabs, each page a CollectItemFragment for the same userId and
 * that tab's id. The content is hidden behind a tips view unless the viewer is that user or the
 * privacy setting allows it. Tab titles show a name and a count, which setTabData fills by tab
 * position and then redraws. onRefresh forwards to the page of the selected tab.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.fragment.BasicsFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.FragmentOtherCollectBinding;
import com.zenroza.biosphere.entity.AllCollectBean;
import com.zenroza.biosphere.entity.TabBean;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class OtherCollectFragment extends BasicsFragment {
    FragmentOtherCollectBinding binding;
    private int userId;

    /**
     * The list order fixes tab and page positions: ids 1, 3, 5, 4, 2.
     */
    private final List<TabBean> tabBeans = new ArrayList<>();

    public ViewPager2 getViewPager2() {
        return binding.viewpager2;
    }

    /**
     * Maps the selected tab's id to an index: 1→0, 3→1, 5→2, 4→3, 2→4. Example: the third tab, id
     * 5, gives 2.
     */
    public int getSelectedIndex() {
        int position = binding.tabLayout.getSelectedTabPosition();
        TabBean selectTab = tabBeans.get(position);
        int index = 0;
        index = selectTab.id == 2 ? 4 : index;
        index = selectTab.id == 3 ? 1 : index;
        index = selectTab.id == 4 ? 3 : index;
        index = selectTab.id == 5 ? 2 : index;
        return index;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOtherCollectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The userId travels in the arguments because onCreate throws when they are missing.
     */
    public static OtherCollectFragment newInstance(int userId){
        OtherCollectFragment fragment = new OtherCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCanOtherSee(boolean status) {
        // Content is shown when allowed or when the viewer's id equals userId; otherwise the tips
        // view replaces it.
        if (status || UserUtil.getUserId(context) == userId) {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.nsvTips.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.GONE);
            binding.nsvTips.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new RuntimeException("通过newInstance方法创建对象");
        }

        // Read in onCreate so userId is set before init and before the adapter creates pages.
        this.userId = bundle.getInt("userId");
    }

    @Override
    protected void init() {
        // Content starts hidden until onResume or setCanOtherSee decides visibility.
        binding.llContent.setVisibility(View.GONE);

        tabBeans.addAll(Arrays.asList(
                new TabBean(1, "短视频"),
                new TabBean(3, "大讲堂"),
                new TabBean(5, "资料"),
                new TabBean(4, "笔记"),
                new TabBean(2, "问答")
        ));

        // The selected tab gets a custom 14sp TextView in the indicator color. Unselecting removes
        // the custom view, so the tab falls back to its default text.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = new TextView(context);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
                tv.setText(tab.getText());
                tv.setGravity(Gravity.CENTER);
                tab.setCustomView(tv);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Titles are "name count", using whatever count each TabBean holds when the mediator fills
        // the tabs.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) ->
                tab.setText(tabBeans.get(position).name + " " + tabBeans.get(position).count)).attach();
    }

    /**
     * Only acts when the selected page has been created and is a CollectItemFragment.
     */
    public void onRefresh() {
        if (getCurrentFragment() instanceof CollectItemFragment) {
            ((CollectItemFragment) getCurrentFragment()).onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Only applies when hosted in UserCenterActivity. A privacy flag of 0 hides the content
        // unless the viewer is the owner.
        if (activity instanceof UserCenterActivity){
            if (((UserCenterActivity) activity).getPrivacy().getIsSelectMyCollection() == 0 &&
                    UserUtil.getUserId(context) != userId){
                binding.llContent.setVisibility(View.GONE);
                binding.nsvTips.setVisibility(View.VISIBLE);
            }else {
                binding.llContent.setVisibility(View.VISIBLE);
                binding.nsvTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Item ids equal tab ids. createIds records which pages were created, so containsItem reports
     * only those.
     */
    private class ViewPagerAdapter extends FragmentStateAdapter {
        private final HashSet<Long> createIds = new HashSet<>();

        public ViewPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            createIds.add((long) tabBeans.get(position).id);
            return CollectItemFragment.newInstance(userId, tabBeans.get(position).id);
        }

        @Override
        public int getItemCount() {
            return tabBeans.size();
        }

        @Override
        public long getItemId(int position) {
            return tabBeans.get(position).id;
        }

        @Override
        public boolean containsItem(long itemId) {
            return createIds.contains(itemId);
        }
    }

    /**
     * Looks up the child by the "f" plus item id tag that FragmentStateAdapter gives its
     * fragments. Returns null when no adapter is set or the page was never created.
     */
    private Fragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            return getChildFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
        }

        return null;
    }

    /**
     * Counts are assigned by position in the order of tabBeans: 0 video, 1 course, 2 data, 3 note,
     * 4 answer. The adapter change makes the mediator rebuild the tabs so the titles show the new
     * counts.
     */
    public void setTabData(AllCollectBean.Count count) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            if (i == 0) tabBeans.get(i).count = count.video;
            else if (i == 1) tabBeans.get(i).count = count.course;
            else if (i == 2) tabBeans.get(i).count = count.data;
            else if (i == 3) tabBeans.get(i).count = count.note;
            else if (i == 4) tabBeans.get(i).count = count.answer;
        }
        binding.viewpager2.getAdapter().notifyDataSetChanged();
    }
}
