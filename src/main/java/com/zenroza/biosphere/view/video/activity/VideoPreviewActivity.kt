/*
 * Shows a single video whose path arrives as an intent extra set by start. initView reads that
 * path, wires the back button and a standard controller with control and completion overlays, then
 * starts playback; onDestroy releases the player.
 */
package com.zenroza.biosphere.view.video.activity

import android.content.Context
import android.content.Intent
import com.dorderix.libvideo.CompleteView
import com.dorderix.libvideo.SimpleVideoControlView
import com.zenroza.base.ui.activity.BasicsActivity
import com.zenroza.biosphere.databinding.ActivityVideoPreviewBinding
import com.zenroza.biosphere.listener.FastClickListener
import xyz.doikki.videocontroller.StandardVideoController

class VideoPreviewActivity : BasicsActivity() {

    private lateinit var binding: ActivityVideoPreviewBinding
    private var videoPath: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, videoPath: String) {
            val intent = Intent(context, VideoPreviewActivity::class.java)
            // The key must match the one read back in initView.
            intent.putExtra("video_path", videoPath)
            context.startActivity(intent)
        }
    }

    override fun bindView() {
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // A missing extra becomes an empty string, so a missing or empty path closes the screen
        // before any listener or player is set up.
        videoPath = intent.getStringExtra("video_path") ?: ""
        if (videoPath.isEmpty()) {
            finish()
            return
        }

        binding.ivBack.setOnClickListener(object : FastClickListener() {
            override fun onClick() {
                finish()
            }
        })

        val controller = StandardVideoController(context)
        binding.videoView.setVideoController(controller)
        controller.addControlComponent(SimpleVideoControlView(context))
        controller.addControlComponent(CompleteView(context))
        binding.videoView.setUrl(videoPath)
        binding.videoView.start()
    }

    override fun onDestroy() {
        // The player is released before the base class's own teardown runs.
        binding.videoView.release()
        super.onDestroy()
    }
}
