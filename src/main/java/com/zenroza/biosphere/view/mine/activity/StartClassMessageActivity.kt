/*
 * Shows a paged list of course notifications that the presenter loads and a CommonMessageAdapter
 * displays inside a refresh layout. Page 1 is requested in onCreate. Pull-to-refresh asks for page
 * 1 again and load-more asks for the page after current; getMessageListSuccess then replaces or
 * appends rows and decides whether more pages remain. Tapping an unread row only asks the
 * presenter to mark it read, and the detail screen is opened later from readMessageSuccess. The
 * right title action sends id 0, which readMessageSuccess treats as marking every loaded row read
 * without opening anything.
 */
package com.zenroza.biosphere.view.mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.adapter.message.CommonMessageAdapter
import com.zenroza.biosphere.bean.message.TypeMessageBean
import com.zenroza.biosphere.contract.message.StartClassMessageContract
import com.zenroza.biosphere.databinding.ActivityStartClassMessageBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.message.StartClassMessagePresenter
import com.zenroza.biosphere.view.course.activity.CourseDetailActivity
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity
import com.zenroza.biosphere.view.course.activity.SeriesCourseOverviewActivity
import com.zenroza.biosphere.view.course.activity.SeriesCourseStudyActivity
import com.zenroza.biosphere.view.course.activity.TransCourseActivity
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity
import com.zenroza.biosphere.view.note.activity.NoteDetailActivity
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity
import com.zenroza.biosphere.view.question.activity.QuestionDetailActivity
import com.zenroza.biosphere.view.test.activity.TestQuestionDetailActivity
import com.zenroza.biosphere.view.video.activity.VideoDetailActivity

import ezy.ui.layout.LoadingLayout

/**
 * @Description<开课消息中心>
 */
class StartClassMessageActivity : StatusActivity<StartClassMessagePresenter>(),
    StartClassMessageContract.View {
    /**
     * Set only in bindView; because it is lateinit, any code that reads it before bindView has run
     * throws.
     */
    private lateinit var binding: ActivityStartClassMessageBinding

    /**
     * Holds the rows of every loaded page, and its data list is what item clicks and
     * readMessageSuccess search by position and id.
     */
    private val adapter = CommonMessageAdapter()
    /**
     * Page number of the last response received, starting at 1. Load-more asks for current + 1,
     * and refresh resets it to 1.
     */
    private var current = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.getMessageList(current)
    }

    override fun bindView() {
        binding = ActivityStartClassMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Both refresh and load-more animations are finished first, so either gesture ends no matter
     * which one started the request.
     */
    override fun getMessageListSuccess(typeMessageBean: TypeMessageBean) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Taken from the response rather than from the request, so the next load-more follows the
        // page the server actually returned.
        current = typeMessageBean.page
        // Page 1 replaces the whole list, which is how a refresh drops the old rows. A null list
        // also shows the empty view.
        if (typeMessageBean.page == 1) {
            if (typeMessageBean.list == null) {
                showViewEmpty()
            }
            adapter.setList(typeMessageBean.list)
        } else {
            // A later page with a null list adds nothing, although current has already moved to
            // that page number.
            if (typeMessageBean.list != null)
                adapter.addData(typeMessageBean.list)
        }
        // Compares the server's total count with the rows held. For example, a count of 25 after
        // pages of 10, 10 and 5 gives 25 <= 25, which turns load-more off.
        binding.refreshLayout.setNoMoreData(typeMessageBean.count <= adapter.data.size)

    }

    override fun initView() {
        initTitle("课程通知")
        initRightTitle("一键已读")
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        initListener()

    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            current = 1
            presenter.getMessageList(current)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number moves ahead only when a page arrives, so a failed load is asked for
            // again by the next load-more.
            presenter.getMessageList(current + 1)
        }
        binding.titleBar.rightTitle.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // Id 0 is the value readMessageSuccess takes as "all loaded rows".
                presenter.readMsg(0, 5)
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            val messageBean = adapter.data[position]
            // Status 0 is treated as unread. Such a row is not opened here; readMessageSuccess
            // opens it once the read call succeeds. Rows with any other status open at once.
            if (messageBean.status == 0) {
                presenter.readMsg(messageBean.id, 5)
            } else {
                seeMessageDetail(messageBean)
            }
        }
    }

    // Types 1, 2 and 12-14 open the plain text detail, the others open their source
    private fun seeMessageDetail(messageBean: TypeMessageBean.MessageBean) {
        val type = messageBean.type
        val title = messageBean.title
        // Type values that are not listed, such as 10 or anything above 20, match no branch and
        // the tap does nothing.
        when (type) {
            1 -> jumpSystemDetail("系统消息", title)
            2 -> jumpSystemDetail("审核消息", title)
            3 -> jumpSource(messageBean)
            4 -> jumpSource(messageBean)
            5 -> jumpSource(messageBean)
            6 -> jumpSource(messageBean)
            7 -> jumpSource(messageBean)
            8 -> jumpSource(messageBean)
            9 -> jumpSource(messageBean)
            11 -> jumpSource(messageBean)
            12 -> jumpSystemDetail("意见反馈处理提醒", title)
            13 -> jumpSystemDetail("举报反馈处理提醒", title)
            14 -> jumpSystemDetail("题目纠错反馈", title)
            15 -> jumpSource(messageBean)
            16 -> jumpSource(messageBean)
            17 -> jumpSource(messageBean)
            18 -> jumpSource(messageBean)
            19 -> jumpSource(messageBean)
            20 -> jumpSource(messageBean)
        }
    }

    /**
     * The message title is sent as the "content" extra, while the fixed label passed by the caller
     * becomes the "title" extra.
     */
    private fun jumpSystemDetail(title: String, content: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", content)
        App.launch(context, SystemMsgActivity::class.java, bundle)
    }

    //消息类型1视频 2问答 3商品 4笔记 5文档 6用户中心 7拼团订单费用到账 8题库
    private fun jumpSource(messageBean: TypeMessageBean.MessageBean) {
        val type = messageBean.type
        val source = messageBean.source
        val sourceId = messageBean.sourceId
        val commentId = messageBean.commentId
        val courseType = messageBean.courseType
        val bundle = Bundle()
        // Branches on type first, and only the else branch falls back to source. This means types
        // 3 to 9 and 15 are routed by source, while 11 and 16 to 20 ignore it.
        when (type) {
            // Opens the study screen. CourseType 3 goes to the series version, and every other
            // value, unknown ones included, uses the regular study screen.
            16 -> {
                bundle.putInt("courseId", sourceId)
                when (courseType) {
                    1, 2 -> App.launch(context, CourseStudyActivity::class.java, bundle)
                    3 -> App.launch(context, SeriesCourseStudyActivity::class.java, bundle)
                    else -> App.launch(context, CourseStudyActivity::class.java, bundle)
                }
            }

            // CourseType values 0 to 4 each pick a course page. Any other value opens nothing.
            17, 18 -> {
                bundle.putInt("courseId", sourceId)
                when (courseType) {
                    0 -> App.launch(context, TransCourseActivity::class.java, bundle)
                    1, 2 -> App.launch(context, CourseDetailActivity::class.java, bundle)
                    3 -> App.launch(context, SeriesCourseOverviewActivity::class.java, bundle)
                    4 -> App.launch(context, GroupCourseDiscountActivity::class.java, bundle)
                }
            }
            19 -> {
                bundle.putInt("groupId", sourceId)
                App.launch(context, GroupOrderDetailActivity::class.java, bundle)
            }
            // Types 11 and 20 open the same screen without a bundle, so sourceId is not used for
            // them.
            11 -> {
                App.launch(context, MyCurrencyActivity::class.java)
            }

            20 -> {
                App.launch(context, MyCurrencyActivity::class.java)
            }
            else -> {
                // Source values outside 1 to 8 match no branch and nothing opens.
                when (source) {
                    1 -> {
                        bundle.putInt("videoId", sourceId)
                        bundle.putInt("commentId", commentId)
                        App.launch(context, VideoDetailActivity::class.java, bundle)
                    }
                    2 -> {
                        bundle.putInt("id", sourceId)
                        bundle.putInt("commentId", commentId)
                        App.launch(context, QuestionDetailActivity::class.java, bundle)
                    }
                    // Uses the same courseType mapping as types 17 and 18, so an unknown
                    // courseType here also opens nothing.
                    3 -> {
                        bundle.putInt("courseId", sourceId)
                        when (courseType) {
                            0 -> App.launch(context, TransCourseActivity::class.java, bundle)
                            1, 2 -> App.launch(context, CourseDetailActivity::class.java, bundle)
                            3 -> App.launch(
                                context,
                                SeriesCourseOverviewActivity::class.java,
                                bundle
                            )
                            4 -> App.launch(
                                context,
                                GroupCourseDiscountActivity::class.java,
                                bundle
                            )
                        }
                    }
                    4 -> {
                        bundle.putInt("id", sourceId)
                        bundle.putInt("commentId", commentId)
                        App.launch(context, NoteDetailActivity::class.java, bundle)

                    }
                    5 -> {
                        bundle.putInt("id", sourceId)
                        bundle.putInt("commentId", commentId)
                        App.launch(context, DocsDetailActivity::class.java, bundle)
                    }
                    6 -> {
                        bundle.putInt("userId", sourceId)
                        App.launch(context, UserCenterActivity::class.java, bundle)
                    }
                    // Opens the same group order page as type 19, keyed by groupId.
                    7 -> {
                        bundle.putInt("groupId", sourceId)
                        App.launch(context, GroupOrderDetailActivity::class.java, bundle)
                    }
                    8 -> {
                        bundle.putInt("id", sourceId)
                        bundle.putInt("commentId", commentId)
                        App.launch(context, TestQuestionDetailActivity::class.java, bundle)
                    }
                }
            }

        }
    }

    //通过id 去更新数据
    override fun readMessageSuccess(id: Int) {
        // A non-zero id marks one row read. The first row with that id is updated and then opened,
        // which completes the tap started in the item click listener.
        if (id != 0) {
            adapter.data.forEachIndexed { index, messageBean ->
                if (messageBean.id == id) {
                    messageBean.status = 1
                    // The "status" payload is passed along so the adapter can rebind only the
                    // changed part of the row.
                    adapter.notifyItemChanged(index, "status")
                    seeMessageDetail(messageBean)
                    // This is a non-local return out of readMessageSuccess, allowed because
                    // forEachIndexed is inline, so later rows with the same id are left untouched.
                    // If no row matches, nothing changes and nothing opens.
                    return
                }
            }
        } else {
            // With no rows loaded there is nothing to mark, so the method returns before the range
            // notification.
            if (adapter.data.size==0){
                return
            }
            adapter.data.forEachIndexed { index, messageBean ->
                messageBean.status = 1
            }
            // A single range notification covers all rows after their status is set to 1. No
            // detail screen is opened in this case.
            adapter.notifyItemRangeChanged(0, adapter.data.size, "status")
        }
    }

    override fun initPresenter() = StartClassMessagePresenter(context)

    /**
     * Reads binding, so it needs bindView to have run first.
     */
    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }


}
