/*
 * Binds a grid of channel tiles with four item types: two title rows, tiles of type 3 (the user's
 * own channels) and tiles of type 4 (recommended ones). In edit mode, tapping the remove icon of a
 * type 3 tile retypes it to 4 and asks the drag listener to move it just before the first type 4
 * item. Tapping a type 4 tile retypes it to 3 and asks for a move just after the last type 3 item.
 * When the destination tile is on screen, a bitmap copy of the tapped tile slides toward it.
 * mRecyclerView is captured when view holders are created and is dereferenced with !! by the click
 * handlers, startAnimation, addMirrorView and startEditMode, so those need a holder to exist
 * first.
 */
package com.zenroza.biosphere.adapter.common

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.entity.Channel
import com.zenroza.biosphere.listener.OnChannelDragListener

class ChannelAdapter(channels: MutableList<Channel>?) :
    BaseMultiItemQuickAdapter<Channel, BaseViewHolder>(channels) {
    /**
     * Duration of the slide animation in milliseconds; getTranslateAnimator converts it to Long.
     */
    private val ANIM_TIME = 360
    /**
     * Receives drag-start and move requests; every call site checks it for null before calling.
     */
    private var onChannelDragListener: OnChannelDragListener? = null

    //开始拖拽的时间
    private var startTime: Long = 0
    private var mEditViewHolder: BaseViewHolder? = null
    /**
     * Captured in onCreateDefViewHolder and used for view lookups, layout-manager access and the
     * mirror view's placement.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * Gates long press, touch dragging, the remove and move taps, and whether remove icons may be
     * shown.
     */
    private var mIsEdit = false

    /**
     * Types 1 and 2 share the title layout and differ only in whether convert shows the tooltip.
     */
    init {
        addItemType(1, R.layout.item_channel_title)
        addItemType(3, R.layout.item_channel)
        addItemType(2, R.layout.item_channel_title)
        addItemType(4, R.layout.item_channel_unselect)
    }
    companion object {

        /**
         * Milliseconds a finger must stay down before an ACTION_MOVE starts a drag: down at
         * t=1000, a move at 1050 is ignored, a move at 1150 starts the drag.
         */
        private const val SPACE_TIME: Long = 100
    }

    /**
     * Listeners are reattached on every bind, so each lambda captures the holder and item
     * currently bound to that view.
     */
    override fun convert(holder: BaseViewHolder, item: Channel) {
        when (holder.itemViewType) {
            1 -> {
                // Only the type 1 title shows the tooltip; type 2 hides it.
                holder.setText(R.id.tv_channel_title, item.name).setGone(R.id.tv_tooltip, false)
                mEditViewHolder = holder
            }
            2 -> {
                holder.setText(R.id.tv_channel_title, item.name).setGone(R.id.tv_tooltip, true)
            }
            3 -> {
                // Outside edit mode the long press returns false, so the event is not consumed.
                holder.getView<View>(R.id.ll_channel).setOnLongClickListener { v: View? ->
                    if (!mIsEdit) {
                        return@setOnLongClickListener false
                    }
                    if (onChannelDragListener != null) {
                        onChannelDragListener!!.onStartDrag(holder)
                    }
                    true
                }
                // Records the time on down, starts a drag on a move past SPACE_TIME and resets on
                // up or cancel; every path returns false, so the touch is never consumed here.
                holder.getView<View>(R.id.tv_channel_title).setOnTouchListener { view, event ->
                    if (!mIsEdit) {
                        return@setOnTouchListener false
                    }
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startTime = System.currentTimeMillis()
                        }
                        MotionEvent.ACTION_MOVE -> if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                            if (onChannelDragListener != null) {
                                onChannelDragListener!!.onStartDrag(holder)
                                return@setOnTouchListener false
                            }
                        }
                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> startTime = 0
                    }
                    false
                }
                // The tag records whether this tile may be removed, false for the four fixed names
                // listed; startEditMode reads it to decide icon visibility.
                holder.getView<View>(R.id.iv_channel_remove).tag =
                    item.name != "关注" && item.name != "推荐" && item.name != "问答" && item.name != "笔记"
                holder.setText(R.id.tv_channel_title, item.name)
                val view = holder.getView<View>(R.id.iv_channel_remove)
                // Outside edit mode the icon is hidden; startEditMode later sets it for attached
                // children.
                if (!mIsEdit) {
                    view.visibility = View.GONE
                }
                view.setOnClickListener { view1: View? ->
                    if (mIsEdit) {
                        // mFirstRecommendPos is the first type 4 index in data, or -1 if none;
                        // mLastPosition is the tapped tile's data index, the adapter position
                        // minus the header count.
                        var mFirstRecommendPos = recommendFirstPosition
                        var mLastPosition = holder.bindingAdapterPosition - headerLayoutCount
                        val currentView =
                            mRecyclerView!!.layoutManager!!.findViewByPosition(mFirstRecommendPos)
                        // The animated path runs only when a recommended tile exists and its view
                        // is a current child of the RecyclerView; otherwise the item is retyped
                        // and moved without animation.
                        val targetView =
                            mRecyclerView!!.layoutManager!!.findViewByPosition(mLastPosition)

                        //向推荐频道列表移动
                        if (mRecyclerView!!.indexOfChild(currentView) >= 0 && mFirstRecommendPos != -1) {
                            val manager =
                                mRecyclerView!!.layoutManager as GridLayoutManager?
                            val columnCount = manager!!.spanCount
                            // The landing spot starts at the first recommended tile, where the
                            // moved tile is headed.
                            var left = currentView!!.left
                            var top = currentView.top
                            //移动到预显示的最后位置
                            if (myChannelSize % columnCount == 1) {
                                // With 4 columns and 5 own channels, 5 % 4 == 1, so the last row
                                // holds a single tile; the landing spot's top is lifted by one
                                // tile height.
                                top -= currentView.height
                            }
                            // Retyped before the listener is told, so myChannelSize,
                            // myLastPosition and recommendFirstPosition computed afterwards treat
                            // it as a recommended tile.
                            item.setItemType(4)
                            if (onChannelDragListener != null) {
                                // Passes one less than the first recommended index as the
                                // destination: with the tile at 3 and the first recommended tile
                                // at 7, the listener gets (3, 6).
                                onChannelDragListener!!.onMoveToRecommendChannel(
                                    mLastPosition,
                                    mFirstRecommendPos - 1
                                )
                            }
                            // Animates the tapped tile's view from its current place to the
                            // computed landing spot.
                            startAnimation(targetView, left, top)
                        } else {
                            item.setItemType(4)
                            // With no recommended tile, the destination becomes data.size - 1, the
                            // last index.
                            if (mFirstRecommendPos == -1) {
                                mFirstRecommendPos = data.size
                            }
                            if (onChannelDragListener != null) {
                                onChannelDragListener!!.onMoveToRecommendChannel(
                                    mLastPosition,
                                    mFirstRecommendPos - 1
                                )
                            }
                        }
                    }
                }
            }
            4 -> {
                holder.setText(R.id.tv_channel_title, item.name)
                    .setGone(R.id.iv_channel_remove, false)
                holder.getView<View>(R.id.iv_channel_remove).tag = true
                if (!mIsEdit) {
                    holder.getView<View>(R.id.iv_channel_remove).visibility = View.GONE
                }
                holder.getView<View>(R.id.ll_channel).setOnClickListener { view ->
                    if (mIsEdit) {
                        // mLastMyChannelPos is the last type 3 index, or -1 if none; position is
                        // the tapped tile's data index after subtracting headers.
                        var mLastMyChannelPos = myLastPosition
                        var position = holder.bindingAdapterPosition - headerLayoutCount
                        val currentView =
                            mRecyclerView!!.layoutManager!!.findViewByPosition(mLastMyChannelPos)

                        // The animated path needs a type 3 tile that is currently attached;
                        // otherwise the move happens without animation.
                        val targetView = mRecyclerView!!.layoutManager!!.findViewByPosition(position)

                        //向我的频道列表移动
                        if (mRecyclerView!!.indexOfChild(currentView) >= 0 && mLastMyChannelPos != -1) {
                            val manager =
                                mRecyclerView!!.layoutManager as GridLayoutManager?
                            val columnCount = manager!!.spanCount
                            // By default the tile lands just right of the last own-channel tile.
                            var left = currentView!!.left + currentView.width
                            var top = currentView.top
                            //移动到预显示的最后位置
                            if (myChannelSize % columnCount == 0) {
                                //换行
                                val targetForwardView =
                                    mRecyclerView!!.layoutManager!!.findViewByPosition(
                                        myLastPosition - 2
                                    )
                                // When myChannelSize is a multiple of the span count (e.g. 8 with
                                // 4 columns), the last row is full, so left comes from the tile at
                                // myLastPosition - 2 and top is one tile height below it.
                                left = targetForwardView!!.left
                                top = targetForwardView.top + targetForwardView.height
                            }
                            // Retyped to 3 before the listener call, so position helpers queried
                            // afterwards already count it as an own channel.
                            item.setItemType(3)
                            if (onChannelDragListener != null) {
                                // The destination is one past the last own-channel index, e.g.
                                // last type 3 at 5 gives (position, 6).
                                onChannelDragListener!!.onMoveToMyChannel(
                                    position,
                                    mLastMyChannelPos + 1
                                )
                            }
                            startAnimation(targetView, left, top)
                        } else {
                            item.setItemType(3)
                            // With no own-channel tile, -1 is replaced by 0, so the destination
                            // passed is index 1.
                            if (mLastMyChannelPos == -1) {
                                mLastMyChannelPos = 0
                            }
                            if (onChannelDragListener != null) {
                                onChannelDragListener!!.onMoveToMyChannel(
                                    position,
                                    mLastMyChannelPos + 1
                                )
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    fun setOnChannelDragListener(onChannelDragListener: OnChannelDragListener?) {
        this.onChannelDragListener = onChannelDragListener
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The parent handed to holder creation is taken to be the RecyclerView and stored for
        // later lookups.
        mRecyclerView = parent as RecyclerView
        return super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * 我的频道Size，除去“我的频道”和“推荐频道”标题
     */
    val myChannelSize: Int
        get() {
            // Counts only type 3 items; both title types and type 4 are skipped, so titles at 0
            // and 4 with tiles at 1 to 3 give 3.
            var myChannelSize = 0
            for (i in data.indices) {
                when (data[i].itemType) {
                    1 -> {}
                    2 -> {}
                    3 -> myChannelSize++
                    else -> {}
                }
            }
            return myChannelSize
        }

    /**
     * 开始Item移动动画，这里写的比较简单，可以自己随意创建动画
     */
    private fun startAnimation(currentView: View?, targetX: Int, targetY: Int) {
        // The mirror goes into the RecyclerView's parent so it can move freely without being laid
        // out or recycled by the list.
        val parent = mRecyclerView!!.parent as ViewGroup
        val itemView = currentView
        // A bitmap copy of the tile is animated while the real tile is INVISIBLE; onAnimationEnd
        // removes the copy and shows the tile again.
        val moveView = addMirrorView(parent, itemView!!)
        // The deltas are relative to the tile's own left and top, because the translation starts
        // at the view's current place.
        val moveAnim = getTranslateAnimator(
            (targetX - currentView!!.left).toFloat(), (targetY - currentView.top).toFloat()
        )
        currentView.visibility = View.INVISIBLE
        moveView.startAnimation(moveAnim)
        moveAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Removes the mirror and restores the original tile only if it is still INVISIBLE.
            override fun onAnimationEnd(animation: Animation) {
                parent.removeView(moveView)
                if (currentView.visibility == View.INVISIBLE) {
                    currentView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun addMirrorView(parent: ViewGroup, view: View): ImageView {
        // The cache is rebuilt before capture so the bitmap shows the tile's current look;
        // createBitmap copies it, so the cache can be turned off right after.
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = true
        val mirrorView = ImageView(view.context)
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        mirrorView.setImageBitmap(bitmap)
        view.isDrawingCacheEnabled = false
        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        val rvLocations = IntArray(2)
        mRecyclerView!!.getLocationOnScreen(rvLocations)
        val params = FrameLayout.LayoutParams(bitmap.width, bitmap.height)
        // The x margin is the raw screen x, while y is made relative to the RecyclerView's top on
        // screen.
        params.setMargins(locations[0], locations[1] - rvLocations[1], 0, 0)
        parent.addView(mirrorView, params)
        return mirrorView
    }

    private fun getTranslateAnimator(
        targetX: Float, targetY: Float
    ): TranslateAnimation {
        // Moves from offset 0 to the absolute targetX/targetY pixels; fillAfter keeps the mirror
        // at the end position until it is removed.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, targetX,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, targetY
        )
        translateAnimation.duration = ANIM_TIME.toLong()
        translateAnimation.fillAfter = true
        return translateAnimation
    }

    /**
     * 获取推荐列表中第一条可见的位置
     */
    private val recommendFirstPosition: Int
        get() {
            // Returns the first type 4 index scanning forward, or -1 when there is none.
            for (i in data.indices) {
                if (4 == data[i].itemType) {
                    return i
                }
            }
            return -1
        }
    val myLastPosition: Int
        get() {
            // Scans backward so the first hit is the last type 3 index; -1 when there is none.
            for (i in data.size - 1 downTo 0) {
                if (3 == data[i].itemType) {
                    return i
                }
            }
            return -1
        }

    /**
     * 开始编辑模式
     */
    fun startEditMode(isEdit: Boolean) {
        // Stores the flag, then updates the remove icons of attached children; rows bound later
        // read mIsEdit in convert.
        mIsEdit = isEdit
        for (i in 0 until mRecyclerView!!.childCount) {
            val view = mRecyclerView!!.getChildAt(i).findViewById<ImageView>(R.id.iv_channel_remove)
            if (view != null) {
                // An icon shows only if its tag is true, edit mode is on and the name is none of
                // the four fixed names; a missing tag counts as false.
                val isShow =
                    if (view.tag != null) (view.tag as Boolean) else false
                view.visibility =
                    if (isShow && isEdit && data[i].name != "推荐" && data[i].name != "关注" && data[i].name != "问答" && data[i].name != "笔记") View.VISIBLE else View.GONE
            }
        }
    }
}
