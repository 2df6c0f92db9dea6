/*
 * Plays a recorded course video in the embedded player view. The launching intent must carry a
 * section id and a RecordInfo, whose size picks landscape or portrait full-screen mode before the
 * presenter is asked for a play auth. When the auth arrives it is wrapped with the stored video id
 * and the global region and passed to the player. An auth-expiry server error or a retry tap
 * requests the auth again. Leaving a valid section goes through the presenter's quitStudy, and the
 * screen actually closes only in onQuit.
 */
package com.zenroza.biosphere.view.course.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.source.VidAuth
import com.dorderix.libvideo.course.RecordPlayerView
import com.dorderix.libvideo.view.ChooseSectionDialog
import com.dorderix.libvideo.view.SpeedView
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.biosphere.bean.course.PlayAuthBean
import com.zenroza.biosphere.bean.course.RecordInfo
import com.zenroza.biosphere.contract.course.RecordPlayContract
import com.zenroza.biosphere.databinding.ActivityRecordPlayBinding
import com.zenroza.biosphere.pop.VideoSpeedPop
import com.zenroza.biosphere.presenter.course.RecordPlayPresenter

class RecordPlayActivity : BasicsMVPActivity<RecordPlayPresenter>(), RecordPlayContract.View {
    private lateinit var binding: ActivityRecordPlayBinding
    private var recordInfo: RecordInfo? = null
    private var speedDialog: ChooseSectionDialog? = null
    /**
     * A value of -1 means no section; it decides whether onCreate goes on and whether finish
     * reports quitting first.
     */
    private var sectionId = -1
    /**
     * Starts as the RecordInfo url and is replaced by the player's media video id once a source is
     * prepared; every auth request and VidAuth uses it.
     */
    private var videoId = ""
    /**
     * Copies RecordInfo.size: 1 means landscape, any other value portrait, and it also chooses
     * which speed picker opens.
     */
    private var type = -1
    override fun initActionBar() {}
    override fun bindView() {
        binding = ActivityRecordPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionId = intent.getIntExtra("id", -1)
        // API 33 and later use the typed overload; older versions fall back to the untyped call
        // plus a cast.
        recordInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("recordInfo", RecordInfo::class.java)
        } else {
            intent.getSerializableExtra("recordInfo") as RecordInfo?
        }
        // If either extra is missing, the screen closes without loading anything, and finish skips
        // quitStudy because sectionId is -1.
        if (sectionId != -1 && recordInfo != null) {
            setRecordInfo(recordInfo!!)
        } else {
            finishAfterTransition()
        }
    }

    /**
     * Also runs again from getRecordInfoSuccess, which reapplies the orientation and requests a
     * fresh auth.
     */
    private fun setRecordInfo(bean: RecordInfo) {
        videoId = bean.url
        type = bean.size
        val mode: Int
        if (type == 1) {
            //横屏
            setFitSystem()
            binding.playerView.setCurrentScreenMode(AliyunScreenMode.Full_LAND)
            mode = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            binding.playerView.setCurrentScreenMode(AliyunScreenMode.FULL_PORTRAIT)
            mode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requestedOrientation = mode
        presenter.getPlayAuth(bean.url)
    }

    override fun initView() {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.playerView.keepScreenOn = true
        binding.playerView.setAutoPlay(true)
        binding.playerView.setOnSourcePreparedListener {
            onPrepared()
        }
        binding.playerView.setOnCompletionListener {
            hideAllDialog()
            binding.playerView.showComplete()
        }
        binding.playerView.setOnErrorListener {
            // Only this server error code is treated as an expired auth and fetches a new one;
            // other codes get no handling here.
            if (it.code.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
                showToast("出错啦,您的authInfo已过期~")
                presenter.getPlayAuth(videoId)
            }
        }
        binding.playerView.setOnScreenBrightnessListener {
            setWindowBrightness(it)
        }
        binding.playerView.setOutOnTipsViewClickListener(object :
            RecordPlayerView.OnTipsViewClickListener {
            override fun onReplay() {
                binding.playerView.replay()
            }

            override fun onRetry() {
                presenter.getPlayAuth(videoId)
            }

        })
        binding.playerView.setSpeedClickListener {
            // Landscape opens a dialog whose SpeedView stays open after a choice; portrait opens a
            // popup that dismisses itself once a speed is picked.
            if (type == 1) {
                speedDialog = ChooseSectionDialog(context)
                val view = SpeedView(context)
                view.setSpeed(binding.playerView.currentSpeedValue)
                view.setOnSpeedClickListener {
                    view.setSpeed(it)
                    binding.playerView.changeSpeed(it)
                }
                speedDialog!!.setContentView(view)
                speedDialog!!.show()
            } else {
                val pop = VideoSpeedPop(context, binding.playerView.currentSpeedValue)
                pop.setListener {
                    binding.playerView.changeSpeed(it)
                    pop.dismiss()
                }
                pop.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    private fun hideAllDialog() {
        // Only the landscape dialog is tracked, so the portrait popup is not closed on completion.
        if (speedDialog != null && speedDialog!!.isShowing) {
            speedDialog!!.dismiss()
        }
    }

    private fun setWindowBrightness(brightness: Int) {
        val window = window
        val lp = window.attributes
        // The listener reports brightness on a 0 to 100 scale; for example, 40 becomes 0.4f in the
        // window's 0 to 1 range.
        lp.screenBrightness = brightness / 100f
        window.attributes = lp
    }

    private fun onPrepared() {
        val info = binding.playerView.mediaInfo
        if (info != null) {
            // A null mediaInfo keeps the earlier videoId.
            videoId = info.videoId
        }
    }

    override fun initPresenter(): RecordPlayPresenter {
        return RecordPlayPresenter(context)
    }

    override fun getRecordInfoSuccess(recordInfo: RecordInfo) {
        setRecordInfo(recordInfo)
    }

    private fun setFitSystem() {
        val controller = WindowCompat.getInsetsController(window, binding.root)
        controller.hide(WindowInsetsCompat.Type.statusBars())
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun getPlayAuthSuccess(playAuth: PlayAuthBean) {
        // 设置播放鉴权信息
        val auth = VidAuth()
        auth.setRegion(GlobalPlayerConfig.mRegion)
        auth.setVid(videoId)
        auth.setPlayAuth(playAuth.playAuth)
        binding.playerView.prepareAuth(auth)
    }

    override fun getRecordInfoError() {
        finishAfterTransition()
    }

    override fun getAuthError() {
        binding.playerView.showErrorTipView("获取视频播放地址错误,请重试~")
    }

    override fun onQuit() {
        // The presenter calls this after quitStudy; super.finish bypasses the override below, so
        // the quit request does not loop.
        super.finish()
    }

    override fun finish() {
        // With a valid section, closing is put off until the presenter answers through onQuit.
        if (sectionId != -1) {
            presenter.quitStudy(sectionId)
        } else {
            super.finish()
        }
    }

    override fun onDestroy() {
        // The player is released before the activity's own teardown.
        binding.playerView.release()
        super.onDestroy()
    }
}
