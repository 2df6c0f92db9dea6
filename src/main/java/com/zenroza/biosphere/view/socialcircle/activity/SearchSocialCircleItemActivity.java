/*
 * Searches one circle, whose id comes from the intent, across five content-type pages, each a
 * fragment made from the circle id and a type id. Pressing the keyboard's search action with
 * non-blank text shows the result area, hides the keyboard and asks the presenter for per-type
 * counts. When counts arrive, setData switches to the first page with a nonzero count, in tab
 * order, and refreshes that page's fragment. Swiping to another page refreshes it too, as long as
 * the search box is not blank. The adapter uses each tab's type id as its item id, so fragments
 * are tagged "f" plus that id, and the fragment lookups depend on that.
 */
package com.zenroza.biosphere.view.socialcircle.activity;

import android.os.Bundle;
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

import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSearchBean;
import com.zenroza.biosphere.contract.socialcircle.SearchSocialCircleActivityContract;
import com.zenroza.biosphere.databinding.ActivitySearchSocicalCircleItemBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.socialcircle.SearchSocialCircleActivityPresenter;
import com.zenroza.biosphere.view.socialcircle.fragment.SearchSocialCircleItemFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description：兴趣圈搜索页面
 */
public class SearchSocialCircleItemActivity extends BasicsMVPActivity<SearchSocialCircleActivityPresenter> implements SearchSocialCircleActivityContract.View {
    private ActivitySearchSocicalCircleItemBinding binding;
    /**
     * Circle id from the intent, or -1 when the extra is absent; it goes both to the presenter and
     * to each fragment.
     */
    private int id;
    private ViewPagerAdapter viewPagerAdapter;
    private SocialCircleSearchBean socialCircleSearchBean;
    /**
     * The list order sets page positions, while the ids are type ids passed to fragments and used
     * as item ids; position and id differ, e.g. position 1 has id 3.
     */
    private final List<TypeBean> tabs = new ArrayList<>();

    @Override
    protected void bindView() {
        binding = ActivitySearchSocicalCircleItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getIntExtra("id", -1);
    }

    /**
     * Returns the trimmed search text, so surrounding whitespace never counts as part of the key.
     */
    public String getSearchKey() {
        return binding.edtSearch.getText().toString().trim();
    }

    @Override
    public void initView() {
        tabs.addAll(Arrays.asList(
                new TypeBean(1, "短视频"),
                new TypeBean(3, "大讲堂"),
                new TypeBean(5, "资料"),
                new TypeBean(4, "笔记"),
                new TypeBean(2, "问答")
        ));
        setupViewPager();
        binding.edtSearch.setFocusable(true);
        binding.edtSearch.setFocusableInTouchMode(true);
        binding.edtSearch.requestFocus();
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled and consumed; returning false lets other editor
            // actions behave as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = binding.edtSearch.getText().toString().trim();
                // Blank or whitespace-only input gets a toast instead of a request, and the result
                // area stays as it was.
                if (!TextUtils.isEmpty(key.trim())) {
                    binding.llSearchResult.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideSoftInput(binding.edtSearch);
                    presenter.getSearchContent(id, key);
                } else {
                    showToast("请输入搜索内容");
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
                // Only spaces are removed before the check, so the clear button hides for empty or
                // all-space text, while tabs or newlines still show it.
                if (TextUtils.isEmpty(s.toString().replaceAll(" ", ""))) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        initListener();

    }

    /**
     * 设置ViewPager2
     */
    public void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(this);
        binding.viewpager2.setAdapter(viewPagerAdapter);
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                String key = binding.edtSearch.getText().toString().trim();
                // The fragment may not exist yet, in which case the refresh is skipped; a blank
                // key also skips it.
                SearchSocialCircleItemFragment searchSocialCircleItemFragment = getSelectFragment(position);
                if (searchSocialCircleItemFragment != null && !TextUtils.isEmpty(key.trim())) {
                    searchSocialCircleItemFragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // 设置缓存数量
        binding.viewpager2.setOffscreenPageLimit(4);
        // Tab labels come from the names in the same list the adapter uses, so tab i always
        // describes page i.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager2, (tab, position) -> tab.setText(tabs.get(position).name)).attach();
    }

    @Override
    protected SearchSocialCircleActivityPresenter initPresenter() {
        return new SearchSocialCircleActivityPresenter(context);
    }


    @Override
    public void getSearchContentSuccess(SocialCircleSearchBean socialCircleSearchBean) {
        // setData runs before the field is stored, so areItemNumSame compares later results
        // against this one.
        setData(socialCircleSearchBean);
        this.socialCircleSearchBean = socialCircleSearchBean;
    }


    public void setData(SocialCircleSearchBean socialCircleSearchBean) {
        // The first type in page order with a count above zero wins. Example: video 0, course 0,
        // data 3 selects page 2.
        int select = -1;
        if (socialCircleSearchBean.video > 0) {
            select = 0;
        }
        if (socialCircleSearchBean.course > 0 && select == -1) {
            select = 1;
        }
        if (socialCircleSearchBean.data > 0 && select == -1) {
            select = 2;
        }
        if (socialCircleSearchBean.note > 0 && select == -1) {
            select = 3;
        }
        if (socialCircleSearchBean.answer > 0 && select == -1) {
            select = 4;
        }


        // When every count is zero or less, the pager falls back to page 0; switching is instant,
        // without animation.
        if (select != -1) {
            binding.viewpager2.setCurrentItem(select, false);
        } else {
            binding.viewpager2.setCurrentItem(0, false);
        }

        // The refresh is explicit because onPageSelected fires only when the page actually
        // changes, and a new search may keep the same page.
        SearchSocialCircleItemFragment currentFragment = getCurrentFragment();
        currentFragment.refreshData();


    }

    /**
     * Returns false on the first load, when no earlier result is stored, and true only when all
     * five counts equal the stored ones.
     */
    public boolean areItemNumSame(SocialCircleSearchBean socialCircleSearchBean) {
        //第一次加载的时候
        if (this.socialCircleSearchBean == null) {
            return false;
        }
        return this.socialCircleSearchBean.answer == socialCircleSearchBean.answer &&
                this.socialCircleSearchBean.video == socialCircleSearchBean.video &&
                this.socialCircleSearchBean.course == socialCircleSearchBean.course &&
                this.socialCircleSearchBean.note == socialCircleSearchBean.note &&
                this.socialCircleSearchBean.data == socialCircleSearchBean.data;

    }

    public SearchSocialCircleItemFragment getCurrentFragment() {
        if (binding.viewpager2.getAdapter() != null) {
            // Looks up the fragment for the selected tab by FragmentStateAdapter's tag, "f" plus
            // the item id. Position 1 maps to type id 3 and tag "f3". Null comes back if that
            // fragment was never created.
            return (SearchSocialCircleItemFragment) getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(binding.tabLayout.getSelectedTabPosition()));
        }
        return null;
    }

    private SearchSocialCircleItemFragment getSelectFragment(int position) {
        if (binding.viewpager2.getAdapter() != null) {
            // Same tag lookup as getCurrentFragment, but for a given position instead of the
            // selected tab.
            return (SearchSocialCircleItemFragment) getSupportFragmentManager().findFragmentByTag("f" + binding.viewpager2.getAdapter().getItemId(position));
        }
        return null;
    }

    public void initListener() {
        binding.cancel.setOnClickListener(v -> {
            finish();
        });
        binding.ivClear.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Clearing the text also hides the result area, so the page looks as it did before
                // any search.
                binding.edtSearch.setText("");
                binding.llSearchResult.setVisibility(View.GONE);
                SearchSocialCircleItemFragment searchSocialCircleItemFragment = getCurrentFragment();
            }
        });
    }


    /**
     * Item ids are the tabs' type ids, and containsItem must accept the same set so the adapter
     * can tell which saved fragments are still valid.
     */
    private class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return SearchSocialCircleItemFragment.newInstance(id, tabs.get(position).id);
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public long getItemId(int position) {
            // These ids form the fragment tags that getCurrentFragment and getSelectFragment
            // rebuild, so the two must stay in step.
            return tabs.get(position).id;
        }

        @Override
        public boolean containsItem(long itemId) {
            // Returns true when any tab has this type id, and false otherwise.
            for (TypeBean tab : tabs) {
                if (tab.id == itemId) {
                    return true;
                }
            }
            return false;
        }
    }
}
