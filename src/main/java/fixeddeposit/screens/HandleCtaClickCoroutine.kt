/*
 * Posts a CTA's request URL and data through CreateEmailWithdrawRequestCall and reports the
 * outcome on redirectionLiveData. WithdrawRedirectionObserver turns that outcome into a loader, an
 * error or a navigation.
 */
package fixeddeposit.screens

import androidx.lifecycle.viewModelScope
import app.fixeddeposit.CreateEmailWithdrawRequestCall
import app.resource.UiState
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

fun FdWithdrawViewModel.handleCtaClick(cta: Cta?) {
    viewModelScope.launch {
        // Idle is set first so the redirection observer shows progress before the request starts.
        redirectionLiveData.setValue(UiState.Idle)
        // A null cta or request still makes the call, with an empty URL.
        val response = RemoteSource.safeApiCall(
            call = CreateEmailWithdrawRequestCall(
                fdsRepository = fdRepository,
                url = cta?.request?.url ?: "",
                json = cta?.request?.data.toString()
            )::invoke
        )
        when (response) {
            is Result.Error -> {
                redirectionLiveData.setValue(
                    UiState.Failure(
                        response.error.message
                    )
                )
            }
            is Result.Success -> {
                // The redirection observer casts this data to PaymentsRedirectionData and
                // navigates only when its Android navlink is set.
                redirectionLiveData.setValue(UiState.Success(data = response.data))
            }
            is Result.SuccessWithNoContent -> {
                androidx.activity.r_2.l("Something went wrong. Please try again later.", redirectionLiveData)
            }
        }
    }
}
