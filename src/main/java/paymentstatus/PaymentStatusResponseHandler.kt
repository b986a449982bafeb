/*
 * Maps the result of a payment status screen request onto the view model. Errors and empty
 * responses open a retry dialog. A success is read for its first widget, then for broadcasts to
 * fire and for referral nudge handling, and these last two run whether or not the widget was
 * usable.
 */
package paymentstatus

import androidx.lifecycle.viewModelScope
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import com.raltanex.core.rest.data.Result
import feature.payment.model.genericPayment.PaymentStatusScreenResponse
import feature.payment.model.genericPayment.PaymentStatusState
import kotlinx.coroutines.launch
import app.payment.paymentoptions.RetryErrorDialog

class PaymentStatusResponseHandler(val result: Result<PaymentStatusScreenResponse>, val viewModel: PaymentStatusViewModel) {
    fun handle() {
        if(result is Result.Error) {
            viewModel.stateLiveData.setValue(PaymentStatusState(retryErrorDialog = RetryErrorDialog(result.error.message)))

        } else if(result is Result.SuccessWithNoContent) {
            viewModel.stateLiveData.setValue(PaymentStatusState(retryErrorDialog = RetryErrorDialog("Something went wrong. Please try again later.")))

        } else if(result is Result.Success) {
            val screenData = result.data.data
            // Only the first widget is used, and only as a PaymentStatusWidgetViewConfig; an empty
            // list, another type or missing widgetData leads to the retry dialog below.
            val widgetConfig = result.data.data?.contentSection?.widgets?.getOrNull(0) as? PaymentStatusWidgetViewConfig
            if(widgetConfig?.widgetData != null) {
                // Stored on the view model as well as sent in the state.
                viewModel.widgetViewConfig = widgetConfig
                viewModel.stateLiveData.setValue(PaymentStatusState(
                    data = widgetConfig,
                    eventData = result.data.data?.contentSection?.eventData,
                    keyForNotificationBannerApi = result.data.data?.screenName
                ))
            } else {
                viewModel.stateLiveData.setValue(PaymentStatusState(
                    retryErrorDialog = RetryErrorDialog("Invalid parameters, please try again")
                ))
            }

            // Each fire broadcast is set on broadcastEvents in list order.
            result.data.data?.broadCasts?.fire?.forEach {
                viewModel.broadcastEvents.setValue(it)
            }

            result.data.data?.nudgeData?.let {
                viewModel.applyReferralNudgeData(it)
            } ?: run {
                // Reached only when the response carries no nudge data. The nudge is then fetched
                // in a new coroutine on viewModelScope, but only if the screen asks for it and the
                // fetch URL is non-empty.
                if (screenData?.shouldCheckReferralNudge == true) {
                    screenData.fetchReferralNudgeUrl?.takeIf { it.isNotEmpty() }?.let {
                        viewModel.viewModelScope.launch {
                            viewModel.checkReferralNudge(it)
                        }
                    }
                }
            }

        }
    }
}
