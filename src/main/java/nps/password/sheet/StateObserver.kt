/*
 * Applies each UiState to the sheet: Idle shows progress and locks the sheet, Success notifies the
 * listener and dismisses, and Failure shows the error message. Any other state changes nothing.
 */
package nps.password.sheet

import android.view.View
import app.resource.UiState

class StateObserver(private val sheet: NpsPasswordSheet) : (UiState<*>) -> Unit {
    override fun invoke(
        uiState: UiState<*>
    ) {
        if(uiState == UiState.Idle) {
            sheet.binding!!.tvError.visibility = View.GONE
            // The user cannot cancel the sheet while progress is showing.
            sheet.isCancelable = false
            sheet.binding!!.progressBar.visibility = View.VISIBLE
            sheet.binding!!.ivClose.visibility = View.GONE
            sheet.binding!!.editSecond.isEnabled = false
        } else if(uiState is UiState.Success<*>) {
            sheet.binding!!.tvError.visibility = View.GONE
            // The listener may be null; when set, it is told before the sheet is dismissed.
            sheet.listener?.onStatementDismissed()
            sheet.showSubmitReady()
            sheet.dismiss()
        } else if(uiState is UiState.Failure) {
            sheet.showSubmitReady()
            sheet.binding!!.tvError.text = uiState.message
            sheet.binding!!.tvError.visibility = View.VISIBLE
        }
    }
}
