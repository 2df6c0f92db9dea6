/*
 * Declares the test screen's calls. The presenter loads main categories, subcategories under a
 * parent id, and questions for a first- and second-level category pair. Each of these results is
 * answered by its own view callback.
 */
package com.zenroza.biosphere.contract.test;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.test.ExamQuestionBean;
import com.zenroza.biosphere.bean.test.WeExamTag;

import java.util.List;

public interface TestContract {
	interface View extends BasicsMVPContract.View {
		void  getMainCateSuccess(List<WeExamTag> weExamTags);
		void getSubCateSuccess(List<WeExamTag> weExamTagList);
		void getTestDataSuccess(List<ExamQuestionBean> examQuestionBeans);
	}

	interface TestPresenter extends BasicsMVPContract.Presenter<View> {
		void getTestMainCate();
		void getTestSonCate(Integer parent_id);
		void getTop5(Integer first_cate_id,Integer second_cate_id);

	}
}
