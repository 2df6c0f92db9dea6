/*
 * Shows a paged list of wrong answers for the question ids passed in the intent, with
 * pull-to-refresh, load-more, deleting an item and submitting a correction. onCreate joins the ids
 * from the "badAnswer" extra into a comma string and hands it, with type and pid, to
 * WrongTopicPresenter. Later pages are requested through getWrongLists. Results return through
 * WrongTopicContract.View callbacks, where getWrongListsSuccess replaces or appends to the adapter
 * data depending on the page. A delete runs in order: deleteWrong, then clickDelete from the
 * confirm pop, then deleteWrongSuccess, all sharing deletePosition.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.MyWrongAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.WrongBean;
import com.zenroza.biosphere.contract.WrongTopicContract;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.ErrorCorrectPop;
import com.zenroza.biosphere.presenter.WrongTopicPresenter;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SeeWrongActivity extends StatusActivity<WrongTopicPresenter> implements WrongTopicContract.View, MyWrongAdapter.WrongClickListener, DeleteWarnPop.DeleteOnClickListener {

    /**
     * Page being requested. loadedPage is the last page that came back successfully.
     */
    private int page = 1;
    private int loadedPage = 1;
    private MyWrongAdapter wrongAdapter;
    private List<WrongBean.DataBean> strings;
    private DeleteWarnPop deletePop;
    /**
     * Set in deleteWrong and read by clickDelete and deleteWrongSuccess. It has to still point at
     * the same item when the delete succeeds.
     */
    private int deletePosition = 0;
    private ErrorCorrectPop errorCorrectPop;
    private List<String> errorId;
    private String type = "1";
    private StringBuilder errorString;
    private String cateId;
    private String pid;

    @BindView(R.id.rlv_currency)
    RecyclerView rlvCurrency;
    @BindView(R.id.sl_list)
    SmartRefreshLayout slList;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_wrong;
    }
    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        strings = new ArrayList<>();
        errorId = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Replaces the empty list made above. onCreate expects the extras and the "badAnswer" list
        // to be present.
        errorId = (List<String>) bundle.getSerializable("badAnswer");
        errorString = new StringBuilder();
        pid = bundle.getString("pid");
        // Example: ids ["12","15"] become "12,15".
        for (int i = 0; i < errorId.size(); i++) {
            if (i == errorId.size() - 1) {
                errorString.append(errorId.get(i));
            } else {
                errorString.append(errorId.get(i)).append(",");
            }
        }
        LogUtils.e("错题的id ", "   cuoti jiehe  " + errorString);
        type = bundle.getString("type");
        cateId = bundle.getString("cateId");
        presenter.setCateid("");
        presenter.setType(type);
        presenter.setIds(errorString.toString());
        presenter.setPid(pid);
        presenter.getData();
    }

    @Override
    protected WrongTopicPresenter initPresenter() {
        return new WrongTopicPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("查看错题");
        wrongAdapter = new MyWrongAdapter(strings, context);
        rlvCurrency.setHasFixedSize(true);
        // The list takes no focus and has nested scrolling off, leaving scrolling to the refresh
        // layout.
        rlvCurrency.setFocusable(false);
        rlvCurrency.setNestedScrollingEnabled(false);
        rlvCurrency.setLayoutManager(new LinearLayoutManager(context));
        rlvCurrency.setAdapter(wrongAdapter);
        wrongAdapter.setWrongClickListener(this);
        slList.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1, so its result replaces the list.
            page = 1;
            getWrongLists();
        });
        // Page is set to the one after the last loaded before the request, so the handler sees
        // page > 1 and appends, and a failed page is asked for again.
        slList.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            getWrongLists();
        });
    }

    @Override
    public void getWrongListsSuccess(WrongBean wrongBean) {
        // Recorded before any checks, so an empty first page still counts as loaded.
        loadedPage = page;
        if (wrongBean.getData() != null) {
            LogUtils.e("成功", "   data  " + wrongBean.getData().size());
        }
        slList.finishRefresh();
        slList.finishLoadMore();
        int lastPage = wrongBean.getLast_page();
        // Page 1 with null or empty data shows the empty view and returns before setNoMoreData.
        // Later pages append, and a null later page changes nothing.
        if (page == 1) {
            if (wrongBean.getData() == null) {
                showViewEmpty();
                return;
            } else if (wrongBean.getData().size() == 0) {
                showViewEmpty();
                return;
            } else {
                wrongAdapter.setNewInstance(wrongBean.getData());
            }
        } else {
            if (wrongBean.getData() != null) {
                wrongAdapter.getData().addAll(wrongBean.getData());
                wrongAdapter.notifyDataSetChanged();
            }
        }
        // Load-more stops once the server's current page equals its last page, e.g. current 3 of
        // last 3.
        slList.setNoMoreData(lastPage == wrongBean.getCurrent_page());
    }

    private void getWrongLists() {
        // Requests 20 items for the current page, with the joined ids, type and pid. The other two
        // arguments are empty.
        presenter.getWrongLists(errorString.toString(), "", type + "", "" + 20, page + "", "", pid);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
        }
    }

    @Override
    public void deleteWrongSuccess() {
        // Removes the item at the position stored by deleteWrong.
        wrongAdapter.getData().remove(deletePosition);
        wrongAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitResonSuccess() {
        ToastUtils.show(context, "纠错成功");
    }

    @Override
    public void deleteWrong(int postion) {
        deletePosition = postion;
        if (deletePop == null) {
            deletePop = new DeleteWarnPop(context);
            deletePop.setDeleteOnClickListener(this);
        }
        deletePop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void correctWrong(int postion) {
        // 每次按当前条目的id创建，避免沿用先前条目的id
        String id = wrongAdapter.getData().get(postion).getId() + "";
        errorCorrectPop = new ErrorCorrectPop(context);
        // The listener captures this item's id, so the reason is submitted against it.
        errorCorrectPop.setListener(reason -> presenter.submitReason(id, reason));
        errorCorrectPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void clickDelete() {
        // Looks up the id of the item at the position stored by deleteWrong.
        int id = wrongAdapter.getData().get(deletePosition).getId();
        presenter.deleteWrong(id + "");
    }

    @Override
    public void getCourseCateSuccess(List<CourseCategoryBean> courseCategoryBeans) {

    }
}
