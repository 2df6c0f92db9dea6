/*
 * Builds the course screen: three labelled pages (发现, 推荐, 免费) in a ViewPager2 tied to a TabLayout,
 * plus search and study shortcuts that need a logged-in user. init fills mTabs before anything
 * else, because the pager adapter reads its page count from that list and the mediator reads tab
 * labels from it. Tab text is restyled on selection through a custom view that is created when
 * first needed, and the screen opens on the recommend page. Both shortcut icons go through
 * isNeedLogin, which sends a logged-out user to login instead of launching anything.
 */
package com.zenroza.biosphere.view.course.fragment;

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
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.fragment.BasicsFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.FragmentCourseBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.utils.LoginUtils;
import com.zenroza.biosphere.view.common.StudyDocsActivity;
import com.zenroza.biosphere.view.search.activity.SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程tab
 */
public class CourseFragment extends BasicsFragment {
    /**
     * Tab labels, and also the source of the adapter's page count and the mediator's tab text, so
     * it has to be filled before the adapter is set in init.
     */
    private final List<String> mTabs = new ArrayList<>();
    private FragmentCourseBinding binding;

    public class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions map 0 to CourseFindFragment and 1 to CourseRecommendFragment; every other
            // position falls through to CourseFreeFragment, which with three labels means position
            // 2.
            if (position == 0) {
                return CourseFindFragment.newInstance();
            } else if (position == 1) {
                return CourseRecommendFragment.newInstance();
            }

            return CourseFreeFragment.newInstance();
        }

        @Override
        public int getItemCount() {
            return mTabs.size();
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        mTabs.addAll(Arrays.asList("发现", "推荐", "免费"));
        for (String mTab : mTabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(mTab));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = getTextView(tab);
                // A selected tab gets 18sp text in color_3ec75a; onTabUnselected below puts it
                // back to 16sp in color_666666.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_3ec75a));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = getTextView(tab);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            // Inflates R.layout.custom_tab as the tab's custom view when it has none, so both
            // styling callbacks always have a view to style, then looks up android.R.id.text1
            // under tab.view.
            private TextView getTextView(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab);
                }
                return tab.view.findViewById(android.R.id.text1);
            }
        });
        // Gives the second tab a centred 18sp label up front, matching the page that
        // setCurrentItem shows first.
        initTabLayout();
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        // Opens on position 1, the recommend page, instead of the first tab.
        binding.viewpager2.setCurrentItem(1);
        // The mediator keeps tab selection and pager position in step, labelling the tab at
        // position n with mTabs.get(n).
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager2,
                (tab, position) -> tab.setText(mTabs.get(position)));
        tabLayoutMediator.attach();

        binding.ivSearch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                Bundle bundle = new Bundle();
                // SearchActivity reads the value 2 under the "type" key.
                bundle.putInt("type", 2);
                App.launch(context, SearchActivity.class, bundle);
            }
        });

        binding.ivStudy.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (isNeedLogin()) return;
                Bundle bundle = new Bundle();
                // StudyDocsActivity reads the value 0 under the "index" key.
                bundle.putInt("index",0);
                App.launch(context, StudyDocsActivity.class,bundle);
            }
        });
    }

    private void initTabLayout() {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
        view.setGravity(Gravity.CENTER);
        // getTabAt returns null when fewer than two tabs exist; in that case no custom view is
        // set.
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(1);
        if (tabAt != null) {
            view.setText(mTabs.get(1));
            tabAt.setCustomView(view);
        }
    }

    private boolean isNeedLogin() {
        // Returns true after sending a logged-out user to login, so each caller returns early and
        // launches nothing.
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.getRoot());
            return true;
        }
        return false;
    }

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }
}
