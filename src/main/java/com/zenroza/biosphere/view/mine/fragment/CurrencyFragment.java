/*
 * Lists currency records of one type in pages, with pull-to-refresh, load-more and an optional
 * time range held as epoch seconds. init reads the type, sets up the list and sends the first
 * page-1 request, and onResume asks for page 1 again through refreshData. Replies come back
 * through getCurrencySuccess. setStartTimeData and setTime both turn "yyyy-MM-dd HH:mm:ss" text
 * read at UTC+8 into the stored range, but only setStartTimeData reloads afterwards.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.biosphere.adapter.mine.MyCurrencyAdapter;
import com.zenroza.biosphere.bean.currency.MoneyBean;
import com.zenroza.biosphere.bean.currency.UserMoneyCurrencyInfo;
import com.zenroza.biosphere.contract.currency.MyCurrencyContract;
import com.zenroza.biosphere.databinding.FragmentCurrencyBinding;
import com.zenroza.biosphere.presenter.currency.CurrencyPresenter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public class CurrencyFragment extends StatusFragment<CurrencyPresenter> implements MyCurrencyContract.View {

    private FragmentCurrencyBinding binding;
    /**
     * Page being requested; page 1 replaces the list and later pages append.
     */
    private int current = 1;
    /**
     * Last page whose reply arrived; load-more asks for loadedPage + 1, so a page that failed is
     * asked for again.
     */
    private int loadedPage = 1;

    private Integer type;

    private MyCurrencyAdapter currencyAdapter;

    /**
     * Range bounds in seconds; they stay null until one of the setters runs and are passed to the
     * presenter as null until then.
     */
    private Long startTime = null;
    private Long endTime = null;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCurrencyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Arguments are required, so the fragment must be built with newInstance.
        if (getArguments() == null) {
            throw new RuntimeException("请使用newInstance方法创建对象");
        }
        type = this.getArguments().getInt("type");
        ArrayList<MoneyBean> list = new ArrayList<>();
        currencyAdapter = new MyCurrencyAdapter(list, context);
        binding.rvCurrency.setHasFixedSize(true);
        binding.rvCurrency.setFocusable(false);
        binding.rvCurrency.setNestedScrollingEnabled(false);
        binding.rvCurrency.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCurrency.setAdapter(currencyAdapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            presenter.getCurrency(type, startTime, endTime, current);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current = loadedPage + 1;
            presenter.getCurrency(type, startTime, endTime, current);
        });
        presenter.getCurrency(type, startTime, endTime, current);
    }

    /**
     * type is unboxed when it is stored, so a null type throws here.
     */
    public static CurrencyFragment newInstance(Integer type) {
        CurrencyFragment currencyFragment = new CurrencyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        currencyFragment.setArguments(bundle);
        return currencyFragment;
    }

    @Override
    protected CurrencyPresenter initPresenter() {
        return new CurrencyPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }


    @Override
    public void getUserMoneyCurrencySuccess(UserMoneyCurrencyInfo data) {

    }

    @Override
    public void getCurrencySuccess(List<MoneyBean> currencyBean) {
        loadedPage = current;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // An empty or missing first page shows the empty view and returns before the no-more-data
        // flag is set; a missing later page appends nothing.
        if (current == 1) {
            if (currencyBean == null || currencyBean.size() == 0) {
                showViewEmpty();
                return;
            } else {
                currencyAdapter.setList(currencyBean);
            }
        } else {
            if (currencyBean != null) {
                currencyAdapter.addData(currencyBean);
            }
        }
        // A reply shorter than 15 rows ends paging, so 15 rows keep load-more on and 7 turn it
        // off. Passing the flag either way also turns load-more back on after a refresh returns a
        // full page.
        binding.refreshLayout.setNoMoreData(currencyBean == null || currencyBean.size() < 15);
    }

    /**
     * Widens the range to whole days: the start moves to 00:00:00 of its date and the end to the
     * last nanosecond of its date, both read at UTC+8. Dividing the epoch milliseconds by 1000
     * truncates, so an end of 23:59:59.999 gives the 23:59:59 second. Text in any other format
     * makes parse throw. It then reloads from page 1.
     */
    public void setStartTimeData(String start, String end) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime localDateTimeStart = LocalDateTime.parse(start, formatter);
        LocalDateTime localDateTimeEnd = LocalDateTime.parse(end, formatter);
        LocalDateTime startUse = LocalDateTime.of(localDateTimeStart.toLocalDate(), LocalTime.MIN);
        LocalDateTime endUse = LocalDateTime.of(localDateTimeEnd.toLocalDate(), LocalTime.MAX);
        startTime = startUse.toInstant(ZoneOffset.of("+8")).toEpochMilli() / 1000;
        endTime = endUse.toInstant(ZoneOffset.of("+8")).toEpochMilli() / 1000;
        refreshData();
    }

    /**
     * The last two assignments replace the whole-day values, so the stored bounds are the exact
     * parsed times (a start of 15:30:00 stays 15:30:00). No request is sent; refreshData applies
     * the new range.
     */
    public void setTime(String start, String end) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime localDateTimeStart = LocalDateTime.parse(start, formatter);
        LocalDateTime localDateTimeEnd = LocalDateTime.parse(end, formatter);
        LocalDateTime startUse = LocalDateTime.of(localDateTimeStart.toLocalDate(), LocalTime.MIN);
        LocalDateTime endUse = LocalDateTime.of(localDateTimeEnd.toLocalDate(), LocalTime.MAX);
        startTime = startUse.toInstant(ZoneOffset.of("+8")).toEpochMilli() / 1000;
        endTime = endUse.toInstant(ZoneOffset.of("+8")).toEpochMilli() / 1000;
        startTime = localDateTimeStart.toInstant(ZoneOffset.of("+8")).toEpochMilli() / 1000;
        endTime = localDateTimeEnd.toInstant(ZoneOffset.of("+8")).toEpochMilli() / 1000;
    }

    /**
     * Resets to page 1 and requests with the current type and range.
     */
    public void refreshData() {
        current = 1;
        presenter.getCurrency(type, startTime, endTime, current);
    }


    /**
     * Each resume reloads page 1 with whatever range is stored at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
