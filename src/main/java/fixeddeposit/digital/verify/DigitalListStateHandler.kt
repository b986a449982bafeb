/*
 * Turns the bank-list screen's UiState updates into screen changes. Idle shows the progress
 * indicator, Failure hides it and shows the message, and Success with a bank-list event swaps the
 * adapter's items.
 */
package fixeddeposit.digital.verify

import app.resource.UiState
import fixeddeposit.ui.digital.FdDigitalSelectBankFragment
import fixeddeposit.ui.digital.SelectBankEvent

class DigitalListStateHandler(private val fragment: FdDigitalSelectBankFragment) : Function1<UiState<*>, Unit> {
    override fun invoke(state: UiState<*>) {

        when (state) {
            is UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Success<*> -> {
                // This is an unchecked cast, so Success data of any other type throws
                // ClassCastException here.
                val event = state.data as SelectBankEvent
                val value = FdDigitalSelectBankFragment.DEFAULT_INDEX
                fragment.hideProgress()
                when (event) {
                    is SelectBankEvent.ShowBankList -> {
                        fragment.adapter.run {
                            val count = itemCount
                            items.clear()
                            // The count is read before clear, so with 5 old rows it reports
                            // positions 0 to 4 as removed.
                            notifyItemRangeRemoved(0, count)
                        }
                        fragment.adapter.run {
                            items.addAll(event.data)
                            // Adding the new rows after the removal leaves the adapter holding
                            // only this event's list.
                            notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            else -> {}
        }
    }
}
