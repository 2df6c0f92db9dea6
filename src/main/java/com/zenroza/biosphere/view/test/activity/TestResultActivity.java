/*
 * Submits a finished random test and shows its report. onCreate sends the category ids, time,
 * timeId and answer list from the intent to the presenter. submitAnswerSuccess fills in the
 * accuracy or time summary and a five-column grid of question numbers, each of which opens the
 * answer viewer at its position. The test-again button asks for a new random list, and
 * getRandomListSuccess opens the test with it and closes this screen. onDoneAll offers to restart
 * the category, and onRedoSuccess then fetches the list again.
 */
package com.zenroza.biosphere.view.test.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.test.TestQuestionIndexAdapter;
import com.zenroza.biosphere.bean.test.RandomTestListBean;
import com.zenroza.biosphere.bean.test.RandomTestResultBean;
import com.zenroza.biosphere.bean.test.TestQuestionIndex;
import com.zenroza.biosphere.contract.test.TestResultContract;
import com.zenroza.biosphere.databinding.ActivityTestResultBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.BasePopup;
import com.zenroza.biosphere.pop.TestCommonWarnPop;
import com.zenroza.biosphere.presenter.test.TestResultPresenter;

import java.util.List;
import java.util.Objects;

public class TestResultActivity extends BasicsMVPActivity<TestResultPresenter> implements TestResultContract.View {
    private ActivityTestResultBinding binding;
    /**
     * Identifies this test attempt; passed to the answer viewer from both the button and the grid.
     */
    private long timeId;
    private int fCateId;
    private int sCateId;
    private String cateName;
    private RandomTestResultBean resultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras default to -1 and are sent to the presenter as they are.
        fCateId = getIntent().getIntExtra("fCateId", -1);
        sCateId = getIntent().getIntExtra("sCateId", -1);
        cateName = getIntent().getStringExtra("cateName");
        Integer time = getIntent().getIntExtra("time", -1);
        timeId = getIntent().getLongExtra("timeId", -1);
        String answerList = getIntent().getStringExtra("answerList");

        presenter.submitTopicAnswer(fCateId, sCateId, time, timeId, answerList);
    }

    @Override
    protected void bindView() {
        binding = ActivityTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initTitle("刷题报告");
        initListener();
    }

    private void initListener() {
        binding.rtvSubmit.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Opens the answer viewer for the whole attempt without a starting index.
                Bundle bundle = new Bundle();
                bundle.putInt("fCateId", fCateId);
                bundle.putLong("timeId", timeId);
                bundle.putString("cateName", cateName);
                App.launch(context, RandomTestSeeAnswerActivity.class, bundle);
            }
        });

        binding.rtvTestAgain.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                presenter.getRandomTestList(fCateId, sCateId);
            }
        });
    }

    @Override
    protected TestResultPresenter initPresenter() {
        return new TestResultPresenter(context);
    }

    @Override
    public void submitAnswerSuccess(RandomTestResultBean bean) {
        resultBean = bean;

        // With no question answered there is no accuracy, so the dial is filled and shows only the
        // time taken, and the count rows are hidden.
        if (bean.selectCount == 0) {
            binding.tvPercent.setText("用时");
            binding.dashLine.setVisibility(View.GONE);
            binding.rlTopTitle.setVisibility(View.GONE);
            binding.progress.setProgress(100);
            binding.tvProgress.setText(generateTime(bean.time));
        } else {
            binding.rlTopTitle.setVisibility(View.VISIBLE);
            binding.dashLine.setVisibility(View.VISIBLE);
            binding.tvPercent.setText("正确率");
            // Accuracy counts only answered questions: 7 correct of 9 answered gives 77.8, shown
            // as 78%, even if the test had 20 questions.
            float percent = bean.correct * 100f / bean.selectCount;
            binding.progress.setProgress(Math.round(percent));
            binding.tvProgress.setText(Math.round(percent) + "%");
            // The total shown is every question in the test, answered or not.
            binding.tvTotalNum.setText(bean.count + "");
            binding.tvRightNum.setText(bean.correct + "");
            binding.tvTotalTime.setText(generateTime(bean.time));
        }

        // Five question numbers per row; the transparent dividers only add space between cells.
        GridLayoutManager manager = new GridLayoutManager(context, 5);

        binding.recyclerview.setLayoutManager(manager);

        new DividerBuilder(context)
                .color(Color.TRANSPARENT)
                .size(16, 1)
                .build()
                .addTo(binding.recyclerview);

        // 设置答题序号，答案状态
        initTestQuestionIndices(bean.testQuestionIndices);

        // Indices are set before the adapter takes the list, so the grid is drawn with numbers and
        // statuses already in place.
        TestQuestionIndexAdapter adapter = new TestQuestionIndexAdapter(bean.testQuestionIndices);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putLong("timeId", timeId);
            // position is 0-based, while the displayed numbers start at 1.
            bundle.putInt("index", position);
            bundle.putString("cateName", cateName);
            App.launch(context, RandomTestSeeAnswerActivity.class, bundle);
        });


        // The tip appears when fewer questions were answered than the test holds.
        if (!Objects.equals(bean.selectCount, bean.count)) {
            // 还有题未做
            binding.tvTopTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTopTips.setVisibility(View.GONE);
        }

        binding.recyclerview.setAdapter(adapter);


        // The report areas become visible only once the result has arrived.
        binding.flTop.setVisibility(View.VISIBLE);
        binding.llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void getRandomListSuccess(RandomTestListBean randomTestListBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("fCateId", fCateId);
        bundle.putInt("sCateId", sCateId);
        bundle.putString("cateName", cateName);
        // The new list goes to the test screen and this report closes, so going back from the new
        // test skips it.
        bundle.putSerializable("randomTestListBean", randomTestListBean);
        App.launch(context, RandomTestActivity.class, bundle);
        super.finish();
    }

    @Override
    public void onDoneAll() {
        // The pop says every question in this category is done and asks whether to start again. OK
        // dismisses it and asks the presenter to redo the test for sCateId, while cancel only
        // closes it.
        new TestCommonWarnPop.Builder(TestResultActivity.this, "是否重新开始做题", "您已做完该类别下的题目", "重新做题", "取消")
                .build()
                .setListener(new TestCommonWarnPop.OnItemClickListener() {
                    @Override
                    public void onOkClick(BasePopup popup) {
                        popup.dismiss();

                        presenter.onRedoRandomTest(sCateId);
                    }

                    @Override
                    public void onCancelClick(BasePopup popup) {
                        popup.dismiss();
                    }
                })
                .showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onRedoSuccess() {
        // 重做成功后获取列表
        presenter.getRandomTestList(fCateId, sCateId);
    }

    /**
     * Numbers the questions 1, 2, 3 in list order and maps result 0 to wrong, 1 to right, 2 to not
     * submitted and any other value to not yet answered.
     */
    private void initTestQuestionIndices(List<TestQuestionIndex> testQuestionIndices) {
        for (int i = 0; i < testQuestionIndices.size(); i++) {
            testQuestionIndices.get(i).index = i + 1;

            switch (testQuestionIndices.get(i).result) {
                case 0:
                    testQuestionIndices.get(i).answerStatus = TestQuestionIndex.AnswerStatus.ANSWER_FALSE;
                    break;
                case 1:
                    testQuestionIndices.get(i).answerStatus = TestQuestionIndex.AnswerStatus.ANSWER_TRUE;

                    break;
                case 2:
                    testQuestionIndices.get(i).answerStatus = TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT;
                    break;
                default:
                    testQuestionIndices.get(i).answerStatus = TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET;
                    break;
            }
        }
    }

    /**
     * Formats seconds as minutes and seconds: 125 gives 2分5秒 and 45 gives 45秒. Exactly 60 stays as
     * 60秒, while 120 gives 2分0秒.
     */
    private String generateTime(int time) {
        int minute = time / 60;
        int second = time - minute * 60;

        if (minute == 0) {
            return second + "秒";
        } else if (minute == 1 && second == 0) {
            return time + "秒";
        }

        return minute + "分" + second + "秒";
    }
}
