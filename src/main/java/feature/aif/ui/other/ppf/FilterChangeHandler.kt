/*
 * Handles a year-filter pick on the portfolio screen by looking up the picked label's financial
 * year, logging an event by asset type, storing the year and rebuilding the list without the
 * loader.
 */
package feature.aif.ui.other.ppf

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import transaction2.FinancialYear

internal class FilterChangeHandler(
    private val activity: PpfPortfolioActivity,
    private val filters: Map<String, FinancialYear>
) : (Int, String) -> Unit {

    override fun invoke(position: Int, label: String) {
        val viewModel = activity.viewModel
        // A label not in the map yields a null filter.
        val value = filters[label]
        if (viewModel.isPpf()) {
            viewModel.trackEvent("Filter changed on PPF Overview Screen")
        } else {
            viewModel.trackEvent("Filter changed on NPS Overview Screen")
        }
        viewModel.selectedFilter = value
        viewModel.viewModelScope.launch { viewModel.loadTransactions(false) }
    }
}
