/*
 * Binds one downloadable file to a row of a document's file list: an icon picked from the file's
 * type, its name, its size formatted by DataCleanManager, and its download state. When the stored
 * success flag is set, the row shows the done icon and hides the progress bar; otherwise the bar
 * follows the saved progress value. MyDocsListAdapter creates one of these for each document row
 * and refreshes it after updating every item's success flag.
 */
package com.zenroza.biosphere.adapter.docs

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.docs.FileInfoItem
import com.zenroza.biosphere.enums.FileType
import com.zenroza.biosphere.utils.file.FileTypeUtil
import com.zenroza.commoncore.utils.DataCleanManager
import com.zenroza.commoncore.widget.badgeview.BGAProgressBar

class MyDocsFileListAdapter(data: MutableList<FileInfoItem>?) : BaseQuickAdapter<FileInfoItem, BaseViewHolder>(R.layout.item_download_docs_file, data) {
    override fun convert(holder: BaseViewHolder, item: FileInfoItem) {
        val ivFile = holder.getView<ImageView>(R.id.iv_file_type)
        val fileName = holder.getView<TextView>(R.id.tv_docs_file_name)
        val fileSize = holder.getView<TextView>(R.id.tv_size)
        val progress = holder.getView<BGAProgressBar>(R.id.progress)
        val ivIconSuccess = holder.getView<ImageView>(R.id.iv_download_success)

        // The type string goes through FileTypeUtil once per branch, and only DOC, PDF, XLS, TXT
        // and PPT pick an icon here.
        if (FileTypeUtil.getFileType(item.type) == FileType.DOC) {
            ivFile.setImageResource(R.mipmap.icon_docs_doc)
        } else if (FileTypeUtil.getFileType(item.type) == FileType.PDF) {
            ivFile.setImageResource(R.mipmap.icon_docs_pdf)
        } else if (FileTypeUtil.getFileType(item.type) == FileType.XLS) {
            ivFile.setImageResource(R.mipmap.icon_docs_xls)
        } else if (FileTypeUtil.getFileType(item.type) == FileType.TXT) {
            ivFile.setImageResource(R.mipmap.icon_docs_txt)
        } else if (FileTypeUtil.getFileType(item.type) == FileType.PPT) {
            ivFile.setImageResource(R.mipmap.icon_docs_ppt)
        }
        fileName.text = item.name
        fileSize.text = DataCleanManager.getFormatSize(item.size)
        // 判断是否下载成功
        if (item.success) {
            progress.visibility = View.GONE
            ivIconSuccess.visibility = View.VISIBLE
        } else {
            // A progress of 0 hides the bar, so a file not yet started shows neither the bar nor
            // the done icon; for example, progress 40 shows the bar filled to 40.
            progress.visibility = if (item.progress == 0) View.GONE else View.VISIBLE
            ivIconSuccess.visibility = View.GONE
            progress.progress = item.progress
        }
    }

}
