/*
 * Binds uploaded-file rows, showing the name, the formatted size, a type icon chosen from the
 * file's type and either an upload progress bar or a success mark. The list is passed in at
 * construction and drawn through BaseQuickAdapter with the item_upload_docs layout.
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

class DocsFileListAdapter(
    // 文件列表数据
    data: MutableList<FileInfoItem>?
) : BaseQuickAdapter<FileInfoItem, BaseViewHolder>(
    R.layout.item_upload_docs,
    data
) {
    /**
     * 将文件item数据绑定到控件上
     */
    override fun convert(holder: BaseViewHolder, item: FileInfoItem) {
        val tvDocName = holder.getView<TextView>(R.id.tv_doc_name)
        val tvSize = holder.getView<TextView>(R.id.tv_size)
        val ivType = holder.getView<ImageView>(R.id.iv_file_type)
        val progress = holder.getView<BGAProgressBar>(R.id.progress)
        val ivSuccess = holder.getView<ImageView>(R.id.iv_upload_success)

        tvDocName.text = item.name
        tvSize.text = DataCleanManager.getFormatSize(item.size)

        // Only DOC, PDF, XLS, TXT and PPT set an icon. Any other type leaves the image unchanged,
        // so a recycled row keeps the icon it showed before.
        val fileType = FileTypeUtil.getFileType(item.type)
        when {
            fileType == FileType.DOC -> ivType.setImageResource(R.mipmap.icon_docs_doc)
            fileType == FileType.PDF -> ivType.setImageResource(R.mipmap.icon_docs_pdf)
            fileType == FileType.XLS -> ivType.setImageResource(R.mipmap.icon_docs_xls)
            fileType == FileType.TXT -> ivType.setImageResource(R.mipmap.icon_docs_txt)
            fileType == FileType.PPT -> ivType.setImageResource(R.mipmap.icon_docs_ppt)
            else -> {}
        }

        // 如果文件上传完成，则显示上传成功标识
        if (item.success) {
            progress.visibility = View.GONE
            ivSuccess.visibility = View.VISIBLE
        } else {
            progress.visibility = View.VISIBLE
            ivSuccess.visibility = View.GONE
            // progress is written only while the upload is unfinished; a finished item hides the
            // bar and leaves its value as it was.
            progress.progress = item.progress
        }
    }

}
