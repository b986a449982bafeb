package com.raltanex.common.customview.swipereveallayout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import app.swipe.SwipeGestureListener
import kotlin.math.abs

/**
 * A row whose front (main) view slides sideways over a view behind it (the secondary view).
 * The first child is the secondary view, the last child the main view. Dragging the main view to
 * the left or to the right reveals the secondary view; on release it settles open (past half the
 * secondary view's width, or on a fling) or closed.
 *
 * States: 0 closed, 1 closing, 2 open, 3 opening, 4 dragging.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface SwipeListener {
        fun onClosed()
        fun onOpened()

        /**
         * slideOffset is how far the main view has moved, as a share of the secondary view's
         * width; isLeft is true while the main view stands left of its closed position.
         */
        fun onSlide(viewLayout: SwipeRevealLayout?, slideOffset: Float, isLeft: Boolean)
    }

    var mainView: View? = null
        private set
    var secondaryView: View? = null
        private set

    /** The main view's bounds when closed. */
    val mainRect = Rect()

    /** Drag distance after which the parent is kept from intercepting the gesture. */
    var minDistRequestDisallowParent: Int = (1 * resources.displayMetrics.density).toInt()

    /** Set by the gesture listener while the user scrolls or flings. */
    var isScrolling = false

    @JvmField
    var mState = STATE_CLOSE

    private var lockDrag = false
    private var swipeListener: SwipeListener? = null
    private var lastMainLeft = 0

    /** Where the current settle heads: open (true) or closed (false). */
    private var settleToOpen = false

    internal var dragStateChangeListener: ((Int) -> Unit)? = null

    private val gestureDetector = GestureDetector(context, SwipeGestureListener(this))

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return !lockDrag && child == mainView
        }

        override fun getViewHorizontalDragRange(child: View): Int = range()

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return left.coerceIn(mainRect.left - range(), mainRect.left + range())
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val moved = releasedChild.left - mainRect.left
            val fling = dragHelper.minVelocity
            val toOpen = when {
                moved < 0 && xvel <= -fling -> true
                moved > 0 && xvel >= fling -> true
                else -> abs(moved) > range() / 2
            }
            settleToOpen = toOpen
            if (toOpen) {
                val target = if (moved < 0) mainRect.left - range() else mainRect.left + range()
                dragHelper.settleCapturedViewAt(target, mainRect.top)
            } else {
                dragHelper.settleCapturedViewAt(mainRect.left, mainRect.top)
            }
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (left != lastMainLeft) {
                lastMainLeft = left
                val offset = if (range() == 0) 0f else abs(left - mainRect.left).toFloat() / range()
                swipeListener?.onSlide(this@SwipeRevealLayout, offset, left < mainRect.left)
            }
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }

        override fun onViewDragStateChanged(state: Int) {
            val previous = mState
            when (state) {
                ViewDragHelper.STATE_DRAGGING -> mState = STATE_DRAGGING
                ViewDragHelper.STATE_SETTLING -> mState = if (settleToOpen) STATE_OPENING else STATE_CLOSING
                ViewDragHelper.STATE_IDLE -> mState =
                    if (mainView?.left == mainRect.left) STATE_CLOSE else STATE_OPEN
            }
            if (state == ViewDragHelper.STATE_IDLE && previous != mState) {
                if (mState == STATE_CLOSE) swipeListener?.onClosed() else swipeListener?.onOpened()
            }
            dragStateChangeListener?.invoke(mState)
        }
    })

    private fun range(): Int = secondaryView?.width ?: 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        findChildren()
    }

    /** The first child is the secondary view, the last one the main view. */
    private fun findChildren() {
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
            mainView = getChildAt(childCount - 1)
        } else if (childCount == 1) {
            mainView = getChildAt(0)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children added in code rather than inflated are picked up at the first layout.
        if (mainView == null) findChildren()
        val openOffset = mainView?.let { it.left - mainRect.left } ?: 0
        super.onLayout(changed, left, top, right, bottom)
        mainView?.let {
            mainRect.set(it.left, it.top, it.right, it.bottom)
            // Keep an open row open across layouts.
            if (mState == STATE_OPEN) it.offsetLeftAndRight(if (openOffset != 0) openOffset else -range())
            lastMainLeft = it.left
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (lockDrag) return super.onInterceptTouchEvent(ev)
        dragHelper.processTouchEvent(ev)
        gestureDetector.onTouchEvent(ev)
        val settling = dragHelper.viewDragState == ViewDragHelper.STATE_SETTLING
        val idleAfterScroll = dragHelper.viewDragState == ViewDragHelper.STATE_IDLE && isScrolling
        return dragHelper.shouldInterceptTouchEvent(ev) || settling || idleAfterScroll
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return super.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun isDragLocked(): Boolean = lockDrag

    fun isOpened(): Boolean = mState == STATE_OPEN

    fun isClosed(): Boolean = mState == STATE_CLOSE

    /** Opens towards the left, showing the secondary view on the right. */
    fun open(animation: Boolean) {
        val main = mainView ?: return
        val target = mainRect.left - range()
        if (animation) {
            settleToOpen = true
            mState = STATE_OPENING
            dragHelper.smoothSlideViewTo(main, target, mainRect.top)
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(target - main.left)
            lastMainLeft = main.left
            mState = STATE_OPEN
        }
        dragStateChangeListener?.invoke(mState)
    }

    fun close(animation: Boolean) {
        val main = mainView ?: return
        if (animation) {
            settleToOpen = false
            mState = STATE_CLOSING
            dragHelper.smoothSlideViewTo(main, mainRect.left, mainRect.top)
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(mainRect.left - main.left)
            lastMainLeft = main.left
            mState = STATE_CLOSE
        }
        dragStateChangeListener?.invoke(mState)
    }

    companion object {
        const val STATE_CLOSE = 0
        const val STATE_CLOSING = 1
        const val STATE_OPEN = 2
        const val STATE_OPENING = 3
        const val STATE_DRAGGING = 4
    }
}
