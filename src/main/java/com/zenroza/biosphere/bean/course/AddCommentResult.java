/*
 * The server's response after a comment is posted, turned into either of two comment models.
 * castToDiscuss builds a Discuss and castToComment builds a CourseDiscussDetail.Comment. Both copy
 * fields one by one, so a field added here appears in a result only if that method copies it. In
 * both targets alike_answer becomes alikeStatus.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddCommentResult implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("identity")//1用户 2老师 3助教 4管理员
    public int identity;
    @SerializedName("one_id")
    public int oneId;
    @SerializedName("two_id")
    public int twoId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("comment_num")
    public int commentNum;
    @SerializedName("alike_answer")
    public int alikeAnswer;//大于0时有此属性
    @SerializedName("content")
    public String content;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("images")
    public List<String> images;

    @SerializedName("reply_user_id")
    public int replyUserId;
    @SerializedName("reply_user_name")
    public String replyUserName;
    @SerializedName("user_status")
    public int user_status;
    @SerializedName("user_type")
    public int userType;//1老师 0学生
    @SerializedName("user_label")
    public String userLabel;


    /**
     * Copies the shared fields but leaves out oneId, twoId, userType, userLabel and user_status.
     * The images list is assigned, not copied, so the Discuss and this result share the same list
     * object.
     */
    public Discuss castToDiscuss() {
        Discuss discuss = new Discuss();
        discuss.id = id;
        discuss.identity = identity;
        discuss.userId = userId;
        discuss.commentNum = commentNum;
        discuss.alikeStatus = alikeAnswer;
        discuss.content = content;
        discuss.createTime = createTime;
        discuss.likeNum = likeNum;
        discuss.userName = userName;
        discuss.headImg = headImg;
        discuss.images = images;
        // replyUserId stays 0 when reply_user_id is absent, so a TwoDiscuss is attached only for a
        // reply. For example, replyUserId 42 yields a TwoDiscuss with userId 42 and the reply
        // user's name.
        if (replyUserId != 0) {
            discuss.twoDiscuss = new Discuss.TwoDiscuss();
            discuss.twoDiscuss.userId = replyUserId;
            discuss.twoDiscuss.userName = replyUserName;
        }
        return discuss;
    }



    /**
     * Unlike castToDiscuss, this copies oneId, twoId and both reply fields unconditionally, so a
     * non-reply arrives with replyUserId 0 and a null name. Images are dropped because Comment has
     * no images field.
     */
    public CourseDiscussDetail.Comment castToComment() {
        CourseDiscussDetail.Comment comment = new CourseDiscussDetail.Comment();
        comment.replyUserId = replyUserId;
        comment.commentNum = commentNum;
        comment.id = id;
        comment.content = content;
        comment.headImg = headImg;
        comment.alikeStatus = alikeAnswer;
        comment.createTime = createTime;
        comment.identity = identity;
        comment.likeNum = likeNum;
        comment.oneId = oneId;
        comment.twoId = twoId;
        comment.userId = userId;
        comment.userName = userName;
        comment.replyUserName = replyUserName;
        return comment;
    }
}
