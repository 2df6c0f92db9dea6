/*
 * Shows document categories as tabs above a ViewPager2 of DocsItemFragment pages, one page per
 * category. init seeds a local "全部" category with id 0, wires the tab styling and the pager, then
 * asks the presenter for categories. getDataCateListSuccess appends them to the shared tabs list
 * and notifies the adapter. Tab labels, page creation, page count and getSelectedType all read
 * that one list, so a position means the same category in the tab strip, the pager and the list.
 */
package com.zenroza.biosphere.view.docs.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenroza.base.ui.fragment.BasicsMVPFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.contract.docs.MyDocsFragmentContract;
import com.zenroza.biosphere.databinding.FragmentMyDocsBinding;
import com.zenroza.biosphere.entity.MyDocsBean;
import com.zenroza.biosphere.presenter.docs.MyDocsFragmentPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyDocsFragment extends BasicsMVPFragment<MyDocsFragmentPresenter> implements MyDocsFragmentContract.View {
    public static MyDocsFragment newInstance() {
        return new MyDocsFragment();
    }

    /**
     * Set in bindView and read by init and the callbacks, so bindView must run before any of them.
     */
    private FragmentMyDocsBinding binding;

    /*----- 选项卡数据 -----*/
    private final List<MyDocsBean> tabs = new ArrayList<>();

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyDocsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // 添加一个 "全部" 选项卡
        tabs.add(new MyDocsBean(0, "全部"));
        // tabLayout 设置标签文字
        for (MyDocsBean bean : tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(bean.name));
        }
        // The selected tab gets a 16sp centered TextView as its custom view so it stands out.
        // Unselecting clears the custom view so the tab falls back to its plain text. Reselecting
        // changes nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(context);
                textView.setTextSize(Dimension.SP, 16f);
                textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
                textView.setText(tab.getText());
                textView.setGravity(Gravity.CENTER); // 设置内容居中
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab 0 was selected when it was added, before this listener existed, so it never got
        // onTabSelected; this gives it the same selected styling by hand.
        initTabLayout();

        // viewpager 设置 Adapter
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        // 绑定 viewPager2
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, i) -> {
            // Labels each pager position with the name at the same index in tabs, e.g. position 0
            // shows "全部".
            tab.setText(tabs.get(i).name);
        }).attach();
        // 获取数据分类列表
        presenter.getDataCateList();
    }

    // 设置第一个默认选项的字体为 16SP
    private void initTabLayout() {

        TextView textView = new TextView(context);
        textView.setTextSize(Dimension.SP, 16f);
        textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
        textView.setGravity(Gravity.CENTER); // 设置内容居中
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null) {
            textView.setText(tabs.get(0).name);
            tab.setCustomView(textView);
        }
    }

    // 返回资料分类列表
    @Override
    public void getDataCateListSuccess(List<MyDocsBean> docsBeans) {
        // Null or empty results return early, leaving only the "全部" tab.
        if (docsBeans == null || docsBeans.isEmpty()) {
            return;
        }
        // New categories go after "全部", so server item 0 lands at position 1. Notifying the
        // adapter makes getItemCount grow, and the attached mediator rebuilds the tabs to match.
        tabs.addAll(docsBeans);
        // 更新数据
        binding.viewpager2.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected MyDocsFragmentPresenter initPresenter() {
        return new MyDocsFragmentPresenter(context);
    }

    /***Viewpager2 的 adapter***/
    private static class ViewPagerAdapter extends FragmentStateAdapter {
        /**
         * Holds the host weakly, so the adapter does not keep the fragment alive; both methods
         * read the host's tabs list through it.
         */
        private final WeakReference<Fragment> fragmentRef;

        public ViewPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
            fragmentRef = new WeakReference<>(fragment);
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (fragmentRef.get() != null) {
                Fragment fragment = fragmentRef.get();
                if (fragment instanceof MyDocsFragment) {
                    return DocsItemFragment.newInstance(((MyDocsFragment) fragment).tabs.get(position).id);
                }
            }
            // Fallback when the host is gone or is not a MyDocsFragment: a page with id 0, the
            // same id as "全部".
            return DocsItemFragment.newInstance(0);
        }

        @Override
        public int getItemCount() {
            if (fragmentRef.get() != null) {
                Fragment fragment = fragmentRef.get();
                if (fragment instanceof MyDocsFragment) {
                    return ((MyDocsFragment) fragment).tabs.size();
                }
            }
            // With no host, the pager shows no pages.
            return 0;
        }
    }

    // 获取选中的分类标识类型
    public int getSelectedType() {
        // Maps the selected tab position back to its category id, e.g. position 0 gives 0 for
        // "全部". It relies on tab positions matching indexes in tabs.
        return tabs.get(binding.tabLayout.getSelectedTabPosition()).id;
    }
}
