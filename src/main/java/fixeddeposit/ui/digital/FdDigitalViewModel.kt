/*
 * Drives a digital fixed-deposit flow: it loads the user's bank accounts, submits the chosen
 * account or payment mode, requests a payment URL, and turns each outcome into a SelectBankEvent
 * on uiState for the screen. The payment-URL request also reports its own status through
 * shriRamResult. submitSelectedAccount reads the list that loadBanksData fills, so loading must
 * come first. The CTA handlers do nothing until userDetail has been assigned.
 */
package fixeddeposit.ui.digital

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.UserRepository
import app.fixeddeposit.FdsRepository
import app.fixeddeposit.ShriRamPaymentUrlBlock
import app.livedata.SingleLiveEvent
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import fixeddeposit.models.digital.FdDigitalShriRamGenerateResponse
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.models.digital.Relationship
import kotlinx.coroutines.launch

class FdDigitalViewModel(
    application: Application,
    val fdsRepository: FdsRepository,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    val uiState = MutableLiveData<UiState<SelectBankEvent>>()
    /**
     * Same object as uiState, so a value set on either is seen through both.
     */
    val uiStateLiveData: MutableLiveData<UiState<SelectBankEvent>> = uiState

    private val shriRamResult = SingleLiveEvent<UiState<FdDigitalShriRamGenerateResponse>>()
    val shriRamResultLiveData: SingleLiveEvent<UiState<FdDigitalShriRamGenerateResponse>> = shriRamResult

    var userDetail: FdDigitalUserDetail? = null

    fun generateShriRamPaymentUrl(id: Int) {
        viewModelScope.launch {
            shriRamResult.value = UiState.Idle
            // Outcomes other than Success or Error are ignored, leaving shriRamResult at Idle.
            when (val result = RemoteSource.safeApiCall { ShriRamPaymentUrlBlock(fdsRepository, id)() }) {
                is Result.Success -> {
                    shriRamResult.value = UiState.Success(result.data)
                    // Payment gateway link takes precedence; otherwise queued or failed orders open the status link
                    if (!result.data.pgData?.pgNavlink.isNullOrEmpty()) {
                        uiState.value = UiState.Success(SelectBankEvent.OpenDeepLink(result.data.pgData?.pgNavlink ?: return@launch))
                    } else if (result.data.status.equals("IN_QUEUE", false) || result.data.status.equals("FAILED", false)) {
                        uiState.value = UiState.Success(SelectBankEvent.OpenDeepLink(result.data.navLink ?: return@launch))
                    }
                }
                is Result.Error -> {
                    shriRamResult.value = UiState.Failure(result.error.message)
                }
                else -> {
                    /*no-op*/
                }
            }
        }
    }

    /**
     * Cleared and refilled on each successful load. Its items' isSelected flags are what
     * submitSelectedAccount checks.
     */
    private val bankAccounts = arrayListOf<BankAccountAdapter.BankItem>()
    val primaryRelationship = MutableLiveData<Relationship>()
    val secondaryRelationship = MutableLiveData<Relationship>()
    val loadingState = MutableLiveData<Boolean>()

    fun loadBanksData() {
        // Set before the coroutine starts, so Idle reaches the screen ahead of any result.
        uiState.value = UiState.Idle
        viewModelScope.launch {
            when (val result = userRepository.fetchBankDetails()) {
                is Result.Success -> {
                    bankAccounts.clear()
                    // A null list yields no items. A missing bank name, logo or account number
                    // becomes an empty string rather than null.
                    bankAccounts.addAll(result.data.orEmpty().map {
                        BankAccountAdapter.BankItem(
                            it.id,
                            it.bankDetails?.bankName ?: "",
                            it.bankDetails?.bankLogoUrl ?: "",
                            it.accountNumber ?: ""
                        )
                    })
                    // Both values are set one after the other, so an active observer receives
                    // ShowBankList first and then the raw list in BankListInSelectPayment.
                    uiState.value = UiState.Success(SelectBankEvent.ShowBankList(bankAccounts))
                    uiState.value = UiState.Success(SelectBankEvent.BankListInSelectPayment(result.data.orEmpty()))
                }
                is Result.Error -> {
                    uiState.value = UiState.Failure(result.error.message)
                }
                else -> {
                    /*no-op*/
                }
            }
        }
    }

    fun submitSelectedAccount(currentPaymentMode: Int) {
        var isAccountSelected = false
        // The loop does not stop at the first match. Two selected items launch two separate
        // requests, each with its own bank id.
        for (item in bankAccounts) {
            if (item.isSelected) {
                uiState.value = UiState.Idle
                val fdDigitalDetailsRequestBody = FdDigitalDetailsRequestBody(bank_id = item.id)
                // Runs in viewModelScope, so the work is cancelled when this view model is
                // cleared. Any result is left to the launched object.
                viewModelScope.launch { GenerateFdPostApiCoroutine(this@FdDigitalViewModel, fdDigitalDetailsRequestBody, currentPaymentMode)() }
                isAccountSelected = true
            }
        }
        // No account selected: ask the user to pick one
        if (!isAccountSelected) {
            uiState.value = UiState.Success(SelectBankEvent.ShowSnackBar())
        }
    }

    /** Tells the screen the step is done: SetResult with its default code, as after a payment mode submit. */
    fun emitFinished() {
        uiState.value = UiState.Success(SelectBankEvent.SetResult())
    }

    fun onPaymentInstructionsContinueClicked() {
        // Nothing is emitted without a primary CTA. If browser is true, a web view opens; if it is
        // false or null, a deep link opens. A null nav returns without emitting anything.
        if (userDetail?.primaryCta != null) {
            if (userDetail?.primaryCta?.browser == true) {
                uiState.value = UiState.Success(SelectBankEvent.OpenWebView(userDetail?.primaryCta?.nav ?: return))
            } else {
                uiState.value = UiState.Success(SelectBankEvent.OpenDeepLink(userDetail?.primaryCta?.nav ?: return))
            }
        }
    }

    fun onPaymentInstructionsSecondaryCtaClicked() {
        if (userDetail?.secondaryCta != null) {
            // A null nav returns silently.
            uiState.value = UiState.Success(SelectBankEvent.OpenDeepLink(userDetail?.secondaryCta?.nav ?: return))
        }
    }

    fun onPaymentModeSubmitClicked(
        paymentMode: String,
        value: Int,
        leadId: Int
    ) {
        // The Int parameter named value is sent as bank_id.
        val fdDigitalDetailsRequestBody = FdDigitalDetailsRequestBody(
            bank_id = value,
            payment_mode = paymentMode
        )
        viewModelScope.launch {
            when (val result = fdsRepository.postFdLeadDetail(fdDigitalDetailsRequestBody, leadId)) {
                is Result.Success -> {
                    // SetResult is emitted before the deep link. If step_nav_link is null, the
                    // coroutine returns after emitting only SetResult.
                    uiState.value = UiState.Success(SelectBankEvent.SetResult())
                    uiState.value = UiState.Success(SelectBankEvent.OpenDeepLink(result.data.step_nav_link ?: return@launch))
                }

                is Result.Error -> {
                    uiState.value = UiState.Failure(result.error.message)
                }
                else -> {}
            }
        }
    }

}
