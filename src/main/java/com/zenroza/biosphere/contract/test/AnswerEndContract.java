/*
 * Declares the end-of-answer screen. The view receives the test result, or a list of wrong
 * questions. The presenter declares one request of its own, which fetches those mistakes, on top
 * of the status contract it extends.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.mine.WeLevelBean;
import com.zenroza.biosphere.bean.mine.WeMyGrade;
import com.zenroza.biosphere.bean.test.ExamWrongQuestionBean;
import com.zenroza.biosphere.bean.test.WeTestResult;

import java.util.List;

public interface AnswerEndContract {
	interface View extends StatusContract.View {
		/**
		 * The result, the level list and the grade arrive together in this single callback rather
		 * than in separate ones.
		 */
		void getAnswerResultSuccess(WeTestResult weTestResult, List<WeLevelBean> weLevelBeanList, WeMyGrade weMyGrade);

		void getMistakeSuccess(List<ExamWrongQuestionBean> wrongQuestionBeans);
	}

	interface AnswerEndPresenter extends StatusContract.Presenter<View> {
		/**
		 * ids is a string here, unlike the Integer ids used elsewhere.
		 */
		void lookMistakes(String ids);
	}
}
