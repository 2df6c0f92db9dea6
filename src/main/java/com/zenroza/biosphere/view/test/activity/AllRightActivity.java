/*
 * Shows the end-of-quiz result. It reads the "array" answers string from the extras, hands it to
 * the presenter and asks for data. getAnswerResultSuccess then renders the mistake header, the
 * score and a row of ten rank cells with progress. errorNum and time from that result are kept for
 * the "check errors" button. That button asks the presenter for mistakes, and getMistakeSuccess
 * opens SeeWrongActivity with their ids. initView must have created gradeAdapter before the result
 * callback arrives.
 */
package com.zenroza.biosphere.view.test.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.test.GradeAdapter;
import com.zenroza.biosphere.bean.mine.WeLevelBean;
import com.zenroza.biosphere.bean.mine.WeMyGrade;
import com.zenroza.biosphere.bean.test.ExamWrongQuestionBean;
import com.zenroza.biosphere.bean.test.GradeBean;
import com.zenroza.biosphere.bean.test.WeTestResult;
import com.zenroza.biosphere.contract.test.AnswerEndContract;
import com.zenroza.biosphere.databinding.ActivityAllRightBinding;
import com.zenroza.biosphere.presenter.test.AnswerEndPresenter;
import com.zenroza.biosphere.view.question.Activity.SeeWrongActivity;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 答案结束页面
 */
public class AllRightActivity extends StatusActivity<AnswerEndPresenter> implements AnswerEndContract.View {
    private GradeAdapter gradeAdapter;
    /**
     * Stays 0 until a result arrives, so a tap on "check errors" before then only shows the
     * congratulation toast.
     */
    private int errorNum = 0;
    /**
     * Answer time from the result, later sent as a string to presenter.lookMistakes.
     */
    private int time;
    ActivityAllRightBinding binding;

    @Override
    protected void bindView() {
        binding = ActivityAllRightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGradeRV();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_right;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    /**
     * 初始化得分等级的RecyclerView
     */
    private void initGradeRV() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the activity closes at once and no request is made.
        if (bundle == null) {
            finish();
            return;
        }
        String answerArray = bundle.getString("array");
        initTitle("题库");
        // The answers string is handed over before getData is called.
        presenter.setArray(answerArray);
        presenter.getData();
    }

    @Override
    public void initView() {
        binding.titleBar.imgBack.setImageResource(R.mipmap.ic_cross);

        gradeAdapter = new GradeAdapter();
        // Ten columns hold the ten rank cells built in getAnswerResultSuccess.
        binding.rvGrade.setLayoutManager(new GridLayoutManager(context,10));
        binding.rvGrade.setAdapter(gradeAdapter);

        initListener();
    }

    @Override
    protected AnswerEndPresenter initPresenter() {
        return new AnswerEndPresenter(context);
    }


    @Override
    public void getMistakeSuccess(List<ExamWrongQuestionBean> badAnswer) {
        //打开错题列表,传出数据
        Bundle bundle = new Bundle();
        // SeeWrongActivity reads the ids of the wrong answers from "badAnswer".
        ArrayList<String> ids = new ArrayList<>();
        // Ids are turned into strings and stored as an ArrayList, which is Serializable and can go
        // into the bundle.
        for (ExamWrongQuestionBean bean : badAnswer) {
            ids.add(String.valueOf(bean.getId()));
        }
        bundle.putSerializable("badAnswer", ids);
        App.launch(context, SeeWrongActivity.class, bundle);
    }

    @Override
    public void getAnswerResultSuccess(WeTestResult result, List<WeLevelBean> levelList, WeMyGrade gradeList) {
        // Parsed before the null check on result; Integer.parseInt throws NumberFormatException on
        // a non-numeric score.
        int score = Integer.parseInt(gradeList.getScore());
        // A null result leaves the screen as it was.
        if (result != null) {
            // 答错数量
            errorNum = result.getMistake();
            // 用时
            time = result.getTime();

            //判断是否完全答对
            if (errorNum > 0) {
                //答错
                binding.ivTop.setImageResource(R.mipmap.icon_comon);
                binding.tvAnswerNum.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.tvAnswerNum.setText("加油哦，你答错了" + errorNum + "题！");
                binding.tvShare.setVisibility(View.GONE);
                binding.tvCheckError.setVisibility(View.VISIBLE);
            } else {
                //答对
                binding.ivTop.setImageResource(R.mipmap.ic_bingo);
                binding.tvAnswerNum.setTextColor(ContextCompat.getColor(this, R.color.color_ff5916));
                binding.tvAnswerNum.setText("恭喜你全答对了！");
                binding.tvShare.setVisibility(View.VISIBLE);
                binding.tvCheckError.setVisibility(View.GONE);
            }
            //设置等级得分
            binding.tvCore.setText(String.valueOf(score));

            // The walk stops at the first level whose upgrade score is above score. nextScore
            // becomes the gap to it, and levelId becomes the id of the last level passed. Example:
            // upgrade scores 100, 300, 600 with ids 1, 2, 3 and score 350 give levelId 2 and
            // nextScore 250. If every level is passed, nextScore stays 0.
            int nextScore = 0;
            int levelId = 0;
            //判断段位是否完成
            for (int k = 0; k < levelList.size(); k++) {
                if (score < levelList.get(k).getUpgradeScore()) {
                    nextScore = levelList.get(k).getUpgradeScore() - score;
                    break;
                } else {
                    levelId = levelList.get(k).getLevelid();
                }
            }
            List<GradeBean> gradeBeanList = new ArrayList<>();
            GradeBean gradeBean;
            //根据我晋升得分情况适配已拥有的等级
            for (int j = 0; j < 10; j++) {
                gradeBean = new GradeBean();
                if (j == 0) {
                    gradeBean.setContent("童生");
                } else if (j == 1) {
                    gradeBean.setContent("秀才");
                } else if (j == 2) {
                    gradeBean.setContent("举人");
                } else if (j == 3) {
                    gradeBean.setContent("解元");
                } else if (j == 4) {
                    gradeBean.setContent("贡生");
                } else if (j == 5) {
                    gradeBean.setContent("会元");
                } else if (j == 6) {
                    gradeBean.setContent("进士");
                } else if (j == 7) {
                    gradeBean.setContent("探花");
                } else if (j == 8) {
                    gradeBean.setContent("榜眼");
                } else if (j == 9) {
                    gradeBean.setContent("状元");
                }

                // The current rank shows score as a percentage of score plus the remaining gap,
                // with negative scores counted as 0. Example: score 350 and nextScore 250 give
                // 350*100/600 = 58. Past the last level, nextScore is 0 and rate is 100.
                if (levelId == (j+1)) {
                    int xScore = score;
                    if (score < 0) {
                        xScore = 0;
                    }
                    int rate = xScore * 100 / (score + nextScore);
                    gradeBean.setLevel(true);
                    gradeBean.setProgress(rate);
                } else if (levelId > (j+1)) {
                    gradeBean.setProgress(100);
                    gradeBean.setLevel(true);
                } else if (levelId < (j+1)) {
                    gradeBean.setLevel(false);
                    gradeBean.setProgress(0);
                }
                gradeBeanList.add(gradeBean);
            }
            //刷新数据
            gradeAdapter.setNewInstance(gradeBeanList);
        }
    }

    /**
     * 设置监听
     */
    public void initListener() {
        binding.tvShare.setOnClickListener(v -> {
            //去分享
        });

        binding.tvCheckError.setOnClickListener(v -> {
            // With no mistakes there is nothing to list, so only a toast is shown.
            if (errorNum == 0) {
                toast("恭喜你全答对了！");
            } else {
                // The answer comes back through getMistakeSuccess, which opens the wrong-answer
                // list.
                presenter.lookMistakes(String.valueOf(time));
            }
        });

        //继续答题
        binding.tvContinue.setOnClickListener(v -> finish());

        //查看晋级规则
        binding.tvSeeRule.setOnClickListener(v -> {
            // The rules screen receives its title through the "title" extra.
            Bundle bundle = new Bundle();
            bundle.putString("title", "晋级规则");
            App.launch(context, NewPromotionRulesActivity.class, bundle);
        });
    }

}
