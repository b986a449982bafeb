/*
 * Base view model exposing two LiveData streams for a payment status screen: one carries the
 * status widget's configuration and event data wrapped in UiState, the other carries one-off
 * actions such as dismissing, opening a deeplink with a finish flag, showing an error or
 * refreshing. Values are set through the public mutable fields and observed through their
 * read-only LiveData views.
 */
package payments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltanex.common.model.EventData
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import app.resource.UiState

abstract class PaymentStatusViewModel(application: Application) : AndroidViewModel(application) {

    val mutableEvents = MutableLiveData<UiState<PaymentStatus>>()
    val events: LiveData<UiState<PaymentStatus>> = mutableEvents

    val mutableStatus = MutableLiveData<UiAction>()
    val status: LiveData<UiAction> = mutableStatus

    sealed class PaymentStatus {
        data class PaymentStatusData(
            val data: PaymentStatusWidgetViewConfig,
            val eventData: EventData?
        ) : PaymentStatus()
    }

    sealed class UiAction {
        object Dismiss : UiAction()
        data class OpenDeeplink(
            val link: String,
            val shouldfinish: Boolean
        ) : UiAction()

        data class ShowError(val error: String) : UiAction()
        object Refresh : UiAction()
    }
}
