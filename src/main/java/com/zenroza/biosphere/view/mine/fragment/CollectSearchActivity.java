/*
 * Hosts a search over the user's collected items, in which five pager tabs share one search box
 * and each tab is a MyCollectFragment for one collect type. Submitting a search or clearing the
 * box stores the query in content, readable through getContent, and asks only the selected page to
 * reload. setTabData writes per-type totals into the tab list and notifies the pager adapter,
 * which makes the TabLayoutMediator rebuild the labels as name plus count. Pages are keyed by type
 * id, and getCurrentFragment finds the visible one by the tag that FragmentStateAdapter gives it.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.databinding.LayoutActivityMyCollectSearchBinding;
import com.zenroza.biosphere.entity.AllCollectBean;
import com.zenroza.biosphere.listener.FastClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectSearchActivity extends BasicsActivity {
    private LayoutActivityMyCollectSearchBinding binding;

    /**
     * Tab order and type ids for the pager; position i here is position i in the tab strip, in the
     * pager and in the count mapping in setTabData.
     */
    private final List<TypeBean> tabs = new ArrayList<>();

    /**
     * Last submitted query; it stays empty until a search is submitted, and the clear button sets
     * it back to empty.
     */
    private String content = "";

    @Override
    protected void bindView() {
        binding = LayoutActivityMyCollectSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Starting page from the launching intent, 0 when absent; it is applied at the end of
        // initView, after the adapter and mediator are attached.
        int index = getIntent().getIntExtra("index", 0);
        tabs.addAll(Arrays.asList(
                new TypeBean(1, "短视频"),
                new TypeBean(3, "大讲堂"),
                new TypeBean(5, "资料"),
                new TypeBean(4, "笔记"),
                new TypeBean(2, "问答")));
        // The selected tab swaps in a 16sp TextView in the indicator colour; unselecting removes
        // the custom view so the tab returns to its default look.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTitle = new TextView(context);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.indicator_color));
                tvTitle.setText(tab.getText());
                tvTitle.setGravity(Gravity.CENTER);
                tab.setCustomView(tvTitle);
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
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // With five pages, a limit of 4 keeps every other page in range from any position (from 0
        // that is pages 1 to 4), so all pages stay created once built.
        binding.viewpager2.setOffscreenPageLimit(4);
        // The label is the name, a space, then the count; the mediator runs this again whenever
        // the adapter reports a change, which is how setTabData updates the labels.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> {
            tab.setText(tabs.get(position).name + " " + tabs.get(position).count);
        }).attach();
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action submits; any other action returns false and gets
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.edtSearch);
                // The query is stored before refreshData so getContent already returns the new
                // text.
                content = binding.edtSearch.getText().toString();
                MyCollectFragment fragment = getCurrentFragment();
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
                // Spaces are stripped before the empty check, so text made only of spaces hides
                // the clear button.
                if (TextUtils.isEmpty(s.toString().replaceAll(" ", ""))) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        initListener();
        binding.viewpager2.setCurrentItem(index, false);
    }

    public String getContent() {
        return content;
    }

    /**
     * Maps tab position to a count field in the order the tabs were added: 0 video, 1 course, 2
     * data, 3 note, 4 answer. count must not be null, and the loop touches only tabs that exist at
     * the time of the call.
     */
    public void setTabData(AllCollectBean.Count count) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            if (i == 0) {
                tabs.get(i).count = count.video;
            } else if (i == 1) {
                tabs.get(i).count = count.course;
            } else if (i == 2) {
                tabs.get(i).count = count.data;
            } else if (i == 3) {
                tabs.get(i).count = count.note;
            } else if (i == 4) {
                tabs.get(i).count = count.answer;
            }
        }
        // Notifying the pager adapter is what makes the mediator rebuild the tabs with the new
        // counts.
        ViewPagerAdapter adapter = (ViewPagerAdapter) binding.viewpager2.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Pages are keyed by type id rather than by position, so getItemId and containsItem must agree
     * on that id for FragmentStateAdapter to match its fragments to pages.
     */
    private class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return MyCollectFragment.newInstance(tabs.get(position).id);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public long getItemId(int position) {
            return tabs.get(position).id;
        }

        @Override
        public boolean containsItem(long itemId) {
            for (TypeBean tab : tabs) {
                if (tab.id == itemId) {
                    return true;
                }
            }
            return false;
        }

    }

    public void initListener() {
        binding.cancel.setOnClickListener(v -> {
            finish();
        });
        binding.ivClear.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Clearing resets both the field and the stored query, then reloads the current
                // page with no query.
                binding.edtSearch.setText("");
                content = "";
                MyCollectFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.refreshData();
                }
            }
        });
    }

    /**
     * Finds the visible page by the "f" plus item id tag at the selected tab's position; returns
     * null when no adapter is set or no fragment has that tag.
     */
    private MyCollectFragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            return (MyCollectFragment) getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
        }
        return null;
    }

    private MyCollectFragment getSelectFragment(int position) {
        if (binding.viewpager2.getAdapter() != null) {
            return (MyCollectFragment) getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(position));
        }
        return null;
    }
}
