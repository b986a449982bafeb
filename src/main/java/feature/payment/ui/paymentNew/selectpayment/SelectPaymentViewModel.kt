package feature.payment.ui.paymentNew.selectpayment

import com.raltanex.core.BaseApplication
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import feature.payment.model.paymentnew.response.PaymentOptionsNewResponse
import feature.payment.ui.paymentNew.model.PaymentBankViewItem
import feature.payment.ui.paymentNew.model.PaymentInfoCardViewItem
import kotlinx.coroutines.launch
import app.payment.continuations.PaymentRepository
import app.resource.UiState as Resource

/**
 * Loads the payment options for basketId as soon as it is constructed and turns them into UiState
 * for the screen.
 */
class SelectPaymentViewModel(application: Application, val basketId: String) :
    AndroidViewModel(application) {
    //Stores options data received from the server
    var paymentOptions: PaymentOptionsNewResponse.PaymentOptionsData? = null

    /**
     * Created on first read of its value; the fetch steps read database.value.
     */
    internal val database = lazy {
        PaymentRepository.getInstance(getApplication<BaseApplication>())
    }

    /**
     * Public so that the fragment can push AddAnotherBank directly. Observers should read uiState.
     */
    val mutableUiState = MutableLiveData<Resource<UiState>>()
    val uiState: LiveData<Resource<UiState>> = mutableUiState

    //Error messages triggered by this VM
    val messages = MutableLiveData<Any>()

    init {
        loadPaymentOptions()
    }

    /** Reads the payment options from the server; getPaymentOptions posts the screen data. */
    fun loadPaymentOptions() {
        viewModelScope.launch {
            getPaymentOptions()
        }
    }

    /**
     * Saves the selected method and bank on the server; updateTransactionPayment then asks the
     * screen to open the payment webview.
     */
    fun onPaymentMethodSelected(paymentMethod: String, coreUserBankId: Long) {
        viewModelScope.launch {
            updateTransactionPayment(basketId, paymentMethod, coreUserBankId)
        }
    }

    sealed class UiState {
        object AddAnotherBank : UiState()
        data class ScreenData(
            val infoCard: PaymentInfoCardViewItem,
            val userBankList: List<PaymentBankViewItem>,
            val subscriber: String,
            val hasValidBanks: Boolean
        ) :
            UiState() {
            /**
             * The logged name differs from the class name: SelectPaymentScreenData, not
             * ScreenData.
             */
            override fun toString(): String {
                return "SelectPaymentScreenData(infoCard=$infoCard, userBankList=$userBankList, subscriber=$subscriber, hasValidbanks=$hasValidBanks)"
            }
        }

        data class CallToOpenWebview(val subscriber: String) : UiState() {
            override fun toString(): String {
                return "CallToOpenPaymentWebview(subscriber=$subscriber)"
            }
        }

        data class AddBankInfo(
            val logo: String,
            val heading: String,
            val text: String,
            val ctaLabel: String
        ) :
            UiState() {
            override fun toString(): String {
                return "AddBankInfoBottomSheet(logo=$logo, heading=$heading, text=$text, ctaLabel=$ctaLabel)"
            }
        }
    }
}
