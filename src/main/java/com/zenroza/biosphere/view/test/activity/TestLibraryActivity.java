/*
 * Shows the question-library home for the user's chosen study direction. On each resume the screen
 * asks the presenter for the direction. A direction of 0 sends the user to ChooseTestCateActivity,
 * and any other value loads that direction's category name and sub-category list into the
 * RecyclerView. Tapping a sub-category opens its detail screen. The header buttons open search,
 * category choice, GoodWrongActivity and history for the current direction.
 */
package com.zenroza.biosphere.view.test.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.test.TestSubCateAdapter;
import com.zenroza.biosphere.bean.test.TestCateInfo;
import com.zenroza.biosphere.contract.test.TestLibraryContract;
import com.zenroza.biosphere.databinding.ActivityTestLibraryBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.presenter.test.TestLibraryPresenter;
import com.zenroza.biosphere.view.search.activity.SearchActivity;

import java.util.ArrayList;

public class TestLibraryActivity extends BasicsMVPActivity<TestLibraryPresenter> implements TestLibraryContract.View {

    private ActivityTestLibraryBinding binding;
    private TestSubCateAdapter mAdapter;
    /**
     * Study direction from the presenter. 0 means none has been chosen yet, and it is also the
     * value before the first response arrives.
     */
    private int direction = 0;

    @Override
    protected void bindView() {
        binding = ActivityTestLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new TestSubCateAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Passes the id of the tapped sub-category, taken from the adapter's current data.
            bundle.putInt("cateId", mAdapter.getData().get(position).id);
            App.launch(context, TestLibraryDetailActivity.class, bundle);
        });
        binding.recyclerview.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                finish();
            }
        });
        binding.ivSearch.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                App.launch(context, SearchActivity.class, bundle);
            }
        });
        binding.llSwitchCate.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("direction", direction);
                App.launch(context, ChooseTestCateActivity.class, bundle);
            }
        });
        binding.ivSeeGoodWrong.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                App.launch(context, GoodWrongActivity.class);
            }
        });
        binding.ivHistory.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                TestHistoryActivity.start(context, direction);
            }
        });
    }

    @Override
    protected TestLibraryPresenter initPresenter() {
        return new TestLibraryPresenter(context);
    }

    @Override
    public void getTopicDirectionSuccess(Integer direction) {
        this.direction = direction;
        // With no direction chosen, the choose screen opens instead of any data being loaded;
        // coming back from it runs onResume and a new query.
        if (direction==0){
            Bundle bundle = new Bundle();
            bundle.putInt("direction", this.direction);
            App.launch(context, ChooseTestCateActivity.class, bundle);
        }else {
            presenter.getClassesInfo(this.direction);
        }
    }

    @Override
    public void getClassesInfoSuccess(TestCateInfo testCateInfo) {
        binding.tvCateName.setText(testCateInfo.cateInfo.name);
        // Replaces the whole list with the returned sub-categories.
        mAdapter.setList(testCateInfo.cateList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so a direction picked in ChooseTestCateActivity takes effect
        // when the user comes back.
        presenter.getTopicDirection();
    }
}
