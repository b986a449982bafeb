/*
 * App bar offset listener that changes a view's alpha as the bar collapses. The target is a list
 * binding for kind 0 and a bond detail activity for any other kind.
 */
package otherasset2

import app.binding3.ToolbarListBinding
import com.google.android.material.appbar.AppBarLayout
import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity
import kotlin.math.abs

class ToolbarOffsetListener(
    private val target: Any,
    private val kind: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (kind) {
            0 -> {
                // A target of the wrong type for its kind throws ClassCastException.
                with(target as ToolbarListBinding) {
                    // The offset runs from 0 when expanded to minus the scroll range when
                    // collapsed, so abs gives a value from 0 to 1; for example, -50 over a range
                    // of 200 gives 0.25.
                    footerNote.alpha =
                        abs(verticalOffset.toFloat() / appBar.totalScrollRange)
                }
            }

            else -> {
                with(target as BondDetailPortfolioActivity) {
                    binding.footerText.alpha =
                        abs(verticalOffset.toFloat() / binding.appBar.totalScrollRange)
                }
            }
        }
    }
}
