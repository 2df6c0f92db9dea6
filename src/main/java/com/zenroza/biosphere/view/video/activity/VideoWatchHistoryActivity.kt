/*
 * Shows the user's video watch history in a three-column grid, one page at a time, with date
 * header rows inserted between entries from different days, and lets the user select entries and
 * delete them. The presenter is asked for a page by number. getVideoHistorySuccess inserts the
 * date labels, then replaces the adapter list for page 1 or appends for later pages, and turns
 * load-more on or off by comparing the number of entry rows with the total reported by the server.
 * Edit mode shows a bottom bar. Its select-all and delete controls share the chooseAll flag with
 * the paging code, so entries that arrive while select-all is on are added already checked. A
 * successful delete reloads from page 1.
 */
package com.zenroza.biosphere.view.video.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.video.VideoWatchHistoryAdapter
import com.zenroza.biosphere.bean.video.VideoWatchHistory
import com.zenroza.biosphere.bean.video.VideoWatchHistoryBean
import com.zenroza.biosphere.contract.video.VideoWatchHistoryContract
import com.zenroza.biosphere.databinding.ActivityVideoWatchHistoryBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.DeleteWarnPop
import com.zenroza.biosphere.presenter.video.VideoWatchHistoryPresenter
import com.zenroza.biosphere.utils.TimeCalUtils
import com.zenroza.biosphere.view.mine.activity.VideoHistorySearchActivity

import ezy.ui.layout.LoadingLayout

class VideoWatchHistoryActivity : StatusActivity<VideoWatchHistoryPresenter?>(), VideoWatchHistoryContract.View {
    private lateinit var binding: ActivityVideoWatchHistoryBinding
    private val adapter = VideoWatchHistoryAdapter()
    /**
     * Page number of the request in flight; getVideoHistorySuccess reads it to choose between
     * replacing and appending.
     */
    private var current = 1
    /**
     * Last page that loaded successfully; it is updated only in getVideoHistorySuccess.
     */
    private var loadedPage = 1
    private val pageSize: Int = 20
    /**
     * Select-all state. The delete button reads it to choose between clearing everything and
     * sending a list of ids, and new pages read it to pre-check their entries.
     */
    private var chooseAll = false
    private var isEnableEdit = false
    /**
     * True while loaded entry rows are fewer than the server total; while true, select-all stays
     * off even when every loaded row is checked.
     */
    private var hasMore = false
    private lateinit var noMoreView: View
    private lateinit var hideAnim: Animation
    private lateinit var showAnim: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests page 1 once the activity is created; the reply comes back through
        // getVideoHistorySuccess.
        presenter!!.getVideoHistory(current, pageSize)
    }

    override fun bindView() {
        binding = ActivityVideoWatchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        initRightTitle("编辑")
        noMoreView = LayoutInflater.from(context).inflate(R.layout.view_history_no_more_footer, null)
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_hide)
        showAnim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_show)
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page after the last one loaded is requested, so a failed load is asked for
                // again.
                current = loadedPage + 1
                presenter!!.getVideoHistory(current, pageSize)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        val gridLayoutManager = GridLayoutManager(this, 3)
        // Date header rows (type 0) span the whole row
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.data[position]!!.type == 0) {
                    3
                } else {
                    1
                }
            }
        })
        val divider: BaseDividerItemDecoration = DividerDecoration.builder(context)
            .size(8, 1)
            .asSpace()
            .showLastDivider()
            .build()
        divider.addTo(binding.recyclerView)

        binding.recyclerView.layoutManager = gridLayoutManager
        adapter.setListener(object : VideoWatchHistoryAdapter.WatchHistoryClickListener {
            override fun onCheckClick(position: Int) {
                val item = adapter.data[position]
                if (item!!.type == 1) {
                    item.checked = !item.checked
                    // The "edit" payload goes to the adapter's bind call as a RecyclerView
                    // partial-update payload instead of a full rebind.
                    adapter.notifyItemChanged(position, "edit")
                    // After each toggle, all history rows are rescanned so the select-all icon
                    // matches whether every history is checked and no page is left to load;
                    // label rows are skipped.
                    var isAllChoose = true
                    val count = adapter.data.size
                    for (i in 0 until count) {
                        val history = adapter.data[i]
                        if (history!!.type == 1) {
                            if (!history.checked) {
                                isAllChoose = false
                                break
                            }
                        }
                    }
                    setChooseStatus(isAllChoose && !hasMore)
                }
            }
            override fun onItemClick(position: Int) {
                val item = adapter.data[position]
                // Only entry rows open the detail screen; taps on date headers do nothing.
                if (item!!.type == 1) {
                    val bundle = Bundle()
                    bundle.putInt("videoId", item.videoId)
                    App.launch(context, VideoDetailActivity::class.java, bundle)
                }
            }
        });
        binding.recyclerView.adapter = adapter
        initListener()
    }

    private fun initListener() {
        binding.rlBack.setOnClickListener { v: View? -> finish() }
        binding.rightTitle.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                isEnableEdit = !isEnableEdit
                setEnableEdit(isEnableEdit)
            }
        })
        binding.ivSearch.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                App.launch(context, VideoHistorySearchActivity::class.java)
            }
        })
        binding.ivChooseAll.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                choose()
            }
        })
        binding.tvChooseAll.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                choose()
            }
        })
        binding.rtvDel.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // With select-all on, deletion is requested in mode 1 with an empty id string and
                // without the confirmation popup. Otherwise the checked videoIds are collected.
                if (chooseAll) {
                    presenter!!.delWatchHistory(1, "")
                } else {
                    val data: List<VideoWatchHistory?> = adapter.data
                    val stringBuilder = StringBuilder()
                    // A comma is added before each checked id, so the builder stays empty only
                    // when nothing is checked, and substring(1) removes the leading comma: ids 12
                    // and 40 give ",12,40", then "12,40". Code shown here only marks entry rows as
                    // checked.
                    for (history in data) {
                        if (history!!.checked) {
                            stringBuilder.append(",")
                            stringBuilder.append(history.videoId)
                        }
                    }
                    if (stringBuilder.isNotEmpty()) {
                        DeleteWarnPop(context).setDeleteOnClickListener {
                            val id = stringBuilder.substring(1)
                            presenter!!.delWatchHistory(0, id)
                        }.showAtCenter()
                    } else {
                        showToast("请选择要删除的浏览历史")
                    }
                }
            }
        })
    }

    /**
     * Flips the select-all flag, updates its icon and applies the new state to every loaded entry
     * row. It differs from setChooseStatus, which leaves the rows alone.
     */
    private fun choose() {
        chooseAll = !chooseAll
        if (chooseAll) {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_yes_test)
        } else {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_no)
        }
        chooseAll(chooseAll)
    }

    /**
     * Toggles edit mode by switching the title text, showing or hiding the bottom bar and setting
     * enableEdit on every row. Leaving edit mode also turns select-all off and unchecks all entry
     * rows, so the next edit session starts with nothing selected. Only the entering branch sends
     * its own range notification, because chooseAll(false) already sends one.
     */
    private fun setEnableEdit(isEnableEdit: Boolean) {
        if (isEnableEdit) {
            initRightTitle("完成")
            binding.llBottom.visibility = View.VISIBLE
            binding.llBottom.startAnimation(showAnim)
        } else {
            initRightTitle("编辑")
            binding.llBottom.startAnimation(hideAnim)
            binding.llBottom.visibility = View.GONE
        }
        for (videoWatchHistory in adapter.data) {
            videoWatchHistory!!.enableEdit = isEnableEdit
        }
        if (!isEnableEdit) {
            adapter.setEnableEdit(false)
            setChooseStatus(false)
            chooseAll(false)
        } else {
            adapter.setEnableEdit(true)
            adapter.notifyItemRangeChanged(0, adapter.data.size, "edit")
        }
    }

    /**
     * Checks or unchecks entry rows only, leaving date headers untouched, then refreshes every row
     * with a single "edit" range notification.
     */
    private fun chooseAll(chooseAll: Boolean) {
        for (watchHistory in adapter.data) {
            if (watchHistory!!.type == 1) {
                watchHistory.checked = chooseAll
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.data.size, "edit")
    }

    /**
     * Updates only the flag and the icon, for cases where the state was worked out from the rows,
     * as onCheckClick does.
     */
    private fun setChooseStatus(chooseAll: Boolean) {
        this.chooseAll = chooseAll
        if (chooseAll) {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_yes_test)
        } else {
            binding.ivChooseAll.setImageResource(R.mipmap.icon_select_no)
        }
    }

    override fun initPresenter(): VideoWatchHistoryPresenter {
        return VideoWatchHistoryPresenter(context)
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    override fun getVideoHistorySuccess(videoWatchHistoryBean: VideoWatchHistoryBean?) {
        // Setting loadedPage here, and nowhere else, is what lets onLoadMore ask again for a page
        // that failed.
        loadedPage = current
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // For later pages, prevTime is the createTime of the last loaded row. That row is always
        // an entry, because each label is added directly before an entry. Comparing with it lets
        // the first new entry join the previous day's group without a second header. On page 1,
        // prevTime stays 0.
        var prevTime: Long = 0
        if (adapter.data.size > 0 && current != 1) {
            prevTime = adapter.data[adapter.data.size - 1]!!.createTime
        }
        val data = mutableListOf<VideoWatchHistory>()
        if (videoWatchHistoryBean != null) {
            // The first entry is compared with prevTime and each later one with the entry before
            // it in the same page. A label row is inserted whenever the day changes: entries dated
            // Mon, Mon, Tue become [Mon label, e1, e2, Tue label, e3]. Every entry is set to type
            // 1 and is pre-checked while select-all is on.
            for (i in 0 until (videoWatchHistoryBean.histories?.size ?: 0)) {
                val history = videoWatchHistoryBean.histories[i]
                if (i == 0) {
                    if (TimeCalUtils.isSameDate(history!!.createTime, prevTime)) {
                        history.type = 1
                        if (chooseAll) {
                            history.checked = true
                        }
                        data.add(history)
                    } else {
                        val curDateFormatStr = TimeCalUtils.getCurDateFormatStr(history!!.createTime)
                        val label = VideoWatchHistory()
                        label.type = 0
                        label.label = curDateFormatStr
                        data.add(label)
                        history.type = 1
                        if (chooseAll) {
                            history.checked = true
                        }
                        data.add(history)
                    }
                } else {
                    val before = videoWatchHistoryBean.histories[i - 1]
                    if (TimeCalUtils.isSameDate(history!!.createTime, before!!.createTime)) {
                        history.type = 1
                        if (chooseAll) {
                            history.checked = true
                        }
                        data.add(history)
                    } else {
                        val curDateFormatStr = TimeCalUtils.getCurDateFormatStr(history.createTime)
                        val label = VideoWatchHistory()
                        label.type = 0
                        label.label = curDateFormatStr
                        data.add(label)
                        history.type = 1
                        if (chooseAll) {
                            history.checked = true
                        }
                        data.add(history)
                    }
                }
            }
        }
        // Page 1 (first load, pull-to-refresh or after a delete) replaces the list and shows the
        // empty state if nothing came back. Later pages are appended.
        if (current == 1) {
            if (data.isEmpty()) {
                showViewEmpty()
            }
            adapter.setList(data)
        } else {
            adapter.addData(data)
        }
        // Counts only entry rows, across all loaded pages, so the count can be compared with the
        // server total.
        var itemCount = 0
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i]!!.type == 1) {
                itemCount++
            }
        }
        // A null bean counts as a total of 0, which disables load-more. Example with count 45 and
        // pageSize 20: after page 2, itemCount is 40 < 45, so hasMore is true. After page 3,
        // itemCount is 45, load-more turns off and the footer is shown. The footer appears only
        // when at least one entry exists.
        if (itemCount >= (videoWatchHistoryBean?.count ?: 0)) {
            binding.refreshLayout.setEnableLoadMore(false)
            hasMore = false
            if (itemCount != 0) {
                adapter.setFooterView(noMoreView)
            }
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
            hasMore = true
            adapter.removeAllFooterView()
        }
    }

    /**
     * Any successful delete reloads from page 1, which rebuilds the list and recomputes hasMore;
     * the videoId argument is not used here.
     */
    override fun delWatchHistorySuccess(videoId: String?) {
        refresh()
    }

    /**
     * Only current is reset here; loadedPage becomes 1 once the page-1 reply succeeds.
     */
    private fun refresh() {
        current = 1
        presenter!!.getVideoHistory(current, pageSize)
    }
}
