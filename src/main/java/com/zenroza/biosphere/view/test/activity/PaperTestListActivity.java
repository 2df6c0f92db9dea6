/*
 * Shows a paged list of test papers for one category, narrowed by up to three drop-down filters,
 * and routes a tap on a paper to start, resume or redo it. onCreate asks the presenter for the
 * filter categories and the first page, and the presenter answers through getCateInfoSuccess and
 * getReelListSuccess. A filter change or a pull-to-refresh resets page to 1 and reloads, while
 * load-more appends rows. clickPosition and clickItemId remember which paper was opened, so
 * onResume can fetch its new status and getReelStatusSuccess can update that one row.
 */
package com.zenroza.biosphere.view.test.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.test.TestPagerAdapter;
import com.zenroza.biosphere.adapter.test.TestPagerTypeAdapter;
import com.zenroza.biosphere.bean.test.GroupTypeTestBean;
import com.zenroza.biosphere.bean.test.ReelListBean;
import com.zenroza.biosphere.bean.test.ReelListInfoBean;
import com.zenroza.biosphere.contract.test.TestPagerListContract;
import com.zenroza.biosphere.databinding.ActivityGroupTestBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.pop.BasePopup;
import com.zenroza.biosphere.pop.TestCommonWarnPop;
import com.zenroza.biosphere.pop.test.TestCatePop;
import com.zenroza.biosphere.presenter.test.TestPagerListPresenter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class PaperTestListActivity extends StatusActivity<TestPagerListPresenter> implements TestPagerListContract.View {

    /**
     * This value is only forwarded to PaperTestActivity in each launch bundle and plays no part in
     * loading this list.
     */
    private int fCateId;

    /**
     * This is the category whose filters and papers are requested; like fCateId it comes from the
     * launching intent and defaults to 0 when absent.
     */
    private int sCateId;
    /**
     * These hold the selected ids of the first, second and third filter chips. They start at 0 and
     * are sent with every list request, so any reload keeps the current filters.
     */
    private int oneCateId;
    private int twoCateId;
    private int threeCateId;
    private ActivityGroupTestBinding binding;
    TestPagerTypeAdapter testPagerTypeAdapter;
    TestPagerAdapter testPagerAdapter;
    TestCatePop testCatePop;
    /**
     * This is the page requested most recently; getReelListSuccess compares it with 1 to decide
     * between replacing and appending rows.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * This is the row of the paper last opened, or -1 before any; onResume and
     * getReelStatusSuccess use it to refresh that row.
     */
    private int clickPosition = -1;
    /**
     * This is the id of that paper. It is cleared to 0 once its status has been requested, so
     * coming back to this screen again does not ask a second time.
     */
    private int clickItemId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fCateId = getIntent().getIntExtra("fCateId", 0);
        sCateId = getIntent().getIntExtra("sCateId", 0);
        // Both requests are sent together with no ordering between them, and the first list
        // request carries filter ids of 0.
        presenter.getCateInfo(sCateId);
        presenter.getReelList(page, pageSize, sCateId, oneCateId, twoCateId, threeCateId);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    protected void bindView() {
        binding = ActivityGroupTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        testPagerTypeAdapter = new TestPagerTypeAdapter(groupTypeTestBeans);
        // Each tap builds a fresh popup for the tapped chip, preselecting the id stored for that
        // chip's slot; a null option list is replaced by an empty one.
        testPagerTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupTypeTestBean groupTypeTestBean = testPagerTypeAdapter.getData().get(position);
            if (position == 0) {
                testCatePop = new TestCatePop(this, groupTypeTestBean.list == null ? new ArrayList<>() : groupTypeTestBean.list, oneCateId);
            } else if (position == 1) {
                testCatePop = new TestCatePop(this, groupTypeTestBean.list == null ? new ArrayList<>() : groupTypeTestBean.list, twoCateId);
            } else if (position == 2) {
                testCatePop = new TestCatePop(this, groupTypeTestBean.list == null ? new ArrayList<>() : groupTypeTestBean.list, threeCateId);
            }
            // Picking an option renames the chip, stores the id in the matching slot and reloads
            // from page 1, so the list reflects the new filter.
            testCatePop.setListener((id, name) -> {
                groupTypeTestBean.name = name;
                testPagerTypeAdapter.notifyItemChanged(position);
                if (position == 0) {
                    oneCateId = id;
                } else if (position == 1) {
                    twoCateId = id;
                } else if (position == 2) {
                    threeCateId = id;
                }
                testCatePop.dismiss();
                page = 1;
                presenter.getReelList(page, pageSize, sCateId, oneCateId, twoCateId, threeCateId);
            });
            // However the popup closes, every chip loses its open flag.
            testCatePop.setOnDismissListener(() -> {
                for (GroupTypeTestBean item : testPagerTypeAdapter.getData()) {
                    item.isOpen = false;
                }
                testPagerTypeAdapter.notifyDataSetChanged();
            });
            // Clearing all flags before setting the tapped one keeps only one chip marked open
            // while its popup shows below the filter row.
            if (!testPagerTypeAdapter.getData().isEmpty()) {
                for (GroupTypeTestBean item : testPagerTypeAdapter.getData()) {
                    item.isOpen = false;
                }
            }
            groupTypeTestBean.isOpen = true;
            testPagerTypeAdapter.notifyDataSetChanged();
            testCatePop.showAsDropDown(binding.rvFilter);
        });
        binding.rvFilter.setAdapter(testPagerTypeAdapter);

        binding.rvGroupTestList.setLayoutManager(new LinearLayoutManager(context));
        testPagerAdapter = new TestPagerAdapter(reelListBeans);
        // The paper's status decides the action: unfinished papers offer resume or redo, finished
        // ones offer redo, and new ones open directly.
        testPagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReelListBean homeChapterInfoBean = testPagerAdapter.getData().get(position);
            // status: 0 not started, 1 unfinished, 2 finished
            if (homeChapterInfoBean.status == 1) {
                new TestCommonWarnPop.Builder(this, "是否继续做题", "获取到您之前未做完的答题记录", "继续做题", "重新做题")
                        .build().setListener(new TestCommonWarnPop.OnItemClickListener() {
                            @Override
                            public void onOkClick(BasePopup basePopup) {
                                basePopup.dismiss();
                                // The row is recorded before launching so that onResume can
                                // refresh its status when the user returns.
                                clickPosition = position;
                                ReelListBean listBean = testPagerAdapter.getData().get(position);
                                clickItemId = listBean.id;
                                Bundle bundle = new Bundle();
                                bundle.putInt("fCateId", fCateId);
                                bundle.putInt("reelId", listBean.id);
                                bundle.putInt("status", listBean.status);
                                bundle.putString("title", listBean.name);
                                App.launch(context, PaperTestActivity.class, bundle);
                            }

                            @Override
                            public void onCancelClick(BasePopup basePopup) {
                                basePopup.dismiss();
                                ReelListBean listBean = testPagerAdapter.getData().get(position);
                                presenter.redoList(position, listBean.id);
                            }
                        }).showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
            } else if (homeChapterInfoBean.status == 2) {
                new TestCommonWarnPop.Builder(this, "是否重新开始做题", "您已做完该类别下的题目", "重新做题", "取消")
                        .build().setListener(new TestCommonWarnPop.OnItemClickListener() {
                            @Override
                            public void onOkClick(BasePopup basePopup) {
                                basePopup.dismiss();
                                // A redo goes through the presenter first; the paper is launched
                                // only from onRedoListSuccess.
                                presenter.redoList(position, homeChapterInfoBean.id);
                            }

                            @Override
                            public void onCancelClick(BasePopup basePopup) {
                                basePopup.dismiss();
                            }
                        }).showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
            } else if (homeChapterInfoBean.status == 0) {
                // Status 0 needs no prompt, so the paper is launched with status 0 and tracked for
                // the refresh in onResume.
                clickPosition = position;
                clickItemId = homeChapterInfoBean.id;
                Bundle bundle = new Bundle();
                bundle.putInt("fCateId", fCateId);
                bundle.putInt("reelId", homeChapterInfoBean.id);
                bundle.putInt("status", 0);
                bundle.putString("title", homeChapterInfoBean.name);
                App.launch(context, PaperTestActivity.class, bundle);
            }
        });
        binding.rvGroupTestList.setAdapter(testPagerAdapter);
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finishAfterTransition();
            }
        });
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getReelList(page, pageSize, sCateId, oneCateId, twoCateId, threeCateId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is worked out from the rows already loaded, so a failed request
                // is retried for the same page instead of skipping one.
                page = testPagerAdapter.getData().size() / pageSize + 1;
                // With 40 rows loaded, 40 / 20 + 1 requests page 3. With 45 rows, integer division
                // also gives page 3.
                presenter.getReelList(page, pageSize, sCateId, oneCateId, twoCateId, threeCateId);
            }
        });
    }

    @Override
    protected TestPagerListPresenter initPresenter() {
        return new TestPagerListPresenter(context);
    }

    @Override
    public void getCateInfoSuccess(List<GroupTypeTestBean> cateInfo) {
        // A null or empty reply keeps whatever chips are already shown.
        if (cateInfo == null || cateInfo.isEmpty()) return;
        testPagerTypeAdapter.setNewInstance(cateInfo);
    }

    @Override
    public void getReelListSuccess(ReelListInfoBean reelListInfoBean) {
        // Both indicators are stopped on every reply because the same callback serves refresh and
        // load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // On page 1 the rows are replaced even when the reply is empty, so results from an earlier
        // filter disappear. Later pages only append lists that are not empty.
        if (page == 1) {
            if (reelListInfoBean == null || reelListInfoBean.list == null || reelListInfoBean.list.isEmpty()) {
                showViewEmpty();
            }
            testPagerAdapter.setNewInstance(reelListInfoBean == null ? new ArrayList<>() : reelListInfoBean.list);
        } else if (reelListInfoBean != null && reelListInfoBean.list != null && !reelListInfoBean.list.isEmpty()) {
            testPagerAdapter.addData(reelListInfoBean.list);
        }
        // Paging stops once the loaded rows reach the server's count; for example, a count of 45
        // is reached after pages of 20, 20 and 5. A null reply counts as 0, which also stops
        // paging.
        binding.refreshLayout.setNoMoreData(testPagerAdapter.getData().size() >= (reelListInfoBean == null ? 0 : reelListInfoBean.count));
    }

    @Override
    public void onRedoListSuccess(int position) {
        // The redo has reset the record, so the paper is launched with status 0 and the row is
        // tracked for the onResume refresh, as with a direct start.
        clickPosition = position;
        ReelListBean listBean = testPagerAdapter.getData().get(position);
        clickItemId = listBean.id;
        Bundle bundle = new Bundle();
        bundle.putInt("fCateId", fCateId);
        bundle.putInt("reelId", listBean.id);
        bundle.putInt("status", 0);
        bundle.putString("title", listBean.name);
        App.launch(context, PaperTestActivity.class, bundle);
    }

    @Override
    public void getReelStatusSuccess(Integer statusResult) {
        // This skips when nothing was opened or when the list has since shrunk below the
        // remembered row.
        if (clickPosition == -1 || clickPosition >= testPagerAdapter.getData().size()) return;
        ReelListBean listBean = testPagerAdapter.getData().get(clickPosition);
        // The fetched status is written to the row and topicBrushSum is raised by one before the
        // adapter redraws that row.
        listBean.status = statusResult;
        listBean.topicBrushSum = listBean.topicBrushSum + 1;
        testPagerAdapter.setData(clickPosition, listBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (clickPosition == -1 || clickPosition >= testPagerAdapter.getData().size()) return;
        ReelListBean listBean = testPagerAdapter.getData().get(clickPosition);
        // The id check guards against the row having changed after a reload, and against repeat
        // resumes, because clickItemId is zeroed once used.
        if (listBean.id == clickItemId) {
            clickItemId = 0;
            presenter.getReelStatus(listBean.id);
        }
    }

    /**
     * These are the initial lists handed to the two adapters. Field initializers run during
     * construction, before onCreate, so the lists exist when initView builds the adapters.
     */
    private final List<GroupTypeTestBean> groupTypeTestBeans = new ArrayList<>();
    private final List<ReelListBean> reelListBeans = new ArrayList<>();

}
