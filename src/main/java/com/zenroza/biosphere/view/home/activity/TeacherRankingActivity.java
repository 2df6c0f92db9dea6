/*
 * Shows a paged ranking list of teachers under a header with the current user's rank, name, fan
 * count and avatar. Pull-to-refresh reloads page 1, and load-more asks for the page after the last
 * one that arrived. getTeacherListSuccess either rebuilds the header and list for page 1 or
 * appends later pages, then decides whether more pages may exist. page and loadedPage are the
 * shared state that ties requests to responses.
 */
package com.zenroza.biosphere.view.home.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.adapter.home.TeacherRankingAdapter;
import com.zenroza.biosphere.bean.teacher.TeacherListBean;
import com.zenroza.biosphere.contract.home.TeacherListContract;
import com.zenroza.biosphere.databinding.ActivityTeacherListBinding;
import com.zenroza.biosphere.presenter.teacher.TeacherListPresenter;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity;

import ezy.ui.layout.LoadingLayout;

public class TeacherRankingActivity extends StatusActivity<TeacherListPresenter> implements TeacherListContract.View, TeacherRankingAdapter.OnTeachFollowListener {
    /**
     * page is the page last requested, and loadedPage is the last page whose response arrived. A
     * load-more after an unanswered request therefore asks for the same page again instead of
     * skipping ahead.
     */
    private int page = 1;
    private int loadedPage = 1;
    /**
     * Sent with each request and compared against the response length to detect the last page.
     */
    private final int pageSize = 15;
    private TeacherRankingAdapter rankingAdapter;
    private ActivityTeacherListBinding binding;

    @Override
    protected void bindView() {
        binding = ActivityTeacherListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    private void initTeacherRecyclerView() {
        rankingAdapter = new TeacherRankingAdapter();
        binding.rvTeacher.setLayoutManager(new LinearLayoutManager(context));
        rankingAdapter.setOnTeachFollowListener(this);
        binding.rvTeacher.setAdapter(rankingAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getTeacherList(page, pageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            presenter.getTeacherList(page, pageSize);
        });
        // 点击跳转老师详情页
        rankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the user center for the tapped teacher, using the id of the item at that
            // position.
            UserCenterActivity.start(context, rankingAdapter.getData().get(position).getId());
        });
    }

    @Override
    public void initView() {
        initTitle("Bio榜");
        initTeacherRecyclerView();
    }

    @Override
    protected TeacherListPresenter initPresenter() {
        return new TeacherListPresenter(context);
    }

    @Override
    public void getTeacherListSuccess(TeacherListBean teacherListBean) {
        // Recording the page here marks it as loaded. Both indicators are finished because either
        // a refresh or a load-more may have led to this call.
        loadedPage = page;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (page == 1) {
            // A null list on page 1 shows the empty view and returns before the header is filled
            // or no-more is set.
            if (teacherListBean.getList() == null) {
                showViewEmpty();
                return;
            }
            String oderStr = String.valueOf(teacherListBean.getUserInfo().get(0).getOrder());
            binding.tvRank.setText(String.valueOf(teacherListBean.getUserInfo().get(0).getOrder()));
            // 个位数排名前补 0
            if (oderStr.length() == 1) {
                binding.tvRank.setText("0" + teacherListBean.getUserInfo().get(0).getOrder());
            }
            // 用户类型小于 3 时不显示排名
            if (teacherListBean.getUserInfo().get(0).getUserType() < 3) {
                binding.tvRank.setVisibility(View.GONE);
            } else {
                binding.tvRank.setVisibility(View.VISIBLE);
            }
            binding.tvUserName.setText(teacherListBean.getUserInfo().get(0).getUserName());
            binding.tvUserFans.setText(teacherListBean.getUserInfo().get(0).getFansNum() + "粉丝");
            GlideUtils.loadImage(context, teacherListBean.getUserInfo().get(0).getHeadImg(), binding.ivAvatar);
            // Page 1 replaces the whole list; later pages append below it.
            rankingAdapter.setList(teacherListBean.getList());
        } else {
            if (teacherListBean.getList() != null)
                rankingAdapter.addData(teacherListBean.getList());
        }
        // A null list or a short page ends paging, e.g. 9 items with pageSize 15 sets no more
        // data, while exactly 15 leaves load-more enabled.
        if (teacherListBean.getList() == null) {
            binding.refreshLayout.setNoMoreData(true);
        } else {
            if (teacherListBean.getList().size() < pageSize) {
                binding.refreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onFollow(int position) {
        // 关注回调
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面刷新
        page = 1;
        presenter.getData();
    }
}
