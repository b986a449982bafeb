/*
 * Reacts to every app bar scroll offset change by switching the activity's status bar icons and
 * recoloring the toolbar and collapsing toolbar. The shared Ref.BooleanRef records whether light
 * icons are set, so the activity is called only when the offset crosses offsetThreshold in either
 * direction. The tint is interpolated from black to white in proportion to how far the bar has
 * scrolled through its total range.
 */
package dorsabex

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import app.binding5.RebalancingBinding
import app.common.format.logString
import com.google.android.material.appbar.AppBarLayout
import feature.mutualfunds.ui.rebalancing.detail.DorsaBexActivity
import kotlin.jvm.internal.Ref

class AppBarOffsetListener(
    val offsetThreshold: Float,
    val statusBarIconLight: Ref.BooleanRef,
    val activity: DorsaBexActivity,
    val binding: RebalancingBinding
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is zero when fully expanded and grows negative as the bar collapses, so
        // negating it gives the scrolled distance; up to and including the threshold dark icons
        // are used.
        if (-verticalOffset <= offsetThreshold) {
            if (statusBarIconLight.element) {
                activity.setDarkStatusBarIcons()
                statusBarIconLight.element = false
            }
        } else {
            if (!statusBarIconLight.element) {
                activity.setLightStatusBarIcons()
                statusBarIconLight.element = true
            }
        }
        // Fade toolbar tint from black to white as the app bar collapses
        val percentage = Math.abs(verticalOffset).toFloat() / binding.appBarLayout.totalScrollRange.toFloat()
        (ArgbEvaluator().evaluate(percentage, Color.BLACK, Color.WHITE) as Int).also {
            "percentage $percentage $it".logString()

            binding.toolbar.apply {
                // Both icons are asserted non-null, and mutate() gives each drawable its own state
                // so the color filter does not change other users of the same resource.
                val unwrappedDrawable = navigationIcon!!
                val wrappedDrawable = unwrappedDrawable.mutate()
                val overflowDrawable = overflowIcon!!.mutate()

                overflowDrawable.setColorFilter(it, PorterDuff.Mode.MULTIPLY)
                overflowIcon = overflowDrawable

                wrappedDrawable.setColorFilter(it, PorterDuff.Mode.MULTIPLY)
                navigationIcon = wrappedDrawable

                setTitleTextColor(it)

                // The listener is set again on every offset change and always sends the tap to the
                // activity's back handling.
                setNavigationOnClickListener {
                    activity.onBackPressed()
                }
            }

            binding.collapsingToolbar.apply {
                setExpandedTitleColor(it)
                setCollapsedTitleTextColor(it)
            }
        }
    }

}
