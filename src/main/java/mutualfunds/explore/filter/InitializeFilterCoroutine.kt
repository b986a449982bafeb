/*
 * Posts the category titles in map order as a FilterOptionList, waits 50 ms, then starts
 * selectFilter for the sort label; because it sets uiState.value, it must be called on the main
 * thread.
 */
package mutualfunds.explore.filter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import portfolio.filter.ui.FilterAction

class InitializeFilterCoroutine constructor(private val viewModel: ExploreFilterFundsViewModel) {
    suspend operator fun invoke() {
        val filterTitles = ArrayList<String>()
        filterTitles.addAll(viewModel.itemsByCategory.keys)
        viewModel.uiState.value = FilterAction.FilterOptionList(filterTitles.toList())
        delay(50)
        val categoryLabel = viewModel.sortLabel
        // The selection is launched, not awaited, so invoke returns before it runs.
        viewModel.viewModelScope.launch { viewModel.selectFilter(categoryLabel) }
    }
}
