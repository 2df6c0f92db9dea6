/*
 * Plays a recorded session video full screen, using a RecordInfo passed in the intent. onCreate
 * reads a section id and the record and finishes at once if the record is missing. The record's
 * size value picks landscape (1) or portrait (2) mode, and later picks which speed chooser opens.
 * Closing goes through the finish override: with a section id the presenter's quitStudy is called,
 * and onQuitStudy finishes through super.finish; without an id the screen closes directly.
 */
package com.zenroza.biosphere.view.course.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import com.aliyun.player.source.UrlSource
import com.dorderix.libvideo.course.FakeLiveRecordPlayerView
import com.dorderix.libvideo.view.ChooseSectionDialog
import com.dorderix.libvideo.view.SpeedValue
import com.dorderix.libvideo.view.SpeedView
import com.zenroza.base.ui.activity.BasicsMVPActivity
import com.zenroza.biosphere.bean.course.RecordInfo
import com.zenroza.biosphere.contract.course.FakeLiveRecordContract
import com.zenroza.biosphere.databinding.ActivityFakeLiveRecordBinding
import com.zenroza.biosphere.pop.VideoSpeedPop
import com.zenroza.biosphere.presenter.course.FakeLiveRecordPresenter
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class FakeLiveRecordActivity : BasicsMVPActivity<FakeLiveRecordPresenter>(), FakeLiveRecordContract.View {
    private lateinit var binding: ActivityFakeLiveRecordBinding
    /**
     * Layout mode copied from RecordInfo.size. It stays -1 until a record is applied, and then
     * neither orientation branch nor any speed chooser runs.
     */
    private var size = -1
    /**
     * Read only by canInteractive: while true, the player is told that interaction is not allowed.
     */
    private var showMsg = false
    private var recordInfo: RecordInfo? = null
    private lateinit var groupId: String
    private var teacherUserId: String = ""
    /**
     * -1 means no section, so finish closes the screen directly instead of asking the presenter to
     * quit study.
     */
    private var sectionId = -1
    /**
     * Kept as a field so that hideAllDialog can dismiss it when playback completes.
     */
    private var speedDialog: ChooseSectionDialog? = null

    override fun initActionBar() {}

    override fun bindView() {
        binding = ActivityFakeLiveRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setRecordInfo uses the lateinit binding, so bindView must already have run by this
        // point.
        sectionId = intent.getIntExtra("id", -1)
        // From TIRAMISU on, the typed overload is used. Older versions fall back to the untyped
        // call plus a nullable cast.
        recordInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("recordInfo", RecordInfo::class.java)
        } else {
            intent.getSerializableExtra("recordInfo") as RecordInfo?
        }
        if (recordInfo != null) {
            setRecordInfo(recordInfo!!)
        } else {
            // This goes through the finish override, so with a section id the presenter is asked
            // to quit study rather than closing at once.
            finish()
            return
        }
    }

    override fun initView() {
        binding.ivShowMsg.visibility = View.GONE
        // Blocks screenshots and screen recording of this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.playerView.keepScreenOn = true
        binding.playerView.setAutoPlay(true)
        binding.playerView.setOnSourcePreparedListener { onPrepared() }
        binding.playerView.setOnCompletionListener {
            // The speed dialog is dismissed before the completion view appears, so it does not
            // stay over it.
            hideAllDialog()
            binding.playerView.showComplete()
        }
        binding.playerView.setOutSpeedListener(object : FakeLiveRecordPlayerView.OnOutSpeedClickListener {
            override fun onSpeedClick() {
                // Size 1 (landscape) opens a dialog holding a SpeedView. Size 2 (portrait) opens a
                // popup at the bottom. Any other value does nothing.
                if (size == 1) {
                    speedDialog = ChooseSectionDialog(context)
                    val speedView = SpeedView(context)
                    speedView.setSpeed(binding.playerView.currentSpeedValue)
                    speedView.setOnSpeedClickListener(object : SpeedView.OnSpeedClickListener {
                        override fun onSpeedClick(value: SpeedValue) {
                            // The dialog stays open and marks the new choice, while the portrait
                            // popup closes after a single pick.
                            speedView.setSpeed(value)
                            binding.playerView.changeSpeed(value)
                        }
                    })
                    speedDialog!!.setContentView(speedView)
                    speedDialog!!.show()
                } else if (size == 2) {
                    val speedPop = VideoSpeedPop(context, binding.playerView.currentSpeedValue)
                    speedPop.setListener(object : VideoSpeedPop.VideoSpeedUpClickListener {
                        override fun onSpeedClick(speed: SpeedValue) {
                            binding.playerView.changeSpeed(speed)
                            speedPop.dismiss()
                        }
                    })
                    speedPop.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                }
            }
        })

        binding.playerView.setOutViewClickListener(object : FakeLiveRecordPlayerView.OnTipsViewClickListener {
            override fun onReplay() {
                binding.playerView.replay()
            }

            override fun onRetry() {

            }
        })
        binding.playerView.setInteractiveListener(object : FakeLiveRecordPlayerView.InteractiveListener {
            override fun canInteractive(): Boolean {
                return !showMsg
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun hideAllDialog() {
        // Only the landscape speed dialog is tracked. A portrait speed popup is not dismissed
        // here.
        if (speedDialog != null && speedDialog!!.isShowing) speedDialog?.dismiss()
    }

    private fun onPrepared() {

    }

    override fun initPresenter(): FakeLiveRecordPresenter {
        return FakeLiveRecordPresenter(context)
    }

    /**
     * Source preparation and screen mode are set together. groupId is lateinit and only assigned
     * here or in getRecordInfoSuccess.
     */
    private fun setRecordInfo(recordInfo: RecordInfo) {
        size = recordInfo.size
        val urlSource = UrlSource()
        urlSource.uri = recordInfo.url
        binding.playerView.prepareSource(urlSource)
        binding.playerView.hideUpDown()
        groupId = recordInfo.groupId
        teacherUserId = (recordInfo.teacherUserId)
        when (size) {
            1 -> {
                // Example: size 1 gives Full_LAND, forced landscape and hidden system bars. Size 2
                // gives FULL_PORTRAIT and forced portrait, and the bars stay visible.
                binding.playerView.setCurrentScreenMode(AliyunScreenMode.Full_LAND)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                setFitSystem()
            }

            2 -> {
                binding.playerView.setCurrentScreenMode(AliyunScreenMode.FULL_PORTRAIT)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * Applies a record delivered by the presenter using the same steps as setRecordInfo.
     */
    override fun getRecordInfoSuccess(recordInfo: RecordInfo) {
        size = recordInfo.size
        val urlSource = UrlSource()
        urlSource.uri = recordInfo.url
        binding.playerView.prepareSource(urlSource)
        binding.playerView.hideUpDown()
        groupId = recordInfo.groupId
        teacherUserId = recordInfo.teacherUserId
        when (size) {
            1 -> {
                binding.playerView.setCurrentScreenMode(AliyunScreenMode.Full_LAND)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                setFitSystem()
            }

            2 -> {
                binding.playerView.setCurrentScreenMode(AliyunScreenMode.FULL_PORTRAIT)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun getRecordInfoError() {
        // Closes the screen when the record cannot be loaded.
        finishAfterTransition()
    }

    override fun onQuitStudy() {
        // Calls super.finish so the override is bypassed and quitStudy is not requested a second
        // time.
        super.finish()
    }

    //粘性沉浸
    private fun setFitSystem() {
        // Hides the status and navigation bars. A swipe shows them briefly, and then they hide
        // again.
        val controller = WindowCompat.getInsetsController(window, binding.root)
        controller.let {
            it.hide(WindowInsetsCompat.Type.statusBars())
            it.hide(WindowInsetsCompat.Type.navigationBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun finish() {
        if (sectionId != -1) presenter.quitStudy(sectionId)
        else {
            super.finish()
        }
    }

    override fun onDestroy() {
        // Releases the player before the activity's own teardown runs.
        binding.playerView.release()
        super.onDestroy()
    }
}
