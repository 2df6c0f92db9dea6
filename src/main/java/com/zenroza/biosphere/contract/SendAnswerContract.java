/*
 * Sends an answer on BasicsMVPContract with a data String, a list of Files and contents, and
 * reports back through a no-argument success callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;

import java.io.File;
import java.util.List;

public interface SendAnswerContract {
    interface View extends BasicsMVPContract.View {
        void sendAnswerSuccess();
    }

    interface SendAnswerPresenter extends BasicsMVPContract.Presenter<View> {
        void sendAnswer(String data, List<File> upList, String contents);
    }
}
