/*
 * Shows a searchable, paged list of data groups, fetched 20 rows at a time through the presenter
 * with the keyword held in content. Typing only stores the keyword; the keyboard search action,
 * pull-to-refresh and the clear icon each start a page-1 request, and load-more asks for the page
 * after the last one that succeeded. The success callback reads current to decide whether to
 * replace the list or append to it, then records that page in loadedPage. One CountDownHandler is
 * shared with the adapter; it is started in initView and shut down in onDestroy. Every tap on a
 * row, button or avatar first sends a logged-out user to login.
 */
package com.zenroza.biosphere.view.docs.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.DataGroupAdapter
import com.zenroza.biosphere.bean.docs.DataTeamBean
import com.zenroza.biosphere.contract.docs.DataGroupSearchContract
import com.zenroza.biosphere.databinding.ActivityDataGroupSearchBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.docs.DataGroupSearchPresenter
import com.zenroza.biosphere.utils.CountDownHandler
import com.zenroza.biosphere.utils.LoginUtils
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity
import ezy.ui.layout.LoadingLayout

class DataGroupSearchActivity : StatusActivity<DataGroupSearchPresenter>(), DataGroupSearchContract.View {

    private var countDownHandler: CountDownHandler? = null
    private lateinit var binding: ActivityDataGroupSearchBinding
    /**
     * Page of the request in flight; it must be set before each presenter call because
     * getGroupDataListSuccess reads it.
     */
    private var current = 1
    /**
     * Last page whose request succeeded; it only changes in the success callback, so a failed
     * load-more is retried with the same page number.
     */
    private var loadedPage = 1
    private val pageSize = 20
    private lateinit var adapter: DataGroupAdapter
    /**
     * Updated on every text change and not only on search, so a pull-to-refresh sends whatever is
     * currently in the field, untrimmed.
     */
    private var content = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first request asks for page 1 with content still empty.
        presenter.getGroupDataList(current, pageSize, content)
    }

    override fun bindView() {
        binding = ActivityDataGroupSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        countDownHandler = CountDownHandler()
        // The adapter gets the same handler that is started below and shut down in onDestroy.
        adapter = DataGroupAdapter(countDownHandler!!)
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.isNestedScrollingEnabled = false
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        adapter.setListener(object: DataGroupAdapter.OnItemBtnClick {
            override fun onItemBtnClick(position: Int) {
                if (!UserUtil.isLogin(context)) {
                    LoginUtils.goToLogin(context, binding.root)
                    return
                }
                val item = adapter.data[position]
                val bundle = Bundle()
                // Status 1 opens the group order detail by the item's id; any other status opens
                // the document detail by dataId, as a plain row tap does.
                if (item.status == 1) {
                    // 去团购详情
                    bundle.putInt("groupId", item.id)
                    App.launch(context, GroupOrderDetailActivity::class.java, bundle)
                } else {
                    bundle.putInt("id", item.dataId)
                    App.launch(context, DocsDetailActivity::class.java, bundle)
                }
            }

            override fun onUserAvatarClick(position: Int) {
                if (!UserUtil.isLogin(context)) {
                    LoginUtils.goToLogin(context, binding.root)
                    return
                }
                val item = adapter.data[position]
                UserCenterActivity.start(context, item.userId)

            }
        })
        // A row tap always opens the document detail, whatever the item's status.
        adapter.setOnItemClickListener { _, _, position ->
            if (!UserUtil.isLogin(context)) {
                LoginUtils.goToLogin(context, binding.root)
                return@setOnItemClickListener
            }
            val bundle = Bundle()
            val data = this.adapter.data[position]
            bundle.putInt("id", data.dataId)
            App.launch(context, DocsDetailActivity::class.java, bundle)
        }

        val divider = DividerDecoration.builder(context).size(4,1).drawableRes(R.drawable.shape_work_line).showLastDivider().build()
        divider.addTo(binding.recyclerview)
        countDownHandler?.startCountDown()

        initListener()
    }

    private fun initListener() {
        binding.edtSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                content = s.toString()
                // Only space characters are removed before the check, so "   " hides the clear
                // icon while "a " shows it.
                val isEnable = s.toString().replace(" ".toRegex(), "").isNotEmpty()
                if (isEnable) {
                        binding.ivClear.setVisibility(View.VISIBLE)
                } else {
                        binding.ivClear.setVisibility(View.GONE)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searching stores the trimmed word, unlike afterTextChanged, which stores the raw
                // text.
                val word = binding.edtSearch.text.toString().trim()
                KeyboardUtils.hideSoftInput(binding.edtSearch)
                content = word
                showViewContent()
                // autoRefresh fires onRefresh, which resets current to 1 and sends the request, so
                // the search goes through the same path as pull-to-refresh.
                binding.refreshLayout.autoRefresh()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.ivClear.setOnClickListener(object: FastClickListener() {
            override fun onClick() {
                // setText("") also triggers afterTextChanged, which empties content and hides the
                // icon; the request then goes out directly, without the refresh animation.
                binding.edtSearch.setText("")
                content = ""
                current = 1
                presenter.getGroupDataList(current, pageSize, content)
            }
        })
        binding.tvCancel.setOnClickListener {
            finishAfterTransition()
        }

        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from page 1, which makes the success callback replace
                // the list.
                current = 1
                presenter.getGroupDataList(current, pageSize, content)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page after the last one loaded is requested, so a failed request is asked
                // for again. The success callback reads current to decide between appending and
                // replacing.
                current = loadedPage + 1
                presenter.getGroupDataList(current, pageSize, content)
            }
        })
    }

    override fun initPresenter(): DataGroupSearchPresenter {
        return DataGroupSearchPresenter(context)
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    override fun getGroupDataListSuccess(bean: DataTeamBean?) {
        // Recorded before the list is touched, so the next load-more continues from this page.
        loadedPage = current
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Page 1 replaces the list and shows the empty state when it has no rows; later pages are
        // appended.
        if (current == 1) {
            if (bean?.list.isNullOrEmpty()) {
                showViewEmpty()
            }
            if (bean != null) {
                adapter.setList(bean.list)
            }
        } else if (bean != null) {
            adapter.addData(bean.list)
        }
        // Load-more stays on while fewer rows are shown than the server's count. For example, with
        // count 45 it stays on after two pages (40 rows) and turns off after the third (45 rows).
        // A null bean gives 0, which turns it off.
        binding.refreshLayout.setEnableLoadMore(adapter.data.size < bean?.count ?: 0)
    }

    override fun onDestroy() {
        if (countDownHandler != null) {
            // Stops the shared countdown before the activity is torn down.
            countDownHandler!!.shutDown()
        }
        super.onDestroy()
    }

}
