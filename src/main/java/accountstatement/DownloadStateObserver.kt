/*
 * Maps download UiState changes onto TaxDocumentsFragment: Idle shows progress, Failure hides it
 * and shows the message, and Success hides it and opens the returned deeplink with a toast; any
 * other state changes nothing.
 */
package accountstatement

import `in`.raltanex.R
import android.widget.Toast
import androidx.lifecycle.Observer
import com.raltanex.common.investments.model.DwDownloadAccountStatementResponse
import app.common.format.showFragmentToast
import app.resource.UiState

class DownloadStateObserver(private val fragment: TaxDocumentsFragment) : Observer<UiState<*>> {

    override fun onChanged(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(uiState.message)
            }
            is UiState.Success<*> -> {
                // The payload is cast, so another type throws; a null data field skips both the
                // deeplink and the toast.
                fragment.hideProgress()
                (uiState.data as DwDownloadAccountStatementResponse).data?.let { deeplink ->
                    fragment.openDeeplink(deeplink)
                    fragment.showFragmentToast(fragment.getString(R.string.download_in_progress), Toast.LENGTH_SHORT)
                }
            }
            else -> {}
        }
    }
}
