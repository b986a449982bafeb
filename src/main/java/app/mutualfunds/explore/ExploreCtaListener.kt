/*
 * Forwards a click to the host's handler as a call-to-action carrying the fund's share data.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.CtaDetails
import feature.mutualfunds.ui.newexplore.MutualFundReturnsViewHolder
import app.model.children.FundPerformanceData

internal class ExploreCtaListener(private val ctaFragment: MutualFundReturnsViewHolder, private val
shareProvider: FundPerformanceData) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // When imageLoader is null, the click does nothing.
        ctaFragment.imageLoader?.onCtaSelected(CtaDetails(shareProvider.share))
    }
}
