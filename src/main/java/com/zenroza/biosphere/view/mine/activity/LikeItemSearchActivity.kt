/*
 * Hosts a search box over four tabbed pages, each a LikeItemFragment for one content type id. The
 * intent picks the starting tab and the user id handed to every page. A keyboard search action or
 * a tap on the clear icon refreshes only the fragment of the selected tab, and searchContent
 * exposes the current query text. The tabs list is shared by the tab labels and the pager adapter,
 * and setTabData writes counts into it before rebuilding. initView relies on bindView having set
 * binding first.
 */
package com.zenroza.biosphere.view.mine.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.util.KeyboardUtils
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.bean.common.TypeBean
import com.zenroza.biosphere.bean.user.UserLikeList
import com.zenroza.biosphere.databinding.ActivityLikeItemSearchBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.view.mine.fragment.LikeItemFragment
import java.lang.ref.WeakReference

class LikeItemSearchActivity : BasicsActivity() {
    private lateinit var binding: ActivityLikeItemSearchBinding
    /**
     * Order matters: position i here is the page index, the label index and the slot setTabData
     * fills for i.
     */
    private val tabs: MutableList<TypeBean> = ArrayList()
    private var userId = 0
    override fun bindView() {
        binding = ActivityLikeItemSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    val searchContent: String
        get() = binding.edtSearch.text.toString()


    override fun initView() {
        binding.ivClear.visibility = View.GONE
        // Both extras default to 0; index is applied only at the end, once the adapter and
        // mediator are attached.
        val index = intent.getIntExtra("index", 0)
        userId = intent.getIntExtra("userId", 0)
        tabs.addAll(
            listOf(
                TypeBean(1, "短视频"),
                TypeBean(2, "问答"),
                TypeBean(4, "笔记"),
                TypeBean(5, "资料")
            )
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewpager2.adapter = ViewPagerAdapter(this)
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
        // A limit of 5 is above the four pages, so every page stays alive once created.
        binding.viewpager2.offscreenPageLimit = 5
        // Labels read as name, a space, then count, and are rebuilt when the adapter is notified
        // of a change.
        TabLayoutMediator(binding.tabLayout, binding.viewpager2) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabs[position].name + " " + tabs[position].count
        }.attach()
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideSoftInput(binding.edtSearch)
                    // Null when the selected page has not been created yet, in which case nothing
                    // refreshes.
                    val fragment = currentFragment
                    fragment?.refresh()
                    return@setOnEditorActionListener true
                }
            }
            // Other IME actions return false so the editor keeps its default handling.
            false
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Spaces are stripped first, so input of only spaces such as "   " still hides the
                // clear icon.
                val noSpaces = s.toString().replace(" ".toRegex(), "")
                if (TextUtils.isEmpty(noSpaces)) {
                    binding.ivClear.visibility = View.GONE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        })
        initListener()
        binding.viewpager2.setCurrentItem(index, false)
    }

    private fun initListener() {
        binding.cancel.setOnClickListener { v: View? ->
            finish()
        }
        binding.ivClear.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // Clearing the text fires afterTextChanged, which hides the icon, before the page
                // reloads.
                binding.edtSearch.setText("")
                val fragment = currentFragment
                fragment?.refresh()
            }
        })
    }

    // FragmentStateAdapter tags its fragments with "f" followed by the item id
    private val currentFragment: LikeItemFragment?
        get() {
            // With the default getItemId equal to the position, the selected tab at position 2
            // looks up tag "f2"; the cast yields null if no fragment carries that tag.
            if (binding.viewpager2.adapter != null) {
                return supportFragmentManager.findFragmentByTag(
                    "f" + binding.viewpager2.adapter!!.getItemId(
                        binding.tabLayout.selectedTabPosition
                    )
                ) as LikeItemFragment?
            }
            return null
        }

    /**
     * Fixed mapping: index 0 video, 1 answer, 2 note, 3 data; the loop runs to tabCount, so only
     * tabs that exist are filled.
     */
    fun setTabData(count: UserLikeList.Count) {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            when (i) {
                0 -> tabs[i].count = count.video
                1 -> tabs[i].count = count.answer
                2 -> tabs[i].count = count.note
                3 -> tabs[i].count = count.data
            }
        }
        (binding.viewpager2.adapter as ViewPagerAdapter).notifyDataSetChanged()
    }

    private class ViewPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        /**
         * Held weakly so the adapter does not keep the activity alive; once cleared, getItemCount
         * reports 0.
         */
        private val ref: WeakReference<FragmentActivity>

        init {
            ref = WeakReference(activity)
        }

        override fun getItemCount(): Int {
            val activity = ref.get()
            return if (activity is LikeItemSearchActivity) {
                activity.tabs.size
            } else 0
        }

        override fun createFragment(position: Int): Fragment {
            val activity = ref.get()
            if (activity is LikeItemSearchActivity) {
                // Passes the tab's type id (1, 2, 4 or 5), not the page position.
                return LikeItemFragment.newInstance(activity.tabs[position].id, activity.userId)
            }
            // Fallback page with id -1 when the activity is gone or of another type.
            return LikeItemFragment.newInstance(-1)
        }
    }
}
