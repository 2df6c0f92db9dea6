/*
 * Submits a finished paper's answers as soon as the screen opens, then shows the returned report:
 * either accuracy or elapsed time, the counts, and a grid of numbered question cells. Intent
 * extras supply the ids, the time and the answer JSON, and submitAnswerSuccess fills the screen
 * from the presenter's result. Both submit buttons and each grid cell open
 * RandomTestSeeAnswerActivity for this record; a cell also passes its position so that question is
 * shown first.
 */
package com.zenroza.biosphere.view.test.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.test.TestQuestionIndexAdapter;
import com.zenroza.biosphere.bean.test.RandomTestResultBean;
import com.zenroza.biosphere.bean.test.TestQuestionIndex;
import com.zenroza.biosphere.contract.test.PaperTestResultContract;
import com.zenroza.biosphere.databinding.ActivityPagerTestResultBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.test.PaperTestResultPresenter;

import java.util.List;
import java.util.Objects;

public class PaperTestResultActivity extends BasicsMVPActivity<PaperTestResultPresenter> implements PaperTestResultContract.View {

    private ActivityPagerTestResultBinding binding;
    private int fCateId;
    private int reelId;
    /**
     * This is the elapsed time in seconds, sent with the submission and formatted by generateTime.
     */
    private int time;
    private int type;
    private int reelRecordId;
    private String jsonInfo;
    private String cateName;
    private RandomTestResultBean resultBean;

    @Override
    protected void bindView() {
        binding = ActivityPagerTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("刷题报告");
        fCateId = getIntent().getIntExtra("fCateId", 0);
        reelId = getIntent().getIntExtra("reelId", 0);
        time = getIntent().getIntExtra("time", 0);
        type = getIntent().getIntExtra("type", 0);
        reelRecordId = getIntent().getIntExtra("reelRecordId", 0);
        jsonInfo = getIntent().getStringExtra("jsonInfo");
        cateName = getIntent().getStringExtra("cateName");
        // The answers are submitted right away, so the report can only be drawn once
        // submitAnswerSuccess arrives.
        presenter.submitAnswer(reelId, reelRecordId, time, type, jsonInfo);
    }

    @Override
    public void initView() {
        // The top and bottom buttons launch the same answer review without an index, and
        // submitAnswerSuccess makes only one of them visible.
        binding.rtvSubmit.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("fCateId", fCateId);
                bundle.putInt("type", 1);
                bundle.putInt("reelId", reelId);
                bundle.putString("cateName", cateName);
                bundle.putInt("reelRecordId", reelRecordId);
                App.launch(context, RandomTestSeeAnswerActivity.class, bundle);
            }
        });
        binding.rtvSubmitBottom.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("fCateId", fCateId);
                bundle.putInt("type", 1);
                bundle.putInt("reelId", reelId);
                bundle.putString("cateName", cateName);
                bundle.putInt("reelRecordId", reelRecordId);
                App.launch(context, RandomTestSeeAnswerActivity.class, bundle);
            }
        });
    }

    @Override
    protected PaperTestResultPresenter initPresenter() {
        return new PaperTestResultPresenter(context);
    }

    @Override
    public void submitAnswerSuccess(RandomTestResultBean resultBean) {
        this.resultBean = resultBean;
        // With no selected answers the report shows time only: the title row and divider are
        // hidden and the progress bar is full.
        if (resultBean.selectCount == 0) {
            binding.tvPercent.setText("用时");
            binding.rlTopTitle.setVisibility(View.GONE);
            binding.dvLine.setVisibility(View.GONE);
            binding.progress.setProgress(100);
            binding.tvProgress.setText(generateTime(time));
        } else {
            binding.rlTopTitle.setVisibility(View.VISIBLE);
            binding.dvLine.setVisibility(View.VISIBLE);
            binding.tvPercent.setText("正确率");
            // correct * 100 is divided as a float and then rounded; for example, 7 correct out of
            // 9 selected gives 77.78, shown as 78%.
            float percent = ((float) (resultBean.correct * 100) / (float) resultBean.selectCount);
            binding.progress.setProgress(Math.round(percent));
            binding.tvProgress.setText(Math.round(percent) + "%");
            binding.tvTotalNum.setText(resultBean.count + "");
            binding.tvRightNum.setText(resultBean.correct + "");
            binding.tvTotalTime.setText(generateTime(time));
        }
        // The grid has five cells per row, separated by transparent dividers of size 16.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(context, 5));
        new DividerBuilder(context)
                .color(Color.TRANSPARENT)
                .size(16, 1)
                .build()
                .addTo(binding.recyclerview);
        // Numbers and statuses are set on the list before the adapter is built from it.
        initTestQuestionIndices(resultBean.testQuestionIndices);
        TestQuestionIndexAdapter adapter = getTestQuestionIndexAdapter(resultBean);
        binding.recyclerview.setAdapter(adapter);
        // Above 25 cells, which is five full rows, the button is moved below the grid; otherwise
        // it sits above the grid.
        if (adapter.getData().size() > 25) {
            binding.llSubmitTop.setVisibility(View.GONE);
            binding.llSubmitBottom.setVisibility(View.VISIBLE);
        } else {
            binding.llSubmitTop.setVisibility(View.VISIBLE);
            binding.llSubmitBottom.setVisibility(View.GONE);
        }
        // The tips line appears whenever selectCount differs from count.
        if (!Objects.equals(resultBean.selectCount, resultBean.count)) {
            binding.tvTopTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTopTips.setVisibility(View.GONE);
        }
        // These containers are made visible only after a result has been applied.
        binding.flTopView.setVisibility(View.VISIBLE);
        binding.rlBottomView.setVisibility(View.VISIBLE);
    }

    private TestQuestionIndexAdapter getTestQuestionIndexAdapter(RandomTestResultBean resultBean) {
        TestQuestionIndexAdapter adapter = new TestQuestionIndexAdapter(resultBean.testQuestionIndices);
        // A cell tap opens the review at that cell's position, which is zero-based while the
        // number shown on the cell is index, starting at 1.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("fCateId", fCateId);
            bundle.putInt("reelId", reelId);
            bundle.putInt("index", position);
            bundle.putString("cateName", cateName);
            bundle.putInt("reelRecordId", reelRecordId);
            App.launch(context, RandomTestSeeAnswerActivity.class, bundle);
        });
        return adapter;
    }

    private void initTestQuestionIndices(List<TestQuestionIndex> testQuestionIndices) {
        for (int i = 0; i < testQuestionIndices.size(); i++) {
            TestQuestionIndex topicIndex = testQuestionIndices.get(i);
            // Cells are numbered from 1. A result of 0 maps to false, 1 to true, 2 to not
            // submitted, and any other value to not yet answered; for example, a third question
            // with result 2 becomes cell 3 marked not submitted.
            topicIndex.index = i + 1;
            topicIndex.answerStatus = topicIndex.result == 0 ? TestQuestionIndex.AnswerStatus.ANSWER_FALSE :
                    topicIndex.result == 1 ? TestQuestionIndex.AnswerStatus.ANSWER_TRUE :
                            topicIndex.result == 2 ? TestQuestionIndex.AnswerStatus.ANSWER_NOT_SUBMIT :
                                    TestQuestionIndex.AnswerStatus.NOT_ANSWER_YET;
        }
    }

    private String generateTime(int time) {
        // The seconds are split into whole minutes and a remainder: 125 gives 2 and 5 and is shown
        // in minutes and seconds, while 45 gives minute 0 and a seconds-only string.
        int minute = time / 60;
        long second = time - (long) minute * 60;
        if (minute <= 0) {
            return second + "秒";
        }
        // exactly one minute is shown in seconds
        if (minute == 1 && second == 0) {
            return time + "秒";
        }
        return minute + "分" + second + "秒";
    }
}
