/*
 * Loads the failed-status page config in the view model's scope and passes the first widget's id
 * to a fetch job, or reports the error through uiState.
 */
package app.payment.polling

import androidx.lifecycle.viewModelScope
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import app.resource.UiState

fun PaymentFailedStatusViewModel.getPaymentFailedPageData() {
    viewModelScope.launch {
        // When basketInfo is null no call is made, so the result is null and the else branch
        // leaves the state unchanged.
        when (val result = basketInfo?.let { repository ->
            val params = emptyMap<String, String>()
            RemoteSource.safeApiCall { repository.getPaymentFailedStatusPageData(params) }
        }) {
            is Result.Success -> {

                val config = result.data.data
                val widgetConfig = config?.contentSection?.widgetList?.getOrNull(0)
                // If the list is empty or its first widget is of another type, nothing more
                // happens and uiState keeps its value.
                if (widgetConfig is PaymentStatusWidgetViewConfig) {
                    val widgetId = widgetConfig.id
                    uiState.value = UiState.Idle
                    FetchFailedWidgetDataJob(this@getPaymentFailedPageData, widgetId)
                }

            }

            is Result.Error -> {
                uiState.value = UiState.Failure(
                    result.error.message,
                )
            }

            else -> Unit
        }
    }
}
