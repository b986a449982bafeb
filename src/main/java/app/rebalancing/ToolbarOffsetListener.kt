/*
 * Recolors a collapsing toolbar on every app bar offset change by interpolating the title,
 * overflow icon and navigation icon colors, and it flips a shared status bar flag. In variant 0,
 * primary is a CollapsingBinding and secondary is a SwitchFundDetailsFragment. Any other variant
 * reads primary as a RebalanceSummaryFragment and secondary as a ToolbarCollapsingBinding, so the
 * argument order must match the variant or the casts throw. statusBarIconLight is a
 * Ref.BooleanRef, so its element is shared with the code that created the listener.
 */
package app.rebalancing

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import app.binding5.CollapsingBinding
import app.binding5.ToolbarCollapsingBinding
import app.gardato.RebalanceSummaryFragment
import app.common.format.logString
import app.resource.CoreActivity
import `in`.raltanex.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// Fades the toolbar colors from black to white as the app bar collapses.
class ToolbarOffsetListener(
    private val offsetThreshold: Float,
    private val statusBarIconLight: Ref.BooleanRef,
    private val primary: Any,
    private val secondary: Any,
    private val variant: Int,
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * verticalOffset is 0 when the bar is fully expanded and grows negative while collapsing, down
     * to minus totalScrollRange.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (variant) {
            0 -> {
                val binding = primary as CollapsingBinding
                val fragment = secondary as SwitchFundDetailsFragment
                // This variant only flips the flag and makes no status bar icon call. For example,
                // with a threshold of 100 an offset of -80 gives 80 <= 100, so the flag becomes
                // false.
                if (-verticalOffset <= offsetThreshold) {
                    if (statusBarIconLight.element) {
                        statusBarIconLight.element = false
                    }
                } else {
                    if (!statusBarIconLight.element) {
                        statusBarIconLight.element = true
                    }
                }
                val totalScrollRange = binding.appBar.totalScrollRange
                // percentage runs from 0 when expanded to 1 when collapsed. For example, an offset
                // of -150 with a range of 300 gives 0.5, a grey midway between black and white.
                val percentage = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

                val colorEvaluator = ArgbEvaluator()
                val titleToolbarColor = Color.BLACK
                val currentToolbarTextColor =
                    colorEvaluator.evaluate(percentage, titleToolbarColor, Color.WHITE) as Int
                // The navigation icon here fades from colorPrimaryDark, read through
                // fragment.context, rather than from black.
                val toolbarNavigationButtonColor = colorEvaluator.evaluate(
                    percentage,
                    fragment.context?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorPrimaryDark
                        )
                    },
                    Color.WHITE
                ) as Int

                val toolbar = binding.toolbar
                // mutate() gives each drawable its own state, so the color filter does not carry
                // over to other users of the same resource. Both icons must be present or !!
                // throws.
                val toolbarIcon: Drawable = toolbar.navigationIcon!!.mutate()
                val toolbarIconToolbar: Drawable = toolbar.overflowIcon!!.mutate()
                toolbarIconToolbar.setColorFilter(
                    currentToolbarTextColor,
                    PorterDuff.Mode.MULTIPLY
                )
                // Setting the filtered drawable back makes the toolbar redraw with it.
                toolbar.overflowIcon = toolbarIconToolbar
                toolbarIcon.setColorFilter(
                    toolbarNavigationButtonColor,
                    PorterDuff.Mode.MULTIPLY
                )
                toolbar.navigationIcon = toolbarIcon
                toolbar.setTitleTextColor(currentToolbarTextColor)
                // The click listener is assigned again on every offset change, and each call
                // replaces the previous one.
                toolbar.setNavigationOnClickListener {
                    fragment.requireActivity().onBackPressed()
                }
                val collapsingToolbar = binding.collapsingToolbar
                collapsingToolbar.setExpandedTitleColor(currentToolbarTextColor)
                collapsingToolbar.setCollapsedTitleTextColor(currentToolbarTextColor)
            }

            else -> {
                val fragment = primary as RebalanceSummaryFragment
                val binding = secondary as ToolbarCollapsingBinding
                if (-verticalOffset <= offsetThreshold) {
                    if (statusBarIconLight.element) {
                        // The flag check limits the icon style change to the moment the offset
                        // crosses the threshold, not every callback. The hosting activity must be
                        // a CoreActivity or the cast throws.
                        val context = fragment.activity as CoreActivity
                        context.setDarkStatusBarIcons()
                        statusBarIconLight.element = false
                    }
                } else {
                    if (!statusBarIconLight.element) {
                        val context = fragment.activity as CoreActivity
                        context.setLightStatusBarIcons()
                        statusBarIconLight.element = true
                    }
                }
                val totalScrollRange = binding.appBar.totalScrollRange
                val percentage = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

                val colorEvaluator = ArgbEvaluator()
                val titleToolbarColor = Color.BLACK
                val currentToolbarTextColor =
                    colorEvaluator.evaluate(percentage, titleToolbarColor, Color.WHITE) as Int
                // This logs the percentage and color on every offset callback.
                logString("percentage $percentage $currentToolbarTextColor")
                val toolbar = binding.toolbar
                val toolbarIcon: Drawable = toolbar.navigationIcon!!.mutate()
                val toolbarIconToolbar: Drawable = toolbar.overflowIcon!!.mutate()
                toolbarIconToolbar.setColorFilter(
                    currentToolbarTextColor,
                    PorterDuff.Mode.MULTIPLY
                )
                toolbar.overflowIcon = toolbarIconToolbar
                // In this variant the navigation icon follows the same black-to-white color as the
                // title.
                toolbarIcon.setColorFilter(currentToolbarTextColor, PorterDuff.Mode.MULTIPLY)
                toolbar.navigationIcon = toolbarIcon
                toolbar.setTitleTextColor(currentToolbarTextColor)
                toolbar.setNavigationOnClickListener {
                    fragment.requireActivity().onBackPressed()
                }
                val collapsingToolbar = binding.collapsingToolbar
                collapsingToolbar.setExpandedTitleColor(currentToolbarTextColor)
                collapsingToolbar.setCollapsedTitleTextColor(currentToolbarTextColor)
            }
        }
    }
}
