/*
 * Fetches the remittance status for one basket once, when the view model is created, and publishes
 * it as a UiState through LiveData. The state starts as Idle. A coroutine then calls the API
 * through RemoteSource.safeApiCall. A success result is mapped into ScreenData with empty-string
 * defaults, and an error result becomes Failure with its message.
 */
package fundtransfer.processing

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coroutines.scope
import app.resource.UiState
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.common.customview.StatusScreenDetailCardView
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.SbmRemittanceStatusResponse
import kotlinx.coroutines.launch

class FundTransferStatusViewModel(application: Application, private val basketId: String) :
    SecondaryServiceViewModel(application) {

    private val mutableState: MutableLiveData<UiState<ScreenState>> = MutableLiveData()
    val state: LiveData<UiState<ScreenState>> = mutableState

    /**
     * ScreenData is the only subtype, and it is the only one the fragment's when branch handles.
     */
    abstract class ScreenState {
        data class ScreenData(
            val heading: String,
            val text: String,
            val cardFields: List<StatusScreenDetailCardView.CardField>,
            val infoItem: String,
            val cardLogo: String
        ) : ScreenState()
    }

    init {
        // Setting this before launching means the first observer sees Idle and shows progress
        // straight away.
        mutableState.value = UiState.Idle
        scope().launch {
            val repository = settings
            val result = RemoteSource.safeApiCall {
                repository.api.getRemittanceStatus(basketId)
            }
            if (result is Result.Success<SbmRemittanceStatusResponse>) {
                val orderDetailsList = ArrayList<StatusScreenDetailCardView.CardField>()

                // A null cardDetails or list gives an empty field list. A null label or value
                // becomes an empty string, so label "Amount" with a null value gives ("Amount",
                // "").
                result.data.cardDetails?.list?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { item ->
                            orderDetailsList.add(
                                StatusScreenDetailCardView.CardField(
                                    item.label ?: "",
                                    item.value ?: ""
                                )
                            )
                        }
                    }
                }
                // infoItem is always empty here. A missing heading, text or logo also falls back
                // to an empty string.
                mutableState.value = UiState.Success(
                    ScreenState.ScreenData(
                        result.data.heading ?: "",
                        result.data.text ?: "",
                        orderDetailsList,
                        "",
                        result.data.cardDetails?.logo ?: ""

                    )
                )
            } else if (result is Result.Error) {
                // A result that is neither Success nor Error leaves the state at Idle, so the
                // fragment keeps showing progress.
                mutableState.value = UiState.Failure(result.error.message)
            }
        }
    }
}
