/*
 * Debounced click handler that cycles the view model's sort option, but does nothing while the
 * year selector is disabled.
 */
package caldario

import android.view.View
import feature.mutualfunds.ui.explore.detail.MfExploreListFragment
import app.common.view.DebouncedClickListener

class RefreshClickListener(
    private val fragment: MfExploreListFragment,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        if (!fragment.viewModel.disableYearSelector) {
            fragment.viewModel.cycleSortOption()
        }
    }
}
