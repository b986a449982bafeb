/*
 * Renders each UiState for the credit card statements screen onto the fragment's views. Idle shows
 * the progress spinner. Failure hides it and shows the error message. Success hides it, fills the
 * fragment's adapter and shows the recycler view. Both success shapes go to the same adapter and
 * list, and any other state is ignored. The binding is force-unwrapped, so this must run only
 * while the fragment's binding is non-null.
 */
package app.creditcard2

import app.common.view.ViewUtils
import app.creditcard2.CreditCardStatementsViewModel.CreditCardStatementsViewData
import app.resource.UiState

class StatementsStateObserver(
    private val fragment: CreditCardStatementsFragment
) : (UiState<*>) -> Unit {
    override fun invoke(e: UiState<*>) {
        // Idle is matched by equality, not by type.
        if (e == UiState.Idle) {
            ViewUtils.show(fragment.binding!!.circularProgress)
        } else if (e is UiState.Failure) {
            ViewUtils.hide(fragment.binding!!.circularProgress)
            fragment.showError(e.message)
        } else if (e is UiState.Success<*>) {
            ViewUtils.hide(fragment.binding!!.circularProgress)
            // The cast throws if Success carries any other data type.
            val viewData = e.data as CreditCardStatementsViewData
            when (viewData) {
                is CreditCardStatementsViewData.CreditCardStatementViewData -> {
                    // With no adapter the items are skipped, but the recycler view is still shown.
                    fragment.adapter?.let { barrel ->
                        ViewUtils.setItems(barrel, viewData.data, null)
                    }
                    ViewUtils.show(fragment.binding!!.creditCardStatementsRv)
                }
                is CreditCardStatementsViewData.CreditCardStatementZeroStateViewData -> {
                    fragment.adapter?.let { barrel ->
                        viewData.list.let {
                            ViewUtils.setItems(barrel, it, null)
                        }
                    }
                    ViewUtils.show(fragment.binding!!.creditCardStatementsRv)
                }
                else -> {}
            }
        }
    }
}
