/*
 * Loads one record's question results once in onCreate, chosen by type: a paper record by reelId
 * and reelRecordId, otherwise a random test by timeId. getTestResultSuccess numbers the questions,
 * builds the marked option states of choice questions and hands the list to showQuestions, which
 * fills shownQuestions and attaches a new pager adapter. That adapter reads shownQuestions and
 * allQuestions from the activity, so both lists must be set before it is attached. The only-wrong
 * toggle and the answer card both work on shownQuestions, and the public getters expose the
 * record's ids.
 */
package com.zenroza.biosphere.view.test.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.umeng.socialize.UMShareAPI;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.bean.test.TestOptionBean;
import com.zenroza.biosphere.bean.test.TestQuestionIndex;
import com.zenroza.biosphere.bean.test.TestQuestionResultBean;
import com.zenroza.biosphere.contract.test.RandomTestSeeAnswerContract;
import com.zenroza.biosphere.databinding.ActivityRandomTestSeeAnswerBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.test.TestCardPop;
import com.zenroza.biosphere.presenter.test.RandomTestSeeAnswerPresenter;
import com.zenroza.biosphere.view.test.fragment.RandomMultiTestSeeAnswerFragment;
import com.zenroza.biosphere.view.test.fragment.RandomTestSeeAnswerFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The answers and analysis of a finished random test or paper, one question per page, opened from
 * the test report, the paper report and the answer history.
 * Extras: "fCateId", "cateName", "index" (0-based page to open), and either "timeId" (a random
 * test record) or "type" 1 with "reelId" and "reelRecordId" (a paper record).
 */
public class RandomTestSeeAnswerActivity extends BasicsMVPActivity<RandomTestSeeAnswerPresenter> implements RandomTestSeeAnswerContract.View {

    private ActivityRandomTestSeeAnswerBinding binding;
    private int fCateId;
    /**
     * -1 when absent; used only when type is not 1.
     */
    private long timeId;
    /**
     * 1 for a paper record; any other value means a random test record.
     */
    private int type;
    private int reelId;
    private int reelRecordId;
    /**
     * Page to open first; clamped to the list once it arrives.
     */
    private int index;
    private String cateName;

    /**
     * Every question of the record, in order.
     */
    private final List<TestQuestionResultBean> allQuestions = new ArrayList<>();
    /**
     * The questions the pager shows: all of them, or only the wrong ones.
     */
    private final List<TestQuestionResultBean> shownQuestions = new ArrayList<>();
    /**
     * True while shownQuestions holds only the wrong questions; the toggle's text follows it.
     */
    private boolean onlyWrong = false;
    private TestCardPop testCardPop;

    @Override
    protected void bindView() {
        binding = ActivityRandomTestSeeAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fCateId = getIntent().getIntExtra("fCateId", 0);
        timeId = getIntent().getLongExtra("timeId", -1);
        type = getIntent().getIntExtra("type", 0);
        reelId = getIntent().getIntExtra("reelId", 0);
        reelRecordId = getIntent().getIntExtra("reelRecordId", 0);
        index = getIntent().getIntExtra("index", 0);
        cateName = getIntent().getStringExtra("cateName");
        binding.tvTitle.setText(TextUtils.isEmpty(cateName) ? "答案解析" : cateName);
        if (type == 1) {
            presenter.getPagerTestResultList(reelId, reelRecordId);
        } else {
            presenter.getRandomTestResultList(timeId);
        }
    }

    @Override
    protected RandomTestSeeAnswerPresenter initPresenter() {
        return new RandomTestSeeAnswerPresenter(context);
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finish();
            }
        });
        binding.ivTestCard.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                showTestCardPop();
            }
        });
        binding.tvOnlySeeWrong.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Switching to wrong-only with no wrong question changes nothing but the toast;
                // switching back to all is always allowed.
                if (!onlyWrong && wrongQuestions().isEmpty()) {
                    showToast("没有答错的题目");
                    return;
                }
                onlyWrong = !onlyWrong;
                binding.tvOnlySeeWrong.setText(onlyWrong ? "查看全部" : "仅查看错误");
                // Either way the pager restarts on its first page.
                showQuestions(onlyWrong ? wrongQuestions() : allQuestions, 0);
            }
        });
    }

    @Override
    public void getTestResultSuccess(List<TestQuestionResultBean> testQuestionResultBeans) {
        allQuestions.clear();
        if (testQuestionResultBeans != null) {
            allQuestions.addAll(testQuestionResultBeans);
        }
        // With no questions there is nothing to page through, so the screen closes.
        if (allQuestions.isEmpty()) {
            showToast("暂无答题记录");
            finish();
            return;
        }
        for (int i = 0; i < allQuestions.size(); i++) {
            TestQuestionResultBean bean = allQuestions.get(i);
            // index is 0-based; the pages show it plus one.
            bean.index = i;
            // Only questions that are not groups and have type 1 or 2 get options built here; the
            // rest keep the testOptions they came with.
            if (bean.isGroup != 1 && (bean.type == 1 || bean.type == 2)) {
                bean.testOptions = buildOptions(bean.answerList, bean.selectAnswer, bean.rightAnswer);
            }
        }
        // Example: index 7 with 5 questions opens page min(7, 4) = 4; a negative index opens page
        // 0.
        showQuestions(allQuestions, Math.max(0, Math.min(index, allQuestions.size() - 1)));
    }

    /**
     * The options of a marked choice question: every option starts as not chosen, the ones the
     * user chose are marked wrong, and then the right ones are marked right, so a right choice ends
     * up right and a missed right option shows as the right answer. answer is the option list, or
     * one comma-separated string; selectAnswer and rightAnswer hold 0-based option numbers, "-1"
     * or a number past the options meaning none.
     */
    private static List<TestOptionBean> buildOptions(Object answer, String selectAnswer, String rightAnswer) {
        List<String> texts = new ArrayList<>();
        if (answer instanceof List) {
            for (Object o : (List<?>) answer) {
                texts.add(String.valueOf(o));
            }
        } else if (answer instanceof String && !((String) answer).isEmpty()) {
            texts.addAll(Arrays.asList(((String) answer).split(",")));
        }
        List<TestOptionBean> options = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            options.add(new TestOptionBean(i, TestOptionBean.OptionStatus.NOT_SELECT_SUBMIT, texts.get(i)));
        }
        // Worked example: options A, B, C, D with selectAnswer "0,2" and rightAnswer "2,3" end as
        // 0 SELECT_FALSE, 1 NOT_SELECT_SUBMIT, 2 and 3 SELECT_TRUE.
        for (int i : optionNumbers(selectAnswer, options.size())) {
            options.get(i).status = TestOptionBean.OptionStatus.SELECT_FALSE;
        }
        for (int i : optionNumbers(rightAnswer, options.size())) {
            options.get(i).status = TestOptionBean.OptionStatus.SELECT_TRUE;
        }
        return options;
    }

    private static List<Integer> optionNumbers(String answer, int optionCount) {
        List<Integer> numbers = new ArrayList<>();
        if (answer == null) {
            return numbers;
        }
        // Each comma-separated part is trimmed and kept only if it is all digits and below
        // optionCount: " 1" gives 1, while "-1", "a" or 5 with four options are dropped; repeats
        // are kept.
        for (String s : answer.split(",")) {
            String trim = s.trim();
            if (trim.matches("\\d+")) {
                int i = Integer.parseInt(trim);
                if (i < optionCount) {
                    numbers.add(i);
                }
            }
        }
        return numbers;
    }

    /**
     * The answer card's state of a marked question: result 0 wrong, 1 right, 2 answered but not
     * marked (a fill-in or short answer not yet judged), anything else not answered.
     */
    private static TestQuestionIndex.AnswerStatus cardStatus(int result) {
        switch (result) {
            case 0:
                return TestQuestionIndex.AnswerStatus.ANSWER_FALSE;
            case 1:
                return TestQuestionIndex.AnswerStatus.ANSWER_TRUE;
            case 2:
                return TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT;
            default:
                return TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET;
        }
    }

    private List<TestQuestionResultBean> wrongQuestions() {
        List<TestQuestionResultBean> wrong = new ArrayList<>();
        for (TestQuestionResultBean bean : allQuestions) {
            // Only result 0 counts as wrong; unmarked and unanswered questions are left out.
            if (bean.result == 0) {
                wrong.add(bean);
            }
        }
        return wrong;
    }

    private void showQuestions(List<TestQuestionResultBean> questions, int position) {
        // Copied before the clear, so passing shownQuestions itself would not empty the list being
        // shown.
        List<TestQuestionResultBean> copy = new ArrayList<>(questions);
        shownQuestions.clear();
        shownQuestions.addAll(copy);
        // A new adapter, so no page fragment of the other list is reused.
        binding.viewpager2.setAdapter(new ViewPagerAdapter(this));
        // false jumps to the page without a scroll animation.
        binding.viewpager2.setCurrentItem(position, false);
    }

    private void showTestCardPop() {
        List<TestQuestionIndex> indices = new ArrayList<>();
        // The card follows the shown list in pager order, each question keeping its number in the
        // full record, so in wrong-only mode the numbers can skip.
        for (TestQuestionResultBean bean : shownQuestions) {
            indices.add(new TestQuestionIndex(bean.index + 1, cardStatus(bean.result)));
        }
        if (testCardPop == null) {
            testCardPop = new TestCardPop(context, indices, false);
        } else {
            testCardPop.setData(indices);
        }
        // Set again on every show, so it always drives the current pager.
        testCardPop.setListener(new TestCardPop.OnIndexChangeListener() {
            @Override
            public void onIndexChange(int nIndex) {
                // The card's index is used directly as the pager position.
                testCardPop.dismiss();
                binding.viewpager2.setCurrentItem(nIndex, false);
            }

            @Override
            public void onSubmit() {
            }
        });
        testCardPop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public int getTestFCateId() {
        return fCateId;
    }

    /**
     * How a self-marked fill-in or short answer is sent back: 1 for a random test record (by its
     * time id), 2 for a paper record (by its record id).
     */
    public int getType() {
        return type == 1 ? 2 : 1;
    }

    public Long getTimeId() {
        return timeId;
    }

    public Integer getReelRecordId() {
        return reelRecordId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to UMShareAPI, so its share and login flows get
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private static class ViewPagerAdapter extends FragmentStateAdapter {

        /**
         * Held weakly, and every read copes with a cleared reference by giving zero pages or a
         * page without a question.
         */
        private final WeakReference<FragmentActivity> activityRef;

        ViewPagerAdapter(FragmentActivity activity) {
            super(activity);
            activityRef = new WeakReference<>(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            RandomTestSeeAnswerActivity activity = (RandomTestSeeAnswerActivity) activityRef.get();
            if (activity == null) {
                return RandomTestSeeAnswerFragment.newInstance(null, 0);
            }
            TestQuestionResultBean bean = activity.shownQuestions.get(position);
            // The count passed is the full record's, even while only the wrong questions are
            // shown.
            int count = activity.allQuestions.size();
            // isGroup 1 questions get RandomMultiTestSeeAnswerFragment; all others get
            // RandomTestSeeAnswerFragment.
            if (bean.isGroup == 1) {
                return RandomMultiTestSeeAnswerFragment.newInstance(bean, count);
            }
            return RandomTestSeeAnswerFragment.newInstance(bean, count);
        }

        @Override
        public int getItemCount() {
            RandomTestSeeAnswerActivity activity = (RandomTestSeeAnswerActivity) activityRef.get();
            return activity == null ? 0 : activity.shownQuestions.size();
        }
    }
}
