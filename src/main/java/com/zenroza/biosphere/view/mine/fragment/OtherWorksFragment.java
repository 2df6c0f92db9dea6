/*
 * Shows another user's works in a ViewPager2 with six tabs, each page a WorksItemFragment built
 * from that user's id and the tab id. Per-category counts reach the tabs only through setTabData,
 * which writes them into the tab beans and notifies the adapter so the mediator rebuilds titles as
 * name plus count. getSelectedIndex turns the selected tab into a type number for callers.
 * onRefresh reloads only the page on screen, found through the "f" + itemId tag that ViewPager2
 * uses for its fragments.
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
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.contract.user.OtherWorksContract;
import com.zenroza.biosphere.databinding.FragmentOtherWorksBinding;
import com.zenroza.biosphere.entity.AllWorksBean;
import com.zenroza.biosphere.entity.TabBean;
import com.zenroza.biosphere.presenter.user.OtherWorksPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class OtherWorksFragment extends BasicsMVPFragment<OtherWorksPresenter> implements OtherWorksContract.View {
    private FragmentOtherWorksBinding binding;
    private int userId;
    private final List<TabBean> tabBeans = new ArrayList<>();

    public ViewPager2 getViewPager2() {
        return binding.viewpager2;
    }

    public static OtherWorksFragment newInstance(int userId) {
        OtherWorksFragment fragment = new OtherWorksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps tab id to type: 1 to 0, 2 to 3, 3 to 4, 4 to 5, 5 to 1 and 6 to 2; e.g. the third tab
     * (id 6, documents) returns 2.
     */
    public int getSelectedIndex() {
        int selectedTabPosition = binding.tabLayout.getSelectedTabPosition();
        TabBean tabBean = tabBeans.get(selectedTabPosition);
        int type = 0;
        if (tabBean.id == 1) {
            type = 0;
        } else if (tabBean.id == 2) {
            type = 3;
        } else if (tabBean.id == 3) {
            type = 4;
        } else if (tabBean.id == 4) {
            type = 5;
        } else if (tabBean.id == 5) {
            type = 1;
        } else if (tabBean.id == 6) {
            type = 2;
        }
        return type;
    }


    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOtherWorksBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            // userId comes only from the arguments bundle that newInstance fills.
            throw new RuntimeException("通过newInstance方法创建对象");
        }
        userId = arguments.getInt("userId");
    }


    @Override
    protected void init() {
        // Tab ids run 1, 5, 6, 2, 3, 4 and also serve as page item ids; setTabData assigns counts
        // by this position order.
        tabBeans.addAll(Arrays.asList(new TabBean(1, "短视频"),
                new TabBean(5, "大讲堂"),
                new TabBean(6, "资料"),
                new TabBean(2, "笔记"),
                new TabBean(3, "提问"),
                new TabBean(4, "回答")));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a 14sp TextView in the indicator color, and unselecting
                // removes it so the default style returns.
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
        // Titles read name, space, count, and are rebuilt when setTabData notifies the adapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabBeans.get(position).name + " " + tabBeans.get(position).count)
        ).attach();
    }

    public void setTabData(AllWorksBean.Count count) {
        // Index 0 gets the video count, 1 course, 2 data, 3 note, 4 answer and 5 reply, matching
        // the tab order set in init.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            if (i == 0) {
                tabBeans.get(i).count = count.video;
            } else if (i == 1) {
                tabBeans.get(i).count = count.course;
            } else if (i == 2) {
                tabBeans.get(i).count = count.data;
            } else if (i == 3) {
                tabBeans.get(i).count = count.note;
            } else if (i == 4) {
                tabBeans.get(i).count = count.answer;
            } else if (i == 5) {
                tabBeans.get(i).count = count.reply;
            }
        }
        ViewPagerAdapter adapter = (ViewPagerAdapter) binding.viewpager2.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected OtherWorksPresenter initPresenter() {
        return new OtherWorksPresenter(context);
    }

    /**
     * Only the visible page reloads; other pages keep their data.
     */
    public void onRefresh() {
        if (getCurrentFragment() instanceof WorksItemFragment) {
            ((WorksItemFragment) getCurrentFragment()).onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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

    @Override
    public void getMyWorksSuccess(AllWorksBean data) {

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
            // Arguments go as userId then tab id, the reverse of LikeItemFragment.newInstance.
            return WorksItemFragment.newInstance( userId, tabBeans.get(position).id);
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
}
