// Stand-in for the Aliyun player demo module (not served): answers a query of finished downloads
// grouped by course.
package com.aliyun.player.alivcplayerexpand.util.database;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunTvDownloadInfo;

import java.util.List;

public interface LoadDbTvListDatasListener {
    void onLoadSuccess(List<AliyunTvDownloadInfo> dataList);
}
