// Small working replacement for library BigImageViewPager (not served): builder that opens the
// full-screen preview of a list of images at the given index.
package cc.shinichi.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import cc.shinichi.library.view.ImagePreviewActivity
import java.lang.ref.WeakReference

class ImagePreview private constructor() {
    private var contextRef: WeakReference<Context>? = null
    private var index = 0
    private var imageList: List<String> = emptyList()
    private var showDownButton = true

    fun setContext(context: Context): ImagePreview {
        contextRef = WeakReference(context)
        return this
    }

    /** Position of the image shown first. */
    fun setIndex(index: Int): ImagePreview {
        this.index = index
        return this
    }

    /** A single image URL or local path. */
    fun setImage(image: String): ImagePreview {
        this.imageList = listOf(image)
        return this
    }

    /** Image URLs or local paths. */
    fun setImageList(imageList: List<String>): ImagePreview {
        this.imageList = ArrayList(imageList)
        return this
    }

    /** Whether the preview offers a button that saves the image shown. */
    fun setShowDownButton(showDownButton: Boolean): ImagePreview {
        this.showDownButton = showDownButton
        return this
    }

    /**
     * A missing context or an empty list makes this return silently, and the index is clamped, and
     * a non-Activity context is started with FLAG_ACTIVITY_NEW_TASK. BigImageViewPager's start
     * throws IllegalArgumentException in each of these cases.
     */
    fun start() {
        val context = contextRef?.get() ?: return
        if (imageList.isEmpty()) return
        val intent = Intent(context, ImagePreviewActivity::class.java)
            .putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, ArrayList(imageList))
            .putExtra(ImagePreviewActivity.EXTRA_INDEX, index.coerceIn(0, imageList.size - 1))
            .putExtra(ImagePreviewActivity.EXTRA_SHOW_DOWNLOAD, showDownButton)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // The builder is shared; each preview starts from a clean state.
        contextRef = null
        index = 0
        imageList = emptyList()
        showDownButton = true
    }

    companion object {
        @JvmStatic
        val instance: ImagePreview by lazy { ImagePreview() }
    }
}
