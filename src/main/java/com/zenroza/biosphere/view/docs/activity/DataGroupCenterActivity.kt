/*
 * Shows a paged list of group items from the presenter and sends taps to order, document, user or
 * search screens. onCreate asks for page one, and initView builds the adapter around a shared
 * CountDownHandler, wires the click and refresh listeners and starts the countdown.
 * Pull-to-refresh sets current back to 1, and load-more asks for loadedPage + 1.
 * getDataListSuccess records the page that succeeded, replaces or appends the list, and turns
 * load-more on or off. Every tap except back checks login first and opens the login screen instead
 * when the user is not logged in.
 */
package com.zenroza.biosphere.view.docs.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.docs.DataGroupAdapter
import com.zenroza.biosphere.bean.docs.DataTeamBean
import com.zenroza.biosphere.contract.docs.DataGroupContract
import com.zenroza.biosphere.databinding.ActivityDataGroupCenterBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.presenter.docs.DataGroupPresenter
import com.zenroza.biosphere.utils.CountDownHandler
import com.zenroza.biosphere.utils.LoginUtils
import com.zenroza.biosphere.view.mine.activity.UserCenterActivity
import com.zenroza.biosphere.view.order.GroupOrderDetailActivity
import ezy.ui.layout.LoadingLayout

class DataGroupCenterActivity : StatusActivity<DataGroupPresenter>(), DataGroupContract.View {

    private lateinit var binding: ActivityDataGroupCenterBinding

    /**
     * current is the page of the request in flight, and loadedPage is the last page that
     * succeeded. After pages 1 and 2 load, loadedPage is 2, so load-more asks for 3; if that
     * fails, loadedPage stays 2 and the next load-more asks for 3 again.
     */
    private var current = 1
    private var loadedPage = 1
    private val pageSize = 20
    private lateinit var adapter: DataGroupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.getDataList(current, pageSize)
    }


    override fun bindView() {
        binding = ActivityDataGroupCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }

    override fun initPresenter(): DataGroupPresenter {
        return DataGroupPresenter(context)
    }

    /**
     * Stays null until initView runs, which is why onDestroy checks it.
     */
    private var countDownHandler: CountDownHandler? = null
    override fun initView() {
        countDownHandler = CountDownHandler()
        // The adapter and this activity share one CountDownHandler; the activity starts it further
        // down and shuts it down in onDestroy.
        adapter = DataGroupAdapter(countDownHandler!!)
        binding.apply {
            recyclerView.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@DataGroupCenterActivity)
                adapter = this@DataGroupCenterActivity.adapter
            }
            adapter.setListener(object : DataGroupAdapter.OnItemBtnClick {
                override fun onItemBtnClick(position: Int) {
                    if (!UserUtil.isLogin(context)) {
                        LoginUtils.goToLogin(context, root)
                        return
                    }
                    // position indexes adapter.data directly. Status 1 opens the group order
                    // screen with the item's id under "groupId" and "isFromCenter" set; any other
                    // status opens the document screen with dataId.
                    val item = adapter.data[position]
                    val bundle = Bundle()
                    if (item.status == 1) {
                        bundle.putInt("groupId", adapter.data[position].id)
                        bundle.putBoolean("isFromCenter", true)
                        App.launch(context, GroupOrderDetailActivity::class.java, bundle)
                    } else {
                        bundle.putInt("id", item.dataId)
                        App.launch(context, DocsDetailActivity::class.java, bundle)
                    }

                }

                override fun onUserAvatarClick(position: Int) {
                    if (!UserUtil.isLogin(context)) {
                        LoginUtils.goToLogin(context, root)
                        return
                    }
                    // The tapped item's userId picks the user center page to open.
                    val item = adapter.data[position]
                    UserCenterActivity.start(context, item.userId)
                }

            })

            // A tap on the row itself always opens the document screen by dataId, whatever the
            // item's status.
            adapter.setOnItemClickListener { _, _, position ->
                if (!UserUtil.isLogin(context)) {
                    LoginUtils.goToLogin(context, root)
                    return@setOnItemClickListener
                }
                val item = adapter.data[position]
                val bundle = Bundle()
                bundle.putInt("id", item.dataId)
                App.launch(context, DocsDetailActivity::class.java, bundle)
            }
            // The divider is also drawn after the last item.
            val decoration = DividerDecoration.builder(context)
                .size(4, 1)
                .drawableRes(R.drawable.shape_work_line)
                .showLastDivider()
                .build()
            decoration.addTo(recyclerView)
            // The countdown starts only after the adapter is built and attached to the list.
            countDownHandler?.startCountDown()

            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // With current at 1, the success handler replaces the list rather than
                    // appending to it.
                    current = 1
                    presenter.getDataList(current, pageSize)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page after the last one loaded is requested, so the success handler sees
                    // the page it asked for and a failed request is asked for again.
                    current = loadedPage + 1
                    presenter.getDataList(current, pageSize)
                }
            })
            ivSearch.setOnClickListener(object : FastClickListener() {
                override fun onClick() {
                    if (!UserUtil.isLogin(context)) {
                        LoginUtils.goToLogin(context, root)
                        return
                    }
                    App.launch(context, DataGroupSearchActivity::class.java)
                }

            })
            rlBack.setOnClickListener(object : FastClickListener() {
                override fun onClick() {
                    finish()
                }

            })
        }
    }

    override fun getDataListSuccess(bean: DataTeamBean?) {
        // loadedPage moves only here, so a failed load-more leaves it pointing at the last good
        // page.
        loadedPage = current
        binding.apply {
            // Both spinners are stopped whichever action made the request.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            if (current == 1) {
                // A null or empty first page shows the empty view, and setList still runs with
                // that list.
                if (bean?.list == null || bean.list?.isEmpty() == true) {
                    showViewEmpty()
                }
                bean?.let { adapter.setList(it.list) }
            } else {
                // With a count of 45 and 20 per page, pages 1 and 2 leave 20 and 40 items shown,
                // so load-more stays on. Page 3 brings the total to 45 and turns it off. A null
                // bean counts as 0, which also turns it off.
                bean?.let { adapter.addData(it.list) }
            }
            // Load more only while fewer items are shown than the server reports
            refreshLayout.setEnableLoadMore(adapter.data.size < (bean?.count ?: 0))
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        if (countDownHandler != null) {
            // The handler is shut down before super.onDestroy so the countdown stops along with
            // the screen.
            countDownHandler!!.shutDown()
        }
        super.onDestroy()
    }
}
