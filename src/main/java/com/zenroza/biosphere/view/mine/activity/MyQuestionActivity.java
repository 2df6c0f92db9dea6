/*
 * Shows the question list of the user given in the launch extras. initView reads the extras, sets
 * the title and an empty adapter, hands the user id to the presenter and asks it for the list.
 * getMyQuestionListSuccess either fills the adapter or switches the loading layout to its empty
 * state. A successful delete reloads the whole list through the same path. The invite and follow
 * callbacks of the shared contract are left empty.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.MyQuestionAdapter;
import com.zenroza.biosphere.bean.FriendListBean;
import com.zenroza.biosphere.bean.MyQuestionBean;
import com.zenroza.biosphere.bean.TeacherListBean;
import com.zenroza.biosphere.contract.MyQuestionContract;
import com.zenroza.biosphere.presenter.MyQuestionPresenter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * 我的提问: the questions of the user in the "userId" extra, opened from a profile page.
 * "isOther" (true for someone else's page) hides the invite button on every row; another user's
 * page also leaves out the questions whose status is 0 (the presenter drops them).
 */
public class MyQuestionActivity extends StatusActivity<MyQuestionPresenter> implements MyQuestionContract.View {
    /**
     * Null until initView finds it; the base class reaches it through getMultiplesStatusView to
     * switch between loading, empty and content.
     */
    private LoadingLayout llLoading;
    private MyQuestionAdapter questionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_question;
    }

    @Override
    protected MyQuestionPresenter initPresenter() {
        return new MyQuestionPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        boolean isOther = bundle.getBoolean("isOther");
        initTitle(isOther ? "TA的提问" : "我的提问");
        llLoading = findViewById(R.id.ll_loading);
        RecyclerView rlvQuestion = findViewById(R.id.rlv_question);
        rlvQuestion.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no rows; the first successful load replaces the whole list.
        questionAdapter = new MyQuestionAdapter(new ArrayList<>());
        // Set before any data arrives, so every row is built with the same invite-button rule.
        questionAdapter.setOther(isOther);
        rlvQuestion.setAdapter(questionAdapter);
        // The id is handed over before the first getData call.
        presenter.setUserId(bundle.getString("userId"));
        presenter.getData();
    }

    @Override
    public void getMyQuestionListSuccess(MyQuestionBean myQuestionBean) {
        // A null list and an empty list both end in the empty view.
        if (myQuestionBean.getData() == null || myQuestionBean.getData().isEmpty()) {
            showViewEmpty();
        } else {
            // setNewInstance swaps in the new list as a whole instead of appending to the old
            // rows.
            questionAdapter.setNewInstance(myQuestionBean.getData());
        }
    }

    @Override
    public void deleteMyQuestionSuccess() {
        // A delete reloads the full list instead of removing one row, so the rows always match
        // what the server returned.
        presenter.getData();
    }

    @Override
    public void deleteMyQuestionFail() {
        showToast("删除失败");
    }

    @Override
    public void questionInvitationSuccess() {
        showToast("邀请成功");
    }

    /**
     * The invite lists are not shown on this screen, so their answers change nothing here.
     */
    @Override
    public void getFriendSuccess(FriendListBean friendListBean) {
    }

    @Override
    public void getTeachListSuccess(TeacherListBean teacherListBean) {
    }

    @Override
    public void getTeachListFail() {
    }

    @Override
    public void onFollowSuccess() {
    }
}
