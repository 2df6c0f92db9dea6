/*
 * Sends a report on BasicsMVPContract, passing url, courseId, caseCategoryId and content as
 * Strings in that order. The view gets a no-argument success callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ReportContract {
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void sendReport(String url, String courseId, String caseCategoryId, String content);
    }

    interface View extends BasicsMVPContract.View {
        void sendReportSuccess();
    }
}
