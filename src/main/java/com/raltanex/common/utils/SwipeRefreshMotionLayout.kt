/*
 * Keeps upward nested scrolls with a RecyclerView placed directly inside a SwipeRefreshLayout
 * while the list can still scroll up, and hands every other nested pre-scroll to MotionLayout's
 * default handling.
 */
package com.raltanex.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshMotionLayout (context: Context, attrs: AttributeSet?) : MotionLayout(context,attrs) {

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Returning here leaves consumed untouched, so the scrolling child keeps the whole delta.
        if (!isInteractionEnabled) return

        if (target !is SwipeRefreshLayout) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
            return
        }
        // Only the first child is checked, so a list nested deeper falls through to default
        // handling.
        val child = target.getChildAt(0)
        if (child !is RecyclerView) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
            return
        }
        // leave upward scrolls to the list while it can still scroll up
        val allowToScroll = child.canScrollVertically(-1)
        // Example: dy = -12 on a list scrolled partway down returns without consuming, while dy =
        // -12 at the top, or any dy > 0, reaches MotionLayout.
        if (dy < 0 && allowToScroll) {
            return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }

    /** Obfuscated MotionLayout.setTransition(startId, endId). */
    fun C(startId: Int, endId: Int) = setTransition(startId, endId)

    /** Obfuscated MotionLayout.transitionToEnd(). */
    fun E() = transitionToEnd()
}
