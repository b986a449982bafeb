/*
 * Fetches the PIN salt once page init has passed and turns the reply into one view state. An error
 * CTA becomes a dialog state. Otherwise the transaction id is kept on the view model for
 * makePostCall, and the salt is emitted with the HMAC that computeHmac derives from pageData.
 */
package federal.kyc

import androidx.lifecycle.viewModelScope
import app.data.coroutines.federalSaltCall
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun FederalKycViewModel.makePageSaltCall(panEntered: String) {
    viewModelScope.launch {
        stateLiveData.value = FederalKycActivityViewState(loading = true)

        // A null apiService yields null, which the else branch reports as the generic error.
        when (val result =
            apiService?.let { service ->
                RemoteSource.safeApiCall { federalSaltCall(service, panEntered, actionParams) }
            }
        ) {
            is Result.Success -> {
                val saltData = result.data.data
                // exit follows clearAfterTransition of the primary action, and is false if that is
                // absent.
                saltData?.errorCta?.let {
                    stateLiveData.value =
                        FederalKycActivityViewState(
                            loading = false,
                            errorCta = it,
                            exit = it.primary?.clearAfterTransition ?: false
                        )
                } ?: run {
                    txnId = saltData?.txnId
                    // This coroutine waits for computeHmac on the IO dispatcher; loading is left
                    // unset in this state.
                    stateLiveData.value = FederalKycActivityViewState(
                        saltData = saltData,
                        hmacValue = withContext(Dispatchers.IO) { computeHmac() }
                    )
                }
            }
            is Result.Error -> stateLiveData.value = FederalKycActivityViewState(
                loading = false,
                error = result.error.message
            )
            else -> stateLiveData.value = FederalKycActivityViewState(
                error = "Something went wrong. Please try again later.",
                loading = false
            )
        }
    }
}
