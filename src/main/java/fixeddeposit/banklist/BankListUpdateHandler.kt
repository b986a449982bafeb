/*
 * Observes the bank-list sheet's state. When a success carries ShowBanklist, it appends those
 * banks to the sheet's adapter and reports the inserted range; failure, idle and any other state
 * leave the list unchanged.
 */
package fixeddeposit.banklist

import app.resource.UiState

class BankListUpdateHandler(private val sheet: SupportedBanksSheet): (UiState<*>) -> Unit {
    override fun invoke(e: UiState<*>) {
        when (e) {
            is UiState.Success<*> -> {
                // The cast throws ClassCastException if a Success ever carries a payload other
                // than BankListState.
                when (val data = e.data as BankListViewModel.BankListState) {
                    is BankListViewModel.BankListState.ShowBanklist -> {
                        val ix = SupportedBanksSheet.defaultIndex
                        sheet.apply {
                            adapter.apply {
                                val list = data.data
                                // The count is read before addAll so the insert starts at the old
                                // size; on the first load, the empty adapter counts its one
                                // placeholder row, so sz is 1.
                                val sz = itemCount
                                banks.addAll(list)
                                notifyItemRangeInserted(sz, list.size)
                            }
                        }
                    }
                }
            }
            is UiState.Failure ->{}
            is UiState.Idle ->{}
            else -> {}
        }
    }
}
