/*
 * Recolours a toolbar on app bar scroll for one of two hosts, a CollapsibleFragment or a
 * RebalancingActivity. Each constructor sets a mode and stores the host and its binding as Any and
 * ViewBinding. onOffsetChanged casts them back by mode. Both handlers switch status-bar icons once
 * per threshold crossing through the shared flag, then blend title and icon colours by the
 * collapsed fraction. The hosts differ in visibility gating, navigation icon colour and back
 * handling.
 */
package app.actions

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import app.ui.binding.CollapsibleActivityBinding
import com.google.android.material.appbar.AppBarLayout
import app.resource.CoreActivity
import feature.mutualfunds.ui.rebalancing.RebalancingActivity
import `in`.raltanex.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.binding5.RebalancingBinding
import app.common.format.logString
import androidx.viewbinding.ViewBinding
import androidx.core.content.ContextCompat

class ToolbarScrollListener : AppBarLayout.OnOffsetChangedListener {

    private val collapseThreshold: Float
    private val statusBarLight: Ref.BooleanRef
    private val toolbarBinding: ViewBinding
    private val target: Any
    /**
     * Picks the handler; set only by the constructors, so it always matches the stored target and
     * binding types.
     */
    private val mode: Int

    constructor(
        target: CollapsibleFragment,
        collapseThreshold: Float,
        statusBarLight: Ref.BooleanRef,
        toolbarBinding: CollapsibleActivityBinding
    ) {
        mode = MODE_COLLAPSIBLE_FRAGMENT
        this.collapseThreshold = collapseThreshold
        this.statusBarLight = statusBarLight
        this.target = target
        this.toolbarBinding = toolbarBinding
    }

    constructor(
        collapseThreshold: Float,
        statusBarLight: Ref.BooleanRef,
        target: RebalancingActivity,
        toolbarBinding: RebalancingBinding
    ) {
        mode = MODE_REBALANCING_ACTIVITY
        this.collapseThreshold = collapseThreshold
        this.statusBarLight = statusBarLight
        this.target = target
        this.toolbarBinding = toolbarBinding
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // Any mode other than the fragment one goes to the rebalancing handler.
        when (mode) {
            MODE_COLLAPSIBLE_FRAGMENT -> handleCollapsibleFragment(
                target as CollapsibleFragment,
                toolbarBinding as CollapsibleActivityBinding,
                i
            )
            else -> handleRebalancingActivity(
                target as RebalancingActivity,
                toolbarBinding as RebalancingBinding,
                i
            )
        }
    }

    private fun handleCollapsibleFragment(
        target: CollapsibleFragment,
        toolbarBinding: CollapsibleActivityBinding,
        i: Int
    ) {
        // Nothing changes while the fragment is not visible, so the flag and colours keep their
        // last values.
        if (target.isVisible) {
            // i is zero or negative, so -i is the collapsed distance. At or below the threshold
            // the icons go dark; the flag makes each switch happen once.
            if (-i <= this.collapseThreshold) {
                if (this.statusBarLight.element) {
                    (target.requireActivity() as CoreActivity).setDarkStatusBarIcons()
                    this.statusBarLight.element = false
                }
            } else if (!this.statusBarLight.element) {
                (target.requireActivity() as CoreActivity).setLightStatusBarIcons()
                this.statusBarLight.element = true
            }
            // coerceAtLeast(1) keeps the divisor positive when the range is 0. For example, an
            // offset of -120 over a range of 240 gives 0.5.
            val percentage =
                abs(i).toFloat() / toolbarBinding.appBar.totalScrollRange.coerceAtLeast(1).toFloat()
            val color = ArgbEvaluator().evaluate(percentage, Color.BLACK, Color.WHITE) as Int
            // The navigation icon blends from colorPrimaryDark to white, while the title and
            // overflow icon go from black to white.
            val colorMain = ArgbEvaluator().evaluate(
                percentage,
                ContextCompat.getColor(target.requireContext(), R.color.colorPrimaryDark),
                Color.WHITE
            ) as Int
            // Both icons must be set, or the !! throws. mutate keeps the tint on this toolbar's
            // drawables only.
            val navIcon = toolbarBinding.toolbar.navigationIcon!!.mutate()
            val overflowIcon = toolbarBinding.toolbar.overflowIcon!!.mutate()
            overflowIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            toolbarBinding.toolbar.overflowIcon = overflowIcon
            navIcon.setColorFilter(colorMain, PorterDuff.Mode.MULTIPLY)
            toolbarBinding.toolbar.navigationIcon = navIcon
            toolbarBinding.toolbar.setTitleTextColor(color)
            // Set again on every callback; back goes to the fragment's activity.
            toolbarBinding.toolbar.setNavigationOnClickListener {
                target.requireActivity().onBackPressed()
            }
            toolbarBinding.collapsibleActivityCollapsingToolbar.setExpandedTitleColor(color)
            toolbarBinding.collapsibleActivityCollapsingToolbar.setCollapsedTitleTextColor(color)
        }
    }

    /**
     * Same threshold and colour steps as the fragment handler, with no visibility check and the
     * activity as host.
     */
    private fun handleRebalancingActivity(target: RebalancingActivity, toolbarBinding: RebalancingBinding, i: Int) {
        if (-i <= this.collapseThreshold) {
            if (this.statusBarLight.element) {
                target.setDarkStatusBarIcons()
                this.statusBarLight.element = false
            }
        } else if (!this.statusBarLight.element) {
            target.setLightStatusBarIcons()
            this.statusBarLight.element = true
        }
        val percentage =
            abs(i).toFloat() / toolbarBinding.appBar.totalScrollRange.coerceAtLeast(1).toFloat()
        // Here the navigation icon takes this same black-to-white colour instead of a primary-dark
        // blend.
        val color = ArgbEvaluator().evaluate(percentage, Color.BLACK, Color.WHITE) as Int
        logString("percentage $percentage $color")
        val navIcon = toolbarBinding.toolbar.navigationIcon!!.mutate()
        val overflowIcon = toolbarBinding.toolbar.overflowIcon!!.mutate()
        overflowIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        toolbarBinding.toolbar.overflowIcon = overflowIcon
        navIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        toolbarBinding.toolbar.navigationIcon = navIcon
        toolbarBinding.toolbar.setTitleTextColor(color)
        // Back calls the activity's onBackPressed directly.
        toolbarBinding.toolbar.setNavigationOnClickListener { target.onBackPressed() }
        // This binding names its collapsing toolbar collapsingToolbar.
        toolbarBinding.collapsingToolbar.setExpandedTitleColor(color)
        toolbarBinding.collapsingToolbar.setCollapsedTitleTextColor(color)
    }

    companion object {
        private const val MODE_COLLAPSIBLE_FRAGMENT = 0
        private const val MODE_REBALANCING_ACTIVITY = 1
    }
}
