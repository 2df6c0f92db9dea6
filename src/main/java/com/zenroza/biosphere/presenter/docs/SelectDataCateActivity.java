/*
 * Shows a list of data categories and returns the chosen one to the calling screen. onCreate asks
 * the presenter for the list, getDataCateListSuccess refills the list the adapter was built on and
 * refreshes it, and a row tap puts the category's id and name into the result intent and closes
 * the screen.
 */
package com.zenroza.biosphere.presenter.docs;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenroza.base.ui.activity.BasicsMVPActivity;
import com.zenroza.biosphere.adapter.docs.DataCateSelectAdapter;
import com.zenroza.biosphere.contract.docs.SelectDataCateContract;
import com.zenroza.biosphere.databinding.ActivitySelectDataCateBinding;
import com.zenroza.biosphere.entity.MyDocsBean;

import java.util.ArrayList;
import java.util.List;

public class SelectDataCateActivity extends BasicsMVPActivity<SelectDataCatePresenter>
        implements SelectDataCateContract.View{

    private ActivitySelectDataCateBinding binding;
    /**
     * The adapter is built on this same list instance, so the list is cleared and refilled in
     * place rather than replaced.
     */
    private final List<MyDocsBean> myDocsBeans=new ArrayList<>();
    DataCateSelectAdapter dataCateSelectAdapter;

    @Override
    protected void bindView() {
        binding=ActivitySelectDataCateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getDataCateList();
    }

    @Override
    public void initView() {
        initTitle("资料分类");
        dataCateSelectAdapter = new DataCateSelectAdapter(myDocsBeans);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(dataCateSelectAdapter);

        dataCateSelectAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Reads the tapped row from the adapter's data, which is the list refilled by
            // getDataCateListSuccess.
            MyDocsBean docsBean = dataCateSelectAdapter.getData().get(i);
            int dataCateId = docsBean.id;
            String dataCateName = docsBean.name;
            Intent intent = new Intent();
            // The caller reads the result under the keys dataCateId and dataCateName, along with
            // RESULT_OK.
            intent.putExtra("dataCateId", dataCateId);
            intent.putExtra("dataCateName", dataCateName);
            setResult(RESULT_OK, intent);
            finishWithTransition();
        });
    }

    private void finishWithTransition() {
        super.finishAfterTransition();
    }

    @Override
    protected SelectDataCatePresenter initPresenter() {
        return new SelectDataCatePresenter(context);
    }

    @Override
    public void getDataCateListSuccess(List<MyDocsBean> value) {
        myDocsBeans.clear();
        // A null or empty response leaves the list empty, which clears any categories shown
        // before.
        if(value!=null && value.size()>0){
            myDocsBeans.addAll(value);
        }
        dataCateSelectAdapter.notifyDataSetChanged();
    }
}
