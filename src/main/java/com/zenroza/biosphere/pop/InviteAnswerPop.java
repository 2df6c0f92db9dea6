/*
 * Lets the user pick up to five people to invite from two paged lists, teachers on pager page 0
 * and friends on page 1, and reports the picked ids and names back. The popup never loads data
 * itself: getData asks the listener for a page, and the host answers by calling setTeacherData or
 * setFriendData, which fill the list and update the paging state and the no-more footer. selectId
 * and selectName are shared by both lists, so a pick made in one tab also shows in the other. type
 * decides which request search and refresh make and which list avatar clicks read.
 */
package com.zenroza.biosphere.pop;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.hjq.toast.ToastUtils;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.question.InviteUserAnswerAdapter;
import com.zenroza.biosphere.bean.mine.FriendTeacherBean;
import com.zenroza.biosphere.databinding.PopInvitationAnswerBinding;
import com.zenroza.biosphere.databinding.ViewInviteUserListBinding;

import java.util.ArrayList;
import java.util.List;

public class InviteAnswerPop extends BasePopup implements InviteUserAnswerAdapter.OnUserItemClickListener {

    private PopInvitationAnswerBinding binding;

    /**
     * Page size sent with every fetch; a returned page shorter than this ends paging. Example: 7
     * results means no more pages, while 10 keeps load-more on.
     */
    private final int pageSize = 10;

    private InviteUserAnswerAdapter teacherAdapter;
    private InviteUserAnswerAdapter friendAdapter;

    private SelectTeacherOrFriendListener listener;

    /**
     * Picked user ids (as strings) and names, shared by both tabs and capped at five by the click
     * handlers; each loaded bean's selected state is rebuilt from selectId.
     */
    private List<String> selectId = new ArrayList<>();
    private List<String> selectName = new ArrayList<>();

    // 分页相关变量，分别记录未检索和检索之后的
    private String afterSearch = "";

    /**
     * Key sent with each fetch. setTeacherData and setFriendData compare it with the search box
     * and start a fresh search if the text changed while a request was running.
     */
    private String searchKey="";
    private int type = 2; // 标记 1 好友    2 老师(默认)
    /**
     * Page last requested for each tab; reset to 1 on refresh, on keyboard search and on the first
     * friend visit.
     */
    private int teacherPage = 1;
    private int friendPage = 1;
    /**
     * Page last applied for each tab, copied from teacherPage or friendPage when a result is
     * applied; an empty first page returns before this copy.
     */
    private int loadedTeacherPage = 1;
    private int loadedFriendPage = 1;
    /**
     * No-more footers; each list gets its own view because a View can sit in only one parent.
     */
    private View teacherNoMoreView;
    private View friendNoMoreView;

    /**
     * page1Binding holds the teacher list (pager page 0) and page2Binding the friend list (pager
     * page 1).
     */
    private ViewInviteUserListBinding page1Binding;
    private ViewInviteUserListBinding page2Binding;
    private List<View> mViews;


    /**
     * The list object is kept, not copied, so later clicks add to and remove from the caller's
     * list; it must not be null, since the click handlers and setData call contains on it.
     */
    public void setSelectId(List<String> selectId) {
        this.selectId = selectId;
    }

    public void setSelectName(List<String> selectName) {
        this.selectName = selectName;
    }

    public void setListener(SelectTeacherOrFriendListener listener) {
        this.listener = listener;
    }


    public InviteAnswerPop(BasicsActivity activity) {
        super(activity, 1);
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    public InviteAnswerPop(BasicsActivity activity, List<String> selectId, List<String> selectName) {
        super(activity, 1);
        // Null lists become empty ones; non-null lists are kept and changed in place as users are
        // picked.
        this.selectId = selectId!=null?selectId:new ArrayList<>();
        this.selectName = selectName!=null?selectName:new ArrayList<>();
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    @Override
    protected void bindView() {
        binding = PopInvitationAnswerBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Two separate footer instances, inflated without a parent, so each can be added to its
        // own adapter.
        friendNoMoreView = LayoutInflater.from(mActivity).inflate(R.layout.view_no_more_footer, null);
        teacherNoMoreView = LayoutInflater.from(mActivity).inflate(R.layout.view_no_more_footer, null);

        teacherAdapter = new InviteUserAnswerAdapter(new ArrayList<>());
        friendAdapter = new InviteUserAnswerAdapter(new ArrayList<>());

        teacherAdapter.setListener(this);
        friendAdapter.setListener(this);

        page1Binding = ViewInviteUserListBinding.inflate(LayoutInflater.from(mActivity));
        page2Binding = ViewInviteUserListBinding.inflate(LayoutInflater.from(mActivity));

        mViews = new ArrayList<>();
        mViews.add(page1Binding.getRoot());
        mViews.add(page2Binding.getRoot());

        // Pager over the two fixed pages. instantiateItem adds the existing page view instead of
        // building a new one, and destroyItem removes it again, so each page keeps its loaded
        // list.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        binding.viewpager.setAdapter(adapter);
        initRv();

        initRefresh();
        initListener();

        binding.viewpager.setNoScroll(true);
        // type starts at 2, so the first fetch asks the listener for teacher page 1.
        teacherPage = 1;
        getData(1);
    }

    private void initListener() {
        // 搜索处理
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only stores the key. Fetches come from the keyboard search action, a
                // refresh, or the key check in setTeacherData and setFriendData.
                afterSearch = s.toString();
                getSearchData(afterSearch);
            }
        });
        // Search restarts the current tab at page 1 with the stored key. The loading view is shown
        // only when the list is still empty; otherwise the old rows stay until setList replaces
        // them. Returning true consumes the action.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 处理键盘搜索按钮事件
                if (type == 1) {
                    friendPage = 1;
                    if (friendAdapter.getData().isEmpty()) {
                        page2Binding.llLoading.showLoading();
                    }
                    getData(friendPage);
                } else if (type == 2) {
                    teacherPage = 1;
                    if (teacherAdapter.getData().isEmpty()) {
                        page1Binding.llLoading.showLoading();
                    }
                    getData(teacherPage);
                }
                return true;
            }
            return false;
        });

        // 取消或者关闭
        binding.tvCancel.setOnClickListener(v -> {
            // Ends any running refresh or load-more animation on both lists before the popup
            // closes.
            page1Binding.refreshLayout.finishRefresh();
            page1Binding.refreshLayout.finishLoadMore();
            page2Binding.refreshLayout.finishRefresh();
            page2Binding.refreshLayout.finishLoadMore();
            dismiss();
        });

        // 确定邀请
        binding.tvSure.setOnClickListener(v -> {
            // Hands over the shared lists themselves, then closes whether or not a listener is
            // set.
            if (listener != null) {
                listener.selectResult(selectId, selectName);
            }
            dismiss();
        });


        // 点击好友
        binding.tvFriend.setOnClickListener(v -> {
            binding.viewpager.setCurrentItem(1);
            type = 1;
            // 设置点击样式
            binding.tvFriend.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
            binding.tvFriend.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            binding.tvFriend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvBio.setBackgroundResource(R.color.transparent);
            binding.tvBio.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            binding.tvBio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getSearchData(searchKey);
            // The friend list is fetched on its first visit only; later visits show the rows
            // already loaded.
            if (friendAdapter.getData().isEmpty()) {
                friendPage = 1;
                getData(1);
            }
        });

        // 点击老师
        binding.tvBio.setOnClickListener(v -> {
            binding.viewpager.setCurrentItem(0);
            // No fetch here, since the teacher list was requested when the popup was set up.
            type = 2;
            // 设置点击样式
            binding.tvBio.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
            binding.tvBio.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            binding.tvBio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvFriend.setBackgroundResource(R.color.transparent);
            binding.tvFriend.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            binding.tvFriend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getSearchData(searchKey);
        });


        // Teacher row click. After the toggle, syncData(1, …) marks the same user in the friend
        // list, because clickType 1 searches the friend adapter.
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            FriendTeacherBean bean = teacherAdapter.getData().get(position);
            // A user cannot pick themself: their own id only shows a toast and changes no state.
            int currentId = UserUtil.getUserId(mActivity);
            if (currentId == bean.getUserId()) {
                ToastUtils.show("您不能邀请自己");
                return;
            }

            // Tapping toggles the pick. Example: with five ids already picked, tapping a sixth
            // shows a toast and the bean stays unselected; syncData then pushes that unchanged
            // false state.
            if (bean.isSelect()) {
                bean.setSelect(false);
                if (selectId.contains(String.valueOf(bean.getUserId()))) {
                    selectId.remove(String.valueOf(bean.getUserId()));
                    selectName.remove(bean.getUserName());
                }
            } else {
                // 处理最多5人邀请
                if (selectId.size() >= 5) {
                    ToastUtils.show("最多只能选择5位");
                } else {
                    bean.setSelect(true);
                    selectId.add(String.valueOf(bean.getUserId()));
                    selectName.add(bean.getUserName());
                }
            }
            // 同步数据状态
            syncData(1, bean.getUserId(), bean.isSelect());
            teacherAdapter.notifyItemChanged(position, "selectStatus");

        });

        // Friend row click, working like the teacher handler; syncData(2, …) updates the matching
        // user in the teacher list.
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            FriendTeacherBean bean = friendAdapter.getData().get(position);
            int currentId = UserUtil.getUserId(mActivity);
            if (currentId == bean.getUserId()) {
                ToastUtils.show("您不能邀请自己");
                return;
            }

            if (bean.isSelect()) {
                bean.setSelect(false);
                if (selectId.contains(String.valueOf(bean.getUserId()))) {
                    selectId.remove(String.valueOf(bean.getUserId()));
                    selectName.remove(bean.getUserName());
                }
            } else {
                // 处理最多5人邀请
                if (selectId.size() >= 5) {
                    ToastUtils.show("最多只能选择5位");
                } else {
                    bean.setSelect(true);
                    selectId.add(String.valueOf(bean.getUserId()));
                    selectName.add(bean.getUserName());
                }
            }
            // 同步数据状态
            syncData(2, bean.getUserId(), bean.isSelect());
            friendAdapter.notifyItemChanged(position, "selectStatus");
        });
    }

    private void initRefresh() {
        // 师父刷新
        page1Binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull to refresh clears the rows and footer first, then asks for page 1 through
            // getData, which picks the teacher or friend request from type.
            teacherAdapter.removeAllFooterView();
            teacherAdapter.setList(null);
            teacherPage = 1;
            getData(1);
        });
        page1Binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page after the last one shown is requested, so a failed request is asked for
            // again.
            teacherPage = loadedTeacherPage + 1;
            getData(teacherPage);
        });

        // 好友刷新
        page2Binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            friendAdapter.removeAllFooterView();
            friendAdapter.setList(null);
            friendPage = 1;
            getData(1);
        });
        page2Binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Same paging rule as the teacher list: the page after the last one applied is
            // requested.
            friendPage = loadedFriendPage + 1;
            getData(friendPage);
        });

    }

    private void initRv() {

        page1Binding.rvUsers.setHasFixedSize(true);
        page1Binding.rvUsers.setFocusable(false);
        page1Binding.rvUsers.setNestedScrollingEnabled(false);
        page1Binding.rvUsers.setLayoutManager(new LinearLayoutManager(mActivity));
        page1Binding.rvUsers.setAdapter(teacherAdapter);


        page2Binding.rvUsers.setHasFixedSize(true);
        page2Binding.rvUsers.setFocusable(false);
        page2Binding.rvUsers.setNestedScrollingEnabled(false);
        page2Binding.rvUsers.setLayoutManager(new LinearLayoutManager(mActivity));
        page2Binding.rvUsers.setAdapter(friendAdapter);
    }


    // 获取数据
    private void getData(int page) {
        // Only type decides which request is made, and the popup then waits for the host to call
        // setFriendData or setTeacherData. With no listener, nothing is fetched and loading views
        // stay as they are.
        if (type == 1) {
            // 好友
            if (listener != null) {
                listener.invitationGetFriend(searchKey, page, pageSize);
            }
        } else {
            // 老师
            if (listener != null) {
                listener.invitationGetTeacher(searchKey, page, pageSize);
            }
        }

    }

    // 获取检索的数据
    private void getSearchData(String afterSearch) {
        searchKey = afterSearch;
    }


    public int getPageSize() {
        return pageSize;
    }

    // 设置好友数据
    public void setFriendData(List<FriendTeacherBean> friendListBean, int page, int pageSize) {

        // Host callback for one friend page: page 1 replaces the list and later pages are
        // appended. Loading and refresh indicators are cleared first, so they end even on an empty
        // reply.
        page2Binding.llLoading.showContent();
        page2Binding.refreshLayout.finishRefresh();
        page2Binding.refreshLayout.finishLoadMore();

        List<FriendTeacherBean> mData = new ArrayList<>();
        if (friendListBean != null) {
            // 根据选中id 判断选中状态
            for (int i = 0; i < friendListBean.size(); i++) {
                // Each bean's selected state is rebuilt from selectId, so picks made in the other
                // tab or before a reload are kept.
                String userId = String.valueOf(friendListBean.get(i).getUserId());
                friendListBean.get(i).setSelect(selectId.contains(userId));
                mData.add(friendListBean.get(i));
            }
        }

        // An empty first page shows the empty view and returns before the adapter, the paging
        // counters and the footer are touched, so the earlier rows stay in the adapter.
        if (page == 1) {
            if (friendListBean == null || friendListBean.isEmpty()) {
                page2Binding.llLoading.showEmpty();
                if (!searchKey.equals(binding.edtSearch.getText().toString())) {
                    searchKey = binding.edtSearch.getText().toString();
                }
                return;
            }
            page2Binding.rvUsers.setAdapter(friendAdapter);
            friendAdapter.setList(mData);
        } else {
            friendAdapter.addData(mData);
        }
        // Example: after load-more for page 3 is applied, friendPage 3 becomes loadedFriendPage,
        // so the next load-more asks for page 4.
        loadedFriendPage = friendPage;

        // No list, or fewer than pageSize rows, ends paging: the footer is added and load-more is
        // turned off. A full page removes the footers and keeps load-more on.
        boolean noMore = friendListBean == null || friendListBean.size() < pageSize;
        page2Binding.refreshLayout.setNoMoreData(noMore);
        if (noMore) {
            // The footer may still be attached from an earlier page, and Android refuses to add a
            // View that already has a parent, so it is detached first.
            ViewParent parent = friendNoMoreView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(friendNoMoreView);
            }
            friendAdapter.addFooterView(friendNoMoreView);
        } else {
            friendAdapter.removeAllFooterView();
        }
        page2Binding.refreshLayout.setEnableLoadMore(friendListBean != null && friendListBean.size() >= pageSize);

        // If the search text changed while this request ran, the new key is taken and a refresh
        // starts, so the list follows the box.
        if (!searchKey.equals(binding.edtSearch.getText().toString())) {
            searchKey = binding.edtSearch.getText().toString();
            page2Binding.refreshLayout.autoRefresh();
        }
    }

    // 设置老师数据
    public void setTeacherData(List<FriendTeacherBean> teacherListBean, int page, int pageSize) {

        // Host callback for one teacher page, with the same steps as setFriendData: indicators are
        // cleared, selection is rebuilt from selectId, page 1 replaces the list and later pages
        // are appended.
        page1Binding.llLoading.showContent();
        page1Binding.refreshLayout.finishRefresh();
        page1Binding.refreshLayout.finishLoadMore();

        List<FriendTeacherBean> mData = new ArrayList<>();
        if (teacherListBean != null) {
            // 根据选中id 判断选中状态
            for (int i = 0; i < teacherListBean.size(); i++) {
                String userId = String.valueOf(teacherListBean.get(i).getUserId());
                teacherListBean.get(i).setSelect(selectId.contains(userId));
                mData.add(teacherListBean.get(i));
            }
        }

        if (page == 1) {
            if (teacherListBean == null || teacherListBean.isEmpty()) {
                page1Binding.llLoading.showEmpty();
                // An empty first page here also checks the search box and starts a refresh when
                // the key is out of date.
                if (!searchKey.equals(binding.edtSearch.getText().toString())) {
                    searchKey = binding.edtSearch.getText().toString();
                    page1Binding.refreshLayout.autoRefresh();
                }
                return;
            }
            page1Binding.rvUsers.setAdapter(teacherAdapter);
            teacherAdapter.setList(mData);
        } else {
            if (teacherListBean != null) {
                teacherAdapter.addData(mData);
            }
        }
        // Set even when a later page came back null; that null then ends paging below.
        loadedTeacherPage = teacherPage;
        boolean noMore = teacherListBean == null || teacherListBean.size() < pageSize;
        page1Binding.refreshLayout.setNoMoreData(noMore);
        if (noMore) {
            ViewParent parent = teacherNoMoreView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(teacherNoMoreView);
            }
            teacherAdapter.addFooterView(teacherNoMoreView);
        } else {
            teacherAdapter.removeAllFooterView();
        }
        page1Binding.refreshLayout.setEnableLoadMore(teacherListBean != null && teacherListBean.size() >= pageSize);

        if (!searchKey.equals(binding.edtSearch.getText().toString())) {
            searchKey = binding.edtSearch.getText().toString();
            page1Binding.refreshLayout.autoRefresh();
        }
    }


    /**
     * 设置弹窗弹出的位置
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }


    // 回调接口
    public interface SelectTeacherOrFriendListener {
        void selectResult(List<String> selectId, List<String> selectName);

        void invitationHeaderClick(Integer userId);

        void invitationGetTeacher(String afterSearch, int page, int pageSize);

        void invitationGetFriend(String afterSearch, int page, int pageSize);
    }

    @Override
    public void onAvatarClick(int position) {
        if (listener != null) {
            // 头像点击来自当前显示的列表
            InviteUserAnswerAdapter current = type == 1 ? friendAdapter : teacherAdapter;
            // Reports the user id of the tapped row; nothing happens without a listener.
            listener.invitationHeaderClick(current.getData().get(position).getUserId());
        }
    }

    /**
     * Marks user clickId with clickSelect in the other list: clickType 1 searches the friend
     * adapter and 2 the teacher adapter. Only the first matching row is updated, and a user
     * missing from that list is ignored.
     */
    private void syncData(int clickType, int clickId, boolean clickSelect) {
        if (clickType == 1) {
            // 在 friend 列表中搜索
            for (int position = 0; position < friendAdapter.getData().size(); position++) {
                FriendTeacherBean bean = friendAdapter.getData().get(position);
                if (bean.getUserId() == clickId) {
                    bean.setSelect(clickSelect);
                    friendAdapter.notifyItemChanged(position, "selectStatus");
                    break;
                }
            }
        } else if (clickType == 2) {
            // 在 teacher 列表中搜索
            for (int position = 0; position < teacherAdapter.getData().size(); position++) {
                FriendTeacherBean bean = teacherAdapter.getData().get(position);
                if (bean.getUserId() == clickId) {
                    bean.setSelect(clickSelect);
                    teacherAdapter.notifyItemChanged(position, "selectStatus");
                    break;
                }
            }
        }
    }
}
