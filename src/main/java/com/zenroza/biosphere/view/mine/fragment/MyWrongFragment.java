/*
 * Shows a paged list of the user's wrong-answer questions for the `type` given in the arguments,
 * filtered by a course category chosen through up to four cascading dropdown popups. `init` wires
 * pull-to-refresh and load-more to `getWrongLists`, and the presenter answers through the
 * `*Success` callbacks. Shared state ties the steps together: `page`/`loadedPage` track paging,
 * and `level` records which header was tapped last, so `onViewClicked` must set it before the
 * asynchronous category response reaches `getCourseCateSuccess`. `deletePosition` carries the
 * chosen row from `deleteWrong` through `clickDelete` to `deleteWrongSuccess`.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.MyWrongAdapter;
import com.zenroza.biosphere.bean.CourseCategoryBean;
import com.zenroza.biosphere.bean.WrongBean;
import com.zenroza.biosphere.contract.WrongTopicContract;
import com.zenroza.biosphere.pop.CourseLevelPop;
import com.zenroza.biosphere.pop.DeleteWarnPop;
import com.zenroza.biosphere.pop.ErrorCorrectPop;
import com.zenroza.biosphere.presenter.WrongTopicPresenter;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.utils.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

//我的错题
public class MyWrongFragment extends StatusFragment<WrongTopicPresenter> implements WrongTopicContract.View,
        MyWrongAdapter.WrongClickListener, DeleteWarnPop.DeleteOnClickListener,
        CourseLevelPop.CourseTypePopClickListener {
    /**
     * Prefix for the missing-arguments exception and the log lines.
     */
    private final String TAG = MyWrongFragment.class.getSimpleName();
    @BindView(R.id.rlv_currency)
    RecyclerView rlvCurrency;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.ll_parent)  //父布局 弹窗依附于它
    LinearLayout llParent;
    @BindView(R.id.sl_list)
    SmartRefreshLayout slList;

    private MyWrongAdapter myWrongAdapter;
    /**
     * Initial backing list handed to the adapter when it is built in init.
     */
    private List<WrongBean.DataBean> wrongBeans;
    private DeleteWarnPop deletePop;   //删除错题警告窗口
    private ErrorCorrectPop errorCorrectPop;
    /**
     * `page` is the page being requested; `loadedPage` is the last page whose response arrived. If
     * `loadedPage` is 2, load-more requests page 3, and if that request never succeeds the next
     * load-more asks for page 3 again.
     */
    private int page = 1;
    private int loadedPage = 1;

    /**
     * Adapter index saved when delete is tapped and reused on confirmation and on the success
     * callback.
     */
    private int deletePosition = 0;  //删除错题的索引
    private String ids = "";
    private WrongBean.DataBean.QuestionBean deleteQuestion;

    /**
     * Read from the arguments and sent as a string with every list request.
     */
    private int type;

    /**
     * Header last tapped (1 to 4). It decides which popup a category response fills and how a
     * picked item updates the filters.
     */
    private int level = 1;  //分类级别
    /**
     * `oneLevel` to `fourLevel` hold the chosen category aid per level as a string. An empty value
     * blocks opening the next level's dropdown.
     */
    private String oneLevel = ""; //课程一级分类
    private String twoLevel = "";//课程二级分类
    private String threeLevel = "";//课程三级分类
    private String fourLevel = "";//课程四级分类
    /**
     * Category filter for the list: set by a level-two pick or a specific level-three pick, and
     * cleared by a level-one pick.
     */
    private String cateId = ""; //课程分类ID

    /**
     * Set only by a level-one pick and cleared by deeper picks, so a request filters by `pid` or
     * by `cateId`.
     */
    private String pid="";
    /*课程分类*/
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.llyt_one)
    LinearLayout llytOne;

    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.llyt_two)
    LinearLayout llytTwo;

    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.llyt_three)
    LinearLayout llytThree;

    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.llyt_four)
    LinearLayout llytFour;

    //声明一级分类
    private CourseLevelPop oneLevelPop;
    //声明二级分类
    private CourseLevelPop twoLevelPop;

    //声明三级分类
    private CourseLevelPop threeLevelPop;

    //声明四级分类
    private CourseLevelPop fourLevelPop;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_wrong;
    }

    @Override
    protected void init() {
        // Arguments are required; `newInstance` supplies them, and a fragment created any other
        // way fails here.
        if (getArguments() == null) {
            throw new RuntimeException(TAG + "getArguments为空!");
        }
        wrongBeans = new ArrayList<>();
        type = getArguments().getInt("type");
        // The presenter receives the type before any request that depends on it.
        presenter.setType(type + "");
        presenter.getData();
        myWrongAdapter = new MyWrongAdapter(wrongBeans, context);
        rlvCurrency.setHasFixedSize(true);
        rlvCurrency.setFocusable(false);
        rlvCurrency.setNestedScrollingEnabled(false);
        rlvCurrency.setLayoutManager(new LinearLayoutManager(context));
        rlvCurrency.setAdapter(myWrongAdapter);
        myWrongAdapter.setWrongClickListener(this);
        // Pull-to-refresh restarts from page 1, and the first-page branch of
        // `getWrongListsSuccess` replaces the list.
        slList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getWrongLists();
        });
        // Continues from the last page that actually loaded, not from the last page requested.
        slList.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            getWrongLists();
        });

    }

    /**
     * Stores `type` in the argument Bundle, where `init` reads it back.
     */
    public static MyWrongFragment newInstance(int type) {
        MyWrongFragment fragment = new MyWrongFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return llLoading;
    }

    @Override
    public void getWrongListsSuccess(WrongBean wrongBean) {
        // Only a successful response commits the requested page as loaded.
        loadedPage = page;
        if (wrongBean.getData() != null && !wrongBean.getData().isEmpty()) {
            LogUtils.e("成功", "   data  " + wrongBean.getData().get(0).getAnswer());
        }
        // Both are finished because either gesture may have started the request.
        slList.finishRefresh();
        slList.finishLoadMore();
        int last_page = wrongBean.getLast_page();
        // The first page replaces the rows. Null data shows the empty view and returns before
        // `setNoMoreData`, while an empty non-null list is set as-is.
        if (page == 1) {
            if (wrongBean.getData() == null) {
                showViewEmpty();
                return;
            }
            myWrongAdapter.setNewInstance(wrongBean.getData());
        } else {
            if (wrongBean.getData() != null) {
                // Later pages are appended to the adapter's current data.
                myWrongAdapter.getData().addAll(wrongBean.getData());
                myWrongAdapter.notifyDataSetChanged();
            }
        }
        // Stops load-more when the server's current page equals its last page, for example page 3
        // of 3.
        slList.setNoMoreData(last_page == wrongBean.getCurrent_page());
    }


    @Override
    public void deleteWrongSuccess() {
        LogUtils.e(TAG, "删除问题成功");
        // Removes the row saved by `deleteWrong` only after the server confirms. If no rows
        // remain, `autoRefresh` fires the refresh listener and reloads page 1.
        myWrongAdapter.getData().remove(deletePosition);
        myWrongAdapter.notifyDataSetChanged();
        if (myWrongAdapter.getItemCount() == 0) slList.autoRefresh();
    }

    @Override
    public void submitResonSuccess() {
        ToastUtils.show(context,"纠错成功");
    }

    /**
     * Fills the popup for the current `level` with the fetched categories, creates it on first use
     * and anchors it under its header. The arrow icon flips while the popup is open and flips back
     * on dismiss.
     */
    @Override
    public void getCourseCateSuccess(List<CourseCategoryBean> dataBeanList) {
        //显示新弹窗 dataBeanList
        if (dataBeanList != null && dataBeanList.size() > 0) {
            // Copies the list so inserting the level-three entry does not change the caller's
            // list. The elements themselves are shared, so `setSelect` still marks them.
            List<CourseCategoryBean> courseCategoryBeanList = new ArrayList<>(dataBeanList);
            if (level == 1) {
                courseCategoryBeanList.get(0).setSelect(true);
                // Built only once: `onViewClicked` requests level-one data only while this popup
                // is null, so its list is never reset.
                if (oneLevelPop == null) {
                    oneLevelPop = new CourseLevelPop(context, courseCategoryBeanList);
                }
                oneLevelPop.setClickListener(this);
                oneLevelPop.showAsDropDown(llytOne);
                ivOne.setImageResource(R.mipmap.icon_close);
                oneLevelPop.setOnDismissListener(() -> ivOne.setImageResource(R.mipmap.icon_open));
            } else if (level == 2) {
                // Levels two to four reuse their popup but replace its list on each response,
                // because the parent category may have changed.
                if (twoLevelPop == null) {
                    twoLevelPop = new CourseLevelPop(context, courseCategoryBeanList);
                }
                twoLevelPop.setCourseLists(courseCategoryBeanList);
                twoLevelPop.showAsDropDown(llytTwo);
                twoLevelPop.setClickListener(this);
                ivTwo.setImageResource(R.mipmap.icon_close);
                twoLevelPop.setOnDismissListener(() -> ivTwo.setImageResource(R.mipmap.icon_open));
            } else if (level == 3) {
                // Prepends a pre-selected entry with aid 0. `courseItemClickListener` maps aid 0
                // back to the level-two category.
                CourseCategoryBean courseCategoryBean = new CourseCategoryBean();
                courseCategoryBean.setAid(0);
                courseCategoryBean.setName("全部");
                courseCategoryBean.setSelect(true);
                courseCategoryBeanList.add(0, courseCategoryBean);
                if (threeLevelPop == null) {
                    threeLevelPop = new CourseLevelPop(context, courseCategoryBeanList);
                }
                threeLevelPop.setCourseLists(courseCategoryBeanList);
                threeLevelPop.showAsDropDown(llytThree);
                threeLevelPop.setClickListener(this);
                ivThree.setImageResource(R.mipmap.icon_close);
                threeLevelPop.setOnDismissListener(() -> ivThree.setImageResource(R.mipmap.icon_open));
            } else if (level == 4) {
                if (fourLevelPop == null) {
                    fourLevelPop = new CourseLevelPop(context, courseCategoryBeanList);
                }
                fourLevelPop.setCourseLists(courseCategoryBeanList);
                fourLevelPop.showAsDropDown(llytFour);
                fourLevelPop.setClickListener(this);
                ivFour.setImageResource(R.mipmap.icon_close);
                fourLevelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivFour.setImageResource(R.mipmap.icon_open);
                    }
                });
            }
        } else {
            // Null or empty data shows a toast and no popup; `level` keeps the tapped header.
            ToastUtils.show(context, "已经没有下一级了");
        }
    }

    //获取错题集列表
    private void getWrongLists() {
        // Sends the current `cateId`, `type`, `page` and `pid` as strings; the remaining arguments
        // are fixed.
        presenter.getWrongLists("", cateId, type + "", "20", page + "", "",pid);
    }

    @Override
    protected WrongTopicPresenter initPresenter() {
        return new WrongTopicPresenter(context);
    }

    /**
     * Adapter callback: saves the position and shows one shared confirmation popup centred on
     * `llParent`. Its listener is set once, when the popup is created.
     */
    @Override
    public void deleteWrong(int position) {
        deletePosition = position;
        if (deletePop == null) {
            deletePop = new DeleteWarnPop(context);
            deletePop.setDeleteOnClickListener(this);
        }
        deletePop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
    }

    /**
     * The question id is read at tap time and captured by the lambda, so the submitted reason goes
     * to the question that was tapped.
     */
    @Override
    public void correctWrong(int position) {
        //每次按所选题目的id新建纠错弹窗
        String id = myWrongAdapter.getData().get(position).getId() + "";
        errorCorrectPop = new ErrorCorrectPop(context);
        errorCorrectPop.setListener(reason -> presenter.submitReason(id, reason));
        errorCorrectPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
    }

    /**
     * Confirmation callback: looks up the id by the saved position. The row stays in the list
     * until `deleteWrongSuccess`.
     */
    @Override
    public void clickDelete() {
        String id = myWrongAdapter.getData().get(deletePosition).getId() + "";
        presenter.deleteWrong(id);
    }

    /**
     * Every pick resets paging, clears the stored selections and labels of deeper levels, and
     * reloads from page 1. A level-four pick only records the choice and its label and sends no
     * request.
     */
    @Override
    public void courseItemClickListener(CourseCategoryBean item, int position) {
        page = 1;
        if (level == 1) {
            cateId="";
            // A level-one pick filters by `pid` alone, since `cateId` is cleared just above.
            pid = item.getAid() + "";;
            oneLevel = item.getAid() + "";
            twoLevel = "";
            threeLevel = "";
            fourLevel = "";
            tvOne.setText(item.getName());
            tvTwo.setText("二级分类");
            tvThree.setText("二级分类");
            tvFour.setText("全部分类");
            getWrongLists();
        } else if (level == 2) {
            pid = "";
            cateId = item.getAid() + "";
            twoLevel = item.getAid() + "";
            threeLevel = "";
            fourLevel = "";
            tvTwo.setText(item.getName());
            tvThree.setText("二级分类");
            tvFour.setText("全部分类");
            getWrongLists();
        } else if (level == 3) {
            // Aid 0 is the "全部" entry. It falls back to the level-two category id.
            if(!"0".equals(item.getAid() + "")){
                pid = "";
                cateId = item.getAid() + "";
            }else{ //全部
                cateId = twoLevel;
            }
            threeLevel = item.getAid() + "";
            tvThree.setText(item.getName());
            fourLevel = "";
            tvFour.setText("全部分类");
            getWrongLists();
        } else if (level == 4) {
            fourLevel = item.getAid() + "";
            tvFour.setText(item.getName());
        }
    }

    //重新设置
    @Override
    public void courseSet() {
        if (level == 1) {
            oneLevel = "";
            tvOne.setText("一级分类");

        } else if (level == 2) {
            twoLevel = "";
            tvTwo.setText("全部分类");
        } else if (level == 3) {
            threeLevel = "";
            tvThree.setText("二级分类");
        } else if (level == 4) {
            fourLevel = "";
            tvFour.setText("全部分类");
        }
    }

    /**
     * Sets `level` first in every branch so the asynchronous `getCourseCateSuccess` is routed to
     * the right popup. This happens even when a toast rejects the tap.
     */
    @OnClick({R.id.llyt_one, R.id.llyt_two, R.id.llyt_three, R.id.llyt_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyt_one:
                level = 1;
                if (oneLevelPop == null) {
                    // Level one is fetched only while its popup is null; later taps just toggle
                    // it.
                    presenter.getCourseCate("", "1");
                } else {
                    if (oneLevelPop.isShowing()) {
                        oneLevelPop.dismiss();
                    } else {
                        ivOne.setImageResource(R.mipmap.icon_close);
                        oneLevelPop.showAsDropDown(llytOne);
                    }
                }
                break;
            case R.id.llyt_two:
                level = 2;
                if (TextUtils.isEmpty(oneLevel)) {
                    ToastUtils.show(context, "请选择一级分类");
                } else {
                    //请求二级分类数据
                    presenter.getCourseCate(oneLevel, "1");
                    if (twoLevelPop != null) {
                        if (twoLevelPop.isShowing()) {
                            twoLevelPop.dismiss();
                        } else {
                            ivTwo.setImageResource(R.mipmap.icon_close);
                            twoLevelPop.showAsDropDown(llytTwo);

                        }
                    }
                }
                break;
            case R.id.llyt_three:
                level = 3;
                if (TextUtils.isEmpty(twoLevel)) {
                    ToastUtils.show(context, "请选择一级分类");
                } else {
                    //请求三级分类数据
                    presenter.getCourseCate(twoLevel, "1");
                }
                break;
            case R.id.llyt_four:
                level = 4;
                if (TextUtils.isEmpty(threeLevel)) {
                    ToastUtils.show(context, "请选择三级分类");
                } else {
                    //请求四级分类数据
                    presenter.getCourseCate(threeLevel, "1");
                }

                break;
        }
    }
}
