/*
 * Searches the user's video watch history and shows the results page by page in a three-column
 * grid. Each query goes to the presenter through getVideoHistoryList with a page number, the page
 * size and the search text held in content. Results come back in getVideoHistorySuccess, which
 * replaces the list for page 1 and appends to it for later pages. current is the page being
 * requested and loadedPage the last one that arrived, so current must be set before each request.
 * The refresh layout drives reloads and paging, and its load-more switch is turned on or off after
 * every result.
 */
package com.zenroza.biosphere.view.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.adapter.video.VideoWatchHistoryAdapter
import com.zenroza.biosphere.bean.video.VideoWatchHistory
import com.zenroza.biosphere.bean.video.VideoWatchHistoryBean
import com.zenroza.biosphere.contract.video.VideoHistorySearchContract
import com.zenroza.biosphere.databinding.ActivityVideoHistorySearchBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.video.VideoHistorySearchPresenter
import com.zenroza.biosphere.view.video.activity.VideoDetailActivity
import ezy.ui.layout.LoadingLayout
import java.util.ArrayList

class VideoHistorySearchActivity : StatusActivity<VideoHistorySearchPresenter>(),
    VideoHistorySearchContract.View {
    private lateinit var binding: ActivityVideoHistorySearchBinding
    private val adapter = VideoWatchHistoryAdapter()
    /**
     * current is set before every request and read again when the result arrives, to choose
     * between replacing and appending; loadedPage moves only when a request succeeds.
     */
    private var current = 1
    private var loadedPage = 1
    private val pageSize = 20

    /**
     * Sent with every request and empty at start, so the first load has no filter; it tracks each
     * edit, so refresh and load more use the box's text even before search is pressed.
     */
    private var content = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page is requested on creation, with content still empty.
        presenter.getVideoHistoryList(current, pageSize, content)
    }

    override fun bindView() {
        binding = ActivityVideoHistorySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // With three spans per row, getSpanSize returning 3 or 1 gives each row either one
        // full-width type 0 item or up to three videos.
        var gridLayoutManager = GridLayoutManager(this, 3);
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // type 0 items span the whole row, videos take one cell
                var type = adapter.data[position].type
                return if (type == 0) {
                    3
                } else {
                    1
                }
            }
        }
        val divider =
            DividerDecoration.builder(context).size(8, 1).asSpace().showLastDivider().build()
        divider.addTo(binding.recyclerview)
        binding.recyclerview.layoutManager = gridLayoutManager
        adapter.setListener(object : VideoWatchHistoryAdapter.WatchHistoryClickListener {
            override fun onItemClick(position: Int) {
                var history = adapter.data[position]
                // Only type 1 items open the detail screen, with their videoId passed under the
                // "videoId" key; taps on other item types do nothing.
                if (history.type == 1) {
                    val bundle = Bundle()
                    bundle.putInt("videoId", history.videoId)
                    App.launch(context, VideoDetailActivity::class.java, bundle)
                }
            }

            override fun onCheckClick(position: Int) {

            }


        })
        binding.recyclerview.adapter = adapter
        initListener()
    }

    private fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only spaces are stripped for this check, so text of "  " hides the clear icon
                // while content still keeps the untrimmed text.
                var isValid = (s.toString().replace(" ".toRegex(), "").isNotEmpty())
                content = s.toString()
                if (isValid) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
            }
        })
        // The search action trims the text, hides the keyboard and calls autoRefresh, which
        // reaches onRefresh and reloads page 1 with the new content; returning true consumes the
        // action, and other actions fall through with false.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.edtSearch.text.toString().trim()
                KeyboardUtils.hideSoftInput(binding.edtSearch)
                content = text
                showViewContent()
                binding.refreshLayout.autoRefresh()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.ivClear.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // setText("") also fires afterTextChanged, which hides the clear icon; page 1 is
                // then reloaded directly rather than through the refresh layout.
                binding.edtSearch.setText("")
                content = ""
                current = 1
                presenter.getVideoHistoryList(current, pageSize, content)
            }
        })
        binding.tvCancel.setOnClickListener {
            super.finishAfterTransition()
        }
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts at page 1, so the result replaces the whole list.
                current = 1;
                presenter.getVideoHistoryList(current, pageSize, content)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page after the last one loaded is requested, so a failed request is asked
                // for again.
                current = loadedPage + 1
                presenter.getVideoHistoryList(current, pageSize, content)
            }

        })
    }

    override fun initPresenter(): VideoHistorySearchPresenter =
        VideoHistorySearchPresenter(context)

    override fun getMultiplesStatusView(): LoadingLayout = binding.llLoading

    override fun getVideoHistorySuccess(histories: VideoWatchHistoryBean?) {
        // Recording the page that succeeded lets load more build the next page number from it.
        loadedPage = current
        // Both finish calls run whichever gesture started the request, so neither indicator is
        // left spinning.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        var themeList = ArrayList<VideoWatchHistory>()
        histories?.let {
            // A null bean or a null histories list leaves themeList empty.
            for (i in 0 until (it.histories?.size ?: 0)) {
                var his = it.histories[i]
                themeList.add(his)
            }
        }
        // On page 1 an empty result shows the empty view and clears the adapter; an empty later
        // page appends nothing.
        if (current == 1) {
            if (themeList.isNullOrEmpty()) {
                showViewEmpty()
            }
            adapter.setList(themeList)
        } else {
            adapter.addData(themeList)
        }
        // only video items (type 1) count towards the total reported by the server
        var videoSize = 0
        for (i in 0 until adapter.data.size) {
            var his = adapter.data[i]
            if (his.type == 1) {
                videoSize++
            }
        }
        // With count 45, 40 videos shown keep load more on and 45 turn it off; a null bean gives
        // 0, so load more is disabled.
        if (videoSize >= (histories?.count ?: 0)) {
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

}
