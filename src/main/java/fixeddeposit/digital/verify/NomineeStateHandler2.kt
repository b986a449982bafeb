/*
 * Applies UiState updates to SelectBankFragment: Idle shows progress, Failure hides it and shows
 * the message, and a Success carrying a bank-list event replaces the adapter's rows.
 */
package fixeddeposit.digital.verify

import app.resource.UiState
import fixeddeposit.ui.digital.SelectBankEvent
import fixeddeposit.ui.digital.SelectBankFragment

class NomineeStateHandler2(private val fragment: SelectBankFragment) : Function1<UiState<*>, Unit> {
    override fun invoke(state: UiState<*>) {

        when (state) {
            is UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Success<*> -> {
                // Unchecked cast, so non-event Success data throws ClassCastException.
                val event = state.data as SelectBankEvent
                fragment.hideProgress()
                when (event) {
                    is SelectBankEvent.ShowBankList -> {
                        fragment.adapter.run {
                            val count = itemCount
                            items.clear()
                            // Reading the count before clearing lets the removal notice cover
                            // every old row, for example positions 0 to 2 for three items.
                            notifyItemRangeRemoved(0, count)
                        }
                        fragment.adapter.run {
                            items.addAll(event.data)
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
