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
import feature.payment.ui.paymentNew.model.PaymentMethodViewItem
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

    internal val database: PaymentRepository by lazy {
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

    fun loadPaymentOptions() {
        viewModelScope.launch {
            //Read payment options from the server
            paymentOptions = database.getPaymentOptions(basketId)
            // parse() reads the paymentOptions field, so it must run after the assignment above.
            mutableUiState.postValue(Resource.Success(parse()))
        }
    }

    fun onPaymentMethodSelected(paymentMethod: String, coreUserBankId: Long) {
        val basketId = basketId.toString()

        //Update on the server the selected bank id
        viewModelScope.launch {
            val updateResponse =
                database.updateTransactionPaymentData(
                    basketId,
                    paymentMethod,
                    coreUserBankId
                )
            when (updateResponse) {
                is Resource.Success -> {
                    // A Success without a non-blank openWebUrl changes no state. The screen stays
                    // as it was.
                    val openWebUrl = updateResponse.data?.openWebUrl
                    if (!openWebUrl.isNullOrBlank()) {
                        // Expects the current state to hold ScreenData, and carries its subscriber
                        // into the webview state.
                        val subscriber = (mutableUiState.value?.data as UiState.ScreenData).subscriber
                        mutableUiState.postValue(
                            Resource.Success(
                                SelectPaymentViewModel.UiState.CallToOpenWebview(
                                    subscriber ?: ""
                                )
                            )
                        )
                    }
                }

                is Resource.Failure -> {
                    // Server failures go to messages and leave uiState unchanged.
                    messages.postValue(updateResponse.message)
                }
            }
        }
    }


    /**
     * Missing fields fall back to "", 0L or false, so the view items never hold nulls. A null
     * bankList gives AddAnotherBank. An empty list still gives ScreenData, with no banks and
     * hasValidBanks false.
     */
    private fun parse(): UiState {
        val subscriber: String? = paymentOptions?.description?.subscriber
        val paymentBankList = paymentOptions?.bankList
        val methods = paymentBankList?.map { bank ->
            PaymentBankViewItem(
                bankName = bank.bankName ?: "",
                logo = bank.bankImage ?: "",
                selectedByUser = bank.selectedByUser ?: false,
                coreUserBankId = bank.coreUserBankId ?: 0L,
                isDefault = bank.isDefault ?: "",
                paymentOptions1 = bank.paymentOptions?.map {
                    // Each method copies its bank's coreUserBankId and the subscriber. A selected
                    // method alone then carries what onPaymentMethodSelected needs.
                    PaymentMethodViewItem(
                        label = it.optionName ?: "",
                        icon = it.icon ?: "",
                        optionId = it.optionId ?: "",
                        coreUserBankId = bank.coreUserBankId ?: 0L,
                        subscriber = subscriber ?: ""
                    )
                }, selectedPaymentOptionId = bank.selectedPaymentOptionId?.map { it as String })
        } ?: return UiState.AddAnotherBank
        // True if at least one bank has a non-empty option list. For example, banks with null,
        // empty and one-item lists give true.
        val hasValidBanks = methods.any { it.paymentOptions1.isNullOrEmpty().not() }
        return UiState.ScreenData(
            infoCard = PaymentInfoCardViewItem(
                productIcon = paymentOptions?.description?.productIcon,
                actionText = paymentOptions?.description?.actionText,
                details = paymentOptions?.description?.details,
                renewalLabel = paymentOptions?.description?.renewalLabel,
                selectedPaymentMethod = null,
                subtitle = paymentOptions?.description?.subtitle,
                subscriberLabel = paymentOptions?.description?.subscriberLabel,
                title = paymentOptions?.description?.title

            ),
            userBankList = methods,
            subscriber = subscriber ?: "",
            hasValidBanks = hasValidBanks
        )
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
