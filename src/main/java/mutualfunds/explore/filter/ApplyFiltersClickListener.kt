/*
 * On a debounced click, runs ApplyFilterCoroutine for the sheet's filter view model.
 */
package mutualfunds.explore.filter

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class ApplyFiltersClickListener(private val fragment: ExploreFilterSheet) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        val viewModel = fragment.filterViewModel
        // The coroutine runs in the view model's scope, so it is cancelled only when that view
        // model is cleared.
        viewModel.viewModelScope.launch {
            ApplyFilterCoroutine(viewModel)()
        }
    }
}
