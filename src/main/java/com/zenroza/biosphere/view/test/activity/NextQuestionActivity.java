/*
 * Runs a timed quiz over the "questionList" extra, one question at a time. setQuestionData fills
 * the options and their click rules, and MyHandler ticks a per-question countdown once a second.
 * Either the Next button or the countdown reaching zero records an answer object for the current
 * question and advances questionIndex. A timeout records -1 instead of reading the selections.
 * Once the index passes the last question, toAnswerEnd sends the collected JSON array, cateId and
 * pid to AllRightActivity and finishes this screen.
 */
package com.zenroza.biosphere.view.test.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.course.FullWidthImageAdapter;
import com.zenroza.biosphere.adapter.test.TestAnswerAdapter;
import com.zenroza.biosphere.bean.test.ExamQuestionBean;
import com.zenroza.biosphere.bean.test.SelectAnswerBean;
import com.zenroza.biosphere.contract.currency.CurrencyContract;
import com.zenroza.biosphere.databinding.ActivityNextQuestionBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 下一题页面
 */
public class NextQuestionActivity extends BasicsMVPActivity<CurrencyContract.Presenter> implements CurrencyContract.View {
    private List<ExamQuestionBean> questionList;
    private final List<String> imageList = new ArrayList<>();
    private List<SelectAnswerBean> answerLists;
    private TestAnswerAdapter testAnswerAdapter;
    /**
     * Index of the current question; it equals the list size once every question has been
     * recorded.
     */
    private int questionIndex = 0;
    /**
     * One {id, answer} object per question, in the order the questions were recorded.
     */
    private JSONArray answerArray;

    private Integer pid = null;
    /**
     * Overwritten each time an answer is recorded, so it holds the category of the last recorded
     * question.
     */
    private int cateId;
    /**
     * Milliseconds left for the current question, lowered by 1000 on each tick.
     */
    private int timeLength = 0;
    /**
     * Single tick source for the countdown; each (re)start removes pending message 0 first, so
     * only one chain of ticks runs.
     */
    private final MyHandler handler = new MyHandler(this);
    ActivityNextQuestionBinding binding;

    @Override
    protected void bindView() {
        binding = ActivityNextQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_next_question;
    }

    @Override
    protected CurrencyContract.Presenter initPresenter() {
        // No presenter is created; this screen makes no presenter calls.
        return null;
    }

    @Override
    public void initView() {
        answerLists = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Requires extras holding a non-empty list; the get(0) below throws on an empty list.
        questionList = (List<ExamQuestionBean>) bundle.getSerializable("questionList");
        answerArray = new JSONArray();
        pid = bundle.getInt("pid", 0);

        initTitle("题库");
        initListener();
        questionIndex = 0;

        binding.titleBar.imgBack.setImageResource(R.mipmap.icon_left_close);
        binding.titleBar.rightTitle.setTextColor(ContextCompat.getColor(context, R.color.color_db3299));
        binding.titleBar.rightTitle.setTextSize(14);

        //初始化答案列表
        testAnswerAdapter = new TestAnswerAdapter(answerLists);
        // Fixed size, no focus and no nested scrolling let both lists scroll with the outer page
        // instead of on their own.
        binding.rlvQuestion.setHasFixedSize(true);
        binding.rlvQuestion.setFocusable(false);
        binding.rlvQuestion.setNestedScrollingEnabled(false);
        binding.rlvQuestion.setLayoutManager(new LinearLayoutManager(context));
        binding.rlvQuestion.setAdapter(testAnswerAdapter);
        binding.clvImage.setHasFixedSize(true);
        binding.clvImage.setFocusable(false);
        binding.clvImage.setNestedScrollingEnabled(false);
        binding.clvImage.setLayoutManager(new LinearLayoutManager(context));
        FullWidthImageAdapter imageAdapter = new FullWidthImageAdapter(imageList);
        binding.clvImage.setAdapter(imageAdapter);

        setQuestionData(questionList.get(questionIndex));
        // answerTime is in minutes: 2 gives 2 * 60 * 1000 = 120000 ms.
        timeLength = questionList.get(questionIndex).getAnswerTime() * 60 * 1000;
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    /**
     * 初始化监听
     */
    public void initListener() {
        binding.tvNext.setOnClickListener(v -> {
            //存入答案
            if (questionIndex < questionList.size()) {
                answerArray.add(getAnswerJsonObject(questionList.get(questionIndex), false));
            }
            questionIndex++;
            if (questionIndex < questionList.size()) {
                setQuestionData(questionList.get(questionIndex));
                timeLength = questionList.get(questionIndex).getAnswerTime() * 60 * 1000;
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
                // On the last question the button reads 查看答案; one more tap records it and leads to
                // toAnswerEnd.
                if (questionIndex == questionList.size() - 1) {
                    binding.tvNext.setText("查看答案");
                }
            } else {
                toAnswerEnd();
            }
        });
    }

    private void setQuestionData(final ExamQuestionBean questionBean) {
        // answerLists is the same list the adapter shows, so clearing and refilling it followed by
        // notifyDataSetChanged swaps the options in place.
        if (answerLists.size() > 0) {
            answerLists.clear();
        }
        int type = questionBean.getType();
        binding.tvNo.setText("[第" + questionBean.getNo() + "题]");
        // Type 1 is single choice and type 2 multiple choice; other types leave the title text
        // unchanged.
        if (1 == type) {
            binding.tvTitle.setText("[第" + questionBean.getNo() + "题]" + questionBean.getProblem() + "（单选）");
        } else if (2 == type) {
            binding.tvTitle.setText("[第" + questionBean.getNo() + "题]" + questionBean.getProblem() + "（多选）");
        }
        binding.clvImage.setVisibility(View.GONE);

        List<String> options = questionBean.getAnswerArr();
        for (int a = 0; a < options.size(); a++) {
            SelectAnswerBean answerBean = new SelectAnswerBean();
            answerBean.setSelect(false);
            answerBean.setType(questionBean.getType());
            answerBean.setAnswerContent(options.get(a));
            answerLists.add(answerBean);
        }

        testAnswerAdapter.notifyDataSetChanged();
        //选项点击
        testAnswerAdapter.setOnItemClickListener((adapter, view, i) -> {
            //获取当前点击项
            SelectAnswerBean answerBean = testAnswerAdapter.getData().get(i);
            // Tapping a selected option clears it in both modes. In single mode, selecting option
            // i clears every other option; in multiple mode it just adds i.
            if (answerBean.isSelect()) {
                answerBean.setSelect(false);
            } else {
                if (1 == type) {
                    //单选则判断当前选中项
                    for (int bb = 0; bb < testAnswerAdapter.getData().size(); bb++) {
                        if (bb == i) {
                            testAnswerAdapter.getData().get(i).setSelect(true);
                        } else {
                            testAnswerAdapter.getData().get(bb).setSelect(false);
                        }
                    }
                } else {
                    answerBean.setSelect(true);
                }
            }
            testAnswerAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 存入答案
     *
     * @param questionBean 单个题目
     * @param isTimeOut    是否超时
     */
    private JSONObject getAnswerJsonObject(ExamQuestionBean questionBean, boolean isTimeOut) {
        // Builds the answer as comma-joined indexes of the selected options, for example options 0
        // and 2 give "0,2". No selection or a timeout gives "-1". It reads the adapter's current
        // data, so it must run before the next question is loaded.
        List<Integer> answers = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        if (!isTimeOut) {
            boolean isSelect = false;
            for (int i = 0; i < testAnswerAdapter.getData().size(); i++) {
                if (testAnswerAdapter.getData().get(i).isSelect()) {
                    answers.add(i);
                    isSelect = true;
                }
            }

            if (!isSelect) {
                answers.add(-1);
            }
        } else {
            answers.add(-1);
        }

        StringBuilder answerStr = new StringBuilder();
        for (int j = 0; j < answers.size(); j++) {
            if (j < answers.size() - 1) {
                answerStr.append(answers.get(j)).append(",");
            } else {
                answerStr.append(answers.get(j));
            }
        }

        // Side effect: the last recorded question's category is what toAnswerEnd passes on.
        cateId = questionBean.getCateId();
        jsonObject.put("id", questionBean.getId());
        jsonObject.put("answer", answerStr.toString());
        return jsonObject;
    }

    /**
     * 跳到答题结束页
     */
    private void toAnswerEnd() {
        Bundle bundle = new Bundle();
        // AllRightActivity reads this string from the "array" extra.
        bundle.putString("array", answerArray.toString());
        bundle.putInt("cateId", cateId);
        bundle.putInt("pid", pid);
        App.launch(context, AllRightActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so the handler does not keep working on a destroyed screen.
        handler.removeMessages(0);
    }

    /**
     * Static with a weak reference, so pending delayed messages do not keep the activity
     * reachable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<NextQuestionActivity> mActivity;

        private MyHandler(NextQuestionActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NextQuestionActivity activity = mActivity.get();
            if (activity != null) {
                // Time is up: the question is recorded as unanswered (-1) and the same advance
                // steps as the Next button run.
                if (activity.timeLength <= 0) {
                    //超时
                    if (activity.questionIndex < activity.questionList.size()) {
                        activity.answerArray.add(activity.getAnswerJsonObject(activity.questionList.get(activity.questionIndex), true));
                    }
                    activity.questionIndex++;
                    if (activity.questionIndex < activity.questionList.size()) {
                        activity.setQuestionData(activity.questionList.get(activity.questionIndex));
                        activity.timeLength = activity.questionList.get(activity.questionIndex).getAnswerTime() * 60 * 1000;
                        activity.handler.removeMessages(0);
                        activity.handler.sendEmptyMessage(0);
                        if (activity.questionIndex == activity.questionList.size() - 1) {
                            activity.binding.tvNext.setText("查看答案");
                        }
                    } else {
                        // Stops further ticks before leaving for the result screen.
                        removeMessages(0);
                        activity.toAnswerEnd();
                    }
                } else {
                    // Formats the remaining time as mm:ss, for example 125000 ms gives m = 2, s =
                    // 5 and "02:05". The time is then lowered by one second and the next tick is
                    // queued 1000 ms later, so the display shows 00:01 last and the following tick
                    // times out.
                    int m, s;
                    m = activity.timeLength / 1000 / 60;
                    s = (activity.timeLength - m * 60 * 1000) / 1000;

                    String mt;
                    String st;
                    if (m < 10) {
                        mt = "0" + m;
                    } else {
                        mt = String.valueOf(m);
                    }
                    if (s < 10) {
                        st = "0" + s;
                    } else {
                        st = String.valueOf(s);
                    }
                    activity.binding.titleBar.rightTitle.setText(mt + ":" + st);
                    activity.timeLength = activity.timeLength - 1000;
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    }

}
