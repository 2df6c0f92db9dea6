/*
 * Shows a plain notice screen whose heading and body come from the "title" and "content" intent
 * extras, which SystemMessageActivity.jumpSystemDetail sets.
 */
package com.zenroza.biosphere.view.mine.activity

import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.databinding.ActivitySysmsgBinding

class SystemMsgActivity:BasicsActivity() {
    private lateinit var binding: ActivitySysmsgBinding

    override fun bindView() {
        binding = ActivitySysmsgBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        initTitle(title)
        binding.tvContent.text = content
    }

}
