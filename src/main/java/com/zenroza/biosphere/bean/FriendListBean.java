/*
 * Holds a page of users to invite. Unlike the snake_case pages here, its keys are page and
 * pageSize and it has no last page, so it gives no direct end-of-list marker.
 */
package com.zenroza.biosphere.bean;

import com.zenroza.biosphere.bean.mine.FriendTeacherBean;

import java.util.List;

/**
 * One page of the friends that a question may be put to (older screens' invitation): the page, its
 * size and the users.
 */
public class FriendListBean {

    private int page;
    private int pageSize;
    private List<FriendTeacherBean> list;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<FriendTeacherBean> getList() {
        return list;
    }
}
