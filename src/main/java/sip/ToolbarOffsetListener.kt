/*
 * Recolours the SIP screen's toolbar as the app bar scrolls. The collapse fraction blends the icon
 * and title colours from black to white and the navigation icon tint from the primary dark colour
 * to white. It also toggles a shared flag when the offset crosses the scroll threshold.
 */
package sip

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import sip.SipInvestmentBinding
import com.google.android.material.appbar.AppBarLayout
import `in`.raltanex.R
import kotlin.jvm.internal.Ref

class ToolbarOffsetListener(
    val scrollThreshold: Float,
    val isStatusBarIconLight: Ref.BooleanRef,
    val toolbarBinding: SipInvestmentBinding,
    val fragment: SipFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Offsets are zero or negative, so -verticalOffset is how far the bar has collapsed;
        // within the threshold the flag becomes false, beyond it true.
        if (-verticalOffset <= scrollThreshold) {
            if (isStatusBarIconLight.element) isStatusBarIconLight.element = false
        } else {
            if (!isStatusBarIconLight.element) isStatusBarIconLight.element = true
        }
        // Blend the toolbar colours as the app bar collapses
        val alphaFraction =
            kotlin.math.abs(verticalOffset).toFloat() / toolbarBinding.appBar.totalScrollRange
        val toolbarIconColor =
            ArgbEvaluator().evaluate(alphaFraction, Color.BLACK, Color.WHITE) as Int
        val toolbarColor = ArgbEvaluator().evaluate(
            alphaFraction,
            fragment.context?.let { ContextCompat.getColor(it, R.color.colorPrimaryDark) },
            Color.WHITE
        ) as Int
        toolbarBinding.toolbar.apply {
            // Drawables are mutated before tinting so the filter does not change other users of
            // the same drawable; the overflow icon takes the icon colour and the navigation icon
            // takes the toolbar colour.
            this.navigationIcon!!.mutate().also {
                overflowIcon =
                    overflowIcon!!.mutate().also { it1 ->
                        it1.setColorFilter(toolbarIconColor, PorterDuff.Mode.MULTIPLY)
                    }
                it.setColorFilter(toolbarColor, PorterDuff.Mode.MULTIPLY)
                navigationIcon = it
            }
            setTitleTextColor(toolbarIconColor)
            // The back listener is set again on every offset change.
            setNavigationOnClickListener { fragment.requireActivity().onBackPressed() }
        }
        toolbarBinding.missingTxnSubmitCollapsingToolbar.apply {
            setExpandedTitleColor(toolbarIconColor)
            setCollapsedTitleTextColor(toolbarIconColor)
        }
    }
}
