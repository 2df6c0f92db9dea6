/*
 * MVP contract for document search. getMyData takes optional type, dataCateId, content and
 * orderType filters, and the results come back through getMyDataSuccess.
 */
package com.zenroza.biosphere.contract.common

import com.zenroza.base.contract.BasicsMVPContract
import com.zenroza.biosphere.bean.docs.MyDocsItemBean

interface SearchDocsContract {

    interface View : BasicsMVPContract.View{
        fun getMyDataSuccess(dataList: List<MyDocsItemBean>?)
    }
    interface Presenter : BasicsMVPContract.Presenter<View>{
        fun getMyData(type: Int?, dataCateId:Int?, content: String?, orderType: Int?)
    }
}
