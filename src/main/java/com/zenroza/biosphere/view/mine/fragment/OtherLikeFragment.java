/*
 * Shows another user's liked content in a ViewPager2 with four tabs, each page a LikeItemFragment
 * built from the tab id and that user's id. Whether the pages or a tips view is shown depends on a
 * privacy flag: onResume reads it from UserCenterActivity, setCanOtherSee takes it from a caller,
 * and in both cases the signed-in user always sees their own likes. setTabData writes per-category
 * counts into the tab beans, and the tab titles are rebuilt as name plus count. getSelectedIndex
 * maps the selected tab to a type number, and onRefresh forwards to the page on screen, found
 * through the "f" + itemId tag that ViewPager2 gives its fragments.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.fragment.BasicsFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.user.UserLikeList;
import com.zenroza.biosphere.databinding.FragmentOtherLikeBinding;
import com.zenroza.biosphere.entity.TabBean;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class OtherLikeFragment extends BasicsFragment {
    FragmentOtherLikeBinding binding;
    private int userId;
    private final List<TabBean> tabBeans = new ArrayList<>();

    public ViewPager2 getViewPager2() {
        return binding.viewpager2;
    }

    public static OtherLikeFragment newInstance(int userId) {
        OtherLikeFragment fragment = new OtherLikeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new RuntimeException("通过newInstance方法创建对象");
        }
        userId = arguments.getInt("userId");
    }

    public void setCanOtherSee(boolean canOtherSee) {
        // The viewer's own profile is shown even when the owner has hidden likes.
        if (canOtherSee || UserUtil.getUserId(context) == userId) {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.nsvTips.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.GONE);
            binding.nsvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOtherLikeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Kept hidden until onResume or setCanOtherSee decides from the privacy flag.
        binding.llContent.setVisibility(View.GONE);
        // Tab ids 1, 5, 4, 2 serve as page types and stable item ids; setTabData and
        // getSelectedIndex rely on this order.
        tabBeans.addAll(Arrays.asList(new TabBean(1, "短视频"),
                new TabBean(5, "资料"),
                new TabBean(4, "笔记"),
                new TabBean(2, "问答")));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a 14sp TextView in the indicator color, and unselecting
                // removes it so the default tab style returns.
                TextView customView = new TextView(context);
                customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                customView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
                customView.setText(tab.getText());
                customView.setGravity(Gravity.CENTER);
                tab.setCustomView(customView);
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
        // Titles read name, space, count; the mediator rebuilds them when setTabData notifies the
        // adapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabBeans.get(position).name + " " + tabBeans.get(position).count)
        ).attach();
    }

    public void onRefresh() {
        if (getCurrentFragment() instanceof LikeItemFragment) {
            ((LikeItemFragment) getCurrentFragment()).refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The privacy check runs only inside UserCenterActivity; elsewhere visibility is left to
        // setCanOtherSee.
        if (activity instanceof UserCenterActivity) {
            if (((UserCenterActivity) activity).getPrivacy().getIsSelectMyLike() == 0 &&
                    UserUtil.getUserId(context) != userId) {
                binding.llContent.setVisibility(View.GONE);
                binding.nsvTips.setVisibility(View.VISIBLE);
            } else {
                binding.llContent.setVisibility(View.VISIBLE);
                binding.nsvTips.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns null if there is no adapter or the selected page has not been created yet.
     */
    private Fragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            return childFragmentManager.findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
        }
        return null;
    }

    private class ViewPagerAdapter extends FragmentStateAdapter {
        /**
         * Ids handed out by createFragment; containsItem answers from this set, so pages stay
         * keyed by tab id instead of position.
         */
        private final HashSet<Long> createIds = new HashSet<>();

        public ViewPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            createIds.add((long) tabBeans.get(position).id);
            return LikeItemFragment.newInstance(tabBeans.get(position).id, userId);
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

    public void setTabData(UserLikeList.Count count) {
        // Index 0 gets the video count, 1 data, 2 note and 3 answer, matching the tab order set in
        // init.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            if (i == 0) {
                tabBeans.get(i).count = count.video;
            } else if (i == 1) {
                tabBeans.get(i).count = count.data;
            } else if (i == 2) {
                tabBeans.get(i).count = count.note;
            } else if (i == 3) {
                tabBeans.get(i).count = count.answer;
            }
        }
        binding.viewpager2.getAdapter().notifyDataSetChanged();
    }

    /**
     * Maps tab id to type: 1 to 0, 5 to 3, 4 to 2 and 2 to 1; e.g. the third tab (id 4, notes)
     * returns 2.
     */
    public int getSelectedIndex() {
        int selectedTabPosition = binding.tabLayout.getSelectedTabPosition();
        TabBean tabBean = tabBeans.get(selectedTabPosition);
        int type = 0;
        if (tabBean.id == 1) {
            type = 0;
        } else if (tabBean.id == 5) {
            type = 3;
        } else if (tabBean.id == 4) {
            type = 2;
        } else if (tabBean.id == 2) {
            type = 1;
        }
        return type;
    }
}
