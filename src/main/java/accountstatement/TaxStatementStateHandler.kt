/*
 * Applies tax-document load states to the tax documents fragment. It shows progress while idle,
 * fills the adapter's rows on a non-empty result, and shows the empty label on an empty result or
 * on failure.
 */
package accountstatement

import android.view.View
import feature.stocks.models.response.DwProfileViewState
import app.resource.UiState

internal class TaxStatementStateHandler(val fragment: TaxDocumentsFragment) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Unchecked cast; an argument that is not a UiState throws here.
        val state: UiState<Any> = result as UiState<Any>
        when(state) {
            is UiState.Success -> {
                fragment.hideProgress()
                val value = state.data
                if (value is DwProfileViewState.AccountStatement) {
                    val list = value.list
                    if (list.isNotEmpty()) {
                        fragment.binding!!.titleText.visibility = View.GONE
                        fragment.binding!!.itemList.visibility = View.VISIBLE
                        fragment.dwTaxDocumentAdapter.items.clear()
                        fragment.dwTaxDocumentAdapter.items.addAll(
                            list
                        )
                        fragment.dwTaxDocumentAdapter.notifyDataSetChanged()

                    } else {
                        fragment.binding!!.titleText.visibility = View.VISIBLE
                        // INVISIBLE keeps the list's space in the layout while the label is shown.
                        fragment.binding!!.itemList.visibility = View.INVISIBLE

                    }
                }
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                // Unlike the account statements screen, no message is shown here, and the list's
                // visibility is left as it was.
                fragment.binding!!.titleText.visibility = View.VISIBLE
            }
            is UiState.Idle -> {
                fragment.showProgress()
            }
            else -> {}
        }
    }
}
