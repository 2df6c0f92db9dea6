/*
 * Binds a list of CourseSection rows into four row layouts chosen by item type, filling in section
 * number, title, times or course info, and a nested list of attached files. Types 0 and 1 share
 * one bind path that adds a playback-window line. Type 2 shows only local start and end times, and
 * type 3 shows course info plus an aging line. Each file list gets its own EasyAdapter; a tap
 * looks the file up in the local database for the current user, downloads it with RxHttp when no
 * record exists, stores a record and opens it. The shared courseStatus field sets text colors at
 * bind time and, when it is 0, blocks file taps.
 */
package com.zenroza.biosphere.adapter.course

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideo.common.utils.ThreadUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.course.CourseFileBean
import com.zenroza.biosphere.bean.course.CourseSection
import com.zenroza.biosphere.data.CourseFile
import com.zenroza.biosphere.database.DatabaseManager
import com.zenroza.biosphere.utils.DateUtil
import com.zenroza.biosphere.utils.FileUtil
import com.zenroza.biosphere.utils.LocalTimeUtil
import com.zenroza.biosphere.utils.RecordTimeAgingUtil
import com.zenroza.biosphere.utils.ThirdAppUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import org.threeten.bp.format.DateTimeFormatter

import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

/**
 * courseStatus defaults to 1. Null is accepted: for colors it is treated like any value other than
 * 1, but it does not block file taps, since only an exact 0 does.
 */
class CourseStudySectionAdapter(data: MutableList<CourseSection>?, private var courseStatus: Int? = 1) :
    BaseMultiItemQuickAdapter<CourseSection, BaseViewHolder>(data) {

    /**
     * Registers one layout per item type value. The base adapter inflates the layout registered
     * for each item's type, and convert handles only these four values.
     */
    init {
        addItemType(0, R.layout.item_course_study_section_stream_unstarted)
        addItemType(1, R.layout.item_course_study_section_stream_finished)
        addItemType(2, R.layout.item_course_study_section_streaming)
        addItemType(3, R.layout.item_course_study_section_record)
    }

    /**
     * Only stores the value. Colors are applied in convert, so rows already on screen keep their
     * old colors until they are bound again. The tap handlers read this field when the tap
     * happens, so they see the new value at once.
     */
    fun setCourseStatus(courseStatus: Int) {
        this.courseStatus = courseStatus
    }

    /**
     * Dispatches on the holder's view type. The three branches each repeat the same file-list
     * setup, so a change to that part has to be made in all three.
     */
    override fun convert(holder: BaseViewHolder, item: CourseSection) {
        when (holder.itemViewType) {
            0, 1 -> {
                // startTime is in epoch seconds: it is multiplied by 1000 for DateUtil.getDate,
                // while LocalTimeUtil takes the raw seconds. The info line becomes a date part, a
                // space, then two HH:mm times joined by a tilde, such as 09:00~10:30.
                val startTime = DateUtil.getDate(item.startTime * 1000L)
                val startTimeLocal = LocalTimeUtil.getLocalTime(item.startTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                val endTimeLocal = LocalTimeUtil.getLocalTime(item.endTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                val tvTitle = holder.getView<TextView>(R.id.tv_section_name)
                val tvCourseInfo = holder.getView<TextView>(R.id.tv_course_info)
                // Any value other than 1, null included, draws title and info in color_999999. A
                // value of 1 uses color_333333 for the title and color_666666 for the info.
                if (courseStatus == null || courseStatus != 1) {
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                    tvCourseInfo.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                    // The status views are recolored only when the section status is 1, which is
                    // the same case in which the record block below is filled in.
                    if (item.status == 1) {
                        holder.getView<TextView>(R.id.tv_status_end)
                            .setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                        holder.getView<TextView>(R.id.tv_record_status).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_999999
                            )
                        )
                    }
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    tvCourseInfo.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    if (item.status == 1) {
                        holder.getView<TextView>(R.id.tv_status_end)
                            .setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                        holder.getView<TextView>(R.id.tv_record_status).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_666666
                            )
                        )
                    }
                }
                // Numbers below 10 get a leading zero, so 3 shows as 03 and 12 shows as 12.
                holder.setText(R.id.tv_section_num, sectionSort2String(item.sectionSort))
                holder.setText(R.id.tv_section_name, item.title)
                holder.setText(R.id.tv_course_info, "$startTime $startTimeLocal~$endTimeLocal")
                // The playback block is filled in only for status 1. Its visibility follows
                // isPlayback: setGone with false shows it when isPlayback is 1, and true hides it
                // for any other value.
                if (item.status == 1) {
                    if (item.isPlayback == 1) {
                        holder.setGone(R.id.ll_record_info, false)
                    } else {
                        holder.setGone(R.id.ll_record_info, true)
                    }

                    // Stays empty when both viewStartTime and viewEndTime are 0, so
                    // tv_record_status is then set to an empty string.
                    var recordStatus = ""
                    // Both ends of the window are set. While the current epoch second is at or
                    // before viewEndTime, the text is the start date and time, a dash, then the
                    // end date and time, with no space between date and time. After the end, it
                    // becomes the fixed ended text.
                    if (item.viewStartTime != 0L && item.viewEndTime != 0L) {
                        // Dividing currentTimeMillis by 1000 puts the clock in the same
                        // epoch-second unit as viewEndTime; the equal second still counts as open.
                        if (System.currentTimeMillis() / 1000 <= item.viewEndTime) {
                            val viewStartTime = DateUtil.getDate(item.viewStartTime * 1000)
                            val viewStartTimeLocal = LocalTimeUtil.getLocalTime(item.viewStartTime)
                                .format(DateTimeFormatter.ofPattern("HH:mm"))
                            val viewEndTime = DateUtil.getDate(item.viewEndTime * 1000)
                            val viewEndTimeLocal = LocalTimeUtil.getLocalTime(item.viewEndTime)
                                .format(DateTimeFormatter.ofPattern("HH:mm"))
                            recordStatus = "$viewStartTime$viewStartTimeLocal-$viewEndTime$viewEndTimeLocal"
                        } else {
                            recordStatus = "回放已结束"
                        }
                    } else if (item.viewStartTime != 0L) {
                        val viewStartTime = DateUtil.getDate(item.viewStartTime * 1000)
                        val viewStartTimeLocal = LocalTimeUtil.getLocalTime(item.viewStartTime)
                            .format(DateTimeFormatter.ofPattern("HH:mm"))
                        recordStatus = "$viewStartTime$viewStartTimeLocal 开始"
                    } else if (item.viewEndTime != 0L) {
                        if (System.currentTimeMillis() / 1000 <= item.viewEndTime) {
                            val viewEndTime = DateUtil.getDate(item.viewEndTime * 1000)
                            val viewEndTimeLocal = LocalTimeUtil.getLocalTime(item.viewEndTime)
                                .format(DateTimeFormatter.ofPattern("HH:mm"))
                            recordStatus = "$viewEndTime$viewEndTimeLocal 回放截止"
                        } else {
                            recordStatus = "回放已结束"
                        }
                    }
                    holder.setText(R.id.tv_record_status, recordStatus)
                }

                // The file block uses the same view ids in every layout, so one pattern serves all
                // types.
                val pdfRecyclerView = holder.getView<RecyclerView>(R.id.rv_pdf)
                val rlLinearLayout = holder.getView<RLinearLayout>(R.id.rl_pdf)
                // A null pdfData hides the whole file block. An empty list still takes the else
                // path, so the block is shown with an empty adapter.
                if (item.pdfData == null) {
                    rlLinearLayout.visibility = View.GONE
                } else {
                    // A new layout manager and a new adapter are built on every bind, so a
                    // recycled row picks up this section's files instead of the previous ones.
                    pdfRecyclerView.layoutManager = (LinearLayoutManager(context))
                    val pdfAdapter: EasyAdapter<CourseFileBean> =
                        object : EasyAdapter<CourseFileBean>(item.pdfData, R.layout.item_pdf) {
                            // Each file row shows only the bean's name. The success flag set
                            // further down is not read here.
                            override fun bind(holder: ViewHolder, t: CourseFileBean, position: Int) {
                                holder.getView<TextView>(R.id.tv_file_name).text = t.name
                            }
                        }
                    // The listener captures pdfAdapter, item and the outer adapter. position
                    // indexes pdfAdapter.data, which holds item.pdfData.
                    pdfAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                        override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                            // Only a courseStatus of exactly 0 ignores the tap. Null and every
                            // other value go on to open or download the file.
                            if (courseStatus != null) {
                                if (courseStatus == 0) {
                                    return
                                }
                            }
                            // The database work runs through ThreadUtils.runOnSubThread. A record
                            // is keyed by the current user id and the file id, so two users on the
                            // same device each get their own record for a file.
                            ThreadUtils.runOnSubThread {
                                val courseFileDao = DatabaseManager.getInstance(
                                    context
                                ).courseFileDao
                                val courseFileBean = pdfAdapter.data[position]
                                val courseFile = courseFileDao.findByUserIdAndId(
                                    UserUtil.getUserId(context), courseFileBean.id
                                )
                                // No record means this user has no stored download of the file, so
                                // a wait dialog is shown and the download starts.
                                if (courseFile == null) {
                                    WaitDialog.show(context as Activity, "文件加载中,请稍后...")
                                    // The target path is the course file directory followed by the
                                    // name that FileUtil.setFileName derives from that directory
                                    // and the bean's name. The trailing lambda receives progress
                                    // on the main thread and does nothing with it. The Observable
                                    // emits the saved path.
                                    val observable: Observable<String> = RxHttp.get(courseFileBean.url)
                                        .asDownload(
                                            FileUtil.getCourseFileDir(context) + FileUtil.setFileName(
                                                FileUtil.getCourseFileDir(context), courseFileBean.name
                                            ), AndroidSchedulers.mainThread()
                                        ) { progress: Progress ->

                                        }
                                    // On success, the emitted path becomes localPath of a new
                                    // CourseFile that carries the file, course, section and user
                                    // ids, the url and success set to true.
                                    observable.subscribe({ data ->
                                        val courseFileTemp = CourseFile()
                                        courseFileTemp.id = courseFileBean.id
                                        courseFileTemp.courseId = item.courseId
                                        courseFileTemp.sectionId = item.id
                                        courseFileTemp.userId = UserUtil.getUserId(
                                            context
                                        )
                                        courseFileTemp.url = courseFileBean.url
                                        courseFileTemp.localPath = data
                                        courseFileTemp.success = true
                                        // The insert and the opening of the file are posted
                                        // separately. Opening runs on the UI thread and does not
                                        // wait for the insert to finish.
                                        ThreadUtils.runOnSubThread { courseFileDao.insertAll(courseFileTemp) }
                                        ThreadUtils.runOnUiThread {
                                            WaitDialog.dismiss()
                                            ThirdAppUtil.openFiles(context, courseFileTemp.localPath)
                                        }
                                    }) { throwable: Throwable ->
                                        ThreadUtils.runOnUiThread { WaitDialog.dismiss() }
                                        // On failure the dialog is closed and the message is only
                                        // logged. No record is written, so the next tap tries the
                                        // download again.
                                        Log.e("下载失败", "原因:" + throwable.message)
                                    }
                                } else {
                                    // A stored record is opened from its saved localPath, and no
                                    // download happens.
                                    ThirdAppUtil.openFiles(context, courseFile.localPath)
                                }
                            }
                        }

                        // Returning false leaves long presses unconsumed.
                        override fun onItemLongClick(
                            view: View,
                            holder: RecyclerView.ViewHolder,
                            position: Int
                        ): Boolean {
                            return false
                        }
                    })
                    // The size check skips the database pass and the refresh when the list is
                    // empty.
                    if (item.pdfData != null && item.pdfData.size > 0) {
                        // Sets each bean's success flag by whether a record exists for the current
                        // user, with one query per file. The nested list is then refreshed on the
                        // UI thread. This runs on every bind of the row.
                        ThreadUtils.runOnSubThread {
                            for (courseFileBean in item.pdfData) {
                                val courseFile = DatabaseManager.getInstance(
                                    context
                                ).courseFileDao.findByUserIdAndId(
                                    UserUtil.getUserId(context), courseFileBean.id
                                )
                                courseFileBean!!.success = courseFile != null
                                Log.e("在更新:", "状态" + courseFileBean.success)
                            }
                            ThreadUtils.runOnUiThread { pdfAdapter.notifyDataSetChanged() }
                        }
                    }
                    // The adapter is attached before the background pass finishes; the later
                    // notifyDataSetChanged redraws it with the updated beans.
                    pdfRecyclerView.setAdapter(pdfAdapter)
                    rlLinearLayout.visibility = View.VISIBLE
                }
            }

            // Shows only the local HH:mm start and end with no date part, and recolors only the
            // title; the info line keeps its layout color.
            2 -> {
                val startTimeLocal = LocalTimeUtil.getLocalTime(item.startTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                val endTimeLocal = LocalTimeUtil.getLocalTime(item.endTime)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                holder.setText(R.id.tv_section_num, sectionSort2String(item.sectionSort))
                val tvTitle = holder.getView<TextView>(R.id.tv_section_name)
                // Same rule as the other types: anything but 1, null included, uses color_999999
                // for the title.
                if (courseStatus == null || courseStatus != 1) {
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
                holder.setText(R.id.tv_section_name, item.title)
                holder.setText(R.id.tv_course_info, "$startTimeLocal~$endTimeLocal")

                val pdfRecyclerView = holder.getView<RecyclerView>(R.id.rv_pdf)
                val rlLinearLayout = holder.getView<RLinearLayout>(R.id.rl_pdf)
                // From here the file block matches the one for types 0 and 1: it is hidden for
                // null, and otherwise gets a fresh adapter, a tap handler and a status pass.
                if (item.pdfData == null) {
                    rlLinearLayout.visibility = View.GONE
                } else {
                    pdfRecyclerView.layoutManager = (LinearLayoutManager(context))
                    val pdfAdapter: EasyAdapter<CourseFileBean> =
                        object : EasyAdapter<CourseFileBean>(item.pdfData, R.layout.item_pdf) {
                            override fun bind(holder: ViewHolder, t: CourseFileBean, position: Int) {
                                holder.getView<TextView>(R.id.tv_file_name).text = t.name
                            }
                        }
                    pdfAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                        override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                            // A courseStatus of 0 ignores the tap, as in the first branch.
                            if (courseStatus != null) {
                                if (courseStatus == 0) {
                                    return
                                }
                            }
                            ThreadUtils.runOnSubThread {
                                val courseFileDao = DatabaseManager.getInstance(
                                    context
                                ).courseFileDao
                                // position indexes this row's own pdfAdapter data, not the outer
                                // section list.
                                val courseFileBean = pdfAdapter.data[position]
                                val courseFile = courseFileDao.findByUserIdAndId(
                                    UserUtil.getUserId(context), courseFileBean.id
                                )
                                // Without a record the file is downloaded to the course directory,
                                // stored for the current user and then opened. With a record it is
                                // opened from localPath.
                                if (courseFile == null) {
                                    WaitDialog.show(context as Activity, "文件加载中,请稍后...")
                                    val observable: Observable<String> = RxHttp.get(courseFileBean.url)
                                        .asDownload(
                                            FileUtil.getCourseFileDir(context) + FileUtil.setFileName(
                                                FileUtil.getCourseFileDir(context), courseFileBean.name
                                            ), AndroidSchedulers.mainThread()
                                        ) { progress: Progress ->

                                        }
                                    observable.subscribe({ data ->
                                        val courseFileTemp = CourseFile()
                                        courseFileTemp.id = courseFileBean.id
                                        courseFileTemp.courseId = item.courseId
                                        courseFileTemp.sectionId = item.id
                                        courseFileTemp.userId = UserUtil.getUserId(
                                            context
                                        )
                                        courseFileTemp.url = courseFileBean.url
                                        courseFileTemp.localPath = data
                                        courseFileTemp.success = true
                                        // The record is written off the UI thread while the dialog
                                        // is closed and the file opened on it.
                                        ThreadUtils.runOnSubThread { courseFileDao.insertAll(courseFileTemp) }
                                        ThreadUtils.runOnUiThread {
                                            WaitDialog.dismiss()
                                            ThirdAppUtil.openFiles(context, courseFileTemp.localPath)
                                        }
                                    }) { throwable: Throwable ->
                                        ThreadUtils.runOnUiThread { WaitDialog.dismiss() }
                                        Log.e("下载失败", "原因:" + throwable.message)
                                    }
                                } else {
                                    ThirdAppUtil.openFiles(context, courseFile.localPath)
                                }
                            }
                        }

                        override fun onItemLongClick(
                            view: View,
                            holder: RecyclerView.ViewHolder,
                            position: Int
                        ): Boolean {
                            return false
                        }
                    })
                    // Refreshes each bean's success flag from the database, then redraws the
                    // nested list on the UI thread.
                    if (item.pdfData != null && item.pdfData.size > 0) {
                        ThreadUtils.runOnSubThread {
                            for (courseFileBean in item.pdfData) {
                                val courseFile = DatabaseManager.getInstance(
                                    context
                                ).courseFileDao.findByUserIdAndId(
                                    UserUtil.getUserId(context), courseFileBean.id
                                )
                                courseFileBean!!.success = courseFile != null
                                Log.e("在更新:", "状态" + courseFileBean.success)
                            }
                            ThreadUtils.runOnUiThread { pdfAdapter.notifyDataSetChanged() }
                        }
                    }
                    pdfRecyclerView.setAdapter(pdfAdapter)
                    rlLinearLayout.visibility = View.VISIBLE
                }
            }

            // Shows courseInfo as given instead of formatted times. The colors follow the same
            // courseStatus rule as type 0 and 1 rows.
            3 -> {
                holder.setText(R.id.tv_section_num, sectionSort2String(item.sectionSort))
                val tvTitle = holder.getView<TextView>(R.id.tv_section_name)
                val tvCourseInfo = holder.getView<TextView>(R.id.tv_course_info)
                if (courseStatus == null || courseStatus != 1) {
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                    tvCourseInfo.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    tvCourseInfo.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                }
                holder.setText(R.id.tv_section_name, item.title)
                holder.setText(R.id.tv_course_info, item.courseInfo)
                val pdfRecyclerView = holder.getView<RecyclerView>(R.id.rv_pdf)
                val rlLinearLayout = holder.getView<RLinearLayout>(R.id.rl_pdf)
                // The file block is the same as in the other two branches: hidden when pdfData is
                // null, otherwise rebuilt on every bind.
                if (item.pdfData == null) {
                    rlLinearLayout.visibility = View.GONE
                } else {
                    pdfRecyclerView.layoutManager = (LinearLayoutManager(context))
                    val pdfAdapter: EasyAdapter<CourseFileBean> =
                        object : EasyAdapter<CourseFileBean>(item.pdfData, R.layout.item_pdf) {
                            override fun bind(holder: ViewHolder, t: CourseFileBean, position: Int) {
                                holder.getView<TextView>(R.id.tv_file_name).text = t.name
                            }
                        }
                    pdfAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                        override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                            // A courseStatus of 0 ignores the tap; null or any other value
                            // continues.
                            if (courseStatus != null) {
                                if (courseStatus == 0) {
                                    return
                                }
                            }
                            ThreadUtils.runOnSubThread {
                                val courseFileDao = DatabaseManager.getInstance(
                                    context
                                ).courseFileDao
                                // The tapped bean is read from this row's pdfAdapter by position.
                                val courseFileBean = pdfAdapter.data[position]
                                val courseFile = courseFileDao.findByUserIdAndId(
                                    UserUtil.getUserId(context), courseFileBean.id
                                )
                                // No record for this user and file id leads to a download; an
                                // existing record is opened from its localPath.
                                if (courseFile == null) {
                                    WaitDialog.show(context as Activity, "文件加载中,请稍后...")
                                    val observable: Observable<String> = RxHttp.get(courseFileBean.url)
                                        .asDownload(
                                            FileUtil.getCourseFileDir(context) + FileUtil.setFileName(
                                                FileUtil.getCourseFileDir(context), courseFileBean.name
                                            ), AndroidSchedulers.mainThread()
                                        ) { progress: Progress ->

                                        }
                                    observable.subscribe({ data ->
                                        val courseFileTemp = CourseFile()
                                        courseFileTemp.id = courseFileBean.id
                                        courseFileTemp.courseId = item.courseId
                                        courseFileTemp.sectionId = item.id
                                        courseFileTemp.userId = UserUtil.getUserId(
                                            context
                                        )
                                        courseFileTemp.url = courseFileBean.url
                                        courseFileTemp.localPath = data
                                        courseFileTemp.success = true
                                        // The insert runs on a sub-thread; dismissing the dialog
                                        // and opening the saved path run on the UI thread.
                                        ThreadUtils.runOnSubThread { courseFileDao.insertAll(courseFileTemp) }
                                        ThreadUtils.runOnUiThread {
                                            WaitDialog.dismiss()
                                            ThirdAppUtil.openFiles(context, courseFileTemp.localPath)
                                        }
                                    }) { throwable: Throwable ->
                                        ThreadUtils.runOnUiThread { WaitDialog.dismiss() }
                                        Log.e("下载失败", "原因:" + throwable.message)
                                    }
                                } else {
                                    ThirdAppUtil.openFiles(context, courseFile.localPath)
                                }
                            }
                        }

                        override fun onItemLongClick(
                            view: View,
                            holder: RecyclerView.ViewHolder,
                            position: Int
                        ): Boolean {
                            return false
                        }
                    })
                    // The same flag pass as the other branches: one database query per file, then
                    // a UI-thread refresh.
                    if (item.pdfData != null && item.pdfData.size > 0) {
                        ThreadUtils.runOnSubThread {
                            for (courseFileBean in item.pdfData) {
                                val courseFile = DatabaseManager.getInstance(
                                    context
                                ).courseFileDao.findByUserIdAndId(
                                    UserUtil.getUserId(context), courseFileBean.id
                                )
                                courseFileBean!!.success = courseFile != null
                                Log.e("在更新:", "状态" + courseFileBean.success)
                            }
                            ThreadUtils.runOnUiThread { pdfAdapter.notifyDataSetChanged() }
                        }
                    }
                    pdfRecyclerView.setAdapter(pdfAdapter)
                    rlLinearLayout.visibility = View.VISIBLE
                }

                // The aging row is shown only when isPlayback is 1 and hidden for any other value.
                if (item.isPlayback == 1) {
                    holder.setGone(R.id.ll_aging_info, false)
                } else {
                    holder.setGone(R.id.ll_aging_info, true)
                }
                // The aging text is built from the raw view window and set even while the row is
                // hidden, so it is already filled in if isPlayback changes on a later bind.
                val agingState = RecordTimeAgingUtil.getRecordTimeAging(item.viewStartTime, item.viewEndTime)
                holder.setText(R.id.tv_aging_status, agingState)

            }
        }
    }

    /**
     * Pads only values under 10 with a single zero: 5 gives 05 and 10 gives 10. A negative value
     * is also under 10, so -1 gives 0-1.
     */
    private fun sectionSort2String(sectionSort: Int): String {
        return if (sectionSort < 10) {
            "0$sectionSort"
        } else sectionSort.toString()
    }
}
