/*
 * Bottom popup that inflates layout_pop_download and looks up its recycler view when created.
 */
package com.zenroza.biosphere.view.course.pop;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.data.CourseDownloadData;

public class CourseDownloadPop extends BottomPopupView {

    private RecyclerView recyclerView;

    private EasyAdapter<CourseDownloadData> downloadInfoAdapter; // 下载信息

    public CourseDownloadPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Runs from onCreate after the popup's layout is inflated, so findViewById can find the list
     * there.
     */
    private void initView() {
        recyclerView = findViewById(R.id.recyclerview);

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_download;
    }
}
