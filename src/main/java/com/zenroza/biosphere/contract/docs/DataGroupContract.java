/*
 * Pages through group documents: getDataList(page, size) is answered by getDataListSuccess with a
 * single DataTeamBean.
 */
package com.zenroza.biosphere.contract.docs;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.bean.docs.DataTeamBean;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.docs
 * @description 群资料Contract
 */
public interface DataGroupContract {

    interface View extends StatusContract.View {
        // 获取成功
        void getDataListSuccess(DataTeamBean groupDataList);
    }

    interface Presenter extends StatusContract.Presenter<View> {
        // 获取群资料合集
        void getDataList(int page, int size);
    }
}
