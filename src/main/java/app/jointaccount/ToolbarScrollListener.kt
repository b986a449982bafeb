/*
 * Recolors a collapsing toolbar and switches the status bar icon style as its app bar scrolls, for
 * either the joint account list activity or the fund history fragment. The public constructors
 * pick kind 0 or 1 and store the screen and binding untyped, and onOffsetChanged casts them back
 * by kind. Each offset change compares the scrolled distance with a threshold to choose the icon
 * style. It then blends the toolbar colors by the fraction of the scroll range covered.
 */
package app.jointaccount

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.JointAccountListBinding
import app.click2.MultiActionClickListener
import app.databinding2.CollapsingListBinding
import app.tordaria.fundhistory.FundHistoryFragment
import com.google.android.material.appbar.AppBarLayout
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity
import app.resource.CoreActivity
import `in`.raltanex.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * kind must match the concrete types of delegate and binding, which the public constructors
 * ensure. isStatusBarIconLight is a mutable box, so the recorded icon state carries across calls
 * and is shared with any other holder of the same reference.
 */
class ToolbarScrollListener private constructor(
    private val scrollThreshold: Float,
    private val isStatusBarIconLight: Ref.BooleanRef,
    private val kind: Int,
    private val delegate: Any,
    private val binding: ViewBinding,
) : AppBarLayout.OnOffsetChangedListener {
    constructor(
        scrollThreshold: Float,
        isStatusBarIconLight: Ref.BooleanRef,
        activity: ListJointAccountActivity,
        binding: JointAccountListBinding
    ) : this(scrollThreshold, isStatusBarIconLight, 0, activity, binding)

    /**
     * Fund history variant, kind 1; any kind other than 0 takes this branch.
     */
    constructor(
        ftFrag: FundHistoryFragment,
        scrollThreshold: Float,
        isStatusBarIconLight: Ref.BooleanRef,
        binding: CollapsingListBinding,
    ) : this(scrollThreshold, isStatusBarIconLight, 1, ftFrag, binding)

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows negative as it collapses,
     * so -verticalOffset is the distance scrolled.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (kind) {
            0 -> {
                val activity = delegate as ListJointAccountActivity
                val binding = binding as JointAccountListBinding

                // Icons change only when the flag differs from the target, so repeated offsets in
                // the same zone make no calls. With threshold 100, offset -80 gives 80 <= 100 and
                // dark icons, and offset -120 gives light icons.
                if (-verticalOffset <= scrollThreshold) {
                    if (isStatusBarIconLight.element) {
                        activity.setDarkStatusBarIcons()
                        isStatusBarIconLight.element = false
                    }
                } else if (!isStatusBarIconLight.element) {
                    activity.setLightStatusBarIcons()
                    isStatusBarIconLight.element = true
                }

                val totalScrollRange = binding.appBar.totalScrollRange.toFloat()
                // A zero range would divide by zero below, so coloring is skipped; the icon switch
                // above has still run.
                if (totalScrollRange == 0f) return
                // Fraction collapsed, from 0 to 1: a range of 300 and an offset of -150 give 0.5,
                // a color halfway between the two ends.
                val value = abs(verticalOffset) / totalScrollRange
                // Title and overflow icon blend from Color.BLACK when expanded to -0x1 when
                // collapsed; the navigation icon starts from colorPrimaryDark instead.
                val toolbarForeground = ArgbEvaluator()
                    .evaluate(value, Color.BLACK, -0x1) as Int
                val statusBarForeground = ArgbEvaluator()
                    .evaluate(
                        value,
                        ContextCompat.getColor(activity, R.color.colorPrimaryDark),
                        -0x1,
                    ) as Int

                binding.toolbar.apply {
                    // mutate gives this toolbar its own drawable state, so the filter does not
                    // tint other users of the same drawable.
                    overflowIcon = overflowIcon!!
                        .mutate()
                        .also {
                            it.setColorFilter(toolbarForeground, PorterDuff.Mode.MULTIPLY)
                        }
                    navigationIcon = navigationIcon!!
                        .mutate()
                        .also {
                            it.setColorFilter(statusBarForeground, PorterDuff.Mode.MULTIPLY)
                        }
                    setTitleTextColor(toolbarForeground)
                    // A new MultiActionClickListener with argument 4 replaces the navigation
                    // listener on every offset change.
                    setNavigationOnClickListener(
                        MultiActionClickListener(
                            activity,
                            4
                        )
                    )
                }

                binding.collapsingToolbar.apply {
                    setExpandedTitleColor(toolbarForeground)
                    setCollapsedTitleTextColor(toolbarForeground)
                }
            }

            else -> {
                val ftFragment = delegate as FundHistoryFragment
                val binding = binding as CollapsingListBinding

                // While the fragment is not visible, neither the shared icon flag nor the toolbar
                // changes.
                if (ftFragment.isVisible) {
                    if (-verticalOffset <= scrollThreshold) {
                        if (isStatusBarIconLight.element) {
                            val activity = ftFragment.requireActivity() as CoreActivity
                            activity.setDarkStatusBarIcons()
                            isStatusBarIconLight.element = false
                        }
                    } else if (!isStatusBarIconLight.element) {
                        val activity = ftFragment.requireActivity() as CoreActivity
                        activity.setLightStatusBarIcons()
                        isStatusBarIconLight.element = true
                    }

                    val totalScrollRange = binding.appBar.totalScrollRange

                    // The same zero-range guard as the list variant, written as a skip rather than
                    // an early return.
                    if (totalScrollRange != 0) {
                        val value = abs(verticalOffset) / totalScrollRange.toFloat()
                        val toolbarForeground = ArgbEvaluator()
                            .evaluate(value, Color.BLACK, -0x1) as Int
                        val statusBarForeground = ArgbEvaluator()
                            .evaluate(
                                value,
                                ContextCompat.getColor(ftFragment.requireContext(), R.color.colorPrimaryDark),
                                -0x1,
                            ) as Int

                        binding.toolbar.apply {
                            // Here a missing overflow or navigation icon stays null and is not
                            // tinted.
                            overflowIcon = overflowIcon?.mutate()?.also {
                                it.setColorFilter(toolbarForeground, PorterDuff.Mode.MULTIPLY)
                            }
                            navigationIcon = navigationIcon?.mutate()?.also {
                                it.setColorFilter(statusBarForeground, PorterDuff.Mode.MULTIPLY)
                            }
                            setTitleTextColor(toolbarForeground)
                            // Argument 12 is passed here in place of the list variant's 4.
                            setNavigationOnClickListener(
                                MultiActionClickListener(
                                    ftFragment,
                                    12
                                )
                            )
                        }

                        binding.collapsingToolbar.apply {
                            setExpandedTitleColor(toolbarForeground)
                            setCollapsedTitleTextColor(toolbarForeground)
                        }
                    }
                }
            }
        }
    }
}
