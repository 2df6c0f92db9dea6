/*
 * Declares the app's HTTP calls to its backend as a Retrofit service: each method names one POST
 * path relative to the base URL, sends its arguments as form fields or as multipart parts, and
 * returns an RxJava Observable of the decoded reply. Every reply is wrapped in BasicsResponse,
 * except getInterestLabel, which uses BaseResponse. Several paths are shared by more than one
 * method, each with its own reply type, so the method picked decides how the same JSON is decoded.
 * Examples are v1/system/new_search_content_list (course, note, question, docs, user and video
 * results), v1/course/class_new_setion and v1/upload/more_upload_img. Nothing here holds state.
 * The instance comes from a Retrofit builder that must have an RxJava call adapter and a JSON
 * converter registered.
 */
package com.zenroza.biosphere.api;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.AnswerResultBean;
import com.zenroza.biosphere.bean.AuditionBean;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.WrongBean;
import com.zenroza.biosphere.bean.UploadImageBean;
import com.zenroza.biosphere.bean.CourseDetailsBean;
import com.zenroza.biosphere.bean.CurrencyBean;
import com.zenroza.biosphere.bean.DownLoadFileBean;
import com.zenroza.biosphere.bean.IntoLiveCourseBean;
import com.zenroza.biosphere.bean.MyFriendBean;
import com.zenroza.biosphere.bean.SignDetailsBean;
import com.zenroza.biosphere.bean.SignUpBean;
import com.zenroza.biosphere.bean.TeacherSignListBean;
import com.zenroza.biosphere.bean.TimeTableBean;
import com.zenroza.biosphere.bean.AnswerListBean;
import com.zenroza.biosphere.bean.CommentListBean;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.QuestionListBean;
import com.zenroza.biosphere.bean.chat.CommonMessageBean;
import com.zenroza.biosphere.bean.chat.Conversation;
import com.zenroza.biosphere.bean.chat.ConversationInfo;
import com.zenroza.biosphere.bean.chat.GroupChatInfo;
import com.zenroza.biosphere.bean.chat.GroupChatMessageInfo;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.common.RecommendBean;
import com.zenroza.biosphere.bean.common.TypeBean;
import com.zenroza.biosphere.bean.common.WorkShareBean;
import com.zenroza.biosphere.bean.course.AddCommentResult;
import com.zenroza.biosphere.bean.course.CourseBean;
import com.zenroza.biosphere.bean.course.CourseDiscussDetail;
import com.zenroza.biosphere.bean.course.CourseInfoBean;
import com.zenroza.biosphere.bean.course.CourseNotice;
import com.zenroza.biosphere.bean.course.CourseNoticeDetail;
import com.zenroza.biosphere.bean.course.CourseOrderInfoBean;
import com.zenroza.biosphere.bean.course.CourseRatingBean;
import com.zenroza.biosphere.bean.course.CourseRefreshData;
import com.zenroza.biosphere.bean.course.CourseSectionBean;
import com.zenroza.biosphere.bean.course.CourseShareInfoBean;
import com.zenroza.biosphere.bean.course.CourseStudyInfo;
import com.zenroza.biosphere.bean.course.CourseValuation;
import com.zenroza.biosphere.bean.course.CourseVideo;
import com.zenroza.biosphere.bean.course.FakeLiveBean;
import com.zenroza.biosphere.bean.course.GroupCourseInfo;
import com.zenroza.biosphere.bean.course.MyClassList;
import com.zenroza.biosphere.bean.course.PlayAuthBean;
import com.zenroza.biosphere.bean.course.RecordInfo;
import com.zenroza.biosphere.bean.course.RefreshCoursePlan;
import com.zenroza.biosphere.bean.course.SectionDiscussList;
import com.zenroza.biosphere.bean.course.StudyDiscussInfo;
import com.zenroza.biosphere.bean.course.StudyList;
import com.zenroza.biosphere.bean.course.study.SeriesCourseStudyBean;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.bean.currency.MoneyBean;
import com.zenroza.biosphere.bean.currency.PriceBean;
import com.zenroza.biosphere.bean.currency.UserMoneyBean;
import com.zenroza.biosphere.bean.currency.WithdrawInfoBean;
import com.zenroza.biosphere.bean.currency.WxPayBean;
import com.zenroza.biosphere.bean.docs.DataOrderInfo;
import com.zenroza.biosphere.bean.docs.DataTeamBean;
import com.zenroza.biosphere.bean.docs.DocsCommentInfoBean;
import com.zenroza.biosphere.bean.docs.DocsCommentListBean;
import com.zenroza.biosphere.bean.docs.DocsInfoBean;
import com.zenroza.biosphere.bean.docs.DocsListBean;
import com.zenroza.biosphere.bean.docs.MyDocsItemBean;
import com.zenroza.biosphere.bean.download.UpdateInfoBean;
import com.zenroza.biosphere.bean.home.BannerDataBean;
import com.zenroza.biosphere.bean.message.MessageBean;
import com.zenroza.biosphere.bean.live.LookLiveBean;
import com.zenroza.biosphere.bean.message.MsgDetailUserInfo;
import com.zenroza.biosphere.bean.message.TypeMessageBean;
import com.zenroza.biosphere.bean.message.TypeMessageUnreadBean;
import com.zenroza.biosphere.bean.mine.ContactInfoBean;
import com.zenroza.biosphere.bean.mine.FriendTeacherBean;
import com.zenroza.biosphere.bean.mine.HelpBean;
import com.zenroza.biosphere.bean.mine.QualifyBean;
import com.zenroza.biosphere.bean.mine.QualifyLabelBean;
import com.zenroza.biosphere.bean.mine.RealNameAuthBean;
import com.zenroza.biosphere.bean.mine.SystemInfoBean;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.mine.UserHomePageBean;
import com.zenroza.biosphere.bean.mine.UserPrivacyListBean;
import com.zenroza.biosphere.bean.mine.WeLevelBean;
import com.zenroza.biosphere.bean.mine.WeMyGrade;
import com.zenroza.biosphere.bean.note.CommentDetailBean;
import com.zenroza.biosphere.bean.note.NoteDetailBean;
import com.zenroza.biosphere.bean.order.OrderDetailBean;
import com.zenroza.biosphere.bean.order.OrderListBean;
import com.zenroza.biosphere.bean.order.TeamInfoBean;
import com.zenroza.biosphere.bean.question.AnswerDetailBean;
import com.zenroza.biosphere.bean.question.QuestionDetailBean;
import com.zenroza.biosphere.bean.search.SearchCourseListBean;
import com.zenroza.biosphere.bean.search.SearchDocsListBean;
import com.zenroza.biosphere.bean.search.SearchHistory;
import com.zenroza.biosphere.bean.search.SearchNoteListBean;
import com.zenroza.biosphere.bean.search.SearchPreview;
import com.zenroza.biosphere.bean.search.SearchQuestionListBean;
import com.zenroza.biosphere.bean.search.SearchTestBean;
import com.zenroza.biosphere.bean.search.SearchUserListBean;
import com.zenroza.biosphere.bean.search.VideoListBean;
import com.zenroza.biosphere.bean.socialcircle.MySocialCircleBean;
import com.zenroza.biosphere.bean.socialcircle.SearchSocialCircleItemListBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleFriendDetailBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSearchBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean;
import com.zenroza.biosphere.bean.teacher.TeacherListBean;
import com.zenroza.biosphere.bean.test.ExamWrongQuestionBean;
import com.zenroza.biosphere.bean.test.GoodWrongCateBean;
import com.zenroza.biosphere.bean.test.GoodWrongQuestionListBean;
import com.zenroza.biosphere.bean.test.GroupQuestionInfo;
import com.zenroza.biosphere.bean.test.GroupTypeTestBean;
import com.zenroza.biosphere.bean.test.PaperTestListInfo;
import com.zenroza.biosphere.bean.test.RandomTestListBean;
import com.zenroza.biosphere.bean.test.RandomTestResultBean;
import com.zenroza.biosphere.bean.test.ReelListInfoBean;
import com.zenroza.biosphere.bean.test.SequenceTestList;
import com.zenroza.biosphere.bean.test.TestBeanDetail;
import com.zenroza.biosphere.bean.test.TestCateInfo;
import com.zenroza.biosphere.bean.test.TestHistoryBean;
import com.zenroza.biosphere.bean.test.TestQuestionResultBean;
import com.zenroza.biosphere.bean.test.TestTopicInfo;
import com.zenroza.biosphere.bean.test.TopicCommentInfoBean;
import com.zenroza.biosphere.bean.test.TopicCommentListBean;
import com.zenroza.biosphere.bean.test.WeExamTag;
import com.zenroza.biosphere.bean.test.WeTestResult;
import com.zenroza.biosphere.bean.upload.SignBean;
import com.zenroza.biosphere.bean.upload.UploadFileBean;
import com.zenroza.biosphere.bean.user.BannedInfo;
import com.zenroza.biosphere.bean.user.BindInfoBean;
import com.zenroza.biosphere.bean.user.UserLikeList;
import com.zenroza.biosphere.bean.user.UserSignBean;
import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.biosphere.bean.video.VideoCommentInfoBean;
import com.zenroza.biosphere.bean.video.VideoCommentListBean;
import com.zenroza.biosphere.bean.video.VideoInfoBean;
import com.zenroza.biosphere.bean.video.VideoInfoListBean;
import com.zenroza.biosphere.bean.video.VideoWatchHistoryBean;
import com.zenroza.biosphere.entity.AllChannel;
import com.zenroza.biosphere.entity.AllCollectBean;
import com.zenroza.biosphere.entity.AllItem;
import com.zenroza.biosphere.entity.AllWorksBean;
import com.zenroza.biosphere.entity.Channel;
import com.zenroza.biosphere.entity.MyDocsBean;
import com.zenroza.biosphere.entity.UserCourseDetailBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Api {

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("v1/alipay/ali_pay")
    Observable<BasicsResponse<String>> aliPay(@Field("order") String order);

    /**
     * 微信支付(购买课程)
     */
    @FormUrlEncoded
    @POST("v1/wxpay/course_pay")
    Observable<BasicsResponse<WxPayBean>> courseWxPay(@Field("order_id") String orderId);

    /**
     * 支付宝支付(购买课程)
     */
    @FormUrlEncoded
    @POST("v1/alipay/course_pay")
    Observable<BasicsResponse<String>> courseAlipay(@Field("order_id") String orderId);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("v1/wxpay/wx_pay")
    Observable<BasicsResponse<WxPayBean>> wxPay(@Field("order") String order);


    /**
     * 获取搜索历史记录
     */
    @POST("v1/system/search_list")
    Observable<BasicsResponse<List<SearchHistory>>> searchContentList();


    /**
     * 删除搜索历史记录
     */
    @FormUrlEncoded
    @POST("v1/system/del_search")
    Observable<BasicsResponse<Object>> deleteSearchHistory(@Field("id") Integer id);


    /**
     * 清空搜索历史记录
     */
    @POST("v1/system/del_all_search")
    Observable<BasicsResponse<Object>> delAllSearch();

    /**
     * 获取轮播图列表
     */
    @POST("v1/system/slideshow_list")
    Observable<BasicsResponse<List<BannerDataBean>>> getBannerList();

    /**
     * 增加点击数
     */
    @FormUrlEncoded
    @POST("v1/system/add_hits")
    Observable<BasicsResponse<Object>> addHints(@Field("id") int id);

    /**
     * 视频详情
     *
     * @param id id
     */
    @FormUrlEncoded
    @POST("v1/video/video_info")
    Observable<BasicsResponse<VideoBean>> getVideoInfo(@Field("id") Integer id);


    /**
     * 记录视频浏览
     */
    @FormUrlEncoded
    @POST("v1/video/video_view")
    Observable<BasicsResponse<Object>> videoView(@Field("type") Integer type, @Field("video_id") Integer video_id);

    /**
     * 视频点赞,取消点赞
     *
     * @param type     类型
     * @param video_id 视频id
     */
    @FormUrlEncoded
    @POST("v1/video/alike_video")
    Observable<BasicsResponse<Object>> alikeVideo(@Field("type") Integer type, @Field("video_id") Integer video_id);

    /**
     * 获取视频评论列表
     *
     * @param id       视频id
     * @param type     评论排序类型
     * @param page     当前页码
     * @param pageSize 页码大小
     */
    @FormUrlEncoded
    @POST("v1/video/new_comment_list")
    Observable<BasicsResponse<VideoCommentListBean>> getCommentList(@Field("id") Integer id,
                                                                    @Field("type") Integer type,
                                                                    @Field("page") Integer page,
                                                                    @Field("pageSize") Integer pageSize,
                                                                    @Field("comment_id") Integer commentId);

    /**
     * 发布评论
     */
    @FormUrlEncoded
    @POST("v1/video/add_comment")
    Observable<BasicsResponse<VideoCommentListBean.Comment>> addComment(@Field("id") Integer id, @Field("content") String content, @Field("images") String images);


    /**
     * 点赞评论
     *
     * @param type       类型
     * @param comment_id 评论id
     */
    @FormUrlEncoded
    @POST("v1/course/like_comment")
    Observable<BasicsResponse<Object>> likeComment(@Field("type") Integer type, @Field("comment_id") Integer comment_id);


    /**
     * 发布回复
     */
    @FormUrlEncoded
    @POST("v1/video/reply_comment")
    Observable<BasicsResponse<VideoCommentInfoBean.Reply>> replyComment(@Field("id") Integer id, @Field("pid") Integer pid, @Field("content") String content);

    /**
     * 获取视频评论详情
     *
     * @param id       评论id
     * @param type     评论排序类型
     * @param page     当前页码
     * @param pageSize 页码大小
     */
    @FormUrlEncoded
    @POST("v1/video/comment_info")
    Observable<BasicsResponse<VideoCommentInfoBean>> getVideoCommentDetail(@Field("id") Integer id,
                                                                           @Field("type") Integer type,
                                                                           @Field("page") Integer page,
                                                                           @Field("pageSize") Integer pageSize);

    /**
     * 视频评论点赞，点踩
     */
    @FormUrlEncoded
    @POST("v1/video/give_comment")
    Observable<BasicsResponse<Object>> giveComment(@Field("pid") Integer pid,
                                                   @Field("type") Integer type);

    /**
     * 获取视频列表
     *
     * @param type     类型
     * @param cate_id  类型ID
     * @param page     当前页码
     * @param pageSize 页码大小
     */
    @FormUrlEncoded
    @POST("v1/video/new_video_list")
    Observable<BasicsResponse<VideoListBean>> getVideoList(@Field("type") Integer type,
                                                           @Field("cate_id") Integer cate_id,
                                                           @Field("page") Integer page,
                                                           @Field("pageSize") Integer pageSize);

    /**
     * 获取视频所在位置
     *
     * @param id        视频id
     * @param type      类型
     * @param content   搜索关键字
     * @param user_id   他人主页传入
     * @param cate_id   分类id
     * @param cate_type 分类类型
     */
    @FormUrlEncoded
    @POST("v1/video/video_location")
    Observable<BasicsResponse<VideoInfoBean.Count>> getVideoLocation(@Field("id") Integer id,
                                                                     @Field("type") Integer type,
                                                                     @Field("content") String content,
                                                                     @Field("user_id") Integer user_id,
                                                                     @Field("cate_id") Integer cate_id,
                                                                     @Field("cate_type") Integer cate_type);

    /**
     * 获取视频详情列表
     *
     * @param id        视频id
     * @param type      类型
     * @param content   搜索关键字
     * @param user_id   他人主页传入
     * @param cate_id   分类id
     * @param page      当前页码
     * @param pageSize  页码大小
     * @param cate_type 分类类型
     */
    @FormUrlEncoded
    @POST("v1/video/video_info_list")
    Observable<BasicsResponse<VideoInfoListBean>> getVideoInfoList(@Field("id") Integer id,
                                                                   @Field("type") Integer type,
                                                                   @Field("content") String content,
                                                                   @Field("user_id") Integer user_id,
                                                                   @Field("cate_id") Integer cate_id,
                                                                   @Field("page") Integer page,
                                                                   @Field("pageSize") Integer pageSize,
                                                                   @Field("cate_type") Integer cate_type);

    /**
     * 获取视频观看记录
     *
     * @param page     当前页码
     * @param pageSize 页码大小
     * @param content  搜索关键字
     */
    @FormUrlEncoded
    @POST("v1/video/video_view_record")
    Observable<BasicsResponse<VideoWatchHistoryBean>> getWatchHistory(@Field("page") Integer page,
                                                                      @Field("pageSize") Integer pageSize,
                                                                      @Field("content") String content);

    /**
     * 删除视频观看记录
     *
     * @param is_all   是否删除全部
     * @param video_id 需要删除的视频id
     */
    @FormUrlEncoded
    @POST("v1/video/del_video_view")
    Observable<BasicsResponse<Object>> delVideoView(@Field("is_all") int is_all,
                                                    @Field("video_id") String video_id);

    /**
     * 发布视频
     *
     * @param title       标题
     * @param cate_id     分类id
     * @param remark      介绍
     * @param video_path  视频路径
     * @param thumb_image 封面图片
     * @param seconds     时长
     * @param width       宽度
     * @param height      高度
     */
    @FormUrlEncoded
    @POST("v1/video/add_video")
    Observable<BasicsResponse<Object>> publishVideo(@Field("title") String title,
                                                    @Field("cate_id") Integer cate_id,
                                                    @Field("remark") String remark,
                                                    @Field("video_path") String video_path,
                                                    @Field("thumb_image") String thumb_image,
                                                    @Field("seconds") Integer seconds,
                                                    @Field("width") int width,
                                                    @Field("height") int height);


    /**
     * 发布直播预约
     *
     * @param title       标题
     * @param cate_id     分类id
     * @param remark      介绍
     * @param live_date   直播日期
     * @param start_time  开始时间
     * @param end_time    结束时间
     * @param thumb_image 封面图片
     * @param video_path  视频路径
     * @param seconds     时长
     */
    @FormUrlEncoded
    @POST("v1/video/push_live_foreshow")
    Observable<BasicsResponse<Object>> appointLive(@Field("title") String title,
                                                   @Field("cate_id") Integer cate_id,
                                                   @Field("remark") String remark,
                                                   @Field("live_date") String live_date,
                                                   @Field("start_time") String start_time,
                                                   @Field("end_time") String end_time,
                                                   @Field("thumb_image") String thumb_image,
                                                   @Field("video_path") String video_path,
                                                   @Field("seconds") Integer seconds);


    /**
     * 获取伪直播小节详情
     */
    @FormUrlEncoded
    @POST("v1/course/fake_live_section")
    Observable<BasicsResponse<FakeLiveBean>> getFakeLiveDetail(@Field("section_id") Integer section_id);

    /**
     * 发布课程评论
     *
     * @param course_id 课程id
     * @param grade     评分
     * @param content   评论内容
     * @param images    评论图片
     */
    @FormUrlEncoded
    @POST("v1/course/add_course_comment")
    Observable<BasicsResponse<Object>> addCourseComment(@Field("course_id") Integer course_id,
                                                        @Field("grade") Integer grade,
                                                        @Field("content") String content,
                                                        @Field("images") String images);

    /**
     * 上报课程观看进度
     *
     * @param course_id      课程id
     * @param section_id     课程小节id
     * @param study_duration 学习时长
     * @param now_time       当前时长
     */
    @FormUrlEncoded
    @POST("v1/course/course_view")
    Observable<BasicsResponse<Object>> courseView(@Field("course_id") Integer course_id,
                                                  @Field("section_id") Integer section_id,
                                                  @Field("study_duration") Long study_duration,
                                                  @Field("now_time") Long now_time);


    /**
     * 获取文档类型列表
     */
    @POST("v1/data/data_cate_list")
    Observable<BasicsResponse<List<MyDocsBean>>> getDataCateList();

    /**
     * 获取文档详情
     */
    @FormUrlEncoded
    @POST("v1/data/data_info")
    Observable<BasicsResponse<DocsInfoBean>> getDataInfo(@Field("id") Integer id);

    /**
     * 获取资料列表
     *
     * @param type         排序类型
     * @param page         当前页码
     * @param pageSize     页码大小
     * @param cate_id      总类型ID
     * @param data_cate_id 子类型ID
     */
    @FormUrlEncoded
    @POST("v1/data/data_list")
    Observable<BasicsResponse<DocsListBean>> getDataList(@Field("type") Integer type,
                                                         @Field("page") Integer page,
                                                         @Field("pageSize") Integer pageSize,
                                                         @Field("cate_id") Integer cate_id,
                                                         @Field("data_cate_id") Integer data_cate_id);

    /**
     * 点赞，取消点赞文档
     *
     * @param type    类型
     * @param data_id id
     */
    @FormUrlEncoded
    @POST("v1/data/like_data")
    Observable<BasicsResponse<Object>> likeData(@Field("type") Integer type, @Field("data_id") Integer data_id);

    /**
     * 文档评论点赞,点踩
     *
     * @param type 类型
     * @param pid  id
     */
    @FormUrlEncoded
    @POST("v1/data/give_comment")
    Observable<BasicsResponse<Object>> giveDataComment(@Field("pid") Integer pid, @Field("type") Integer type);

    /**
     * 获取文档评论列表
     *
     * @param type     评论排序类型
     * @param id       id
     * @param page     当前页码
     * @param pageSize 页码大小
     */
    @FormUrlEncoded
    @POST("v1/data/comment_list")
    Observable<BasicsResponse<DocsCommentListBean>> getDataCommentList(@Field("id") Integer id,
                                                                       @Field("page") Integer page,
                                                                       @Field("pageSize") Integer pageSize,
                                                                       @Field("type") Integer type,
                                                                       @Field("comment_id") Integer comment_id);


    /**
     * 获取课程列表
     *
     * @param type     类型
     * @param page     当前页码
     * @param pageSize 页码大小
     * @param cate_id  分类id
     * @param oppo     分组
     */
    @FormUrlEncoded
    @POST("v1/course/course_new_list")
    Observable<BasicsResponse<List<CourseBean>>> getCourseList(@Field("type") Integer type,
                                                               @Field("cate_id") Integer cate_id,
                                                               @Field("page") Integer page,
                                                               @Field("pageSize") Integer pageSize,
                                                               @Field("oppo") Integer oppo);


    /**
     * 获取课程评论列表
     *
     * @param course_id 课程id
     */
    @FormUrlEncoded
    @POST("v1/course/course_comment_list")
    Observable<BasicsResponse<CourseValuation>> getCourseCommentList(@Field("course_id") Integer course_id,
                                                                     @Field("page") Integer page,
                                                                     @Field("pageSize") Integer pageSize);


    /**
     * 获取课程学习讨论列表
     *
     * @param id       课程id
     * @param type     类型
     * @param page     当前页码
     * @param pageSize 页码大小
     */
    @FormUrlEncoded
    @POST("v1/course/course_study_list")
    Observable<BasicsResponse<StudyDiscussInfo>> getCourseDiscussList(@Field("id") Integer id,
                                                                      @Field("type") Integer type,
                                                                      @Field("page") Integer page,
                                                                      @Field("pageSize") Integer pageSize,
                                                                      @Field("comment_id") Integer comment_id);


    /**
     * 获取课程说明
     */
    @FormUrlEncoded
    @POST("v1/course/course_explain")
    Observable<BasicsResponse<List<String>>> getCourseExplain(@Field("id") int id);


    /**
     * 获取视频播放凭证
     */
    @FormUrlEncoded
    @POST("v1/vods/get_playAuth")
    Observable<BasicsResponse<PlayAuthBean>> getPlayAuth(@Field("video_id") String video_id);


    /**
     * 验证码校验
     *
     * @param mobile 手机号
     * @param code   code
     */
    @FormUrlEncoded
    @POST("v1/user/check_code")
    Observable<BasicsResponse<Object>> checkCode(@Field("mobile") String mobile, @Field("code") String code);


    /**
     * 绑定账号
     *
     * @param type   类型
     * @param code   code
     * @param mobile 手机号
     */
    @FormUrlEncoded
    @POST("v1/user/bind_account")
    Observable<BasicsResponse<Object>> bindAccount(@Field("type") Integer type,
                                                   @Field("code") String code,
                                                   @Field("mobile") String mobile);

    /**
     * 保存个人信息
     *
     * @param head_img         头像
     * @param user_name        用户昵称
     * @param sex              性别
     * @param birth_year       出生年
     * @param province         家乡
     * @param introduction     简介  文字
     * @param introduction_img 简介图片
     */
    @FormUrlEncoded
    @POST("v1/user/save_userInfo")
    Observable<BasicsResponse<Object>> editUserInfo(@Field("head_img") String head_img,
                                                    @Field("user_name") String user_name,
                                                    @Field("sex") int sex,
                                                    @Field("birth_year") String birth_year,
                                                    @Field("province") String province,
                                                    @Field("introduction") String introduction,
                                                    @Field("introduction_img") String introduction_img);


    /**
     * 保存手机号
     *
     * @param type  类型
     * @param phone 手机号码
     */
    @FormUrlEncoded
    @POST("v1/user/save_phone")
    Observable<BasicsResponse<Object>> savePhone(@Field("type") Integer type, @Field("mobile") String phone);


    /**
     * 保存实名认证
     *
     * @param id               实名认证ID
     * @param user_name        真实姓名
     * @param id_card          身份证号码
     * @param front_image      身份证正面
     * @param reverse_image    身份证反面
     * @param hand_image       手持身份证照片
     * @param front_image_base 身份证正面图片数据
     */
    @FormUrlEncoded
    @POST("v1/user/autonym")
    Observable<BasicsResponse<RealNameAuthBean>> autonym(@Field("id") Integer id,
                                                         @Field("user_name") String user_name,
                                                         @Field("id_card") String id_card,
                                                         @Field("front_image") String front_image,
                                                         @Field("reverse_image") String reverse_image,
                                                         @Field("hand_image") String hand_image,
                                                         @Field("front_image_base") String front_image_base);


    /**
     * 获取实名认证状态
     */
    @POST("v1/user/autonym_status")
    Observable<BasicsResponse<RealNameAuthBean>> autonymStatus();

    /**
     * 反馈信息
     *
     * @param content 内容
     * @param image   图片
     */
    @FormUrlEncoded
    @POST("v1/user/feedback")
    Observable<BasicsResponse<Object>> feedback(@Field("content") String content, @Field("image") String image);


    /**
     * 获取系统信息
     *
     * @param title 信息标题
     */
    @FormUrlEncoded
    @POST("v1/system/system_info")
    Observable<BasicsResponse<SystemInfoBean>> getSystemInfo(@Field("title") String title);


    /**
     * 退出登录
     */
    @POST("v1/user/quit_login")
    Observable<BasicsResponse<Object>> quitLogin();


    /**
     * 获取课程学习里面的小节信息
     *
     * @param id   课程id
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("v1/course/class_new_setion")
    Observable<BasicsResponse<GroupCourseInfo>> getGroupCourseInfo(@Field("id") Integer id,
                                                                   @Field("type") int type);


    /**
     * 获取课程学习里面的小节列表
     *
     * @param id   课程id
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("v1/course/class_new_setion")
    Observable<BasicsResponse<List<CourseSectionBean>>> getCourseSections(@Field("id") Integer id,
                                                                          @Field("type") int type);

    /**
     * 获取系列课详情
     *
     * @param id   课程id
     * @param type 排序类型
     */
    @FormUrlEncoded
    @POST("v1/course/series_course_study_list")
    Observable<BasicsResponse<SeriesCourseStudyBean>> getSeriesCourseStudyInfo(@Field("id") Integer id,
                                                                               @Field("type") Integer type);


    /**
     * 获取为你推荐的作品
     *
     * @param type         类型
     * @param id           作品id
     * @param now_works_id 当前作品id
     */
    @FormUrlEncoded
    @POST("v1/system/work_recommend")
    Observable<BasicsResponse<List<RecommendBean>>> getWorkRecommend(@Field("type") Integer type,
                                                                     @Field("id") Integer id,
                                                                     @Field("now_works_id") String now_works_id);

    /**
     * 获取课程任务
     *
     * @param id 课程id
     */
    @FormUrlEncoded
    @POST("v1/course/course_study_list")
    Observable<BasicsResponse<CourseStudyInfo>> getCourseStudyList(@Field("id") Integer id,
                                                                   @Field("type") Integer type);


    /**
     * 获取课程学习数据
     *
     * @param course_id 课程id
     */
    @FormUrlEncoded
    @POST("v1/course/course_study_data")
    Observable<BasicsResponse<CourseRefreshData>> getCourseStudyData(@Field("course_id") Integer course_id);

    /**
     * 获取我的课程列表
     *
     * @param date 日期
     */
    @FormUrlEncoded
    @POST("v1/course/my_class_list")
    Observable<BasicsResponse<MyClassList>> getMyClassList(@Field("date") String date);

    /**
     * 获取用户绑定信息
     */
    @POST("v1/user/user_bind_list")
    Observable<BasicsResponse<com.zenroza.biosphere.entity.BindInfoBean>> getUserBindInfo();


    /**
     * 获取分享链接信息
     *
     * @param type      类型
     * @param source_id 分享内容id
     */
    @FormUrlEncoded
    @POST("v1/system/share_url")
    Observable<BasicsResponse<String>> getShareUrl(@Field("type") int type, @Field("source_id") int source_id);

    /**
     * 分享增加转发数
     *
     * @param type      对应获取分享链接信息的type
     * @param source_id 对应获取分享链接信息的id
     */
    @FormUrlEncoded
    @POST("v1/system/add_share_num")
    Observable<BasicsResponse<Object>> addShareNum(@Field("type") int type, @Field("source_id") int source_id);

    /**
     * 获取帮助中心
     *
     * @param content 内容
     */
    @FormUrlEncoded
    @POST("v1/system/help_centre")
    Observable<BasicsResponse<List<HelpBean>>> getHelpCenter(@Field("content") String content);

    /**
     * 获取我的好友列表
     *
     * @param type     类型
     * @param page     当前页码
     * @param pageSize 页码大小
     * @param content  搜索内容
     */
    @FormUrlEncoded
    @POST("v1/user/user_friend_list")
    Observable<BasicsResponse<List<UserFriend>>> getMyFriendList(@Field("type") Integer type,
                                                                 @Field("page") Integer page,
                                                                 @Field("pageSize") Integer pageSize,
                                                                 @Field("content") String content);

    /**
     * 获取他人的好友列表
     *
     * @param id       用户id
     * @param type     类型
     * @param page     当前页码
     * @param pageSize 页码大小
     */
    @FormUrlEncoded
    @POST("v1/user/others_friend_list")
    Observable<BasicsResponse<List<UserFriend>>> getOtherFriendList(@Field("id") Integer id,
                                                                    @Field("type") Integer type,
                                                                    @Field("page") Integer page,
                                                                    @Field("pageSize") Integer pageSize);

    /**
     * 获取用户主页
     */
    @FormUrlEncoded
    @POST("v1/user/look_user_info")
    Observable<BasicsResponse<UserHomePageBean>> getHomePage(@Field("id") Integer id);

    /**
     * 拉黑用户
     */
    @FormUrlEncoded
    @POST("v1/user/blacklist")
    Observable<BasicsResponse<Object>> blackUser(@Field("user_id") Integer user_id, @Field("type") Integer type);

    /**
     * 获取会话消息
     */
    @FormUrlEncoded
    @POST("v1/message/find_conversation")
    Observable<BasicsResponse<List<CommonMessageBean>>> findConversation(@Field("conversation_id") String conversation_id,
                                                                         @Field("msg_time") long msg_time);


    /**
     * 获取分享信息
     *
     * @param course_id 课程id
     */
    @FormUrlEncoded
    @POST("v1/system/course_share_info")
    Observable<BasicsResponse<CourseShareInfoBean>> getCourseShareInfo(@Field("course_id") Integer course_id);

    /**
     * 获取课程视频大小
     *
     * @param section_id 课程小节id
     */
    @FormUrlEncoded
    @POST("v1/course/course_video_size")
    Observable<BasicsResponse<Integer>> getCourseVideoSize(@Field("section_id") Integer section_id);

    /**
     * 获取我的资料列表
     *
     * @param type         类型
     * @param data_cate_id 子类型ID
     * @param content      搜索内容
     * @param order_type   排序类型
     */
    @FormUrlEncoded
    @POST("v1/data/my_data")
    Observable<BasicsResponse<List<MyDocsItemBean>>> getMyData(@Field("type") Integer type,
                                                               @Field("data_cate_id") Integer data_cate_id,
                                                               @Field("content") String content,
                                                               @Field("order_type") Integer order_type);

    /**
     * 删除我的学习
     *
     * @param order_id 订单id
     */
    @FormUrlEncoded
    @POST("v1/system/del_my_study")
    Observable<BasicsResponse<Object>> delMyStudy(@Field("order_id") String order_id);

    /**
     * 获取我的订单列表
     */
    @FormUrlEncoded
    @POST("v1/system/my_order_list")
    Observable<BasicsResponse<OrderListBean>> getMyOrderList(@Field("page") int page,
                                                             @Field("pageSize") int pageSize,
                                                             @Field("status") int status);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("v1/system/order_info")
    Observable<BasicsResponse<OrderDetailBean>> getOrderInfo(@Field("order_id") String order_id);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("v1/system/cancel_order")
    Observable<BasicsResponse<Object>> cancelOrder(@Field("order_id") String order_id);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("v1/system/del_order")
    Observable<BasicsResponse<Object>> delOrder(@Field("order_id") String order_id);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("v1/system/del_comment")
    Observable<BasicsResponse<Object>> delComment(@Field("way") Integer way, @Field("comment_id") Integer comment_id);

    /**
     * 删除文档文件
     *
     * @param data 文件id
     */
    @FormUrlEncoded
    @POST("v1/data/del_data_file")
    Observable<BasicsResponse<Object>> delDataFile(@Field("file_id") Integer data);

    /**
     * 获取文档购买订单信息
     *
     * @param id   文档id
     * @param anew 再次购买
     */
    @FormUrlEncoded
    @POST("v1/data/data_order_info")
    Observable<BasicsResponse<DataOrderInfo>> getDataOrderInfo(@Field("id") Integer id, @Field("anew") Integer anew);

    /**
     * 创建文档订单
     *
     * @param source 支付来源
     * @param id     文档id
     * @param price  实付款
     */
    @FormUrlEncoded
    @POST("v1/data/data_order")
    Observable<BasicsResponse<String>> dataOrder(@Field("source") Integer source, @Field("id") Integer id,
                                                 @Field("price") String price, @Field("is_discount") Integer is_discount,
                                                 @Field("discount_price") Double discount_price,
                                                 @Field("discount_id") Integer discount_id,
                                                 @Field("join_id") Integer join_id);

    /**
     * 删除文档订单
     *
     * @param id 订单id
     */
    @FormUrlEncoded
    @POST("v1/deal/data_order")
    Observable<BasicsResponse<Integer>> delDataOrder(@Field("id") String id);

    /**
     * 获取团队列表
     */
    @FormUrlEncoded
    @POST("v1/data/team_list")
    Observable<BasicsResponse<DataTeamBean>> getTeamList(@Field("page") int page,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("content") String content);


    /**
     * 获取文件预览地址
     *
     * @param file_id 文件id
     */
    @FormUrlEncoded
    @POST("v1/data/fileurl")
    Observable<BasicsResponse<String>> getFileUrl(@Field("file_id") Integer file_id);

    /**
     * 文档文件重命名
     *
     * @param file_id 文件id
     * @param name   文件名
     */
    @FormUrlEncoded
    @POST("v1/data/save_file_name")
    Observable<BasicsResponse<Object>> saveFileName(@Field("file_id") Integer file_id, @Field("name") String name);


    /**
     * 发布文档评论
     *
     * @param id       文档id
     * @param content  评论内容
     * @param images 图片
     */
    @FormUrlEncoded
    @POST("v1/data/add_comment")
    Observable<BasicsResponse<DocsCommentListBean.DocsComment>> addDataComment(@Field("id") Integer id,
                                                                               @Field("content") String content,
                                                                               @Field("images") String images);


    /**
     * 评论发布回复
     *
     * @param id      文档id
     * @param pid    评论id
     * @param content 回复的内容
     */
    @FormUrlEncoded
    @POST("v1/data/reply_comment")
    Observable<BasicsResponse<DocsCommentInfoBean.DocsCommentReply>> replyDataComment(@Field("id") Integer id,
                                                                                      @Field("pid") Integer pid,
                                                                                      @Field("content") String content);

    /**
     * 获取文档评论详情
     *
     * @param id       评论id
     * @param type     评论排序类型
     * @param page     当前页码
     * @param pageSize 页码大小
     */
    @FormUrlEncoded
    @POST("v1/data/comment_info")
    Observable<BasicsResponse<DocsCommentInfoBean>> getDataCommentInfo(@Field("id") Integer id,
                                                                       @Field("type") Integer type,
                                                                       @Field("page") Integer page,
                                                                       @Field("pageSize") Integer pageSize);

    /**
     * 上传文件
     *
     * @param image_name 文件名称
     * @param image_url  文件地址
     * @param size       文件大小
     */
    @FormUrlEncoded
    @POST("v1/data/file_upload")
    Observable<BasicsResponse<String>> fileUpload(@Field("image_name") String image_name,
                                                  @Field("image_url") String image_url,
                                                  @Field("size") long size);

    /**
     * 文件下载
     *
     * @param file_id 文件id
     */
    @FormUrlEncoded
    @POST("v1/data/file_download")
    Observable<BasicsResponse<Object>> fileDownload(@Field("file_id") Integer file_id);

    /**
     * 发布文档
     *
     * @param title        标题
     * @param file_id      文件id
     * @param cate_id      所属分类id
     * @param data_cate_id 所属类型id
     * @param remark       备注说明
     * @param image        资料封面
     * @param price        售价
     */
    @FormUrlEncoded
    @POST("v1/data/add_data")
    Observable<BasicsResponse<Object>> addData(@Field("title") String title,
                                               @Field("file_id") String file_id,
                                               @Field("cate_id") Integer cate_id,
                                               @Field("data_cate_id") Integer data_cate_id,
                                               @Field("remark") String remark,
                                               @Field("image") String image,
                                               @Field("price") String price);


    /**
     * 获取消息详情列表
     */
    @FormUrlEncoded
    @POST("v1/message/chat_list")
    Observable<BasicsResponse<ConversationInfo>> getHistoryMessage(@Field("page") Integer page,
                                                                   @Field("pageSize") int pageSize,
                                                                   @Field("user_id") int user_id);


    /**
     * 获取消息接收人信息
     */
    @FormUrlEncoded
    @POST("v1/message/msg_user_info")
    Observable<BasicsResponse<MsgDetailUserInfo>> getMsgUserInfo(@Field("user_id") int user_id);


    /**
     * 获取消息列表
     */
    @POST("v1/message/conversation_list")
    Observable<BasicsResponse<List<Conversation>>> getConversationList();

    /**
     * 获取用户未读消息数量
     */
    @POST("v1/message/unread_num")
    Observable<BasicsResponse<Integer>> getUnReadMsgNum();


    /**
     * 获取课程详情
     */
    @FormUrlEncoded
    @POST("v1/course/course_new_info")
    Observable<BasicsResponse<CourseInfoBean>> getCourseInfo(@Field("id") Integer courseId);

    /**
     * 获取录播课程视频
     */
    @FormUrlEncoded
    @POST("v1/course/recorded_course_video")
    Observable<BasicsResponse<CourseVideo>> getCourseVideo(@Field("id") int courseVideoId);

    /**
     * 获取直播回放信息
     */
    @FormUrlEncoded
    @POST("v1/course/course_video_playback")
    Observable<BasicsResponse<RecordInfo>> getRecordInfo(@Field("section_id") int section_id);

    /**
     * 获取系列课评论列表
     */
    @FormUrlEncoded
    @POST("v1/course/series_comment_list")
    Observable<BasicsResponse<List<CourseRatingBean>>> getSeriesCommentList(@Field("course_id") int courseId);

    /**
     * 发布课程讨论
     *
     * @param course_id  课程id
     * @param section_id 小节id
     * @param type       类型
     * @param discuss_id 讨论id
     * @param content    评论内容
     * @param images     图片数组
     */
    @FormUrlEncoded
    @POST("v1/course/add_course_discuss")
    Observable<BasicsResponse<AddCommentResult>> addCourseDiscuss(@Field("course_id") Integer course_id,
                                                                  @Field("section_id") Integer section_id,
                                                                  @Field("type") Integer type,
                                                                  @Field("discuss_id") Integer discuss_id,
                                                                  @Field("content") String content,
                                                                  @Field("images") String images);

    /**
     * 获取小节讨论列表
     *
     * @param id       小节id
     * @param type     类型
     * @param page     当前页码
     * @param pageSize 页码大小
     */
    @FormUrlEncoded
    @POST("v1/course/section_discuss_list")
    Observable<BasicsResponse<SectionDiscussList>> getSectionDiscussList(@Field("id") Integer id,
                                                                         @Field("type") Integer type,
                                                                         @Field("page") Integer page,
                                                                         @Field("pageSize") Integer pageSize);

    /**
     * 获取课程讨论详情列表
     */
    @FormUrlEncoded
    @POST("v1/course/course_discuss_info")
    Observable<BasicsResponse<CourseDiscussDetail>> getCourseDiscussInfo(@Field("discuss_id") Integer discuss_id,
                                                                         @Field("page") Integer page,
                                                                         @Field("pageSize") Integer pageSize);

    /**
     * 获取全部收藏
     */
    @FormUrlEncoded
    @POST("v1/user/collect_list")
    Observable<BasicsResponse<AllCollectBean>> getCollectList(@Field("user_id") Integer user_id,
                                                              @Field("type") Integer type,
                                                              @Field("content") String content,
                                                              @Field("page") Integer page,
                                                              @Field("pageSize") Integer pageSize);

    /**
     * 删除我的收藏
     */
    @FormUrlEncoded
    @POST("v1/user/del_my_collect")
    Observable<BasicsResponse<Object>> deleteMyCollect(@Field("type") Integer type, @Field("id") String id);

    /**
     * 获取作品列表
     */
    @FormUrlEncoded
    @POST("v1/user/works_list")
    Observable<BasicsResponse<AllWorksBean>> getWorkList(@Field("user_id") Integer user_id,
                                                         @Field("type") Integer type,
                                                         @Field("content") String content,
                                                         @Field("page") Integer page,
                                                         @Field("pageSize") Integer pageSize);

    /**
     * 删除我的作品
     */
    @FormUrlEncoded
    @POST("v1/user/del_my_works")
    Observable<BasicsResponse<Object>> deleteMyWork(@Field("type") Integer type, @Field("id") String id);

    /**
     * 获取点赞列表
     */
    @FormUrlEncoded
    @POST("v1/user/like_list")
    Observable<BasicsResponse<UserLikeList>> getUserLikeList(@Field("page") int page,
                                                             @Field("pageSize") int pageSize,
                                                             @Field("user_id") int user_id,
                                                             @Field("type") int type,
                                                             @Field("content") String content);

    /**
     * 删除我的点赞
     */
    @FormUrlEncoded
    @POST("v1/user/del_my_like")
    Observable<BasicsResponse<Object>> delMyLike(@Field("type") Integer type, @Field("id") String id);

    /**
     * 刷新录播课程学习计划
     */
    @FormUrlEncoded
    @POST("v1/course/refresh_recorded_course_plan")
    Observable<BasicsResponse<RefreshCoursePlan>> getRefreshRecordedCoursePlan(@Field("new_section_id") int new_section_id,
                                                                               @Field("yet_section_id") int yet_section_id);


    /**
     * 找老师列表
     *
     * @param type     类型
     * @param content  搜索内容
     * @param page     当前页码
     * @param pageSize 页码大小
     */
    @FormUrlEncoded
    @POST("v1/answer/friend_list")
    Observable<BasicsResponse<List<FriendTeacherBean>>> getFriendTeacherList(@Field("type") Integer type,
                                                                             @Field("content") String content,
                                                                             @Field("page") Integer page,
                                                                             @Field("pageSize") Integer pageSize);

    /**
     * 分享到站外后上报
     */
    @FormUrlEncoded
    @POST("v1/system/share_outside")
    Observable<BasicsResponse<WorkShareBean>> shareOutside(@Field("type") int type, @Field("way") int way,
                                                           @Field("source_id") int source_id);

    /**
     * 退出学习
     */
    @FormUrlEncoded
    @POST("v1/course/quit_study")
    Observable<BasicsResponse<Object>> quitStudy(@Field("section_id") Integer section_id);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("v1/user/send_code")
    Observable<BasicsResponse<Object>> sendCode(@Field("mobile") String mobile);


    /**
     * 推送注册
     */
    @FormUrlEncoded
    @POST("v1/user/add_user_registration")
    Observable<BasicsResponse<Object>> addUserRegistration(@Field("registration_id") String registration_id);


    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("v1/message/send_message")
    Observable<BasicsResponse<CommonMessageBean>> sendMsg(@Field("receiver_id") int receiver_id,
                                                          @Field("msg_type") int msg_type,
                                                          @Field("msg_body") String msg_body,
                                                          @Field("source_type") int source_type,
                                                          @Field("source_id") int source_id);

    /**
     * 发送群聊消息
     */
    @FormUrlEncoded
    @POST("v1/message/send_group_chat")
    Observable<BasicsResponse<CommonMessageBean>> sendGroupChat(@Field("section_id") int section_id,
                                                                @Field("msg_body") String msg_body);

    /**
     * 点击已阅
     */
    @FormUrlEncoded
    @POST("v1/message/read_msg")
    Observable<BasicsResponse<Object>> readMsg(@Field("id") Integer id,
                                               @Field("type") Integer type);


    /**
     * dd登录
     */
    @FormUrlEncoded
    @POST("v1/user/dd_login")
    Observable<BasicsResponse<UserInfoBean>> loginByDd(@Field("code") String code,
                                                       @Field("source") Integer source);

    /**
     * 获取判断认证状态
     */
    @POST("v1/user/qualification_info")
    Observable<BasicsResponse<QualifyBean>> getQualifyInfo();

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("v1/user/wx_login")
    Observable<BasicsResponse<UserInfoBean>> loginByWx(@Field("code") String code,
                                                       @Field("source") Integer source);


    /**
     * 第三方账号绑定手机号
     */
    @FormUrlEncoded
    @POST("v1/user/three_bind_phone")
    Observable<BasicsResponse<BindInfoBean>> bindThirdAccount(@Field("code") String code,
                                                              @Field("mobile") String mobile,
                                                              @Field("mobile_token") String mobile_token);


    /**
     * 扫码登录
     */
    @FormUrlEncoded
    @POST("v1/user/code_read_info")
    Observable<BasicsResponse<UserInfoBean>> loginByScanQrCode(@Field("code") String code,
                                                               @Field("status") Integer status,
                                                               @Field("id") Integer id);


    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("v1/user/user_login")
    Observable<BasicsResponse<UserInfoBean>> loginByPhone(@Field("mobile") String phone,
                                                          @Field("code") String code,
                                                          @Field("source") Integer source,
                                                          @Field("mobile_token") String mobile_token);

    /**
     * 获取分区信息
     */
    @POST("v1/index/channel")
    Observable<BasicsResponse<AllChannel>> getAllChannels();
    /**
     * 获取指定分区列表
     */
    @FormUrlEncoded
    @POST("v1/index/index")
    Observable<BasicsResponse<List<AllItem>>> getChannelContentList(@Field("channel_id") Integer channel_id,
                                                                    @Field("page") Integer page,
                                                                    @Field("pageSize") Integer pageSize);
    /**
     * 获取我的分区
     */
    @POST("v1/index/channel_list")
    Observable<BasicsResponse<List<Channel>>> getMyChannels();
    /**
     * 保存频道
     */
    @FormUrlEncoded
    @POST("v1/index/save_channel")
    Observable<BasicsResponse<Object>> saveChannels(@Field("channel_list") String channel_list);

    /**
     * 获取用户签到
     */
    @POST("v1/user/user_sign")
    Observable<BasicsResponse<UserSignBean>> userSign();

    /**
     * 获取我的信息
     */
    @POST("v1/user/my_info")
    Observable<BasicsResponse<UserInfoBean>> getMyInfo();

    /**
     * 获取搜索预览
     */
    @FormUrlEncoded
    @POST("v1/system/search")
    Observable<BasicsResponse<SearchPreview>> search(@Field("content") String content);

    /**
     * 获取搜索结果列表
     */
    @FormUrlEncoded
    @POST("v1/system/new_search_content_list")
    Observable<BasicsResponse<SearchCourseListBean>> searchCourseList(@Field("type") Integer type,
                                                                      @Field("content") String content,
                                                                      @Field("page") Integer page,
                                                                      @Field("pageSize") Integer pageSize);

    /**
     * 获取搜索结果列表
     */
    @FormUrlEncoded
    @POST("v1/system/new_search_content_list")
    Observable<BasicsResponse<SearchNoteListBean>> searchNoteList(@Field("type") Integer type,
                                                                  @Field("content") String content,
                                                                  @Field("page") Integer page,
                                                                  @Field("pageSize") Integer pageSize);
    /**
     * 获取搜索结果列表
     */
    @FormUrlEncoded
    @POST("v1/system/new_search_content_list")
    Observable<BasicsResponse<SearchQuestionListBean>> searchQuestionList(@Field("type") Integer type,
                                                                          @Field("content") String content,
                                                                          @Field("page") Integer page,
                                                                          @Field("pageSize") Integer pageSize);
    /**
     * 获取搜索结果列表
     */
    @FormUrlEncoded
    @POST("v1/system/new_search_content_list")
    Observable<BasicsResponse<SearchDocsListBean>> searchDocsList(@Field("type") Integer type,
                                                                  @Field("content") String content,
                                                                  @Field("page") Integer page,
                                                                  @Field("pageSize") Integer pageSize);
    /**
     * 获取搜索结果列表
     */
    @FormUrlEncoded
    @POST("v1/system/new_search_content_list")
    Observable<BasicsResponse<SearchUserListBean>> searchUserList(@Field("type") Integer type,
                                                                  @Field("content") String content,
                                                                  @Field("page") Integer page,
                                                                  @Field("pageSize") Integer pageSize);
    /**
     * 获取圈子内搜索结果列表
     */
    @FormUrlEncoded
    @POST("v1/circle/new_circle_search_list")
    Observable<BasicsResponse<SearchSocialCircleItemListBean>> circleSearchList(@Field("id") Integer id,
                                                                                @Field("type") Integer type,
                                                                                @Field("content") String content,
                                                                                @Field("page") Integer page,
                                                                                @Field("pageSize") Integer pageSize);

    /**
     * 获取搜索结果列表
     */
    @FormUrlEncoded
    @POST("v1/system/new_search_content_list")
    Observable<BasicsResponse<VideoListBean>> searchVideoList(@Field("type") Integer type,
                                                              @Field("content") String content,
                                                              @Field("page") Integer page,
                                                              @Field("pageSize") Integer pageSize);

    /**
     * 获取我的学习列表
     */
    @FormUrlEncoded
    @POST("v1/course/new_my_study")
    Observable<BasicsResponse<StudyList>> getMyStudy(@Field("content") String content,
                                                     @Field("order_type") Integer order_type,
                                                     @Field("page") Integer page,
                                                     @Field("pageSize") Integer pageSize,
                                                     @Field("date") String date);

    /**
     * 获取公告列表
     */
    @FormUrlEncoded
    @POST("v1/course/course_notice_list")
    Observable<BasicsResponse<List<CourseNotice>>> getCourseNotice(@Field("course_id") Integer course_id);

    /**
     * 发布课程公告
     */
    @FormUrlEncoded
    @POST("v1/course/add_course_notice")
    Observable<BasicsResponse<Object>> addCourseNotice(@Field("course_id") Integer course_id,
                                                       @Field("title") String title,
                                                       @Field("images") String images,
                                                       @Field("content") String content);

    /**
     * 添加系列课评论
     */
    @FormUrlEncoded
    @POST("v1/course/add_series_course_comment")
    Observable<BasicsResponse<Object>> addSeriesCourseComment(@Field("course_id") int course_id,
                                                              @Field("comment_info") String comment_info);

    /**
     *获取群聊消息列表
     */
    @FormUrlEncoded
    @POST("v1/message/group_chat_list")
    Observable<BasicsResponse<GroupChatMessageInfo>> getGroupChatList(@Field("section_id") int section_id,
                                                                      @Field("page") Integer page,
                                                                      @Field("pageSize") int pageSize);

    /**
     *查找群聊消息
     */
    @FormUrlEncoded
    @POST("v1/message/find_group_chat")
    Observable<BasicsResponse<GroupChatInfo>> findGroupChat(@Field("section_id") int section_id,
                                                            @Field("user_id") int user_id,
                                                            @Field("msg_time") long msg_time);
    

    /**
     * 获取公告详情
     */
    @FormUrlEncoded
    @POST("v1/course/course_notice_info")
    Observable<BasicsResponse<CourseNoticeDetail>> getCourseNoticeDetail(@Field("id") Integer id);

    /**
     * 保存账户信息
     */
    @FormUrlEncoded
    @POST("v1/deal/change_withdraw_info")
    Observable<BasicsResponse<Object>> changeWithdrawInfo(@Field("operation") Integer operation,
                                                          @Field("type") Integer type,
                                                          @Field("name") String name,
                                                          @Field("account") String account,
                                                          @Field("image") String image,
                                                          @Field("id") Integer id);

    /**
     * 获取三方账户认证信息
     */
    @FormUrlEncoded
    @POST("v1/deal/withdraw_info")
    Observable<BasicsResponse<WithdrawInfoBean>> getWithdrawInfo(@Field("type") Integer type);


    /**
     * 添加提现信息
     */
    @FormUrlEncoded
    @POST("v1/deal/add_withdraw")
    Observable<BasicsResponse<Object>> addWithdraw(@Field("price") String price,
                                                   @Field("type") Integer type);

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("v1/deal/recharge")
    Observable<BasicsResponse<String>> recharge(@Field("price") String price,
                                                @Field("price_num") String price_num,
                                                @Field("source") Integer source,
                                                @Field("type") Integer type);

    /**
     * 打赏
     */
    @FormUrlEncoded
    @POST("v1/deal/give_money")
    Observable<BasicsResponse<Object>> giveMoney(@Field("price") String price,
                                                 @Field("source") String source,
                                                 @Field("source_id") Integer source_id,
                                                 @Field("gift_id") Integer gift_id,
                                                 @Field("to_user_id") Integer to_user_id);

    /**
     * 领取注册奖励
     */
    @POST("v1/deal/register_award_money")
    Observable<BasicsResponse<Object>> registerAwardMoney();

    /**
     * 点赞讨论
     */
    @FormUrlEncoded
    @POST("v1/course/like_discuss")
    Observable<BasicsResponse<Object>> likeDiscuss(@Field("type") Integer type,
                                                   @Field("discuss_id") Integer discuss_id);

    /**
     * 获取支付价格列表
     */
    @POST("v1/deal/price_list")
    Observable<BasicsResponse<List<PriceBean>>> getPriceList();

    /**
     * 获取知识币列表
     */
    @FormUrlEncoded
    @POST("v1/deal/money_list")
    Observable<BasicsResponse<List<MoneyBean>>> getMoneyList(@Field("page") Integer page,
                                                             @Field("pageSize") Integer pageSize,
                                                             @Field("type") Integer type,
                                                             @Field("start_time") Long start_time,
                                                             @Field("end_time") Long end_time);
    /**
     * 获取我的知识币
     */
    @POST("v1/user/my_money")
    Observable<BasicsResponse<UserMoneyBean>> getMyMoney();

    /**
     * 发布提问
     */
    @FormUrlEncoded
    @POST("v1/answer/add_issue")
    Observable<BasicsResponse<Object>> publishQuestion(@Field("title") String title,
                                                       @Field("cate_id") Integer cate_id,
                                                       @Field("remark") String remark,
                                                       @Field("images") String images,
                                                       @Field("notice_ids") String notice_ids,
                                                       @Field("question_id") Integer question_id);

    /**
     * 获取圈子列表
     */
    @POST("v1/circle/circle_list")
    Observable<BasicsResponse<List<SocialCircleSquareBean>>> getCircleList();


    /**
     * 获取问题详情
     */
    @FormUrlEncoded
    @POST("v1/answer/new_answer_info")
    Observable<BasicsResponse<QuestionDetailBean>> getQuestionDetail(@Field("id") Integer id,
                                                                     @Field("type") Integer type,
                                                                     @Field("page") Integer page,
                                                                     @Field("pageSize") Integer pageSize,
                                                                     @Field("comment_id") Integer comment_id);

    /**
     * 给问题点赞
     */
    @FormUrlEncoded
    @POST("v1/answer/all_answer_alike")
    Observable<BasicsResponse<Object>> allAnswerAlike(@Field("type") Integer type,
                                                      @Field("answer_id") Integer answer_id,
                                                      @Field("reply_id") Integer reply_id,
                                                      @Field("comment_id") Integer comment_id);


    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("v1/answer/cancel_all_answer_alike")
    Observable<BasicsResponse<Object>> cancelAllAnswerAlike(@Field("type") Integer type,
                                                            @Field("answer_id") Integer answer_id,
                                                            @Field("reply_id") Integer reply_id,
                                                            @Field("comment_id") Integer comment_id);

    /**
     * 邀请回答
     */
    @FormUrlEncoded
    @POST("v1/answer/invite_answer")
    Observable<BasicsResponse<Object>> inviteAnswer(@Field("id") Integer id,
                                                    @Field("notice_ids") String notice_ids);

    /**
     * 获取隐私设置列表
     */
    @POST("v1/user/privacy_list")
    Observable<BasicsResponse<UserPrivacyListBean>> getPrivacyList();

    /**
     * 设置隐私
     */
    @FormUrlEncoded
    @POST("v1/user/set_privacy")
    Observable<BasicsResponse<Object>> setPrivacy(@Field("field") String field,
                                                  @Field("status") Integer status);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("v1/user/collect")
    Observable<BasicsResponse<Object>> collect(@Field("type") Integer type,
                                               @Field("source_id") Integer source_id,
                                               @Field("reply_id") Integer reply_id);


    /**
     * 移除会话
     */
    @FormUrlEncoded
    @POST("v1/message/remove_conversation")
    Observable<BasicsResponse<Object>> removeConversation(@Field("conversation_id") String conversation_id);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("v1/user/cancel_collect")
    Observable<BasicsResponse<Object>> cancelCollect(@Field("type") Integer type,
                                                     @Field("source_id") Integer source_id,
                                                     @Field("reply_id") Integer reply_id);

    /**
     *退出会话
     */
    @FormUrlEncoded
    @POST("v1/message/quit_conversation")
    Observable<BasicsResponse<Object>> quitConversation(@Field("conversation_id") String conversation_id);

    /**
     *关注用户
     */
    @FormUrlEncoded
    @POST("v1/user/attention")
    Observable<BasicsResponse<Object>> follow(@Field("id") Integer id);

    /**
     *取消关注
     */
    @FormUrlEncoded
    @POST("v1/user/cancel_attention")
    Observable<BasicsResponse<Object>> unfollow(@Field("id") Integer id);

    /**
     *获取问题所属分类
     */
    @FormUrlEncoded
    @POST("v1/answer/answer_cate_id")
    Observable<BasicsResponse<TypeBean>> getTestCircleInfo(@Field("question_id") int question_id);

    /**
     *举报
     */
    @FormUrlEncoded
    @POST("v1/user/add_report")
    Observable<BasicsResponse<Object>> addReport(@Field("type") Integer type,
                                                 @Field("source_id") Integer source_id,
                                                 @Field("content") String content);

    /**
     *获取联系方式
     */
    @POST("v1/system/contact")
    Observable<BasicsResponse<ContactInfoBean>> getContact();

    /**
     *进入课程学习
     */
    @FormUrlEncoded
    @POST("v1/course/into_study")
    Observable<BasicsResponse<UserCourseDetailBean>> getUserCourseDetail(@Field("course_id") Integer course_id);

    /**
     *创建课程订单
     */
    @FormUrlEncoded
    @POST("v1/course/new_course_order")
    Observable<BasicsResponse<String>> newCourseOrder(@Field("id") Integer id,
                                                      @Field("source") int source,
                                                      @Field("price") String price,
                                                      @Field("is_discount") Integer is_discount,
                                                      @Field("discount_price") Double discount_price,
                                                      @Field("discount_course_id") String discount_course_id,
                                                      @Field("discount_id") Integer discount_id,
                                                      @Field("join_id") Integer join_id);

    /**
     *支付免费课程订单
     */
    @FormUrlEncoded
    @POST("v1/course/pay_course_order")
    Observable<BasicsResponse<Object>> payFreeCourseOrder(@Field("id") String id);

    /**
     *添加提问回复
     */
    @FormUrlEncoded
    @POST("v1/answer/add_reply")
    Observable<BasicsResponse<QuestionDetailBean.Reply>> addReply(@Field("answer_id") Integer answer_id,
                                                                  @Field("reply") String reply,
                                                                  @Field("reply_images") String reply_images);

    /**
     *添加评论回复
     */
    @FormUrlEncoded
    @POST("v1/answer/new_add_reply_comment")
    Observable<BasicsResponse<AnswerDetailBean.Comment>> addAnswerReply(@Field("answer_id") Integer answer_id,
                                                                        @Field("reply_id") Integer reply_id,
                                                                        @Field("comment_id") Integer comment_id,
                                                                        @Field("content") String content);

    /**
     *获取回答详情
     */
    @FormUrlEncoded
    @POST("v1/answer/new_reply_info")
    Observable<BasicsResponse<AnswerDetailBean>> getAnswerDetail(@Field("id") Integer id,
                                                                 @Field("type") Integer type,
                                                                 @Field("page") Integer page,
                                                                 @Field("pageSize") Integer pageSize);

    /**
     *将错题加入我的错题集
     */
    @FormUrlEncoded
    @POST("v1/vtest/shift_error")
    Observable<BasicsResponse<Object>> shiftError(@Field("id") Integer id);

    /**
     *题目纠错
     */
    @FormUrlEncoded
    @POST("v1/vtest/correct_question")
    Observable<BasicsResponse<Object>> correctQuestion(@Field("id") Integer id,
                                                       @Field("correct_content") String correct_content);

    /**
     *获取考试下次答题开始id
     */
    @FormUrlEncoded
    @POST("v1/vtest/now_reel_status")
    Observable<BasicsResponse<Integer>> getReelStatus(@Field("reel_id") Integer reel_id);

    /**
     *获取笔记详情
     */
    @FormUrlEncoded
    @POST("v1/note/new_note_info")
    Observable<BasicsResponse<NoteDetailBean>> getNoteDetail(@Field("id") Integer id,
                                                             @Field("type") Integer type,
                                                             @Field("page") Integer page,
                                                             @Field("pageSize") Integer pageSize,
                                                             @Field("comment_id") Integer comment_id);

    /**
     *发布笔记
     */
    @FormUrlEncoded
    @POST("v1/note/add_note")
    Observable<BasicsResponse<Object>> publishNote(@Field("title") String title,
                                                   @Field("cate_id") Integer cate_id,
                                                   @Field("remark") String remark,
                                                   @Field("images") String images);

    /**
     *发布笔记回复
     */
    @FormUrlEncoded
    @POST("v1/note/add_reply")
    Observable<BasicsResponse<NoteDetailBean.Reply>> publishNoteReply(@Field("note_id") Integer note_id,
                                                                      @Field("reply") String reply,
                                                                      @Field("reply_images") String reply_images);

    /**
     *点赞笔记或评论
     */
    @FormUrlEncoded
    @POST("v1/note/alike_note")
    Observable<BasicsResponse<Object>> praiseNoteOrComment(@Field("type") Integer type,
                                                           @Field("note_id") Integer note_id,
                                                           @Field("comment_id") Integer comment_id);

    /**
     *取消点赞
     */
    @FormUrlEncoded
    @POST("v1/note/cancel_alike_note")
    Observable<BasicsResponse<Object>> cancelPraiseNoteOrComment(@Field("type") Integer type,
                                                                 @Field("note_id") Integer note_id,
                                                                 @Field("comment_id") Integer comment_id);

    /***
     * 获取圈子作品详情
     */
    @FormUrlEncoded
    @POST("v1/circle/circle_work_info")
    Observable<BasicsResponse<SocialCircleWorkDetailBean>> getSocialCircleWorkInfo(@Field("id") Integer id,
                                                                                   @Field("type") Integer type,
                                                                                   @Field("page") Integer page,
                                                                                   @Field("pageSize") Integer pageSize);

    /**
     *退出圈子
     */
    @FormUrlEncoded
    @POST("v1/circle/quit_circle")
    Observable<BasicsResponse<Object>> quitCircle(@Field("id") Integer id);

    /**
     *加入圈子
     */
    @FormUrlEncoded
    @POST("v1/circle/join_circle")
    Observable<BasicsResponse<Object>> joinCircle(@Field("id") Integer id);

    /**
     *我参加的圈子
     */
    @POST("v1/circle/my_circle")
    Observable<BasicsResponse<List<MySocialCircleBean>>> getMyCircleList();

    /**
     *圈子搜索
     */
    @FormUrlEncoded
    @POST("v1/circle/circle_search")
    Observable<BasicsResponse<SocialCircleSearchBean>> circleSearch(@Field("id") Integer id,
                                                                    @Field("content") String content);
    /**
     *好友详情
     */
    @FormUrlEncoded
    @POST("v1/circle/circle_friend_info")
    Observable<BasicsResponse<SocialCircleFriendDetailBean>> getSocialCircleFriend(@Field("id") Integer id,
                                                                                   @Field("page") Integer page,
                                                                                   @Field("pageSize") Integer pageSize);

    /**
     *首页获取圈子
     */
    @POST("v1/circle/home_my_circle")
    Observable<BasicsResponse<List<SocialCircleBean>>> getSocialCircle();

    /**
     *获取题库信息
     */
    @FormUrlEncoded
    @POST("v1/vtest/topic_info")
    Observable<BasicsResponse<TestTopicInfo>> getTopicInfo(@Field("cate_id") Integer cate_id);

    /**
     *圈子分类
     */
    @POST("v1/circle/circles_list")
    Observable<BasicsResponse<List<CategoryBean>>> getCircleCateList();

    /**
     *顺序刷题选择题目
     */
    @FormUrlEncoded
    @POST("v1/vtest/topic_order_recode")
    Observable<BasicsResponse<Object>> submitSequenceChoose(@Field("question_id") Integer question_id,
                                                            @Field("f_cate_id") Integer f_cate_id,
                                                            @Field("s_cate_id") Integer s_cate_id,
                                                            @Field("type") Integer type,
                                                            @Field("right_answer") String right_answer,
                                                            @Field("select_answer") String select_answer,
                                                            @Field("is_group") int is_group,
                                                            @Field("group_info") String group_info,
                                                            @Field("is_correct") Integer is_correct);

    /**
     *顺序刷题填空题
     */
    @FormUrlEncoded
    @POST("v1/vtest/is_fill_correct")
    Observable<BasicsResponse<Object>> submitFillBlankAnswer(@Field("type") Integer type,
                                                            @Field("time_id") Long time_id,
                                                            @Field("reel_record_id") Integer reel_record_id,
                                                            @Field("question_id") Integer question_id,
                                                            @Field("answer") String answer,
                                                            @Field("is_correct") Integer is_correct);
    /**
     *获取题库分类列表
     */
    @POST("v1/vtest/topic_classes_list")
    Observable<BasicsResponse<List<WeExamTag>>> getExamMainTag();

    /**
     *搜索题目
     */
    @FormUrlEncoded
    @POST("v1/vtest/search_question")
    Observable<BasicsResponse<SearchTestBean>> searchTestBean(@Field("f_cateId") Integer f_cateId,
                                                              @Field("s_cateId") Integer s_cateId,
                                                              @Field("content") String content,
                                                              @Field("page") Integer page,
                                                              @Field("pageSize") Integer pageSize);

    /**
     *获取顺序刷题列表
     */
    @FormUrlEncoded
    @POST("v1/vtest/topic_order_list")
    Observable<BasicsResponse<SequenceTestList>> getSequenceTopicList(@Field("page") Integer page,
                                                                      @Field("pageSize") Integer pageSize,
                                                                      @Field("f_cate_id") Integer f_cate_id,
                                                                      @Field("s_cate_id") Integer s_cate_id);

    /**
     *获取随机刷题列表
     */
    @FormUrlEncoded
    @POST("v1/vtest/random_topic_list")
    Observable<BasicsResponse<RandomTestListBean>> getRandomTopicList(@Field("f_cate_id") Integer f_cate_id,
                                                                      @Field("s_cate_id") Integer s_cate_id);

    /**
     *获取分类信息
     */
    @FormUrlEncoded
    @POST("v1/vtest/classes_info")
    Observable<BasicsResponse<TestCateInfo>> getClassesInfo(@Field("cate_id") Integer cate_id);

    /**
     *发布题目评论
     */
    @FormUrlEncoded
    @POST("v1/vtest/topic_add_comment")
    Observable<BasicsResponse<TopicCommentListBean.Comment>> addTopicComment(@Field("id") Integer id,
                                                                             @Field("content") String content,
                                                                             @Field("images") String images);

    /**
     *获取题目评论列表
     */
    @FormUrlEncoded
    @POST("v1/vtest/comment_list")
    Observable<BasicsResponse<TopicCommentListBean>> getTopicCommentList(@Field("id") Integer id,
                                                                         @Field("page") Integer page,
                                                                         @Field("pageSize") Integer pageSize,
                                                                         @Field("type") Integer type,
                                                                         @Field("comment_id") Integer comment_id);

    /**
     *获取题目评论详情
     */
    @FormUrlEncoded
    @POST("v1/vtest/comment_info")
    Observable<BasicsResponse<TopicCommentInfoBean>> getTopicCommentInfo(@Field("id") Integer id,
                                                                         @Field("page") Integer page,
                                                                         @Field("pageSize") Integer pageSize,
                                                                         @Field("type") Integer type);

    /**
     *回复题目评论
     */
    @FormUrlEncoded
    @POST("v1/vtest/reply_comment")
    Observable<BasicsResponse<TopicCommentInfoBean.Reply>> replyTopicComment(@Field("id") Integer id,
                                                                             @Field("pid") Integer pid,
                                                                             @Field("content") String content);

    /**
     *题目评论点赞，点踩
     */
    @FormUrlEncoded
    @POST("v1/vtest/give_comment")
    Observable<BasicsResponse<Object>> giveTopicComment(@Field("pid") Integer pid,
                                                        @Field("type") Integer type);

    /**
     *获取消息类型未读数量
     */
    @POST("v1/message/type_msg_unread")
    Observable<BasicsResponse<TypeMessageUnreadBean>> typeMsgUnRead();

    /**
     *获取类型消息列表
     */
    @FormUrlEncoded
    @POST("v1/message/type_message_list")
    Observable<BasicsResponse<TypeMessageBean>> getTypeMessageList(@Field("type") int type,
                                                                   @Field("page") int page,
                                                                   @Field("pageSize") int pageSize);

    /**
     *获取笔记评论详情
     */
    @FormUrlEncoded
    @POST("v1/note/comment_info")
    Observable<BasicsResponse<CommentDetailBean>> getNoteCommentDetail(@Field("id") Integer id,
                                                                       @Field("type") Integer type,
                                                                       @Field("page") Integer page,
                                                                       @Field("pageSize") Integer pageSize);

    /**
     *回复笔记评论
     */
    @FormUrlEncoded
    @POST("v1/note/new_add_reply_comment")
    Observable<BasicsResponse<CommentDetailBean.Comment>> addNoteReplyComment(@Field("note_id") Integer note_id,
                                                                              @Field("type") Integer type,
                                                                              @Field("reply_id") Integer reply_id,
                                                                              @Field("content") String content);

    /**
     *获取版本更新信息
     */
    @FormUrlEncoded
    @POST("v1/system/system_check")
    Observable<BasicsResponse<UpdateInfoBean>> getUpdateInfo(@Field("type") Integer type,
                                                             @Field("version") String version);


    /**
     *获取套题分类详情
     */
    @FormUrlEncoded
    @POST("v1/vtest/reel_cate_info")
    Observable<BasicsResponse<List<GroupTypeTestBean>>> getReelCateInfo(@Field("cate_id") Integer cate_id);

    /**
     *获取套题列表
     */
    @FormUrlEncoded
    @POST("v1/vtest/reel_list")
    Observable<BasicsResponse<ReelListInfoBean>> getReelList(@Field("page") Integer page,
                                                             @Field("pageSize") Integer pageSize,
                                                             @Field("cate_id") Integer cate_id,
                                                             @Field("one_cate_id") Integer one_cate_id,
                                                             @Field("two_cate_id") Integer two_cate_id,
                                                             @Field("three_cate_id") Integer three_cate_id);
    /**
     *获取我的题目列表
     */
    @FormUrlEncoded
    @POST("v1/vtest/my_question_list")
    Observable<BasicsResponse<GoodWrongQuestionListBean>> getGoodWrongQuestionList(@Field("type") Integer type,
                                                                                   @Field("cate_id") Integer cate_id,
                                                                                   @Field("page") Integer page,
                                                                                   @Field("pageSize") Integer pageSize,
                                                                                   @Field("way") Integer way,
                                                                                   @Field("id") Integer id);
    /**
     *获取我的题目分类
     */
    @FormUrlEncoded
    @POST("v1/vtest/my_question_cate_list")
    Observable<BasicsResponse<List<GoodWrongCateBean>>> getGoodWrongCateList(@Field("type") int type);
    /**
     *获取套题记录
     */
    @FormUrlEncoded
    @POST("v1/vtest/random_topic_result_list")
    Observable<BasicsResponse<List<TestQuestionResultBean>>> getRandomTopicResultList(@Field("id") Long id);

    /**
     *查看解析
     */
    @FormUrlEncoded
    @POST("v1/vtest/reel_examine")
    Observable<BasicsResponse<List<TestQuestionResultBean>>> seeReelExamine(@Field("reel_id") int reel_id,
                                                                            @Field("reel_record_id") int reel_record_id);

    /**
     *写入套题记录
     */
    @FormUrlEncoded
    @POST("v1/vtest/add_reel_info")
    Observable<BasicsResponse<RandomTestResultBean>> addReelInfo(@Field("reel_id") Integer reel_id,
                                                                 @Field("reel_record_id") Integer reel_record_id,
                                                                 @Field("time") Integer time,
                                                                 @Field("type") Integer type,
                                                                 @Field("json_info") String json_info);

    /**
     *顺序刷题写入答题记录
     */
    @FormUrlEncoded
    @POST("v1/vtest/add_topic_answer")
    Observable<BasicsResponse<RandomTestResultBean>> addTopicAnswer(@Field("f_cate_id") Integer f_cate_id,
                                                                    @Field("s_cate_id") Integer s_cate_id,
                                                                    @Field("time") Integer time,
                                                                    @Field("time_id") Long time_id,
                                                                    @Field("answer_list") String answer_list);

    /**
     *获取组合题详情
     */
    @FormUrlEncoded
    @POST("v1/vtest/group_question_info")
    Observable<BasicsResponse<GroupQuestionInfo>> getGroupInfoList(@Field("question_id") int question_id);

    /**
     *选择题库方向
     */
    @FormUrlEncoded
    @POST("v1/vtest/selec_topic_classes")
    Observable<BasicsResponse<Object>> selectTopicClasses(@Field("cate_id") Integer cate_id);

    /**
     *获取题库方向
     */
    @POST("v1/vtest/topic_classes")
    Observable<BasicsResponse<Integer>> getTopicDirection();

    /**
     *收藏状态
     */
    @FormUrlEncoded
    @POST("v1/vtest/is_collect")
    Observable<BasicsResponse<Integer>> getCollectStatus(@Field("question_id") int question_id);

    /**
     *获取答题记录
     */
    @FormUrlEncoded
    @POST("/v1/vtest/record_list")
    Observable<BasicsResponse<TestHistoryBean>> getTestRecordList(@Field("page") int page,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("cate_id") int cate_id,
                                                                  @Field("type") int type);
    /**
     *获取题目详情
     */
    @FormUrlEncoded
    @POST("v1/vtest/question_info")
    Observable<BasicsResponse<TestBeanDetail>> getTestBeanDetail(@Field("id") Integer id);

    /**
     *获取主要题目种类选择
     */
    @POST("v1/system/test_main_list")
    Observable<BasicsResponse<List<WeExamTag>>> getTestMainTag();

    /**
     *获取主要子种类选择
     */
    @FormUrlEncoded
    @POST("v1/system/test_son_list")
    Observable<BasicsResponse<List<WeExamTag>>> getTestSonTag(@Field("pid") Integer pid);

    /**
     *验证口令
     */
    @FormUrlEncoded
    @POST("v1/system/gain_team_id")
    Observable<BasicsResponse<Integer>> getTeamId(@Field("id") String id);

    /**
     *获取我的口令信息
     */
    @FormUrlEncoded
    @POST("v1/team/join_team_info")
    Observable<BasicsResponse<TeamInfoBean>> joinTeamInfo(@Field("team_id") Integer team_id);

    /**
     *获取等级列表
     */
    @POST("v1/system/level_list")
    Observable<BasicsResponse<List<WeLevelBean>>> getLevelList();

    /**
     *获取套题题目
     */
    @FormUrlEncoded
    @POST("v1/vtest/reel_question_info")
    Observable<BasicsResponse<PaperTestListInfo>> getReelQuestionInfo(@Field("reel_id") Integer reel_id,
                                                                      @Field("status") Integer status);

    /**
     * 重新答题
     */
    @FormUrlEncoded
    @POST("v1/vtest/anew_do")
    Observable<BasicsResponse<Object>> redoTest(@Field("way") Integer way,
                                                @Field("cate_id") Integer cate_id,
                                                @Field("reel_id") Integer reel_id);

    /**
     *获取课程订单信息
     */
    @FormUrlEncoded
    @POST("v1/course/course_order_info")
    Observable<BasicsResponse<CourseOrderInfoBean>> getCourseOrderInfo(@Field("id") Integer id,
                                                                       @Field("select_course_id") String select_course_id,
                                                                       @Field("anew") Integer anew);

    /**
     *获取老师列表
     */
    @FormUrlEncoded
    @POST("v1/course/teacher_list")
    Observable<BasicsResponse<TeacherListBean>> getTeacherList(@Field("page") Integer page,
                                                               @Field("pageSize") Integer pageSize);
    /**
     * 获取资质认证标签
     */
    @POST("v1/user/qualification_label")
    Observable<BasicsResponse<List<QualifyLabelBean>>> getQualifyLabel();

    /**
     * 技能认证信息添加
     */
    @FormUrlEncoded
    @POST("v1/user/qualification")
    Observable<BasicsResponse<Object>> qualify(@Field("title") String title,
                                               @Field("code") String code,
                                               @Field("thumb") String thumb,
                                               @Field("auth_cate") Integer auth_cate,
                                               @Field("id") Integer id);


    /**
     * 获取封禁信息
     */
    @FormUrlEncoded
    @POST("v1/user/banned_info")
    Observable<BasicsResponse<BannedInfo>> getBannedInfo(@Field("way") int way,
                                                         @Field("type") int type);
    /**
     * 获取我的等级
     */
    @FormUrlEncoded
    @POST("v1/user/my_class")
    Observable<BasicsResponse<WeMyGrade>> getMyGrade(@Field("user_id") Integer user_id);

    /**
     * 上传多张图片
     *
     * @param files 图片
     */
    @Multipart
    @POST("v1/upload/more_upload_img")
    Observable<BasicsResponse<List<UploadFileBean>>> uploadImage(@Part List<MultipartBody.Part> files);

    /**
     * 上传视频
     *
     * @param video 视频
     */
    @Multipart
    @POST("v1/upload/upload_video")
    Observable<BasicsResponse<UploadFileBean>> uploadVideo(@Part MultipartBody.Part video);

    /**
     * 上传单张图片
     *
     * @param images 图片
     */
    @Multipart
    @POST("v1/upload/upload_img")
    Observable<BasicsResponse<UploadFileBean>> uploadImage(@Part MultipartBody.Part images);

    /**
     * 敏感词校验
     *
     * @param content 文本内容
     */
    @FormUrlEncoded
    @POST("v1/base/check_words")
    Observable<BasicsResponse<Object>> checkWords(@Field("text") String content);

    /**
     * 获取礼物列表
     */
    @POST("v1/system/gift_list")
    Observable<BasicsResponse<List<GiftBean>>> getGiftList();


    /***
     * 注销账户
     */
    @POST("v1/user/account_vanish")
    Observable<BasicsResponse<Object>> accountVanish();


    /**
     * 获取课程分类列表 (older screens): the four filters are sent as given, a null one is left out
     */
    @FormUrlEncoded
    @POST("v1/course/course_cate_list")
    Observable<BasicsResponse<List<CourseCategoryBean>>> getCourseCate(@Field("pid") String pid,
                                                                      @Field("level") String level,
                                                                      @Field("user_id") String user_id,
                                                                      @Field("type") String type);

    /* ---- older screens: speeches, course lists and orders (speak) ---- */

    /**
     * 获取课程列表 (older screens)
     *
     * @param type        课程类型
     * @param lesson_type 课时类型
     * @param cate_id     分类id
     * @param page        当前页码
     * @param pageSize    页码大小
     * @param title       搜索关键字
     */
    @FormUrlEncoded
    @POST("v1/course/course_list")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.CourseListBean>> getCourseLists(@Field("type") String type,
                                                                                       @Field("lesson_type") String lesson_type,
                                                                                       @Field("cate_id") String cate_id,
                                                                                       @Field("page") String page,
                                                                                       @Field("pageSize") String pageSize,
                                                                                       @Field("title") String title);

    /**
     * 获取发言列表 (older screens)
     *
     * @param type     类型
     * @param cate_id  分类id
     * @param page     当前页码
     * @param pageSize 页码大小
     * @param title    搜索关键字
     */
    @FormUrlEncoded
    @POST("v1/video/video_list")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.SpeakListBean>> getSpeakList(@Field("type") String type,
                                                                                    @Field("cate_id") String cate_id,
                                                                                    @Field("page") String page,
                                                                                    @Field("pageSize") String pageSize,
                                                                                    @Field("title") String title);

    /**
     * 获取订单列表 (older screens)
     *
     * @param status   订单状态
     * @param page     当前页码
     * @param pageSize 页码大小
     * @param title    搜索关键字
     */
    @FormUrlEncoded
    @POST("v1/system/order_list")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.OrderListBean>> getOrderList(@Field("status") String status,
                                                                                    @Field("page") String page,
                                                                                    @Field("pageSize") String pageSize,
                                                                                    @Field("title") String title);
    // ---- older screens (testmine): wrong-question book, test results, praise messages, interests ----

    /**
     * 错题列表 (older wrong-question book): the wrong answers, filtered by their ids, category,
     * type or parent category, a page at a time
     */
    @FormUrlEncoded
    @POST("v1/vtest/wrong_list")
    Observable<BasicsResponse<WrongBean>> getWrongLists(@Field("ids") String ids,
                                                        @Field("cateid") String cateid,
                                                        @Field("type") String type,
                                                        @Field("pagesize") String pagesize,
                                                        @Field("page") String page,
                                                        @Field("keyword") String keyword,
                                                        @Field("pid") String pid);

    /**
     * 删除错题 (older wrong-question book)
     */
    @FormUrlEncoded
    @POST("v1/vtest/delete_wrong")
    Observable<BasicsResponse<Object>> deleteWrong(@Field("id") String id);

    /**
     * 错题纠错 (older wrong-question book)
     */
    @FormUrlEncoded
    @POST("v1/vtest/submit_reason")
    Observable<BasicsResponse<Object>> submitReason(@Field("id") String id,
                                                    @Field("reason") String reason);

    /**
     * 我的错题列表: a null parent category or type is left out
     */
    @FormUrlEncoded
    @POST("v1/vtest/my_wrong_list")
    Observable<BasicsResponse<List<ExamWrongQuestionBean>>> myWrongList(@Field("parent_id") Integer parent_id,
                                                                        @Field("type") Integer type,
                                                                        @Field("page") Integer page,
                                                                        @Field("pageSize") Integer pageSize);

    /**
     * 提交答题答案: the answers as a JSON array of {id, answer}
     */
    @FormUrlEncoded
    @POST("v1/vtest/submit_question_answer")
    Observable<BasicsResponse<WeTestResult>> submitQuestionAnswer(@Field("array") String array);

    /**
     * 查看答错的题目
     */
    @FormUrlEncoded
    @POST("v1/vtest/look_mistakes")
    Observable<BasicsResponse<List<ExamWrongQuestionBean>>> lookMistakes(@Field("ids") String ids);

    /**
     * 获取某类消息列表 (older message screens): 1 收藏 2 评论 3 回答 4 邀请 5 点赞
     */
    @FormUrlEncoded
    @POST("v1/message/type_msg_list")
    Observable<BasicsResponse<List<MessageBean.Message>>> getTypeMsgList(@Field("type") Integer type,
                                                                         @Field("page") Integer page,
                                                                         @Field("pageSize") Integer pageSize);

    /**
     * 兴趣方向可选的课程分类
     */
    @POST("v1/course/interest_cate_list")
    Observable<BasicsResponse<List<CategoryBean>>> getCourseCate();

    /**
     * 我的兴趣方向: the ids of the chosen categories
     */
    @POST("v1/user/interest_label")
    Observable<BaseResponse<String>> getInterestLabel();

    /**
     * 修改兴趣方向: the chosen category ids joined by commas
     */
    @FormUrlEncoded
    @POST("v1/user/edit_interest_label")
    Observable<BasicsResponse<Object>> editInterestLabel(@Field("id") String id);
    // ---- Older course-creation screens (launch): live and class courses, their notice ----

    /**
     * 上传多张图片 (older screens): the same upload, answered with the stored images' ids
     *
     * @param files 图片
     */
    @Multipart
    @POST("v1/upload/more_upload_img")
    Observable<BasicsResponse<List<UploadImageBean>>> uploadImageIds(@Part List<MultipartBody.Part> files);

    /**
     * 获取视频上传签名
     */
    @POST("v1/upload/get_video_sign")
    Observable<BasicsResponse<SignBean>> getVideoSign();

    /**
     * 发布直播课程
     */
    @FormUrlEncoded
    @POST("v1/course/create_live_course")
    Observable<BasicsResponse<String>> createLiveCourse(@Field("title") String title,
                                                        @Field("image") String image,
                                                        @Field("subject") String subject,
                                                        @Field("type") String type,
                                                        @Field("startTime") String startTime,
                                                        @Field("endTime") String endTime,
                                                        @Field("price") String price,
                                                        @Field("number") String number,
                                                        @Field("details") String details,
                                                        @Field("intro") String intro,
                                                        @Field("type2") String type2);

    /**
     * 发布直播课程 (鲜花价格)
     */
    @FormUrlEncoded
    @POST("v1/course/create_live_course_new")
    Observable<BasicsResponse<String>> createLiveCourseNew(@Field("title") String title,
                                                           @Field("image") String image,
                                                           @Field("subject") String subject,
                                                           @Field("type") String type,
                                                           @Field("startTime") String startTime,
                                                           @Field("endTime") String endTime,
                                                           @Field("flowerType") String flowerType,
                                                           @Field("flowerPrice") String flowerPrice,
                                                           @Field("number") String number,
                                                           @Field("details") String details,
                                                           @Field("intro") String intro,
                                                           @Field("type2") String type2,
                                                           @Field("live_id") String live_id);

    /**
     * 编辑直播课程 (也用于编辑班课)
     */
    @FormUrlEncoded
    @POST("v1/course/edit_live_course")
    Observable<BasicsResponse<String>> editLiveCourse(@Field("course_id") String course_id,
                                                      @Field("title") String title,
                                                      @Field("image") String image,
                                                      @Field("subject") String subject,
                                                      @Field("type") String type,
                                                      @Field("startTime") String startTime,
                                                      @Field("endTime") String endTime,
                                                      @Field("price") String price,
                                                      @Field("number") String number,
                                                      @Field("details") String details,
                                                      @Field("intro") String intro,
                                                      @Field("preview") String preview,
                                                      @Field("status") String status,
                                                      @Field("type2") String type2,
                                                      @Field("course_type") String course_type,
                                                      @Field("url") String url,
                                                      @Field("live_id") String live_id);

    /**
     * 发布班课
     */
    @FormUrlEncoded
    @POST("v1/course/create_class_course")
    Observable<BasicsResponse<String>> createClassCourse(@Field("title") String title,
                                                         @Field("image") String image,
                                                         @Field("category_id") String category_id,
                                                         @Field("type") String type,
                                                         @Field("lession_type") String lession_type,
                                                         @Field("intro") String intro,
                                                         @Field("start_time") String start_time,
                                                         @Field("course_time") String course_time,
                                                         @Field("second_course_time") String second_course_time,
                                                         @Field("address") String address,
                                                         @Field("audition") String audition,
                                                         @Field("course_amount") String course_amount);

    /**
     * 发布直播课程预告 (the older screen sends the three video fields empty)
     */
    @FormUrlEncoded
    @POST("v1/course/send_live_course_notice")
    Observable<BasicsResponse<Object>> sendLiveCourseNotice(@Field("title") String title,
                                                            @Field("course") String course,
                                                            @Field("video_url") String video_url,
                                                            @Field("video_id") String video_id,
                                                            @Field("video_image") String video_image,
                                                            @Field("thumbId") String thumbId);
    // The older video screens (comments on a video, a user's home page, teacher search)

    /**
     * 视频评论列表 (older screens): the comments of a video (pid empty) or the replies under one
     * comment, a page of pageSize; keyword carries the screen's sort
     */
    @FormUrlEncoded
    @POST("v1/video/comment_reply_list")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.VideoCommentListBean>> getVideoReplyList(@Field("id") String id,
                                                                                                 @Field("pid") String pid,
                                                                                                 @Field("type") String type,
                                                                                                 @Field("page") String page,
                                                                                                 @Field("pageSize") String pageSize,
                                                                                                 @Field("keyword") String keyword,
                                                                                                 @Field("user_id") String user_id);

    /**
     * 视频评论点赞/取消点赞 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/video/comment_praise")
    Observable<BasicsResponse<Object>> onVideoPraise(@Field("aid") String aid);

    /**
     * 回复视频或视频评论 (older screens): pid is the comment answered (empty for the video
     * itself), type 1 for the video and 2 for a comment
     */
    @FormUrlEncoded
    @POST("v1/video/comment_reply")
    Observable<BasicsResponse<Object>> onVideoReply(@Field("id") String id,
                                                    @Field("pid") String pid,
                                                    @Field("type") String type,
                                                    @Field("content") String content);

    /**
     * 个人主页 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/user/home_page")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.HomePageBean>> getHomePage(@Field("user_id") String user_id);

    /**
     * 搜索老师 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/system/search_teacher")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.PageInfoBean<com.zenroza.biosphere.bean.SearchTeacherBean>>> searchTeacher(
            @Field("pageSize") int pageSize, @Field("page") int page, @Field("keyword") String keyword);

    /**
     * 我的提问列表 (older screens): the questions of the user data
     */
    @FormUrlEncoded
    @POST("v1/answer/my_question_list")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.MyQuestionBean>> getMyQuestionList(@Field("user_id") String data,
                                                                                          @Field("page") String page,
                                                                                          @Field("attr") String attr);

    /**
     * 删除我的提问 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/answer/del_my_question")
    Observable<BasicsResponse<Object>> deleteMyQuestion(@Field("question_id") String question_id);

    // ---- Older live-course screens (live): course details, sign-up, timetable, live lesson, class details ----

    /**
     * 课程详情 (older screens)
     *
     * @param course_id 课程id
     */
    @FormUrlEncoded
    @POST("v1/course/course_details")
    Observable<BasicsResponse<CourseDetailsBean>> getCourseDetails(@Field("course_id") String course_id);

    /**
     * 收藏/取消收藏 (older screens)
     *
     * @param id   收藏对象id
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("v1/user/on_collect")
    Observable<BasicsResponse<Object>> onCollect(@Field("id") String id, @Field("type") String type);

    /**
     * 我的好友列表 (older screens)
     *
     * @param keyword 搜索内容
     * @param type    类型
     * @param page    当前页码
     */
    @FormUrlEncoded
    @POST("v1/user/my_friend_list")
    Observable<BasicsResponse<MyFriendBean>> getMyFriendList(@Field("keyword") String keyword,
                                                             @Field("type") String type,
                                                             @Field("page") int page);

    /**
     * 分享给好友 (older screens)
     *
     * @param module_id 模块ID
     * @param type      类型
     * @param contact   简介
     */
    @FormUrlEncoded
    @POST("v1/user/share_friends")
    Observable<BasicsResponse<Object>> shareFriends(@Field("module_id") String module_id,
                                                    @Field("type") String type,
                                                    @Field("contact") String contact);

    /**
     * 关注/取消关注 (older screens)
     *
     * @param user_id 用户id
     */
    @FormUrlEncoded
    @POST("v1/user/on_follow")
    Observable<BasicsResponse<Object>> onFollow(@Field("user_id") String user_id);

    /**
     * 圈币余额 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/user/currency")
    Observable<BasicsResponse<CurrencyBean>> getCurrency(@Field("type") String type,
                                                         @Field("starttime") String starttime,
                                                         @Field("endtime") String endtime,
                                                         @Field("paytype") String paytype,
                                                         @Field("page") String page);

    /**
     * 申请试听课程
     *
     * @param course_id 课程id
     */
    @FormUrlEncoded
    @POST("v1/course/audition")
    Observable<BasicsResponse<AuditionBean>> audition(@Field("course_id") String course_id);

    /**
     * 报名
     *
     * @param course_id 课程id
     */
    @FormUrlEncoded
    @POST("v1/course/sign_up")
    Observable<BasicsResponse<SignUpBean>> signUp(@Field("course_id") String course_id);

    /**
     * 报名详情
     *
     * @param course_id 课程id
     */
    @FormUrlEncoded
    @POST("v1/course/sign_up_details")
    Observable<BasicsResponse<SignDetailsBean>> getSignUpDetails(@Field("course_id") String course_id);

    /**
     * 确认支付报名订单
     *
     * @param order_no 订单号
     */
    @FormUrlEncoded
    @POST("v1/course/sure_pay")
    Observable<BasicsResponse<Object>> surePay(@Field("order_no") String order_no);

    /**
     * 课时资料列表
     *
     * @param live_id 直播/课时id
     * @param type    类型
     */
    @FormUrlEncoded
    @POST("v1/course/file_list")
    Observable<BasicsResponse<List<DownLoadFileBean>>> getFileLists(@Field("live_id") String live_id,
                                                                    @Field("type") String type);

    /**
     * 直播间详情
     *
     * @param id 直播id
     */
    @FormUrlEncoded
    @POST("v1/live/live_details")
    Observable<BasicsResponse<LookLiveBean>> getLiveDetails(@Field("id") String id);

    /**
     * 主播的直播间详情 (older screens: hosting a live)
     *
     * @param live_id 直播id
     */
    @FormUrlEncoded
    @POST("v1/live/live_details2")
    Observable<BasicsResponse<com.zenroza.biosphere.view.live.bean.LiveDetailBean.DataBean>> getLiveDetails2(@Field("live_id") String live_id);

    /**
     * 结束直播前的直播统计 (older screens: hosting a live)
     *
     * @param group_id 直播间群组id
     */
    @FormUrlEncoded
    @POST("v1/live/close_information")
    Observable<BasicsResponse<com.zenroza.biosphere.view.live.bean.CloseLiveBean>> getCloseInformation(@Field("group_id") String group_id);

    /**
     * 结束直播 (older screens: hosting a live)
     *
     * @param group_id 直播间群组id
     */
    @FormUrlEncoded
    @POST("v1/live/close_live")
    Observable<BasicsResponse<com.zenroza.biosphere.view.live.bean.CloseLiveBean>> closeOpenLive(@Field("group_id") String group_id);

    /**
     * 直播课答题
     *
     * @param qs_form 题目来源 (群组id)
     * @param answer  答案
     */
    @FormUrlEncoded
    @POST("v1/course/answer_question")
    Observable<BasicsResponse<AnswerResultBean>> answerQuestion(@Field("qs_form") String qs_form,
                                                                @Field("answer") String answer);

    /**
     * 退出直播间
     *
     * @param live_id 直播id
     */
    @FormUrlEncoded
    @POST("v1/course/exit_room")
    Observable<BasicsResponse<Object>> exitRoom(@Field("live_id") String live_id);

    /**
     * 课时回放详情
     *
     * @param pid 课程id
     * @param now 课时id
     */
    @FormUrlEncoded
    @POST("v1/course/time_table_details")
    Observable<BasicsResponse<TimeTableBean>> getTimeTableDetails(@Field("pid") String pid, @Field("now") String now);

    /**
     * 进入直播课
     *
     * @param course_id 课时id
     */
    @FormUrlEncoded
    @POST("v1/course/into_live_course")
    Observable<BasicsResponse<IntoLiveCourseBean>> intoLiveCourse(@Field("course_id") String course_id);

    /**
     * 老师领取攒班课
     *
     * @param course_id 课程id
     */
    @FormUrlEncoded
    @POST("v1/course/teacher_sign")
    Observable<BasicsResponse<Object>> teacherSign(@Field("course_id") String course_id);

    /**
     * 攒班课已领取的老师
     *
     * @param course_id 课程id
     */
    @FormUrlEncoded
    @POST("v1/course/teacher_sign_list")
    Observable<BasicsResponse<List<TeacherSignListBean>>> getTeacherSignList(@Field("course_id") String course_id);

    /**
     * 拒绝老师
     */
    @FormUrlEncoded
    @POST("v1/course/refuse_teacher")
    Observable<BasicsResponse<Object>> refuseTeacher(@Field("course_id") String course_id, @Field("user_id") String user_id);

    /**
     * 同意老师
     */
    @FormUrlEncoded
    @POST("v1/course/agree_teacher")
    Observable<BasicsResponse<Object>> agreeTeacher(@Field("course_id") String course_id, @Field("user_id") String user_id);
    // ---- The older question screens (question list, question and answer details, comments) ----

    /**
     * 问题列表 (older screens): type 1 find, 2 recommended, 3 followed; cate_id empty for all
     */
    @FormUrlEncoded
    @POST("v1/answer/answer_list")
    Observable<BasicsResponse<QuestionListBean>> getQuestionLists(@Field("type") String type,
                                                                  @Field("cate_id") String cate_id,
                                                                  @Field("page") String page,
                                                                  @Field("pageSize") String pageSize,
                                                                  @Field("title") String title);

    /**
     * 问题详情 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/answer/answer_info")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.QuestionDetailBean>> getQuestionDetail(@Field("id") String id);

    /**
     * 问题的回答列表 (older screens): type empty for the default order, 1 for the newest first
     */
    @FormUrlEncoded
    @POST("v1/answer/reply_list")
    Observable<BasicsResponse<AnswerListBean>> getAnswerLists(@Field("question_id") String question_id,
                                                              @Field("type") String type,
                                                              @Field("page") String page,
                                                              @Field("pageSize") String pageSize);

    /**
     * 可邀请回答的老师 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/answer/invite_teacher_list")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.TeacherListBean>> getTeacherList(@Field("cate_id") String cate_id,
                                                                                          @Field("pageSize") String pageSize,
                                                                                          @Field("page") String page);

    /**
     * 可邀请回答的老师 (older screens), filtered by the search term
     */
    @FormUrlEncoded
    @POST("v1/answer/invite_teacher_list")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.TeacherListBean>> getTeacherList(@Field("cate_id") String cate_id,
                                                                                          @Field("search") String search,
                                                                                          @Field("pageSize") String pageSize,
                                                                                          @Field("page") String page);

    /**
     * 可邀请回答的好友 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/answer/invite_friend_list")
    Observable<BasicsResponse<FriendListBean>> getFriendList(@Field("type") String type,
                                                             @Field("page") String page,
                                                             @Field("pageSize") String pageSize);

    /**
     * 可邀请回答的好友 (older screens), filtered by the keyword
     */
    @FormUrlEncoded
    @POST("v1/answer/invite_friend_list")
    Observable<BasicsResponse<FriendListBean>> getFriendList(@Field("type") String type,
                                                             @Field("keyword") String keyword,
                                                             @Field("page") String page,
                                                             @Field("pageSize") String pageSize);

    /**
     * 邀请回答 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/answer/question_invitation")
    Observable<BasicsResponse<Object>> questionInvitation(@Field("question_id") String question_id,
                                                          @Field("user_id") String user_id);

    /**
     * 点赞 / 同问 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/answer/praise")
    Observable<BasicsResponse<Object>> onPraise(@Field("answer_id") String answer_id,
                                                @Field("user_id") String user_id,
                                                @Field("type") String type);

    /**
     * 回答详情 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/answer/reply_info")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.AnswerDetailBean>> getAnswerDetail(@Field("answer_id") String answer_id);

    /**
     * 分享链接 (older screens)
     */
    @POST("v1/system/share_link")
    Observable<BasicsResponse<String>> getShareUrl();

    /**
     * 打赏礼物 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/answer/reward")
    Observable<BasicsResponse<Object>> onReward(@Field("answer_id") String answer_id,
                                                @Field("gift_id") String gift_id);

    /**
     * 评论 / 回复 (older screens): id the answer, pid the comment replied to (empty for a comment on the
     * answer), type 1 comment or 2 reply
     */
    @FormUrlEncoded
    @POST("v1/answer/reply_comment")
    Observable<BasicsResponse<Object>> onReply(@Field("id") String id,
                                               @Field("pid") String pid,
                                               @Field("type") String type,
                                               @Field("content") String content);

    /**
     * 评论的回复列表 (older screens)
     */
    @FormUrlEncoded
    @POST("v1/answer/comment_list")
    Observable<BasicsResponse<CommentListBean>> getReplyList(@Field("id") String id,
                                                             @Field("pid") String pid,
                                                             @Field("type") String type,
                                                             @Field("page") String page,
                                                             @Field("pageSize") String pageSize,
                                                             @Field("limit") String limit);

    /**
     * 发布回答 (older screens): images are the uploaded images' ids, comma separated
     */
    @FormUrlEncoded
    @POST("v1/answer/send_answer")
    Observable<BasicsResponse<Object>> sendAnswer(@Field("id") String id,
                                                  @Field("images") String images,
                                                  @Field("content") String content);

    /**
     * 发布问题 (older screens): images are the uploaded images' ids, teacher_id the invited users, comma separated
     */
    @FormUrlEncoded
    @POST("v1/answer/send_question")
    Observable<BasicsResponse<Object>> sendQuestion(@Field("cate_id") String cate_id,
                                                    @Field("title") String title,
                                                    @Field("content") String content,
                                                    @Field("images") String images,
                                                    @Field("teacher_id") String teacher_id);

    /**
     * 获取短视频列表 (older screens): the list that opens at a given video
     *
     * @param type     类型
     * @param cate_id  分类id
     * @param page     当前页码
     * @param pageSize 页码大小
     * @param id       视频id
     * @param title    搜索关键字
     * @param is_info  是否从详情进入
     */
    @FormUrlEncoded
    @POST("v1/video/video_single_list")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.VideoBean>> getVideoSingleList(@Field("type") String type,
                                                                                      @Field("cate_id") String cate_id,
                                                                                      @Field("page") String page,
                                                                                      @Field("pageSize") String pageSize,
                                                                                      @Field("id") String id,
                                                                                      @Field("title") String title,
                                                                                      @Field("is_info") String is_info);

    /**
     * 获取短视频列表 (older screens)
     *
     * @param type     类型
     * @param cate_id  分类id
     * @param page     当前页码
     * @param pageSize 页码大小
     * @param title    搜索关键字
     */
    @FormUrlEncoded
    @POST("v1/video/video_list")
    Observable<BasicsResponse<com.zenroza.biosphere.bean.VideoBean>> getVideoList(@Field("type") String type,
                                                                                @Field("cate_id") String cate_id,
                                                                                @Field("page") String page,
                                                                                @Field("pageSize") String pageSize,
                                                                                @Field("title") String title);

    /**
     * 打赏短视频 (older screens)
     *
     * @param aid   视频id
     * @param money 礼物id
     */
    @FormUrlEncoded
    @POST("v1/video/reward_video")
    Observable<BasicsResponse<Object>> onRewardVideo(@Field("aid") String aid, @Field("money") String money);

    /**
     * 收藏 / 取消收藏短视频 (older screens): the server toggles the state
     *
     * @param aid 视频id
     */
    @FormUrlEncoded
    @POST("v1/video/collect_video")
    Observable<BasicsResponse<Object>> onCollectVideo(@Field("aid") String aid);

}
