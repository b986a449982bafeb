/*
 * Handles the add-withdrawal choice by logging a PPF or NPS analytics event, then publishing an
 * event that opens the withdrawal deep link.
 */
package ppf.portfolio

import feature.aif.ui.other.ppf.PpfPortfolioViewModel
import transaction2.TransactionEvent
import analytics.trackEvent

class AddWithdrawalTransactionAction(private val viewModel: PpfPortfolioViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.isPpf()) {
            trackEvent(viewModel, "Add Withdrawal Txn selected")
        } else {
            trackEvent(viewModel, "NPS Add Withdrawal Txn selected")
        }
        // If navlinks or its addWithdrawTransaction link is null, the event carries an empty
        // string instead of being skipped.
        val link = viewModel.response.navlinks?.addWithdrawTransaction ?: ""
        viewModel.events.value = TransactionEvent.OpenDeepLink(link)
    }
}
