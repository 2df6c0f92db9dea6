/*
 * Shows or hides a hand-waving image inside a component whose layout each constructor inflates and
 * attaches to the component itself. updateWaveState can be called from any thread. On the main
 * thread it changes the visibility at once. From any other thread it posts the change to the
 * context's main executor.
 */
package com.agora.edu.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeduuikit.databinding.FcrHandWavingLayoutBinding

@SuppressLint("ViewConstructor")
class FCRHandWavingComponent : AbsAgoraEduComponent {

    /**
     * Inflated with attachToRoot true in every constructor, so its views are children of this
     * component and the binding is set before any method can run.
     */
    private val binding: FcrHandWavingLayoutBinding

    constructor(context: Context) : super(context) {
        binding = FcrHandWavingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        binding = FcrHandWavingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        binding = FcrHandWavingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)

    }

    fun updateWaveState(waving: Boolean) {
        val runnable = Runnable {
            if (waving){
                binding.handWavingImg.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden image takes no layout space.
                binding.handWavingImg.visibility = View.GONE
            }
        }

        // Matching thread ids means the caller is already on the main thread, where views may be
        // touched directly. Other threads hand the runnable to the main executor, which runs it
        // later rather than before this method returns.
        if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
            runnable.run()
        } else {
            val executor = ContextCompat.getMainExecutor(context)
            executor.execute(runnable)
        }
    }
}
