/*
 * Shows a paged list of system notifications and opens whatever each one points to. Page 1 is
 * requested on create; pull-to-refresh restarts at page 1 and load-more asks for the page after
 * current, and getMessageListSuccess either replaces or appends rows and takes the page number
 * from the reply. Tapping an unread row (status 0) only sends a read request. readMessageSuccess
 * then sets that row to read and opens it, so unread rows open only through that callback, while
 * read rows open at once. seeMessageDetail picks by message type between a plain text screen
 * (SystemMsgActivity) and jumpSource, which routes by type, then by source and course type.
 */
package com.zenroza.biosphere.view.mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.adapter.message.CommonMessageAdapter
import com.zenroza.biosphere.bean.message.TypeMessageBean
import com.zenroza.biosphere.contract.message.SystemMessageContract
import com.zenroza.biosphere.databinding.ActivitySystemMessageBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.message.SystemMessagePresenter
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
 *@Description 系统消息
 */

class SystemMessageActivity : StatusActivity<SystemMessagePresenter>(), SystemMessageContract.View {
    /**
     * Holds the loaded rows; its data list is what the item click listener and readMessageSuccess
     * search and change, and its size drives the no-more-data check.
     */
    private val adapter = CommonMessageAdapter()
    private lateinit var binding: ActivitySystemMessageBinding
    /**
     * Page number of the last page that arrived (1-based); reset to 1 by refresh, and load-more
     * asks for current + 1.
     */
    private var current = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First request on creation; the refresh and load-more listeners in initListener ask for
        // later pages.
        presenter.getMessageList(current)
    }

    override fun bindView() {
        binding = ActivitySystemMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        initTitle("系统通知")
        initRightTitle("一键已读")
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        initListener()
    }

    private fun initListener() {
        // 上下拉刷新监听
        binding.refreshLayout.run {
            setOnRefreshListener {
                // Refresh restarts at page 1 so the reply replaces the list instead of being
                // appended (getMessageListSuccess uses setList for page 1).
                current = 1
                presenter.getMessageList(current)
            }
            setOnLoadMoreListener {
                // The page number moves ahead only when a page arrives, so a failed load is asked
                // for again by the next load-more.
                presenter.getMessageList(current + 1)
            }
        }
        // 一键已读
        binding.titleBar.rightTitle.setOnClickListener(object :FastClickListener(){
            override fun onClick() {
                // id 0 is the "mark all read" request; readMessageSuccess treats a returned id
                // of 0 as that case.
                presenter.readMsg(id = 0, type = 4)
            }
        })
        // The row is read through this.adapter because the lambda's own adapter parameter shadows
        // the field.
        adapter.setOnItemClickListener { adapter, view, position ->
            val messageBean = this.adapter.data[position]
            // Any status other than 0 counts as already read and opens straight away, with no
            // request.
            if (messageBean.status==0){
                // 未读消息先标记已读，成功后再跳转
                presenter.readMsg(id = messageBean.id, type = 4)
            }else{
                seeMessageDetail(messageBean)
            }
        }
    }

    /**
     * Routes by message type: 1, 2, 12 and 13 show the title as text in SystemMsgActivity under a
     * fixed heading; 3–9, 11 and 14–20 go to jumpSource; 10 and any other type do nothing.
     * Example: type 12 with title "T" opens SystemMsgActivity headed 意见反馈处理提醒 with content "T".
     */
    private fun seeMessageDetail(messageBean:TypeMessageBean.MessageBean){
        val msgType = messageBean.type
        val title = messageBean.title
        when(msgType){
            1->{ jumpSystemDetail("系统消息",title) }
            2->{jumpSystemDetail("审核消息",title)}
            3->{jumpSource(messageBean)}
            4->{jumpSource(messageBean)}
            5->{jumpSource(messageBean)}
            6->{jumpSource(messageBean)}
            7->{jumpSource(messageBean)}
            8->{jumpSource(messageBean)}
            9->{jumpSource(messageBean)}

            11->{jumpSource(messageBean)}
            12->{jumpSystemDetail("意见反馈处理提醒",title)}
            13->{jumpSystemDetail("举报反馈处理提醒",title)}

            14->{jumpSource(messageBean)}
            15->{jumpSource(messageBean)}
            16->{jumpSource(messageBean)}
            17->{jumpSource(messageBean)}
            18->{jumpSource(messageBean)}
            19->{jumpSource(messageBean)}
            20->{jumpSource(messageBean)}
            else ->{}
        }
    }

    /**
     * The keys "title" and "content" must match what SystemMsgActivity.initView reads from the
     * intent.
     */
    private fun jumpSystemDetail(title:String,content:String){
        val bundle =Bundle().apply {
            putString("title",title)
            putString("content",content)
        }
        App.launch(context,SystemMsgActivity::class.java,bundle)
    }

    /**
     * Types 11, 14, 16 and 17–20 have fixed targets; every other type that seeMessageDetail sends
     * here (3–9, 15) is routed by source. The same sourceId goes under a different key for each
     * target (id, courseId, groupId, videoId, userId), so the key must match what that screen
     * reads.
     */
    private fun jumpSource(messageBean: TypeMessageBean.MessageBean){
        val msgType = messageBean.type
        val source = messageBean.source // 消息源
        val sourceId = messageBean.sourceId

        val commentId = messageBean.commentId // 评论id
        val courseType = messageBean.courseType // 课程类型
        val bundle =Bundle()
        when(msgType){
            // Both types open MyCurrencyActivity with no extras.
            11,20->{
                App.launch(context,MyCurrencyActivity::class.java)
            }
            14->{
                bundle.putInt("id",sourceId)
                App.launch(context,TestQuestionDetailActivity::class.java,bundle)
            }
            16->{
                // Type 16 opens a study screen without passing sourceId; course types other than
                // 1, 2 or 3 open nothing.
                if (courseType==1||courseType==2){
                    App.launch(context,CourseStudyActivity::class.java)
                }else if(courseType==3){
                    App.launch(context,SeriesCourseStudyActivity::class.java)
                }
            }
            17,18->{ // 课程id
                // The key is put before the course type is checked, so a course type outside 0–4
                // fills the bundle but launches nothing.
                bundle.putInt("courseId",sourceId)
                if (courseType==0){ // 转制课程
                    App.launch(context,TransCourseActivity::class.java,bundle)
                }else if (courseType==1||courseType==2){  // 普通课程
                    App.launch(context,CourseDetailActivity::class.java,bundle)
                }else if (courseType==3){ // 系列课程
                    App.launch(context,SeriesCourseOverviewActivity::class.java,bundle)
                }else if (courseType==4){  // 拼团课程
                    App.launch(context,GroupCourseDiscountActivity::class.java,bundle)
                }
            }
            19->{
                bundle.putInt("groupId",sourceId)
                App.launch(context,GroupOrderDetailActivity::class.java,bundle)
            }

            else ->{
                // Source values outside 1–8 fall through with no navigation.
                when(source){
                    1->{ // 视频详情
                        bundle.putInt("videoId",sourceId)
                        bundle.putInt("commentId",commentId)
                        App.launch(context,VideoDetailActivity::class.java,bundle)
                    }
                    2->{ // 问答详情
                        bundle.putInt("id",sourceId)
                        bundle.putInt("commentId",commentId)
                        App.launch(context,QuestionDetailActivity::class.java,bundle)
                    }
                    // Same course-type routing as types 17 and 18, and no commentId is passed.
                    3->{
                        bundle.putInt("courseId",sourceId)
                        if (courseType==0){ // 转制课程
                            App.launch(context,TransCourseActivity::class.java,bundle)
                        }else if (courseType==1||courseType==2){ // 普通课程
                            App.launch(context, CourseDetailActivity::class.java,bundle)

                        }else if (courseType==3){ // 系列课程
                            App.launch(context, SeriesCourseOverviewActivity::class.java,bundle)
                        }else if (courseType==4){ // 拼团课程
                            App.launch(context, GroupCourseDiscountActivity::class.java,bundle)
                        }
                    }
                    4->{
                        // 笔记详情
                        bundle.putInt("id",sourceId)
                        bundle.putInt("commentId",commentId)
                        App.launch(context,NoteDetailActivity::class.java,bundle)
                    }
                    5->{ // 文库id -> 文库评论
                        bundle.putInt("id",sourceId)
                        bundle.putInt("commentId",commentId)
                        App.launch(context,DocsDetailActivity::class.java,bundle)
                    }
                    6->{ // 用户主页
                        bundle.putInt("userId",sourceId)
                        App.launch(context, UserCenterActivity::class.java,bundle)
                    }
                    7->{
                        bundle.putInt("groupId",sourceId)
                        App.launch(context, GroupOrderDetailActivity::class.java,bundle)
                    }
                    8->{
                        // 试题详情
                        bundle.putInt("id",sourceId)
                        bundle.putInt("commentId",commentId)
                        App.launch(context, TestQuestionDetailActivity::class.java,bundle)
                    }
                }
            }
        }
    }


    /**
     * An id of 0 means the mark-all request finished; any other id is a single row. For a single
     * row it finds the first row with that id, sets status 1, redraws that row with the "status"
     * payload, opens it and stops. An id not in the loaded list changes nothing. Example: id 42 at
     * position 3 gives notifyItemChanged(3, "status").
     */
    override fun readMessageSuccess(id:Int) {
        if (id!=0){
            // Tracks the row position by hand, since forEach gives no index.
            var index:Int = 0
            adapter.data.forEach {
                if (it.id ==id){
                    it.status = 1
                    adapter.notifyItemChanged(index,"status")
                    seeMessageDetail(it)
                    // This return leaves readMessageSuccess itself (non-local return from the
                    // inline forEach), so only the first match is opened.
                    return
                }
                index += 1
            }
        }else{  // 一键已读
            // Nothing is loaded, so there is no range to notify.
            if (adapter.data.size==0){
                return
            }

            adapter.data.forEach {
                it.status = 1
            }
            // One range notify with the "status" payload covers every row instead of one call per
            // row.
            adapter.notifyItemRangeChanged(0,adapter.data.size,"status")
        }
    }

    override fun getMessageListSuccess(typeMessageBean: TypeMessageBean) {
        // Both finish calls run on every reply because this one callback serves both refresh and
        // load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // current follows the page number the reply reports, not the one that was asked for.
        current = typeMessageBean.page
        // Page 1 replaces the list and later pages append. A null list on page 1 shows the empty
        // view and then setList receives null; a null list on a later page adds nothing.
        if (typeMessageBean.page == 1) {
            //如果当前页是第一页
            if (typeMessageBean.list == null) {
                showViewEmpty()
            }
            adapter.setList(typeMessageBean.list)
        } else {
            //当返回列表不为空时
            typeMessageBean.list?.let { adapter.addData(it) }
        }
        // Load-more is switched off once the loaded rows reach the server's count. For example,
        // count 25 with 20 rows loaded keeps it on, and 25 rows turns it off.
        binding.refreshLayout.setNoMoreData(
            //当前页的数据长度小于接口返回的数据总和 说明还有数据可以加载
            adapter.data.size >= typeMessageBean.count
        )
    }

    override fun initPresenter(): SystemMessagePresenter =SystemMessagePresenter(context)

    override fun getMultiplesStatusView(): LoadingLayout =binding.llLoading

}
