package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.test.ExamWrongQuestionBean;
import com.zenroza.biosphere.bean.test.WeExamTag;

import java.util.List;

/**
 * Contract for the wrong-question list, with categories, a reason and a shift action.
 */
public interface WrongTopicContract {
	interface View extends StatusContract.View {
		void getMainCateSuccess(List<WeExamTag> weExamTagList);

		void getSubCateSuccess(List<WeExamTag> weExamTagList);

		void getWrongListSuccess(List<ExamWrongQuestionBean> wrongQuestionBeanMoreList);

		void submitReasonSuccess();

		void shiftErrorSuccess();
	}

	interface WrongTopicPresenter extends StatusContract.Presenter<View> {
		void getMainTag();

		void getSubTag(Integer parent_id);

		/**
		 * Both page and pagesize are passed on, so callers must supply both.
		 */
		void getMyWrongList(Integer parentId, Integer type, Integer page, Integer pagesize);

		/**
		 * Sends a content text for the wrong question with the given id.
		 */
		void correct(Integer id, String content);

		/**
		 * A success ends in shiftErrorSuccess on the view.
		 */
		void shiftError(Integer id);
	}
}
