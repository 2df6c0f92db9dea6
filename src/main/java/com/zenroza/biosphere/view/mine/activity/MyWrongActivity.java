/*
 * Lists the user's wrong answers page by page, optionally filtered by a first- and a second-level
 * category, and lets each one be deleted after a confirm popup or sent with a correction. Pull to
 * refresh loads page 1, and load-more asks for the page after the last one delivered;
 * getWrongListSuccess then replaces or appends rows and decides whether more pages exist. The
 * category headers open popups filled from the presenter, and picking an entry sets pid or sid and
 * reloads from page 1. Row positions picked for delete or correction wait in fields until the
 * popup callback uses them.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.test.MyWrongAdapter;
import com.zenroza.biosphere.bean.common.CategoryBean;
import com.zenroza.biosphere.bean.test.ExamWrongQuestionBean;
import com.zenroza.biosphere.bean.test.WeExamTag;
import com.zenroza.biosphere.contract.test.WrongTopicContract;
import com.zenroza.biosphere.databinding.ActivityMyWrongBinding;
import com.zenroza.biosphere.pop.CateLevelPop;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.ErrorCorrectPop;
import com.zenroza.biosphere.presenter.test.WrongTopicPresenter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MyWrongActivity extends StatusActivity<WrongTopicPresenter> implements WrongTopicContract.View,
        MyWrongAdapter.WrongClickListener, CateLevelPop.CommonTypePopClickListener, DeleteWarnPop.DeleteOnClickListener, ErrorCorrectPop.OnErrorCorrectListener {
    ActivityMyWrongBinding binding;
    /**
     * current is the page being requested, and loadedPage is the last page whose result arrived;
     * load-more counts from loadedPage.
     */
    private int current = 1;
    private int loadedPage = 1;
    /**
     * Records which header was tapped last, 1 or 2, and decides whether a popup choice sets pid or
     * sid.
     */
    private int level = 1;
    private final int pageSize = 15;
    private CateLevelPop oneLevelPop;
    private CateLevelPop twoLevelPop;
    private MyWrongAdapter myWrongAdapter;
    private int deletePosition = 0;
    /**
     * Null means no filter on that level; the 全部 entry, id 0, maps to null.
     */
    private Integer pid = null, sid = null;
    private DeleteWarnPop deletePop;
    private int clickIndex;
    private ErrorCorrectPop errorCorrectPop;

    @Override
    protected void bindView() {
        binding = ActivityMyWrongBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getData();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void initView() {
        initTitle("我的错题");
        List<ExamWrongQuestionBean> list = new ArrayList<>();
        myWrongAdapter = new MyWrongAdapter(list);
        binding.rvWrong.setHasFixedSize(true);
        binding.rvWrong.setFocusable(false);
        binding.rvWrong.setNestedScrollingEnabled(false);
        binding.rvWrong.setLayoutManager(new LinearLayoutManager(context));
        binding.rvWrong.setAdapter(myWrongAdapter);
        myWrongAdapter.setWrongClickListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            getWrongLists();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // After pages 1 and 2 have arrived, load-more asks for page 3.
            current = loadedPage + 1;
            getWrongLists();
        });
        initListener();
    }

    @Override
    protected WrongTopicPresenter initPresenter() {
        return new WrongTopicPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wrong;
    }
    
    private void getWrongLists() {
        presenter.getMyWrongList(pid, sid, current, pageSize);
    }

    @Override
    public void getMainCateSuccess(List<WeExamTag> list) {
        List<CategoryBean> tags = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setName(list.get(i).getName());
            categoryBean.setId(list.get(i).getId());
            tags.add(categoryBean);
        }
        // A 全部 entry with id 0 is put first and marked selected, so the filter can be set back to
        // none.
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setId(0);
        categoryBean.setName("全部");
        categoryBean.setSelect(true);
        tags.add(0, categoryBean);
        tags.get(0).setSelect(true);
        // Built once; the header listener only asks for main tags while this popup is null, and
        // later taps toggle the existing one.
        if (oneLevelPop == null) {
            oneLevelPop = new CateLevelPop(context, tags);
        }
        oneLevelPop.setListener(this);
        oneLevelPop.showAsDropDown(binding.llOne);
        binding.ivOne.setImageResource(R.mipmap.icon_close);
        oneLevelPop.setOnDismissListener(() -> {
            binding.ivOne.setImageResource(R.mipmap.icon_open);
        });
    }

    @Override
    public void getSubCateSuccess(List<WeExamTag> list) {
        List<CategoryBean> tags = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setName(list.get(i).getName());
            categoryBean.setId(list.get(i).getId());
            tags.add(categoryBean);
        }
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setId(0);
        categoryBean.setName("全部");
        categoryBean.setSelect(true);
        tags.add(0, categoryBean);
        // Built once but refilled through setCateBeans each time, because the subcategories depend
        // on the pid chosen.
        if (twoLevelPop == null) {
            twoLevelPop = new CateLevelPop(context, tags);
        }
        twoLevelPop.setCateBeans(tags);
        twoLevelPop.showAsDropDown(binding.llTwo);
        twoLevelPop.setListener(this);
        binding.ivTwo.setImageResource(R.mipmap.icon_close);
        twoLevelPop.setOnDismissListener(() -> {
            binding.ivTwo.setImageResource(R.mipmap.icon_open);
        });
    }

    @Override
    public void shiftErrorSuccess() {
        myWrongAdapter.removeAt(deletePosition);
        // When the last row is removed, autoRefresh starts a refresh whose listener reloads page
        // 1.
        if (myWrongAdapter.getItemCount() == 0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void submitReasonSuccess() {
        showToast("纠错成功");
    }

    @Override
    public void getWrongListSuccess(List<ExamWrongQuestionBean> list) {
        // Recorded before any check, so an empty later page still counts as loaded.
        loadedPage = current;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (current == 1) {
            // An empty first page shows the empty state and returns before the no-more flag is
            // set.
            if (list == null || list.size() == 0) {
                showViewEmpty();
                return;
            } else {
                myWrongAdapter.setNewInstance(list);
            }
        } else {
            if (list != null) {
                myWrongAdapter.addData(list);
            }
        }
        // Fewer than 15 rows, for example 9, ends paging; exactly 15 keeps load-more on, and the
        // next request may come back empty.
        binding.refreshLayout.setNoMoreData(list == null || list.size() < pageSize);
    }

    @Override
    public void deleteWrong(int position) {
        // Kept for clickDelete and shiftErrorSuccess, which both use this position once the user
        // confirms.
        deletePosition = position;
        if (deletePop == null) {
            deletePop = new DeleteWarnPop(context);
            deletePop.setDeleteOnClickListener(this);
        }
        deletePop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void correctWrong(int position) {
        // Kept for onCorrect, which looks up the row's id when the correction is submitted.
        clickIndex = position;
        if (errorCorrectPop == null) {
            errorCorrectPop = new ErrorCorrectPop(context);
            errorCorrectPop.setListener(this);
        }
        errorCorrectPop.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void cateItemClickListener(CategoryBean data, int position) {
        // Any choice starts paging over from page 1.
        current = 1;
        if (level == 1) {
            if (data.getId() == 0) {
                pid = null;
            } else {
                pid = data.getId();
            }
            binding.tvOne.setText(data.getName());
            // A new first-level choice clears sid and relabels the second header, since its
            // subcategories belong to the old pid.
            binding.tvTwo.setText("二级分类");
            sid = null;
            getWrongLists();
        } else if (level == 2) {
            if (data.getId() == 0) {
                sid = null;
            } else {
                sid = data.getId();
            }
            binding.tvTwo.setText(data.getName());
            getWrongLists();
        }
    }

    /**
     * Clears the filter at the current level without requesting a new list; at level 1 both pid
     * and sid are cleared.
     */
    public void cateReset() {
        if (level == 1) {
            pid = null;
            sid = null;
            binding.tvOne.setText("一级分类");
        } else if (level == 2) {
            sid = null;
            binding.tvTwo.setText("全部分类");
        }
    }

    public void initListener() {
        binding.llOne.setOnClickListener(view -> {
            level = 1;
            // The first tap only fetches main tags, and getMainCateSuccess builds and shows the
            // popup.
            if (oneLevelPop == null) {
                presenter.getMainTag();
                return;
            }
            if (oneLevelPop.isShowing()) {
                oneLevelPop.dismiss();
            } else {
                binding.ivOne.setImageResource(R.mipmap.icon_close);
                oneLevelPop.showAsDropDown(binding.llOne);
            }
        });

        binding.llTwo.setOnClickListener(view -> {
            level = 2;
            // Second-level categories need a first-level id; with 全部 or nothing chosen, pid is
            // null and a toast asks for one.
            if (pid == null) {
                showToast("请选择一级分类");
                return;
            }
            // Sent on every tap; when the result arrives, getSubCateSuccess refills and shows the
            // popup, separately from the toggle below.
            presenter.getSubTag(pid);
            if (twoLevelPop != null) {
                if (twoLevelPop.isShowing()) {
                    twoLevelPop.dismiss();
                } else {
                    binding.ivTwo.setImageResource(R.mipmap.icon_close);
                    twoLevelPop.showAsDropDown(binding.llTwo);
                }
            }
        });
    }

    @Override
    public void clickDelete() {
        // Reads the row saved by deleteWrong, and shiftErrorSuccess later removes that same
        // position.
        Integer id = myWrongAdapter.getData().get(deletePosition).getId();
        presenter.shiftError(id);
    }

    @Override
    public void onCorrect(String content) {
        presenter.correct(myWrongAdapter.getData().get(clickIndex).getId(), content);
    }
}
