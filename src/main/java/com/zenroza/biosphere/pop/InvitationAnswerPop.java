/*
 * Popup for inviting people to answer: it shows a paged, searchable list of either friends or
 * teachers in one RecyclerView, lets the user pick up to five, and returns the picked ids and
 * names through SelectTeacherOrFriend. The popup does not fetch data itself; getData passes each
 * page request to the listener, and list results enter through setFriendData or setTeacherData.
 * Those setters mark rows whose id is already in selectId, attach the matching adapter to the
 * shared RecyclerView and set the paging flags. A pull-to-refresh, a tab click or a new search
 * term restarts at page 1. isLoadingSuccess holds back new searches while a refresh is pending.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.InviteFriendAdapter;
import com.zenroza.biosphere.adapter.question.TeacherAdapter;
import com.zenroza.biosphere.bean.mine.WeFriendTeacherBean;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请回答，选择老师或好友的弹窗
 */
public class InvitationAnswerPop extends BasePopup implements TeacherAdapter.OnTeacherClickListener, InviteFriendAdapter.OnFriendClickListener {

    /**
     * Receives the final selection and the page requests. Every use is null-checked, so while it
     * is unset no page is requested and confirming only dismisses.
     */
    private SelectTeacherOrFriend selectTeacherOrFriend;
    @BindView(R.id.edt_search)
    TextView edtSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.llyt_search)
    LinearLayout llytSearch;
    @BindView(R.id.rlv_teacher)
    RecyclerView rlvTeacher;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srlList;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    //选择后的
    private List<String> selectId;
    /**
     * Parallel to selectId: each pick appends the row's id there and its user name here, and each
     * unpick removes the first equal entry from both, so the two lists are edited in step.
     */
    private List<String> selectName;

    private TeacherAdapter teacherAdapter;
    private InviteFriendAdapter friendAdapter;
    /**
     * 1-based page number: refresh and showAtLocation reset it to 1, load-more increments it, and
     * getData passes it to the listener together with pageSize.
     */
    private int page = 1;
    /**
     * A page shorter than this ends paging. For example, 7 rows marks no more data and disables
     * load-more, while 10 rows keeps load-more enabled.
     */
    private final int pageSize = 10;
    private final Activity activity;

    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_bio)
    TextView tvBio;

    /**
     * Chooses the list that setFollowData edits; the last header click sets it, true meaning the
     * teacher list.
     */
    private boolean isTeacher = false;//当前是否选择的老师导师
    /**
     * Positions recorded by the header-click callbacks and read by setFollowData. They index the
     * adapter's current data, so they point at the same person only while that list is unchanged.
     */
    private int teacherClick;//当前选择的老师
    private int friendClick;//当前选择的好友

    /**
     * False from the moment a refresh starts until a setter applies a page; while it is false
     * getSearchData ignores new terms. It starts false, so text typed before the first page
     * arrives is not stored.
     */
    private boolean isLoadingSuccess = false;//加载是否成功
    private String afterSearch = "";
    //当前搜索词
    private String searchKey = "";
    //1 好友 2 老师
    private int type = 2;

    public InvitationAnswerPop(BasicsActivity activity) {
        super(activity, 1);
        this.activity = activity;
        // initView dereferences bound views such as rlvTeacher, so those views must already be
        // bound when the superclass constructor returns.
        initView();
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    /**
     * 设置选中过的
     */
    public void setSelectId(List<String> selectId) {
        // Stores the caller's list object itself, replacing the one made in initView. Later picks,
        // tab switches and selectResult all act on this same object, so the caller sees every
        // change.
        this.selectId = selectId;
    }

    public void setSelectName(List<String> selectName) {
        // Must be given the names in the same order as the ids passed to setSelectId, because the
        // two lists are edited in step.
        this.selectName = selectName;
    }

    /**
     * 老师或好友的回调
     */
    public void setSelectTeacherOrFriend(SelectTeacherOrFriend selectTeacherOrFriend) {
        this.selectTeacherOrFriend = selectTeacherOrFriend;
    }


    /**
     * A tab click restyles both tabs, empties the selection and refreshes with the stored
     * searchKey. isLoadingSuccess is forced true first, so getSearchData goes ahead even if a load
     * is still pending.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.tv_friend, R.id.tv_bio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_friend:
                type = 1;
                // Ends any running refresh or load-more before the new refresh is requested.
                srlList.finishRefresh();
                srlList.finishLoadMore();
                // 好友
                tvFriend.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
                tvFriend.setTextColor(ContextCompat.getColor(App.getContext(), R.color.color_white));
                tvFriend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvBio.setBackgroundResource(R.color.transparent);
                tvBio.setTextColor(ContextCompat.getColor(App.getContext(), R.color.color_333333));
                tvBio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // The selection belongs to one tab. Ids picked in the friend list are dropped on
                // switching, so no row of the other list shows as selected.
                if (selectId != null) {
                    selectId.clear();
                }
                if (selectName != null) {
                    selectName.clear();
                }
                isLoadingSuccess = true;
                getSearchData(searchKey);
                break;
            case R.id.tv_bio:
                type = 2;
                srlList.finishRefresh();
                srlList.finishLoadMore();
                // 老师
                tvBio.setBackgroundResource(R.drawable.shape_3ec75a_14radius);
                tvBio.setTextColor(ContextCompat.getColor(App.getContext(), R.color.color_white));
                tvBio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvFriend.setBackgroundResource(R.color.transparent);
                tvFriend.setTextColor(ContextCompat.getColor(App.getContext(), R.color.color_333333));
                tvFriend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (selectId != null) {
                    selectId.clear();
                }
                if (selectName != null) {
                    selectName.clear();
                }
                isLoadingSuccess = true;
                getSearchData(searchKey);
                break;
            case R.id.tv_cancel:
                //取消
                srlList.finishRefresh();
                srlList.finishLoadMore();
                dismiss();
                break;
            case R.id.tv_sure:
                //确认
                if (selectTeacherOrFriend != null) {
                    // Passes the live lists, not copies. They may be empty, for example after a
                    // tab switch with no new picks.
                    selectTeacherOrFriend.selectResult(selectId, selectName);
                }
                dismiss();
                break;
        }
    }

    private void initView() {
        // Defaults used when setSelectId and setSelectName are never called.
        selectId = new ArrayList<>();
        selectName = new ArrayList<>();
        List<WeFriendTeacherBean> teacherBeans = new ArrayList<>();
        List<WeFriendTeacherBean> friendBeans = new ArrayList<>();

        teacherAdapter = new TeacherAdapter(teacherBeans);
        teacherAdapter.setOnTeacherClickListener(this);
        friendAdapter = new InviteFriendAdapter(friendBeans);
        friendAdapter.setOnFriendClickListener(this);
        rlvTeacher.setHasFixedSize(true);
        rlvTeacher.setFocusable(false);
        rlvTeacher.setNestedScrollingEnabled(false);
        rlvTeacher.setLayoutManager(new LinearLayoutManager(activity));
        // The friend adapter is attached first; when a first page arrives, the setter that
        // receives it attaches the matching adapter.
        rlvTeacher.setAdapter(friendAdapter);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit attempts a search; getSearchData drops the attempt while a refresh is
                // pending.
                afterSearch = editable.toString();
                getSearchData(afterSearch);
            }
        });
        srlList.setOnRefreshListener(refreshLayout -> {
            // Marks a load as pending so searches wait, clears both lists, and restarts at page 1
            // with the stored searchKey.
            isLoadingSuccess = false;
            llLoading.showLoading();
            page = 1;
            teacherAdapter.getData().clear();
            friendAdapter.getData().clear();
            teacherAdapter.notifyDataSetChanged();
            friendAdapter.notifyDataSetChanged();
            getData(page, pageSize);
        });
        srlList.setOnLoadMoreListener(refreshLayout -> {
            // The next page number goes to the listener; the setters append rows when page is
            // above 1 instead of replacing them.
            page += 1;
            getData(page, pageSize);
        });
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping toggles a row. A selected row is unselected and its id and name are removed.
            // An unselected row is added unless getSelectLikesNum() reports 5 or more; in that
            // case a toast is shown and nothing changes.
            if (teacherAdapter.getData().get(position).isSelect()) {
                teacherAdapter.getData().get(position).setSelect(false);
                if (selectId.contains(String.valueOf(teacherAdapter.getData().get(position).getUserId()))) {
                    selectId.remove(String.valueOf(teacherAdapter.getData().get(position).getUserId()));
                    selectName.remove(teacherAdapter.getData().get(position).getUserName());
                }
            } else {
                if (teacherAdapter.getSelectLikesNum() >= 5) {
                    ToastUtils.show(activity, "只能选择5个");
                } else {
                    teacherAdapter.getData().get(position).setSelect(true);
                    selectId.add(String.valueOf(teacherAdapter.getData().get(position).getUserId()));
                    selectName.add(teacherAdapter.getData().get(position).getUserName());
                }
            }
            teacherAdapter.notifyDataSetChanged();
        });
        // Same toggle and five-pick limit as the teacher list, applied to friendAdapter's rows.
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (friendAdapter.getData().get(position).isSelect()) {
                friendAdapter.getData().get(position).setSelect(false);
                if (selectId.contains(String.valueOf(friendAdapter.getData().get(position).getUserId()))) {
                    selectId.remove(String.valueOf(friendAdapter.getData().get(position).getUserId()));
                    selectName.remove(friendAdapter.getData().get(position).getUserName());
                }
            } else {
                if (friendAdapter.getSelectLikesNum() >= 5) {
                    ToastUtils.show(activity, "只能选择5个");
                } else {
                    friendAdapter.getData().get(position).setSelect(true);
                    selectId.add(String.valueOf(friendAdapter.getData().get(position).getUserId()));
                    selectName.add(friendAdapter.getData().get(position).getUserName());
                }
            }
            friendAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 获取数据
     *
     * @param page
     * @param pageSize
     */
    private void getData(int page, int pageSize) {
        // Sends the stored searchKey field. The page and pageSize arguments reach the listener
        // unchanged, and the listener is where the data is requested.
        if (type == 1) {//type 1 查看好友 2查看老师
            //获取好友
            if (selectTeacherOrFriend != null) {
                selectTeacherOrFriend.invitationGetFriend(searchKey, page, pageSize);
            }
        } else {
            //获取老师
            if (selectTeacherOrFriend != null) {
                selectTeacherOrFriend.invitationGetTeacher(searchKey, page, pageSize);
            }
        }

    }


    /**
     * searchKey 搜索词
     */
    private void getSearchData(String searchKey) {
        // The term is stored only when a refresh starts; one typed during a load differs from
        // searchKey, so the follow-up check in the setters refreshes with it.
        if (isLoadingSuccess) {
            this.searchKey = searchKey;
            // autoRefresh runs the refresh listener, which clears both lists and calls getData
            // with the key just stored.
            srlList.autoRefresh();
        }
    }

    /**
     * 好友
     *
     * @param friendBeans
     * @param page
     * @param pageSize
     */
    public void setFriendData(List<WeFriendTeacherBean> friendBeans, int page, int pageSize) {
        // Runs for each friend page. It ends the refresh indicators, marks each row selected when
        // its id is in selectId, then replaces the list on page 1 or appends on later pages.
        llLoading.showContent();
        srlList.finishRefresh();
        srlList.finishLoadMore();
        List<WeFriendTeacherBean> weFriendTeacherBeans = new ArrayList<>();
        //判断当前是是否选中
        if (friendBeans != null) {
            for (int i = 0; i < friendBeans.size(); i++) {
                String id = String.valueOf(friendBeans.get(i).getUserId());
                // Re-marking from selectId keeps picks across refreshes and searches. For example,
                // if "42" is in selectId, the row with user id 42 shows as ticked on whatever page
                // it returns.
                friendBeans.get(i).setSelect(selectId.contains(id));
                weFriendTeacherBeans.add(friendBeans.get(i));
            }
        }
        if (page == 1) {
            //刷新
            if (friendBeans == null) {
                isLoadingSuccess = true;
                llLoading.showEmpty();
                //下一次是否需要进行搜索词匹配
                if (!searchKey.equals(edtSearch.getText().toString())) {
                    searchKey = edtSearch.getText().toString();
                    srlList.autoRefresh();
                }
                //此次加载成功
                return;
            }
            // Swaps the shared RecyclerView to the friend adapter; setNewInstance then replaces
            // that adapter's data with this page.
            rlvTeacher.setAdapter(friendAdapter);
            friendAdapter.setNewInstance(weFriendTeacherBeans);
        } else {
            //加载更多
            friendAdapter.getData().addAll(weFriendTeacherBeans);
        }
        // Both flags depend only on this page's size. Null or fewer than pageSize rows ends
        // paging; a full page keeps load-more enabled.
        srlList.setNoMoreData(friendBeans == null || friendBeans.size() < pageSize);
        srlList.setEnableLoadMore(friendBeans != null && friendBeans.size() >= pageSize);
        friendAdapter.notifyDataSetChanged();

        isLoadingSuccess = true;
        //下一次是否需要进行搜索词匹配
        if (!searchKey.equals(edtSearch.getText().toString())) {
            searchKey = edtSearch.getText().toString();
            srlList.autoRefresh();
        }
    }

    /**
     * Teacher counterpart of setFriendData. It applies the same selection marking, empty state,
     * paging flags and follow-up search check to teacherAdapter.
     */
    public void setTeacherData(List<WeFriendTeacherBean> teacherBeans, int page, int pageSize) {
        llLoading.showContent();
        srlList.finishRefresh();
        srlList.finishLoadMore();
        List<WeFriendTeacherBean> weFriendTeacherBeans = new ArrayList<>();
        //判断当前是是否选中
        if (teacherBeans != null) {
            for (int i = 0; i < teacherBeans.size(); i++) {
                String id = String.valueOf(teacherBeans.get(i).getUserId());
                teacherBeans.get(i).setSelect(selectId.contains(id));
                weFriendTeacherBeans.add(teacherBeans.get(i));
            }
        }
        if (page == 1) {
            //刷新
            if (teacherBeans == null) {
                isLoadingSuccess = true;
                llLoading.showEmpty();
                //下一次是否需要进行搜索词匹配
                if (!searchKey.equals(edtSearch.getText().toString())) {
                    searchKey = edtSearch.getText().toString();
                    srlList.autoRefresh();
                }
                //此次加载成功
                return;
            }
            rlvTeacher.setAdapter(teacherAdapter);
            teacherAdapter.setNewInstance(weFriendTeacherBeans);
        } else {
            //加载更多
            if (teacherBeans != null) {
                teacherAdapter.getData().addAll(weFriendTeacherBeans);
            }
        }
        srlList.setNoMoreData(teacherBeans == null || teacherBeans.size() < pageSize);
        srlList.setEnableLoadMore(teacherBeans != null && teacherBeans.size() >= pageSize);
        teacherAdapter.notifyDataSetChanged();

        isLoadingSuccess = true;
        //下一次是否需要进行搜索词匹配
        if (!searchKey.equals(edtSearch.getText().toString())) {
            searchKey = edtSearch.getText().toString();
            srlList.autoRefresh();
        }
    }

    /**
     * Flips the follow state of the row whose avatar was tapped last: 0 becomes 1, and any other
     * value becomes 0. It relies on an earlier header click and on that row still being at the
     * recorded position.
     */
    public void setFollowData() {
        if (isTeacher) {
            //老师
            if (teacherAdapter.getData().get(teacherClick).getAttentionStatus() == 0) {
                teacherAdapter.getData().get(teacherClick).setAttentionStatus(1);
            } else {
                teacherAdapter.getData().get(teacherClick).setAttentionStatus(0);
            }
            teacherAdapter.notifyDataSetChanged();
        } else {
            //好友
            if (friendAdapter.getData().get(friendClick).getAttentionStatus() == 0) {
                friendAdapter.getData().get(friendClick).setAttentionStatus(1);
            } else {
                friendAdapter.getData().get(friendClick).setAttentionStatus(0);
            }
            friendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each show starts at page 1 with an empty search box. setText("") fires the TextWatcher,
     * which also starts a refresh if isLoadingSuccess is already true from an earlier show. Only
     * friendAdapter's data is cleared here.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        page = 1;
        llLoading.showLoading();
        edtSearch.setText("");
        friendAdapter.getData().clear();
        if (selectTeacherOrFriend != null) {
            // Requests the first page directly rather than through autoRefresh, so
            // isLoadingSuccess is not reset for this request.
            getData(page, pageSize);
        }
    }

    /**
     * Records which list and row were tapped so that a later setFollowData edits that row, then
     * forwards the user's id.
     */
    @Override
    public void onTeacherHeaderClick(int position) {
        isTeacher = true;
        teacherClick = position;
        if (selectTeacherOrFriend != null) {
            selectTeacherOrFriend.invitationHeaderClick(teacherAdapter.getData().get(position).getUserId());
        }
    }

    @Override
    public void onFriendHeaderClick(int position) {
        isTeacher = false;
        friendClick = position;
        if (selectTeacherOrFriend != null) {
            selectTeacherOrFriend.invitationHeaderClick(friendAdapter.getData().get(position).getUserId());
        }
    }

    /**
     * Host side of the popup: it supplies pages for both lists, receives the confirmed selection
     * and handles avatar taps.
     */
    public interface SelectTeacherOrFriend {
        /**
         * 选择结果返回
         *
         * @param ids
         * @param names
         */
        void selectResult(List<String> ids, List<String> names);


        /**
         * 获取好友列表
         *
         * @param searchKey
         * @param page
         * @param pageSize
         */
        void invitationGetFriend(String searchKey, int page, int pageSize);

        /**
         * 获取老师列表
         *
         * @param searchKey
         * @param page
         * @param pageSize
         */
        void invitationGetTeacher(String searchKey, int page, int pageSize);

        /**
         * 点击头像跳转
         * @param userId
         */
        void invitationHeaderClick(Integer userId);
    }

    /**
     * The ids in this layout must match the bound fields; binding fails when one is missing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.pop_invitation_answer;
    }
}
