/*
 * Declares the presenter and view for posting a live notice. It uses the same SignBean and
 * URL-string callbacks as LiveCourseNoticeContract, but sends title, course, type, subject, live
 * time, start time and audience as positional strings.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.upload.SignBean;

import java.io.File;
import java.util.List;

public interface LiveNoticeContract {

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void getVideoSign(List<File> signList);

        void upLoadImage(List<File> file);

        void sendLiveNotice(String title, String course, String type, String subject, String liveTime, String startTime
                            , String audience);
    }

    interface View extends BasicsMVPContract.View {

        void getVideoSignSuccess(SignBean bean);

        void upLoadImageSuccess(String url);

        void sendLiveNoticeSuccess();
    }
}
