/*
 * Shows a paged list of a user's fans, with a nickname search header for the signed-in user's own
 * list and a title bar instead for another user's list. onCreate picks the mode from the intent's
 * userId, configures the presenter and asks it for data, and getMyFansListsSuccess fills the
 * adapter while the refresh and load-more listeners move page and loadedPage. friendBeanList
 * caches the unfiltered list so emptying the search box restores it without a request. Follow taps
 * remember their row in followItem for the success callbacks, and an RxBus subscription copies
 * follow changes posted elsewhere into matching rows.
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
import com.zenroza.biosphere.adapter.mine.MyFansAdapter;
import com.zenroza.biosphere.bean.mine.UserFriend;
import com.zenroza.biosphere.bean.rx.RxFollowBean;
import com.zenroza.biosphere.contract.mine.MyFansContract;
import com.zenroza.biosphere.databinding.ActivityFriendBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.mine.MyFansPresenter;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.RxBus;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝列表
 */
public class MyFansActivity extends StatusActivity<MyFansPresenter> implements MyFansContract.View, MyFansAdapter.OnFansFollowClickListener {
    private ActivityFriendBinding binding;
    /**
     * Unfiltered list from the last page-1 load made with an empty search box; it is put back into
     * the adapter when the box is emptied.
     */
    private List<UserFriend> friendBeanList;
    private MyFansAdapter fansListAdapter;
    // The row whose follow or unfollow request was last sent, taken at tap time for the success
    // callbacks.
    private UserFriend followItem;
    /**
     * Page being requested: 1 for refresh and search, loadedPage + 1 for load-more; the success
     * callback reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Last page whose result was delivered, copied from page in getMyFansListsSuccess.
     */
    private int loadedPage = 1;
    /**
     * Sent with every request; a page shorter than this ends paging.
     */
    private final int pageSize = 15;

    /**
     * True when the intent's userId differs from the signed-in user's id; selects the title-bar
     * layout and the other-user request.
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
                    // Drops events once the activity is destroyed so a late event does not touch
                    // its adapter.
                    if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }

                    // 更新粉丝列表状态
                    List<UserFriend> dataBeans = fansListAdapter.getData();
                    // Only the first row with the event's user id is changed; status and fan count
                    // come from the event and the row is rebound through setData.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        UserFriend userFriend = dataBeans.get(i);
                        if (userFriend.getUserId() == rxFollowBean.userId) {
                            userFriend.setStatus(rxFollowBean.followStatus);
                            userFriend.setFansNum(rxFollowBean.fansNum);
                            fansListAdapter.setData(i, userFriend);
                            break;
                        }
                    }
                },
                throwable -> LogUtils.e("FOLLOW_LIST", throwable.toString())
        );

        // Keys the subscription to this activity inside RxBus.
        RxBus.getInstance().addSubscription(this, disposable);
    }

    /**
     * Passing the signed-in user's own id opens the searchable own-list mode.
     */
    public static void start(Context context, int userId) {
        Intent starter = new Intent(context, MyFansActivity.class);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, userId stays 0 and isOther stays false, so the own-list mode is used.
        if (getIntent() != null && getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getInt("userId");
            isOther = UserUtil.getUserId(context) != userId;
        }
        // The presenter gets the mode, and in other-user mode the user id, before getData is
        // called.
        presenter.setOther(isOther);
        if (isOther) {
            binding.titleBar.getRoot().setVisibility(View.VISIBLE);
            binding.llHeader.setVisibility(View.GONE);
            presenter.setUserId(userId);
            initTitle("Ta的粉丝");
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
        // Search runs only on the keyboard's search action: blank input shows a toast and returns
        // false so the action is not consumed, while real input hides the keyboard and loads page
        // 1 filtered by the trimmed text.
        binding.etNickName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String etInput = binding.etNickName.getText().toString().trim();
                if (TextUtils.isEmpty(etInput)) {
                    showToast("搜索内容不能为空");
                    return false;
                } else {
                    KeyboardUtils.hideSoftInput(binding.etNickName);
                    page = 1;
                    presenter.getMyFansLists(etInput, page, pageSize);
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
                // Emptying the box, by typing or through the clean button, restores the cached
                // list without a request and hides the clean button.
                if (TextUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
                    if (friendBeanList != null && !friendBeanList.isEmpty()) {
                        showViewContent();
                        fansListAdapter.setNewInstance(friendBeanList);
                        // Page count is rounded up from the cached size: 20 rows gives (20 + 14) /
                        // 15 = 2, so the next load-more asks for page 3.
                        page = loadedPage = (friendBeanList.size() + pageSize - 1) / pageSize;
                        // A size not divisible by 15 means the last page was short, so load-more
                        // is turned off; 30 rows leaves it on.
                        binding.refreshLayout.setNoMoreData(friendBeanList.size() % pageSize != 0);
                    }
                    binding.ivClean.setVisibility(View.GONE);
                } else {
                    binding.ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        // Refresh reloads page 1, passing the current, untrimmed search text in own-list mode so
        // an active filter is kept.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (!isOther) {
                presenter.getMyFansLists(binding.etNickName.getText().toString(), page, pageSize);
            } else {
                presenter.getOtherFansList(userId, page, pageSize);
            }
        });
        // Load-more asks for the page after the last delivered one, with the same text or user id
        // as refresh.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            if (!isOther) {
                presenter.getMyFansLists(binding.etNickName.getText().toString(), page, pageSize);
            } else {
                presenter.getOtherFansList(userId, page, pageSize);
            }
        });
    }

    @Override
    public void initView() {
        // The adapter starts on this empty list; later page-1 results replace it.
        friendBeanList = new ArrayList<>();
        fansListAdapter = new MyFansAdapter(friendBeanList);
        fansListAdapter.setOnFansFollowClickListener(this);
        binding.rvFriend.setHasFixedSize(true);
        binding.rvFriend.setFocusable(false);
        binding.rvFriend.setNestedScrollingEnabled(false);
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFriend.setAdapter(fansListAdapter);
        initSearchInput();
        initListener();
        // Opens the tapped user's profile; position indexes the adapter's current data, which may
        // be a search result.
        fansListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            int userId = fansListAdapter.getData().get(position).getUserId();
            UserCenterActivity.start(context, userId);
        }));
    }

    @Override
    protected MyFansPresenter initPresenter() {
        return new MyFansPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.loadingLayout;
    }


    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Setting empty text runs afterTextChanged first, restoring the cache, and autoRefresh
        // then reloads page 1 with that empty text.
        binding.ivClean.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                binding.etNickName.setText("");
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void getMyFansListsSuccess(List<UserFriend> myFansBean) {
        // Set before any early return, so even an empty result counts as delivered.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        boolean hasMore = false;
        // An empty first page switches to the empty view and returns without changing the
        // no-more-data flag.
        if (page == 1) {
            if (myFansBean == null || myFansBean.isEmpty()) {
                showViewEmpty();
                return;
            } else {
                // Only an unfiltered first page is cached, so search results never overwrite the
                // list restored on clearing.
                if (TextUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
                    friendBeanList = myFansBean;
                }
                fansListAdapter.setNewInstance(myFansBean);
            }
        } else {
            if (myFansBean != null) {
                fansListAdapter.addData(myFansBean);
            }
        }
        // More pages are assumed while a page is full: 15 rows keeps load-more on, 14 rows or null
        // turns it off.
        hasMore = (myFansBean != null && myFansBean.size() >= pageSize);
        binding.refreshLayout.setNoMoreData(!hasMore);
    }

    @Override
    public void onFollowSuccess(int position) {
        // 关注成功
        UserFriend currentItem = followItem;
        // Marks the row remembered in followItem as followed (status 1), adds one fan, then
        // redraws the whole list.
        currentItem.setStatus(1);
        currentItem.setFansNum(currentItem.getFansNum() + 1);
        fansListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUnfollowSuccess(int position) {
        // 取消关注成功
        UserFriend currentItem = followItem;
        // Marks the remembered row as not followed (status 0) and removes one fan.
        currentItem.setStatus(0);
        currentItem.setFansNum(currentItem.getFansNum() - 1);
        fansListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowClick(int position) {
        int userId = fansListAdapter.getData().get(position).getUserId();
        // Remembered for the success callbacks, which receive only a position.
        followItem = fansListAdapter.getData().get(position);
        // 未关注
        if (fansListAdapter.getData().get(position).getStatus() == 0) {
            presenter.onFollow(userId, position);
        } else {
            // 已关注-再次点击取消关注
            presenter.onUnfollow(userId, position);
        }
    }
}
