/*
 * Fills a HiddenChargesBottomSheet when category transactions load successfully, showing the
 * heading and submitting the rows to the sheet's adapter. It ignores every other state.
 */
package creditcard.cta

import app.resource.UiState
import app.common.view.submitList
import ui.creditcardDetail.HiddenChargesBottomSheet

/** Shows the loaded category transactions in the bottom sheet. */
class CategoryResultObserver(private val owner: HiddenChargesBottomSheet): Function1<UiState<CCTransactionBottomSheetData?>, Unit> {
    override fun invoke(it: UiState<CCTransactionBottomSheetData?>) {
        when (it) {
            is UiState.Success<*> -> {
                // binding must be set when a Success arrives, or !! throws; the cast below also
                // throws if the success data is null.
                owner.binding!!.apply {
                    val data = it.data as CCTransactionBottomSheetData
                    text.text = data.heading
                    // The heading is set even without rows, and rows are submitted only when both
                    // the list and the adapter are non-null.
                    data.list?.let { list ->
                        owner.adapter?.let { adapter -> adapter.submitList(list, null) }
                    }
                }
            }
            else -> {}
        }
    }
}
