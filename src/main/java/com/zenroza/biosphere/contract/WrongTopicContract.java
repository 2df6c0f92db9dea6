/*
 * Connects the wrong-question presenter to its view. Listing, category loading, deletion and
 * reason submission all take string arguments and return void, and each result arrives through a
 * View callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.WrongBean;

import java.util.List;

public interface WrongTopicContract {
    interface WrongTopicPresenter extends StatusContract.Presenter<View>{
        /**
         * All seven arguments are strings, pagesize and page included.
         */
        void getWrongLists(String ids,String cateid,String type,String pagesize,String page,String keyword,String pid);
        void getCourseCate(String pid, String type);
        void deleteWrong(String wrong_id);
        void submitReason(String id,String reason);
    }
    interface View extends StatusContract.View{
        void getWrongListsSuccess(WrongBean bean);
        void getCourseCateSuccess(List<CourseCategoryBean> categoryBeans);
        void deleteWrongSuccess();
        void submitResonSuccess();
    }
}
