/*
 * Lists a course section's attached files in a bottom popup and opens the one tapped, downloading
 * it first if no record of it exists. The records live in CourseFileDao, keyed by the current
 * user's id and the file id. initFileList reads them to set each item's success flag, and a
 * finished download inserts one, so later taps open the saved copy. Database work runs on
 * background threads through ThreadUtils, and view changes are posted back to the UI thread. An
 * empty file list shows the no-file text instead of the list.
 */
package com.zenroza.biosphere.view.course.pop;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.RTextView;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.course.CourseFileBean;
import com.zenroza.biosphere.dao.CourseFileDao;
import com.zenroza.biosphere.data.CourseFile;
import com.zenroza.biosphere.database.DatabaseManager;
import com.zenroza.biosphere.utils.FileUtil;
import com.zenroza.biosphere.utils.ThirdAppUtil;
import com.zenroza.commoncore.utils.DataCleanManager;
import com.zenroza.commoncore.widget.badgeview.BGAProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class CourseFilePop extends BottomPopupView {

    private EasyAdapter<CourseFileBean> courseFileAdapter;
    private List<CourseFileBean> courseFileBeans;
    private String courseId;
    private int sectionId;

    public CourseFilePop(@NonNull Context context) {
        super(context);
    }

    public CourseFilePop(@NonNull Context context, String courseId, int sectionId, List<CourseFileBean> courseFileBeans) {
        super(context);
        this.courseId = courseId;
        this.sectionId = sectionId;
        // A null list becomes an empty one, so the adapter and the empty-state check in onCreate
        // have a list to read.
        this.courseFileBeans = courseFileBeans == null ? new ArrayList<>() : courseFileBeans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RTextView rtvCancel = findViewById(R.id.rtv_cancel);
        rtvCancel.setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        TextView tvNoFile = findViewById(R.id.tv_no_file);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        courseFileAdapter = new EasyAdapter<CourseFileBean>(courseFileBeans, R.layout.item_course_file) {
            @Override
            protected void bind(@NonNull ViewHolder holder, CourseFileBean item, int position) {
                ImageView fileType = holder.getView(R.id.iv_file_type);
                // Extensions match case-insensitively: doc/docx, pdf, xls/xlsx, txt and ppt/pptx
                // each get their icon, and any other extension sets none here.
                if ("doc".equalsIgnoreCase(item.ext) || "docx".equalsIgnoreCase(item.ext)) {
                    fileType.setImageResource(R.mipmap.icon_docs_doc);
                } else if ("pdf".equalsIgnoreCase(item.ext)) {
                    fileType.setImageResource(R.mipmap.icon_docs_pdf);
                } else if ("xls".equalsIgnoreCase(item.ext) || "xlsx".equalsIgnoreCase(item.ext)) {
                    fileType.setImageResource(R.mipmap.icon_docs_xls);
                } else if ("txt".equalsIgnoreCase(item.ext)) {
                    fileType.setImageResource(R.mipmap.icon_docs_txt);
                } else if ("ppt".equalsIgnoreCase(item.ext) || "pptx".equalsIgnoreCase(item.ext)) {
                    fileType.setImageResource(R.mipmap.icon_docs_ppt);
                }

                holder.<TextView>getView(R.id.tv_course_file_name).setText(item.name);
                holder.<TextView>getView(R.id.tv_size).setText(DataCleanManager.getFormatSize(item.size));
                // The progress bar and the download tick are hidden for every row in this list.
                holder.<BGAProgressBar>getView(R.id.progress).setVisibility(View.GONE);
                holder.<ImageView>getView(R.id.iv_download_success).setVisibility(View.GONE);
            }
        };
        courseFileAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                CourseFileBean courseFileBean = courseFileAdapter.getData().get(position);
                // The database lookup runs off the UI thread. A record for this user and file
                // means it was downloaded before, so its local path is opened without a new
                // request.
                ThreadUtils.runOnSubThread(() -> {
                    CourseFileDao dao = DatabaseManager.getInstance(getContext()).getCourseFileDao();
                    CourseFile courseFile = dao.findByUserIdAndId(UserUtil.getUserId(getContext()), courseFileBean.id);
                    if (courseFile == null) {
                        // 下载文件
                        ThreadUtils.runOnUiThread(() -> {
                            // The popup's context is cast to Activity for the wait dialog, so this
                            // popup must be built with an Activity context.
                            WaitDialog.show((Activity) getContext(), "文件加载中,请稍后...");
                        });
                        // Saves into the course file directory under a name that
                        // FileUtil.setFileName derives from that directory and the file's name.
                        // Progress is delivered on the main thread and only logged.
                        RxHttp.get(courseFileBean.url)
                                .asDownload(FileUtil.getCourseFileDir(getContext()) + FileUtil.setFileName(FileUtil.getCourseFileDir(getContext()),courseFileBean.name),
                                        AndroidSchedulers.mainThread(), progress -> {
                                    int p = progress.getProgress(); //获取进度
                                    long currentSize = progress.getCurrentSize(); //获取当前已下载的字节大小
                                    long totalSize = progress.getTotalSize(); //获取要下载的总长度
                                    Log.e("下载中", "进度:" + p);
                                })
                                .subscribe(s -> {
                                    // The emitted value s is the saved file's path. It is stored
                                    // with the course, section and user ids and with success set
                                    // to true. The insert goes to a background thread before the
                                    // wait dialog closes and the file opens.
                                    CourseFile file = new CourseFile();
                                    file.id = courseFileBean.id;
                                    file.courseId = courseId;
                                    file.sectionId = sectionId;
                                    file.userId = UserUtil.getUserId(getContext());
                                    file.url = courseFileBean.url;
                                    file.localPath = s;
                                    file.success = true;
                                    ThreadUtils.runOnSubThread(() -> dao.insertAll(file));

                                    ThreadUtils.runOnUiThread(() -> {
                                        WaitDialog.dismiss();
                                        ThirdAppUtil.openFiles(getContext(),file.localPath);
                                    });

                                }, throwable -> {
                                    // On failure only the wait dialog is closed and the reason
                                    // logged; no record is written, so the next tap tries the
                                    // download again.
                                    ThreadUtils.runOnUiThread(() -> {
                                        WaitDialog.dismiss();
                                    });

                                    Log.e("下载失败", "原因:" + throwable.getMessage());
                                });
                    } else {
                        ThirdAppUtil.openFiles(getContext(),courseFile.localPath);
                    }

                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recyclerView.setAdapter(courseFileAdapter);

        initFileList();

        // The empty state is chosen once, when the popup is created, from the list passed to the
        // constructor.
        if (courseFileBeans.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            tvNoFile.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvNoFile.setVisibility(View.GONE);
        }
    }

    /**
     * Checks each file on a background thread and sets success when a download record exists for
     * the current user, then refreshes the whole list on the UI thread. The DAO is fetched before
     * switching threads, and a null or empty list skips the work.
     */
    private void initFileList() {
        if (courseFileBeans != null && !courseFileBeans.isEmpty()) {
            CourseFileDao dao = DatabaseManager.getInstance(getContext()).getCourseFileDao();
            ThreadUtils.runOnSubThread(() -> {
                for (CourseFileBean courseFileBean : courseFileBeans) {
                    CourseFile courseFile = dao.findByUserIdAndId(UserUtil.getUserId(getContext()), courseFileBean.id);
                    courseFileBean.success = courseFile != null;
                }
                ThreadUtils.runOnUiThread(() -> courseFileAdapter.notifyDataSetChanged());
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_course_file_pop;
    }
}
