/*
 * Maps each state of a transfer detail request onto WalletTransactionInfoSheet's views. Idle shows
 * the progress bar; Failure shows a fixed message and hides the bar; Success fills the title,
 * subtitle, image and info list, then hides the bar. All other states are ignored. sheet.binding
 * is dereferenced with !!, so the observer must run only while the sheet's view exists.
 */
package app.tordaria.fundhistory

import app.common.format.loadImageUrl
import app.common.view.hideView
import app.common.view.showView
import app.common.view.submitItems
import app.resource.UiState
import com.raltanex.common.investments.model.DwFundHistoryItemBottomSheetResponse

internal class TransactionInfoStateObserver(val sheet: WalletTransactionInfoSheet) : (UiState<DwFundHistoryItemBottomSheetResponse>) -> Unit {
    override fun invoke(state: UiState<DwFundHistoryItemBottomSheetResponse>) {
        when (state) {
            is UiState.Idle -> {
                sheet.binding!!.progressBarInfo.showView()
            }
            is UiState.Failure -> {
                with(sheet.binding!!) {
                    titleText.text = "Transaction details could not be loaded."
                    progressBarInfo.hideView()
                }
            }
            is UiState.Success -> {
                val itemBottomSheetResponse = state.data
                with(sheet.binding!!) {
                    titleText.text = itemBottomSheetResponse.title
                    bodyTextView.text = itemBottomSheetResponse.subtitle
                    timelineImage.loadImageUrl(itemBottomSheetResponse.img_url)
                }

                // If infoAdapter is null, the list is left unfilled but the progress bar is still
                // hidden on the next line.
                sheet.infoAdapter?.submitItems(itemBottomSheetResponse.infoList, null)
                sheet.binding!!.progressBarInfo.hideView()
            }
            else -> {}
        }
    }
}
