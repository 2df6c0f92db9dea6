/*
 * Recording contract on BasicsMVPContract. The presenter loads a file list by id and follows a
 * user, and the view gets a list of DownLoadFileBean or a follow callback.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.DownLoadFileBean;

import java.util.List;

public interface RecordingPlayContract {
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        void getFileList(String id);

        void onFollow(String userId);
    }

    interface View extends BasicsMVPContract.View {
        void getFileListSuccess(List<DownLoadFileBean> data);

        void onFollowSuccess();
    }
}
