/*
 * Connects the test-paper presenter to its view on top of BasicsMVPContract. Question data and
 * course categories are requested with string filters, and because the requests are void, the
 * results come back through the View callbacks.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.QuestionBean;

import java.util.List;

/**
 * @desc 试卷测试-测试
 */
public interface TestContract {
    interface TestPresenter extends BasicsMVPContract.Presenter<View> {
        void getTestData(String nianji, String competence, String source, String status);
        void getCourseCate(String categoryId, String type);
        /**
         * onShareUrl takes no arguments, while onShareSuccess on the View receives a url string.
         */
        void onShareUrl();
    }

    public interface View extends BasicsMVPContract.View {
        void getTestDataSuccess(List<QuestionBean> data);
        void getCourseCateSuccess(List<CourseCategoryBean> courseBeans);
        void onShareSuccess(String url);
    }
}
