/*
 * Shows the signed-in user's documents of one type, each with its own nested list of files, and
 * handles opening, deleting, previewing and downloading them. On the first resume it asks the
 * presenter for data, and getDocsItemListSuccess fills the list. A file tap opens a popup offering
 * preview, download or open in another app. A download runs in two steps: a URL request to the
 * presenter, then getFileUrlSuccess fetches the file with RxHttp and records it in the local
 * DataFile table. That table, keyed by user id and file id, is what preview and open later look
 * up, and rows whose file has vanished from disk are deleted on the spot.
 */
package com.zenroza.biosphere.view.docs.fragment;

import android.os.Bundle;
import android.os.StatFs;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.lxj.xpopup.XPopup;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.zenroza.base.ui.fragment.StatusFragment;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter;
import com.zenroza.biosphere.adapter.docs.MyDocsListAdapter;
import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.bean.docs.MyDocsItemBean;
import com.zenroza.biosphere.contract.docs.MyDocsItemContract;
import com.zenroza.biosphere.dao.DataFileDao;
import com.zenroza.biosphere.data.DataFile;
import com.zenroza.biosphere.database.DatabaseManager;
import com.zenroza.biosphere.databinding.FragmentMyDocsItemBinding;
import com.zenroza.biosphere.pop.common.CommonDelWarnPop;
import com.zenroza.biosphere.pop.docs.MyFilePop;
import com.zenroza.biosphere.presenter.docs.MyDocsItemFragmentPresenter;
import com.zenroza.biosphere.utils.CommonUtil;
import com.zenroza.biosphere.utils.FileUtil;
import com.zenroza.biosphere.utils.TbsEngineUtil;
import com.zenroza.biosphere.utils.ThirdAppUtil;
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity;
import com.xuexiang.xutil.file.FileUtils;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class DocsItemFragment extends StatusFragment<MyDocsItemFragmentPresenter> implements
        MyDocsItemContract.View
        , MyDocsListAdapter.MyDocsItemClickListener {
    /**
     * Assigned in bindView and read by init and by every later view access, so bindView must run
     * before init.
     */
    private FragmentMyDocsItemBinding binding;

    private MyDocsListAdapter docsListAdapter;
    /**
     * Backing list handed to the adapter once in init; later updates go through the adapter rather
     * than this field.
     */
    private final List<MyDocsItemBean> myDocsItems = new ArrayList<>();

    /**
     * Makes onResume load data only once per fragment instance; onDestroy sets it back to true.
     */
    private boolean isFirst = true;
    /**
     * The popup that is currently open and the file it was opened for; the popup's listeners read
     * these fields, so each new file tap replaces both.
     */
    private MyFilePop myFilePop;
    private FileInfoItem fileInfoItem;

    /**
     * Read from the "id" argument in init; a value of -1 makes the first argument of
     * presenter.init true.
     */
    private int type = 0;

    /**
     * Stores the type under the key "id", which init reads back into the type field.
     */
    public static DocsItemFragment newInstance(int type) {
        DocsItemFragment fragment = new DocsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyDocsItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // With no arguments the adapter is never created: a toast is shown and the host activity
        // is closed.
        if (getArguments() != null) {
            type = getArguments().getInt("id");

            docsListAdapter = new MyDocsListAdapter(myDocsItems);
            docsListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // The detail screen receives the tapped item's dataId, not its id, under the key
                // "id".
                bundle.putInt("id", docsListAdapter.getData().get(position).dataId);
                App.launch(context, DocsDetailActivity.class, bundle);
            });
            docsListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                onLongClick(position);
                return true;
            });
            // The adapter reports nested file clicks, the download-all action and long clicks back
            // through this listener.
            docsListAdapter.setListener(this);

            binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            // Draws a 4dp divider inset 16dp on each side, including one after the last item.
            new DividerBuilder(context)
                    .insetStart(CommonUtil.dip2px(context, 16))
                    .insetEnd(CommonUtil.dip2px(context, 16))
                    .drawableRes(R.drawable.shape_work_line)
                    .size(CommonUtil.dip2px(context, 4))
                    .showLastDivider()
                    .build()
                    .addTo(binding.recyclerview);
            binding.recyclerview.setAdapter(docsListAdapter);
        } else {
            showToast("参数错误");
            if (getActivity() != null) getActivity().finish();
        }
    }

    @Override
    protected MyDocsItemFragmentPresenter initPresenter() {
        return new MyDocsItemFragmentPresenter(context);
    }

    @Override
    public void getDocsItemListSuccess(List<MyDocsItemBean> docsBeans) {
        // A null or empty result clears the list and shows the empty state. A non-empty result is
        // appended with addData, so repeated calls add to the list rather than replace it.
        if (docsBeans == null || docsBeans.isEmpty()) {
            docsListAdapter.setList(null);
            showViewEmpty();
        } else {
            docsListAdapter.addData(docsBeans);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFirst = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is loaded here rather than in init, and the flag limits it to the first resume, so
        // returning to this screen does not reload or duplicate the list.
        if (isFirst) {
            isFirst = false;
            presenter.init(type == -1, type);
            presenter.getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the shared reader instance when the view is torn down, so an open preview does
        // not outlive it.
        TbsFileInterfaceImpl tbsFileInterface = TbsFileInterfaceImpl.getInstance();
        tbsFileInterface.closeFileReader();
        super.onDestroyView();
    }

    @Override
    public void onFileItemClick(MyDocsFileListAdapter docsFileListAdapter, int position, int docsItemPosition) {
        // The popup opens only when the parent item's status equals 2; any other status ignores
        // the tap.
        if (docsListAdapter.getData().get(docsItemPosition).status == 2) {
            fileInfoItem = docsFileListAdapter.getData().get(position);
            myFilePop = new MyFilePop(context);
            myFilePop.setFileName(fileInfoItem.name);
            // The popup gets status 1 when the file is already downloaded, and 0 otherwise.
            myFilePop.setStatus(fileInfoItem.success ? 1 : 0);
            myFilePop.setListener(new MyFilePop.MyFileClickEventListener() {
                @Override public void onPreviewClick() {
                    // The database lookup runs on a worker thread. The reader and the toasts are
                    // then posted back to the UI thread.
                    ThreadUtils.runOnSubThread(() -> {
                        DataFileDao fileDao = DatabaseManager.getInstance(context).getDataFileDao();
                        int userId = UserUtil.getUserId(context);
                        DataFile file = fileDao.findByUserIdAndId(userId, fileInfoItem.id);

                        if (file != null) {
                            File resultFile = new File(file.localPath);
                            if (resultFile.exists()) {
                                ThreadUtils.runOnUiThread(() -> {
                                    // If engine setup returns nonzero, nothing opens. If the
                                    // in-app reader returns nonzero, the file is handed to an
                                    // external app instead.
                                    if (TbsEngineUtil.initEngine(context) != 0) return;
                                    int status = openFileReader(resultFile.getPath(), FileUtils.getFileExtension(resultFile));
                                    if (status != 0) {
                                        ThirdAppUtil.openFiles(context, file.localPath);
                                    }
                                });
                            } else {
                                // The recorded path no longer exists, so the stale row is removed.
                                // This lets a new download pass the check in getFileUrlSuccess.
                                // The toast appears only if a row was actually deleted.
                                int i = fileDao.delete(file);
                                if (i > 0) {
                                    ThreadUtils.runOnUiThread(() -> showToast("该文件已被移动或删除!请重新下载"));
                                }
                            }
                        } else {
                            ThreadUtils.runOnUiThread(() -> showToast("暂不支持在线预览, 请先下载该文件"));
                        }
                    });
                }

                @Override public void onDownloadClick() {
                    // Runs after the popup has finished dismissing.
                    myFilePop.dismissWith(() -> {
                        if (!fileInfoItem.success) {
                            if (!fileInfoItem.isDownloading) {
                                // Compares free bytes in the app's external files directory with
                                // the file size, and an equal amount counts as too little. For
                                // example, 5000 bytes free against a 5000-byte file shows the
                                // toast and sends no request.
                                StatFs stat = new StatFs(context.getExternalFilesDir(null).getAbsolutePath());
                                long availableBytes = stat.getAvailableBytes();
                                if (availableBytes <= fileInfoItem.size) {
                                    showToast("当前手机存储空间不足,请先清理后再进行下载");
                                    return;
                                }
                                // Only the URL is requested here; the download itself starts in
                                // getFileUrlSuccess once the presenter answers.
                                presenter.getFileUrl(docsFileListAdapter, position, docsFileListAdapter.getData().get(position).id);
                            }
                        } else {
                            showToast("您已下载该文件, 请勿重复下载");
                        }
                    });
                }

                @Override public void onMoreClick() {
                    // Same lookup and stale-row cleanup as preview, but an existing file always
                    // goes straight to an external app.
                    myFilePop.dismissWith(() -> ThreadUtils.runOnSubThread(() -> {
                        DataFileDao fileDao = DatabaseManager.getInstance(context).getDataFileDao();
                        int userId = UserUtil.getUserId(context);
                        DataFile file = fileDao.findByUserIdAndId(userId, fileInfoItem.id);
                        if (file != null) {
                            File resultFile = new File(file.localPath);
                            if (resultFile.exists()) {
                                ThreadUtils.runOnUiThread(() -> ThirdAppUtil.openFiles(context, file.localPath));
                            } else {
                                int i = fileDao.delete(file);
                                if (i > 0) {
                                    ThreadUtils.runOnUiThread(() -> showToast("该文件已被移动或删除!请重新下载"));
                                }
                            }
                        } else {
                            ThreadUtils.runOnUiThread(() -> showToast("暂不支持在线查看, 请先下载该文件"));
                        }
                    }));
                }
            });
            new XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .autoOpenSoftInput(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(myFilePop).show();
        }
    }

    /**
     * Passes the path, the extension and a "temp" folder under the external files dir to the
     * reader. It returns -1 without calling the reader when the extension is not supported, and
     * otherwise returns the reader's code. Callers treat any nonzero value as failure.
     */
    private int openFileReader(String path, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("fileExt", type);
        File externalFilesDir = context.getExternalFilesDir("temp");
        if (externalFilesDir != null) {
            bundle.putString("tempPath", externalFilesDir.getAbsolutePath());
        }
        boolean canOpen = TbsFileInterfaceImpl.canOpenFileExt(type);
        if (canOpen) {
            TbsFileInterfaceImpl tbsFileInterface = TbsFileInterfaceImpl.getInstance();
            int ret = tbsFileInterface.openFileReader(context, bundle, callback, null);
            if (ret != 0) {
                Log.i("TAG", "openFileReader失败, ret = " + ret);
            }
            return ret;
        }
        return -1;
    }

    // 回调接口
    ITbsReaderCallback callback = (actionType, args, result) -> {
        // Every reader event is logged. The reader is closed only for action 7000 whose Bundle
        // carries typeId 1.
        Log.i("TAG", "actionType=" + actionType + "，args=" + args + "，result=" + result);
        if (7000 == actionType &&
                args instanceof Bundle &&
                1 == ((Bundle) args).getInt("typeId")) {
            TbsFileInterfaceImpl tbsFileInterface = TbsFileInterfaceImpl.getInstance();
            tbsFileInterface.closeFileReader();
        }
    };

    @Override
    public void getFileUrlSuccess(MyDocsFileListAdapter docsFileListAdapter, int position, String url) {
        FileInfoItem fileInfoItem = docsFileListAdapter.getData().get(position);
        String filename = fileInfoItem.name;

        // The item is flagged as downloading before any network work, so the UI and
        // onAllFileDownloadClick skip it while it is in flight.
        docsFileListAdapter.getData().get(position).isDownloading = true;

        presenter.fileDownload(docsFileListAdapter.getData().get(position).id);

        docsFileListAdapter.notifyDataSetChanged();

        ThreadUtils.runOnSubThread(() -> {
            DataFileDao fileDao = DatabaseManager.getInstance(context).getDataFileDao();
            int userId = UserUtil.getUserId(context);
            // Downloads only when no local row exists for this user and file; otherwise it just
            // shows a toast.
            if (fileDao.findByUserIdAndId(userId, fileInfoItem.id) == null) {
                // The target is the docs directory plus the name FileUtil.setFileName derives from
                // that directory and the original filename. Progress is delivered on the main
                // thread, so the adapter can be updated directly.
                RxHttp.get(url)
                        .asDownload(FileUtil.getDocsFileDir(context) +
                                FileUtil.setFileName(FileUtil.getDocsFileDir(context), filename)
                                , AndroidSchedulers.mainThread()
                                , progress -> {
                                    //实时获取进度信息
                                    int p = progress.getProgress();  //当前进度 0-100
                                    long currentSize = progress.getCurrentSize();  //当前已下载的字节大小
                                    long totalSize = progress.getTotalSize();  //要下载的总字节大小
                                    Log.e("下载中", "进度:" + p);
                                    // Stores the 0-100 progress on the item and redraws the whole
                                    // file list.
                                    docsFileListAdapter.getData().get(position).progress = progress.getProgress();
                                    docsFileListAdapter.notifyDataSetChanged();
                                })
                        .subscribe(path -> {
                            Log.e("下载成功", "目录:" + path);
                            // The new row maps this file id and user id to the saved path and
                            // source URL. It is inserted on a worker thread, while the flags are
                            // flipped on the UI thread.
                            DataFile file = new DataFile(fileInfoItem.id, userId, path, url);
                            ThreadUtils.runOnSubThread(()->fileDao.insertAll(file));
                            ThreadUtils.runOnUiThread(() -> {
                                docsFileListAdapter.getData().get(position).success = true;
                                docsFileListAdapter.getData().get(position).isDownloading = false;
                                docsFileListAdapter.notifyDataSetChanged();
                            });
                        }, throwable -> {
                            // Clearing the flag lets the user retry; no row is written on failure.
                            Log.e("下载失败", "原因:" + throwable.getMessage());
                            docsFileListAdapter.getData().get(position).isDownloading = false;
                            docsFileListAdapter.notifyDataSetChanged();
                        });
            } else {
                ThreadUtils.runOnUiThread(()->showToast("您已下载该文件, 请勿重复下载!"));
            }
        });
    }

    @Override
    public void delDocSuccess(String orderId) {
        // 删除成功 更新列表数据  从列表中去掉该资料
        for (int i = 0; i < docsListAdapter.getData().size(); i++) {
            // Matches the item whose id, as a string, equals orderId, removes it from the list and
            // stops at the first match.
            MyDocsItemBean myDocsItemBean = docsListAdapter.getData().get(i);
            if (String.valueOf(myDocsItemBean.id).equals(orderId)) {
                DataFileDao dao = DatabaseManager.getInstance(context).getDataFileDao();
                docsListAdapter.removeAt(i);
                // Deletes the local DataFile rows for each of the item's files on a worker thread.
                // Only the rows are removed here, not files on disk.
                ThreadUtils.runOnSubThread(()->{
                    for (int j = 0; j < myDocsItemBean.fileInfo.size(); j++) {
                        FileInfoItem fileInfoItem = myDocsItemBean.fileInfo.get(j);
                        DataFile file = dao.findByUserIdAndId(UserUtil.getUserId(context), fileInfoItem.id);
                        if (file != null) {
                            // 本地存在 删除数据
                            dao.delete(file);
                        }
                    }
                });
                break;
            }
        }
        // Shows the empty state once the last item is gone.
        if (docsListAdapter.getData().isEmpty()) {
            showViewEmpty();
        }
    }

    @Override
    public void onAllFileDownloadClick(MyDocsFileListAdapter docsFileListAdapter, int docsItemPosition) {
        if (docsListAdapter.getData().get(docsItemPosition).status == 2) {
            // Sums the sizes of files that are neither downloading nor downloaded. For example,
            // sizes 100, 200 (already downloaded) and 300 (downloading) give a total of 100,
            // checked against free space with the same rule as a single download.
            long totalByte = 0;
            for (int i = 0; i < docsFileListAdapter.getData().size(); i++) {
                if (!docsFileListAdapter.getData().get(i).isDownloading &&
                        !docsFileListAdapter.getData().get(i).success) {
                    totalByte += docsFileListAdapter.getData().get(i).size;
                }
            }
            StatFs stat = new StatFs(context.getExternalFilesDir(null).getAbsolutePath());
            long availableBytes = stat.getAvailableBytes();
            if (availableBytes <= totalByte) {
                showToast("当前手机存储空间不足,请先清理后再进行下载");
                return;
            }
            // Requests a URL for each file that passes the same filter; each answer goes through
            // getFileUrlSuccess on its own.
            for (int i = 0; i < docsFileListAdapter.getData().size(); i++) {
                if (!docsFileListAdapter.getData().get(i).isDownloading &&
                        !docsFileListAdapter.getData().get(i).success) {
                    presenter.getFileUrl(docsFileListAdapter, i, docsFileListAdapter.getData().get(i).id);
                }
            }
        }
    }

    @Override
    public void onLongClick(int position) {
        // Asks for confirmation before sending the delete request. The id is sent as a string, the
        // same form delDocSuccess compares against.
        MyDocsItemBean mDoc = docsListAdapter.getData().get(position);
        CommonDelWarnPop pop = new CommonDelWarnPop(context);
        pop.setDeleteOnClickListener(() -> presenter.delMyDocs(String.valueOf(mDoc.id)));
        pop.setTitle("是否选择删除该资料");
        pop.setContent("删除后该资料将无法恢复");
        pop.showAtLocation(binding.llLoading, Gravity.CENTER,0,0);
    }

    /**
     * Supplies the binding's loading layout as this fragment's status view.
     */
    @Override public LoadingLayout getMultiplesStatusView() {
        return binding.llLoading;
    }

}
