/*
 * Forwards a click to the distribution holder's action handler as a call-to-action with the
 * distribution's share data. When the handler is null, nothing happens.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.CtaDetails
import feature.mutualfunds.models.funddetails.FundDistribution
import feature.mutualfunds.ui.newexplore.FundDistributionViewHolder

internal class FundShareListener(
    private val fragment: FundDistributionViewHolder,
    private val distribution: FundDistribution
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.actionHandler?.onCtaSelected(CtaDetails(distribution.share))
    }
}
