// Stand-in for SwipeBackLayout (com.gongwen:swipeback, JCenter only): a layout whose content can be
// dragged to the right; its listener hears the drag progress and, when the drag is let go past half
// the width, that the swipe finished. c is the R8 name of OnSwipeBackListener in the app's code:
// a(view, progress) = onViewPositionChanged, b(view, toRight) = onViewSwipeFinished.
package com.gw.swipeback

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    interface c {
        fun a(mView: View, progress: Float)

        fun b(mView: View, toRight: Boolean)
    }

    var swipeBackListener: c? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private fun content(): View? = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (dx > touchSlop && dx > abs(ev.y - downY)) dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = content() ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.x - downX).coerceIn(0f, width.toFloat())
                view.translationX = dx
                swipeBackListener?.a(view, if (width > 0) dx / width else 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val finished = width > 0 && view.translationX > width / 2f
                if (finished) {
                    swipeBackListener?.b(view, true)
                } else {
                    view.translationX = 0f
                    swipeBackListener?.a(view, 0f)
                }
                dragging = false
            }
        }
        return true
    }
}
