/*
 * Builds a three-tab study screen. init() fills the tabs list, adds one TabLayout tab per entry
 * and styles the selected tab with a custom 16sp TextView. It then connects a ViewPager2 whose
 * pages are StudyFragment instances keyed by each entry's id. onCreateView must inflate the
 * binding before calling init(), because init reads the binding. The adapter reads the same tabs
 * list through a weak reference to this fragment, so that list decides both the page count and the
 * id each page gets.
 */
package com.zenroza.biosphere.view.study;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.fragment.BasicsFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.FragmentMyStudyBinding;
import com.zenroza.biosphere.entity.MyStudyBean;
import com.zenroza.biosphere.view.mine.fragment.StudyFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyStudyFragment extends BasicsFragment {
    /**
     * Shared with ViewPagerAdapter: an entry's position in this list is its page position, and its
     * id is what the page receives.
     */
    List<MyStudyBean> tabs = new ArrayList<>();
    FragmentMyStudyBinding binding;

    public static MyStudyFragment newInstance() {
        return new MyStudyFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the returned root is attached by the fragment
        // framework, not here.
        binding = FragmentMyStudyBinding.inflate(inflater, container, false);
        // Must run after binding is assigned, since init() works entirely through binding.
        init();
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_study;
    }

    @Override
    protected void init() {
        //初始化tab数据
        tabs.clear();
        // Together with the clear above, this keeps the list at exactly three entries if init()
        // runs again for a recreated view.
        tabs.addAll(Arrays.asList(
                new MyStudyBean(1, "学习中"),
                new MyStudyBean(2, "感兴趣的"),
                new MyStudyBean(3, "已学完")
        ));
        //添加tab到TabLayout
        for (MyStudyBean item : tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.name));
        }
        //设置TabLayout状态监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a freshly built centered TextView in the indicator color,
                // replacing the default tab text.
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
                textView.setText(tab.getText());
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view restores the default tab look, so only the selected tab
                // carries the highlighted text.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab is already selected when it is added, so the listener never styles it;
        // initTabLayout does that by hand.
        initTabLayout();

        //创建适配器
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        //给ViewPager2添加适配器
        binding.viewpager2.setAdapter(adapter);
        //创建 TabLayoutMediator
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabs.get(position).name)).attach();

    }

    private void initTabLayout() {
        TextView selectText = new TextView(context);
        selectText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        selectText.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
        selectText.setGravity(Gravity.CENTER);

        //设置当前选择tab的文本和颜色
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        // getTabAt returns null when no tab exists at index 0, so the custom view is only set when
        // a tab is present.
        if (tab != null) {
            selectText.setText(tabs.get(0).name);
            tab.setCustomView(selectText);
        }
    }

    public static class ViewPagerAdapter extends FragmentStateAdapter {
        /**
         * Holds the host weakly and reads its tabs list on demand, rather than copying the list
         * into the adapter.
         */
        private final WeakReference<Fragment> fragmentRef;

        public ViewPagerAdapter(Fragment fragment) {
            super(fragment);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            // If the host is gone or is not a MyStudyFragment, the page falls back to
            // StudyFragment.newInstance(0).
            if (fragmentRef != null && fragmentRef.get() != null) {
                Fragment fragment = fragmentRef.get();
                if (fragment instanceof MyStudyFragment) {
                    MyStudyFragment myStudyFragment = (MyStudyFragment) fragment;
                    return StudyFragment.newInstance(myStudyFragment.tabs.get(position).id);
                }
            }
            return StudyFragment.newInstance(0);
        }

        @Override
        public int getItemCount() {
            // With the three entries from init() this returns 3; without a live MyStudyFragment
            // host it returns 0, and the pager shows no pages.
            if (fragmentRef != null && fragmentRef.get() != null) {
                Fragment fragment = fragmentRef.get();
                if (fragment instanceof MyStudyFragment) {
                    MyStudyFragment myStudyFragment = (MyStudyFragment) fragment;
                    return myStudyFragment.tabs.size();
                }
            }
            return 0;
        }
    }

}
