/*
 * Pairs a view with a presenter typed on it. sendReport takes content text and a list of image
 * Files, and success reaches the view without data.
 */
package com.zenroza.biosphere.contract.mine;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

/**
 * @description <p>
 * 意见反馈
 */
public interface SendReportContract {

    interface View extends BasicsMVPContract.View {
        void sendReportSuccess();
    }

    interface Presenter extends BasicsMVPContract.Presenter<View> {

        void sendReport(String content, List<File> imgs);

    }
}
