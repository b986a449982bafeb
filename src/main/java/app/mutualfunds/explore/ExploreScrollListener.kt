/*
 * Reports the list's first visible item position to the tab view model as the user scrolls, once
 * the fragment's ready flag is set. Scroll events before then only start a coroutine that sets the
 * flag later, so those early events report nothing.
 */
package app.mutualfunds.explore

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.ui.newexplore.CaldaRioTabFragment
import feature.mutualfunds.ui.newexplore.CaldaRioTabViewModel
import kotlinx.coroutines.delay

class ExploreScrollListener(private val fragment: CaldaRioTabFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.ready) {
            // The layout manager must be a LinearLayoutManager; an empty list gives
            // RecyclerView.NO_POSITION (-1).
            val adapterPosition = recyclerView.layoutManager.run {
                this as LinearLayoutManager
                findFirstVisibleItemPosition()
            }
            fragment.viewModel.run {
                // Positions are dropped while the view model is not yet initialized.
                if (isInitialized)
                    actionLiveData.value =
                        CaldaRioTabViewModel.DetailTabsData(adapterPosition)
            }
        } else {
            // Scroll positions are only reported once this short delay has passed.
            fragment.lifecycleScope.launchWhenCreated {
                delay(400)
                fragment.ready = true
            }
        }
    }
}
