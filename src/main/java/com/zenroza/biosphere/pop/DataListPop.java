/*
 * Lists a lesson's downloadable files and reports the position of the tapped row. bindView
 * inflates the list and creates the adapter with no data, and initData then attaches the row
 * click. setDownLoadFileBeanList swaps in the real list, so both it and initData need bindView to
 * have run first. Only the position reaches DownLoadFileCallBack, so the caller maps it back to
 * the list it passed in.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.DataListAdapter;
import com.zenroza.biosphere.bean.DownLoadFileBean;

import java.util.List;

/**
 * The files (materials) of a lesson, listed from the bottom of the player; a tap on a row is
 * handed to the DownLoadFileCallBack with its position.
 */
public class DataListPop extends BasePopup {
    private DataListAdapter dataListAdapter;
    private DownLoadFileCallBack downLoadFileCallBack;

    public DataListPop(Activity mActivity) {
        super(mActivity, 6);
    }

    @Override
    protected void bindView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_data_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts empty; rows appear only after setDownLoadFileBeanList.
        dataListAdapter = new DataListAdapter(null);
        recyclerView.setAdapter(dataListAdapter);
        setContentView(view);
    }

    @Override
    protected void initData() {
        dataListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The callback is read at tap time, so it can be set after initData has run.
            if (downLoadFileCallBack != null) {
                downLoadFileCallBack.downLoadFile(position);
            }
        });
    }

    @Override
    protected void setTouchable() {
        // A touch outside the list closes it.
        setOutsideTouchable(true);
    }

    public void setDownLoadFileBeanList(List<DownLoadFileBean> downLoadFileBeanList) {
        dataListAdapter.setNewInstance(downLoadFileBeanList);
    }

    public void setDownLoadFileCallBack(DownLoadFileCallBack downLoadFileCallBack) {
        this.downLoadFileCallBack = downLoadFileCallBack;
    }

    public interface DownLoadFileCallBack {
        void downLoadFile(int position);
    }
}
