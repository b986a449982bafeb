package app.bankselect

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.DwAccountOnlineAddFundsData
import kotlinx.coroutines.launch

/**
 * ViewModel for TordaRia Transfer Setup flow.
 *
 * This ViewModel manages the bank selection and account setup process for TordaRia
 * US stock trading accounts.
 *
 * Key responsibilities:
 * - Bank list management and state
 * - Navigation state management
 * - Online add-fund information state
 */
class TordaRiaTransferSetupViewModel(application: Application) : SecondaryServiceViewModel(
    application
) {

    // Navigation events - controls fragment navigation
    private val _navigationEvents = MutableLiveData<BankState>()
    /**
     * Exposed as the mutable type because the ticket functions in this package post to these
     * fields directly.
     */
    val navigationEvents = _navigationEvents

    // Status events - loading, failure and success states
    private val _statusEvents = MutableLiveData<UiState<String?>>()
    val statusEvents = _statusEvents

    // Bank list state - items shown in the bank selection list
    private val _bankListState = MutableLiveData<List<BankSelectionItem>>()
    val bankListState = _bankListState

    // Online add-fund information state
    private val _addFundInfo = MutableLiveData<List<DwAccountOnlineAddFundsData>>()
    /**
     * Filled by createFreshSalesTicketSuspend and observed by TordaRiaBankInfoFragment.
     */
    val addFundInfo = _addFundInfo

    // Bank list - stores the actual bank data
    val bankList = java.util.ArrayList<BankDetailsResponse>()

    /**
     * Runs once per ViewModel instance. Because the instance survives configuration changes,
     * rotation does not refetch the bank list.
     */
    init {
        // Load bank list on initialization
        viewModelScope.launch { getBankData() }
    }

    /** The bank list, read-only, as the selection screen observes it. */
    val bankListStateReadOnly: LiveData<List<BankSelectionItem>> get() = bankListState

    internal fun usStocksRepository() = settings

    suspend fun createFreshSalesTicket(leadData: BankSelectionItem.BankItem) =
        createFreshSalesTicketSuspend(this, leadData)

    suspend fun createFreshDeskTicket(bankId: Int) = createFreshDeskTicketSuspend(this, bankId)

    /** Fetches the user's banks and posts the rows of the selection list. */
    suspend fun getBankData() {
            this@TordaRiaTransferSetupViewModel._statusEvents.value = UiState.Idle
            val result = payment.fetchBankDetails()

            when (result) {
                is Result.Success -> {
                    val banks = result.data ?: arrayListOf()

                    // Cleared first so the list reflects only this response.
                    // createFreshSalesTicketSuspend looks banks up here by id.
                    bankList.clear()
                    bankList.addAll(banks)

                    val bankListItems = mutableListOf<BankSelectionItem>()

                    // Row order: title, an optional recommended-bank row, one row per bank, and
                    // the CTA last.
                    bankListItems.add(BankSelectionItem.TitleItem)

                    val foreignRemittanceBanks =
                        banks.filter { it.bankDetails?.foreignRemittanceSupported == true }
                    // The recommended row appears only when no fetched bank supports foreign
                    // remittance, which includes an empty response.
                    if (foreignRemittanceBanks.isEmpty()) {
                        bankListItems.add(BankSelectionItem.RecommendedBankItem)
                    }

                    // The first bank in the response is marked default. A missing logo, name or
                    // account number becomes an empty string.
                    banks.forEachIndexed { index, bank ->
                        bankListItems.add(
                            BankSelectionItem.BankItem(
                                bankId = bank.id,
                                bankName = bank.bankDetails?.bankLogoUrl ?: "",
                                bankSubtitle = bank.bankDetails?.bankName ?: "",
                                bankCode = bank.accountNumber ?: "",
                                recommended = bank.bankDetails?.foreignRemittanceSupported
                                    ?: false,
                                selected = index == 0,
                                iconRes = bank.bankDetails?.bank
                            )
                        )
                    }

                    bankListItems.add(BankSelectionItem.CtaItem)

                    // toList posts a copy, so observers never hold the builder list.
                    this@TordaRiaTransferSetupViewModel._bankListState.setValue(bankListItems.toList())
                    // Ends the loading state set above; TransferStateObserver hides the progress.
                    this@TordaRiaTransferSetupViewModel._statusEvents.value = UiState.Success(null)
                }

                is Result.Error -> {
                    this@TordaRiaTransferSetupViewModel._statusEvents.value =
                        UiState.Failure(result.error.message)
                }

                else -> {}
            }
    }
}
