/*
 * Shows the questions of a question-bank search in a ViewPager2, growing one list of questions in
 * both directions as the user swipes. onCreate works out from the tapped result which page to
 * fetch and where in it to land, and sends the first request. The page-change callback in initView
 * asks for the next page at the last item or the previous page at the first item.
 * getTestListSuccess numbers each result, appends or prepends it, and refreshes the adapter. The
 * adapter reads testQuestions, count and the category filters straight from the activity through a
 * weak reference.
 */
package com.zenroza.biosphere.view.test.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.umeng.socialize.UMShareAPI;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.bean.search.SearchTestBean;
import com.zenroza.biosphere.bean.test.TestQuestionBean;
import com.zenroza.biosphere.contract.test.SearchTestDetailListContract;
import com.zenroza.biosphere.databinding.ActivitySearchTestListDetailBinding;
import com.zenroza.biosphere.presenter.test.SearchTestDetailListPresenter;
import com.zenroza.biosphere.view.test.fragment.SequenceMultiTestFragment;
import com.zenroza.biosphere.view.test.fragment.SequenceTestFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The questions of a question-bank search, one per page with its answer and discussion shown,
 * opened at the result the user tapped. Pages of results load as the user swipes to either end.
 * Extras: "nowCount" (1-based position of the tapped result), "fCateId" and "sCateId" (0 for all)
 * and "content" (the search words).
 */
public class SearchTestDetailListActivity extends BasicsMVPActivity<SearchTestDetailListPresenter> implements SearchTestDetailListContract.View {

    /**
     * Set in bindView and read by initView and the success callback, so both rely on bindView
     * having run first.
     */
    private ActivitySearchTestListDetailBinding binding;
    /**
     * The search list asks for pages of this size, so page and offset follow from nowCount.
     */
    private final int pageSize = 10;
    /**
     * Null means no category filter. createFragment turns null back into 0 for the fragments.
     */
    private Integer fCateId;
    private Integer sCateId;
    private String content;
    /**
     * Total number of results as last reported by the server. It stays 0 until the first page
     * arrives, so no load-more can start before then.
     */
    private int count;
    /**
     * Index of the tapped result within its page. It is used once, to place the pager after the
     * first response.
     */
    private int currentPos;
    /**
     * Lowest and highest page loaded so far.
     */
    private int reversePage;
    /**
     * Highest page loaded so far. Swiping to the end raises it before requesting.
     */
    private int page;
    /**
     * Cleared after the first non-empty response, so only that response moves the pager to
     * currentPos.
     */
    private boolean firstTimeIn = true;

    /**
     * Kept in ascending index order: earlier pages are prepended and later pages appended. The
     * adapter's positions and ids both come from this list.
     */
    private final List<TestQuestionBean> testQuestions = new ArrayList<>();

    @Override
    protected void bindView() {
        binding = ActivitySearchTestListDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int f = getIntent().getIntExtra("fCateId", 0);
        int s = getIntent().getIntExtra("sCateId", 0);
        // 0 is the "all" filter, which the search sends as no value.
        fCateId = f == 0 ? null : f;
        sCateId = s == 0 ? null : s;
        content = getIntent().getStringExtra("content");
        // Converts the 1-based nowCount to 0-based, clamping anything below 1 to the first result.
        // For example, nowCount 23 gives now 22, so currentPos is 2 and both page and reversePage
        // are 3.
        int now = Math.max(getIntent().getIntExtra("nowCount", 1), 1) - 1;
        currentPos = now % pageSize;
        reversePage = page = now / pageSize + 1;
        // The first request for the page holding the tapped result. The pager stays empty until it
        // answers.
        presenter.getTestList(fCateId, sCateId, content, page, pageSize);
    }

    @Override
    protected SearchTestDetailListPresenter initPresenter() {
        return new SearchTestDetailListPresenter(context);
    }

    @Override
    public void initView() {
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        // Paging is driven only by page selection. Nothing guards against a second request for the
        // same page while one is still in flight.
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With 20 questions loaded and count 35, selecting position 19 requests the next
                // page. Once size reaches count, no further request is made.
                if (position == testQuestions.size() - 1 && testQuestions.size() < count) {
                    page++;
                    presenter.getTestList(fCateId, sCateId, content, page, pageSize);
                } else if (position == 0 && reversePage > 1) {
                    reversePage--;
                    presenter.getTestList(fCateId, sCateId, content, reversePage, pageSize);
                }
            }
        });
    }

    @Override
    public void getTestListSuccess(int page, SearchTestBean searchTestBean) {
        // An empty page closes the screen only when nothing was loaded at all. An empty later page
        // is ignored, and page or reversePage keep their advanced values.
        if (searchTestBean == null || searchTestBean.list == null || searchTestBean.list.isEmpty()) {
            if (testQuestions.isEmpty()) {
                showToast("没有更多了~");
                finish();
            }
            return;
        }
        // Refreshed from every response, so getItemCount and the fragments use the latest total.
        count = searchTestBean.count;
        List<TestQuestionBean> questions = new ArrayList<>();
        for (int i = 0; i < searchTestBean.list.size(); i++) {
            // Numbered across pages from 1: page 2, item 0 with 10 a page is question 11.
            questions.add(convert(searchTestBean.list.get(i), (page - 1) * pageSize + i + 1));
        }
        // A response counts as an earlier page when its first index is below the current first
        // index. Anything else, including a repeat of the same page, is appended.
        if (!testQuestions.isEmpty() && questions.get(0).index < testQuestions.get(0).index) {
            testQuestions.addAll(0, questions);
            notifyPages();
            // Keeps the question on screen after the earlier page is put before it.
            binding.viewpager2.setCurrentItem(questions.size(), false);
        } else {
            testQuestions.addAll(questions);
            notifyPages();
        }
        // Math.min clamps currentPos when the first page holds fewer items than expected. For
        // example, currentPos 7 with 5 items lands on index 4.
        if (firstTimeIn) {
            firstTimeIn = false;
            binding.viewpager2.setCurrentItem(Math.min(currentPos, testQuestions.size() - 1), false);
        }
    }

    /**
     * The adapter is set in initView, so the null check covers a response that arrives before the
     * pager has an adapter.
     */
    private void notifyPages() {
        if (binding.viewpager2.getAdapter() != null) {
            binding.viewpager2.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * A search result as the question pages take it: the options come from answer_arr.
     */
    private TestQuestionBean convert(SearchTestBean.ListItem item, int index) {
        TestQuestionBean bean = new TestQuestionBean();
        bean.id = item.id;
        bean.type = item.type;
        bean.isGroup = item.isGroup;
        bean.problem = item.problem;
        bean.image = item.image;
        bean.cateId = item.cateId;
        // The options are copied into a new list, so later changes to the bean's answerList leave
        // the search item's list unchanged.
        bean.answerList = item.answerArr == null ? null : new ArrayList<>(item.answerArr);
        // A null right answer becomes an empty string, so the fragments always get a non-null
        // value.
        bean.rightAnswer = item.rightAnswer == null ? "" : item.rightAnswer;
        bean.index = index;
        return bean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are also passed to the UMShare share API, which needs them to complete
        // a share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The adapter holds the activity weakly and reads its fields on each call, so it has no data
     * of its own.
     */
    private static class ViewPagerAdapter extends FragmentStateAdapter {

        private final WeakReference<FragmentActivity> activityRef;

        ViewPagerAdapter(FragmentActivity activity) {
            super(activity);
            activityRef = new WeakReference<>(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            SearchTestDetailListActivity activity = (SearchTestDetailListActivity) activityRef.get();
            if (activity == null) {
                // A placeholder page with no question, used only when the activity is no longer
                // reachable.
                return SequenceTestFragment.newInstance(null, -1, -1, -1, false, false, 0, true);
            }
            TestQuestionBean bean = activity.testQuestions.get(position);
            int f = activity.fCateId == null ? 0 : activity.fCateId;
            int s = activity.sCateId == null ? 0 : activity.sCateId;
            // Group questions, where isGroup is 1, use the multi-question fragment, which is also
            // given the question id.
            if (bean.isGroup == 1) {
                return SequenceMultiTestFragment.newInstance(bean, f, s, activity.count, false, false, bean.id, 0, true);
            }
            return SequenceTestFragment.newInstance(bean, f, s, activity.count, false, false, 0, true);
        }

        @Override
        public int getItemCount() {
            SearchTestDetailListActivity activity = (SearchTestDetailListActivity) activityRef.get();
            return activity == null ? 0 : activity.testQuestions.size();
        }

        /**
         * Ids follow the question, not the position, so prepending a page keeps the pages that
         * already exist.
         */
        @Override
        public long getItemId(int position) {
            SearchTestDetailListActivity activity = (SearchTestDetailListActivity) activityRef.get();
            // The id is the question's global index. For example, on page 2 the first question has
            // id 11 whichever position it sits at.
            return activity == null ? position : activity.testQuestions.get(position).index;
        }

        @Override
        public boolean containsItem(long itemId) {
            // A linear scan over the loaded questions, matching the index-based ids that getItemId
            // returns.
            SearchTestDetailListActivity activity = (SearchTestDetailListActivity) activityRef.get();
            if (activity != null) {
                for (TestQuestionBean bean : activity.testQuestions) {
                    if (bean.index == itemId) return true;
                }
            }
            return false;
        }
    }
}
