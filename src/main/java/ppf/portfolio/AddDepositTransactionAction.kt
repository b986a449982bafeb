/*
 * Handles the add-deposit choice by logging an analytics event named for PPF or NPS, then asking
 * the screen to open the deposit deep link.
 */
package ppf.portfolio

import feature.aif.ui.other.ppf.PpfPortfolioViewModel
import transaction2.TransactionEvent
import analytics.trackEvent

class AddDepositTransactionAction(private val viewModel: PpfPortfolioViewModel) : () -> Unit {
    override fun invoke() {
        if (viewModel.isPpf()) {
            trackEvent(viewModel, "Add Dpst Txn selected")
        } else {
            trackEvent(viewModel, "NPS Add Dpst Txn selected")
        }
        // A missing navlinks object or link becomes an empty string, so an OpenDeepLink event is
        // still sent.
        val link = viewModel.response.navlinks?.addDepositTransaction ?: ""
        viewModel.events.value = TransactionEvent.OpenDeepLink(link)
    }
}
