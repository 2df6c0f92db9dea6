/*
 * Searches another user's collections across five category tabs, each a ViewPager2 page holding an
 * OtherCollectItemFragment built from the user id and that tab's type id. The activity holds the
 * query text, and getContent exposes it trimmed. The keyboard search key and the clear icon both
 * ask the fragment under the selected tab to refreshData. Tab labels show each tab's name and
 * count; setTabData writes the counts from an AllCollectBean.Count and notifies the adapter so the
 * labels are rebuilt.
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

import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.databinding.LayoutActivityMyCollectSearchBinding;
import com.zenroza.biosphere.entity.AllCollectBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.view.mine.fragment.OtherCollectItemFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OtherCollectSearchActivity extends BasicsActivity {

    private LayoutActivityMyCollectSearchBinding binding;
    /**
     * Filled once in initView. Its order is the page order, and each entry's id is both the type
     * passed to the page fragment and the adapter's stable item id.
     */
    private final List<TypeBean> tabs = new ArrayList<>();
    /**
     * Owner of the collections, read from the intent; -1 when the extra is absent, passed
     * unchanged to every page fragment.
     */
    private int userId;

    @Override
    protected void bindView() {
        binding = LayoutActivityMyCollectSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Page to show first, applied only at the end of initView once the adapter and tabs exist;
        // defaults to the first tab.
        int index = getIntent().getIntExtra("index", 0);
        userId = getIntent().getIntExtra("userId", -1);
        tabs.addAll(Arrays.asList(
                new TypeBean(1, "短视频"),
                new TypeBean(3, "大讲堂"),
                new TypeBean(5, "资料"),
                new TypeBean(4, "笔记"),
                new TypeBean(2, "问答")
        ));
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        // With five pages, a limit of 4 keeps every page within reach of any other, so all five
        // fragments stay created and can be found by tag.
        binding.viewpager2.setOffscreenPageLimit(4);
        // Label is name, a space, then count. The mediator rebuilds labels when the adapter is
        // notified, which is how counts set in setTabData show up.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) ->
                tab.setText(tabs.get(position).name + " " + tabs.get(position).count)).attach();
        //编辑框监听
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false leaves other editor actions to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.edtSearch);
                //隐藏软键盘，做自己的操作
                OtherCollectItemFragment currentFragment = getCurrentFragment();
                if (currentFragment != null) {
                    currentFragment.refreshData();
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
                // Spaces are removed before the empty check, so a query of only spaces hides the
                // clear icon.
                if (TextUtils.isEmpty(s.toString().replaceAll(" ", ""))) {
                    //更改等于空的时候
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        initListener();//监听
        binding.viewpager2.setCurrentItem(index, false);
    }

    public String getContent() {
        return binding.edtSearch.getText().toString().trim();
    }

    /**
     * Copies counts by position: 0 video, 1 course, 2 data, 3 note, 4 answer. The loop bound is
     * the tab count, so nothing is written before the mediator has built the tabs. Example:
     * count.note = 7 makes the fourth label its name followed by " 7" after the notify below.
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
        // Notifying the adapter triggers the attached mediator to rebuild every tab label from
        // tabs.
        ViewPagerAdapter adapter = (ViewPagerAdapter) binding.viewpager2.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void initListener() {
        binding.cancel.setOnClickListener(v -> finish());
        binding.ivClear.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                //清空搜索框
                binding.edtSearch.setText("");
                // After the field is emptied, the selected page is asked to refreshData.
                OtherCollectItemFragment currentFragment = getCurrentFragment();
                if (currentFragment != null) {
                    currentFragment.refreshData();
                }
            }
        });
    }

    /**
     * FragmentStateAdapter tags each page's fragment "f" plus its item id, so the second tab (id
     * 3) is found as "f3". Returns null without an adapter or when that page's fragment does not
     * exist yet.
     */
    private OtherCollectItemFragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            return (OtherCollectItemFragment) getSupportFragmentManager().findFragmentByTag("f" +
                    binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
        }
        return null;
    }

    /**
     * Same tag lookup as getCurrentFragment, for an explicit page position.
     */
    private OtherCollectItemFragment getSelectFragment(int position) {
        if (binding.viewpager2.getAdapter() != null) {
            return (OtherCollectItemFragment) getSupportFragmentManager().findFragmentByTag("f" +
                    binding.viewpager2.getAdapter().getItemId(position));
        }
        return null;
    }

    /**
     * Pages are keyed by tab id, not position; getItemId and containsItem must agree so restored
     * fragments match their pages.
     */
    private class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return OtherCollectItemFragment.newInstance(userId, tabs.get(position).id);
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
                if (tab.id == itemId) return true;
            }
            return false;
        }
    }

}
