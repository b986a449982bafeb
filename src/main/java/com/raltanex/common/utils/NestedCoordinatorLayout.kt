/*
 * Makes a CoordinatorLayout both a nested-scrolling parent and a nested-scrolling child, so
 * scrolls and flings from its scrolling descendants also reach an outer nested-scrolling parent.
 * All child-side methods delegate to one NestedScrollingChildHelper, enabled in init. Parent
 * callbacks let the layout's behaviors act through super and then forward the event, or what is
 * left of it, to the outer parent; pre-scroll runs the other way round, offering the delta to the
 * outer parent first. Overloads without an input type use the touch type.
 */
package com.raltanex.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : CoordinatorLayout(context, attrs), NestedScrollingChild {
    /**
     * Holds the link to the outer parent, tracked separately for touch and non-touch input.
     */
    private val nestedHelper = NestedScrollingChildHelper(this)

    init {
        // Until enabled, the helper turns every start and dispatch into a no-op returning false.
        setNestedScrollingEnabled(true)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) = nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) = nestedHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?) =
        nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ) = nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    /**
     * Sees only a parent started for touch input, not one started for fling-driven (non-touch)
     * scrolling.
     */
    override fun hasNestedScrollingParent() = nestedHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)

    /**
     * Ends the layout's own nested scroll, then the one started on the outer parent for the same
     * type.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        nestedHelper.stopNestedScroll(type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // If the outer parent takes any of the delta, super is skipped; example: dy 30 with the
        // parent taking 10 leaves consumed at 10 and the remaining 20 unseen by behaviors.
        if (!nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, null, type))
            super.onNestedPreScroll(target, dx, dy, consumed, type)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // After super, consumed holds what behaviors took, so that part moves from unconsumed to
        // consumed before forwarding; example: dyConsumed 0 and dyUnconsumed 40 with behaviors
        // taking 15 forwards 15 consumed and 25 unconsumed, and the parent adds its share to the
        // same array.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        nestedHelper.dispatchNestedScroll(
            dxConsumed + consumed[0],
            dyConsumed + consumed[1],
            dxUnconsumed - consumed[0],
            dyUnconsumed - consumed[1],
            null,
            type,
            consumed,
        )
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // This overload has no consumed array, so the deltas are forwarded unchanged even if
        // behaviors used some.
        nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        var superResult = super.onStartNestedScroll(child, target, axes, type)
        // The helper call sits left of ||, so the outer parent is always asked, and the scroll is
        // accepted if either side wants it.
        superResult = nestedHelper.startNestedScroll(axes, type) || superResult
        return superResult
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        var superResult = super.onNestedFling(target, velocityX, velocityY, consumed)
        // The outer parent is offered the fling even when behaviors took it; the result is true if
        // either consumed it.
        superResult = dispatchNestedFling(velocityX, velocityY, consumed) || superResult
        return superResult
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        var superResult = super.onNestedPreFling(target, velocityX, velocityY)
        superResult = dispatchNestedPreFling(velocityX, velocityY) || superResult
        return superResult
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (!dispatchNestedPreScroll(dx, dy, consumed, null))
            super.onNestedPreScroll(target, dx, dy, consumed)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // SCROLL_AXIS_NONE is 0, the same value as ViewCompat.TYPE_TOUCH, so this calls the typed
        // overload for touch; the following start repeats its helper call.
        var superResult = onStartNestedScroll(child, target, axes, SCROLL_AXIS_NONE)
        superResult = startNestedScroll(axes) || superResult
        return superResult
    }

    override fun onStopNestedScroll(target: View) {
        // The typed overload already stops the helper's touch scroll, so the next call repeats it.
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int) = nestedHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)

    override fun stopNestedScroll() {
        nestedHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    override fun isNestedScrollingEnabled() = nestedHelper.isNestedScrollingEnabled

}
