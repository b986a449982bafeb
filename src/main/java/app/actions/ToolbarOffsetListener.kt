/*
 * Recolours a CollapsibleActivity toolbar as its app bar scrolls. Each offset callback first
 * switches the status-bar icons when the offset crosses the threshold, using the shared flag so
 * each switch happens once per crossing. It then blends the title and icon colours by how far the
 * bar has collapsed.
 */
package app.actions

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import com.google.android.material.appbar.AppBarLayout
import `in`.raltanex.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.core.content.ContextCompat

class ToolbarOffsetListener(
    private val collapseThreshold: Float,
    private val statusBarLight: Ref.BooleanRef,
    private val activity: CollapsibleActivity
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // i is zero or negative, so -i is the collapsed distance. With a threshold of 72, an
        // offset of -50 gives dark icons and -100 gives light ones.
        if (-i <= collapseThreshold) {
            if (statusBarLight.element) {
                activity.setDarkStatusBarIcons()
                statusBarLight.element = false
            }
        } else if (!statusBarLight.element) {
            activity.setLightStatusBarIcons()
            statusBarLight.element = true
        }
        // 0 when expanded and 1 when fully collapsed. For example, -150 over a range of 300 gives
        // 0.5, a grey halfway between black and white.
        val percentage = abs(i).toFloat() / activity.binding.appBar.totalScrollRange
        val color = ArgbEvaluator().evaluate(percentage, Color.BLACK, Color.WHITE) as Int
        val colorMain = ArgbEvaluator().evaluate(percentage, ContextCompat.getColor(activity, R.color.colorPrimaryDark), Color.WHITE) as Int
        // Both icons must be set on the toolbar, or the !! throws. mutate keeps the tint from
        // reaching other users of the same drawable.
        val navIcon = activity.binding.toolbar.navigationIcon!!.mutate()
        val overflowIcon = activity.binding.toolbar.overflowIcon!!.mutate()
        overflowIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        activity.binding.toolbar.overflowIcon = overflowIcon
        navIcon.setColorFilter(colorMain, PorterDuff.Mode.MULTIPLY)
        activity.binding.toolbar.navigationIcon = navIcon
        activity.binding.toolbar.setTitleTextColor(color)
        // Set again on each callback, and sends the navigation click to the activity's handleBack.
        activity.binding.toolbar.setNavigationOnClickListener { activity.handleBack() }
        activity.binding.collapsibleActivityCollapsingToolbar.setExpandedTitleColor(color)
        activity.binding.collapsibleActivityCollapsingToolbar.setCollapsedTitleTextColor(color)
    }
}
