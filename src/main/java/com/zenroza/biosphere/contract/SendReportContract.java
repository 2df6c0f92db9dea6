/*
 * Sends a report made of a data String and a list of image Files on BasicsMVPContract. The view
 * gets a no-argument success callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface SendReportContract {
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void sendReport(String data, List<File> imgList);
    }

    interface View extends BasicsMVPContract.View {
        void sendReportSuccess();
    }
}
