/*
 * Fades a header view as an AppBarLayout collapses; kind decides what the untyped target is cast
 * to, so a target of the wrong type fails at the cast.
 */
package app.talvirex

import com.google.android.material.appbar.AppBarLayout
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.binding.HeaderListBinding
import kotlin.math.abs

// kind 0 fades in the portfolio refresh header, any other kind fades out the FD detail header
internal class AppBarOffsetListener(private val target: Any, private val kind: Int) :
        AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        when (kind) {
            0 -> {
                val binding = target as HeaderListBinding
                // The offset runs from 0 down to minus the scroll range, so an offset of -150 over
                // a range of 300 gives alpha 0.5.
                val newAlpha = abs(offset.toFloat() / binding.appBar.totalScrollRange)
                binding.footerText.alpha = newAlpha
            }
            else -> {
                val activity = target as MyFdDetailActivity
                val newAlpha = 1 - abs(offset.toFloat() / activity.binding.portfolioFdAppBar.totalScrollRange)
                activity.binding.portfolioFdValues.alpha = newAlpha
            }
        }
    }
}
