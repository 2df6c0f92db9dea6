/*
 * Lists the current user's download records, grouped by tv id, and opens
 * CourseDownloadDetailActivity for a tapped group. init wires the adapter first, then creates the
 * download database and gets the shared manager, and only then queries. This order ensures the
 * database and the manager both exist before findDataGroupByTv runs.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunTvDownloadInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenroza.base.ui.fragment.BasicsFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.adapter.course.CourseDownloadAdapter;
import com.zenroza.biosphere.databinding.FragmentCourseDownloadedBinding;
import com.zenroza.biosphere.view.course.activity.CourseDownloadDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseDownloadedFragment extends BasicsFragment {

    private FragmentCourseDownloadedBinding binding;
    /**
     * This is the starting list given to the adapter. The query result later replaces the
     * adapter's data through setNewInstance rather than filling this list.
     */
    private final List<AliyunTvDownloadInfo> list = new ArrayList<>();
    private CourseDownloadAdapter courseDownloadAdapter;
    private AliyunDownloadManager mAliyunDownloadManager;



    public static CourseDownloadedFragment newInstance() {
        return new CourseDownloadedFragment();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCourseDownloadedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        courseDownloadAdapter = new CourseDownloadAdapter(list);
        courseDownloadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the adapter's data and not from list, because setNewInstance swaps in
                // the list returned by the query.
                AliyunTvDownloadInfo aliyunTvDownloadInfo = courseDownloadAdapter.getData().get(position);
                String tvId = aliyunTvDownloadInfo.getTvId();
                String tvName = aliyunTvDownloadInfo.getTvName();
                Bundle bundle = new Bundle();
                // courseId is stored as a String here, not as the int used by the course screens,
                // so the detail screen has to read it with getString.
                bundle.putString("courseId",tvId);
                bundle.putString("courseName", tvName);
                App.launch(context, CourseDownloadDetailActivity.class, bundle);
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(courseDownloadAdapter);

        // Created before the manager query below, so the database is ready when findDataGroupByTv
        // reads it.
        DatabaseManager.getInstance().createDataBase(context);

        mAliyunDownloadManager = AliyunDownloadManager.getInstance(context.getApplicationContext());
        getDownloadData();
    }

    //查询并将数据重新显示
    private void getDownloadData() {
        // The lambda parameter shadows the field list. Rows are filtered by the user id turned
        // into a string.
        mAliyunDownloadManager.findDataGroupByTv(list -> courseDownloadAdapter.setNewInstance(list), String.valueOf(UserUtil.getUserId(context)));
    }


}
