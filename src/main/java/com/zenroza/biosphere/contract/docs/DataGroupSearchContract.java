/*
 * Searches group documents by page, size and keyword. getGroupDataList answers through
 * getGroupDataListSuccess with a DataTeamBean.
 */
package com.zenroza.biosphere.contract.docs;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.docs.DataTeamBean;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.docs
 * @description 搜索群资料Contract
 */
public interface DataGroupSearchContract {

    interface View extends StatusContract.View {
        // 获取成功
        void getGroupDataListSuccess(DataTeamBean groupDataList);
    }

    interface Presenter extends StatusContract.Presenter<View> {
        // 获取群资料合集
        void getGroupDataList(int page, int size, String keyword);
    }
}
