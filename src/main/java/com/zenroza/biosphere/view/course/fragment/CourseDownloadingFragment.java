/*
 * Shows the current user's download tasks and keeps each row in step with download events. init
 * builds the adapter and points the shared AliyunDownloadManager at a per-user directory. It then
 * registers a listener, creates the database and loads the stored records for the user.
 * MyDownloadInfoListener routes manager callbacks to updateInfo and deleteInfo, which find a row
 * with equals on the reported media info and then update, redraw or remove it. Tapping a row asks
 * the manager to delete that download's file.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.svideo.common.utils.FileUtils;
import com.zenroza.base.ui.fragment.BasicsFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.adapter.course.CourseDownloadingAdapter;
import com.zenroza.biosphere.databinding.FragmentCourseDownloadingBinding;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CourseDownloadingFragment extends BasicsFragment {
    private FragmentCourseDownloadingBinding binding;
    /**
     * This is only the initial backing list, since getDownloadData replaces the adapter's data;
     * later code reads rows through getData().
     */
    private  final List<AliyunDownloadMediaInfo> list = new ArrayList<>();
    private CourseDownloadingAdapter courseDownloadingAdapter;
    private AliyunDownloadManager mAliyunDownloadManager;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCourseDownloadingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        courseDownloadingAdapter = new CourseDownloadingAdapter(list);
        // The click itself does not touch the adapter. Any row removal is left to the listener's
        // onDelete callback, which calls deleteInfo.
        courseDownloadingAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAliyunDownloadManager != null) {
                AliyunDownloadMediaInfo aliyunDownloadMediaInfo = courseDownloadingAdapter.getData().get(position);
                mAliyunDownloadManager.deleteFile(aliyunDownloadMediaInfo);
            }
        });

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(courseDownloadingAdapter);

        // The manager is a singleton obtained with the application context, so it can outlive this
        // fragment.
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(context.getApplicationContext());

        // The path is the FileUtils.getDir result, then the user id, then a separator, then
        // DOWNLOAD_DIR_PATH. For user 42 that is the dir, "42", a separator, then the constant.
        // Setting it before the listener and query gives each user a separate folder.
        mAliyunDownloadManager.setDownloadDir(FileUtils.getDir(context)+ UserUtil.getUserId(context)+ File.separator+ GlobalPlayerConfig.DOWNLOAD_DIR_PATH);
        // The listener holds the fragment only weakly, so the long-lived manager does not keep a
        // destroyed fragment reachable.
        mAliyunDownloadManager.addDownloadInfoListener(new MyDownloadInfoListener(this));
        DatabaseManager.getInstance().createDataBase(context);
        getDownloadData();
    }


    public static CourseDownloadingFragment newInstance() {
        return new CourseDownloadingFragment();
    }


    //查询并将数据重新显示
    private void getDownloadData() {
        // The loaded records replace the adapter's rows and are filtered by the user id as a
        // string.
        mAliyunDownloadManager.findDataByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> arrayList) {
                //将查询结果赋值给adapter
                courseDownloadingAdapter.setNewInstance(arrayList);
            }
        },  String.valueOf(UserUtil.getUserId(context)));

    }

    //删除
    private void deleteInfo(AliyunDownloadMediaInfo outMediaInfo) {
        // indexOf relies on AliyunDownloadMediaInfo.equals, and it returns -1 when the row is not
        // shown, for example after it was already removed.
        int index = courseDownloadingAdapter.getData().indexOf(outMediaInfo);
        if (index != -1) {
            courseDownloadingAdapter.removeAt(index);
        }
    }

    //更新
    private void updateInfo(AliyunDownloadMediaInfo outMediaInfo) {
        // The reported object may be a different instance that merely equals the row. Because of
        // this, status and progress are copied onto the adapter's own object rather than swapping
        // it in.
        int index = courseDownloadingAdapter.getData().indexOf(outMediaInfo);
        if (index >= 0 && index < courseDownloadingAdapter.getData().size()) {
            // At progress 100 the row is marked Complete and removed, so finished downloads leave
            // this list. At any other value, such as 40, only that row's status and progress
            // change and just that position is redrawn.
            if (outMediaInfo.getProgress() == 100) {
                courseDownloadingAdapter.getData().get(index).setStatus(AliyunDownloadMediaInfo.Status.Complete);
                courseDownloadingAdapter.removeAt(index);
            } else {
                courseDownloadingAdapter.getData().get(index).setStatus(outMediaInfo.getStatus());
                courseDownloadingAdapter.getData().get(index).setProgress(outMediaInfo.getProgress());
                // update item
                courseDownloadingAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Start, progress, stop and completion all go to updateInfo, and delete goes to deleteInfo.
     * The remaining callbacks are empty, so a task that is added, waiting or failing while the
     * page is open changes no row. Each callback does nothing once the fragment has been
     * collected.
     */
    private  static class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        private final WeakReference<CourseDownloadingFragment> weakReference;

        public MyDownloadInfoListener(CourseDownloadingFragment fragment) {
            this.weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> arrayList) {

        }

        @Override
        public void onStart(AliyunDownloadMediaInfo outMediaInfo) {
            CourseDownloadingFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.updateInfo(outMediaInfo);
            }
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo outMediaInfo, int percent) {
            CourseDownloadingFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.updateInfo(outMediaInfo);
            }
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo outMediaInfo) {
            CourseDownloadingFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.updateInfo(outMediaInfo);
            }
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo outMediaInfo) {
            CourseDownloadingFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.updateInfo(outMediaInfo);
            }
        }

        @Override
        public void onError(AliyunDownloadMediaInfo outMediaInfo, ErrorCode code, String msg, String req) {
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo outMediaInfo) {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo outMediaInfo) {

        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo outMediaInfo) {

        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo outMediaInfo) {
            CourseDownloadingFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.deleteInfo(outMediaInfo);
            }
        }

        @Override
        public void onDeleteAll() {

        }
    }
}
