/*
 * Shows a paged list of the users someone follows, with a nickname search header when it is the
 * signed-in user's own list and a title bar when it belongs to another user. onCreate chooses the
 * mode from the intent's userId, configures the presenter and requests data;
 * getMyFollowListsSuccess fills the adapter, and refresh and load-more listeners steer page and
 * loadedPage. dataBeans caches the unfiltered list so clearing the search restores it locally. A
 * tapped row is kept in followItem for the follow callbacks, an RxBus subscription mirrors follow
 * changes from other screens, and onDestroy drops that subscription.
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
import com.zenroza.biosphere.adapter.mine.MyFollowListAdapter;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.rx.RxFollowBean;
import com.zenroza.biosphere.contract.mine.MyFollowListContract;
import com.zenroza.biosphere.databinding.ActivityFriendBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.mine.MyFollowListPresenter;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表
 */
public class MyFollowListActivity extends StatusActivity<MyFollowListPresenter> implements MyFollowListContract.View, MyFollowListAdapter.OnFollowClickListener {
    private ActivityFriendBinding binding;
    /**
     * Unfiltered list from the last page-1 load with an empty search box, put back into the
     * adapter when the box is emptied.
     */
    private List<UserFriend> dataBeans;
    private MyFollowListAdapter followListAdapter;
    // The row whose follow or unfollow request was last sent, taken at tap time for the success
    // callbacks.
    private UserFriend followItem;
    /**
     * Page being requested: 1 on refresh or search, loadedPage + 1 on load-more; read by the
     * success callback to replace or append.
     */
    private int page = 1;
    /**
     * Last delivered page, copied from page when a result arrives.
     */
    private int loadedPage = 1;
    /**
     * Request size for every page; a shorter page ends paging.
     */
    private final int pageSize = 15;

    /**
     * True when the intent's userId is not the signed-in user's id; picks the title-bar layout and
     * getOtherFriendList.
     */
    private boolean isOther = false;
    private int userId = 0;

    @Override
    protected void bindView() {
        binding = ActivityFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void initObserver() {
        // 订阅关注状态变化事件
        Disposable disposable = RxBus.getInstance().doSubscribe(
                RxFollowBean.class,
                rxFollowBean -> {
                    // Ignores events after destruction so a late event does not reach the adapter.
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }

                    // 更新列表中的关注状态
                    List<UserFriend> dataBeans = followListAdapter.getData();
                    // Stops at the first row for the event's user, copying its follow status and
                    // fan count and rebinding that row.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        UserFriend userFriend = dataBeans.get(i);
                        if (userFriend.getUserId() == rxFollowBean.userId) {
                            userFriend.setStatus(rxFollowBean.followStatus);
                            userFriend.setFansNum(rxFollowBean.fansNum);
                            followListAdapter.setData(i, userFriend);
                            break;
                        }
                    }
                },
                throwable -> LogUtils.e("FOLLOW_LIST", throwable.toString())
        );
        // Registers the subscription under this activity, which onDestroy later releases.
        RxBus.getInstance().addSubscription(this, disposable);
    }

    /**
     * Opening with the signed-in user's id gives the searchable own-list mode.
     */
    public static void start(Context context, int userId) {
        Intent starter = new Intent(context, MyFollowListActivity.class);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras, userId stays 0 and isOther false, giving the own-list mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getInt("userId");
            isOther = UserUtil.getUserId(context) != userId;
        }
        // Mode, and in other-user mode the user id, reach the presenter before getData.
        presenter.setOther(isOther);
        if (isOther) {
            binding.titleBar.getRoot().setVisibility(View.VISIBLE);
            binding.llHeader.setVisibility(View.GONE);
            presenter.setUserId(userId);
            initTitle("Ta的关注");
        } else {
            binding.titleBar.getRoot().setVisibility(View.GONE);
            binding.llHeader.setVisibility(View.VISIBLE);
        }
        presenter.getData();
        initObserver();
    }


    /**
     * 昵称搜索输入/删除监听
     */
    private void initSearchInput() {
        // Only the keyboard's search action searches: blank text shows a toast and returns false,
        // leaving the action unconsumed; otherwise the keyboard hides and page 1 is loaded
        // filtered by the trimmed text.
        binding.etNickName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String etInput = binding.etNickName.getText().toString().trim();
                if (TextUtils.isEmpty(etInput)) {
                    showToast("搜索内容不能为空");
                    return false;
                } else {
                    KeyboardUtils.hideSoftInput(binding.etNickName);
                    page = 1;
                    presenter.getUserFriendList(etInput, page, pageSize);
                    return true;
                }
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
                // An empty box, whether typed or cleared by the clean button, restores the cached
                // list with no request and hides the clean button.
                if (TextUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
                    if (dataBeans != null && !dataBeans.isEmpty()) {
                        showViewContent();
                        followListAdapter.setNewInstance(dataBeans);
                        // Rounds the page count up: 16 rows gives (16 + 14) / 15 = 2, so load-more
                        // next requests page 3.
                        page = loadedPage = (dataBeans.size() + pageSize - 1) / pageSize;
                        // A remainder means the last page was short and paging stops; 15 or 30
                        // rows keeps load-more available.
                        binding.refreshLayout.setNoMoreData(dataBeans.size() % pageSize != 0);
                    }
                    binding.ivClean.setVisibility(View.GONE);
                } else {
                    binding.ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        // Refresh reloads page 1, keeping the untrimmed search text in own-list mode so a filter
        // stays applied.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (!isOther) {
                presenter.getUserFriendList(binding.etNickName.getText().toString(), page, pageSize);
            } else {
                presenter.getOtherFriendList(userId, page, pageSize);
            }
        });
        // Load-more requests the page after loadedPage, with the same text or user id as refresh.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            if (!isOther) {
                presenter.getUserFriendList(binding.etNickName.getText().toString(), page, pageSize);
            } else {
                presenter.getOtherFriendList(userId, page, pageSize);
            }
        });
        // Set here after initView has built the adapter; opens the profile of the tapped row in
        // whatever list is shown.
        followListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            int userId = followListAdapter.getData().get(position).getUserId();
            UserCenterActivity.start(context, userId);
        }));
    }

    @Override
    public void initView() {
        // The adapter begins with this empty list until the first page arrives.
        dataBeans = new ArrayList<>();
        followListAdapter = new MyFollowListAdapter(dataBeans);
        followListAdapter.setOnFollowClickListener(this);

        binding.rvFriend.setHasFixedSize(true);
        binding.rvFriend.setFocusable(false);
        binding.rvFriend.setNestedScrollingEnabled(false);
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFriend.setAdapter(followListAdapter);
        initSearchInput();
        initListener();
    }


    @Override
    protected MyFollowListPresenter initPresenter() {
        return new MyFollowListPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.loadingLayout;
    }

    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivClean.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // afterTextChanged restores the cache as soon as the text empties, and autoRefresh
                // then reloads page 1 with no filter.
                binding.etNickName.setText("");
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void getMyFollowListsSuccess(List<UserFriend> myFollowBean) {
        // Recorded first, so an empty result also counts as delivered.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        boolean hasMore = false;
        // An empty first page shows the empty view and returns without touching the no-more-data
        // flag.
        if (page == 1) {
            if (myFollowBean == null || myFollowBean.isEmpty()) {
                showViewEmpty();
                return;
            } else {
                // Caches only unfiltered first pages, keeping search results out of the restore
                // list.
                if (TextUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
                    dataBeans = myFollowBean;
                }
                followListAdapter.setNewInstance(myFollowBean);
            }
        } else {
            if (myFollowBean != null) {
                followListAdapter.addData(myFollowBean);
            }
        }
        // A full page keeps load-more on; 14 rows or null turns it off.
        hasMore = (myFollowBean != null && myFollowBean.size() >= pageSize);
        binding.refreshLayout.setNoMoreData(!hasMore);
    }

    @Override
    public void onFollowSuccess(int position) {
        // 关注成功
        UserFriend currentItem = followItem;
        // Changes the row saved in followItem to followed (status 1), adds one fan and redraws the
        // list.
        currentItem.setStatus(1);
        currentItem.setFansNum(currentItem.getFansNum() + 1);
        followListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUnfollowSuccess(int position) {
        // 取消关注成功
        UserFriend currentItem = followItem;
        // Changes the saved row to not followed (status 0) and takes away one fan.
        currentItem.setStatus(0);
        currentItem.setFansNum(currentItem.getFansNum() - 1);
        followListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowClick(int position) {
        UserFriend userFriend = followListAdapter.getData().get(position);
        // Saved for the success callbacks, which are passed only the position.
        followItem = userFriend;
        // Status 0 sends follow; any other status sends unfollow.
        if (userFriend.getStatus() == 0) {
            presenter.follow(userFriend.getUserId(), position);
        } else {
            presenter.unfollow(userFriend.getUserId(), position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消订阅，避免内存泄漏
        RxBus.getInstance().unSubscribe(this);
    }
}
