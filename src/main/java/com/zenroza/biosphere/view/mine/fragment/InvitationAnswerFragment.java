/*
 * Shows a paged list of invitation messages with pull-to-refresh and load-more, and opens the
 * question detail screen for a tapped item. init asks the presenter for data, then wires the
 * adapter over dataBeans and the two refresh listeners, each of which calls
 * presenter.getInvitationUsList with page and pageSize. The result arrives in
 * getInviteUsListSuccess, which replaces the list for page 1 and appends for later pages. An item
 * with status 0 is first marked read through the presenter; onMessageReadSuccess then updates it
 * and opens the detail. Other items open directly. clickIndex carries the tapped position from the
 * tap to that callback.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.common.InvitationUsAdapter;
import com.zenroza.biosphere.bean.message.MessageBean;
import com.zenroza.biosphere.contract.message.InvitationUsContract;
import com.zenroza.biosphere.presenter.message.InviteUsPresenter;
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class InvitationAnswerFragment extends StatusFragment<InviteUsPresenter> implements InvitationUsContract.View, InvitationUsAdapter.OnInvitationClickListener {

    @BindView(R.id.rlv_my_works)
    RecyclerView rlvMyWorks;
    @BindView(R.id.srl_works)
    SmartRefreshLayout srlWorks;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    /**
     * page is the page most recently requested. loadedPage is the last page whose result arrived,
     * and load-more counts from it.
     */
    private int page = 1;
    private int loadedPage = 1;
    /**
     * clickIndex is written by the item tap and by onFollowClick, and read in
     * onMessageReadSuccess.
     */
    private int clickIndex = 0;
    private final int pageSize = 15;
    private final List<MessageBean.Message> dataBeans = new ArrayList<>();
    private InvitationUsAdapter invitationUsAdapter;

    @Override
    protected void init() {
        presenter.getData();
        invitationUsAdapter = new InvitationUsAdapter(dataBeans);
        invitationUsAdapter.setOnInvitationClickListener(this);
        rlvMyWorks.setLayoutManager(new LinearLayoutManager(context));
        rlvMyWorks.setHasFixedSize(true);
        rlvMyWorks.setFocusable(false);
        rlvMyWorks.setNestedScrollingEnabled(false);
        rlvMyWorks.setAdapter(invitationUsAdapter);
        srlWorks.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the success handler replace the list instead of appending
            // to it.
            page = 1;
            presenter.getInvitationUsList(page, pageSize);
        });
        srlWorks.setOnLoadMoreListener(refreshLayout -> {
            // loadedPage advances only in the success handler, so a load-more that never succeeds
            // asks for the same page again. For example, if loadedPage is 3, page 4 is requested
            // every time.
            page = loadedPage + 1;
            presenter.getInvitationUsList(page, pageSize);
        });
        invitationUsAdapter.setOnItemClickListener(((adapter, view, position) -> {

            clickIndex = position;
            // Status 0 takes the mark-as-read path, and navigation waits for onMessageReadSuccess.
            // Any other status opens the question detail immediately.
            if (dataBeans.get(position).getStatus() == 0) {
                presenter.onMessageRead(dataBeans.get(clickIndex).getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataBeans.get(position).getSourceId());
                App.launch(context, QuestionDetailActivity.class, bundle);
            }

        }));
    }

    public static InvitationAnswerFragment newInstance() {
        return new InvitationAnswerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_quesion_attention;
    }

    @Override
    protected InviteUsPresenter initPresenter() {
        return new InviteUsPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @OnClick({})
    public void onViewClicked(View view) {
    }

    @Override
    public void onFollowClick(int position) {
        this.clickIndex = position;
    }

    @Override
    public void onFollowSuccess() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views are bound, so the refresh runs only once srlWorks
        // exists. autoRefresh fires the refresh listener, which reloads from page 1.
        if (isVisibleToUser && srlWorks != null) {
            showViewContent();
            srlWorks.autoRefresh();
        }
    }

    @Override
    public void getInviteUsListSuccess(List<MessageBean.Message> data) {
        // Recorded before the data checks, so even an empty response counts as the loaded page.
        loadedPage = page;
        // Both finish calls are made because the same callback answers both a refresh and a
        // load-more.
        srlWorks.finishRefresh();
        srlWorks.finishLoadMore();
        if (page == 1) {
            // A null first page shows the empty state and returns early, so the no-more-data flag
            // below is not set in that case.
            if (data == null) {
                showViewEmpty();
                return;
            }
            int oldSize = dataBeans.size();
            dataBeans.clear();
            // The old rows are announced as removed before the new ones are inserted, so the
            // adapter's item count stays consistent with dataBeans.
            invitationUsAdapter.notifyItemRangeRemoved(0, oldSize);
            dataBeans.addAll(data);
            invitationUsAdapter.notifyItemRangeInserted(0, data.size());
        } else if (data != null) {
            int oldSize = dataBeans.size();
            dataBeans.addAll(data);
            invitationUsAdapter.notifyItemRangeInserted(oldSize, data.size());
        }
        // A page shorter than pageSize ends paging. For example, 9 items against 15 turns off
        // load-more.
        if (data == null || data.size() < pageSize) {
            srlWorks.setNoMoreData(true);
        }
    }

    @Override
    public void onMessageReadSuccess() {
        // This relies on clickIndex still pointing at the tapped item, since the list may have
        // changed between the tap and this callback.
        dataBeans.get(clickIndex).setStatus(1);
        invitationUsAdapter.notifyItemChanged(clickIndex);
        Bundle bundle = new Bundle();
        bundle.putInt("id", dataBeans.get(clickIndex).getSourceId());
        App.launch(context, QuestionDetailActivity.class, bundle);
    }
}
