/*
 * MVP contract, with status-aware views, for a group-buy course page. Each presenter request has a
 * matching view callback. getCourseInfo leads to getCourseInfoSuccess, which delivers the course
 * and its group info together, or to getCourseInfoError. getRecommendList feeds
 * getCoursesRecommendSuccess. sendMessage forwards content to a friend, and shareOutSide and
 * getShareUrl serve sharing outside the app.
 */
package com.zenroza.biosphere.contract.course

import com.zenroza.base.contract.StatusContract
import com.zenroza.biosphere.bean.common.RecommendBean
import com.zenroza.biosphere.bean.common.WorkShareBean
import com.zenroza.biosphere.bean.course.CourseInfoBean
import com.zenroza.biosphere.bean.course.GroupCourseInfo
import com.zenroza.biosphere.bean.mine.UserFriend

interface GroupCourseDiscountContract {

    interface Presenter : StatusContract.Presenter<View> {
        //课程详情
        fun getCourseInfo(id: Int)
        //课程推荐
        fun getRecommendList(coursesId: Int, nowWorkIds: String?)

        /**
         * Paged by page and pageSize; the friends arrive in getMyFriendsSuccess.
         */
        fun getMyFriendList(page: Int, pageSize: Int)

        fun shareOutSide(type: Int, way: Int, sourceId: Int)

        //分享转发
        fun sendMessage(userId: Int, msgType: Int, msgBody: String?, sourceType:Int, sourceId: Int)

        fun getShareUrl(type: Int, sourceId: Int)

    }

    interface View : StatusContract.View {
        //课程详情
        fun getCourseInfoSuccess(courseInfo: CourseInfoBean?, groupInfo: GroupCourseInfo?)

        fun getCourseInfoError()
        fun getCoursesRecommendSuccess(recommendBeans: List<RecommendBean>?)

        fun getMyFriendsSuccess(userFriends: List<UserFriend>?)

        fun shareFriendSuccess()

        fun sendMessageSuccess()

        /**
         * Receives the way value along with the share bean, so the view can tell which sharing
         * channel the result belongs to.
         */
        fun shareOutsideSuccess(shareBean: WorkShareBean, way: Int)

        fun getShareUrlSuccess(url: String?)

    }
}
