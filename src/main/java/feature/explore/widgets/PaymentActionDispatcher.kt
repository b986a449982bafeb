/*
 * Turns one NavigationIntent into one action on the host activity. Most branches forward fields
 * from the intent to navigationListener. Two branches start coroutines in the view model's scope.
 * The rest start the status screen, or report an error and go back. The class keeps no state of
 * its own and reads the activity's fields at the moment each intent arrives.
 */
package feature.explore.widgets

import analytics.AnalyticsHelper
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.common.format.showToastOnUi
import app.deeplink.CallUpdateTransactionApi
import app.deeplink.HandleBankSelectionScreenIntent
import app.deeplink.HandleErrorState
import app.deeplink.HandleInAppPollingScreenIntent
import app.deeplink.HandlePollingScreenIntent
import app.deeplink.HandleWebPaymentScreenIntent
import app.deeplink.HandleWidgetPageIntent
import app.deeplink.NavigationIntent
import app.deeplink.OpenPage
import app.deeplink.OpenPaymentStatusActivity
import app.deeplink.SkipPaymentOptionsPage
import app.payment.paymentoptions.CallUpdateTransactionCoroutine
import app.payment.paymentoptions.FetchSkipRedirectionCoroutine
import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity
import kotlinx.coroutines.launch

internal class PaymentActionDispatcher(private val activity: PaymentHostActivity) : Function1<NavigationIntent, Unit> {

    override fun invoke(navIntent: NavigationIntent) {
        when (navIntent) {
            is OpenPage -> {
                // OpenPage carries nothing that is used here; the page opens with the activity's
                // stored deeplinkParams.
                activity.navigationListener.openWithParams(activity.deeplinkParams)
            }
            is SkipPaymentOptionsPage -> {
                val vm = activity.viewModel
                // Runs in viewModelScope, so the fetch is cancelled if the view model is cleared
                // before it finishes.
                vm.viewModelScope.launch(block = FetchSkipRedirectionCoroutine(vm))
            }
            is CallUpdateTransactionApi -> {
                val vm = activity.viewModel
                val body = navIntent.payload
                // The target url and the request payload both come from the intent and are handed
                // to the coroutine unchanged.
                vm.viewModelScope.launch(block = CallUpdateTransactionCoroutine(vm, navIntent.url, body))
            }
            is OpenPaymentStatusActivity -> {
                // The status screen gets the intent's url under the extra key
                // "PAYMENTS_STATUS_NAV".
                activity.startActivity(
                    Intent(activity, PaymentsStatusActivity::class.java)
                        .putExtra("PAYMENTS_STATUS_NAV", navIntent.url)
                )
                // The host finishes right after launching the status screen, so it is removed from
                // the back stack instead of staying underneath.
                activity.finishAfterTransition()
            }
            is HandleErrorState -> {
                // The analytics event is sent only when the tracker holds a fragment; the toast
                // and back navigation below run either way.
                activity.tracker.fragment?.let {
                    AnalyticsHelper.trackEventPairs(
                        it,
                        "Payments_options_invalid_params_screen_closed"
                    )
                }
                activity.showToastOnUi("Invalid parameters, please try again", 0)
                // After the toast, the error path leaves the screen through the normal back
                // handling.
                activity.onBackPressed()
            }
            is HandleBankSelectionScreenIntent -> {
                // The basket id and query map come from the intent, not from the view model.
                activity.navigationListener.onFormSubmitted(navIntent.basketId, navIntent.queryMap)
            }
            is HandleWidgetPageIntent -> {
                activity.navigationListener.onPaymentRequested(navIntent.queryMap)
            }
            is HandleWebPaymentScreenIntent -> {
                // The web payment branch passes the web url, intercept url and cancellation
                // message along with the fallback link and redirection data.
                activity.navigationListener.openNavigation(navIntent.basketId, navIntent.webUrl, navIntent.interceptUrl, navIntent.fallbackNavLink, navIntent.cancellationMessage, navIntent.redirectionEventData)
            }
            is HandlePollingScreenIntent -> {
                // The polling intent opens through openWebView with only the basket id, fallback
                // link and redirection data; no url is passed.
                activity.navigationListener.openWebView(navIntent.basketId, navIntent.fallbackNavLink, navIntent.redirectionEventData)
            }
            is HandleInAppPollingScreenIntent -> {
                // The polling screen data and fallback link go straight from the intent to
                // startPolling.
                activity.navigationListener.startPolling(navIntent.pollingScreenData, navIntent.fallbackNavLink, navIntent.redirectionEventData)
            }
        }
    }
}
