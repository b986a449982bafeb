/*
 * Applies each MFFundViewState to the portfolio fragment's views. Fields are handled in a fixed
 * order: stop refresh, loader, error, action cards, page, then the portfolio sub-state, which
 * picks one branch by its type. The fragment's binding must exist whenever a state arrives.
 */
package mutualfunds.miniapp

import android.os.Bundle
import android.view.View
import app.bottomsheet.ReturnsBottomSheet
import app.actions.FeatureBaseActivity
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioFragment
import feature.mutualfunds.ui.portfolio.PortfolioUiState
import feature.mutualfunds.ui.portfolio.UpdatedDataHandler

class ViewStateHandler(
    private val fragment: MutualFundPortfolioFragment
): (MFFundViewState) -> Unit {
    override fun invoke(state: MFFundViewState) {
        val binding = fragment.binding!!
        // Any incoming state ends a pull-to-refresh, whatever it carries.
        binding.contentRefreshLayout.isRefreshing = false
        val isDefaultFlow by fragment.defaultFlowLazy
        // The loader is toggled here only in the default flow; in any other flow showLoader is
        // ignored.
        if (isDefaultFlow == true) {
            if (state.showLoader) {
                fragment.showProgress()
            } else {
                fragment.hideProgress()
            }
        }
        state.errorMessage?.let {
            // Blank messages are dropped, and showing one needs the host activity to be a
            // FeatureBaseActivity, or the cast throws.
            if (!it.isNullOrBlank()) {
                (fragment.activity as FeatureBaseActivity).showErrorMessage(it)
            }
        }
        state.actionCards?.let {
            binding.summaryView.setActionCards(it)
        }
        state.currentPage?.let {
            binding.portfolioPager.setCurrentItem(it, false)
        }
        state.fundPortfolioState?.let {
            // Any portfolio sub-state hides the loader, so a state with both showLoader true and a
            // sub-state ends with the loader hidden.
            fragment.hideProgress()
            when (it) {
                is PortfolioUiState.ShowFilters -> {
                    if (fragment.isResumed && fragment.viewsReady) {
                        // this state never carries a fund item list
                        throw NullPointerException("fundItemList")
                    }
                }
                is PortfolioUiState.MFSummaryData -> {
                    // The summary state is stored on the view model even when its inner data is
                    // null and nothing gets bound.
                    fragment.viewModel.summaryState = it
                    it.data.data?.let { data ->
                        binding.summaryView.bindSummary(data, fragment)
                    }
                }
                is PortfolioUiState.FundData2 -> {
                    binding.portfolioPager.visibility = View.VISIBLE
                }
                is PortfolioUiState.BottomSheetXirrReturns -> {
                    // The sheet is shown only while the fragment is resumed and its views are
                    // ready; otherwise the state is dropped.
                    if (fragment.isResumed && fragment.viewsReady) {
                        // Null card details become an empty list, and a missing title falls back
                        // to the literal "title".
                        val returnCards = it.data.returnCardDetails.orEmpty()
                        val title = it.data.returnCardTitle ?: "title"
                        val selectedKey = fragment.viewModel.selectedKey
                        val onReturnSelected = UpdatedDataHandler(fragment)
                        val sheet = ReturnsBottomSheet()
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("data", ArrayList(returnCards))
                        bundle.putString("title", title)
                        bundle.putString("selectedKey", selectedKey)
                        sheet.arguments = bundle
                        sheet.selectionListener = onReturnSelected
                        sheet.show(fragment.childFragmentManager, ReturnsBottomSheet::class.java.simpleName)
                    }
                }
                else -> Unit
            }
        }
    }
}
