/*
 * Shows a RebalanceOverviewDialog in the fragment's child fragment manager and hands it the given
 * data as a parcelable argument.
 */
package app.ui.distribution

import android.os.Bundle

import feature.mutualfunds.ui.rebalancing.RebalanceOverviewDialog

class ShowRebalanceOverviewHandler(val fragment: OverallFundPortfolioFragment) : (RebalanceOverviewDialog.RebalanceOverData) -> Unit {
    override fun invoke(data: RebalanceOverviewDialog.RebalanceOverData) {
        RebalanceOverviewDialog.DEFAULT_ID
        val dialog = RebalanceOverviewDialog().apply {
            arguments = Bundle().apply {
                putParcelable("key_rebalance_overview_data", data)
            }
        }

        // The tag is the dialog class's simple name, so every dialog shown this way shares one
        // fragment tag.
        dialog.show(fragment.childFragmentManager, dialog::class.java.simpleName)
    }
}
