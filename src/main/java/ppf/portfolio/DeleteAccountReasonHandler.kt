/*
 * Takes the reason picked in the delete-account sheet, calls retry on the view model, logs a PPF
 * or NPS analytics event, then starts the deletion in the background.
 */
package ppf.portfolio

import androidx.lifecycle.viewModelScope
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import kotlinx.coroutines.launch
import analytics.trackEvent

class DeleteAccountReasonHandler(private val activity: PpfPortfolioActivity) : (String) -> Unit {
    override fun invoke(reason: String) {
        val analyticsTab = activity.viewModel
        analyticsTab.retry()

        if (analyticsTab.isPpf()) {
            trackEvent(analyticsTab, "Delete acc clicked ppf BS")
        } else {
            trackEvent(analyticsTab, "NPS Delete CTA on Delete BS clicked")
        }
        // Runs in viewModelScope, so this method returns at once and the request is cancelled if
        // the view model is cleared.
        analyticsTab.viewModelScope.launch { DeleteAccountCoroutine(analyticsTab, reason).invoke() }
    }
}
