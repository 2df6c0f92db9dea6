/*
 * Builds each row of a wrong-answer review list: the question text, an optional image strip, the
 * standard answer as letters, and a nested list of options marked as right or as the user's wrong
 * pick. convert splits the comma-separated option indexes of the question's right answer and of
 * the item's own answer, turns each option into a SelectAnswerBean, and hands that list to a new
 * WrongAnswerAdapter. Delete and correct taps go with the row position to a WrongClickListener set
 * by the host.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.test.SelectAnswerBean;
import com.zenroza.biosphere.bean.WrongBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyWrongAdapter extends BaseQuickAdapter<WrongBean.DataBean, BaseViewHolder> {

    private BasicsActivity mActivity;
    private WrongClickListener wrongClickListener;
    /**
     * Replaced on every bind, as is imageAdapter, so both refer only to the adapters of the row
     * bound last.
     */
    private WrongAnswerAdapter testAnswerAdapter;
    private List<SelectAnswerBean> answerLists = new ArrayList<>();
    private QuestionImageAdapter imageAdapter;
    public void setWrongClickListener(WrongClickListener wrongClickListener) {
        this.wrongClickListener = wrongClickListener;
    }

    public MyWrongAdapter(@Nullable List<WrongBean.DataBean> data, BasicsActivity activity) {
        super(R.layout.item_my_wrong, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WrongBean.DataBean item) {
        // Each bind starts a fresh list, so a row bound earlier keeps its own options.
        if (answerLists != null) {
            answerLists = new ArrayList<>();
        }
        testAnswerAdapter = new WrongAnswerAdapter(answerLists);
        RecyclerView recyclerView_answer = helper.getView(R.id.rlv_answer);
        RecyclerView recyclerView_image = helper.getView(R.id.rlv_image);
        // Both nested lists are vertical, with focus and nested scrolling turned off so they do
        // not take scroll or focus from the outer list.
        recyclerView_answer.setHasFixedSize(true);
        recyclerView_answer.setFocusable(false);
        recyclerView_answer.setNestedScrollingEnabled(false);
        recyclerView_answer.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView_image.setHasFixedSize(true);
        recyclerView_image.setFocusable(false);
        recyclerView_image.setNestedScrollingEnabled(false);
        recyclerView_image.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView_answer.setAdapter(testAnswerAdapter);

        WrongBean.DataBean.QuestionBean question = item.getQuestion();
        TextView tv_name = helper.getView(R.id.tv_wrong_name);
        TextView tv_answer = helper.getView(R.id.tv_really_answer);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        TextView tv_correct = helper.getView(R.id.tv_correct_wrong);
        String answer = item.getAnswer();
        // Read once at bind time; it numbers the question as position + 1, and the click listeners
        // below capture this same value.
        int position = helper.getAdapterPosition();
        if (question != null) {

            helper.setText(R.id.tv_wrong_title, question.getContent());  //设置题干

            String mAnswer = question.getRight_answer();
            // An image flag of "0" hides the image strip; any other value shows it with the
            // question's image URLs.
            if ("0".equals(question.getImage())) {
                recyclerView_image.setVisibility(View.GONE);
            } else {
                recyclerView_image.setVisibility(View.VISIBLE);
                imageAdapter = new QuestionImageAdapter(question.getImage_url());
                recyclerView_image.setAdapter(imageAdapter);
            }
            int questionType = question.getType();
            // Indexes are zero-based and become letters by adding 65, the code for 'A', so a right
            // answer of "0,2" prints as "AC". Only type 1 with exactly one index is labelled
            // single-choice; everything else, type 1 with several indexes included, is labelled
            // multiple-choice.
            String[] rightanswer = mAnswer.split(",");
            if (questionType == 1 && rightanswer.length == 1) {
                tv_name.setText("[第" + (position + 1) + "题]" + question.getProblem() + "（单选）");
                tv_answer.setText("标准答案：" + (char) (65 + Integer.parseInt(mAnswer)));
            } else {
                tv_name.setText("[第" + (position + 1) + "题]" + question.getProblem() + "（多选）");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("标准答案：");
                for (String s : rightanswer) {
                    stringBuilder.append((char) (65 + Integer.parseInt(s)));
                }
                tv_answer.setText(stringBuilder);
            }
            List<String> answer_arr = question.getAnswer_arr();
            String[] right_arr = mAnswer.split(",");  //正确答案
            String[] mine_arr = answer.split(",");
            List<String> reallyAnswer = new ArrayList<>(Arrays.asList(right_arr));
            List<String> selectAnswer = new ArrayList<>(Arrays.asList(mine_arr));
            // One bean per option: a user pick gets select true and really false, then a right
            // option sets really true, overriding the pick when they match. Example: right "1",
            // answer "2" gives option 1 selected and right, option 2 selected and wrong, the rest
            // unselected.
            for (int i = 0; i < answer_arr.size(); i++) {
                SelectAnswerBean bean = new SelectAnswerBean();
                bean.setSelect(false);
                if (selectAnswer.contains(i + "")) {
                    bean.setReally(false);
                    bean.setSelect(true);
                }
                if (reallyAnswer.contains(i + "")) {
                    bean.setReally(true);
                    bean.setSelect(true);
                }
                bean.setAnswerContent(answer_arr.get(i));
                answerLists.add(bean);
            }
            // Reached only when a question is present; without one the nested list stays on the
            // empty list created above.
            testAnswerAdapter.setNewInstance(answerLists);
        }

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wrongClickListener != null) {
                    wrongClickListener.deleteWrong(position);
                }

            }
        });
        tv_correct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wrongClickListener != null) {
                    wrongClickListener.correctWrong(position);
                }
            }
        });
    }

    /**
     * Host callbacks for the two row buttons, each given the position read at bind time.
     */
    public interface WrongClickListener {
        void deleteWrong(int position);
        void correctWrong(int position);
    }
}
