/*
 * Shows the about screen's rows and sends each tap to another screen: app introduction, contact, a
 * web page, or one of four agreement texts. The agreement rows share one path. Each row stores its
 * Agreement value in agreeType and then calls seeAgreement, which passes that value to
 * AgreementActivity.
 */
package com.zenroza.biosphere.view.mine.activity

import android.content.Context
import android.content.Intent
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.databinding.ActivityAboutAppBinding
import com.zenroza.biosphere.enums.Agreement
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.view.common.WebViewActivity
import com.zenroza.biosphere.view.login.AgreementActivity

/**
 * 关于我们
 */
class AboutUsActivity : BasicsActivity() {
    private lateinit var binding: ActivityAboutAppBinding

    /**
     * Holds the Agreement value of the most recently tapped agreement row; only seeAgreement reads
     * it.
     */
    private var agreeType = ""

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun bindView() {
        binding = ActivityAboutAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        initTitle("关于我们")
        initListener()
    }

    fun initListener() {
        binding.tvAboutUs.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                AppIntroduceActivity.start(context)
            }

        })
        binding.tvContactUs.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                ContactUsActivity.start(context)
            }

        })
        binding.tvPrivacyPolicy.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                // Set agreeType before calling seeAgreement, because seeAgreement reads the field
                // instead of taking a parameter; reversing the two lines would open the previously
                // chosen agreement.
                agreeType = Agreement.PRIVACY_AGREEMENT.agreement
                seeAgreement()
            }
        })

        binding.tvUserAgreement.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                agreeType = Agreement.USER_AGREEMENT.agreement
                seeAgreement()
            }
        })
        binding.tvCourseIssue.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                agreeType = Agreement.COURSE_ISSUE.agreement
                seeAgreement()
            }
        })
        binding.tvDocsIssue.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                agreeType = Agreement.DOCS_ISSUE.agreement
                seeAgreement()
            }
        })
        binding.llBeian.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                val url="https://beian.miit.gov.cn/"
                WebViewActivity.start(context,url)
            }
        })
    }

    private fun seeAgreement() {
        AgreementActivity.start(context, agreeType)
    }
}
