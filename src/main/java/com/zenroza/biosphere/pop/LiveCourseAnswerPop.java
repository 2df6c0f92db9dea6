/*
 * Lets a live-lesson student pick one of five options and submit it. initData wires every option
 * button to a handler that checks only the tapped button and stores its text in answer. The submit
 * button does nothing but toast while answer is still empty. Otherwise it passes answer to
 * SubmitAnswer and dismisses.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.RadioButton;

import com.zenroza.biosphere.databinding.PopLiveCourseAnswerBinding;
import com.zenroza.commoncore.utils.ToastUtils;

/**
 * The question the teacher of a live lesson puts: the student picks one of A to E and submits it.
 */
public class LiveCourseAnswerPop extends BasePopup {
    private PopLiveCourseAnswerBinding binding;
    private SubmitAnswer submitAnswer;
    /**
     * Empty means no option has been chosen yet, and the submit check depends on that.
     */
    private String answer = "";

    public LiveCourseAnswerPop(Activity mActivity) {
        super(mActivity, 1);
    }

    public void setSubmitAnswer(SubmitAnswer submitAnswer) {
        this.submitAnswer = submitAnswer;
    }

    @Override
    protected void bindView() {
        binding = PopLiveCourseAnswerBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        RadioButton[] options = {binding.tvA, binding.tvB, binding.tvC, binding.tvD, binding.tvE};
        for (RadioButton option : options) {
            option.setOnClickListener(v -> {
                // Unchecks every other button by hand so that exactly one option stays checked.
                for (RadioButton other : options) {
                    other.setChecked(other == option);
                }
                // The button's shown text, such as "A", is what gets submitted.
                answer = option.getText().toString();
            });
        }
        binding.tvAnswer.setOnClickListener(v -> {
            if (answer.isEmpty()) {
                // Returns without dismissing, so the student can still choose.
                ToastUtils.show(mActivity, "请选择答案");
                return;
            }
            if (submitAnswer != null) {
                submitAnswer.submitAnswer(answer);
            }
            dismiss();
        });
    }

    public interface SubmitAnswer {
        void submitAnswer(String answer);
    }
}
