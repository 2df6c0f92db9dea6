/*
 * Shows answer history in two tabs, and each page is a TestHistoryFragment for the same category
 * id. initView reads the id from the intent, builds the tabs and wires a ViewPager2 whose adapter
 * maps position 0 to history type 1 and position 1 to type 2. A tab listener puts a styled
 * TextView on whichever tab is selected. The companion start method builds the intent that
 * initView reads.
 */
package com.zenroza.biosphere.view.test.activity

import android.content.Context
import android.content.Intent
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
import com.zenroza.biosphere.R
import com.zenroza.biosphere.databinding.ActivityTestHistoryBinding
import com.zenroza.biosphere.view.test.fragment.TestHistoryFragment
import java.lang.ref.WeakReference

/**
 * @description: 答题历史记录（随机答题和套卷两个内容）
 */
class TestHistoryActivity : BasicsActivity() {
    private lateinit var binding: ActivityTestHistoryBinding

    /**
     * Tab titles in page order. The mediator looks up titles by pager position, so this order must
     * match the positions handled in createFragment.
     */
    private val tabs = mutableListOf<String>()
    private var cateId = 0

    override fun bindView() {
        binding = ActivityTestHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // Falls back to 0 when the extra is absent, and that 0 is passed unchanged to both
        // fragments.
        cateId = intent.getIntExtra("cateId", 0)
        tabs.addAll(listOf("随机", "套卷"))
        tabs.forEach { title ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 设置选中tab样式
                val textView = TextView(context)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color))
                textView.text = tab.text
                textView.gravity = Gravity.CENTER
                // Only the selected tab carries the 16sp indicator-coloured custom view. Clearing
                // it on unselect returns that tab to its default text look.
                tab.customView = textView
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // 初始化tab
        initTabLayout()
        // The adapter is set before the mediator is attached, because TabLayoutMediator will not
        // attach to a ViewPager2 that has no adapter.
        binding.viewPager2.adapter = ViewPagerAdapter(this)
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            val title = tabs[position]
            tab.text = title
        }.attach()
        // There are only two pages, so a limit of 1 keeps both fragments alive while either one is
        // shown.
        binding.viewPager2.offscreenPageLimit = 1
        binding.ivBack.setOnClickListener { finish() }
    }

    /**
     * 初始化tab
     */
    private fun initTabLayout() {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color))
        textView.gravity = Gravity.CENTER
        val tabOne = binding.tabLayout.getTabAt(0)
        if (tabOne != null) {
            textView.text = tabs[0]
            tabOne.customView = textView
        }
    }

    /**
     * Holds the activity weakly and reads its cateId each time a page is created. If the reference
     * is gone or is not this activity, it returns a fragment with category 0 and type 0.
     */
    private class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        private val ref: WeakReference<FragmentActivity>
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            val fragmentActivity = ref.get()
            if (fragmentActivity is TestHistoryActivity) {
                if (position == 0) {
                    return TestHistoryFragment.newInstance(fragmentActivity.cateId, 1)
                } else if (position == 1) {
                    return TestHistoryFragment.newInstance(fragmentActivity.cateId, 2)
                }
            }
            return TestHistoryFragment.newInstance(0, 0)
        }

        init {
            ref = WeakReference(fragmentActivity)
        }
    }

    companion object {
        /**
         * 启动activity
         */
        @JvmStatic
        fun start(context: Context, cateId: Int) {
            val bundle = Bundle()
            bundle.putInt("cateId", cateId)
            val starter = Intent(context, TestHistoryActivity::class.java)
                .putExtras(bundle)
            context.startActivity(starter)
        }
    }
}
