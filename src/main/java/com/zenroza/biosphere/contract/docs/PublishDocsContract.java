/*
 * Drives document publishing. Files are uploaded, renamed or removed one FileInfoItem at a time.
 * addData then submits the title, content, category, order, cover image, file list and related
 * value. Each file callback receives a FileInfoItem, as its request did.
 */
package com.zenroza.biosphere.contract.docs;

import com.zenroza.base.contract.BasicsMVPContract;
import com.zenroza.biosphere.bean.docs.FileInfoItem;

import java.io.File;
import java.util.List;

/**
 * @projectName Biosphere
 * @package com.zenroza.biosphere.contract.docs
 * @description 发布资料Contract
 */
public interface PublishDocsContract {
    interface View extends BasicsMVPContract.View {
        // 添加资料成功
        void addDataSuccess();
        // 文件上传成功
        void uploadFileSuccess(FileInfoItem file, String url);
        // 删除文件成功
        void delFileSuccess(FileInfoItem item);
        // 重命名文件成功
        void renameFileSuccess(FileInfoItem item, String newName);
    }

    /**
     * uploadFile takes a local path, a mediaId and the size as a long. renameFile's new name
     * reappears in renameFileSuccess.
     */
    interface Presenter extends BasicsMVPContract.Presenter<View> {
        // 添加资料
        void addData(String title, String content, int categoryId,
                     int order, String img, List<File> files, String related);
       // 上传文件
        void uploadFile(FileInfoItem item, String path, String mediaId, long size);
        // 删除文件
        void delFile(FileInfoItem item);
        // 重命名文件
        void renameFile(FileInfoItem item, String name);
    }
}
