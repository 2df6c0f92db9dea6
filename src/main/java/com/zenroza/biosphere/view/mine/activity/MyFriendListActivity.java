/*
 * Shows a paged friend list, 15 rows per page, for either the signed-in user or the user id passed
 * in; onCreate decides which by comparing that id with the signed-in id. The user's own list goes
 * through getMyFriendList with the search box text, and another user's list goes through
 * getOtherFriendList. Refresh, load-more and the search action all end in getMyFriendListSuccess,
 * which uses page to decide between replacing and appending. The unfiltered first page is kept in
 * friendBeanList, so clearing the search restores it without a request. Follow changes from this
 * screen's buttons and from RxBus events are written into the rows in place.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.util.KeyboardUtils;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.adapter.mine.MyFriendAdapter;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.rx.RxFollowBean;
import com.zenroza.biosphere.contract.mine.MyFriendContract;
import com.zenroza.biosphere.databinding.ActivityMyFriendListBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.mine.MyFriendPresenter;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表: the signed-in user's friends (searchable by nickname) or another user's.
 */
public class MyFriendListActivity extends StatusActivity<MyFriendPresenter> implements MyFriendContract.View, MyFriendAdapter.OnFriendFollowClickListener {
    private ActivityMyFriendListBinding binding;
    /**
     * Cached unfiltered list; getMyFriendListSuccess replaces it only when page 1 arrives while
     * the search box is empty.
     */
    private List<UserFriend> friendBeanList;
    private MyFriendAdapter friendAdapter;
    // The row whose follow or unfollow request was last sent, taken at tap time for the success
    // callbacks.
    private UserFriend followItem;
    /**
     * Page being requested.
     */
    private int page = 1;
    /**
     * Page of the last successful response; load-more adds one to it, so a failed page is
     * requested again rather than skipped.
     */
    private int loadedPage = 1;
    private final int pageSize = 15;

    private boolean isOther = false;
    /**
     * Stays 0 when the activity starts without extras. In that case isOther stays false and the
     * user's own list is shown.
     */
    private int userId = 0;

    @Override
    protected void bindView() {
        binding = ActivityMyFriendListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public static void start(Context context, int userId) {
        Intent starter = new Intent(context, MyFriendListActivity.class);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    private void initObserver() {
        // A follow change made on another screen is written into the matching row.
        Disposable disposable = RxBus.getInstance().doSubscribe(
                RxFollowBean.class,
                rxFollowBean -> {
                    // An event delivered after the lifecycle has reached DESTROYED is dropped
                    // instead of updating the adapter.
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    List<UserFriend> dataBeans = friendAdapter.getData();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        UserFriend userFriend = dataBeans.get(i);
                        // Only the first row with this user id is updated.
                        if (userFriend.getUserId() == rxFollowBean.userId) {
                            userFriend.setStatus(rxFollowBean.followStatus);
                            userFriend.setFansNum(rxFollowBean.fansNum);
                            friendAdapter.setData(i, userFriend);
                            break;
                        }
                    }
                },
                throwable -> LogUtils.e("FRIEND_LIST", throwable.toString())
        );
        // Registered against this activity, so unSubscribe(this) in onDestroy releases it.
        RxBus.getInstance().addSubscription(this, disposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getInt("userId");
            // For example, if the signed-in id is 12, opening 12 gives the own, searchable list,
            // and opening 34 gives user 34's list.
            isOther = UserUtil.getUserId(context) != userId;
        }
        // Passed to the presenter before getData is called.
        presenter.setOther(isOther);
        if (isOther) {
            // Another user's friends can't be searched: the endpoint takes no keyword.
            presenter.setUserId(userId);
            binding.tvBar.setText("Ta的好友");
            binding.etNickName.setVisibility(View.GONE);
            binding.ivClean.setVisibility(View.GONE);
        } else {
            binding.tvBar.setText("我的好友");
        }
        presenter.getData();
        initObserver();
    }

    @Override
    public void initView() {
        friendBeanList = new ArrayList<>();
        friendAdapter = new MyFriendAdapter(friendBeanList);
        friendAdapter.setOnFriendFollowClickListener(this);
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFriend.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener((adapter, view, position) ->
                UserCenterActivity.start(context, friendAdapter.getData().get(position).getUserId()));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivClean.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Setting empty text fires afterTextChanged, which restores the cached list.
                // autoRefresh then reloads page 1 from the server.
                binding.etNickName.setText("");
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.etNickName.setOnEditorActionListener((v, actionId, event) -> {
            // Search asks for page 1 with the trimmed keyword. An empty keyword shows a hint and
            // returns false, so the action is not consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String etInput = binding.etNickName.getText().toString().trim();
                if (TextUtils.isEmpty(etInput)) {
                    showToast("搜索内容不能为空");
                    return false;
                }
                KeyboardUtils.hideSoftInput(binding.etNickName);
                page = 1;
                presenter.getMyFriendList(etInput, page, pageSize);
                return true;
            }
            return false;
        });
        binding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search brings back the unfiltered list.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    // With nothing cached there is nothing to restore; only the clear button is
                    // hidden.
                    if (friendBeanList != null && !friendBeanList.isEmpty()) {
                        showViewContent();
                        friendAdapter.setNewInstance(friendBeanList);
                        // Page count is the size divided by 15, rounded up. For example, 32 cached
                        // rows give (32 + 14) / 15 = 3, so the next load-more asks for page 4.
                        page = loadedPage = (friendBeanList.size() + pageSize - 1) / pageSize;
                        // A size that is not a multiple of 15 means the last page was short: 32 %
                        // 15 = 2 ends loading, while 30 rows leave it on.
                        binding.refreshLayout.setNoMoreData(friendBeanList.size() % pageSize != 0);
                    }
                    binding.ivClean.setVisibility(View.GONE);
                } else {
                    binding.ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadPage();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            loadPage();
        });
    }

    private void loadPage() {
        if (!isOther) {
            // The current search text is sent with every page, so refresh and load-more stay
            // within the active search.
            presenter.getMyFriendList(binding.etNickName.getText().toString().trim(), page, pageSize);
        } else {
            presenter.getOtherFriendList(userId, page, pageSize);
        }
    }

    @Override
    protected MyFriendPresenter initPresenter() {
        return new MyFriendPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.loadingLayout;
    }

    @Override
    public void getMyFriendListSuccess(List<UserFriend> friendLists) {
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Page 1 replaces the rows; an empty page 1 clears the adapter and shows the empty view.
        if (page == 1) {
            if (friendLists == null || friendLists.isEmpty()) {
                friendAdapter.setNewInstance(new ArrayList<>());
                showViewEmpty();
                return;
            }
            showViewContent();
            // Only an unfiltered first page becomes the cache that clearing the search restores.
            if (TextUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
                friendBeanList = friendLists;
            }
            friendAdapter.setNewInstance(friendLists);
        } else if (friendLists != null) {
            friendAdapter.addData(friendLists);
        }
        // A page shorter than 15, or null, ends load-more. A full page keeps it on even if it
        // happened to be the last one.
        binding.refreshLayout.setNoMoreData(friendLists == null || friendLists.size() < pageSize);
    }

    @Override
    public void onFollowSuccess(int position) {
        // Uses the row saved in onFollowClick rather than position, and changes the fan count
        // locally without reloading.
        UserFriend currentItem = followItem;
        currentItem.setStatus(1);
        currentItem.setFansNum(currentItem.getFansNum() + 1);
        friendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUnfollowSuccess(int position) {
        UserFriend currentItem = followItem;
        currentItem.setStatus(0);
        currentItem.setFansNum(currentItem.getFansNum() - 1);
        friendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowClick(int position) {
        UserFriend userFriend = friendAdapter.getData().get(position);
        followItem = userFriend;
        // Status 0 means the user is not yet followed, so a tap follows; any other status
        // unfollows.
        if (userFriend.getStatus() == 0) {
            presenter.onFollow(userFriend.getUserId(), position);
        } else {
            presenter.onUnfollow(userFriend.getUserId(), position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }
}
