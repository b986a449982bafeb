/*
 * Applies the account statement UiState to TradeConfirmationFragment's list. Idle shows progress;
 * Failure hides it and shows the no-data label; Success with an AccountStatement either refills
 * the adapter and shows the list or, when the list is empty, hides the list and shows the label.
 */
package accountstatement

import android.view.View
import androidx.lifecycle.Observer
import feature.stocks.models.response.DwProfileViewState
import app.resource.UiState

class TradeStatementStateObserver(private val fragment: TradeConfirmationFragment) :
    Observer<UiState<*>> {
    override fun onChanged(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.binding!!.noDataLabelTrade.visibility = View.VISIBLE
            }
            is UiState.Success<*> -> {
                fragment.hideProgress()
                // Success data must be a DwProfileViewState or the cast throws; subtypes other
                // than AccountStatement are ignored.
                val state = (uiState.data as DwProfileViewState)
                when (state) {
                    is DwProfileViewState.AccountStatement -> {
                        if (state.list.isNotEmpty()) {
                            fragment.binding!!.noDataLabelTrade.visibility = View.GONE
                            fragment.binding!!.tradeConfirmationRv.visibility = View.VISIBLE
                            // Replaces the adapter contents wholesale, so the whole list redraws
                            // on each update.
                            fragment.tradeConfirmationAdapter.let { adapter ->
                                adapter.trades.clear()
                                adapter.trades.addAll(state.list)
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            fragment.binding!!.tradeConfirmationRv.visibility = View.GONE
                            fragment.binding!!.noDataLabelTrade.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
