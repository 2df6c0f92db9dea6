/*
 * Hosts a search over the user's own works, with one MyWorksFragment page for each work type in a
 * ViewPager2 that is linked to a TabLayout. The search text is kept in content, which changes only
 * on the keyboard's search action or the clear button, and each change refreshes only the page
 * currently shown. Pages are keyed by the type id rather than by position, so the current fragment
 * is looked up through the tag FragmentStateAdapter gives it. setTabData writes the total for each
 * type into the tab labels.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.databinding.LayoutActivityMyWorksSearchBinding;
import com.zenroza.biosphere.entity.AllWorksBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.view.mine.fragment.MyWorksFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索我的作品
 */
public class WorksSearchActivity extends BasicsActivity {

    private LayoutActivityMyWorksSearchBinding binding;
    private String content = "";
    /**
     * Tab order is not id order: positions 0 to 5 carry ids 1, 5, 6, 2, 3 and 4, so a position
     * must never be used as an id.
     */
    private final List<TypeBean> tabs = new ArrayList<>();

    @Override
    protected void bindView() {
        binding = LayoutActivityMyWorksSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.ivClear.setVisibility(View.GONE);
        // The extra is a tab position and defaults to the first tab.
        int index = getIntent().getIntExtra("index", 0);
        tabs.addAll(Arrays.asList(new TypeBean(1, "短视频"),
                new TypeBean(5, "大讲堂"),
                new TypeBean(6, "资料"),
                new TypeBean(2, "笔记"),
                new TypeBean(3, "提问"),
                new TypeBean(4, "回答")));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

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
        // With six pages and a limit of 5, every other page is within the limit from any position,
        // so pages are kept once they are created.
        binding.viewpager2.setOffscreenPageLimit(5);
        // Each label is the name, a space and the count. The mediator rebuilds the labels when the
        // adapter reports a change, which setTabData relies on.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabs.get(position).name + " " + tabs.get(position).count)).attach();
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key updates content. The event is consumed, and a null fragment,
            // meaning the page has not been created yet, is skipped.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.edtSearch);
                content = binding.edtSearch.getText().toString();
                MyWorksFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.refreshData();
                }
                return true;
            }
            return false;
        });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped first, so text made only of spaces hides the clear button.
                if (TextUtils.isEmpty(s.toString().replaceAll(" ", ""))) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        initListener();
        // Runs after the mediator is attached so the selected tab follows the page; false jumps
        // there without animation.
        binding.viewpager2.setCurrentItem(index, false);
    }

    /**
     * This is the text as of the last search action, or empty initially or after clearing; typing alone does not
     * change it.
     */
    public String getSearchContent() {
        return content;
    }

    public void setTabData(AllWorksBean.Count item) {
        // Counts are matched by position: position 1 gets course for id 5, position 4 gets answer
        // and position 5 gets reply. If the TabLayout has no tabs yet, no count is updated.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            if (i == 0) {
                tabs.get(i).count = item.video;
            } else if (i == 1) {
                tabs.get(i).count = item.course;
            } else if (i == 2) {
                tabs.get(i).count = item.data;
            } else if (i == 3) {
                tabs.get(i).count = item.note;
            } else if (i == 4) {
                tabs.get(i).count = item.answer;
            } else if (i == 5) {
                tabs.get(i).count = item.reply;
            }
        }

        ViewPagerAdapter adapter = (ViewPagerAdapter) binding.viewpager2.getAdapter();
        if (adapter != null) {
            // This notification is what makes the mediator redraw the tab labels with the new
            // counts.
            adapter.notifyDataSetChanged();
        }
    }

    public void initListener() {
        binding.cancel.setOnClickListener(v -> finish());

        binding.ivClear.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                binding.edtSearch.setText("");
                // Clearing resets the stored text and refreshes the current page right away,
                // without waiting for a search action.
                content = "";
                MyWorksFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.refreshData();
                }
            }
        });
    }

    private MyWorksFragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            // The selected position becomes the id-based tag FragmentStateAdapter uses. For
            // example, position 1 gives id 5 and the tag f5; if that page was never created the
            // lookup returns null.
            return (MyWorksFragment) getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
        }
        return null;
    }

    private MyWorksFragment getSelectFragment(int pos) {
        if (binding.viewpager2.getAdapter() != null) {
            return (MyWorksFragment) getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(pos));
        }
        return null;
    }

    private class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return MyWorksFragment.newInstance(tabs.get(position).id);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public long getItemId(int position) {
            // Returning the type id gives each page a stable identity that does not depend on its
            // position in tabs.
            return tabs.get(position).id;
        }

        /**
         * Must agree with getItemId: an id is valid only if some tab still carries it, which lets
         * the adapter drop fragments whose type is gone.
         */
        @Override
        public boolean containsItem(long itemId) {
            for (TypeBean tab : tabs) {
                if (tab.id == itemId) return true;
            }
            return false;
        }
    }
}
