/*
 * Reads lead, module, action and KYC values from a deeplink URL in an Intent extra into mutable
 * properties. It then requests a redirection from FdsRepository with those values and posts the
 * outcome to redirection as a UiState. parseDeeplink should run before getRedirectionUrl, because
 * the request reads the properties that parseDeeplink sets.
 */
package app.fixeddeposit.redirect

import android.app.Application
import android.content.Intent
import androidx.activity.r_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fixeddeposit.FdsRepository
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.FdRedirectionResponse
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Generic Redirection flow for different type of FDs
 *
 * Deeplink
 * Lead Id
 * Module
 * Action
 *
 * Network state (UiState)
 */
class FdGenericRedirectionViewModel(
    application: Application,
    private val fdsRepository: FdsRepository
) : AndroidViewModel(application) {

    /**
     * Written only inside getRedirectionUrl; the UI observes the read-only redirection view.
     */
    private val mutableRedirection = MutableLiveData<UiState<FdRedirectionResponse>>()
    val redirection: LiveData<UiState<FdRedirectionResponse>> = mutableRedirection

    /**
     * The defaults stay when the deeplink is absent, unparsable or lacks a parameter, so the
     * request may then go out with empty codes.
     */
    var moduleCode = ""
    var actionCode = ""
    var leadId = ""
    var kycDone = false

    fun parseDeeplink(intent: Intent?) {
        var deeplinkUri: HttpUrl? = null

        intent?.getStringExtra("deeplink_url")?.let {
            if (it.isNotEmpty()) {
                try {
                    // An unparsable string throws IllegalArgumentException, which is swallowed,
                    // leaving deeplinkUri null so no property changes.
                    deeplinkUri = it.toHttpUrl()
                } catch (e: IllegalArgumentException) { }

                // Elvis binds tighter than the comparison, so this reads (pathSize ?: 0) > 0.
                if (deeplinkUri != null && deeplinkUri?.pathSize ?: 0 > 0) {
                    deeplinkUri.toString().also { deeplink ->
                        if (deeplink.contains("lead_id")) {
                            deeplinkUri?.queryParameter("lead_id")?.let { leadId ->
                                if (leadId.isNotEmpty()) {
                                    this.leadId = deeplinkUri?.queryParameter("lead_id") ?: ""
                                }
                            }
                        }

                        if (deeplink.contains("module_code")) {
                            deeplinkUri?.queryParameter("module_code")?.let { moduleCode ->
                                if (moduleCode.isNotEmpty()) {
                                    this.moduleCode = deeplinkUri?.queryParameter("module_code") ?: ""
                                }
                            }
                        }

                        if (deeplink.contains("action_code")) {
                            deeplinkUri?.queryParameter("action_code")?.let { actionCode ->
                                if (actionCode.isNotEmpty()) {
                                    this.actionCode = deeplinkUri?.queryParameter("action_code") ?: ""
                                }
                            }
                        }

                        if (deeplink.contains("kycDone")) {
                            deeplinkUri?.queryParameter("kycDone")?.let { kycDone ->
                                if (kycDone.isNotEmpty()) {
                                    // Only the exact text "true" sets the flag; "TRUE" or "1" set
                                    // it false, while an empty value leaves it unchanged.
                                    this.kycDone = deeplinkUri?.queryParameter("kycDone") == "true"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * To fetch the Redirection web-url
     */
    fun getRedirectionUrl(kycDone: Boolean?) {
        viewModelScope.launch {
            // Observers get Idle before the result arrives.
            mutableRedirection.value = UiState.Idle

            // kycCompleted takes the kycDone argument, which shadows the property parsed from the
            // deeplink.
            when (val result = fdsRepository.getFdRedirection(leadId, FdDigitalDetailsRequestBody(
                moduleCode = moduleCode, actionCode = actionCode, kycCompleted = kycDone))) {
                is Result.Success -> {
                    mutableRedirection.value = UiState.Success(result.data)
                }
                is Result.Error -> {
                    // Only the error message is kept.
                    mutableRedirection.value = UiState.Failure(result.error.message)
                }
                is Result.SuccessWithNoContent -> r_2.l("Something went wrong. Please try again later.", mutableRedirection)
            }
        }
    }
}
