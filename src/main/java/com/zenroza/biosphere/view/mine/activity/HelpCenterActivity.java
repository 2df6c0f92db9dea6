/*
 * Shows the help center: a vertical list of help entries filled from the presenter, plus a
 * title-bar search icon that opens the help search screen. The activity asks the presenter for the
 * help content once, with an empty string argument, when it is created. The results come back
 * through getHelpCenterSuccess, which hands them to the list adapter. getMultiplesStatusView gives
 * the base class the loading layout to switch between states.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.StatusActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.mine.HelpCenterAdapter;
import com.zenroza.biosphere.bean.mine.HelpBean;
import com.zenroza.biosphere.contract.mine.HelpContentContract;
import com.zenroza.biosphere.databinding.ActivityHelpCenterBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.mine.HelpCenterPresenter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心页面
 */
public class HelpCenterActivity extends StatusActivity<HelpCenterPresenter> implements HelpContentContract.View {
    private HelpCenterAdapter adapter;

    private ActivityHelpCenterBinding binding;

    @Override
    protected void bindView() {
        binding = ActivityHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {

        // The adapter starts empty and is only filled when the presenter answers, so the list is
        // blank until the first response arrives.
        adapter = new HelpCenterAdapter(new ArrayList<>());
        binding.rvHelp.setFocusable(false);
        // With nested scrolling turned off, the list does not take part in nested scroll handling
        // with its parent.
        binding.rvHelp.setNestedScrollingEnabled(false);
        binding.rvHelp.setLayoutManager(new LinearLayoutManager(context));
        binding.rvHelp.setAdapter(adapter);
        initRightImage(R.mipmap.ic_big_search);

        initTitle(getString(R.string.help_center));

        binding.titleBar.ivRight.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                App.launch(context, HelpCenterSearchActivity.class);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The empty string is passed unchanged to the presenter; the search keyword is entered on
        // the separate search screen.
        presenter.getHelpCenter("");
    }

    @Override
    protected HelpCenterPresenter initPresenter() {
        return new HelpCenterPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }


    @Override
    public void getHelpCenterSuccess(List<HelpBean> helpCenterBeans) {
        // setList replaces the whole list rather than appending, so each response shows only the
        // latest entries.
        adapter.setList(helpCenterBeans);
    }

}
