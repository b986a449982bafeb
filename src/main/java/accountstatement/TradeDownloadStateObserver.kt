/*
 * Handles download UiState for TradeConfirmationFragment as the tax screen does, plus its own
 * progessBarDw: Idle shows progress, Failure hides both indicators and shows the message, and
 * Success hides them and opens the returned deeplink with a toast.
 */
package accountstatement

import `in`.raltanex.R
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.raltanex.common.investments.model.DwDownloadAccountStatementResponse
import app.common.format.showFragmentToast
import app.resource.UiState

class TradeDownloadStateObserver(private val fragment: TradeConfirmationFragment) :
    Observer<UiState<*>> {

    override fun onChanged(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.binding!!.progessBarDw.visibility = View.GONE
                fragment.showError(uiState.message)
            }
            is UiState.Success<*> -> {
                fragment.hideProgress()
                (uiState.data as DwDownloadAccountStatementResponse).data?.let { deeplink ->
                    fragment.openDeeplink(deeplink)
                    fragment.showFragmentToast(fragment.getString(R.string.download_in_progress), Toast.LENGTH_SHORT)
                }
                // Hidden after the deeplink step whether or not data was null; Idle never makes it
                // visible here.
                fragment.binding!!.progessBarDw.visibility = View.GONE
            }
            else -> {}
        }
    }
}
