/*
 * Sends the payment option's request payload through an update-transaction call and reports the
 * outcome to the view model only through its LiveData fields. A loader state is published first;
 * on success with a valid redirection it posts either a webview or a UPI app event to the
 * bottom-sheet LiveData, chosen by the redirection type, and otherwise an error state. Empty or
 * failed responses produce an error state.
 */
package netbanking.ui

import app.deeplink.OpenUpiApp
import app.deeplink.OpenWebview
import app.payment.continuations.UpdateTransactionContinuation
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.PaymentsCta
import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse
import feature.payment.ui.genericPayment.netbaking.NetBankingSelectBankViewModel

class ApiPaymentOptionContinuation(
    private val cta: PaymentsCta?,
    private val model: NetBankingSelectBankViewModel,
) {
    suspend fun invokeSuspend() {
        // If the CTA, its request or its payload is null, this returns before any UI state is set,
        // so no loader appears.
        val cta = cta?.request ?: return
        val request = cta.payload ?: return
        model.uiStateLiveData.value = NetBankingViewState(showLoader = true)
        // The result is one of Success, SuccessWithNoContent or Error, and each case is handled
        // below.
        when (val result = RemoteSource.safeApiCall(call = UpdateTransactionContinuation(model.repository, cta.url, payPayload = request))) {
            is Result.Success<*> -> {
                // The success data is cast directly, so any other response type throws here.
                val transactionResponse = (result.data as PaymentsUpdateTransactionResponse).data
                if (model.paymentCtaUtils.hasValidRedirection(transactionResponse?.redirectionInfo))
                {
                    transactionResponse?.redirectionInfo?.let {
                        // The redirection event data is serialized once with Gson. Both events get
                        // the string, and the UPI event also gets the object.
                        val redirectEventData = BaseApplication.gson.toJson(it.getRedirectionEventData())
                        // The type match ignores case, so "WebView" also opens the webview. A type
                        // other than webview or in_app posts no bottom-sheet event.
                        if ("webview".equals(it.redirectionType, true)) {
                            model.bottomSheetLiveData.value = OpenWebview(webviewUrl = it.webviewUrl.orEmpty(), interceptUrl = it.interceptUrl.orEmpty(), fallbackNavLink = transactionResponse.fallbackNavLink, cancellationMessage = transactionResponse.cancellationMessage, redirectionEventData = redirectEventData)
                        } else if ("in_app".equals(it.redirectionType, true)) {
                            model.bottomSheetLiveData.value = OpenUpiApp(
                                intentUri = it.upiPayload?.intentUri.orEmpty(),
                                packageName = it.upiPayload?.packageName, fallbackNavLink = transactionResponse.fallbackNavLink,
                                infoMessage = it.upiPayload?.infoMessage, redirectionEventDataStr = redirectEventData,
                                redirectionEventData = it.getRedirectionEventData(),)
                        }
                    }
                }else {
                    model.uiStateLiveData.value = NetBankingViewState(showError = "Something went wrong. Please try again later.")
                }
                // This runs after both branches, so it replaces the state set above with a default
                // state, which hides the loader.
                model.uiStateLiveData.value = NetBankingViewState()
            }
            is Result.SuccessWithNoContent -> {
                model.uiStateLiveData.value = NetBankingViewState(showError = "Something went wrong. Please try again later.")
            }
            is Result.Error -> {
                // The error message is shown as it is, and it may be null.
                model.uiStateLiveData.value = NetBankingViewState(showError = result.error.message)
            }
        }
    }
}
