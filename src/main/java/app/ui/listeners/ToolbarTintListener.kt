/*
 * Reacts to app bar scrolling on the permissions screen: it tells the activity once when the
 * scroll passes scrollThreshold and once when it comes back, using the activity's
 * isToolbarCollapsed flag so each transition is reported a single time, and on every offset it
 * recolours the navigation icon and titles.
 */
package app.ui.listeners

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import app.binding.ToggleSettingsBinding
import app.common.format.logDebug
import kotlin.math.abs

class ToolbarTintListener(
    val scrollThreshold: Float,
    val activity: ManagePermissionsActivity,
    val binding: ToggleSettingsBinding,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        offset: Int,
    ) {
        // Offsets are zero or negative as the bar collapses, so negating gives pixels scrolled;
        // e.g. with a threshold of 100, offset -150 reports a collapse and a later offset -80
        // reports an expansion.
        val scrolled = -offset
        logDebug("$scrolled $scrollThreshold")
        if (scrolled <= scrollThreshold) {
            if (activity.isToolbarCollapsed) {
                activity.onToolbarExpanded()
                activity.isToolbarCollapsed = false
            }
        } else if (!activity.isToolbarCollapsed) {
            activity.onToolbarCollapsed()
            activity.isToolbarCollapsed = true
        }
        val totalScrollRange = binding.confirmInvestmentAppBar.totalScrollRange
        // fraction runs from 0 when expanded to 1 when fully collapsed; offset -150 of a 300 range
        // gives 0.5, a mid grey.
        val fraction = abs(offset).toFloat() / totalScrollRange
        // Fades from black to white as the app bar collapses
        val color = ArgbEvaluator().evaluate(fraction, Color.BLACK, Color.WHITE) as Int
        val toolbar: Toolbar = binding.confirmInvestmentToolbar
        val drawable: Drawable = toolbar.navigationIcon!!.mutate()
        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        toolbar.navigationIcon = drawable
        toolbar.setTitleTextColor(color)
        val collapsingToolbar: CollapsingToolbarLayout = binding.confirmInvestmentCollapsingToolbar
        collapsingToolbar.setExpandedTitleColor(color)
        collapsingToolbar.setCollapsedTitleTextColor(color)
    }
}
