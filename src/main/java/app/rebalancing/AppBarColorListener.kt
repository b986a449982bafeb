/*
 * Recolours a collapsing toolbar as its app bar scrolls. Title and overflow icon blend from black
 * towards white, and the navigation icon blends from the primary dark colour towards white, in
 * proportion to how far the bar has collapsed. It also flips a shared boolean holder once the
 * scroll passes collapseThreshold, so anything holding the same Ref can read which side of it the
 * bar is on. Each callback recomputes everything from the current offset.
 */
package app.rebalancing

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import app.binding5.CollapsingListBinding
import app.click.InviteClickListener
import `in`.raltanex.R
import kotlin.jvm.internal.Ref

class AppBarColorListener(
        val collapseThreshold: Float,
        val statusBarIconLight: Ref.BooleanRef,
        val toolbarHolder: CollapsingListBinding,
        val fragment: RebalancingFundListFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is zero when fully expanded and grows more negative as the bar collapses,
        // so negating it gives the distance scrolled; the flag is written only when its value
        // changes.
        if ((-verticalOffset) <= collapseThreshold) {
            if (statusBarIconLight.element)
                statusBarIconLight.element = false
        } else {
            if (!statusBarIconLight.element)
                statusBarIconLight.element = true
        }

        val totalScrollRange = toolbarHolder.appBarLayout.totalScrollRange
        // Fraction collapsed, from 0 when expanded to 1 when fully collapsed; e.g. offset -150
        // with a scroll range of 300 gives 0.5, which the evaluators below turn into the colour
        // halfway between their two ends.
        val percentage = java.lang.Math.abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

        val collapseColor = ArgbEvaluator().evaluate(
                percentage,
                Color.BLACK,
                Color.WHITE
        ) as Int

        val statusBarColor = ArgbEvaluator().evaluate(
                percentage,
                fragment.context?.let { ContextCompat.getColor(it, R.color.colorPrimaryDark) },
                Color.WHITE
        ) as Int

        val toolbar = toolbarHolder.toolbar
        // mutate() gives these drawables their own state, so the colour filters below do not tint
        // other users of the same icon.
        val collapsibleNavigationIcon = toolbar.navigationIcon!!.mutate()
        val collapsibleOverflowIcon = toolbar.overflowIcon!!.mutate()
        // MULTIPLY keeps the icon's shape and scales its pixels by the colour, so near-black
        // darkens it and white leaves it unchanged.
        collapsibleOverflowIcon.setColorFilter(
                collapseColor,
                PorterDuff.Mode.MULTIPLY
        )
        toolbar.overflowIcon = collapsibleOverflowIcon

        collapsibleNavigationIcon.setColorFilter(
                statusBarColor,
                PorterDuff.Mode.MULTIPLY
        )
        toolbar.navigationIcon = collapsibleNavigationIcon
        toolbar.setTitleTextColor(collapseColor)
        // This runs on every offset change, so the navigation click handler is replaced with a new
        // instance each time.
        toolbar.setNavigationOnClickListener(InviteClickListener(fragment, 5))

        val collapsingToolbarLayout = toolbarHolder.collapsingToolbarLayout
        collapsingToolbarLayout.setExpandedTitleColor(collapseColor)
        collapsingToolbarLayout.setCollapsedTitleTextColor(collapseColor)
    }
}
