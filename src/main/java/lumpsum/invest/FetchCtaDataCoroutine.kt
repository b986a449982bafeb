/*
 * Handles a tap on a lumpsum CTA, chosen by its ctaActionId. Action 2 appends the view model's
 * amount to the CTA's nav link and publishes the result on navLinkEvent. Action 1 writes the
 * amount into the CTA's JSON payload, posts it to the CTA's endpoint and maps the reply into view
 * states. Any other id only clears the loader. Because the amount comes from the view model's
 * amount field, callers must set that field before calling this.
 */
package lumpsum.invest

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.common.format.parseIntOrDefault
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.models.explore.SIPLumpsumInvestmentViewState
import kotlinx.coroutines.launch
import org.json.JSONObject

fun LumpsumInvestmentViewModel.fetchCtaData(ctaTransactions: CtaTransactions) {
    viewModelScope.launch {
        // The loader is shown before the action is chosen, so each branch that finishes must
        // publish a state with showLoader false to hide it again.
        viewState.value = SIPLumpsumInvestmentViewState(showLoader = true)

        when (ctaTransactions.ctaActionId) {
            // Opens the CTA's nav link with the entered amount appended
            2 -> {
                // Navigation does not wait on the network, so the loader is cleared at once,
                // before the link is built.
                viewState.value = SIPLumpsumInvestmentViewState(showLoader = false)

                if (!ctaTransactions.navLink.isNullOrBlank()) {
                    val navLink = ctaTransactions.navLink
                    val uri = Uri.parse(navLink)
                    val uriBuilder = uri.buildUpon()
                    uriBuilder.appendQueryParameter("amount", amount.toString())
                    val resultUri = uriBuilder.build()
                    navLinkEvent.value = resultUri.toString()
                } else {
                    // A null or blank link is still published, as null, so observers get an event
                    // either way.
                    navLinkEvent.value = null
                }
            }
            // Posts the CTA payload, with the entered amount, to its endpoint
            1 -> {

                // This stays null when the CTA has no data or the data does not parse to a JSON
                // object. That sends control to the else branch, which only clears the loader.
                var finalRequestString: String? = null
                val requestString: String? = ctaTransactions.data
                val apiEndPoint: String? = ctaTransactions.apiEndPoint

                if (requestString != null) {
                    val requestJsonObject: JSONObject? =
                        BaseApplication.gsonHelper.parseJsonObject(requestString)
                    if (requestJsonObject != null) {
                        BaseApplication.gsonHelper.replaceValueForKey(requestJsonObject, "amount", amount)
                    }
                    finalRequestString = requestJsonObject?.toString()
                }
                // A request is sent only when both the endpoint and the rewritten payload exist.
                if (apiEndPoint != null && finalRequestString != null) {
                    viewState.value = SIPLumpsumInvestmentViewState(showLoader = true)
                    // The request runs in a second coroutine in the same scope, so the outer
                    // coroutine finishes while this one is still waiting on the call.
                    viewModelScope.launch {
                        when (val result = kycStore.performDynamicCtaAction(apiEndPoint, finalRequestString) ) {
                            is Result.Success -> {
                                // The success payload is cast straight to the create-order
                                // response type.
                                val createOrderResponse = result.data as LumpsumSipCreateOrderResponse

                                // A missing or unparsable basket ID falls back to the default 0.
                                // For example, "42" gives 42 and counts as success, while null
                                // gives 0 and produces the error state.
                                val basketID = parseIntOrDefault(0, createOrderResponse.data?.basketId)
                                if (basketID > 0) {
                                    viewState.value =
                                        SIPLumpsumInvestmentViewState(
                                            showLoader = false,
                                            lumpsumViewState = LumpsumOrderEvent.Success(basketID,pageViewTracking)
                                        )
                                } else {
                                    viewState.value = SIPLumpsumInvestmentViewState(
                                        showLoader = false,
                                        errorMessage = "Basket ID is NULL"
                                    )
                                }
                            }
                            is Result.Error -> {
                                // The error state uses the error's message field, while the
                                // investment-info fetch uses rawMessage.
                                viewState.value = SIPLumpsumInvestmentViewState(
                                    showLoader = false,
                                    errorMessage = result.error.message
                                )
                            }
                            is Result.SuccessWithNoContent -> {
                                viewState.value = SIPLumpsumInvestmentViewState(
                                    showLoader = false,
                                    errorMessage = "Something went wrong. Please try again later."
                                )
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    viewState.value = SIPLumpsumInvestmentViewState(showLoader = false)
                }
            }
            else -> {
                viewState.value =
                    SIPLumpsumInvestmentViewState(showLoader = false)
            }
        }
    }
}
