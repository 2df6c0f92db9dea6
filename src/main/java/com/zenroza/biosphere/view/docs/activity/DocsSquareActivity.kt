/*
 * Shows a three-page library square whose tab strip and ViewPager2 pages are linked by a
 * TabLayoutMediator. initView adds the tabs, attaches a listener that restyles tabs on selection,
 * installs the fragment adapter, links tabs to pages and then jumps to the page named by the
 * "index" extra. The tabs list, the adapter's count and createFragment's positions must stay in
 * the same order and size.
 */
package com.zenroza.biosphere.view.docs.activity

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
import com.zenroza.base.utils.UserUtil
import com.zenroza.biosphere.App
import com.zenroza.biosphere.R
import com.zenroza.biosphere.databinding.ActivityDocsSquareBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.utils.LoginUtils
import com.zenroza.biosphere.view.docs.fragment.DocsFindFragment
import com.zenroza.biosphere.view.docs.fragment.DocsFreeFragment
import com.zenroza.biosphere.view.docs.fragment.DocsRecommendFragment
import com.zenroza.biosphere.view.search.activity.SearchActivity
import java.lang.ref.WeakReference

/**
 * @Description:文库广场
 */
class DocsSquareActivity : BasicsActivity() {

    private lateinit var binding: ActivityDocsSquareBinding
    /**
     * Titles in page order: position 0 is the find page, 1 recommend and 2 free.
     */
    private val tabs: MutableList<String> = ArrayList()

    override fun bindView() {
        binding = ActivityDocsSquareBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // This is -1 when the extra is absent; ViewPager2 clamps setCurrentItem into 0..2, so a
        // missing index opens the first page and 7 opens the last.
        val index = intent.getIntExtra("index", -1)
        tabs.addAll(mutableListOf("发现", "推荐", "免费"))
        for (tabTitle in tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitle))
        }
        // A selected tab grows to 18sp in green and an unselected one goes back to 16sp in grey.
        // Both paths first give the tab the custom_tab layout if it has no custom view, then style
        // the TextView with id android.R.id.text1 inside the tab view.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab)
                }
                // The !! throws a NullPointerException if the tab view holds no TextView with that
                // id.
                val textView = tab.view.findViewById<TextView>(android.R.id.text1)!!
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f) // 选中字体大小变大
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3ec75a
                    )
                ) // 设置选中字体颜色为绿色
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab)
                }
                val textView = tab.view.findViewById<TextView>(android.R.id.text1)!!
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // 未选中字体大小恢复正常
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_666666
                    )
                ) // 设置未选中字体颜色为灰色
            }

            // Reselecting keeps the current styling, since the tab stays selected.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        initTabLayout()
        // The adapter must be set before attach, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        binding.viewpager2.adapter = ViewPagerAdapter(this)
        // Each tab is labelled from tabs[position]. Positions run 0..2 because getItemCount
        // returns 3, the same size as tabs.
        val mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewpager2
        ) { tab, position -> tab.text = tabs[position] }
        mediator.attach()
        binding.viewpager2.setCurrentItem(index, false)
        initListener()

    }

    /**
     * Gives the second tab an 18sp centered TextView in indicator_color so that it starts in the
     * selected look. getTabAt returns null when there are fewer than two tabs, and then nothing
     * changes.
     */
    private fun initTabLayout() {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        textView.setTextColor(ContextCompat.getColor(context, R.color.indicator_color))
        textView.gravity = Gravity.CENTER
        val tab = binding.tabLayout.getTabAt(1)
        if (tab != null) {
            textView.text = tabs[1]
            tab.customView = textView
        }
    }

    private class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(
            fragmentActivity
        ) {

        private val activityWeakReference: WeakReference<FragmentActivity>

        init {
            activityWeakReference = WeakReference(fragmentActivity)
        }

        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            // Positions 0, 1 and 2 map to find, recommend and free; any other position falls back
            // to a new recommend fragment.
            return when (position) {
                0 -> DocsFindFragment.newInstance()
                1 -> DocsRecommendFragment.newInstance()
                2 -> DocsFreeFragment.newInstance()
                else -> DocsRecommendFragment.newInstance()
            }
        }
    }

    fun initListener() {
        binding.ivBack.setOnClickListener { super.finishAfterTransition() }
        binding.ivSearch.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // When there is no login, isNeedLogin has already opened the login flow, so the
                // click stops here.
                if (isNeedLogin()) {
                    return
                }
                val bundles = Bundle()
                bundles.putInt("type", 3)
                App.launch(context, SearchActivity::class.java, bundles)
            }

        })
    }

    /**
     * Returns true after calling LoginUtils.goToLogin when UserUtil reports no logged-in user.
     * Otherwise it returns false with no side effect.
     */
    private fun isNeedLogin(): Boolean {
        if (!UserUtil.isLogin(context)) {
            LoginUtils.goToLogin(context, binding.root)
            return true
        }
        return false
    }
}
