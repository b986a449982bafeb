/*
 * Recolours the toolbar of a collapsing app bar on every offset change. The vertical offset
 * becomes a fraction of the total scroll range, and that fraction drives two ARGB blends towards
 * white for the icons, the toolbar title and the collapsing-toolbar titles. A boolean reference
 * owned by the caller records whether the bar has scrolled past a pixel threshold.
 */
package app.rebalancing

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import app.binding5.RebalancingSwitchFundSipBinding
import `in`.raltanex.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** Blends the toolbar title and icon colours towards white while the app bar collapses. */
class AppBarOffsetListener(private val threshold : Float,
                           private val isStatusBarIconLight : Ref.BooleanRef,
                           private val binding: RebalancingSwitchFundSipBinding,
                           private val fragment: SipRebalanceFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is zero when the bar is fully expanded and grows negative as it collapses, so
        // negating it compares the scrolled distance with threshold; the shared ref is written
        // only when that state flips.
        val newIconLightState = (-verticalOffset > threshold)
        if (newIconLightState != isStatusBarIconLight.element) {
            isStatusBarIconLight.element = newIconLightState
        }

        // Example: an offset of -150 with a scroll range of 300 gives 0.5, which yields a colour
        // halfway between the start colour and white.
        val alphaPercent = abs(verticalOffset).toFloat() / binding.appBar.totalScrollRange
        val blackColor = ArgbEvaluator().evaluate(
            alphaPercent,
            0xFF000000.toInt(),
            Color.WHITE
        ) as Int
        // Blends from the theme's dark primary colour instead of black, and is used only for the
        // navigation icon.
        val whiteColor = ArgbEvaluator().evaluate(
            alphaPercent,
            fragment.context?.let { ContextCompat.getColor(it, R.color.colorPrimaryDark) },
            Color.WHITE
        ) as Int
        // mutate() gives these drawables their own state, so the colour filter does not change
        // other users of the same drawable; the !! requires both icons to be set on the toolbar.
        val navIcon = binding.toolbar.navigationIcon!!.mutate()
        val overflowIcon = binding.toolbar.overflowIcon!!.mutate()
        overflowIcon.setColorFilter(blackColor, PorterDuff.Mode.MULTIPLY)
        binding.toolbar.overflowIcon = overflowIcon

        navIcon.setColorFilter(whiteColor, PorterDuff.Mode.MULTIPLY)
        binding.toolbar.navigationIcon = navIcon
        binding.toolbar.setTitleTextColor(blackColor)
        // This listener is reassigned on every offset change and sends back presses through the
        // activity's dispatcher.
        binding.toolbar.setNavigationOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.missingTxnSubmitCollapsingToolbar.setExpandedTitleColor(blackColor)
        binding.missingTxnSubmitCollapsingToolbar.setCollapsedTitleTextColor(blackColor)

    }
}
