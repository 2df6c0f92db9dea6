/*
 * Binds rating rows for a series course, each with a thumbnail, title, teacher, star bar, level
 * text, a comment box limited to 200 characters, and a three-column image grid of up to 3
 * pictures. A row whose commentInfo has entries shows that first review read-only. Otherwise the
 * row is editable, and the star value and comment text are written back into the bean as they
 * change, so rebinding restores them. Picked images are not stored here: they are handed to the
 * listener with the row's adapter position, and the caller updates the item.
 */
package com.zenroza.biosphere.adapter.course

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.emoji2.widget.EmojiEditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.IdentityHashMap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenroza.biosphere.R
import com.zenroza.biosphere.adapter.common.GridImageAdapter
import com.zenroza.biosphere.bean.course.CourseRatingBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.PictureSelectUtil
import com.zenroza.biosphere.widget.CornerImageView

import per.wsj.library.AndRatingBar

class SeriesCourseRatingAdapter(data: MutableList<CourseRatingBean>?) :
    BaseQuickAdapter<CourseRatingBean, BaseViewHolder>(R.layout.item_series_course_rating, data) {
    /**
     * Receives the media picked for a row and that row's adapter position at the moment the result
     * arrives.
     */
    interface OnItemClickListener {
        fun onImageChooseCallback(position: Int, localMediaList: MutableList<LocalMedia>?)
    }

    private var listener: OnItemClickListener? = null
    /**
     * Holds the beans that have already had the default rating applied. It compares by identity,
     * not equals, so two equal beans are tracked separately.
     */
    private val shownRatingItems: MutableSet<CourseRatingBean> =
        Collections.newSetFromMap(IdentityHashMap<CourseRatingBean, Boolean>())
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * 在ScrollView中滑动EmojiEditText无法滑动内容的问题解决
     */
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // Keeps the parent scroll container from taking the gesture so the EditText can scroll
            // its own text. The hold is released on ACTION_UP.
            view.parent.requestDisallowInterceptTouchEvent(true)
        } else if (MotionEvent.ACTION_UP == motionEvent.action) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false leaves the event to the EditText's normal handling.
        false
    }

    override fun convert(holder: BaseViewHolder, item: CourseRatingBean) {
        val civImage: CornerImageView = holder.getView(R.id.civ_thumb)
        val tvTitle: TextView = holder.getView(R.id.tv_course_title)
        val tvTeacher: TextView = holder.getView(R.id.tv_course_teacher)
        val rating: AndRatingBar = holder.getView(R.id.rating)
        val tvLevel: TextView = holder.getView(R.id.tv_level)
        val rvImage: RecyclerView = holder.getView(R.id.rv_add_image)
        val tvCommentNum: TextView = holder.getView(R.id.tv_comment_num)
        val etComment: EmojiEditText = holder.getView(R.id.eet_comment)

        // Writes the value into the bean so a rebind shows the user's choice rather than a
        // default.
        rating.setOnRatingChangeListener { _, rating: Float, _ ->
            item.rating = rating
            updateLevel(tvLevel, item.rating)
        }

        // A new watcher is added on each bind, replacing the one a recycled holder kept from before.
        val onWatcher: TextWatcher = object : TextWatcher {
            // The text before and after each change is compared so truncation happens only when
            // the text grew.
            private var mBeforeExplain = ""
            private var mAfterExplain = ""
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                mBeforeExplain = s.toString()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Also fires for the setText of a stored review further down, because this watcher
                // is attached before that call.
                item.content = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                mAfterExplain = s.toString()
                val num: Int = etComment.getText().toString().length
                // most is min(200, num). For example, pasting up to 230 characters gives num 230
                // and most 200, so the first 200 characters are kept.
                val most: Int = 200.coerceAtMost(num)
                if (mBeforeExplain.length < mAfterExplain.length) {
                    if (num > 200) {
                        val changedStr: String = mAfterExplain.substring(0, most)
                        // The nested watcher call sees shorter text than before, so it does not
                        // truncate again.
                        etComment.setText(changedStr)
                        //保证光标始终在输入框的最后
                        etComment.setSelection(most)
                    }
                }
                tvCommentNum.text = String.format(context.getString(R.string.str_remark_limit), num, 200)
            }
        }
        (etComment.getTag(R.id.eet_comment) as? TextWatcher)?.let { etComment.removeTextChangedListener(it) }
        // The watcher is stored under the EditText's own id as tag key, so the next bind can find
        // it and remove it.
        etComment.setTag(R.id.eet_comment, onWatcher)
        etComment.addTextChangedListener(onWatcher)
        etComment.setOnTouchListener(onTouchListener)

        GlideUtils.loadImage(context,item.thumbImage,civImage)

        // A new grid adapter is built on every bind. Its lambda opens the picker with the item's
        // current media and a limit of 3.
        val adapter = GridImageAdapter(
            context
        ) {
            PictureSelectUtil.selectPhoto(
                context as FragmentActivity,
                item.localMediaList,
                3,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // The position is read when the result arrives, not at bind time. It is
                        // RecyclerView.NO_POSITION (-1) if the holder has since been unbound.
                        listener?.onImageChooseCallback(holder.bindingAdapterPosition, result)
                    }

                    override fun onCancel() {
                    }
                })
        }
        adapter.setSelectMax(3)
        // A non-empty commentInfo marks a submitted review: the star bar and the bean take the
        // first entry's grade, and every input is disabled.
        if (item.commentInfo != null && item.commentInfo?.size != 0) {
            rating.rating = item.commentInfo?.get(0)?.grade!!.toFloat()
            item.rating = item.commentInfo?.get(0)?.grade!!.toFloat()
            etComment.isEnabled = false
            rating.isEnabled = false
            rvImage.isEnabled = false
            adapter.setEnabled(false)
        } else {
            // add returns true only on the first bind of this bean instance, so 5 stars is set
            // once. Later binds keep whatever the user chose.
            if (shownRatingItems.add(item)) item.rating = 5f
            rating.rating = item.rating
            etComment.isEnabled = true
            rating.isEnabled = true
            rvImage.isEnabled = true
            adapter.setEnabled(true)
        }
        // Reads the bar's value, which both branches have just set.
        updateLevel(tvLevel, rating.rating)

        tvTitle.text = item.title
        tvTeacher.text = item.userName
        rvImage.layoutManager = GridLayoutManager(context, 3)
        if (item.commentInfo != null && item.commentInfo?.size!! > 0) {
            // Runs after the watcher is attached, so item.content and the counter are also filled
            // from the stored review.
            etComment.setText(item.commentInfo?.get(0)?.content)
        }
        if (item.commentInfo != null && item.commentInfo?.size != 0) {
            // Converts the review's image paths into LocalMedia on each bind, replacing any
            // previous localMediaList.
            if (item.commentInfo?.get(0)?.images != null && item.commentInfo?.get(0)?.images!!.size > 0) {
                item.localMediaList = ArrayList()
                for (s in item.commentInfo?.get(0)?.images!!) {
                    val media = LocalMedia()
                    media.path = s
                    item.localMediaList?.add(media)
                }
            }
            if (item.localMediaList != null) {
                adapter.setList(item.localMediaList)
            }
        } else {
            if (item.localMediaList != null) {
                adapter.setList(item.localMediaList)
            }
        }

        rvImage.adapter = adapter
    }

    /**
     * Maps the rating onto five bands with inclusive upper bounds. For example, 1 gives "非常差", 3.5
     * gives "好" and 4.5 gives "非常好".
     */
    private fun updateLevel(tvLevel: TextView, rating: Float) {
        if (rating <= 1) {
            tvLevel.setText("非常差")
        } else if (rating <= 2) {
            tvLevel.text = "差"
        } else if (rating <= 3) {
            tvLevel.text = "一般"
        } else if (rating <= 4) {
            tvLevel.text = "好"
        } else {
            tvLevel.text = "非常好"
        }
    }
}
