/*
 * Supplies a new FundListAdapter on each call, wired to a MastheadIndexListener built around the
 * given masthead.
 */
package app.mutualfunds.cards

import app.mutualfunds.explore.FundListAdapter
import feature.mutualfunds.ui.customviews.MFDetailMasthead
import feature.mutualfunds.ui.customviews.MastheadIndexListener

class MutualFundMastheadFactory(private val masthead: MFDetailMasthead) : (() -> Any) {
    override fun invoke() =
        FundListAdapter(
            MastheadIndexListener(masthead)
        )
}
