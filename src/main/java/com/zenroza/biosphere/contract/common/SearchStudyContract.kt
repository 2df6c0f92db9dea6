/*
 * MVP contract for study search. getStudyList pages by page and pageSize with optional content and
 * orderType, and the view receives a possibly null StudyList.
 */
package com.zenroza.biosphere.contract.common

import com.zenroza.base.contract.BasicsMVPContract
import com.zenroza.biosphere.bean.course.StudyList

interface SearchStudyContract {

    interface View : BasicsMVPContract.View{
        fun getStudyListSuccess(studyList: StudyList?)
    }
    interface Presenter : BasicsMVPContract.Presenter<View>{
        fun getStudyList(content: String?, orderType: Int?, page: Int, pageSize: Int)
    }
}
