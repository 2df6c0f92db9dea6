/*
 * Lists the downloaded media of one course, chosen by the "courseId" and "courseName" intent
 * extras. initView first sets up an empty list adapter. It then points the shared download manager
 * at a per-user directory and creates the download database. Only after that does it query the
 * stored downloads for this course and current user, and the query's callback fills the adapter.
 */
package com.zenroza.biosphere.view.course.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.svideo.common.utils.FileUtils;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.adapter.course.CourseDownloadedAdapter;
import com.zenroza.biosphere.databinding.ActivityCourseDownloadDetailBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CourseDownloadDetailActivity extends BasicsActivity {
    private ActivityCourseDownloadDetailBinding binding;
    private String courseId;
    private String courseName;
    private CourseDownloadedAdapter courseDownloadedAdapter;
    private AliyunDownloadManager mAliyunDownloadManager;

    @Override
    protected void bindView() {
        binding = ActivityCourseDownloadDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        courseId = getIntent().getStringExtra("courseId");
        courseName = getIntent().getStringExtra("courseName");

        // Starts empty, so the screen shows nothing until the database callback delivers rows.
        courseDownloadedAdapter = new CourseDownloadedAdapter(new ArrayList<>());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(courseDownloadedAdapter);

        initTitle(courseName);

        // 获取实例
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        // 设置下载地址
        mAliyunDownloadManager.setDownloadDir(FileUtils.getDir(getApplicationContext()) +
         UserUtil.getUserId(context) + File.separator + GlobalPlayerConfig.DOWNLOAD_DIR_PATH);
        // 创建数据库
        DatabaseManager.getInstance().createDataBase(context);

        // Runs after the directory and database are set, because the lookup reads from that
        // database.
        getCourseDownloadData(String.valueOf(courseId));
    }

    /**
     * Asks the download manager for the records whose id matches the course id, limited to the
     * current user id given as a string.
     */
    private void getCourseDownloadData(String courseId) {
         mAliyunDownloadManager.findDataByTvId(courseId, new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> list) {
                 // Replaces the adapter's whole list with the loaded records rather than
                 // appending.
                 courseDownloadedAdapter.setNewInstance(list);
            }
        }, UserUtil.getUserId(context) + "");
    }

}
