/*
 * Searches help entries: `content` tracks the search field, a search key press trims it and starts
 * the refresh layout, and the refresh callback asks the presenter for entries matching `content`.
 * Results arrive in getHelpCenterSuccess, which stops the refresh, picks the empty or content
 * state and fills the adapter. Clearing the field, and the first request in onCreate, both query
 * with an empty string.
 */
package com.zenroza.biosphere.view.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.adapter.mine.HelpCenterAdapter
import com.zenroza.biosphere.bean.mine.HelpBean
import com.zenroza.biosphere.contract.mine.HelpContentContract
import com.zenroza.biosphere.databinding.ActivityHelpCenterSearchBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.mine.HelpCenterPresenter
import ezy.ui.layout.LoadingLayout

class HelpCenterSearchActivity : StatusActivity<HelpCenterPresenter>(), HelpContentContract.View {
    private lateinit var binding: ActivityHelpCenterSearchBinding
    private lateinit var adapter: HelpCenterAdapter

    /**
     * Shared query that every presenter call reads; it holds raw typed text while editing and
     * trimmed text after a search key press.
     */
    private var content = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.getHelpCenter(content)
    }

    override fun bindView() {
        binding = ActivityHelpCenterSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        adapter = HelpCenterAdapter(null)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // 防止自动滚动
        binding.recyclerView.isFocusable = false
        binding.recyclerView.isNestedScrollingEnabled = false
        // With load more off, the list is only requested from onCreate, from the clear button or
        // through onRefresh, so onLoadMore stays empty.
        binding.refreshLayout.setEnableLoadMore(false)
        initListener()
    }

    private fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Because this runs on every keystroke, a pull-to-refresh searches the untrimmed
                // text even before the search key is pressed.
                content = editable.toString()
                // 去掉空格后仍有内容才显示清除按钮
                val conTent = content.replace(" ", "").isNotEmpty()
                if (conTent) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
            }
        })
        binding.edtSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so " abc " is sent as "abc".
                val data = binding.edtSearch.text.toString().trim()
                KeyboardUtils.hideSoftInput(
                    binding.edtSearch
                )
                // 请求网络数据
                content = data
                showViewContent()
                // autoRefresh fires onRefresh, which sends the new `content` to the presenter.
                binding.refreshLayout.autoRefresh()
                // Only the search action is consumed; returning false leaves other actions to
                // default handling.
                return@setOnEditorActionListener true
            }
            false
        }
        binding.ivClear.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // setText("") also fires afterTextChanged, which empties `content` and hides the
                // clear button.
                binding.edtSearch.setText("")
                content = ""
                // 请求网络数据
                presenter.getHelpCenter(content)
            }
        })
        binding.tvCancel.setOnClickListener {
            finishAfterTransition()
        }
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.getHelpCenter(content)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
    }

    override fun initPresenter(): HelpCenterPresenter {
        return HelpCenterPresenter(context)
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    /**
     * A null or empty result shows the empty state, and the list is still handed to setList so
     * earlier results are replaced.
     */
    override fun getHelpCenterSuccess(helpCenterBeans: MutableList<HelpBean>?) {
        // Called on every result, including requests that did not start through a refresh.
        binding.refreshLayout.finishRefresh()
        if (helpCenterBeans.isNullOrEmpty()) {
            showViewEmpty()
        } else {
            showViewContent()
        }
        adapter.setList(helpCenterBeans)
    }
}
