/*
 * Holds the video-KYC page state and publishes every outcome through one LiveData of UiState,
 * which LiveStatesObserver renders. getPageConfig fetches the page config for the stored request
 * plus the device location. getOverlayPage fetches it again with a page event attached. finishFlow
 * builds the result intent that ends the flow. A Success carrying finishIntent closes the
 * activity, while one carrying pageData loads the pages. The fetched CTA and close-sheet data are
 * kept in fields so that later calls and the back button can use them.
 */
package com.raltanex.common.kyc

import android.content.Intent
import androidx.activity.r_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import app.data.coroutines.CommonRepository
import app.common.format.appendQueryParam
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.resource.UiState

class FederalVkycViewModel(
    private val commonRepo: CommonRepository
) : ViewModel() {
    /**
     * Private mutable source; only this class posts states, while observers read them through
     * liveStates.
     */
    private val states = MutableLiveData<UiState<FederalLiveStates>>()
    val liveStates: LiveData<UiState<FederalLiveStates>> = states
    /**
     * Dialog texts that PermissionDialogBuilder reads when it builds the permission dialog.
     */
    val permissionMessage by lazy {
        "You will be taken to your app permissions settings screen. Please allow Camera, Microphone & Location permission(Precise) for Acme Finance app. These are required for the video verification process"
    }
    val settingsLabel by lazy {
        "Go to settings"
    }

    // Page data
    var request: Request? = null
    var payload: JSONObject? = null
    /**
     * Set from the fetched config's interceptionAction; finishFlow builds the result CTA from it.
     */
    var ctaDetails: CtaDetails? = null
    /**
     * Non-null after a config that has close-sheet data; BackClickListener then shows the CTA
     * sheet instead of exiting.
     */
    var pageUrl: String? = null
    var pageData: FederalVkycPageData? = null

    data class FederalLiveStates(
        val pageData: FederalVkycPageData? = null,
        val finishIntent: Intent? = null
    )

    fun finishFlow(vararg pairs: Pair<String, String>) {
        viewModelScope.launch {
            // Query pairs are added only when there are pairs and the primary CTA has a URL;
            // otherwise the stored CTA is sent unchanged. Example: finishFlow(Pair("error_code",
            // "CUSTOMER_DENIED_PERMISSION")) appends that key and value to the primary request
            // URL.
            val cta = if (pairs.isNotEmpty() && ctaDetails?.primary?.request?.url.isNullOrEmpty().not()) {
                val url = pairs.fold(ctaDetails?.primary?.request?.url) { acc, (key, value) ->
                    acc.appendQueryParam(key, value)
                }
                // Only the primary request URL changes in the copy; the stored ctaDetails field
                // keeps its old URL.
                ctaDetails?.let {
                    it.copy(
                        primary = it.primary?.copy(
                            request = ctaDetails?.primary?.request?.copy(url = url)
                        )
                    )
                }
            } else {
                null
            }
            // The CTA is serialised to JSON under "redirection_cta"; if no CTA is stored, the
            // serialiser receives null.
            val intent = Intent().apply {
                putExtra(
                    "redirection_cta",
                    BaseApplication.getJsonParser().toJson(cta ?: ctaDetails)
                )
            }
            states.value = UiState.Success(FederalLiveStates(finishIntent = intent))
        }
    }

    // Network call
    fun getPageConfig(latitude: String, longitude: String) {
        viewModelScope.launch {
            // Works on a copy, so the stored request keeps its URL without the coordinates and
            // repeated calls do not stack them.
            val request = request?.run {
                copy(
                    url = url
                        ?.appendQueryParam(
                            "latitude",
                            latitude
                        )
                        .appendQueryParam("longitude", longitude)
                )
            }
            // With no stored request the flow ends at once: an empty Intent as finishIntent makes
            // the observer finish with RESULT_OK and no extras.
            if (request == null) {
                states.value = UiState.Success(
                    data = FederalLiveStates(
                        pageData = null,
                        finishIntent = Intent()
                    )
                )
            } else {
                // Idle makes the observer show progress until a Success or Failure arrives.
                states.value = UiState.Idle
                val response = commonRepo.getFederalVkycPageConfig(request)
                when (response) {
                    is Result.Success -> {
                        val data = response.data.data
                        // These fields outlive the emitted state; a config without these values
                        // resets earlier ones to null.
                        ctaDetails = data?.interceptionAction
                        pageUrl = data?.closeBottomSheetData
                        pageData = data
                        states.value = UiState.Success(
                            data = FederalLiveStates(
                                pageData = data
                            )
                        )
                    }

                    is Result.Error -> {
                        // Failure makes the observer hide progress and show this message in an
                        // alert.
                        states.value = UiState.Failure(
                            response.error.message
                        )
                    }

                    is Result.SuccessWithNoContent -> {
                        r_2.l("Something went wrong. Please try again later.", states)
                    }
                }
            }
        }
    }

    /**
     * A page event the main page neither intercepts nor removes the overlay for is handed on to
     * the overlay: the page config is fetched again with the event attached as "event_data", and
     * the page data it returns (show_overlay / overlay_url) is rendered. Without a request the
     * event is dropped.
     */
    fun getOverlayPage(eventData: String) {
        val eventRequest = request?.run { copy(url = url.appendQueryParam("event_data", eventData)) } ?: return
        viewModelScope.launch {
            val response = commonRepo.getFederalVkycPageConfig(eventRequest)
            // Only a Success is published; errors and empty responses leave the current pages as
            // they are, and no progress is shown for this fetch.
            if (response is Result.Success) {
                val data = response.data.data
                pageData = data
                states.value = UiState.Success(data = FederalLiveStates(pageData = data))
            }
        }
    }
}
