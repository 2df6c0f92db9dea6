/*
 * Searches another user's works across six category tabs, each a ViewPager2 page with an
 * OtherWorksItemFragment built from the user id and the tab's type id. The query lives in this
 * activity's edit field and getContent returns it trimmed. The keyboard search key and the clear
 * icon both call refreshData on the fragment behind the selected tab. setTabData copies counts
 * from an AllWorksBean.Count into the tab entries and notifies the adapter so the tab labels, name
 * plus count, are redrawn.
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
import com.zenroza.biosphere.databinding.LayoutActivityMyWorksSearchBinding;
import com.zenroza.biosphere.entity.AllWorksBean;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.view.mine.fragment.OtherWorksItemFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OtherWorksSearchActivity extends BasicsActivity {

    private LayoutActivityMyWorksSearchBinding binding;
    /**
     * Built once in initView; list order is page order and each id serves as both the fragment's
     * type and the adapter's item id.
     */
    private final List<TypeBean> tabs = new ArrayList<>();
    /**
     * From the intent, -1 if missing, and handed to each page fragment.
     */
    private int userId;

    @Override
    protected void bindView() {
        binding = LayoutActivityMyWorksSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Starts hidden because the field is empty; the watcher below toggles it afterwards.
        binding.ivClear.setVisibility(View.GONE);
        // First page shown, applied last in initView; defaults to 0.
        int index = getIntent().getIntExtra("index", 0);
        userId = getIntent().getIntExtra("userId", -1);
        tabs.addAll(Arrays.asList(
                new TypeBean(1, "短视频"),
                new TypeBean(5, "大讲堂"),
                new TypeBean(6, "资料"),
                new TypeBean(2, "笔记"),
                new TypeBean(3, "提问"),
                new TypeBean(4, "回答")
        ));
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        // Five is one less than the six pages, so every page stays within range and all fragments
        // remain created.
        binding.viewpager2.setOffscreenPageLimit(5);
        // Each label is the tab name, a space and its count, recomputed whenever the adapter is
        // notified.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) ->
                tab.setText(tabs.get(position).name + " " + tabs.get(position).count)).attach();
        //编辑框监听
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Consumes only the search action; other actions return false and keep their default
            // behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.edtSearch);
                //隐藏软键盘，做自己的操作
                OtherWorksItemFragment currentFragment = getCurrentFragment();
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
                // Stripping spaces first means a query of only spaces counts as empty and hides
                // the clear icon.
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

    public void setTabData(AllWorksBean.Count count) {

        // Fills counts by position: 0 video, 1 course, 2 data, 3 note, 4 answer, 5 reply. Bounded
        // by the tab count, so it writes nothing before the tabs exist. Example: count.video = 12
        // makes the first label read its name then " 12".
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
            } else if (i == 5) {
                tabs.get(i).count = count.reply;
            }
        }
        // The notify makes the mediator rebuild labels from the updated entries.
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
                // Once the text is cleared, the selected page is asked to refreshData.
                OtherWorksItemFragment currentFragment = getCurrentFragment();
                if (currentFragment != null) {
                    currentFragment.refreshData();
                }
            }
        });
    }

    /**
     * Finds the page fragment by FragmentStateAdapter's tag, "f" plus item id, for example "f5"
     * for the second tab. Null when no adapter is set or that page has not been created.
     */
    private OtherWorksItemFragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            return (OtherWorksItemFragment) getSupportFragmentManager().findFragmentByTag("f" +
                    binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
        }
        return null;
    }

    public String getContent() {
        return binding.edtSearch.getText().toString().trim();
    }

    /**
     * Keyed by tab id; getItemId and containsItem must stay consistent for fragment restoration.
     */
    private class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return OtherWorksItemFragment.newInstance(userId, tabs.get(position).id);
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
