/*
 * MVP contract for playing a recorded section. The view gets RecordInfo for a sectionId and play
 * auth for a videoId, each with its own error callback, and quitStudy pairs with onQuit.
 */
package com.zenroza.biosphere.contract.course

import com.zenroza.base.contract.BasicsMVPContract
import com.zenroza.biosphere.bean.course.PlayAuthBean
import com.zenroza.biosphere.bean.course.RecordInfo

interface RecordPlayContract {
    interface View : BasicsMVPContract.View{
        fun getPlayAuthSuccess(playAuth: PlayAuthBean)
        fun getRecordInfoSuccess(recordInfo: RecordInfo)
        fun getAuthError()
        fun getRecordInfoError()
        fun onQuit()
    }

    interface Presenter : BasicsMVPContract.Presenter<View>{
        fun getRecordInfo(sectionId: Int)
       fun getPlayAuth(videoId: String?)
        fun quitStudy(sectionId : Int)

    }
}
