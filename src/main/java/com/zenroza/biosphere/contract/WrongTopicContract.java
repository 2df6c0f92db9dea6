package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.WrongBean;

import java.util.List;

/**
 * Contract for wrong questions; list filters, including the time range, are strings.
 */
public interface WrongTopicContract {
    interface WrongTopicPresenter extends StatusContract.Presenter<View>{
        void getWrongLists(String title_type,String wrong_type,String course_id,String start,String text,String end_time,String start_time);
        void getCourseCate(String categoryId, String type);
        void deleteWrong(String wrong_id);
        void submitReason(String desc,String questionId);
    }
    interface View extends StatusContract.View{
        void getWrongListsSuccess(WrongBean bean);
        void getCourseCateSuccess(List<CourseCategoryBean> categoryBeans);
        void deleteWrongSuccess();
        /**
         * Name spelled as shown; implementers must use it exactly.
         */
        void submitResonSuccess();
    }
}
