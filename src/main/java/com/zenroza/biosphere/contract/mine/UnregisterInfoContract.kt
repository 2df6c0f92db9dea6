/*
 * Pairs a view that receives a nullable SystemInfoBean with a presenter whose getInfo call
 * requests that data.
 */
package com.zenroza.biosphere.contract.mine

import com.zenroza.base.contract.BasicsMVPContract
import com.zenroza.biosphere.bean.mine.SystemInfoBean

interface UnregisterInfoContract {
    interface View: BasicsMVPContract.View  {//构造数据更新
        fun getInfoSuccess(info: SystemInfoBean?)
    }
    interface Presenter : BasicsMVPContract.Presenter<View> {//请求数据
        fun getInfo()
    }
}
