/*
 * MVP contract for a recorded section. The presenter loads RecordInfo by sectionId and reports
 * success or error to the view. quitStudy pairs with the view's onQuitStudy callback.
 */
package com.zenroza.biosphere.contract.course

import com.zenroza.base.contract.BasicsMVPContract
import com.zenroza.biosphere.bean.course.RecordInfo

interface FakeLiveRecordContract {
    interface View:BasicsMVPContract.View{
        fun getRecordInfoError()
        fun onQuitStudy()
        fun getRecordInfoSuccess(recordInfo: RecordInfo)
    }
    interface Presenter:BasicsMVPContract.Presenter<View>{
        fun getRecordInfo(sectionId:Int)
        fun quitStudy(sectionId: Int)
    }
}
