/*
 * Binds one document entry: its title, author avatar and name, a badge and label for one user
 * type, and a nested list of its files through a fresh MyDocsFileListAdapter. Each bind checks
 * every file against the local download records on a background thread, then refreshes the nested
 * list on the UI thread. The entry's status picks the row's mode: either a price button whose
 * touches go to the row itself, or file click, long-click and download-all callbacks sent to
 * MyDocsItemClickListener with the row's current position.
 */
package com.zenroza.biosphere.adapter.docs

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideo.common.utils.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.MyLoadMoreView
import com.zenroza.biosphere.bean.docs.MyDocsItemBean
import com.zenroza.biosphere.database.DatabaseManager
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.MathUtil
import com.zenroza.commoncore.widget.CircleImageView

class MyDocsListAdapter(data: MutableList<MyDocsItemBean>?) : BaseQuickAdapter<MyDocsItemBean, BaseViewHolder>(R.layout.item_my_docs, data), LoadMoreModule {

    private var listener: MyDocsItemClickListener? = null

    fun setListener(listener: MyDocsItemClickListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MyDocsItemBean) {
        val tvDocsNAme = holder.getView<TextView>(R.id.tv_docs_name)
        val ivUserAvatar = holder.getView<CircleImageView>(R.id.iv_user_avatar)
        val userName = holder.getView<TextView>(R.id.tv_user_name)
        val ivQualification = holder.getView<ImageView>(R.id.iv_qualification)
        val userLabel = holder.getView<TextView>(R.id.tv_user_label)
        val recyclerView = holder.getView<RecyclerView>(R.id.file_recycler_view)
        val rtDownloadAll = holder.getView<RTextView>(R.id.rtv_download_all)
        tvDocsNAme.text = item.title
        GlideUtils.loadUserAvatar(context, item.headImg, ivUserAvatar)
        userName.text = item.userName
        userLabel.text = item.userLabel
        // Only userType 3 shows the badge and label; both branches set visibility because holders
        // are reused for other entries.
        if (item.userType != 3) {
            ivQualification.visibility = View.GONE
            userLabel.visibility = View.GONE
        } else {
            ivQualification.visibility = View.VISIBLE
            userLabel.visibility = View.VISIBLE
            userLabel.text = item.userLabel
        }
        val docsFileListAdapter = MyDocsFileListAdapter(item.fileInfo)

        //在子线程更新状态
        ThreadUtils.runOnSubThread {
            for (fileInfo in item.fileInfo) {
                // A file counts as downloaded when a record exists for the current user id and
                // that file id; a missing record sets success back to false.
                val itemLog = DatabaseManager.getInstance(context).dataFileDao.findByUserIdAndId(UserUtil.getUserId(context), fileInfo.id)
                fileInfo.success = itemLog != null
                Log.e("在更新:", "状态" + fileInfo.success)
            }
            //主线程刷新UI
            ThreadUtils.runOnUiThread { docsFileListAdapter.notifyDataSetChanged() }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = docsFileListAdapter
        // For any status other than 2, the button is selected and shows the price, or the free
        // label when MathUtil treats the price as zero.
        if (item.status != 2) {
            val free = MathUtil.isPriceZero(item.price)
            rtDownloadAll.isSelected = true
            rtDownloadAll.text = if (free) "免费获取" else "${item.price}圈币"
            // Forwards the nested list's touches to the row view, so a tap on a file acts on the
            // whole entry; in this mode the nested adapter has no click listeners.
            recyclerView.setOnTouchListener { _: View?, event: MotionEvent? -> holder.itemView.onTouchEvent(event) }
        } else {
            // Positions are read when the click happens, so they follow later list changes;
            // bindingAdapterPosition can be RecyclerView.NO_POSITION if the row is no longer
            // bound.
            docsFileListAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, fileItemPosition: Int ->
                listener?.onFileItemClick(docsFileListAdapter, fileItemPosition, holder.bindingAdapterPosition)
            }
            docsFileListAdapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>, _: View?, _: Int ->
                listener?.onLongClick(holder.bindingAdapterPosition)
                // Returning true consumes the long press, so the file's normal click does not also
                // fire.
                true
            }
            rtDownloadAll.setOnClickListener { listener?.onAllFileDownloadClick(docsFileListAdapter, holder.bindingAdapterPosition) }
            // Clears any forwarding listener left from an earlier bind of this reused holder in
            // the other mode.
            recyclerView.setOnTouchListener(null)
            rtDownloadAll.isSelected = false
            rtDownloadAll.text = "下载全部"
        }
    }

    /* 加载更多*/
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        val module = BaseLoadMoreModule(this)
        module.loadMoreView = MyLoadMoreView()
        return module
    }

    /**
     * Callbacks receive the row's nested adapter so the caller can change its file items and
     * refresh them; docsItemPosition is the entry's row, and position is the file's index within
     * it.
     */
    interface MyDocsItemClickListener {
        fun onAllFileDownloadClick(adapter: MyDocsFileListAdapter?, docsItemPosition: Int)
        fun onFileItemClick(adapter: MyDocsFileListAdapter?, position: Int, docsItemPosition: Int)
        fun onLongClick(position: Int)
    }
}
