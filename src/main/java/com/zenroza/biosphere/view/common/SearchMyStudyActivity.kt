/*
 * Lets the user search and sort their purchased study items and open one, listing results in a
 * paged, pull-to-refresh list. Every trigger (the first load, the search key, the clear button,
 * pull-to-refresh, load-more and picking a sort option) sends the shared content, orderType, page
 * and pageSize to presenter.getStudyList. getStudyListSuccess either replaces or extends the
 * adapter's list. page holds the page asked for, and loadedPage the last page that came back,
 * which is what keeps paging in step.
 */
package com.zenroza.biosphere.view.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.mine.MyStudyAdapter
import com.zenroza.biosphere.bean.common.CategoryBean
import com.zenroza.biosphere.bean.course.StudyBean
import com.zenroza.biosphere.bean.course.StudyList
import com.zenroza.biosphere.contract.common.SearchStudyContract
import com.zenroza.biosphere.databinding.ActivitySearchMyStudyBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.CateLevelPop
import com.zenroza.biosphere.pop.common.CourseLapsesPop
import com.zenroza.biosphere.presenter.common.SearchStudyPresenter
import com.zenroza.biosphere.view.course.activity.CourseStudyActivity
import com.zenroza.biosphere.view.course.activity.GroupCourseDiscountActivity
import com.zenroza.biosphere.view.course.activity.SeriesCourseStudyActivity

/**
 * 搜索我的学习
 */
class SearchMyStudyActivity : BasicsMVPActivity<SearchStudyPresenter>(), SearchStudyContract.View {

    private lateinit var binding: ActivitySearchMyStudyBinding
    private var catePop: CateLevelPop? = null  //分类弹窗
    private var courseLapsesPop: CourseLapsesPop? = null
    /**
     * Id of the chosen sort option, from 1 to 4; onCreate sets it to 1 to match the preselected
     * option.
     */
    private var orderType: Int? = null

    private var studyAdapter: MyStudyAdapter? = null
    private var page: Int = 1
    /**
     * Only getStudyListSuccess sets this, copying page, so a request that never succeeds leaves it
     * unchanged.
     */
    private var loadedPage: Int = 1
    private var pageSize: Int = 15
    /**
     * Updated on every keystroke without sending a request, so a later refresh or load-more
     * searches whatever is typed even if the search key was never pressed.
     */
    private var content: String? = ""
    /**
     * Backing list handed to the adapter; results reach the screen through the adapter's setList
     * and addData.
     */
    private val studyBeans: MutableList<StudyBean> = mutableListOf()

    override fun bindView() {
        binding = ActivitySearchMyStudyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first option is marked selected, matching the initial orderType of 1 and the "最近学习"
        // label set below.
        var listDataCateLevel: MutableList<CategoryBean> = mutableListOf()
        listDataCateLevel.add(CategoryBean(1, "最近学习", true))
        listDataCateLevel.add(CategoryBean(2, "最早学习"))
        listDataCateLevel.add(CategoryBean(3, "最近购买"))
        listDataCateLevel.add(CategoryBean(4, "最早购买"))

        orderType = 1
        binding.tvCate.text = "最近学习"
        binding.edtSearch.hint = "搜索已购内容"
        catePop = CateLevelPop(this, listDataCateLevel)
        // autoRefresh starts the refresh layout's onRefresh, which resets page to 1 and reloads
        // with the new orderType.
        catePop!!.setListener { bean, _ ->
            orderType = bean.id
            binding.tvCate.text = bean.name
            binding.refreshLayout.autoRefresh()
        }
        // Resets the arrow however the popup closes, including a tap outside it, not only through
        // the toggle in initListener.
        catePop!!.setOnDismissListener {
            binding.ivCate.setImageResource(R.mipmap.icon_open)
        }

        binding.llCate.visibility=View.VISIBLE

        // First request: page 1 with empty content and the default orderType.
        presenter.getStudyList(content, orderType, page, pageSize)
    }

    override fun initView() {
        // Stays in the loading state until a successful result switches it to content or empty.
        binding.llLoading.showLoading()
        studyAdapter = MyStudyAdapter(studyBeans)
        studyAdapter!!.setOnItemClickListener(object : MyStudyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Guards against positions outside the adapter's current data.
                if (position >= 0 && position <= studyAdapter!!.data.size - 1) {
                    val bean = studyAdapter!!.data[position]

                    // An item with studyStatus 0 shows the expiry popup instead of opening a
                    // course screen.
                    if(bean.studyStatus == 0){
                        showExpirePop()
                        return
                    }
                    var courseID = bean.id
                    var type = bean.type
                    var bundle = Bundle()
                    bundle.putInt("courseId",courseID)
                    // Types 1 and 2 open the same screen; any other type does nothing.
                    when (type) {
                        1 -> {
                            App.launch(context, CourseStudyActivity::class.java, bundle)
                        }
                        2 -> {
                            App.launch(context, CourseStudyActivity::class.java, bundle)
                        }
                        3 -> {
                            App.launch(context,SeriesCourseStudyActivity::class.java,bundle)
                        }
                        4 -> {
                            App.launch(context, GroupCourseDiscountActivity::class.java, bundle)
                        }
                    }
                }
            }

            override fun onHeaderClick(position: Int) {

            }

            override fun onFollowClick(position: Int) {
            }
        })
        binding.recyclerview.layoutManager = LinearLayoutManager(context)

        binding.recyclerview.adapter = studyAdapter

        initListener()
    }

    /**
     * 课程失效弹窗
     */
    private fun showExpirePop(){
        // Created once on first use and reused; its listener only closes it.
        if(courseLapsesPop == null){
            courseLapsesPop = CourseLapsesPop(context)
            courseLapsesPop?.setListener{
                courseLapsesPop?.dismiss()
            }
        }
        courseLapsesPop?.showAtLocation(binding.root,Gravity.CENTER,0,0)
    }

    private fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                content = s.toString()
                // Only plain spaces are removed for this check, so "  " hides the clear button,
                // but content still holds "  ".
                val hasText = s.toString().replace(" ".toRegex(), "").isNotEmpty()
                if (hasText) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.edtSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key sends the trimmed text, so " abc " is searched as "abc",
                    // unlike the raw text afterTextChanged stores.
                    val text = binding.edtSearch.text.toString().trim()
                    KeyboardUtils.hideSoftInput(binding.edtSearch)
                    content = text
                    // loadedPage is left alone here and moves to 1 only when the response arrives.
                    page = 1
                    presenter.getStudyList(content, orderType, page, pageSize)
                    return true
                }
                return false
            }
        })

        binding.ivClear.setOnClickListener(object:FastClickListener(){
            override fun onClick() {
                // setText("") also fires afterTextChanged, which hides the clear button; content
                // is also reset explicitly before the reload.
                binding.edtSearch.setText("")
                content = ""
                page = 1
                presenter.getStudyList(content, orderType, page, pageSize)
            }
        })

        binding.tvCancel.setOnClickListener {
            this.finishAfterTransition()
        }

        binding.llCate.setOnClickListener(object: FastClickListener(){
            override fun onClick() {
                // One tap toggles the popup, and the arrow icon follows its state.
                if (catePop != null && catePop!!.isShowing) {
                    catePop!!.dismiss()
                    binding.ivCate.setImageResource(R.mipmap.icon_open)
                } else {
                    catePop?.showAsDropDown(binding.ivCate)
                    binding.ivCate.setImageResource(R.mipmap.icon_close)
                }
            }
        })

        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always starts again from page 1 with the current text and order.
                page = 1
                presenter.getStudyList(content, orderType, page, pageSize)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Each load-more asks for the page after the last one loaded, so a failed one is
                // asked for again.
                page = loadedPage + 1
                presenter.getStudyList(content, orderType, page, pageSize)
            }
        })
    }

    override fun initPresenter(): SearchStudyPresenter {
        return SearchStudyPresenter(context)
    }

    override fun getStudyListSuccess(studyList: StudyList?) {
        // Records the page that was asked for, not studyList.page, so the next load-more asks for
        // page + 1.
        loadedPage = page
        // Both are finished because this one callback serves refresh, load-more and direct
        // requests alike.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A null result empties the list only on page 1; on any page it turns load-more off.
        if (studyList == null) {
            if (page == 1) {
                studyAdapter!!.setList(null)
                binding.llLoading.showEmpty()
            }
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            val dataList = studyList.studyBeans
            // Replace-or-append is decided by the page number in the response, not the local page.
            if (studyList.page == 1) {
                if(dataList == null || dataList.size == 0){
                    studyAdapter!!.setList(null)
                    binding.llLoading.showEmpty()
                }else{
                    binding.llLoading.showContent()
                    studyAdapter!!.setList(dataList)
                }
            } else {
                // Later pages are appended to what is already shown.
                if (dataList != null) studyAdapter!!.addData(dataList)
            }
            // Load-more stays on while the total count exceeds the items shown: with count 40 and
            // 30 items it stays on, and once all 40 are shown it turns off.
            binding.refreshLayout.setEnableLoadMore(studyList.count > studyAdapter!!.data.size)
        }
    }
}
