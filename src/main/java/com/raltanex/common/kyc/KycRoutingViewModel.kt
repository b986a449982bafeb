/*
 * Decides where a KYC entry point should lead and publishes the outcome as a UiState. A valretra
 * deeplink, or a user whose profile reports KYC version v2, triggers an asynchronous navlink fetch
 * from CommonRepository. Everyone else gets the fixed old-KYC URL with the deeplink parameters
 * appended, and that result is published at once. Fetch problems are published as UiState.Failure
 * carrying a message.
 */
package com.raltanex.common.kyc

import android.content.Intent
import androidx.lifecycle.ViewModel
import app.common.format.appendQueryParam
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.resource.UiState
import com.raltanex.common.model.KycRoutingNavStates
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class KycRoutingViewModel(private val userRepo: UserRepository, val commonRepository: CommonRepository) : ViewModel() {

    private val mutableNavStates = SingleLiveEvent<UiState<KycRoutingNavStates>>()
    val navStates get() = mutableNavStates

    fun routeToKyc(intent: Intent, deepLinkQueryParams: HashMap<String, String>) {
        // Mini-save deeplinks and v2 KYC users get their navlink from the server
        val isValreTra = intent.getStringExtra(DEEPLINK_URL)
            ?.toHttpUrlOrNull()
            ?.pathSegments
            ?.contains(VALRETRA_FLOW) == true
        // Mini-save wins over the v2 check. It matches a path segment only, so a missing extra, an
        // unparseable URL or "valretra" in the query gives false.
        if (isValreTra) {
            getNavlink(deepLinkQueryParams, VALRETRA_FLOW)
        } else if (userRepo.getUserProfileBasic()?.kycVersion?.equals(KYC_VERSION_V2, ignoreCase = true) == true) {
            getNavlink(deepLinkQueryParams, KYC_FLOW)
        } else {
            // Each parameter is appended in turn, so {src=app} gives the old URL with src=app
            // added; HashMap iteration order is not fixed, so with several parameters their order
            // can vary.
            var url = OLD_KYC_URL
            for ((key, value) in deepLinkQueryParams) {
                url = url.appendQueryParam(key, value)
            }
            mutableNavStates.value = UiState.Success(KycRoutingNavStates(url))
        }
    }

    /**
     * The urlType string is the key that selects which flow's navlink the repository returns.
     */
    fun getNavlink(queryParams: HashMap<String, String>, urlType: String) {
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared,
        // and its main dispatcher lets the result be assigned directly.
        viewModelScope.launch {
            when (val result = commonRepository.getKycNavlink(urlType, queryParams)) {
                is Result.Success -> {
                    // Only the Android navlink is used, and a null or empty one is reported as
                    // invalid params.
                    val navLink = result.data.data?.navlink?.android
                    if (navLink.isNullOrEmpty()) {
                        mutableNavStates.value = UiState.Failure(INVALID_PARAMS)
                    } else {
                        mutableNavStates.value = UiState.Success(KycRoutingNavStates(navLink))
                    }
                }
                is Result.SuccessWithNoContent -> {
                    // A success with no body gives the generic error message.
                    mutableNavStates.value = UiState.Failure(UNKNOWN_ERROR)
                }
                is Result.Error -> {
                    // The repository error's own message is passed on unchanged.
                    mutableNavStates.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

    companion object {
        private const val INVALID_PARAMS = "Invalid params, Please try later"
        private const val UNKNOWN_ERROR = "Something went wrong. Please try again later."
        private const val DEEPLINK_URL = "deeplink_url"
        private const val VALRETRA_FLOW = "valretra"
        private const val KYC_FLOW = "kyc"
        private const val KYC_VERSION_V2 = "v2"
        private const val OLD_KYC_URL = "https://www.finance-app.example/oldKyc/KYCFLOW"
    }
}
