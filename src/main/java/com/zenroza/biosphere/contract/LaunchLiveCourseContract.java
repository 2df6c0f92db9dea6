/*
 * Declares a presenter that uploads image files and fetches course categories by name and type. It
 * is paired with a view that receives the uploaded URL string or a CourseCategoryBean list.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;

import java.io.File;
import java.util.List;

public interface LaunchLiveCourseContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void uploadImage(List<File> fileList);

        void getCourse(String categoryName, String type);
    }

    interface View extends BasicsMVPContract.View {
        void uploadImageSuccess(String url);
        void getCourseSuccess(List<CourseCategoryBean> dataList);
    }
}
