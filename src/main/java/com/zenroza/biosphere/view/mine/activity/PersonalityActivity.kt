/*
 * Shows and toggles the personalised recommendation setting, kept in SPUtils under
 * "enablePersonality" as the string "1" or "0", with a missing value read as "1". initView paints
 * the switch and the tip colour from the stored value. The click handler reads the value again on
 * every tap, so each decision follows the store. Switching off waits for confirmation in a
 * CommonTipPop and only then writes "0" and repaints, while switching on writes "1" and repaints
 * at once.
 */
package com.zenroza.biosphere.view.mine.activity

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.base.utils.SPUtils
import com.zenroza.biosphere.R
import com.zenroza.biosphere.databinding.ActivityPersonalityBinding
import com.zenroza.biosphere.listener.FastClickListener
import com.zenroza.biosphere.pop.common.CommonTipPop

class PersonalityActivity : BasicsActivity() {
    internal lateinit var binding: ActivityPersonalityBinding

    override fun bindView() {
        binding = ActivityPersonalityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        initTitle("个性化推荐设置")
        /**
         * 是否启动个性化推荐
         */
        val enable = "1" == SPUtils.getInstance().get(context, "enablePersonality", "1") as String
        // On shows the switch-on image with a grey tip, and off shows the switch-off image with a
        // red tip; the click handler repeats these same pairs, so both places must change
        // together.
        if (enable) {
            binding.btnSetPersonality.setBackgroundResource(R.mipmap.icon_switch_on)
            binding.tvPersonalityTip.setTextColor(ContextCompat.getColor(context, R.color.color_BFBFBF))
        } else {
            binding.btnSetPersonality.setBackgroundResource(R.mipmap.icon_switch_off)
            binding.tvPersonalityTip.setTextColor(Color.RED)
        }
        initListener()
    }

    fun initListener() {
        /**
         * 切换个性化推荐
         */
        binding.btnSetPersonality.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                //检查个性化推荐是否开启
                val enable = "1" == SPUtils.getInstance().get(context, "enablePersonality", "1") as String
                if (enable) {
                    //弹出关闭提示框
                    val pop = CommonTipPop.Builder(context).setPopTitle("温馨提示").setPopContent("关闭后，将无法看到个性化推荐内容，是否确定关闭")
                        .setOnOkClickListener(object : CommonTipPop.OnOkClickListener<CommonTipPop> {
                            override fun onOk(v: View, pop: CommonTipPop) {
                                // The popup is dismissed first; the store and views are updated
                                // only on this OK path, so closing the popup any other way leaves
                                // the setting on.
                                pop.dismiss()
                                binding.btnSetPersonality.setBackgroundResource(R.mipmap.icon_switch_off)
                                SPUtils.getInstance().put(context, "enablePersonality", "0")
                                binding.tvPersonalityTip.setTextColor(Color.RED)
                            }
                        }).setOnCancelClickListener(object : CommonTipPop.OnCancelClickListener<CommonTipPop> {
                            override fun onCancel(v: View, pop: CommonTipPop) {
                                // Cancel only closes the popup and writes nothing.
                                pop.dismiss()
                            }
                        }).build()
                    pop.show()
                } else {
                    // Turning the setting back on needs no confirmation.
                    binding.btnSetPersonality.setBackgroundResource(R.mipmap.icon_switch_on)
                    SPUtils.getInstance().put(context, "enablePersonality", "1")
                    binding.tvPersonalityTip.setTextColor(ContextCompat.getColor(context, R.color.color_BFBFBF))
                }
            }
        })
    }
}
