/*
 * Watches app bar offsets for one of two bindings, chosen by kind. With kind 0 the target is a
 * CardHeaderBinding and its toolbarText is faded; with any other value it is a
 * BrokerAnalysisBinding and its contentView is faded. kind must match the binding's type, or the
 * cast throws.
 */
package app.tracking.listeners

import app.binding.CardHeaderBinding
import app.binding4.BrokerAnalysisBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import androidx.viewbinding.ViewBinding

// Fades the header content in as the app bar scrolls away.
class AppBarOffsetListener(
    private val target: ViewBinding,
    private val kind: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (kind) {
            0 -> {
                val title = (target as CardHeaderBinding).toolbarText
                // For example, an offset of -150 with a scroll range of 300 gives alpha 0.5, and
                // full collapse gives 1.
                val abs = abs(verticalOffset.toFloat() / target.portfolioAppBar.totalScrollRange)
                title.alpha = abs
            }

            else -> {
                val view = (target as BrokerAnalysisBinding).contentView
                val abs = abs(verticalOffset.toFloat() / target.appBar.totalScrollRange)
                view.alpha = abs
            }
        }
    }
}
