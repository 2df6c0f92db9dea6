/*
 * Declares the presenter and view for starting a live broadcast. A file list passed to getVidoSign
 * comes back as a SignBean, and categories are fetched by name and type. openLive takes name,
 * subject and time strings, and its callback receives an OpenLiveCreateBean.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.OpenLiveCreateBean;
import com.zenroza.biosphere.bean.upload.SignBean;

import java.io.File;
import java.util.List;

public interface LiveBroadcastContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getVidoSign(List<File> sign);

        void getCourse(String categoryName, String type);

        void openLive(String liveName, String subject, String liveTime);
    }

    interface View extends BasicsMVPContract.View {
        void getVideoSignSuccess(SignBean bean);

        void getCourseSuccess(List<CourseCategoryBean> dataList);
        void openLiveSuccess(OpenLiveCreateBean openLiveCreateBean);
    }
}
