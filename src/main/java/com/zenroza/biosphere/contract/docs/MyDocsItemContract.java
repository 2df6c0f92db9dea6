/*
 * Lists document items, resolves attachment download URLs, records finished downloads and deletes
 * documents. getFileUrl's adapter and position come back in getFileUrlSuccess together with the
 * URL. fileDownload has no View callback.
 */
package com.zenroza.biosphere.contract.docs;

import com.zenroza.base.contract.StatusContract;
import com.zenroza.biosphere.adapter.docs.MyDocsFileListAdapter;
import com.zenroza.biosphere.bean.docs.MyDocsItemBean;

import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.docs
 * @description 我的资料 item Contract类
 */
public interface MyDocsItemContract {
    interface View extends StatusContract.View {
        // 获取文档item列表成功
        void getDocsItemListSuccess(List<MyDocsItemBean> docsItems);
        // 获取文件下载地址成功
        void getFileUrlSuccess(MyDocsFileListAdapter adapter, int position, String url);
        // 删除成功
        void delDocSuccess(String docsId);
    }

    /**
     * getDocsItemList takes a boolean isMyItem together with the category id. delMyDocs sends a
     * dataId, and delDocSuccess answers with a String named docsId.
     */
    interface Presenter extends StatusContract.Presenter<View> {
        // 获取item列表
        void getDocsItemList(boolean isMyItem, int categoryId);
        // 获取文件下载地址
        void getFileUrl(MyDocsFileListAdapter fileListAdapter, int position, int fileId);
        // 文件下载完成的统计
        void fileDownload(int fileId);
        // 资料删除
        void delMyDocs(String dataId);
    }

}
