/*
 * Displays the app introduction text supplied by AppIntroducePresenter. onCreate asks the
 * presenter for data, the presenter replies through the contract's getAboutUsSuccess, and the
 * content is rendered into tvContent. llLoading is handed to the StatusActivity base as its status
 * view.
 */
package com.zenroza.biosphere.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenroza.base.ui.activity.StatusActivity
import com.zenroza.biosphere.R
import com.zenroza.biosphere.contract.mine.AppIntroduceContract
import com.zenroza.biosphere.databinding.ActivityAppIntroduceBinding
import com.zenroza.biosphere.presenter.mine.AppIntroducePresenter
import com.zenroza.biosphere.utils.HtmlCompat
import ezy.ui.layout.LoadingLayout

/**
 * APP介绍
 */
class AppIntroduceActivity : StatusActivity<AppIntroducePresenter>(), AppIntroduceContract.View {

    private lateinit var binding: ActivityAppIntroduceBinding

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AppIntroduceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun bindView() {
        binding = ActivityAppIntroduceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is made only after super.onCreate has returned, and its result is delivered
        // through getAboutUsSuccess.
        presenter.getData()
    }

    override fun initPresenter(): AppIntroducePresenter {
        return AppIntroducePresenter(context)
    }

    override fun initView() {
        initTitle(getString(R.string.about_us))
    }

    override fun getAboutUsSuccess(content: String) {
        // The content string is parsed as HTML, so any tags in it appear as formatting rather than
        // as literal text.
        binding.tvContent.text = HtmlCompat.fromHtml(content)
    }

    override fun getMultiplesStatusView(): LoadingLayout {
        return binding.llLoading
    }
}
