/*
 * Loads one kind of answer history as a paged list, chosen by the cateId and type arguments that
 * newInstance stores. Page 1 is requested from onCreate. Pull-to-refresh asks for page 1 again,
 * and load-more asks for the page after the last one received. getTestHistorySuccess replaces the
 * list for page 1 and appends for later pages. It keeps load-more on only while the server count
 * is larger than the number of items held. Tapping a row opens RandomTestSeeAnswerActivity, with
 * extras chosen by the kind of record.
 */
package com.zenroza.biosphere.view.test.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zenroza.base.ui.fragment.StatusFragment
import com.zenroza.biosphere.App
import com.zenroza.biosphere.adapter.test.TestHistoryAdapter
import com.zenroza.biosphere.bean.test.TestHistoryBean
import com.zenroza.biosphere.contract.test.TestHistoryContract
import com.zenroza.biosphere.databinding.FragmentTestHistoryBinding
import com.zenroza.biosphere.presenter.test.TestHistoryPresenter
import com.zenroza.biosphere.view.test.activity.RandomTestSeeAnswerActivity
import ezy.ui.layout.LoadingLayout

/**
 * @description: 答题历史记录（随机答题和套卷两个内容）
 */
class TestHistoryFragment : StatusFragment<TestHistoryPresenter>(), TestHistoryContract.View {
    private lateinit var binding: FragmentTestHistoryBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: TestHistoryAdapter

    private var cateId = 0
    private var type = 0
    /**
     * Page of the most recent request. The success callback reads it to decide whether to replace
     * or append.
     */
    private var current = 1
    /**
     * Last page that actually arrived. Only getTestHistorySuccess updates it.
     */
    private var loadedPage = 1
    private val pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, cateId and type both stay 0, and the first request sends those zeros.
        arguments?.let {
            cateId = it.getInt("cateId")
            type = it.getInt("type")
        }
        // 获取数据
        presenter.getTestHistory(current, pageSize, cateId, type)
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentTestHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        adapter = TestHistoryAdapter()
        binding.recyclerView.adapter = adapter
        initListener()
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val history: TestHistoryBean.TestHistory = adapter.data[position]
            // A non-zero cateId is checked first, so a record with both ids set opens as a random
            // record. A record with both ids at 0 ignores the tap.
            if (history.cateId != 0) {
                // 点击跳转查看随机答题记录
                val bundle = Bundle()
                // Passes this fragment's category, not the record's own cateId.
                bundle.putInt("fCateId", cateId)
                bundle.putLong("timeId", history.id.toLong())
                bundle.putString("cateName", history.name)
                App.launch(context, RandomTestSeeAnswerActivity::class.java, bundle)
            } else if (history.reelId != 0) {
                // 查看套卷答题记录
                val bundle = Bundle()
                bundle.putInt("fCateId", cateId)
                // For set papers the record id is sent as an Int under "reelRecordId" with type 1.
                // The random branch sends the same id widened to Long as "timeId".
                bundle.putInt("type", 1)
                bundle.putInt("reelId", history.reelId)
                bundle.putString("cateName", history.name)
                bundle.putInt("reelRecordId", history.id)
                App.launch(context, RandomTestSeeAnswerActivity::class.java, bundle)
            }
        }
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page after the last one loaded is requested, so a failed one is asked for
                // again.
                current = loadedPage + 1
                presenter.getTestHistory(current, pageSize, cateId, type)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                presenter.getTestHistory(current, pageSize, cateId, type)
            }
        })
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    override fun initPresenter(): TestHistoryPresenter {
        return TestHistoryPresenter(context)
    }

    override fun getTestHistorySuccess(testHistoryBean: TestHistoryBean) {
        loadedPage = current
        // Both finish calls run on every success, since the callback has no record of which
        // gesture started the request.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (testHistoryBean.list == null || testHistoryBean.list.isEmpty()) {
            // 没有数据时
            if (current == 1) {
                showViewEmpty()
                adapter.setList(null)
            }
        } else {
            // 加载成功展示布局
            if (current == 1) {
                adapter.setList(testHistoryBean.list)
            } else {
                adapter.addData(testHistoryBean.list)
            }
        }
        // Example with count 45 and pageSize 20: pages 1 and 2 leave 20 and then 40 items, so
        // load-more stays on. Page 3 brings the total to 45 and turns it off. An empty first page
        // with count 0 gives 0 > 0, so load-more is off.
        binding.refreshLayout.setEnableLoadMore(testHistoryBean.count > adapter.data.size)
    }

    companion object {

        @JvmStatic
        fun newInstance(cateId: Int, type: Int) = TestHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt("cateId", cateId)
                putInt("type", type)
            }
        }
    }
}
