/*
 * Snaps a RecyclerView so that, once scrolling comes to rest, the child nearest the middle of its
 * area ends up centered. The inner scroll listener added by attachToRecyclerView reacts to scroll
 * state changes. On an idle state with pendingSnap set, it asks findSnapView for the nearest
 * child, gets its x and y offsets from calculateDistanceToFinalSnap, and smooth-scrolls by them.
 * Both steps measure with cached OrientationHelper instances. The axis is chosen by comparing the
 * passed helper to the cached horizontal one by reference. Fling velocity plays no part.
 */
package app.ui.snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * A SnapHelper that centers the snap target in the RecyclerView.
 * Usage: CenterSnapHelper().attachToRecyclerView(recyclerView)
 */
class CenterSnapHelper : SnapHelper() {

    /**
     * The cached helpers are rebuilt only when a different layout manager is passed in;
     * horizontalHelper is also the reference that selects the x axis in the distance methods.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    private var pendingSnap: Boolean = false // set by scroll state changes; the next idle state then snaps
    private val scrollListener: ScrollStateListener = ScrollStateListener()

    /**
     * Returns {dx, dy}, with 0 on any axis the layout manager cannot scroll, so a vertical list
     * gets {0, dy}; the array is always returned, never null.
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = horizontalHelperFor(layoutManager)
            out[0] = calculateDistanceToCenter(layoutManager, targetView, helper)
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            val helper = verticalHelperFor(layoutManager)
            out[1] = calculateDistanceToCenter(layoutManager, targetView, helper)
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * Gives the signed distance from the child's center to the container's center, and child.x and
     * child.y include any view translation. For example, with clipToPadding, a width of 360 and
     * padding of 16, startAfterPadding is 16 and totalSpace is 328, so the center is 180. A child
     * at x 100 with width 120 has its center at 160, which gives -20.
     */
    fun calculateDistanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        child: View,
        helper: OrientationHelper
    ): Int {
        val childCenter = (if (helper == horizontalHelper) {
            child.x + (child.width / 2)
        } else {
            child.y + (child.height / 2)
        }).toInt()
        val containerCenter: Int
        containerCenter = if (layoutManager.clipToPadding) {
            helper.startAfterPadding + helper.totalSpace / 2
        } else {
            helper.end / 2
        }
        return childCenter - containerCenter
    }

    /**
     * When both axes can scroll, the vertical helper is used; a layout manager that scrolls in
     * neither direction yields null, so no snap happens.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        if (layoutManager == null) {
            return null
        }
        if (layoutManager.canScrollVertically()) {
            val helper = verticalHelperFor(layoutManager)
            return findCenterView(layoutManager, helper)
        } else if (layoutManager.canScrollHorizontally()) {
            val helper = horizontalHelperFor(layoutManager)
            return findCenterView(layoutManager, helper)
        }
        return null
    }

    // Flings are not handled here; snapping is driven by the scroll listener.
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int = RecyclerView.NO_POSITION

    /**
     * Scans the attached children for the smallest absolute distance to the container center;
     * because the comparison is strict, a tie keeps the earlier child.
     */
    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        var closestChild: View? = null
        var distance = Int.MAX_VALUE
        val containerCenter: Int
        containerCenter = if (layoutManager.clipToPadding) {
            helper.startAfterPadding + helper.totalSpace / 2
        } else {
            helper.end / 2
        }
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childCenter = if (helper == horizontalHelper) {
                (child!!.x + (child.width / 2)).toInt()
            } else {
                (child!!.y + (child.height / 2)).toInt()
            }
            val currentDistance = abs(childCenter - containerCenter)
            if (currentDistance < distance) {
                distance = currentDistance
                closestChild = child
            }
        }
        return closestChild
    }

    // Only the scroll listener is installed; the default fling handling of SnapHelper is not set up.
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(scrollListener)
    }

    private fun verticalHelperFor(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null || verticalHelper!!.layoutManager !== layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    private fun horizontalHelperFor(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null || horizontalHelper!!.layoutManager !== layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    /**
     * An idle state with pendingSnap set snaps and clears the flag, and every other change sets
     * it, so the idle that follows a drag or settle triggers the snap.
     */
    internal inner class ScrollStateListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingSnap) {
                if (recyclerView.layoutManager != null) {
                    val snapView = findSnapView(recyclerView.layoutManager)
                    if (snapView != null) {
                        val snapDistances = calculateDistanceToFinalSnap(recyclerView.layoutManager!!, snapView)
                        // Int.MIN_VALUE leaves the scroll duration up to RecyclerView
                        recyclerView.smoothScrollBy(snapDistances!![0], snapDistances[1], null, Int.MIN_VALUE)
                    }
                }
                // Cleared even when no layout manager or snap view was found, so the next snap
                // waits for another state change.
                pendingSnap = false
            } else {
                pendingSnap = true
            }
        }
    }
}
