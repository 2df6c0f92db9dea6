/*
 * Defines the View and Presenter halves of a series-course overview screen, built on
 * StatusContract. The presenter's void methods start work whose results come back through the
 * matching View callbacks. For example, getCourseSections leads to getCourseSectionsSuccess,
 * getMyFriendList to getMyFriendsSuccess, and shareOutSide to shareOutsideSuccess. getBannedInfo
 * and getChatBannedInfo are the exceptions: they return an RxJava Observable of BasicsResponse, so
 * the caller subscribes and unpacks the BannedInfo itself.
 */
package com.zenroza.biosphere.contract.course;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.CourseInfoBean;
import com.zenroza.biosphere.bean.course.CourseSectionBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.user.BannedInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.course
 * @description 系列课程概览
 */
public interface SeriesCourseOverviewContract {

    /**
     * Most callbacks receive the loaded beans directly. shareOutsideSuccess also receives the
     * share type alongside the WorkShareBean.
     */
    interface View extends StatusContract.View {
        // 获取课程信息成功
        void getCourseInfoSuccess(CourseInfoBean infoBean);
        // 获取课程信息失败
        void getCourseInfoError();
        // 获取系列课程列表
        void getCourseSectionsSuccess(List<CourseSectionBean> list);
        // 收藏成功
        void onCollectSuccess();
        // 报名成功
        void orderSuccess();
        // 课程相关推荐
        void getCoursesRecommendSuccess(List<RecommendBean> list);
        // 游客登录分享
        void getShareUrlSuccess(String shareUrl);
        // 获取好友列表
        void getMyFriendsSuccess(List<UserFriend> friends);
        // 好友分享成功
        void shareFriendSuccess();
        // 外链分享成功
        void shareOutsideSuccess(WorkShareBean shareBean, int shareType);
        // 发送消息成功
        void sendMessageSuccess();
    }

    /**
     * collect and unCollect take boxed Integer ids, unlike the int course ids elsewhere here, so a
     * null id can reach the implementation. getMyFriendList likewise takes a boxed page and size.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取系列课程详情列表
        void getCourseSections(int courseId);
        // 收藏课程
        void collect(Integer collId);
        // 取消收藏
        void unCollect(Integer id);
        // 课程报名
        void courseOrder(int courseId);
        // 获取课程相关推荐
        void getRecommendList(int workId, String type);
        // 分享游客登录
        void getShareUrl(int type, int sourceId);
        // 获取好友列表
        void getMyFriendList(Integer page, Integer size);
        // 发送私信
        void sendMessage(int userId, int msgType, String msgBody, int type, int sourceId);
        // 分享到外链
        void shareOutSide(int type, int way, int sourceId);
        // 获取禁言信息
        Observable<BasicsResponse<BannedInfo>> getBannedInfo();
        // 获取私信禁言信息
        Observable<BasicsResponse<BannedInfo>> getChatBannedInfo();
    }

}
