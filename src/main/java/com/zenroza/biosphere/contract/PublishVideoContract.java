/*
 * A single request and reply on BasicsMVPContract. The presenter asks for courses by a url and
 * parent id, and the view receives a list of CourseCategoryBean.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;

import java.util.List;

public interface PublishVideoContract {
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getCourse(String url, String parentId);
    }

    interface View extends BasicsMVPContract.View {
        void getCourseSuccess(List<CourseCategoryBean> courseCategoryBeans);
    }
}
