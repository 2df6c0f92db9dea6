/*
 * Searches the user's purchased documents and shows them in a list, with a keyword box, a
 * sort-order dropdown and pull-to-refresh. The `content`, `type` and `orderType` fields hold the
 * current query. Each reload reads them and passes them to `presenter.getMyData`. Results come
 * back through `getMyDataSuccess`, which swaps in the new list and sets the loading view's state.
 * `onCreate` uses `binding` after `super.onCreate` returns, so the layout must be inflated by
 * `bindView` before then.
 */
package com.zenroza.biosphere.view.common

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
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.MyDocsListAdapter
import com.zenroza.biosphere.bean.common.CategoryBean
import com.zenroza.biosphere.bean.docs.MyDocsItemBean
import com.zenroza.biosphere.contract.common.SearchDocsContract
import com.zenroza.biosphere.databinding.ActivitySearchMyDocsBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.CateLevelPop
import com.zenroza.biosphere.presenter.common.SearchDocsPresenter
import com.zenroza.biosphere.utils.CommonUtil
import com.zenroza.biosphere.view.docs.activity.DocsDetailActivity
import java.util.regex.Pattern

class SearchMyDocsActivity : BasicsMVPActivity<SearchDocsPresenter>(),
    SearchDocsContract.View {
    private lateinit var binding: ActivitySearchMyDocsBinding
    /**
     * Keyword sent with every request. Each edit sets it to the raw text, and the search key
     * replaces it with a trimmed copy.
     */
    private var content: String = ""
    private var docsListAdapter: MyDocsListAdapter? = null
    /**
     * Backing list handed to the adapter when it is created.
     */
    private val myDocsItems: MutableList<MyDocsItemBean> = ArrayList()
    /**
     * Read once from the "type" intent extra, defaulting to 0, and passed unchanged to every
     * request.
     */
    private var type: Int = 0
    /**
     * Id of the chosen sort entry, which is 1 or 2 from the list built in `onCreate`.
     */
    private var orderType: Int? = null
    private var catePop: CateLevelPop? = null
    override fun bindView() {
        binding = ActivitySearchMyDocsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        binding.edtSearch.hint = "搜索已购内容"
        val list = mutableListOf<CategoryBean>(
            CategoryBean(1, "最近购买", true),
            CategoryBean(2, "最早购买")
        )
        // Set to 1 so the first request agrees with the entry marked true and with the label on
        // `tvCate`.
        orderType = 1
        binding.tvCate.text = "最近购买"
        catePop = CateLevelPop(this, list)

        // Choosing an entry stores its id and label, then `autoRefresh` runs `onRefresh`, which
        // reloads with the new order.
        catePop?.setListener { bean, position ->
            orderType = bean.id
            binding.tvCate.text = bean.name
            binding.refreshLayout.autoRefresh()

        }
        binding.llCate.visibility = View.VISIBLE
        // First load uses an empty keyword, so it asks for the unfiltered list in the default
        // order.
        presenter.getMyData(null, type, content, orderType)
    }

    override fun initView() {
        // The spinner stays up until `getMyDataSuccess` switches to the empty or content state.
        binding.llLoading.showLoading()
        docsListAdapter = MyDocsListAdapter(myDocsItems)
        docsListAdapter?.setOnItemClickListener { _, _, position ->
            val params : Bundle = Bundle().apply {
                // Reads from the adapter's current data, which `setList` replaced with the last
                // response.
                putInt("id", docsListAdapter!!.data[position].dataId)
            }
            App.launch(context, DocsDetailActivity::class.java, params)
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        val decoration = DividerDecoration.builder(context)
            .insetStart(CommonUtil.dip2px(context, 16f))
            .insetEnd(CommonUtil.dip2px(context, 16f))
            .drawableRes(R.drawable.shape_work_line)
            .size(CommonUtil.dip2px(context, 4f))
            .showLastDivider()
            .build()
        decoration.addTo(binding.recyclerview)
        binding.recyclerview.adapter = docsListAdapter
        initListener()

    }

    private fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only plain space characters are removed for this check. With text of "   ", the
                // clear button is hidden, but `content` still keeps the spaces.
                val regex = Pattern.compile(" ")
                val matcher = regex.matcher(s.toString())
                content = s.toString()
                if (matcher.replaceAll("").isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
            }

        })
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 在这里处理搜索逻辑
                val text=binding.edtSearch.text.toString().trim()
                KeyboardUtils.hideSoftInput(binding.edtSearch)
                content=text
                // Reloads through the refresh layout so the header animation shows, and
                // `onRefresh` makes the request.
                binding.refreshLayout.autoRefresh()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.ivClear.setOnClickListener(object : FastClickListener(){
            override fun onClick() {
                binding.edtSearch.setText("")
                content=""
                // Reloads directly rather than through `autoRefresh`, so no refresh header is
                // shown for a cleared query.
                presenter.getMyData(null, type, content, orderType)
            }

        })
        binding.tvCancel.setOnClickListener {
            super.finishAfterTransition()
        }
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener(){
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.getMyData(null, type, content, orderType)
            }
            // Nothing happens here, because `getMyDataSuccess` turns load-more off after every
            // response.
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
        binding.llCate.setOnClickListener(object : FastClickListener(){
            override fun onClick() {
                // Toggles the dropdown and swaps the arrow icon to match its new state.
                if (catePop?.isShowing==true){
                    catePop?.dismiss()
                    binding.ivCate.setImageResource(R.mipmap.icon_open)
                }else{
                    catePop?.showAsDropDown(binding.ivCate)
                    binding.ivCate.setImageResource(R.mipmap.icon_close)
                }
            }

        })
    }

    override fun initPresenter(): SearchDocsPresenter {
        return SearchDocsPresenter(context)
    }

    override fun getMyDataSuccess(dataList: List<MyDocsItemBean>?) {
        // Both indicators are stopped, since the same callback answers the initial load, refreshes
        // and clear-button reloads.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (dataList.isNullOrEmpty()) {
            binding.llLoading.showEmpty()
        } else {
            binding.llLoading.showContent()
        }
        // Replaces the whole list instead of appending, so each response holds the full result.
        docsListAdapter?.setList(dataList)
        binding.refreshLayout.setEnableLoadMore(false)
    }


}
