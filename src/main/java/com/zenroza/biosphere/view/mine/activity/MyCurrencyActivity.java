/*
 * Shows the user's coin balance and a paged list of coin records, with buttons that lead to
 * recharge, withdrawal and the full detail screen. The presenter's getData loads the data when the
 * screen is created, on pull-to-refresh, and on every resume after the first. getCurrency loads
 * further pages for load-more. getUserMoneyCurrencySuccess fills in the balance and then passes
 * its record list to getCurrencySuccess, which appends or replaces rows depending on the page.
 * current is the page being requested, and loadedPage is the last page that arrived.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.mine.MyCurrencyAdapter;
import com.zenroza.biosphere.bean.currency.MoneyBean;
import com.zenroza.biosphere.bean.currency.UserMoneyCurrencyInfo;
import com.zenroza.biosphere.contract.currency.MyCurrencyContract;
import com.zenroza.biosphere.databinding.ActivityMyCurrencyBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.currency.CurrencyPresenter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的圈币
 */
public class MyCurrencyActivity extends StatusActivity<CurrencyPresenter> implements MyCurrencyContract.View {
    private ActivityMyCurrencyBinding binding;
    private MyCurrencyAdapter myCurrencyAdapter;
    private int current = 1;
    /**
     * loadedPage only moves forward in getCurrencySuccess, so load-more always asks for the page
     * after the last one that actually arrived, even if an earlier request never returned.
     */
    private int loadedPage = 1;
    /**
     * onCreate already loads the data, so the first onResume skips the reload and later resumes,
     * such as returning from recharge or withdrawal, reload from page 1.
     */
    boolean isFirst = true;

    @Override
    protected void bindView() {
        binding = ActivityMyCurrencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar is made to overlap the content on every resume.
        ImmersionBar.with(this).fitsSystemWindows(false).navigationBarEnable(false).init();
        if (isFirst) {
            isFirst = false;
        } else {
            current = 1;
            presenter.getData();
        }
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

    @Override
    public void initView() {
        //状态栏使用浅色图标
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(false);
        initTitle("我的圈币");
        List<MoneyBean> moneyBeans = new ArrayList<>();
        myCurrencyAdapter = new MyCurrencyAdapter(moneyBeans, context);
        binding.rlvMyCurrency.setHasFixedSize(true);
        binding.rlvMyCurrency.setFocusable(false);
        binding.rlvMyCurrency.setNestedScrollingEnabled(false);
        binding.rlvMyCurrency.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvMyCurrency.setAdapter(myCurrencyAdapter);

        binding.srlList.setOnRefreshListener(refreshLayout -> {
            current = 1;
            presenter.getData();
        });

        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            // For example, after pages 1 and 2 have arrived, loadedPage is 2 and this requests
            // page 3.
            current = loadedPage + 1;
            presenter.getCurrency(null, null, null, current);
        });
        initListener();
    }

    @Override
    protected void initActionBar() {

    }

    @Override
    protected CurrencyPresenter initPresenter() {
        return new CurrencyPresenter(context);
    }

    public void initListener() {
        binding.tvCurrencyRecharge.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                PayActivity.start(context);
            }
        });

        binding.tvCurrencyCashOut.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // A user type of 1 is blocked from withdrawing and is told to complete real-name
                // verification first.
                if (UserUtil.getUserType(context) == 1) {
                    showToast("请先进行实名认证");
                    return;
                }
                Bundle bundle = new Bundle();
                // The withdrawal screen receives the balance exactly as shown on screen, as text
                // under the key "myCurrey".
                bundle.putString("myCurrey", binding.tvMyCurrencyNum.getText().toString());
                App.launch(context, WithdrawActivity.class, bundle);
            }
        });
        binding.llytCurrencyAll.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                CurrencyDetailActivity.start(context);
            }
        });
    }

    @Override
    public void getCurrencySuccess(List<MoneyBean> moneyBeans) {
        // Both finish calls run on every response, so whichever indicator is active, refresh or
        // load-more, is stopped.
        loadedPage = current;
        binding.srlList.finishRefresh();
        binding.srlList.finishLoadMore();

        if (current == 1) {
            // A null first page returns early, leaving the current rows and the no-more-data state
            // unchanged.
            if (moneyBeans == null) {
                return;
            }
            myCurrencyAdapter.setList(moneyBeans);
        } else {
            if (moneyBeans != null) {
                myCurrencyAdapter.addData(moneyBeans);
            }
        }
        // The page size is taken as 15: a response with fewer items, such as 10, or none at all,
        // marks the list as finished so load-more stops.
        if (moneyBeans == null || moneyBeans.size() < 15) {
            binding.srlList.setNoMoreData(true);
        }
    }

    @Override
    public void getUserMoneyCurrencySuccess(UserMoneyCurrencyInfo userMoneyCurrencyInfo) {
        // A null moneyBean ends the update; a null userMoneyBean only skips the balance.
        if (userMoneyCurrencyInfo.moneyBean == null) {
            return;
        }
        if (userMoneyCurrencyInfo.userMoneyBean != null) {
            binding.tvMyCurrencyNum.setText(userMoneyCurrencyInfo.userMoneyBean.money);
            binding.tvCurrencyNo.setText("(其中包含不可提现圈币"+userMoneyCurrencyInfo.userMoneyBean.virtualMoneyNo+")");
        }
        // This runs with current still set to the page being loaded; after a refresh that is 1, so
        // these records replace the list instead of being appended.
        getCurrencySuccess(userMoneyCurrencyInfo.moneyBean);
    }
}
