/*
 * Sends the PIN screen's result as the final KYC request and posts the outcome as view state.
 */
package federal.kyc

import androidx.lifecycle.viewModelScope
import app.data.coroutines.FederalKycPagePostJob
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

/**
 * onKycDataReceived passes the JSON result text as requestParams and the flow's action as
 * responseData, which picks the endpoint.
 */
internal fun FederalKycViewModel.makePostCall(requestParams: String, responseData: String) {
    // copy overwrites any txn_id in the JSON; before a salt reply, txnId still holds its initial
    // empty string.
    viewModelScope.launch {
        // Attach the transaction id received from the salt call
        val finalPostData =
            BaseApplication.JsonSerializerHolder.jsonParser.fromJson(FinalPostCallData::class.java, requestParams)?.copy(
                txn_id = txnId
            )
        stateLiveData.value = FederalKycActivityViewState(loading = true)

        // An empty success gets the generic error message here, unlike in makeCtaApiCall.
        when (val result = finalPostData?.let { postData ->
            apiService?.let { service ->
                RemoteSource.safeApiCall { FederalKycPagePostJob(service, responseData, actionParams, postData)() }
            }
        }) {
            is Result.Success -> stateLiveData.value =
                FederalKycActivityViewState(postCallData = result.data.data, loading = false)
            is Result.Error -> stateLiveData.value =
                FederalKycActivityViewState(error = result.error.message, loading = false)
            is Result.SuccessWithNoContent -> stateLiveData.value =
                FederalKycActivityViewState(error = "Something went wrong. Please try again later.", loading = false)
            // A null parse result or a null apiService lands here and posts nothing, so the
            // loading state above stays the latest.
            null -> {}
        }
    }
}
