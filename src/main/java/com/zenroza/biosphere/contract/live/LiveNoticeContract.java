/*
 * Pairs a view with a presenter typed on it. upLoadImage sends a File and the view gets back a URL
 * string, while publishLiveNotice takes its coverUrl as a string rather than a file.
 */
package com.zenroza.biosphere.contract.live;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;

public interface LiveNoticeContract {

    interface View extends BasicsMVPContract.View {
        void uploadImageSuccess(String fileUrl);

        void publishLiveNoticeSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void upLoadImage(File file);

        void publishLiveNotice(String roomName, Integer courseId, String coverUrl, String startTime, String endTime, String roomPass, String keyword, String roomDesc, Integer roomId);
    }
}
