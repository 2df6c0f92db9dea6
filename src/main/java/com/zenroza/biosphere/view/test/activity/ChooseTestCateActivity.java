/*
 * A screen for choosing a practice direction. It reads the "direction" extra, with 0 as the
 * default, and asks the presenter for the list of directions. It shows them in a list, and when a
 * row is tapped it sends that tag to the presenter. When the presenter reports a successful
 * selection, the screen closes. It first opens the question library, but only if it was started
 * with direction 0.
 */
package com.zenroza.biosphere.view.test.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.test.ChooseTestCateAdapter;
import com.zenroza.biosphere.bean.test.WeExamTag;
import com.zenroza.biosphere.contract.test.ChooseTestCateContract;
import com.zenroza.biosphere.databinding.ActivityChooseTestCateBinding;
import com.zenroza.biosphere.presenter.test.ChooseTestCatePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestCateActivity extends BasicsMVPActivity<ChooseTestCatePresenter> implements ChooseTestCateContract.View {


    private ActivityChooseTestCateBinding binding;
    ChooseTestCateAdapter chooseTestCateAdapter;
    int currentDirection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentDirection = getIntent().getIntExtra("direction", 0);
        presenter.getTestDirectionList();
    }

    @Override
    protected void bindView() {
        binding = ActivityChooseTestCateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initTitle("选择刷题方向");
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        chooseTestCateAdapter = new ChooseTestCateAdapter(new ArrayList<>());
        // The tapped position indexes the adapter's current data, so it always matches the list
        // last passed to setNewInstance.
        chooseTestCateAdapter.setOnItemClickListener((adapter, view, i) -> {
            WeExamTag weExamTag = chooseTestCateAdapter.getData().get(i);
            presenter.selectTopicDirection(weExamTag);
        });
        binding.recyclerview.setAdapter(chooseTestCateAdapter);
    }

    @Override
    public void getTestDirectionSuccess(List<WeExamTag> list) {
        // Replaces the whole list with the presenter's result rather than appending to it.
        chooseTestCateAdapter.setNewInstance(list);
    }

    @Override
    public void selectTopicDirectionSuccess(WeExamTag weExamTag) {
        // currentDirection is read once in onCreate, so it reflects how this screen was started,
        // not the tag just chosen.
        if (currentDirection == 0) {
            //direction 为 0 时进入题库页
            App.launch(context, TestLibraryActivity.class);
        }
        super.finishAfterTransition();
    }

    @Override
    protected ChooseTestCatePresenter initPresenter() {
        return new ChooseTestCatePresenter(context);
    }
}
