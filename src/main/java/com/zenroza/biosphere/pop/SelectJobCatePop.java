/*
 * Bottom-anchored popup that lists job categories and reports the one tapped. The constructor
 * builds the content view once: a RecyclerView with a JobCateAdapter whose item click closes the
 * popup and passes the item to a SelectJobCateListener. showPop swaps in a new list and shows the
 * popup, so one instance can be reused with fresh data each time.
 */
package com.zenroza.biosphere.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.JobCateAdapter;
import com.zenroza.biosphere.bean.JobCategoryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

/**
 * 功能：选择工作类型弹窗
 */
public class SelectJobCatePop extends BasePopupWindow {
    private RecyclerView rvJobCate;
    private JobCateAdapter jobCateAdapter;
    public SelectJobCatePop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        // Runs inside the constructor, so rvJobCate and jobCateAdapter exist before showPop can be
        // called.
        View contentView = createPopupById(R.layout.pop_select_jop_cate_layout);
        myInitView(contentView);
        return contentView;
    }

    public void myInitView(View contentView){
        rvJobCate = contentView.findViewById(R.id.rv_job_cate);
        jobCateAdapter = new JobCateAdapter();
        rvJobCate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvJobCate.setAdapter(jobCateAdapter);
        jobCateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The listener is called without a null check, so setSelectJobCateListener must be
                // called before any item can be tapped. Dismissing first means the listener runs
                // while the popup is already closing.
                dismiss();
                selectJobCateListener.selectJobCate(jobCateAdapter.getItem(position));
            }
        });
    }

    public void showPop(List<JobCategoryBean> jobCateList){
        // setNewInstance replaces the adapter's data with this list rather than appending to it,
        // so each call shows only the categories passed in.
        jobCateAdapter.setNewInstance(jobCateList);
        showPopupWindow();
    }



    public interface SelectJobCateListener{
        void selectJobCate(JobCategoryBean jobCategoryBean);
    }

    private SelectJobCateListener selectJobCateListener;

    public void setSelectJobCateListener(SelectJobCateListener selectJobCateListener) {
        this.selectJobCateListener = selectJobCateListener;
    }
}
