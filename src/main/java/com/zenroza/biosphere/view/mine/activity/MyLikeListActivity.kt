/*
 * Shows the user's liked items in four tabs (ids 1, 2, 4, 5). Each tab is a LikeItemFragment paged
 * by ViewPager2 and labelled by TabLayoutMediator from the shared tabs list. Counts that arrive on
 * RxBus as UserLikeList.Count are written into that list by tab position, and the adapter is
 * notified so the labels are rebuilt. The title button toggles an edit flag and pushes it to the
 * visible fragment, which is found by the "f" plus item id tag that FragmentStateAdapter gives its
 * fragments. The search button opens LikeItemSearchActivity with the current index, and touch
 * dispatch locks horizontal paging for any gesture that moves more vertically than horizontally.
 */
package com.zenroza.biosphere.view.mine.activity

import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.App
import com.zenroza.biosphere.bean.common.TypeBean
import com.zenroza.biosphere.bean.user.UserLikeList
import com.zenroza.biosphere.databinding.ActivityMyLikeListBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.view.mine.fragment.LikeItemFragment
import com.zenroza.commoncore.utils.RxBus
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import kotlin.math.abs

class MyLikeListActivity : BasicsActivity() {
    private lateinit var binding:ActivityMyLikeListBinding
    /**
     * Single source for page count, fragment ids and tab labels; its order fixes both page order
     * and which count field each entry receives.
     */
    private val tabs = mutableListOf<TypeBean>()
    //是否启用编辑功能
    private var isEnableEdit = false
    //触摸保存横坐标
    private var startX = 0
    /**
     * Down-event coordinates of the current gesture, compared with each move in dispatchTouchEvent
     * and reset to 0 on up or cancel.
     */
    private var startY = 0

    override fun bindView() {
        binding = ActivityMyLikeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // Starting label matches isEnableEdit being false.
        binding.rightTitle.text = "编辑"
        //增加tab
        tabs.addAll(mutableListOf(
            TypeBean(1, "短视频"),
            TypeBean(2, "问答"),
            TypeBean(4, "笔记"),
            TypeBean(5, "资料")
        ))
        //tabLayout切换
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        //设置ViewPager2适配器
        binding.viewpager2.adapter = ViewPagerAdapter(this)
        //viewpage滑动监听
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
        //设置缓存数量
        binding.viewpager2.offscreenPageLimit = 4
        //tabLayout与viewpager2字母设置
        TabLayoutMediator(binding.tabLayout, binding.viewpager2) {tab, i ->
            tab.text = tabs[i].name + " " + tabs[i].count
        }.attach()

        initObserver()
        initListener()
    }

    /**
     * 监听
     */
    private fun initListener() {
        binding.rlBack.setOnClickListener {
            finish()
        }

        //编辑功能
        binding.rightTitle.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // Each click flips the mode, relabels the button and sends the new mode to the
                // fragment of the selected tab, if that fragment is found.
                isEnableEdit = !isEnableEdit
                if(isEnableEdit) {
                    initRightTitle("完成")
                }else {
                    initRightTitle("编辑")
                }
                getCurrentFragment()?.setEnableEdit(isEnableEdit)
            }
        })

        //搜索功能
        binding.ivSearch.setOnClickListener(object :FastClickListener() {
            override fun onClick() {
                val bundle = Bundle()
                // Index comes from the selected tab's id, not from its position.
                bundle.putInt("index", getCurrentSelectedIndex())
                bundle.putInt("userId", UserUtil.getUserId(context))
                App.launch(context, LikeItemSearchActivity::class.java, bundle)
            }
        })
    }

    private fun getCurrentSelectedIndex(): Int {
        var index = 0
        // Maps the tab id to 0..3: id 4 gives 2, and an id outside 1, 2, 4, 5 leaves the default
        // 0.
        when(tabs[binding.tabLayout.selectedTabPosition].id) {
            1 -> index = 0
            2 -> index = 1
            4 -> index = 2
            5 -> index = 3
        }
        return index
    }

    private fun getCurrentFragment(): LikeItemFragment? {
        var fragment: LikeItemFragment? = null
        if(binding.viewpager2.adapter != null) {
            // FragmentStateAdapter tags each fragment "f" plus its item id; getItemId is not
            // overridden, so the id equals the position, e.g. tab 2 looks up tag "f2". Returns
            // null if that page has not been created yet.
            fragment = supportFragmentManager
                .findFragmentByTag("f" + binding.viewpager2.adapter!!.getItemId(binding.tabLayout.selectedTabPosition)) as LikeItemFragment?
        }
        return fragment
    }

    private fun getSelectedFragment(selectPosition:Int): LikeItemFragment? {
        var fragment: LikeItemFragment? = null
        if(binding.viewpager2.adapter != null) {
            // Same tag lookup as getCurrentFragment, but for an explicit position.
            fragment = supportFragmentManager
                .findFragmentByTag(("f" + binding.viewpager2.adapter!!.getItemId(selectPosition)))
                    as LikeItemFragment?
        }
        return fragment
    }

    private fun initObserver() {
        val disposable : Disposable = RxBus.getInstance().doSubscribe(
            UserLikeList.Count::class.java, { count ->
                if(lifecycle.currentState == Lifecycle.State.DESTROYED) return@doSubscribe
                //根据tab更新个数
                for(child in 0 until binding.tabLayout.tabCount) {
                    // Counts go in by position: tab 0 gets video, 1 answer, 2 note, 3 data, which
                    // matches the order in which tabs was filled.
                    when(child) {
                        0 -> tabs[child].count = count.video
                        1 -> tabs[child].count = count.answer
                        2 -> tabs[child].count = count.note
                        3 -> tabs[child].count = count.data
                    }
                }
                // Makes the mediator redraw the tab labels with the new counts.
                binding.viewpager2.adapter?.notifyDataSetChanged()
            },
            { })
        RxBus.getInstance().addSubscription(this, disposable)
    }

    /**
     * viewpager2适配器
     */
    private class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * Holds the activity weakly; once it is cleared the adapter reports no pages and
         * createFragment falls back to newInstance(-1).
         */
        private val ref: WeakReference<FragmentActivity>? = WeakReference(activity)

        override fun getItemCount(): Int {
            val activity: FragmentActivity? = ref?.get()
            if (activity is MyLikeListActivity) {
                return activity.tabs.size
            }
            return 0
        }

        override fun createFragment(position: Int): Fragment {
            val activity: FragmentActivity? = ref?.get()
            if (activity is MyLikeListActivity) {
                // Each page gets its tab id and the logged-in user's id.
                return LikeItemFragment.newInstance(activity.tabs[position].id, UserUtil.getUserId(activity))
            }
            return LikeItemFragment.newInstance(-1)
        }
    }

    // 纵向滑动时禁止viewpager2左右滑动，抬起或取消后恢复
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()

            }
            MotionEvent.ACTION_MOVE -> {
                // The check runs only while paging is still enabled, so once a gesture is judged
                // vertical it stays locked until up or cancel. Example: down at (100, 100), move
                // to (110, 140): 10 < 40, so paging is turned off.
                if(binding.viewpager2.isUserInputEnabled) {
                    val endX = ev.x.toInt()
                    val endY = ev.y.toInt()
                    //横向位移小于纵向位移则禁止左右滑动
                    if(abs(endX - startX) < abs(endY - startY)) {
                        binding.viewpager2.isUserInputEnabled = false
                    }
                }
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                //重置坐标改为可以左右滑动
                startX = 0
                startY = 0
                binding.viewpager2.isUserInputEnabled = true
            }
        }
        // The event is always passed on; this method only toggles paging and never consumes
        // touches.
        return super.dispatchTouchEvent(ev)
    }
}
