/*
 * Updates the permission screen's toolbar as the app bar scrolls. It tells the activity when the
 * scrolled distance crosses collapseThreshold, and fades the up arrow and titles between black and
 * white.
 */
package app.ui.listeners

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import app.binding.ToolbarBinding
import app.common.format.logString
import com.google.android.material.appbar.AppBarLayout
import com.raltanex.android.ui.permissions.RenveMexManagePermissionActivity
import kotlin.math.abs

class ToolbarOffsetListener(
    private val collapseThreshold: Float,
    private val activity: RenveMexManagePermissionActivity,
    private val binding: ToolbarBinding,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

        activity.apply {
            logString("${-verticalOffset} $collapseThreshold")
            // verticalOffset is 0 or negative, so its negation is the scrolled distance.
            // chartShown makes each callback fire once per crossing rather than on every offset.
            if (-verticalOffset <= collapseThreshold) {
                if (chartShown) {
                    onToolbarExpanded()
                    chartShown = false
                }
            } else {
                if (!chartShown) {
                    onToolbarCollapsed()
                    chartShown = true
                }
            }
        }
        val totalScrollRange: Int = binding.appBar.totalScrollRange
        // The fraction of the full collapse, from 0 when expanded to 1 when collapsed. For
        // example, offset -150 with a range of 300 gives 0.5, a grey halfway between black and
        // white.
        val alphaOffset: Float = abs(verticalOffset).toFloat() / totalScrollRange
        val color = ArgbEvaluator().evaluate(
            alphaOffset,
            Color.BLACK,
            Color.WHITE
        ) as Int

        binding.toolbar.apply {
            // mutate gives the icon its own drawable state, so the color filter does not reach
            // other users of the same drawable.
            val upArrow = navigationIcon!!.mutate()
            upArrow.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            navigationIcon = upArrow
            setTitleTextColor(color)
        }
        binding.collapsingToolbar.apply {
            setExpandedTitleColor(color)
            setCollapsedTitleTextColor(color)
        }
    }
}
