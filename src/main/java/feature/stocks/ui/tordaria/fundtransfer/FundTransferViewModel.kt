/*
 * Holds the fund-transfer navigation state (basket id, transfer id and flow types) and turns
 * navlinks and the backend document-status result into UiEvent values on a single-event stream.
 * getSBMDocUploadStatus fetches the status, hides loading, and routes a non-blank navlink through
 * handleNavlink. handleNavlink picks a screen by substring match and reads query parameters. The
 * open methods store ids in the shared properties before they emit, so later events, such as the
 * payment-status URL, reuse them. The handler calls clearNavigation after it consumes a navigation
 * event.
 */
package feature.stocks.ui.tordaria.fundtransfer

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.resource.UiState
import app.ui.parseBooleanOrFalse
import app.viewmodel.SecondaryServiceViewModel

class FundTransferViewModel(application: Application) : SecondaryServiceViewModel(application) {

    /**
     * Only fetch errors are written to this stream here, as UiState.Failure.
     */
    private val _state = SingleLiveEvent<UiState<Any>>()
    val state: SingleLiveEvent<UiState<Any>> = _state
    private val _events = SingleLiveEvent<UiEvent?>()
    val events: SingleLiveEvent<UiEvent?> = _events
    val _cta = SingleLiveEvent<Cta>()
    val cta: SingleLiveEvent<Cta> = _cta
    var ctaDetails: CtaDetails? = null
    /**
     * These start empty and are overwritten by the open methods. openPaymentStatus reads
     * transferId and sourceFlowType left by earlier calls.
     */
    var basketId = ""
    var transferId = ""
    var sourceFlowType = ""
    var userFlowType = ""

    companion object {
        private fun String.extractFlowType(): String {
            return toHttpUrlOrNull()?.queryParameter("flow_type") ?: ""
        }
    }

    /**
     * This writes the property as a side effect and returns nothing, so it must stay an instance
     * member.
     */
    private fun String.parseTransferId() {
        transferId = toHttpUrlOrNull()?.queryParameter("transfer_id") ?: ""
    }

    fun handleNavlink(navlink: String) {
        // The checks are case-sensitive and the first match wins, so a link containing both
        // "upload_bank_statement" and "itr_autotrack" opens ZalroTra.
        if (navlink.contains("upload_bank_statement", false)) {
            navlink.parseTransferId()
            val showErrorFlow =
                navlink.toHttpUrlOrNull()?.queryParameter("show_error_flow").parseBooleanOrFalse()
            // This local shadows the property. openZalroTra copies it over only when it
            // is not blank.
            val sourceFlowType = navlink.extractFlowType()
            val docType = navlink.toHttpUrlOrNull()?.queryParameter("doc_type") ?: ""
            // The current basketId property is passed back in, so this path never changes the
            // basket.
            openZalroTra(basketId, transferId, sourceFlowType, showErrorFlow, docType)
        } else if (navlink.contains("remittance_flow_success", false)) {
            // The status URL uses whatever transferId and sourceFlowType earlier calls stored.
            openPaymentStatus(basketId)
        } else if (navlink.contains("itr_autotrack", false)) {
            navlink.parseTransferId()
            // This key is camelCase "userFlowType", unlike the snake_case keys used elsewhere.
            userFlowType = navlink.toHttpUrlOrNull()?.queryParameter("userFlowType") ?: ""
            val sourceFlowType = navlink.extractFlowType()
            val showBS =
                navlink.toHttpUrlOrNull()?.queryParameter("showBs")
                    .parseBooleanOrFalse()
            openFetchItrScreen(basketId, transferId, sourceFlowType, showBS, userFlowType)
        } else {
            // Any other link is forwarded unchanged, and with the default shouldFinish the
            // activity closes.
            _events.value = UiEvent.OpenDeeplink(navlink)
        }
    }

    fun openPaymentStatus(basketId: String) {
        this.basketId = basketId
        // Example: sourceFlowType "US_SIP" and transferId "T1" give
        // "...statusId=T1&source=us-sip". Any other value, including "", gives source=us-stock.
        val statusUrl = if (sourceFlowType == "US_SIP") {
            "https://app.example/payment/payment-status?statusId=${transferId}&source=us-sip"
        } else {
            "https://app.example/payment/payment-status?statusId=${transferId}&source=us-stock"
        }
        _events.value = UiEvent.OpenDeeplink(statusUrl)
    }

    fun openFetchItrScreen(
        basketId: String,
        transferId: String,
        sourceFlowType: String,
        showBS: Boolean,
        userFlowTypeForItrScreen: String
    ) {
        this.basketId = basketId
        this.transferId = transferId
        this.userFlowType = userFlowTypeForItrScreen
        // A blank value keeps the earlier flow type, so a link without flow_type does not erase
        // it.
        if (sourceFlowType.isNotBlank())
            this.sourceFlowType = sourceFlowType
        // The event is built from the properties after the update, so it carries the kept flow
        // type.
        _events.value =
            UiEvent.OpenFetchITRScreen(this.sourceFlowType, this.transferId, this.userFlowType, showBS)
    }

    fun onPaymentToSBMAccountSuccess(basketId: String) {
        this.basketId = basketId
        _events.value = UiEvent.OpenRemittanceDetailsScreen(basketId)
    }

    fun openZalroTra(
        basketId: String,
        transferId: String,
        sourceFlowType: String,
        showErrorFlow: Boolean,
        docType: String
    ) {
        this.basketId = basketId
        this.transferId = transferId

        if (sourceFlowType.isNotBlank())
            this.sourceFlowType = sourceFlowType

        _events.value = UiEvent.OpenZalroTraScreen(showErrorFlow, docType)
    }

    /**
     * Setting the value to null means the last navigation event is not kept as the current value.
     */
    fun clearNavigation() {
        _events.value = null
    }

    fun getSBMDocUploadStatus() {
        viewModelScope.launch {
            // fetchSbmDocStatus is a suspend call on the inherited settings, so it runs inside
            // viewModelScope.
            when (val result = settings.fetchSbmDocStatus()) {
                is Result.Success -> {
                    // HideLoading is emitted first in both branches, so loading ends whether or
                    // not navigation follows.
                    _events.value = UiEvent.HideLoading
                    with(result.data) {
                        // A null or blank navlink both end in the invalid-state toast, which the
                        // handler follows by finishing the activity.
                        navlink?.let {
                            if (it.isNotBlank()) {
                                handleNavlink(it)
                            } else {
                                _events.value = UiEvent.ShowInvalidStateToast()
                            }
                        } ?: run {
                            _events.value = UiEvent.ShowInvalidStateToast()
                        }
                    }
                }

                is Result.Error -> {
                    _events.value = UiEvent.HideLoading
                    _state.value = UiState.Failure(result.error.message)
                }

                else -> {}
            }
        }
    }

    sealed class UiEvent {
        data class OpenZalroTraScreen(
            val showErrorFlow: Boolean, val docType: String
        ) : UiEvent()

        data class OpenRemittanceDetailsScreen(val basketId: String) : UiEvent()
        data class OpenFundTrasferProcessingScreen(val basketId: String) : UiEvent()
        data class OpenPaymentScreen(val basketId: String) : UiEvent()
        data class OpenFetchITRScreen(
            val sourceFlowType: String,
            val transferId: String,
            val userFlowType: String,
            val showBs: Boolean
        ) : UiEvent()

        /**
         * shouldFinish defaults to true, so a link opened this way closes the activity unless a
         * caller passes false.
         */
        data class OpenDeeplink(val navlink: String, val shouldFinish: Boolean = true) : UiEvent()
        object OpenHome : UiEvent()
        object HideLoading : UiEvent()
        /**
         * The handler shows msg as a toast, so this default is the text the user sees.
         */
        data class ShowInvalidStateToast(val msg: String = "Invalid State") : UiEvent()
        data class OpenWidgetBS(val cta: Cta?) : UiEvent()
    }
}
