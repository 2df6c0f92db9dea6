/*
 * Declares the presenter and view for posting a live course notice. A file list yields a SignBean
 * and an image upload yields a URL string. The notice itself takes login type, start time and
 * cover image as strings.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.upload.SignBean;

import java.io.File;
import java.util.List;

public interface LiveCourseNoticeContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getVidoSign(List<File> sign);
        void upLoadImage(List<File> fileList);
        void sendLiveCourseNotice(String loginType, String startTime, String coverImage);
    }

    interface View extends BasicsMVPContract.View {
        void getVideoSignSuccess(SignBean bean);
        void upLoadImageSuccess(String url);
        void sendLiveCourseNoticeSuccess();
    }
}
