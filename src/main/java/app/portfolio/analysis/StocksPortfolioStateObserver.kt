/*
 * Renders stock sync states on the portfolio tabs fragment. Idle shows progress, while Failure
 * hides it and shows the message. A Success carrying Masthead rebinds the header and switches the
 * analysis area to its empty look. It also clears every item from the main adapter, and a Success
 * carrying HideProgress only hides progress.
 */
package app.portfolio.analysis

import android.view.View
import androidx.core.content.ContextCompat
import app.resource.UiState
import com.raltanex.common.investments.model.MaskheadViewItems
import `in`.raltanex.R

class StocksPortfolioStateObserver(
    private val fragment: PortfolioTabsFragment
) : (UiState<StocksPortfolioViewModel.SyncState>?) -> Unit {

    override fun invoke(state: UiState<StocksPortfolioViewModel.SyncState>?) {
        when (state) {
            is UiState.Idle -> fragment.showProgress()
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }

            is UiState.Success -> {
                fragment.hideProgress()
                when (val data = state.data) {
                    is StocksPortfolioViewModel.SyncState.Masthead -> {
                        val stocks = data.data
                        // Missing labels fall back to fixed default texts, and a missing primary
                        // CTA label becomes an empty string.
                        val item = MaskheadViewItems(
                            stocks.currentValueLabel ?: "STOCKS CURRENT VALUE",
                            stocks.currentValue ?: "₹0",
                            emptyTitle = stocks.title ?: "No Stocks Investments Found!",
                            emptySubtitle = stocks.description ?: ("Add your existing stock investments to get a better analysis of their performance."),
                            emptyCta = stocks.cta?.primary?.label ?: ""
                        )
                        fragment.bindHeaderItems(item)

                        val binding = fragment.binding
                        // Hides the analysis CTA and arrow, swaps the list background and turns
                        // off expanding, so the area shows no expandable analysis.
                        binding.analysisCta.visibility = View.GONE
                        binding.rightArrow.visibility = View.GONE
                        binding.analysisRv.background =
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.inv_bg_2)
                        fragment.expandEnabled = false
                        // Empty the list and tell the adapter the whole range is gone
                        val adapter = fragment.mainAdapter
                        // The count is read before clearing so the removal notice covers every
                        // item that was in the list.
                        val count = adapter.itemCount
                        adapter.items.clear()
                        adapter.notifyItemRangeRemoved(0, count)
                    }

                    is StocksPortfolioViewModel.SyncState.HideProgress -> fragment.hideProgress()
                    else -> {}
                }
            }

            // A null state does nothing.
            null -> {}
            else -> {}
        }
    }
}
