/*
 * Runs a keyword search over seven result tabs and keeps the search history beside it. Until a
 * search runs, the screen shows the history list, folded to six entries. search() trims the
 * keyword, hands it to every tab, switches to the result view and asks the presenter for a
 * preview. searchSuccess drops previews for an outdated keyword, picks a tab, and either starts
 * that tab's search or switches to it so it searches on resume, then reloads the history. The
 * history callbacks keep histories, deletingId and showAllHistory in step with the server and
 * redraw through showHistory.
 */
package com.zenroza.biosphere.view.search.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.search.SearchHistoryAdapter;
import com.zenroza.biosphere.bean.search.SearchHistory;
import com.zenroza.biosphere.bean.search.SearchPreview;
import com.zenroza.biosphere.contract.search.SearchContract;
import com.zenroza.biosphere.databinding.ActivitySearchBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.search.SearchPresenter;
import com.zenroza.biosphere.view.login.ScanActivity;
import com.zenroza.biosphere.view.search.fragment.SearchCourseFragment;
import com.zenroza.biosphere.view.search.fragment.SearchDocsFragment;
import com.zenroza.biosphere.view.search.fragment.SearchNoteFragment;
import com.zenroza.biosphere.view.search.fragment.SearchQuestionFragment;
import com.zenroza.biosphere.view.search.fragment.SearchTestFragment;
import com.zenroza.biosphere.view.search.fragment.SearchUserFragment;
import com.zenroza.biosphere.view.search.fragment.SearchVideoFragment;
import com.zenroza.commoncore.utils.SoftInputUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全局搜索
 * Before a search it shows the search history; a search shows the result tabs. The "type" extra
 * says where the search was opened and so which tab comes first: 1 short videos, 2 courses,
 * 3 documents, 4 notes, 5 questions, 6 tests (tab type - 1); 0 or none lets the search preview
 * pick the first tab that has results.
 */
public class SearchActivity extends BasicsMVPActivity<SearchPresenter> implements SearchContract.View {

    /** The history shows this many entries until "more" is tapped. */
    private static final int HISTORY_FOLD_SIZE = 6;

    /**
     * Position i titles fragments.get(i), and the same order is used for the preview counts in
     * pickTab. All three lists must keep the same order and length.
     */
    private static final List<String> TITLES = Arrays.asList("短视频", "大讲堂", "资料", "笔记", "问答", "题库", "用户");

    private ActivitySearchBinding binding;

    /**
     * Read before initPager, which uses it for the starting tab. It stays 0 when the extra is
     * absent.
     */
    private int type;

    /**
     * Indexed by tab position. instantiateItem replaces each entry with the instance the fragment
     * manager actually shows.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * The full history from the server. The adapter only gets a copy, folded or whole.
     */
    private final List<SearchHistory> histories = new ArrayList<>();

    private SearchHistoryAdapter historyAdapter;

    /**
     * Set by the "more" button and reset only when the whole history is deleted.
     */
    private boolean showAllHistory = false;

    /** The keyword of the last search; a preview for another keyword is stale. */
    private String searchKey = "";

    /** The history entry being deleted. */
    private int deletingId = -1;

    @Override
    protected void bindView() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first history load. Its reply comes back through getSearchHistorySuccess.
        presenter.getSearchHistory();
    }

    @Override
    public void initView() {
        // Must come before initPager, which reads type to choose the first tab.
        type = getIntent().getIntExtra("type", 0);
        binding.edtSearch.setHint("请输入搜索内容");
        binding.tvOrderCancel.setText("取消");
        binding.tvSearchMore.setText("查看更多");
        // No hot words come from the server.
        binding.llHotSearch.setVisibility(View.GONE);
        binding.rlvHot.setVisibility(View.GONE);
        // The result area starts hidden, so the history is what shows first; showResult toggles
        // both sides after this.
        binding.llSearchResult.setVisibility(View.GONE);
        binding.vpSearch.setVisibility(View.GONE);
        binding.tablayoutOrder.setVisibility(View.GONE);
        binding.ivClear.setVisibility(View.GONE);
        initHistory();
        initPager();
        initListener();
    }

    private void initHistory() {
        // Starts empty. showHistory fills it once the server's history arrives.
        historyAdapter = new SearchHistoryAdapter(new ArrayList<>());
        binding.rvSearchHistory.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSearchHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping an entry puts its text in the box, moves the cursor to the end and runs the
            // same search as the keyboard action.
            String content = historyAdapter.getData().get(position).getContent();
            binding.edtSearch.setText(content);
            binding.edtSearch.setSelection(binding.edtSearch.getText().length());
            search(content);
        });
        historyAdapter.setOnSearchHistoryItemClickListener(position -> {
            // The position may no longer fit the list if it changed before the tap was handled.
            if (position < 0 || position >= historyAdapter.getData().size()) {
                return;
            }
            // Kept because deleteSearchHistorySuccess gets no argument and finds the entry to drop
            // by this id.
            deletingId = historyAdapter.getData().get(position).getId();
            presenter.deleteSearchHistory(deletingId);
        });
        showHistory();
    }

    private void initPager() {
        fragments.add(SearchVideoFragment.newInstance(""));
        fragments.add(SearchCourseFragment.newInstance(""));
        fragments.add(SearchDocsFragment.newInstance(""));
        fragments.add(SearchNoteFragment.newInstance(""));
        fragments.add(SearchQuestionFragment.newInstance(""));
        fragments.add(SearchTestFragment.newInstance(""));
        fragments.add(SearchUserFragment.newInstance(""));
        // Only the tab on show is resumed, and a tab searches its keyword when it resumes.
        binding.vpSearch.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // A limit of 7 keeps every tab fragment alive, so a keyword set on one is not lost when
        // the user pages away.
        binding.vpSearch.setOffscreenPageLimit(fragments.size());
        binding.vpSearch.setNoScroll(true);
        binding.tablayoutOrder.setupWithViewPager(binding.vpSearch);
        // Only types 1 to 7 choose a tab, at type - 1. For example, type 3 opens tab 2; any other
        // value stays on tab 0.
        if (type >= 1 && type <= fragments.size()) {
            binding.vpSearch.setCurrentItem(type - 1, false);
        }
    }

    private void initListener() {
        binding.tvOrderCancel.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finish();
            }
        });
        binding.ivClear.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Emptying the text triggers afterTextChanged, which switches back to the history
                // view.
                binding.edtSearch.setText("");
            }
        });
        binding.ivScan.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                App.launch(context, ScanActivity.class);
            }
        });
        binding.ivDeleteAll.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                presenter.deleteAllHistory();
            }
        });
        binding.tvSearchMore.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showAllHistory = true;
                showHistory();
            }
        });
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action searches. Other actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.edtSearch.getText().toString());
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
                // Whitespace counts as empty: "  " hides the clear button and brings back the
                // history.
                boolean empty = TextUtils.isEmpty(s.toString().trim());
                binding.ivClear.setVisibility(empty ? View.GONE : View.VISIBLE);
                // An emptied box goes back to the history.
                if (empty) {
                    showResult(false);
                }
            }
        });
    }

    /**
     * Searches the keyword in every tab: the preview comes first and picks the tab.
     */
    private void search(String content) {
        // A null or blank keyword shows a toast and leaves searchKey, the tabs and the view as
        // they were.
        String key = content == null ? "" : content.trim();
        if (TextUtils.isEmpty(key)) {
            showToast("请输入搜索内容");
            return;
        }
        // Set before the request so searchSuccess can drop replies for an earlier keyword.
        searchKey = key;
        SoftInputUtils.hideSoftInput(this);
        // Every tab gets the keyword, so a tab opened later searches for the same text.
        for (Fragment fragment : fragments) {
            setSearchContent(fragment, key);
        }
        // The result view appears before the preview arrives. The tab choice waits for
        // searchSuccess.
        showResult(true);
        presenter.search(key);
    }

    private void showResult(boolean show) {
        binding.svSearchHistory.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.rvSearchHistory.setVisibility(show ? View.GONE : View.VISIBLE);
        // The history header and the delete-all button hide both in result mode and when there is
        // no history.
        binding.llHistoryList.setVisibility(show || histories.isEmpty() ? View.GONE : View.VISIBLE);
        binding.ivDeleteAll.setVisibility(show || histories.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvSearchMore.setVisibility(!show && hasMoreHistory() ? View.VISIBLE : View.GONE);
        binding.llSearchResult.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tablayoutOrder.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.vpSearch.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean hasMoreHistory() {
        // With 8 entries and the list not expanded this is true, and showHistory shows the first
        // 6.
        return !showAllHistory && histories.size() > HISTORY_FOLD_SIZE;
    }

    private void showHistory() {
        if (showAllHistory || histories.size() <= HISTORY_FOLD_SIZE) {
            historyAdapter.setList(new ArrayList<>(histories));
        } else {
            historyAdapter.setList(new ArrayList<>(histories.subList(0, HISTORY_FOLD_SIZE)));
        }
        // Redraws in the current mode. If results are on show they stay; only the history's
        // visibility is refreshed.
        showResult(binding.llSearchResult.getVisibility() == View.VISIBLE);
    }

    /**
     * The tab to show for a preview: with no type from the caller, the first tab that has results;
     * otherwise (or with no results at all) the tab on show.
     */
    private int pickTab(SearchPreview preview) {
        int current = binding.vpSearch.getCurrentItem();
        // A caller-given type fixes the tab, and a null preview leaves the tab as it is.
        if (type != 0 || preview == null) {
            return current;
        }
        // Same order as fragments. For example, video 0, course 0 and data 3 pick tab 2.
        int[] counts = {preview.video, preview.course, preview.data, preview.note, preview.answer, preview.test, preview.user};
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                return i;
            }
        }
        // With no results in any tab, the tab on show stays.
        return current;
    }

    @Override
    protected SearchPresenter initPresenter() {
        return new SearchPresenter(context);
    }

    @Override
    public void getSearchHistorySuccess(List<SearchHistory> data) {
        histories.clear();
        // A null reply empties the history.
        if (data != null) {
            histories.addAll(data);
        }
        showHistory();
    }

    @Override
    public void deleteSearchHistorySuccess() {
        // Removes the first entry with the stored id. If no entry matches, nothing is removed but
        // the list is still redrawn.
        for (int i = 0; i < histories.size(); i++) {
            if (histories.get(i).getId() == deletingId) {
                histories.remove(i);
                break;
            }
        }
        deletingId = -1;
        showHistory();
    }

    @Override
    public void deleteAllHistorySuccess() {
        histories.clear();
        // Folding resets, so a later history starts with six entries shown.
        showAllHistory = false;
        showHistory();
    }

    @Override
    public void searchSuccess(String keyword, SearchPreview data) {
        // For example, searching "a" and then "ab" makes a late preview for "a" be ignored here.
        if (!TextUtils.equals(keyword, searchKey)) {
            return;
        }
        int tab = pickTab(data);
        // Switching to the tab already on show resumes nothing, so its search is started directly.
        // startSearch still does nothing if that tab is not resumed.
        if (tab == binding.vpSearch.getCurrentItem()) {
            startSearch(fragments.get(tab), keyword);
        } else {
            // The tab searches when it resumes.
            binding.vpSearch.setCurrentItem(tab, false);
        }
        // The server keeps the keyword in the history.
        presenter.getSearchHistory();
    }

    /**
     * The keyword also goes into the arguments, which a tab reads when its view is made.
     */
    private static void setSearchContent(Fragment fragment, String key) {
        // A fragment without arguments gets the keyword only through its setter.
        if (fragment.getArguments() != null) {
            fragment.getArguments().putString("searchContent", key);
        }
        // The tab classes share no type shown here. A new tab class must be added to this chain
        // and to startSearch, or it never gets the keyword.
        if (fragment instanceof SearchVideoFragment) {
            ((SearchVideoFragment) fragment).setSearchContent(key);
        } else if (fragment instanceof SearchCourseFragment) {
            ((SearchCourseFragment) fragment).setSearchContent(key);
        } else if (fragment instanceof SearchDocsFragment) {
            ((SearchDocsFragment) fragment).setSearchContent(key);
        } else if (fragment instanceof SearchNoteFragment) {
            ((SearchNoteFragment) fragment).setSearchContent(key);
        } else if (fragment instanceof SearchQuestionFragment) {
            ((SearchQuestionFragment) fragment).setSearchContent(key);
        } else if (fragment instanceof SearchTestFragment) {
            ((SearchTestFragment) fragment).setSearchContent(key);
        } else if (fragment instanceof SearchUserFragment) {
            ((SearchUserFragment) fragment).setSearchContent(key);
        }
    }

    /**
     * Runs the search of a tab on show; a tab without its view searches when it resumes.
     */
    private static void startSearch(Fragment fragment, String key) {
        // A tab that is not resumed is skipped. It picks up the keyword when it resumes.
        if (!fragment.isResumed()) {
            return;
        }
        if (fragment instanceof SearchVideoFragment) {
            ((SearchVideoFragment) fragment).startSearch(key);
        } else if (fragment instanceof SearchCourseFragment) {
            ((SearchCourseFragment) fragment).startSearch(key);
        } else if (fragment instanceof SearchDocsFragment) {
            ((SearchDocsFragment) fragment).startSearch(key);
        } else if (fragment instanceof SearchNoteFragment) {
            ((SearchNoteFragment) fragment).startSearch(key);
        } else if (fragment instanceof SearchQuestionFragment) {
            ((SearchQuestionFragment) fragment).startSearch(key);
        } else if (fragment instanceof SearchTestFragment) {
            ((SearchTestFragment) fragment).startSearch(key);
        } else if (fragment instanceof SearchUserFragment) {
            ((SearchUserFragment) fragment).startSearch(key);
        }
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the tab on show reaches the resumed state, and the others
            // stop at started. That is what lets switching tabs trigger a tab's search.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The pager calls this only when the manager has no fragment for that position yet.
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After the activity is recreated, the manager restores its own fragment instances.
            // Writing that instance back makes search() and startSearch reach the tab actually on
            // show.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on TITLES having an entry for every fragment position.
            return TITLES.get(position);
        }
    }
}
