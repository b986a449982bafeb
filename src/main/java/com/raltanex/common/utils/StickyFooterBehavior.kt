/*
 * Keeps a scrolling child's bottom padding equal to the app bar's total scroll range plus its
 * current top offset, on top of the normal positioning done by ScrollingViewBehavior. Each
 * dependency change first lets the parent behavior place the child, then recomputes the padding
 * from the cached AppBarLayout and relayouts only when the value differs.
 */
package com.raltanex.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

@Keep
class StickyFooterBehavior : AppBarLayout.ScrollingViewBehavior {

    private var appBarLayout: AppBarLayout? = null

    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private fun calculateBottomPadding(abl: AppBarLayout): Int {
        // With a total scroll range of 200 and the bar scrolled up by 50 (top -50), the padding is
        // 150; fully expanded (top 0) gives 200.
        return abl.totalScrollRange + abl.top
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        if (appBarLayout == null) {
            // Only the first dependency is cached; later calls reuse it.
            appBarLayout = dependency as AppBarLayout
        }
        val rc = super.onDependentViewChanged(parent, child, dependency)

        val expectedPadding = appBarLayout?.let { calculateBottomPadding(it) }
        val prevPadding = child.paddingBottom
        val changedPadding = expectedPadding != prevPadding

        if (changedPadding) {
            child.setPadding(
                child.paddingLeft, child.paddingTop, child.paddingRight, expectedPadding ?: 0
            )
            child.requestLayout()
        }
        // True when the padding changed or the parent moved the child, so CoordinatorLayout treats
        // the child as changed.
        return changedPadding || rc
    }
}
