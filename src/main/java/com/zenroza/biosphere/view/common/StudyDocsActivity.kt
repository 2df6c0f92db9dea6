/*
 * Hosts two swipeable pages, the user's courses and the user's documents, in a ViewPager2 kept in
 * step with a TabLayout. initView builds the tab names, page adapter and tab styling, opens the
 * page given by the "index" extra, then wires the buttons. The selected tab shows a custom 16sp
 * centred TextView, which is removed again when the tab is deselected. The search button opens the
 * search screen matching the selected tab, and passes the document fragment's filter type when on
 * the documents tab.
 */
package com.zenroza.biosphere.view.common

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.common.TypeBean
import com.zenroza.biosphere.databinding.ActivityStudyDocsBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.view.docs.fragment.MyDocsFragment
import com.zenroza.biosphere.view.mine.fragment.StudyFragment

import java.lang.ref.WeakReference

class StudyDocsActivity : BasicsActivity() {
    private lateinit var binding: ActivityStudyDocsBinding
    /**
     * Tab names by position. The mediator at attach looks up typeBeans[position], so this list
     * must hold at least as many entries as the adapter has pages.
     */
    private val typeBeans = mutableListOf<TypeBean>()

    override fun bindView() {
        binding = ActivityStudyDocsBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    /**
     * viewPager2 与 tabLayout关联
     */
    override fun initView() {
        /**
         * 跳转的页面
         */
        val index = intent.getIntExtra("index", 0)

        // Position 0 is courses and position 1 is documents, matching createFragment.
        typeBeans.addAll(listOf(TypeBean(0, "我的课程"), TypeBean(1, "我的资料")))

        val adapter = ViewPagerAdapter(this)
        binding.viewpager2.adapter = adapter
        typeBeans.forEach {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(it.name)
            )
        }

        // Selected tabs get their own coloured view; deselected ones fall back to the tab's plain
        // text.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 为选中的tab设置自定义view
                val textView = TextView(context)

                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color))
                textView.text = tab.text
                textView.gravity = Gravity.CENTER
                tab.customView = textView
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 取消选中时移除自定义view
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // The listener was added after the first tab was already selected, so tab 0 is styled here
        // by hand.
        initTabLayout()
        binding.viewpager2.adapter = ViewPagerAdapter(this)
        // attach rebuilds the tabs from the adapter's page count and names each one from
        // typeBeans.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = typeBeans[position].name
            }).attach()

        // Jumps without animation. Index 0 shows courses and 1 shows documents.
        binding.viewpager2.setCurrentItem(index, false)

        setListener()
    }

    /**
     * 创建第一个tab
     */
    private fun initTabLayout() {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color))
        textView.gravity = Gravity.CENTER
        // getTabAt returns null when the layout has no tabs, and the styling is then skipped.
        val tabAt: TabLayout.Tab? = binding.tabLayout.getTabAt(0)
        if (tabAt != null) {
            textView.text = typeBeans[0].name
            tabAt.customView = textView
        }
    }

    private class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        private val activityWeakReference: WeakReference<FragmentActivity> =
            WeakReference(fragmentActivity)

        /**
         * Position 0 gives StudyFragment; every other position gives MyDocsFragment.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) StudyFragment.newInstance() else MyDocsFragment.newInstance()
        }

        override fun getItemCount(): Int {
            // Fixed at two pages, matching the two entries in typeBeans.
            return 2
        }
    }

    fun getCurrentFragment(): Fragment? {
        return if (binding.viewpager2.adapter != null)
            // FragmentStateAdapter tags each fragment "f" plus its item id. With the default id
            // equal to the position, the selected tab 1 looks up "f1". No selection (-1) finds
            // nothing and returns null.
            supportFragmentManager.findFragmentByTag("f" + binding.viewpager2.adapter!!.getItemId(binding.tabLayout.selectedTabPosition))
        else null
    }

    // 获取当前所选资料筛选类型
    private fun getCurrentSelectedType(): Int {
        val fragment = getCurrentFragment()
        // Pages other than the documents page report filter type 0.
        return if (fragment is MyDocsFragment) {
            fragment.getSelectedType()
        } else {
            0
        }
    }

    private fun setListener() {
        binding.ivBack.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                finish()
            }
        })

        binding.ivSearch.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                search()
            }
        })
    }

    /**
     * 搜索我的课程或资料
     */
    private fun search() {
        val bundle = Bundle()
        // Tab 0 opens the course search with no extras. Tab 1 adds the current filter type. Any
        // other position, such as -1 with no selection, does nothing.
        if (binding.tabLayout.selectedTabPosition == 0) {
            App.launch(context, SearchMyStudyActivity::class.java)
        } else if (binding.tabLayout.selectedTabPosition == 1) {
            bundle.putInt("type", getCurrentSelectedType())
            App.launch(context, SearchMyDocsActivity::class.java, bundle)
        }
    }

}
