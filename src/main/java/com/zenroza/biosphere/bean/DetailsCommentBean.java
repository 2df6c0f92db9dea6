package com.zenroza.biosphere.bean;

//课程详情二级评论
public class DetailsCommentBean {
}
